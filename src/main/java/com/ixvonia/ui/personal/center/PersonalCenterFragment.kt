/*
 * Builds the personal-center screen: a collapsing header with the account name and avatar, entries
 * for VIP, package, coupon, points, balance, orders, feedback and support, a referral banner and a
 * grid of earn-points tasks. initView wires debounced taps that route through ARouter and a scroll
 * listener that swaps two user-info rows. doBusiness subscribes to the view model's LiveData and
 * to LiveEventBus keys, and each emission writes straight into the binding. The WebAppConfig flags
 * set which sections show, both when "refresh_webapp_config" fires and in onResume. refresh, fired
 * by "refreshHomThree", re-issues the view model queries and then either blanks the screen for a
 * guest or reloads the avatar.
 */
package com.ixvonia.ui.personal.center

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.ixvonia.app_core.toast.showLongToast
import com.ixvonia.log.ULog
import com.ixvonia.sdk.base.ServiceEnvironment
import com.ixvonia.sdk.utils.KVUtils
import com.ixvonia.sdk.utils.RequestUtil
import com.ixvonia.sdk.utils.TimeUtils
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.app
import com.ixvonia.ui.common.base.BaseFragment
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.config.WebAppConfig
import com.ixvonia.ui.common.data.banner.BannerBean
import com.ixvonia.ui.common.data.device.DeviceBean
import com.ixvonia.ui.common.data.personal.PersonalBean
import com.ixvonia.ui.common.databinding.UiPersonalFragmentPersonalCenterBinding
import com.ixvonia.ui.common.repository.UserRepository
import com.ixvonia.ui.common.skin.SkinManager
import com.ixvonia.ui.common.toOnlineService
import com.ixvonia.ui.common.util.ClickUtils
import com.ixvonia.ui.common.util.DeviceUtil
import com.ixvonia.ui.common.util.LanguageUtil
import com.ixvonia.ui.common.util.PriceUtil
import com.ixvonia.ui.common.util.SkinUtil
import com.ixvonia.ui.common.view.banner.BannerAdapter
import com.ixvonia.ui.common.view.banner.BannerTransformer
import com.ixvonia.ui.common.view.banner.BannerViewPager
import com.ixvonia.ui.personal.PersonalViewModelFactory
import com.ixvonia.ui.personal.adapter.EarnPointsAdapter

@SuppressLint("LogUse")
class PersonalCenterFragment : BaseFragment() {

    /**
     * Last alpha step the app bar offset listener acted on. It starts as null, so the first
     * callback always passes the equality check and sets the two user-info rows.
     */
    private var currentF: Float? = null

    /**
     * PersonalViewModelFactory creates the view model, and viewModels scopes it to this fragment.
     */
    private val viewModel by viewModels<PersonalCenterViewModel> {
        PersonalViewModelFactory
    }

    /**
     * Inflated on first access. bindingLayout hands its root to BaseFragment, so every later
     * binding access reaches the views of that one inflated layout.
     */
    private val binding: UiPersonalFragmentPersonalCenterBinding by lazy {
        UiPersonalFragmentPersonalCenterBinding.inflate(layoutInflater)
    }

    /**
     * Each tapped earn-points item is forwarded to viewModel.clickEarnPointsFunction. Being lazy,
     * the grid set up in initEarnPointsRecyclerView and the list observer in doBusiness share one
     * adapter.
     */
    private val earnPointAdapter: EarnPointsAdapter by lazy {
        EarnPointsAdapter {
            viewModel.clickEarnPointsFunction(it)
        }
    }

    override fun bindingLayout() = binding.root
    override fun bindViewModel() = viewModel

    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        // The coupon entry follows the persisted "SUPPORT_PERSONAL_COUPON" flag, read once per
        // initView. A missing key reads as false and keeps the entry hidden.
        val showCoupon = KVUtils.getInstance().getBoolean("SUPPORT_PERSONAL_COUPON", false)
        if (!showCoupon) {
            binding.layoutCoupon.visibility = View.GONE
        } else {
            binding.layoutCoupon.visibility = View.VISIBLE
        }
        // One debounced handler serves all twelve entry views and picks the route by comparing the
        // tapped view against each binding view.
        ClickUtils.applySingleDebouncing(
            views = arrayOf(
                binding.layoutUserInfo,
                binding.layoutVipInfo,
                binding.layoutPackage,
                binding.layoutCoupon,
                binding.layoutPoint,
                binding.layoutPoint2,
                binding.layoutBalance,
                binding.layoutOrderManager,
                binding.layoutFeedback,
                binding.layoutContactUs,
                binding.layoutTopup,
                binding.layoutOtaSimCard
            ),
        ) {
            // When guestToLogin() returns true, the tap is tracked and the handler returns before
            // the when block, so none of the routes below run for that tap.
            if (MyApplication.instance.backgroundManager.guestToLogin()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
                return@applySingleDebouncing
            }
            when (it) {
                binding.layoutUserInfo -> {
                    // Only Lansatra builds open account info. Elsewhere this tap only gets
                    // tracked.
                    if (DeviceUtil.isLansatra()) { // This is only used for Lansatra
                        ARouter.getInstance()
                            .build(MyApplication.instance.routeManager.accountInfoActivity)
                            .navigation()
                    }
                }

                binding.layoutVipInfo -> {
                    // Several entries open the same common web activity. Only the url_type extra
                    // tells them apart: 1 here, 2 for points, 16 for feedback and 8 for the FAQ.
                    ARouter.getInstance()
                        .build(MyApplication.instance.routeManager.getCommonWebActivity())
                        .withInt("url_type", 1)
                        .navigation()
                }

                binding.layoutPackage -> {
                    ARouter.getInstance().build(MyApplication.instance.routeManager.myPacketActivity)
                        .navigation()
                }

                binding.layoutCoupon -> {
                    ARouter.getInstance()
                        .build(MyApplication.instance.routeManager.accountCouponActivity).navigation()
                }

                // Both point views open the same page. is_support_skin is set only on this route.
                binding.layoutPoint,
                binding.layoutPoint2 -> {
                    ARouter.getInstance()
                        .build(MyApplication.instance.routeManager.getCommonWebActivity())
                        .withInt("url_type", 2)
                        .withBoolean("is_support_skin", true)
                        .navigation()
                }

                binding.layoutTopup -> {
                    ARouter.getInstance().build(MyApplication.instance.routeManager.rechargeCardActivity).navigation()
                }

                binding.layoutBalance -> {
                    ARouter.getInstance()
                        .build(MyApplication.instance.routeManager.balanceActivity).navigation()
                }

                binding.layoutOrderManager -> {
                    ARouter.getInstance().build(MyApplication.instance.routeManager.orderManagerActivity)
                        .navigation()
                }

                binding.layoutFeedback -> {
                    // If FEEDBACK_BASE_URL is null or empty, a retry toast is shown and the web
                    // page is not opened.
                    if (ServiceEnvironment.FEEDBACK_BASE_URL.isNullOrEmpty()) {
                        showLongToast(resources.getString(R.string.ui_common_ota_sim_please_try_again2))
                    } else {
                        ARouter.getInstance()
                            .build(MyApplication.instance.routeManager.getCommonWebActivity())
                            .withInt("url_type", 16).navigation()
                    }
                }

                binding.layoutContactUs -> {
                    ARouter.getInstance().build(MyApplication.instance.routeManager.contactUsActivity)
                        .navigation()
                }

                binding.layoutOtaSimCard -> {
                    ARouter.getInstance().build(MyApplication.instance.routeManager.otaSimActivity).navigation()
                }
            }
            // Every tap that gets past the guest check is tracked here, once, after its route
            // runs.
            SensorsDataAutoTrackHelper.trackViewOnClick(it)

        }

        // 设置
        ClickUtils.applySingleDebouncing(binding.flSettings) {
            ARouter.getInstance().build(MyApplication.instance.routeManager.settingsActivity)
                .navigation()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        // Online Support
        ClickUtils.applySingleDebouncing(binding.layoutOnlineSupport) {
            toOnlineService()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        // Common problem
        ClickUtils.applySingleDebouncing(binding.layoutCommonProblem) {
            // Devices are deduplicated by displayType, falling back to type when displayType is
            // null, and the first device per key is kept in list order. Example: A(displayType X),
            // B(displayType X), C(displayType null, type T) give keys X, X, T, so two devices are
            // kept and the chooser opens. Devices with both fields null share the key null and
            // collapse into one.
            val deviceList = viewModel.getDeviceList()
            val deviceBeanList = deviceList?.let {
                val seen = mutableSetOf<String?>() // displayType
                val distinct = arrayListOf<DeviceBean>()
                for (item in it) {
                    val key = item.displayType ?: item.type
                    if (seen.add(key)) {
                        distinct.add(item)
                    }
                }
                distinct
            }
            // A null device list counts as zero, which opens the FAQ page with no terminalType
            // extra.
            val deviceCount = deviceBeanList?.size ?: 0
            ULog.d("PersonalCenterFragment deviceCount = $deviceCount")
            if (deviceCount > 1) {
                // The chooser lists the deduplicated devices. The picked device's type is sent as
                // terminalType, with 8 passed both to getCommonWebActivity and as url_type.
                FaqChooseDeviceDialog(
                    context = mContext,
                    deviceList = deviceBeanList ?: emptyList(),
                    click = { deviceBean ->
                        ULog.d("PersonalCenterFragment choose deviceBean = ${deviceBean.type}")
                        ARouter.getInstance()
                            .build(MyApplication.instance.routeManager.getCommonWebActivity(8))
                            .withInt("url_type", 8)
                            .withString("terminalType", deviceBean.type)
                            .navigation()
                    },
                ).show()
            } else if (deviceCount == 1) {
                // With exactly one distinct device, its type becomes terminalType directly,
                // without showing the chooser.
                val deviceBean = deviceBeanList?.get(0) ?: viewModel.getOneDevice()
                ULog.d("PersonalCenterFragment one deviceBean = ${deviceBean?.type}")
                ARouter.getInstance()
                    .build(MyApplication.instance.routeManager.getCommonWebActivity(8))
                    .withInt("url_type", 8)
                    .withString("terminalType", deviceBean?.type)
                    .navigation()
            } else {
                ARouter.getInstance()
                    .build(MyApplication.instance.routeManager.getCommonWebActivity(8))
                    .withInt("url_type", 8)
                    .navigation()

            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        // verticalOffset is 0 when the app bar is fully expanded and turns negative as it
        // collapses. height is the collapsible part, the app bar minus the toolbar, so progress
        // runs from 1 (expanded) down to 0 (collapsed to the toolbar). Example: a 600px app bar
        // and a 200px toolbar give height 400, and an offset of -100 gives progress 300/400 =
        // 0.75.
        binding.appBar.addOnOffsetChangedListener { app, verticalOffset ->
            val totalScrollRange: Int = binding.toolbar.height
            val height = app.height - totalScrollRange
            val progress = (height + verticalOffset) / height.toFloat()
            var alpha = progress
            // The header background shows only while progress is at least 0.9. At 0.75 it is
            // hidden, and it returns once the bar is nearly fully expanded.
            if (progress < 0.9) {
                if (binding.personalCenterBackground.visibility == View.VISIBLE) {
                    binding.personalCenterBackground.visibility = View.GONE
                }
            }
            if (progress >= 0.9) {
                binding.personalCenterBackground.visibility = View.VISIBLE
            }
            // Alpha is snapped to 0 below 0.5 and to 1 above 0.7. Values from 0.5 to 0.7 keep the
            // raw progress. Example: 0.75 becomes 1, while 0.6 stays 0.6 and matches neither
            // row-swap branch below.
            if (progress < 0.5) {
                alpha = 0F
            } else if (progress > 0.7) {
                alpha = 1F
            }

            // Repeated callbacks at the same snapped value stop here. Mid-range values still
            // update currentF but leave both rows as they were.
            if (currentF == alpha) {
                return@addOnOffsetChangedListener
            }
            currentF = alpha
            // At alpha 0 (mostly collapsed) the compact row layoutUserInfo1 replaces
            // layoutUserInfo. At alpha 1 it turns INVISIBLE rather than GONE, so it keeps its
            // space in the layout.
            if (alpha == 0.0f) {
                binding.layoutUserInfo1.visibility = View.VISIBLE
                binding.layoutUserInfo.visibility = View.GONE
            } else if (alpha == 1.0f) {
                binding.layoutUserInfo1.visibility = View.INVISIBLE
                binding.layoutUserInfo.visibility = View.VISIBLE
            }
        }

        binding.vpReferralBanner.apply {
            initBanner(this)
        }
        initEarnPointsRecyclerView()
    }

    private fun initBanner(banner: BannerViewPager) {
        // Sets the banner's page transformer and keeps two off-screen pages around the current
        // one.
        banner.setPageTransformer(true, BannerTransformer())
        banner.setOffscreenPageLimit(2)
    }

    private fun initEarnPointsRecyclerView() {
        // The earn-points grid uses three columns.
        binding.rvEarnPoints.layoutManager = GridLayoutManager(context, 3)
        binding.rvEarnPoints.adapter = earnPointAdapter
    }

    override fun initData() {
        // The banner view is added as an observer of the fragment's lifecycle, so from here on it
        // receives the fragment's lifecycle events.
        lifecycle.addObserver(binding.vpReferralBanner)
        // The device count is also re-queried on every user-info emission and in refresh.
        viewModel.queryDeviceCount()
    }

    /**
     * An empty list hides and stops the banner. Otherwise a new adapter is set when none exists
     * yet or when the list has exactly one item, and any other list is pushed into the existing
     * adapter. Example: a first list of 3 builds an adapter, a later list of 4 reuses it, and a
     * list of 1 builds a new one each time.
     */
    private fun updateBanner(banner: BannerViewPager, it: List<BannerBean>) {
        if (it.isEmpty()) {
            banner.visibility = View.GONE
            banner.stop()
        } else {
            banner.visibility = View.VISIBLE
            if (banner.adapter == null || it.size == 1) {
                banner.setAdapter(BannerAdapter(requireContext(), it, false, false))
            } else {
                (banner.adapter as BannerAdapter).setImg(it)
                (banner.adapter as BannerAdapter).notifyDataSetChanged()
            }
        }
    }

    override fun doBusiness() {
        // Non-sticky, and tied to the view lifecycle, so only events posted while the view exists
        // reach refresh. A false value is logged and ignored.
        LiveEventBus.get("refreshHomThree", Boolean::class.java).observe(viewLifecycleOwner
        ) {
            ULog.d("LiveEventBus refresh it = $it")
            if (it == true) {
                refresh()
            }
        }
        // observeSticky delivers the last posted value on subscribe, so the flags apply even when
        // the config arrived before this view existed. Here VIP visibility follows merberShip
        // alone. onResume and modifyVipLayoutVisibility also require a device or VIP, so whichever
        // runs last decides.
        LiveEventBus.get("refresh_webapp_config", Boolean::class.java).observeSticky(viewLifecycleOwner) {
            if (it == true) {
                ULog.d("LiveEventBus WebAppConfig merberShip = ${WebAppConfig.merberShip} function = ${WebAppConfig.function} integral = ${WebAppConfig.integral} contactUs = ${WebAppConfig.contactUs}")
                if (WebAppConfig.merberShip) {
                    binding.vipStatus.visibility = View.VISIBLE
                    binding.layoutVipInfo.visibility = View.VISIBLE
                } else {
                    binding.vipStatus.visibility = View.GONE
                    binding.layoutVipInfo.visibility = View.GONE
                }
                // With function on, the points-and-balance row shows. With it off, the
                // points-and-top-up row shows, and updatePointLayout places the points entry
                // according to integral.
                if (WebAppConfig.function) {
                    binding.llPointBalance.visibility = View.VISIBLE
                    binding.llPointTopup.visibility = View.GONE
                } else {
                    binding.llPointBalance.visibility = View.GONE
                    binding.llPointTopup.visibility = View.VISIBLE
                    updatePointLayout(WebAppConfig.integral)
                }
                if (WebAppConfig.contactUs) {
                    binding.layoutContactUs.visibility = View.VISIBLE
                } else {
                    binding.layoutContactUs.visibility = View.GONE
                }
            }
        }
        // If getProfileCenterBanner returns null, the banner is never observed. Each emitted list
        // is asserted non-null before updateBanner handles it.
        viewModel.getProfileCenterBanner()?.observe(this) {
            updateBanner(binding.vpReferralBanner, it!!)
        }

        // An empty country name hides the label instead of showing blank text.
        viewModel.updateCountryName.observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) {
                binding.tvCountryName.visibility = View.VISIBLE
                binding.tvCountryName.text = it
            } else {
                binding.tvCountryName.visibility = View.GONE
            }
        }
        // The coupon count text always shows the number, including 0. The red badge repeats the
        // number only when it is above 0.
        viewModel.couponCommonStatus.observe(viewLifecycleOwner) {
            binding.tvCouponCount.text = getString(R.string.ui_common_sheets, it.toString())
            if (it > 0) {
                binding.tvRedPoint.text = it.toString()
                binding.tvRedPoint.visibility = View.VISIBLE
            } else {
                binding.tvRedPoint.visibility = View.GONE
            }
        }
        // Only the first sales bean is read, and saveUpTo is used without scaling. If the
        // formatted price is null, the observer returns before touching any view, so tvVipPrice
        // keeps its previous text.
        viewModel.memberShipLiveData.observe(viewLifecycleOwner) { it ->
            if (!it.isNullOrEmpty()) {
                if (RequestUtil.getLangType() == "ja-JP") {
                    val salesBean = it[0]
                    val str =
                        salesBean.attrMap?.saveUpTo?.toDouble()?.let {
                            PriceUtil.formatCurrencyTypePrice(
                                price = it,
                                currencyType = salesBean.currencyType
                            )
                        }
                    var priceText = String.format(str ?: return@observe)
                    binding.tvOpenVipPrice.visibility = View.GONE
                    // For ja-JP, the price is formatted into the string resource using the
                    // supported system locale. The other branch appends the price after the
                    // resource text instead.
                    val vipText = String.format(
                        LanguageUtil.getSystemLocalToSupport(),
                        app.getString(R.string.ui_common_update_to_vip),
                        priceText
                    )

                    val style = SpannableStringBuilder(vipText)
                    // The highlight spans the first occurrence of priceText in vipText. If the
                    // same characters also appear earlier in the template, that earlier copy is
                    // the one colored.
                    style.setSpan(
                        ForegroundColorSpan(SkinManager.instance.getColor(R.color.color_vip_yellow)),
                        vipText.indexOf(priceText),
                        vipText.indexOf(priceText) + priceText.length,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE
                    )
                    binding.tvVipPrice.text = style
                } else {
                    binding.tvOpenVipPrice.visibility = View.GONE
                    val salesBean = it[0]
                    val str =
                        salesBean.attrMap?.saveUpTo?.toDouble()?.let {
                            PriceUtil.formatCurrencyTypePrice(
                                price = it,
                                currencyType = salesBean.currencyType
                            )
                        }
                    var priceText = String.format(str ?: return@observe)
                    // Here the price is concatenated after the resource text, so the colored span
                    // normally falls at the end of the line.
                    val vipText = getString(R.string.ui_common_update_to_vip) + priceText

                    val style = SpannableStringBuilder(vipText)
                    style.setSpan(
                        ForegroundColorSpan(SkinManager.instance.getColor(R.color.color_vip_yellow)),
                        vipText.indexOf(priceText),
                        vipText.indexOf(priceText) + priceText.length,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE
                    )
                    binding.tvVipPrice.text = style
                }
            }
        }
        // showMemberShip is passed as the hasDevice argument and combined with the current VIP
        // flag. The mUserVip observer makes the same call, so the later of the two emissions sets
        // the final visibility.
        viewModel.showMemberShip.observe(viewLifecycleOwner) {
            modifyVipLayoutVisibility(it, viewModel.mUserVip.value?.vipFlag ?: false)
        }
        viewModel.userPoint.observe(viewLifecycleOwner) {
            ULog.d("PersonalCenterFragment PointsInfo = $it")
            // Both point labels show the same value. A null bean or a null sumIntegral shows "0".
            binding.tvPoint.text = if (it != null) (it.sumIntegral?.toInt() ?: 0).toString() else "0"
            binding.tvPoint2.text = if (it != null) (it.sumIntegral?.toInt() ?: 0).toString() else "0"
        }
        viewModel.earnPointFunctionListLiveData.observe(viewLifecycleOwner) {
            ULog.d("PersonalCenterFragment earnPointFunctionList " + it)
            // A null list is treated as empty. The heading and the grid hide together, and the
            // adapter is still updated, so stale items are cleared.
            val earnPointFunctionList = it ?: emptyList()
            val isEmpty = earnPointFunctionList.isEmpty()
            binding.tvEarnPoints.isVisible = !isEmpty
            binding.rvEarnPoints.isVisible = isEmpty.not()
            earnPointAdapter.updateData(earnPointFunctionList)
        }
        // A user level of 1 from SkinUtil overrides the choice of badge and avatar whatever
        // vipFlag holds. The VIP on/off blocks below still follow vipFlag.
        viewModel.mUserVip.observe(this) {
            binding.vipStatus.setImageDrawable(
                if (SkinUtil.getUserLevel() == 1) {
                    SkinManager.instance.getDrawable(R.drawable.common_icon_svip_flag)
                } else {
                    if (it?.vipFlag == true) SkinManager.instance.getDrawable(R.drawable.common_icon_yellow_vip) else SkinManager.instance.getDrawable(R.drawable.common_icon_gray_vip)
                }
            )


            binding.ivUserHead.setImageDrawable(
                if (SkinUtil.getUserLevel() == 1) {
                    SkinManager.instance.getDrawable(R.drawable.ui_personal_icon_head_svip)
                } else {
                    SkinManager.instance.getDrawable(R.drawable.ui_personal_icon_head)
                }
            )
            binding.ivUserHead1.setImageDrawable(
                if (SkinUtil.getUserLevel() == 1) {
                    SkinManager.instance.getDrawable(R.drawable.ui_personal_icon_head_svip)
                } else {
                    SkinManager.instance.getDrawable(R.drawable.ui_personal_icon_head)
                }
            )

            // VIP users see the validity date. A null validTime is formatted as 0 millis.
            if (it?.vipFlag == true) {
                binding.layoutVipOff.visibility = View.GONE
                binding.layoutVipOn.visibility = View.VISIBLE
                binding.tvValidTime.text =
                    getString(
                        R.string.ui_personal_vip_valid,
                        TimeUtils.millis2String(it.validTime ?: 0L, TimeUtils.getCommonFormatTwo())
                    )
            } else {
                binding.layoutVipOff.visibility = View.VISIBLE
                binding.layoutVipOn.visibility = View.GONE

                // The upgrade price is written only when currencyType is non-empty. Here saveUpTo
                // is divided by 100.0, for example 1990 gives 19.9, whereas the memberShipLiveData
                // observer uses its saveUpTo unscaled.
                if (!it?.currencyType.isNullOrEmpty()) {
                    if (RequestUtil.getLangType() == "ja-JP") {
                        val str =
                            it?.saveUpTo?.let { saveUpTo ->
                                PriceUtil.formatCurrencyTypePrice(
                                    price = saveUpTo / 100.0,
                                    currencyType = it?.currencyType
                                )
                            }
                        var priceText = String.format(str.toString())
                        binding.tvOpenVipPrice.visibility = View.GONE
                        val vipText = String.format(
                            LanguageUtil.getSystemLocalToSupport(),
                            app.getString(R.string.ui_common_update_to_vip),
                            priceText
                        )

                        val style = SpannableStringBuilder(vipText)
                        style.setSpan(
                            ForegroundColorSpan(SkinManager.instance.getColor(R.color.color_vip_yellow)),
                            vipText.indexOf(priceText),
                            vipText.indexOf(priceText) + priceText.length,
                            Spannable.SPAN_INCLUSIVE_INCLUSIVE
                        )
                        binding.tvVipPrice.text = style
                    } else {
                        binding.tvOpenVipPrice.visibility = View.GONE
                        val str =
                            it?.saveUpTo?.let { saveUpTo ->
                                PriceUtil.formatCurrencyTypePrice(
                                    price = saveUpTo / 100.0,
                                    currencyType = it?.currencyType
                                )
                            }
                        var priceText = String.format(str.toString())

                        val vipText = getString(R.string.ui_common_update_to_vip) + priceText

                        val style = SpannableStringBuilder(vipText)
                        style.setSpan(
                            ForegroundColorSpan(SkinManager.instance.getColor(R.color.color_vip_yellow)),
                            vipText.indexOf(priceText),
                            vipText.indexOf(priceText) + priceText.length,
                            Spannable.SPAN_INCLUSIVE_INCLUSIVE
                        )
                        binding.tvVipPrice.text = style
                    }
                }
            }

            // VIP visibility is recomputed from the current showMemberShip value together with the
            // new VIP flag, mirroring the showMemberShip observer.
            modifyVipLayoutVisibility(
                viewModel.showMemberShip.value == true,
                it?.vipFlag == true,
            )
        }

        // A null offer count leaves the package label unchanged.
        viewModel.userOfferCount.observe(this) { it ->
            it?.let {
                binding.tvPackageCount.text =
                    getString(R.string.ui_common_entries, it.count)
            }
        }
        // A new UserRepository is created for each doBusiness call, and its LiveData is observed
        // with the fragment as owner.
        val userLiveData: LiveData<PersonalBean> = UserRepository().userInfoLiveData()
        userLiveData.observe(this) {
            // A null user or an empty nickname puts the default nickname into both the expanded
            // and the compact account labels.
            if (it == null || TextUtils.isEmpty(it.nickname)) {
                binding.tvAccount.text = getString(R.string.ui_personal_default_nickname)
                binding.tvAccount1.text = getString(R.string.ui_personal_default_nickname)
            }
            it?.let {
                if (TextUtils.isEmpty(it.nickname)) {
                    binding.tvAccount.text = getString(R.string.ui_personal_default_nickname)
                    binding.tvAccount1.text = getString(R.string.ui_personal_default_nickname)
                } else {
                    binding.tvAccount.text = it.nickname
                    binding.tvAccount1.text = it.nickname
                }
            }
            // Every user-info emission also re-queries the device count, which feeds
            // showMemberShip and the VIP visibility.
            viewModel.queryDeviceCount()
        }
        viewModel.getBalanceLiveData()?.observe(viewLifecycleOwner) {
            ULog.d("PersonalCenterFragment it = $it")
            // A null bean or a null balance shows "--". Amounts are divided by 100.0 before
            // formatting, so 12345 becomes 123.45.
            if (it != null && it.balance != null) {
                val currencyType = it.currencyType ?: ""
                // For VND, the whole balance goes through formatCurrencyTypePrice with no separate
                // currency prefix or size spans.
                if (currencyType == "VND") {
                    binding.tvBalance.text =
                        PriceUtil.formatCurrencyTypePrice(it.balance / 100.0, currencyType)
                } else {
                    // The text is the currency code, a space and the formatted amount. Example:
                    // "USD" with 12345 gives "USD " plus formatBalance(123.45). Characters 0 to 3
                    // are sized 16dp, and the rest, starting at the space, 20dp. An empty code
                    // makes the first span zero-length.
                    val text = "$currencyType " + PriceUtil.formatBalance(
                        price = it.balance / 100.0,
                        currencyType = currencyType
                    )
                    val spannableString = SpannableString(text)
                    spannableString.setSpan(
                        AbsoluteSizeSpan(16, true),
                        0, // 从第一个字符开始
                        currencyType.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    spannableString.setSpan(
                        AbsoluteSizeSpan(20, true),
                        currencyType.length,
                        text.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    binding.tvBalance.text = spannableString

                }
            } else {
                binding.tvBalance.text = "--"
            }
        }
        // The feedback red dot shows only for an unread count above 0.
        viewModel.feedbackUnreadCount.observe(viewLifecycleOwner) {
            if (it > 0) {
                binding.ivFeedbackRedPoint.visibility = View.VISIBLE
            } else {
                binding.ivFeedbackRedPoint.visibility = View.GONE
            }
        }

        // Points changes also reload the offer count. This and the following refresh keys are
        // non-sticky and observed with the fragment as owner. A false value does nothing.
        LiveEventBus.get("refresh_user_points", Boolean::class.java).observe(this) {
            if (it) {
                ULog.d("LiveEventBus 刷新积分")
                viewModel.getPointInfo()
                viewModel.queryUserOfferCount()
            }
        }

        // Goods changes reload both the goods and the offer count.
        LiveEventBus.get("refresh_user_goods", Boolean::class.java).observe(this) {
            if (it) {
                ULog.d("LiveEventBus 刷新流量")
                viewModel.queryGoods()
                viewModel.queryUserOfferCount()
            }
        }
        LiveEventBus.get("refresh_user_coupon", Boolean::class.java).observe(this) {
            if (it) {
                ULog.d("LiveEventBus 刷新优惠券")
                viewModel.getUserCouponDataFromNetwork()
            }
        }
        LiveEventBus.get("refresh_user_balance", Boolean::class.java).observe(this) {
            if (it) {
                ULog.d("LiveEventBus 刷新余额")
                viewModel.getBalance()
            }
        }
        // Sticky, so an update flag posted before this fragment subscribed still sets the settings
        // tip dot.
        LiveEventBus.get("version_update", Boolean::class.java).observeSticky(this) {
            ULog.d("personal home 更新版本：$it")
            binding.ivSettingVersionTip.visibility = if (it) View.VISIBLE else View.GONE
        }
    }

    /**
     * The VIP badge and the VIP entry show together only when merberShip is on and the user either
     * has a device or is a VIP. With merberShip off, both stay hidden whatever the other two
     * values are.
     */
    private fun modifyVipLayoutVisibility(hasDevice: Boolean, isVip: Boolean) {
        if (WebAppConfig.merberShip && (hasDevice || isVip)) {
            binding.vipStatus.visibility = View.VISIBLE
            binding.layoutVipInfo.visibility = View.VISIBLE
        } else {
            binding.vipStatus.visibility = View.GONE
            binding.layoutVipInfo.visibility = View.GONE
        }
    }

    /**
     * Reorders the points row by moving a child to index 0 of layoutPoint's parent. Example:
     * children [Topup, Point] with showPoint true become [Point, Topup]. With showPoint false,
     * layoutPoint goes INVISIBLE, keeping its space, and layoutTopup moves first, which requires
     * layoutTopup to share that parent.
     */
    private fun updatePointLayout(showPoint: Boolean) {
        // 获取父布局
        val parentLayout = binding.layoutPoint.parent as? ViewGroup

        // If layoutPoint's parent is not a ViewGroup, neither visibility nor order changes.
        if (parentLayout != null) {
            if (showPoint) {
                binding.layoutPoint.visibility = View.VISIBLE
                if (parentLayout.indexOfChild(binding.layoutPoint) != 0) {
                    parentLayout.removeView(binding.layoutPoint)
                    parentLayout.addView(binding.layoutPoint, 0)
                }
            } else {
                binding.layoutPoint.visibility = View.INVISIBLE
                if (parentLayout.indexOfChild(binding.layoutTopup) != 0) {
                    parentLayout.removeView(binding.layoutTopup)
                    parentLayout.addView(binding.layoutTopup, 0)
                }
            }
        }
    }

    /**
     * The queries fire for every user, guest or not. For a guest, the labels are then overwritten
     * with guest text and "--" placeholders, the local default avatar is set, and the method
     * returns before the remote avatar loads.
     */
    private fun refresh() {
        viewModel.queryGoods()
        viewModel.getUserCouponDataFromNetwork()
        viewModel.queryUserOfferCount()
        viewModel.queryUserVipInfo()
        viewModel.queryDeviceCount()
        viewModel.refreshBanner()
        viewModel.queryEarnFunctionList()
        viewModel.queryUserInfo()
        viewModel.queryCountryName()
        if (MyApplication.instance.backgroundManager.isGuestLogin()) {
            binding.tvAccount.text = getString(R.string.ui_common_guest_login_in)
            binding.tvAccount1.text = getString(R.string.ui_common_guest_login_in)
            viewModel.getGuestVipInfo()
            binding.tvRedPoint.visibility = View.GONE
            binding.tvPackageCount.text = "--"
            binding.tvCouponCount.text = "--"
            binding.tvPoint.text = "--"
            binding.tvPoint2.text = "--"
            binding.tvBalance.text = "--"
            val headDrawable =
                ContextCompat.getDrawable(mContext, R.drawable.ui_personal_icon_head)
            binding.ivUserHead.setImageDrawable(headDrawable)
            binding.ivUserHead1.setImageDrawable(headDrawable)
            return
        }
        // Every logged-in user gets the same avatar URL, built from MP_BASE_URL and a fixed path.
        val userHeadImageUrl = ServiceEnvironment.MP_BASE_URL + "appweb/lansatra_iot/app/icon/iot_userImage.png"
        ULog.d("PersonalCenterFragment userHeadImageUrl = $userHeadImageUrl")
        loadUserHeadImage(userHeadImageUrl, binding.ivUserHead)
        loadUserHeadImage(userHeadImageUrl, binding.ivUserHead1)
    }

    /**
     * Skips both Glide's memory cache and its disk cache, so each call fetches the image again.
     * The current drawable serves as placeholder, so the old avatar stays until loading ends, and
     * a failure falls back to the default head icon.
     */
    private fun loadUserHeadImage(imageUrl: String, target: ImageView) {
        Glide.with(mContext)
            .load(imageUrl) // Directly load the URL here
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .placeholder(target.drawable) // Keep the current image while loading
            .error(R.drawable.ui_personal_icon_head) // Default error image
            .into(target)
    }

    /**
     * Guests skip the feedback query, the flag-driven layout and the points and balance loads.
     * Points load when integral or function is on, and balance only when function is on. Example:
     * integral true and function false load points but not balance.
     */
    override fun onResume() {
        super.onResume()
        val isGuestLogin = MyApplication.instance.backgroundManager.isGuestLogin()
        val shouldLoadPointInfo = !isGuestLogin && (WebAppConfig.integral || WebAppConfig.function)
        val shouldLoadBalance = !isGuestLogin && WebAppConfig.function
        ULog.d("PersonalCenterFragment onResume isGuestLogin = $isGuestLogin shouldLoadPointInfo = $shouldLoadPointInfo shouldLoadBalance = $shouldLoadBalance")
        if (!isGuestLogin) {
            viewModel.queryFeedbackUnreadCount()
            ULog.d("PersonalCenterFragment onResume WebAppConfig merberShip = ${WebAppConfig.merberShip} function = ${WebAppConfig.function} integral = ${WebAppConfig.integral} contactUs = ${WebAppConfig.contactUs}")
            // Unlike the "refresh_webapp_config" handler, VIP visibility here uses the same rule
            // as modifyVipLayoutVisibility: merberShip plus a device or VIP status.
            if (WebAppConfig.merberShip && (viewModel.showMemberShip.value == true || viewModel.mUserVip.value?.vipFlag == true)) {
                binding.vipStatus.visibility = View.VISIBLE
                binding.layoutVipInfo.visibility = View.VISIBLE
            } else {
                binding.vipStatus.visibility = View.GONE
                binding.layoutVipInfo.visibility = View.GONE
            }
            // The same function and integral layout rules as the "refresh_webapp_config" handler
            // are reapplied on every resume, so flags changed while the screen was away take
            // effect on return.
            if (WebAppConfig.function) {
                binding.llPointBalance.visibility = View.VISIBLE
                binding.llPointTopup.visibility = View.GONE
            } else {
                binding.llPointBalance.visibility = View.GONE
                binding.llPointTopup.visibility = View.VISIBLE
                updatePointLayout(WebAppConfig.integral)
            }
            if (WebAppConfig.contactUs) {
                binding.layoutContactUs.visibility = View.VISIBLE
            } else {
                binding.layoutContactUs.visibility = View.GONE
            }
        }
        if (shouldLoadPointInfo) {
            viewModel.getPointInfo()
        }
        if (shouldLoadBalance) {
            viewModel.getBalance()
        }
    }
}
