/*
 * Declares the calls that MidClient implements, each returning a NetClient and reporting through
 * optional success and error callbacks. Defaults let callers omit responseWithParams and most
 * callbacks. Because responseWithParams comes first but required parameters follow it, skipping it
 * means passing the rest as named arguments. Nullable fields such as app_version have no default
 * and must still be passed, even as null. upLoadMp3File gives its callbacks no defaults, so both
 * must be supplied, though either may be null.
 */
package com.ixvonia.sdk.client.mid

import com.ixvonia.net.NetClient
import com.ixvonia.sdk.exception.ResponseThrowable
import java.io.File

interface MidClientInterface {

    fun queryBanner(responseWithParams: Boolean? = null, regionCode: String,
                    channel_code: String,
                    orgCode: String,
                    positionCode: String,
                    mvnoCode: String,
                    app_version: String?,
                    os_version: String?,
                    device_model: String?,
                    userLevel: String,
                    section_id: String?,
                    success: ((Any) -> Unit)? = null,
                    error: ((ResponseThrowable) -> Unit)? = null): NetClient

    fun queryHomeActDialog(responseWithParams: Boolean? = null, orgId: String? = null,
                           mvnoId: String? = null, loginCustomerId: String? = null, regionCode: String, channel_code: String,
                           orgCode: String,
                           positionCode: String,
                           mvnoCode: String,
                           app_version: String?,
                           os_version: String?,
                           device_model: String?,
                           userLevel: String,
                           success: ((Any) -> Unit)? = null,
                           error: ((ResponseThrowable) -> Unit)? = null): NetClient

    fun queryOrgCode(responseWithParams: Boolean? = null, imei: String,
                     success: ((Any) -> Unit)? = null,
                     error: ((ResponseThrowable) -> Unit)? = null): NetClient

    /**
     * Its default is false rather than null; in MidClient both give the same result, because only
     * true selects the branch that includes the request map.
     */
    fun getGoodsImage(goodsId: String,
                      responseWithParams: Boolean? = false,
                      success: ((Any) -> Unit)? = null,
                      error: ((ResponseThrowable) -> Unit)? = null): NetClient

    /**
     * The error callback takes Any because MidClient passes it the raw NetClient error instead of
     * a ResponseThrowable.
     */
    fun updateLansatraConfig(success: ((Any) -> Unit)? = null, error: ((Any) -> Unit)? = null): NetClient

    /**
     * 上传图片
     */
    fun upLoadFile(channel_code: String,
                   loginCustomerId: String,
                   access_token: String,
                   file: File,
                   success: ((Any) -> Unit)? = null,
                   error: ((ResponseThrowable) -> Unit)? = null): NetClient

    /**
     * 上传 mp3 文件
     */
    fun upLoadMp3File(channel_code: String,
                   loginCustomerId: String,
                   access_token: String,
                   file: File,
                   success: ((Any) -> Unit)?,
                   error: ((ResponseThrowable) -> Unit)?): NetClient

    /**
     * mac, customerId and productKey are required, and each is sent as its own request parameter.
     */
    fun creatVirtualDevice(responseWithParams: Boolean? = null, mac: String, customerId: String, productKey: String,
                           success: ((Any) -> Unit)? = null,
                           error: ((ResponseThrowable) -> Unit)? = null): NetClient

    /**
     * responesType keeps its spelling, because the same name is also the parameter key sent to the
     * server.
     */
    fun getToken(responseWithParams: Boolean? = null, channel: String, clientId: String, responesType: String,
                           success: ((Any) -> Unit)? = null,
                           error: ((ResponseThrowable) -> Unit)? = null): NetClient
}
