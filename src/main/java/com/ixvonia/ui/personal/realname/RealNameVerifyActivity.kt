/*
 * Shows the user's real-name verification state for mainland devices and for a Hong Kong record.
 * initData builds the state manager and calls refresh, which asks the view model for the Hong Kong
 * record and the dictionary data. When the view model sets mRealNameRequestComplete to true,
 * doBusiness either passes a stored network error to the state manager or adds the mainland and
 * Hong Kong sections to llContent, in the order set by mPriorityDisplayMainland. Error states
 * reported by the state manager call refresh again, and onResume reloads the Hong Kong record so
 * its status label stays current.
 */
package com.ixvonia.ui.personal.realname

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.ixvonia.app_core.toast.showLongToast
import com.ixvonia.sdk.client.bss.entity.response.DictionaryEntity
import com.ixvonia.sdk.client.bss.entity.response.HkRealNameRecordInfo
import com.ixvonia.sdk.utils.StringUtils
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.base.CommonActivity
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.databinding.UiPersonalActivityRealNameVerifyBinding
import com.ixvonia.ui.common.databinding.UiPersonalLayoutRealNameHkVerifyBinding
import com.ixvonia.ui.common.databinding.UiPersonalLayoutRealNameMainlandVerifyBinding
import com.ixvonia.ui.common.statemanager.manager.ViewStateManager
import com.ixvonia.ui.common.util.ClickUtils
import com.ixvonia.ui.common.util.ClipboardUtils
import com.ixvonia.ui.personal.PersonalViewModelFactory
import com.ixvonia.ui.personal.adapter.realname.RealNameDeviceAdapter
import com.ixvonia.ui.personal.dialog.real_name.RealNameVerifyTipDialog
import com.ixvonia.ui.personal.dialog.real_name.RealNameVerifyTipDialogBuilder
import kotlinx.coroutines.launch
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixvonia.ui.common.route.RouteManager

@Route(path = RouteManager.Personal.ACTIVITY_REAL_NAME_VERIFY)
class RealNameVerifyActivity: CommonActivity() {

    private val viewModel by viewModels<RealNameVerifyViewModel> { PersonalViewModelFactory }
    override fun bindViewModel(): BaseViewModel = viewModel
    /**
     * Each binding is inflated once, on first use; the mainland and Hong Kong roots are attached
     * to llContent only when their data is present.
     */
    private val bindingNameVerify by lazy {
        UiPersonalActivityRealNameVerifyBinding.inflate(layoutInflater)
    }
    private val bindingMainLand by lazy {
        UiPersonalLayoutRealNameMainlandVerifyBinding.inflate(layoutInflater)
    }
    private val bindingHkVerify by lazy {
        UiPersonalLayoutRealNameHkVerifyBinding.inflate(layoutInflater)
    }

    override fun bindingLayout(): View {
        return bindingNameVerify.root
    }

    private var mMainlandVerifyContainer: View? = null
    private var mHkVerifyContainer: View? = null
    /**
     * Stays null until addMainlandVerifyContainer creates it, so the expand toggle reads it only
     * through safe calls.
     */
    private var mAdapter: RealNameDeviceAdapter? = null

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        setHeadline(R.string.ui_common_personal_verify)
    }


    private var mWxNumber: String? = null
    private var mRealNameVerifyTipDialog: RealNameVerifyTipDialog? = null
    /**
     * Returns early while a dialog is already showing, so repeated taps never stack dialogs.
     */
    private fun showRealNameTipVerifyDialog() {
        if (mRealNameVerifyTipDialog != null && mRealNameVerifyTipDialog!!.isShowing) {
            return
        }
        mRealNameVerifyTipDialog =
            RealNameVerifyTipDialogBuilder(mContext).cancelable(true).canceledOnTouchOutside(true)
                .click { rid ->
                    when(rid) {
                        R.id.btn_confirm -> {
                            // Clearing the reference after dismiss() makes the next call build a
                            // fresh dialog instead of reusing the old one.
                            dismiss()
                            mRealNameVerifyTipDialog = null
                        }
                        R.id.btn_copy -> {
                            // The copy button leaves the dialog open; with a null or empty
                            // mWxNumber it only shows the failure toast.
                            if (mWxNumber?.isNotEmpty() == true) {
                                ClipboardUtils.copyText(mWxNumber)
                                StringUtils.getString(R.string.ui_main_copy_success)
                                    .showLongToast()
                            } else {
                                StringUtils.getString(R.string.copy_fail).showLongToast()
                            }
                        }
                    }
                }.build()
        mRealNameVerifyTipDialog?.show()
    }

    override fun initData() {
        initViewStateManager()
        refresh()
    }

    /**
     * Does nothing until a Hong Kong bean with needRealName exists, so a resume before the first
     * load finishes makes no request.
     */
    override fun onResume() {
        super.onResume()
        //返回页面时检查审核状态
        viewModel.mHkRealNameBean.get()?.let {
            if (!it.needRealName) return
            lifecycleScope.launch {
                // The label update runs after this suspending load returns, so it reads the
                // freshly loaded record rather than the earlier one.
                viewModel.loadHkRealNameRecordAsync()
                //更新香港地区的审核状态显示
                viewModel.mHkRealNameRecordResponse.get()?.let { inf -> updateHkRealNameState(inf) }
            }
        }
    }

    /**
     * The listener treats the three error states the same way: each one re-runs refresh.
     */
    var stateManager: ViewStateManager? = null
    private fun initViewStateManager() {
        stateManager = ViewStateManager.builder(mContext)
            .contentView(bindingNameVerify.uiPersonalActivityRealNameVerifyRootView)
            .overallView(bindingNameVerify.uiPersonalActivityRealNameVerifyRootView)
            .listener { state, view ->
                when (state) {
                    "http_error", "service_error", "other_error" -> refresh()
                }
            }
            .bulid()
    }

    /**
     * The first entry with key weChatPublicNumber wins, and the return leaves the function. A null
     * list or a list without that key keeps the previous mWxNumber.
     */
    private fun updateWxNumber(it: List<DictionaryEntity>?) {
        it?.forEach { dictionaryEntity ->
            if (dictionaryEntity.key == "weChatPublicNumber") {
                mWxNumber = dictionaryEntity.value
                return
            }
        }
    }

    /**
     * Maps the status string to label text and colour. For example, "AUDITING" gives the auditing
     * string in colorAccent, while an unknown status gives empty text in the red colour.
     */
    private fun updateHkRealNameState(hkRealNameRecordInfo: HkRealNameRecordInfo) {
        val status = hkRealNameRecordInfo.status
        var hkRealNameStateStr = ""
        // Has no initializer because every branch of the when below assigns it.
        var nameStateColor: Int
        when (status) {
            "NOT_VERIFY" -> {
                hkRealNameStateStr = StringUtils.getString(R.string.ui_personal_real_name_not_verify)
                nameStateColor = ContextCompat.getColor(mContext, R.color.color_important_red_dynamic)
            }
            "AUDITING" -> {
                hkRealNameStateStr = StringUtils.getString(R.string.ui_personal_real_name_auditing)
                nameStateColor = ContextCompat.getColor(mContext, R.color.colorAccent)
            }
            "VERIFYED" -> {
                hkRealNameStateStr = StringUtils.getString(R.string.ui_personal_real_name_verifyed)
                nameStateColor = ContextCompat.getColor(mContext, R.color.color_black_50)
            }
            "AUDIT_FAILED" -> {
                hkRealNameStateStr = StringUtils.getString(R.string.ui_personal_real_name_audit_failed)
                nameStateColor = ContextCompat.getColor(mContext, R.color.color_important_red_dynamic)
            }
            "ID_EXIPRED" -> {
                hkRealNameStateStr = StringUtils.getString(R.string.ui_personal_real_name_id_exipred)
                nameStateColor = ContextCompat.getColor(mContext, R.color.color_important_red_dynamic)
            }
            "ID_SOON_EXIPRE" -> {
                hkRealNameStateStr = StringUtils.getString(R.string.ui_personal_real_name_id_soon_expire)
                nameStateColor = ContextCompat.getColor(mContext, R.color.color_important_red_dynamic)
            }
            else -> {
                nameStateColor = ContextCompat.getColor(mContext, R.color.color_important_red_dynamic)
            }
        }
        bindingHkVerify.tvHkRealNameState.setText(hkRealNameStateStr)
        bindingHkVerify.tvHkRealNameState.setTextColor(nameStateColor)
    }

    override fun doBusiness() {
        // Only a true value acts. A stored network error wins over the data: it goes to the state
        // manager and the observer returns before any section is added.
        viewModel.mRealNameRequestComplete.observe(this) {
            if (it == true) {
                dismissLoading()
                val mRealNameThrowableStateData = viewModel.mNetworkThrowableState.get()
                mRealNameThrowableStateData?.let {networkState ->
                    setStateManager(networkState, stateManager)
                    return@observe
                }
                // The container is linear, so call order is display order: the first added section
                // appears on top.
                if (viewModel.mPriorityDisplayMainland) {
                    addMainlandVerifyContainer()
                    addHkVerifyContainer()
                } else {
                    addHkVerifyContainer()
                    addMainlandVerifyContainer()
                }
                // Runs after both adds so the empty hint reflects the same view-model state the
                // sections used.
                updateNotNeedVerifyVisibility()
            }
        }
        viewModel.mDictionaryLive.observe(this) {
            updateWxNumber(it)
        }
    }

    private fun refresh() {
        // This loading indicator is closed by dismissLoading in the completion observer in
        // doBusiness. reset clears a previous error view before the new requests start.
        showLoading()
        stateManager?.reset()
        viewModel.queryHkRealNameRecord()
        viewModel.queryNetDictionaryData()
    }

    private fun updateNotNeedVerifyVisibility() {
        // The hint depends on the record response being null, while the Hong Kong section depends
        // on the bean's needRealName flag, so the two checks read different fields.
        if (viewModel.mHkRealNameRecordResponse.get() == null && viewModel.mMainlandRealNameDeviceList.isEmpty()) {
            bindingNameVerify.ivNoRealNameVerify.setVisibility(View.VISIBLE)
            bindingNameVerify.tvNoRealNameVerify.setVisibility(View.VISIBLE)
        } else {
            bindingNameVerify.ivNoRealNameVerify.setVisibility(View.GONE)
            bindingNameVerify.tvNoRealNameVerify.setVisibility(View.GONE)
        }
    }

    /**
     * Adds the section only for a non-empty device list. The expand toggle swaps the button text
     * and trailing arrow to match the adapter's new mExpand value.
     */
    private fun addMainlandVerifyContainer() {
        if (viewModel.mMainlandRealNameDeviceList.isNotEmpty()) {
            bindingNameVerify.llContent.addView(bindingMainLand.root)
            ClickUtils.applySingleDebouncing(arrayOf(bindingMainLand.tvExpand, bindingMainLand.btnToRealName)) {
                when(it) {
                    bindingMainLand.tvExpand -> {
                        // A null adapter counts as collapsed here, so the first tap sets mExpand
                        // to true.
                        mAdapter?.mExpand = !(mAdapter?.mExpand == true)
                        var drawableStart: Drawable? = null
                        if (mAdapter?.mExpand == true) {
                            bindingMainLand.tvExpand.setText(R.string.comm_retract)
                            drawableStart = ContextCompat.getDrawable(mContext, R.drawable.comm_arrow_top)
                        } else {
                            drawableStart = ContextCompat.getDrawable(mContext, R.drawable.comm_arrow_bottom)
                            bindingMainLand.tvExpand.setText(R.string.comm_query_all)
                        }
                        bindingMainLand.tvExpand.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawableStart, null)
                    }
                    bindingMainLand.btnToRealName -> {
                        showRealNameTipVerifyDialog()
                    }
                }
            }
            // The listener above is installed before this assignment, but it reads mAdapter only
            // on a click, and by then the adapter exists.
            mAdapter = RealNameDeviceAdapter(viewModel.mMainlandRealNameDeviceList)
            bindingMainLand.rvDevice.setLayoutManager(LinearLayoutManager(mContext))
            bindingMainLand.rvDevice.setAdapter(mAdapter)
            // The toggle is shown only for more than three devices. With 5 devices it becomes
            // visible; with exactly 3 its visibility is left as the layout defines it.
            if (viewModel.mMainlandRealNameDeviceList.size > 3) {
                bindingMainLand.tvExpand.setVisibility(View.VISIBLE)
            }
        }
    }

    private fun addHkVerifyContainer() {
        // The return inside this let leaves addHkVerifyContainer itself, so when needRealName is
        // false nothing is added.
        viewModel.mHkRealNameBean.get()?.let { bean ->
            if (!bean.needRealName) return
            bindingNameVerify.llContent.addView(bindingHkVerify.root)
            ClickUtils.applySingleDebouncing(bindingHkVerify.clHkRealNameVerify) {
                val realNameUrl = bean.realNameUrl
                // Without a realNameUrl, a tap does nothing. With one, it opens the banner route
                // with that URL and a top bar.
                if (realNameUrl != null) {
                    ARouter.getInstance().build(MyApplication.instance.routeManager.bannerActivity)
                        .withBoolean("show_top",true)
                        .withString("url_title", getString(R.string.ui_common_real_name_authentication))
                        .withString("url_path", realNameUrl).navigation()
                }
            }
            // Fills the status label at once if the record has already loaded; otherwise onResume
            // updates it later.
            viewModel.mHkRealNameRecordResponse.get()?.let {inf -> updateHkRealNameState(inf) }
        }
    }

}
