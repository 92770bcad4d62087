/*
 * Lists earn-points entries as an icon and a name, and each row passes its bean to the optional
 * click callback. The adapter reads from one mutable list. updateData replaces that list's
 * contents in place and redraws every row. Because this is the same list object given to the
 * constructor, the caller's list changes too.
 */
package com.ixvonia.ui.personal.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.databinding.UiPersonalItemEarnPointsBinding
import com.ixvonia.ui.common.util.SkinUtil
import com.ixvonia.ui.personal.data.EarnPointBean

class EarnPointsAdapter constructor(
    private var data: MutableList<EarnPointBean> = mutableListOf(),
    val onItemClickListener: ((EarnPointBean) -> Unit)? = null
) :
    RecyclerView.Adapter<EarnPointsAdapter.EarnPointsViewHolder>() {
    inner class EarnPointsViewHolder(val binding: UiPersonalItemEarnPointsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindData(data: EarnPointBean) {
            // skin mode 2 shows the SVIP icon
            val iconUrl =
                if (SkinUtil.getSkinMode() == 2) {
                    data.svipIconUrl
                } else {
                    data.normalIconUrl
                }
            Glide.with(binding.ivEarnPoints)
                .load(iconUrl)
                .placeholder(R.drawable.main_icon_region_default)
                .error(R.drawable.main_icon_region_default)
                .into(binding.ivEarnPoints)
            binding.tvEarnPointsName.text = data.name
            // With no listener, taps do nothing.
            binding.root.setOnClickListener {
                onItemClickListener?.invoke(data)
            }
        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): EarnPointsViewHolder {
        val binding = UiPersonalItemEarnPointsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return EarnPointsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: EarnPointsViewHolder, position: Int) {
        holder.bindData(data[position])
    }

    override fun getItemCount() = data.size

    fun updateData(newData: List<EarnPointBean>) {
        data.clear()
        data.addAll(newData)
        notifyDataSetChanged()
    }
}
