/*
 * Lists an order's discount lines, one row per DiscountInfoBean, each showing the discount name
 * and a negative amount.
 */
package com.ixvonia.ui.personal.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.adapter.BaseViewHolder
import com.ixvonia.ui.common.util.PriceUtil
import com.ixvonia.ui.personal.data.DiscountInfoBean

class OrderDetailsDiscountAdapter(private var mData: List<DiscountInfoBean> = arrayListOf()) :
    RecyclerView.Adapter<BaseViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.ui_personal_item_order_details_discount, parent, false)
        return BaseViewHolder(view)
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // Rows map one-to-one to mData positions, matching getItemCount.
        convert(holder, mData[position], position)
    }

    @SuppressLint("SetTextI18n")
    private fun convert(helper: BaseViewHolder, item: DiscountInfoBean, position: Int) {
        // 优惠名称
        helper.getView<TextView>(R.id.tvTitle)?.let {
            it.text = item.name
        }
        helper.getView<TextView>(R.id.tvContent)?.let {
            // A null discount is written directly as a minus sign, currencyType and 0.00;
            // otherwise a discount of 500 becomes 5.0 and PriceUtil's text gets the "- " prefix.
            it.text = if(item.discount == null){
                "- " + item.currencyType + " 0.00"
            }else{
                val textPrice = PriceUtil.formatCurrencyTypePrice((item.discount?.toDouble() ?: 0.0) / 100,  item.currencyType)
                "- $textPrice"
            }
        }
    }

    /**
     * Only swaps the list reference; no notify call is made here, so the caller must trigger a
     * refresh for the rows to change.
     */
    fun setNewData(data: MutableList<DiscountInfoBean>) {
        this.mData = data
    }

}
