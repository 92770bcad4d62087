/*
 * Hosts the home screen: a four-page ViewPager with a bottom tab bar whose icons and label colors
 * follow the selected page. Subclasses supply the HomeViewModel, and the pages come from that view
 * model or are reused from the fragment manager after recreation. The launch intent and each new
 * intent can choose the start page, open a mall item, show a scene-switch toast, or route a push
 * or stored deep link. Routing away sets a flag that makes the next onStop dismiss loading
 * indicators. LiveEventBus events drive the version badge, skin refresh, notification prompts and
 * coupon dialogs, and the device list decides whether the second tab is visible.
 */
package com.ixvonia.ui.main.home2

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ixvonia.app_core.toast.showToast
import com.ixvonia.log.ULog
import com.ixvonia.sdk.utils.KVUtils
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.BaseFragment
import com.ixvonia.ui.common.base.CommonActivity
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.databinding.MainActivityHome2Binding
import com.ixvonia.ui.common.dialog.tip.BlackBtnBean
import com.ixvonia.ui.common.dialog.tip.BtnBean
import com.ixvonia.ui.common.dialog.tip.ThemeBtnBean
import com.ixvonia.ui.common.dialog.tip.TipDialog
import com.ixvonia.ui.common.push.IPushService
import com.ixvonia.ui.common.skin.SkinManager
import com.ixvonia.ui.common.util.BannerUtil
import com.ixvonia.ui.common.util.ReverseSearchUtil
import com.ixvonia.ui.common.util.ScreenUtils
import com.ixvonia.ui.common.util.SkinUtil
import com.ixvonia.ui.main.mall.NewMallFragment
import com.ixvonia.ui.pet_track.utils.SPUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

abstract class NewHomeActivity : CommonActivity() {
    /**
     * HomeViewModel is abstract, so the subclass creates its own and hands it over here.
     */
    protected val viewModel_2: HomeViewModel by lazy { getHomeViewModel() }

    /**
     * Called once, on the first read of viewModel_2, which happens at the latest when
     * bindViewModel or the page listener reads it.
     */
    abstract fun getHomeViewModel(): HomeViewModel

    /**
     * Null until initData builds it, so calls made earlier through the safe calls below do
     * nothing.
     */
    private var homeFragmentAdapter: HomeFragmentAdapter? = null

    // 默认展示的 fragment
    private var defaultPagePosition: Int = 0

    /**
     * Set by checkBundle when a push or deep link opens another screen; onStop reads it once,
     * clears it and dismisses loading.
     */
    private var shouldHideLoading: Boolean = false

    protected override fun initWidows() {
        // 重新关闭
        val window = window
        // The status bar becomes non-translucent and content is laid out behind it. Drawing system
        // bar backgrounds lets the transparent color from setStatusBarColor take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        super.initWidows()
    }


    /**
     * Falls back to page 0 when the extra is absent; initData applies the value after the adapter
     * is attached.
     */
    override fun initArgs(intent: Intent): Boolean {
        // 覆盖掉默认的展示fg
        defaultPagePosition = intent.getIntExtra("home_page_item_position", 0)
        return super.initArgs(intent)
    }

    override fun onDestroy() {
        // The adapter and page listeners are detached before super, so the pager no longer refers
        // to them during teardown.
        binding.vpHome.adapter = null
        binding.vpHome.clearOnPageChangeListeners()
        supportFragmentManager.fragments.forEach {
            supportFragmentManager.fragments.remove(it)
        }
        super.onDestroy()
    }

    override fun setStatusBarColor() {
        window.statusBarColor = Color.TRANSPARENT
    }

    /**
     * Inflated on first access; bindingLayout hands out its root, so every later view access uses
     * this same tree.
     */
    val binding by lazy { MainActivityHome2Binding.inflate(layoutInflater) }

    override fun bindingLayout(): LinearLayoutCompat {
        return binding.root
    }

    override fun bindViewModel(): HomeViewModel {
        return viewModel_2
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // 刷新切换页面
        intent?.getIntExtra("home_page_item_position", binding.vpHome.currentItem)?.let {  position ->
            defaultPagePosition = position
            binding.vpHome.post {
                binding.vpHome.setCurrentItem(position, false)
            }
        }
        // The default -1 never shows a toast. Only positive results do: 1 shows the success tip,
        // while 0 shows nothing.
        intent?.getIntExtra("switch_scene_result", -1)?.let {
            binding.vpHome.post {
                if (it > 0) {
                    R.string.ui_personal_scene_switch_succeed_tips.showToast()
                }
            }
        }
        // 跳转到商城页面后，点击卡片需要跳转到对应页面
        // 刷新商城页面
        val position = intent?.getIntExtra("home_page_item_position", binding.vpHome.currentItem)
        // Only page 2 takes a goods position, which is passed as a string to the mall fragment if
        // the adapter's item there is a NewMallFragment.
        if (position != null && position == 2) {
            val goodsPosition = intent.getStringExtra("home_page_goods_item_position")
            if (goodsPosition != null) {
                val fragment = homeFragmentAdapter?.getItem(position)
                if (fragment is NewMallFragment) {
                    fragment.switchVpMall(goodsPosition)
                }
            }
        }
        // Runs for every new intent, so a push that arrives while this activity is alive is routed
        // as well.
        checkBundle(intent)
    }

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        hideTop()
        // With four pages, a limit of 3 keeps every page alive whichever one is current, so
        // switching tabs does not recreate fragments.
        binding.vpHome.offscreenPageLimit = 3
        // Each tab maps to a fixed pager index from 0 to 3 and jumps without animation. The page
        // listener then restyles the tab bar.
        binding.llOne.setOnClickListener {
            binding.vpHome.setCurrentItem(0, false)
        }
        binding.llTwo.setOnClickListener {
            binding.vpHome.setCurrentItem(1, false)
        }
        binding.llThree.setOnClickListener {
            binding.vpHome.setCurrentItem(2, false)
        }
        binding.llFour.setOnClickListener {
            binding.vpHome.setCurrentItem(3, false)
        }
        binding.vpHome.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Each selection re-queries the current device, shows the exception tip only on page
            // 0, and restyles the tab bar.
            override fun onPageSelected(position: Int) {
                selectedPage = position
                viewModel_2.queryCurDevice()
                if (position == 0) {
                    showExceptionTip()
                } else {
                    hideExceptionTip()
                }
                setPosition(position)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
        // 将 insets 分发给每个子页面
        ViewCompat.setOnApplyWindowInsetsListener(binding.vpHome) { v: View, insets: WindowInsetsCompat ->
            var compat: WindowInsetsCompat = ViewCompat.onApplyWindowInsets(v, insets)
            // The pager first applies the insets to itself. If that consumed them, the pages
            // receive nothing.
            if (compat.isConsumed) {
                return@setOnApplyWindowInsetsListener compat
            }
            val uniqueChildren = binding.vpHome
            var applied = false
            val count = uniqueChildren.childCount
            // Every child page gets the same insets, from last to first, instead of the first page
            // possibly using them up before the others see them.
            for (i in count - 1 downTo 0) {
                val child: View = uniqueChildren.getChildAt(i)
                ViewCompat.dispatchApplyWindowInsets(child, compat)
                if (compat.isConsumed) {
                    applied = true
                }
            }
            return@setOnApplyWindowInsetsListener if (applied) compat.consumeSystemWindowInsets() else compat
        }
        // On creation the launching intent is routed the same way as new intents.
        checkBundle(intent)
    }

    /**
     * Written by onPageSelected. The skin refresh only checks that it is non-null before resetting
     * to page 0.
     */
    var selectedPage: Int? = 0
    /**
     * Gives the tab at position the select drawable and accent color, and gives the other three
     * the unselect drawables and black text. All resources come from SkinManager, so the active
     * skin applies. Positions outside 0 to 3 change nothing.
     */
    private fun setPosition(position: Int) {
        when (position) {
            0 -> {
                binding.ivOne.setImageDrawable(SkinManager.getInstance().getDrawable(R.drawable.icon_device_select))
                binding.ivTwo.setImageDrawable(SkinManager.getInstance().getDrawable(R.drawable.icon_location_unselect))
                binding.ivThree.setImageDrawable(SkinManager.getInstance().getDrawable(R.drawable.icon_mall_unselect))
                binding.ivFour.setImageDrawable(SkinManager.getInstance().getDrawable(R.drawable.icon_mine_unselect))
                binding.tvOne.setTextColor(SkinManager.getInstance().getColor(R.color.colorAccent))
                binding.tvTwo.setTextColor(SkinManager.getInstance().getColor(R.color.color_text_black_1))
                binding.tvThree.setTextColor(SkinManager.getInstance().getColor(R.color.color_text_black_1))
                binding.tvFour.setTextColor(SkinManager.getInstance().getColor(R.color.color_text_black_1))
            }

            1 -> {
                binding.ivOne.setImageDrawable(SkinManager.getInstance().getDrawable(R.drawable.icon_device_unselect))
                binding.ivTwo.setImageDrawable(SkinManager.getInstance().getDrawable(R.drawable.icon_location_select))
                binding.ivThree.setImageDrawable(SkinManager.getInstance().getDrawable(R.drawable.icon_mall_unselect))
                binding.ivFour.setImageDrawable(SkinManager.getInstance().getDrawable(R.drawable.icon_mine_unselect))
                binding.tvOne.setTextColor(SkinManager.getInstance().getColor(R.color.color_text_black_1))
                binding.tvTwo.setTextColor(SkinManager.getInstance().getColor(R.color.colorAccent))
                binding.tvThree.setTextColor(SkinManager.getInstance().getColor(R.color.color_text_black_1))
                binding.tvFour.setTextColor(SkinManager.getInstance().getColor(R.color.color_text_black_1))
            }

            // The mall tab also makes its fragment query the activity dialog, if the adapter's
            // item there is a NewMallFragment.
            2 -> {
                binding.ivOne.setImageDrawable(SkinManager.getInstance().getDrawable(R.drawable.icon_device_unselect))
                binding.ivTwo.setImageDrawable(SkinManager.getInstance().getDrawable(R.drawable.icon_location_unselect))
                binding.ivThree.setImageDrawable(SkinManager.getInstance().getDrawable(R.drawable.icon_mall_select))
                binding.ivFour.setImageDrawable(SkinManager.getInstance().getDrawable(R.drawable.icon_mine_unselect))
                binding.tvOne.setTextColor(SkinManager.getInstance().getColor(R.color.color_text_black_1))
                binding.tvTwo.setTextColor(SkinManager.getInstance().getColor(R.color.color_text_black_1))
                binding.tvThree.setTextColor(SkinManager.getInstance().getColor(R.color.colorAccent))
                binding.tvFour.setTextColor(SkinManager.getInstance().getColor(R.color.color_text_black_1))
                (homeFragmentAdapter?.getItem(position) as? NewMallFragment)?.queryHomeActDialog()
            }

            3 -> {
                binding.ivOne.setImageDrawable(SkinManager.getInstance().getDrawable(R.drawable.icon_device_unselect))
                binding.ivTwo.setImageDrawable(SkinManager.getInstance().getDrawable(R.drawable.icon_location_unselect))
                binding.ivThree.setImageDrawable(SkinManager.getInstance().getDrawable(R.drawable.icon_mall_unselect))
                binding.ivFour.setImageDrawable(SkinManager.getInstance().getDrawable(R.drawable.icon_mine_select))
                binding.tvOne.setTextColor(SkinManager.getInstance().getColor(R.color.color_text_black_1))
                binding.tvTwo.setTextColor(SkinManager.getInstance().getColor(R.color.color_text_black_1))
                binding.tvThree.setTextColor(SkinManager.getInstance().getColor(R.color.color_text_black_1))
                binding.tvFour.setTextColor(SkinManager.getInstance().getColor(R.color.colorAccent))
                // Showing the last tab posts refreshHomThree, so observers of that event can
                // refresh.
                LiveEventBus.get("refreshHomThree", Boolean::class.java).post(true)
            }
        }
    }

    override fun initData() {
        // Built from fragments that are reused or created fresh; see getHomeFragmentList.
        homeFragmentAdapter = HomeFragmentAdapter(supportFragmentManager, getHomeFragmentList())
        (ARouter.getInstance().build(MyApplication.getInstance().routeManager.pushProvider).navigation() as IPushService).notifyMainUIOpened()

        binding.vpHome.adapter = homeFragmentAdapter
        binding.vpHome.setCurrentItem(defaultPagePosition, false)
        // Called directly because ViewPager does not call onPageSelected when the item does not
        // change. With the default position 0, the tab bar would otherwise stay unstyled.
        setPosition(binding.vpHome.currentItem)

        registerExceptionListener(32)
        // Observed as sticky, so a version result posted before this activity existed still shows
        // or hides the badge.
        LiveEventBus.get("version_update", Boolean::class.java).observeSticky(
            this
        ) {
            ULog.d("new home 更新版本：$it")
            binding.ivHomeVersionTip.visibility = if (it) View.VISIBLE else View.GONE
        }
        // 刷新皮肤
        LiveEventBus
            .get("refresh_all_skin_view", Boolean::class.java).observe(
                this
            ) {
                // Skin support stays on only when the skin mode is not 0 and this activity
                // supports skins. For example, mode 0 turns it off whatever isSupportSkin says.
                SkinManager.getInstance().isSupportSkin = SkinUtil.getSkinMode() != 0 && isSupportSkin
                binding.llHomeBg.setBackgroundColor(SkinManager.getInstance().getColor(R.color.color_bg_default))
                binding.viewBottomLine.setBackgroundColor(SkinManager.getInstance().getColor(R.color.color_line))
                binding.llBottomView.setBackgroundColor(SkinManager.getInstance().getColor(R.color.color_bg_main_2))
                homeFragmentAdapter?.onSwitchToPersonalCenterFragment()
                // As long as selectedPage is not null, a skin refresh returns the pager and tab
                // bar to page 0.
                selectedPage?.let {
                    setPosition(0)
                    binding.vpHome.setCurrentItem(0, false)
                }
            }
        // 开启通知权限
        LiveEventBus
            .get<Any>("set_notification").observe(this) {
                ReverseSearchUtil.toSetNotificationDialog(this)
            }
        // 通知权限弹窗
        if (!NotificationManagerCompat.from(this).areNotificationsEnabled()) {
            // Shown at most once: the flag defaults to true and is stored as false right after the
            // dialog is shown, whatever the user then chooses.
            if (KVUtils.getInstance().getBoolean("key_notification_tip_dialog", true)) {
                showSetNotificationDialog(this)
                KVUtils.getInstance().put("key_notification_tip_dialog", false)
            }
        }
    }

    /**
     * After recreation the fragment manager already holds the pages. Reusing them avoids building
     * a second set, and the view model supplies a new list only when the manager holds none.
     */
    private fun getHomeFragmentList(): ArrayList<BaseFragment> {
        val fragments = supportFragmentManager.fragments
        if (fragments.isNullOrEmpty()) {
            return  viewModel_2.getFragments()
        }
        val list = arrayListOf<BaseFragment>()
        fragments.forEach {
            // Fragments that are not BaseFragment are left out of the adapter list.
            if (it is BaseFragment) {
                list.add(it)
            }
        }
        return list
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * Does nothing before initData has created the adapter.
     */
    fun replaceHomeFragment() {
        homeFragmentAdapter?.onSwitchToLansatraFragment()
    }

    /**
     * Read by the skin refresh together with the skin mode; subclasses may override it.
     */
    override var isSupportSkin = true

    abstract fun setOneImage(isShow: Boolean)

    private fun checkBundle(intent: Intent?) {
        var intentUrl = intent?.getStringExtra("push_key")
        // An empty or missing push_key falls back to the deep link stored in SPUtils.
        if (intentUrl.isNullOrEmpty()) {
            intentUrl = SPUtils.getInstance().getString("key_deep_link_url")
        }
        // The stored link is removed on every call, before the guest check, so it is handled at
        // most once and is dropped in guest mode.
        SPUtils.getInstance().remove("key_deep_link_url")
        if (MyApplication.getInstance().myBackgroundManager.isGuestLogin()) {
            ULog.i("HomeActivity guest mode, ignore handle intent")
            return
        }

        ULog.i("HomeActivity dl params --- intentUrl:$intentUrl")
        // TO_NEWS_CENTER opens the message center directly instead of going through BannerUtil.
        if (intentUrl == "TO_NEWS_CENTER") {
            shouldHideLoading = true
            ARouter.getInstance().build(MyApplication.getInstance().routeManager.messageCenterActivity).navigation()
            return
        }
        if (!intentUrl.isNullOrEmpty()) {
            shouldHideLoading = true
            BannerUtil.clickLansaTraApp(intentUrl, true)
        }
    }

    override fun doBusiness() {
        // The device types come from KVUtils, or from the built-in comma-joined list when none are
        // stored. A device whose non-empty type occurs anywhere in that string shows the second
        // tab, while an empty or null list hides it.
        viewModel_2.deviceListLiveData?.observe(this) { deviceInfoList ->
            val deviceTypeString = KVUtils.getInstance().getString("CloudSim_GPS_device_List")
                ?: "ATOTO_X10,CarlinKit_X9,CarlinKit_X8,ATOTO_CS8,XQ_CarPlayBox1,YC_W19,YC_W18,ATOTO_CB6,KSW_GT7H,ZXW_GT6E,KSW_GT6H,RuiM_6115,RuiM_6225,DC_6125A13,JT_G5,RD_G5,SPD_SM6115,SPD_SM6225,HCN_8581,CartiZan_AIBOX3,CartiZan_AIBOX,CartiZan_AIBOX2,LZY_6225,QZD_6125,QZD_6115,ZDJ_6115,ZDJ_6225,Toparea_7865,QC_7863,SXD_SM4250,NWD_7865,CarlinKit_6225,NWD_8581,YMT_7865,FYT_7865,Toparea_6125,SD_SC625V,CarlinKit_Q10,CarlinKit_X21,SD_PUBLICK,XQ_CarPlayBox2,SD_PUBLIC_5G,AX-AB7"
            var showLocation = false
            if (deviceInfoList?.isNotEmpty() == true) {
                deviceInfoList.forEach {
                    val type = it.type
                    if (type?.isNotEmpty() == true && deviceTypeString.contains(type)) {
                        showLocation = true
                        // This only moves on to the next device, and showLocation stays true once
                        // set.
                        return@forEach
                    }
                }
            }
            ULog.d("NewHomeActivity deviceTypeString = $deviceTypeString")
            ULog.d("NewHomeActivity showLocation = $showLocation")
            binding.llTwo.visibility = if (showLocation) View.VISIBLE else View.GONE
        }
        LiveEventBus.get("package_coupon_tip", Map::class.java).observe(this) {
            ULog.d("NewHomeActivity payload = $it")
            it?.let {
                // Missing keys become empty strings. An unknown type gives an empty dialog
                // content.
                val type = it["type"]?.toString().orEmpty()
                val message = it["message"]?.toString().orEmpty()
                showPackageCouponsTipDialog(this, type, message)
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Runs only after checkBundle routed away. The view model and every BaseFragment page hide
        // their loading, and the flag is cleared so this happens once.
        if (shouldHideLoading) {
            shouldHideLoading = false
            viewModel_2.dismissLoading()
            supportFragmentManager.fragments.forEach {
                if (it is BaseFragment) {
                    it.dismissLoading()
                }
            }
        }
    }

    private fun showPackageCouponsTipDialog(context: Context, type: String, message: String) {
        // Launched on the main dispatcher, so the dialog is built and shown on the UI thread.
        CoroutineScope(Dispatchers.Main).launch {
            val content = when (type) {
                "0" -> {
                    // 优惠券
                    context.getString(R.string.ui_main_coupon_tip, message)
                }

                "1" -> {
                    // 套餐包
                    context.getString(R.string.ui_main_package_tip, message)
                }

                else -> ""
            }
            // The dialog cannot be cancelled with back or an outside touch, so the single got-it
            // button is the only way to close it.
            val dialogBuilder = TipDialog.builder(context)
                .content(content)
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .selects(
                    BtnBean(
                        stringId = R.string.ui_common_got_it,
                        colorId = R.color.colorAccent
                    )
                ).click { tipDialog, pos ->
                    tipDialog.dismiss()
                    // Only coupon tips (type "0") go on to the coupon page after closing.
                    if (type == "0") {
                        ARouter.getInstance()
                            .build(MyApplication.getInstance().routeManager.accountCouponActivity)
                            .navigation()
                    }
                }
                .build()
            // Width is 85% of the screen, so a 1080 px wide screen gives 918 px. The size,
            // background and gravity are set before show.
            dialogBuilder.window?.attributes?.width = (0.85f * ScreenUtils.getScreenWidth()).toInt()
            dialogBuilder.window?.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.comm_card))
            dialogBuilder.window?.setGravity(Gravity.CENTER)
            dialogBuilder.show()
        }
    }

    // 提示开启通知权限弹窗
    private fun showSetNotificationDialog(context: Context) {
        // Built on the main dispatcher like the coupon dialog, with cancel and settings buttons.
        CoroutineScope(Dispatchers.Main).launch {
            val dialog = TipDialog.builder(context)
                .title(context.getString(R.string.ui_common_post_notification_dialog_title))
                .content(context.getString(R.string.ui_common_post_notification_dialog_content))
                .selects(BlackBtnBean(R.string.ui_common_cancel), ThemeBtnBean(R.string.ui_common_setting)).click { tipDialog, pos ->
                    if (pos == R.string.ui_common_setting) {
                        // The click position is compared with the settings button's string id, so
                        // only that button opens notification settings. Both buttons dismiss the
                        // dialog.
                        ReverseSearchUtil.toNotificationSetting(context)
                    }
                    tipDialog.dismiss()
                }.build()
            dialog.show()
        }
    }
}
