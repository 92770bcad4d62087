/*
 * Works out, on first use of the object, the paths of the directories that hold seed SIM data,
 * rules and binaries, then creates most of them. The root is picked first, because the backup and
 * softsim paths are built on it. The root is the configured private partition if that path exists;
 * otherwise it is the app data directory plus "/server". Each created directory is logged with a
 * short list of its file names.
 */
package com.ixvonia.refact.business.seedsim.util

import com.ixvonia.refact.ServiceManager
import com.ixvonia.refact.config.Configuration
import com.ixvonia.refact.utils.FileUtils
import com.ixvonia.refact.utils.JLog
import java.io.File
import java.util.ArrayList
import kotlin.properties.Delegates
import rx.Observable
import rx.lang.kotlin.filterNotNull

object SeedSimDirs {
    const val SIM_INFO_FILE_NAME = "siminfo.bin"
    const val RULE_FILE_NAME = "seedRule.bin"

    const val APP_DIR = 0
    const val BACK_DIR = 1

    /**
     * These notNull delegates throw if read before they are assigned; the init block assigns every
     * one of them.
     */
    var NROOT_DIR: String by Delegates.notNull()
    var ROOT_DIR: String by Delegates.notNull()

    // 种子卡需要存储的文件路径
    var SIM_DATA_DIR: String by Delegates.notNull()
    var SIM_DATA_BACK_DIR: String by Delegates.notNull()  // 备份路径
    var PLMNBIN_BACK_DIR_APPOINT: String by Delegates.notNull()
    // 远程激活卡信息
    var REMOTE_FIRE_SIM_DIR: String by Delegates.notNull()

    var SIM_DATA_BASE_DIR: String by Delegates.notNull()
    var SIM_DATA_TEMP_BACK_DIR: String by Delegates.notNull()
    var FEEBIN_BACK_DIR_APPOINT: String by Delegates.notNull()
    var BIN_FILE_DIR: String by Delegates.notNull()
    var RULE_FILE_DIR: String by Delegates.notNull()
    var RULE_FILE_BACKUP_DIR: String by Delegates.notNull()

    init {
        NROOT_DIR = Configuration.getAppDataDir() + "/server"
        // NROOT_DIR must be assigned before this call, since setRoot falls back to it.
        ROOT_DIR = setRoot()

        SIM_DATA_DIR = Configuration.getAppDataDir() + "/simdata/"
        SIM_DATA_BACK_DIR = ROOT_DIR + "/simdata"
        PLMNBIN_BACK_DIR_APPOINT = ROOT_DIR + "/softsim/simdata"
        FEEBIN_BACK_DIR_APPOINT = ROOT_DIR + "/softsim/bin"
        REMOTE_FIRE_SIM_DIR = ROOT_DIR + "/softsim/remoteFireSim_info"
        SIM_DATA_BASE_DIR = ROOT_DIR + "/softsim/sim_info"
        SIM_DATA_TEMP_BACK_DIR = ROOT_DIR + "/seedsimbackup"
        BIN_FILE_DIR = Configuration.getAppDataDir() + "/bin/"
        RULE_FILE_DIR = Configuration.getAppDataDir() + "/files/rules/"
        // This points at the same path as SIM_DATA_TEMP_BACK_DIR. Neither path, nor
        // SIM_DATA_BACK_DIR, is created below.
        RULE_FILE_BACKUP_DIR = SIM_DATA_TEMP_BACK_DIR.toString()

        initNecessaryDir("SIM_DATA_DIR", SIM_DATA_DIR)

        initNecessaryDir("SIM_DATA_BASE_DIR", SIM_DATA_BASE_DIR)
        initNecessaryDir("REMOTE_FIRE_SIM_DIR", REMOTE_FIRE_SIM_DIR)
        initNecessaryDir("BIN_FILE_DIR", BIN_FILE_DIR)
        initNecessaryDir("RULE_FILE_DIR", RULE_FILE_DIR)
        initNecessaryDir("PLMNBIN_BACK_DIR_APPOINT", PLMNBIN_BACK_DIR_APPOINT)
        initNecessaryDir("FEEBIN_BACK_DIR_APPOINT", FEEBIN_BACK_DIR_APPOINT)

    }

    // 私有分区存在时使用私有分区，否则使用应用数据目录
    private fun setRoot(): String{
        var privateDir = ServiceManager.system.systemConfig.getConfig("PRIVATE_PARTITION", String::class.java)
        // Only the existence of the configured path is checked; a missing path switches to
        // NROOT_DIR.
        var isRoot:Boolean = File(privateDir).exists()
        if (!isRoot) {
            privateDir = NROOT_DIR
        }
        JLog.logk(SeedSimDirs, "Init New SoftSIM safe path:$privateDir isRoot:$isRoot")
        return privateDir
    }

    private fun initNecessaryDir(prompt:String, dirs: String) {
        // createOrExistsDir runs while the message string is built, so the directory is created
        // even when the log line is not printed. Removing this log call would stop the directories
        // from being made.
        JLog.logd(SeedSimDirs, " Init New SoftSIM necessary dirs: $prompt path:[$dirs], exist:${FileUtils.createOrExistsDir(dirs)}, files: ${getFileNameWithoutSimDetailInfo(dirs)}.")
    }

    /**
     * Returns the list as text, such as "[a.bin, b.bin]". A directory that does not exist gives
     * "[]".
     */
    private fun getFileNameWithoutSimDetailInfo(dirs: String): String {
        val result = ArrayList<String>()
        Observable.just(dirs)
                .map {
                    File(it)
                }.filter { it != null && it.exists() }
                .flatMap {
                    Observable.from(it.listFiles()) }
                .filterNotNull()
                .map { it.name }
                .map {fileName ->
                    // 文件名长度不小于64时截断为前32个字符加~
                    if (fileName.length >= 64) {
                        // A 70-character name becomes its first 32 characters plus "~". Names with
                        // the same first 32 characters then merge into one entry through the check
                        // below.
                        fileName.substring(0, 32) + "~"
                    } else {
                        fileName
                    }
                }
                .filter {
                    !result.contains(it)
                }
                .forEach {
                    result.add(it)
                }
        return result.toString()
    }

}
