/*
 * Shows a paged two-column grid under a collapsing header, in one of two variants chosen by the
 * intent's type extra. initArgs reads the area, type and title extras, and bindViewModel uses the
 * type to create the matching adapter and view model. initView relies on that adapter when it
 * wires up the grid, the header animation, pull-to-refresh and error retries. initData passes the
 * area and title to the view model and loads the header image. doBusiness then observes the paged
 * list, the refresh state and the name info, and pushes each into the views.
 */
package com.ixvonia.ui.main.global

import androidx.paging.PagedList
import com.ixvonia.ui.common.data.goods.RecommendGoodsBean
import com.ixvonia.ui.common.data.sales.SalesBean
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.ixvonia.log.ULog
import com.ixvonia.sdk.base.ServiceEnvironment
import com.ixvonia.sdk.utils.SizeUtils
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.toOnlineService
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.base.TranStatusActivity
import com.ixvonia.ui.common.base.view_status.Status
import com.ixvonia.ui.common.databinding.MainActivityGlobalBinding
import com.ixvonia.ui.common.statemanager.manager.ViewStateManager
import com.ixvonia.ui.common.util.ScreenUtils
import com.ixvonia.ui.common.util.SkinUtil
import com.ixvonia.ui.common.util.StatusBarUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixvonia.ui.common.route.RouteManager

@Route(path = RouteManager.Main.ACTIVITY_WEB_MALL_NATIVE)
open class GlobalActivity : TranStatusActivity() {

    /**
     * Inflated on first use; bindingLayout and every later access share this one instance.
     */
    private val binding by lazy { MainActivityGlobalBinding.inflate(layoutInflater) }

    /**
     * Stays null until the end of initView, which is why both refresh paths check it first.
     */
    private var stateManager: ViewStateManager? = null

    private var area: String? = null
    var type: Int? = null
    private var title: String? = null
    /**
     * The last applied collapse fraction; it starts null, so the first offset callback always
     * updates the header.
     */
    private var currentF: Float? = null

    /**
     * Only the adapter matching type is created in bindViewModel, so at most one of these two is
     * non-null.
     */
    var globalAdapter: GlobalPagingAdapter? = null
    var regionAdapter: RegionPagingAdapter? = null

    override fun initArgs(intent: Intent): Boolean {
        area = intent.getStringExtra(INTENT_AREA)
        type = intent.getIntExtra(INTENT_TYPE, -1)
        title = intent.getStringExtra(INTENT_TITLE)
        // A missing type extra falls back to -1, so a missing area, type or title makes this
        // return false.
        return !(area.isNullOrEmpty() || type == -1 || title.isNullOrEmpty())
    }

    override fun bindingLayout(): View {
        return binding.root
    }

    override fun bindViewModel(): BaseViewModel? {
        when (type) {
            TYPE_GLOBAL -> {
                globalAdapter = GlobalPagingAdapter()
                return ViewModelProviders.of(this).get(GlobalViewModel::class.java)
            }
            TYPE_REGION -> {
                regionAdapter = RegionPagingAdapter()
                return ViewModelProviders.of(this).get(RegionViewModel::class.java)
            }
        }
        // Any other type returns null and leaves both adapters null, so the grid gets no adapter.
        return null
    }

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        hideTop()

        // Finds the last skin item bound to the back button; in skin mode 1 the arrow is switched
        // to black at once.
        val skinItem = mSkinInflaterFactory.mSkinItems.findLast {
            it.getView() == binding.ivBack
        }
        if (skinItem != null && SkinUtil.getSkinMode() == 1) {
            skinItem.attrs?.get(0)?.attrValueRefId = R.drawable.common_icon_left_black
            skinItem.apply()
        }

        // The distance the big title shifts left when fully collapsed, e.g. a 1080px screen at 3x
        // density gives 540 - 135 = 405px.
        val translationX: Int = ScreenUtils.getScreenWidth() / 2 - SizeUtils.dp2px(45f)
        binding.alGlobal.addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
                val f = binding.alGlobal.height - binding.tbGlobal.height.toFloat()

                // verticalOffset runs from 0 (expanded) to -f (collapsed), so this maps to 1..0;
                // e.g. f=600 and verticalOffset=-300 give 0.5.
                val offset = (verticalOffset + f) / f

                var clampedOffset = offset
                // Values under 0.2 snap to 0, so the collapsed look is applied before the bar is
                // fully collapsed; e.g. 0.15 becomes 0.
                if (clampedOffset < 0.2) {
                    clampedOffset = 0F
                } else if (clampedOffset > 1) {
                    clampedOffset = 1F
                }

                // Views are only updated when the clamped value changes, which skips repeated
                // callbacks at the same position.
                if (currentF != clampedOffset) {
                    currentF = clampedOffset
                    // Fully expanded: big title, status icons set with false, and a white arrow in
                    // skin mode 0.
                    if (clampedOffset == 1f) {
                        binding.tvTitleBig.visibility = View.VISIBLE
                        binding.tvTitle.visibility = View.GONE
                        StatusBarUtil.setStatusIconColor(this, false)
                        if (SkinUtil.getSkinMode() == 0) {
                            skinItem?.attrs?.get(0)?.attrValueRefId = R.drawable.common_icon_left_white
                            skinItem?.apply()
                        }
                    } else if (clampedOffset == 0f) {
                        binding.tvTitleBig.visibility = View.GONE
                        binding.tvTitle.visibility = View.VISIBLE

                        skinItem?.attrs?.get(0)?.attrValueRefId = R.drawable.common_icon_left_black
                        skinItem?.apply()
                        if (SkinUtil.getSkinMode() == 0) {
                            StatusBarUtil.setStatusIconColor(this, true)
                        }
                    } else {
                        binding.tvTitleBig.visibility = View.VISIBLE
                        binding.tvTitle.visibility = View.GONE
                    }
                    // Scale goes from 0.7 to 1.0 and the shift from -translationX to 0; e.g. 0.5
                    // gives scale 0.85 and half the shift.
                    binding.tvTitleBig.translationX = (-(1 - clampedOffset) * (translationX))
                    binding.tvTitleBig.scaleX = 0.7F + 0.3F * clampedOffset
                    binding.tvTitleBig.scaleY = 0.7F + 0.3F * clampedOffset
                }

            })

        binding.ivBack.setOnClickListener {
            finish()
        }

        val gridLayoutManager = GridLayoutManager(this@GlobalActivity, 2)
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // The item type comes from whichever adapter exists; title rows take both columns,
                // all other rows take one.
                val itemType = globalAdapter?.getItemData(position)?.type
                        ?: regionAdapter?.getItemData(position)?.type
                return if (itemType == ADAPTER_TITLE) 2 else 1
            }
        }
        binding.rvGlobal.layoutManager = gridLayoutManager
        binding.rvGlobal.addItemDecoration(GlobalItemDecoration())
        // At most one adapter is non-null, so only one of these assignments runs.
        if (globalAdapter != null) {
            binding.rvGlobal.adapter = globalAdapter
        }
        if (regionAdapter != null) {
            binding.rvGlobal.adapter = regionAdapter
        }

        binding.srGlobal.setOnRefreshListener {
            getViewModel<BaseGlobalViewModel>().refresh()
            if (stateManager != null) {
                stateManager?.reset()
            }
        }

        stateManager = ViewStateManager.builder(this)
            .contentView(binding.rvGlobal)
            .overallView(binding.flParent)
            .listener { state, _ ->
                when (state) {
                    "http_error" -> {
                        refresh()
                    }
                    "service_error" -> {
                        refresh()
                    }
                    "other_error" -> {
                        refresh()
                    }
                }
            }.bulid()

        binding.flCustomer.setOnClickListener {
            toOnlineService()
        }
    }

    /**
     * Reloads through the view model and clears the error or empty view shown by the state
     * manager.
     */
    fun refresh() {
        getViewModel<BaseGlobalViewModel>().refresh()
        if (stateManager != null) {
            stateManager?.reset()
        }
    }

    override fun initData() {
        getViewModel<BaseGlobalViewModel>().area = area
        // A null title falls back to an empty string here.
        getViewModel<BaseGlobalViewModel>().getNameInfo(title ?: "")

        var imgUrl: String? = null
        when (type) {
            TYPE_GLOBAL -> {
                // Global headers use the upper-cased area as a JPEG name, e.g. "jp" gives
                // "JP.jpg".
                imgUrl = ServiceEnvironment.IMAGE_CONFIG_URL+"appweb/lansatra_iot/ImageLibrary/Android/imagesForCountry/"+ area?.uppercase() +".jpg"
            }
            TYPE_REGION -> {
                // Region headers keep the first character and lower-case the rest as a PNG name,
                // e.g. "EUROPE" gives "Europe.png".
                area?.let {
                    val head = it.subSequence(0, 1)
                    val tail = it.subSequence(1, it.length)
                    val urlTail = tail.toString().lowercase()
                    imgUrl = ServiceEnvironment.IMAGE_CONFIG_URL+"appweb/lansatra_iot/ImageLibrary/Android/imagesForGroupArea/$head$urlTail.png"
                }
            }
        }
        ULog.d("img url:$imgUrl")
        // A gray placeholder is shown while loading; imgUrl stays null for any other type.
        Glide.with(binding.imgBg).load(imgUrl).placeholder(R.color.color_gray_3).into(binding.imgBg)
    }

    override fun doBusiness() {
        getViewModel<BaseGlobalViewModel>().getPagingListing()?.pagedList?.observe(
            this,
            Observer {
                // The casts are unchecked; only the non-null adapter, which matches the view
                // model's item type, receives the list.
                globalAdapter?.submitList(it as PagedList<SalesBean>)
                regionAdapter?.submitList(it as PagedList<RecommendGoodsBean>)
            })

        getViewModel<BaseGlobalViewModel>().getPagingListing()?.refreshState?.observe(
            this,
            Observer {
                it?.let { state ->
                    if (state?.status != Status.LOADING) {
                        binding.srGlobal.finishRefresh()
                    }
                    setStateManager(state, stateManager)
                }
            })

        // The name fills both titles, and a non-null tip then replaces the small title only.
        getViewModel<BaseGlobalViewModel>().updateCountryName.observe(this) {
            binding.tvTitle.text = it.name
            binding.tvTitleBig.text = it.name
            it.tip?.let { tip ->
                binding.tvTitle.text = tip
            }
        }
    }

    companion object {
        /**
         * Values expected in the INTENT_TYPE extra; they select the adapter, view model and header
         * image pattern.
         */
        const val TYPE_GLOBAL = 0
        const val TYPE_REGION = 1

        /**
         * Item types checked by the span lookup: ADAPTER_TITLE rows span both grid columns.
         */
        const val ADAPTER_TITLE = 0
        const val ADAPTER_SALES = 1


        const val INTENT_AREA = "area"
        const val INTENT_TYPE = "type"
        const val INTENT_TITLE = "title"
    }
}
