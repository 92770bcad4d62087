/*
 * Tops up with a voucher code and checks the result of a voucher top-up for the stored user. Each
 * public method launches on GlobalScope, reads the user from UserRepository and, only if one
 * exists, calls its private overload with the user id and token. A null token becomes an empty
 * string. The private overloads request with responseWithParams true, add the request to
 * getNetClients(), and unwrap the ParamsEntity reply before calling success.
 */
package com.ixvonia.ui.common.repository

import com.ixvonia.sdk.LansatraSDKManager
import com.ixvonia.sdk.client.bss.entity.TopupCode
import com.ixvonia.sdk.data.entity.ParamsEntity
import com.ixvonia.sdk.exception.ResponseThrowable
import com.ixvonia.ui.common.base.BaseRepository
import com.ixvonia.ui.common.data.user.UserBean
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class RechargeCardRepository : BaseRepository() {

    /**
     * 充值卡充值
     */
    fun topupByVoucher(voucherCode: String, channelType:String, conversion: String, imei: String? = null, success: ((TopupCode) -> Unit)?, error: ((ResponseThrowable) -> Unit)?) {
        // imei defaults to null and is passed on unchanged to the client.
        GlobalScope.launch {
            val userBean = UserRepository().user() as UserBean?
            userBean?.let {
                topupByVoucher(
                    userBean.userId,
                    userBean.accessToken?:"",
                    voucherCode,
                    channelType,
                    conversion,
                    imei,
                    success,
                    error)
            }
        }
    }

  /**
   * 查询优惠券充值结果
   */
    fun checkVoucherResult(voucherCode: String, conversion: String, success: ((TopupCode) -> Unit)?,
                        error: ((ResponseThrowable) -> Unit)?) {
      GlobalScope.launch {
        // With no stored user the check is never sent and neither callback runs.
        val userBean = UserRepository().user() as UserBean?
        userBean?.let {
          checkVoucherResult(
            userBean.userId,
            userBean.accessToken?:"",
            voucherCode,
            conversion,
            success,
            error
          )
        }
      }
    }

  /**
   * 本地：查询优惠券充值结果
   */
    private fun checkVoucherResult(userId:String, accessToken:String, voucherCode: String, conversion: String,
                                         success: ((TopupCode) -> Unit)?,
                                         error: ((ResponseThrowable) -> Unit)?) {
      getNetClients().apply {
        // Arguments here are positional, so their order must match the client's checkVoucherResult
        // parameters. The string "APP" is passed as a fixed value instead of coming from the
        // caller.
        add(LansatraSDKManager.clientManager.bssClient.checkVoucherResult(
          true, userId,accessToken, voucherCode,"APP", conversion,
          {
            // The cast throws if the reply is not a ParamsEntity.
            val entity = it as ParamsEntity<*>
            // If data is null or of another type, nothing is reported: neither success nor error
            // is called.
            if(entity.data is TopupCode){
              success?.invoke(entity.data)
            }
          },{
            error?.invoke(it)
          }
        ))
      }
    }

  /**
   * 本地：充值卡充值
   */
    private fun topupByVoucher(
        userId:String,
        accessToken:String,
        voucherCode: String,
        channelType:String,
        conversion: String,
        imei: String? = null,
        success: ((TopupCode) -> Unit)?,
        error: ((ResponseThrowable) -> Unit)?,
    ) {
        getNetClients().apply {
            // Same flow as checkVoucherResult but with named arguments. Here channelType and imei
            // come from the caller.
            add(LansatraSDKManager.clientManager.bssClient
                .topupByVoucher(responseWithParams = true,
                    loginCustomerId=userId,
                    accessToken=accessToken,
                    voucherCode=voucherCode,
                    channelType=channelType,
                    conversion=conversion,
                    imei=imei,
                    success={
                        val entity = it as ParamsEntity<*>
                        if(entity.data is TopupCode){
                            // success receives the TopupCode taken out of the wrapper, not the
                            // ParamsEntity itself.
                            success?.invoke(entity.data)
                        }
                    },
                  error = {
                    error?.invoke(it)
                  }))
        }

    }
}
