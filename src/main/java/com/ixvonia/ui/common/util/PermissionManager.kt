/*
 * Shows explanation dialogs around runtime permission requests made through UPermission, and
 * records the time of each refusal. A request method builds a UPermission chain whose explain hook
 * opens a dialog. The user's choice there resumes or cancels the pending request through
 * ShouldRequest. Refusals are saved in KVUtils under key_permission_validity plus a permission
 * suffix. For 48 hours after a saved refusal, the dialog is replaced by a caller-supplied
 * deniedValidity action, or by a settings label in the BLE flow. jumpSettingPageDialog and
 * startSettingsPage send the user to the app's system settings page.
 */
package com.ixvonia.ui.common.util

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity

import com.ixvonia.app_core.permission.UPermission
import com.ixvonia.app_core.permission.callback.OnExplainListener
import com.ixvonia.app_core.permission.callback.OnRequestCallback
import com.ixvonia.app_core.permission.callback.OnSimpleCallback
import com.ixvonia.sdk.utils.KVUtils
import com.ixvonia.sdk.utils.TimeUtils
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.databinding.PersonalDialogCustomPermissionListBinding
import com.ixvonia.ui.common.dialog.permissions.BlePermissionDialogBuilder
import com.ixvonia.ui.common.dialog.tip.BtnBean
import com.ixvonia.ui.common.dialog.tip.TipDialogBuilder

object PermissionManager {

    // 拒绝时间记录的存储键前缀
    private const val key_permission_validity = "key_permission_validity_"

    /**
     * Asks for one permission, explaining it first through the String overload of
     * showExplainDialog; granted or denied is called from UPermission's result callback.
     */
    fun requestPermissionExplain(
        context: AppCompatActivity,
        permissions: String,
        explainTitle:String,
        explainContent:String,
        granted: (() -> Unit)? = null,
        denied: ((String) -> Unit)? = null,
        deniedValidity: ((activity: FragmentActivity?, permission: String) -> Unit)? = null,
    ){
        // The explain listener and the callback must both be attached before request(); request()
        // starts the flow.
        UPermission.with(context)
            .permission(permissions)
            .addExplain(object : OnExplainListener {
                override fun explain(
                    activity: AppCompatActivity?,
                    permissionList: MutableList<String>,
                    shouldRequest: OnExplainListener.ShouldRequest
                ) {
                    // Pass the library's ShouldRequest through so that the dialog buttons decide
                    // whether the system prompt appears.
                    showExplainDialog(activity, permissions, explainTitle,explainContent, denied, deniedValidity, shouldRequest)
                }
            })
            .addCallback(object : OnSimpleCallback{
                override fun onDenied() {
                    // Saves the refusal time under the same key that showExplainDialog reads,
                    // which starts the 48-hour window for this permission string.
                    KVUtils.getInstance().put(key_permission_validity + permissions, System.currentTimeMillis())
                    denied?.invoke(permissions)
                }

                override fun onGranted() {
                    granted?.invoke()
                }
            })
            .request()
    }


    /**
     * Either runs deniedValidity, or shows a refuse/agree dialog and reports the choice back
     * through shouldRequest.
     */
    fun showExplainDialog(activity: FragmentActivity? = null, permissions: String,explainTitle:String,explainContent:String,
                          denied: ((String) -> Unit)? = null,
                          deniedValidity: ((activity: FragmentActivity?, permission: String) -> Unit)? = null,
                          shouldRequest: OnExplainListener.ShouldRequest? = null
    ){
        val key = key_permission_validity + permissions
        // Measures the time between the stored refusal and now in 3600000 ms (one-hour) units, so
        // a refusal saved 10 hours ago gives 10 < 48, which is within the window.
        val validity = TimeUtils.getTimeSpanByNow(
            KVUtils.getInstance().getLong(key), 3600000
        ) < 48 //  是否在时效内

        // Inside the window no dialog is shown and shouldRequest is not called from here, so
        // deniedValidity is the only reaction.
        if (validity) deniedValidity?.invoke(activity, permissions)
        else {
            if (null != activity) {
                TipDialogBuilder(activity)
                    .title(explainTitle)
                    .content(explainContent)
                    .selects(BtnBean(R.string.ui_common_refuse, R.color.color_text_title_normal),
                        BtnBean(R.string.ui_common_agree, R.color.colorAccent))
                    .cancelable(false)
                    .canceledOnTouchOutside(false)
                    .click { dialog, stringId ->
                        dialog.dismiss()
                        // Only the agree button continues the request; refuse passes false.
                        shouldRequest?.continueRequest(stringId == R.string.ui_common_agree)
                        // A refusal in the dialog restarts the 48-hour window just as a
                        // system-level denial does.
                        if(stringId == R.string.ui_common_refuse){
                            KVUtils.getInstance().put(key, System.currentTimeMillis())
                            denied?.invoke(permissions)
                        }
                    }
                    .build().show()

            } else {
                // With no activity a dialog cannot be built, so this is treated as a denial
                // without saving a time.
                denied?.invoke(permissions)
            }
        }
    }

    /**
     * Array counterpart of the String overload, with the same flow; callbacks receive the whole
     * array.
     */
    fun showExplainDialog(activity: FragmentActivity? = null, permissions: Array<String>,explainTitle:String,explainContent:String,
                          denied: ((Array<String>) -> Unit)? = null,
                          deniedValidity: ((activity: FragmentActivity?, permission: Array<String>) -> Unit)? = null,
                          shouldRequest: OnExplainListener.ShouldRequest? = null
    ){
        // contentToString makes the key depend on element order, so arrayOf(A, B) and arrayOf(B,
        // A) are stored as separate entries.
        val key = key_permission_validity + permissions.contentToString()
        // Same 48-hour window as the String overload, keyed by the array's contents.
        val validity = TimeUtils.getTimeSpanByNow(
            KVUtils.getInstance().getLong(key), 3600000
        ) < 48 //  是否在时效内

        if (validity) deniedValidity?.invoke(activity, permissions)
        else {
            if (null != activity) {
                TipDialogBuilder(activity)
                    .title(explainTitle)
                    .content(explainContent)
                    .selects(BtnBean(R.string.ui_common_refuse, R.color.color_text_title_normal),
                        BtnBean(R.string.ui_common_agree, R.color.colorAccent))
                    .cancelable(false)
                    .canceledOnTouchOutside(false)
                    .click { dialog, stringId ->
                        dialog.dismiss()
                        shouldRequest?.continueRequest(stringId == R.string.ui_common_agree)
                        if(stringId == R.string.ui_common_refuse){
                            KVUtils.getInstance().put(key, System.currentTimeMillis())
                            denied?.invoke(permissions)
                        }
                    }
                    .build().show()

            } else {
                denied?.invoke(permissions)
            }
        }
    }


    /**
     * 弹出dialog提醒是否进入系统设置
     * @param activity
     * @param permissions
     */
    fun jumpSettingPageDialog(activity: Activity?, permissions: String) {
        val app = MyApplication.getInstance()
        // Picks the message by exact permission string; any permission other than CAMERA or
        // READ_EXTERNAL_STORAGE gets the generic failure text.
        val msg: String = when (permissions) {
            Manifest.permission.CAMERA -> app.getString(R.string.ui_common_tip_open_camera_permission)
            Manifest.permission.READ_EXTERNAL_STORAGE -> app.getString(R.string.ui_common_tip_open_file_permission)
            else -> app.getString(R.string.ui_common_get_permission_fail)
        }

        // A null activity returns here, after the message has been resolved but before any dialog
        // is built.
        TipDialogBuilder(activity ?: return)
            .content(msg)
            .selects(BtnBean(R.string.ui_common_cancel, R.color.color_text_title_normal),
                BtnBean(R.string.ui_common_setting, R.color.colorAccent))
            .cancelable(false)
            .canceledOnTouchOutside(false)
            .click { dialog, s ->
                dialog.dismiss()
                // Only the settings button opens the settings page; cancel just closes the dialog.
                if (s == R.string.ui_common_setting) {
                    startSettingsPage(activity)
                }
            }
            .build().show()
    }


    /**
     * Opens the system details page for this app, using a package: URI built from the activity's
     * package name.
     */
    fun startSettingsPage(activity: Activity) {
        try {
            val intent = Intent()
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            val uri = Uri.fromParts("package", activity.packageName, null)
            intent.data = uri
            activity.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * A fixed key suffix shared by every BLE request, whatever permissions are in the array, so
     * one refusal timestamp covers them all.
     */
    private val BLE_LOCATION_BT_PERMISSION = "BLE_LOCATION_BT_PERMISSION"
    fun getBLE_LOCATION_BT_PERMISSION(): String {
        return BLE_LOCATION_BT_PERMISSION
    }


    /**
     * BLE variant with a custom permission-list dialog; granted and denied receive the lists
     * reported by UPermission, not the input array.
     */
    fun requestBlePermissionExplain(
        context: AppCompatActivity,
        permissions: Array<String>,
        explainTitle:String,
        explainContent:String,
        granted: ((Array<String>) -> Unit)? = null,
        denied: ((Array<String>) -> Unit)? = null,
        deniedValidity: ((activity: FragmentActivity?, permission: Array<String>) -> Unit)? = null
    ){
        // Evaluated once, when this method is called, so a refusal saved later in the same flow
        // does not change the button label shown by this request.
        val needJump = TimeUtils.getTimeSpanByNow(
            KVUtils.getInstance().getLong(key_permission_validity + BLE_LOCATION_BT_PERMISSION), 3600000
        ) < 48 //  是否在时效内
        UPermission.with(context)
            .permission(permissions)
            .addExplain(object : OnExplainListener {
                override fun explain(
                    activity: AppCompatActivity?,
                    permissionList: MutableList<String>,
                    shouldRequest: OnExplainListener.ShouldRequest
                ) {
                    // Without an activity, report the full input array as denied and skip the
                    // dialog.
                    if (null == activity) {
                        denied?.invoke(permissions)
                        return
                    }
                    // The layout is inflated with the outer context rather than the explain
                    // callback's activity.
                    val customPermissionBinding = PersonalDialogCustomPermissionListBinding.bind(View.inflate(context,
                        R.layout.personal_dialog_custom_permission_list, null))

                    // The Bluetooth rows in the list are shown only when BLUETOOTH_SCAN is among
                    // the requested permissions.
                    if(permissions.contains(Manifest.permission.BLUETOOTH_SCAN)){
                        customPermissionBinding.permissionBtTitle.visibility = View.VISIBLE
                        customPermissionBinding.permissionBtContent.visibility = View.VISIBLE
                    }else{
                        customPermissionBinding.permissionBtTitle.visibility = View.GONE
                        customPermissionBinding.permissionBtContent.visibility = View.GONE
                    }

                    // Inside the 48-hour window the positive button reads "settings" instead of
                    // "review", and that label decides the click handling below.
                    val string = if(needJump) R.string.ui_common_setting else R.string.ui_common_review
                    BlePermissionDialogBuilder(activity)
                        .title(explainTitle)
                        .content(explainContent)
                        .customView(customPermissionBinding.root)
                        .selects(BtnBean(R.string.ui_common_cancel, R.color.color_text_title_normal),
                            BtnBean(string, R.color.colorAccent))
                        .cancelable(false)
                        .canceledOnTouchOutside(false)
                        .click { dialog, stringId ->
                            dialog.dismiss()
                            // Only "review" resumes the request; "settings" and "cancel" both pass
                            // false.
                            shouldRequest.continueRequest(stringId == R.string.ui_common_review)
                            if(stringId == R.string.ui_common_cancel){
                                denied?.invoke(permissions)
                                return@click
                            }

                            // The settings button leads to deniedValidity only when needJump
                            // holds; otherwise nothing further happens after the dialog closes.
                            if(needJump && stringId == R.string.ui_common_setting){
                                if(null != deniedValidity){
                                    deniedValidity.invoke(activity, permissions)
                                }

                            }
                        }
                        .build().show()
                }
            })
            .addCallback(object : OnRequestCallback {
                override fun onDenied(deniedForever: MutableList<String>, mDenied: MutableList<String>) {
                    // Any denial restarts the shared BLE window, whichever permissions in the
                    // array were refused.
                    KVUtils.getInstance().put(key_permission_validity + getBLE_LOCATION_BT_PERMISSION(), System.currentTimeMillis())
                    // Passes mDenied and ignores deniedForever, so denied receives only the
                    // mDenied list reported by UPermission.
                    denied?.invoke(mDenied.toTypedArray())
                }

                override fun onGranted(mGranted: MutableList<String>) {
                    granted?.invoke(mGranted.toTypedArray())
                }
            })
            .request()
    }
}
