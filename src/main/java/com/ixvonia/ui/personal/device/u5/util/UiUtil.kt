/*
 * Gates device actions on the current local connection mode: true returns true; false or null each
 * show their own toast and return false.
 */
package com.ixvonia.ui.personal.device.u5.util

import com.ixvonia.app_core.toast.showToast
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.socket.WifiConnectMonitor

object UiUtil {
	fun checkAndPromptOnConnectMode(): Boolean {//info 检测是WIFI连接or局域网连接
		var result = false
		when (WifiConnectMonitor.currentLocalConnectMode()) {
			true -> { result = true }
			false -> { showToast(R.string.ui_personal_can_not_obtain_device_info) }
			null -> { showToast(R.string.ui_personal_obtaining_device_info) }
		}
		return result
	}
}
