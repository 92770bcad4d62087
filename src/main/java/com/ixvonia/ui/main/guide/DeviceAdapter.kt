package com.ixvonia.ui.main.guide

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.util.BannerUtil

/**
 * The device guide's list: one full-width image per [DeviceItem]; a tap opens the item's link the
 * way a banner tap does (an app link natively, any other address in the app's web page).
 */
class DeviceAdapter(
    private val context: Context,
    private val data: List<DeviceItem>
) : RecyclerView.Adapter<DeviceAdapter.ViewHolder>() {

    class ViewHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)

    /** Redraws the rows from [data], which the activity refills in place. */
    fun setData() {
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val imageView = ImageView(context)
        imageView.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        imageView.adjustViewBounds = true
        imageView.scaleType = ImageView.ScaleType.FIT_CENTER
        return ViewHolder(imageView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]
        Glide.with(holder.imageView).load(item.imageId)
            .placeholder(R.drawable.comm_banner_default_bg)
            .into(holder.imageView)
        holder.imageView.setOnClickListener {
            BannerUtil.click(item.link, true, item, position + 1, "device_guide")
        }
    }
}
