/*
 * Lists promotions in a RecyclerView, one row per SalesPromotionList, and each row's single
 * TextView shows that promotion's gift goods names, one name per line. setData swaps the list and
 * redraws every row.
 */
package com.ixvonia.ui.common.pay

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixvonia.sdk.client.bss.entity.response.SalesPromotionList
import com.ixvonia.ui.common.R

class DiscountAdapter(private var data :List<SalesPromotionList>? = null) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    class DiscountViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tvName: TextView = itemView.findViewById(R.id.tv_name)

        fun bind(activeBean: SalesPromotionList?) {
            val sb = StringBuilder()
            // A null bean or gift list leaves the text empty; newlines go only between names, so
            // goods A and B give "A\nB".
            activeBean?.giftGoodsList?.forEachIndexed { index, goods ->
                if (index == 0) {
                    sb.append(goods.goodsName)
                } else {
                    sb.append("\n")
                    sb.append(goods.goodsName)
                }
            }
            tvName.text = sb.toString()

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layout =
            LayoutInflater.from(parent.context).inflate(R.layout.comm_item_pay_discount, parent, false)
        return DiscountViewHolder(layout)
    }

    override fun getItemCount(): Int {
        // A null list shows zero rows.
        return data?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever makes DiscountViewHolder.
        val viewHolder = holder as DiscountViewHolder
        viewHolder.bind(data?.get(position))
    }

    fun setData(data: List<SalesPromotionList>) {
        this.data = data
        notifyDataSetChanged()
    }

}
