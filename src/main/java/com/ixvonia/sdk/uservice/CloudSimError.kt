/*
 * Holds the integer codes that error, logout and tip paths compare against, as one flat set of
 * constants with no behaviour. The value shows which range a code belongs to: seven-digit codes
 * starting 116, 216 or 304 sit next to comments about the server and its interfaces, four-digit
 * codes around 1010 to 1106 are marked as local app codes, the 41000 range holds logout reasons,
 * the two negative values are cloud-network timeout and disconnect, and the two-digit values are
 * tips. The values are not all unique. ERROR_INITIATIVE_STOP_CLOUD and
 * ERROR_LOGOUT_REASON_USER_LOGOUT are both 41006, and ERROR_LOGOUT_REASON_BLESIM_NOT_AVAILABLE and
 * ERROR_BLE_NOT_AVAILABLE are both 41010.
 */
package com.ixvonia.sdk.uservice

/**
 * Each member is a const val, so Kotlin copies the number into every place that uses it when that
 * code is compiled. If a value changes, every module that reads it must be rebuilt, or it keeps
 * the old number. A when on a received code matches by value only, so names that share a value,
 * such as the pairs at 41006 and 41010, fall into whichever branch comes first and cannot be told
 * apart. Names that differ only slightly can also carry unrelated values: ERROR_GET_USER_INFO_FAIL
 * is 1160012, while ERROR_GET_USERINFO_FAIL is 3040001. Check the number itself when mapping
 * codes, not just the name.
 */
object CloudSimError {
    /**
     * NCP用户登录异常
     * UsCL端接口异常定义，错误码前带[1]
     * 服务端校验用户密码异常
     */
    const val ERROR_PASSWD_CHECK_FAIL = 1160002

    /**
     * imei或者userName不能为空
     */
    const val ERROR_IMEI_OR_USERNAME_NULL = 1160003

    /**
     * 用户名或密码不能为空
     */
    const val ERROR_USER_OR_PASSWD_NULL_OR_NOT_IN_BIND = 1160005

    /**
     * 用户不存在
     */
    const val ERROR_USER_NOT_EXIST = 1160001

    /**
     *  提示此设备绑定过其他改用户，请联系销售
     */
    const val ERROR_IMEI_BIND_NOT_EXIST = 1160004

    /**
     * 当前用户用量已达到单次免费用量的限额，请购买套餐
     */
    const val ERROR_NO_ACTIVATE_AFTER_FREE_USE = 1160006

    /**
     * 生成用户访问令牌错误
     */
    const val ERROR_GET_ACCESS_TOKEN_ERR = 1160015

    /**
     * 用户账号异常
     */
    const val ERROR_USER_ACCOUNT_ERR = 1160016

    /**
     * 用户的账号没有开通,是禁用状态
     */
    const val ERROR_ACCOUNT_IS_DISALBE = 1160018

    /**
     * 身份认证异常 获取当前用户账号失败(CMD:<<USER_VERIFY_IDENTITY_REQ>>)
     */
    const val ERROR_ACCOUNT_HAS_CHANGED = 1160019


    /**
     * 查询用户已订购日包免费国家时报错
     */
    const val ERROR_GET_USER_INFO_FAIL = 1160012

    /**
     * bss查询用户信息时异常
     */
    const val ERROR_GET_USERINFO_FAIL = 3040001

    /**
     * bss未知错误
     */
    const val ERROR_BSS_UNKNOWN_ERR = 1160017


    /**
     * 获取vsim套餐无效
     */
    const val ERROR_NO_VSIM_AVAILABLE = 3040000

    /**
     * 两种套餐同时存在
     */
    const val ERROR_BOTH_HAVE_DAILY_MONTHLY_PACKAGE = 1160008

    /**
     * 日包余额不足，请重新订购套餐
     */
    const val ERROR_FEE_NOT_ENOUGH_FOR_DAILY_PACKAGE = 1160010

    /**
     * 该日/月包订购人数已满,暂时无法订购
     */
    const val ERROR_MONTHLY_USERS_FULL = 1160009

    /**
     * 服务端未知错误
     */
    const val ERROR_SERVER_UNKNOWN_ERR = 1067
    /*
       * 服务端套餐解析错误
       */
    const val ERROR_SERVER_PACKAGE_PARSE_ERR = 1068

    /**
     * 不允许使用当前服务的国家(常用国家变动需要下线重连)
     */
    const val ERROR_NOT_IN_FAVOR_COUNTRY = 1160011


    /**
     * IMEI不存在
     */
    const val ERROR_IMEI_NOT_EXIST = 1160013

    /**
     * 设备已删除，禁止使用
     */
    const val ERROR_IMEI_ALREADY_DELETED = 1160014

    /**
     *  提示当前imei没有分配到卡池
     *  提示当前imei没有分配到可用卡池，请联系销售
     */
    const val ERROR_NO_CARD_POOL_BY_POLICY = 3040006

    /**
     *  在分配卡池找不到imsi对应的卡组信息
     */
    const val ERROR_NO_GROUP_BY_IMSI = 3040100

    /**
     * 调用BSS接口失败
     *
     */
    const val ERROR_CALL_BSS_FAIL = 2161111

    /**
     * 触发登录鉴权失败
     */
    const val ERROR_CALL_LOGIN_AUTH = 2160011

    /**
     * 获取策略失败
     */
    const val ERROR_NO_POLICY_BY_ID = 3040005

    /**
     * 获取卡组信息失败
     */
    const val ERROR_NO_PRODUCT_BY_ID = 3040004

    /**
     * 调用css接口失败
     */
    const val ERROR_CALL_CSS_FAIL = 2162000
    /**
     * 调用BAM接口失败
     */
    const val ERROR_CALL_BAM_FAIL = 2164000

    /**
     * 调用OSS接口失败
     */
    const val ERROR_CALL_OSS_FAIL = 2163000

    /**
     * 调用dubbo接口失败
     */
    const val ERROR_CALL_DUBBO_FAIL = 2160003

    /**
     * 调用系统服务接口失败
     */
    const val ERROR_CALL_SYSTEM_SERVICE_FAIL = 2160004

    /**
     * 未知异常
     */
    const val ERROR_ASS_UNKNOWN_ERR = 2169999

    /**
     * APDU指令处理发生异常
     */
    const val ERROR_APDU_DEAL_ERR = 2160002

    /**
     * 未获取到Mcc，请检查卡池配置
     */
    const val ERROR_EMPTY_MCC_FROM_TER = 3040003

    /**
     * curr sim 客服人员没有做分卡操作,不能拨号
     */
    const val ERROR_DISPATCH_CARD_FAIL = 2160010

    /**
     * curr sim 余额不足
     */
    const val ERROR_FEE_NOT_ENOUGH = 2160012

    /**
     * 连接失败,No Network Available
     */
    const val ERROR_NO_NETWORK_AVAILABLE = 3040013

    /**
     * 用户未查询到实名认证卡池
     */
    const val ERROR_NO_BIND_REALNAME_CARD = 3040029

    /**
     * 用户有实名认证卡池，没有分配卡
     */
    const val ERROR_NO_FEE_REALNAME_CARD = 3040030
    /**
     * AM 容灾回退的时候
     */
    const val ERROR_RAT_ERROR = 3040010

    /**
     * 上次上次imsi当前状态不可用 （业务侧新建直连）
     */
    const val ERROR_LAST_IMSI_ERROR = 3040201

    /**
     * LOCAL:用户设置为AirMode，注意检查设置
     */
    const val ERROR_LOCAL_USER_AIR_MODE_ENABLE_PHYFIRST = 1106
    /**
     * This constant has no doc comment, so its meaning comes only from its name. Its value, 1065,
     * sits in the same four-digit span as ERROR_SERVER_UNKNOWN_ERR at 1067 and
     * ERROR_SERVER_PACKAGE_PARSE_ERR at 1068. That span therefore mixes codes whose names say
     * LOCAL with codes whose comments say they come from the server, so the first digits alone do
     * not show where a code came from. Before adding a new code nearby, check the value against
     * every constant in this object, including the 41000 group and the tip codes further down, so
     * it does not reuse a number that callers already match on.
     */
    const val ERROR_LOCAL_USER_CLOUD_SIM_DISABLE = 1065

    /**
     * APP 本地提示 错误码：用户其他手机登录导致现在被踢下线
     *
     */
    const val ERROR_LOCAL_USER_LOGIN_OTHER_PLACE = 1010


    /**
     * APP 本地提示 错误码：用户的SIM卡拔出导致断线
     *
     */
    const val ERROR_LOCAL_BIND_CHANGE = 1011

    /**
     * APP 本地提示 错误码：触发流量控制，用户退出
     *
     */
    const val ERROR_LOCAL_FLOW_CTRL_EXIT = 1012

    /**
     * APP 本地错误码(1013:手动断开，不需要提示)：在相应逻辑里触发强制登出
     *
     */
    const val ERROR_LOCAL_FORCE_LOGOUT_MANUAL = 1013


    /**
     * APP 本地错误码(1014)：在相应逻辑里触发强制登出（1014:设备余额不足被禁用，请联系销售解禁）
     *
     */
    const val ERROR_LOCAL_FORCE_LOGOUT_FEE_NOT_ENOUGH = 1014

    /**
     * APP 本地错误码(1027)：在相应逻辑里触发强制登出（合规逻辑）
     *
     */
    const val ERROR_LOCAL_FORCE_LOGOUT_UNKNOWN = 1027

    /**
     * APP 本地错误码(1016)：订单信息是空，无法继续向下走
     *
     */
    const val ERROR_LOCAL_ORDER_IS_NULL = 1016

    /**
     * APP 本地错误码(1017)：订单info信息是空，无法继续向下走
     *
     */
    const val ERROR_LOCAL_ORDER_INFO_IS_NULL = 1017


    /**
     * APP 本地错误码(1024)：安全验证
     *
     */
    const val ERROR_LOCAL_SECURITY_FAIL = 1024


    /**
     *APP 本地错误码(1028)：账号是禁用账号
     */
    const val ERROR_LOCAL_ACCOUNT_IS_DISABLE = 1028

    /**
     *APP 本地错误码(1029)：设备被禁用
     */
    const val ERROR_LOCAL_DEVICE_IS_DISABLE = 1029

    /**
     * APP 本地提示 错误码(1030)：APP休眠的时候触发了断线
     *
     */
    const val ERROR_LOCAL_HOST_LOGIN_SLEEP = 1030


    /**
     * APP 主动停止云卡
     */
    const val ERROR_INITIATIVE_STOP_CLOUD = 41006

    /**
     * CloudNetWork Timed Out
     */
    const val ERROR_CLOUDENABLE_TIMED_OUT = -100000

    /**
     * CloudNetWork Unexpectedly disconnect
     */
    const val ERROR_CLOUDENABLE_UNEXPECTEDLY_DISCONNECT = -100001

    /**
     * VsimManage 业务卡管理-----启动业务进程重启
     */
    const val ERROR_LOGOUT_REASON_BUSINESS_RESTART = 41005


    /**
     * 设置选项 --注销错误码(BLE:SIMCARD):监测到有卡槽被禁用
     */
    const val ERROR_LOGOUT_REASON_CARDSLOT_DISABLE_LOGOUT = 41007

    /**
     * CloudNetWork BleInit failed
     */
    const val ERROR_LOGOUT_REASON_BLE_INIT_FAILED = 41008

    /**
     * CloudNetWork CARD ABSENT
     */
    const val ERROR_LOGOUT_REASON_CARD_ABSENT = 41009

    /**
     * CloudNetWork BLESIM_NOT_AVAILABLE
     */
    const val ERROR_LOGOUT_REASON_BLESIM_NOT_AVAILABLE = 41010

    /**
     * BLE 不可用
     */
    const val ERROR_BLE_NOT_AVAILABLE = 41010

    /**
     * CloudNetWork CASE 4: LOGOUT_REASON_BLESIM_READY_TIMEOUT：
     */
    const val ERROR_LOGOUT_REASON_BLESIM_READY_TIMEOUT = 41011

    /**
     * CloudNetWork CASE 5: LOGOUT_REASON_BLESIM_INSERVICE_TIMEOUT：
     */
    const val ERROR_LOGOUT_REASON_BLESIM_INSERVICE_TIMEOUT = 41012

    /**
     * CloudNetWork CASE 6: LOGOUT_REASON_BLESIM_EXCEPTION：
     */
    const val ERROR_LOGOUT_REASON_BLESIM_EXCEPTION = 41013
    /**
     * call login failed
     * 登录失败
     */
    const val ERROR_LOGOUT_REASON_LOGIN_FAILED = 41014
    /**
     * APP 用户主动登出
     */
    const val ERROR_LOGOUT_REASON_USER_LOGOUT = 41006



    /*------------------------------------tips caref --------------------------------------*/
    const val ERROR_TIP_SUCESS_CLOSE_WIFI = 32
    /**
     * CASE 1: ERROR_TIPS_BLESIM_SLOT0_IS_ROAMING：
     */
    const val ERROR_TIPS_BLESIM_SLOT0_IS_ROAMING  = 44

    /**
     * CASE 2: ERROR_TIPS_BLESIM_SLOT1_IS_ROAMING：
     */
    const val ERROR_TIPS_BLESIM_SLOT1_IS_ROAMING  = 45


    /**
     *  switch dds to slot0
     */
    const val ERROR_TIPS_BLESIM_SWITCH_DDS_TO_SLOT0 = 33
    /**
     * switch dds to slot1
     */
    const val ERROR_TIPS_BLESIM_SWITCH_DDS_TO_SLOT1 = 34
    /**
     * 云LINK SIM卡切换至卡槽1（BLE卡切卡提示）
     */
    const val ERROR_TIPS_BLESIM_NOT_FOUND  = 35
    /**
     * 系统无法找到云LINK SIM卡(云卡获取用户信息自查接口异常)
     */
    const val ERROR_TIPS_BLESIM_NOT_AVAILABLE = 36
    /**
     * 用户无网络，关闭飞行模式
     */
    const val ERROR_TIPS_BLESIM_NO_NET = 37
    /**
     * LOCATION 关闭如果
     */
    const val ERROR_TIPS_BLESIM_LOCATION_SWITCH_ON = 38
    /**
     * 确认重发请求到云卡
     */
    const val ERROR_TIPS_BLESIM_OK_SWITCH_DDS_TO_SLOT0 = 39
    /**
     * DDS。。。1
     */
    const val ERROR_TIPS_BLESIM_OK_SWITCH_DDS_TO_SLOT1 = 40
    /**
     * 打开飞行模式
     */
    const val ERROR_TIPS_BLESIM_LOGOUT_SWITCH_DDS_TO_SLOT0 = 41
    /**
     * 打开飞行模式..
     */
    const val ERROR_TIPS_BLESIM_LOGOUT_SWITCH_DDS_TO_SLOT1 = 42




}
