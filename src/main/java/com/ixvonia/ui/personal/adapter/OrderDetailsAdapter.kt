/*
 * Binds order-detail pages through BannerAdapter, where every page takes its view type and layout
 * from the one OrderData's orderType rather than from the position. BUYPKG orders use the
 * title-pager layout and all other types use the charge layout. onBindView fills each page from
 * orderData first and falls back to the OfferData item's own fields. Amounts are divided by 100
 * before PriceUtil formats them with the currency type, and BannerViewHolder caches child views so
 * repeated binds skip findViewById.
 */
package com.ixvonia.ui.personal.adapter

import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.IdRes
import androidx.recyclerview.widget.RecyclerView

import com.ixvonia.sdk.client.bss.entity.response.OfferData
import com.ixvonia.sdk.client.bss.entity.response.OrderData
import com.ixvonia.sdk.utils.NumberFormatUtil
import com.ixvonia.sdk.utils.Utils
import com.ixvonia.ui.common.getApp
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.util.GoodsUtil
import com.ixvonia.ui.common.util.PriceUtil
import com.ixvonia.ui.personal.banner.adapter.BannerAdapter

/**
 * 多标题多类型的Adapter
 */
class OrderDetailsAdapter(
    private val dataList: List<OfferData>,
    private val orderData: OrderData) : BannerAdapter<OfferData, OrderDetailsAdapter.BannerViewHolder>(dataList) {

    /**
     * Only viewType 0 gets the title-pager layout; 1, 2, 3 and Integer.MAX_VALUE all share the
     * charge layout.
     */
    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerViewHolder {
        if (viewType == 0) {
            val view = LayoutInflater.from(parent?.context)
                .inflate(R.layout.ui_personal_item_order_details_title_pager, parent, false)
            return BannerViewHolder(view)
        } else {
            val view = LayoutInflater.from(parent?.context)
                .inflate(R.layout.ui_personal_item_order_details_charge, parent, false)
            return BannerViewHolder(view)
        }

    }



    override fun getItemViewType(position: Int): Int {
        super.getItemViewType(position)
        // Every position returns the same type because only orderData.orderType is read; an
        // unknown orderType gives Integer.MAX_VALUE, which onBindView leaves unbound.
        return when (orderData.orderType) {
            "BUYPKG" -> {0}
            "RECHARGE" -> {1}
            "TOPUP" -> {2}
            "WITHHODE" -> {3}
            else -> {Integer.MAX_VALUE}
        }
    }

    /**
     * 绑定界面
     * @param holder BannerViewHolder
     * @param item OfferData
     * @param position Int
     * @param size Int
     */
    override fun onBindView(holder: BannerViewHolder, item: OfferData, position: Int, size: Int) {
        when (orderData.orderType) {
            "WITHHODE" -> {
                holder.getView<TextView>(R.id.offerTitle)?.let {
                    // A positive originalAmount wins over the item's goodsName; for example 1250
                    // becomes 12.5 before formatting, while null or 0 falls back to goodsName.
                    val goodsName = if ((orderData.originalAmount?: 0.0) > 0) {
                        // 优先取orderData
                        Utils.getApp().getString(R.string.ui_personal_with_hode_extension, "",
                            PriceUtil.formatCurrencyTypePrice(
                                orderData.originalAmount?.let { it / 100.0 } ?: 0.0,
                                orderData.currencyType))
                    } else {
                        item.goodsName
                    }
                    it.text = goodsName
                }
            }
            "RECHARGE" -> {
                holder.getView<TextView>(R.id.offerTitle)?.let {
                    val goodsName = if ((orderData.originalAmount?: 0.0) > 0) {
                        // 优先取orderData
                        Utils.getApp().getString(R.string.ui_personal_recharge_extension, "",
                            PriceUtil.formatCurrencyTypePrice(
                                orderData.originalAmount?.let { it / 100 } ?: 0.0,
                                orderData.currencyType))
                    } else {
                        item.goodsName
                    }
                    it.text = goodsName
                }
                //如果有赠送的金额，显示赠送的金额
                val tvTips = holder.getView<TextView>(R.id.tvTips)
                // The tips view is explicitly hidden when there is no positive giveAmount, since a
                // recycled holder may still show a previous bind's tips.
                if ((orderData.giveAmount ?: 0.0) > 0) {
                    tvTips?.visibility = View.VISIBLE
                    tvTips?.let {
                        orderData.giveAmount?.let { giveAmount ->
                            it.text = Utils.getApp().getString(R.string.ui_personal_give_extension, "",
                                PriceUtil.formatCurrencyTypePrice(
                                    giveAmount / 100.0, orderData.currencyType))
                        }
                    }
                } else {
                    tvTips?.visibility = View.GONE
                }
            }
            "TOPUP" -> {
                holder.getView<TextView>(R.id.offerTitle)?.let {
                    // Recharge-code top-ups read originalAmount, other pay methods read amount;
                    // whichever is chosen must be positive to replace goodsName.
                    val topupAmount = if (orderData.payMethod == "RECHARGECODE") {
                        orderData.originalAmount
                    } else {
                        orderData.amount
                    }
                    val goodsName = if ((topupAmount?: 0.0) > 0) {
                        // 优先取orderData
                        Utils.getApp().getString(R.string.ui_personal_recharge_extension, "",
                            PriceUtil.formatCurrencyTypePrice(
                                topupAmount?.let { it / 100.0 } ?: 0.0,
                                orderData.currencyType))
                    } else {
                        item.goodsName
                    }
                    it.text = goodsName
                }
                //如果有赠送的金额，显示赠送的金额
                val tvTips = holder.getView<TextView>(R.id.tvTips)
                // Same gift-amount handling as the RECHARGE branch: shown when giveAmount is above
                // 0, hidden otherwise.
                if ((orderData.giveAmount ?: 0.0) > 0) {
                    tvTips?.visibility = View.VISIBLE
                    tvTips?.let {
                        orderData.giveAmount?.let { giveAmount ->
                            it.text = Utils.getApp().getString(R.string.ui_personal_give_extension, "",
                                PriceUtil.formatCurrencyTypePrice(
                                    giveAmount / 100.0, orderData.currencyType))
                        }
                    }
                } else {
                    tvTips?.visibility = View.GONE
                }
            }
            "BUYPKG" -> {
                holder.getView<TextView>(R.id.offerTitle)?.let {
                    it.text = item.goodsName
                }

                holder.getView<TextView>(R.id.tvPackageDuration)?.let {
                    // Recharge-code purchases show only the quantity suffix; otherwise goodsPrice
                    // 990 with quantity 2 renders as the formatted 9.9 followed by × 2.
                    val packagePrice = if (orderData.payMethod == "RECHARGECODE") {
                        " × ${item.quantity}"
                    } else {
                        "${item.goodsPrice?.let { price -> PriceUtil.formatCurrencyTypePrice(
                            price.toDouble() / 100.0, item.currencyType) }} × ${item.quantity}"
                    }
                    it.text = packagePrice
                }

                val flowByte = item.flowByte
                // Goods whose categoryCode is one of these codes never show the flow row.
                val unLimitedList = arrayListOf(
                    "MBCP",
                    "ZZCP",
                    "OTASIM_DELAY",
                )
                // The flow layout is set both visible and gone so a recycled page does not keep a
                // stale visibility.
                val layoutFlow = holder.getView<RelativeLayout>(R.id.layout_flow)
                // 这些类别或不需要显示流量时，隐藏流量
                if (item.categoryCode in unLimitedList || !GoodsUtil.isShowFlowSize(item.extendValVos)) {
                    layoutFlow?.visibility = View.GONE
                } else {
                    layoutFlow?.visibility = View.VISIBLE
                    holder.getView<TextView>(R.id.tvFlow)?.let {
                        // DISC goods take their text from GoodsUtil.getFlowPeriodUnit; the rest
                        // format flowByte, treating null as 0.0, and append the high-speed flow
                        // label.
                        val flowTips = if (item.goodsType == "DISC") {
                            GoodsUtil.getFlowPeriodUnit(item)
                        } else {
                            NumberFormatUtil.flowFormat(flowByte ?: 0.0) + getApp().getString(R.string.ui_common_high_speed_flow)
                        }
                        it.text = flowTips
                    }
                }

                holder.getView<TextView>(R.id.tvPeriodOfValidity)?.let {
                    // A null validity string is shown as --.
                    it.text = GoodsUtil.getValidityString(item) ?: "--"
                }
            }
            else -> { }
        }
    }

    /**
     * Being an inner class, each holder keeps a reference to its enclosing adapter.
     */
    inner class BannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val views: SparseArray<View> = SparseArray()
        /**
         * 通过viewId获取控件
         * @param viewId Int
         * @return T?
         */
        fun <T : View?> getView(@IdRes viewId: Int): T? {
            // Views are cached by id in the SparseArray; a null lookup result is also stored but
            // counts as a miss, so findViewById runs again on the next call.
            var view = views[viewId]
            if(view == null){
                view = itemView.findViewById(viewId)
                views.put(viewId, view)
            }
            // The cast is unchecked, so asking for the wrong view type fails only where the caller
            // uses the result.
            return view as T?
        }
    }

}
