/*
 * Builds the mall home screen: a device picker in the toolbar, a top banner pager, a two-column
 * hot-recommendation grid, a message badge and a network-error strip. initView wires clicks and
 * sizes, initData attaches the banner to the lifecycle, syncs push data and creates the grid
 * adapter, and doBusiness subscribes to the view model's LiveData and the sticky "networkState"
 * event. A device picked in the popup goes to viewModel.updateDevice and comes back through
 * deviceLiveData to showDevice. showDevice records the current device and reloads recommendations
 * only when the IMEI changes. onResume and onPause start and stop the adapter's banner loop.
 */
package com.ixvonia.ui.main.main

import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ixvonia.log.ULog
import com.ixvonia.sdk.utils.SizeUtils
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.BaseFragment
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.base.statistics.StatisticsManagerImpl
import com.ixvonia.ui.common.data.banner.BannerBean
import com.ixvonia.ui.common.data.device.DeviceBean
import com.ixvonia.ui.common.databinding.MainFgMainBinding
import com.ixvonia.ui.common.dialog.device_select.DeviceSelectPopupWindow
import com.ixvonia.ui.common.skin.SkinManager
import com.ixvonia.ui.common.toOnlineService
import com.ixvonia.ui.common.util.ClickUtils
import com.ixvonia.ui.common.util.NetworkUtil
import com.ixvonia.ui.common.view.banner.BannerAdapter
import com.ixvonia.ui.common.view.banner.BannerTransformer
import com.ixvonia.ui.common.view.banner.BannerViewPager
import com.ixvonia.ui.main.home2.NewHomeActivity
import com.ixvonia.ui.personal.card.manager.SimManager

class MainFragment : BaseFragment() {
    /**
     * Inflated lazily on first access, so bindingLayout and every later binding use share one
     * instance per fragment.
     */
    private val binding: MainFgMainBinding by lazy {
        MainFgMainBinding.inflate(layoutInflater)
    }
    private var window: DeviceSelectPopupWindow? = null
    /**
     * Set true when a pull-to-refresh starts and false when a sale list arrives.
     */
    private var isRefresh: Boolean? = null
    private var viewModel: MainViewModel? = null
    override fun bindingLayout(): View {
        return binding.root
    }

    override fun bindViewModel(): BaseViewModel {
        // Scoped to this fragment and kept in a field; the other methods reach it through
        // viewModel?., so their calls do nothing while it is null.
        viewModel = ViewModelProvider(this)[MainViewModel::class.java]
        return viewModel!!
    }

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        // Reads the platform status_bar_height dimension so the spacer pushes the toolbar below
        // the status bar.
        val identifier = resources.getIdentifier("status_bar_height", "dimen", "android")
        val dimensionPixelSize = resources.getDimensionPixelSize(identifier)
        binding.spaceStatus.layoutParams.height = dimensionPixelSize
        //选择设备
        ClickUtils.applySingleDebouncing(binding.llToolbar){
            showSelectDevicePop()
        }
        //轮播图
        val vpBanner = binding.vpBanner
        initBanner(vpBanner)
        //刷新
        binding.srMall.setOnRefreshListener {
            isRefresh = true
            viewModel?.refresh()
        }
        //人工客服
        ClickUtils.applySingleDebouncing(binding.ivOnlineService){
           toOnlineService()
        }
        //消息中心
        ClickUtils.applySingleDebouncing(binding.flMessage){
            // Guests go to login instead of the message center when guestToLogin returns true.
            if (MyApplication.instance.backgroundManager.guestToLogin()) {
                return@applySingleDebouncing
            }
            val activityPath = MyApplication.instance.routeManager.messageCenterActivity
            ARouter.getInstance().build(activityPath).navigation()
        }
        ClickUtils.applySingleDebouncing(binding.viewSearchBg){
            val activityPath = MyApplication.instance.routeManager.mallSearch
            ARouter.getInstance().build(activityPath).navigation()
        }
        ClickUtils.applySingleDebouncing(binding.viewNetworkError.root){
            val activityPath = MyApplication.instance.routeManager.networkRepair
            ARouter.getInstance().build(activityPath).navigation()
        }
        // Filling and stroking with a 1.2px stroke thickens the device name glyphs, giving a bold
        // look.
        binding.tvDeviceName.paint.style = Paint.Style.FILL_AND_STROKE
        binding.tvDeviceName.paint.strokeWidth = 1.2F

    }

    override fun onResume() {
        // Re-checks connectivity on every resume, because a change while paused may have been
        // missed, then restarts the recommendation banner loop that onPause stopped.
        super.onResume()
        //判断网络是否通畅
        netWorkChange(
            if (NetworkUtil.isAvailableNetwork()){
                true
            }else{
                false
            }
        )
        (binding.rvHotRecommend.adapter as? SalesAdapter)?.loopBanner(true)
    }

    private fun initBanner(banner : BannerViewPager){
        // The reverse-drawing flag is true and two offscreen pages stay built on each side, so the
        // transformer can animate the neighbours.
        banner.setPageTransformer(true,BannerTransformer())
        banner.offscreenPageLimit = 2
    }

    override fun initData() {
        //banner开启轮播
        lifecycle.addObserver(binding.vpBanner)
        viewModel?.syncRemotePushData()
        // Observers below cast the adapter with as? or is, so sale or banner data that arrives
        // before this runs is dropped.
        initHotRecommendRv()
    }

    override fun doBusiness() {
        // Every device flagged mallSelect is passed to showDevice; if several are flagged, the
        // last one ends up on the label.
        viewModel?.deviceLiveData?.observe(this){list ->
            list.forEach { it ->
                if (it.mallSelect == true){
                    showDevice(it)
                }
            }
        }
        //网络状态监听
        LiveEventBus.get("networkState", Boolean::class.java).observeSticky(this, Observer {
            ULog.i("network state change isAvailable= $it")
            // A null value counts as connected, so only an explicit false shows the error strip.
            if (it == true || it == null){
                netWorkChange(true)
            }else{
                netWorkChange(false)
            }
        })
        //推荐banner
        viewModel?.homeCenterBannerBanner?.observe(this){
            (binding.rvHotRecommend.adapter as? SalesAdapter)?.setBannerData(it)
        }
        //banner
        viewModel?.banner?.observe(getViewLifecycleOwner()){
            val vpBanner = binding.vpBanner

            updateBanner(vpBanner,it)
        }
        //消息中心
        viewModel?.homeMessageRedPoint?.observe(getViewLifecycleOwner()){
            ULog.i("unread message amount = $it")
            // A positive count shows the badge, for example 42 shows "42" and 150 shows "99+";
            // null or zero hides it.
            if (it!=null&&it>0){
                binding.tvRedPoint.visibility= View.VISIBLE
                binding.tvRedPoint.text = formatMessages(it) //消息中心小红点
            }else{
                binding.tvRedPoint.visibility= View.GONE
            }
        }
        //刷新
        viewModel?.refreshLiveData?.observe(getViewLifecycleOwner()){
            if (it != null) {
                // Passes the boolean straight to finishRefresh, ending the spinner with that
                // result; null leaves it spinning.
                binding.srMall.finishRefresh(it)
            }
        }
        //商品列表
        viewModel?.mSaleList?.observe(this) {
            val adapter = binding.rvHotRecommend.adapter
            if (adapter is SalesAdapter) {
                // A non-empty list replaces the grid data and jumps back to the top; null or empty
                // shows the adapter's empty state.
                if (!it.isNullOrEmpty()) {
                    adapter.updateData(it)
                    binding.rvHotRecommend.scrollToPosition(0)
                } else {
                    adapter.showEmptyData()
                }
            }
            isRefresh = false
        }
    }

    /**
     * Builds a new BannerAdapter on first load or whenever the list has exactly one item;
     * otherwise it swaps the images in place. For example, three items with an existing adapter go
     * through setImg and notifyDataSetChanged. An empty list hides and stops the pager.
     */
    private fun updateBanner(
        banner: BannerViewPager,
        list: List<BannerBean>,
        showTop: Boolean = true
    ) {
        val size = list.size
        if (size > 0) {
            banner.visibility = View.VISIBLE
            //首次加载
            if (banner.adapter == null || size == 1) {
                banner.adapter = BannerAdapter(requireContext(), list, showTop = showTop)
            } else {
                (banner.adapter as BannerAdapter).setImg(list)
                (banner.adapter as BannerAdapter).notifyDataSetChanged()
            }
        } else {
            banner.visibility = View.GONE
            banner.stop()
        }
    }

    private fun formatMessages(num: Int): String {
        if (num>=100){
            return "99+"
        }else{
            return num.toString()
        }
    }

    private fun showDevice(deviceBean: DeviceBean) {
        binding.tvDeviceName.setTextColor(SkinManager.instance.getColor(R.color.color_text_title_normal))
        // Falls back to displayType when the device has no nickname.
        binding.tvDeviceName.text = deviceBean.nickname ?: deviceBean.displayType
        //显示标题下拉箭头
        initImage(R.drawable.common_icon_triangle)
        // Comparing by IMEI keeps re-emissions for the same device from logging the choice again
        // or reloading the list. The reload flag is true only when the host activity's selected
        // page is 0.
        if (viewModel?.mCurrentDevice?.imei != deviceBean.imei) {
            val statisticsManagerImpl = StatisticsManagerImpl()
            statisticsManagerImpl.registerDynamicChosenDevice(deviceBean.type)
            viewModel?.mCurrentDevice = deviceBean
            val selectedPage = (activity as NewHomeActivity?)?.selectedPage
            viewModel?.refreshHotRecommendList(selectedPage == 0)
        }
    }

    private fun showSelectDevicePop() {
        if (window?.isShowing == true)return
        // With no device list loaded yet, nothing opens and the arrow stays pointing down.
        val devices = viewModel?.deviceLiveData?.value?:return
        //显示标题下拉箭头
        initImage(R.drawable.common_icon_triangle_top)
        // Disabled until the dismiss listener below restores it, resets the arrow and clears
        // window so the next tap can open a new popup.
        binding.llToolbar.isEnabled = false
        window = DeviceSelectPopupWindow(
            requireActivity(),
            1,
            devices,
            null
        ){
            // Picking the device already current does nothing; any other is flagged mallSelect and
            // sent to updateDevice, and the label updates when deviceLiveData emits again.
            if ( viewModel?.mCurrentDevice != it){
                it.mallSelect = true
                viewModel?.updateDevice(it)
            }
        }
        window?.showAsDropDown(binding.llToolbar,0, 16)
        //dismiss后显示向下箭头
        window?.setOnDismissListener {
            initImage(R.drawable.common_icon_triangle)
            window = null
            binding.llToolbar.isEnabled = true
        }
    }

    private fun initImage(id: Int) {
        // Bounds use the drawable's minimum size, and it is placed at the end side of the device
        // name.
        val drawable = SkinManager.instance.getDrawable(id).apply {
            setBounds(
                0, 0, minimumWidth, minimumHeight
            )
        }
        binding.tvDeviceName.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null)
    }

    private fun initHotRecommendRv() {
        // Two spans per row; HotRecommendSpanSizeLookup reads the adapter to decide how many spans
        // each position takes.
        val gal = GridLayoutManager(context, 2)
        val adapter = SalesAdapter(mutableListOf(),true){
            viewModel?.click2GoodDetail(it)
        }
        gal.spanSizeLookup = HotRecommendSpanSizeLookup(adapter)
        binding.rvHotRecommend.layoutManager = gal
        binding.rvHotRecommend.adapter = adapter
    }

    private fun netWorkChange(isAvailable: Boolean){
        // Only non-guest users with a non-blank SIM eid ever get the error layout; everyone else
        // gets the normal layout whatever isAvailable says. Offline, the banner margin becomes
        // 114dp and the toolbar 96dp with the strip shown; the normal layout uses 48dp for both
        // and hides the strip.
        if(!MyApplication.instance.backgroundManager.isGuestLogin() && !SimManager.instance.eid.isNullOrBlank()){
            if(!isAvailable){
                val viewPageMarginLP = binding.vpBanner.layoutParams as ViewGroup.MarginLayoutParams
                viewPageMarginLP.topMargin= SizeUtils.dp2px(114F)
                binding.vpBanner.layoutParams=viewPageMarginLP

                binding.viewNetworkError.root.visibility= View.VISIBLE

                val params: ViewGroup.LayoutParams = binding.toolbar.layoutParams
                params.height = SizeUtils.dp2px(96F)
                binding.toolbar.layoutParams = params
                return
            }
        }
        val viewPageMarginLP = binding.vpBanner.layoutParams as ViewGroup.MarginLayoutParams
        viewPageMarginLP.topMargin= SizeUtils.dp2px(48F)
        binding.vpBanner.layoutParams=viewPageMarginLP

        binding.viewNetworkError.root.visibility=View.GONE

        val layoutParams = binding.toolbar.layoutParams
        layoutParams.height = SizeUtils.dp2px(48F)
        binding.toolbar.layoutParams = layoutParams
    }

    /**
     * Stops the recommendation banner loop while paused; onResume restarts it.
     */
    override fun onPause() {
        super.onPause()
        (binding.rvHotRecommend.adapter as? SalesAdapter)?.loopBanner(false)
    }
}
