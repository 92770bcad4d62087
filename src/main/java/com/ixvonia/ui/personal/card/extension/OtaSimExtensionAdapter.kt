/*
 * Renders the offers as a single-choice list, where each row shows the goods name, the formatted
 * price and a radio button driven by the item's isChecked flag. Selection state lives in the data
 * items themselves, not in the adapter. A row tap clears every flag, sets the tapped row's flag,
 * redraws the whole list and then notifies the listener. The activity replaces the contents of
 * data directly and calls notifyDataSetChanged afterwards.
 */
package com.ixvonia.ui.personal.card.extension

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.util.ClickUtils
import com.ixvonia.ui.common.util.PriceUtil

class OtaSimExtensionAdapter(val mContext: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This list is public and mutable; whoever changes it must notify the adapter, or the rows
     * will show stale contents.
     */
    var data: ArrayList<OtaSimExtensionSalesBean> = arrayListOf()
    private var price: HashMap<String, String> = hashMapOf()
    private var listener: OnItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val view = LayoutInflater.from(parent.context)
            .inflate(
                R.layout.ui_personal_ota_sim_extension_pkg_item, parent,
                false
            )
        return ExtensionHolder(view)
    }

    fun updateData(data: ArrayList<OtaSimExtensionSalesBean>) {
        this.data = data
        this.notifyDataSetChanged()
    }

    fun setPrice(price: HashMap<String, String>) {
        this.price = price
        this.notifyDataSetChanged()
    }

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ExtensionHolder
        viewHolder.setData(data[position], position)

        // Rebinding a row from isChecked is what unchecks the previously selected radio after a
        // tap redraws the list.
        viewHolder.rbPkg.isChecked = data[position].isChecked

        val salesBean = data[position].salesBean
        viewHolder.tvGoodsName.text = salesBean?.goodsName

        salesBean?.let {
            // This uses the same division by 100 as the activity's total, so a row and the total
            // show the same amount.
            viewHolder.tvPrice.text = PriceUtil.formatCurrencyTypePrice(
                (it.goodsPrice ?: 0.0) / 100,
                it.currencyType
            )
        }

        // The divider is hidden only under the last row; with one offer, that single row has no
        // divider.
        if (position == itemCount - 1) {
            viewHolder.viewLine.visibility = View.GONE
        } else {
            viewHolder.viewLine.visibility = View.VISIBLE
        }

        // The click handler is set again on every bind and uses the position captured at bind
        // time.
        ClickUtils.applySingleDebouncing(holder.itemView) {
            for (d in data) {
                d.isChecked = false
            }
            data[position].isChecked = true
            notifyDataSetChanged()
            listener?.onItemClick(data[position])
        }
    }

    inner class ExtensionHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvGoodsName: TextView = itemView.findViewById(R.id.tv_name)
        val viewLine: View = itemView.findViewById(R.id.view_line)
        val rbPkg: RadioButton = itemView.findViewById(R.id.rb_pkg)
        val tvPrice: TextView = itemView.findViewById(R.id.tv_pk_price)

        fun setData(activeBean: OtaSimExtensionSalesBean, position: Int) {

        }
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }


    /**
     * The activity reads salesBean from the item it receives and stores it as the offer to pay
     * for.
     */
    interface OnItemClickListener {
        fun onItemClick(item: OtaSimExtensionSalesBean?)
    }


}
