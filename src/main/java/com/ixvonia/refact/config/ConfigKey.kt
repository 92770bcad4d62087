/*
 * Declares top-level compile-time constants that name configuration entries, along with a few
 * default values and integer codes kept beside them. Most keys carry the Config annotation from
 * the connect package. In it, DES gives a description, FORMAT gives the expected shape of the
 * value, and PRODUCT or CHIP tags the product types or chip type the entry belongs to. The
 * remaining keys have no metadata at all. In most cases the string equals the constant's name, but
 * a few differ, and any stored entry is matched only by the string. Because these are const val,
 * their values are inlined at every use site, so changing a value needs all users recompiled.
 */
package com.ixvonia.refact.config

import com.ixvonia.connect.ChipType
import com.ixvonia.connect.Config
import com.ixvonia.connect.ProductType

/**
 * Key without Config metadata, so it has no description, format or product tag attached; its
 * string matches its name.
 */
const val ROM_CONFIG_PATH = "ROM_CONFIG_PATH"
/**
 * Three parallel groups of per-slot keys start here, for slots 1 to 3: USAGE, then CARDTYPE, then
 * CARDTYPE_V2. A USAGE value is an MCC, a colon and a priority, for example DEFAULT:100, which is
 * the same shape as the two default strings defined further down.
 */
@Config(DES = "新软卡卡槽1物理卡配置", FORMAT = "MCC:优先级，如：“DEFAULT:100”")
const val GLOBAL_PHY_CONFIG_SLOT1_USAGE = "GLOBAL_PHY_CONFIG_SLOT1_USAGE"

@Config(DES = "新软卡卡槽2物理卡配置", FORMAT = "MCC:优先级，如：“DEFAULT:100”")
const val GLOBAL_PHY_CONFIG_SLOT2_USAGE = "GLOBAL_PHY_CONFIG_SLOT2_USAGE"

@Config(DES = "新软卡卡槽3物理卡配置", FORMAT = "MCC:优先级，如：“DEFAULT:100”")
const val GLOBAL_PHY_CONFIG_SLOT3_USAGE = "GLOBAL_PHY_CONFIG_SLOT3_USAGE"

/**
 * Per FORMAT, a slot card-type value is the single digit 0 or 1, kept separately for each of the
 * three slots.
 */
@Config(DES = "新软卡卡槽1物理卡类型", FORMAT = "0|1")
const val GLOBAL_PHY_CONFIG_SLOT1_CARDTYPE = "GLOBAL_PHY_CONFIG_SLOT1_CARDTYPE"

@Config(DES = "新软卡卡槽2物理卡类型", FORMAT = "0|1")
const val GLOBAL_PHY_CONFIG_SLOT2_CARDTYPE = "GLOBAL_PHY_CONFIG_SLOT2_CARDTYPE"

@Config(DES = "新软卡卡槽3物理卡类型", FORMAT = "0|1")
const val GLOBAL_PHY_CONFIG_SLOT3_CARDTYPE = "GLOBAL_PHY_CONFIG_SLOT3_CARDTYPE"

/**
 * The V2 format is given as a fixed string of 0 and 1 characters whose positions are not spelled
 * out here, so any edit must be checked against whatever parses it.
 */
@Config(DES = "新软卡卡槽1物理卡类型及状态属性", FORMAT = "010111011100")
const val GLOBAL_PHY_CONFIG_SLOT1_CARDTYPE_V2 = "GLOBAL_PHY_CONFIG_SLOT1_CARDTYPE_V2"

@Config(DES = "新软卡卡槽2物理卡类型及状态属性", FORMAT = "010111011100")
const val GLOBAL_PHY_CONFIG_SLOT2_CARDTYPE_V2 = "GLOBAL_PHY_CONFIG_SLOT2_CARDTYPE_V2"

@Config(DES = "新软卡卡槽3物理卡类型及状态属性", FORMAT = "010111011100")
const val GLOBAL_PHY_CONFIG_SLOT3_CARDTYPE_V2 = "GLOBAL_PHY_CONFIG_SLOT3_CARDTYPE_V2"

/**
 * Integer codes 0, 1 and 2 rather than keys; as plain Int constants they carry no Config metadata.
 */
const val SLOT_CARD_TYPE0 = 0
const val SLOT_CARD_TYPE1 = 1
const val SLOT_CARD_TYPE2 = 2

/**
 * A value, not a key. In the MCC:priority form it puts DEFAULT in the MCC position and -255 as the
 * priority.
 */
const val GLOBAL_PHY_CONFIG_USAGE_UNABLE = "DEFAULT:-255"

/**
 * Same form as the previous value with priority 200, so the two defaults differ only in the number
 * after the colon.
 */
const val GLOBAL_PHY_CONFIG_DEFAULT_USAGE = "DEFAULT:200"

/**
 * Default value strings made of 0 and 1 characters, placed beside the CARDTYPE_V2 keys; like the
 * two values above, they are contents, not key names.
 */
const val GLOBAL_PHY_CONFIG_DEFAULT_USER_V2 = "10100000001"

const val GLOBAL_PHY_CONFIG_DEFAULT_SPECIAL_V2 = "00111111110"


/**
 * 配置文件名
 */
@Config(DES = "配置文件名添加_MIFI")
const val CONFIG_EXTRA_SUFFIX = "CONFIG_EXTRA_SUFFIX"

/**
 * 配置id
 */
const val PRODUCT_ID = "product_id"

/** 系统内置的xml配置文件路径 */
@Config(
    DES = "系统内置的xml配置文件路径",
    FORMAT = "<String>",
    PRODUCT = [ProductType.MIFI, ProductType.MODULE]
)
/**
 * DES marks this as the path of the built-in XML configuration file, and FORMAT expects a plain
 * String. Both XML path keys are tagged for MIFI and MODULE only.
 */
const val ROM_CONFIG_XML_PATH = "ROM_CONFIG_XML_PATH"

/** 系统内置的xml配置文件下载保存路径 */
@Config(
    DES = "系统内置的xml配置文件下载保存路径",
    FORMAT = "<String>",
    PRODUCT = [ProductType.MIFI, ProductType.MODULE]
)
/**
 * Companion to the key above; DES says it holds where a downloaded copy of that XML file is saved.
 */
const val ROM_CONFIG_XML_DOWNLOAD_PATH = "ROM_CONFIG_XML_DOWNLOAD_PATH"

/**
 * The constant name and the stored key differ: entries must be written under
 * GLOBAL_IS_SUPPORT_T350. Renaming the constant changes nothing stored, but editing the string
 * would orphan existing entries.
 */
@Config(DES = "是否是 实体卡优先、禁用云卡 两种选卡模式（【移远8909】T350产品云卡启动需求）", FORMAT = "true|false")
const val GLOBAL_NOCLOUDSIM_PHYFIRST_SELECTMODE = "GLOBAL_IS_SUPPORT_T350"

@Config(DES = "当前是否是单卡模式", FORMAT = "true|false")
const val GLOBAL_ONE_PHY_SEED_CARD_MODE = "GLOBAL_ONE_PHY_SEED_CARD_MODE"

/**
 * The fire-SIM keys from here on include separate switches for preset and server-allocated cards.
 * FIRESIM_IS_ENABLE further down is described by its DES as the master switch.
 */
@Config(DES = "是否支持预置点火卡", FORMAT = "true|false")
const val FIRESIM_PREFAB_IS_ENABLE = "FIRESIM_PREFAB_IS_ENABLE"

@Config(DES = "是否支持服务器分配点火卡", FORMAT = "true|false")
const val FIRESIM_REMOTE_IS_ENABLE = "FIRESIM_REMOTE_IS_ENABLE"

@Config(DES = "点火卡是否支持4G", FORMAT = "true|false")
const val FIRESIM_ENABLE_4G = "FIRESIM_ENABLE_4G"

/**
 * FORMAT shows MCCs written as a list such as 123，460 or joined with a hyphen as 123-460.
 */
@Config(DES = "禁用点火卡mcc", FORMAT = "123，460或123-460等")
const val FIRESIM_FORBIDDEN_MCC = "FIRESIM_FORBIDDEN_MCC"

/**
 * Single-group commercial values are limited to 0, 1, 2 or 100. The multiple-group key below takes
 * a list of Int instead.
 */
@Config(DES = "预置点火卡 单组 商用组", FORMAT = "0|1|2|100")
const val FIRESIM_PREFAB_GROUP = "FIRESIM_PREFAB_GROUP"

@Config(DES = "预置点火卡 多组 商用组", FORMAT = "<List<Int>>")
const val FIRESIM_PREFAB_MULTIPLE_GROUP = "FIRESIM_PREFAB_MULTIPLE_GROUP"


/**
 * DES requires this key to be set together with TEST_FIRESIM_SELECT_GROUP, and the IMSI must exist
 * in the chosen group. It is meant for non-commercial testing only.
 */
@Config(DES = "非商用测试 - 指定想要获取的点火卡IMSI，必须与TEST_FIRESIM_SELECT_GROUP同步使用", FORMAT = "存在对应卡组里的卡IMSI")
const val TEST_FIRESIM_SELECT_IMSI = "TEST_FIRESIM_SELECT_IMSI"

/**
 * Test groups use their own numbers, 255, 256 or 257, kept apart from the commercial values 0, 1,
 * 2 and 100.
 */
@Config(DES = "预置点火卡 单组 测试组", FORMAT = "255|256|257")
const val TEST_FIRESIM_PREFAB_GROUP = "TEST_FIRESIM_PREFAB_GROUP"

@Config(DES = "预置点火卡 多组 测试组", FORMAT = "<List<Int>>")
const val TEST_FIRESIM_PREFAB_MULTIPLE_GROUP = "TEST_FIRESIM_PREFAB_MULTIPLE_GROUP"

@Config(
    DES = "非商用测试 - 指定想要获取的点火卡Group，必须与TEST_FIRESIM_SELECT_IMSI同步使用",
    FORMAT = "0|1|2|100|255|256|257"
)
/**
 * Paired with TEST_FIRESIM_SELECT_IMSI. Its FORMAT accepts both commercial and test group numbers,
 * for example 256 together with an IMSI from that group.
 */
const val TEST_FIRESIM_SELECT_GROUP = "TEST_FIRESIM_SELECT_GROUP"

/**
 * DES states this test-only switch is off by default.
 */
@Config(DES = "非商用测试 - 是否只使用点火卡，默认关闭", FORMAT = "true|false")
const val TEST_FIRESIM_ONLY = "TEST_FIRESIM_ONLY"

@Config(DES = "是否支持获取model log", FORMAT = "true|false")
const val GLOBAL_GET_MODEM_LOG_ENABLE = "GLOBAL_GET_MODEM_LOG_ENABLE"

@Config(DES = "是否支持获取tcpdump", FORMAT = "true|false")
const val GLOBAL_GET_TCPDUMP_ENABLE = "GLOBAL_GET_TCPDUMP_ENABLE"

const val GLOBAL_IS_SINGLE_RF = "GLOBAL_IS_SINGLE_RF"

/**
 * DES says the master switch defaults to on, leaving control of fire-SIM allocation to CSS.
 */
@Config(DES = "是否开启点火卡 总开关默认打开，这样将点火卡分卡的控制权交由CSS控制", FORMAT = "true|false")
const val FIRESIM_IS_ENABLE = "FIRESIM_IS_ENABLE"

const val FIRESIM_DDS_LOSTCONNECTION = "FIRESIM_DDS_LOSTCONNECTION"

const val FIRESIM_LOSTCONNECTION_LOGISTIC = "FIRESIM_LOSTCONNECTION_LOGISTIC"

/**
 * The stored key lacks the GLOBAL_ prefix that the constant name has, so entries must be written
 * as PRIVATE_PARTITION.
 */
const val GLOBAL_PRIVATE_PARTITION = "PRIVATE_PARTITION"

@Config(DES = "是否放通限速核心应用名单", FORMAT = "true|false")
const val GLOBAL_PERMIT_SL_CORELIST = "GLOBAL_PERMIT_SL_CORELIST"

const val GLOBAL_BLACK_PROTECTION_STRATEGY = "GLOBAL_BLACK_PROTECTION_STRATEGY"

/**
 * FORMAT here holds an example value rather than a pattern. The same is true of the next key.
 */
@Config(DES = "蓝牙卡名称", FORMAT = "BLESIM230711")
const val GLOBAL_BLESIM_NAME = "GLOBAL_BLESIM_NAME"

@Config(DES = "蓝牙卡密码", FORMAT = "112233")
const val GLOBAL_BLESIM_PAS = "GLOBAL_BLESIM_PAS"

@Config(DES = "是否支持蓝牙SIM功能", FORMAT = "true|false")
const val GLOBAL_SUPPORT_BT_SIM = "GLOBAL_SUPPORT_BT_SIM"

@Config(DES = "通过setting设置虚拟卡IMSI", FORMAT = "true|false")
const val GLOBAL_SUPPORT_SET_VIRTUAL_CARD_INFO_BY_SETTING = "GLOBAL_SUPPORT_SET_VIRTUAL_CARD_INFO_BY_SETTING"

/**
 * Tagged for the QC chip. DES says it is evaluated together with hasVSimInfo to decide whether
 * setting the network type should be intercepted on devices where the property is already set.
 */
@Config(CHIP = ChipType.QC, DES = "用于和hasVSimInfo一同判断是否需要在已经设置属性的设备拦截制式设置", FORMAT = "true|false")
const val GLOBAL_QC_SETTINGS_IGNORE_SET_PREFERRED_NETWORK_TYPE = "GLOBAL_QC_SETTINGS_IGNORE_SET_PREFERRED_NETWORK_TYPE"

/**
 * Per FORMAT, the seed-card database type label is 0, 1 or 2.
 */
@Config(DES = "种子卡信息数据库类型标注", FORMAT = "0|1|2")
const val GLOBAL_SSIM_DEVICE_TYPE = "GLOBAL_SSIM_DEVICE_TYPE"

@Config(DES = "是否开启种子卡更新功能", FORMAT = "true|false")
const val GLOBAL_SEED_UPDATE_ENABLE = "GLOBAL_SEED_UPDATE_ENABLE"

/**
 * The seed-update timer delay, retry count and retry delay are all plain Int values. DES gives no
 * unit for them.
 */
@Config(DES = "种子卡更新时计时器更新的延迟时间", FORMAT = "<Int>")
const val GLOBAL_SEED_UPDATE_INTERVAL = "GLOBAL_SEED_UPDATE_INTERVAL"

@Config(DES = "种子卡更新时更新失败的重试次数", FORMAT = "<Int>")
const val GLOBAL_SEED_UPDATE_MAX_RETRY_TIMES = "GLOBAL_SEED_UPDATE_MAX_RETRY_TIMES"

@Config(DES = "种子卡更新时更新失败的重试延迟时间", FORMAT = "<Int>")
const val GLOBAL_SEED_UPDATE_RETRY_DELAY_TIME = "GLOBAL_SEED_UPDATE_RETRY_DELAY_TIME"

/**
 * FORMAT is a list of Int and the key is tagged for MIFI, MODULE and PHONE. DES calls it the set
 * of timeouts for the main loop.
 */
@Config(DES = "大循环超时集合", FORMAT = "List<Int>", PRODUCT = [ProductType.MIFI, ProductType.MODULE, ProductType.PHONE])
const val BUSINESS_SERVICE_MONITOR_TIMEOUT = "BUSINESS_SERVICE_MONITOR_TIMEOUT"

/**
 * DES describes a runtime state, whether the modem is resetting, kept under a config key rather
 * than a static setting.
 */
@Config(DES = "modem 是否正在reseting", FORMAT = "true|false")
const val GLOBAL_IS_MODEM_RESETING = "GLOBAL_IS_MODEM_RESETING"


@Config(DES = "是否通过广播判断modem reset", FORMAT = "true|false")
const val GLOBAL_IS_MODEM_ASSERT_BY_RECIEVER = "GLOBAL_IS_MODEM_ASSERT_BY_RECIEVER"

/**
 * This and the two seed flow-statistics thresholds below are Long values that FORMAT requires to
 * be greater than 0.
 */
@Config(DES = "流量上报频率默认值", FORMAT = "Long类型，大于0")
const val GLOBAL_FLOW_UPDATE_PERIOD = "GLOBAL_FLOW_UPDATE_PERIOD"

@Config(DES = "种子卡流量统计上报流量阈值", FORMAT = "Long类型，大于0")
const val GLOBAL_SEED_FLOW_STATS_FLOW_THRESHOLD = "GLOBAL_SEED_FLOW_STATS_FLOW_THRESHOLD"

@Config(DES = "种子卡流量统计上报时间阈值", FORMAT = "Long类型，大于0")
const val GLOBAL_SEED_FLOW_STATS_TIME_THRESHOLD = "GLOBAL_SEED_FLOW_STATS_TIME_THRESHOLD"

@Config(DES = "是否开启网络拥塞检测", FORMAT = "true|false")
const val GLOBAL_ENABLE_NET_CONGESTION = "GLOBAL_ENABLE_NET_CONGESTION"

@Config(DES = "是否开启用户物理卡网络拥塞检测", FORMAT = "true|false")
const val GLOBAL_ENABLE_NET_CONGESTION_FOR_USER_PHY_CARD = "GLOBAL_ENABLE_NET_CONGESTION_FOR_USER_PHY_CARD"

@Config(DES = "是否支持下载APN配置文件", FORMAT = "true|false")
const val GLOBAL_DOWNLOAD_APN_CFG = "GLOBAL_DOWNLOAD_APN_CFG"

/**
 * One route IP key exists per environment: develop, SAAS2, business, SAAS3 and factory. Business
 * also has a backup list of strings. GLOBAL_IP_MODEL names the same environments.
 */
@Config(DES = "开发环境路由IP", FORMAT = "<String>")
const val GLOBAL_ROUTE_IP_DEVELOP = "GLOBAL_ROUTE_IP_DEVELOP"

@Config(DES = "SAAS2 环境路由IP", FORMAT = "<String>")
const val GLOBAL_ROUTE_IP_SAAS2 = "GLOBAL_ROUTE_IP_SAAS2"

@Config(DES = "商业环境路由IP", FORMAT = "<String>")
const val GLOBAL_ROUTE_IP_BUSINESS = "GLOBAL_ROUTE_IP_BUSINESS"

@Config(DES = "商业环境备用路由IP列表", FORMAT = "<List<String>>")
const val GLOBAL_ROUTE_IP_LIST_BUSINESS_BACKUP = "GLOBAL_ROUTE_IP_LIST_BUSINESS_BACKUP"

@Config(DES = "SAAS3 环境路由IP", FORMAT = "<String>")
const val GLOBAL_ROUTE_IP_SAAS3 = "GLOBAL_ROUTE_IP_SAAS3"

@Config(DES = "工厂环境路由IP", FORMAT = "<String>")
const val GLOBAL_ROUTE_IP_FACTORY = "GLOBAL_ROUTE_IP_FACTORY"


@Config(DES = "是否支持下载APN配置文件", FORMAT = "true|false")
const val GLOBAL_SUPPORT_WIFI_WHITE_LIST = "GLOBAL_SUPPORT_WIFI_WHITE_LIST"

/**
 * FORMAT marks true as the default and lists specific devices that need false.
 */
@Config(DES = "是否支持busybox", FORMAT = "true(默认)|false(小米,中诺MIX2S)")
const val GLOBAL_SUPPORT_BUSYBOX = "GLOBAL_SUPPORT_BUSYBOX"

/**
 * Per DES, the value is mifi or module, and phones, which do not support card selection, get an
 * empty value.
 */
@Config(DES = "支持何种选卡模式，手机不支持，给空值", FORMAT = "mifi|module")
const val GLOBAL_SUPPORT_CARDSLECT = "GLOBAL_SUPPORT_CARDSLECT"

@Config(PRODUCT = [ProductType.MIFI], DES = "是否支持云卡自检")
const val GLOBAL_SUPPORT_UCLOUD_SELFCHECK = "GLOBAL_SUPPORT_UCLOUD_SELFCHECK"

@Config(DES = "是否支持限速", FORMAT = "true|false")
const val GLOBAL_SUPPORT_SPEED_LIMIT = "GLOBAL_SUPPORT_SPEED_LIMIT"

@Config(DES = "是否支持限速名单功能", FORMAT = "true|false")
const val GLOBAL_SUPPORT_SL_RULELIST = "GLOBAL_SUPPORT_SL_RULELIST"

@Config(DES = "用户隐私开关", FORMAT = "true|false")
const val GLOBAL_USER_PRIVACY = "GLOBAL_USER_PRIVACY"

const val GLOBAL_USE_OFG_UPDATE_SSID = "GLOBAL_USE_OFG_UPDATE_SSID"

@Config(DES = "是否从定制文件更新wifiSSID", FORMAT = "true|false", PRODUCT = [ProductType.MIFI])
const val GLOBAL_USE_UPDATE_WIFI_SSID = "GLOBAL_USE_UPDATE_WIFI_SSID"

@Config(DES = "是否支持使用设备的真实imei", FORMAT = "true|false")
const val GLOBAL_SUPPORT_USE_REAL_IMEI = "GLOBAL_SUPPORT_USE_REAL_IMEI"

@Config(DES = "默认IMEI", FORMAT = "8611254542222223")
const val GLOBAL_DEFAULT_IMEI = "GLOBAL_DEFAULT_IMEI"

/**
 * FORMAT names RecoveryType. The same format is shared by GLOBAL_MODEM_RESET_PROCESS_MODE,
 * SPRD_ALIVE_FAILURE_MODE, SPRD_FUN_BLOCK_MODE and GLOBAL_RECOVERY_TYPE.
 */
@Config(DES = "modemReset后再次达到readyTimeout次数后处理方式", FORMAT = "<RecoveryType>")
const val GLOBAL_MODEM_RESET_AND_READY_TIMEOUT_NEED_UPDATE_UI =
    "GLOBAL_MODEM_RESET_AND_READY_TIMEOUT_NEED_UPDATE_UI"

/**
 * The stored key says ASSERT where the constant says RESET, so entries must use
 * GLOBAL_MODEM_ASSERT_PROCESS_MODE.
 */
@Config(DES = "发生modem reset后的处理方式", FORMAT = "<RecoveryType>")
const val GLOBAL_MODEM_RESET_PROCESS_MODE = "GLOBAL_MODEM_ASSERT_PROCESS_MODE"

/**
 * FORMAT makes the value depend on the device model: true for the two listed models and false for
 * all others.
 */
@Config(DES = "是否支持通过setting设置软卡制式", FORMAT = "(U3Q19|M3B):true|其它:false")
const val GLOBAL_SUPPORT_SET_SOFTSIM_RAT_BY_SETTING = "GLOBAL_SUPPORT_SET_SOFTSIM_RAT_BY_SETTING"

const val MI_CLOUDSIM_SPN_DISPLAY = "MI_CLOUDSIM_SPN_DISPLAY"

const val MI_CLOUDSIM_SPN_ACTION = "MI_CLOUDSIM_SPN_ACTION"

/**
 * Tagged for the SPRD chip only.
 */
@Config(CHIP = ChipType.SPRD, DES = "是否支持reset VsimService进程（目前仅支持P3)", FORMAT = "true|false")
const val GLOBAL_SUPPORT_RESET_VSIMSERVICE = "GLOBAL_SUPPORT_RESET_VSIMSERVICE"

@Config(DES = "是否需要检查设备已经ROOT", FORMAT = "true|false")
const val GLOBAL_NEED_CHECK_DEVICE_ROOT = "GLOBAL_NEED_CHECK_DEVICE_ROOT"

@Config(DES = "是否需要恢复物理卡制式", FORMAT = "true|false")
const val GLOBAL_RESET_NETWORK_TYPE_ENABLE = "GLOBAL_RESET_NETWORK_TYPE_ENABLE"

@Config(DES = "是否需要检查被ROOT的系统属性", FORMAT = "true|false")
const val GLOBAL_CHECK_ROOT_SYSTEM_PROPERTY = "GLOBAL_CHECK_ROOT_SYSTEM_PROPERTY"

/**
 * Uses the same MCC list format as FIRESIM_FORBIDDEN_MCC.
 */
@Config(DES = "某些特殊场景（如U2CS境内），支持移动物理种子卡", FORMAT = "123，460或123-460等")
const val GLOBAL_USE_PHY_SEEDCARD = "GLOBAL_USE_PHY_SEEDCARD"

/**
 * DES ties the reset to main-loop counts 2, 4, 8, 12, 24, 36, 48 and onward. For example, when
 * enabled, the 8th loop is one that may trigger a modem reset, while the 5th is not.
 */
@Config(DES = "大循环次数达到2，4，8，12，24，36，48...时是否触发modemreset", FORMAT = "true|false")
const val GLOBAL_MODEM_RESET_BUSSINESS_RESTART = "GLOBAL_MODEM_RESET_BUSSINESS_RESTART"

const val GLOBAL_SUPPORT_REMOTEEVENT_IMSI = "GLOBAL_SUPPORT_REMOTEEVENT_IMSI"

@Config(DES = "是否支持设备重启原因上报功能", FORMAT = "true|false")
const val GLOBAL_SUPPORT_REBOOT_REASON_UPLOAD = "GLOBAL_SUPPORT_REBOOT_REASON_UPLOAD"

const val QC_IS_MODEM_SUPPORT_APDU_CHANNEL = "QC_IS_MODEM_SUPPORT_APDU_CHANNEL"

/**
 * This and the next key are tagged for MIFI and MODULE only.
 */
@Config(PRODUCT = [ProductType.MIFI, ProductType.MODULE], DES = "mifi是否使用aidl", FORMAT = "true|false")
const val MIFI_CONTACT_USE_AIDL = "MIFI_CONTACT_USE_AIDL"

@Config(PRODUCT = [ProductType.MIFI, ProductType.MODULE], DES = "mifi是否需要添加卡状态监听器", FORMAT = "true|false")
const val MIFI_NEED_ADD_CARD_STATE_LISTENER = "MIFI_NEED_ADD_CARD_STATE_LISTENER"

@Config(PRODUCT = [ProductType.PHONE], DES = "是否支持wifi下起云卡", FORMAT = "true|false")
const val GLOBAL_WIFI_START_CLOUD_SIM = "GLOBAL_WIFI_START_CLOUD_SIM"

/**
 * Takes a RecoveryType, like the other recovery-mode keys, and applies after an assert followed by
 * a failed alive check.
 */
@Config(DES = "发生assert并alive失败后的处理方式", FORMAT = "<RecoveryType>")
const val SPRD_ALIVE_FAILURE_MODE = "SPRD_ALIVE_FAILURE_MODE"

/**
 * Tagged for the SPRD chip. It sets the RecoveryType used when an SPRD call blocks.
 */
@Config(CHIP = ChipType.SPRD, DES = "展讯方法发生阻塞处理方式", FORMAT = "<RecoveryType>")
const val SPRD_FUN_BLOCK_MODE = "SPRD_FUN_BLOCK_MODE"

const val SPRD_M2_SWITCH_DEVICES_MODE_PRE_TIME = "SPRD_M2_SWITCH_DEVICES_MODE_PRE_TIME"

@Config(DES = "是否支持特殊的重启modem 方法", FORMAT = "true|false")
const val SPRD_SUPPORT_MODEM_RESET_FUNCTION = "SPRD_SUPPORT_MODEM_RESET_FUNCTION"

/**
 * DES recommends this only for devices that do not report errors, since it switches networks on
 * connect timeout instead.
 */
@Config(DES = "通过ConnectTimeout控制切网，建议只用于不支持错误上报的设备，如小米国际", FORMAT = "true|false")
const val GLOBAL_SWITCH_NET_BY_CONNECT_TIMEOUT = "GLOBAL_SWITCH_NET_BY_CONNECT_TIMEOUT"

@Config(DES = "通过APN_FAILED广播监听种子卡拨号异常", FORMAT = "true|false")
const val SWITCH_NET_ON_APN_FAILED = "SWITCH_NET_ON_APN_FAILED"

const val SPRD_USE_KEY_NATIVE_API = "SPRD_USE_KEY_NATIVE_API"

@Config(DES = "是否支持无账号绑定登陆（C00）UI使用", FORMAT = "true|false")
const val SUPPORT_LOGIN_WITHOUT_ACCOUNT = "SUPPORT_LOGIN_WITHOUT_ACCOUNT"

/**
 * FORMAT shows an account suffix starting with @ and followed by a domain.
 */
@Config(DES = "无账号绑定登陆账号格式（C00）UI使用", FORMAT = "@xxx.xxx")
const val SUPPORT_LOGIN_WITHOUT_ACCOUNT_FORMAT = "SUPPORT_LOGIN_WITHOUT_ACCOUNT_FORMAT"


@Config(DES = "是否绑定前台通知", FORMAT = "true|false")
const val GLOBAL_IS_BIND_FOREGROUND_NOTIFICATION = "GLOBAL_IS_BIND_FOREGROUND_NOTIFICATION"

@Config(DES = "是否上报无卡可分，否则上报失败", FORMAT = "true|false")
const val GLOBAL_PUBLISH_NO_CARD_TO_UI = "GLOBAL_PUBLISH_NO_CARD_TO_UI"

const val GLOBAL_SUPPORT_ROAM = "GLOBAL_SUPPORT_ROAM"

const val GLOBAL_CFG_UAFLOG_DIR = "GLOBAL_CFG_UAFLOG_DIR"

@Config(DES = "检查用户是否允许联网行为", FORMAT = "true|false")
const val GLOBAL_NEED_CHECK_USER_AGREE_USE_NETWORK_PROTOCOL =
    "GLOBAL_NEED_CHECK_USER_AGREE_USE_NETWORK_PROTOCOL"

/**
 * DES says some devices keep the modem-log master switch off, so logs cannot be captured from
 * issued AT commands. A separate AT command turns that switch on, and this flag decides whether to
 * send it.
 */
@Config(DES = "是否支需要手动调用打开modem log总开关（p3设备总开关是关的，导致下发at命令没法抓取日志，加了新的at命令去操作总开关）", FORMAT = "true|false")
const val GLOBAL_MODEM_LOG_SWITCHER = "GLOBAL_MODEM_LOG_SWITCHER"

/**
 * DES explains that module products must recalibrate time after each power loss, which skews
 * ALARM_SERVICE timing. This flag chooses whether heartbeats use Alarm.
 */
@Config(DES = "是否使用Alarm计时心跳（Module类产品（目前仅适配M2），每次断电后需重新校准时间，会使ALARM_SERVICE计时出错）", FORMAT = "true|false")
const val GLOBAL_IS_USE_HEARBEAT_ALARM = "GLOBAL_IS_USE_HEARBEAT_ALARM"

@Config(DES = "是否在调试模式下，用于在调试模式下临时区分调试逻辑", FORMAT = "true|false")
const val GLOBAL_IS_UNDER_DEVELOP_MODE = "GLOBAL_IS_UNDER_DEVELOP_MODE"

const val GLOBAL_ALLOW_TO_GET_LOCATION = "GLOBAL_ALLOW_TO_GET_LOCATION"

/**
 * Tagged for the QC chip and MIFI. DES says that when on, server-configured ehplmn is added to the
 * cloud card file's ehplmn and uplmn, and that the roaming switch is forced off when the soft card
 * is off.
 */
@Config(CHIP = ChipType.QC, DES = "漫游软卡，云卡做本地卡使用开关；开关打开：1会将服务器配置的ehplmn加入到云卡卡文件的ehplmn和uplmn中；22 软卡关闭时，会强行关闭漫游开关", FORMAT = "true|false", PRODUCT = [ProductType.MIFI])
const val ROAMING_CARD_USED_AS_LOCAL = "ROAMING_CARD_USED_AS_LOCAL"

@Config(PRODUCT = [ProductType.PHONE], DES = "用户行为超时时间", FORMAT = "true|false")
const val GLOBAL_PHONE_DATA_OR_AIR_TIMEOUT = "GLOBAL_PHONE_DATA_OR_AIR_TIMEOUT"

@Config(DES = "是否支持制式切换功能", FORMAT = "true|false", PRODUCT = [ProductType.PHONE, ProductType.MIFI, ProductType.MODULE])
const val GLOBAL_FREQUENT_NETWORK_TYPE_LOCK = "GLOBAL_FREQUENT_NETWORK_TYPE_LOCK"

/**
 * The interval is in milliseconds and the key is tagged for PHONE only.
 */
@Config(DES = "UI在连续开关卡的间隔，单位ms", FORMAT = "<Int>", PRODUCT = [ProductType.PHONE])
const val GLOBAL_GAP_BETWEEN_UI_START_STOP = "GLOBAL_GAP_BETWEEN_UI_START_STOP"

/**
 * FORMAT pairs each environment with a numeric code, for example SAAS2 with 101 and DEVELOP with
 * 105, matching the route IP keys above.
 */
@Config(DES = "环境模式", FORMAT = "BUSINESS(100)|SAAS2(101)|SAAS3(102)|FACTORY(103)|DEVELOP(105)")
const val GLOBAL_IP_MODEL = "GLOBAL_IP_MODEL"

@Config(DES = "首次心跳上报的间隔时间", FORMAT = "<Int>")
const val HEARTBEAT_SEND_INTVL_FIRST_VALUE = "HEARTBEAT_SEND_INTVL_FIRST_VALUE"

const val IS_CHECK_BACKUP_DATA_ENABLE = "IS_CHECK_BACKUP_DATA_ENABLE"

const val PRODUCT_TYPE = "PRODUCT_TYPE"

const val PRODUCT_LOGIN_TYPE_V2 = "PRODUCT_LOGIN_TYPE_V2"

const val PRODUCT_NEED_CHECK_BEFORE_LOGIN = "PRODUCT_NEED_CHECK_BEFORE_LOGIN"

@Config(DES = "mifi用户登录信息保存路径", FORMAT = "<String>")
const val MIFI_USER_INFO_PATH = "MIFI_USER_INFO_PATH"

@Config(PRODUCT = [ProductType.MIFI, ProductType.MODULE], DES = "mifi是否使用mqtt", FORMAT = "true|false")
const val MIFI_CONTACT_USE_MQTT = "MIFI_CONTACT_USE_MQTT"

/**
 * DES notes that reading the IMSI from telephony is unsupported after Android Q.
 */
@Config(DES = "是否支持从telephony获取卡的IMSI (Android Q后不支持)", FORMAT = "true|false")
const val GLOBAL_IS_ALLOW_GET_IMSI_FROM_TELEPHONY = "GLOBAL_IS_ALLOW_GET_IMSI_FROM_TELEPHONY"

const val GLOBAL_SUPPORT_LOGIN_WITH_INFO = "GLOBAL_SUPPORT_LOGIN_WITH_INFO"

/**
 * The card-cat keys from here to GLOBAL_CARD_CAT_INTERVAL are tagged for the QC chip and MIFI.
 */
@Config(CHIP = ChipType.QC, DES = "插卡猫小运营商网络覆盖补充方案开关", FORMAT = "0|1", PRODUCT = [ProductType.MIFI])
const val GLOBAL_CARD_CAT_TYPE = "GLOBAL_CARD_CAT_TYPE"

@Config(CHIP = ChipType.QC, DES = "插卡猫小运营商网络覆盖补充方案开关", FORMAT = "true|false", PRODUCT = [ProductType.MIFI])
const val GLOBAL_CARD_CAT = "GLOBAL_CARD_CAT"

/**
 * Penalty time against frequent switching between the small-carrier card and the cloud card, given
 * in minutes.
 */
@Config(CHIP = ChipType.QC, DES = "插卡猫小运营商卡与云卡防频繁切换惩罚时间", FORMAT = "分钟", PRODUCT = [ProductType.MIFI])
const val GLOBAL_CARD_CAT_PUNISH = "GLOBAL_CARD_CAT_PUNISH"

/**
 * PLMN lists here are written as values separated by a full-width comma, as in the FORMAT.
 */
@Config(CHIP = ChipType.QC, DES = "小运营商卡本网plmn list", FORMAT = "plmn1，plmn2", PRODUCT = [ProductType.MIFI])
const val GLOBAL_CARD_CAT_HIGH_PLMN_LIST = "GLOBAL_CARD_CAT_HIGH_PLMN_LIST"

@Config(CHIP = ChipType.QC, DES = "小运营商卡资费列表plmnlist（目前暂未使用）", FORMAT = "plmn1，plmn2", PRODUCT = [ProductType.MIFI])
const val GLOBAL_CARD_CAT_PREFER_PLMN_LIST = "GLOBAL_CARD_CAT_PREFER_PLMN_LIST"

@Config(CHIP = ChipType.QC, DES = "触发搜网的特殊plmn", FORMAT = "plmn1，plmn2", PRODUCT = [ProductType.MIFI])
const val GLOBAL_CARD_CAT_SPECIAL_PLMN_LIST = "GLOBAL_CARD_CAT_SPECIAL_PLMN_LIST"

@Config(CHIP = ChipType.QC, DES = "小运营商卡做种子卡时的制式", FORMAT = "rat：9|10|11", PRODUCT = [ProductType.MIFI])
const val GLOBAL_CARD_CAT_RAT = "GLOBAL_CARD_CAT_RAT"

@Config(CHIP = ChipType.QC, DES = "当搜到的网络大于最小切换信号强度阈值 时，才自动切换到小运营商卡,4G 最小切换信号强度阈值", FORMAT = "plmn1，plmn2", PRODUCT = [ProductType.MIFI])
const val GLOBAL_CARD_CAT_SIGNAL_4G = "GLOBAL_CARD_CAT_SIGNAL_4G"

@Config(CHIP = ChipType.QC, DES = "当搜到的网络大于最小切换信号强度阈值 时，才自动切换到小运营商卡,3G最小切换信号强度阈", FORMAT = "plmn1，plmn2", PRODUCT = [ProductType.MIFI])
const val GLOBAL_CARD_CAT_SIGNAL_3G = "GLOBAL_CARD_CAT_SIGNAL_3G"

const val GLOBAL_CLOUD_SIM_RAT = "GLOBAL_CLOUD_SIM_RAT"

const val GLOBAL_SEED_SIM_RAT = "GLOBAL_SEED_SIM_RAT"

/**
 * Search interval for returning to the high-priority seed network, given in minutes.
 */
@Config(CHIP = ChipType.QC, DES = "种子卡高优先级回网搜网间隔", FORMAT = "分钟", PRODUCT = [ProductType.MIFI])
const val GLOBAL_CARD_CAT_INTERVAL = "GLOBAL_CARD_CAT_INTERVAL"

const val GLOBAL_SEED_INSERVICE_TIMEOUT = "GLOBAL_SEED_INSERVICE_TIMEOUT"

const val GLOBAL_FOLLOW_APDU_MODE = "GLOBAL_FOLLOW_APDU_MODE"

@Config(CHIP = ChipType.QC, DES = "种子卡实际可注册制式配置项（目前暂未使用）", FORMAT = "分钟", PRODUCT = [ProductType.MIFI])
const val US_CARD_CAT_RAT = "US_CARD_CAT_RAT"

@Config(DES = "云卡预置网口", FORMAT = "String类型")
const val GLOBAL_CLOUD_CARD_NET_PREIFNAME = "GLOBAL_CLOUD_CARD_NET_PREIFNAME"

@Config(PRODUCT = [ProductType.MIFI], DES = "MIFI热点配置文件路径")
const val GLOBAL_USE_MIFI_WIFI_PATH = "GLOBAL_USE_MIFI_WIFI_PATH"

@Config(DES = "是否支持物理卡作为云卡", FORMAT = "true|false")
const val GLOBAL_SUPPORT_PHYCARD_AS_VSIM = "GLOBAL_SUPPORT_PHYCARD_AS_VSIM"

/**
 * These fplmn keys take PLMN strings that FORMAT requires to be separated by ASCII commas, unlike
 * the card-cat lists above.
 */
@Config(DES = "物理卡默认fplmn", FORMAT = "<String>，英文逗号分隔")
const val GLOBAL_PHYSICAL_SIM_ALWAYS_FPLMN = "GLOBAL_PHYSICAL_SIM_ALWAYS_FPLMN"

@Config(DES = "软卡默认fplmn", FORMAT = "<String>，英文逗号分隔")
const val GLOBAL_SOFTSIM_ALWAYS_FPLMN = "GLOBAL_SOFTSIM_ALWAYS_FPLMN"

@Config(DES = "901、902卫星信号加入fplmn", FORMAT = "<String>，英文逗号分隔")
const val GLOBAL_SOFTSIM_SATELLITE_FPLMN = "GLOBAL_SOFTSIM_SATELLITE_FPLMN"

const val GLOBAL_PHY_CARD_OPTIMIZATION = "GLOBAL_PHY_CARD_OPTIMIZATION"

const val USER_REAL_NAME_DONE = "USER_REAL_NAME_DONE"

@Config(DES = "用户物理卡作为种子卡是否进行白名单防护功能", FORMAT = "true|false")
const val GLOBAL_USER_PHY_SEED_PRO_ENABLE = "GLOBAL_USER_PHY_SEED_PRO_ENABLE"

@Config(DES = "种子卡更新时是否允许种子卡更新连接Socket", FORMAT = "true|false")
const val GLOBAL_SEED_UPDATE_SOCKET_NEED = "GLOBAL_SEED_UPDATE_SOCKET_NEED"

@Config(DES = "用户黑名单控制开关，全平台默认关闭", FORMAT = "true|false")
const val GLOBAL_USER_PHY_BLACK_LIST = "GLOBAL_USER_PHY_BLACK_LIST"

@Config(DES = "种子卡白名单防护是否支持扩展白名单", FORMAT = "true|false")
const val GLOBAL_SEED_CARD_EXTRA_WHITE_LIST = "GLOBAL_SEED_CARD_EXTRA_WHITE_LIST"

@Config(DES = "是否支持种子卡白名单流量防护功能", FORMAT = "true|false")
const val GLOBAL_SEED_FLOW_WHITE_PROTECTION = "GLOBAL_SEED_FLOW_WHITE_PROTECTION"

const val APN_CONTENT_URI = "APN_CONTENT_URI"

@Config(DES = "芯片平台是否支持云卡智能恢复", FORMAT = "true|false")
const val CHIP_SUPPORT_VSIM_SMART_RECOVERY = "CHIP_SUPPORT_VSIM_SMART_RECOVERY"

/**
 * Per FORMAT, 0 disables self-update, 1 selects full-package upgrade and 2 selects hot update.
 */
@Config(DES = "自升级模式", FORMAT = "0(不自更新)|1(整包升级)|2(热更新)")
const val GLOBAL_AUTO_UPDATE_MODE = "GLOBAL_AUTO_UPDATE_MODE"

@Config(DES = "可轮询numeric以及对应轮询的apn")
const val GLOBAL_CARD_CHANGE_APN = "GLOBAL_CARD_CHANGE_APN"

@Config(DES = "是否开启启动优化功能", FORMAT = "true|false")
const val GLOBAL_CARD_CONTROLLER_OPT_ENABLE = "GLOBAL_CARD_CONTROLLER_OPT_ENABLE"

@Config(DES = "是否开启种子卡优化功能中的全程持有物理卡APDU通道功能", FORMAT = "01")
const val GLOBAL_CARD_CONTROLLER_OPT_HOLD_PHY_APDU = "GLOBAL_CARD_CONTROLLER_OPT_HOLD_PHY_APDU"

@Config(DES = "是否支持云卡巡检功能", FORMAT = "true|false")
const val GLOBAL_CLOUD_CHECK = "GLOBAL_CLOUD_CHECK"

@Config(DES = "支持云卡黑名单流量防护功能", FORMAT = "true|false")
const val GLOBAL_CLOUD_FLOW_PROTECTION_ENABLE = "GLOBAL_CLOUD_FLOW_PROTECTION_ENABLE"

const val GLOBAL_CONFIG_CLOUD_WHITE_FILE_PATH = "GLOBAL_CONFIG_CLOUD_WHITE_FILE_PATH"

const val GLOBAL_CONTROL_SEED_HPPLMN = "GLOBAL_CONTROL_SEED_HPPLMN"

const val GLOBAL_CREATE_DISPTACHVISM_PLMNLIST_MODE = "GLOBAL_CREATE_DISPTACHVISM_PLMNLIST_MODE"

/**
 * Per FORMAT, the default seed-card slot is 0 or 1.
 */
@Config(DES = "配置设备默认的种子卡卡槽", FORMAT = "0|1")
const val GLOBAL_DEFAULT_SEED_CARD_SLOT = "GLOBAL_DEFAULT_SEED_CARD_SLOT"

const val GLOBAL_DEVICE_NETWORK_TYPE = "GLOBAL_DEVICE_NETWORK_TYPE"

const val GLOBAL_DOWNLOAD_NEW_SIM_BEFORE_POWER_DOWN_SIM = "GLOBAL_DOWNLOAD_NEW_SIM_BEFORE_POWER_DOWN_SIM"

@Config(DES = "流量模块是否基于UNET", FORMAT = "true|false")
const val GLOBAL_FLOW_UNET = "GLOBAL_FLOW_UNET"

@Config(DES = "弱网提示弹窗的类名", FORMAT = "<String>", PRODUCT = [ProductType.PHONE])
const val GLOBAL_GUIDING_USER_TO_USE_CLOUDSIM_WITH_PHYSIMNET = "GLOBAL_GUIDING_USER_TO_USE_CLOUDSIM_WITH_PHYSIMNET"

@Config(DES = "心跳总超时时间", FORMAT = "<Int>")
const val GLOBAL_HEARTBEAT_TIMEOUT_VALUE = "GLOBAL_HEARTBEAT_TIMEOUT_VALUE"

const val GLOBAL_IS_DISABLE_SLOT_WHEN_CARD_ERROR = "GLOBAL_IS_DISABLE_SLOT_WHEN_CARD_ERROR"

const val GLOBAL_IS_DISABLE_SLOT_WHEN_CLOUDSIM_ON = "GLOBAL_IS_DISABLE_SLOT_WHEN_CLOUDSIM_ON"

@Config(DES = "配置种子卡是否常驻", FORMAT = "true|false")
const val GLOBAL_IS_SEED_ALWAYS_ON = "GLOBAL_IS_SEED_ALWAYS_ON"

/**
 * Units differ across the performance-log keys: this timeout and the MR and upload intervals are
 * in minutes, while the random upload window is in seconds.
 */
@Config(DES = "性能日志接入异常超时时间(单位：分钟)", FORMAT = "<Int>")
const val GLOBAL_PERF_LOG_ACCESS_AB_TIMEOUT = "GLOBAL_PERF_LOG_ACCESS_AB_TIMEOUT"

@Config(DES = "性能日志是否支持记录事件", FORMAT = "true|false")
const val GLOBAL_PERF_LOG_ENABLE = "GLOBAL_PERF_LOG_ENABLE"

@Config(DES = "Vsim_MR事件间隔时间(单位：分钟)", FORMAT = "<Int>")
const val GLOBAL_PERF_LOG_MR_INTERVAL = "GLOBAL_PERF_LOG_MR_INTERVAL"

@Config(DES = "性能日志是否支持记录wifi_user_change事件", FORMAT = "true|false")
const val GLOBAL_PERF_LOG_SUPPORT_WIFI_USER_CHANGE_EVENT = "GLOBAL_PERF_LOG_SUPPORT_WIFI_USER_CHANGE_EVENT"

@Config(DES = "性能日志上报依据的Vsim_MR事件次数(达到该次数触发上报)", FORMAT = "<Int>")
const val GLOBAL_PERF_LOG_UPLOAD_BASE_MR_COUNT = "GLOBAL_PERF_LOG_UPLOAD_BASE_MR_COUNT"

/**
 * FORMAT reads three digits as warning, general and ordinary events, each from 0 to 3. For
 * example, 302 reports only high-level warnings, no general events, and medium and high ordinary
 * events.
 */
@Config(
    DES = "性能日志上报事件级别",
    FORMAT = "对应16进制的值，三位数字，从左到右分别代表 警告事件/通用事件/一般事件,每一位数字为0，1，2，3；0代表不上报类型的事件，1代表上报低中高级别的事件，2代表上报中高级别，3代表只上报高级别"
)
const val GLOBAL_PERF_LOG_UPLOAD_EVENT_LEVEL = "GLOBAL_PERF_LOG_UPLOAD_EVENT_LEVEL"

@Config(DES = "性能日志随机上送时间区间(单位：秒)", FORMAT = "<Int>")
const val GLOBAL_PERF_LOG_UPLOAD_EXECUTE_INTERVAL_TIME = "GLOBAL_PERF_LOG_UPLOAD_EXECUTE_INTERVAL_TIME"

@Config(DES = "性能日志上报间隔时间(单位：分钟)", FORMAT = "<Int>")
const val GLOBAL_PERF_LOG_UPLOAD_INTERVAL_TIME = "GLOBAL_PERF_LOG_UPLOAD_INTERVAL_TIME"

/**
 * Per FORMAT, true skips uploads while the screen is off, and false uploads without checking the
 * screen.
 */
@Config(DES = "性能日志休眠是否上报", FORMAT = "true 代表灭屏下不上报，false代表上报不检测是否灭屏")
const val GLOBAL_PERF_LOG_UPLOAD_SCREEN_CHECK = "GLOBAL_PERF_LOG_UPLOAD_SCREEN_CHECK"

@Config(DES = "性能日志监听wifi热点连接状态变化广播的action", FORMAT = "<String>")
const val GLOBAL_PERF_LOG_WIFI_AP_CONNECT_CHANGED_ACTION = "GLOBAL_PERF_LOG_WIFI_AP_CONNECT_CHANGED_ACTION"

const val GLOBAL_PHY_SEED_CARD_SUPPORT_4G = "GLOBAL_PHY_SEED_CARD_SUPPORT_4G"

const val GLOBAL_PHY_SEED_CARD_SUPPORT_4G_OPERATOR_CONFIG = "GLOBAL_PHY_SEED_CARD_SUPPORT_4G_OPERATOR_CONFIG"

const val GLOBAL_PHY_SEED_CARD_SUPPORT_4G_RAT_SETTING = "GLOBAL_PHY_SEED_CARD_SUPPORT_4G_RAT_SETTING"

const val GLOBAL_PING_EFFECT_SCREEN_WIFI = "GLOBAL_PING_EFFECT_SCREEN_WIFI"

@Config(DES = "ping是否需要持有休眠锁", FORMAT = "true|false")
const val GLOBAL_PING_KEEP_WAKE_LOCK = "GLOBAL_PING_KEEP_WAKE_LOCK"

@Config(DES = "整机恢复方案", FORMAT = "<RecoveryType>")
const val GLOBAL_RECOVERY_TYPE = "GLOBAL_RECOVERY_TYPE"

@Config(DES = "是否支持保存恢复数据开关流程", FORMAT = "true|false", PRODUCT = [ProductType.PHONE])
const val GLOBAL_SAVE_DATA_ENABLE_STATE = "GLOBAL_SAVE_DATA_ENABLE_STATE"

const val GLOBAL_STILL_NEED_KEEP_ALIVE_BY_UIM = "GLOBAL_STILL_NEED_KEEP_ALIVE_BY_UIM"

@Config(DES = "是否支持ModemReset", FORMAT = "true|false")
const val GLOBAL_SUPPORT_MODEM_RESET = "GLOBAL_SUPPORT_MODEM_RESET"

@Config(DES = "达到最大换卡次数不退出", FORMAT = "true|false", PRODUCT = [ProductType.MODULE])
const val GLOBAL_SWITCH_CARD_AX_NO_LOGOUT = "GLOBAL_SWITCH_CARD_AX_NO_LOGOUT"

/**
 * FORMAT is count, type and cause separated by bars. For example, 2|1|14 sends AttachFail(1) with
 * cause GPRS_SERVICES_NOT_ALLOWED_IN_THIS_PLMN(14) twice. The seed-card key below uses the same
 * format.
 */
@Config(
    DES = "切网功能模拟 - 云卡异常",
    FORMAT = "2|1|14，: Simulate will send AttachFail(1)-GPRS_SERVICES_NOT_ALLOWED_IN_THIS_PLMN(14) twice(2)"
)
const val GLOBAL_SWITCH_NET_SIMULATE_CLOUD = "GLOBAL_SWITCH_NET_SIMULATE_CLOUD"

@Config(
    DES = "切网功能模拟 - 种子卡异常",
    FORMAT = "2|1|14，: Simulate will send AttachFail(1)-GPRS_SERVICES_NOT_ALLOWED_IN_THIS_PLMN(14) twice(2)"
)
const val GLOBAL_SWITCH_NET_SIMULATE_SEED = "GLOBAL_SWITCH_NET_SIMULATE_SEED"

const val GLOBAL_TRY_MAX_TIMES_LOGOUT_IS_NOTIFY = "GLOBAL_TRY_MAX_TIMES_LOGOUT_IS_NOTIFY"

@Config(DES = "美国云卡无卡可分是否上报种子卡列表更新开关", FORMAT = "true|false")
const val GLOBAL_USA_NO_VSIM_UPDATE_SSIM_ENABLE = "GLOBAL_USA_NO_VSIM_UPDATE_SSIM_ENABLE"

@Config(DES = "美国云卡无卡可分是否上报种子卡列表更新支持的PLMN列表", FORMAT = "有效的PLMN列表")
const val GLOBAL_USA_NO_VSIM_UPDATE_SSIM_PLMNLIST = "GLOBAL_USA_NO_VSIM_UPDATE_SSIM_PLMNLIST"

/**
 * FORMAT is four fields separated by semicolons, and DES points to TimingAutoStart for how they
 * are read.
 */
@Config(DES = "UService周期自启任务配置 {@see TimingAutoStart}", FORMAT = "ENABLE;1234567;10:00;18:00")
const val GLOBAL_USERVICE_AUTO_START = "GLOBAL_USERVICE_AUTO_START"

const val GLOBAL_WIFI_TRIGGER_DELAY_TIME = "GLOBAL_WIFI_TRIGGER_DELAY_TIME"

/**
 * This and the next key hold file names, for the key-value and XML configuration files
 * respectively.
 */
@Config(DES = "配置KV文件名")
const val OEM_CONFIG_KEY_VALUE = "OEM_CONFIG_KEY_VALUE"

@Config(DES = "配置xml文件名")
const val OEM_CONFIG_XML = "OEM_CONFIG_XML"

@Config(DES = "预配置搜网mcc", FORMAT = "标准mcc")
const val PREINSTALL_SEARCH_MCC = "PREINSTALL_SEARCH_MCC"

@Config(DES = "远程超时配置文件本地保存路径")
const val SERVICE_TIMEOUT_CONFIG = "SERVICE_TIMEOUT_CONFIG"

/**
 * DES says the startup setting is taken from the configuration file.
 */
@Config(DES = "是否支持开机自启动（从配置文件获取)", FORMAT = "true|false")
const val SUPPORT_STARTUP = "SUPPORT_STARTUP"

/**
 * The lowercase l in UClOUD is part of both the name and the stored key, so any lookup must match
 * it exactly. The same holds for the next key.
 */
const val UClOUD_REAL_NAME_VERIFICATION_SYSTEM = "UClOUD_REAL_NAME_VERIFICATION_SYSTEM"

const val UClOUD_SIM_WITHOUT_IMAGE_IS_ENABLE = "UClOUD_SIM_WITHOUT_IMAGE_IS_ENABLE"
