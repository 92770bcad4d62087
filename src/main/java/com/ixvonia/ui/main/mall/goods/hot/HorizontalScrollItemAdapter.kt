/*
 * Shows a fixed list of country beans as tappable cells, each with a name and a landmark image
 * fetched by Glide from a URL built from the base URL and the bean's location. Each holder sets
 * its own click listener, and that listener passes the bean to the optional click callback. Every
 * bind also registers the cell's view for exposure tracking, with the bean's sensorsMap entries
 * and a few fixed keys added as properties.
 */
package com.ixvonia.ui.main.mall.goods.hot

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.ixvonia.sdk.base.ServiceEnvironment
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.statistics.StatisticsManagerImpl
import com.ixvonia.ui.common.data.global.GlobalBean
import com.ixvonia.ui.common.databinding.MainItemMallHotCountryBinding

// 热门国家

class HorizontalScrollItemAdapter(
    private val context: Context,
    private val itemBeans: List<GlobalBean>,
    val click: ((GlobalBean) -> Unit)? = null
) :
    RecyclerView.Adapter<HorizontalScrollItemAdapter.HorizontalItemHolder>() {

    /**
     * The view is inflated with attachToRoot false because RecyclerView attaches it to the parent
     * itself; the binding then wraps that inflated root.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): HorizontalItemHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.main_item_mall_hot_country, viewGroup, false)
        return HorizontalItemHolder(MainItemMallHotCountryBinding.bind(view))
    }

    override fun onBindViewHolder(viewHolder: HorizontalItemHolder, position: Int) {
        val bean = itemBeans[position]
        viewHolder.setItem(bean)
        // Exposure is registered again on every bind, including recycled rebinds, and the position
        // is part of its key.
        exposureView(bean, viewHolder.itemView, position)
    }

    override fun getItemCount(): Int {
        return itemBeans.size
    }

    inner class HorizontalItemHolder(val binding: MainItemMallHotCountryBinding) : RecyclerView.ViewHolder(binding.root) {
        fun setItem(item: GlobalBean) {
            // The listener does not use the bean passed to setItem. When clicked, it looks up
            // itemBeans by the holder's position at that moment.
            itemView.setOnClickListener {
                click?.invoke(itemBeans.get(position))
            }
            binding.tvName.text = item.countryName
            loadCountryLandmark(binding.ivLandmark, item.location)
        }

        private fun loadCountryLandmark(
            view: AppCompatImageView,
            countryCode: String
        ) {
            // This drawable is only passed as the placeholder, shown while the image loads; no
            // separate error image is set here.
            val errorDrawable = ContextCompat.getDrawable(context, R.drawable.main_icon_region_default)
            val url = ServiceEnvironment.MP_BASE_URL +
                    "appweb/lansatra_iot/ImageLibrary/common/imagesForPopCountry/$countryCode.png"
            // The memory cache is skipped and only the decoded resource is kept on disk, so every
            // bind reloads the image from the disk cache or the network.
            Glide.with(context)
                .load(url)
                .placeholder(errorDrawable)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(view)
        }
    }

    /**
     * [曝光事件处理]
     * @param data GlobalBean
     * @param view View
     * @param dataPosition Int
     */
    private fun exposureView(
        data: GlobalBean,
        view: View,
        dataPosition: Int
    ) {
        // Exposure is enabled only when sensorsMap is non-null. Its entries are added before the
        // fixed keys, and the view key joins location and position, so location "JP" at position 2
        // gives "JP_2".
        StatisticsManagerImpl.ExposureBuilder(shouldExposure = data.sensorsMap != null).apply {
            data.sensorsMap?.onEach {
                addProp(it.key, it.value)
            }
            addProp("section_id", data.section_id)
                .addProp("log_id", data.streamNo)
                .addProp("item_type", "country")
                .addProp("item_id", data.location)
                .addExposureView(
                    view,
                    "itemShow",
                    "${data.location}_$dataPosition"
                )
        }
    }
}
