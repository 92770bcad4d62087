/*
 * Shows a single-choice list of sales promotions, each row a radio button with a name and an
 * optional price. Data and a price map keyed by promotion code come in through setData and
 * setPrice, and each call redraws the whole list. A tap clears every isCheck flag, marks the
 * tapped entry, redraws and reports that entry to the listener, so the entries themselves hold the
 * selection. Rows whose actionType contains "04" show gift goods names and never a price.
 */
package com.ixvonia.ui.common.pay

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ixvonia.sdk.client.bss.entity.response.SalesPromotionList
import com.ixvonia.sdk.utils.RequestUtil
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.util.ClickUtils

class SelectActiveAdapter constructor(private var data: List<SalesPromotionList>? = null) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var listener: OnItemClickListener? = null
    /**
     * Maps promotion code to price text, which is shown only on the checked row.
     */
    private var price: HashMap<String, String> = hashMapOf()

    interface OnItemClickListener {
        fun onItemClick(actItem: SalesPromotionList?)
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        this.listener = listener
    }

    fun setData(data: List<SalesPromotionList>) {
        this.data = data
        notifyDataSetChanged()
    }

    fun setPrice(price: HashMap<String, String>) {
        this.price = price
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.comm_item_active, parent, false)
        return ActiveHolder(view)
    }

    override fun getItemCount(): Int {
        return data?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ActiveHolder).setData(data?.get(position), position)
        holder.rbAct.isChecked = data?.get(position)?.isCheck == true
        // Selection lives in the data objects rather than the holder, so after
        // notifyDataSetChanged each row reads its checked state back from isCheck.
        ClickUtils.applySingleDebouncing(holder.itemView) {
            data?.forEach {
                it.isCheck = false
            }
            data?.get(position)?.isCheck = true

            notifyDataSetChanged()
            listener?.onItemClick(data?.get(position))
        }
        // Hides the divider under the last row.
        if (position != itemCount - 1)holder.viewLine.visibility = View.VISIBLE else holder.viewLine.visibility = View.GONE
        if (holder.rbAct.isChecked) {
            // A checked row whose actionType contains "04" hides the price; any other checked row
            // with a non-null actionType shows price[code].
            if (data?.get(position)?.actionType != null && !data?.get(position)!!.actionType.contains("04")) {
                holder.tvPrice.visibility = View.VISIBLE
                holder.tvPrice.text = price[data?.get(position)?.code]
            } else {
                holder.tvPrice.visibility = View.GONE
            }
        } else {
            holder.tvPrice.visibility = View.GONE
        }

    }

    inner class ActiveHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvActName: TextView = itemView.findViewById(R.id.tv_name)
        val viewLine: View = itemView.findViewById(R.id.view_line)
        val rbAct: RadioButton = itemView.findViewById(R.id.rb_act)

        val tvPrice: TextView = itemView.findViewById(R.id.tv_act_sale_price)

        fun setData(activeBean: SalesPromotionList?, position: Int) {
            activeBean?.let {
                // Gift rows put each gift's goods name on its own line, with no newline before the
                // first name.
                if (it.actionType != null && it.actionType.contains("04")) {
                    val sb = StringBuilder()
                    activeBean.giftGoodsList?.forEachIndexed { index, itemList ->
                        if (index == 0) {
                            sb.append("${itemList.goodsName}")
                        } else {
                            sb.append("\n${itemList.goodsName}")
                        }
                    }
                    tvActName.text = sb.toString()
                } else {
                    // Cleared first so a recycled holder never keeps the previous row's name when
                    // no language matches.
                    tvActName.text = ""
                    activeBean.actLanguageList?.forEach { item ->
                        if (item.languageType == "en-US") {
                            tvActName.text = item.name
                        }
                        if (item.languageType == RequestUtil.getLangType() && !item.name.isNullOrEmpty()) {
                            tvActName.text = item.name
                            return
                        }
                    }
                }

            }
        }
    }

}
