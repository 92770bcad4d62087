package com.ixvonia.sdk.uservice

/**
 * Key and command strings for the SDK. Several values are shared on purpose: USER_SWITCH_CARD_REQ
 * and CMD_USER_SWITCH_CARD_REQ are the same string. In SettingsCmd, CMD_SPECIAL_LINE, CMD_SIM_ROAM
 * and CMD_BOOT_CONNECTION repeat LOCAL_SEEDSIM_DEPTH_OPT, CFG_PHY_ROAM_ENABLE and
 * AUTO_WHEN_REBOOT, so changing one side splits the keys. The top-level constants are const and
 * get inlined into callers. The SettingsCmd values are plain val, so they cannot be used where a
 * compile-time constant is required.
 */
object AddConfigCmd {
    /**
     * 数据流量优化   带SDK去处理 需要用到的常量
     */
    const val USER_SWITCH_CARD_REQ = "USER_SWITCH_CARD_REQ" //换卡请求
    /**
     * 标识业务自己处理完 切卡优化并且成功回调的结果
     */
    const val USER_REAL_NAME_DONE = "USER_REAL_NAME_DONE"

    /**
     * 接口名称
     */
    const val CMD_USER_SWITCH_CARD_REQ = "USER_SWITCH_CARD_REQ"
    /**
     * 参数
     */
    object Args{

        /**
         * deep optimization 深度优化
         */
        const val DEEP_OPTIMIZATION = "user_switch"

        /**
         * fast optimization 快速优化
         */
        const val FAST_OPTIMIZATION = "user_switch_quick"
        /**
         * user recover 还卡
         */
        const val USER_RECOVER = "user_recover"

    }

    /**
     * append 云卡终端的设备身份id
     */
    const val DEVICE_OPEN_ID = "DEVICE_OPEN_ID"

    /**
     * 重启后自动连接
     */
    const val AUTO_WHEN_REBOOT = "AUTO_WHEN_REBOOT"

    /**
     * 实体卡漫游开关
     */
    const val CFG_PHY_ROAM_ENABLE = "PHY_ROAM_ENABLE"

    /**
     * 种子卡深度优化
     */
    const val LOCAL_SEEDSIM_DEPTH_OPT = "LOCAL_SEEDSIM_DEPTH_OPT"

    /**
     * 更新软卡
     */
    const val UPDATE_SOFTSIM = "UPDATE_SOFTSIM"

    /**
     * 手动上报流量
     */
    const val UPLOAD_FLOW_MANUAL = "UPLOAD_FLOW_MANUAL"

    /**
     * All Settings -- 设置相关参数
     */
    object SettingsCmd{

        /**
         * 用户设置 -- sdk需要用到的key 特殊业务线
         * Whether to configure a cloud SIM card preferentially
         */
        val CMD_SPECIAL_LINE =  "LOCAL_SEEDSIM_DEPTH_OPT"

        /**
         * 用户设置 -- sdk需要用到的key 更新流量用量
         * param:true 打开 false 关闭
         */
        val CMD_TRAFFIC_ACCOUNT = ""

        /**
         * 用户设置 -- sdk需要用到的key 更新自动漫游
         * param: true 打开 false 关闭
         */
        val CMD_SIM_ROAM = "PHY_ROAM_ENABLE"

        /**
         * 用户设置 -- sdk需要用到的key 更新流量保护
         * param: true 打开 false 关闭
         */
        val CMD_TRAFFIC_PROTECTION = "CLOUD_FLOW_PROTECT_SWITCH"

        /**
         * 用户设置 --sdk需要用到的kethy 更新重启连接
         * param: true打开 false 关闭
         */
        val CMD_BOOT_CONNECTION = "AUTO_WHEN_REBOOT"



        /**
         * 用户设置 --sdk需要用到的kethy 更新占槽
         * param: may be {0:"【占用卡槽】",1:"【不占用卡槽】"}
         * eg:CMD_OCCUPY_SLOT + false(0/false)
         */
        val CMD_OCCUPY_SLOT = "CLOUDSIM_SLOT"

        /**
         * 用户设置 --sdk需要用到的kethy 更新云端服务器环境
         * eg: TEST\BETA\SB\PRODUCT
         */
        val CMD_SERVER_TYPE = "SERVER_TYPE"


    }

}
