/*
 * Shows hot regions from a public list that the caller fills. An entry whose regionName is null is
 * drawn as a trailing "more…" cell with a fixed icon; any other entry loads its landmark image
 * from the region image path. Clicks on either kind of cell pass the entry at that index to the
 * optional callback.
 */
package com.ixvonia.ui.main.mall.goods.hot

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.ixvonia.sdk.base.ServiceEnvironment
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.data.global.region.GlobalRegionBean
import com.ixvonia.ui.common.databinding.MainItemMallHotBinding

// 热门区域

class HotAdapter(
    val context: Context,
    val click: ((GlobalRegionBean) -> Unit)? = null
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Changes to this list need the caller's own notify calls, because nothing in this adapter
     * notifies.
     */
    val data = arrayListOf<GlobalRegionBean>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return HotHolder(
            MainItemMallHotBinding.bind(LayoutInflater.from(parent.context)
                .inflate(R.layout.main_item_mall_hot, parent, false))
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as HotHolder).binding.tvName.text =
            data[position].regionName ?: (holder.itemView.context.getString(R.string.ui_main_home_more) + "...")
        // The same null test that picks the "more…" label also picks the static icon, so label and
        // image always agree.
        if (data[position].regionName == null) {
            // 最后一个更多
            holder.binding.ivLandmark.setImageDrawable(
                ContextCompat.getDrawable(context,
                R.drawable.main_icon_region_more)
            )
        } else {
            loadCountryLandmark(holder.binding.ivLandmark, data[position].location)
        }
        // The lambda captures the bind-time position but reads data only when clicked, so it
        // returns whatever entry holds that index then.
        holder.itemView.setOnClickListener {
            click?.invoke(data[position])
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Works the same way as the country loader, but uses the imagesForPopRegion folder and the
     * location as the file name.
     */
    private fun loadCountryLandmark(
        view: AppCompatImageView,
        countryCode: String
    ) {
        val errorDrawable = ContextCompat.getDrawable(context, R.drawable.main_icon_region_default)
        val url = ServiceEnvironment.MP_BASE_URL +
                "appweb/lansatra_iot/ImageLibrary/common/imagesForPopRegion/$countryCode.png"
        Glide.with(context)
            .load(url)
            .placeholder(errorDrawable)
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .into(view)
    }

    /**
     * The holder only carries the binding; all filling happens in onBindViewHolder.
     */
    inner class HotHolder(val binding: MainItemMallHotBinding) : RecyclerView.ViewHolder(binding.root)
}
