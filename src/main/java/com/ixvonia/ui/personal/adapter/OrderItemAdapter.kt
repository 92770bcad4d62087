/*
 * Binds a paged list of order records to list rows and opens follow-up screens from them. The
 * paging base class supplies each row's order through getItem, and convert fills the row: a title
 * made of goods names or a signed amount, a status label and paid amount chosen by order status,
 * an optional device label, and two debounced click handlers. Tapping a row starts the order
 * details screen with the order's type, id, status and joined category codes. The pay button opens
 * a payment dialog built from the same order. A stored network state can add one extra position to
 * the item count.
 */
package com.ixvonia.ui.personal.adapter

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import com.ixvonia.sdk.client.bss.entity.response.OrderData
import com.ixvonia.sdk.utils.ActivityUtils
import com.ixvonia.sdk.utils.TimeUtils
import com.ixvonia.sdk.utils.Utils
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.CommonActivity
import com.ixvonia.ui.common.base.adapter.BaseViewHolder
import com.ixvonia.ui.common.base.view_status.NetworkState
import com.ixvonia.ui.common.pay.dialog.PayAgainEntity
import com.ixvonia.ui.common.pay.dialog.PayDialog
import com.ixvonia.ui.common.skin.SkinManager
import com.ixvonia.ui.common.util.ClickUtils
import com.ixvonia.ui.common.util.PriceUtil
import com.ixvonia.ui.personal.adapter.holder.OrderListViewHolder
import com.ixvonia.ui.personal.order.OrderDetailsActivity

/**
 * The pay button handler casts the row's context to CommonActivity, so the list must be hosted in
 * such an activity; rows always use the order item layout.
 */
class OrderItemAdapter(val fragmentManager: FragmentManager,
                       private val retryCallback: () -> Unit) :
        PagedListAdapter<OrderData, BaseViewHolder>(POST_COMPARATOR) {

    companion object {
        /**
         * Paging diff rules: orders that compare equal are treated as the same row, and their
         * content counts as unchanged only when the serial number and the status both match.
         */
        val POST_COMPARATOR = object : DiffUtil.ItemCallback<OrderData>() {
            override fun areContentsTheSame(oldItem: OrderData, newItem: OrderData): Boolean =
                oldItem.orderSN == newItem.orderSN && oldItem.orderStatus == newItem.orderStatus

            override fun areItemsTheSame(oldItem: OrderData, newItem: OrderData): Boolean =
                oldItem == newItem
        }
    }

    /**
     * Last load state set on the adapter; null or success means no extra row.
     */
    private var networkState: NetworkState? = null

    /**
     * True only for a non-null state that is not equal to NetworkState.success(), such as a failed
     * or running load.
     */
    private fun hasExtraRow() = networkState != null && networkState != NetworkState.success()

    /**
     * With 20 loaded orders and a failed load, this reports 21 positions; with success or no state
     * it reports 20.
     */
    override fun getItemCount(): Int {
        return super.getItemCount() + if (hasExtraRow()){
            1
        } else {
            0
        }
    }

    /**
     * Every view type gets the same order row layout and OrderListViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val view =
                LayoutInflater.from(parent.context).inflate(R.layout.ui_personal_item_order, parent, false)
        return OrderListViewHolder(view)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // getItem can return null for a placeholder, so convert must handle a null item.
        convert(holder, getItem(position), position)
    }

    /**
     * Looks views up by id on every bind. Holders are recycled, so any view a branch below does
     * not touch keeps the state an earlier order gave it.
     */
    private fun convert(holder: BaseViewHolder, item: OrderData?, position: Int) {
        val btnToPay = holder.getView(R.id.btnToPay) as Button
        val tvPayState = holder.getView(R.id.tvPayState) as TextView
        val tvOrderTitle = holder.getView(R.id.tvOrderTitle) as TextView
        val tvOrderTime = holder.getView(R.id.tvOrderTime) as TextView
        val tvMoneyAmount = holder.getView(R.id.tvMoneyAmount) as TextView
        val tvDeviceName = holder.getView(R.id.tvDeviceName) as TextView

        // Formats the creation time in milliseconds with the shared common format; a null item or
        // time sets the text to null.
        tvOrderTime.text = item?.createTime?.let {
            TimeUtils.millis2String(
                    it, TimeUtils.getCommonFormatOne())
        }

        // A single offer gets an end ellipsis, and maxLines follows the offer count so each goods
        // name gets its own line.
        if (item != null && item.offerList != null && item.offerList!!.size == 1) {
            tvOrderTitle.ellipsize = TextUtils.TruncateAt.END
        }
        tvOrderTitle.maxLines = if (item != null && item.offerList != null) item.offerList!!.size else 1
        // Joins goods names with newlines: offers A and B give "A\nB". A null offer or name is
        // appended as the text "null".
        val goodNames = StringBuilder()
        if (item != null && item.offerList != null) {
            item.offerList!!.forEachIndexed { index, offerData ->
                if (index == 0) {
                    goodNames.append(offerData?.goodsName)
                } else {
                    goodNames.append("\n").append(offerData?.goodsName)
                }
            }
        }

        // These three order types show an amount in the title instead of goods names, when the
        // amount is positive.
        if (item?.orderType != null &&
                (item.orderType == "WITHHODE" || item.orderType == "RECHARGE" || item.orderType == "TOPUP")) {

            // Only WITHHODE gets a minus sign; RECHARGE and TOPUP show no sign.
            val sign: String = if (item.orderType == "WITHHODE") {
                "-"
            } else {
                ""
            }
            // WITHHODE and RECHARGE use originalAmount. A null or non-positive value falls back to
            // goods names. Otherwise the value is divided by 100 before formatting, so 1250 shows
            // as 12.5 in the order's currency type.
            val price = if (item.orderType == "WITHHODE" || item.orderType == "RECHARGE") {
                if ((item.originalAmount ?: 0.toDouble()) <= 0.toDouble()) {
                    goodNames.toString()
                } else {
                    Utils.getApp().getString(R.string.ui_personal_recharge_extension,
                            sign, item.originalAmount?.let {
                        PriceUtil.formatCurrencyTypePrice(
                                it.div(100.toDouble()), item.currencyType)
                    })
                }
            } else {
                // Recharge-code payments show the original amount, others the paid amount
                val amount = if (item.payMethod == "RECHARGECODE") item.originalAmount else item.amount
                // A null amount counts as zero here, so the title falls back to goods names.
                if ((amount ?: 0.toDouble()) <= 0.toDouble()) {
                    goodNames.toString()
                } else {
                    Utils.getApp().getString(R.string.ui_personal_recharge_extension,
                            sign, amount?.let {
                        PriceUtil.formatCurrencyTypePrice(
                                it.div(100.toDouble()), item.currencyType)
                    })
                }
            }

            tvOrderTitle.text = price
        } else {
            tvOrderTitle.text = goodNames.toString()
        }
        // Each known status sets the pay button, the status label and the paid amount. An unknown
        // status or a null item leaves these views as they were.
        val orderStatus = item?.orderStatus
        if (item != null && orderStatus!=null) {
            when (orderStatus) {
                "UNPAID" -> {
                    // Unpaid orders show the pay button unless the order asks to hide it, and they
                    // have no status label.
                    if (item.isHidePayButton) {
                        btnToPay.visibility = View.GONE
                    } else {
                        btnToPay.visibility = View.VISIBLE
                    }
                    btnToPay.text =
                            Utils.getApp().getString(R.string.ui_personal_pay)
                    tvPayState.visibility = View.GONE
                    // The paid amount goes into the real-price format with two leading spaces. A
                    // null amount leaves tvMoneyAmount unchanged.
                    item.amount?.let {
                        tvMoneyAmount.text = Utils.getApp().getString(
                                R.string.ui_common_real_price_format,
                                "  " + PriceUtil.formatCurrencyTypePrice(
                                        it.div(100.toDouble()), item.currencyType))
                    }

                }
                "PENDING" -> {
                    // Pending payments hide the button and show an orange "to be confirmed" label.
                    // CANCEL, FINISHED and CLOSE use the black text colour instead.
                    btnToPay.visibility = View.GONE
                    tvPayState.visibility = View.VISIBLE
                    tvPayState.setTextColor(SkinManager.getInstance()
                            .getColor(R.color.color_orange))
                    tvPayState.text = Utils.getApp()
                            .getString(R.string.ui_personal_payment_to_be_confirmed)
                    item.amount?.let {
                        tvMoneyAmount.text = Utils.getApp().getString(
                                R.string.ui_common_real_price_format,
                                "  " + PriceUtil.formatCurrencyTypePrice(
                                        it.div(100.toDouble()), item.currencyType))
                    }
                }
                "CANCEL" -> {
                    btnToPay.visibility = View.GONE
                    tvPayState.visibility = View.VISIBLE
                    tvPayState.setTextColor(SkinManager.getInstance()
                            .getColor(R.color.color_text_black_2))
                    tvPayState.text = Utils.getApp().getString(R.string.ui_personal_unsubscribed)
                    item.amount?.let {
                        tvMoneyAmount.text = Utils.getApp().getString(
                                R.string.ui_common_real_price_format,
                                "  " + PriceUtil.formatCurrencyTypePrice(
                                        it.div(100.toDouble()), item.currencyType))
                    }
                }
                "FINISHED" -> {
                    btnToPay.visibility = View.GONE
                    tvPayState.visibility = View.VISIBLE
                    tvPayState.setTextColor(SkinManager.getInstance()
                            .getColor(R.color.color_text_black_2))
                    tvPayState.text = Utils.getApp().getString(R.string.ui_personal_completed)
                    item.amount?.let {
                        tvMoneyAmount.text = Utils.getApp().getString(
                                R.string.ui_common_real_price_format,
                                "  " + PriceUtil.formatCurrencyTypePrice(
                                        it.div(100.toDouble()), item.currencyType))
                    }
                }
                "CLOSE" -> {
                    btnToPay.visibility = View.GONE
                    tvPayState.visibility = View.VISIBLE
                    tvPayState.setTextColor(SkinManager.getInstance()
                            .getColor(R.color.color_text_black_2))
                    tvPayState.text = Utils.getApp().getString(R.string.ui_personal_cancelled)
                    item.amount?.let {
                        tvMoneyAmount.text = Utils.getApp().getString(
                                R.string.ui_common_real_price_format,
                                "  " + PriceUtil.formatCurrencyTypePrice(
                                        it.div(100.toDouble()), item.currencyType))
                    }
                }
            }
        }

        // The device label is hidden when the order has no group. A null item takes the else
        // branch, gets an empty name and is hidden as well.
        if (item != null && item.groupVO == null) {
            tvDeviceName.visibility = View.GONE
        } else {
            // The nickname wins over displayType. An empty result from either also hides the
            // label.
            val deviceNickname: String =
                    if (item?.groupVO?.nickName != null)
                        item.groupVO?.nickName ?: ""
                    else if (item?.groupVO != null)
                        item.groupVO?.displayType ?: ""
                    else {
                        ""
                    }

            if (deviceNickname.isEmpty()) {
                tvDeviceName.visibility = View.GONE
            } else {
                tvDeviceName.visibility = View.VISIBLE
                tvDeviceName.text =
                        Utils.getApp().getString(R.string.ui_common_equipment) + "  " + deviceNickname
            }
        }

        // Recharge-code orders hide the time view and copy the formatted time into the amount
        // view. This overwrites any amount set by the status branches.
        if (item?.payMethod == "RECHARGECODE") {
            tvOrderTime.visibility = View.GONE
            tvMoneyAmount.text = tvOrderTime.text
        } else {
            tvOrderTime.visibility = View.VISIBLE
        }

        // Debounced so rapid taps start only one details screen. Category codes are joined with no
        // separator, so "A1" and "B2" give "A1B2".
        ClickUtils.applySingleDebouncing(holder.itemView) {
            val categoryCode = StringBuilder()
            if (item != null && item.offerList != null) {
                item.offerList!!.forEach { offerData ->
                    categoryCode.append(offerData?.categoryCode)
                }
            }
            // These extras are keyed by fixed strings, so OrderDetailsActivity must read the same
            // keys. Values are null when the item is null.
            val bundle = Bundle()
            bundle.putString("personal_order_type", item?.orderType)
            bundle.putString("personal_order_id", item?.orderId)
            bundle.putString("personal_order_status", item?.orderStatus)
            bundle.putString("personal_categoryCode", categoryCode.toString())
            // Started from the current top activity with request code 888, so any result goes back
            // to that activity.
            ActivityUtils.startActivityForResult(bundle,
                    ActivityUtils.getTopActivity(), OrderDetailsActivity::class.java,
                    888
            )
        }

        // Only acts for a non-null item. Goods names and category codes are each joined with no
        // separator.
        ClickUtils.applySingleDebouncing(btnToPay) {
            if (item != null) {
                val buyTitles = StringBuilder()
                val categoryCode = StringBuilder()
                item.offerList?.forEach { offerData ->
                    buyTitles
                            .append(offerData?.goodsName)
                    categoryCode.append(offerData?.categoryCode)
                }

                val mContext = holder.itemView.context
                // Passes the amounts as stored, not divided by 100, along with only the non-null
                // offers.
                val entity = PayAgainEntity(item.orderId,
                        item.orderSN, item.payMethod, item.amount,
                        item.currencyType, item.orderType, item.originalAmount,
                        buyTitles.toString(), item.imei,
                        categoryCode.toString(), item.offerList?.filterNotNull())
                // Throws ClassCastException if the row's context is not a CommonActivity.
                PayDialog(mContext as CommonActivity, entity).show()
            }
        }
    }

}
