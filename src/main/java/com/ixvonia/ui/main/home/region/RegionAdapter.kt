package com.ixvonia.ui.main.home.region

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.ixvonia.sdk.base.ServiceEnvironment
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.data.low_price.RecommendLowPriceBean
import com.ixvonia.ui.common.databinding.MainItemRegionBinding
import com.ixvonia.ui.common.util.ClickUtils
import com.ixvonia.ui.common.util.PriceUtil
import com.ixvonia.ui.main.global.GlobalActivity

/**
 * The store page's region rows: a group area (image, name and its lowest price). A tap opens the
 * region's package list (GlobalActivity, type TYPE_REGION) through the web-mall route, with the
 * same area/type/title extras as the country rows of GlobalAdapter.
 */
class RegionAdapter : RecyclerView.Adapter<RegionAdapter.RegionHolder>() {

    class RegionHolder(val binding: MainItemRegionBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Assigning this does not refresh the list; the caller must notify the adapter.
     */
    var data: List<RecommendLowPriceBean>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RegionHolder {
        return RegionHolder(MainItemRegionBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        return data?.size ?: 0
    }

    override fun onBindViewHolder(holder: RegionHolder, position: Int) {
        val bean = data?.get(position) ?: return
        holder.binding.tvRegion.text = bean.groupKeyName
        holder.binding.tvPrice.text = bean.lowPrice?.let {
            PriceUtil.formatCurrencyTypePrice(it / 100, bean.currencyType)
        } ?: ""
        // Same image library as GlobalActivity's region header: "ASIA" becomes "Asia.png".
        val key = bean.groupDicKey
        if (key.isNotEmpty()) {
            val imgUrl = ServiceEnvironment.IMAGE_CONFIG_URL +
                    "appweb/lansatra_iot/ImageLibrary/Android/imagesForGroupArea/" +
                    key.substring(0, 1) + key.substring(1).lowercase() + ".png"
            Glide.with(holder.binding.ivRegion).load(imgUrl).placeholder(R.color.color_gray_3)
                .into(holder.binding.ivRegion)
        }
        ClickUtils.applySingleDebouncing(holder.itemView) {
            ARouter.getInstance()
                .build(MyApplication.instance.routeManager.webMallActivity)
                .withInt(GlobalActivity.INTENT_TYPE, GlobalActivity.TYPE_REGION)
                .withString(GlobalActivity.INTENT_TITLE, bean.groupKeyName ?: key)
                .withString(GlobalActivity.INTENT_AREA, key)
                .navigation()
        }
    }
}
