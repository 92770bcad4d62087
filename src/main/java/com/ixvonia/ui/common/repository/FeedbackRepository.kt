/*
 * Wraps two SDK requests used for user feedback: submitting a feedback entry through the bss
 * client, and uploading a file through the mid client. Each request handle is added to
 * getNetClients(), and results are passed on through the caller's optional callbacks.
 */
package com.ixvonia.ui.common.repository

import com.ixvonia.sdk.LansatraSDKManager
import com.ixvonia.sdk.client.bss.entity.response.UploadResp
import com.ixvonia.sdk.exception.ResponseThrowable
import com.ixvonia.ui.common.base.BaseRepository
import com.ixvonia.ui.common.data.user.UserBean

import java.io.File

class FeedbackRepository : BaseRepository() {

    /***
     * 上传意见反馈
     */
    fun addFeedback(
        user: UserBean?,
        title: String,
        content: String,
        picUrls: ArrayList<String>?,
        tmlMsg: String?,
        success: (() -> Unit)?,
        error: ((ResponseThrowable?) -> Unit)?
    ) {
        // A null user sends null mvnoCode and userCode, and a null picUrls is sent as an empty
        // list. Success carries no payload.
        getNetClients().add(
            LansatraSDKManager.clientManager.bssClient.addFeedbackInfo(
                mvnoCode = user?.mvnoCode,
                userCode = user?.userCode,
                fbTittle = title,
                fbContext = content,
                picUrls = picUrls ?: arrayListOf(),
                tmlMsg = tmlMsg,
                success = {
                    success?.invoke()
                }, error = {
                    error?.invoke(it)
                }
            )
        )
    }


    /***
     * 上传文件
     */
    fun upLoadFile(channel_code: String,
                   loginCustomerId: String,
                   access_token: String,
                   file: File,
                   success: ((UploadResp?) -> Unit)? = null,
                   error: ((ResponseThrowable?) -> Unit)? = null) {
        // If the response is not an UploadResp, success is still called but with null, so callers
        // must null-check the result before reading it.
        getNetClients().add(
            LansatraSDKManager.clientManager.midClient.upLoadFile(channel_code, loginCustomerId, access_token, file,
                  {
                      if(it is UploadResp)
                            success?.invoke(it)
                      else success?.invoke(null)
                  } ,{
                      error?.invoke(it)
                  })
        )
    }

}
