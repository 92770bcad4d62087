package com.ixvonia.iot.personal

import android.widget.TextView
import com.ixvonia.iot.AppHost
import com.ixvonia.ui.personal.order.OrderDetailsActivity
import com.ixvonia.ui.personal.order.OrderManagerActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/** The order list, one order's detail, cancelling an unpaid order and deleting it. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class OrdersTest {

    @Test
    fun anUnpaidOrderIsCancelledThenDeleted() {
        AppHost.prepare()
        val run = PersonalHost.tap(PersonalHost.me(), "layout_order_manager")
        assertTrue(run.top is OrderManagerActivity)
        assertTrue(PersonalHost.shown(run).contains("Europe 1GB"))
        run.choose("Asia 500MB")
        assertTrue(run.top is OrderDetailsActivity)
        assertEquals("Waiting for payment", (run.view("tvOrderStatusTitle") as TextView).text.toString())
        // the page refreshes after the cancel, behind its loading dialog, which a person waits out
        PersonalHost.tap(run, "tvBtnCancelOrder").choose("Confirm").settle(3000)
        assertEquals("Unsubscribed", (run.view("tvOrderStatusTitle") as TextView).text.toString())
        PersonalHost.tap(run, "tvBtnDelOrder").choose("OK")
        assertTrue(run.top is OrderManagerActivity)
        // the next order's row, tapped right away, stands where the list's animation left it
        run.choose("Europe 1GB")
        assertTrue(run.top is OrderDetailsActivity)
        // the list as the server now answers it: the deleted order is gone
        PersonalHost.tap(run.back().back(), "layout_order_manager")
        assertTrue(PersonalHost.shown(run).contains("Europe 1GB"))
        assertFalse(PersonalHost.shown(run).contains("Asia 500MB"))
    }
}
