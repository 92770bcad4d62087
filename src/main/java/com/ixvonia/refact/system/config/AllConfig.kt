/*
 * Keeps layered key-value configuration and hands values out as typed objects. Static values come
 * from the StaticConfigs chain and then from a properties config file; runtime values come from
 * putConfig. Both layers store text, usually JSON, which getConfig decodes with Gson and caches by
 * key. A runtime value hides a static value with the same key. Each write drops the cached object
 * and calls the observers for that key. A separate set of properties from a stored or asset file
 * is loaded at construction and reloaded after a download broadcast, and update listeners are told
 * each time.
 */
package com.ixvonia.refact.system.config

import android.content.Context
import android.content.IntentFilter
import android.os.Build
import android.text.TextUtils

import com.google.gson.GsonBuilder
import com.ixvonia.refact.ServiceManager
import com.ixvonia.refact.business.downloadconfig.DownloadConfigComponent
import com.ixvonia.refact.business.log.privacyshield.PrivacyFormat
import com.ixvonia.refact.business.log.privacyshield.configFormat
import com.ixvonia.refact.business.repo.component.config.DownloadCfgReceiver
import com.ixvonia.refact.config.StaticConfigs
import com.ixvonia.refact.system.ISystem
import com.ixvonia.refact.utils.EncryptUtils
import com.ixvonia.refact.utils.decrypt
import com.ixvonia.refact.utils.encrypted
import com.ixvonia.refact.utils.JLog
import com.ixvonia.refact.utils.SharedPreferencesUtils

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.util.Properties
import java.util.concurrent.CopyOnWriteArrayList

class AllConfig(val system: ISystem, val context: Context, override val staticConfigs: StaticConfigs, val carrier : String) : ISystemConfig {

    private val logTag = "AllConfig"
    private val assetsConfigNamePrefix = "oem_config_"
    private lateinit var expandConfigs : Properties

    /**
     * Observer holders matched by key in notifyChange and by callback in
     * unRegisterContentObserver; the copy-on-write list lets callbacks register or unregister
     * while another thread iterates.
     */
    private val contentObserver2 = CopyOnWriteArrayList<ObserverHolder<*>>()
    /**
     * Static layer: entries from StaticConfigs and from the config file, as JSON text, or raw text
     * for PURE_ keys.
     */
    private val allConfig = HashMap<String, String>()
    /**
     * Runtime layer filled by putConfig; getConfig reads it before allConfig.
     */
    private val runtimeConfig = HashMap<String, String>()
    /**
     * Decoded objects keyed by name only, so a hit needs the stored object's exact runtime class;
     * caching Integer for "x" and then asking for String re-parses and replaces the entry.
     */
    private val cacheConfig = HashMap<String, Any?>()
    /**
     * A HashSet, so adding the same listener twice registers it once.
     */
    private val updateListeners = HashSet<ISystemConfig.CfgUpdateListener>()

    private val gson = GsonBuilder().setLenient().create()

    /**
     * Static values must be in place first, because initExpandConfig reads product_id and
     * CONFIG_EXTRA_SUFFIX through getConfig.
     */
    init {
        initStaticConfig(staticConfigs)
        initExpandConfig()
        registerDownloadCfgBR()
    }

    /**
     * A "PURE_" prefix is stripped and the value is stored unchanged, and it must be a String or
     * the cast throws; any other key has its value serialised to JSON, so putConfig("mode","a")
     * stores "\"a\"" while putConfig("PURE_mode","a") stores a under "mode".
     */
    override fun putConfig(k: String, v: Any) {
        var key = k
        if (key.startsWith("PURE_")) {
            key = key.substring(5)
            runtimeConfig[key] = v as String
        } else {
            val str = gson.toJson(v)
            runtimeConfig[key] = str
        }
        JLog.logd(logTag, "put config $key = ${PrivacyFormat.HoldTail_2.format(
                runtimeConfig[key] ?: "")}")
        // Removing the cached object makes the next getConfig decode the new text instead of
        // returning the old object.
        cacheConfig.remove(key)

        notifyChange(key)
    }

    /**
     * Same key and encoding rules as putConfig but writes the static layer, so a runtime value
     * with the same key still wins on read.
     */
    private fun putStaticConfig(k: String, v: Any?) {
        var key = k
        if (key.startsWith("PURE_")) {
            key = key.substring(5)
            allConfig[key] = v as String
        } else {
            val str = gson.toJson(v)
            allConfig[key] = str
        }
        JLog.logd(logTag, "put config static $key = ${PrivacyFormat.privacyIccid.format(
            allConfig[key] ?: "")}")
        cacheConfig.remove(key)

        notifyChange(key)
    }

    /**
     * Each matching observer gets the value decoded into its own class through getConfig, so two
     * observers of one key can receive different types.
     */
    private fun notifyChange(key: String) {
        val changedList = contentObserver2.filter { it.key == key }
        changedList.forEach {
            val value = getConfig(key, it.classOfT)
            JLog.logd(logTag, "notify $key, ${it.change}")
            it.notifyChange(value)
        }
    }

    /**
     * Prefers uc_expand.cfg in filesDir, otherwise the asset
     * expandcfg/expandcfg_<product_id><suffix>.cfg; product "P1" with an empty suffix opens
     * "expandcfg/expandcfg_P1.cfg". update=true notifies listeners with type 0.
     */
    private fun initExpandConfig(update : Boolean = false) {
        val dir = context.filesDir
        val file= File(dir, EXPAND_CFG_FILENAME)
        var instream :InputStream? = null
        if (file.exists()) {
            instream = FileInputStream(file)
        } else {
            val productId = getConfig("product_id", "", String::class.java)
            // The default makes a missing key come back as "", so this branch runs only when the
            // stored value decodes to null.
            if (productId == null) {
                JLog.loge(logTag, "initExpandConfig fail  productId == null")
            } else {
                val configExtraSuffix =
                    getConfig("CONFIG_EXTRA_SUFFIX", "", String::class.java).toString()
                val name = EXPAND_CFG_ASSET_PREFIX + productId + configExtraSuffix.trim() + ".cfg"
                val assetPath = "expandcfg/$name"
                try {
                    instream = context.assets.open(assetPath)
                } catch (e: FileNotFoundException) {
                    JLog.loge(logTag, "initExpandConfig fail has no expandCfg productId:" + productId)
                } catch (e: RuntimeException) {
                    JLog.loge(logTag, "initExpandConfig fail " + e.message)
                }
            }
        }
        // Properties is assigned even when no stream opened, leaving an empty set so getExpandCfg
        // returns null rather than hitting an unset lateinit.
        try {
            val properties = Properties()
            instream?.let { properties.load(it) }
            this.expandConfigs = properties
            JLog.logi(logTag, "initExpandConfig: "+expandConfigs.size)
        } finally {
            instream?.close()
        }
        if (update) {
            notifyUpdate(0)
        }
    }

    /**
     * Only a successful download of the expand-config type reloads that config and notifies
     * listeners; other types and failures do nothing.
     */
    private fun registerDownloadCfgBR() {
        val receiver = DownloadCfgReceiver(object : DownloadCfgReceiver.Callback {
            override fun onDownloadSuccess(
                funType: String,
                srcFilePath: String?,
                destFilePath: String?,
            ) {
                if (funType == DownloadConfigComponent.FUNTYPE_EXPAND_CFG) {
                    initExpandConfig(true)
                }
            }

            override fun onDownloadFailed(
                funType: String,
                errMsg: String,
            ) {
            }
        })
        // From API 26 the receiver is registered with RECEIVER_NOT_EXPORTED; older versions take
        // no such flag.
        if (Build.VERSION.SDK_INT >= 26) {
            ServiceManager.appContext.registerReceiver(
                receiver,
                IntentFilter("com.ixvonia.config.ACTION_DOWNLOAD_CFG_FINISH"),
                Context.RECEIVER_NOT_EXPORTED
            )
        } else {
            ServiceManager.appContext.registerReceiver(
                receiver,
                IntentFilter(
                    "com.ixvonia.config.ACTION_DOWNLOAD_CFG_FINISH"
                )
            )
        }
    }

    private fun notifyUpdate(type: Int) {
        updateListeners.forEach { it.onUpdate(type) }
    }

    /**
     * product_id is read before and after loading the file; if the file changed it, the expand
     * config is reloaded for the new product and listeners are notified.
     */
    override fun initFileConfig() {
        val productId = getConfig("product_id", "", String::class.java)
        val configFile = getConfigFile()
        if (configFile != null) {
            loadFileConfig(configFile)
        } else {
            JLog.logd(logTag, "initFileConfig configFile is null")
        }
        if (productId != getConfig("product_id", "", String::class.java)) {
            initExpandConfig(true)
        }
    }

    /**
     * Presence and reads go through system.vendorApi rather than java.io, so the file is checked
     * by that API even when it exists on disk.
     */
    override fun loadFileConfig(file: File) {
        if (!system.vendorApi.isExist(file)) {
            JLog.logd(logTag, "loadFileConfig file not exist")
            return
        }
        JLog.logd(
            logTag,
            "put config from file:" + file.path + "/" + file.name + "."
        )
        val properties = Properties()
        // The stream is opened once to test the encryption marker and opened again to load,
        // decrypted only when the marker was found.
        if (system.vendorApi.readInputStream(file).encrypted()) {
            InputStreamReader(
                system.vendorApi.readInputStream(file).decrypt(),
                "UTF-8"
            ).use { properties.load(it) }
        } else {
            InputStreamReader(system.vendorApi.readInputStream(file), "UTF-8").use { properties.load(it) }
        }
        // Keys and values are trimmed and stored as strings, so "timeout = 30" lands as "timeout"
        // -> "\"30\""; an entry that throws is logged and skipped while the rest still load.
        val set = properties.entries
        for (s in set) {
            try {
                val value = s.value.toString().trim()
                val key = s.key.toString().trim()
                putStaticConfig(key, value)
            } catch (e: Exception) {
                JLog.logd(logTag, "initFileConfig configFile Exception ${e.message}")
            }
        }
    }

    /**
     * ROM_CONFIG_PATH has no default here, so its absence throws IllegalArgumentException to the
     * caller; the directory is created if missing.
     */
    private fun getConfigFile(): File? {
        val rom_config_path = getConfig("ROM_CONFIG_PATH", String::class.java)
        val dir = File(rom_config_path)
        if (!dir.exists()) {
            dir.mkdirs()
        }
        val configExtraSuffix = getConfig("CONFIG_EXTRA_SUFFIX", "", String::class.java).toString().trim()
        // Plain concatenation: path "/x/" with suffix "_a" gives "/x/oem_cfg_a.cfg", so the path
        // value needs its trailing separator.
        val str = "$rom_config_path$ROM_CONFIG_NAME$configExtraSuffix.cfg"
        val configFile = File(str)
        JLog.logd(logTag, "config file = " + configFile.absolutePath)
        if (system.vendorApi.isExist(configFile)) {
            return configFile
        }
        // Fallback: the product asset is copied to cacheDir/config_assets, overwriting any earlier
        // copy, and that copy is returned; an IOException gives null.
        return try {
            val productId = getConfig("product_id", "", String::class.java)
            val assetsName = getAssetsConfigFilePath(productId, configExtraSuffix)
            if (assetsName != null) {
                val tmp = File(context.cacheDir, "config_assets")
                JLog.logd(logTag, "copy assets $assetsName -> ${tmp.absolutePath}")
                val inputStream = context.assets.open(assetsName)
                inputStream.use { input -> FileOutputStream(tmp).use { input.copyTo(it) } }
                return tmp
            }
            return null
        } catch (e: IOException) {
            JLog.logd(logTag, "getConfigFile ${e.cause}  --  ${e.message}")
            null
        }
    }

    /**
     * Gives null for a null or empty productId, otherwise
     * "oemconfig/oem_config_<productId><suffix>.cfg".
     */
    private fun getAssetsConfigFilePath(productId: String?, configExtraSuffix: String) : String? {
        if (TextUtils.isEmpty(productId)) {
            JLog.logd(logTag, "productId is null")
            return null
        }
        return "oemconfig/$assetsConfigNamePrefix$productId$configExtraSuffix.cfg"
    }

    /**
     * Recurses to the root parent first, so a child's baseConfigs overwrite its parent's entries
     * with the same key.
     */
    private fun initStaticConfig(staticConfigs: StaticConfigs) {
        staticConfigs.parent?.let { initStaticConfig(it) }
        JLog.logd(logTag, "put config from static.")
        val configs = staticConfigs.baseConfigs
        if (configs != null) {
            for (config in configs) {
                putStaticConfig(config.first, config.second)
            }
        }
    }

    /**
     * Any exception, including a missing key or failed decoding, yields defaultValue.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T> getConfig(key: String, defaultValue: T, classOfT: Class<out T & Any>): T {
        return try {
            getConfig(key, classOfT as Class<T>)
        } catch (e: Exception) {
            defaultValue
        }
    }

    /**
     * Order: cache hit of the exact class, then runtime text, then static text, else
     * IllegalArgumentException; the decoded result replaces the cache entry.
     */
    override fun <T> getConfig(key: String, classOfT: Class<T>): T {
        val cacheResult = cacheConfig[key]?.javaClass == classOfT

        if (cacheResult) {
            JLog.logd(logTag, "getConfig cache $key = ${PrivacyFormat.privacyConfig.format("${cacheConfig[key]}")}, $classOfT")
            return cacheConfig[key] as T
        }

        val result = runtimeConfig[key] ?: allConfig[key]
        if (result == null) {
            throw IllegalArgumentException("no find $key config value")
        }
        val value = gson.fromJson(result, classOfT)

        JLog.logd(logTag, "getConfig $key = ${configFormat(result)}, $classOfT - ${PrivacyFormat.privacyConfig.format("$value")}")
        cacheConfig[key] = value
        return value
    }

    /**
     * Each file is fingerprinted as "path,md5" and compared with the value saved in
     * SharedPreferences; a new non-empty fingerprint is saved and split back into path and md5.
     */
    override fun checkConfigFile() {
        val lastConfigFileValue = SharedPreferencesUtils.getString("LAST_CONFIG_FILE_KEY")
        val currentConfigFileValue = getValueByCurrentConfigFile()
        JLog.logd(logTag, "lastConfigFileValue:$lastConfigFileValue, currentConfigFileValue:$currentConfigFileValue")
        val updateConfigDetailsList: MutableList<ConfigDetail> = ArrayList(2)
        if (!TextUtils.isEmpty(currentConfigFileValue) && currentConfigFileValue != lastConfigFileValue) {
            SharedPreferencesUtils.putString("LAST_CONFIG_FILE_KEY", currentConfigFileValue)
            val configDetail = currentConfigFileValue.split(",")
            val path: String = configDetail[0]
            val md5: String = configDetail[1]
            updateConfigDetailsList.add(ConfigDetail(path, md5))
        }

        val lastXmlConfigFileValue = SharedPreferencesUtils.getString("LAST_CONFIG_XML_FILE_KEY")
        val currentXmlConfigFileValue = getValueByCurrentXMLConfigFile()
        JLog.logd(logTag, "lastXmlConfigFileValue:$lastXmlConfigFileValue, currentXmlConfigFileValue:$currentXmlConfigFileValue")
        if (!TextUtils.isEmpty(currentXmlConfigFileValue) && currentXmlConfigFileValue != lastXmlConfigFileValue) {
            SharedPreferencesUtils.putString("LAST_CONFIG_XML_FILE_KEY", currentXmlConfigFileValue)
            val configDetail = currentXmlConfigFileValue.split(",")
            val path: String = configDetail[0]
            val md5: String = configDetail[1]
            updateConfigDetailsList.add(ConfigDetail(path, md5))
        }
        if (updateConfigDetailsList.size <= 0) {
            JLog.logd(logTag, "no need update config file.")
        }
    }

    /**
     * Returns null for an absent key; the properties come from the latest initExpandConfig.
     */
    override fun getExpandCfg(key: String): String? {
        return expandConfigs.getProperty(key)
    }

    override fun listenCfgUpdate(listener: ISystemConfig.CfgUpdateListener) {
        updateListeners.add(listener)
    }

    override fun stopListenCfgUpdate(listener: ISystemConfig.CfgUpdateListener) {
        updateListeners.remove(listener)
    }

    /**
     * Returns "" when there is no regular file or no MD5, which checkConfigFile treats as nothing
     * to record.
     */
    private fun getValueByCurrentConfigFile(): String {
        val configFile = getConfigFile()
        if (configFile == null || !configFile.isFile) {
            JLog.logd(logTag, "no config file")
            return ""
        }
        val configFileMD5 = EncryptUtils.getFileMD5(configFile)
        return if (configFileMD5 != null) {
            "$configFile,$configFileMD5"
        } else ""
    }

    /**
     * OEM_CONFIG_XML is decoded as a Pair and its second element is used as the file name inside
     * ROM_CONFIG_XML_PATH; a missing key yields "".
     */
    private fun getValueByCurrentXMLConfigFile(): String {
        try {
            val ROM_CONFIG_XML_PATH = getConfig("ROM_CONFIG_XML_PATH", String::class.java)
            val OEM_CONFIG_XML = getConfig("OEM_CONFIG_XML", Pair::class.java).second
            val xmlFile = File(ROM_CONFIG_XML_PATH, OEM_CONFIG_XML as String)
            JLog.logd(logTag, "xmlFile: " + xmlFile.absoluteFile)
            if (xmlFile.isFile) {
                val xmlFileMD5 = EncryptUtils.getFileMD5(xmlFile, ByteArray(4096))
                JLog.logd(logTag, "xmlFileMD5: $xmlFileMD5")
                return if (xmlFileMD5 != null) {
                    "$xmlFile,$xmlFileMD5"
                } else ""
            } else {
                JLog.logd(logTag, "no xml config file")
            }
        } catch (e: IllegalArgumentException) {
            JLog.logd(logTag, "no find key{ROM_CONFIG_XML_PATH} config value")
        }
        return ""
    }

    private data class ConfigDetail(
        val path: String,
        val md5: String,
    )

    /**
     * Matches by equality of the function object, so the same lambda instance used to register
     * must be passed; only the first match is removed.
     */
    override fun <T> unRegisterContentObserver(change: (T) -> Unit) {
        val obs = contentObserver2.find { it.change == change}
        if (obs != null) {
            JLog.logd(logTag, "unRegisterContentObserver ${obs.key} $change")
            contentObserver2.remove(obs)
        } else {
            JLog.logd(logTag, "not found $change")
        }
    }

    /**
     * The same key and callback can be added more than once, and each holder is notified
     * separately.
     */
    override fun <T> registerContentObserver(
        key: String,
        change: (T) -> Unit,
        classOfT: Class<T>,
        lastValue: Boolean
    ) {
        val startTime = System.currentTimeMillis()
        contentObserver2.add(ObserverHolder(key, change, classOfT))
        JLog.logd(logTag, "registerContentObserver $key $change, cost: " +
                "${System.currentTimeMillis() - startTime} ms.")
        // With lastValue set the callback receives the current value at once; a missing key skips
        // that call without error.
        if (lastValue) {
            val config = try {
                getConfig(key, classOfT)
            } catch (e: IllegalArgumentException) {
                null
            }
            if (config != null) {
               change(config)
            }
        }
    }

    companion object {
        private const val TAG = "AllConfig"
        private const val ACTION_CHANGE_RUNTIME_CONFIG =
            "com.ixvonia.uservice.ACTION_CHANGE_RUNTIME_CONFIG"
        /**
         * Base name of the ROM config file, followed by CONFIG_EXTRA_SUFFIX and ".cfg" in
         * getConfigFile.
         */
        private const val ROM_CONFIG_NAME = "oem_cfg"
        private const val CONFIG_PWD = "CONFIG_PASSWORD_PLACEHOLDER" //加密key
        private const val EXPAND_CFG_ASSET_PREFIX = "expandcfg_"
        private const val EXPAND_CFG_FILENAME = "uc_expand.cfg"
    }
}
