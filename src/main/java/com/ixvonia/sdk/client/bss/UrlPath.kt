/*
 * Holds the relative endpoint paths the client uses for its server calls, grouped into the
 * top-level object and five nested objects: MidServer, Track, DEVICE, PointMall and SIM. Every
 * entry outside MidServer is a compile-time String constant, so Kotlin inlines its value into each
 * caller, and an edit only reaches a caller once that caller is recompiled. The three var
 * properties in MidServer are different: they are mutable, nullable and start as null, so they
 * hold nothing until some code assigns them at runtime. No path begins with a slash, and several
 * first segments appear (bss, v1, uclgwapp, mms, points, webmps), so a nested object's name alone
 * does not tell which prefix its paths carry.
 */
package com.ixvonia.sdk.client.bss

/**
 * UrlPath is a Kotlin object, so there is exactly one instance, and nested entries are reached by
 * qualified name such as UrlPath.SIM.SIM_ACTIVATE; apart from the MidServer vars it holds no
 * state.
 */
object UrlPath {

    /**
     * MidServer mixes one constant with three nullable vars; the vars are shared by every reader,
     * so a later assignment replaces the value everywhere and a read before any assignment yields
     * null.
     */
    object MidServer {
        /**
         * This is the only path in the file under webmps; the trailing semicolon is optional in
         * Kotlin and does not affect the value.
         */
        const val GET_GOODS_IMAGE = "webmps/user/getGoodsImage";
        /**
         * Starts as null and nothing in this object assigns it, so callers must handle null until
         * some other code sets it.
         */
        var GET_LANSATRA_CONFIG_FILE: String? = null //GetConfigInfo file
        var GET_UC_CONFIG_FILE: String? = null //GetConfigInfo file
        var GET_CONFIG_PRODUCT_FILE: String? = null //GetConfigInfo file
    }

    /**
     * Holds the same string as CONTACT_US below; the two are independent constants, so changing
     * one leaves the other on the old path.
     */
    const val QUERY_DICTIONARY_VALUE_LIST =
        "bss/app/noauth/dictionary/QueryDictionaryValueListInfo"

    //通过扫码挪车 查询IMEI
    const val QUERY_OPEN_DEVICE_IMEI = "bss/noauth/inside/getOpenDevice"

    //用户登录
    const val DSDS_LOGIN = "bss/dsds/noauth/DsdsUserLogin"

    //冰柜内部登录
    const val INSIDE_COMMON_LOGIN = "bss/noauth/inside/InsideCommonLogin"

    //用户注册
    const val DSDS_REGISTER_USER = "bss/dsds/noauth/RegisterDSDSUser"
    /**
     * DSDS_REGISTER_USER sits under bss/dsds/noauth while this one sits under bss/app/noauth, so
     * which registration path is used depends only on which name the caller picks.
     */
    const val APP_REGISTER_USER = "bss/app/noauth/RegisterUser"

    //获取图形验证码
    const val GET_PIC_RANDOM_CODE = "bss/dsds/noauth/GetPicRandomCode"

    //验证图形验证码
    const val VERIFY_PIC_RANDOM_CODE = "bss/dsds/noauth/VerifyPicRandomCode"

    //获取短信验证码
    const val GET_VERIFICATION_CODE_BY_SMS = "bss/app/noauth/GetVerificationCodeBySMS"

    //验证短信验证码
    const val VERIFY_VERIFICATION_CODE = "bss/dsds/noauth/VerifyVerificationCodeFromDSDS"

    //重置用户密码
    const val RESET_USER_PASSWORD = "bss/dsds/noauth/ResetPWDFromDSDS"

    //发送重置密码邮件
    const val SEND_RESET_PASSWORD_MAIL = "bss/dsds/noauth/SendResetPasswordMail"

    //发送激活邮件
    const val DSDS_SEND_ACTIVATION_MAIL = "bss/app/noauth/SendActivationMail"

    const val API_GET_AUTH_INFO = "bss/app/noauth/getAuthInfo"

    /**
     * Like API_GET_AUTH_INFO, API_CHECK_SOCIAL_USER and API_SOCIAL_LOGIN, this path sits under
     * bss/app/noauth rather than under bss/app/user.
     */
    const val API_REFRESH_TOKEN = "bss/app/noauth/RefreshToken"

    const val API_CHECK_SOCIAL_USER = "bss/app/noauth/CheckSocialUser"

    const val API_SOCIAL_LOGIN = "bss/app/noauth/SocialLogin"

    //客户信息
    //获取用户属性列表
    const val QUERY_CUST_ATTR = "bss/app/user/queryCustAttr"

    //修改用户属性
    const val UPDATE_CUST_ATTR = "bss/app/user/updateCustAttr"

    //查询余额和实时订阅
    const val QUERY_BALANCE_INFO = "bss/app/user/QueryBalanceInfo"
    /**
     * These four paths share the bss/app/user prefix with QUERY_CUST_ATTR, UPDATE_CUST_ATTR and
     * QUERY_BALANCE_INFO above.
     */
    const val PERSONAL_INFO_QUERY = "bss/app/user/QueryUserInfo"
    const val PERSONAL_INFO_MODIFY = "bss/app/user/UpdateUserInfo"
    const val UPDATE_PASSWORD = "bss/app/user/UpdatePassword"
    const val UPDATE_BASE_PAY_FLAG = "bss/app/user/UpdateBasePayFlag"

    //实名认证接口
    const val PERSONAL_REALNAME_VERIFY_QUERY = "v1/bss/realname/hongkong/client/customer/query"
    /**
     * This and the query path above are the only paths in the file that start with v1; the
     * bind-info path below goes back to bss/app/user.
     */
    const val PERSONAL_REALNAME_VERIFY_QUERY_RECORD =
        "v1/bss/realname/hongkong/client/customer/querySimpleRealNameRecord"
    const val PERSONAL_REALNAME_VERIFY_QUERY_IOT_BIND_INFO =
        "bss/app/user/queryIotRealNameBindInfo"
    /**
     * GET_BY_IMEI and GET_SIMPLE_CUSTOMER are the only paths under bss/router.
     */
    const val GET_BY_IMEI = "bss/router/terminalActivation/getByImei"
    const val GET_SIMPLE_CUSTOMER = "bss/router/customer/getSimpleCustomer"

    const val QUERY_USING_GOODS_INFO = "bss/app/orderRelation/QueryUsingGoodsInfo";
    const val PARAM_INFO = "bss/app/noauth/QueryMvnoParamInfo"


    //查询可用的充值方式
    const val QUERY_AGREE_OFFER_LIST = "bss/app/noauth/QueryAgreeOfferList"

    //已推荐offer列表查询
    const val QUERY_HOME_RECOMMEND_OFFER_LIST = "bss/app/noauth/QueryHomeRecommendList"

    //发现更多
    const val QUERY_OFFER_LIST = "bss/app/noauth/QueryOfferList"

    //专属产品
    const val QUERY_EXCLUSIVE_OFFER_LIST = "bss/app/noauth/QueryCustomOfferList"

    //搜索界面-推荐套餐
    const val QUERY_RECOMMEND_OFFER_LIST = "bss/app/noauth/QueryRecommendOfferList"

    //搜索界面-推荐套餐top3
    const val QUERY_RECOMMEND_LOW_PRICE = "bss/app/noauth/QueryRecommendLowPrice"

    //产品详情
    const val QUERY_NAME_OFFER_LIST = "bss/app/noauth/QueryNameOfferList"
    /**
     * Shares its value with QUERY_DICTIONARY_VALUE_LIST, so a call through either name reaches the
     * same path.
     */
    const val CONTACT_US = "bss/app/noauth/dictionary/QueryDictionaryValueListInfo"
    const val CREATE_ORDER = "bss/app/order/CreateOrder"
    /**
     * DO_PAY_BY_POINTS, CREATE_ORDER and the later DO_PAY_BY_BALANCE and DELETE_ORDER all sit
     * under bss/app/order, while CASH_CREATE_ORDER sits under bss/app/user.
     */
    const val DO_PAY_BY_POINTS = "bss/app/order/DoPayByIntegral"
    const val UPDATE_CANCEl_ORDER = "bss/app/order/cancelUnpaidOrder"
    const val ADD_FEEDBACK_INFO = "bss/dsds/noauth/addFeedbackInfo"

    //销售信息
    const val QUERY_SALES = "bss/app/act/actDetailListByGoodsCode"

    //优惠码
    const val PROMOTION_CODE_INFO = "bss/app/promotion/GetPromotionInfo"
    /**
     * Shares the bss/app/promotion prefix with PROMOTION_CODE_INFO above and QUERY_PROMOTION_INST
     * below.
     */
    const val PERSONAL_ORDER_COUPON = "bss/app/promotion/queryCustPromotionByGoods"
    const val QUERY_GOODS_LIST_BY_PROMOTION_CODE =
        "bss/app/promotion/getGoodsListBypromotionCode"

    //查询会员状态
    const val QUERY_USER_VIP_STATE = "bss/app/user/queryUserVIPState"

    //送积分
    const val QUERY_PROMOTION_INST = "bss/app/promotion/queryPromotionInst"

    //查询汇率
    const val QUERY_CURRENCY_RATE_INFO = "bss/app/noauth/QueryCurrencyRateInfo"
    const val ORDER_PRE_CALC = "bss/app/order/PreCalcOrder"

    //查询充值记录
    const val QUERY_ACCOUNT_CHANGE_LOG_LIST = "bss/app/topup/QueryAccountChangeLogList"

    //----------LansaTra IOT交易接口 start----------
    //预先获取最大可转换成积分的金额/流量
    const val FLOW_TO_POINTS_PRE_CALCULATE = "bss/app/orderRelation/flowConvertPreAddIntegral"

    //预先获取最大可转换成流量的积分
    const val BALANCE_CONVERT_PRE_ADD_INTEGRAL =
        "bss/app/integral/balanceConvertPreAddIntegral"

    //地区包查询
    const val QUERY_COVER_COUNTY_INFO = "bss/app/noauth/QueryCoverCountyInfo"

    // 流量转积分
    const val FLOW_EXCHANGE_TO_POINTS = "bss/app/orderRelation/flowConvertAddIntegral"

    // 余额转积分
    const val BALANCE_CONVERT_ADD_INTEGRAL = "bss/app/integral/balanceConvertAddIntegral"

    //----------LansaTra IOT交易接口 end----------
    // 流量分析
    const val Query_Flow_Detail_Day = "bss/dsds/user/QueryFlowDetailDay"

    /**
     * Sits under bss/dsds/user, like Query_Flow_Detail_Day above, and not under bss/app.
     */
    const val EDIT_PACKAGE_FIRST_USE = "bss/dsds/user/EnableOrDisablePackageFirstUse"

    //查询汇率转换
    const val EXCHANGE_RATE_CONVERSION = "bss/app/noauth/ExchangeRateConversion"

    // 查询积分同步信息
    const val SYNC_INTEGRAL_TO_YOU_ZAN = "bss/app/integral/syncIntegralToYouzan"

    // 查询用户积分
    const val QUERY_USER_INTEGRAL = "bss/app/integral/QueryUserIntegral"

    //查询支持语言列表
    const val QUERY_KEYWORD_LIST = "bss/app/noauth/dictionary/QueryKeywordList"

    // 标签查询接口
    const val QUERY_OFFER_TAG = "bss/app/noauth/QueryOfferTag"

    // 权限查询接口，用来获取各项配置
    const val QUERY_PARAMETER_INFO_LIST = "bss/app/noauth/QueryParameterInfoList"
    /**
     * Differs from QUERY_PARAMETER_INFO_LIST only by the missing List suffix in both name and
     * path, so the exact name decides which endpoint a caller reaches.
     */
    const val QUERY_PARAMETER_INFO = "bss/app/noauth/QueryParameterInfo"

    //查询国家标签
    const val QUERY_TAG_LIST = "bss/app/noauth/dictionary/QueryTagList"

    // 绑定手机号
    const val BIND_PHONE_APP = "bss/app/user/bindPhoneApp"

    // 根据商品id查询对应offer
    const val QUERY_GOODS_RATE_INFO = "bss/app/noauth/queryGoodsRateInfo"

    // 订单相关扩展
    const val CHECK_DEVICE_UNBINDING = "bss/app/terminal/checkDeviceUnbinding"
    /**
     * UrlPath.DEVICE.QueryOnlineTerminal holds the same value; the two are separate constants, so
     * editing one does not change the other.
     */
    const val QueryOnlineTerminal = "bss/app/terminal/QueryOnlineTerminal"
    const val QUERY_ENTERPRISE_CONFIG_LIST = "bss/app/noauth/queryEnterpriseConfigList"
    const val TRANSFER_ORDER_RELATION = "bss/app/orderRelation/TransferOrderRelation"
    const val QUERY_USER_OFFER_LIST = "bss/app/orderRelation/QueryUserOfferList"
    const val QUERY_USER_SALES = "bss/app/orderRelation/QueryUserSales"
    /**
     * Unlike CREATE_ORDER, this order-creating path is under bss/app/user rather than
     * bss/app/order.
     */
    const val CASH_CREATE_ORDER = "bss/app/user/CashCreateOrder"
    const val QUERY_TRANSFER_OFFER_LIST = "bss/app/noauth/QueryTransferOfferList"
    const val QUERY_EXTEND_VALUES = "bss/app/noauth/QueryExtendValues"
    const val QUERY_SHOW_TRANSFER_CUSTOMER = "bss/app/orderRelation/ShowTransferCustomer"
    const val QUERY_INVALID_OTA_SIM_OFFER_LIST =
        "bss/app/orderRelation/QueryInvalidOtaSimOfferList"
    const val QUERY_OTA_SIM_OFFER_LIST = "bss/app/orderRelation/QueryOtaSimOfferList"
    const val MODIFY_ORDER_RELATION_IMEI = "bss/app/orderRelation/ModifyOrderRelationImei"
    const val SHOW_TRANSFER_INFO = "bss/app/orderRelation/ShowTransferInfo"
    const val QUERY_ORDER_LIST_FOR_APP = "bss/app/order/queryOrderListForApp"
    const val DO_PAY_BY_BALANCE = "bss/app/order/DoPayByBalance"
    const val UPDATE_ORDER_PAY_METHOD = "bss/app/order/changeOrderPayMethod"
    const val DELETE_ORDER = "bss/app/order/DeleteOrder"
    const val QUERY_USER_OFFER_COUNT = "bss/app/orderRelation/QueryUserOfferCount"
    const val QUERY_PRE_TRANSFER_ORDER_RELATION =
        "bss/app/orderRelation/PreTransferOrderRelation"
    const val UPDATE_ORDER_PAY_VALIDATE = "bss/app/order/checkOrderPayValidate"
    const val UPDATE_UNSUBSCRIBE_ORDER = "bss/app/order/CancelOrder" //取消未出账订单
    /**
     * TOPUP_BY_VOUCHER, CHECK_VOUCHER_RESULT and QUERY_ACCOUNT_CHANGE_LOG_LIST all share the
     * bss/app/topup prefix.
     */
    const val TOPUP_BY_VOUCHER = "bss/app/topup/TopUpByVoucher"
    const val QUERY_ORDER_REALTIONSHIP_CANCEL =
        "bss/app/orderRelation/checkOrderCanCancelOrReBuy"
    const val QUERY_ORDER_CAN_INVOICE = "bss/app/order/checkOrderCanInvoice"
    const val CHECK_VOUCHER_RESULT = "bss/app/topup/CheckVoucherResult"
    const val UPDATE_TOPPACKAGEINST = "bss/app/orderRelation/TopPackageInst" // 流量提速。
    const val UPDATE_PRE_CANCEL_ORDER = "bss/app/order/preCancelOrder"
    const val QUERY_PUSH_HISTORY_MESSAGES = "bss/app/ucp/queryAppPushHistory"

    const val QUERY_AGREEMENT = "bss/app/payagreement/queryAgreement"        // 查询自动支付协议列表
    const val UNBIND_AGREEMENT = "bss/app/payagreement/unbindAgreement"      // 取消自动支付协议

    /**
     * Track holds mostly uclgwapp paths, but it also holds four bss/app/shareGroup paths, and
     * several of its names share a single value, so a path's group cannot be inferred from its
     * prefix alone.
     */
    object Track {
        const val GET_ALL_TRUST_WIFI = "uclgwapp/pet/houseWifi/list"
        const val ADD_TRUST_WIFI = "uclgwapp/pet/houseWifi/add"
        const val DEL_TRUST_WIFI = "uclgwapp/pet/houseWifi/del"
        const val UPDATE_TRUST_WIFI = "uclgwapp/pet/houseWifi/update"

        /**
         * The query string fileName=avatar.png is part of the constant, so every request built
         * from it carries that fixed file name; any extra parameter must be appended with an
         * ampersand, since the question mark is already present.
         */
        const val GET_UPLOAD_IMAGE_ADDRESS = "uclgwapp/file/info/upload?fileName=avatar.png"

        const val OAUTH = "uclgwapp/oauth2/grant/mobile"
        const val AGORA_GET_TOKEN = "uclgwapp/pet/agora/getToken"
        const val DEVICE_DETAIL = "uclgwapp/user/device/detail"
        // 添加储存声音接口
        const val ADD_SOUND = "uclgwapp/pet/sound/add"
        const val SOUND_LIST = "uclgwapp/pet/sound/list"
        const val SOUND_DEL = "uclgwapp/pet/sound/del"
        const val SOUND_UPDATE = "uclgwapp/pet/sound/update"
        // 围栏
        const val ADD_FENCE = "uclgwapp/pet/fence/add"
        const val UPDATE_FENCE = "uclgwapp/pet/fence/update"
        const val DELETE_FENCE = "uclgwapp/pet/fence/del"
        const val FENCE_LIST = "uclgwapp/pet/fence/list"

        const val DEVICE_INFO = "uclgwapp/pet/info/get"
        const val ADD_INFO = "uclgwapp/pet/info/add"
        const val UPDATE_INFO = "uclgwapp/pet/info/update"

        const val DEVICEATTR_LIST = "uclgwapp/pet/deviceAttr/list"

        const val DEVICE_LIST = "uclgwapp/pet/device/list"
        const val PET_ADD_FRIEND = "uclgwapp/pet/friendLog/add"
        const val FRIEND_LIST = "uclgwapp/pet/friend/list"
        const val PET_FRIEND_SEARCH = "uclgwapp/pet/friend/friendTypeList"
        const val BIND_DEVICE = "uclgwapp/user/device/phone/mobile/bind"

        // 云控制部分接口定义
        const val UPDATE_PROPERTY = "uclgwapp/device/v3/update"
        const val QUERY_PROPERTY = "uclgwapp/device/property/query"

        /**
         * SEND_COMMAND and UPDATE_PROPERTY both hold uclgwapp/device/v3/update, and
         * GET_DEVICE_PROPS_COMMAND and QUERY_PROPERTY both hold uclgwapp/device/property/query;
         * each pair is two separate constants, so changing one value leaves its twin unchanged.
         */
        const val SEND_COMMAND = "uclgwapp/device/v3/update"
        const val GET_DEVICE_PROPS_COMMAND = "uclgwapp/device/property/query"
        //获取地址
        const val GET_HISTORY_POSITION = "uclgwapp/user/device/device/position/get"
        const val UPDATE_POSITION = "uclgwapp/pet/updatePosition"
        /**
         * DEVICE_POSITION and GET_DEVICE_POSITION both hold uclgwapp/pet/position, while
         * GET_HISTORY_POSITION above uses the longer user/device/device/position/get path.
         */
        const val DEVICE_POSITION = "uclgwapp/pet/position"
        const val GET_DEVICE_POSITION = "uclgwapp/pet/position"

        const val PLAN_DEVICE = "uclgwapp/pet/plan/advice"

        const val PLAN_LIST = "uclgwapp/pet/plan/list"

        //查询用户的分享组
        const val QUERY_SHARE_GROUP_LIST = "bss/app/shareGroup/queryShareGroupList"
        //用户添加分亨组
        const val ADD_SHARE_GROUP = "bss/app/shareGroup/addShareGroup"
        //获取终端二维码
        const val GET_TERMINAL_QRCODE = "bss/app/shareGroup/getTerminalQrCode"
        //删除群组
        const val DELETE_SHARE_GROUP = "bss/app/shareGroup/deleteShareGroup"

        //music
        const val PLAY_LIST = "uclgwapp/pet/music/queryPlayList"
        /**
         * This and the music paths after it share the uclgwapp/pet/music prefix with PLAY_LIST and
         * differ only in the last segment.
         */
        const val QUERY_MUSIC_IN_PLAYLIST = "uclgwapp/pet/music/queryMusicInPlaylist"
        const val MUSIC_LIST = "uclgwapp/pet/music/queryList"
        const val QUERY_MY_PLAYLIST = "uclgwapp/pet/music/queryMyPlaylist"
        const val UPDATE_MY_PLAYLIST_MUSIC = "uclgwapp/pet/music/updateMyPlaylistMusic"
        const val QUERY_MUSIC_COLLECTION_STATUS = "uclgwapp/pet/music/queryMusicCollectionStatus"
    }

    /**
     * Every path in DEVICE starts with bss/app, split across the terminal, group, orderRelation,
     * act, order and noauth segments; names here mix camel case and upper case, so callers must
     * use each spelling exactly.
     */
    object DEVICE {
        const val QueryOnlineTerminal = "bss/app/terminal/QueryOnlineTerminal"
        const val QUERY_FUNCTION_INFO = "bss/app/terminal/QueryFunctionInfo"
        const val QueryGroupList = "bss/app/group/QueryGroupList" //查询设备列表
        const val AddGroup = "bss/app/group/AddGroup" //新增设备组
        const val DeleteGroup = "bss/app/group/DeleteGroup" //删除设备组
        const val ModifyGroupName = "bss/app/group/ModifyGroupName" //修改组名
        const val QueryFunctionList =
            "bss/app/orderRelation/QueryFunctionList" //查询终端订单功能列表
        const val QueryTerminalPosition =
            "bss/app/terminal/queryTerminalPosition" //查询终端位置信息
        const val QUERY_DEVICE_BINDING_INFO =
            "bss/app/terminal/QueryDeviceBindingInfo" //查询终端绑定信息（企业管理用户）
        const val HANDLE_DEVICE_BINDING =
            "bss/app/terminal/HandleDeviceBinding" //处理终端绑定关系边接受或者拒绝（企业管理用户）

        const val JOIN_IN_ACTIVITY = "bss/app/act/joinInActivity" //进入M+小汤h活动
        const val CHECK_BUY_EMERGENCY =
            "bss/app/order/CheckBuyEmergency" //检查某个订单类型是否需要一进入界面就提示参加活动
        const val QUERY_REMAINDER_TIME =
            "bss/app/orderRelation/QueryRemainderTime" //查询应急包，prolong包剩余时间
        const val QUERY_EMERGENCY_ONLINE_TIME =
            "bss/app/orderRelation/QueryEmergencyOnlineTime" //查询应急包、prolong包的联网时间和自身账号的总时间
        const val CHECK_AND_CANCEL_UPGRADE_ORDER =
            "bss/app/order/checkAndCancelUpgradeOrder" //如果关联其他订单二次购买应急包，点击确认时判断是否有升级包订单，如果有取消
        const val UpdateScene = "bss/app/terminal/updateScene"
        const val QueryVerify = "bss/app/terminal/QueryVerify"
        const val QUERY_ESIM_INSTALL_INFO = "bss/app/terminal/queryESimInstallResult" //查询安装状态
        const val PASS_THROUGH_CMD_TO_TML = "bss/app/terminal/PassThroughCmdToTml"
        const val QUERY_USER_SERVICE_LIST = "bss/app/orderRelation/QueryUserServiceList"
        //发现更多，查询提速产品
        const val QUERY_UPGRADE_OFFER = "bss/app/noauth/QueryUpgradeOffer"
        const val PRE_JOIN_ACT = "bss/app/act/preJoinAct"
    }

    /**
     * PointMall holds a single path, the only one in the file under points.
     */
    object PointMall {
        //查询商品积分消耗金额
        const val QUERY_ACT_LIST = "points/activity/interface/external/queryActList"
    }

    /**
     * Every SIM path except QUERY_GET_ACT_DETAIL_LIST starts with mms/app; that one starts with
     * bss/app/act instead.
     */
    object SIM {
        const val QUERY_GET_ACT_DETAIL_LIST = "bss/app/act/queryGetActDetailList" // sim活动列表
        const val GET_ACTIVATION_CODE = "mms/app/esim/getActivationCode" //获取激活码
        const val OPERATION_NOTIFY = "mms/app/esim/operationNotify" //上报操作状态
        const val QUERY_DOWN_LIMIT_TIMES = "mms/app/esim/queryDownLimitTimes"
        /**
         * LINK_OTA_SIM, UN_LINK_OTA_SIM and QUERY_OTA_SIMS share mms/app/stksim/bind and differ
         * only in the last segment: add, remove and bindedList.
         */
        const val LINK_OTA_SIM = "mms/app/stksim/bind/add"
        const val UN_LINK_OTA_SIM = "mms/app/stksim/bind/remove"
        const val QUERY_OTA_SIMS = "mms/app/stksim/bind/bindedList"
        /**
         * This and the three paths after it sit under mms/app/order/esim, while
         * GET_ACTIVATION_CODE, OPERATION_NOTIFY and QUERY_DOWN_LIMIT_TIMES sit under mms/app/esim.
         */
        const val QUERY_ESIM_RESOURCE_ACTIVATE =
            "mms/app/order/esim/queryEsimResourceForActivate" //资源信息接口
        const val QUERY_EMAIL_RECORD_LIST = "mms/app/order/esim/queryEmailRecordList" //查询下载的激活码
        const val RESEND_EMAIL = "mms/app/order/esim/reSendEmail" //重新发送邮件接口
        /**
         * SIM_ACTIVATE and QUERY_ORDER_RELATION_IN_USING share the mms/app/sim prefix.
         */
        const val SIM_ACTIVATE = "mms/app/sim/activate" // SIM 卡激活接口
        const val QUERY_ORDER_RELATION_IN_USING =
            "mms/app/sim/queryOrderRelationInUsing" //查询正在用的订单关系
    }
}
