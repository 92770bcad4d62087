/*
 * Backs the contact-us screen: it loads the contact dictionary for the current user on an IO
 * coroutine and publishes it through dictionaryLive. It also copies text to the clipboard and
 * launches a chat app or an email client. Launches add FLAG_ACTIVITY_NEW_TASK so they can start
 * outside an activity, and a missing target app is caught instead of crashing.
 */
package com.ixvonia.ui.main.contact_us

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixvonia.app_core.toast.showToast
import com.ixvonia.log.ULog
import com.ixvonia.sdk.client.bss.entity.response.DictionaryEntity
import com.ixvonia.sdk.utils.ActivityUtils
import com.ixvonia.sdk.utils.Utils
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.repository.DictionaryRepository
import com.ixvonia.ui.common.repository.UserRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ContactUsViewModel : BaseViewModel(){
    private var userRepository = UserRepository()
    var dictionaryRepository = DictionaryRepository()
    /**
     * Filled only on success; postValue lets the repository callback deliver from a background
     * thread.
     */
    val dictionaryLive = MutableLiveData<List<DictionaryEntity>>()

    override fun start() {
    }

    fun queryNetDictionaryData() {
        viewModelScope.launch(Dispatchers.IO){
            val user = userRepository.user()
            // Without a logged-in user the guest token is used
            val accessToken = if (user == null) {
                "lansatra_guest_mode"
            } else {
                user?.accessToken?: ""
            }
            // Joins the user's mvnoCode with a fixed suffix, e.g. mvnoCode "A1" gives
            // "A1_CONTACTUS".
            val dicKey = "${user?.mvnoCode}_CONTACTUS"
            // On failure the inherited commonProcessError handles it and dictionaryLive keeps its
            // old value.
            dictionaryRepository.queryNetDictionary(dicKey, accessToken, success = {
                ULog.d("queryNetDictionaryData success , dataSize = ${it?.size}")
                dictionaryLive.postValue(it)
            }, error = {
                commonProcessError(it)
            })
        }
    }

    fun gotoWeChat(){
        try {
            // Explicit MAIN/LAUNCHER intent bound to a fixed package and activity, so only that
            // app can answer it.
            val intent = Intent("android.intent.action.MAIN")
            val cmp: ComponentName =  ComponentName("com.tencent.mm","com.tencent.mm.ui.LauncherUI")
            intent.addCategory(Intent.CATEGORY_LAUNCHER)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.component = cmp
            ActivityUtils.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // Thrown when that package is not installed; a toast tells the user instead.
            showToast(R.string.ui_common_uninstall_wechat)
        }
    }
    /**
     * 复制到剪贴板
     * @param str : String  需要复制到剪贴板的 string
     */
    fun clipboard(str : String){
        // Uses the application context, so app must already be set or the !! throws.
        val clipboardManager = MyApplication.app!!.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("Label", str)
        // Replaces whatever the clipboard held; "Label" is only the clip's description.
        clipboardManager.primaryClip = clip
    }

    fun gotoActivity(intent: Intent){
        try {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            MyApplication.app!!.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // A missing handler is dropped without any feedback to the user.
            return
        }
    }

    fun openEmail(email: String) {
        val emailUri = Uri.parse("mailto:$email")

        val pm: PackageManager = Utils.getApp().packageManager
        val emailSelectorIntent = Intent(Intent.ACTION_SENDTO, emailUri)
        val resInfo: List<ResolveInfo> = pm.queryIntentActivities(emailSelectorIntent, 0)
        // The result only decides whether a log line is written; both branches start the same
        // ACTION_SENDTO intent.
        if (resInfo.isNotEmpty()) {
            gotoActivity(Intent(Intent.ACTION_SENDTO, emailUri))
        } else {
            ULog.i("openEmail no email client chooserIntent is null ")
            gotoActivity(Intent(Intent.ACTION_SENDTO, emailUri))
        }
    }
}
