/*
 * Declares configuration tables as arrays of key-to-value pairs, plus a helper that splits
 * comma-separated string values. There is one baseline table, tables per chip family, per product
 * kind, per Android release and per vendor. Many keys recur across tables with different values,
 * so a reader that merges tables decides which value wins by the order it applies them. For
 * example, GLOBAL_HEARTBEAT_TIMEOUT_VALUE is 28 in the baseline and 11 in the MIFI and module
 * tables. Values keep their Kotlin runtime types, so each key must be cast to the type used here.
 * androidRConfigs is the same array object as androidQConfigs, not a copy.
 */
package com.ixvonia.refact.config

import com.ixvonia.refact.system.info.ProductTypeEnum
import com.ixvonia.sdk.env.HostSetting
import java.io.Serializable

/**
 * Baseline table with a value for most keys. Values are boxed by their literal type:
 * GLOBAL_FLOW_UPDATE_PERIOD is a Long (120000L) while the other timing numbers are Int, and
 * GLOBAL_ROUTE_IP_LIST_BUSINESS_BACKUP holds a List, so casts must match. Comma-separated strings
 * such as GLOBAL_SOFTSIM_ALWAYS_FPLMN suit toConfigArray, giving ["46020", "22601"].
 * GLOBAL_CARD_CHANGE_APN separates entries with semicolons and has commas inside each entry, so
 * toConfigArray alone would cut entries apart. Some keys appear twice, e.g.
 * GLOBAL_SUPPORT_RESET_VSIMSERVICE and GLOBAL_USE_UPDATE_WIFI_SSID, each time with the same value.
 */
val globalConfigs: Array<Pair<String, Any>> = arrayOf(
        Pair("GLOBAL_MODEM_RESET_AND_READY_TIMEOUT_NEED_UPDATE_UI", Configuration.RecoveryType.Non),
        Pair("GLOBAL_CFG_UAFLOG_DIR", "/uaflogs/"),
        Pair("GLOBAL_HEARTBEAT_TIMEOUT_VALUE", 28),
        Pair("GLOBAL_IS_SINGLE_RF", false),
        Pair("GLOBAL_ROUTE_IP_DEVELOP", HostSetting.url("203.0.113.10:10190")),
        Pair("GLOBAL_ROUTE_IP_SAAS2", HostSetting.url("203.0.113.10:10144")),
        Pair("GLOBAL_ROUTE_IP_SAAS3", HostSetting.url("203.0.113.10:10157")),
        Pair("GLOBAL_ROUTE_IP_FACTORY", HostSetting.url("203.0.113.10:10183")),
        Pair("GLOBAL_ROUTE_IP_BUSINESS", HostSetting.url("rts.vendor.example:9000")),
        Pair("GLOBAL_ROUTE_IP_LIST_BUSINESS_BACKUP", listOf(HostSetting.url("203.0.113.20:9000"))),
        Pair("GLOBAL_IS_USE_HEARBEAT_ALARM", false),
        Pair("GLOBAL_WIFI_TRIGGER_DELAY_TIME", 10000),
        Pair("GLOBAL_PUBLISH_NO_CARD_TO_UI", false),
        Pair("GLOBAL_SUPPORT_MODEM_RESET", false),
        Pair("QC_IS_MODEM_SUPPORT_APDU_CHANNEL", false),
        Pair("GLOBAL_RESET_NETWORK_TYPE_ENABLE", false),
        Pair("GLOBAL_SUPPORT_ROAM", false),
        Pair("GLOBAL_RECOVERY_TYPE", Configuration.RecoveryType.Non),
        Pair("GLOBAL_IS_MODEM_ASSERT_BY_RECIEVER", false),
        Pair("GLOBAL_MODEM_ASSERT_PROCESS_MODE", Configuration.RecoveryType.BusinessRestart),

        Pair("GLOBAL_DEFAULT_SEED_CARD_SLOT", 1),
        Pair("GLOBAL_IS_SEED_ALWAYS_ON", false),
        Pair("GLOBAL_GAP_BETWEEN_UI_START_STOP", 5000),

        Pair("GLOBAL_PHY_CONFIG_SLOT1_CARDTYPE", 1),
        Pair("GLOBAL_PHY_CONFIG_SLOT2_CARDTYPE", 1),
        Pair("GLOBAL_PHY_CONFIG_SLOT3_CARDTYPE", 1),
        Pair("GLOBAL_PHY_CONFIG_SLOT1_USAGE", "DEFAULT:200"),
        Pair("GLOBAL_PHY_CONFIG_SLOT2_USAGE", "DEFAULT:200"),
        Pair("GLOBAL_PHY_CONFIG_SLOT3_USAGE", "DEFAULT:200"),
        Pair("GLOBAL_PHY_CONFIG_SLOT1_CARDTYPE_V2", "10100000001"),
        Pair("GLOBAL_PHY_CONFIG_SLOT2_CARDTYPE_V2", "10100000001"),
        Pair("GLOBAL_PHY_CONFIG_SLOT3_CARDTYPE_V2", "10100000001"),

        Pair("FIRESIM_IS_ENABLE", true),
        Pair("FIRESIM_PREFAB_IS_ENABLE", true),
        Pair("FIRESIM_ENABLE_4G", false),
        Pair("FIRESIM_PREFAB_GROUP", 0),
        Pair("FIRESIM_PREFAB_MULTIPLE_GROUP", ""),
        Pair("TEST_FIRESIM_PREFAB_GROUP", 255),
        Pair("TEST_FIRESIM_PREFAB_MULTIPLE_GROUP", ""),
        Pair("GLOBAL_SOFTSIM_ALWAYS_FPLMN", "46020,22601"),
        Pair("GLOBAL_PHYSICAL_SIM_ALWAYS_FPLMN", "22601"),
        Pair("GLOBAL_SOFTSIM_SATELLITE_FPLMN", "901FFF,90118,90115,90114,90112,90119,90126,90127,90180,90171,901180"),
        Pair("GLOBAL_SWITCH_NET_SIMULATE_SEED", ""),
        Pair("GLOBAL_SWITCH_NET_SIMULATE_CLOUD", ""),
        Pair("SWITCH_NET_ON_APN_FAILED", false),
        Pair("GLOBAL_SWITCH_NET_BY_CONNECT_TIMEOUT", false),

        Pair("GLOBAL_SEED_UPDATE_ENABLE", true),
        Pair("GLOBAL_SEED_UPDATE_SOCKET_NEED", true),
        Pair("GLOBAL_SEED_UPDATE_INTERVAL", 12),
        Pair("GLOBAL_SEED_UPDATE_MAX_RETRY_TIMES", 3),
        Pair("GLOBAL_SEED_UPDATE_RETRY_DELAY_TIME", 2),

        Pair("GLOBAL_CARD_CONTROLLER_OPT_ENABLE", false),
        Pair("GLOBAL_CARD_CONTROLLER_OPT_HOLD_PHY_APDU", "01"),
        Pair("GLOBAL_USA_NO_VSIM_UPDATE_SSIM_ENABLE", false),
        Pair("GLOBAL_USA_NO_VSIM_UPDATE_SSIM_PLMNLIST", ""),
        Pair("GLOBAL_PHY_SEED_CARD_SUPPORT_4G", false),
        Pair("GLOBAL_PHY_SEED_CARD_SUPPORT_4G_OPERATOR_CONFIG", ""),
        Pair("GLOBAL_PHY_SEED_CARD_SUPPORT_4G_RAT_SETTING", false),

        Pair("GLOBAL_FLOW_UNET", true),
        Pair("GLOBAL_SUPPORT_SL_RULELIST", true),
        Pair("GLOBAL_PERMIT_SL_CORELIST", false),
        Pair("GLOBAL_SUPPORT_SPEED_LIMIT", true),
        Pair("GLOBAL_CLOUD_FLOW_PROTECTION_ENABLE", true),
        Pair("GLOBAL_BLACK_PROTECTION_STRATEGY", 0),
        Pair("GLOBAL_USER_PHY_SEED_PRO_ENABLE", false),
        Pair("GLOBAL_FLOW_UPDATE_PERIOD", 120000L),
        Pair("GLOBAL_USE_OFG_UPDATE_SSID", false),


        Pair("GLOBAL_SUPPORT_REMOTEEVENT_IMSI", false),
        Pair("GLOBAL_IS_ALLOW_GET_IMSI_FROM_TELEPHONY", true),
        Pair("GLOBAL_SUPPORT_BT_SIM", true),
        Pair("GLOBAL_AUTO_UPDATE_MODE", 0),
        Pair("GLOBAL_MODEM_RESET_BUSSINESS_RESTART", false),
        Pair("GLOBAL_SUPPORT_LOGIN_WITH_INFO", false),
        Pair("UClOUD_SIM_WITHOUT_IMAGE_IS_ENABLE", true),
        Pair("UClOUD_REAL_NAME_VERIFICATION_SYSTEM", false),
        Pair("GLOBAL_IS_DISABLE_SLOT_WHEN_CLOUDSIM_ON", false),
        Pair("GLOBAL_IS_DISABLE_SLOT_WHEN_CARD_ERROR", false),

        Pair("GLOBAL_PERF_LOG_MR_INTERVAL", 10),
        Pair("GLOBAL_PERF_LOG_UPLOAD_BASE_MR_COUNT", 6),
        Pair("GLOBAL_PERF_LOG_UPLOAD_INTERVAL_TIME", 0),
        Pair("GLOBAL_PERF_LOG_UPLOAD_SCREEN_CHECK", false),
        Pair("GLOBAL_PERF_LOG_UPLOAD_EVENT_LEVEL", 273),
        Pair("GLOBAL_PERF_LOG_UPLOAD_EXECUTE_INTERVAL_TIME", 0),

        Pair("GLOBAL_SEED_CARD_EXTRA_WHITE_LIST", false),
        Pair("GLOBAL_SUPPORT_RESET_VSIMSERVICE", false),
        Pair("GLOBAL_TRY_MAX_TIMES_LOGOUT_IS_NOTIFY", false),
        Pair("GLOBAL_PERF_LOG_SUPPORT_WIFI_USER_CHANGE_EVENT", false),

        Pair("FIRESIM_DDS_LOSTCONNECTION", false),
        Pair("GLOBAL_SUPPORT_PHYCARD_AS_VSIM", true),
        Pair("APN_CONTENT_URI", "content://telephony"),
        Pair("GLOBAL_ALLOW_TO_GET_LOCATION", true),
        Pair("GLOBAL_USER_PRIVACY", false),
        Pair("GLOBAL_PING_KEEP_WAKE_LOCK", false),
        Pair("GLOBAL_PERF_LOG_ENABLE", true),
        Pair("HEARTBEAT_SEND_INTVL_FIRST_VALUE", 480),
        Pair("GLOBAL_DOWNLOAD_NEW_SIM_BEFORE_POWER_DOWN_SIM", false),
        Pair("GLOBAL_SUPPORT_RESET_VSIMSERVICE", false),
        Pair("FIRESIM_DDS_LOSTCONNECTION", false),
        Pair("GLOBAL_PHY_CARD_OPTIMIZATION", false),
        Pair("FIRESIM_LOSTCONNECTION_LOGISTIC", false),
        Pair("GLOBAL_SUPPORT_BUSYBOX", true),
        Pair("GLOBAL_TRY_MAX_TIMES_LOGOUT_IS_NOTIFY", false),
        Pair("GLOBAL_SUPPORT_USE_REAL_IMEI", false),
        Pair("GLOBAL_NEED_CHECK_DEVICE_ROOT", false),
        Pair("GLOBAL_CARD_CAT", false),
        Pair("GLOBAL_IS_SUPPORT_T350", false),
        Pair("GLOBAL_PING_EFFECT_SCREEN_WIFI", true),
        Pair("GLOBAL_CLOUD_CARD_NET_PREIFNAME", "rmnet_data0"),
        Pair("GLOBAL_IS_UNDER_DEVELOP_MODE", false),
        Pair("GLOBAL_GET_MODEM_LOG_ENABLE", true),
        Pair("GLOBAL_MODEM_LOG_SWITCHER", false),
        Pair("GLOBAL_GET_TCPDUMP_ENABLE", false),
        Pair("GLOBAL_FOLLOW_APDU_MODE", 0),
        Pair("SPRD_USE_KEY_NATIVE_API", false),
        Pair("GLOBAL_SUPPORT_UCLOUD_SELFCHECK", false),
        Pair("GLOBAL_SUPPORT_SET_SOFTSIM_RAT_BY_SETTING", false),

        Pair("GLOBAL_CLOUD_CHECK", false),
        Pair("GLOBAL_SUPPORT_SET_SOFTSIM_RAT_BY_SETTING", false),

        Pair("GLOBAL_USE_UPDATE_WIFI_SSID", false),

        Pair("GLOBAL_USE_UPDATE_WIFI_SSID", false),
        Pair("FIRESIM_FORBIDDEN_MCC", ""),
        Pair("PREINSTALL_SEARCH_MCC", ""),
        Pair("GLOBAL_USE_PHY_SEEDCARD", ""),
        Pair("GLOBAL_IS_BIND_FOREGROUND_NOTIFICATION", false),
        Pair("GLOBAL_SAVE_DATA_ENABLE_STATE", false),
        Pair("GLOBAL_CLOUD_SIM_RAT", 0),
        Pair("GLOBAL_SEED_SIM_RAT", 0),

        Pair("GLOBAL_NEED_CHECK_USER_AGREE_USE_NETWORK_PROTOCOL", false),
        Pair("GLOBAL_PHONE_DATA_OR_AIR_TIMEOUT", 60),
        Pair("GLOBAL_STILL_NEED_KEEP_ALIVE_BY_UIM", false),

        Pair("GLOBAL_SUPPORT_REBOOT_REASON_UPLOAD", false),
        Pair("GLOBAL_QC_SETTINGS_IGNORE_SET_PREFERRED_NETWORK_TYPE", false),
        Pair("GLOBAL_SWITCH_CARD_AX_NO_LOGOUT", false),
        Pair("GLOBAL_CARD_CHANGE_APN", "20404:spe.inetd.gdsp,,,IP,,,,apnuser,,,IP,,,;23450:jtm2m,,,IP,,,,apnuser,,,IP,,,"),
        Pair("GLOBAL_DOWNLOAD_APN_CFG", false),
        Pair("GLOBAL_SUPPORT_WIFI_WHITE_LIST", false)
)

/**
 * QC chip table. It turns on four flags that the baseline leaves false:
 * GLOBAL_CARD_CONTROLLER_OPT_ENABLE, GLOBAL_SUPPORT_MODEM_RESET,
 * GLOBAL_IS_MODEM_ASSERT_BY_RECIEVER and GLOBAL_SUPPORT_REMOTEEVENT_IMSI. Its file locations sit
 * under /persist. PRIVATE_PARTITION is written without the leading slash that ROM_CONFIG_PATH and
 * MIFI_USER_INFO_PATH carry. GLOBAL_USE_MIFI_WIFI_PATH points into /persist/ucloud rather than
 * /persist/server. The perf-log Wi-Fi AP action string differs from the SPRD table's, so the key
 * must be read per chip.
 */
val qcChipConfigs: Array<Pair<String, Any>> = arrayOf(
        Pair("CHIP_SUPPORT_VSIM_SMART_RECOVERY", true),
        Pair("ROM_CONFIG_PATH", "/persist/server/oeminfo/"),
        Pair("GLOBAL_CARD_CONTROLLER_OPT_ENABLE", true),
        Pair("IS_CHECK_BACKUP_DATA_ENABLE", false),
        Pair("GLOBAL_SUPPORT_MODEM_RESET", true),
        Pair("PRIVATE_PARTITION", "persist/server"),
        Pair("GLOBAL_IS_MODEM_ASSERT_BY_RECIEVER", true),
        Pair("MIFI_USER_INFO_PATH", "/persist/server/info.obj"),
        Pair("GLOBAL_USE_MIFI_WIFI_PATH", "/persist/ucloud/softap_oem.cfg"),
        Pair("GLOBAL_SUPPORT_REMOTEEVENT_IMSI", true),
        Pair("GLOBAL_PERF_LOG_WIFI_AP_CONNECT_CHANGED_ACTION", "codeaurora.net.conn.TETHER_CONNECT_STATE_CHANGED")
)

/**
 * SPRD chip table. It adds keys that appear in no other table here: SPRD_FUN_BLOCK_MODE and
 * SPRD_ALIVE_FAILURE_MODE, both RecoveryType.Non, SPRD_SUPPORT_MODEM_RESET_FUNCTION, and
 * GLOBAL_CONTROL_SEED_HPPLMN. It raises GLOBAL_FOLLOW_APDU_MODE from 0 to 1 and sets
 * FIRESIM_DDS_LOSTCONNECTION true. It also enables GLOBAL_MODEM_RESET_BUSSINESS_RESTART and the
 * Wi-Fi user change perf event. Paths sit under /productinfo, and its MIFI_USER_INFO_PATH equals
 * the one in the MIFI product table.
 */
val sprdChipConfigs: Array<Pair<String, Any>> = arrayOf(
        Pair("SPRD_SUPPORT_MODEM_RESET_FUNCTION", false),
        Pair("SPRD_USE_KEY_NATIVE_API", false),
        Pair("CHIP_SUPPORT_VSIM_SMART_RECOVERY", false),
        Pair("ROM_CONFIG_PATH", "/productinfo/server/oeminfo/"),

        Pair("IS_CHECK_BACKUP_DATA_ENABLE", true),
        Pair("SPRD_FUN_BLOCK_MODE", Configuration.RecoveryType.Non),
        Pair("GLOBAL_IS_MODEM_ASSERT_BY_RECIEVER", true),
        Pair("GLOBAL_SUPPORT_MODEM_RESET", true),
        Pair("SPRD_ALIVE_FAILURE_MODE", Configuration.RecoveryType.Non),
        Pair("GLOBAL_MODEM_RESET_BUSSINESS_RESTART", true),
        Pair("GLOBAL_SUPPORT_PHYCARD_AS_VSIM", true),
        Pair("GLOBAL_PERF_LOG_SUPPORT_WIFI_USER_CHANGE_EVENT", true),

        Pair("GLOBAL_USE_MIFI_WIFI_PATH", "/productinfo/mifi/softap_oem.cfg"),
        Pair("PRIVATE_PARTITION", "productinfo/server"),
        Pair("MIFI_USER_INFO_PATH", "/productinfo/server/info.obj"),

        Pair("GLOBAL_CONTROL_SEED_HPPLMN", "ALL:0"),
        Pair("FIRESIM_DDS_LOSTCONNECTION", true),
        Pair("GLOBAL_FOLLOW_APDU_MODE", 1),
        Pair("GLOBAL_PERF_LOG_WIFI_AP_CONNECT_CHANGED_ACTION", "android.net.wifi.WIFI_AP_CONNECTION_CHANGED_ACTION")
)

/**
 * MTK chip table with only four keys. It uses the same /persist paths as the QC table and leaves
 * CHIP_SUPPORT_VSIM_SMART_RECOVERY false, like SPRD. It sets no modem-reset or assert keys, so
 * those keep whatever value the other tables supply.
 */
val mtkChipConfigs: Array<Pair<String, Any>> = arrayOf(
        Pair("CHIP_SUPPORT_VSIM_SMART_RECOVERY", false),
        Pair("ROM_CONFIG_PATH", "/persist/server/oeminfo/"),
        Pair("IS_CHECK_BACKUP_DATA_ENABLE", false),
        Pair("PRIVATE_PARTITION", "persist/server")
)

/**
 * MIFI product table. Its type is Array<Pair<String, Serializable>>, so every value must be
 * Serializable to compile; this includes the ProductTypeEnum constant and the nested Pair values.
 * It carries both OEM_CONFIG_XML and OEM_CONFIG_KEY_VALUE, holding different name and file pairs.
 * CONFIG_EXTRA_SUFFIX "_MIFI" matches the suffix in the OEM_CONFIG_KEY_VALUE pair. Compared with
 * the baseline, it lowers GLOBAL_HEARTBEAT_TIMEOUT_VALUE from 28 to 11 and
 * GLOBAL_PERF_LOG_MR_INTERVAL from 10 to 6, and sets GLOBAL_IS_SEED_ALWAYS_ON and
 * GLOBAL_PUBLISH_NO_CARD_TO_UI true.
 */
val mifiConfigs: Array<Pair<String, Serializable>> = arrayOf(
        Pair("GLOBAL_SSIM_DEVICE_TYPE", 1),
        Pair("PRODUCT_TYPE", ProductTypeEnum.MIFI),
        Pair("PRODUCT_LOGIN_TYPE_V2", 0),
        Pair("PRODUCT_NEED_CHECK_BEFORE_LOGIN", false),
        Pair("GLOBAL_IS_SEED_ALWAYS_ON", true),
        Pair("FIRESIM_PREFAB_GROUP", 2),
        Pair("OEM_CONFIG_XML", Pair("OEMCFG", "oem_config.cfg")),
        Pair("GLOBAL_PERF_LOG_MR_INTERVAL", 6),
        Pair("GLOBAL_PERF_LOG_UPLOAD_BASE_MR_COUNT", 1),
        Pair("ROM_CONFIG_XML_PATH", "/productinfo/ucloud/"),
        Pair("ROM_CONFIG_XML_DOWNLOAD_PATH", "/data/ucloud/cfg/oem/"),
        Pair("MIFI_CONTACT_USE_MQTT", false),
        Pair("MIFI_CONTACT_USE_AIDL", true),
        Pair("MIFI_NEED_ADD_CARD_STATE_LISTENER", true),
        Pair("GLOBAL_HEARTBEAT_TIMEOUT_VALUE", 11),
        Pair("MIFI_USER_INFO_PATH", "/productinfo/server/info.obj"),
        Pair("GLOBAL_PUBLISH_NO_CARD_TO_UI", true),
        Pair("CONFIG_EXTRA_SUFFIX", "_MIFI")
        ,Pair("OEM_CONFIG_KEY_VALUE", Pair("OEMCFG_MIFI", "oem_cfg_MIFI.cfg"))
        ,Pair("GLOBAL_AUTO_UPDATE_MODE", 1)
        ,Pair("GLOBAL_SUPPORT_UCLOUD_SELFCHECK", true)
        ,Pair("GLOBAL_SUPPORT_CARDSLECT", "mifi")

)


/**
 * Phone product table, also limited to Serializable values. Unlike the MIFI and module tables, it
 * sets no OEM_CONFIG_XML, CONFIG_EXTRA_SUFFIX or heartbeat timeout, so the baseline's 28 remains
 * for that key. It doubles HEARTBEAT_SEND_INTVL_FIRST_VALUE from 480 to 960. It replaces all three
 * slot card-type V2 strings with "11100000101". GLOBAL_WIFI_START_CLOUD_SIM appears only here.
 * FIRESIM_PREFAB_MULTIPLE_GROUP "0,201,400" yields three entries through toConfigArray.
 */
val phoneConfigs: Array<Pair<String, Serializable>> = arrayOf(
        Pair("GLOBAL_SSIM_DEVICE_TYPE", 0),
        Pair("PRODUCT_TYPE", ProductTypeEnum.PHONE),
        Pair("PRODUCT_LOGIN_TYPE_V2", 1),
        Pair("OEM_CONFIG_KEY_VALUE", Pair("OEMCFG", "oem_cfg.cfg")),
        Pair("FIRESIM_PREFAB_MULTIPLE_GROUP", "0,201,400"),
        Pair("GLOBAL_WIFI_START_CLOUD_SIM", true),
        Pair("GLOBAL_PERF_LOG_UPLOAD_SCREEN_CHECK", true),
        Pair("HEARTBEAT_SEND_INTVL_FIRST_VALUE", 960),
        Pair("GLOBAL_SUPPORT_CARDSLECT", ""),
        Pair("GLOBAL_PHY_CONFIG_SLOT1_CARDTYPE_V2", "11100000101"),
        Pair("GLOBAL_PHY_CONFIG_SLOT2_CARDTYPE_V2", "11100000101"),
        Pair("GLOBAL_PHY_CONFIG_SLOT3_CARDTYPE_V2", "11100000101")
)

// Module产品配置
val moduleConfigs: Array<Pair<String, Serializable>> = arrayOf(
        Pair("GLOBAL_SSIM_DEVICE_TYPE", 2),
        Pair("PRODUCT_TYPE", ProductTypeEnum.MODULE),
        Pair("PRODUCT_LOGIN_TYPE_V2", Configuration.LOGIN_TYPE),
        Pair("FIRESIM_PREFAB_GROUP", 2),
        Pair("PRODUCT_NEED_CHECK_BEFORE_LOGIN", false),
        Pair("OEM_CONFIG_XML", Pair("OEMCFG", "oem_config.cfg")),
        Pair("FIRESIM_PREFAB_MULTIPLE_GROUP", "101,301"),
        Pair("ROM_CONFIG_XML_PATH", "/productinfo/ucloud/"),
        Pair("ROM_CONFIG_XML_DOWNLOAD_PATH", "/data/ucloud/cfg/oem/"),
        Pair("GLOBAL_PERF_LOG_MR_INTERVAL", 6),
        Pair("GLOBAL_PERF_LOG_UPLOAD_BASE_MR_COUNT", 1),
        Pair("MIFI_CONTACT_USE_MQTT", true),
        Pair("MIFI_CONTACT_USE_AIDL", false),
        Pair("MIFI_NEED_ADD_CARD_STATE_LISTENER", false),
        Pair("GLOBAL_HEARTBEAT_TIMEOUT_VALUE", 11),
        Pair("GLOBAL_AUTO_UPDATE_MODE", 1),
        Pair("GLOBAL_IS_SEED_ALWAYS_ON", true),
        Pair("GLOBAL_RECOVERY_TYPE", Configuration.RecoveryType.RestartDevices),
        Pair("CONFIG_EXTRA_SUFFIX", "_MIFI"),
        Pair("OEM_CONFIG_KEY_VALUE", Pair("OEMCFG_MIFI", "oem_cfg_MIFI.cfg")),
        Pair("GLOBAL_SUPPORT_CARDSLECT", "module")
)

// android m 专用配置
val androidMConfigs: Array<Pair<String, Any>> = arrayOf(
)

// android n 专用配置
val androidNConfigs: Array<Pair<String, Any>> = arrayOf(
)

// android o 专用配置
val androidOConfigs: Array<Pair<String, Any>> = arrayOf(
)

// android p 专用配置
val androidPConfigs: Array<Pair<String, Any>> = arrayOf(
)

// android q 专用配置
val androidQConfigs: Array<Pair<String, Any>> = arrayOf(
        Pair("GLOBAL_SUPPORT_USE_REAL_IMEI", false),
        Pair("GLOBAL_IS_ALLOW_GET_IMSI_FROM_TELEPHONY", false)
)

// android r 专用配置，目前是从Q共用的。
val androidRConfigs: Array<Pair<String, Any>> = androidQConfigs


// 厂商配置
val uckVendorConfigs: Array<Pair<String, Any>> = arrayOf()


// 厂商配置
val dosmonoVendorConfigs: Array<Pair<String, Any>> = arrayOf()


// 厂商配置
val miVendorConfigs: Array<Pair<String, Any>> = arrayOf(
        Pair("GLOBAL_SUPPORT_USE_REAL_IMEI", false),
        Pair("GLOBAL_NEED_CHECK_DEVICE_ROOT", true)
)

// 厂商配置
val onePlusVendorConfigs: Array<Pair<String, Any>> = arrayOf(
        Pair("GLOBAL_NEED_CHECK_DEVICE_ROOT", true),
        Pair("GLOBAL_CHECK_ROOT_SYSTEM_PROPERTY", true)
)

/**
 * Splits on commas, drops empty pieces, then trims what is left; because the filter runs before
 * trim, a piece of only spaces becomes an empty string. For example, "a, ,b" gives ["a", "", "b"],
 * while "a,,b" gives ["a", "b"]. An empty input string splits to [""], which the filter removes,
 * so the result is an empty array. Splitting is on commas only, so semicolon-separated values stay
 * whole inside one piece.
 */
fun String.toConfigArray(): Array<String> =
        split(",").filter { it: String -> it.isNotEmpty() }.map { it: String -> it.trim() }.toTypedArray();
