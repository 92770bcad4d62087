/*
 * Builds HTTP calls on a Retrofit service and runs resumable downloads split into byte ranges. The
 * plain methods pick a method code, and request() turns it into one service call on the service
 * from RetrofitCreator, or null when no call applies. download() chains three transformers: a
 * direct connection records contentLength, a database record picks or reuses the target and temp
 * paths, and the temp file yields one byte range per thread. Each range is fetched with a Range
 * header and written into its own slice of the target file, while its slot in the temp file
 * advances so a later run can resume. The fields contentLength, targetFile, tempFile and
 * currentLength are shared state, set in that order.
 */
package com.ixvonia.net.retrofit.retrofit

import android.os.Build
import android.os.Environment
import com.google.gson.Gson
import com.ixvonia.net.config.BaseNetConfigurator
import com.ixvonia.net.data.NetDatabase
import com.ixvonia.net.data.bean.DownloadBean
import com.ixvonia.net.data.bean.ProgressBean
import com.ixvonia.net.data.bean.UpLoadBean
import com.ixvonia.net.retrofit.retrofit.bean.RangeBean
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.FlowableEmitter
import io.reactivex.FlowableTransformer
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import org.reactivestreams.Publisher
import java.io.BufferedInputStream
import java.io.File
import java.io.InputStream
import java.io.RandomAccessFile
import java.net.HttpURLConnection
import java.net.URL
import java.nio.channels.FileChannel

internal class RetrofitClient(
    private val url: String,
    private val params: Map<String, Any>,
    private val headers: Map<String, Any>,
    private val files: ArrayList<UpLoadBean>?,
    private val downloadDir: String?,
    private val downloadName: String?,
    private val threadCount: Int,
    private val dealSameName: Boolean?,
    private var body: RequestBody? = null,
    private var netConfigurator: BaseNetConfigurator? = null
) {

    /**
     * Method codes passed to request(); each one maps to a single service call there.
     */
    companion object {
        const val EACH_TEMP_SIZE = 16   //每一组区间信息的字节数（区间首和尾各 8 个字节）
        const val GET = 0
        const val POST = 1
        const val POST_RAW = 2
        const val PUT = 3
        const val PUT_RAW = 4
        const val DELETE = 5
        const val UPLOAD = 6
    }

    /**
     * Used as the download directory whenever downloadDir is null; it ends with a separator so
     * file names can be appended directly.
     */
    private val defaultDir = Environment.getExternalStorageDirectory().absolutePath + File.separator +
            "ixvonia-download" + File.separator
    private var contentLength: Long? = null   //文件总字节数
    private var targetFile: File? = null      //下载最终文件
    private var tempFile: File? = null        //下载临时文件 - 记录各个区间已下载的字节数
    /**
     * Bytes already held across all ranges. getRange() rebuilds it from the temp file, then each
     * range's read loop adds to it under synchronized(this), because ranges run at the same time
     * on io threads.
     */
    private var currentLength: Long = 0L

    /*** Get ***/
    internal fun get() = request(GET)

    /*** Post ***/
    internal fun post() = request(POST)

    /*** PostRaw ***/
    internal fun postRaw(): Observable<String>? {
        // Params are serialized with Gson into a JSON body stored in the body field, which
        // request() reads for POST_RAW; empty params throw before any request is built.
        if (params.isEmpty()) throw RuntimeException("params can not be empty")
        val gson = Gson()
        val listJson = gson.toJson(params)
        val type = "application/json;charset=UTF-8".toMediaTypeOrNull()
        this.body = RequestBody.create(type, listJson)
        return request(POST_RAW)
    }

    /*** Put ***/
    internal fun put() = request(PUT)

    /*** PutRaw ***/
    internal fun putRaw(): Observable<String>? {
        // Builds the same JSON body as postRaw(), which request() reads for PUT_RAW.
        if (params.isEmpty()) throw RuntimeException("params can not be empty")
        val gson = Gson()
        val listJson = gson.toJson(params)
        val type = "application/json;charset=UTF-8".toMediaTypeOrNull()
        this.body = RequestBody.create(type, listJson)
        return request(PUT_RAW)
    }

    /*** Delete ***/
    internal fun delete() = request(DELETE)

    /*** Upload ***/
    internal fun upload() = request(UPLOAD)

    /*** 发起请求 ***/
    fun request(method: Int): Observable<String>? {
        // Returns null when no service is available, when a raw method finds body unset, or for an
        // unknown code. UPLOAD builds the multipart body right away, so an empty file list throws
        // here and not inside the Observable.
        val service = RetrofitCreator.instance.getService(netConfigurator)
        return if (service != null) {
            when (method) {
                GET -> service.get(url, params, headers)
                POST -> service.post(url, params, headers)
                POST_RAW -> if (body != null) service.postRaw(url, body!!, headers) else null
                PUT -> service.put(url, params, headers)
                PUT_RAW -> if (body != null) service.putRaw(url, body!!, headers) else null
                DELETE -> service.delete(url, params, headers)
                UPLOAD -> service.upload(url, getMultipartBody(), params, headers)
                else -> null
            }
        } else null
    }

    /*** MultipartBody ***/
    private fun getMultipartBody(): MultipartBody {
        // A null or empty file list throws. Otherwise each UpLoadBean becomes one form-data part,
        // named by its key and using its name as the file name.
        return if (files.isNullOrEmpty()) {
            throw RuntimeException("files can not be empty")
        } else {
            val builder = MultipartBody.Builder()
            files?.forEach { uploadBean ->
                val body = RequestBody.create(MultipartBody.FORM.toString().toMediaTypeOrNull(), uploadBean.file)
                builder.addFormDataPart(uploadBean.key, uploadBean.name, body)
            }
            builder.setType(MultipartBody.FORM)
            builder.build()
        }
    }

    /*** Download ***/
    internal fun download(): Flowable<ProgressBean> {
        // Order matters here. The header step sets contentLength, which the info step stores and
        // prepareTempInfo divides. The list step sets targetFile and tempFile, which every range
        // writer uses. Each RangeBean is then downloaded as its own request, and all progress
        // items merge into one Flowable.
        return Flowable.just(URL(url))
            .compose(transformerHeader())
            .compose(transformerDownloadInfo())
            .compose(transformerDownloadList())
            .flatMap { rangeList -> Flowable.fromIterable(rangeList) }
            .flatMap { rangeBean ->
                val service = RetrofitCreator.instance.getService(netConfigurator)
                service?.let { downloadRange(rangeBean, it) }
            }
    }
    
    /*** 获取响应的 Header 信息和文件大小 contentLength ***/
    private fun transformerHeader(): FlowableTransformer<URL, Map<String, MutableList<String>>> {
        return FlowableTransformer { upStream ->
            upStream.map { url ->
                val httpUrlConnection = url.openConnection() as HttpURLConnection
                httpUrlConnection.connect()
                val headerFields = httpUrlConnection.headerFields
                //文件总字节数等于 文件内容长度
                contentLength = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    httpUrlConnection.contentLengthLong
                } else {
                    httpUrlConnection.contentLength.toLong()
                }
                httpUrlConnection.disconnect()
                headerFields
            }
        }
    }
    
    /*** 获取下载信息 ***/
    private fun transformerDownloadInfo(): FlowableTransformer<Map<String, MutableList<String>>, DownloadBean> {
        return FlowableTransformer { upStream ->
            upStream.map { headFields ->
                val dir = downloadDir ?: defaultDir
                val fileDir = File(dir)
                if (!fileDir.exists()) fileDir.mkdirs()
                // A stored record for this url is kept only when the server sends a non-empty
                // Last-Modified equal to the stored one. Otherwise its target file, its temp file
                // and the record are removed, so the download starts fresh.
                var downloadBean = NetDatabase.instance.downloadDao().query(url)
                val lastModified = headFields["Last-Modified"]?.get(0) ?: ""
                if (downloadBean != null && (lastModified.isNullOrEmpty() || downloadBean.lastModified != lastModified)) {
                    val targetFile = File(downloadBean.targetPath)
                    if (targetFile.exists()) targetFile.delete()
                    val tempFile = File(downloadBean.tempPath)
                    if (tempFile.exists()) tempFile.delete()
                    NetDatabase.instance.downloadDao().delete(downloadBean)
                    downloadBean = null
                }
                if (downloadBean == null) {
                    // Without downloadName, the name is the url from its last slash on. The name
                    // must contain a dot, because suffixIndex -1 makes substring throw. For
                    // "a.apk", realName is "a" and suffix is ".apk".
                    val name = downloadName ?: url.substring(url.lastIndexOf("/"), url.length)
                    val suffixIndex = name.lastIndexOf(".")
                    val realName = name.substring(0, suffixIndex)
                    val suffix = name.substring(suffixIndex, name.length)
                    var sameNameIndex = 0
                    var tempPath: String
                    var targetPath: String
                    // When dealSameName is not true, the first pair of paths is used and any files
                    // already there are deleted. When it is true, the index climbs until neither
                    // path exists: with a.apk present, the loop ends on a(1).apk and a(1).temp.
                    do {
                        if (sameNameIndex == 0) {
                            targetPath = "$dir$name"
                            tempPath = "$dir$realName.temp"
                        } else {
                            targetPath = "$dir$realName($sameNameIndex)$suffix"
                            tempPath = "$dir$realName($sameNameIndex).temp"
                        }
                        if (dealSameName != true) {
                            val targetFile = File(targetPath)
                            if (targetFile.exists()) targetFile.delete()
                            val tempFile = File(tempPath)
                            if (tempFile.exists()) tempFile.delete()
                            break
                        } else {
                            sameNameIndex += 1
                        }
                    } while (File(targetPath).exists() || File(tempPath).exists())
                    // The new record stores the contentLength set by transformerHeader, so that
                    // step must run first.
                    downloadBean = DownloadBean(
                        null,
                        url,
                        targetPath,
                        tempPath,
                        lastModified,
                        contentLength!!
                    )
                    NetDatabase.instance.downloadDao().insert(downloadBean)
                }
                downloadBean
            }
        }
    }
    
    /*** 获取下载范围集合 ***/
    private fun transformerDownloadList(): FlowableTransformer<DownloadBean, ArrayList<RangeBean>> {
        return FlowableTransformer { upStream ->
            upStream.map { downloadBean ->
                targetFile = File(downloadBean.targetPath)
                tempFile = File(downloadBean.tempPath)
                // A resume needs both files. If either is missing, both are cleared and the temp
                // file is rewritten with fresh ranges; otherwise the recorded positions are
                // reused.
                if (tempFile?.exists() != true || targetFile?.exists() != true) {
                    if (targetFile?.exists() == true) targetFile?.delete()
                    if (tempFile?.exists() == true) tempFile?.delete()
                    prepareTempInfo()
                }
                getRange()
            }
        }
    }
    
    /*** 创建临时文件 ***/
    private fun prepareTempInfo() {
        // Lays out the temp file as threadCount slots of EACH_TEMP_SIZE bytes, each holding a
        // start long and an end long. Mapping the region grows the file to that size. Errors are
        // rethrown so the stream fails.
        var accessFile: RandomAccessFile? = null
        var channel: FileChannel? = null
        try {
            accessFile = RandomAccessFile(tempFile, "rw")
            channel = accessFile.channel
            val map = channel.map(
                FileChannel.MapMode.READ_WRITE, 0L,
                (threadCount * EACH_TEMP_SIZE).toLong()
            )
            // Splits the bytes by threadCount, and the last slot also takes the remainder.
            // Example: contentLength 10 with threadCount 3 gives length 3 and slots (0,2), (3,5),
            // (6,9).
            val length = contentLength!! / threadCount
            for (i in 0 until threadCount) {
                val startIndex: Long
                val endIndex: Long
                if (i == threadCount - 1) {
                    startIndex = i * length
                    endIndex = contentLength!! - 1
                } else {
                    startIndex = i * length
                    endIndex = (i + 1) * length - 1
                }
                // Relative puts advance the buffer position, so slot i lands at offset i *
                // EACH_TEMP_SIZE.
                map.putLong(startIndex)
                map.putLong(endIndex)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            throw e
        } finally {
            try {
                channel?.close()
                accessFile?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /*** 获取各个线程的下载区间 ***/
    private fun getRange(): ArrayList<RangeBean> {
        val list = ArrayList<RangeBean>()
        var accessFile: RandomAccessFile? = null
        var channel: FileChannel? = null
        try {
            // Reads each slot back. A slot's start is the next byte it must fetch, since the
            // writer advances it as data arrives.
            accessFile = RandomAccessFile(tempFile, "rw")
            channel = accessFile.channel
            val map = channel.map(
                FileChannel.MapMode.READ_WRITE, 0L,
                (threadCount * EACH_TEMP_SIZE).toLong()
            )
            currentLength = 0L
            for (i in 0 until threadCount) {
                var start = map.getLong(i * EACH_TEMP_SIZE)
                val end = map.getLong(i * EACH_TEMP_SIZE + 8)
                // A finished slot can have its start past its end; such a start is clamped to the
                // end.
                if (start > end) start = end
                list.add(RangeBean(i, start, end))
                // For slots after the first, the previous slot's end plus one is this slot's
                // original start, so the difference counts bytes already done. Example: slots
                // (0,2), (3,5), (6,9) stored with starts 2, 4, 6 give currentLength = 2 + (4 - 3)
                // + (6 - 6) = 3.
                if (i != 0) start -= (map.getLong((i - 1) * EACH_TEMP_SIZE + 8) + 1)
                currentLength += start
            }
        } catch (e: Exception) {
            // Errors are only printed, so a failure here yields an empty or partial list.
            e.printStackTrace()
        } finally {
            try {
                channel?.close()
                accessFile?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return list
    }

    /*** 按区间开始下载 ***/
    private fun downloadRange(rangeBean: RangeBean, service: RetrofitService): Publisher<ProgressBean> {
        /*** 当前一个线程负责下载的区间信息 ***/
        val thisPos = rangeBean.position
        val thisStart = rangeBean.start
        val thisEnd = rangeBean.end
        // The Range header covers the inclusive bytes from the recorded start to the slot end.
        val range = "bytes=$thisStart-$thisEnd"
        return service.download(url, range, params, headers)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .flatMap { responseBody ->
                Flowable.create<ProgressBean>(
                    { emitDownloadRange(responseBody, thisStart, thisEnd, thisPos, it) },
                    BackpressureStrategy.BUFFER
                )
            }
    }

    /*** 发送 flowable ***/
    private fun emitDownloadRange(
        responseBody: ResponseBody,
        thisStart: Long,
        thisEnd: Long,
        thisPos: Int,
        emitter: FlowableEmitter<ProgressBean>
    ) {
        var stream: InputStream? = null
        var bufferedInputStream: BufferedInputStream? = null
        var accessFile: RandomAccessFile? = null
        var channel: FileChannel? = null
        var recordFile: RandomAccessFile? = null
        var recordChannel: FileChannel? = null
        try {
            stream = responseBody.byteStream()
            bufferedInputStream = BufferedInputStream(stream)
            accessFile = RandomAccessFile(targetFile, "rw")
            channel = accessFile.channel
            recordFile = RandomAccessFile(tempFile, "rw")
            recordChannel = recordFile.channel
            // Both files are memory-mapped. mapRecord spans all slots, while map spans only this
            // range of the target file, so the file grows to fit and each range writes without
            // touching the others.
            val mapRecord = recordChannel.map(FileChannel.MapMode.READ_WRITE, 0L, (threadCount * EACH_TEMP_SIZE).toLong())
            val map = channel.map(FileChannel.MapMode.READ_WRITE, thisStart, thisEnd - thisStart + 1)
            val bi = ByteArray(8 * 1024)
            var len = 0
            val progressBean = ProgressBean(currentLength, contentLength!!, targetFile!!.absolutePath)
            // Each chunk is written at the mapped position. Then this slot's start in the temp
            // file is raised by the same count, so an interrupted run resumes after it. Example:
            // start 3 plus a 2-byte chunk stores 5.
            while (bufferedInputStream.read(bi).also { len = it } != -1) {
                map.put(bi, 0, len)
                mapRecord.putLong(thisPos * EACH_TEMP_SIZE, mapRecord.getLong(thisPos * EACH_TEMP_SIZE) + len)
                // The same ProgressBean is updated and emitted again for every chunk of this
                // range, so subscribers see its currentLength change in place.
                synchronized(this) {
                    currentLength += len
                    progressBean.currentLength = currentLength
                }
                emitter.onNext(progressBean)
            }
            emitter.onComplete()
        } catch (e: Exception) {
            e.printStackTrace()
            // tryOnError avoids a crash when the subscriber has already cancelled.
            emitter.tryOnError(e)
        } finally {
            try {
                bufferedInputStream?.close()
                stream?.close()
                channel?.close()
                accessFile?.close()
                recordChannel?.close()
                recordFile?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
