/*
 * Displays recharge cards from a paged list, each row showing the price and, when there is one, a
 * highlighted bonus amount. Tapping a bound row opens the route manager's pay activity, passing
 * the item as the sales extra with type TOPUP. Placeholder rows that are not loaded yet are reset
 * through clear, so recycled views keep no stale price, bonus or click handler.
 */
package com.ixvonia.ui.personal.balance

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.data.sales.SalesBean
import com.ixvonia.ui.common.skin.SkinManager
import com.ixvonia.ui.common.util.ClickUtils
import com.ixvonia.ui.common.util.PriceUtil
import com.ixvonia.ui.common.util.SpanUtils

class RechargeCardPagingAdapter :PagedListAdapter<SalesBean, RecyclerView.ViewHolder>(diffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.ui_personal_recharge_card_item, parent, false)
        return RechargeCardViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getItem can return null for rows not yet loaded; such rows are cleared.
        getItemData(position)?.let {
            (holder as RechargeCardViewHolder).bind(it)
        } ?: (holder as RechargeCardViewHolder).clear()
    }

    private fun getItemData(position: Int): SalesBean? {
        return getItem(position)
    }
    class RechargeCardViewHolder (itemView: View):RecyclerView.ViewHolder(itemView){
        private val denomination :TextView= itemView.findViewById(R.id.denomination)
        private val discount :TextView = itemView.findViewById(R.id.discount)

        /**
         * Undoes what bind sets, since a recycled holder may still carry an earlier item's
         * listener and text.
         */
        fun clear() {
            itemView.setOnClickListener(null)
            denomination.text = ""
            discount.visibility = View.GONE
        }

        fun bind(salesBean: SalesBean) {
            // The pay screen receives the whole SalesBean as the sales parcelable, with skin
            // support turned off.
            ClickUtils.applySingleDebouncing(itemView) {
                ARouter.getInstance()
                    .build(MyApplication.getInstance().routeManager.payActivity)
                    .withParcelable("sales", salesBean)
                    .withString("type", "TOPUP")
                    .withBoolean("is_support_skin",false)
                    .navigation()
            }
            // Prices are stored in hundredths: a goodsPrice of 1000 is passed to the formatter as
            // 10.0 with the item's currency, and a missing price becomes 0.0.
            denomination.text = PriceUtil.formatCurrencyTypePrice((salesBean.goodsPrice ?: 0.0) / 100.0, salesBean.currencyType)
            val giveAmount: Double? = salesBean.attrMap?.giveAmount
            // A missing or zero bonus hides the discount view; both branches set visibility
            // because holders are reused.
            if (giveAmount != null && giveAmount != 0.0) {
                discount.visibility = View.VISIBLE
                // Uses the same scaling as the price, so a giveAmount of 500 is formatted from
                // 5.0.
                val discountStr = PriceUtil.formatCurrencyTypePrice(giveAmount / 100.0, salesBean.currencyType)
                // Builds the label, a space and the amount. The click span serves only for its
                // look: updateDrawState gives the text the skin's accent color with no underline,
                // and a tap does nothing.
                SpanUtils.with(discount)
                    .append(itemView.context.getString(R.string.ui_common_amount_given)).append(" ").append(discountStr)
                    .setClickSpan(object :ClickableSpan(){

                        override fun onClick(widget: View) {

                        }

                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            ds.color = SkinManager.getInstance().getColor(R.color.colorAccent)
                            ds.isUnderlineText = false
                        }

                    })
                    .create()
            } else {
                discount.visibility = View.GONE
            }
        }
    }

    companion object{
        val diffCallback: DiffUtil.ItemCallback<SalesBean> = object : DiffUtil.ItemCallback<SalesBean>() {
            override fun areItemsTheSame(oldItem: SalesBean, newItem: SalesBean): Boolean {
                return false
            }

            override fun areContentsTheSame(oldItem: SalesBean, newItem: SalesBean): Boolean {
                return true
            }

        }
    }
}
