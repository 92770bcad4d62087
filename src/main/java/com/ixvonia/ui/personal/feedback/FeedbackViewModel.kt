/*
 * Collects a feedback title, text and optional picked images, and sends them through
 * FeedbackRepository. uploadFile works on the IO dispatcher: each image is decoded, re-encoded as
 * a JPEG temp file and uploaded, and the returned URLs gather in picUrlList. A shared
 * AtomicInteger counts finished images, and whichever image brings it to pics.size calls submit.
 * submit adds device details, and its success path reports through the success LiveData.
 */
package com.ixvonia.ui.personal.feedback

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixvonia.log.ULog
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.constants.DirPath
import com.ixvonia.ui.common.data.user.UserBean
import com.ixvonia.ui.common.getApp
import com.ixvonia.ui.common.repository.BannerRepository
import com.ixvonia.ui.common.repository.FeedbackRepository
import com.ixvonia.ui.common.repository.UserRepository
import com.ixvonia.ui.common.util.DeviceUtil
import com.ixvonia.ui.common.util.PackageUtil
import java.io.BufferedOutputStream
import java.io.File
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

open class FeedbackViewModel : BaseViewModel() {
    /**
     * Set to true through postValue once the feedback is accepted, since the repository callback
     * need not run on the main thread.
     */
    var success = MutableLiveData<Boolean>()
    /**
     * Shared by all upload callbacks of one uploadFile call; it is cleared after submit succeeds
     * or fails and after any upload error, so the next call starts empty.
     */
    private val picUrlList: ArrayList<String> = ArrayList()

    override fun start() {
    }

    fun uploadFile(title:String?, content: String,  pics: List<Intent>?) {
        showLoading()
        viewModelScope.launch(Dispatchers.IO) {
            // The user is read once; a null user sends empty strings as userId and accessToken.
            val mUserBean = UserRepository().user()
            if (!pics.isNullOrEmpty()) {
                // Counts images that failed to prepare as well as uploads that succeeded, so
                // either can be the one that triggers submit.
                val finished = AtomicInteger(0)
                val filePath = File(DirPath.DIR_PIC_TEMP)
                if (!filePath.exists()) {
                    filePath.mkdirs()
                }
                // The index i also names the temp file, so each image gets its own file.
                for (i in 0 until pics.size) {
                    val file = try {
                        val path = pics[i].data?.path
                        ULog.d("upload pic path:$path")
                        // For a path ending in ".png" with i = 0, this gives ".png" and the file
                        // tempPic1.png.
                        val formatIndex = path?.substring(path.lastIndexOf("."), path.length)
                        val out = File(DirPath.DIR_PIC_TEMP, "tempPic" + (i + 1) + formatIndex )
                        //读取选择图片
                        BufferedOutputStream(out.outputStream()).use { stream ->
                            val bitmap = MyApplication.instance.contentResolver.openInputStream(pics[i].data!!).use {
                                // The image is read through the content resolver from the Intent's
                                // Uri, not from the raw path string.
                                BitmapFactory.decodeStream(it)
                            }
                            // Writes JPEG data at quality 80 whatever extension the file name
                            // carries.
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream)
                            stream.flush()
                        }
                        out
                    } catch (e: Exception) {
                        // A failed image still counts as finished, so the other uploads can still
                        // reach submit; returning null skips its upload.
                        ULog.e("create temp pic error", e)
                        dismissLoading()
                        if (finished.incrementAndGet() == pics.size) {
                            submit(mUserBean, title, content, picUrlList)
                        }
                        null
                    }

                    // Runs only for images that were written to a temp file.
                    file?.let { compressFile ->
                        FeedbackRepository().upLoadFile(
                            BannerRepository.CHANNEL_CODE,
                            mUserBean?.userId ?: "",
                            mUserBean?.accessToken ?: "", compressFile,
                            success = {
                                viewModelScope.launch {
                                    // The temp file is removed once its upload has succeeded, in a
                                    // coroutine on viewModelScope's default dispatcher.
                                    if (compressFile.exists()) {
                                        compressFile.delete()
                                    }
                                }

                                if (it != null) {
                                    // A response without an objectURL adds nothing but still
                                    // counts toward finished.
                                    it.objectURL?.let { picUrl ->
                                        picUrlList.add(picUrl)
                                    }
                                }

                                if (finished.incrementAndGet() == pics.size) {
                                    // Feedback is sent only once every picture has been handled,
                                    // so the submit fires on the last picture to finish.
                                    submit(mUserBean, title, content, picUrlList)
                                }
                            },
                            error = {
                                ULog.d("uploadFile error = ${it}")
                                if (compressFile.exists()) {
                                    // Upload errors clear gathered URLs and go to
                                    // commonProcessError without advancing finished.
                                    compressFile.delete()
                                }
                                picUrlList.clear()
                                commonProcessError(it)
                                dismissLoading()
                            })
                    }
                }
            } else {
                // With no images, feedback is sent at once with a null picture list.
                submit(mUserBean, title, content, null)
            }
        }
    }

    /**
     * Gathers device model, OS release and app version to send with the feedback.
     */
    private fun getFeedbackInfo(): HashMap<String, String> {
        val feedbackMap = HashMap<String, String>()
        feedbackMap["model"] = DeviceUtil.getDeviceModel()
        feedbackMap["os"] = Build.VERSION.RELEASE
        // Falls back to the literal text "null" when no version info is found.
        feedbackMap["version"] = PackageUtil.getVersionInfo(MyApplication.instance)?.versionName ?: "null"
        return feedbackMap
    }

    internal fun submit(user: UserBean?, title: String?, content: String?, pics: ArrayList<String>?) {
        // The map is sent as its toString form, such as {model=..., os=..., version=...}.
        val feedbackInfo = getFeedbackInfo().toString()
        // A null title is replaced by a localized string resource.
        val finalTitle = title ?: getApp().getString(R.string.ui_personal_another)
        FeedbackRepository().addFeedback(
            user,
            finalTitle,
            content.orEmpty(),
            pics,
            feedbackInfo,
            success = {
                ULog.i("feedback success")
                dismissLoading()
                picUrlList.clear()
                success.postValue(true)
            },
            error = {
                dismissLoading()
                picUrlList.clear()
                commonProcessError(it)
            }
        )
    }
}
