/*
 * Shows a selectable list of sales packages as cards, each with a name, a total price, an optional
 * struck-through original price and a per-period price. The adapter keeps one selected row in
 * mPosition. Binding first fills the card through the holder's setData, then adds the selection
 * marker and border on top. A click reports the item to the listener, toggles the selection and
 * rebinds every row.
 */
package com.ixvonia.ui.common.pay

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.ixvonia.sdk.utils.NumberFormatUtil
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.data.sales.SalesBean
import com.ixvonia.ui.common.skin.SkinManager
import com.ixvonia.ui.common.util.ClickUtils
import com.ixvonia.ui.common.util.GoodsUtil
import com.ixvonia.ui.common.util.PriceUtil

class VipPackagesApdater(
    private var data: List<SalesBean>? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Index of the selected row, or -1 when none is selected; setData does not reset it.
     */
    private var mPosition = -1
    private var listener: OnItemClickListener? = null

    fun getPosition(): Int {
        return mPosition
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return VipPackagesHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.comm_item_vip_packages,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as VipPackagesHolder).setData(data?.get(position), position)
        // This must run after the holder's setData, which hides the select icon; here the icon and
        // green border are shown only for the selected row.
        if (position == getPosition()) {
            holder.ivVipPkgSelect.visibility = View.VISIBLE
            holder.clVipCard.background =
                SkinManager.getInstance().getDrawable(R.drawable.comm_card_green_stroke)
        } else {
            holder.ivVipPkgSelect.visibility = View.GONE
            holder.clVipCard.background =
                SkinManager.getInstance().getDrawable(R.drawable.comm_card_gray_stroke)
        }
        ClickUtils.applySingleDebouncing(holder.itemView) { view: View ->
            // Selection only toggles when someone is listening
            listener?.let {
                it.onItemClick(data?.get(position), position)
                // Clicking the selected row clears it to -1, and clicking another row moves the
                // selection there: with row 2 selected, clicking row 2 gives -1 and clicking row 4
                // gives 4. The listener runs before this, so getPosition() still returns the old
                // index inside onItemClick.
                mPosition = if (position == mPosition) {
                    -1
                } else {
                    position
                }
                notifyDataSetChanged()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }


    fun setData(data: List<SalesBean>) {
        this.data = data
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return data?.size ?: 0
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    interface OnItemClickListener {
        fun onItemClick(vipSales: SalesBean?, position: Int)
    }

    inner class VipPackagesHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val clVipCard: ConstraintLayout = itemView.findViewById(R.id.cl_vip_card)
        val ivVipPkgSelect: ImageView = itemView.findViewById(R.id.iv_vip_pkg_select)
        val tvVipPkgName: TextView = itemView.findViewById(R.id.tv_vip_pkg_name)
        val tvVipPkgPrice: TextView = itemView.findViewById(R.id.tv_vip_pkg_price)
        val tvVipPkgSubPrice: TextView = itemView.findViewById(R.id.tv_vip_pkg_sub_price)
        val tvOriginVipPkgPrice: TextView = itemView.findViewById(R.id.tv_origin_vip_pkg_price)
        fun setData(data: SalesBean?, position: Int) {
            data?.let {
                ivVipPkgSelect.visibility=View.GONE
                tvVipPkgName.text = it.goodsName
                // Amounts are stored in hundredths, so a goodsPrice of 2999 becomes 29.99; a null
                // price becomes 0.0.
                var price = (it.goodsPrice?.toDouble() ?: 0.0) / 100
                val discountPrice = it.discountPrice?.div(100)
                //原价
                if (discountPrice != null && discountPrice != price) {
                    tvOriginVipPkgPrice.text = formatPrice(price, data)
                    // Assigning flags replaces any earlier paint flags with only strike-through
                    // and anti-aliasing.
                    tvOriginVipPkgPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
                    tvOriginVipPkgPrice.visibility = View.VISIBLE

                    price=discountPrice
                } else {
                    // INVISIBLE, unlike GONE, keeps this view's space in the layout.
                    tvOriginVipPkgPrice.visibility = View.INVISIBLE
                }
                // For example, 29.99 over a period of 3 gives 9.9966…, which
                // NumberFormatUtil.moneyFormat then formats; a null period throws at the !!.
                val subPrice = price / it.period?.toInt()!!
                val priceString = GoodsUtil.getUnitFormatPeriodVip(
                    NumberFormatUtil.moneyFormat(subPrice),
                    it.periodUnit
                )
                tvVipPkgSubPrice.text = "${it.currencyType} $priceString"
                tvVipPkgPrice.text = formatPrice(price, data)
            }
        }
        private fun formatPrice(price: Double, salesBean: SalesBean): String =
            PriceUtil.formatCurrencyTypePrice(price, salesBean.currencyType)

    }
}
