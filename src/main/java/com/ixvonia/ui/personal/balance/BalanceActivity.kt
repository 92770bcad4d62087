/*
 * Shows the account balance screen. It converts the balance from hundredths into a label and
 * value, lists recharge cards in a paged two-column grid, restyles the toolbar as the app bar
 * collapses, and shows or hides a network banner from an event bus and the view model's connection
 * state and progress. It also offers two ways to turn balance into points. The one-click dialog
 * asks the server for a quote before it opens. The custom-amount dialog works out points locally
 * at 100 per whole unit. The two dialog fields and the quote observer are shared between these
 * flows, and dismissDialog clears both dialog fields at once.
 */
package com.ixvonia.ui.personal.balance

import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.activity.viewModels
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.appbar.AppBarLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.ixvonia.app_core.toast.showLongToast
import com.ixvonia.log.ULog
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.base.TranStatusActivity
import com.ixvonia.ui.common.databinding.UiPersonalActivityBalanceBinding
import com.ixvonia.ui.common.statemanager.manager.ViewStateManager
import com.ixvonia.ui.common.util.ClickUtils
import com.ixvonia.ui.common.util.DeviceUtil
import com.ixvonia.ui.common.util.PriceUtil
import com.ixvonia.ui.common.util.SkinUtil
import com.ixvonia.ui.common.util.StatusBarUtil
import com.ixvonia.ui.pet_track.ui.dialog.custom.CustomDialog
import com.ixvonia.ui.pet_track.ui.dialog.custom.CustomDialogBuilder

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixvonia.ui.common.route.RouteManager

@Route(path = RouteManager.Personal.ACTIVITY_BALANCE)
class BalanceActivity : TranStatusActivity() {

    /**
     * Last expand fraction that was applied, used to skip restyling when the fraction has not
     * changed. It starts null, so the first offset callback always counts as a change.
     */
    private var currentF: Float? = null
    private val balanceViewModel: BalanceViewModel by viewModels()
    /**
     * Read through getViewModel() on each access. The connection state and progress are observed
     * through this property, while balance, paging and redemption data go through
     * balanceViewModel.
     */
    private val viewModel: BalanceViewModel get() = getViewModel()
    /**
     * Inflated on first access. bindingLayout hands its root to the base class, and every view
     * reference in this class goes through it.
     */
    private val binding: UiPersonalActivityBalanceBinding by lazy {
        UiPersonalActivityBalanceBinding.inflate(layoutInflater)
    }
    private var editExchangeDialog : CustomDialog? = null
    private var balanceConvertDialog : CustomDialog? = null
    /**
     * Holds the current quote observer so the next one-click request can detach it before it
     * registers a new one.
     */
    private var convertIntegralObserver : Observer<Long>? = null

    /**
     * Created in initData. It stays null until then, which is why refresh checks it.
     */
    private var stateManager: ViewStateManager? = null

    override fun bindingLayout(): CoordinatorLayout {
        return binding.root
    }

    override fun bindViewModel(): BalanceViewModel {
        return balanceViewModel
    }

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        hideTop()
        setSupportActionBar(binding.toolbar)
        // Maps the app bar offset to a fraction from 0 (collapsed) to 1 (expanded). For example,
        // with an app bar of height 600 and a toolbar of 150, the range is 450. An offset of 0
        // gives 1, and -225 gives 0.5. An offset of -400 gives 50/450 ≈ 0.11, which snaps to 0
        // because it is below 0.2. Only the exact values 0 and 1 trigger restyling, so middle
        // fractions keep whatever styling was applied last.
        binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout: AppBarLayout, verticalOffset: Int ->
            val scrollRange = appBarLayout.height - binding.toolbar.height
            var f = (scrollRange + verticalOffset).toFloat() / scrollRange.toFloat()
            f = if (f < 0.2f) {
                0f
            } else {
                if (f > 1.0f) 1.0f else f
            }
            if (currentF != f) {
                currentF = f
                //检测程序到达收起状态
                if (currentF == 0f) {
                    // In skin mode 0, the collapsed state gets dark status bar icons and a black
                    // back arrow and text. Other modes invert the arrow and text colors and leave
                    // the status bar icons alone.
                    if (SkinUtil.getSkinMode() == 0) {
                        StatusBarUtil.setStatusIconColor(this, true)
                        binding.toolbar.setNavigationIcon(
                            AppCompatResources.getDrawable(
                                mContext,
                                R.drawable.common_icon_left_black
                            )
                        )
                        binding.tvRechargeCard
                            .setTextColor(
                                ContextCompat.getColor(
                                    mContext,
                                    R.color.color_text_black_1
                                )
                            )
                    } else {
                        binding.toolbar.setNavigationIcon(
                            AppCompatResources.getDrawable(
                                this,
                                R.drawable.common_icon_left_white
                            )
                        )
                        binding.tvRechargeCard
                            .setTextColor(
                                ContextCompat.getColor(
                                    mContext,
                                    R.color.color_text_colorful_content
                                )
                            )
                    }
                } else if (currentF == 1f) {
                    // When fully expanded, the styling is the mirror of the collapsed branch
                    // above. Again, the status bar icon color is changed only in skin mode 0.
                    if (SkinUtil.getSkinMode() == 0) {
                        StatusBarUtil.setStatusIconColor(this, false)
                        binding.toolbar.setNavigationIcon(
                            AppCompatResources.getDrawable(
                                mContext,
                                R.drawable.common_icon_left_white
                            )
                        )
                        binding.tvRechargeCard
                            .setTextColor(
                                ContextCompat.getColor(
                                    mContext,
                                    R.color.color_text_colorful_content
                                )
                            )
                    } else {
                        binding.toolbar.setNavigationIcon(
                            AppCompatResources.getDrawable(
                                this,
                                R.drawable.common_icon_left_black
                            )
                        )
                        binding.tvRechargeCard
                            .setTextColor(
                                ContextCompat.getColor(
                                    mContext,
                                    R.color.color_text_black_1
                                )
                            )
                    }
                }
            }
        })
        // Debounced clicks. The recharge text opens the recharge-card route. The no-network banner
        // opens the connect route with a bundle that holds connect_type 1024.
        ClickUtils.applyGlobalDebouncing(arrayOf(binding.tvRechargeCard,bottomNoNetworkView)){ view ->
            when(view){
                binding.tvRechargeCard ->{ //充值月卡
                    ARouter.getInstance()
                        .build(MyApplication.getInstance().routeManager.rechargeCardActivity)
                        .navigation()
                }
                bottomNoNetworkView -> {
                    val bundle = Bundle()
                    bundle.putInt("connect_type", 1024)
                    ARouter.getInstance()
                        .build(MyApplication.getInstance().routeManager.connectActivity)
                        .with(bundle)
                        .navigation()
                }
            }
        }

        // The adapter starts empty. doBusiness feeds it paged lists from
        // balanceViewModel.pagingListing.
        globalAdapter = RechargeCardPagingAdapter()
        val gridLayoutManager = GridLayoutManager(this, 2)
        binding.rechargeCardList.layoutManager = gridLayoutManager
        binding.rechargeCardList.addItemDecoration(RechargeCardItemDecoration())
        binding.rechargeCardList.adapter = globalAdapter

        ClickUtils.applyGlobalDebouncing(binding.tvOneClickRedemption) {
            showConvertPreAddIntegralDialog()
        }
        ClickUtils.applyGlobalDebouncing(binding.tvCustomize) {
            showEditExchangeDialog()
        }
    }

    override fun initData() {
        // The state manager wraps the card list. Its listener retries through refresh on the three
        // error states and ignores all other states. The builder's finishing call is named bulid.
        stateManager = ViewStateManager.builder(this).contentView(binding.rechargeCardList)
            .overallView(binding.llCardList)
            .listener { state: String, _ ->
                when (state) {
                    "service_error", "other_error", "http_error" -> refresh()
                }
            }.bulid()
    }

    /**
     * Asks the view model to reload, then resets the state manager so it can report the new load.
     * It is called by the state manager listener after errors.
     */
    fun refresh() {
        balanceViewModel.refresh()
        if (stateManager != null) {
            stateManager!!.reset()
        }
    }

    override fun doBusiness() {
        //当前账户余额
        balanceViewModel.balance().observe(this) {
            ULog.d("BalanceActivity it = $it")
            if (it != null) {
                // VND is shown with the ₫ symbol. Any other currency code goes into the label as
                // it is.
                if (it.currencyType == "VND"){
                    binding.balanceLabel.text = getString(
                        R.string.ui_personal_balance_label,
                        "₫"
                    )
                }else{
                    binding.balanceLabel.text = getString(
                        R.string.ui_personal_balance_label,
                        it.currencyType
                    )
                }
            }
            val balance = it?.balance
            // A missing balance object or a null balance shows "--" instead of a number.
            if (null == balance) {
                binding.balanceValue.text =  "--"
            } else {
                if (it?.currencyType == "VND"){
                    // The VND balance is stored in hundredths and rounded to whole units with
                    // round-half-even. For example, 1250 gives 12.5, which rounds to 12, and 1350
                    // gives 13.5, which rounds to 14. Then 1234567 gives 12345.67, which rounds to
                    // 12346 and displays as "12.346" with a dot as the grouping separator.
                    val obtainPoint = Math.rint(balance / 100).toLong()
                    val dfs = DecimalFormatSymbols(Locale.US)
                    dfs.groupingSeparator = '.'
                    val decimalFormat = DecimalFormat("#,###", dfs)
                    binding.balanceValue.text = decimalFormat.format(obtainPoint)
                }else {
                    // Other currencies keep the fraction: balance / 100.0 goes to
                    // PriceUtil.formatBalance with the currency code.
                    binding.balanceValue.text =
                        PriceUtil.formatBalance(balance / 100.0, it?.currencyType)
                }
            }
        }
        // Both observers are skipped if pagingListing is null. Refresh states go to
        // setStateManager together with the manager built in initData.
        balanceViewModel.pagingListing?.pagedList?.observe(this) {
            globalAdapter?.submitList(it)
        }
        balanceViewModel.pagingListing?.refreshState?.observe(this) {
            // 处理刷新状态
            setStateManager(it, stateManager)
        }

        // Sticky observation delivers the last posted network state at subscription, so the banner
        // matches the current connectivity as soon as the screen starts.
        LiveEventBus.get("networkState", Boolean::class.java)
            .observeSticky(this) { state ->
                ULog.i("network state:$state")
                //bottomNoNetworkView 的显示和隐藏
                when (state) {
                    // A null state is treated as connected. Returning early when the view is
                    // already in the target state avoids setting visibility again. On Lansatra
                    // devices the banner is never shown.
                    true, null -> {
                        if (bottomNoNetworkView?.visibility == View.GONE) {
                            return@observeSticky
                        }
                        bottomNoNetworkView?.visibility = View.GONE
                    }

                    else -> if (!DeviceUtil.isLansatra()) {
                        if (bottomNoNetworkView?.visibility == View.VISIBLE) {
                            return@observeSticky
                        } else if (bottomNoNetworkView != null) {
                            bottomNoNetworkView?.visibility = View.VISIBLE
                        }
                    }
                }
            }
        // Sets the banner text by connection state. States 1 and 3 show only the title. States 2,
        // 7 and 8 add the connecting text. State 5 shows the already-connected text and state 6
        // the stopping text, both under the other title. Any other value leaves the banner text
        // unchanged.
        viewModel.connectState?.observe(this) {
            val tvTitle = bottomNoNetworkView?.findViewById<TextView>(R.id.tvTitle)
            val tvContent = bottomNoNetworkView?.findViewById<TextView>(R.id.tvContent)
            when (it) {
                1 -> {
                    if (tvTitle != null) {
                        tvTitle.text = getString(R.string.ui_common_no_network_user_glocame_net)
                    }
                    if (tvContent != null) {
                        tvContent.visibility = View.GONE
                    }
                }

                5 -> {

                    tvTitle?.text = getString(R.string.ui_common_lansatra_global_free_network)
                    tvContent?.visibility = View.VISIBLE
                    tvContent?.text = getString(R.string.ui_common_already_connect)

                }

                2,
                7, 8 -> {
                    tvTitle?.text = getString(R.string.ui_common_no_network_user_glocame_net)
                    tvContent?.visibility = View.VISIBLE
                    tvContent?.text = getString(R.string.ui_common_conneting)
                }

                3 -> {
                    tvTitle?.text = getString(R.string.ui_common_no_network_user_glocame_net)
                    tvContent?.visibility = View.GONE
                }

                6 -> {
                    tvTitle?.text = getString(R.string.ui_common_lansatra_global_free_network)
                    tvContent?.visibility = View.VISIBLE
                    tvContent?.text = getString(R.string.ui_common_stoping)
                }
            }

        }

        // Writes a percentage into the banner content only when progress is above 0 and the
        // connection state is below 4. A null state counts as -1, so it passes. For example,
        // progress 35 in state 2 becomes "35%" inside the connecting string, while the same
        // progress in state 5 is ignored.
        viewModel.connectProgress?.observe(this) {
            it?.also { progress ->
                bottomNoNetworkView?.also {bottomNoNetworkView ->
                    if (progress > 0 && (viewModel.connectState?.value?: -1) < 4) {
                        val tvContent = bottomNoNetworkView.findViewById<TextView>(R.id.tvContent)
                        tvContent?.text = resources.getString(R.string.ui_common_connect_connecting,
                            "$progress%")
                    }
                }

            }
         }

        // This reply ends the loading shown by both confirm buttons. A positive value gets the
        // success toast, and zero or negative gets the failure toast.
        balanceViewModel.balanceConvertAddIntegral.observe(this) {
            dismissLoading()
            if (it > 0) {
                showLongToast(getString(R.string.ui_personal_redeem_successful))
            } else {
                showLongToast(getString(R.string.ui_personal_convert_fail))
            }
        }
    }


    //进行一键兑换前请求后台数据，判断是否可以兑换
    private fun showConvertPreAddIntegralDialog(){
        // Without this removal, each earlier call's observer would stay attached and react to
        // every quote with its own inflated view.
        convertIntegralObserver?.let { balanceViewModel.convertIntegral.removeObserver(it) } //防止重复添加观察者
        val balanceData = balanceViewModel.balance
        //余额大于0才能兑换
        val coinRate = if (null == balanceData) 0.0
            else
            (balanceData.balance ?: 0.0).div(100.0) - (balanceData.preGrantAmout ?: 0.0).div(100.0)
        // Inflated without a parent. The later parent checks detach it anyway before it is handed
        // to a dialog builder.
        val inflate = layoutInflater.inflate(R.layout.dialog_personal_one_click_exchange, null, false)
        val tvDesc = inflate.findViewById<AppCompatTextView>(R.id.tv_desc)
        val btnCancel = inflate.findViewById<AppCompatButton>(R.id.btn_cancel)
        val btnConfirm = inflate.findViewById<AppCompatButton>(R.id.btn_confirm)
        btnCancel.setOnClickListener {
            dismissDialog(balanceConvertDialog)
        }
        btnConfirm.setOnClickListener {
            try {
                if (coinRate<=0){  //兑换倍数不对直接return
                    return@setOnClickListener
                }
                //发起兑换请求
                dismissDialog(balanceConvertDialog)  //兑换中，页面显示Loading
                showLoading()
                // The amount goes back to hundredths, truncated toward zero, so 100.0 becomes
                // 10000. Both one-click paths pass true, while the custom-amount dialog passes
                // false.
                balanceViewModel.balanceConvertAddIntegral((coinRate * 100).toLong(),true)  //兑换金额(单位美分)

            }catch (e:NumberFormatException){
                e.printStackTrace()
            }
        }
        // With nothing available, the dialog opens at once with the cannot-redeem text and a
        // disabled, half-faded confirm button, and no server request is made.
        if (coinRate<=0){  //兑换倍数不对直接return
            cannotRedeemedSpannable(
                balanceData?.currencyType ?: "",
                getString(R.string.ui_personal_cannot_redeemed),
                R.string.ui_personal_current_balance_cannot_redeemed,
                R.color.color_red,
                tvDesc)
            btnConfirm.isEnabled = false
            btnConfirm.alpha = 0.5f
            if (inflate.parent != null){
                (inflate.parent as? ViewGroup)?.removeView(inflate)
            }
            balanceConvertDialog = CustomDialogBuilder(this)
                .customView(inflate)
                .cancelable(true)
                .canceledOnTouchOutside(true)
                .build()
            if (balanceConvertDialog!=null && !balanceConvertDialog!!.isShowing){
                balanceConvertDialog?.show()
            }
            balanceConvertDialog?.setOnCancelListener {
                dismissDialog(balanceConvertDialog)
            }
        }else{
            // With a positive amount, the dialog is not shown until the quote reply arrives
            // through convertIntegral.
            btnConfirm.isEnabled = true
            // The value already held is delivered during observe() and is skipped, so the dialog
            // waits for the reply to this request.
            var registering = true
            convertIntegralObserver =
                Observer<Long> { it: Long? ->
                    if (registering) {
                        return@Observer
                    }
                    //监听数据回调
                    //发起兑换请求
                    if (balanceConvertDialog == null){
                        if (inflate.parent!=null){
                            (inflate.parent as? ViewGroup)?.removeView(inflate)
                        }
                        balanceConvertDialog = CustomDialogBuilder(this)
                            .customView(inflate)
                            .cancelable(true)
                            .canceledOnTouchOutside(true)
                            .build()
                        // VND puts the symbol after the 1. Other currencies put the code before
                        // it.
                        val currencyRate =
                                if (balanceData?.currencyType == "VND"){
                                    "1 ₫"
                                }else{
                                "${balanceData?.currencyType ?: ""} 1"
                            }

                        // For VND, the available amount is formatted by formatCurrencyTypePrice.
                        // Other currencies get the code, then formatBalance's output.
                        val canRateChar =
                            if (balanceData?.currencyType == "VND") {
                                PriceUtil.formatCurrencyTypePrice(
                                    coinRate,
                                    balanceData.currencyType
                                )
                            }else {
                                "${balanceData?.currencyType ?: ""} ${PriceUtil.formatBalance(
                                    coinRate,
                                    balanceData?.currencyType
                                )}"
                            }
                        val willGetIntegral = "$it"
                        // The four format arguments are the one-unit rate label, the literal
                        // "100", the available amount, and the quoted points.
                        val desc = getString(
                            R.string.ui_personal_convertible_balance,
                            currencyRate, "100", canRateChar, willGetIntegral
                        )
                        val span = SpannableString(desc).apply {
                            val cColor = ContextCompat.getColor(this@BalanceActivity, R.color.color_red)
                            // 设置每个占位符的样式
                            val beforeStartIndex = desc.indexOf(canRateChar)
                            if (beforeStartIndex >= 0) {
                                setSpan(
                                    ForegroundColorSpan(cColor),
                                    beforeStartIndex,
                                    beforeStartIndex + canRateChar.length,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            }
                            // The points search begins just past the amount, so only a match that
                            // follows it is colored. This holds even when the amount itself
                            // contains the same digits.
                            val afterStartIndex =
                                desc.indexOf(willGetIntegral, beforeStartIndex + canRateChar.length)
                            if (afterStartIndex >= 0) {
                                setSpan(
                                    ForegroundColorSpan(cColor),
                                    afterStartIndex,
                                    afterStartIndex + willGetIntegral.length,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            }

                        }
                        tvDesc.text = span
                        if (balanceConvertDialog != null && !balanceConvertDialog!!.isShowing) {
                            balanceConvertDialog?.show()
                        }
                        balanceConvertDialog?.setOnCancelListener {
                            dismissDialog(balanceConvertDialog)
                        }
                    }
                }
            // Registered after the flag is set, then the flag is cleared, and only then is the
            // request sent. The reply to the request is therefore the first value the observer
            // acts on.
            balanceViewModel.convertIntegral.observe(this,convertIntegralObserver!!)
            registering = false
            balanceViewModel.balanceConvertPreAddIntegral((coinRate * 100).toLong(),true)   //兑换金额(单位美分)
        }

    }

    /**
     * Lets the user type a whole number of currency units to redeem, capped at the available
     * amount. Points are previewed at 100 per unit.
     */
    private fun showEditExchangeDialog(){
        val balanceData = balanceViewModel.balance
        //余额大于0才能兑换
        val coinRate = if (null == balanceData) 0.0 else
            (balanceData.balance ?: 0.0).div(100.0) - (balanceData.preGrantAmout ?: 0.0).div(100.0)
        val inflate = layoutInflater.inflate(R.layout.dialog_personal_edit_exchange, null, false)
        val tvDesc = inflate.findViewById<AppCompatTextView>(R.id.tv_desc)
        val tvUnit = inflate.findViewById<AppCompatTextView>(R.id.tv_unit)
        val tvPoints = inflate.findViewById<AppCompatTextView>(R.id.tv_points)
        val editName = inflate.findViewById<AppCompatEditText>(R.id.et_name)
        val tvTitle = inflate.findViewById<AppCompatTextView>(R.id.tv_title)
        val btnConfirm = inflate.findViewById<AppCompatButton>(R.id.btn_confirm)
        tvTitle.text = getString(R.string.ui_personal_enter_balance_exchange)
        tvUnit.text=if (balanceData?.currencyType == "VND") "₫" else balanceData?.currencyType
        //不能兑换
        if (coinRate<1){
            btnConfirm.isEnabled = false
            btnConfirm.alpha = 0.5f
            editName.isEnabled = false
            editName.setText("--")
            tvPoints.visibility = View.INVISIBLE
            cannotRedeemedSpannable(
                balanceData?.currencyType ?: "",
                getString(R.string.ui_personal_cannot_redeemed),
                R.string.ui_personal_current_balance_cannot_redeemed,
                R.color.color_red,
                tvDesc)
        }else{  //可兑换
            btnConfirm.isEnabled = true
            editName.isEnabled = true
            val currencyRate =
                if (balanceData?.currencyType == "VND"){
                    "1 ₫ "
                }else{
                    "${balanceData?.currencyType ?: ""} 1"
                }
            // The displayed maximum is truncated to whole units, so 12.9 available shows as 12.
            val canRateChar =
                if (balanceData?.currencyType == "VND"){
                    "${coinRate.toInt()} ₫"
                }else{
                    "${balanceData?.currencyType ?: ""} ${coinRate.toInt()}"
                }
            // The rate label is passed twice, around the literal "100", followed by the maximum
            // amount.
            val desc = getString(R.string.ui_personal_max_convertible_balance,currencyRate, "100",currencyRate
                ,canRateChar)
            val  span= SpannableString(desc).apply {
                val beforeStartIndex = desc.indexOf(canRateChar)
                if (beforeStartIndex >= 0) {
                    setSpan(
                        ForegroundColorSpan(ContextCompat.getColor(mContext,R.color.color_red)),
                        beforeStartIndex,
                        beforeStartIndex + canRateChar.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
            tvDesc.text = span
            // Starts at 1 unit, previewed as 100 points. The TextWatcher is added further down, so
            // this setText and the "--" above do not trigger it.
            editName.setText("1")
            editName.setSelection(editName.text?.length?:1)
            tvPoints.visibility = View.VISIBLE
            textSpannable(
                "100",
                R.string.ui_personal_you_will_earn_points,
                R.color.colorAccent,
                tvPoints
            )
        }
        val btnCancel = inflate.findViewById<AppCompatButton>(R.id.btn_cancel)
        btnCancel.setOnClickListener {
            dismissDialog(editExchangeDialog)
        }
        btnConfirm.setOnClickListener {
            try {
                if (editName.text.isNullOrEmpty())return@setOnClickListener//兑换倍数不对直接return
                //发起兑换请求
                val currentInteger = editName.text.toString().toLong() * 100
                dismissDialog(editExchangeDialog)  //兑换中，页面显示Loading
                showLoading()
                balanceViewModel.balanceConvertAddIntegral(currentInteger,false)

            }catch (e:NumberFormatException){
                e.printStackTrace()
            }
        }

        editName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                val content = editable.toString()
                try {
                    // Zero, empty or negative input disables confirm and shows 0 points. Numbers
                    // too large for Long throw, and the button state is left as it was.
                    if (content.isNotEmpty() && content.toLong()>0){
                        btnConfirm.isEnabled = true
                        val editTextSize = content.toLong()
                        // Input above the available amount is replaced by the truncated maximum.
                        // For example, with 12.5 available, typing "20" becomes "12" with 1200
                        // points, while typing "5" shows 500 points.
                        if (coinRate<editTextSize){
                            // Cap the input at the whole available balance
                            val maxValue = coinRate.toInt().toString()
                            // setText runs afterTextChanged again with the capped value. That pass
                            // goes through the normal branch and writes the same points text.
                            editName.setText(maxValue)
                            editName.setSelection(maxValue.length)
                            textSpannable(
                                (coinRate.toInt() * 100).toString(),
                                R.string.ui_personal_you_will_earn_points,
                                R.color.colorAccent,
                                tvPoints
                            )
                            return
                        }
                        textSpannable(
                            (content.toInt() * 100).toString(),
                            R.string.ui_personal_you_will_earn_points,
                            R.color.colorAccent,
                            tvPoints
                        )
                    }else{
                        btnConfirm.isEnabled = false
                        textSpannable("0", R.string.ui_personal_you_will_earn_points, R.color.colorAccent, tvPoints)
                    }
                }catch (e:NumberFormatException){
                    e.printStackTrace()
                }
            }
        })

        // Gaining focus sets the text color to black. Losing focus does not change it back.
        editName.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) editName.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_black
                )
            )
        }
        // Returning false lets the keyboard's default handling for the action continue after the
        // focus is cleared.
        editName.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                editName.clearFocus()
            }
            false
        }

        // Any open edit dialog is closed first. Through dismissDialog, this also clears
        // balanceConvertDialog.
        if (editExchangeDialog != null){
            dismissDialog(editExchangeDialog)
        }
        if (inflate.parent!=null){
            (inflate.parent as? ViewGroup)?.removeView(inflate)
        }
        editExchangeDialog = CustomDialogBuilder(this)
            .customView(inflate)
            .cancelable(true)
            .canceledOnTouchOutside(true)
            .build()
        if (editExchangeDialog!=null && !editExchangeDialog!!.isShowing){
            editExchangeDialog?.show()
        }
    }

    /**
     * Both dialog fields are cleared no matter which dialog was passed, so the next open of either
     * flow always builds a fresh dialog.
     */
    private fun dismissDialog(dialog: CustomDialog?) {
        if (dialog != null && dialog.isShowing) {
            dialog.dismiss()
        }
        editExchangeDialog = null
        balanceConvertDialog = null
    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's home item closes the screen. Both branches report the item to
        // SensorsDataAutoTrackHelper before they return.
        return if (item.itemId == android.R.id.home) {
            finish()
            SensorsDataAutoTrackHelper.trackMenuItem(this, item);
            true
        } else {
            val onOptionsItemSelected = super.onOptionsItemSelected(item)
            SensorsDataAutoTrackHelper.trackMenuItem(this, item);
            onOptionsItemSelected
        }
    }

    private var globalAdapter: RechargeCardPagingAdapter? = null
    /**
     * Formats a one-argument string and colors the first occurrence of the argument. For example,
     * "1200" inside the points sentence gets colorId.
     */
    private fun textSpannable (str:String,@StringRes fullTextId: Int,@ColorRes colorId:Int, textview :AppCompatTextView){
        val desc = getString(fullTextId, str)
        val span = SpannableString(desc).apply {
            val renewColor = ContextCompat.getColor(mContext,colorId)
            // 设置每个占位符的样式
            val renewStartIndex = desc.indexOf(str)
            if (renewStartIndex >= 0) {
                setSpan(
                    ForegroundColorSpan(renewColor),
                    renewStartIndex,
                    renewStartIndex + str.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        textview.text = span
    }
    /**
     * Fills a four-argument string with the one-unit rate label, "100", the rate label again, and
     * str, then colors the first occurrence of str. VND uses "1 ₫", and any other unit string is
     * followed by " 1".
     */
    private fun cannotRedeemedSpannable (unit:String, str:String,@StringRes fullTextId: Int,@ColorRes colorId:Int, textview :AppCompatTextView){
        val desc = if (unit == "VND")
                getString(fullTextId,"1 ₫","100","1 ₫ ",str)
                else
                getString(fullTextId, "$unit 1", "100", "$unit 1", str)

        val span = SpannableString(desc).apply {
            val renewColor = ContextCompat.getColor(mContext,colorId)
            // 设置每个占位符的样式
            val renewStartIndex = desc.indexOf(str)
            if (renewStartIndex >= 0) {
                setSpan(
                    ForegroundColorSpan(renewColor),
                    renewStartIndex,
                    renewStartIndex + str.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        textview.text = span
    }

}
