/*
 * Stores one environment string in env.cfg under the app's external files directory. switchEnv
 * writes it, getEnvContext reads it back, and both first check for the file through
 * isEnvFileExist.
 */
package com.ixvonia.sdk.env

import android.app.Application
import android.util.Log

import com.ixvonia.sdk.common.utils.FileUtils
import com.ixvonia.sdk.utils.FileIOUtils

import java.io.File

object EnvironmentManager {

    const val ENV_FILE_NAME = "env.cfg"

    /**
     * 文件是否存在
     */
    fun isEnvFileExist(app: Application?):Boolean{
        val pathDir = "${app?.getExternalFilesDir(null)?.absolutePath}" + File.separator
        Log.d("EnvironmentManager","isEnvFileExist path = ${pathDir}")
        return FileUtils.fileIsExist(pathDir, ENV_FILE_NAME)
    }

    fun getEnvContext(app: Application?):String{
        try {
            if (isEnvFileExist(app)){
                // Reads the whole file as text. A read failure drops into the catch below, so
                // callers get an empty string both when the file is absent and when reading fails.
                return File("${app?.getExternalFilesDir(null)?.absolutePath}" + File.separator + ENV_FILE_NAME).readText()
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
        Log.d("EnvironmentManager","getEnvContext null")
        return ""
    }
    fun switchEnv(env: String, app: Application?):Boolean{
        val filePath = "${app?.getExternalFilesDir(null)?.absolutePath}" + File.separator + "${ENV_FILE_NAME}"

        // The file is created first when absent, so the write below has a target; the Boolean
        // returned is whatever writeFileFromString reports.
        if (!isEnvFileExist(app)){
            com.ixvonia.sdk.utils.FileUtils.createOrExistsFile(filePath)
        }
        return FileIOUtils.writeFileFromString(filePath, env)
    }

}
