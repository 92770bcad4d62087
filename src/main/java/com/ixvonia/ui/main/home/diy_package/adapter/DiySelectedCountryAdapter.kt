/*
 * Shows the chosen countries, one row per CountryChildData, each with a remove area. The adapter
 * deletes nothing itself: tapping remove redraws the rows and reports the row position to the
 * listener. The displayed list changes only when updateData is called with new contents.
 */
package com.ixvonia.ui.main.home.diy_package.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixvonia.ui.common.R
import com.ixvonia.ui.main.home.diy_package.bean.CountryChildData

class DiySelectedCountryAdapter(private val mContext: Context) : RecyclerView.Adapter<DiySelectedCountryAdapter.MyViewHolder>() {
    /**
     * Only the country text of each element is displayed.
     */
    private val mData: MutableList<CountryChildData> = ArrayList()
    private var listener: OnItemClickListener? = null

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvCountry: TextView = itemView.findViewById(R.id.tv_country)
        var layoutRemove: RelativeLayout = itemView.findViewById(R.id.layout_remove)

        /**
         * The position comes from onBindViewHolder and is captured by the click lambda, so the
         * reported index is the one current when the row was last bound.
         */
        fun bind(country: String?, position: Int) {
            tvCountry.text = country
            layoutRemove.setOnClickListener {
                // The refresh runs before the listener, so it redraws the list as it still is. A
                // removal made by the listener shows only after its own updateData call.
                notifyDataSetChanged()
                listener?.onItemClick(position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view: View
        view = LayoutInflater.from(mContext).inflate(
            R.layout.main_item_diy_selected_country ,
            parent,
            false
        )
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(mData[position].country,position)
    }

    override fun getItemCount() = mData.size

    /**
     * Copies the elements into the adapter's own list, so later additions or removals on the
     * caller's list do not change the rows.
     */
    fun updateData(newData: List<CountryChildData>) {
        mData.clear()
        mData.addAll(newData)

        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        this.listener = listener
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    companion object {
        private const val TAG = "DiySelectedCountryAdapter"
    }
}
