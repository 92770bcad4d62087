/*
 * Wraps two customer-service calls of the SDK's bssClient for the device screens. Each success
 * payload is logged, turned into text with toString(), and parsed by GsonUtils into a typed
 * entity, while failures are passed on unchanged as ResponseThrowable. Both callbacks are
 * optional, and when one is null that outcome is simply dropped.
 */
package com.ixvonia.ui.personal.device

import com.ixvonia.log.ULog
import com.ixvonia.sdk.LansatraSDKManager
import com.ixvonia.sdk.client.bss.entity.response.SimpleCustomerEntity
import com.ixvonia.sdk.client.bss.entity.response.TerminalActivationEntity
import com.ixvonia.sdk.exception.ResponseThrowable
import com.ixvonia.sdk.utils.GsonUtils
import com.ixvonia.ui.common.base.BaseRepository

class DeviceListRepository : BaseRepository() {
    fun getByImei(
        accessToken: String? = null,
        imei: String,
        success: ((TerminalActivationEntity) -> Unit)? = null,
        error: ((ResponseThrowable) -> Unit)? = null
    ) {
        LansatraSDKManager.clientManager.bssClient.getByImei(accessToken, imei, {
            ULog.d("getByImei---success=$it")
            // Because of the safe call, the Gson parse runs only when success is non-null; with no
            // success callback the payload is logged but never parsed.
            success?.invoke(GsonUtils.fromJson(it.toString(), TerminalActivationEntity::class.java))
        }) {
            error?.invoke(it)
        }
    }

    fun getSimpleCustomer(
        loginCustomerId: String?,
        success: ((SimpleCustomerEntity) -> Unit)? = null,
        error: ((ResponseThrowable) -> Unit)? = null
    ) {
        LansatraSDKManager.clientManager.bssClient.getSimpleCustomer(loginCustomerId, {
            ULog.d("getSimpleCustomer---success=$it")
            // The same string round-trip as getByImei, so the entity gets only the fields that the
            // payload's toString() text carries.
            success?.invoke(GsonUtils.fromJson(it.toString(), SimpleCustomerEntity::class.java))
        }) {
            error?.invoke(it)
        }
    }
}
