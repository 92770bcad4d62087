/*
 * Wraps five flow-migration calls to the SDK's bssClient behind callback-style methods. Each
 * method passes its arguments through and adds the returned handle to the inherited netClients
 * collection. It adapts the two SDK callbacks: on success it logs the payload, casts it to
 * BaseResponse and hands it to success, and on failure it hands the ResponseThrowable to error. A
 * null callback is skipped silently. success defaults to null, but error has no default, so
 * callers must pass it, even if only as null.
 */
package com.ixvonia.ui.personal.flow_migrate

import com.ixvonia.log.ULog
import com.ixvonia.sdk.LansatraSDKManager
import com.ixvonia.sdk.base.BaseResponse
import com.ixvonia.sdk.client.bss.entity.response.DevicesOnMainAccountEntity
import com.ixvonia.sdk.client.bss.entity.response.FlowMigrateResultEntity
import com.ixvonia.sdk.client.bss.entity.response.FlowMigrateSupportEntity
import com.ixvonia.sdk.exception.ResponseThrowable
import com.ixvonia.ui.common.base.BaseRepository

class FlowMigrateRepository : BaseRepository() {
    /**
     * 两台设备间流量迁移
     * */
    fun migrateBetweenDevice(imei:String,accessToken:String,loginCustomerId: String,relationId: String?,goodsType: String?,
                             success:((data : BaseResponse<*>)->Unit)? = null, error:((error: ResponseThrowable)->Unit)?):Unit{
        // The success payload is only logged and cast. The cast checks just that it is a
        // BaseResponse; the type argument is erased and never verified.
        netClients.add(LansatraSDKManager.clientManager.bssClient.migrateBetweenDevice(imei,accessToken,loginCustomerId,relationId,goodsType,{
            ULog.d("migrateBetweenDevice sucess data:$it")
            val response = it as BaseResponse<*>
            success?.invoke(response)
        },{
            error?.invoke(it)
        }))
    }

    /**
     * 检查账户是否支持流量迁移
     * */
    fun checkAccountSupportMigrate(accessToken:String,loginCustomerId: String,relationId: String?,
                             success:((data : BaseResponse<FlowMigrateSupportEntity>)->Unit)? = null, error:((error: ResponseThrowable)->Unit)?):Unit{
        netClients.add(LansatraSDKManager.clientManager.bssClient.checkAccountSupportMigrate(accessToken,loginCustomerId,relationId,{
            ULog.d("checkAccountSupportMigrate sucess data:$it")
            // Because of type erasure, this checks only the raw BaseResponse type. Whether the
            // body really holds a FlowMigrateSupportEntity depends on what the SDK delivers, and a
            // mismatch shows up only when the caller reads the data.
            val response = it as BaseResponse<FlowMigrateSupportEntity>
            success?.invoke(response)
        },{
            error?.invoke(it)
        }))
    }

    /**
     * 获取主帐号下所有设备
     * */
    fun queryDevicesOnAccount(accessToken:String,loginCustomerId: String,relationId: String?,username: String?,
                              success:((data : BaseResponse<DevicesOnMainAccountEntity>)->Unit)? = null, error:((error: ResponseThrowable)->Unit)?):Unit{
        // username is nullable and is forwarded as given, alongside relationId.
        netClients.add(LansatraSDKManager.clientManager.bssClient.queryDevicesOnAccount(accessToken,loginCustomerId,relationId,username,{
            ULog.d("queryDevicesOnAccount sucess data:$it")
            val response = it as BaseResponse<DevicesOnMainAccountEntity>
            success?.invoke(response)
        },{
            error?.invoke(it)
        }))
    }

    /**
     * 执行流量迁移
     * */
    fun flowMigrate(accessToken: String,
        loginCustomerId: String,
        customerId: String,
        relationId: String?,
        imei: String?,
        success:((data : BaseResponse<*>)->Unit)? = null, error:((error: ResponseThrowable)->Unit)?):Unit{
        // The SDK method takes imei before relationId, so this call swaps them relative to this
        // method's own parameter order. Keep that in mind when editing either signature.
        netClients.add(LansatraSDKManager.clientManager.bssClient.flowMigrate(accessToken,loginCustomerId,customerId,imei,relationId,{
            ULog.d("flowMigrate sucess data:$it")
            val response = it as BaseResponse<*>
            success?.invoke(response)
        },{
            error?.invoke(it)
        }))
    }

    /**
     * 查询流量迁移进度/结果
     * */
    fun queryMigrateResult(accessToken:String,loginCustomerId: String,relationId: String?,
                           success:((data : BaseResponse<FlowMigrateResultEntity>)->Unit)? = null, error:((error: ResponseThrowable)->Unit)?):Unit{
        netClients.add(LansatraSDKManager.clientManager.bssClient.queryMigrateResult(accessToken,loginCustomerId,relationId,{
            ULog.d("queryMigrateResult sucess data:$it")
            // As in the other methods, only BaseResponse is checked at runtime, not
            // FlowMigrateResultEntity.
            val response = it as BaseResponse<FlowMigrateResultEntity>
            success?.invoke(response)
        },{
            error?.invoke(it)
        }))
    }
}
