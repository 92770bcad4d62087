/*
 * Looks up a readable description for an error code in a per-language JSON file. It first checks
 * that the file name exists in the app cache directory, then loads it through the FileUtils assets
 * loader, parses it with Gson and reads the code's entry. A missing file, unreadable text or parse
 * failure all yield null.
 */
package com.ixvonia.sdk.config.code

import android.util.Log
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.ixvonia.sdk.common.utils.FileUtils
import com.ixvonia.sdk.config.ConfigManager
import com.ixvonia.sdk.net.client.ConfigClient
import java.io.File

object ErrorCodeManager {
    /**
     * The language type fills %s, so "en" gives errorDesc-en.json.
     */
    private const val ERROR_CODE_CACHE_FILE = "errorDesc-%s.json"
    const val TAG = "ErrorCodeManager"


    fun getErrorCodeDesc(code: String): String? {
        var cachePath: String = ConfigManager.app?.cacheDir.toString() + File.separator
        Log.d("EnvironmentManager", "isEnvFileExist path = $cachePath")
        val errorCodeFileName = getErrorCodeFileName()
        if (FileUtils.fileIsExist(cachePath, errorCodeFileName)) {
            var assetsFile: File? =
                FileUtils.loadAssetsFile(errorCodeFileName, false)
            if (assetsFile != null) {
                val read: String? = FileUtils.getFileText(assetsFile)
                if (read != null) {
                    try {
                        val jsonObject: JsonObject = JsonParser()
                            .parse(read).asJsonObject
                        // If the code has no entry, Gson returns no element and the asString call
                        // fails; the catch below turns that into null.
                        return jsonObject[code].asString
                    } catch (e: Exception) {
                        Log.e(TAG, "initMode Exception = ${e.message}")
                    }
                }
            }
        }
        return null
    }

    fun getErrorCodeFileName(): String {
        var fileName = String.format(ERROR_CODE_CACHE_FILE, ConfigClient.getLangType())
        Log.d(TAG, "getErrorCodeFileName = $fileName")
        return fileName
    }

}
