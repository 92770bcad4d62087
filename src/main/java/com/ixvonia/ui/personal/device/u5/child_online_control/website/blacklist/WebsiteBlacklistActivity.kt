/*
 * Shows a device's website blacklist and lets the user refresh it or open the add screen. The list
 * arrives either as an HTTP response or as a socket response, and both are turned into the same
 * URL item type for WebSiteUrlListAdapter. initData starts the view model's collection, shows
 * loading and requests the list; onRestart and pull-to-refresh request it again. A successful set
 * response triggers another list request, while a failed one hides loading and shows a toast.
 */
package com.ixvonia.ui.personal.device.u5.child_online_control.website.blacklist

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.ixvonia.app_core.toast.showToast
import com.ixvonia.sdk.client.wif.entity.GetKidNetworkingListsRsp
import com.ixvonia.sdk.common.socket.bean.response.BlackOrWhiteListRsp
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.base.CommonActivity
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.databinding.UiPersonalWebsiteBlackBinding
import com.ixvonia.ui.common.socket.WifiConnectMonitor
import com.ixvonia.ui.common.util.ClickUtils
import com.ixvonia.ui.personal.device.u5.child_online_control.website.WebSiteUrlListAdapter
import com.ixvonia.ui.personal.device.u5.child_online_control.website.WebsiteListViewModel
import com.ixvonia.ui.personal.device.u5.detail.ErrorProcessor
import com.ixvonia.ui.personal.device.u5.util.UiUtil
import kotlinx.coroutines.launch

class WebsiteBlacklistActivity : CommonActivity() {
    private val binding by lazy { UiPersonalWebsiteBlackBinding.inflate(layoutInflater) }
    internal val viewModel: WebsiteListViewModel by viewModels()

    override fun bindingLayout(): View = binding.root

    override fun bindViewModel(): BaseViewModel = viewModel

    /**
     * Assigned in initView; a list response that reaches initWebsiteList or
     * initWebsiteListDataByHttp before then throws UninitializedPropertyAccessException.
     */
    private lateinit var mUrlAdapter: WebSiteUrlListAdapter

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        setHeadline(
            getString(R.string.ui_personal_url_blacklist/*黑名单*/)
        )

        val bgColor = ContextCompat.getColor(this, R.color.color_bg_main_2)
        setStatusBarColor(bgColor)
        setTopColor(bgColor)

        binding.rvUrlBlacklist.layoutManager = LinearLayoutManager(mContext)

        mUrlAdapter = WebSiteUrlListAdapter(mContext)
        binding.rvUrlBlacklist.adapter = mUrlAdapter

        // Debounced so repeated taps open the add screen only once; if checkAndPromptOnConnectMode
        // returns false, nothing is opened.
        ClickUtils.applySingleDebouncing(binding.llAddWebsite) {
            if(!UiUtil.checkAndPromptOnConnectMode()){
                return@applySingleDebouncing
            }
            ARouter.getInstance().build(
                MyApplication.instance.myRouteManager.addWebsiteBlacklistActivity
            )
                .navigation()
        }

        binding.srBlacklist.setOnRefreshListener {
            getBlackListsReq()
        }
    }

    override fun initData() {
        lifecycleScope.launch {
            // startCollect runs each time the activity reaches STARTED and is cancelled when it
            // stops, so it restarts after returning from another screen.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.startCollect()
            }
        }

        registerExceptionListener()
        showLoading()
        // The showLoading above stays visible until one of the get observers in doBusiness
        // dismisses it.
        getBlackListsReq()

    }

    override fun onRestart() {
        super.onRestart()
        // Reloads whenever the activity comes back from being stopped, so entries added on the add
        // screen appear.
        getBlackListsReq()
    }

    override fun doBusiness() {
        viewModel.getKidBlackListsRspByHttp.observe(this) {
            // Ends the pull-to-refresh animation first, so it stops on every outcome, including a
            // null response.
            binding.srBlacklist.finishRefresh()
            it ?: let {
                dismissLoading()
                return@observe
            }
            dismissLoading()
            // Only "00000000" counts as success; any other code is turned into a message by
            // ErrorProcessor.
            if (it.resultCode == "00000000") {
                initWebsiteListDataByHttp(it)
            } else {
                showToast(ErrorProcessor.getWifiHttpErrorMsg(it.resultCode))
            }
        }

        viewModel.getKidBlackListRsp.observe(this) {
            binding.srBlacklist.finishRefresh()
            dismissLoading()
            // A null socket response is shown as the device being offline: the offline panel
            // appears and both list panels are hidden.
            if (it == null) {
                binding.llDeviceOffline.root.visibility = View.VISIBLE
                binding.llNoBlacklist.visibility = View.GONE
                binding.llBlacklist.visibility = View.GONE
            } else {
                binding.llDeviceOffline.root.visibility = View.GONE
                initWebsiteList(it)
            }
        }

        viewModel.setKidBlackListsRspByHttp.observe(this) {
            if (it == null) {
                dismissLoading()
                return@observe
            }
            if (it.resultCode == "00000000") {
                // Loading is not dismissed here; the get response that follows this reload
                // dismisses it.
                getBlackListsReq()
            } else {
                dismissLoading()
                showToast(ErrorProcessor.getWifiHttpErrorMsg(it.resultCode))
            }
        }

        viewModel.setKidBlackListRsp.observe(this) {
            // A null response also fails this check, so it shows the delete-failure toast too.
            if (it?.result == 0) {
                getBlackListsReq()
            } else {
                dismissLoading()
                showToast(getString(R.string.ui_personal_delete_fail))
            }
        }
    }

    private fun initWebsiteListDataByHttp(rsp: GetKidNetworkingListsRsp) {
        val userUrlList = rsp.data?.url
        if (userUrlList.isNullOrEmpty()) {
            binding.llNoBlacklist.visibility = View.VISIBLE
            binding.llBlacklist.visibility = View.GONE
        } else {
            binding.llNoBlacklist.visibility = View.GONE
            binding.llBlacklist.visibility = View.VISIBLE
            mUrlAdapter.setData(userUrlList)
        }
    }

    private fun initWebsiteList(rsp: BlackOrWhiteListRsp) {
        // Socket entries are copied into HTTP-style URL items, with url becoming name and result
        // kept, so the adapter handles one item type.
        val userUrlList = rsp.netControl?.userUrlList
        if (userUrlList.isNullOrEmpty()) {
            binding.llNoBlacklist.visibility = View.VISIBLE
            binding.llBlacklist.visibility = View.GONE
        } else {
            binding.llNoBlacklist.visibility = View.GONE
            binding.llBlacklist.visibility = View.VISIBLE
            val newList =
                mutableListOf<GetKidNetworkingListsRsp.KidNetworkingListsInfo.URL>()
            userUrlList.forEach { item ->
                newList.add(
                    GetKidNetworkingListsRsp.KidNetworkingListsInfo.URL(
                        name = item.url,
                        result = item.result
                    )
                )
            }
            mUrlAdapter.setData(newList)
        }
    }

    private fun getBlackListsReq() {
        // The comparison with true is needed because the mode is nullable; null counts as not
        // local, so refresh stays enabled.
        if(WifiConnectMonitor.currentLocalConnectMode() == true){
            // 本地连接则不能下拉刷新
            binding.srBlacklist.setEnableRefresh(false)
        }else{
            binding.srBlacklist.setEnableRefresh(true)
        }
        viewModel.getKidNetworkingList("1")
    }

    /**
     * Shows loading and then forwards the request to the view model. The loading indicator stays
     * until a set observer in doBusiness dismisses it, or until the list request that follows a
     * successful set dismisses it.
     */
    fun setKidNetworkingList(
        listType: String,
        handle: String,
        appEntries: String? = null,
        urlEntries: String? = null
    ) {
        showLoading()
        viewModel.setKidNetworkingList(
            listType,
            handle,
            appEntries, urlEntries
        )
    }
}
