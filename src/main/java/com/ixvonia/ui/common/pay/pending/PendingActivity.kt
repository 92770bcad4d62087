/*
 * Shows the result of a purchase, top-up or exchange, chosen by the integer type in the launching
 * intent. initArgs copies the extras into fields. initView lays out labels and buttons by type and
 * category code. initData either shows success at once or asks PendingViewModel to query the
 * order. doBusiness observes the view model's state: 0 shows progress, 1 shows success, 2 shows
 * awaiting confirmation. Success may open a real-name dialog and posts LiveEventBus events so
 * other screens refresh orders, points, service time or emergency time; navigation goes through
 * ARouter routes from MyApplication's routeManager.
 */
package com.ixvonia.ui.common.pay.pending

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.MediatorLiveData
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ixvonia.log.ULog
import com.ixvonia.sdk.base.ServiceEnvironment
import com.ixvonia.sdk.client.sim.entity.OtaSimBean
import com.ixvonia.sdk.utils.ActivityUtils
import com.ixvonia.sdk.utils.StringUtils
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.toOnlineService
import com.ixvonia.ui.common.background.event.RefreshOrderEvent
import com.ixvonia.ui.common.base.CommonActivity
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.constants.SPKeyCode.Skin.Mode.SKIN_MODE_SVIP
import com.ixvonia.ui.common.data.device.DeviceBean
import com.ixvonia.ui.common.databinding.CommActivityPendingBinding
import com.ixvonia.ui.common.dialog.tip.BlackBtnBean
import com.ixvonia.ui.common.dialog.tip.ThemeBtnBean
import com.ixvonia.ui.common.dialog.tip.TipDialog
import com.ixvonia.ui.common.repository.BalanceRepository
import com.ixvonia.ui.common.repository.UserRepository
import com.ixvonia.ui.common.skin.SkinManager
import com.ixvonia.ui.common.util.ClickUtils
import com.ixvonia.ui.common.util.SkinUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixvonia.ui.common.route.RouteManager

/**
 * 等待页面
 */
@Route(path = RouteManager.Common.ACTIVITY_PENDING)
class PendingActivity : CommonActivity() {
    /**
     * Also read by getProgressBarColor: the SVIP accent tint applies only while this is true and
     * the skin mode is SVIP.
     */
    override var isSupportSkin: Boolean = true

    private val pendingViewModel: PendingViewModel by viewModels()
    /**
     * Holds the latest DeviceBean forwarded from pendingViewModel.deviceLiveData in doBusiness.
     * The success branch reads its value for the device type and falls back to getDeviceBean when
     * it is still null.
     */
    private val deviceLiveData = MediatorLiveData<DeviceBean>()

    /**
     * Set by initArgs; it is -1 when the extra is missing, and then initArgs returns false.
     */
    private var type: Int? = null //0-下单，1-充值，2-兑换
    private var orderId: String? = null
    private var name: String? = null
    private var price: String? = null
    private var toAccountAmount: String? = null
    private var imei: String? = null
    /**
     * Read from the "sim_iccid" parcelable extra. startOtaSimDetailActivity and
     * startOrderListActivity navigate only when it is non-null; otherwise they just finish.
     */
    private var otaSimBean: OtaSimBean? = null

    /**
     * Names the screen that opened this one. It is compared with "order_manager", "OtaSimDetail",
     * "tracker_packages" and "EmergencyNet" to pick where the complete button leads and which
     * refresh events are posted.
     */
    private var referrer: String? = null
    private var categoryCode: String? = null
    /**
     * Built in initWidows and loaded into ivDescribe when state 1 arrives for a non-top-up type.
     */
    private var imageUrl: String? = null

    /**
     * Passed to queryUserRealnameVerify on success.
     */
    private var mainGoodsCode: String? = null

    /**
     * Extra keys and the three type values callers use to open this screen. "pay_imei",
     * "sim_iccid" and "view_referrer" are read in initArgs by literal keys instead.
     */
    companion object {
        const val INTENT_KEY_ORDER_ID = "orderId"
        const val INTENT_KEY_NAME = "name"
        const val INTENT_KEY_PRICE = "price"
        const val INTENT_KEY_TYPE = "type"
        const val INTENT_KEY_GOODS_CODE = "goods_code"
        const val INTENT_KEY_ACCOUNT = "account_amount"
        const val CATEGORY_CODE = "category_code"
        const val TRANSFER_COUNT = "transfer_count"
        const val TYPE_PAY = 0
        const val TYPE_TOP_UP = 1
        const val TYPE_EXCHANGE = 2
    }

    /**
     * Sets imageUrl from the service environment's base URL before the base class's window setup
     * runs.
     */
    override fun initWidows() {
        val MP_BASE_URL = ServiceEnvironment.MP_BASE_URL
        imageUrl = MP_BASE_URL + "appweb/lansatra_iot/app/icon/iot_paySuccess_deviceGuide.png"
        super.initWidows()
    }

    /**
     * Copies each extra into a field and logs them. It returns false only when the type extra is
     * absent, because the default is -1; any other int passes, even one that matches no branch in
     * initView or initData.
     */
    override fun initArgs(intent: Intent): Boolean {
        type = intent.getIntExtra(INTENT_KEY_TYPE, -1)
        orderId = intent.getStringExtra(INTENT_KEY_ORDER_ID)
        name = intent.getStringExtra(INTENT_KEY_NAME)
        price = intent.getStringExtra(INTENT_KEY_PRICE)
        toAccountAmount = intent.getStringExtra(INTENT_KEY_ACCOUNT)
        mainGoodsCode = intent.getStringExtra(INTENT_KEY_GOODS_CODE)
        categoryCode = intent.getStringExtra(CATEGORY_CODE)
        imei = intent.getStringExtra("pay_imei")
        otaSimBean = intent.getParcelableExtra("sim_iccid")
        referrer = intent.getStringExtra("view_referrer")
        ULog.d("PendingActivity , type = $type ,orderId = $orderId , name = $name , price = $price , toAccountAmount = $toAccountAmount ,categoryCode = $categoryCode ,referrer = ${referrer}")
        return type != -1
    }

    /**
     * binding is lazy, so the first call here inflates the layout that every later view access
     * shares.
     */
    override fun bindingLayout(): NestedScrollView {
        return binding.root
    }

    override fun bindViewModel(): PendingViewModel {
        return pendingViewModel
    }

    /**
     * Pay and exchange share one branch keyed on categoryCode; top-up shows the credited amount
     * instead. Back, customer service and the real price are wired for every type.
     */
    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        hideTop()
        when (type) {
            TYPE_PAY, TYPE_EXCHANGE -> {
                binding.tvName.text = name
                // ZZCP keeps only the OK button, which opens home tab 0 and finishes.
                if (categoryCode == "ZZCP") {
                    binding.tvVpnOk.visibility = View.VISIBLE
                    binding.tvCheckData.visibility = View.GONE
                    binding.tvReturnHome.visibility = View.GONE
                    binding.tvVpnOk.text = getString(R.string.uservice_error_dialog_ok)
                    binding.tvContent.text = getString(R.string.ui_common_designation)
                } else if (categoryCode == "OTASIM_DELAY") {
                    binding.tvCheckData.visibility = View.GONE
                    binding.tvVpnOk.visibility = View.GONE
                    binding.tvComplete.apply {
                        visibility = View.VISIBLE
                        background = SkinManager.instance.getDrawable(R.drawable.comm_btn_submit)
                        setTextColor(SkinManager.instance.getColor(R.color.color_text_colorful_content))
                    }
                    binding.tvContent.text = getString(R.string.ui_common_designation)
                    ClickUtils.applySingleDebouncing(binding.tvComplete){
                        if(referrer == "order_manager"){
                            startOrderListActivity()
                        }else if(referrer == "OtaSimDetail"){
                            startOtaSimDetailActivity()
                        }else{
                            backHomeRefreshOrder()
                            finish()
                        }
                    }
                }else if(categoryCode == "OTASIM_PACKAGE"){
                    binding.tvCheckData.visibility = View.GONE
                    binding.tvVpnOk.visibility = View.GONE
                    binding.tvComplete.apply {
                        visibility = View.VISIBLE
                        background = SkinManager.instance.getDrawable(R.drawable.comm_btn_submit)
                        setTextColor(SkinManager.instance.getColor(R.color.color_text_colorful_content))
                    }
                    binding.tvContent.text = getString(R.string.ui_common_designation)
                    ClickUtils.applySingleDebouncing(binding.tvComplete){
                        if(referrer == "order_manager"){
                            startOrderListActivity()
                        }else if(referrer == "OtaSimDetail"){
                            startOtaSimDetailActivity()
                        }else{
                            backHomeRefreshOrder()
                            finish()
                        }
                    }
                }else if(categoryCode == "ESIM_PACKAGE"){
                    binding.tvCheckData.visibility = View.GONE
                    binding.tvVpnOk.visibility = View.GONE
                    binding.tvReviewOrder.visibility = View.VISIBLE
                    binding.tvTutorial.visibility = View.VISIBLE
                    binding.tvReturnHome.visibility = View.VISIBLE
                    binding.tvContent.text = getString(R.string.ui_common_designation)
                } else {
                    binding.tvCheckData.visibility = View.VISIBLE
                    binding.tvReturnHome.visibility = View.VISIBLE
                    binding.tvVpnOk.visibility = View.GONE
                    binding.tvContent.text = getString(R.string.ui_common_designation)
                }
                // One debounced listener serves all five buttons. Buttons hidden by the branches
                // above stay registered but get no taps while GONE.
                ClickUtils.applyGlobalDebouncing(
                    arrayOf(
                        binding.tvReturnHome, binding.tvCheckData, binding.tvVpnOk,
                        binding.tvReviewOrder, binding.tvTutorial
                    )
                ) {
                    when (it) {
                        binding.tvReturnHome -> {
                            backHomeRefreshOrder()
                            finish()
                        }

                        binding.tvCheckData -> {
                            ULog.d("PendingActivity tvCheckData imei=${imei}")
                            // Opens the packet screen for this IMEI with refresh=true. This screen
                            // stays open underneath.
                            ARouter.getInstance().build(MyApplication.instance.routeManager.myPacketActivity)
                                .withString("imei", imei)
                                .withBoolean("refresh", true)
                                .navigation()
                        }

                        binding.tvVpnOk -> {
                            ARouter.getInstance().build(MyApplication.instance.routeManager.homeActivity)
                                .withInt("home_page_item_position", 0)
                                .navigation()
                            finish()
                        }
                        binding.tvReviewOrder -> {
                            ARouter.getInstance().build(MyApplication.instance.routeManager.orderManagerActivity).navigation()
                            finish()
                        }
                        binding.tvTutorial -> {
                            // Opens the common web screen with url_type 15 and does not finish
                            // this one.
                            ARouter.getInstance().build(MyApplication.instance.routeManager.getCommonWebActivity())
                                .withInt(
                                    "url_type", 15
                                ).navigation()
                        }
                    }
                }
            }

            // Balance and VIP info queries start at once. An empty orderId means there is no order
            // to poll, so initData shows success immediately and the labels read as top-up and pay
            // amount; with an order id they read as the credited amount.
            TYPE_TOP_UP -> {
                BalanceRepository().queryBalance()
                UserRepository().queryUserVipInfo()
                if (orderId.isNullOrEmpty()) {
                    binding.tvContent.setText(R.string.ui_common_top_up_amount)
                    binding.tvPayment.text = getString(R.string.ui_common_pay_amount)
                } else {
                    binding.tvContent.setText(R.string.ui_common_to_account_amount)
                }
                binding.tvName.text = toAccountAmount
                binding.tvComplete.apply {
                    visibility = View.VISIBLE
                }
                // Only a top-up with an order id goes home and posts refresh-order; in both cases
                // the screen closes.
                ClickUtils.applySingleDebouncing(binding.tvComplete) {
                    if (orderId.isNullOrEmpty().not()) {
                        backHomeRefreshOrder()
                    }
                    finish()
                }
            }
        }
        ClickUtils.applySingleDebouncing(binding.ivBack) {
            back()
        }
        ClickUtils.applySingleDebouncing(binding.flCustomer) {
            toOnlineService()
        }
        binding.tvRealPrice.text = price
    }

    /**
     * Pads the content root for the status bar and the base layout for the navigation bar, so
     * neither sits under the system bars.
     */
    override fun enableTarget35EdgeToEdge() {
        setTopPaddingStatusBar(binding.root)
        setBottomPaddingNavigationBar(commActivityBaseBinding.root)
    }

    /**
     * Chooses the tint of the indeterminate progress bar: the SVIP accent colour or plain green.
     * It is called every time the state turns 0.
     */
    private fun getProgressBarColor(){
        // 2 为 SVIP 皮肤
        if (SkinUtil.getSkinMode() == SKIN_MODE_SVIP && isSupportSkin) {
            binding.pbPending.indeterminateTintList = ColorStateList.valueOf(getColor(R.color.colorAccentSVIP))
        }else{
            binding.pbPending.indeterminateTintList = ColorStateList.valueOf(Color.GREEN)
        }
    }


    /**
     * Lazy, so bindingLayout and every view access share one inflated instance.
     */
    private val binding: CommActivityPendingBinding by lazy {
        CommActivityPendingBinding.inflate(layoutInflater)
    }

    /**
     * Opens home on the given tab (default 0), then posts refresh-order. Callers finish this
     * screen themselves where they need to.
     */
    private fun backHomeRefreshOrder(homeFragmentPosition: Int = 0) {
        ARouter.getInstance().build(MyApplication.instance.routeManager.homeActivity)
            .withInt(
                "home_page_item_position", homeFragmentPosition
            ).navigation()
        ULog.d("post RefreshOrderEvent")
        refreshOrder()
    }

    /**
     * Posts this orderId on the "refreshOrder" channel. It can be null when return home is tapped
     * for a pay or exchange opened without an order id.
     */
    private fun refreshOrder() {
        LiveEventBus.get("refreshOrder", RefreshOrderEvent::class.java)
            .post(RefreshOrderEvent(true, orderId, true))
    }

    /**
     * Pay queries the order only when orderId is non-null. Top-up without an order id shows
     * success at once; exchange always shows success with no query. Every call then posts
     * refresh_user_points, whatever the type.
     */
    override fun initData() {
        when (type) {
            TYPE_PAY -> {
                orderId?.let { pendingViewModel.queryOrder(it) }
            }

            TYPE_TOP_UP -> {
                if (orderId.isNullOrEmpty()) {
                    binding.pbPending.visibility = View.GONE
                    binding.tvTip.visibility = View.GONE
                    binding.ivFinish.visibility = View.VISIBLE
                    binding.tvResult.visibility = View.VISIBLE
                    binding.tvResult.setText(R.string.ui_common_top_up_success)
                } else {
                    orderId?.let { pendingViewModel.queryOrder(it) }
                }
            }

            TYPE_EXCHANGE -> {
                binding.ivFinish.visibility = View.VISIBLE
                binding.tvResult.visibility = View.VISIBLE
                binding.tvResult.setText(R.string.ui_common_exchange_success)
            }
        }
        LiveEventBus.get("refresh_user_points", Boolean::class.java)
            .post(true)
        ULog.d("post refresh_user_points")
    }

    /**
     * initData starts the order query, and its outcome arrives here. Values other than 0, 1 and 2
     * change nothing.
     */
    override fun doBusiness() {
        pendingViewModel.state.observe(this) {
            when (it) {
                0 -> {
                    getProgressBarColor()
                    binding.pbPending.visibility = View.VISIBLE
                    binding.tvTip.visibility = View.VISIBLE
                    binding.tvTip.setText(R.string.ui_common_be_striving_for_order)
                    binding.tvTip.setTextColor(
                        SkinManager.instance.getColor(
                            R.color.color_black_to_accent
                        )
                    )
                }

                1 -> {
                    binding.pbPending.visibility = View.GONE
                    binding.tvTip.visibility = View.GONE
                    binding.ivFinish.visibility = View.VISIBLE
                    binding.tvResult.visibility = View.VISIBLE
                    if (type == TYPE_TOP_UP) {
                        binding.tvResult.setText(R.string.ui_common_top_up_success)
                    } else {
                        binding.tvResult.setText(R.string.ui_common_order_successfully)
                        binding.llNotice.visibility = View.VISIBLE
                        // Prefers the device already forwarded by the observer below. If none has
                        // arrived, it asks the view model by IMEI, using an empty string when imei
                        // is null, and an unknown device gives an empty type.
                        var deviceType = deviceLiveData.value?.type
                        if (deviceType == null) {
                            deviceType = pendingViewModel.getDeviceBean(imei ?: "")?.type ?: ""
                        }
                        ULog.d("PendingActivity imageUrl = $imageUrl imei = $imei deviceType = $deviceType")
                        loadImage(imageUrl, binding.ivDescribe)
                        // Only "D200" gets the car Wi-Fi tip; every other type, including an empty
                        // one, gets the IVI tip.
                        if (deviceType == "D200") {
                            binding.tvDescribe.setText(getString(R.string.carwifi_purchase_successful_tip))
                        } else {
                            binding.tvDescribe.setText(getString(R.string.ivi_purchase_successful_tip))
                        }
                        updateTvCheckDataVisibility()
                        showPayAgreePackageTips()
                        // the real-name check after a purchase, whose dialog updateRealNameVerify shows
                        queryUserRealNameVerify()
                        // a tracker's service bought from its service page: that page (and the tracker's) reloads the days left;
                        // bought from the emergency net's "Buy again": that page reloads its time
                        if (referrer == "tracker_packages") updateScenePackageInfo()
                        if (referrer == "EmergencyNet") updateOnlineTimePackageUI()
                    }
                    // Runs on every success, top-up included.
                    pendingViewModel.showGooglePlayReview(this@PendingActivity)
                }

                // Awaiting confirmation: the confirmed icon and instructions replace the progress
                // bar.
                2 -> {
                    binding.pbPending.visibility = View.GONE
                    binding.ivConfirmed.visibility = View.VISIBLE
                    binding.tvTip.visibility = View.VISIBLE
                    binding.tvTip.setText(R.string.ui_common_to_be_confirmed_instructions)
                    binding.tvTip.setTextColor(
                        SkinManager.instance.getColor(
                            R.color.color_text_content_normal
                        )
                    )
                    binding.tvResult.visibility = View.VISIBLE
                    binding.tvResult.setText(R.string.ui_common_to_be_confirmed)
                }
            }
        }
        // When the view model returns null, no observer is added and the success branch falls back
        // to getDeviceBean.
        pendingViewModel.deviceLiveData(imei?:"")?.observe(this) {
            deviceLiveData.value = it
        }
        // Fires with the result requested by queryUserRealNameVerify. The dialog opens only when
        // needRealName is true, and ios2 picks its text.
        pendingViewModel.updateRealNameVerify.observe(this){
            // OTA 卡延迟卡启套餐不弹实名认证
            if(categoryCode == "OTASIM_DELAY" || categoryCode == "OTASIM_PACKAGE"){
                return@observe
            }
            if(it.needRealName){
                showRealNameDialog(it.ios2)
            }
        }
    }


    /**
     * The success branch calls this only for referrer EmergencyNet. In that case
     * update_emergency_time is posted at once, and complete posts refresh-order when orderId is
     * set, then finishes without opening home. Return home is hidden.
     */
    private fun updateOnlineTimePackageUI() {
        binding.tvComplete.apply {
            visibility = View.VISIBLE
            background = SkinManager.instance.getDrawable(R.drawable.comm_btn_submit)
            setTextColor(SkinManager.instance.getColor(R.color.color_text_colorful_content))
        }
        ClickUtils.applySingleDebouncing(binding.tvComplete) {
            if (orderId.isNullOrEmpty().not()) {
                if (referrer == "EmergencyNet") {
                    refreshOrder()
                } else {
                    backHomeRefreshOrder()
                }
            }
            finish()
        }
        binding.tvReturnHome.visibility = View.GONE
        if (referrer == "EmergencyNet"){
            LiveEventBus.get<Boolean>("update_emergency_time").post(true)
        }
    }

    /**
     * Shows tvLxcxPacketTips exactly when the view model's isPayAgreeFlag returns true, and hides
     * it otherwise.
     */
    private fun showPayAgreePackageTips() {
        if (pendingViewModel.isPayAgreeFlag()) {
            binding.tvLxcxPacketTips.visibility = View.VISIBLE
        } else {
            binding.tvLxcxPacketTips.visibility = View.GONE
        }
    }

    /**
     * Memory and disk caches are skipped, so the image is fetched again on every success. The
     * current drawable stays as the placeholder, and icon_car_home replaces it on failure.
     */
    private fun loadImage(url: String?, target: ImageView) {
        Glide.with(mContext).load(url)
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .placeholder(target.drawable)
            .error(R.drawable.icon_car_home)
            .into(target)
    }

    /**
     * Re-shows check data on success for pay and exchange. It skips the four categories whose
     * initView branch hides it, and the EmergencyNet referrer.
     */
    private fun updateTvCheckDataVisibility() {
        if (type == TYPE_PAY || type == TYPE_EXCHANGE) {
            if (categoryCode != "ZZCP" && categoryCode != "OTASIM_DELAY" && categoryCode != "OTASIM_PACKAGE" && categoryCode != "ESIM_PACKAGE" && referrer != "EmergencyNet") {
                binding.tvCheckData.visibility = View.VISIBLE
            }
        }
    }

    /**
     * For referrer tracker_packages, this posts update_service_time at once and replaces return
     * home with complete. Complete then goes home, posts refresh-order and finishes, replacing the
     * top-up listener registered in initView.
     */
    private fun updateScenePackageInfo() {
        binding.tvReturnHome.visibility = View.GONE
        binding.tvComplete.apply {
            visibility = View.VISIBLE
            background = SkinManager.instance.getDrawable(R.drawable.comm_btn_submit)
            setTextColor(SkinManager.instance.getColor(R.color.color_text_colorful_content))
        }
        LiveEventBus.get("update_service_time", Boolean::class.java)
            .post(true)
        ClickUtils.applySingleDebouncing(binding.tvComplete) {
            backHomeRefreshOrder()
            finish()
        }
    }

    /**
     * Shows the normal traffic tip in the accent colour for the eight listed category codes, and
     * hides tvTip for any other value, null included.
     */
    private fun showNormalTrafficPacketTips() {
        when (categoryCode) {
            "BTTC", "BYTC", "CXTC", "GDIY", "LLTC", "LXCX", "SWBY", "ZLTC" -> {
                binding.tvTip.visibility = View.VISIBLE
                binding.tvTip.text = StringUtils.getString(R.string.ui_pending_normal_traffic_packet_tips)
                binding.tvTip.setTextColor(SkinManager.instance.getColor(R.color.colorAccent))
            }

            else -> {
                binding.tvTip.visibility = View.GONE
            }
        }
    }

    /**
     * 查询用户实名状态
     */
    private fun queryUserRealNameVerify() {
        // Skipped for the same four categories that initView handles specially. The result comes
        // back through updateRealNameVerify, which also filters the two OTASIM codes.
        if (categoryCode != "OTASIM_PACKAGE" && categoryCode != "OTASIM_DELAY" && categoryCode != "ESIM_PACKAGE" && categoryCode != "ZZCP") {
            pendingViewModel.queryUserRealnameVerify(mainGoodsCode)
        }
    }

    /**
     * 购买成功后,会刷新商品列表已拥有状态
     */
    override fun onBackPressed() {
        super.onBackPressed()
        // Only pay results post refresh_user_goods, and they do so after the default back handling
        // has run.
        if (type == TYPE_PAY) {
            LiveEventBus.get("refresh_user_goods", Boolean::class.java)
                .post(true)
        }
    }


    /**
     * iso2 "CN" picks the mainland text; anything else, null included, picks the other text. The
     * dialog cannot be cancelled, so only its buttons close it, and the verify button navigates
     * only when realNameBean is set.
     */
    private fun showRealNameDialog(iso2: String?) {
        val contentText = if (iso2 == "CN") {
            StringUtils.getString(R.string.ui_common_realname_verify_content_mainland)
        } else {
            StringUtils.getString(R.string.ui_common_realname_verify_content_hk)
        }
        TipDialog.builder(mActivity).title(
            mActivity.resources.getString(R.string.ui_common_reminder_title)
        ).titleTypeface(Typeface.BOLD).content(contentText).selects(
            BlackBtnBean(R.string.ui_common_cancel),
            ThemeBtnBean(R.string.ui_common_goto_realname_verify)
        ).cancelable(false).click { dialog, stringId ->
            when (stringId) {
                R.string.ui_common_goto_realname_verify -> {
                    if (pendingViewModel.realNameBean != null) {
                        ARouter.getInstance().build(MyApplication.instance.routeManager.realNameVerify).navigation()
                    }
                }
            }
            dialog.dismiss()
        }.build().show()
    }

    /**
     * With a SIM bean, this opens SIM detail carrying the bean with CLEAR_TOP and NEW_TASK. It
     * then calls finishToActivity on the detail class looked up by name and finishes this screen.
     * Without a bean it only finishes.
     */
    private fun startOtaSimDetailActivity(){
        if(otaSimBean != null){
            ARouter.getInstance().build(MyApplication.instance.routeManager.otaSimDetailActivity).withParcelable("sim_iccid",otaSimBean).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation()
            ActivityUtils.finishToActivity(Class.forName("com.ixvonia.ui.personal.card.detail.OtaSimDetailActivity").asSubclass(Activity::class.java),true)
            finish()
        }else{
            finish()
        }
    }

    /**
     * Follows the same pattern for the order list, and it is also gated on otaSimBean even though
     * no bean is passed to that screen.
     */
    private fun startOrderListActivity(){
        if(otaSimBean != null){
            ARouter.getInstance().build(MyApplication.instance.routeManager.orderManagerActivity).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation()
            ActivityUtils.finishToActivity(Class.forName("com.ixvonia.ui.personal.order.OrderManagerActivity").asSubclass(Activity::class.java),true)
            finish()
        }else{
            finish()
        }
    }
}
