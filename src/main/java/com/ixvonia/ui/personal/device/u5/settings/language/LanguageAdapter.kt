/*
 * Renders language rows as a single-choice list with one non-clickable radio button per row.
 * Selection lives in each item's isSelect flag. A row click makes only that item selected and
 * redraws every row. Binding a selected row copies its code into selectedLanguageCode for the
 * activity to read.
 */
package com.ixvonia.ui.personal.device.u5.settings.language

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixvonia.sdk.client.wif.entity.GetSettingInfoRsp
import com.ixvonia.ui.common.R

class LanguageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Set only while a selected row is being bound, and never cleared, so it holds the code of the
     * last selected row that was bound.
     */
    var selectedLanguageCode: String? = null

    private val dataList = mutableListOf<GetSettingInfoRsp.LanguageInfo>()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.personal_item_u5_language, parent, false)
        return LanguageHolder(view)
    }

    fun setData(data: List<GetSettingInfoRsp.LanguageInfo>?) {
        dataList.clear()
        data?.let {
            dataList.addAll(it)
        }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val languageHolder = holder as LanguageHolder
        val languageInfo = dataList[position]
        languageHolder.tvLanguage.text = languageInfo.languageTitle
        languageHolder.rbLanguage.isChecked = languageInfo.isSelect

        if (languageInfo.isSelect) {
            selectedLanguageCode = languageInfo.languageCode
        }

        // A click on an unselected row, for example index 2 of three, sets isSelect true for index
        // 2 and false for 0 and 1. The rebind then updates selectedLanguageCode.
        holder.itemView.setOnClickListener {
            if (!languageInfo.isSelect) {
                dataList.forEachIndexed { index, item ->
                    item.isSelect = index == position
                }
                notifyDataSetChanged()
            }
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    inner class LanguageHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val rbLanguage: RadioButton = itemView.findViewById(R.id.rb_language)
        val tvLanguage: TextView = itemView.findViewById(R.id.tv_language)

        init {
            rbLanguage.isClickable = false // 默认不可交互，由点击itemView响应
        }
    }
}
