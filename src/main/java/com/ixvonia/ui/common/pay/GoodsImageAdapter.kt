/*
 * Shows a row of product images in a RecyclerView, each opening a link when tapped. setData swaps
 * in a new list and redraws every row. onBindViewHolder loads the item's attrValue image through
 * the holder and attaches a debounced click that passes attrExtendValue to
 * BannerUtil.clickLansaTraApp.
 */
package com.ixvonia.ui.common.pay

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.ixvonia.sdk.client.bss.entity.response.IconInfos
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.databinding.CommItemGoodsImageBinding
import com.ixvonia.ui.common.util.BannerUtil
import com.ixvonia.ui.common.util.ClickUtils

class GoodsImageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var mList: List<IconInfos> = arrayListOf()

    fun setData(iconList: List<IconInfos>) {
        // The caller's list is kept by reference, and notifyDataSetChanged rebinds all rows rather
        // than diffing.
        this.mList = iconList
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return MyViewHolder(CommItemGoodsImageBinding.bind(LayoutInflater.from(parent.context).inflate(
            R.layout.comm_item_goods_image, parent, false)))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with(holder as MyViewHolder) {
            setViewHolderData(mList[position])
            // Debouncing stops repeated fast taps from starting the action more than once; the
            // item is read again by position when the click fires.
            ClickUtils.applySingleDebouncing(binding.imgGoods) {
                BannerUtil.clickLansaTraApp(mList[position].attrExtendValue, false)
            }
        }
    }

    override fun getItemCount(): Int {
        return if (mList.isEmpty()) {
            0
        } else {
            mList.size
        }
    }

    inner class MyViewHolder(val binding: CommItemGoodsImageBinding) : RecyclerView.ViewHolder(binding.root) {
        fun setViewHolderData(item: IconInfos) {
            // Placeholder and error share one drawable, so loading, missing and failed images all
            // show the default background.
            Glide.with(binding.imgGoods.context)
                .load(item.attrValue)
                .placeholder(R.drawable.comm_bg_goods_image_default)
                .error(R.drawable.comm_bg_goods_image_default)
                .into(binding.imgGoods)
        }
    }
}
