/*
 * Keeps VPN parameter values in a local database read through DAOs and refreshes them with a
 * remote parameter query through the SDK's bss client. queryParameterInfo always goes to the
 * network. Its success handler writes the returned paramValue into the matching table for
 * "vpn_org" and "VPN_TERMINAL_TYPE", or deletes the stored row when the reply carries no data. The
 * two query methods read those tables and keep the first row they find in a field.
 */
package com.ixvonia.ui.common.repository

import com.ixvonia.sdk.LansatraSDKManager
import com.ixvonia.sdk.data.entity.ParamsEntity
import com.ixvonia.sdk.exception.ResponseThrowable
import com.ixvonia.sdk.utils.GsonUtils
import com.ixvonia.ui.common.base.BaseRepository
import com.ixvonia.ui.common.data.UiDataBase
import com.ixvonia.ui.common.data.vpn.VPNQueryParaDeviceBean
import com.ixvonia.ui.common.data.vpn.VPNQueryParaOrgBean
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class QueryParaInfoRepository : BaseRepository() {
    /**
     * Plain nullable cache of the org row, not LiveData; it stays null until a database read finds
     * a row.
     */
    var queryVPNORGLiveData: VPNQueryParaOrgBean? = null
    var queryVPNDeviceTypeLiveData: VPNQueryParaDeviceBean? = null

    /**
     * Reads the database only while the cache is null, so a missing row is looked up again on
     * every call. Once a row is found, that row is returned for any later paramCod, and it is not
     * refreshed when the remote query rewrites the table.
     */
    fun queryVPNORGLiveData(paramCod: String): VPNQueryParaOrgBean? {
        if (queryVPNORGLiveData == null) {
            queryVPNORGLiveData = UiDataBase.instance.vPNQueryParaOrgDao()
                .queryQueryOrgPara(paramCod)
        }
        return queryVPNORGLiveData
    }

    /**
     * Same caching rule as the org lookup, applied to the device-type table.
     */
    fun queryVPNDeviceTypeLiveData(paramCode: String): VPNQueryParaDeviceBean? {
        if (queryVPNDeviceTypeLiveData == null) {
            queryVPNDeviceTypeLiveData = UiDataBase.instance.vPNQueryParaDeviceDao()
                .queryQueryDevicePara(paramCode)
        }
        return queryVPNDeviceTypeLiveData
    }


    /**
     * There is no local read here; every call issues a remote request.
     */
    fun queryParameterInfo(
        paramCode: String,
        success: ((data: String) -> Unit)?,
        error: ((ResponseThrowable?) -> Unit)? = null
    ) {
        queryParameterInfoRemote(paramCode, success, error)
    }

    private fun queryParameterInfoRemote(
        paramCode: String,
        success: ((data: String) -> Unit)?,
        error: ((ResponseThrowable?) -> Unit)? = null
    ) {
        netClients.add(
            LansatraSDKManager.clientManager.bssClient.queryParameterInfo(paramCode,
                success = {
                    GlobalScope.launch {
                        // The cast throws if the SDK hands back anything other than a
                        // ParamsEntity.
                        val entity = it as ParamsEntity<*>
                        if (null != entity.data) {
                            // The data is re-serialized to JSON and only its paramValue string is
                            // kept; getString throws if that key is missing.
                            val data = GsonUtils.toJson(entity.data)
                            JSONObject(data).getString("paramValue").apply {
                                // Example: for "vpn_org" with paramValue "X", the bean ("vpn_org",
                                // "X") is written. Codes other than the two handled here skip the
                                // database and only reach success.
                                if (paramCode == "vpn_org") {
                                    val vpnQueryParaOrgBean =
                                        VPNQueryParaOrgBean(paramCode, this)
                                    UiDataBase.instance.vPNQueryParaOrgDao()
                                        .updateVpnQueryOrgPara(paramCode, vpnQueryParaOrgBean)
                                } else if (paramCode == "VPN_TERMINAL_TYPE"){
                                    val vPNQueryParaDeviceBean =
                                        VPNQueryParaDeviceBean(paramCode, this)
                                    UiDataBase.instance.vPNQueryParaDeviceDao()
                                        .updateVpnQueryDevicePara(paramCode, vPNQueryParaDeviceBean)
                                }
                                // Called with the raw paramValue for every code, after any
                                // database write.
                                success?.invoke(this)
                            }
                        } else {
                            // 返回数据为空时，删除数据库中已有的记录
                            if (paramCode == "vpn_org"){
                                UiDataBase.instance.vPNQueryParaOrgDao().queryQueryOrgPara(paramCode)?.apply {
                                    UiDataBase.instance.vPNQueryParaOrgDao().delete(this)
                                }
                            } else if (paramCode == "VPN_TERMINAL_TYPE"){
                                UiDataBase.instance.vPNQueryParaDeviceDao().queryQueryDevicePara(paramCode)?.apply {
                                    UiDataBase.instance.vPNQueryParaDeviceDao().delete(this)
                                }
                            }
                            // An empty reply is reported as an error with a null throwable, so
                            // error handlers must accept null.
                            error?.invoke(null)
                        }
                    }
                }, error = {
                    error?.invoke(it)
                })
        )
    }
}
