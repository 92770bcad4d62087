/*
 * Handles the result of a permission request. Each branch checks the location permissions again
 * instead of reading the callback's lists. If location is granted, the view is notified.
 */
package com.ixvonia.ui.pet_track.ui.main.presenter

import androidx.fragment.app.FragmentActivity
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.ixvonia.ui.common.R

/**
 * 权限回调
 */
class PositionPermissionCallback internal constructor(
    private val activity: FragmentActivity,
    private val locationPermission: Array<String>,
    private val presenter: DeviceDetailFragmentPresenter
) : OnPermissionCallback {
    
    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
        if (XXPermissions.isGranted(activity, locationPermission)) {
            //已授权，通知界面
            presenter.mView?.onGranted()
        }
    }

    /**
     * Both branches can run. If location is granted but another permission was denied for good,
     * the view is notified and the system-settings dialog is also shown.
     */
    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
        if (XXPermissions.isGranted(activity, locationPermission)) {
            //定位权限已授予时仍按已授权处理
            presenter.mView?.onGranted()
        }
        if (never) {
            presenter.showJump2SystemAppSettingActivityDialog(permissions, R.string.gy_permission_require)
        }
    }
}
