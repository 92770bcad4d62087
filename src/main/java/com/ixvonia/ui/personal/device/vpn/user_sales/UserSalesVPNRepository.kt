/*
 * Repository for a device's in-service VPN products, keyed by imei. queryUserSales reads the
 * stored user in a GlobalScope coroutine and sends the request through the SDK's bss client. On a
 * list response it converts each entry to a UserVPNBean, hands the list to the caller and
 * overwrites the local rows for that imei. Any other response clears those rows instead.
 * userVpnLiveData exposes the stored rows for observation.
 */
package com.ixvonia.ui.personal.device.vpn.user_sales

import androidx.lifecycle.LiveData
import com.ixvonia.sdk.LansatraSDKManager
import com.ixvonia.sdk.client.bss.entity.response.personal_info.UserVpnBeans
import com.ixvonia.sdk.data.entity.ParamsEntity
import com.ixvonia.sdk.exception.ResponseThrowable
import com.ixvonia.ui.common.base.BaseRepository
import com.ixvonia.ui.common.data.UiDataBase
import com.ixvonia.ui.common.data.vpn.UserVPNBean
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class UserSalesVPNRepository : BaseRepository() {

    var vpnLiveData: LiveData<List<UserVPNBean>>? = null

    /**
     * The LiveData is built once and cached. A later call with a different imei still returns the
     * LiveData for the first imei.
     */
    fun userVpnLiveData(imei: String): LiveData<List<UserVPNBean>>? {
        if (vpnLiveData == null) {
            vpnLiveData = UiDataBase.instance.userVPNBeanDao().queryLiveData(imei)
        }
        return vpnLiveData
    }

    /**
     * 查询用户在服产品
     */
    fun queryUserSales(goodsType:String,categoryCode: String?, imei: String, status: Array<String>, success: ((List<UserVPNBean>?)->Unit)?=null,
                       error: ((ResponseThrowable?)->Unit)?=null) {
        // If no user is stored, the coroutine ends quietly and neither success nor error is
        // invoked.
        GlobalScope.launch {
            val userBean = UiDataBase.instance.userDao().query()
            userBean?.run {
                // A missing token or user id is sent as an empty string rather than stopping the
                // request.
                queryUserSalesRemote(accessToken ?: "", userId ?: "", imei,goodsType, categoryCode, status, success, error)
            }
        }
    }

    private fun queryUserSalesRemote(accessToken: String, loginCustomerId: String,imei: String,goodsType:String, categoryCode: String?, status: Array<String>, success: ((List<UserVPNBean>?)->Unit)? = null,
                                     error: ((ResponseThrowable?)->Unit)? = null) {
        // The returned client is kept in netClients, which comes from BaseRepository.
        netClients.add(LansatraSDKManager.clientManager.bssClient.queryUserSales(accessToken, loginCustomerId,
                imei, goodsType, categoryCode, status,
                {
                    // Callbacks run inside this GlobalScope coroutine on a background thread, so
                    // callers must switch to the main thread before touching UI.
                    GlobalScope.launch {
                        val userBean = UiDataBase.instance.userDao().query()
                        // This cast throws ClassCastException if the response is not a
                        // ParamsEntity.
                        it as ParamsEntity<*>
                        if (it.data != null && it.data is List<*>) {
                            val vpnBeanList = convertVpnBean(it.data as List<*>, imei)
                            // The caller gets the list before the database update, so a query made
                            // inside success may still see the old rows.
                            success?.invoke(vpnBeanList)
                            UiDataBase.instance.userVPNBeanDao().update(imei, vpnBeanList)

                        } else {
                            // A null or non-list payload counts as "no products": the caller gets
                            // null, and every stored row for this imei is deleted.
                            success?.invoke(null)
                            UiDataBase.instance.userVPNBeanDao().queryAll(imei)?.let {userSalesList ->
                                UiDataBase.instance.userVPNBeanDao().delete(userSalesList)
                            }
                        }
                    }
                },
                {
                    error?.invoke(it)
                }))
    }

    /**
     * Keeps input order, puts imei first on every bean and skips elements that are not
     * UserVpnBeans. For example, [UserVpnBeans, null, "x"] gives a one-element list, and an empty
     * input gives an empty list.
     */
    internal fun convertVpnBean(dataList: List<*>, imei: String): List<UserVPNBean> {
        val vpnBeanList: MutableList<UserVPNBean> = arrayListOf()
        dataList.forEach {
            if (it is UserVpnBeans) {
                it.run {
                    val vpnBean = UserVPNBean(
                            imei,
                            relationId,
                            customerId,
                            customerName,
                            goodsId,
                            goodsName,
                            goodsCode,
                            status,
                            createTime,
                            mccFlag,
                            mccList,
                            iso2List,
                            effectiveTime,
                            expiryTime,
                            period,
                            periodUnit,
                            goodsType,
                            categoryCode,
                            orderId,
                            terminalType,
                            cancelFlag,
                            activeDeadline,
                            customerType,
                            goodAttrs
                    )
                    vpnBeanList.add(vpnBean)
                }
            }
        }
        return vpnBeanList
    }
}
