/*
 * Fetches operator parameters from the backend through the SDK's BSS client and caches them in the
 * local UI database. queryParamInfo looks up the user's mvnoCode in a global coroutine, sends the
 * request, and routes a ParamInfo reply by paramCode. Pay types become PayTypeBean rows, and the
 * blocker config is parsed from JSON into app and type lists. Each handler writes in its own
 * GlobalScope coroutine, so success can fire after the caller has returned. createPayTypeData
 * exposes the stored pay types as LiveData.
 */
package com.ixvonia.ui.common.repository

import androidx.lifecycle.LiveData
import com.google.gson.Gson
import com.ixvonia.log.ULog
import com.ixvonia.sdk.LansatraSDKManager
import com.ixvonia.sdk.client.bss.entity.response.ParamInfo
import com.ixvonia.sdk.exception.ResponseThrowable
import com.ixvonia.ui.common.base.BaseRepository
import com.ixvonia.ui.common.config.MConfigManager
import com.ixvonia.ui.common.data.UiDataBase
import com.ixvonia.ui.common.data.applist.NetworkControlAppBean
import com.ixvonia.ui.common.data.apptype.NetworkControlTypeBean
import com.ixvonia.ui.common.data.param_info.pay.PayTypeBean
import com.ixvonia.ui.common.util.DeviceUtil
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 运营参数仓库类，专门处理比如APP_PAY_TYPE等配置信息
 */
class MvnoParamRepository : BaseRepository(){
    /**
     * Null until createPayTypeData is first called.
     */
    var payTypeData : LiveData<List<PayTypeBean>>? = null
    fun createPayTypeData():LiveData<List<PayTypeBean>>{
        payTypeData = UiDataBase.getInstance().payTypeDao().queryToData()
        return payTypeData!!
    }

    /**
     * 请求参数配置信息
     */
    fun queryParamInfo(
        paramCode: String,
        success: ((Any?) -> Unit)? = null,
        error: ((ResponseThrowable?) -> Unit)? = null
    ) {
        // On other devices it returns without calling success or error.
        if (!DeviceUtil.isLansatra()) return

        GlobalScope.launch {
            val bean = UserRepository().user()
            val mvnoCode = bean?.mvnoCode
            netClients.add(
                LansatraSDKManager.clientManager.bssClient.queryParamInfo(
                    mvnoCode = mvnoCode,
                    paramCode = paramCode,
                    success = { paramInfo ->
                        if (paramInfo is ParamInfo) {
                            // A reply that is not a ParamInfo reports error(null). Other codes get
                            // no callback, and CODE_BLOCKER_CONFIG never calls success.
                            when (paramCode) {
                                CODE_PAY -> handlePayTypeParam(paramInfo,success)
                                CODE_BLOCKER_CONFIG -> setAppListData(paramInfo)
                            }
                        } else error?.invoke(null)
                    },
                    error = { error?.invoke(it) }
                )
            )
        }
    }

    /**
     * 处理后台返回的APP_PAY_TYPE
     */
    private fun handlePayTypeParam(
        paramInfo: ParamInfo,
        success: ((Any?) -> Unit)?
    ) {
        GlobalScope.launch {
            val paramValue = paramInfo.paramValue
            // For example, "A,B" gives two beans, A and B. A null paramValue stores nothing and
            // calls no callback.
            val splitValue = paramValue?.split(",")
            if (splitValue != null) {
                if (splitValue.isNotEmpty()) {
                    val result : MutableList<PayTypeBean> = arrayListOf()
                    // Order is kept and values are not trimmed, so "A, B" stores " B" with its
                    // leading space.
                    splitValue.forEach { result.add(PayTypeBean(it)) }
                    UiDataBase.getInstance().payTypeDao().update(result)
                    success?.invoke(null)
                } else {
                    UiDataBase.getInstance().payTypeDao().query()?.let {
                        UiDataBase.getInstance().payTypeDao().delete(it)
                    }
                    success?.invoke(null)
                }
            }
        }
    }

    /**
     * 保存应用类型参数和应用列表参数
     */
    private fun setAppListData(paramInfo: ParamInfo) {
        GlobalScope.launch {
            val paramValue = paramInfo.paramValue
            if (paramValue != null) {
                try {
                    // Malformed JSON throws and is ignored by the catch below, so nothing is
                    // written.
                    val appList = Gson().fromJson(paramValue, MConfigManager.AppList::class.java)
                    ULog.i("appType:${appList.networkControlType} appList:${appList.networkControlAppList}")
                    val networkControlAppList: List<NetworkControlAppBean>? = appList.networkControlAppList
                    // Each list is written only when present, so a field missing from the JSON
                    // leaves the old rows untouched.
                    if (networkControlAppList != null) {
                        UiDataBase.getInstance().networkControlAppDao().update(networkControlAppList)
                    }
                    val networkControlType: List<NetworkControlTypeBean>? = appList.networkControlType
                    if (networkControlType != null) {
                        UiDataBase.getInstance().networkControlTypeDao().update(networkControlType)
                    }
                } catch (parseE: Exception) {
                    // 数据源格式异常时忽略
                }
            }
        }
    }

    companion object {
        /**
         * The when in queryParamInfo matches the requested paramCode against these strings.
         */
        const val CODE_PAY = "APP_PAY_TYPE"
        const val CODE_BLOCKER_CONFIG = "APP_BLOCKER_CONFIG"
    }
}
