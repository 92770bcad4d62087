/*
 * Shows the mall screen, with a banner pager on top and a tabbed pager of goods pages under a
 * pull-to-refresh layout. MallViewModel LiveData drives every part of it: banners fill the banner
 * adapter, offer tags fill a key-to-index map, and the selected device triggers
 * localOrRoamingData. The resulting local/roaming pair then rebuilds the tabs and their pages.
 * offerTagMap is read later by the page listener, onActivityResult and switchVpMall, which treat
 * its stored indexes as pager positions. Pull-to-refresh and the "refresh_mall_goods" bus event
 * both reload the data for the same device by calling refresh and then localOrRoamingData with
 * curDevice.
 */
package com.ixvonia.ui.main.mall

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.ixvonia.log.ULog
import com.ixvonia.sdk.utils.GsonUtils
import com.ixvonia.ui.common.base.BaseFragment
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.constants.AppConstants
import com.ixvonia.ui.common.data.device.DeviceBean
import com.ixvonia.ui.common.databinding.MainFgMallBinding
import com.ixvonia.ui.common.util.ClickUtils
import com.ixvonia.ui.common.view.banner.BannerAdapter
import com.ixvonia.ui.common.view.banner.BannerTransformer
import com.ixvonia.ui.main.mall.goods.GoodsFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MallFragment : BaseFragment() {
    /**
     * Device whose mall selection was last applied; incoming devices are compared with it by imei
     * so that an unchanged selection does not reload.
     */
    private var curDevice: DeviceBean? = null
    private var isRefresh:Boolean? = null
    private val viewModel:MallViewModel by viewModels()
    /**
     * Last pager position reported by PageChangeListener; stays -1 until a page is first selected.
     */
    private var currentPageIndex = -1
    /**
     * Offer tag key to its index in the latest offer tag list; null keys are stored under the
     * empty string.
     */
    private var offerTagMap = HashMap<String, Int>()
    private val pageChangeListener = PageChangeListener()

    private val binding : MainFgMallBinding by lazy {
        MainFgMallBinding.inflate(layoutInflater)
    }

    override fun bindingLayout(): SmartRefreshLayout {
        return binding.root
    }

    override fun bindViewModel(): MallViewModel {
        return viewModel
    }

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        binding.vpBanner.setPageTransformer(true, BannerTransformer())
        // Keeps two banner pages on each side of the current one alive.
        binding.vpBanner.offscreenPageLimit = 2
        // A pull reloads the data for curDevice; the spinner is stopped only when refreshLiveData
        // later emits true.
        binding.srMall.setOnRefreshListener {
            isRefresh = true
            viewModel.refresh()
            viewModel.localOrRoamingData(curDevice)
        }
    }

    override fun initData() {
        lifecycle.addObserver(binding.vpBanner)
        // Sets the empty state from the value already held before the observers in doBusiness run;
        // a null pair shows the no-data text.
        val mutablePair = viewModel.refreshLocalOrRoamingLiveData.value
        if (mutablePair?.first == true || mutablePair?.second == true) {
            binding.tvNoData.visibility = View.GONE
        } else {
            binding.tvNoData.visibility = View.VISIBLE
        }
        // Debounced; sends viewModel.iso2List as JSON under INTENT_COUNTRY_LIST to the mall search
        // route.
        ClickUtils.applySingleDebouncing(binding.tvSelectCountry) {
            ARouter.getInstance()
                .build(MyApplication.instance.routeManager.mallSearch)
                .withString(INTENT_COUNTRY_LIST, GsonUtils.toJson(viewModel.iso2List))
                .navigation()
        }
    }

    override fun doBusiness() {
        viewModel.getBanner().observe(viewLifecycleOwner) { banners ->
            if(banners.isNotEmpty()){
                binding.vpBanner.visibility = View.VISIBLE
                // A new adapter is built when none exists yet or when there is exactly one banner;
                // otherwise the existing adapter gets the new images. For example, going from 3
                // banners to 1 builds a new adapter.
                if(binding.vpBanner.adapter == null || banners.size == 1) {
                    val bannerAdapter =
                        BannerAdapter(requireContext(), banners)
                    binding.vpBanner.adapter = bannerAdapter
                }else{
                    (binding.vpBanner.adapter as BannerAdapter).setImg(banners)
                    (binding.vpBanner.adapter as BannerAdapter).notifyDataSetChanged()
                }
            }else{
                // An empty list hides the banner and also stops it.
                binding.vpBanner.visibility = View.GONE
                binding.vpBanner.stop()
            }
        }
        viewModel.offerTagLiveData.observe(viewLifecycleOwner) {
            // Clearing first means keys from an earlier emission cannot linger; after an empty
            // list every lookup falls back to its default.
            offerTagMap.clear()
            if (it.isNotEmpty()) {
                it.forEachIndexed { index, offerTagBean ->
                    offerTagMap[offerTagBean.tagKey ?: ""] = index
                }
            }
        }
        viewModel.devicesLiveData.observe(viewLifecycleOwner) { devices ->
            devices?.forEach { device ->
                ULog.d("MallFragment curDevice imei = ${curDevice?.imei} device = $device")
                // Only devices flagged mallSelect whose imei differs trigger a reload; if several
                // are flagged, each one reloads in turn and the last one stays in curDevice.
                if (device.mallSelect == true && curDevice?.imei != device.imei) {
                    curDevice = device
                    viewModel.localOrRoamingData(curDevice)
                }
            }
        }
        viewModel.refreshLiveData.observe(viewLifecycleOwner) { refresh ->
            if (refresh == true) {
                // Ends the pull-to-refresh animation after a 1000 ms delay.
                binding.srMall.finishRefresh(1000)
            }
        }
        viewModel.refreshLocalOrRoamingLiveData.observe(viewLifecycleOwner) {
            val hasLocal = it.first
            val hasRoaming = it.second
            ULog.d("MallFragment refreshLocalOrRoamingLiveData hasLocal = $hasLocal, hasRoaming = $hasRoaming")
            val titles = ArrayList<String>()
            val fragments = ArrayList<BaseFragment>()

            // The work is launched on IO but switches to Main at once, so all view changes run on
            // the main thread inside the fragment's lifecycleScope.
            lifecycleScope.launch(Dispatchers.IO) {
                withContext(Dispatchers.Main) {
                    if (hasLocal) {
                        // The local page is added before the roaming page, so tab order is local,
                        // then roaming.
                        val fragment = GoodsFragment()
                        val queryData = viewModel.queryCountryName()
                        val bundle = Bundle().apply {
                            putParcelable(
                                "offerTag",
                                viewModel.getOfferTagBeanByKey("LOCAL")
                            )
                        }
                        fragment.arguments = bundle
                        // The local tab title is the queried country name; when that is empty it
                        // falls back to the LOCAL tag name, then to the literal "LOCAL".
                        titles.add(queryData.ifEmpty {
                            viewModel.getOfferTagBeanByKey("LOCAL")?.tagName ?: "LOCAL"
                        })
                        fragments.add(fragment)
                    }
                    if (hasRoaming) {
                        val fragment = GoodsFragment()
                        val bundle = Bundle().apply {
                            putParcelable(
                                "offerTag",
                                viewModel.getOfferTagBeanByKey("ROAMING")
                            )
                        }
                        fragment.arguments = bundle
                        fragments.add(fragment)
                        titles.add(viewModel.getOfferTagBeanByKey("ROAMING")?.tagName
                            ?: "ROAMING")
                    }
                    if (fragments.isNotEmpty() && titles.isNotEmpty()) {
                        binding.vpMall.visibility = View.VISIBLE
                        binding.tbMall.visibility = View.VISIBLE
                        binding.tvNoData.visibility = View.GONE
                        //若只有本地,则不显示查询国家的适配器
                        binding.tvSelectCountry.visibility =
                            if (hasLocal && !hasRoaming) View.GONE else if (hasRoaming && !hasLocal) View.VISIBLE else View.GONE
                        // Each emission replaces the adapter with freshly built fragments and
                        // titles.
                        binding.vpMall.adapter = MallPageAdapter(childFragmentManager, fragments, titles)
                        binding.tbMall.setupWithViewPager(binding.vpMall)
                        binding.tbMall.bindTitle(titles)
                        // Removing before adding keeps exactly one registration of the listener
                        // across repeated emissions.
                        binding.vpMall.removeOnPageChangeListener(pageChangeListener)
                        binding.vpMall.addOnPageChangeListener(pageChangeListener)

                        if (binding.vpMall.adapter?.count ?: 0 > 0) {
                            // Jumps to the first tab without animation and marks it selected in
                            // the tab bar.
                            binding.vpMall.setCurrentItem(0, false)
                            binding.tbMall.setSelect(binding.tbMall, 0)
                        }
                    } else {
                        binding.vpMall.visibility = View.GONE
                        binding.tbMall.visibility = View.GONE
                        binding.tvSelectCountry.visibility = View.GONE
                        binding.tvNoData.visibility = View.VISIBLE
                    }
                }
            }
        }
        // Observed with the fragment itself as owner, not viewLifecycleOwner; only a true event
        // reloads.
        LiveEventBus.get("refresh_mall_goods", Boolean::class.java).observe(this) {
            ULog.d("MallFragment LiveEventBus it = $it")
            if (it) {
                viewModel.refresh()
                viewModel.localOrRoamingData(curDevice)
            }
        }
    }

    /**
     * Reverse lookup by linear scan of the entries; it returns null when no tag holds that index,
     * for example when the map is empty.
     */
    private fun getTagKeyByPosition(position: Int): String? = offerTagMap.entries.find { it.value == position }?.key

    inner class PageChangeListener : ViewPager.OnPageChangeListener {
        /**
         * The country selector is visible only while the selected position maps to the ROAMING
         * key; LOCAL or an unknown key hides it.
         */
        override fun onPageSelected(position: Int) {
            currentPageIndex = position
            ULog.d("MallFragment onPageSelected offerTagMap = $offerTagMap")
            ULog.d("MallFragment onPageSelected position = $position, currentPageIndex = $currentPageIndex")
            when (getTagKeyByPosition(position)) {
                "LOCAL" -> {
                    binding.tvSelectCountry.visibility = View.GONE
                }
                "ROAMING" -> {
                    binding.tvSelectCountry.visibility = View.VISIBLE
                }
                else -> {
                    binding.tvSelectCountry.visibility = View.GONE
                }
            }
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int)
        {
        }
        override fun onPageScrollStateChanged(state: Int) {
        }
    }

    @Deprecated("Deprecated in Android framework")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any OK result, whatever the request code, jumps to the ROAMING index from the map, or to
        // page 0 when it is absent.
        if (resultCode == Activity.RESULT_OK) {
            ULog.d("onActivityResult refresh.requestCode = $requestCode")
            binding.vpMall.setCurrentItem(offerTagMap["ROAMING"] ?: 0, false)
        }
    }

    /**
     * 切换到tag对应的viewpager页, 找不到时切到第一页
     */
    fun switchVpMall(@AppConstants.GoodsTag tag:String){
        binding.vpMall.setCurrentItem(offerTagMap[tag] ?: 0, false)
    }

    companion object{
        /**
         * Extra key for the country list JSON passed to the mall search route.
         */
        const val INTENT_COUNTRY_LIST = "country_list"
    }
}
