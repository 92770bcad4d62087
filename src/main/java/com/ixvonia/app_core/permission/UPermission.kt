/*
 * Collects permission names and listeners through chained calls, then request() sorts the names
 * into already granted and still to ask, and reports at once when nothing is left to ask.
 * Otherwise startRequest shows the nested fragment, which holds a back-reference to this object
 * and reads and fills its lists directly. The fragment may run the explain and rationale
 * listeners, asks the system, then sorts each asked permission into granted, denied and
 * denied-forever before requestCallback reports. The overlay and write-settings requests use the
 * same fragment with types 3 and 2 and report only through the simple callback. The lists are only
 * ever appended to.
 */
package com.ixvonia.app_core.permission

import android.os.Build
import androidx.appcompat.app.AppCompatActivity
import com.ixvonia.app_core.permission.callback.OnExplainListener
import com.ixvonia.app_core.permission.callback.OnRationaleListener
import com.ixvonia.app_core.permission.callback.OnRequestCallback
import com.ixvonia.app_core.permission.callback.OnSimpleCallback
import com.ixvonia.app_core.permission.fragment.AbsPermissionFragment
import com.ixvonia.app_core.permission.utils.PermissionUtils
import java.lang.ref.WeakReference

/**
 * 申请权限Kt封装模块类
 */
class UPermission private constructor(private val activityRef: WeakReference<AppCompatActivity>) {
    // 申请权限
    private val permissions: ArrayList<String> by lazy { arrayListOf() }
    //获取同意权限，拒绝权限，永久拒绝权限
    private val mPermissionSet: LinkedHashSet<String> by lazy { linkedSetOf() }
    /**
     * Permissions that still need the system dialog; the fragment requests exactly this list and
     * later re-checks each entry.
     */
    private val mPermissionRequest: ArrayList<String> by lazy { arrayListOf() }
    private val mPermissionGranted: ArrayList<String> by lazy { arrayListOf() }
    /**
     * Filled both before asking, from the second half of the PermissionUtils pair, and after
     * asking, from getPermissionsStatus.
     */
    private val mPermissionDenied: ArrayList<String> by lazy { arrayListOf() }
    /**
     * Subset of denied permissions for which the system no longer offers a rationale after a
     * refusal.
     */
    private val mPermissionDeniedForever: ArrayList<String> by lazy { arrayListOf() }

    // 权限回调，更多参见[OnRationaleListener]
    private var mRationale: OnRationaleListener? = null
    // 权限说明，更多参见[OnExplainListener]
    private var mExplainFun: OnExplainListener? = null
    // 申请结果回调，更多参见[OnRequestCallback]
    private var mRequestCallback: OnRequestCallback? = null
    // 简单申请结果回调，更多参见[OnSimpleCallback]
    private var mSimpleCallback: OnSimpleCallback? = null

    /**
     * Created on the first startRequest and reused by later ones on the same instance.
     */
    private var permissionFragmentImpl: PermissionFragmentImpl? = null

    fun permission(permission: String) = permission(arrayOf(permission))

    /**
     * Appends to the list, keeping duplicates; request() only reads it after this.
     */
    fun permission(permissionList: Array<String>): UPermission {
        permissions.addAll(permissionList)
        return this
    }

    fun addExplain(explain: OnExplainListener?): UPermission {
        mExplainFun = explain
        return this
    }

    fun addRationale(rationale: OnRationaleListener): UPermission {
        mRationale = rationale
        return this
    }

    fun addCallback(requestCallback: OnRequestCallback?): UPermission {
        mRequestCallback = requestCallback
        return this
    }

    fun addCallback(simpleCallback: OnSimpleCallback?): UPermission {
        mSimpleCallback = simpleCallback
        return this
    }

    fun request() {
        // With nothing to ask, no callback of any kind is made.
        if (permissions.isEmpty()) {
            return
        }

        // The first half goes on to the grant check; the second is counted as denied without being
        // asked.
        val requestAndDeniedPermissions = PermissionUtils.getRequestAndDeniedPermissions(permissions)
        mPermissionSet.addAll(requestAndDeniedPermissions.first)
        mPermissionDenied.addAll(requestAndDeniedPermissions.second)

        // 判断版本
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // sdk版本小于M版本，直接取全局申明的权限
            mPermissionGranted.addAll(mPermissionSet)
        } else { // sdk版本大于等于M版本
            // Example: A already granted and B not gives granted [A] and request [B], so the
            // dialog asks only for B.
            for (permission in mPermissionSet) {
                val granted = PermissionHelper.isGranted(permission)
                if (granted) {
                    mPermissionGranted.add(permission)
                } else {
                    mPermissionRequest.add(permission)
                }
            }
        }

        // 如果没有需要申请的权限，直接回调结果
        if (mPermissionRequest.isEmpty()) {
            // Every permission was already granted, or the device is older than M, so no fragment
            // is shown.
            requestCallback()
            return
        }

        // Type 1 marks a runtime request; the catch in startRequest uses it to choose how to
        // report failure.
        startRequest(1)
    }

    /**
     * The simple callback reports granted only when the denied list is empty. The full callback
     * can receive both calls: with A granted and B refused it gets onGranted([A]) and then
     * onDenied(forever, [B]). With nothing asked and nothing granted it still gets onGranted with
     * an empty list.
     */
    internal fun requestCallback() {
        mSimpleCallback?.apply {
            if (mPermissionDenied.isEmpty()) {
                onGranted()
            } else {
                onDenied()
            }
            // Both callbacks are cleared after firing, so a second call reports nothing.
            mSimpleCallback = null
        }
        mRequestCallback?.apply {
            // 如果所有的权限都已同意，或者 已提前同意了部分权限，则同意权限
            if (mPermissionRequest.size == 0 || mPermissionGranted.size > 0) {
                onGranted(mPermissionGranted)
            }

            if (mPermissionDenied.isNotEmpty()) {
                onDenied(mPermissionDeniedForever, mPermissionDenied)
            }
            mRequestCallback = null
        }
        mRationale = null
    }

    fun requestDrawOverlays(callback: OnSimpleCallback?) {
        // 判断权限是否已经授予
        if (PermissionHelper.isGrantedDrawOverlays) {
            // The callback fires directly and is not stored when the setting is already granted.
            callback?.onGranted()
            return
        }

        mSimpleCallback = callback
        startRequest(3)
    }

    fun requestWriteSettings(callback: OnSimpleCallback?) {
        // 判断权限是否已经授予
        if (PermissionHelper.isGrantedWriteSettings) {
            callback?.onGranted()
            return
        }

        mSimpleCallback = callback
        startRequest(2)
    }

    /**
     * Sets the back-reference and type on the fragment before showing it on the activity held by
     * the weak reference.
     */
    private fun startRequest(requestType: Int) {
        try {
            if (permissionFragmentImpl == null) {
                permissionFragmentImpl = PermissionFragmentImpl()
            }
            permissionFragmentImpl?.apply {
                uPermission = this@UPermission
                withType(requestType)
                show(activityRef.get())
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // If showing throws, every pending runtime permission is counted as denied and
            // reported; the denied-forever list stays empty on this path.
            if (requestType == 1) {
                mPermissionDenied.addAll(mPermissionRequest)
                requestCallback()
            } else {
                mSimpleCallback?.onDenied()
            }
        }
    }

    open class PermissionFragmentImpl : AbsPermissionFragment() {
        var uPermission: UPermission? = null

        /**
         * Runs once the fragment is shown; an empty request list dismisses it with no callback.
         */
        override fun handlerRequestPermission() {
            val permissionRequestList = uPermission?.mPermissionRequest
            if (permissionRequestList.isNullOrEmpty()) {
                dismiss()
                return
            }

            uPermission?.mExplainFun?.apply {
                explain(
                        mActivityRef?.get(),
                        uPermission!!.mPermissionRequest,
                        object : OnExplainListener.ShouldRequest {
                            override fun continueRequest(start: Boolean) {
                                if (start) {
                                    requestPermissions()
                                } else {
                                    //取消申请权限
                                    dismiss()
                                }
                            }
                        }
                )
                // Cleared as soon as explain returns, so it runs at most once even before the user
                // answers. Choosing not to continue dismisses without any callback.
                uPermission!!.mExplainFun = null // 用完置空
                return
            }

            requestPermissions()
        }

        /**
         * The same request is passed into shouldRationale, so it runs either later from the
         * rationale dialog or right away below, never both.
         */
        private fun requestPermissions() {
            if (uPermission == null) {
                return
            }

            // 如果需要弹 Rationale 框就不申请权限
            if (shouldRationale {
                        requestPermissions(uPermission!!.mPermissionRequest.toTypedArray(), 1)
                    }) {
                return
            }

            // 申请授予权限
            requestPermissions(uPermission!!.mPermissionRequest.toTypedArray(), 1)
        }

        /**
         * Returns true only when a rationale listener is set and at least one pending permission
         * has shouldShowRequestPermissionRationale true; with no listener it returns false and the
         * request goes ahead.
         */
        private fun shouldRationale(runnable: () -> Unit): Boolean {
            if (uPermission == null) {
                return false
            }
            return uPermission?.mRationale?.let { rationale ->
                var result = false
                // 遍历申请的权限，判断是否需要展示说明
                for (permission in uPermission!!.mPermissionRequest) {
                    if (shouldShowRequestPermissionRationale(permission)) {
                        result = true
                        break
                    }
                }

                // true 为需进行展示，禁止申请
                if (result) {
                    // The lists are filled when the user refuses in again(false), so
                    // requestCallback can still report granted and denied permissions.
                    rationale.rationale(
                            mActivityRef?.get(),
                            object : OnRationaleListener.ShouldRequest {
                                override fun again(again: Boolean) {
                                    if (again) {
                                        runnable()
                                    } else {
                                        //取消申请权限
                                        dismiss()
                                        getPermissionsStatus()
                                        uPermission!!.requestCallback()
                                    }
                                }
                            }
                    )
                }

                // Cleared whether or not the dialog was shown, so the rationale is offered once
                // per instance.
                uPermission!!.mRationale = null // 用完置空
                result
            } ?: false
        }

        /**
         * After a refusal, shouldShowRequestPermissionRationale false is taken to mean denied
         * forever. Example: B refused with the system's never-ask option lands in both denied and
         * denied-forever.
         */
        private fun getPermissionsStatus() {
            if (uPermission == null) {
                return
            }
            for (permission in uPermission!!.mPermissionRequest) {
                if (PermissionHelper.isGranted(permission)) {
                    // 已经授予的权限
                    uPermission!!.mPermissionGranted.add(permission)
                } else {
                    // 没有授予的权限
                    uPermission!!.mPermissionDenied.add(permission)
                    // 判断这个权限有没有被永久拒绝
                    if (!shouldShowRequestPermissionRationale(permission)) {
                        uPermission!!.mPermissionDeniedForever.add(permission)
                    }
                }
            }
        }

        /**
         * Results are read from the current grant state, not from the result arrays.
         */
        override fun handlerRequestPermissionResult() {
            if (uPermission?.mPermissionRequest.isNullOrEmpty()) {
                return
            }
            // 获取权限申请结果
            getPermissionsStatus()
            uPermission!!.requestCallback()
        }

        /**
         * Re-checks the setting after returning from the system screen; the simple callback is not
         * cleared here.
         */
        override fun handlerDrawOverlaysResult() {
            if (uPermission == null) {
                return
            }

            // 重新检查特殊权限是否已授予
            if (PermissionHelper.isGrantedDrawOverlays) {
                uPermission!!.mSimpleCallback?.onGranted()
            } else { // 用户拒绝了授予特殊权限的申请
                uPermission!!.mSimpleCallback?.onDenied()
            }
        }

        override fun handlerWriteSetResult() {
            if (uPermission == null) {
                return
            }

            if (PermissionHelper.isGrantedWriteSettings) {
                uPermission!!.mSimpleCallback?.onGranted()
            } else { // 用户拒绝了授予特殊权限的申请
                uPermission!!.mSimpleCallback?.onDenied()
            }
        }
    }

    companion object {
        /**
         * The weak reference keeps this object from holding the activity alive; a null or
         * collected activity reaches show as null.
         */
        fun with(activity: AppCompatActivity?): UPermission {
            return UPermission(WeakReference(activity))
        }
    }
}
