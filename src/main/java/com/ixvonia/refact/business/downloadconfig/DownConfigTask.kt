/*
 * Fetches configuration files by type. One POST sends each requested type with its stored version,
 * and the server answers with a list of entries. Each entry with a non-empty URL is downloaded
 * into its requester's destination file, unless the stored version matches and the file already
 * exists. Versions are kept in shared preferences by type: they are read to build the request and
 * written after each completed download. Both HTTP calls block inside the observables, so they run
 * on whatever thread the subscriber uses.
 */
package com.ixvonia.refact.business.downloadconfig

import android.content.Context
import android.text.TextUtils
import com.google.gson.Gson
import com.squareup.okhttp.ConnectionPool
import com.squareup.okhttp.MediaType
import com.squareup.okhttp.OkHttpClient
import com.squareup.okhttp.Request
import com.squareup.okhttp.RequestBody
import com.ixvonia.refact.business.netcheck.NetworkManager
import com.ixvonia.refact.config.Configuration
import com.ixvonia.refact.utils.JLog
import com.ixvonia.refact.utils.SharedPreferencesUtils
import com.ixvonia.refact.utils.StringUtils
import java.io.File
import rx.Observable
import rx.lang.kotlin.observable

class DownConfigTask(private val context: Context) {
    private val JSON = MediaType.parse("application/json; charset=utf-8")
    /**
     * The pool keeps at most one idle connection alive, for 10000 ms.
     */
    private val okHttpClient = OkHttpClient().setConnectionPool(ConnectionPool(1, 10000))
    private val gson = Gson()


    data class ReqData(
            val type: String,
            val destFile: File,
            val id: String,
            val success: ((ReqData) -> Unit)? = null,
            val status:((Int) -> Unit)? = null
    )

    /**
     * Only entries whose file was actually written are emitted, each right after its success
     * callback. Unchanged versions and failed downloads are passed over silently.
     */
    fun download(data: ArrayList<ReqData>) : Observable<ReqData>{
        return requestFileList(data).flatMap { resp ->
            Observable.create<ReqData> {
                subscriber ->
                for (respListData in resp.respListDatas) {
                    JLog.logd(this@DownConfigTask,"download " + respListData)
                    // The !! throws if the server returns a funType that no request carried.
                    val reqData = data.find { it.type == respListData.funType }!!
                    // The status callback fires only for "BW" with a non-empty version, and does
                    // so whether or not a download follows.
                    if(respListData.funType == "BW" && !TextUtils.isEmpty(respListData.version)) {
                        reqData.status?.invoke(respListData.status)
                    }
                    if (respListData.resUrl.length > 0 && downloadFile(respListData, reqData.destFile)) {
                        reqData.success?.invoke(reqData)
                        subscriber.onNext(reqData)
                    }
                }
                subscriber.onCompleted()
            }
        }
    }


    internal fun downloadFile(resp: RespListData, destFile: File): Boolean {
        val version = resp.version
        val type = resp.funType

        // For example, if both the stored and returned versions are "3" and the file exists, no
        // request is made. If the file was deleted, it is fetched again.
        if (version == localVersion(type) && destFile.exists()) {
            JLog.logd(this,"${resp.funType} version same:${resp.version}, and ${destFile.absolutePath} exist")
            return false
        }
        val request = Request.Builder().url(resp.resUrl).build()
        val call = okHttpClient.newCall(request)
        val response = call.execute()
        if (response.isSuccessful) {
            destFile.parentFile.mkdirs()
            response.body().byteStream().use { body ->
                destFile.outputStream().use { fileOutputStream -> body.copyTo(fileOutputStream) }
            }
            // The version is saved only after the copy completes, so a copy that throws leaves the
            // old version and the next run retries.
            localVersion(resp.funType,resp.version)
            return true
        }
        // Closing the body on failure releases the connection for the next call.
        response.body().close()
        return false
    }

    private fun requestFileList(funType: ArrayList<DownConfigTask.ReqData>): Observable<DownCfgRespData> = observable<DownCfgRespData> {
        subscriber ->
        val url = DownCfgUtil.setBaseUrl() + "/bss/terminalfunction/noauth/QueryTmlFuncVersionListInfo"
         val json = createJson(funType)
        val requestBody = RequestBody.create(JSON, json)
        val request = Request.Builder().post(requestBody).url(url).build()

        val call = okHttpClient.newCall(request)
        val response = call.execute()
        if (response.isSuccessful) {
            val bodyStr = response.body().string()
            val listData = gson.fromJson(bodyStr,DownCfgRespData::class.java)
            subscriber.onNext(listData)
            subscriber.onCompleted()
        }else {
            subscriber.onError(Throwable("request failure, code=${response.code()}"))
        }
    }

    private fun createJson(funType: ArrayList<DownConfigTask.ReqData>): String {
        val reqData = DownCfgReqData()
        val imeiLen = 15
        reqData.imei = StringUtils.add0ToHeadString(Configuration.getImei(context), imeiLen)

        val plmn = NetworkManager.plmn
        // For example, "46001" splits into mcc "460" and mnc "01". A PLMN of three characters or
        // fewer leaves both unset.
        if (plmn.length > 3) {
            reqData.mcc = plmn.substring(0,3)
            reqData.mnc = plmn.substring(3)
        }

        funType.forEach {
            // Each entry reports the locally stored version so the server can compare it with its
            // current one.
            val listData = ReqListData(it.type, it.id, localVersion(it.type))
            JLog.logd(this,"request_config $listData")
            reqData.addFunReqListDatas(listData)
        }
        return gson.toJson(reqData)
    }

    // Stores the version when one is given, then returns the stored version for the type
    private fun localVersion(type: String,version: String? = null):String {
        // createJson and downloadFile both use this same per-type key.
        val key = "DownConfigCompont_$type"
        if(version != null) {
            SharedPreferencesUtils.putString(context,key,version)
        }
        return SharedPreferencesUtils.getString(context, key)
    }
}
