/*
 * Lets the user pick stored website entries and type one web address, checks the address, and
 * submits the joined choice as a kid blacklist through AddWebsiteListViewModel. initData loads
 * locally stored "url" entries into networkControlAppMap and then asks the view model for the
 * current list. Either list response goes to initAdapter, which drops entries already listed and
 * shows the rest. The OK action builds a comma-separated string of selected app ids plus the typed
 * address and sends it. The two set responses are scanned entry by entry to show a success toast,
 * a failure dialog or a limit dialog, and both dialogs reload the list when dismissed.
 */
package com.ixvonia.ui.personal.device.u5.child_online_control.website.add.blacklist

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixvonia.app_core.toast.showToast
import com.ixvonia.log.ULog
import com.ixvonia.sdk.client.wif.entity.GetKidNetworkingListsRsp
import com.ixvonia.sdk.common.socket.bean.response.BlackOrWhiteListRsp
import com.ixvonia.sdk.utils.GsonUtils
import com.ixvonia.sdk.utils.RequestUtil
import com.ixvonia.ui.common.R as UiDL
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.base.CommonActivity
import com.ixvonia.ui.common.data.UiDataBase
import com.ixvonia.ui.common.data.applist.NetworkControlAppBean
import com.ixvonia.ui.common.databinding.UiPersonalAddWebsiteBlackBinding
import com.ixvonia.ui.common.dialog.tip.BlackBtnBean
import com.ixvonia.ui.common.dialog.tip.BtnBean
import com.ixvonia.ui.common.dialog.tip.TipDialog
import com.ixvonia.ui.personal.device.u5.child_online_control.application.NetworkControlApp
import com.ixvonia.ui.personal.device.u5.child_online_control.website.WebSiteRegExUtil
import com.ixvonia.ui.personal.device.u5.child_online_control.website.add.AddWebSiteListAdapter
import com.ixvonia.ui.personal.device.u5.child_online_control.website.add.AddWebsiteListViewModel
import com.ixvonia.ui.personal.device.u5.detail.ErrorProcessor
import com.ixvonia.ui.personal.device.u5.util.UiUtil
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixvonia.ui.common.route.MyRouteManager

@Route(path = MyRouteManager.Personal.ACTIVITY_ADD_WEBSITE_BLACKLIST)
class AddWebsiteBlacklistActivity : CommonActivity() {
    private val viewModel: AddWebsiteListViewModel by viewModels()
    private lateinit var mAdapter: AddWebSiteListAdapter
    /**
     * Last dataList value whose size matched networkControlAppMap; the OK action reads
     * isUserSelect from it. It stays null until such a match, and then no ids are sent.
     */
    var checkdList: List<NetworkControlApp>? = null
    /**
     * Keyed by appId and filled in initData from local database rows queried with "url".
     * initAdapter then removes every key that appears in the returned list.
     */
    var networkControlAppMap: MutableMap<String, NetworkControlAppBean> = HashMap()
    /**
     * Selection per appId, copied from dataList. onBackPressed asks for confirmation when any
     * value is true, and initAdapter clears it when nothing is left to show.
     */
    val isSeletMap: MutableMap<String, Boolean> = HashMap()

    /**
     * Routes the toolbar back through onBackPressed so it gets the same unsaved-changes check.
     */
    override fun back() {
        onBackPressed()
    }

    override fun bindViewModel(): BaseViewModel {
        return viewModel
    }

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        setHeadline(getString(UiDL.string.ui_personal_add_url_blacklist))
        val color = ContextCompat.getColor(this, UiDL.color.color_bg_main_2)
        setStatusBarColor(color)
        setTopColor(color)
        binding.rvBlackWebsite.layoutManager = LinearLayoutManager(mContext)
        mAdapter = AddWebSiteListAdapter(mContext, viewModel)
        binding.rvBlackWebsite.adapter = mAdapter
        addToolBarTextRightGreen(UiDL.string.ui_personal_ok) {
            // Ids are joined with commas and no trailing comma, e.g. selected "a" and "c" give
            // "a,c".
            val selectIds = StringBuffer()
            checkdList?.let {
                for (index in it.indices) {
                    val item = it[index]
                    if (item.isUserSelect == true) {
                        if (selectIds.isNotEmpty()) {
                            selectIds.append(",")
                        }
                        selectIds.append(item.appId)
                    }
                }
            }
            // Runs after the ids are collected; a false result stops here and nothing is sent.
            if (!UiUtil.checkAndPromptOnConnectMode()) {
                return@addToolBarTextRightGreen
            }
            // With an empty field only the selected ids are sent, which is an empty string when
            // nothing is selected.
            if (binding.etWebsite.text.isNullOrEmpty()){
                showLoading()
                setBlackOrWhiteList(selectIds.toString())
            }else{
                var et_web = binding.etWebsite.text.toString()
                if (et_web.length in 2..64){
                    if (!WebSiteRegExUtil.isStartAndEndVaild(et_web)) {
                        showToast(getString(UiDL.string.ui_personal_first_and_last_digits_only_support_letters_or_numbers))
                    }else if (WebSiteRegExUtil.isIntranetUrl(et_web)){
                        val tipText = String.format(getString(UiDL.string.ui_personal_blacklist_cannot_be_set),et_web)
                        showToast(tipText)
                    }else if(et_web
                            .lowercase(Locale.getDefault()).contains("lansatra") || et_web
                            .lowercase(Locale.getDefault())
                            .contains("ixvonia")
                    ){
                        // Reached when the lowercased text contains either of the two fixed words.
                        showToast(getString(UiDL.string.ui_personal_contains_blacklist_cannot_be_set))
                    }else {
                        // IP-shaped input skips isVaildUrl and is sent as typed, unless it
                        // contains either of the two fixed addresses.
                        if (WebSiteRegExUtil.isIp(et_web)){
                            if (et_web.contains("192.168.225.1") || et_web.contains("192.168.43.1")){
                                val tipText = String.format(getString(UiDL.string.ui_personal_blacklist_cannot_be_set),et_web)
                                showToast(tipText)
                                return@addToolBarTextRightGreen
                            }
                            showLoading()
                            setBlackOrWhiteList(initStr(selectIds,et_web))
                        }else if (et_web.contains("://")){
                            et_web =   et_web.substringAfter("://")
                            if (WebSiteRegExUtil.isVaildUrl(et_web)){
                                showLoading()
                                setBlackOrWhiteList(initStr(selectIds,et_web))
                            } else{
                                showToast(getString(UiDL.string.ui_personal_enter_the_correct_format_of_the_web_address))
                            }
                        } else{
                            // Input with no scheme is validated and sent exactly as typed.
                            if (WebSiteRegExUtil.isVaildUrl(et_web)){
                                showLoading()
                                setBlackOrWhiteList(initStr(selectIds,et_web))
                            } else{
                                showToast(getString(UiDL.string.ui_personal_enter_the_correct_format_of_the_web_address))
                            }
                        }
                    }
                }else{
                    // Reached when the length is under 2 or over 64 characters.
                    showToast(getString(UiDL.string.ui_personal_enter_the_correct_format_of_the_web_address))
                }
            }
        }
        // Clicking the row toggles the box and then selects or clears all adapter items.
        // doBusiness re-derives the box state from dataList afterwards.
        binding.rlAddWebsite.setOnClickListener {
            binding.cbAddWebsite.isChecked = (!binding.cbAddWebsite.isChecked)
            val isChecked = binding.cbAddWebsite.isChecked
            if (isChecked) {
                mAdapter.selectAll()
            } else {
                mAdapter.unSelectAll()
            }
        }
    }

    private val binding by lazy {
        UiPersonalAddWebsiteBlackBinding.inflate(layoutInflater)
    }

    override fun bindingLayout(): View {
        return binding.root
    }

    override fun initData() {
        // startCollect is started each time the activity reaches STARTED and is cancelled when it
        // drops below that state.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.startCollect()
            }
        }
        // The database is read on IO. Filling the map and requesting the list both happen
        // afterwards on Main, so initAdapter prunes a map that is already loaded.
        lifecycleScope.launch(Dispatchers.IO) {
            val networkControlAppList = UiDataBase.getInstance().networkControlAppDao().queryLiveData("url")
            withContext(Dispatchers.Main){
                networkControlAppList?.let {
                    for (networkControlApp in networkControlAppList) {
                        networkControlAppMap[networkControlApp.appId] = networkControlApp
                    }
                }
                //获取当前白名单/黑名单列表
                getBlackOrWhiteList()
            }
        }
    }

    override fun doBusiness() {
        viewModel.dataList.observe(this){
            // State changes only when the list size equals the map size. Then checkdList and
            // isSeletMap are updated, and the box is checked only if no item is unselected: 3
            // items all selected gives checked, and one false gives unchecked. Any size mismatch
            // or null clears the box.
            if (it != null && it.size == networkControlAppMap.size){
                checkdList = it
                val isListSeleted = ArrayList<Boolean>()
                it.forEach { bean ->
                    isListSeleted.add(bean.isUserSelect ?: false)
                    isSeletMap[bean.appId] = bean.isUserSelect ?: false
                }
                binding.cbAddWebsite.isChecked = !isListSeleted.contains(false)
            }else{
                binding.cbAddWebsite.isChecked = false
            }
        }
        viewModel.setKidBlackListsRspByHttp.observe(this) {
            it?.let {
                // Only a resultCode of "00000000" goes to per-entry handling. Any other code ends
                // loading and shows the message from ErrorProcessor.
                if(it.resultCode == "00000000"){
                    handelKidBlackListRspByHttp(it)
                }else{
                    dismissLoading()
                    showToast(ErrorProcessor.getWifiHttpErrorMsg(it.resultCode))
                }
            }
        }
        viewModel.setKidBlackListsRsp.observe(this) {
            // A null response only ends loading.
            if (it == null) {
                dismissLoading()
            }else{
                handelListRsp(it)
            }
        }
        // The HTTP response passes data.url straight to initAdapter. The other response converts
        // each userUrlList url and result pair into the same URL type first.
        viewModel.getKidBlackListsRspByHttp.observe(this) {
            dismissLoading()
            ULog.d("AddWebsiteBlacklistActivity","getKidBlackListsRsp=${GsonUtils.toJson(it)}")
            if (it != null){
                it.data?.url?.let { urls ->
                    initAdapter(urls)
                }
            }
        }
        viewModel.getKidBlackListsRsp.observe(this){
            dismissLoading()
            ULog.d("AddWebsiteBlacklistActivity","getKidBlackListsRemoteRsp=${GsonUtils.toJson(it)}")
            if (it != null){
                it.netControl?.userUrlList?.let { userUrlList ->
                    val kidNetList:MutableList<GetKidNetworkingListsRsp.KidNetworkingListsInfo.URL> = ArrayList()
                    for (urlListBean in userUrlList) {
                        kidNetList.add(
                            GetKidNetworkingListsRsp.KidNetworkingListsInfo.URL(
                                urlListBean.url,
                                urlListBean.result
                            )
                        )
                    }
                    initAdapter(kidNetList)
                }
            }
        }
    }

    /**
     * Walks data.url. An entry with result 6 stops the scan and takes priority over any failures
     * already collected. Each entry with result 1 adds a display name to failText. Then, on Main,
     * it shows the limit dialog, a success toast that finishes the activity, or setDataFail with
     * the names.
     */
    private fun handelKidBlackListRspByHttp(it: GetKidNetworkingListsRsp) {
        lifecycleScope.launch{
            val failText = StringBuilder()
            var isOverFlowNum = false
            it.data?.url?.let { urlList ->
                for (urlBean in urlList) {
                    // Because of the break, entries after the first 6 are never examined.
                    if (urlBean?.result != null && urlBean?.result!! == 6){
                        isOverFlowNum = true
                        break
                    }
                    if (urlBean.result != null && urlBean.result == 1) {
                        // The entry name is looked up as an appId. With no row, the raw name is
                        // used. Otherwise the lang name whose langType matches
                        // RequestUtil.getLangType(), ignoring case, is used, falling back to the
                        // "en-US" name. When several lang entries match, the last one wins.
                        val networkControlApp =
                            UiDataBase.getInstance().networkControlAppDao()
                                .queryLiveDataByAppId(urlBean.name)
                        var urlName: String? = null
                        if (networkControlApp == null) {
                            urlName = urlBean.name
                        } else {
                            networkControlApp?.lang?.forEach { langBean ->
                                if (RequestUtil.getLangType()
                                        .equals(langBean.langType, true)
                                ) {
                                    urlName = langBean.name
                                }
                            }
                            if (urlName.isNullOrEmpty()) {
                                networkControlApp?.lang?.forEach { langBean ->
                                    if ("en-US"
                                            .equals(langBean.langType, true)
                                    ) {
                                        urlName = langBean.name
                                    }
                                }
                            }
                        }
                        // Names are joined with commas, e.g. "a.com,b.com".
                        if (failText.isNotEmpty()) {
                            failText.append(",")
                        }
                        failText.append(urlName)
                    }
                }
            }
            withContext(Dispatchers.Main){
                if (isOverFlowNum) {
                    overFlowNum()
                } else if (failText.isEmpty()) {
                    // finish is called from the toast's callback rather than right away.
                    getString(UiDL.string.ui_personal_add_apn_success).showToast {
                        finish()
                    }

                } else {
                    setDataFail(failText.toString())
                }
            }
        }
    }

    private fun saveDataDialog() {
        // Confirming leaves without sending anything. Either button dismisses the dialog.
        TipDialog.builder(this)
            .title(getString(UiDL.string.ui_personal_blacklist_url_is_not_saved))
            .selects(
                BlackBtnBean(UiDL.string.uservice_error_dialog_cancle),
                BtnBean(UiDL.string.uservice_error_dialog_ok, UiDL.color.colorAccent)
            )
            .click { dialog, which ->
                if (which == UiDL.string.uservice_error_dialog_ok) {
                    finish()
                }
                dialog.dismiss()
            }
            .build()
            .show()
    }

    /**
     * Asks for confirmation when the text field is not empty or any isSeletMap value is true;
     * otherwise it goes back normally.
     */
    override fun onBackPressed() {
        var isSelect: Boolean? = false
        for (entry in isSeletMap.entries) {
            if (entry.value) {
                isSelect = true
            }
        }
        ULog.d("onBackPressed","et_website=${binding.etWebsite.text}")
        ULog.d("onBackPressed","isSelect=$isSelect")
        if (!binding.etWebsite.text.isNullOrEmpty() || isSelect == true){
            saveDataDialog()
        }else{
            super.onBackPressed()
        }

    }

    internal fun setDataFail(str: String?) {
        // The failed names are formatted into the title. However the dialog is dismissed, it shows
        // loading, clears the field and reloads the list, so initAdapter runs again.
        TipDialog.builder(this)
            .title(String.format(getString(UiDL.string.ui_personal_settings_not_in_effect),str))
            .selects(BtnBean(UiDL.string.ui_main_networkoptimization_know,UiDL.color.colorAccent))
            .dismiss{
                showLoading()
                binding.etWebsite.setText("")
                getBlackOrWhiteList()
            }
            .click { dialog, _ ->
                dialog.dismiss()
            }.build().show()
    }

    internal fun overFlowNum(){
        // Dismissing this dialog does the same reset and reload as setDataFail.
        TipDialog.builder(this)
            .title(getString(UiDL.string.ui_personal_quantity_exceeds_upper_limit))
            .selects(BtnBean(UiDL.string.ui_main_networkoptimization_know,UiDL.color.colorAccent))
            .dismiss{
                showLoading()
                binding.etWebsite.setText("")
                getBlackOrWhiteList()
            }
            .click { dialog, _ ->
                dialog.dismiss()
            }.build().show()
    }

    //将输入的网址追加到已选条目之后
    private fun initStr(entryStr: StringBuffer?, inputUrl: String): String? {
        // Appends to the passed buffer itself: "a,c" plus "x.com" gives "a,c,x.com", and an empty
        // or null buffer gives the input alone.
        return if (entryStr?.isNotEmpty() == true) {
            entryStr.append(",").append(inputUrl).toString()
        }else{
            inputUrl
        }
    }

    /**
     * 设置黑名单列表
     */
    private fun setBlackOrWhiteList(mapListData: String? = null) {
        // The first two arguments are fixed. mapListData is the comma-joined string built by the
        // OK action.
        viewModel.setKidNetworkingList("1",null,mapListData)
    }

    /**
     * 获取当前黑名单/白名单列表
     */
    private fun getBlackOrWhiteList(){
        // The result comes back through one of the two get observers in doBusiness.
        viewModel.getKidNetworkingList("1")
    }

    private fun initAdapter(bean: List<GetKidNetworkingListsRsp.KidNetworkingListsInfo.URL?>) {
        // The field map itself shrinks here, so later size comparisons in doBusiness use the
        // pruned count. Example: map keys {a, b, c} and returned names [b] leave a and c to show.
        val networkControlAppList = ArrayList<NetworkControlAppBean>()
        if (bean != null && bean.isNotEmpty()){
            bean.forEach{ urlRemoteBean ->
                if (networkControlAppMap.isNotEmpty() && networkControlAppMap.containsKey(urlRemoteBean?.name)){
                    networkControlAppMap.remove(urlRemoteBean?.name)
                }
            }
        }
        for (data in networkControlAppMap.values) {
            networkControlAppList.add(data)
        }
        ULog.d("AddWebsiteBlacklistActivity","networkControlAppList=${networkControlAppList}")
        // With nothing left, the row and list are hidden and selections are cleared, so back will
        // not prompt because of them.
        if (networkControlAppList.isEmpty()) {
            binding.rlAddWebsite.visibility = View.GONE
            binding.rvBlackWebsite.visibility = View.GONE
            isSeletMap.clear()
        } else {
            binding.rlAddWebsite.visibility = View.VISIBLE
            binding.rvBlackWebsite.visibility = View.VISIBLE
            mAdapter.setData(networkControlAppList)
        }
    }

    /**
     * Same flow as handelKidBlackListRspByHttp, but it reads netControl.userUrlList and uses each
     * url both as the lookup key and as the fallback name.
     */
    private fun handelListRsp(rsp:BlackOrWhiteListRsp) {
        lifecycleScope.launch{
            val failText = StringBuilder()
            var isOverFlowNum = false
            rsp?.let { addUrlRsp ->
                addUrlRsp?.netControl?.let { netControl ->
                    netControl?.userUrlList?.let { urlList ->
                        for (urlBean in urlList) {
                            if (urlBean?.result != null && urlBean?.result!! == 6){
                                isOverFlowNum = true
                                break
                            }
                            if (urlBean.result != null && urlBean.result == 1) {
                                val networkControlApp =
                                    UiDataBase.getInstance().networkControlAppDao()
                                        .queryLiveDataByAppId(urlBean.url)
                                var urlName: String? = null
                                if (networkControlApp == null) {
                                    urlName = urlBean.url
                                } else {
                                    networkControlApp?.lang?.forEach { langBean ->
                                        if (RequestUtil.getLangType()
                                                .equals(langBean.langType, true)
                                        ) {
                                            urlName = langBean.name
                                        }
                                    }
                                    if (urlName.isNullOrEmpty()) {
                                        networkControlApp?.lang?.forEach { langBean ->
                                            if ("en-US"
                                                    .equals(langBean.langType, true)
                                            ) {
                                                urlName = langBean.name
                                            }
                                        }
                                    }
                                }
                                if (failText.isNotEmpty()) {
                                    failText.append(",")
                                }
                                failText.append(urlName)
                            }
                        }
                    }
                }
            }
            withContext(Dispatchers.Main){
                if (isOverFlowNum) {
                    overFlowNum()
                }else if (failText.isEmpty()) {
                    getString(UiDL.string.ui_personal_add_apn_success).showToast {
                        finish()
                    }
                } else {
                    setDataFail(failText.toString())
                }
            }
        }
    }
}
