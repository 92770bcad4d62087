/*
 * Shows a list of sales promotions in a RecyclerView, each row with an icon picked from the
 * promotion's VIP flag or action type and a name picked by language. setData swaps in a whole new
 * list and redraws every row. onCreateViewHolder inflates the row layout into a MyViewHolder, and
 * onBindViewHolder passes the item at that position to the holder, which fills both views.
 */
package com.ixvonia.ui.main.goods_detail

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ixvonia.log.ULog
import com.ixvonia.sdk.client.bss.entity.response.SalesPromotionList
import com.ixvonia.sdk.utils.RequestUtil
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.databinding.CommItemPromotionBinding

class PromotionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var mList: List<SalesPromotionList> = emptyList()

    /**
     * Replaces the current list and asks the RecyclerView to rebind all rows, since no per-item
     * change is reported.
     */
    fun setData(couponList: List<SalesPromotionList>) {
        mList = couponList
        notifyDataSetChanged()
    }

    fun getData(): List<SalesPromotionList> {
        return mList
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val promotionItemView = CommItemPromotionBinding.bind(
            LayoutInflater.from(parent.context).inflate(
                R.layout.comm_item_promotion, parent, false
            )
        )
        return MyViewHolder(promotionItemView)
    }

    /**
     * The cast holds because onCreateViewHolder only ever returns MyViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as MyViewHolder).setViewHolderData(mList[position])
    }

    override fun getItemCount(): Int {
        // Yields 0 for an empty list and the list size otherwise, so the result always equals
        // mList.size.
        var count = 0
        if (mList.isNotEmpty()) {
            count = mList.size
        }
        return count
    }


    inner class MyViewHolder(itemView: CommItemPromotionBinding) : RecyclerView.ViewHolder(itemView.root){
        private val imgActType: ImageView = itemView.imgActType
        private val tvActName: TextView = itemView.tvActName
        fun setViewHolderData(item: SalesPromotionList){
            ULog.i("-->setData()_item: $item")
            // Order matters: a VIP day wins over any action type, and because matching uses
            // contains, a type such as "P04" is caught by the minus branch before the "04" gift
            // check, so only codes like "A04" reach the gift icon.
            if (item.isVipDay == "1") {
                imgActType.setImageResource(R.drawable.icon_act_type_vip)
            } else if (item.actionType.contains("P01") || item.actionType.contains("P03")) {
                //折扣
                imgActType.setImageResource(R.drawable.icon_act_type_sales)
            } else if (item.actionType.contains("P02") || item.actionType.contains("P04")) {
                //立减
                imgActType.setImageResource(R.drawable.icon_act_type_minus)
            } else if (item.actionType.contains("04")) {
                imgActType.setImageResource(R.drawable.icon_act_type_gift)
            } else {
                //限时促销
                imgActType.setImageResource(R.drawable.icon_act_type_lxcx)
            }
            // With a null language list, or no entry for English or the current language, the name
            // text is left unchanged.
            item.actLanguageList?.let {
                // English is the fallback; the current language wins and ends the search
                for (dto in it) {
                    if (dto.languageType == "en-US") {
                        tvActName.text = dto.name
                    }
                    if (dto.languageType == RequestUtil.langType) {
                        tvActName.text = dto.name
                        break
                    }
                }
            }
        }
    }
}
