/*
 * Sends a GET request to the upgrade service's version-check endpoint with the required VER, SID
 * and CFG values, any non-null optional device fields and a normalized language tag. On success,
 * the plain-text body of '&'-joined key=value pairs is parsed into an Update and passed to the
 * success callback. Errors go through ResponseUtil.doError to the error callback. The NetClient
 * returned by get() is handed back to the caller.
 */
package com.ixvonia.sdk.client.update

import com.ixvonia.net.NetClient
import com.ixvonia.sdk.base.ServiceEnvironment
import com.ixvonia.sdk.client.update.entity.Update
import com.ixvonia.sdk.exception.ResponseThrowable
import com.ixvonia.sdk.utils.RequestUtil
import com.ixvonia.sdk.utils.ResponseUtil

class UpdateClient : UpdateClientInterface {
    override fun versionCheckAndDesc(imei: String?, model: String?, VER: String, SID: String, CFG: String, usr: String?, reg: String?, flg: String?, success: ((Any?) -> Unit)?, error: ((ResponseThrowable) -> Unit)?): NetClient =
            NetClient.builder()
                    .url(ServiceEnvironment.UPGRADE_URL + UrlPath.VERSION_CHECK_AND_DESC)
                    .params(HashMap<String, String>().apply {
                        put("VER", VER)
                        put("SID", SID)
                        put("CFG", CFG)
                        // Optional fields are added only when non-null, so absent values are left
                        // out of the query instead of being sent empty.
                        model?.let {
                            put("MODEL", it)
                        }
                        usr?.let {
                            put("USR", it)
                        }
                        reg?.let {
                            put("REG", reg)
                        }
                        flg?.let {
                            put("FLG", it)
                        }
                        // The imei argument is sent under the DID key.
                        imei?.let {
                            put("DID", it)
                        }
                        // A tag such as "zh-CN" is sent as "zh_cn".
                        put("LAN", RequestUtil.langType.replace("-", "_").lowercase())
                    })
                    .success {
                        (it as? String)?.split("&")?.let { list ->
                            val map = HashMap<String, String>()
                            for (i in list) {
                                // A segment like "A=b=c" splits into three parts and is dropped,
                                // while "A=" keeps an empty value; a repeated key keeps its last
                                // value.
                                i.split("=").let {
                                    if (it.size == 2) {
                                        map[it[0]] = it[1]
                                    }
                                }
                            }
                            // Response body: key=value pairs joined by '&', e.g. UDP=update&VER=0.0.0.9&MDVALUE=2&DESC=test&SIZE=2113&FTP=<apk url>
                            val update = Update(map["UDP"], map["VER"], map["MDVALUE"], map["DESC"], map["SIZE"], map["FTP"])
                            // Keys missing from the body become null fields of the Update.
                            success?.invoke(update)
                        } ?: kotlin.run {
                            // A body that is not a String still counts as success, but with null.
                            success?.invoke(null)
                        }
                    }
                    .error {
                        ResponseUtil.doError(it, error)
                    }
                    .build()
                    .get()

}
