/*
 * Shows a child's internet control setting and lets the user switch between free mode ("0") and
 * blacklist mode ("1"), toggle the blacklist URL switch, and see per-app results in a category
 * grid. Requests go through ChildNetControlViewModel. Its HTTP and socket results arrive as
 * LiveData observed in doBusiness and are routed into initData or initDataRemote, which repaint
 * both mode cards. mMode is the shared state: the click handlers skip requests that would not
 * change it, and list reloads pass it back to the view model. Loading indicators come in two
 * kinds, a TipDialog for mode changes and the base-class loading for everything else, and each
 * response observer closes the matching one.
 */
package com.ixvonia.ui.personal.device.u5.child_online_control

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.ixvonia.app_core.toast.showToast
import com.ixvonia.sdk.client.wif.entity.GetAjaxKidControlModeRsp
import com.ixvonia.sdk.client.wif.entity.GetKidNetworkingListsRsp
import com.ixvonia.sdk.common.socket.bean.response.ChildNetModeRsp
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.base.CommonActivity
import com.ixvonia.ui.common.data.UiDataBase
import com.ixvonia.ui.common.data.apptype.NetworkControlTypeBean
import com.ixvonia.ui.common.databinding.UiPersonalActivityChildNetControlBinding
import com.ixvonia.ui.common.dialog.tip.TipDialog
import com.ixvonia.ui.common.socket.WifiConnectMonitor
import com.ixvonia.ui.common.util.ClickUtils
import com.ixvonia.ui.personal.device.u5.child_online_control.website.blacklist.WebsiteBlacklistActivity
import com.ixvonia.ui.personal.device.u5.detail.ErrorProcessor
import com.ixvonia.ui.personal.device.u5.util.UiUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixvonia.ui.common.route.MyRouteManager

@Route(path = MyRouteManager.Personal.ACTIVITY_CHILD_NET_CONTROL)
class ChildNetControlActivity : CommonActivity() {
    /**
     * Created lazily on first access; bindingLayout returns its root, so the same instance backs
     * every view reference below.
     */
    val binding by lazy { UiPersonalActivityChildNetControlBinding.inflate(layoutInflater) }

    /**
     * Mode as currently painted on screen. It is written only by useFreeMode and useBlackListMode.
     */
    private var mMode = "0"
   /**
    * Created only when the category list loaded in initView is non-empty. Every later use
    * therefore checks isInitialized first.
    */
   lateinit var mAdapter: CataoryItemAdapter
    /**
     * Starts as an empty list and is replaced by the database result. It is passed on every
     * setData call so the grid always has its categories.
     */
    var networkControlType: List<NetworkControlTypeBean>? = listOf()
    lateinit var viewModel: ChildNetControlViewModel


    override fun bindingLayout(): View = binding.root

    override fun bindViewModel(): BaseViewModel {
        viewModel = ViewModelProvider(this).get(ChildNetControlViewModel::class.java)
        return viewModel
    }


    override fun initView(savedInstanceState: Bundle?, contentView: View?) {

        setHeadline(getString(R.string.ui_personal_child_control))
        setStatusBarColor(ContextCompat.getColor(this, R.color.color_bg_main_1))
        setTopColor(ContextCompat.getColor(this, R.color.color_bg_main_1))

        // Paints free mode first, so the blacklist controls start dimmed and disabled until the
        // first mode response arrives.
        useFreeMode()
        //使用IO线程获取应支持类型列表
        lifecycleScope.launch(Dispatchers.IO){
            // The DAO query runs on the IO dispatcher. The views are touched only after switching
            // back to Main.
            networkControlType = UiDataBase.getInstance().networkControlTypeDao().query()

            withContext(Dispatchers.Main){
                networkControlType?.let {
                    // With no categories the grid is hidden and the adapter is never created, so
                    // the list observers below return early.
                    if(it.isEmpty()==true){
                        binding.rvCatoryType.setVisibility(View.GONE)
                    }else{
                        binding.rvCatoryType.setVisibility(View.VISIBLE)
                        binding.rvCatoryType.setLayoutManager(GridLayoutManager(mContext, 3))
                        mAdapter = CataoryItemAdapter(mContext)
                        binding.rvCatoryType.setAdapter(mAdapter)
                        // The first fill uses mode "0" and no app entries. Later list responses
                        // refill it with the real mode and apps.
                        mAdapter.setData(networkControlType, "0",ArrayList())
                    }
                }
            }
        }

        ClickUtils.applySingleDebouncing(
            arrayOf(
                binding.llFreeMode,
                binding.llBlacklistMode,
                binding.llBlack
            )
        ) { view ->
            if (!UiUtil.checkAndPromptOnConnectMode()) return@applySingleDebouncing
            // Each mode card sends a request only when it differs from mMode; for example, tapping
            // free mode while mMode is "0" does nothing. llBlack opens the website blacklist
            // screen instead.
            when(view){
                binding.llFreeMode -> {
                    if (mMode == "0") return@applySingleDebouncing
                    setKidNetMode("0")
                }
                binding.llBlacklistMode -> {
                    if (mMode ==  "1") return@applySingleDebouncing
                    setKidNetMode( "1")
                }
                binding.llBlack -> {
                    startActivity(Intent(this@ChildNetControlActivity, WebsiteBlacklistActivity::class.java))
                }
            }
        }

        binding.flBlackRoaming.setOnClickListener {
            if (!UiUtil.checkAndPromptOnConnectMode()) return@setOnClickListener
            if(mMode=="0")  return@setOnClickListener
            // The value sent is the inverse of the current switch state: checked sends "0" and
            // unchecked sends "1". The switch itself is not flipped here; it changes when the
            // response reaches setKidControlModeRsp and then initData. In free mode the tap is
            // ignored.
            var switchControl = if (binding.blackSwitch.isChecked) "0" else "1"
            setKidNetworkingSwitch(switchControl)
        }
        binding.refresh.setOnRefreshListener {
            getKidNetworkingMode()
            // Called right after the request with 3000, so ending the refresh does not wait for
            // the response.
            binding.refresh.finishRefresh(3000)
        }

    }

    override fun initData() {
        lifecycleScope.launch {
            // startCollect runs while the activity is at least STARTED. It is cancelled on stop
            // and launched again on the next start.
            repeatOnLifecycle(Lifecycle.State.STARTED){
                viewModel.startCollect()
            }
        }
        //监听全局异常
        registerExceptionListener()
        getKidNetworkingMode()
    }

    private fun getKidNetworkingMode() {
        // Pull-to-refresh is disabled in local connect mode and enabled otherwise. Either way the
        // mode is requested.
        if (WifiConnectMonitor.currentLocalConnectMode() == true) {
            binding.refresh.setEnableRefresh(false)
        }else{
            binding.refresh.setEnableRefresh(true)
        }
        viewModel.getKidNetworkingMode()
    }

    override fun onRestart() {
        super.onRestart()
        // Reloads the app list for the current mMode without a loading indicator. This refreshes
        // the grid after returning from another screen, such as the website blacklist.
        getBlackOrWhiteList(mMode, false)
    }

    override fun doBusiness() {

        //监听Http获取联网状态返回
        viewModel.getKidControlModeRspByHttp.observe(this) { rsp ->
            rsp?.let { initData(it) }
        }
        //监听Socket获取联网状态返回
        viewModel.getChildControlModeRsp.observe(this) { rsp ->
            rsp?.let { initDataRemote(it) }
        }
        //监听Http获取联网黑白名单返回
        viewModel.getKidControlListsRspByHttp.observe(this) { rsp ->
            dismissLoading()
            // dismissLoading runs before this guard, so the indicator closes even when there is no
            // grid to update.
            if (!::mAdapter.isInitialized) return@observe
            rsp?.let {
                // "00000000" is the success code. On success the grid updates only when both data
                // and app are non-null. Any other code clears the app entries.
                if(it.resultCode=="00000000"){
                    it.data?.apply {
                        app?.let { it1 -> mAdapter.setData(networkControlType, mMode, it1) }
                    }
                }else{
                    mAdapter.setData(networkControlType, mMode,ArrayList())
                }
            }
        }
        //监听Socket获取联网黑白名单返回
        viewModel.getKidBlackListRsp.observe(this) { rsp ->
            dismissLoading()
            if (!::mAdapter.isInitialized) return@observe
            rsp?.let {
                // Each socket appid/result pair is copied, in order, into the HTTP App type so the
                // adapter takes a single shape from both sources.
                it.netControl?.apply {
                    appidList?.let { appIds ->
                        run {
                            val app =
                                ArrayList<GetKidNetworkingListsRsp.KidNetworkingListsInfo.App>()
                            for (i in appIds) {
                                app.add(
                                    GetKidNetworkingListsRsp.KidNetworkingListsInfo.App(
                                        i.appid,
                                        i.result
                                    )
                                )
                            }
                            mAdapter.setData(networkControlType, mMode, app)
                        }
                    }
                }
            }
        }
        // Closes the dialog opened by setKidNetMode. Errors are toasted by setKidControlModeRsp
        // and leave the screen unchanged.
        viewModel.setKidNetworkingModeRspByHttp.observe(this) { rsp ->
            //设置联网模式返回
            dismissLoadingDialog()
            rsp.let {
                it?.let { setKidControlModeRsp(it) }
            }
        }
        // Closes the plain loading shown by setKidNetworkingSwitch.
        viewModel.setKidNetworkingSwitchRspByHttp.observe(this) { rsp ->
            //设置黑名单开关返回
            dismissLoading()
            rsp.let {
                it?.let { setKidControlModeRsp(it) }
            }
        }


        // A socket mode response can follow either kind of indicator. It closes the dialog if one
        // is showing, otherwise the plain loading.
        viewModel.setChildControlModeRsp.observe(this) { rsp ->
            if(mLoadingDialog?.isShowing() == true){
                dismissLoadingDialog()
            }else{
                dismissLoading()
            }
            rsp.let {
                it?.let { initDataRemote(it) }
            }
        }

    }

    private fun initBlackSwitchOn() {
        binding.blackSwitch.isChecked = true
        binding.tvBlackStatus.setText(getString(R.string.ui_personal_turned_on))
    }

    private fun initBlackSwitchOff() {
        binding.blackSwitch.isChecked = false
        binding.tvBlackStatus.setText(getString(R.string.ui_personal_turned_off))
    }

    private fun setKidControlModeRsp(rsp: GetAjaxKidControlModeRsp) {
        // On any non-success code an error message mapped from the code is toasted, and the mode
        // and switch stay as they were.
        if (rsp.resultCode != "00000000") {
            ErrorProcessor.getWifiHttpErrorMsg(rsp.resultCode).showToast()
            return
        }
        initData(rsp)
    }


    private fun initData(rsp: GetAjaxKidControlModeRsp) {
        // A null or unknown mode falls back to the free mode look. Mode "1" also fetches the list
        // with a loading indicator. An urlControlListStatus of "1" turns the switch on; any other
        // value turns it off.
        when (rsp.data?.kidNetworkingMode) {
            "0" -> {
                //自由联网
                useFreeMode()
                // Free mode clears the app entries while keeping the categories.
                if (::mAdapter.isInitialized) mAdapter.setData(networkControlType, mMode,ArrayList())
            }
            "1" -> {
                //黑名单
                useBlackListMode()
                getBlackOrWhiteList( "1")
                when(rsp.data?.urlControlListStatus){
                    "0"-> initBlackSwitchOff()
                    "1"-> initBlackSwitchOn()
                    else->initBlackSwitchOff()
                }
            }
            else -> {
                useFreeMode()
            }
        }
    }

    private fun initDataRemote(rsp: ChildNetModeRsp) {
        // mode and userControlStatus are compared as strings, so the branching matches the HTTP
        // path. For example, mode 1 with userControlStatus 1 highlights the blacklist card and
        // turns the switch on.
        when (rsp.mode.toString()) {
            "0" -> {
                //自由联网
                useFreeMode()
                if (::mAdapter.isInitialized) mAdapter.setData(networkControlType, mMode,ArrayList())
            }
            "1" -> {
                //黑名单
                useBlackListMode()
                getBlackOrWhiteList( "1")
                when (rsp.userControlStatus.toString()) {
                    "0" -> {
                        initBlackSwitchOff()
                    }
                    "1" -> {
                        initBlackSwitchOn()
                    }
                    else -> {
                        initBlackSwitchOff()
                    }
                }
            }
            else -> {
                useFreeMode()
            }
        }
    }


    /**
     * Highlights the blacklist card, shows its tips and enables the grid area, the blacklist entry
     * and the switch at full opacity. It does not set the switch's checked state; callers do that
     * right after.
     */
    private fun useBlackListMode() {
        mMode = "1"
        binding.ivBlacklistMode.setImageDrawable(
            ContextCompat.getDrawable(
                this,
                R.drawable.icon_blacklist_mode_use
            )
        )
        binding.tvBlacklistMode.setTextColor(ContextCompat.getColor(this, com.just.agentweb.R.color.white))
        binding.tvBlacklistModeUse.setTextColor(ContextCompat.getColor(this, com.just.agentweb.R.color.white))
        binding.tvBlacklistModeUse.setVisibility(View.VISIBLE)

        binding.layoutBlacklistTips.setVisibility(View.VISIBLE)


        binding.llBlack.setVisibility(View.VISIBLE)
        binding.llBlack.setEnabled(true)


        binding.ivFreemode.setImageDrawable(
            ContextCompat.getDrawable(
                this,
                R.drawable.icon_free_mode_useless
            )
        )
        binding.tvFreemode.setTextColor(
            ContextCompat.getColor(this, R.color.color_text_black_1)
        )
        binding.tvFreemodeUse.setTextColor(
            ContextCompat.getColor(this, R.color.color_text_black_1)
        )
        binding.tvFreemodeUse.setVisibility(View.INVISIBLE)

        binding.llRv.setAlpha(1f)
        binding.llRv.setEnabled(true)
        binding.llBlack.setAlpha(1f)
        binding.llBlack.setEnabled(true)
        binding.blackSwitch.setEnabled(true)
    }

    /**
     * Does the reverse of useBlackListMode. It dims the grid area and blacklist entry to half
     * opacity, disables them and the switch, and forces the switch off with its "turned off"
     * label.
     */
    private fun useFreeMode() {
        mMode = "0"
        binding.ivFreemode.setImageDrawable(
            ContextCompat.getDrawable(
                this,
                R.drawable.icon_free_mode_use
            )
        )
        binding.tvFreemode.setTextColor(ContextCompat.getColor(this, com.just.agentweb.R.color.white))
        binding.tvFreemodeUse.setTextColor(ContextCompat.getColor(this, com.just.agentweb.R.color.white))
        binding.tvFreemodeUse.setVisibility(View.VISIBLE)


        binding.ivBlacklistMode.setImageDrawable(
            ContextCompat.getDrawable(
                this,
                R.drawable.icon_blacklist_mode_useless
            )
        )
        binding.tvBlacklistMode.setTextColor(
            ContextCompat.getColor(this, R.color.color_text_black_1)
        )
        binding.tvBlacklistModeUse.setTextColor(
            ContextCompat.getColor(this, R.color.color_text_black_1)
        )
        binding.tvBlacklistModeUse.setVisibility(View.INVISIBLE)

        binding.layoutBlacklistTips.setVisibility(View.GONE)


        binding.llRv.setAlpha(0.5f)
        binding.llRv.setEnabled(false)


        binding.llBlack.setAlpha(0.5f)
        binding.llBlack.setEnabled(false)
        binding.blackSwitch.setEnabled(false)
        binding.blackSwitch.isChecked = false
        binding.tvBlackStatus.setText(getString(R.string.ui_personal_turned_off))
    }

    /**
     * Used only for mode changes. It is null whenever no dialog is held.
     */
    private var mLoadingDialog: TipDialog? = null

    private fun showLoadingDialog() {
        val view = View.inflate(this, R.layout.ui_personal_loading_dialog, null)
        // Each call builds a new dialog and replaces the reference. The user can cancel it by back
        // press or outside touch before the response arrives.
        mLoadingDialog = TipDialog.builder(this).customView(view).cancelable(true)
            .canceledOnTouchOutside(true).build()
        mLoadingDialog?.show()
    }

    private fun dismissLoadingDialog() {
        mLoadingDialog?.dismiss()
        // Cleared so the isShowing check in the socket observer sees null after a dismissal.
        mLoadingDialog = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses any open mode-change dialog when the activity is destroyed.
        dismissLoadingDialog()
    }



    /**
     * isShow defaults to null. Null and true both show the loading, and only false skips it.
     */
    private fun getBlackOrWhiteList(mode:String, isShow: Boolean? = null) {
        if (isShow == false) {
        } else {
            showLoading()
        }

        viewModel.getKidNetworkingList(mode)
    }

    private fun setKidNetMode(mode:String) {
        showLoadingDialog()
        viewModel.setKidNetworkingMode(mode)
    }

    private fun setKidNetworkingSwitch(switchControl:String) {
        showLoading()

        // The first argument is always "1"; switchControl carries the requested on/off value.
        viewModel.setKidNetworkingSwitch("1",switchControl)
    }

}
