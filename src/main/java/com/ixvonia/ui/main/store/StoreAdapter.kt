/*
 * Renders a single vertical list of home-store sections from a shared list of HomeBean items. Each
 * item's type picks both a layout and a holder. Most holders host a nested RecyclerView whose
 * child adapter is created once in the holder's init; binding then only swaps that adapter's list
 * and calls notifyDataSetChanged. Some bind methods also attach debounced click handlers that
 * route to other screens. The guide close handler removes its own item from data and uses the
 * RecyclerView captured in onAttachedToRecyclerView to animate the removal.
 */
package com.ixvonia.ui.main.store

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.signature.ObjectKey
import com.ixvonia.log.ULog
import com.ixvonia.sdk.base.ServiceEnvironment
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.base.statistics.StatisticsManagerImpl
import com.ixvonia.ui.common.util.ClickUtils
import com.ixvonia.ui.common.util.DeviceUtil
import com.ixvonia.ui.main.home.bean.HomeBean
import com.ixvonia.ui.main.home.bean.HomeExclusiveBean
import com.ixvonia.ui.main.home.bean.HomeGlobalBean
import com.ixvonia.ui.main.home.bean.HomeLocationBean
import com.ixvonia.ui.main.home.bean.HomeRecommendBean
import com.ixvonia.ui.main.home.bean.HomeRegionBean
import com.ixvonia.ui.main.home.bean.HomeSalesBean
import com.ixvonia.ui.main.home.bean.HomeToolBean
import com.ixvonia.ui.main.home.exclusive.ExclusiveAdapter
import com.ixvonia.ui.main.home.exclusive.ExclusiveItemDecoration
import com.ixvonia.ui.main.home.global.GlobalAdapter
import com.ixvonia.ui.main.home.recommend.RecommendAdapter
import com.ixvonia.ui.main.home.region.RegionAdapter
import com.ixvonia.ui.main.home.region.RegionItemDecoration
import com.ixvonia.ui.main.home.sales.SalesAdapter
import com.ixvonia.ui.main.home.sales.SalesItemDecoration
import com.ixvonia.ui.main.home.tool.ToolAdapter
import com.ixvonia.ui.pet_track.utils.SPUtils
import org.json.JSONObject

class StoreAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Null until onAttachedToRecyclerView stores the host list; bindGuide reads it to install an
     * item animator before removing the guide row, and does nothing with it while it is still
     * null.
     */
    var recyclerView: RecyclerView? = null
    /**
     * Every element's type must be one of the TYPE_ constants, and its class must match the cast
     * in the matching binder (TYPE_SALES needs HomeSalesBean, TYPE_REGION needs HomeRegionBean,
     * and so on), otherwise binding throws ClassCastException. When null, the adapter reports zero
     * items.
     */
    var data: ArrayList<HomeBean>? = null

    companion object {
        /**
         * Kept far from the 0..9 section range so the footer type cannot collide with a section
         * type.
         */
        const val TYPE_BOTTOM = 999

        /**
         * TYPE_SPACE and TYPE_GUIDE..TYPE_RECOMMEND are the values getItemViewType reads from
         * HomeBean.type; TYPE_SPACE has no binder and is shown only as its inflated layout.
         */
        const val TYPE_SPACE = 0
        const val TYPE_TOOL = 1
        const val TYPE_GUIDE = 2
        const val TYPE_EXCLUSIVE = 3
        const val TYPE_GLOBAL = 4
        const val TYPE_DIY_PACKAGE = 5
        const val TYPE_LOCATION = 6
        const val TYPE_SALES = 7
        const val TYPE_REGION = 8
        const val TYPE_RECOMMEND = 9
    }

    /**
     * Carries no view references because onBindViewHolder never binds the spacer.
     */
    class SpaceHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    class GuideHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivClose: View = itemView.findViewById(R.id.iv_close)
    }

    /**
     * A two-column grid of SalesAdapter items. The item animator is removed so that the full
     * notifyDataSetChanged on each rebind redraws without change animations. The child adapter is
     * built once here and reused every time this holder is rebound.
     */
    class SalesHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvLocation: TextView = itemView.findViewById(R.id.tv_location)
        val tvMore: View = itemView.findViewById(R.id.tv_more)
        val rvSales: RecyclerView = itemView.findViewById(R.id.rv_sales)

        init {
            rvSales.layoutManager = GridLayoutManager(itemView.context, 2)
            rvSales.itemAnimator = null
            rvSales.addItemDecoration(SalesItemDecoration())
            rvSales.adapter = SalesAdapter()
        }
    }

    /**
     * Reuses SalesAdapter, but lays it out as a horizontal row with ExclusiveItemDecoration
     * instead of the sales grid.
     */
    class LocationHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvLocation: TextView = itemView.findViewById(R.id.tv_location)
        val tvMore: View = itemView.findViewById(R.id.tv_more)
        val rvLocation: RecyclerView = itemView.findViewById(R.id.rv_location)

        init {
            rvLocation.layoutManager =
                LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
            rvLocation.itemAnimator = null
            rvLocation.addItemDecoration(ExclusiveItemDecoration())
            rvLocation.adapter = SalesAdapter()
        }
    }

    /**
     * Holds a horizontal row of tool banners; its adapter is cast back to ToolAdapter in bindTool,
     * so the two types must stay in step.
     */
    class ToolHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val rvBannerTool: RecyclerView = itemView.findViewById(R.id.rv_banner_tool)

        init {
            rvBannerTool.layoutManager =
                LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
            rvBannerTool.itemAnimator = null
            rvBannerTool.addItemDecoration(ExclusiveItemDecoration())
            rvBannerTool.adapter = ToolAdapter()
        }
    }

    class ExclusiveHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val rvExclusiveOffer: RecyclerView = itemView.findViewById(R.id.rv_exclusive_offer)

        init {
            rvExclusiveOffer.layoutManager =
                LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
            rvExclusiveOffer.itemAnimator = null
            rvExclusiveOffer.addItemDecoration(ExclusiveItemDecoration())
            rvExclusiveOffer.adapter = ExclusiveAdapter()
        }
    }

    /**
     * Horizontal recommendation row; bindRecommend relies on the adapter set here being a
     * RecommendAdapter.
     */
    class RecommendHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val rvRecommend: RecyclerView = itemView.findViewById(R.id.rv_recommend)

        init {
            rvRecommend.layoutManager =
                LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
            rvRecommend.itemAnimator = null
            rvRecommend.addItemDecoration(ExclusiveItemDecoration())
            rvRecommend.adapter = RecommendAdapter()
        }
    }

    /**
     * A four-column grid with no item decoration, unlike the other nested lists.
     */
    class GlobalHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val rvGlobal: RecyclerView = itemView.findViewById(R.id.rv_global)

        init {
            rvGlobal.layoutManager =
                GridLayoutManager(itemView.context, 4)
            rvGlobal.itemAnimator = null
            rvGlobal.adapter = GlobalAdapter()
        }
    }

    /**
     * Has no child views; bindDiyPackage makes the whole item clickable.
     */
    class DiyPackageHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * A vertical nested list inside the vertical host list, spaced by RegionItemDecoration.
     */
    class RegionHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val rvRegion: RecyclerView = itemView.findViewById(R.id.rv_region)

        init {
            rvRegion.layoutManager =
                LinearLayoutManager(itemView.context, RecyclerView.VERTICAL, false)
            rvRegion.itemAnimator = null
            rvRegion.addItemDecoration(RegionItemDecoration())
            rvRegion.adapter = RegionAdapter()
        }
    }

    /**
     * Shows the remote footer image that bindBottom loads.
     */
    class BottomHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imgHomeBottom: ImageView = itemView.findViewById(R.id.img_home_bottom)
    }

    /**
     * Returns -1 only when data is null; in that case getItemCount is 0, so normal RecyclerView
     * calls do not reach this.
     */
    override fun getItemViewType(position: Int): Int {
        return data?.get(position)?.type ?: -1
    }

    /**
     * 区分不同视图类型，即同一个RecyclerView 加载 不同的item View
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // A viewType outside the listed constants falls to the else branch, and the trailing !!
        // then throws NullPointerException. Every item type must therefore have a case here.
        return when (viewType) {
            TYPE_SPACE -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.main_item_home_space, parent, false)
                SpaceHolder(view)
            }

            TYPE_TOOL -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.main_item_home_tool, parent, false)
                ToolHolder(view)
            }

            TYPE_GUIDE -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.main_item_home_guide, parent, false)
                GuideHolder(view)
            }

            TYPE_EXCLUSIVE -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.main_item_home_exclusive, parent, false)
                ExclusiveHolder(view)
            }

            TYPE_SALES -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.main_item_home_sales, parent, false)
                SalesHolder(view)
            }

            TYPE_RECOMMEND -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.main_item_home_recommend, parent, false)
                RecommendHolder(view)
            }

            TYPE_GLOBAL -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.main_item_home_global, parent, false)
                GlobalHolder(view)
            }

            TYPE_DIY_PACKAGE -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.main_item_home_diy_pkag, parent, false)
                DiyPackageHolder(view)
            }

            TYPE_LOCATION -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.main_item_home_location, parent, false)
                LocationHolder(view)
            }

            TYPE_REGION -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.main_item_home_region, parent, false)
                RegionHolder(view)
            }

            TYPE_BOTTOM -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.main_item_home_bottom, parent, false)
                BottomHolder(view)
            }
            else -> null
        }!!
    }

    /**
     * A null list counts as empty, so nothing is created or bound until data is assigned.
     */
    override fun getItemCount(): Int {
        return data?.size ?: 0
    }

    /**
     * Keeps the host list so bindGuide can change its item animator at removal time.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    /**
     * Dispatches on the type re-read from data, so the holder cast is valid only if data at this
     * position has not changed type since the holder was created. TYPE_SPACE matches no branch and
     * is left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            TYPE_TOOL -> {
                bindTool(holder as ToolHolder, position)
            }

            TYPE_GUIDE -> {
                bindGuide(holder as GuideHolder, position)
            }

            TYPE_SALES -> {
                bindSales(holder as SalesHolder, position)
            }

            TYPE_EXCLUSIVE -> {
                bindExclusive(holder as ExclusiveHolder, position)
            }

            TYPE_RECOMMEND -> {
                bindRecommend(holder as RecommendHolder, position)
            }

            TYPE_GLOBAL -> {
                bindGlobal(holder as GlobalHolder, position)
            }

            TYPE_LOCATION -> {
                bindLocation(holder as LocationHolder, position)
            }

            TYPE_DIY_PACKAGE -> {
                bindDiyPackage(holder as DiyPackageHolder, position)
            }

            TYPE_REGION -> {
                bindRegion(holder as RegionHolder, position)
            }

            TYPE_BOTTOM -> {
                bindBottom(holder as BottomHolder)
            }
        }
    }

    /**
     * Each list binder follows one pattern. It casts the holder's nested adapter back to the type
     * set in the holder's init, hands it the bean's list, and refreshes the whole child list
     * because the list reference is replaced, not edited.
     */
    private fun bindRegion(holder: RegionHolder, position: Int) {
        val adapter = holder.rvRegion.adapter as RegionAdapter
        adapter.data = (data?.get(position) as HomeRegionBean).regionList
        holder.rvRegion.adapter?.notifyDataSetChanged()
    }

    private fun bindRecommend(holder: RecommendHolder, position: Int) {
        val adapter = holder.rvRecommend.adapter as RecommendAdapter
        adapter.data = (data?.get(position) as HomeRecommendBean).recommendList
        holder.rvRecommend.adapter?.notifyDataSetChanged()
    }

    private fun bindTool(holder: ToolHolder, position: Int) {
        val adapter = holder.rvBannerTool.adapter as ToolAdapter
        adapter.data = (data?.get(position) as HomeToolBean).bannerToolList
        holder.rvBannerTool.adapter?.notifyDataSetChanged()
    }

    private fun bindExclusive(holder: ExclusiveHolder, position: Int) {
        val adapter = holder.rvExclusiveOffer.adapter as ExclusiveAdapter
        adapter.data = (data?.get(position) as HomeExclusiveBean).exclusivelst
        holder.rvExclusiveOffer.adapter?.notifyDataSetChanged()
    }

    private fun bindGlobal(holder: GlobalHolder, position: Int) {
        val adapter = holder.rvGlobal.adapter as GlobalAdapter
        adapter.data = (data?.get(position) as HomeGlobalBean).locations
        holder.rvGlobal.adapter?.notifyDataSetChanged()
    }

    /**
     * Ignores position; a debounced click anywhere on the item opens the DIY package route taken
     * from the application's route manager.
     */
    private fun bindDiyPackage(holder: DiyPackageHolder, position: Int) {
        ClickUtils.applySingleDebouncing(holder.itemView) {
            ARouter.getInstance().build(MyApplication.instance.routeManager.diyPackageActivity)
                .navigation()
        }
    }

    /**
     * The bean is captured once, so the click lambda below uses the country and iso2 of the item
     * bound at this moment.
     */
    private fun bindSales(holder: SalesHolder, position: Int) {
        val bean = data?.get(position) as HomeSalesBean
        val adapter = holder.rvSales.adapter as SalesAdapter
        adapter.data = (data?.get(position) as HomeSalesBean).salesList
        holder.rvSales.adapter?.notifyDataSetChanged()

        // Formats the header with displayCountry, or with an empty string when it is null, so the
        // format argument is never null.
        holder.tvLocation.text =
            holder.itemView.context.resources.getString(R.string.ui_main_home_sales_location,bean.displayCountry?:"")
        // The "more" link appears only when the bean's salesList has four or more entries; a null
        // list counts as 0. For example, 3 entries hide it and 4 entries show it with a click
        // handler.
        if (((data?.get(position) as HomeSalesBean).salesList?.size ?: 0) < 4) {
            holder.tvMore.visibility = View.GONE
        } else {
            holder.tvMore.visibility = View.VISIBLE
            ClickUtils.applySingleDebouncing(holder.tvMore) {
                // Analytics payload for the "more" click: fixed page and module labels plus the
                // destination iso2. It is sent through StatisticsManagerImpl before navigation
                // starts.
                val jsonObject = JSONObject()
                jsonObject.put("page_name", "首页")
                jsonObject.put("click_module", "首页模块")
                jsonObject.put("destination",bean.iso2)
                StatisticsManagerImpl().track("ChooseDestinationClick", jsonObject)
                // Opens the web mall with type 0, using the country name as the title and iso2 as
                // the area filter.
                ARouter.getInstance().build(MyApplication.instance.routeManager.webMallActivity)
                    .withInt("type", 0)
                    .withString("title", bean.displayCountry)
                    .withString("area", bean.iso2).navigation()
            }
        }
    }

    /**
     * Same header, four-entry threshold and web-mall navigation as bindSales, but the "more" click
     * sends no analytics event.
     */
    private fun bindLocation(holder: LocationHolder, position: Int) {
        val bean = data?.get(position) as HomeLocationBean
        val adapter = holder.rvLocation.adapter as SalesAdapter
        adapter.data = (data?.get(position) as HomeLocationBean).salesList
        holder.rvLocation.adapter?.notifyDataSetChanged()

        holder.tvLocation.text =
            holder.itemView.context.resources.getString(R.string.ui_main_home_sales_location,bean.displayCountry?:"")
        if (((data?.get(position) as HomeLocationBean).salesList?.size ?: 0) < 4) {
            holder.tvMore.visibility = View.GONE
        } else {
            holder.tvMore.visibility = View.VISIBLE
            ClickUtils.applySingleDebouncing(holder.tvMore) {
                ARouter.getInstance().build(MyApplication.instance.routeManager.webMallActivity)
                    .withInt("type", 0)
                    .withString("title", bean.displayCountry)
                    .withString("area", bean.iso2).navigation()
            }
        }
    }

    /**
     * Two debounced handlers: the close icon dismisses the guide, and a tap anywhere else on the
     * item opens the common web screen with url_type 14.
     */
    private fun bindGuide(holder: GuideHolder, position: Int) {
        ClickUtils.applySingleDebouncing(holder.ivClose) {
            // Stores false under "sp_home_guide" so the dismissal is kept in SPUtils storage.
            SPUtils.getInstance().put("sp_home_guide", false)
            // Installs a default animator on the host list just before the removal so the row
            // animates out; the nested lists keep their null animators.
            recyclerView?.itemAnimator = DefaultItemAnimator()
            // Removes the bean first, then notifies, so getItemCount already reflects the removal
            // when RecyclerView processes notifyItemRemoved.
            data?.removeAt(position)
            notifyItemRemoved(position)
        }

        ClickUtils.applySingleDebouncing(holder.itemView) {
            ARouter.getInstance()
                .build(MyApplication.instance.routeManager.getCommonWebActivity())
                .withInt("url_type", 14).navigation()
        }
    }

    /**
     * Chooses the footer image and its cache tag by DeviceUtil.isLansatra(). Each branch pairs one
     * fixed image path under MP_BASE_URL with its own stored ETag key.
     */
    private fun bindBottom(holder: BottomHolder) {
        val imgWebUrl :String?
        val eTag :String?
        if (DeviceUtil.isLansatra()) {
           imgWebUrl = ServiceEnvironment.MP_BASE_URL + "appweb/lansatra_iot/app/icon/bottom.png";
            eTag = SPUtils.getInstance().getString("HOME_BOTTOM_ETAG")
        } else {
            imgWebUrl = ServiceEnvironment.MP_BASE_URL + "appweb/lansatra_iot/app/icon/connect_bottom.png";
            eTag = SPUtils.getInstance().getString("HOME_CONNECT_BOTTOM_ETAG")
        }

        // Logs the chosen URL at debug level before loading.
        ULog.d("Bottom imgWebUrl=$imgWebUrl")
        // The stored ETag becomes the Glide signature, so the cached image is reused until the
        // saved tag changes. If loading fails, the bundled main_bg_home_bottom drawable is shown
        // instead.
        Glide.with(holder.imgHomeBottom.context)
            .load(imgWebUrl)
            .signature(ObjectKey(eTag))
            .error(R.drawable.main_bg_home_bottom)
            .into(holder.imgHomeBottom)

    }

}
