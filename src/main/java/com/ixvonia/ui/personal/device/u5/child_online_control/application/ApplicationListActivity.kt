/*
 * Edits a child's networking black or white list for a single app category: it shows the locally
 * stored apps, marks those the server already lists, and lets the user pick which to add or
 * remove. Intent extras choose the list mode and category. Checked-item updates from the view
 * model become comma-joined add and remove id strings behind a Save button. Saving sends the
 * additions first and then the removals, accepting either an HTTP-style or a remote-style response
 * for each step. Failed app ids are turned into localized names from the local database, and
 * either a success toast closes the screen or a dialog names the failed apps.
 */
package com.ixvonia.ui.personal.device.u5.child_online_control.application

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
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
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.base.CommonActivity
import com.ixvonia.ui.common.data.UiDataBase
import com.ixvonia.ui.common.data.applist.NetworkControlAppBean
import com.ixvonia.ui.common.databinding.UiPersonalActivityAppListBinding
import com.ixvonia.ui.common.dialog.tip.BlackBtnBean
import com.ixvonia.ui.common.dialog.tip.BtnBean
import com.ixvonia.ui.common.dialog.tip.TipDialog
import com.ixvonia.ui.common.util.ClickUtils
import com.ixvonia.ui.personal.device.u5.detail.ErrorProcessor
import com.ixvonia.ui.personal.dialog.EditDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixvonia.ui.common.route.MyRouteManager

/**
 * 应用列表
 */
@Route(path = MyRouteManager.Personal.ACTIVITY_APPLICATION_LIST)
class ApplicationListActivity : CommonActivity() {

    /**
     * Passed into the adapter as well, so row selections and this screen observe the same view
     * model state.
     */
    private val viewModel by viewModels<ApplicationViewModel>()

    private var mKidNetMode: String? = null //联网模式:1-黑名单；2-白名单
    private var mCatoryType: String? = null //应用类型

    /**
     * Local catalogue for the category; it stays empty when no category extra is given, and its
     * size decides the select-all checkbox state.
     */
    private var networkControlAppList: List<NetworkControlAppBean>? = emptyList()
    private lateinit var mAdapter: ApplicationItemAdapter

    private val binding by lazy { UiPersonalActivityAppListBinding.inflate(layoutInflater) }
    override fun bindingLayout(): View = binding.root

    /**
     * Both extras may be absent; a null mode skips the list request and a null category skips the
     * local database load.
     */
    override fun initArgs(intent: Intent): Boolean {
        mKidNetMode = intent.getStringExtra("kid_networking_mode")
        mCatoryType = intent.getStringExtra("kid_networking_catory_type")
        return super.initArgs(intent)
    }

    override fun bindViewModel(): BaseViewModel = viewModel

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        setHeadline(getString(R.string.ui_personal_application_list))
        // Only the exact string "2" selects the permitted-apps title; "1", any other value or null
        // shows the forbidden-apps title.
        if (mKidNetMode == "2") {
            binding.tvApplicationList.text = getText(R.string.ui_personal_list_of_permit_internet_applications)
        } else {
            binding.tvApplicationList.text = getText(R.string.ui_personal_list_of_forbidden_internet_applications)
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        mAdapter = ApplicationItemAdapter(mContext, viewModel)
        binding.recyclerView.adapter = mAdapter
        // Debounced so rapid taps open a single feedback dialog.
        ClickUtils.applySingleDebouncing(binding.tvNotFindApplication) {
            //找不到应用
            feedBackDialog()
        }
        // The checkbox is toggled by code from the surrounding row, and its new state decides
        // whether the adapter selects or clears every item.
        binding.rlSelectAll.setOnClickListener {
            //全选
            binding.cbSelectAll.isChecked = !binding.cbSelectAll.isChecked
            if(binding.cbSelectAll.isChecked){
                mAdapter.selectAll()
            }else{
                mAdapter.unSelectAll()
            }
        }
    }

    override fun initData() {
        // Collection restarts each time the activity reaches STARTED and is cancelled when it
        // drops below that state.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.startCollect()
            }
        }
        registerExceptionListener()
        // The local load and the server request run in order inside one coroutine, so the
        // catalogue is filled before any list response arrives and calls setData with it.
        lifecycleScope.launch {
            mCatoryType?.let {
                networkControlAppList = withContext(Dispatchers.IO) {
                    UiDataBase.getInstance().networkControlAppDao().queryLiveData(it)
                }
                // An empty server list is passed until the server response supplies which apps are
                // already listed.
                mAdapter.setData(networkControlAppList, ArrayList())
            }
            mKidNetMode?.let {
                showLoading()
                getBlackOrWhiteList(it)
            }
        }
    }

    override fun doBusiness() {
        // Each emission rebuilds the pending changes from scratch. For example, items A and B with
        // funType 1 and C with funType 2 give addStr "A,B" and delStr "C"; items with any other
        // funType are ignored.
        viewModel.checkedListRsp.observe(this) {
            ULog.d("initCheckBoxStatus", "it=${GsonUtils.toJson(it)}")
            delStr = StringBuffer()
            addStr = StringBuffer()
            if (!it.isNullOrEmpty()) {
                removeToolBarTextRight()
                val size = it.size ?: 0
                for (i in 0 until size) {
                    if (it[i].funType == 1) {
                        if (addStr.isNotEmpty()) {
                            addStr.append(",")
                        }
                        addStr.append(it[i].appId)
                    } else if (it[i].funType == 2) {
                        if (delStr.isNotEmpty()) {
                            delStr.append(",")
                        }
                        delStr.append(it[i].appId)
                    }
                }
                if (addStr.toString().isNotEmpty() || delStr.toString().isNotEmpty()) {
                    // When there are additions, only they are sent here; the removals follow after
                    // the add response in addListSuccess or addListFail. Only with no additions is
                    // delStr sent directly.
                    addToolBarTextRightGreen(R.string.ui_personal_save) {
                        if (addStr.toString().isNotEmpty()) {
                            showLoading()
                            ULog.d("addKidNetworkingLists", "添加数据：$addStr")
                            setBlackOrWhiteList(addStr.toString(), 0)
                        } else {
                            ULog.d("addKidNetworkingLists", "移除数据：$delStr")
                            showLoading()
                            setBlackOrWhiteList(delStr.toString(), 1)
                        }
                    }
                }
            } else {
                removeToolBarTextRight()
            }
            // Checked only when the checked list has exactly as many entries as the catalogue and
            // none of them has isUserSelect false or null; with 3 apps and 2 checked entries it is
            // cleared.
            if (it?.size == networkControlAppList?.size) {
                val checks = mutableListOf<Boolean>()
                it?.forEach { bean ->
                    checks.add(bean.isUserSelect ?: false)
                }
                binding.cbSelectAll.isChecked = !checks.contains(false)
            } else {
                binding.cbSelectAll.isChecked = false
            }
        }

        // HTTP-style add response: "00000000" is success, while any other code or a null response
        // goes to the failure path carrying that code, if any.
        viewModel.addSetKidListRspByHttp.observe(this) {
            ULog.d("addKidNetworkingLists", "addSetKidListsRsp1：$delStr")
            if (it!=null) {
                if (it.resultCode == "00000000") {
                    addKidBlackListsRsp(it)
                } else {
                    addListFail(it.resultCode)
                }
            } else {
                addListFail()
            }
        }
        // Remote-style add response: success requires result equal to 0; null or any other value
        // is a failure without a code.
        viewModel.addKidBlackListRsp.observe(this) {
            ULog.d("addKidNetworkingLists", "addKidBlackListsRemoteRsp：$delStr")
            if (it!=null) {
                if (it.result != null && it.result == 0) {
                    addListsByRemoteRsp(it)
                } else {
                    addListFail()
                }
            } else {
                addListFail()
            }
        }
        // A null delete response is ignored here; a non-success code dismisses loading and shows
        // the mapped error message.
        viewModel.delSetKidListRspByHttp.observe(this) {
            if (it!=null) {
                if (it.resultCode == "00000000") {
                    delKidBlackListsRsp(it)
                } else {
                    dismissLoading()
                    showToast(ErrorProcessor.getWifiHttpErrorMsg(it.resultCode))
                }
            }
        }
        viewModel.delKidBlackListRsp.observe(this) {
            if (it!=null) {
                if (it.result != null && it.result == 0) {
                    delListsByRemoteRsp(it)
                } else {
                    dismissLoading()
                    showToast(ErrorProcessor.getWifiHttpErrorMsg(""))
                }
            }
        }
        // The server list is shown alongside the local catalogue; the adapter decides which rows
        // are already listed.
        viewModel.getKidNetworkingListByHttp.observe(this) {
            dismissLoading()
            it?.data?.app?.let { list ->
                ULog.d("addKidNetworkingLists", "getKidNetworkingLists：$networkControlAppList")
                mAdapter.setData(networkControlAppList, list)
            }
        }
        // Remote entries are mapped into the HTTP entry type, putting the app id in the name
        // field, so setData receives one format.
        viewModel.getKidBlackListRsp.observe(this) {
            dismissLoading()
            it?.let { it ->
                val appidList = it.netControl?.appidList
                ULog.d("addKidNetworkingLists", "getKidBlackListsRemoteRsp：${GsonUtils.toJson(it)}")
                ULog.d("addKidNetworkingLists", "networkControlAppList：$networkControlAppList")
                val dataList = mutableListOf<GetKidNetworkingListsRsp.KidNetworkingListsInfo.App>()
                appidList?.forEach { appid ->
                    dataList.add(
                        GetKidNetworkingListsRsp.KidNetworkingListsInfo.App(
                        name = appid.appid,
                        result = appid.result)
                    )
                }
                mAdapter.setData(networkControlAppList, dataList)
            }
        }
        // Only a true value shows the toast; false and null do nothing.
        viewModel.success.observe(this){
            if(it == true){
                showToast(R.string.ui_personal_feedback_success)
            }
        }
    }


    /**
     * 反馈找不到应用
     */
    private fun feedBackDialog() {
        EditDialog.feedBackDialog(this, object : EditDialog.OnSingleEtDialogListener {
            override fun onConfirm(name: String) {
                // Only the text typed into the dialog is sent; the other two arguments are null.
                viewModel.uploadFile(null,name,null)
            }
        })
    }

    /**
     * Pending comma-joined app ids for adding and removing; they also make the back key ask before
     * leaving unsaved changes.
     */
    private var addStr = StringBuffer()
    private var delStr = StringBuffer()
    /**
     * Comma-joined display names of apps the server reported as failed, one buffer for adds and
     * one for removes.
     */
    private var addFail = StringBuffer()
    private var delFail = StringBuffer()
    /**
     * With pending changes the back press is held and a confirm dialog is shown instead.
     */
    override fun onBackPressed() {
        if (addStr.isNotEmpty() || delStr.isNotEmpty()) {
            saveDataDialog()
            return
        }
        super.onBackPressed()
    }

    /**
     * Sends the toolbar back action through the same unsaved-changes check.
     */
    override fun back() {
        onBackPressed()
    }

    private fun saveDataDialog() {
        // Only the OK button finishes the screen, discarding the pending changes; every button
        // closes the dialog.
        TipDialog.builder(this)
            .title(getString(R.string.ui_personal_blacklist_app_is_not_saved))
            .selects(
                BlackBtnBean(R.string.uservice_error_dialog_cancle),
                BtnBean(R.string.uservice_error_dialog_ok, R.color.colorAccent)
            )
            .click { dialog, it ->
                if (it == R.string.uservice_error_dialog_ok) {
                    finish()
                }
                dialog.dismiss()
            }
            .build()
            .show()
    }

    /**
     * The given names fill the format placeholder of the "not in effect" message.
     */
    private fun setDataFail(itemName:String) {
        TipDialog.builder(this)
            .title(String.format(getString(R.string.ui_personal_settings_not_in_effect), itemName))
            .selects(
                BtnBean(R.string.ui_main_networkoptimization_know, R.color.colorAccent)
            )
            .dismiss {
                // Closing the dialog reloads the list, so the rows match the server state after a
                // partial failure.
                mKidNetMode?.let {
                    showLoading()
                    getBlackOrWhiteList(it)
                }
            }
            .click { dialog, it ->
                dialog.dismiss()
            }
            .build()
            .show()
    }

    /**
     * 使用新接口，添加成功时
     */
    private fun addListsByRemoteRsp(rsp: BlackOrWhiteListRsp) {
        // Cleared before the background work fills it, so names from an earlier save are not
        // repeated.
        addFail = StringBuffer()
        lifecycleScope.launch(Dispatchers.IO) {
            // The name field carries the app id, which initViewForSetData uses as the database
            // key.
            rsp.netControl?.appidList?.let{
                //遍历，找到添加失败的
                val list = mutableListOf<GetKidNetworkingListsRsp.KidNetworkingListsInfo.App>()
                it.forEach { app->
                    list.add(
                        GetKidNetworkingListsRsp.KidNetworkingListsInfo.App(
                            name = app.appid,
                            result = app.result)
                    )
                }
                initViewForSetData(list, 0)
            }
            // Runs after the failure scan finishes, so addListSuccess sees the complete addFail.
            withContext(Dispatchers.Main){
                addListSuccess()
            }
        }
    }

    /**
     * 使用老接口,添加接口成功时，再进行处理
     */
    private fun addKidBlackListsRsp(rsp: GetKidNetworkingListsRsp) {
        addFail = StringBuffer()
        lifecycleScope.launch(Dispatchers.IO) {
            rsp.data?.app?.let {
                initViewForSetData(it,0)
            }
            withContext(Dispatchers.Main){
                addListSuccess()
            }
        }
    }

    /**
     * 遍历为添加失败的App
     * @param it list
     * @param op  操作类型，添加 删除入口也相同，要通过此参数区分
     */
    private fun initViewForSetData(it: List<GetKidNetworkingListsRsp.KidNetworkingListsInfo.App>, op: Int) {
        // Runs on the IO dispatcher because each failed entry triggers a blocking database lookup.
        // Entries with result 1 count as failed; every other value is treated as applied.
        val size = it.size ?: 0
        for (i in 0 until size) {
            if (it[i].result == 1) {
                var appName:String? = null
                val bean = UiDataBase.getInstance().networkControlAppDao().queryLiveDataByAppId(it[i].name)
                if(bean!=null){
                    // The name matching the current request language wins, compared without case;
                    // for example with language "de-DE" and only an "en-US" entry, the next loop
                    // falls back to the English name.
                    bean.lang?.forEach { lang->
                        if (RequestUtil.getLangType().equals(lang.langType,true)) {
                            appName = lang.name
                        }
                    }
                }
                //当前语言下没有找到对应的名字时，使用英语的名字
                if (appName.isNullOrEmpty()&&bean!=null){
                    bean.lang?.forEach { lang->
                        if ("en-US".equals(lang.langType,true)) {
                            appName = lang.name
                        }
                    }
                }
                // op 0 writes into addFail, any other value into delFail, since the add and remove
                // paths share this method.
                if (op == 0) {
                    if(addFail.isNotEmpty()){
                        addFail.append(",")
                    }
                    addFail.append(appName)
                } else {
                    if(delFail.isNotEmpty()){
                        delFail.append(",")
                    }
                    delFail.append(appName)
                }
            }
        }
    }

    /**
     * Additions are not final while removals are pending, so delStr is sent next whatever
     * happened; without removals the result is shown here.
     */
    private fun addListSuccess() {
        ULog.d("addKidNetworkingLists", "addKidBlackListsRsp--addFail：$addFail")
        ULog.d("addKidNetworkingLists", "addKidBlackListsRsp--delStr：$delStr")
        if (addFail.isEmpty()) {
            //添加操作无失败
            if(delStr.isNotEmpty()){
                //有删除。后继续
                setBlackOrWhiteList(delStr.toString(), 1)
            }else{
                showToast(getString(R.string.ui_personal_save_succeed))
                dismissLoading()
                finish()
            }
        } else {
            //添加操作中有失败情况
            if(delStr.isNotEmpty()){
                //有删除。后继续
                setBlackOrWhiteList(delStr.toString(), 1)
            }else{
                dismissLoading()
                setDataFail(addFail.toString())
            }
        }
    }

    /**
     * With removals still pending, every id in addStr is treated as failed so its name can appear
     * in the final dialog, and the removal is still sent; otherwise the error for the code is
     * shown at once.
     */
    private fun addListFail(code : String? = null){
        if(delStr.isNotEmpty()){
            addFail = StringBuffer()
            // Each id becomes an entry with result 1, matching the failure marker that
            // initViewForSetData checks.
            val failed = addStr.split(",").map { appId ->
                GetKidNetworkingListsRsp.KidNetworkingListsInfo.App(name = appId, result = 1)
            }
            lifecycleScope.launch(Dispatchers.IO) {
                initViewForSetData(failed, 0)
                withContext(Dispatchers.Main){
                    setBlackOrWhiteList(delStr.toString(), 1)
                }
            }
        }else{
            dismissLoading()
            showToast(ErrorProcessor.getWifiHttpErrorMsg(code))
        }
    }

    /**
     * Last step of a save: success only when neither step reported failed apps; otherwise one
     * dialog lists all of them.
     */
    private fun delList() {
        if(delFail.isEmpty()&&addFail.isEmpty()){
            showToast(getString(R.string.ui_personal_save_succeed))
            dismissLoading()
            finish()
        }else{
            var content: StringBuffer = StringBuffer()
            // When both buffers hold names, the add failures come first, then the remove failures,
            // joined by a comma.
            content = if(addFail.isNotEmpty() && delFail.isNotEmpty()){
                addFail.append(",").append(delFail)
            }else if(addFail.isNotEmpty() && delFail.isEmpty()){
                addFail
            }else{
                delFail
            }
            dismissLoading()
            setDataFail(content.toString())
        }
    }

    /** 移除成功后,移除失败的item提示
     * 使用新接口
     */
    private fun delListsByRemoteRsp(it: BlackOrWhiteListRsp) {
        // Cleared before scanning, so only this removal's failures are listed.
        delFail = StringBuffer()
        lifecycleScope.launch(Dispatchers.IO) {
            it.netControl?.appidList?.let {
                //遍历，找到移除失败的
                val list = mutableListOf<GetKidNetworkingListsRsp.KidNetworkingListsInfo.App>()
                it.forEach { app->
                    list.add(
                        GetKidNetworkingListsRsp.KidNetworkingListsInfo.App(
                            name = app.appid,
                            result = app.result)
                    )
                }
                initViewForSetData(list, 1)
            }
            withContext(Dispatchers.Main){
                ULog.d("addKidNetworkingLists", "delListsByRemoteRsp：$delFail")
                delList()
            }
        }
    }

    /** 移除成功后,移除失败的item提示 */
    private fun delKidBlackListsRsp(it: GetKidNetworkingListsRsp) {
        // Same failure scan as delListsByRemoteRsp, but for the HTTP-style response whose entries
        // already use the shared type.
        delFail = StringBuffer()
        lifecycleScope.launch(Dispatchers.IO) {
            it.data?.app?.let { it ->
                initViewForSetData(it, 1)
            }
            withContext(Dispatchers.Main){
                ULog.d("addKidNetworkingLists", "delKidBlackListsRsp：$delFail")
                delList()
            }
        }
    }

    /**获取黑/白名单数据*/
    private fun getBlackOrWhiteList(mode: String) {
        // Both response styles land on the observers in doBusiness, which dismiss the loading
        // indicator.
        viewModel.getKidNetworkingData(mode)
    }

    /** 黑名单或白名单增加或删除 */
    private fun setBlackOrWhiteList(str: String, op: Int) {
        // op 0 adds and 1 removes; nothing is sent when the mode extra was absent.
        mKidNetMode?.let {
            viewModel.setKidNetworkingData(it, str, op)
        }
    }
}
