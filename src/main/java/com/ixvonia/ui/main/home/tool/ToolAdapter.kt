/*
 * Shows a list of BannerBean entries in a RecyclerView as images with rounded corners, and sends
 * each tap to BannerUtil.clickLansaTraApp after debouncing it. The caller sets data, and
 * getItemCount reads its size. onBindViewHolder loads each bean's res_uri with Glide into the
 * ToolHolder that onCreateViewHolder inflates.
 */
package com.ixvonia.ui.main.home.tool

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.ixvonia.sdk.utils.SizeUtils
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.data.banner.BannerBean
import com.ixvonia.ui.common.util.BannerUtil
import com.ixvonia.ui.common.util.ClickUtils

class ToolAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var data: List<BannerBean>? = null
    /**
     * Corner radius for the loaded images, converted once from 10dp to pixels when the adapter is
     * built.
     */
    private val dp10 = SizeUtils.dp2px(10F)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.main_item_tool, parent, false)
        return ToolHolder(view)
    }

    override fun getItemCount(): Int {
        return data?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        var bean: BannerBean? = data?.get(position)
        if (bean != null) {
            (holder as ToolHolder).let {
                Glide.with(holder.itemView.context)
                    .load(bean.res_uri)
                    .placeholder(R.drawable.comm_img_placeholder)
                    .transform(RoundedCorners(dp10))
                    .into(it.igTool)
            }
        }

        // The click listener is set even when bean is null, and in that case both link_to and bean
        // reach clickLansaTraApp as null.
        ClickUtils.applySingleDebouncing(holder.itemView) {
            BannerUtil.clickLansaTraApp(bean?.link_to, true, bean)
        }
    }

    class ToolHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        val igTool: ImageView = itemView.findViewById(R.id.item_tool_img)
    }

}
