/*
 * Binds a fixed list of sales promotions to rows that each show a type icon, a name and a
 * description. onBindViewHolder hands the item at each position to MyViewHolder, which picks the
 * icon from the VIP-day flag and the action type codes and the text from the item's language
 * entries.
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
import com.ixvonia.ui.common.databinding.MainDialogItemPromotionBinding

class DialogPromotionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private var mList = listOf<SalesPromotionList>()
    constructor(mList: List<SalesPromotionList>) {
        this.mList = mList
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = MainDialogItemPromotionBinding.bind(
            LayoutInflater.from(parent.context).inflate(R.layout.main_dialog_item_promotion, parent, false)
        )
        return MyViewHolder(binding)
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // The cast holds because onCreateViewHolder only creates MyViewHolder.
        val myViewHolder = holder as MyViewHolder
        myViewHolder.setViewHolderData(mList[position])
    }

    override fun getItemCount(): Int {
        return if(mList.isNotEmpty()) mList.size else 0
    }

    inner class MyViewHolder(itemView: MainDialogItemPromotionBinding) : RecyclerView.ViewHolder(itemView.root) {

        private val imgActType: ImageView = itemView.imgActType
        private val tvActName: TextView = itemView.tvActName
        private val tvActMark: TextView = itemView.tvActMark


        fun setViewHolderData(item: SalesPromotionList) {
            ULog.i("-->setData()_item: $item")

            //初始化活动类型图标
            if(item.isVipDay == "1"){
                imgActType.setImageResource(R.drawable.icon_act_type_vip)
            }else if(item.actionType.contains("P01") || item.actionType.contains("P03")){
                // contains matches substrings, so any action type holding P01 or P03 anywhere gets
                // the sales icon.
                imgActType.setImageResource(R.drawable.icon_act_type_sales)
            }else if(item.actionType.contains("P02") || item.actionType.contains("P04")){
                imgActType.setImageResource(R.drawable.icon_act_type_minus)
            }else if(item.actionType.contains("04")){
                // Earlier branches win, so "P04" already took the minus icon; only other codes
                // containing "04", such as "X04", reach the gift icon.
                imgActType.setImageResource(R.drawable.icon_act_type_gift)
            }else {
                imgActType.setImageResource(R.drawable.icon_act_type_lxcx)
            }

            //活动语言多语言处理
            item.actLanguageList?.forEach {
                // An en-US entry fills the text as a fallback, but the loop goes on, so a later
                // entry in the current language overwrites it.
                if(it.languageType == "en-US"){
                    tvActName.text = it.name
                    tvActMark.text = it.description
                }

                if(it.languageType == RequestUtil.getLangType()){
                    tvActName.text = it.name
                    tvActMark.text = it.description
                    // Returning stops at the first entry in the current language; with none, the
                    // last en-US entry stays, and with neither, the views keep their earlier text.
                    return
                }
            }
        }


    }
}
