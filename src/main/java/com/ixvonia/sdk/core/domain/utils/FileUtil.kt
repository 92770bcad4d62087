/*
 * Loads CoreUrlConfig JSON either from the app's bundled assets or from a "config" folder under
 * the app's private files directory, and can copy an asset into that folder. getEnv turns a
 * DomainEnv into a lowercase env string of the kind getConfigFileName accepts, which then yields
 * the file name to look up. parseCoreUrlConfig and copyAssetFileToLocal share the
 * <filesDir>/config folder and create it when it is missing. Both parsers use the shared Gson from
 * Utils and return null instead of throwing; the copy and write helpers return false on failure.
 */
package com.ixvonia.sdk.core.domain.utils

import android.content.Context
import com.ixvonia.sdk.core.domain.entity.CoreUrlConfig
import com.ixvonia.sdk.core.domain.entity.DomainEnv
import java.io.File
import java.io.FileOutputStream
import java.io.InputStreamReader
import kotlin.io.copyTo
import kotlin.io.use

object FileUtil {

    /**
     * 检查配置文件是否存在
     */
    fun isAssetFileExist(context: Context, fileName: String): Boolean {
        // AssetManager.list("") lists only the top-level entries of the assets root, so a name
        // with a subfolder such as "a/b.json" never matches.
        val assetManager = context.assets
        val files = assetManager.list("")
        // A null listing counts as "not found".
        return files?.contains(fileName) ?: false
    }

    /**
     * 解析assets中的默认配置文件 core-url-config.json
     * @param context 上下文context
     * @param fileName 文件名，例如 "core-url-config.json"
     * @return 解析结果CoreUrlConfig?
     */
    fun parseAssetCoreUrlConfig(context: Context, fileName: String): CoreUrlConfig? {
        // 检查文件是否存在
        if (!isAssetFileExist(context, fileName)) {
            // A missing asset returns null without opening anything.
            return null
        }
        return try {
            val assetManager = context.assets
            // Both use blocks close the stream and the reader even when parsing throws; any I/O or
            // JSON error becomes null.
            assetManager.open(fileName).use { inputStream ->
                InputStreamReader(inputStream, Charsets.UTF_8).use { reader ->
                    // 使用Gson直接解析
                    Utils.gson.fromJson(reader, CoreUrlConfig::class.java)
                }
            }
        } catch (e: Exception) {
            null
        }
    }


    /**
     * 解析core-url-config-{domainType}.json 文件
     * @param context 上下文
     * @param fileName 文件名
     * @return CoreUrlConfig? 解析结果
     */
    fun parseCoreUrlConfig(context: Context, fileName: String): CoreUrlConfig? {
        // This is the same folder copyAssetFileToLocal writes to, so a copied asset is found here
        // under its destination name.
        val dir = File(context.filesDir, "config")
        val file = File(dir, fileName)

        //确保配置目录存在
        if (!dir.exists()) {
            // The folder is created even when the lookup then returns null; the result of mkdirs
            // is not checked.
            dir.mkdirs()
        }


        if (!file.exists()) {
            return null
        }
        return try {
            val jsonString = file.inputStream().bufferedReader().use { it.readText() }
            Utils.gson.fromJson(jsonString, CoreUrlConfig::class.java)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * 将 asset 文件拷贝到本地的 config 目录
     * @param context 上下文
     * @param assetFileName asset 中的文件名
     * @param destFileName 目标文件名
     * @return Boolean 是否拷贝成功
     */
    fun copyAssetFileToLocal(context: Context, assetFileName: String, destFileName: String): Boolean {
        // Any failure, including an asset name that does not exist, returns false.
        // FileOutputStream replaces an existing destination file.
        return try {
            val assetManager = context.assets
            val dir = File(context.filesDir, "config")
            if (!dir.exists()) {
                dir.mkdirs()
            }
            val destFile = File(dir, destFileName)
            assetManager.open(assetFileName).use { inputStream ->
                FileOutputStream(destFile).use { outputStream ->
                    inputStream.copyTo(outputStream)
                }
            }
            true
        } catch (e: Exception) {
            false
        }
    }

    fun writeFile(path: String, str: String): Boolean {
        return try {
            // writeText replaces the whole file using UTF-8; a missing parent folder throws and
            // yields false.
            File(path).writeText(str)
            true
        } catch (e: Exception) {
            false
        }
    }
    /**
     * Null, "" or "saas1" in any case map to the default asset name. For example, "SaaS3" becomes
     * "core-url-config-saas3.json". lowercase() here uses the device's default locale.
     */
    fun getConfigFileName(env: String?): String {
        if (env.isNullOrEmpty() || env.lowercase()=="saas1"){
            return "core-url-config.json"
        }
        return "core-url-config-${env.lowercase()}.json"
    }
    /**
     * The when has no else branch, so every DomainEnv constant needs its own branch here. A null
     * env maps to "saas1", which getConfigFileName turns into the default file name.
     */
    fun getEnv(domainEnv: DomainEnv?) :String{
       return domainEnv.let {
            when(domainEnv){
                DomainEnv.SAAS1 -> "saas1"
                DomainEnv.SAAS2 ->"saas2"
                DomainEnv.SAAS3 ->"saas3"
                DomainEnv.SAAS_DEV ->"saasdev"
                DomainEnv.SAAS_HUIDU ->"saashuidu"
                DomainEnv.SAAS_TESTMVNO -> "saastestmvno"
                null -> "saas1"
            }
        }
    }
}
