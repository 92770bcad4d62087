/*
 * Shows the details of one order. It reads the order id, an optional launch status and a category
 * code from the intent, then requests the order through OrderDetailsViewModel and rebuilds the
 * screen each time orderLiveData emits. Each emission picks a content fragment by order type,
 * applies the order status to the header and the three bottom action bars, fills a banner with the
 * order's offers and sets the invoice entry. The action buttons open dialogs or routes, or call
 * view model methods whose results come back through the observers registered in doBusiness. The
 * orderStatus field is shared by initView and processOrderStatus so that a repeated status without
 * order data is skipped.
 */
package com.ixvonia.ui.personal.order

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.appbar.AppBarLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ixvonia.app_core.toast.showToast
import com.ixvonia.log.ULog
import com.ixvonia.sdk.client.bss.entity.response.OfferData
import com.ixvonia.sdk.client.bss.entity.response.OrderData
import com.ixvonia.sdk.utils.ActivityUtils
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.background.event.RefreshOrderEvent
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.base.TranStatusActivity
import com.ixvonia.ui.common.base.view_status.Status
import com.ixvonia.ui.common.config.MConfigManager
import com.ixvonia.ui.common.constants.AppConstants
import com.ixvonia.ui.common.databinding.UiPersonalActivityOrderDetailsBinding
import com.ixvonia.ui.common.dialog.tip.BlackBtnBean
import com.ixvonia.ui.common.dialog.tip.BtnBean
import com.ixvonia.ui.common.dialog.tip.ThemeBtnBean
import com.ixvonia.ui.common.dialog.tip.TipDialog
import com.ixvonia.ui.common.pay.dialog.PayAgainEntity
import com.ixvonia.ui.common.pay.dialog.PayDialog
import com.ixvonia.ui.common.skin.SkinManager
import com.ixvonia.ui.common.skin.entity.SkinItem
import com.ixvonia.ui.common.statemanager.manager.ViewStateManager
import com.ixvonia.ui.common.toOnlineService
import com.ixvonia.ui.common.util.ClickUtils
import com.ixvonia.ui.common.util.SkinUtil
import com.ixvonia.ui.common.util.StatusBarUtil
import com.ixvonia.ui.personal.PersonalViewModelFactory
import com.ixvonia.ui.personal.adapter.OrderDetailsAdapter
import com.ixvonia.ui.personal.banner.Banner
import com.ixvonia.ui.personal.banner.adapter.BannerAdapter
import com.ixvonia.ui.personal.device.vpn.detail.VPNDetailActivity

/**
 * Overrides the TranStatusActivity hooks bindingLayout, bindViewModel, initArgs, initView,
 * initData and doBusiness; the order in which they run is set by the base class.
 */
class OrderDetailsActivity : TranStatusActivity() {

    /**
     * One activity-scoped view model, built by PersonalViewModelFactory, serves every request and
     * LiveData observer in this screen.
     */
    private val viewModel: OrderDetailsViewModel by viewModels {
        PersonalViewModelFactory
    }

    //默认支持换肤
    override var isSupportSkin = true

    /**
     * Set only in initArgs, and empty when the extra is missing. The refresh calls, the event
     * filter and the delete and cancelable queries all read it, so it must be assigned before
     * those run or Kotlin throws on the lateinit access.
     */
    private lateinit var orderId: String
    /**
     * Decides which route toBuyOnce and the sim info observer take, and is passed to
     * queryOrderDetails and to the pay dialog; it may be null.
     */
    private var categoryCode : String? = null

    //订单状态
    private var orderStatus : String? = null
    /**
     * Replaced by a new adapter on every order emission that carries an offer list.
     */
    private var mAdapter: OrderDetailsAdapter? = null
    /**
     * Index into the order's offer list, used by toBuyOnce and the OTASIM_PACKAGE route; it starts
     * at 0 and nothing in this class assigns it.
     */
    private var mCurrentPosition = 0

    /**
     * Filled by the preCancelOrderVo observer and read only by showUnSubscribeDialog. It stays
     * null until that LiveData emits, and null gives the payment refund text.
     */
    private var refundType: String? = null

    /**
     * Inflated on first access, so bindingLayout and every view lookup share the same binding
     * instance.
     */
    private val binding: UiPersonalActivityOrderDetailsBinding by lazy {
        UiPersonalActivityOrderDetailsBinding.inflate(layoutInflater)
    }


    /**
     * Hands the inflated root of the binding to the base class as the screen's layout.
     */
    override fun bindingLayout(): LinearLayout {
        return binding.root
    }

    override fun bindViewModel(): OrderDetailsViewModel {
        return viewModel
    }

    /**
     * Returns whether a non-empty order id was supplied. The status and category extras are
     * optional and stay null when absent.
     */
    override fun initArgs(intent: Intent): Boolean {
        orderId = intent.getStringExtra("personal_order_id")?: ""
        // A missing id is only logged here; the false return value is what signals it.
        if (orderId.isEmpty()){
            ULog.e("orderId is null , OrderDetails must know orderType,please tell me")
        }
        orderStatus = intent.getStringExtra("personal_order_type")
        categoryCode = intent.getStringExtra("personal_categoryCode")
        return orderId.isNotEmpty()
    }

    /**
     * Sets up the collapsing toolbar colours, applies any launch status and wires the fixed
     * buttons. The skin items are looked up from mSkinInflaterFactory, so the views must already
     * be inflated through it.
     */
    override fun initView(savedInstanceState: Bundle?,contentView: View?) {
        var backSkinItem : SkinItem? = null
        var tileSkinItem : SkinItem? = null
        // Finds the skin item registered for the back icon; if several match, the last one wins,
        // and none leaves it null so later updates are skipped.
        mSkinInflaterFactory.mSkinItems.forEach {
            if (it.getView() == binding.ivBack){
                backSkinItem = it
            }
        }
        // When the skin mode is 1, the back icon is switched to the black drawable at once by
        // overwriting the item's first attribute and reapplying it.
        backSkinItem?.apply {
            if (SkinUtil.getSkinMode() == 1){
                attrs?.get(0)?.attrValueRefId = R.drawable.common_icon_left_black
                this.apply()
            }
        }

        mSkinInflaterFactory.mSkinItems.forEach {
            if (it.getView() == binding.toolbarTitle){
                tileSkinItem = it
            }
        }

        binding.toolbar.title = ""
        setSupportActionBar(binding.toolbar)
        // Switches the status bar icons, back icon and title colour once the app bar has collapsed
        // past half of its scroll range.
        binding.appBar.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            // Remembers the last state so the icons are only rewritten when the threshold is
            // crossed, not on every offset callback.
            var isDark = false
            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {

                // verticalOffset is 0 when fully expanded and grows more negative while
                // collapsing. With an app bar of 600 and an action bar of 150 the threshold is
                // (150 - 600) / 2 = -225, so an offset of -300 gives isDark true and -100 gives
                // false. supportActionBar is non-null here because setSupportActionBar ran first.
                val isChange = verticalOffset < (supportActionBar!!.height - appBarLayout.height) / 2
                if (isDark != isChange) {
                    isDark = isChange
                    if (isDark) { // 需要深色状态栏
                        //重置状态栏
                        if (SkinUtil.getSkinMode() == 0) {
                            StatusBarUtil.setStatusIconColor(this@OrderDetailsActivity, isDark)
                        }
                        backSkinItem?.attrs?.get(0)?.attrValueRefId = R.drawable.common_icon_left_black
                        tileSkinItem?.attrs?.get(0)?.attrValueRefId = R.color.color_text_black_1
                        backSkinItem?.apply()
                        tileSkinItem?.apply()
                    } else { // 需要浅色状态栏
                        // In the expanded state the status icons are always reset, but the back
                        // icon and title are only recoloured in skin mode 0, so other modes keep
                        // the colours set earlier.
                        StatusBarUtil.setStatusIconColor(this@OrderDetailsActivity, isDark)
                        if (SkinUtil.getSkinMode() == 0) {
                            backSkinItem?.attrs?.get(0)?.attrValueRefId = R.drawable.common_icon_left_white
                            tileSkinItem?.attrs?.get(0)?.attrValueRefId = R.color.color_text_white_1
                            backSkinItem?.apply()
                            tileSkinItem?.apply()
                        }
                    }
                }
            }
        })
        // The launch status is copied and the field cleared before the call. Otherwise
        // processOrderStatus would find the same value in this.orderStatus and skip it. The launch
        // call passes no order data, so only the branches that do not need order data run, for
        // example FINISHED shows bottomUndeliver.
        if (orderStatus != null) {
            val launchStatus = orderStatus!!
            orderStatus = null
            processOrderStatus(launchStatus,null)
        }

        // One click handler is shared by these six views and told apart by the clicked view passed
        // in as it. All three delete buttons lead to the same confirmation dialog.
        ClickUtils.applySingleDebouncing(
        arrayOf(
                binding.ivBack,binding.layoutRight,
                binding.tvInvoiceStatus,
                binding.tvBtnDelOrder,
                binding.tvBtnDelUnpaidOrder,
                binding.tvBtnDelUndeliverOrder
        )
        ) {
            if (it == binding.ivBack) {
                back()
            }else if (it == binding.layoutRight){
                toOnlineService()
            }else if(it == binding.tvInvoiceStatus){
                viewModel.toInvoiceWebView()
            }else if (it == binding.tvBtnDelOrder
                    || it == binding.tvBtnDelUnpaidOrder
                    || it == binding.tvBtnDelUndeliverOrder){
                showDeleteDidlog()
            }
        }
    }

    /**
     * Asks for confirmation before deleting. The dialog is dismissed whichever button is pressed,
     * and only the confirm button sends a request.
     */
    fun showDeleteDidlog(){
        TipDialog.builder(this)
                .title(getString(R.string.ui_common_delete_order_tips))
                .selects(
                        BlackBtnBean(R.string.ui_common_cancel),
                        BtnBean(R.string.uservice_error_dialog_ok, R.color.colorAccent)
                ).click { view, result ->

                    if (result == R.string.uservice_error_dialog_ok){
                        // The loading indicator shown here is hidden by the deleteResult observer,
                        // whatever the result.
                        showLoading()
                        viewModel.deleteOrder(orderId)
                    }

                    view.dismiss()
                }.build().show()
    }
    /**
     * Builds the state manager over the parent and content views. The three error states
     * service_error, other_error and http_error all retry through refresh, and any other state id
     * is ignored. The first request follows at once.
     */
    override fun initData() {
        stateManager = ViewStateManager.builder(mContext)
                .overallView(binding.parentView as ViewGroup)
                .contentView(binding.contentView)
                .listener { stateId, stateView ->
                    when (stateId){
                        "service_error" ->{
                            refresh()
                        }
                        "other_error" ->{
                            refresh()
                        }
                        "http_error" ->{
                            refresh()
                        }
                    }
                }
                .bulid()
        refresh()
    }

    /**
     * Requests the order again and resets the state view. The result arrives through orderLiveData
     * and refreshState, not as a return value.
     */
    private fun refresh() {
        viewModel.queryOrderDetails(orderId,categoryCode)
        stateManager?.reset()
    }

    /**
     * Created in initData. refresh uses a safe call on it, so a refresh before initData still
     * sends the request.
     */
    var stateManager : ViewStateManager? = null
    /**
     * Registers every observer. Each is bound to this activity's lifecycle, so none is delivered
     * to once the activity is destroyed.
     */
    override fun doBusiness() {
        // The refund type stored here decides the text of the later unsubscribe dialog.
        viewModel.preCancelOrderVo.observe(this){
            refundType = it?.refundType
        }

        // Shows the invoice entry only when the config bean enables invoices and the entity
        // reports UNCOMMIT; a null entity or null config hides it.
        viewModel.canInvoiceEntity.observe(this){
            val showInvoice = MConfigManager.getInstance().getConfigBean()?.viewState?.showInvoice == true
            if (showInvoice && it?.invoiceStatus == AppConstants.InvoiceStatus.UNCOMMIT){
                binding.layoutInvoiceStatus.visibility = View.VISIBLE
                binding.tvInvoiceStatus.text = getString(R.string.ui_personal_invoice)
            }else{
                binding.layoutInvoiceStatus.visibility = View.GONE
            }
        }


        // Applies each order emission in a fixed order: invoice entry, content fragment, status,
        // then the offer banner. A null emission is ignored and leaves the screen unchanged.
        viewModel.orderLiveData.observe(this){
            if (it != null){
                // The order SN is copied onto the view model from every non-null emission.
                viewModel.orderSN = it.orderSN

                val showInvoice = MConfigManager.getInstance().getConfigBean()?.viewState?.showInvoice == true
                if (showInvoice){

                    // For UNCOMMIT, visibility is decided later by the canInvoiceEntity observer.
                    // Any status other than the three listed here leaves the invoice layout as it
                    // was.
                    when(it.invoiceStatus){
                        AppConstants.InvoiceStatus.UNCOMMIT -> {
                            viewModel.checkOrderCanInvoice(orderId)
                        }
                        AppConstants.InvoiceStatus.COMMITING -> {
                            binding.layoutInvoiceStatus.visibility = View.VISIBLE
                            binding.tvInvoiceStatus.text = getString(R.string.ui_personal_processing)
                            // While the invoice is being processed, the entry shows its status
                            // text but cannot be clicked.
                            binding.tvInvoiceStatus.isEnabled = false
                        }
                        AppConstants.InvoiceStatus.COMMITED -> {
                            binding.layoutInvoiceStatus.visibility = View.VISIBLE
                            binding.tvInvoiceStatus.text = getString(R.string.ui_personal_issued)
                        }
                    }

                }else{
                    binding.layoutInvoiceStatus.visibility = View.GONE
                }

                ULog.i("OrderDetailsActivity orderLiveData , oderData = $it")
                val fragmentManager = supportFragmentManager
                val beginTransaction = fragmentManager.beginTransaction()
                // Swaps the content frame to the fragment for this order type. An unlisted type
                // adds no operation, so the frame keeps whatever it held before.
                when(it.orderType){
                    "BUYPKG" -> {
                        ULog.i("OrderDetails orderType , this order is BUYPKG")
                        val tagName = OrderDetailsBuyPacketFragment::class.java.name
                        // Reuses a fragment already registered under the class-name tag, for
                        // example after the activity is recreated, instead of adding a second
                        // instance.
                        val findFragment = fragmentManager.findFragmentByTag(tagName)
                        beginTransaction.replace(
                                R.id.frameContent,
                                findFragment ?: OrderDetailsBuyPacketFragment.newInstance(),
                                tagName
                        )
                    }
                    "RECHARGE" -> {
                        ULog.i("OrderDetails orderType , this order is RECHARGE")
                        val tagName = OrderDetailsRechargeFragment::class.java.name
                        val findFragment = fragmentManager.findFragmentByTag(tagName)
                        beginTransaction.replace(
                                R.id.frameContent,
                                findFragment ?: OrderDetailsRechargeFragment.newInstance(),
                                tagName
                        )
                    }
                    "BUYDEVICE" ->{
                        ULog.i("OrderDetails orderType , this order is BUYDEVICE")
                        val tagName = OrderDetailsBuyDeviceFragment::class.java.name
                        val findFragment = fragmentManager.findFragmentByTag(tagName)
                        beginTransaction.replace(
                                R.id.frameContent,
                                findFragment ?: OrderDetailsBuyDeviceFragment.newInstance(),
                                tagName
                        )
                    }
                    "WITHHODE" -> {
                        ULog.i("OrderDetails orderType , this order is WITHHODE")
                        val tagName = OrderDetailsWithHodeFragment::class.java.name
                        val findFragment = fragmentManager.findFragmentByTag(tagName)
                        beginTransaction.replace(
                                R.id.frameContent,
                                findFragment ?: OrderDetailsWithHodeFragment.newInstance(),
                                tagName
                        )
                    }
                    "TOPUP" -> {
                        ULog.i("OrderDetails orderType , this order is TOPUP")
                        val tagName = OrderDetailsTopupFragment::class.java.name
                        val findFragment = fragmentManager.findFragmentByTag(tagName)
                        beginTransaction.replace(
                                R.id.frameContent,
                                findFragment ?: OrderDetailsTopupFragment.newInstance(),
                                tagName
                        )
                    }
                }
                // A commit is made on every emission, and it is empty when no order type matched.
                beginTransaction.commit()

                // Status from the server replaces the launch status and is always applied
                // together with the order data.
                if (it.orderStatus != null){
                    processOrderStatus(it.orderStatus!!,it)
                }
                // A null offer list leaves the banner and mAdapter as they were. A non-null list
                // rebuilds the adapter and restarts the banner without auto looping, with its
                // indicator bound to binding.indicator.
                if (it.offerList != null){
                    ULog.i("init pager ，dataSize = ${it.offerList!!.size}")
                    // The list is cast to MutableList and given to the adapter together with the
                    // whole order.
                    mAdapter = OrderDetailsAdapter(it.offerList!! as MutableList<OfferData>,it)
                    (binding.viewPager as Banner<OfferData, BannerAdapter<OfferData, RecyclerView.ViewHolder>>)
                            .addBannerLifecycleObserver(this@OrderDetailsActivity)//添加生命周期观察者
                            ?.setAdapter(mAdapter as BannerAdapter<OfferData, RecyclerView.ViewHolder>)
                                    ?.isAutoLoop(false)
                                    ?.setBannerRound2(8f)
                                    ?.setBannerGalleryEffect(15, 10, 1.0f)
                                    ?.setIndicator(binding.indicator,false)
                                    ?.start()

                }
            }

        }

        // Listens for refreshOrder events on the app-wide bus. Only an event for this screen's
        // order id triggers a new query; events for other orders are logged and dropped.
        LiveEventBus.get("refreshOrder", RefreshOrderEvent::class.java)
                .observe(this@OrderDetailsActivity, Observer {
                    ULog.d("OrderDetailsActivity receive refreshOderEvent , event = $it")
                    if (it.orderId == orderId){
                        viewModel.queryOrderDetails(orderId,categoryCode)
                        // The pay_result extra is read from the intent that started this activity,
                        // so it only decides which log line is written.
                        val debug = intent.getBooleanExtra("pay_result",false)
                        if (debug) {
                            ULog.i("$TAG paySdk success , orderId = $orderId")
                        }else{
                            ULog.i("$TAG paySdk fail , orderId = $orderId")
                        }
                    }
                })


        // Forwards each load state to the base class's setStateManager. Status bar icons are set
        // light on SUCCESS and dark otherwise, so they stay visible over the error views.
        viewModel.refreshState.observe(this) { state ->
            ULog.d("OrderDetailsActivity refeshState  = $state")
            setStateManager(state, stateManager)
            //错误 界面 防止虚化
            if (state.status == Status.SUCCESS){
                StatusBarUtil.setStatusIconColor(this@OrderDetailsActivity,false)
            }else{
                StatusBarUtil.setStatusIconColor(this@OrderDetailsActivity,true)
            }
        }

        // Ends the loading started by toBuyOnce when the sim query fails; a null message hides the
        // loading without a toast.
        viewModel.simInfoErrorLiveData.observe(this){
            dismissLoading()
            if (it != null){
                toast(it)
            }
        }
        // Handles the sim lookup started by toBuyOnce. The first element is the sim info passed on
        // as sim_iccid; the second is used only for the OTASIM_PACKAGE route.
        viewModel.simInfoLiveData.observe(this){
            ULog.d("simInfoLiveData simInfo  = $it")
            dismissLoading()
            if (it != null){
                // An expired sim stops the flow with a toast, whatever the category code.
                if (it.first.expired == true){
                    toast(getString(R.string.ui_common_add_ota_sim_card_expired))
                }else {
                    // OTASIM_DELAY opens the OTA sim extension screen, and OTASIM_PACKAGE opens
                    // the goods detail for the selected offer. Any other category gets no
                    // navigation here.
                    if (categoryCode == "OTASIM_DELAY"){
                        ARouter.getInstance()
                                .build(MyApplication.getInstance().myRouteManager.otaSimExtensionActivity)
                                .withString("view_referrer","order_manager")
                                .withParcelable("sim_iccid",it.first)
                                .navigation()
                    }
                    if (categoryCode == "OTASIM_PACKAGE"){
                        // With mCurrentPosition at 0, this takes the goods code of the first
                        // offer. A null second element or offer list gives a null goods code.
                        val goodsCode = it.second?.offerList?.get(mCurrentPosition)?.goodsCode
                        ARouter.getInstance()
                                .build(MyApplication.getInstance().routeManager.goodsDetailActivity)
                                .with(
                                        Bundle().apply {
                                            putString("goods_code",goodsCode)
                                        }
                                ).withParcelable("sim_iccid",it.first)
                                .withString("view_referrer","order_manager")
                                .navigation()
                    }
                }


            }
        }

        // Finishes the delete flow. A null result shows a failure toast, and any other code shows
        // the server's description.
        viewModel.deleteResult.observe(this){

            dismissLoading()
            if (it == null){
                showToast(R.string.ui_common_set_failed)
            }else if (it.resultCode == "00000000"){
                setResult(Activity.RESULT_OK)
                finish()
            }else{
                showToast(it.resultDesc)
            }
        }
    }


    /**
     * Applies one order status to the header image, title, icon, tips text and the three bottom
     * bars. It binds the action buttons to the given order, records the status, and for BUYPKG
     * orders checks whether unsubscribe and buy again are allowed. orderData is null only for the
     * launch status from the intent, so any branch that needs order data falls back to
     * bottomUndeliver or no button.
     */
    private fun processOrderStatus(orderStatus: String,orderData: OrderData?) {

        // A status equal to the last applied one is ignored when no order data comes with it, so
        // the bars and click handlers from the earlier call stay in place.
        if (orderData == null && this.orderStatus == orderStatus){
            ULog.i("this.orderStatus equal current orderStatus")
            return
        }
        // Each branch sets its own subset of views. An unlisted status changes nothing on screen
        // but is still recorded below.
        when(orderStatus){
            "FINISHED" ->{
                ULog.i("OrderDetails orderStatus , this orderStatus is FINISHED")
                binding.ivRegionBg.setImageDrawable(SkinManager.getInstance()
                .getDrawable(R.drawable.ui_personal_order_title_green_bg))

                binding.tvOrderStatusTitle.text = getString(R.string.ui_personal_completed)
                binding.ivOrderStatus.setImageDrawable(SkinManager.getInstance()
                        .getDrawable(R.drawable.ui_personal_order_status_finish))
                binding.tvOrderStatusTips.visibility = View.GONE
                // For a FINISHED order, payment method RECHARGECODE takes precedence over order
                // type, so even a BUYPKG order paid this way shows bottomUndeliver and gets no
                // unsubscribe or buy-again handler.
                if (orderData?.payMethod == "RECHARGECODE"){
                    binding.bottomToolAlreadyPay.visibility = View.GONE
                    binding.bottomToolUnpaid.visibility = View.GONE
                    binding.bottomUndeliver.visibility = View.VISIBLE
                }else{
                    if (orderData != null && orderData.orderType == "BUYPKG") {
                        binding.bottomToolAlreadyPay.visibility = View.VISIBLE
                        binding.bottomToolUnpaid.visibility = View.GONE
                        binding.bottomUndeliver.visibility = View.GONE

                        // Handlers are bound again on every call, and each lambda captures this
                        // call's orderData, so the buttons always act on the latest emitted order.
                        ClickUtils.applySingleDebouncing(binding.tvBtnUnsubscribeOrder){
                            showUnSubscribeDialog(orderData)
                        }
                        ClickUtils.applySingleDebouncing(binding.tvBtnBuyAgain){
                            toBuyOnce(orderData)
                        }

                    } else {
                        binding.bottomToolAlreadyPay.visibility = View.GONE
                        binding.bottomToolUnpaid.visibility = View.GONE
                        binding.bottomUndeliver.visibility = View.VISIBLE
                    }
                }
            }
            "UNPAID" -> {
                ULog.i("OrderDetails orderStatus , this orderStatus is UNPAID")
                binding.ivRegionBg.setImageDrawable(SkinManager.getInstance()
                        .getDrawable(R.drawable.ui_personal_order_title_yellow_bg))
                binding.tvOrderStatusTitle.text = getString(R.string.ui_personal_waiting_for_payment)
                binding.ivOrderStatus.setImageDrawable(SkinManager.getInstance()
                        .getDrawable(R.drawable.ui_personal_order_status_unfinish))
                binding.tvOrderStatusTips.visibility = View.GONE
                binding.bottomToolAlreadyPay.visibility = View.GONE
                binding.bottomToolUnpaid.visibility = View.VISIBLE
                binding.bottomUndeliver.visibility = View.GONE
                binding.tvBtnBuyAgain.visibility = View.GONE
                binding.tvBtnDelUnpaidOrder.visibility = View.GONE
                binding.tvBtnCancelOrder.visibility = View.VISIBLE
                // Cancel and pay clicks do nothing while orderData is null, which is the case when
                // the status came only from the launch intent.
                ClickUtils.applySingleDebouncing(binding.tvBtnCancelOrder){
                    if(orderData != null)showCancelOrderDialog(orderData)
                }
                // The pay button is shown unless the order flags it hidden. A null order shows the
                // button, but its click is ignored.
                binding.tvBtnToPay.visibility = if (orderData != null && orderData.isHidePayButton){
                    View.GONE
                }else{
                    View.VISIBLE
                }

                ClickUtils.applySingleDebouncing(binding.tvBtnToPay){
                    if (orderData != null){
                        // Goods names are concatenated with no separator, so offers named A and B
                        // become the description AB.
                        val builder = StringBuilder()
                        orderData.offerList?.forEach {
                            builder.append(it?.goodsName)
                        }
                        // Opens the pay dialog with the order's id, SN, method, amounts, currency,
                        // type, imei and category, plus its non-null offers.
                        PayDialog(
                                this@OrderDetailsActivity, PayAgainEntity(
                                orderData.orderId, orderData.orderSN, orderData.payMethod,
                                orderData.amount, orderData.currencyType,
                                orderData.orderType, orderData.originalAmount,
                                builder.toString(), orderData.imei,
                                categoryCode,orderData.offerList?.filterNotNull()
                        )
                        ).show()
                    }
                }
            }
            "PENDING" ->{
                ULog.i("OrderDetails orderStatus , this orderStatus is PENDING")
                binding.ivRegionBg.setImageDrawable(SkinManager.getInstance()
                        .getDrawable(R.drawable.ui_personal_order_title_yellow_bg))
                binding.tvOrderStatusTitle.text = getString(R.string.ui_personal_payment_to_be_confirmed)
                binding.ivOrderStatus.setImageDrawable(SkinManager.getInstance()
                        .getDrawable(R.drawable.ui_personal_order_status_unfinish))
                binding.tvOrderStatusTips.visibility = View.VISIBLE
                binding.tvOrderStatusTips.text = getString(R.string.ui_personal_order_pending_tips)
                // The unsubscribe button is hidden at first; the cancelable observer below shows
                // it again when the order may be cancelled, because PENDING is one of the two
                // statuses it accepts.
                if (orderData != null && orderData.orderType == "BUYPKG"){
                    binding.bottomToolAlreadyPay.visibility = View.VISIBLE
                    binding.bottomToolUnpaid.visibility = View.GONE
                    binding.tvBtnUnsubscribeOrder.visibility = View.GONE
                    ClickUtils.applySingleDebouncing(binding.tvBtnUnsubscribeOrder){
                        showUnSubscribeDialog(orderData)
                    }
                    ClickUtils.applySingleDebouncing(binding.tvBtnBuyAgain){
                        toBuyOnce(orderData)
                    }
                }else{
                    binding.bottomToolAlreadyPay.visibility = View.GONE
                    binding.bottomToolUnpaid.visibility = View.GONE
                }
            }
            "CANCEL" -> {
                ULog.i("OrderDetails orderStatus , this orderStatus is CANCEL")
                binding.ivRegionBg.setImageDrawable(SkinManager.getInstance()
                        .getDrawable(R.drawable.ui_personal_order_title_green_bg))

                binding.tvOrderStatusTitle.text = getString(R.string.ui_personal_unsubscribed)
                binding.ivOrderStatus.setImageDrawable(SkinManager.getInstance()
                        .getDrawable(R.drawable.ui_personal_order_status_unfinish))
                binding.tvOrderStatusTips.visibility = View.GONE
                // For BUYPKG, a cancelled order keeps buy again but hides unsubscribe, and the
                // cancelable observer will not show it again for this status.
                if (orderData != null && orderData.orderType == "BUYPKG") {
                    binding.bottomToolAlreadyPay.visibility = View.VISIBLE
                    binding.bottomToolUnpaid.visibility = View.GONE
                    binding.tvBtnUnsubscribeOrder.visibility = View.GONE
                    binding.bottomUndeliver.visibility = View.GONE
                    ClickUtils.applySingleDebouncing(binding.tvBtnUnsubscribeOrder){

                    }
                    ClickUtils.applySingleDebouncing(binding.tvBtnBuyAgain){
                        toBuyOnce(orderData)
                    }

                } else {
                    binding.bottomToolAlreadyPay.visibility = View.GONE
                    binding.bottomToolUnpaid.visibility = View.GONE
                    binding.bottomUndeliver.visibility = View.VISIBLE
                }
            }
            "UNDELIVER" -> {
                ULog.i("OrderDetails orderStatus , this orderStatus is UNDELIVER")
                // This status sets only the header background and bottom bars; the title, icon and
                // tips text keep whatever an earlier status put there.
                binding.ivRegionBg.setImageDrawable(SkinManager.getInstance()
                    .getDrawable(R.drawable.ui_personal_order_title_green_bg))
                ULog.i("目前还没有这种类型，暂不处理")
                if (orderData != null && orderData.orderType == "BUYPKG"){
                    binding.bottomToolAlreadyPay.visibility = View.GONE
                    binding.bottomToolUnpaid.visibility = View.GONE
                    binding.bottomUndeliver.visibility = View.VISIBLE
                }else{
                    binding.bottomToolAlreadyPay.visibility = View.GONE
                    binding.bottomToolUnpaid.visibility = View.GONE
                    binding.bottomUndeliver.visibility = View.VISIBLE
                }
            }
            "CLOSE" -> {
                ULog.i("OrderDetails orderStatus , this orderStatus is CLOSE")
                binding.ivRegionBg.setImageDrawable(SkinManager.getInstance()
                        .getDrawable(R.drawable.ui_personal_order_title_green_bg))
                binding.tvOrderStatusTitle.text = getString(R.string.ui_personal_cancelled)
                binding.ivOrderStatus.setImageDrawable(SkinManager.getInstance()
                        .getDrawable(R.drawable.ui_personal_order_status_cancel))
                binding.tvOrderStatusTips.visibility = View.GONE
                // Same bar layout as CANCEL, but with the cancelled title and cancel icon.
                if (orderData != null && orderData.orderType == "BUYPKG"){
                    binding.bottomToolAlreadyPay.visibility = View.VISIBLE
                    binding.bottomToolUnpaid.visibility = View.GONE
                    binding.bottomUndeliver.visibility = View.GONE
                    binding.tvBtnUnsubscribeOrder.visibility = View.GONE
                    ClickUtils.applySingleDebouncing(binding.tvBtnUnsubscribeOrder){

                    }
                    ClickUtils.applySingleDebouncing(binding.tvBtnBuyAgain){
                        toBuyOnce(orderData)
                    }
                }else{
                    binding.bottomToolAlreadyPay.visibility = View.GONE
                    binding.bottomToolUnpaid.visibility = View.GONE
                    binding.bottomUndeliver.visibility = View.VISIBLE
                }
            }
            "FAILED" -> {
                // Only the bottom bars and header background change; title, icon and tips are left
                // from before.
                ULog.i("OrderDetails orderStatus , this orderStatus is FAILED")
                binding.bottomToolAlreadyPay.visibility = View.GONE
                binding.bottomToolUnpaid.visibility = View.GONE
                binding.bottomUndeliver.visibility = View.VISIBLE
                binding.ivRegionBg.setImageDrawable(SkinManager.getInstance()
                .getDrawable(R.drawable.ui_personal_order_title_green_bg))
            }
        }

        // Recorded after the UI update so the same status arriving again without order data is
        // skipped at the top.
        this.orderStatus  = orderStatus
        // The cancelable query is sent for every BUYPKG order that comes with data, so each new
        // emission asks again.
        if (orderData != null && orderData.orderType == "BUYPKG"){
            viewModel.queryOrderCancelable(orderId)
        }

        if (orderData != null && orderData.orderType == "BUYPKG"){
            // Removing the earlier observer before adding a new one keeps one observer at a time,
            // since this runs on every BUYPKG emission.
            viewModel.cancelableLiveData.removeObservers(this)
            viewModel.cancelableLiveData.observe(this){
                if (it != null){
                    if (it.orderCancelFlag == true){
                        // orderStatus here is the function parameter captured by the lambda, not
                        // the field, so it is the status this call applied.
                        if (orderStatus == "FINISHED" || orderStatus == "PENDING"){
                            binding.tvBtnUnsubscribeOrder.visibility = View.VISIBLE
                        }

                        // When cancelling is allowed, the pre-cancel state is requested, and its
                        // refundType fills the field used by the unsubscribe dialog text.
                        viewModel.preCancelOrderState(orderData.orderId,orderData.orderSN)
                    }else{
                        binding.tvBtnUnsubscribeOrder.visibility = View.GONE
                    }

                    // The buy-again button follows isBuyFlag alone; a false or null flag hides it
                    // whatever the status.
                    if (it.isBuyFlag == true){
                        binding.tvBtnBuyAgain.visibility = View.VISIBLE
                    }else{
                        binding.tvBtnBuyAgain.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * Starts buying the order's goods again. An empty or null offer list does nothing, and the
     * route is chosen by categoryCode before falling back to the offer's own type.
     */
    private fun toBuyOnce(orderData: OrderData) {
        val offerList = orderData.offerList
        if (offerList != null && offerList.isNotEmpty()) {
            // ZZCP opens the VPN detail screen directly with the offer's goods code and the
            // order's imei.
            if (categoryCode == "ZZCP"){
                ActivityUtils.startActivity(
                        Bundle().apply {
                            putString("goods_code", offerList[mCurrentPosition]?.goodsCode)
                            putString("pay_imei", orderData.imei)
                        }, VPNDetailActivity::class.java
                )
            } else if (categoryCode == "OTASIM_DELAY"){
                // Both OTASIM categories need the order's iccid; without it nothing happens.
                // Otherwise the sim info is queried and the simInfoLiveData observer navigates.
                // Only OTASIM_PACKAGE passes the order along with the iccid.
                val iccid = orderData.iccid
                if (iccid != null){
                    showLoading()
                    viewModel.queryOtaSimInfo(iccid)
                }
            } else if (categoryCode == "OTASIM_PACKAGE"){
                val iccid = orderData.iccid
                if (iccid != null){
                    showLoading()
                    viewModel.queryOtaSimInfo(iccid,orderData)
                }
            } else{
                val offerData = offerList[mCurrentPosition]
                // An offer counts as DIY when it is a DISC in category GDIY or a PKAG whose
                // attrMap pkType is DIY. A null offer is never DIY and falls through to goods
                // detail with a null goods code.
                val isDIY = (offerData?.goodsType == "DISC" && offerData.categoryCode == "GDIY")
                            || (offerData?.goodsType == "PKAG" && offerData.attrMap?.pkType == "DIY")
                if (isDIY) {
                    // The DIY package screen gets only the imei, no goods code.
                    ARouter.getInstance()
                            .build(MyApplication.getInstance().routeManager.diyPackageActivity)
                            .with(
                                    Bundle().apply {
                                        putString("pay_imei", orderData.imei)
                                    }
                            ).navigation()
                }else {
                    ARouter.getInstance()
                            .build(MyApplication.getInstance().routeManager.goodsDetailActivity)
                            .with(
                                    Bundle().apply {
                                        putString("goods_code", offerData?.goodsCode)
                                        putString("pay_imei", orderData.imei)
                                    }
                            ).withString("view_referrer","order_manager")
                            .navigation()
                }
            }

        }
    }

    /**
     * Asks for confirmation before unsubscribing. The refund text depends on refundType, which the
     * preCancelOrderVo observer sets from the pre-cancel query.
     */
    private fun showUnSubscribeDialog(orderData: OrderData) {

        // Only REFUND_BALANCE selects the balance text. Any other value, including null before the
        // pre-cancel result arrives, selects the payment text.
        val refundMsg = if (refundType == "REFUND_BALANCE"){
            getString(R.string.ui_personal_refund_balance)
        }else{
            getString(R.string.ui_personal_refund_payment)
        }
        TipDialog.builder(this)
                .title(getString(R.string.ui_personal_confirm_unsubscribe_tips))
                .content(refundMsg)
                .selects(
                        BlackBtnBean(R.string.ui_common_cancel),
                        BtnBean(R.string.ui_personal_unsubscribe, R.color.text_color_error)
                ).click { view, result ->
                    if (result == R.string.ui_personal_unsubscribe) {
                        // Only the unsubscribe button sends the request; the dialog closes on
                        // either button.
                        viewModel.unSubscribe(orderData.orderId, orderData.orderSN)
                    }
                    view.dismiss()
                }.build().show()

    }


    /**
     * Asks for confirmation before cancelling an unpaid order. Only the confirm button calls
     * cancelOrder with the order's id and SN, and the dialog closes on either button.
     */
    private fun showCancelOrderDialog(orderData: OrderData) {
        TipDialog.builder(this)
                .title(getString(R.string.ui_personal_cancel_order_tips))
                .selects(
                        BlackBtnBean(R.string.ui_common_cancel),
                        ThemeBtnBean(R.string.ui_common_confirm)
                ).click{view, result ->
                    if (result == R.string.ui_common_confirm){
                        viewModel.cancelOrder(orderData.orderId,orderData.orderSN)
                    }
                    view.dismiss()
                }.build().show()
    }



}
