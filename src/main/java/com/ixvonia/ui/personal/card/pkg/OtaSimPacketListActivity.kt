/*
 * Shows the package list for one OTA SIM and drives manual activation of a package. initArgs
 * stores the SIM bean and its iccid in the view model. initData then builds the lazy adapter and
 * the view state manager, and loads the list through refresh. doBusiness observes the package list
 * and the refresh state, and collects SIM state updates from SimManager. Confirming in
 * showActivatePackageDialog opens an activating dialog and calls viewModel.activateSim. A later
 * SUCCESS or FAILED state for a manual click activation closes that dialog: success reloads the
 * list, and failure maps error and sub codes to a retry dialog, an error dialog or no message.
 */
package com.ixvonia.ui.personal.card.pkg

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.ixvonia.log.ULog
import com.ixvonia.sdk.client.sim.entity.OtaSimBean
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.getApp
import com.ixvonia.ui.common.toOnlineService
import com.ixvonia.ui.common.base.CommonActivity
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.data.device.DeviceBean
import com.ixvonia.ui.common.databinding.UiPersonalActivityOtaSimPacketListBinding
import com.ixvonia.ui.common.dialog.tip.BlackBtnBean
import com.ixvonia.ui.common.dialog.tip.BtnBean
import com.ixvonia.ui.common.dialog.tip.TipDialog
import com.ixvonia.ui.common.statemanager.manager.ViewStateManager
import com.ixvonia.ui.personal.card.manager.ActivateType
import com.ixvonia.ui.personal.card.manager.SimErrorCode
import com.ixvonia.ui.personal.card.manager.SimManager
import com.ixvonia.ui.personal.card.manager.Status
import com.ixvonia.ui.pet_track.ui.dialog.custom.CustomDialog
import com.ixvonia.ui.pet_track.ui.dialog.custom.CustomDialogBuilder
import com.ixvonia.ui.pet_track.utils.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixvonia.ui.common.route.MyRouteManager

@Route(path = MyRouteManager.Personal.ACTIVITY_OTA_SIM_PACKET_LIST)
class OtaSimPacketListActivity : CommonActivity() {

    private val viewModel by viewModels<OtaSimPacketListViewModel>()
    private val binding by lazy { UiPersonalActivityOtaSimPacketListBinding.inflate(layoutInflater) }
    /**
     * Stays null until initViewStateManager runs in initData, so an earlier refresh skips the
     * reset through the safe call.
     */
    var stateManager : ViewStateManager? = null
    /**
     * Being lazy, the adapter reads viewModel.iccid and otaSimInfo?.stkSimType on first access,
     * which is in initData after initArgs has set them. Touching mAdapter earlier would fix the
     * values from before initArgs. The trailing lambda opens the expired package list and passes
     * the same bean under the same "sim_iccid" key.
     */
    private val mAdapter by lazy {
        OtaSimPacketListAdapter(
            mContext,
            ArrayList(),
            viewModel,
            viewModel.iccid,
            viewModel.otaSimInfo?.stkSimType
        ) {
            //跳转到已过期历史套餐列表页面
            ARouter.getInstance().build(MyApplication.instance.routeManager.otaSimExpiryPaketListActivity)
                .withParcelable("sim_iccid", viewModel.otaSimInfo as Parcelable?)
                .navigation()
        }
    }
    var mDeviceInfo: DeviceBean? = null

    override fun initArgs(intent: Intent): Boolean {
        // The "sim_iccid" extra holds the whole OtaSimBean, not just an iccid string.
        val otaSimBean = intent.getParcelableExtra<OtaSimBean>("sim_iccid")
        viewModel.otaSimInfo = otaSimBean
        // The view model's iccid is overwritten only when both the bean and its iccid are
        // non-null. Otherwise it keeps its default. The method returns true in every case, even
        // when the extra is missing.
        if (otaSimBean?.iccid != null) viewModel.iccid = otaSimBean!!.iccid!!
        return true
    }

    override fun bindViewModel(): OtaSimPacketListViewModel = viewModel

    override fun bindingLayout(): View = binding.root

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        setHeadline(getApp().getString(R.string.ui_common_ota_sim_pkg_info))
        binding.recyclerView.layoutManager = LinearLayoutManager(mContext)
    }

    override fun initData() {
        // The state manager must exist before refresh runs, so that refresh can reset it. The
        // adapter is attached before any data arrives.
        initViewStateManager()
        binding.recyclerView.adapter = mAdapter//RecyclerView绑定适配器

        refresh()
    }

    override fun onResume() {
        super.onResume()
        // On each resume the current SIM state is read once. The condition accepts a SUCCESS
        // status or the ERROR_SIM_ENABLE_SUCCESS error code, and only for a manual click
        // activation. In that case the list reloads and the activating dialog closes.
        lifecycleScope.launch {
            val simState = SimManager.instance.getSimState()
            ULog.d("myPacketDataLiveData ota onResume simState=${simState}")
            //sim 启用成功且为手动激活时，刷新套餐并关闭激活中弹窗
            if ((simState?.status == Status.SUCCESS || simState?.errorCode == SimErrorCode.ERROR_SIM_ENABLE_SUCCESS) &&
                (simState?.activateType == ActivateType.TYPE_MANUAL_CLICK_ACTIVATION)
            ) {
                lifecycleScope.launch(Dispatchers.Main) {
                    viewModel.refresh()
                    dismissActivatingDialog()
                }
            }
        }
    }

    override fun doBusiness() {

        // Each emission ends the loading indicator. It then passes the device's online flag, which
        // is null while mDeviceInfo is null, before the list is redrawn.
        viewModel.myPacketDataLiveData.observe(this@OtaSimPacketListActivity) { list->
            dismissLoading()
            mAdapter.setDeviceOnline(mDeviceInfo?.online)
            if (list != null) {
                // The extra item is added to a copy of the list the LiveData emitted. A
                // null emission keeps the old data and only redraws.
                val data = ArrayList(list)
                // The footer item carries a null payload. It is appended on every non-null
                // emission, so the adapter's data always ends with exactly one footer.
                data.add(OtaSimMyPkgBean(OtaSimPacketListAdapter.ViewType.TYPE_FOOTER, null))//列表末尾追加一个类型为256的条目
                mAdapter.setNewData(data)
            }
            // This runs even for a null emission, which redraws the existing rows.
            mAdapter.notifyDataSetChanged()
        }
        viewModel.refreshState.observe(this) {
            ULog.i("myPacketDataLiveData refeshState = $it")
            setStateManager(it, stateManager)
        }
        lifecycleScope.launch {
            // Collection runs while the activity is at least CREATED. It therefore goes on while
            // the activity is paused or stopped, and dialogs may be shown then. The collection is
            // cancelled when the activity is destroyed.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                SimManager.instance.simStateiveData.collect { simState ->
                    when (simState.status) {
                        Status.SUCCESS -> {
                            ULog.i(
                                TAG,
                                "TwoInOneSimClient simState success activateType=${simState.activateType} iccid=${simState.iccid}"
                            )
                            // Success from any other activation type is logged only. There is no
                            // reload, no toast and the dialog is left as it is.
                            if (simState.activateType == ActivateType.TYPE_MANUAL_CLICK_ACTIVATION) {
                                viewModel.refresh()
                                dismissActivatingDialog()
                                ToastUtils.showShort(getString(R.string.ui_common_ota_sim_activate_successful))
                            }
                        }

                        Status.FAILED -> {
                            ULog.i(
                                TAG,
                                "TwoInOneSimClient simState activateType=${simState.activateType} errorCode=${simState.errorCode}" +
                                        "} subCode=${simState.subCode}} iccid=${simState.iccid}"
                            )
                            // A FAILED state with ERROR_SIM_ENABLE_SUCCESS is not handled as a
                            // failure, and the activating dialog stays open. onResume treats this
                            // same code as success.
                            if (simState?.errorCode == SimErrorCode.ERROR_SIM_ENABLE_SUCCESS) return@collect
                            if (simState.activateType != ActivateType.TYPE_MANUAL_CLICK_ACTIVATION) return@collect
                            // The activating dialog closes before the branches, so the silent
                            // branches below also leave no spinner behind.
                            dismissActivatingDialog()
                            // These two sub codes end the handling with no message.
                            if (simState.subCode == "10000022" || simState.subCode == "10000024") {
                                return@collect
                            } else if (simState.errorCode == null) {
                                // 无错误码时提示重试
                                showRetryActivateDialog(getString(R.string.ui_common_ota_sim_please_try_again2))
                                return@collect
                            } else if (simState.errorCode == SimErrorCode.ERROR_GET_EID || simState.subCode == "10000026" || simState.errorCode == SimErrorCode.LPA_ERROR_GET_EID) {
                                // 获取eid失败提示特殊处理
                                //提示iccid后四位
                                if (viewModel.iccid.length > 4) {
                                    // This shows only the last four characters, for example iccid
                                    // "8986001234" gives "1234". An iccid of four characters or
                                    // fewer shows no dialog at all.
                                    val iccid = viewModel.iccid.substring(viewModel.iccid.length - 4, viewModel.iccid.length)
                                    val errorMsg =  getString(R.string.ui_common_ota_sim_error_get_eid,iccid)
                                    showErrorActivateDialog(errorMsg, simState.activateType)
                                }
                                return@collect
                            } else if (simState.errorCode == SimErrorCode.ERROR_PACKAGE_NOT_ACTIVATED ||
                                simState.errorCode == SimErrorCode.ERROR_SIM_REFRESH_SIM ||
                                simState.errorCode == SimErrorCode.ERROR_QUERY_SIMLIST ||
                                simState.errorCode == SimErrorCode.ERROR_SIM_NOT_BOUND ||
                                simState.errorCode == SimErrorCode.ERROR_NOT_VALID_PACKAGE ||
                                simState.errorCode == SimErrorCode.ERROR_SIM_MAIN_SIM_INVALID ||
                                simState.errorCode == SimErrorCode.ERROR_SIM_REPAIR_ACTIVATED ||
                                simState.errorCode == SimErrorCode.ERROR_SIM_DISABLE ||
                                simState.errorCode == SimErrorCode.ERROR_SIM_DELETE
                            ) {
                                // Each of the error codes listed above ends with no message after
                                // the dialog has closed.
                                return@collect
                            } else {
                                // The mapped text may be null. Every branch below checks it before
                                // showing anything.
                                val errorString =
                                    SimErrorCode.getErrorString(
                                        this@OtaSimPacketListActivity,
                                        simState.errorCode,
                                        simState.subCode
                                    )
                                // A null errorString here shows nothing. The errorMsg fallback
                                // further down is not reached from this branch.
                                if (simState.subCode == "10000011" || simState.errorCode == SimErrorCode.LPA_ERROR_EID_NOT_MATCH) {
                                    if (errorString != null) {
                                        showRetryActivateDialog(errorString)
                                    }
                                    return@collect
                                }else if(simState.errorCode == SimErrorCode.ERROR_SIM_ENABLE) {
                                    if (errorString != null) {
                                        showErrorActivateDialog(errorString, simState.activateType, getString(R.string.ui_common_ota_sim_enable_failed))
                                    }
                                    return@collect
                                } else if (errorString != null) {
                                    // SimErrorCode.isRetry decides between the retry dialog, which
                                    // offers online service, and the plain error dialog.
                                    if (SimErrorCode.isRetry(simState.errorCode,simState.subCode)) {
                                        showRetryActivateDialog(errorString)
                                        return@collect
                                    }
                                    showErrorActivateDialog(errorString, simState.activateType)
                                    return@collect
                                } else if (simState.errorMsg != null) {
                                    showErrorActivateDialog(simState.errorMsg, simState.activateType)
                                    return@collect
                                }
                            }
                        }

                        // STANDBY and LOADING states cause no UI change.
                        Status.STANDBY -> {}

                        Status.LOADING -> {}
                    }
                }
            }
        }

    }

    /**
     * @param titile 标题，为空时使用默认的激活失败标题
     */
    internal fun showErrorActivateDialog(error: String?,activateType :Int?,titile:String? = null) {
        // The dialog cannot be cancelled by back press or an outside touch. Its single button only
        // dismisses it. A null error shows empty content.
        val tipDialogBuilder = TipDialog.builder(this@OtaSimPacketListActivity)
            .content(error.orEmpty())
            .cancelable(false)
            .canceledOnTouchOutside(false)
            .selects(BtnBean(R.string.ui_common_got_it, R.color.colorAccent))
            .click { dialog, _ ->
                dialog.dismiss()
            }
        // Only manual click activations get a title. For other types the dialog has content only.
        if (activateType == ActivateType.TYPE_MANUAL_CLICK_ACTIVATION) {
            var title = titile
            // A null or empty title argument falls back to the default activation error title.
            if (titile.isNullOrEmpty()) {
                title = getString(R.string.ui_common_ota_sim_error_activate_error)
            }
            // The red span covers the whole title, from 0 to its length.
            val spannableString = SpannableString(title)
            spannableString.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        this@OtaSimPacketListActivity,
                        R.color.color_red_ff4e4e
                    )
                ),
                0,
                title?.length ?: 0,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            tipDialogBuilder.spanTitle(spannableString)

        }
        tipDialogBuilder.build().show()
    }

    /**
     * Only the three error states trigger a reload. Any other state from the listener is ignored.
     */
    private fun initViewStateManager(){
        stateManager = ViewStateManager.builder(mContext)
            .overallView(binding.parentView)
            .contentView(binding.recyclerView)//需要控制哪个区域就放哪个区域
            .listener { state, view ->
                when(state){
                    "other_error", "http_error", "service_error"->{
                        refresh()
                    }
                }
            }
            .bulid()
    }


    /**
     * The state manager is reset before the reload, so the error view from an earlier failure is
     * cleared first.
     */
    fun refresh(){
        stateManager?.reset()
        viewModel.refresh()
    }


    /**
     * Holds the most recent activation confirmation dialog.
     */
    private var activatePackageDialog: TipDialog? = null
    /**
     * 激活套餐确认对话框
     */
    fun showActivatePackageDialog(goodsName:String?,iccid:String?,relationId:String?){
        ULog.i("showActivatePackageDialog goodsName=${goodsName} iccid=$iccid relationId=$relationId")
        // A confirmation dialog that is still showing is dismissed and dropped first, so two are
        // never visible at once. A reference to a dialog that is no longer showing is simply
        // replaced below.
        if (activatePackageDialog != null && activatePackageDialog!!.isShowing) {
            if (activatePackageDialog?.isShowing == true) {
                activatePackageDialog?.dismiss()
            }
            activatePackageDialog = null
        }

        val str = getString(R.string.ui_common_ota_sim_activate_package)
        // The last "%s" in the unformatted template marks where goodsName starts in the formatted
        // text. For example, with "Activate %s now?" the index is 9, and goodsName "Plan A" is
        // colored over 9..15. This holds only while no other placeholder or escape comes before it
        // and changes the length.
        var index = str.lastIndexOf("%s")
        val content = getString(R.string.ui_common_ota_sim_activate_package, goodsName)
        var spanStr = SpannableString(content)
        val span = ForegroundColorSpan(MyApplication.instance.resources.getColor(R.color.colorAccent))
        // With a null goodsName, the formatted text shows the literal "null" and no color span is
        // set.
        if (goodsName != null) {
            spanStr.setSpan(span, index, index  + goodsName.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
         activatePackageDialog =
            TipDialog.builder(this)
                .content(spanStr)
                .selects(
                    BlackBtnBean(R.string.ui_common_cancel),
                    BtnBean(
                        R.string.ui_common_ota_sim_activate_now,
                        R.color.colorAccent
                    )
                )
                .click { dialog, which ->
                    if (which == R.string.ui_common_ota_sim_activate_now) {
                        // A null iccid makes the confirm button only close the dialog. A null
                        // relationId shows a toast and never opens the activating dialog.
                        iccid?.let { it_iccid ->
                            if (relationId !=null) {
                                // The activating dialog opens before activateSim so that the SIM
                                // state collector in doBusiness can close it on the result.
                                showActivatingDialog()
                                viewModel.activateSim(it_iccid,relationId)
                            }else {
                                ULog.d("relationId is null")
                                ToastUtils.showShort(getString(R.string.ui_common_ota_sim_error_activate_error))
                            }
                        }
                    }
                    // The dialog is dismissed after either button.
                    dialog.dismiss()
                }                .build()
         activatePackageDialog?.show()
    }
    /**
     * Built once on first use and then reused for every later activation on this page.
     */
    private var showActivatingDialog: CustomDialog? = null
    /**
     * Does nothing if the dialog was never built or is not showing.
     */
    internal fun dismissActivatingDialog() {
        showActivatingDialog?.let {
            if (it?.isShowing == true) {
                it.dismiss()
            }
        }
    }

    private fun showActivatingDialog() {
        // 激活中弹窗
        if (showActivatingDialog == null) {
            val view = View.inflate(this, R.layout.sim_dialog_activating, null)
            showActivatingDialog = CustomDialogBuilder(this)
                .customView(view)
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .build()

            // The loading GIF is loaded into the view only once, when the dialog is first built.
            val ivLoading = view.findViewById<ImageView>(R.id.iv_loading)
            Glide.with(this)
                .asGif()
                .load(R.drawable.sim_activate_loading)
                .into(ivLoading)
        }
        // The dialog is shown only when it is not already visible, so repeated calls do not show
        // it twice.
        showActivatingDialog?.let {
            if (!it.isShowing) {
                it.show()
            }
        }
    }

    /**
     * Both buttons dismiss the dialog, and only the online service button calls toOnlineService
     * first.
     */
    internal fun showRetryActivateDialog(error: String) {
        val activateTitle = getString(R.string.ui_common_ota_sim_error_activate_error)
        val spannableString = SpannableString(activateTitle)
        // The bold and red spans both cover the whole title.
        spannableString.setSpan(StyleSpan(Typeface.BOLD), 0, activateTitle.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    this@OtaSimPacketListActivity,
                    R.color.color_red_ff4e4e
                )
            ),
            0,
            activateTitle.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        TipDialog.builder(this@OtaSimPacketListActivity).spanTitle(spannableString)
            .cancelable(false)
            .canceledOnTouchOutside(false)
            .content(error)
            .selects(
                BlackBtnBean(R.string.ui_common_ota_sim_ok),
                BtnBean(R.string.uservice_error_dialog_online, R.color.colorAccent)
            )
            .click { dialog, which ->
                when (which) {
                    R.string.uservice_error_dialog_online -> {
                        toOnlineService()
                    }
                }
                dialog.dismiss()
            }
            .build()
            .show()
    }

}
