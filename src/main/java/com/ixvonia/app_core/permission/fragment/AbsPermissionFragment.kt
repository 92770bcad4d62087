/*
 * Runs one permission request from a fragment attached to the current activity and reports the
 * outcome through subclass hooks. Callers set the type with withType, then show adds the fragment
 * to android.R.id.content, and onCreate starts either the subclass's runtime request or a settings
 * screen for result. Each result path calls dismiss; runtime results then reach
 * handlerRequestPermissionResult, while settings results are reported from onDestroyView.
 */
package com.ixvonia.app_core.permission.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.ixvonia.app_core.permission.PermissionHelper
import com.ixvonia.app_core.permission.utils.PermissionUtils

import java.lang.ref.WeakReference

/**
 * 申请权限的碎片
 */
abstract class AbsPermissionFragment : Fragment() {

    /**
     * 这个在fragment手动创建时 为了获取当前栈顶而有一个弱引用值
     */
    protected var mActivityRef: WeakReference<AppCompatActivity?>? = null
    /**
     * Value set by withType; -1 means none, and onDestroyView resets it to -1 so settings results
     * are reported only once.
     */
    private var mRequestType = -1

    /**
     * 请求类型 如果不指定 采用默认值 -1
     * 1: 普通权限 2: 修改系统设置 3: 悬浮窗
     */
    fun withType(requestType: Int): AbsPermissionFragment {
        // Must be called before show, because onCreate reads the type when the fragment is
        // created.
        mRequestType = requestType
        return this
    }

    fun show(activity: AppCompatActivity?) {
        // A null activity falls back to the reflected top activity; if that is also null, the
        // fragment is never added.
        mActivityRef = WeakReference(activity ?: PermissionUtils.getTopActivityByReflect())
        mActivityRef?.get()?.supportFragmentManager?.beginTransaction()?.add(android.R.id.content, this)?.commit()
    }

    fun dismiss() {
        // If show never set the reference, the top activity is looked up by reflection instead.
        if (mActivityRef == null) {
            mActivityRef = WeakReference(PermissionUtils.getTopActivityByReflect())
        }
        mActivityRef?.get()?.let { act ->
            act.supportFragmentManager.beginTransaction().remove(this).commit()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Any exception while starting the request, such as a settings intent nothing can handle,
        // removes the fragment.
        try {
            handlerRequestByType(mRequestType)
        } catch (e: Exception) {
            e.printStackTrace()
            dismiss()
        }
    }

    private fun handlerRequestByType(requestType: Int) {
        // Type 1 goes to the subclass, and 2 and 3 reuse their type as the request code. Any other
        // value, including the default -1, removes the fragment at once.
        when (requestType) {
            1 -> {
                handlerRequestPermission()
            }
            2 -> {
                startWriteSettingsActivity(requestType)
            }
            3 -> {
                startOverlayPermissionActivity(requestType)
            }
            else -> {
                dismiss()
            }
        }
    }

    private fun startWriteSettingsActivity(requestType: Int) {
        val intent = Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS)
        intent.data = Uri.parse("package:" + PermissionHelper.packageName)
        startActivityForResult(intent, requestType)
    }

    private fun startOverlayPermissionActivity(requestType: Int) {
        val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)
        intent.data = Uri.parse("package:" + PermissionHelper.packageName)
        startActivityForResult(intent, requestType)
    }

    abstract fun handlerRequestPermission()
    abstract fun handlerRequestPermissionResult()
    abstract fun handlerWriteSetResult()
    abstract fun handlerDrawOverlaysResult()

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Removes the fragment first. requestCode and the result arrays are not passed to the
        // subclass hook.
        dismiss()
        handlerRequestPermissionResult()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only removes the fragment and ignores resultCode; the settings outcome is reported later
        // from onDestroyView.
        dismiss()
    }

    override fun onDestroyView() {
        // handlerRequestCallback has no branch for type 1, so only types 2 and 3 are reported
        // here; the reset stops a second teardown from reporting again.
        if (mRequestType != -1) {
            handlerRequestCallback(mRequestType)
            mRequestType = -1
        }
        super.onDestroyView()
    }

    private fun handlerRequestCallback(type: Int) {
        when (type) {
            2 -> {
                handlerWriteSetResult()
            }
            3 -> {
                handlerDrawOverlaysResult()
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // This and the following tracking overrides forward each lifecycle or visibility change to
        // FragmentTrackHelper after the superclass call.
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    override fun onPause() {
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    override fun onResume() {
        super.onResume()
        FragmentTrackHelper.trackFragmentResume(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }
}
