/*
 * Shows a mall goods list beside a navigation list of tags, and keeps the selected tag in step
 * with whichever goods are scrolled into view. initData reads the "offerTag" argument and, for a
 * local tag, loads the user's country on the IO dispatcher. onResume and setUserVisibleHint both
 * go through loadBusiness, which runs business() at most once to register observers on the view
 * model's LiveData. Those observers call refreshGoods, whose offer callbacks fill the navigation
 * list and then rebuild the item decoration through updateViewByOffer. The fields curDevice,
 * currentTagValueKey, isVisibleToUser and needRefresh are shared by the observers, the scroll
 * listener and the lifecycle callbacks.
 */
package com.ixvonia.ui.main.mall.goods

import android.graphics.Paint
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixvonia.log.ULog
import com.ixvonia.sdk.client.bss.entity.response.OfferTag
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.BaseFragment
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.data.device.DeviceBean
import com.ixvonia.ui.common.databinding.MainFgMallGoodsBinding
import com.ixvonia.ui.common.repository.CountryRepository
import com.ixvonia.ui.common.repository.UserRepository
import com.ixvonia.ui.common.skin.SkinManager
import com.ixvonia.ui.common.util.ClickUtils
import com.ixvonia.ui.main.mall.goods.navigation.NavigationAdapter
import com.ixvonia.ui.main.mall.goods.navigation.NavigationBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GoodsFragment : BaseFragment() {

    private val viewModel: GoodsViewModel by viewModels()
    private lateinit var navigationAdapter: NavigationAdapter
    private lateinit var goodsAdapter: GoodsAdapter
    private var curDevice: DeviceBean? = null
    /**
     * Key of the selected navigation entry; the scroll listener compares against it so the
     * navigation adapter is only re-notified when the key actually changes.
     */
    private var currentTagValueKey: String? = null
    private var isVisibleToUser: Boolean = false
    /**
     * Stays true until business() has run once; nothing here sets it back, so observers are
     * registered only once per fragment instance.
     */
    private var needRefresh: Boolean = true
    /**
     * Kept so its touch listener can be detached together with it in updateViewByOffer, and so
     * removeView can be called on it in onDestroyView.
     */
    private var decoration: GoodsItemDecoration? = null

    /**
     * Inflated on first access and kept for the fragment's lifetime, so bindingLayout returns the
     * same root every time it is called.
     */
    private val binding by lazy { MainFgMallGoodsBinding.inflate(layoutInflater) }

    override fun bindingLayout(): View = binding.root

    override fun bindViewModel(): BaseViewModel {
        return viewModel
    }

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        navigationAdapter = NavigationAdapter()
        goodsAdapter = GoodsAdapter(requireContext())
        binding.rvNavigation.adapter = navigationAdapter
        binding.rvGoods.adapter = goodsAdapter
        // Filling and stroking with width 1.2 thickens the service name glyphs beyond the plain
        // fill.
        binding.tvServiceName.paint.apply {
            style = Paint.Style.FILL_AND_STROKE
            strokeWidth = 1.2F
        }
        // The key is stored after the scroll request, so a later scroll reporting the same key
        // does not reselect or redraw the navigation.
        navigationAdapter.setOnClickItemListener {
            goodsScrollToPosition(it)
            currentTagValueKey = it
        }
        goodsAdapter.setOnItemClickListener(object : GoodsAdapter.OnItemClickListener {
            // The passed net type is ignored; refreshGoods reads it back through
            // goodsAdapter.getCurNetType().
            override fun onItemClick(curNetType: String) {
                refreshGoodsList()
            }
        })
        binding.rvGoods.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                var pos: Int
                val manager = binding.rvGoods.layoutManager as LinearLayoutManager
                // With net types shown, the first fully visible item is used. If its top is still
                // below viewOffset, the partly hidden item above it is the one that counts. For
                // example, pos 3 at y=200 with viewOffset=120 gives the key of item 2.
                pos = if (goodsAdapter.showNetType) manager.findFirstCompletelyVisibleItemPosition() else manager.findFirstVisibleItemPosition()
                val firstVisibleItemView = manager.findViewByPosition(pos)
                var tagValueKey: String? = null
                if (pos > -1) {
                    tagValueKey = if (firstVisibleItemView != null && pos > 0 && firstVisibleItemView.y > goodsAdapter.viewOffset && goodsAdapter.showNetType) {
                        pos--
                        goodsAdapter.getItemTagValueKey(pos)
                    } else {
                        goodsAdapter.getItemTagValueKey(pos)
                    }
                } else {
                    // No item is fully visible, so the item after the first visible one is used
                    // unless that would pass the end. First visible 4 of 10 items gives item 5;
                    // first visible 9 gives item 9.
                    pos = manager.findFirstVisibleItemPosition()
                    val maxPos = goodsAdapter.itemCount - 1
                    tagValueKey = goodsAdapter.getItemTagValueKey(if (maxPos > pos) pos + 1 else pos)
                }
                // Empty or unchanged keys are ignored. Otherwise exactly the entries with the
                // matching key are selected.
                if (!tagValueKey.isNullOrEmpty() && currentTagValueKey != tagValueKey) {
                    currentTagValueKey = tagValueKey
                    navigationAdapter.data.forEach {
                        it.select = it.tagValueKey == tagValueKey
                    }
                    navigationAdapter.notifyDataSetChanged()
                }
            }
        })
        binding.rvNavigation.layoutManager = LinearLayoutManager(requireContext())
        binding.rvGoods.layoutManager = LinearLayoutManager(requireContext())
        binding.rvNavigation.animation = null
        binding.rvGoods.animation = null
        // This only installs the debounced clear handler; the name is not cleared now.
        clearServiceName()
    }

    private fun clearServiceName() {
        ClickUtils.applySingleDebouncing(binding.tvSelectClear) {
            binding.tvServiceName.text = ""
            binding.clServiceNameClear.visibility = View.GONE
            // Emitting null makes the roamingCountryBeanLiveData observer in business() call
            // refreshGoods() with no country.
            viewModel.roamingCountryBeanLiveData.value = null
        }
    }

    /**
     * For a local tag the country comes from iso2; otherwise it comes from rcb, and regionKey
     * always comes from rcb. Nothing is requested when offerTag or its tagValueList is null, but
     * the banner and coupons are still refreshed.
     */
    private fun refreshGoods(iso2: String? = null, rcb: RoamingCountryBean? = null) {
        val netType = goodsAdapter.getCurNetType()
        // 这里按照国家的类型获取产品要保存是国家and地区的
        val regionKey = rcb?.regionKey
        val newIso2 = if (viewModel.isLocalTag) iso2 else rcb?.iso2
        viewModel.offerTag?.apply {
            if (this.tagValueList != null) {
                showLoading()
                // Navigation is rebuilt from scratch by the first callback below.
                navigationAdapter.data.clear()
                viewModel.refreshOffers(
                    newIso2,
                    curDevice,
                    netType,
                    regionKey,
                    {
                        // A bean is skipped if the list already contains it, or contains a bean
                        // built from its key and content with true as the third argument. After
                        // each add the list is re-sorted, so order never depends on arrival order.
                        if (navigationAdapter.data.contains(it).not() &&
                            navigationAdapter.data.contains(
                                NavigationBean(
                                    it.tagValueKey,
                                    it.content,
                                    true
                                )
                            ).not()
                        ) {
                            navigationAdapter.data.add(it)
                            viewModel.sortNavigationBean(navigationAdapter.data)
                        }
                    },
                    {
                        dismissLoading()
                        // Only the "All" net type decides whether net types are shown, from
                        // hasZone5G. Only zero goods under "All" switches to the empty view; other
                        // net types keep the list visible even when empty.
                        if (netType == "All") {
                            goodsAdapter.showNetType = it.hasZone5G
                        }
                        if (it.goodsCount == 0 && netType == "All") {
                            setDataState(false)
                        } else {
                            setDataState(true)
                        }
                        // The callback can arrive after the fragment is detached, and
                        // updateViewByOffer calls requireContext, which throws when not attached.
                        if (isAdded) {
                            @Suppress("kotlin:S6320")
                            updateViewByOffer(it.tagValue as List<OfferTag.TagValue>)
                        }
                    }
                )
            }
        }
        // Regions key the banner by regionKey; otherwise newIso2 is used, which is null when no
        // country is chosen.
        if (rcb != null && rcb.isRegion) {
            viewModel.refreshBanner(regionKey)
        } else {
            viewModel.refreshBanner(newIso2)
        }

        // 查询优惠券
        viewModel.queryCoupons()
    }

    /**
     * The list is cast to ArrayList and sorted in place. The previous decoration and its touch
     * listener are removed first, so the count check below is true again when only one decoration
     * was attached.
     */
    private fun updateViewByOffer(tempTag: List<OfferTag.TagValue>) {
        val curTagList = tempTag as ArrayList<OfferTag.TagValue>
        viewModel.sortTagValue(curTagList)
        if (binding.rvGoods.itemDecorationCount > 0) {
            binding.rvGoods.removeItemDecorationAt(0)
            decoration?.let { binding.rvGoods.removeOnItemTouchListener(it.itemTouchListener) }
        }
        val keyAndNameMap = HashMap<String, String>()
        // Child entries come only from the first tag after sorting. When that tag has none, an
        // empty list is used for both the adapter and the decoration.
        var curSelectableChildList: MutableList<OfferTag.TagValueKeyList> = arrayListOf()
        for (i in curTagList.indices) {
            val key = curTagList[i].tagValueKey
            val name = curTagList[i].tagValueName
            if (key != null && key.isNotEmpty() && name != null && name.isNotEmpty()) {
                keyAndNameMap[key] = name
            }
        }
        if (binding.rvGoods.itemDecorationCount == 0) {
            if (tempTag.isNotEmpty()) {
                if (curTagList[0].tagValueKeyList != null && curTagList[0].tagValueKeyList!!.isNotEmpty()) {
                    curSelectableChildList = curTagList[0].tagValueKeyList as MutableList<OfferTag.TagValueKeyList>
                }
                goodsAdapter.tagValueList = curSelectableChildList.toMutableList()
            }


            val itemDecoration = GoodsItemDecoration(requireContext(), keyAndNameMap, curSelectableChildList)
            decoration = itemDecoration
            binding.rvGoods.addItemDecoration(itemDecoration)
            binding.rvGoods.addOnItemTouchListener(itemDecoration.itemTouchListener)
        }
        // Selects the first navigation entry and scrolls the goods back to the top offset by
        // viewOffset. With an empty navigation list, neither the selection nor the scroll changes.
        for (i in 0 until navigationAdapter.data.size) {
            navigationAdapter.data[i].select = i == 0
            if (i == 0) {
                currentTagValueKey = navigationAdapter.data[0].tagValueKey
                (binding.rvGoods.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(0, goodsAdapter.viewOffset)
            }
        }
        navigationAdapter.notifyDataSetChanged()
    }

    override fun initData() {
        viewModel.offerTag = arguments?.getParcelable("offerTag")
        // The empty view is shown unless the argument carries a non-empty tagValueList.
        if (viewModel.offerTag?.tagValueList != null && viewModel.offerTag?.tagValueList?.isNotEmpty() == true) {
            setDataState(true)
        } else {
            setDataState(false)
        }
        val keyAndNameMap = HashMap<String, String>()
        val tagValueKeyLength = viewModel.offerTag?.tagValueList?.size ?: 0
        // Same size as tagValueList; entries stay null where a tag has no key. They are passed on
        // only if the list really is an ArrayList.
        val tagValueKeys = arrayOfNulls<String>(tagValueKeyLength)
        (viewModel.offerTag?.tagValueList as? ArrayList<OfferTag.TagValue>)?.apply {
            for (i in this.indices) {
                val key = this[i].tagValueKey
                val name = this[i].tagValueName
                tagValueKeys[i] = key
                if (key != null && key.isNotEmpty() && name != null && name.isNotEmpty()) {
                    keyAndNameMap[key] = name
                }
            }
            viewModel.setTagValueKeys(tagValueKeys)
        }
        // The country lookups run on the IO dispatcher, and the UI update switches to Main. The
        // service bar is shown with the clear control hidden, and the choice is reported with
        // isDefault = true. If the country or its name is missing, the bar is left unchanged.
        if (viewModel.isLocalTag) {
            // 本地标签
            lifecycleScope.launch(Dispatchers.IO) {
                val userRepository = UserRepository()
                val iso2 = userRepository.currentUserISO2()
                val countryRepository = CountryRepository()
                val roamingCountryBean =
                    countryRepository.countryByIso(iso2 = iso2)
                withContext(Dispatchers.Main) {
                    if (roamingCountryBean != null) {
                        val countryName: String? = roamingCountryBean.countryName
                        if (countryName != null) {
                            binding.tvServiceName.setTextColor(
                                SkinManager.getInstance()
                                    .getColor(R.color.color_text_title_normal)
                            )
                            binding.tvServiceName.text =
                                getString(R.string.ui_common_service, countryName)
                            binding.clServiceNameClear.visibility = View.VISIBLE
                            binding.tvSelectClear.visibility = View.GONE
                            viewModel.chooseACountryStatistics(
                                iso2,
                                isDefault = true
                            )
                        }
                    }
                }
            }
        } else {
            // Non-local tags start with the bar hidden until a country is emitted, and load the
            // hot list instead.
            binding.clServiceNameClear.visibility = View.GONE
            viewModel.refreshHot()
        }
    }

    private fun setDataState(hasData: Boolean) {
        if (hasData) {
            binding.tvNoData.visibility = View.GONE
            binding.llData.visibility = View.VISIBLE
        } else {
            binding.tvNoData.visibility = View.VISIBLE
            binding.llData.visibility = View.GONE
        }
    }

    /**
     * Loading starts from loadBusiness in onResume or setUserVisibleHint instead.
     */
    override fun doBusiness() {

    }

    override fun onResume() {
        super.onResume()
        // The pager (MallPageAdapter, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) resumes only the page shown and never
        // calls setUserVisibleHint, so being resumed is being visible.
        isVisibleToUser = true
        loadBusiness()
        // The banner handler runs only between onResume and onPause.
        goodsAdapter.startBannerHandler()
    }

    override fun onPause() {
        super.onPause()
        goodsAdapter.shopBannerHandler()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        decoration?.removeView(activity)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        this.isVisibleToUser = isVisibleToUser
        // If the page is not resumed yet, onResume performs the load instead.
        if (isResumed) {
            loadBusiness()
        }
    }

    private fun loadBusiness() {
        // Both flags must hold, and clearing needRefresh afterwards keeps observers from being
        // registered twice.
        if (needRefresh && isVisibleToUser) {
            business()
            needRefresh = false
        }
    }

    private fun business() {
        // 非本地标签的直接刷新套餐信息。本地标签需要先获取国家信息才去刷新套餐信息
        if (!viewModel.isLocalTag) {
            // History is ignored until a device has been chosen. The first entry is used with net
            // type reset to "All", and the !! throws if the LiveData emits null.
            viewModel.getSearchCountryHistory().observe(this, { history ->
                if (curDevice == null) {
                    return@observe
                }
                if (history!!.isNotEmpty()) {
                    val iso2 = history[0].iso2
                    val isRegion = history[0].isRegion
                    goodsAdapter.setCurNetType("All")
                    viewModel.refreshOffersScope(
                        iso2,
                        isRegion = isRegion,
                        isAutoRefresh = false
                    )
                }
            })
        }
        // The whole adapter data is replaced with each non-null emission.
        viewModel.salesLiveData.observe(this, { salesBeans ->
            if (salesBeans != null) {
                goodsAdapter.data.clear()
                goodsAdapter.data.addAll(salesBeans)
                goodsAdapter.notifyDataSetChanged()
            }
        })

        viewModel.getDevicesLiveData().observe(this, { listDeviceBean ->
            if (listDeviceBean != null) {
                // Each device marked mallSelect whose IMEI differs from the current one becomes
                // curDevice and triggers a refresh. With several marked devices, each refreshes in
                // turn and the last one wins.
                listDeviceBean.forEach { device ->
                    ULog.d("GoodsFragment curDevice imei = ${curDevice?.imei} device = $device")
                    if (device.mallSelect == true &&
                        curDevice?.imei != device.imei) {
                        curDevice = device
                        // 切换设备后，需要查询这个设备的netType的套餐列表
                        refreshGoodsList()
                    }
                }
            }
        })

        viewModel.roamingCountryBeanLiveData.observe(this, { roamingCountryBean ->
            if (roamingCountryBean == null) {
                refreshGoods()
            } else {
                binding.tvServiceName.setTextColor(SkinManager.getInstance().getColor(R.color.color_text_title_normal))
                binding.tvServiceName.text = getString(
                    R.string.ui_common_service,
                    roamingCountryBean.countryName
                )
                binding.clServiceNameClear.visibility = View.VISIBLE
                binding.tvSelectClear.visibility = View.VISIBLE
                if (!viewModel.isLocalTag) {
                    // 这里存的是选中的区域或者国家
                    val iso2 = roamingCountryBean.iso2
                    // The adapter keeps the iso2, or the regionKey when iso2 is null, as the
                    // chosen country.
                    goodsAdapter.mChooseCountryIso2 = iso2 ?: roamingCountryBean.regionKey
                }
                refreshGoods(rcb = roamingCountryBean)
            }
        })
    }

    private fun refreshGoodsList() {
        lifecycleScope.launch(Dispatchers.IO) {
            // The user's ISO2 is read on IO, but refreshGoods touches views, so it runs on Main.
            if (viewModel.isLocalTag) {
                val userRepository = UserRepository()
                val iso2 = userRepository.currentUserISO2()
                withContext(Dispatchers.Main) {
                    refreshGoods(iso2)
                }
            } else {
                viewModel.refreshOffersScope(isAutoRefresh = true)
            }
        }
    }

    /**
     * Linear search for the first goods item with the key. An unknown key leaves the list where it
     * is. The scroll offset is viewOffsetHeadView, not the viewOffset used elsewhere.
     */
    private fun goodsScrollToPosition(tagValueKey: String) {
        val dataList = goodsAdapter.data
        var position = -1
        for (i in 0 until dataList.size) {
            if (tagValueKey == dataList[i].tagValueKey) {
                position = i
                break
            }
        }
        if (position != -1) {
            (binding.rvGoods.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position, goodsAdapter.viewOffsetHeadView)
        }
    }
}
