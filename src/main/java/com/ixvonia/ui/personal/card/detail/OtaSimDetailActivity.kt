/*
 * Shows the detail screen for one OTA SIM and lets the user copy its ICCID, remove it, open its
 * extension or package list, and activate one of up to two listed packages. initArgs copies the
 * launching extras into the view model. initView wires the buttons, and initData builds the grid
 * and state manager and then calls refresh, which starts three view-model queries whose results
 * come back through the LiveData observers set up in doBusiness. Activation starts from a confirm
 * dialog that sets isClick and calls activateSim. The collector on SimManager's state flow then
 * uses isClick and activateType to decide whether a SUCCESS or FAILED emission belongs to that tap
 * before showing a toast or an error or retry dialog. onResume re-reads the SIM state so that a
 * manual activation that finished while the screen was paused still refreshes the package slots
 * and closes the activating dialog.
 */
package com.ixvonia.ui.personal.card.detail

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.ixvonia.log.ULog
import com.ixvonia.sdk.client.bss.entity.response.QueryOtaSimSalesVO
import com.ixvonia.sdk.utils.NumberFormatUtil
import com.ixvonia.sdk.utils.TimeUtils
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.app
import com.ixvonia.ui.common.base.CommonActivity
import com.ixvonia.ui.common.base.ILoadingView
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.databinding.UiPersonalActivityOtaSimDetailBinding
import com.ixvonia.ui.common.dialog.tip.BlackBtnBean
import com.ixvonia.ui.common.dialog.tip.BtnBean
import com.ixvonia.ui.common.dialog.tip.TipDialog
import com.ixvonia.ui.common.skin.SkinManager
import com.ixvonia.ui.common.statemanager.manager.ViewStateManager
import com.ixvonia.ui.common.toOnlineService
import com.ixvonia.ui.common.util.ClickUtils
import com.ixvonia.ui.common.view.recycleview.GridItemDecoration
import com.ixvonia.ui.personal.card.manager.ActivateType
import com.ixvonia.ui.personal.card.manager.SimErrorCode
import com.ixvonia.ui.personal.card.manager.SimManager
import com.ixvonia.ui.personal.card.manager.Status
import com.ixvonia.ui.personal.card.manager.StkSimType
import com.ixvonia.ui.pet_track.ui.dialog.custom.CustomDialog
import com.ixvonia.ui.pet_track.ui.dialog.custom.CustomDialogBuilder
import com.ixvonia.ui.pet_track.utils.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixvonia.ui.common.route.MyRouteManager

/**
 * Registered with ARouter under the personal-module path constant, so other screens open it
 * through ARouter navigation rather than an explicit Intent.
 */
@Route(path = MyRouteManager.Personal.ACTIVITY_OTA_SIM_DETAIL)
class OtaSimDetailActivity : CommonActivity() {
    /**
     * Inflated lazily on first access and then reused, so bindingLayout and every later binding.*
     * access share one view tree.
     */
    private val binding: UiPersonalActivityOtaSimDetailBinding by lazy {
        UiPersonalActivityOtaSimDetailBinding.inflate(layoutInflater)
    }

    override fun bindingLayout(): View {
        return binding.root
    }

    /**
     * Activity-scoped view model; it holds the SIM info, the ICCID and the package lists that this
     * activity reads back in its observers.
     */
    private val viewModel: OtaSimDetailViewModel by viewModels()
    override fun bindViewModel() = viewModel

    /**
     * Grid adapter for the offer list; its data is cleared and refilled in full each time
     * simSalesBeanLiveData emits.
     */
    private val mAdapter by lazy { OtaSimDetailAdapter(mContext) }
    /**
     * Stays null until initViewStateManager runs in initData; refresh uses a safe call, so a reset
     * before that point does nothing.
     */
    var stateManager: ViewStateManager? = null


    /**
     * Despite its name, the "sim_iccid" extra carries the parcelable SIM info object. The ICCID is
     * copied from it only when that object is present; otherwise the copy action and the ICCID
     * label are skipped.
     */
    override fun initArgs(intent: Intent): Boolean {
        viewModel.otaSimInfo = intent.getParcelableExtra("sim_iccid")
        viewModel.otaSimNotDetailPage = intent.getBooleanExtra("sim_not_detail_page", false)
        viewModel.otaSimInfo?.let {
            viewModel.iccid = it.iccid
        }
        return super.initArgs(intent)
    }

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        setHeadline(getString(R.string.ui_common_ota_sim_detail))
        addToolBarImgRight(R.drawable.comm_icon_customer_service) {
            toOnlineService()
        }
        // Opens the package list with the current ICCID and SIM info, both put under the key
        // "sim_iccid".
        ClickUtils.applySingleDebouncing(binding.tvPackageToPackageList) {
            ARouter.getInstance()
                .build(MyApplication.instance.myRouteManager.otaSimPaketListActivity)
                .withString("sim_iccid", viewModel.iccid)
                .withParcelable("sim_iccid", viewModel.otaSimInfo)
                .navigation()
        }
        // Copies only when an ICCID is known, so a screen opened without SIM info makes this
        // button do nothing.
        ClickUtils.applySingleDebouncing(binding.btnOtaSimCopy) {
            viewModel.iccid?.let { iccid -> viewModel.clipboard(iccid) }
        }
        ClickUtils.applySingleDebouncing(binding.btnOtaSimRemove) {
            showRemoveOtaSimDialog()
        }
        // Whether this button reacts is switched in updateExpireTime, which turns off clickability
        // for an expired SIM.
        ClickUtils.applySingleDebouncing(binding.btnOtaSimDelay) {
            ARouter.getInstance()
                .build(MyApplication.instance.myRouteManager.otaSimExtensionActivity)
                .withParcelable("sim_iccid", viewModel.otaSimInfo)
                .withString("view_referrer", "OtaSimDetail")
                .navigation()
        }
        // Index 0 matches the first package slot; clickActivation looks up the same index in
        // showQueryOtaSimSalesVO.
        ClickUtils.applySingleDebouncing(binding.btnActivation) {
            clickActivation(0)
        }
        // Index 1 matches the second slot, which is only visible when the package list has at
        // least two entries.
        ClickUtils.applySingleDebouncing(binding.btnActivation2) {
            clickActivation(1)
        }
        // Set once here from the intent's ICCID; the simInfoLiveData observer does not rewrite
        // this label.
        viewModel.iccid?.let { binding.tvOtaSimIccid.text = NumberFormatUtil.addSpaceToText(4, it) }
        // 设置刷新加载监听器
        binding.srOtaSimDetail.setOnRefreshListener {
            // The spinner is only stopped by finishRefresh in the myPacketDataLiveData observer,
            // so it waits for the package query to post.
            refresh()
        }
        // First render of the expiry text and the extend button from the intent's SIM info, before
        // any network result arrives.
        updateExpireTime()
    }

    override fun initData() {

        // Built before refresh runs so that stateManager.reset() has a target on the first load.
        initViewStateManager()
        binding.rvPkgList.layoutManager = GridLayoutManager(mContext, 2)
        binding.rvPkgList.addItemDecoration(GridItemDecoration())
        binding.rvPkgList.adapter = mAdapter
        // Seeds the adapter with the intent's SIM info; simInfoLiveData later replaces it with the
        // view model's current value.
        viewModel.otaSimInfo?.let {
            mAdapter.otaSimInfo = it
        }
        refresh()
    }

    override fun onResume() {
        super.onResume()
        // Unlike the state collector, this path neither checks nor clears isClick. It acts
        // whenever the latest SIM state records a manual activation that finished.
        lifecycleScope.launch {
            val simState = SimManager.instance.getSimState()
            ULog.d("myPacketDataLiveData ota onResume simState=$simState")
            // For example, status SUCCESS with TYPE_MANUAL_CLICK_ACTIVATION, or any status
            // carrying ERROR_SIM_ENABLE_SUCCESS with that type, reloads the packages and closes
            // the dialog. Any other activate type is ignored.
            if ((simState?.status == Status.SUCCESS || (simState?.errorCode == SimErrorCode.ERROR_SIM_ENABLE_SUCCESS)) &&
                (simState?.activateType == ActivateType.TYPE_MANUAL_CLICK_ACTIVATION)
            ) {
                lifecycleScope.launch(Dispatchers.Main) {
                    viewModel.queryMyPkgList()
                    dismissActivatingDialog()
                }
            }
        }
    }

    override fun doBusiness() {
        // Forwards each refresh state to the state manager, whose error views call refresh again
        // through the listener in initViewStateManager.
        viewModel.refreshState.observe(this) {
            setStateManager(it, stateManager)
        }
        // The emitted bean is not read; the adapter takes viewModel.otaSimInfo, and the expiry
        // text and extend button are redrawn from the same field.
        viewModel.simInfoLiveData.observe(this) { bean ->
            mAdapter.otaSimInfo = viewModel.otaSimInfo
            dismissLoading()
            updateExpireTime()
        }
        viewModel.simSalesBeanLiveData.observe(this) { list ->
            ULog.i("simSalesBeanLiveData ota sim list size = ${list.size}")
            mAdapter.data.clear()
            mAdapter.data.addAll(list)
            mAdapter.notifyDataSetChanged()
        }
        // Chooses the package slots by list size. Two or more entries fill both slots from the
        // first two items, one entry shows only slot 1, and zero hides both.
        viewModel.myPacketDataLiveData.observe(this) { list ->
            ULog.i("myPacketDataLiveData ota sim pkg list bean = $list size=${list.size}")
            dismissLoading()
            list?.let {
                if (it.size >= 2) {
                    binding.clPackage2.visibility = View.VISIBLE
                    binding.clPackage1.visibility = View.VISIBLE
                    showPacket(it[0], binding.tvPackageActiveStatus, binding.tvPackageName, binding.btnActivation)
                    showPacket(it[1], binding.tvPackageActiveStatus2, binding.tvPackageName2, binding.btnActivation2)
                } else if (it.size == 1) {
                    binding.clPackage2.visibility = View.GONE
                    binding.clPackage1.visibility = View.VISIBLE
                    showPacket(it[0], binding.tvPackageActiveStatus, binding.tvPackageName, binding.btnActivation)
                } else {
                    binding.clPackage1.visibility = View.GONE
                    binding.clPackage2.visibility = View.GONE
                }

            }

            // isNullOrEmpty also covers a null list, so the idle text shows when there is no list
            // as well as when it is empty.
            binding.tvOtaSimPkgIdle.visibility = if (list.isNullOrEmpty()) View.VISIBLE else View.GONE
            // Ends the pull-to-refresh started by the listener in initView, passing 1000.
            binding.srOtaSimDetail.finishRefresh(1000)
        }
        lifecycleScope.launch {
            // CREATED keeps collecting while the activity is stopped and cancels it on destroy, so
            // an activation result that arrives in the background is still handled.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                SimManager.instance.simStateiveData.collect { simState ->
                    when (simState.status) {
                        Status.STANDBY -> {
                        }

                        Status.LOADING -> {

                        }

                        // A SUCCESS that was not started by a tap here only reloads the packages.
                        // A tapped one clears isClick, and only a manual-click activation also
                        // closes the dialog and shows the success toast.
                        Status.SUCCESS -> {
                            if (!isClick) {
                                viewModel.queryMyPkgList()
                                return@collect
                            }
                            isClick = false
                            ULog.i(TAG, "TwoInOneSimClient simState success activateType=${simState.activateType} iccid=${simState.iccid}")

                            if (simState.activateType == ActivateType.TYPE_MANUAL_CLICK_ACTIVATION) {
                                viewModel.queryMyPkgList()
                                dismissActivatingDialog()
                                ToastUtils.showShort(getString(R.string.ui_common_ota_sim_activate_successful))
                            }
                        }

                        // A failure is handled only when it is a manual activation and isClick is
                        // set. Every other failure returns with no UI change, so failures from
                        // other sources never open a dialog here.
                        Status.FAILED -> {
                            ULog.i(TAG, "TwoInOneSimClient simState activateType=${simState.activateType} errorCode=${simState.errorCode} subCode=${simState.subCode} iccid=${simState.iccid} isClick=${isClick}")

                            if (simState.activateType == ActivateType.TYPE_MANUAL_CLICK_ACTIVATION && isClick) {
                                isClick = false
                                dismissActivatingDialog()
                            } else {
                                return@collect
                            }

                            // The enable-success code ends here after the dialog has closed, just
                            // as onResume treats it as a finished activation.
                            if ((simState.errorCode == SimErrorCode.ERROR_SIM_ENABLE_SUCCESS)) {
                                return@collect
                            }
                            // 激活失败
                            if (simState.subCode == "10000022" || simState.subCode == "10000024") {
                                // These two sub-codes end quietly with no dialog.
                                return@collect
                            } else if (simState.errorCode == null) {
                                // A failure without an error code gets the generic retry dialog.
                                showRetryActivateDialog(getString(R.string.ui_common_ota_sim_please_try_again2))
                            } else if ((simState.errorCode == SimErrorCode.ERROR_GET_EID) ||
                                simState.subCode == "10000026" ||
                                (simState.errorCode == SimErrorCode.LPA_ERROR_GET_EID)
                            ) {
                                (viewModel.iccid)?.let {
                                    // EID errors show the last four ICCID characters, so
                                    // "8986001234567890" gives "7890". An ICCID of four characters
                                    // or fewer shows no dialog at all.
                                    if (it.length > 4) {
                                        val substring = it.substring(
                                            it.length - 4,
                                            it.length
                                        )
                                        // 显示最后4位的iccid
                                        val string = getString(R.string.ui_common_ota_sim_error_get_eid, substring)
                                        showErrorActivateDialog(
                                            string,
                                            simState.activateType
                                        )
                                    }
                                }
                            } else if ((simState.errorCode == SimErrorCode.ERROR_SIM_REFRESH_SIM) ||
                                (simState.errorCode == SimErrorCode.ERROR_PACKAGE_NOT_ACTIVATED) ||
                                (simState.errorCode == SimErrorCode.ERROR_QUERY_SIMLIST) ||
                                (simState.errorCode == SimErrorCode.ERROR_SIM_NOT_BOUND) ||
                                (simState.errorCode == SimErrorCode.ERROR_SIM_MAIN_SIM_INVALID) ||
                                (simState.errorCode == SimErrorCode.ERROR_NOT_VALID_PACKAGE) ||
                                (simState.errorCode == SimErrorCode.ERROR_SIM_REPAIR_ACTIVATED) ||
                                (simState.errorCode == SimErrorCode.ERROR_SIM_DISABLE) ||
                                (simState.errorCode == SimErrorCode.ERROR_SIM_DELETE)
                            ) {

                            } else {
                                // Reached only for codes outside the list above; the refresh,
                                // package, query, binding, main-SIM, repair, disable and delete
                                // codes get no dialog. getErrorString may return null, which the
                                // branches below handle.
                                var error = SimErrorCode.getErrorString(
                                    this@OtaSimDetailActivity,
                                    simState.errorCode,
                                    simState.subCode
                                )
                                // Sub-code 10000011 or an EID mismatch is offered a retry instead
                                // of a plain error.
                                if (("10000011" == simState.subCode) ||
                                    (simState.errorCode == SimErrorCode.LPA_ERROR_EID_NOT_MATCH)
                                ) {
                                    error?.let { showRetryActivateDialog(it) }
                                } else if ((simState.errorCode == SimErrorCode.ERROR_SIM_ENABLE)) {
                                    // Enable failures use the error dialog with the enable-failed
                                    // title, which shows only when activateType is a manual click.
                                    error?.let {
                                        showErrorActivateDialog(
                                            it,
                                            simState.activateType, getString(R.string.ui_common_ota_sim_enable_failed)
                                        )
                                    }
                                } else {
                                    // Otherwise isRetry picks the retry or the plain error dialog.
                                    // Without a mapped string the raw errorMsg is shown, and when
                                    // both are missing nothing is shown.
                                    if (error != null) {
                                        if (SimErrorCode.isRetry(simState.errorCode, simState.subCode)) {
                                            showRetryActivateDialog(error)
                                        } else {
                                            showErrorActivateDialog(error, simState.activateType)
                                        }
                                    } else {
                                        if (simState.errorMsg != null) {
                                            showErrorActivateDialog(
                                                simState.errorMsg,
                                                simState.activateType
                                            )
                                        }
                                    }
                                }

                            }
                        }
                    }

                }
            }
        }

    }

    /**
     * Fills one package slot. The status text and its colour come from isPkgValid, and the
     * activate button depends on the SIM type. A null bean hides the status and the name; the
     * button is then changed only for plain OTA, where it is hidden.
     */
    private fun showPacket(bean: QueryOtaSimSalesVO?, tvActive: TextView, tvName: TextView, btnActivation: Button) {
        if (bean == null) {
            tvActive.visibility = View.GONE
        } else {
            tvActive.visibility = View.VISIBLE
            tvActive.text = if (viewModel.isPkgValid(bean)) {
                getString(R.string.ui_common_ota_sim_pkg_activated)
            } else {
                getString(R.string.ui_common_ota_sim_pkg_inactivated)
            }
            // Valid packages use the accent colour and invalid ones use ffb330; isPkgValid is
            // evaluated again for the colour.
            tvActive.setTextColor(if (viewModel.isPkgValid(bean)) SkinManager.instance.getColor(R.color.colorAccent) else SkinManager.instance.getColor(R.color.ui_common_color_ffb330))
        }
        viewModel.otaSimInfo?.let {
            // A null stkSimType falls into else, as do types outside the three listed, leaving the
            // button as it was.
            when (it.stkSimType?.toInt()) {
                StkSimType.type_OTA -> {
                    // 隐藏激活按钮
                    btnActivation.visibility = View.GONE
                }

                StkSimType.type_OTA_ESIM -> {
                    bean?.let {
                        // For OTA eSIM, the button appears only while the package is not valid,
                        // for example an inactive package shows "activate".
                        if (viewModel.isPkgValid(bean)) {
                            btnActivation.visibility = View.GONE
                        } else {
                            btnActivation.visibility = View.VISIBLE
                        }
                    }
                }

                StkSimType.type_OTA_ESIM_BLESIM -> {

                }

                else -> {
                }
            }
        }
        // Runs after the button logic, so a null bean still passes through the SIM-type check
        // before the name is hidden.
        if (bean == null) {
            tvName.visibility = View.GONE
            return
        }
        tvName.visibility = View.VISIBLE
        tvName.text = bean.goodsName
    }

    /**
     * Set true only just before activateSim. The collector clears it on the next SUCCESS, or on a
     * manual-click FAILED, so later emissions are no longer treated as the user's tap.
     */
    var isClick = false
    private fun showActivatePackageDialog(goodsName: String?, iccid: String?, relationId: String?) {
        ULog.i("showActivatePackageDialog goodsName=$goodsName iccid=$iccid relationId=$relationId")
        // Closes an earlier confirm dialog that is still open so that only one is ever shown.
        activatePackageDialog?.let {
            if (it.isShowing) {
                activatePackageDialog?.let {
                    if (it.isShowing) {
                        activatePackageDialog?.dismiss()
                    }
                }
                activatePackageDialog = null
            }
        }
        var placeHolder = getString(R.string.ui_common_ota_sim_activate_package)
        // The highlight start comes from the unformatted template's last "%s". With "Activate %s
        // now?" the start is 9, and for "Basic" the span covers 9..14 of the formatted text. This
        // only lines up when nothing before "%s" changes length on formatting.
        val startIndex: Int = placeHolder.lastIndexOf("%s")
        placeHolder = getString(R.string.ui_common_ota_sim_activate_package, goodsName)
        // 创建SpannableString并添加样式
        val spannable = SpannableString(placeHolder)
        val colorSpan = ForegroundColorSpan(MyApplication.instance.resources.getColor(R.color.colorAccent))
        if (goodsName != null) {
            spannable.setSpan(colorSpan, startIndex, startIndex + goodsName.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        activatePackageDialog = TipDialog.builder(this)
            .content(spannable)
            .selects(BlackBtnBean(R.string.ui_common_cancel), BtnBean(R.string.ui_common_ota_sim_activate_now, R.color.colorAccent))
            .click { dialog, id ->
                if (id == R.string.ui_common_ota_sim_activate_now) {
                    // A null ICCID closes the dialog without action. The activating dialog and
                    // isClick are set before activateSim so that a fast result still finds isClick
                    // true.
                    iccid?.let {
                        if (relationId != null) {
                            showActivatingDialog()
                            isClick = true
                            viewModel.activateSim(it, relationId)
                        } else {
                            ULog.d("relationId is null")
                            ToastUtils.showShort(getString(R.string.ui_common_ota_sim_error_activate_error))
                        }
                    }
                }
                dialog.dismiss()
            }
            .build()
        activatePackageDialog?.show()
    }

    /**
     * Confirm dialog for the current activation; kept so that a repeat tap can close the old one
     * first.
     */
    private var activatePackageDialog: TipDialog? = null
    private var showActivatingDialog: CustomDialog? = null
    /**
     * Built once and reused. It cannot be cancelled by the user, so only dismissActivatingDialog
     * closes it, and the GIF is loaded into iv_loading only when the dialog is first built.
     */
    private fun showActivatingDialog() {
        if (showActivatingDialog == null) {
            val view = View.inflate(this, R.layout.sim_dialog_activating, null)
            val builder = CustomDialogBuilder(this)
            showActivatingDialog = builder
                .customView(view)
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .build()
            val ivLoading = view.findViewById<ImageView>(R.id.iv_loading)
            Glide.with(this)
                .asGif()
                .load(R.drawable.sim_activate_loading)
                .into(ivLoading)
        }

        showActivatingDialog?.let {
            if (!it.isShowing) {
                it.show()
            }
        }
    }

    /**
     * Does nothing if the dialog was never built or is hidden, so the collector and onResume can
     * both call it.
     */
    fun dismissActivatingDialog() {
        showActivatingDialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
    }

    /**
     * Reads the package at the tapped slot index, checking the bound first and skipping null
     * entries. The ICCID and relationId passed on come from that package, not from
     * viewModel.iccid.
     */
    private fun clickActivation(position: Int) {
        viewModel.otaSimInfo?.let {
            when (it.stkSimType?.toInt()) {
                StkSimType.type_OTA -> {
                    // 隐藏激活按钮
                    binding.btnActivation.visibility = View.GONE
                }

                StkSimType.type_OTA_ESIM -> {
                    if (viewModel.showQueryOtaSimSalesVO.size > position) {
                        val model =
                            viewModel.showQueryOtaSimSalesVO[position]
                        model?.let {
                            showActivatePackageDialog(it.goodsName, it.iccid, it.relationId)
                        }
                    }
                }

                StkSimType.type_OTA_ESIM_BLESIM -> {

                }

                else -> {
                }
            }
        }
    }

    /**
     * On confirm, shows the activity's loading view and asks the view model to unlink the SIM;
     * cancel just closes the dialog.
     */
    private fun showRemoveOtaSimDialog() {
        val activity: Activity = this
        TipDialog.builder(this)
            .content(getString(R.string.ui_common_ota_sim_dialog_remove_content))
            .selects(BlackBtnBean(R.string.ui_common_cancel), BtnBean(R.string.ui_common_ota_sim_detail_card_remove, R.color.dialog_confirm_red))
            .click { dialog, id ->
                if (id == R.string.ui_common_ota_sim_detail_card_remove) {
                    (activity as ILoadingView).showLoading()
                    viewModel.unLinkOtaSim()
                }
                dialog.dismiss()
            }
            .build()
            .show()
    }

    /**
     * Non-cancelable dialog with a single got-it button. A title is added only for a manual-click
     * activation, using the given title or the default activate-error text, coloured red over its
     * full length.
     */
    fun showErrorActivateDialog(error: String, activateType: Int?, titile: String? = null) {
        val builder = TipDialog.builder(this)
            .content(error)
            .cancelable(false)
            .canceledOnTouchOutside(false)
            .selects(BtnBean(R.string.ui_common_got_it, R.color.colorAccent))
            .click { dialog, id ->
                if (id == R.string.ui_common_got_it) {

                }
                dialog.dismiss()
            }
        when (activateType) {
            ActivateType.TYPE_MANUAL_CLICK_ACTIVATION -> {
                // Shadows the parameter so that the default title can be put in its place.
                var titile = titile
                if (titile.isNullOrEmpty()) {
                    titile = getString(R.string.ui_common_ota_sim_error_activate_error)
                }
                val spannable = SpannableString(titile)
                // 设置字体颜色为红色
                val redColorSpan = ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_red_ff4e4e))
                spannable.setSpan(redColorSpan, 0, titile.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                builder.spanTitle(spannable)
            }
        }
        builder.build().show()
    }

    /**
     * Fixed activate-error title in bold red. OK reloads the package list and the second button
     * opens online customer service; either one closes the dialog.
     */
    fun showRetryActivateDialog(error: String) {
        val placeHolder = getString(R.string.ui_common_ota_sim_error_activate_error)
        // 创建SpannableString并添加样式
        val spannable = SpannableString(placeHolder)
        val boldStyle = StyleSpan(Typeface.BOLD)
        spannable.setSpan(boldStyle, 0, placeHolder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // 设置字体颜色为红色
        val redColorSpan = ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_red_ff4e4e))
        spannable.setSpan(redColorSpan, 0, placeHolder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        TipDialog.builder(this)
            .spanTitle(spannable)
            .content(error)
            .cancelable(false)
            .canceledOnTouchOutside(false)
            .selects(
                BlackBtnBean(R.string.ui_common_ota_sim_ok),
                BtnBean(R.string.uservice_error_dialog_online, R.color.colorAccent)
            )
            .click { dialog, id ->
                if (id == R.string.ui_common_ota_sim_ok) {
                    viewModel.queryMyPkgList()
                } else if (id == R.string.uservice_error_dialog_online) {
                    toOnlineService()
                }
                dialog.dismiss()
            }
            .build()
            .show()
    }

    /**
     * The three error states retry through refresh; other states fall through the when and do
     * nothing here.
     */
    private fun initViewStateManager() {
        stateManager = ViewStateManager.builder(mContext)
            .overallView(binding.llOtaSimList)
            .contentView(binding.rvPkgList)
            .listener { state, view ->
                when (state) {
                    "service_error" -> refresh()
                    "other_error" -> refresh()
                    "http_error" -> refresh()
                }
            }
            .bulid()
    }

    /**
     * Clears any error view, then starts the SIM info, offer list and package queries. Their
     * results arrive in any order through the doBusiness observers.
     */
    private fun refresh() {
        stateManager?.reset()
        viewModel.queryOtaSimInfo()
        viewModel.queryOfferList()
        viewModel.queryMyPkgList()
    }

    /**
     * expireTime is converted to milliseconds and formatted into the expiry template; a null
     * expireTime leaves the previous text in place.
     */
    private fun updateExpireTime() {
        viewModel.otaSimInfo?.let {
            // 设置过期时间
            it.expireTime?.let {
                binding.tvOtaSimEffectiveTime.text = String.format(
                    app.getString(R.string.ui_common_vpn_ackagelist_service_expiried),
                    TimeUtils.millis2String(it.toLong(), TimeUtils.getCommonFormatTwo())
                )
            }
        }
        // An expired SIM shows a grey, red-text "invalid" button with clicks off. Any other value,
        // null included, restores the white extend button with clicks on.
        if (viewModel.otaSimInfo?.expired == true) {
            binding.btnOtaSimDelay.text = getString(R.string.ui_personal_invalid)
            binding.btnOtaSimDelay.background = ContextCompat.getDrawable(this, R.drawable.comm_bg_tag_gray_round_20)
            binding.btnOtaSimDelay.setTextColor(ContextCompat.getColor(this, R.color.colorImportantRed))
            binding.btnOtaSimDelay.isClickable = false
        } else {
            binding.btnOtaSimDelay.text = getString(R.string.ui_common_ota_sim_detail_card_delay)
            binding.btnOtaSimDelay.background = ContextCompat.getDrawable(this, R.drawable.comm_bg_tag_transparent)
            binding.btnOtaSimDelay.setTextColor(ContextCompat.getColor(this, com.just.agentweb.R.color.white))
            binding.btnOtaSimDelay.isClickable = true
        }
    }

    /**
     * Skipped entirely when the screen was opened with sim_not_detail_page set. Go buy runs the
     * supplied callback, and both buttons close the dialog.
     */
    override fun showPackageToExpireDialog(click: () -> Unit) {
        if (viewModel.otaSimNotDetailPage) {
            return
        }
        // When an earlier dialog is still showing, dismissActivateDialog is called before a new
        // one is built and stored in packageToExpireDialog.
        if (packageToExpireDialog?.isShowing == true) {
            dismissActivateDialog()
        }
        packageToExpireDialog = TipDialog.builder(this)
            .content(getString(R.string.ui_common_ota_sim_package_to_expire))
            .selects(BlackBtnBean(R.string.ui_common_cancel), BtnBean(R.string.ui_pettracker_go_buy, R.color.colorAccent))
            .click { dialog, id ->
                if (id == R.string.ui_pettracker_go_buy) {
                    click.invoke()
                }
                dialog.dismiss()
            }.build()
        packageToExpireDialog?.show()
    }
}
