/*
 * Decides at service start whether to log in automatically, to recover after an abnormal start, or
 * to post a login when the service is not running. initComponent must run first because it sets
 * the context used by the auto-access and recovery checks and initializes LoginInfoUtils. Phone
 * auto-login tries stored credentials first. It then uses a fixed "a"/"a" account for login type
 * 0, or otherwise an account built from the IMEI and a system-config format.
 */
package com.ixvonia.refact.business.accesscontrol

import android.content.Context
import android.text.TextUtils
import com.ixvonia.refact.ServiceManager
import com.ixvonia.refact.access.AccessEventId
import com.ixvonia.refact.access.restore.RunningStates
import com.ixvonia.refact.access.restore.ServiceRestore
import com.ixvonia.refact.config.Configuration
import com.ixvonia.refact.devicemonitor.DeviceState
import com.ixvonia.refact.system.info.ProductTypeEnum
import com.ixvonia.refact.utils.JLog

class AccessControl : IAccessControl {
    /**
     * Set only by initComponent. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mCtx: Context

    /**
     * True only when the SUPPORT_STARTUP config is true and Configuration.AUTO_WHEN_REBOOT is also
     * true.
     */
    private fun isStartup(): Boolean {
        var startup = false
        if (ServiceManager.system.systemConfig.getConfig<Boolean>(
                "SUPPORT_STARTUP",
                false,
                Boolean::class.java
            )!!
        ) {
            startup = Configuration.AUTO_WHEN_REBOOT
        }
        return startup
    }

    private fun isReboot(): Boolean {
        return ServiceRestore.isReBoot()
    }

    override fun initComponent() {
        mCtx = ServiceManager.appContext
        LoginInfoUtils.init()
    }

    override fun regListener() {}

    override fun destroyComponent() {}

    override fun checkIsAutoAccessByPhoneInit(): Boolean {
        if (DeviceState.isAirPlaneModeOn()) {
            JLog.logd(
                this,
                "checkIsAutoAccessByPhoneInit Init Ignored as air plane mode is on."
            )
            return false
        }

        // The stop-service flag is set before the product-type check, so non-phone products set it
        // too, though not in airplane mode.
        ServiceRestore.setStopServiceFlag(mCtx)
        if (ServiceManager.system.systemInfo.getProductType() != ProductTypeEnum.PHONE) {
            JLog.logd(
                this,
                "checkIsAutoAccessByPhoneInit Init Ignored as not on phone platform."
            )
            return false
        }

        // Stored credentials are used only when both username and password are non-empty.
        // Otherwise PRODUCT_LOGIN_TYPE_V2 chooses between the fixed account and
        // startCloudFirstBoot.
        if (isStartup() && isReboot()) {
            val userName = RunningStates.getUserName()
            if (userName.isNotEmpty()) {
                val passWord = RunningStates.getPassWord()
                if (passWord.isNotEmpty()) {
                    ServiceRestore.recoverCSim()
                    JLog.logd(this, "checkIsAutoAccessByPhoneInit phone auto login.")
                    LoginInfoUtils.saveLoginInfo(saveToRunning = false)
                    return true
                }
            }
            val loginType =
                ServiceManager.system.systemConfig.getConfig<Int>(
                    "PRODUCT_LOGIN_TYPE_V2",
                    Int::class.java
                )
            // Any login type other than 0 goes to startCloudFirstBoot.
            if (loginType == 0) {
                JLog.logd(this, "checkIsAutoAccessByPhoneInit login type is 0 reset init username to a")
                // A default order id is filled in only when none is set, so an existing one is
                // kept.
                if (Configuration.orderId.isNullOrEmpty()) {
                    JLog.logd(this, "checkIsAutoAccessByPhoneInit set NONETWORK_ORDER_ID=0123456789ABCDEF")
                    Configuration.orderId = "0123456789ABCDEF"
                }
                LoginInfoUtils.saveLoginInfo("a", "a", false)
                return true
            } else {
                JLog.logd(this, "checkIsAutoAccessByPhoneInit startCloudFirstBoot")
                return startCloudFirstBoot()
            }
        } else {
            JLog.logd(this, "checkIsAutoAccessByPhoneInit startCloudFirstBoot2")
            return startCloudFirstBoot()
        }
    }

    override fun checkIsAutoAccess() {}

    /**
     * Returns false at the first failed precondition: AUTO_WHEN_REBOOT explicitly off, not a
     * reboot, account-less login unsupported, or a format string that "&" does not split into
     * exactly two parts. For example, format "_x&1" with IMEI 123456789012345 gives username
     * 123456789012345_x and password 012345.
     */
    private fun startCloudFirstBoot(): Boolean {
        // Only an explicitly stored false blocks auto start. With no stored value, this check
        // passes.
        if (Configuration.haveAutoWhenRebootValue && !Configuration.AUTO_WHEN_REBOOT) {
            JLog.logd(this, "auto start:auto_when_reboot=" + Configuration.AUTO_WHEN_REBOOT)
            return false
        }
        if (!ServiceRestore.isReBoot()) {
            JLog.logd(this, "auto start:bootFlag")
            return false
        }
        val supportLoginWithoutAccount =
            ServiceManager.system.systemConfig.getConfig<Boolean>(
                "SUPPORT_LOGIN_WITHOUT_ACCOUNT",
                false,
                Boolean::class.java
            )!!
        if (!supportLoginWithoutAccount) {
            JLog.logd(
                this,
                "auto start:support_login_without_account=$supportLoginWithoutAccount"
            )
            return false
        }
        val accountInfo = ServiceManager.system.systemConfig.getConfig(
            "SUPPORT_LOGIN_WITHOUT_ACCOUNT_FORMAT",
            "",
            String::class.java
        )!!
        if (TextUtils.isEmpty(accountInfo)) {
            JLog.logd(this, "auto start:accountInfo=$accountInfo")
            return false
        }
        val accountInfos = accountInfo.split("&").toTypedArray()
        if (accountInfos.size != 2) {
            JLog.logd(this, "auto start:split error" + accountInfos.size)
            return false
        }
        var imei = Configuration.getImei(mCtx)
        val online = imei + accountInfos[0]
        var password = ""
        when (accountInfos[1]) {
            "0" -> password = "123456"
            "1" -> password = imei.substring(imei.length - 6)
            else -> {
                JLog.loge(this, "auto start:unknown password rule: " + accountInfos[1])
                return false
            }
        }
        if (Configuration.orderId.isNullOrEmpty()) {
            JLog.logd(this, "auto start:set NONETWORK_ORDER_ID=0123456789ABCDEF")
            Configuration.orderId = "0123456789ABCDEF"
        }
        // Only this path sets Configuration.username. The fixed "a" account path above does not.
        Configuration.username = online
        LoginInfoUtils.saveLoginInfo(online, password)
        return true
    }

    /**
     * Recovery is needed only on a phone after an abnormal start with a saved record, and only
     * when the start is not a reboot or recovery on reboot or startup is enabled. For example, a
     * reboot with RECOVE_WHEN_REBOOT false and isStartup false gives false.
     */
    override fun checkIsNeedRecovery(): Boolean {
        if (DeviceState.isAirPlaneModeOn()) {
            JLog.logd(this, "checkIsNeedRecovery Ignored as air plane mode is on.")
            return false
        }

        val isPhone = ServiceManager.system.systemInfo.getProductType() == ProductTypeEnum.PHONE
        val exceptionRun = ServiceRestore.isExceptionStart(mCtx)
        val recordExist = RunningStates.isRecordExist()
        val rebootStart = Configuration.RECOVE_WHEN_REBOOT

        // The log prints isReboot() as it is, while the condition below uses its negation.
        JLog.logd(
            this,
            "checkIsNeedRecovery: " + exceptionRun + " && " + recordExist + " && (" + isReboot() + " || "
                    + rebootStart + " || " + isStartup() + ")"
        )

        if (isPhone && exceptionRun && recordExist && (!isReboot() || rebootStart || isStartup())) {
            JLog.logd(
                this,
                "checkIsNeedRecovery recovery from exception !!! so trans to recovery state!"
            )
            return true
        }
        JLog.logd(this, "checkIsNeedRecovery recovery ignored!")
        return false
    }

    override fun checkVsimLogin(): Boolean {
        // Login info is saved before the login event is posted. When the service is already
        // running, neither happens and false is returned.
        if (!ServiceManager.accessEntry.isServiceRunning()) {
            LoginInfoUtils.saveLoginInfo(saveToRunning = false)
            JLog.logd(this, "service is not running!, so login!!")
            ServiceManager.accessEntry.notifyEvent(AccessEventId.USER_LOGIN_REQ_CMD.ordinal)
            return true
        }
        return false
    }
}
