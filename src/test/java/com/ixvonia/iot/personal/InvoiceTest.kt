package com.ixvonia.iot.personal

import android.widget.TextView
import com.ixvonia.iot.AppHost
import com.ixvonia.iot.WebPages
import com.ixvonia.iot.settleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class InvoiceTest {

    /** The fetched remote config shows invoices: a finished order's invoice asked from its detail's invoice page. */
    @Test
    fun aFinishedOrdersInvoiceIsAsked() {
        AppHost.prepare()
        val run = PersonalHost.tap(PersonalHost.me(), "layout_order_manager")
        run.choose("Europe 1GB")
        fun invoiceRow() = runCatching { (run.view("tv_invoice_status") as TextView).text.toString() }.getOrNull()
        run.settleUntil("the order's invoice row") { invoiceRow() == "Invoice" }
        // an empty title shows the form again (its field saying what it takes), and its next request reaches apply too
        PersonalHost.tap(run, "tv_invoice_status").page("Request invoice SN0001")
        assertTrue(WebPages.describe(run, run.top.window.decorView).let { it[0].contains("/mp/webinvoice/apply?") && "    Invoice title" in it })
        run.page("Request invoice SN0001", "Trip Planner GmbH")
        val order = ServerData.rows("orders").first { it["orderSN"] == "SN0001" }
        assertEquals(listOf("COMMITING", "Trip Planner GmbH"), listOf(order["invoiceStatus"], order["invoiceTitle"]))
        run.back().back().choose("Europe 1GB")
        run.settleUntil("the invoice in progress") { invoiceRow() == "Processing" }
    }
}
