/*
 * Holds the current login credentials in memory and keeps them in step with RunningStates and, on
 * any product type other than PHONE, with a serialized LoginInfo file at the path read from system
 * config. init loads them once through fetchLoginInfo. Later reads go through hasLoginInfo,
 * fetchLoginInfo or fetchUserName, which all prefer the in-memory value. saveLoginInfo(info)
 * writes the file first, then memory and running state, then sends an account-change message.
 */
package com.ixvonia.refact.business.accesscontrol

import com.ixvonia.refact.ServiceManager
import com.ixvonia.refact.access.listener.AccessCallbackUpdater
import com.ixvonia.refact.access.restore.RunningStates
import com.ixvonia.refact.access.struct.LoginInfo
import com.ixvonia.refact.config.Configuration
import com.ixvonia.refact.system.info.ProductTypeEnum
import com.ixvonia.refact.utils.JLog

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

object LoginInfoUtils {
    /**
     * Null until init runs; saveLoginInfo changes the fields of this object in place but never
     * assigns a new one.
     */
    var loginInfo:LoginInfo? = null

    /**
     * Read once, when the object is first touched, so the system config must already be loaded by
     * then.
     */
    private val fileName = ServiceManager.system.systemConfig.getConfig("MIFI_USER_INFO_PATH", String::class.java)

    fun init(){
        loginInfo = fetchLoginInfo()
        JLog.logd(this, "init: ${loginInfo}.")
    }

    /**
     * False for a null loginInfo or an empty username; true only when a non-empty username is
     * held.
     */
    fun hasLoginInfo(): Boolean {
        return loginInfo?.let {
            it.username?.let { userName ->
                userName.isNotEmpty()
            }
        } ?: false
    }

    /**
     * Order: the cached value, then the file on non-PHONE products, then RunningStates on PHONE
     * when its username is non-empty, else an empty LoginInfo(). The result is not cached here;
     * init assigns it.
     */
    fun fetchLoginInfo(): LoginInfo {
        if(hasLoginInfo()){
            return loginInfo!!
        }
        if (ServiceManager.system.systemInfo.getProductType() != ProductTypeEnum.PHONE) {
            return getLoginInfoFromFile().also {
                // Copies the file's credentials into RunningStates; during init loginInfo is still
                // null, so only running state changes.
                saveLoginInfo(it.username, it.passwd)
            }
        } else {
            val username = RunningStates.getUserName()
            if (username.isNotEmpty()) {
                return LoginInfo(RunningStates.getUserName(), RunningStates.getPassWord())
            }
        }
        return LoginInfo()
    }

    /**
     * Falls back from the cached username to RunningStates to the caller's default, e.g.
     * fetchUserName("x") returns "x" when both are empty.
     */
    fun fetchUserName(default: String = ""): String {
        if(hasLoginInfo()){
            return loginInfo!!.username
        }
        val username = RunningStates.getUserName()
        if (username.isNotEmpty()) {
            return username
        }
        return default
    }

    fun saveLoginInfo(info: LoginInfo) {
        if (ServiceManager.system.systemInfo.getProductType() != ProductTypeEnum.PHONE) {
            saveLoginInfoToFile(info)
        }
        saveLoginInfo(info.username, info.passwd)
        JLog.logd(this, "update: ${loginInfo}.")
        AccessCallbackUpdater.updateCommMessage(29, "ACCOUNT_CHANGE")
    }

    /**
     * The defaults re-save the current running values. When loginInfo is null, memory is left
     * untouched. saveToRunning=false updates memory only.
     */
    fun saveLoginInfo(username:String = RunningStates.getUserName(), password:String = RunningStates.getPassWord(), saveToRunning:Boolean = true){
        loginInfo?.username = username
        loginInfo?.passwd = password
        if(saveToRunning){
            RunningStates.saveUserName(username)
            RunningStates.savePassWord(password)
        }
    }

    private fun getLoginInfoFromFile(): LoginInfo {

        val f = File(fileName)
        // A missing file is created holding a serialized empty LoginInfo so the read below has an
        // object to deserialize; failures here are only logged.
        if (!f.exists()) {
            try {
                f.createNewFile()
                FileOutputStream(f).use { fos ->
                    val oos = ObjectOutputStream(fos)
                    oos.writeObject(LoginInfo("",""))
                    oos.close()
                }
            } catch (e1: IOException) {
                JLog.logd(this, "$e1")
            }
        }
        var loginInfo: LoginInfo? = null
        var ois: ObjectInputStream? = null
        var fis: FileInputStream? = null
        try {
            fis = FileInputStream(f)
            ois = ObjectInputStream(fis)
            loginInfo = ois.readObject() as LoginInfo
            ois.close()
        } catch (e: IOException) {
            loginInfo = null
            e.printStackTrace()
            JLog.logd(this, "getLoginInfo fail cause: " + e.message)
        } catch (e: ClassNotFoundException) {
            loginInfo = null
            e.printStackTrace()
            JLog.logd(this, "getLoginInfo fail cause: " + e.message)
        } finally {
            ois?.close()
            fis?.close()
        }
        // An unreadable file or an empty username yields LoginInfo("a", "a"), so this method never
        // returns an empty username.
        if (loginInfo == null || loginInfo.username.isEmpty()) {
            loginInfo = LoginInfo("a", "a")
        }

        // Every file read also sets the global Configuration.username as a side effect.
        Configuration.username = loginInfo.username
        return loginInfo
    }

    /**
     * Overwrites the whole file with the serialized object; a null argument is written as a null
     * object.
     */
    private fun saveLoginInfoToFile(loginInfo: LoginInfo?) {
        var oos: ObjectOutputStream? = null
        JLog.logk(this, "fileName=$fileName")
        val f = File(fileName)
        if (!f.exists()) {
            f.createNewFile()
        }
        try {
            oos = ObjectOutputStream(FileOutputStream(f))
            oos.writeObject(loginInfo)
            oos.close()
            JLog.logk(this, "save LoginInfo success")
        } catch (e: IOException) {
            e.printStackTrace()
            JLog.logk(this, "save LoginInfo fail: " + e.message)
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
            JLog.logd(this, "save LoginInfo fail: " + e.message)
        } finally {
            oos?.close()
        }
    }
}
