/*
 * Shows sales packages as selectable rows with a name, a validity period and a price, and tracks
 * one selected position in mSelectedIndex. Tapping a row moves the selection and refreshes only
 * the old and new rows, and their rebind shows or hides the check mark. Prices are divided by 100
 * and formatted with the item's currency type. When a discount price exists, it becomes the main
 * price and the original price is shown struck through.
 */
package com.ixvonia.ui.pet_track.ui.main.adapter.service_package

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.constants.AppConstants
import com.ixvonia.ui.common.data.sales.SalesBean
import com.ixvonia.ui.common.util.PriceUtil

class ServicePackageAdapter(private var data: List<SalesBean>) :
    RecyclerView.Adapter<ServicePackageAdapter.ServicePackageViewHolder>() {

    /**
     * This is the index into data of the highlighted row. It starts at 0, so the first package is
     * selected before any tap.
     */
    var mSelectedIndex = 0

    /**
     * Both the new and previous rows are notified so that the old check mark is hidden and the new
     * one shown. For example, moving from 0 to 2 rebinds rows 2 and 0 only.
     */
    private fun setSelectedIndex(position: Int) {
        val lastIndex = this.mSelectedIndex
        if (position != lastIndex) {
            this.mSelectedIndex = position
            notifyItemChanged(position)
            notifyItemChanged(lastIndex)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServicePackageViewHolder {
        return ServicePackageViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_service_package,
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: ServicePackageViewHolder, position: Int) {
        val d = data[position]
        convert(holder, d, position)
    }

    private fun convert(holder: ServicePackageViewHolder, d: SalesBean, position: Int) {
        holder.tvPackageName.text = d.goodsName
        //set time
        setTime(d, holder)

        //set price
        setPrice(d, holder)
        if (position == mSelectedIndex) {
            holder.ivSelected.visibility = View.VISIBLE
        } else {
            holder.ivSelected.visibility = View.GONE
        }

        // The position captured here is the one passed at bind time.
        holder.itemView.setOnClickListener {
            setSelectedIndex(position)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    private fun setPrice(d: SalesBean, holder: ServicePackageViewHolder) {
        var discountPrice: String? = null
        // A goodsPrice of 1999 becomes 19.99 before formatting, and a missing one formats as zero.
        val goodsPrice = PriceUtil.formatCurrencyTypePrice((d.goodsPrice?.toDouble() ?: 0.0) / 100.0, d.currencyType)
        d.discountPrice?.let {
            discountPrice =
                PriceUtil.formatCurrencyTypePrice(it / 100.0, d.currencyType)
        }
        holder.tvDiscountPrice.text = discountPrice ?: goodsPrice
        // Assigning paint.flags replaces all existing paint flags with strike-through only, so
        // anti-aliasing is switched back on right after.
        if (discountPrice != null) {
            holder.tvOriginPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
            holder.tvOriginPrice.paint.isAntiAlias = true
            holder.tvOriginPrice.text = goodsPrice
            holder.tvOriginPrice.visibility = View.VISIBLE
        } else {
            holder.tvOriginPrice.visibility = View.GONE
        }
    }

    private fun setTime(item: SalesBean, holder: ServicePackageViewHolder) {
        // Any unit other than MONTH, null included, falls back to the day string. period is passed
        // as the format argument.
        if (item.periodUnit == AppConstants.PeriodUnit.MONTH) {
            holder.tvPackageTime.text = holder.tvPackageTime.context.getString(
                R.string.ui_main_validity_month,
                item.period
            )
        } else {
            holder.tvPackageTime.text = holder.tvPackageTime.context.getString(
                R.string.ui_main_validity_day,
                item.period
            )
        }
    }

    inner class ServicePackageViewHolder(
        view: View
    ) :
        RecyclerView.ViewHolder(view) {
        val tvPackageName = view.findViewById<TextView>(R.id.tv_package_name)
        val tvPackageTime = view.findViewById<TextView>(R.id.tv_package_time)
        val tvOriginPrice = view.findViewById<TextView>(R.id.tv_origin_price)
        val tvDiscountPrice = view.findViewById<TextView>(R.id.tv_discount_price)
        val ivSelected = view.findViewById<ImageView>(R.id.iv_selected)

    }
}
