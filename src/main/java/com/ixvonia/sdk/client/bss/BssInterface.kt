package com.ixvonia.sdk.client.bss

import com.ixvonia.net.NetClient
import com.ixvonia.sdk.client.bss.entity.request.AliVO
import com.ixvonia.sdk.client.bss.entity.request.DeliveryInfo
import com.ixvonia.sdk.client.bss.entity.request.IntegralGoodsVo
import com.ixvonia.sdk.client.bss.entity.request.OrderItemVo
import com.ixvonia.sdk.exception.ResponseThrowable

/**
 * Kotlin does not let an overriding function declare its own default arguments, so every default
 * in this interface applies to every implementation. Changing one here changes what all existing
 * callers send.
 */
interface BssInterface {

    /**
     * The return type is the mutable HashMap rather than Map, so a caller can add or overwrite
     * entries in what it receives.
     */
    fun getDefaultParams(): HashMap<String, Any>

    /**
     * This has the same shape as getDefaultParams: a mutable HashMap with non-null Any values. The
     * two are separate members, so an implementation may return different contents from each.
     */
    fun getBaseParams(): HashMap<String, Any>

    /**
     * 提交留言
     * @param responseWithParams Whether the request signature needs a timestamp
     * @param mvnoCode SaaS ID
     * @param userCode userCode
     * @param fbTittle Feedback label
     * @param fbContext Context
     * @param picUrls List<String> The list of images attached to this feedback.
     * @param tmlMsg terminal msg
     * @param success The callback that handles the response.
     * @param error The callback that handles fail.
     */
    fun addFeedbackInfo(
        responseWithParams: Boolean? = true,
        mvnoCode: String? = null,
        userCode: String? = null,
        fbTittle: String,
        fbContext: String,
        picUrls: ArrayList<String>,
        tmlMsg: String? = null,
        success: ((Any?) -> Unit)? = null,
        error: ((ResponseThrowable) -> Unit)? = null
    ): NetClient


    /**
     *  充值金币
     * @param responseWithParams Whether the request signature needs a timestamp
     * @param accessToken access token
     * @param loginCustomerId customer ID
     * @param balance credit amount
     * @param channel Charge type，1：Balance；2：Topup credit card；7：WeChat Pay ；8：Alipay
     * @param success The callback that handles the response.
     * @param error The callback that handles fail.
     */
    fun balanceConvertAddIntegral(
        responseWithParams: Boolean? = null,
        loginCustomerId: String,
        accessToken: String,
        balance: Long?,
        channel: Int,
        convertAllFlag: Boolean,
        success: ((Any?) -> Unit)? = null,
        error: ((ResponseThrowable) -> Unit)? = null
    ): NetClient


    /**
     *  充值金币预取
     * @param responseWithParams Whether the request signature needs a timestamp
     * @param accessToken access token
     * @param loginCustomerId customer ID
     * @param balance credit amount
     * @param channel Charge type，1：Balance；2：Topup credit card；7：WeChat Pay ；8：Alipay
     * @param success The callback that handles the response.
     * @param error The callback that handles fail.
     */
    fun balanceConvertPreAddIntegral(
        responseWithParams: Boolean? = null,
        loginCustomerId: String,
        accessToken: String,
        balance: Long?,
        channel: Int,
        convertAllFlag: Boolean,
        success: ((Any?) -> Unit)? = null,
        error: ((ResponseThrowable) -> Unit)? = null
    ): NetClient


    /**
     *  绑定手机号
     * @param responseWithParams Whether the request signature needs a timestamp
     * @param accessToken access token
     * @param loginCustomerId Open API customer ID
     * @param mobileNum phone num
     * @param countryCode phone number country code
     * @param randomKey Authentication code 
     * @param remark remark
     * @param imei imei
     * @param success The callback that handles the response.
     * @param error The callback that handles fail.
     */
    fun bindPhoneApp(
        responseWithParams: Boolean? = null,
        accessToken: String,
        loginCustomerId: String,
        mobileNum: String,
        countryCode: String,
        randomKey: String,
        remark: String? = null,
        imei: String? = null,
        success: ((Any?) -> Unit)? = null,
        error: ((ResponseThrowable) -> Unit)? = null
    ): NetClient

    /**
     *  取消订单
     * @param responseWithParams Whether the request signature needs a timestamp
     * @param loginCustomerId Open API customer ID
     * @param accessToken access token
     * @param orderId Order ID
     * @param orderSN Order sequence number, the order number displayed on the interface
     * @param success The callback that handles the response.
     * @param error The callback that handles fail.
     */
    fun cancelOrder(
        responseWithParams: Boolean? = null,
        loginCustomerId: String,
        accessToken: String? = null,
        orderId: String,
        orderSN: String,
        success: ((Any?) -> Unit)? = null,
        error: ((ResponseThrowable) -> Unit)? = null
    ): NetClient


    /**
     *  查询用户绑定的类目个数
     * @param accessToken login token
     * @param loginCustomerId Open API customer ID
     * @param success The callback that handles the response.
     * @param error The callback that handles fail.
     */
    fun checkAccountSupportMigrate(
        accessToken: String,
        loginCustomerId: String,
        relationId: String? = null,
        success: ((Any?) -> Unit)? = null,
        error: ((ResponseThrowable) -> Unit)? = null
    ): NetClient


    /**
     *  判断订单是否可取消
     * @param loginCustomerId Open API customer ID
     * @param imei imei
     * @param upgradeFlag 是否是套餐的降级/升级订单
     * @param accessToken login token
     * @param success The callback that handles the response.
     * @param error The callback that handles fail.
     */
    fun checkAndCancelUpgradeOrder(
        loginCustomerId: String,
        imei: String,
        upgradeFlag: String,
        accessToken: String,
        success: (Any?) -> Unit,
        error: (ResponseThrowable) -> Unit
    ): NetClient


    /**
     *  判断设备是否可绑定
     * @param responseWithParams Whether the request signature needs a timestamp
     * @param loginCustomerId Open API customer ID
     * @param accessToken login token
     * @param imei imei
     * @param success The callback that handles the response.
     * @param error The callback that handles fail.
     */
    fun checkDeviceUnbinding(
        responseWithParams: Boolean? = null,
        loginCustomerId: String,
        accessToken: String,
        imei: String,
        success: ((Any?) -> Unit)? = null,
        error: ((ResponseThrowable) -> Unit)? = null
    ): NetClient


    /**
     *  查询订单是否可开票
     * @param responseWithParams Whether the request signature needs a timestamp
     * @param orderId Order ID
     * @param accessToken Customers key identification
     * @param loginCustomerId Customers ID
     * @param success The callback that handles the response.
     * @param error The callback that handles fail.
     */
    fun checkOrderCanInvoice(
        responseWithParams: Boolean? = null,
        loginCustomerId: String,
        accessToken: String,
        orderId: String,
        success: ((Any?) -> Unit)? = null,
        error: ((ResponseThrowable) -> Unit)? = null
    ): NetClient


    /**
     *  检查登录是否为新用户
     * @param responseWithParams Whether the request signature needs a timestamp
     * @param authCode Authorize the second generation code obtained
     * @param openId Authorize the openId obtained
     * @param email Authorize the email obtained
     * @param socialType 10：Apple ；11:Google ；12:Wechat ；13:Alipay
     * @param thirdPartyKey refer to the introduction and application of third party keys
     * @param success The callback that handles the response.
     * @param error The callback that handles fail.
     */
    fun checkSocialUser(
        authCode: String? = null,
        openId: String? = null,
        email: String? = null,
        socialType: String,
        thirdPartyKey: String? = null,
        responseWithParams: Boolean? = false,
        success: ((Any?) -> Unit)? = null,
        error: ((ResponseThrowable) -> Unit)? = null
    ): NetClient


    /**
     *  检查流量卡结果
     * @param responseWithParams Whether the request signature needs a timestamp
     * @param loginCustomerId Open API customer ID
     * @param accessToken login token
     * @param voucherCode Voucher card number, need to be encrypted with DES
     * @param channelType Application channel. Different value values correspond to different functions.
     * @param conversion Exchange code, need to be encrypted with DES
     * @param success The callback that handles the response.
     * @param error The callback that handles fail.
     */
    fun checkVoucherResult(
        responseWithParams: Boolean? = null,
        loginCustomerId: String,
        accessToken: String,
        voucherCode: String,
        channelType: String,
        conversion: String,
        success: ((Any?) -> Unit)? = null,
        error: ((ResponseThrowable) -> Unit)? = null
    ): NetClient


    /**
     * 创建订单
     * @param responseWithParams Whether the request signature needs a timestamp
     * @param accessToken access token
     * @param loginCustomerId Open API customer ID
     * @param userCode user code
     * @param channelType Application channel. Different value values correspond to different functions.
     * @param orderType order type
     * @param goodsList Order line （商品Information，Small package information，支付Information）
     * @param integralGoods Coin exchange information
     * @param orderMark Order tag (to identify the source of the order The value of ActivationQrCard)
     * @param currencyType Payment currency Null gives a default value
     * @param payMethod Payment method
     * @param deliveryInfo Express delivery information
     * @param promotionCode Coupon code
     * @param promotionInstId Promotion ID
     * @param promotionInstType Promotion type
     * @param payAgreeFlag Pay with code deduction tag
     * @param actCode Promotion code
     * @param invoiceTitle Invoice title
     * @param invoiceDetail Invoice details
     * @param imei imei
     * @param iccid iccid
     * @param email Order product contact email
     * @param upgradeFlag 是否是套餐的降级/升级订单
     * @param upgradeParam Offer order extension information, keyIO. Points goodsMore
     * 如果该订单是套餐升降级订单，需要传书tarGoodsCode（目标商品Code）和oldGoodsCode（旧商品Code）两个入参
     * If the order is a package upgrade/downgrade order, it needs to be passed in The two input parameters of tarGoodsCode (Target product Code) and oldGoodsCode (old product Code)
     * @param success The callback that handles the response.
     * @param error The callback that handles fail.
     */
    fun createOrder(
        responseWithParams: Boolean? = null,
        accessToken: String,
        loginCustomerId: String,
        userCode: String,
        channelType: String,
        orderType: String,
        goodsList: List<OrderItemVo>? = null,
        integralGoods: List<IntegralGoodsVo>? = null,
        orderMark: String? = null,
        currencyType: String? = null,
        payMethod: String,
        deliveryInfo: DeliveryInfo? = null,
        promotionCode: String? = null,
        promotionInstId: String? = null,
        promotionInstType: String? = null,
        payAgreeFlag: String? = null,
        actCode: String? = null,
        invoiceTitle: String? = null,
        invoiceDetail: String? = null,
        imei: String? = null,
        iccid: String? = null,
        email: String? = null,
        upgradeFlag: String? = null,
        upgradeParam: Map<String, *>? = null,
        mainCardType: Int? = null,
        success: ((Any?) -> Unit)? = null,
        error: ((ResponseThrowable) -> Unit)? = null
    ): NetClient


    /**
     *  通过id删除订单
     * @param loginCustomerId Open API customer ID
     * @param accessToken access token
     * @param orderId order id
     * @param success The callback that handles the response.
     * @param error The callback that handles fail.
     */
    fun deleteOrder(
        loginCustomerId: String,
        accessToken: String,
        orderId: String,
        success: ((Any?) -> Unit)? = null,
        error: ((ResponseThrowable) -> Unit)? = null
    ): NetClient


    /**
     *  余额支付
     * @param responseWithParams Whether the request signature needs a timestamp
     * @param loginCustomerId Customers ID
     * @param mvnoCode SaaS ID
     * @param accessToken Customers key identification
     * @param orderSN order Serial number
     * @param orderDesc Bond product name
     * @param success The callback that handles the response.
     * @param error The callback that handles fail.
     */
    fun doPayByBalance(
        responseWithParams: Boolean? = null,
        loginCustomerId: String,
        mvnoCode: String? = null,
        accessToken: String,
        orderSN: String,
        orderDesc: String,
        success: ((Any?) -> Unit)? = null,
        error: ((ResponseThrowable) -> Unit)? = null
    ): NetClient


    /**
     *  积分支付
     * @param responseWithParams Whether the request signature needs a timestamp
     * @param loginCustomerId Customers ID
     * @param mvnoCode SaaS ID
     * @param imei imei
     * @param accessToken Customers key identification
     * @param orderSN order Serial number
     * @param orderDesc Bond product name
     * @param success The callback that handles the response.
     * @param error The callback that handles fail.
     */
    fun doPayByPoints(
        responseWithParams: Boolean? = null,
        loginCustomerId: String,
        mvnoCode: String? = null,
        imei: String? = null,
        accessToken: String,
        orderSN: String,
        orderDesc: String,
        success: ((Any?) -> Unit)? = null,
        error: ((ResponseThrowable) -> Unit)? = null
    ): NetClient


    /**
     *  设置package不是第一次使用
     * @param responseWithParams Whether the request signature needs a timestamp
     * @param loginCustomerId Customers ID
     * @param accessToken Customers key identification
     * @param state state - true/false -> 是/否
     * @param success The callback that handles the response.
     * @param error The callback that handles fail.
     */
    fun editPackageFirstUse(
        responseWithParams: Boolean? = null,
        loginCustomerId: String,
        accessToken: String,
        state: Boolean,
        success: ((Any?) -> Unit)? = null,
        error: ((ResponseThrowable) -> Unit)? = null
    ): NetClient


    /**
     *  汇率转换
     * @param responseWithParams Whether the request signature needs a timestamp
     * @param loginCustomerId Open API customer ID
     * @param mvnoCode SaaS Serial number
     * @param accessToken access token
     * @param sourceCurrency Source currency, 为ISO 4217，此value代码中HongKong dollar、RMB、US dollar、Singapore dollar、Ji Yuan、欧元这六种货币
     * @param targetCurrency target currency，为ISO 4217，此value代码中HongKong dollar、RMB、US dollar、Singapore dollar、Ji Yuan、欧元这六种货币
     * @param amount Amount to be converted
     * @param success The callback that handles the response.
     * @param error The callback that handles fail.
     */
    fun exchangeRateConversion(
        responseWithParams: Boolean? = null,
        loginCustomerId: String,
        mvnoCode: String,
        accessToken: String,
        sourceCurrency: String,
        targetCurrency: String,
        amount: Double,
        success: ((Any?) -> Unit)? = null,
        error: ((ResponseThrowable) -> Unit)? = null
    ): NetClient


    /**
     *  兑换成金币
     * @param accessToken access Key identification
     * @param loginCustomerId Open API customer ID
     * @param orderRelationId Order associated ID: Cancel an order if no order was created
     * @param goodsType Product type
     * @param responseWithParams Whether the request signature needs a timestamp
     * @param success The callback that handles the response.
     * @param error The callback that handles fail.
     */
    fun exchangeToPoints(
        accessToken: String,
        loginCustomerId: String,
        orderRelationId: String,
        goodsType: String,
        responseWithParams: Boolean? = null,
        success: ((Any?) -> Unit)? = null,
        error: ((ResponseThrowable) -> Unit)? = null
    ): NetClient


    /**
     *  平滑迁移
     * @param accessToken login token
     * @param loginCustomerId Customers ID
     * @param customerId Customers ID
     * @param imei imei
     * @param relationId Order associated ID: Cancel an order if no order was created
     * @param success The callback that handles the response.
     * @param error The callback that handles fail.
     */
    fun flowMigrate(
        accessToken: String,
        loginCustomerId: String,
        customerId: String,
        imei: String? = null,
        relationId: String? = null,
        success: ((Any?) -> Unit)? = null,
        error: ((ResponseThrowable) -> Unit)? = null
    ): NetClient


    /**
     *  流量转换点数预估运算
     * @param accessToken login token
     * @param loginCustomerId Open API customer ID
     * @param orderRelationId Order associated ID: Cancel an order if no order was created
     * @param goodsType Product type FLOW = traffic data, SMS = SMS GOLD = gold coins
     * @param responseWithParams Whether the request signature needs a timestamp
     * @param success The callback that handles the response.
     * @param error The callback that handles fail.
     */
    fun flowToPointsPreCal(
        accessToken: String,
        loginCustomerId: String,
        orderRelationId: String,
        goodsType: String,
        responseWithParams: Boolean? = null,
        success: ((Any?) -> Unit)? = null,
        error: ((ResponseThrowable) -> Unit)? = null
    ): NetClient


    /**
     *  获取授权（微信，支付宝
     * @param socialType Authorization type
     * @param thirdPartyKey refer to the introduction and application of third party keys
     * @param alipayVO
     * @param weixinVO WeChatAuthorization information
     * @param responseWithParams Whether the request signature needs a timestamp
     * @param asynchronous Whether to enable asynchronous
     * @param success The callback that handles the response.
     * @param error The callback that handles fail.
     */
    fun getAuthInfo(
        socialType: String,
        thirdPartyKey: String,
        alipayVO: AliVO? = null,
        weixinVO: String? = null,
        responseWithParams: Boolean? = false,
        asynchronous: Boolean? = null,
        success: ((Any?) -> Unit)? = null,
        error: ((ResponseThrowable) -> Unit)? = null
    ): NetClient


    /**
     *  通过iemi获取设备及关系
     * @param accessToken login token
     * @param imei imei
     * @param success The callback that handles the response.
     * @param error The callback that handles fail.
     */
    fun getByImei(
        accessToken: String? = null,
        imei: String? = null,
        success: ((Any?) -> Unit)? = null,
        error: ((ResponseThrowable) -> Unit)? = null
    ): NetClient


    /**
     *  获取短信验证码
     * @param responseWithParams Whether the request signature needs a timestamp
     * @param phone phone num
     * @param countryCode phone number country code
     * @param businessType Authentication type
     * (1=register
     * 2=login
     * 3=verify
     * 4=resetPassword
     * 5=bindingPhone
     * 6=Message notification
     * ) 
     * @param randomId Random string
     * @param randomCode image verification code
     * @param success The callback that handles the response.
     * @param error The callback that handles fail.
     */
    fun getVerCodeBySms(
        responseWithParams: Boolean? = null,
        countryCode: String,
        phone: String,
        businessType: Int,
        randomId: String? = null,
        randomCode: String? = null,
        success: ((Any?) -> Unit)? = null,
        error: ((ResponseThrowable) -> Unit)? = null
    ): NetClient


    /**
     *  code-登录接口
     * @param _registerCountry 注册地域
     * @param reqStr The encrypted plaintext request is converted to a string
     * @param _registerType 是否要进行注册 0：不注册 1：注册
     * @param signatureStr signature
     * @param _postfix Login method 1: n2 common (traffic data)
     * @param openId unique imei
     * @param asynchronous Whether to enable asynchronous
     * @param userCode custmoer code
     * @param tmlDeviceSN device SN
     * @param success The callback that handles the response.
     * @param error The callback that handles fail.
     */
    fun insideCommonLogin(
        _registerCountry: String? = null,
        reqStr: String,
        _registerType: String? = null,
        signatureStr: String,
        _postfix: String? = null,
        openId: String = "",
        asynchronous: Boolean = true,
        userCode: String = "",
        tmlDeviceSN: String = "",
        success: ((Any?) -> Unit)? = null,
        error: ((ResponseThrowable) -> Unit)? = null
    ): NetClient


    /**
     * Log in to the account
     * @param responseWithParams Whether the request signature needs a timestamp
     * @param loginType Login type; 1-Email, 2-Phone, 3-Universal
     * @param countryCode phone number country code, The mobile phone number international code does not support, for example, 0086
     * @param account Account 	Login account is a mobile phone number without area code
     * @param password Login password is not encrypted. If it is not encrypted, the wrong account number will be blocked. Converted MD5 or SHA
     * @param msgCode Phone short message verification code
     * @param imei machine code 
     * @param passwordType Type of login password encryption 0-MD5 1-SHA256 default 0 
     * @param imeiType Type of login imei encryption 1-MD5 2-SHA256 defalut 1 
     * @param tmlDeviceSN device SN
     * @param uklOpenId open id
     * @param asynchronous Whether to enable asynchronous
     * @param randomId image verification code 
     * @param randomCode Random string
     * @param channelType 渠道类型，用于区分login 渠道类型
     * @param success The callback that handles the response.
     * @param error The callback that handles fail.
     */
    fun login(
        responseWithParams: Boolean = false,
        loginType: String,
        countryCode: String? = null,
        account: String,
        password: String,
        msgCode: String? = null,
        imei: String? = null,
        passwordType: Int = 0,
        imeiType: Int = 1,
        tmlDeviceSN: String? = null,
        uklOpenId: String? = null,
        asynchronous: Boolean? = null,
        randomId: String? = null,
        randomCode: String? = null,
        channelType: String,
        success: (Any?) -> Unit,
        error: (ResponseThrowable) -> Unit
    ): NetClient


    /**
     *  设备间套餐迁移
     * @param imei device UUID
     * @param accessToken accessToken
     * @param loginCustomerId customerId
     * @param relationId Order associated ID: Cancel an order if no order was created
     * @param goodsType Product type FLOW = traffic data, SMS = SMS GOLD = gold coins
     * @param success The callback that handles the response.
     * @param error The callback that handles fail.
     */
    fun migrateBetweenDevice(
        imei: String,
        accessToken: String,
        loginCustomerId: String,
        relationId: String? = null,
        goodsType: String? = null,
        success: ((Any?) -> Unit)? = null,
        error: ((ResponseThrowable) -> Unit)? = null
    ): NetClient


    /**
     *  修改个人信息
     * @param responseWithParams Whether the request signature needs a timestamp
     * @param loginCustomerId Open API customer ID
     * @param accessToken access token
     * @param firstname firstname
     * @param lastname surename
     * @param nickname nick name
     * @param phone phone num
     * @param email email
     * @param success The callback that handles the response.
     * @param error The callback that handles fail.
     */
    fun modifyPersonalInfo(
        responseWithParams: Boolean? = null,
        loginCustomerId: String,
        accessToken: String,
        firstname: String,
        lastname: String,
        nickname: String,
        phone: String,
        email: String,
        success: ((Any?) -> Unit)? = null,
        error: ((ResponseThrowable) -> Unit)? = null
    ): NetClient


    /**
     *  预计算订单(V2新增接口)
     * @param responseWithParams Whether the request signature needs a timestamp
     * @param accessToken access token
     * @param loginCustomerId Open API customer ID
     * @param userCode userCode
     * @param payCurrencyType 支付货币，为ISO 4217，此value代码中港币、RMB、美元、新币、日元、欧元这六种货币
     * @param promotionCode Coupon code
     * @param promotionInstType Promotion type
     * @param payAgreeFlag Pay with code deduction tag
     * @param actCode Promotion code
     * @param goodsList Order line（商品Information，Small package information，支付Information）
     * @param orderAction Order action
     * @param upgradeFlag 是否是套餐的降级/升级订单
     * @param imei imei
     * @param success The callback that handles the response.
     * @param error The callback that handles fail.
     */
    fun preCalcOrder(
        responseWithParams: Boolean? = null,
        accessToken: String,
        loginCustomerId: String,
        userCode: String,
        payCurrencyType: String,
        promotionCode: String? = null,
        promotionInstType: String? = null,
        payAgreeFlag: String? = null,
        actCode: String? = null,
        goodsList: List<OrderItemVo>,
        orderAction: String,
        upgradeFlag: String,
        imei: String,
        success: ((Any?) -> Unit)? = null,
        error: ((ResponseThrowable) -> Unit)? = null
    ): NetClient


    /**
     *  预取消订单并返回可退金额
     * @param responseWithParams Whether the request signature needs a timestamp
     * @param loginCustomerId Open API customer ID
     * @param accessToken access token
     * @param orderId Order ID
     * @param orderSN Order sequence number, the order number displayed on the interface
     * @param success The callback that handles the response.
     * @param error The callback that handles fail.
     */
    fun preCancelOrder(
        responseWithParams: Boolean? = null,
        loginCustomerId: String,
        accessToken: String,
        orderId: String,
        orderSN: String,
        success: ((Any?) -> Unit)? = null,
        error: ((ResponseThrowable) -> Unit)? = null
    ): NetClient


    /**
     *  查询用户账户变更记录
     * @param responseWithParams Whether the request signature needs a timestamp
     * @param loginCustomerId Open API customer ID
     * @param bgTime Start Time
     * @param endTime End Time
     * @param currentPage Current page, the default is 1
     * @param perPageCount Number of items per page，defalut 10   
     * @param handleTypeList Processing type, 1.Balance top-up
     * 2.Selling recycling warehouse
     * 3.Underwrite
     * 4.Highest to refund
     * 5.After-sales
     * 6.Transfer
     * 7.Sales changes
     * 8.Renew and modify the package
     * 9.Points Convertible Traffic Data (Operation 1)
     * 10.Recycle Points (Operation 2)
     * 11.Welcome new members Cousin
     * 12.Gift
     * 13.Course reward
     * 14.Sales rewards
     * 15.Register rewards
     * 16.Consumption rewards
     * 17.Extra traffic
     * 18.Order rebate
     * 19.Freeze
     * 20.Points conversion
     * 21.To repurchase the package within the validity period. Extend the validity period
     * 22.EarnPointCooperativeMode
     * 23.Points Points Convertible Traffic Data (Action Four)
     * 24.To exchange for traffic data, exchange
     * The transfer to the end customer is successful，Notice the end date reverse roll 
     * @param success The callback that handles the response.
     * @param error The callback that handles fail.
     */
    fun queryAccountChangeLogList(
        responseWithParams: Boolean? = null,
        loginCustomerId: String,
        bgTime: Long? = null,
        endTime: Long? = null,
        currentPage: Int? = null,
        perPageCount: Int? = null,
        handleTypeList: List<String>? = null,
        success: ((Any?) -> Unit)? = null,
        error: ((ResponseThrowable) -> Unit)? = null
    ): NetClient


    /**
     *  查询所有需要授权的商品代码，及是否需要开通协议
     * @param responseWithParams Whether the request signature needs a timestamp
     * @param channelType Application channel. Different value values correspond to different functions.
     * @param orgId Sub channel ID, non -main channel needs to be transmitted
     * @param mvnoId Channel ID
     * @param loginCustomerId Customers ID
     * @param mvnoCode SaaS ID
     * @param terminalType Terminal type NORMAL_ONLINE:Routine card purchase ,FIRST_ONLINE: Card purchase preferentially ,QR2: QR second gear card purchase price, QR5: QR five -calendar days purchase price
     * @param mcc Mobile country code
     * @param mccFlag 0 (default value) does not distinguish between M  
     * @param goodsType Product type
     * @param goodsCode Product code
     * @param categoryCode The name of the category
     * @param currentPage Current page
     * @param perPageCount Number per page
     * @param diyFlag Custom retail price tag, non -authorized port encapsulation, access parties must be transferred
     * @param sortFlag Commodity ranking sequence 0 Ascending (default) 1 The weight falling price rises
     * @param ignoreChannelType Ignore channel type
     * @param paramsMap external requirement parameters
     * @param buyTerminalType Application scenario purchase of the site
     * @param extendValueMap Package commodity screening extension attributes
     * @param areaFlag Whether to query the platform not partition signal port
     * @param goodsExtendAttrs Additional attributes of the product
     * @param baseCode Base photo name
     * @param realType realType
     * @param success The callback that handles the response.
     * @param error The callback that handles fail.
     */
    fun queryAgreeOfferList(
        responseWithParams: Boolean? = null,
        channelType: String,
        orgId: String? = null,
        mvnoId: String? = null,
        loginCustomerId: String? = null,
        mvnoCode: String? = null,
        terminalType: String?,
        mcc: String? = null,
        mccFlag: String? = null,
        goodsType: String? = null,
        goodsCode: String? = null,
        categoryCode: String? = null,
        currentPage: Int? = null,
        perPageCount: Int? = null,
        diyFlag: Int? = null,
        sortFlag: Int? = null,
        ignoreChannelType: Boolean? = null,
        paramsMap: HashMap<String, Any>? = null,
        buyTerminalType: String? = null,
        extendValueMap: Map<*, *>? = null,
        areaFlag: String? = null,
        goodsExtendAttrs: Array<String>? = null,
        baseCode: String? = null,
        realType: String? = null,
        success: ((Any?) -> Unit)? = null,
        error: ((ResponseThrowable) -> Unit)? = null
    ): NetClient


    /**
     *  查询用户代扣协议
     * @param responseWithParams Whether the request signature needs a timestamp
     * @param loginCustomerId Open API customer ID
     * @param imei imei
     * @param accessToken access token
     * @param success The callback that handles the response.
     * @param error The callback that handles fail.
     */
    fun queryAgreement(
        responseWithParams: Boolean? = null,
        loginCustomerId: String,
        imei: String? = null,
        accessToken: String,
        success: ((Any?) -> Unit)? = null,
        error: ((ResponseThrowable) -> Unit)? = null
    ): NetClient


    /**
     *  查询用余额的积分和profit情况
     * @param responseWithParams Whether the request signature needs a timestamp
     * @param loginCustomerId Open API customer ID
     * @param customerId Customers ID
     * @param accessToken access token
     * @param success The callback that handles the response.
     * @param error The callback that handles fail.
     */
    fun queryBalanceInfo(
        responseWithParams: Boolean? = null,
        loginCustomerId: String,
        customerId: String,
        accessToken: String,
        success: ((Any?) -> Unit)? = null,
        error: ((ResponseThrowable) -> Unit)? = null
    ): NetClient


    /**
     *  查询订单是否可退
     * @param responseWithParams Whether the request signature needs a timestamp
     * @param loginCustomerId Open API customer ID
     * @param accessToken access token
     * @param orderId Order ID
     * @param channel Channel information
     * @param success The callback that handles the response.
     * @param error The callback that handles fail.
     */
    fun queryCancelble(
        responseWithParams: Boolean? = null,
        loginCustomerId: String,
        accessToken: String,
        orderId: String,
        channel: String,
        success: ((Any?) -> Unit)? = null,
        error: ((ResponseThrowable) -> Unit)? = null
    ): NetClient


    /**
     *  根据优惠券代码查询可兑换的商品（V2新增接口）
     * @param responseWithParams Whether the request signature needs a timestamp
     * @param loginCustomerId Open API customer ID
     * @param accessToken access token
     * @param promotionCode Coupon code
     * @param goodsIDList Commodity ID list
     * @param success The callback that handles the response.
     * @param error The callback that handles fail.
     */
    fun queryCouponByCode(
        responseWithParams: Boolean? = null,
        loginCustomerId: String,
        promotionCode: String,
        goodsIDList: List<String>,
        accessToken: String,
        success: ((Any?) -> Unit)? = null,
        error: ((ResponseThrowable) -> Unit)? = null
    ): NetClient


    /**
     *  根据当前的订单查询可用的优惠券（V2新增接口）
     * @param responseWithParams Whether the request signature needs a timestamp
     * @param loginCustomerId Open API customer ID
     * @param goodsList Order line (commodity information, package information, package information，支付Information）
     * @param accessToken access token
     * @param success The callback that handles the response.
     * @param error The callback that handles fail.
     */
    fun queryCouponByOrder(
        responseWithParams: Boolean? = null,
        loginCustomerId: String,
        goodsList: List<OrderItemVo>,
        accessToken: String,
        success: ((Any?) -> Unit)? = null,
        error: ((ResponseThrowable) -> Unit)? = null
    ): NetClient


    /**
     *  查询终端信息情况
     * @param responseWithParams Whether the request signature needs a timestamp
     * @param iso2 iso2
     * @param coverFlag Coverage signal parameters, 1.. priority packet 2..is packageTmp 3 ..not Does it support it
     * @param continent Lunch in the region
     * @param smsFlag SMS coverage
     * @param success The callback that handles the response.
     * @param error The callback that handles fail.
     */
    fun queryCoverCountyInfo(
        responseWithParams: Boolean? = null,
        iso2: String? = null,
        coverFlag: String? = null,
        continent: String? = null,
        smsFlag: String? = null,
        success: ((Any?) -> Unit)? = null,
        error: ((ResponseThrowable) -> Unit)? = null
    ): NetClient


    /**
     *  汇率查询
     * @param responseWithParams Whether the request signature needs a timestamp
     * @param loginCustomerId user ID
     * @param accessToken access token
     * @param mvnoCode SaaS ID
     * @param sourceCurrency source currency, ISO 2 standard 
     * @param targetCurrency target currency ，ISO 2 standard 
     * @param success The callback that handles the response.
     * @param error The callback that handles fail.
     */
    fun queryCurrencyRateInfo(
        responseWithParams: Boolean? = null,
        loginCustomerId: String,
        accessToken: String,
        mvnoCode: String,
        sourceCurrency: String,
        targetCurrency: String,
        success: ((Any?) -> Unit)? = null,
        error: ((ResponseThrowable) -> Unit)? = null
    ): NetClient


    /**
     *  获取当前账号的设备和关系
     * @param accessToken login token
     * @param loginCustomerId Open API customer ID
     * @param relationId Last time order number
     * @param username user fullname (when user bind other account)
     * @param success The callback that handles the response.
     * @param error The callback that handles fail.
     */
    fun queryDevicesOnAccount(
        accessToken: String,
        loginCustomerId: String,
        relationId: String? = null,
        username: String? = null,
        success: ((Any?) -> Unit)? = null,
        error: ((ResponseThrowable) -> Unit)? = null
    ): NetClient


    /**
     *  查询枚举字典
     * @param responseWithParams Whether the request signature needs a timestamp
     * @param type Dictionary type
     * @param accessToken Customers key identification
     * @param success The callback that handles the response.
     * @param error The callback that handles fail.
     */
    fun queryDictionaryData(
        responseWithParams: Boolean? = null,
        type: String,
        accessToken: String,
        success: ((Any?) -> Unit)? = null,
        error: ((ResponseThrowable) -> Unit)? = null
    ): NetClient


    /**
     *  配置字典列表查询
     * @param responseWithParams Whether the request signature needs a timestamp
     * @param type Dictionary type
     * @param key Key value
     * @param loginCustomerId Open API customer ID
     * @param section_id section id
     * @param langType Language
     * @param success The callback that handles the response.
     * @param error The callback that handles fail.
     */
    fun queryDictionaryValueListInfo(
        responseWithParams: Boolean? = null,
        type: String,
        key: String?,
        loginCustomerId: String? = null,
        section_id: String? = null,
        langType: String? = null,
        success: ((Any?) -> Unit)? = null,
        error: ((ResponseThrowable) -> Unit)? = null
    ): NetClient


    /**
     *  查询此账号已经激活的流量卡活动参加情况
     * @param accessToken access token
     * @param loginCustomerId Open API customer ID
     * @param orgId 主渠道
     * @param success The callback that handles the response.
     * @param error The callback that handles fail.
     */
    fun queryEarnPointsFunctionActList(
        accessToken: String,
        loginCustomerId: String,
        orgId: String,
        success: ((Any?) -> Unit),
        error: ((ResponseThrowable) -> Unit)
    ): NetClient


    /**
     *  查询APP的配置信息
     * @param responseWithParams Whether the request signature needs a timestamp
     * @param success The callback that handles the response.
     * @param error The callback that handles fail.
     */
    fun queryEnterpriseConfigList(
        responseWithParams: Boolean? = false,
        success: ((Any?) -> Unit)? = null,
        error: ((ResponseThrowable) -> Unit)? = null
    ): NetClient


    /**
     *  查询专属商品列表
     * @param mcc mcc
     * @param areaFlag Cover area
     * @param responseWithParams Whether the request signature needs a timestamp
     * @param loginCustomerId Open API customer ID
     * @param queryPromotionFlag Is it necessary to check the discount price, Y / N, defaults to false
     * @param extendValueMap Package commodity screening extension attributes
     * @param goodsExtendAttrs Additional attributes of the product
     * @param paramsMap external requirement parameters
     * @param mvnoCode SaaS ID
     * @param sortFlag Commodity ranking sequence 0 Ascending (default) 1 The weight falling price rises
     * @param perPageCount Number per page
     * @param success The callback that handles the response.
     * @param error The callback that handles fail.
     */
    fun queryExclusiveOfferList(
        mcc: String? = null,
        areaFlag: String? = null,
        responseWithParams: Boolean? = null,
        loginCustomerId: String? = null,
        queryPromotionFlag: Boolean? = null,
        extendValueMap: Map<*, *>? = null,
        goodsExtendAttrs: Array<String>? = null,
        paramsMap: HashMap<String, Any>? = null,
        mvnoCode: String? = null,
        sortFlag: Int? = null,
        perPageCount: Int? = null,
        success: ((Any?) -> Unit)? = null,
        error: ((ResponseThrowable) -> Unit)? = null
    ): NetClient


    /**
     *  查询可扩展属性值
     * @param responseWithParams Whether the request signature needs a timestamp
     * @param accessToken access token
     * @param goodsId Product ID
     * @param success The callback that handles the response.
     * @param error The callback that handles fail.
     */
    fun queryExtendValues(
        responseWithParams: Boolean? = null,
        accessToken: String,
        goodsId: String? = null,
        success: ((Any?) -> Unit)? = null,
        error: ((ResponseThrowable) -> Unit)? = null
    ): NetClient


    /**
     *  查询流量使用日详情
     * @param responseWithParams Whether the request signature needs a timestamp
     * @param loginCustomerId Open API customer ID
     * @param accessToken access token
     * @param bgTime Start Time
     * @param endTime End Time
     * @param currentPage Current page, the default is 1
     * @param perPageCount Number of items per page，defalut 10 
     * @param imei imei 唯一deviceCode
     * @param success The callback that handles the response.
     * @param error The callback that handles fail.
     */
    fun queryFlowDetailDay(
        responseWithParams: Boolean? = null,
        loginCustomerId: String,
        accessToken: String,
        bgTime: String,
        endTime: String,
        currentPage: Int? = null,
        perPageCount: Int? = null,
        imei: String? = null,
        success: ((Any?) -> Unit)? = null,
        error: ((ResponseThrowable) -> Unit)? = null
    ): NetClient


    /**
     *  根据优惠码获取商品
     * @param responseWithParams Whether the request signature needs a timestamp
     * @param accessToken access token
     * @param loginCustomerId customer Id
     * @param mvnoCode SaaS ID
     * @param registerCountry Area
     * @param promotionCode Promotion code
     * @param channelType Application channel. Different value values correspond to different functions.
     * @param paramsMap external requirement parameters
     * @param success The callback that handles the response.
     * @param error The callback that handles fail.
     */
    fun queryGoodsListByPromotionCode(
        responseWithParams: Boolean? = null,
        accessToken: String,
        loginCustomerId: String,
        mvnoCode: String? = null,
        registerCountry: String,
        promotionCode: String,
        channelType: String,
        paramsMap: HashMap<String, Any>? = null,
        success: ((Any?) -> Unit)? = null,
        error: ((ResponseThrowable) -> Unit)? = null
    ): NetClient


    /**
     *  计费方式和价格方式查询接口（V2新增接口）
     * @param responseWithParams Whether the request signature needs a timestamp
     * @param accessToken access token
     * @param loginCustomerId Open API customer ID
     * @param goodsId Product ID
     * @param success The callback that handles the response.
     * @param error The callback that handles fail.
     */
    fun queryGoodsRateInfo(
        responseWithParams: Boolean? = null,
        accessToken: String,
        loginCustomerId: String,
        goodsId: String,
        success: ((Any?) -> Unit)? = null,
        error: ((ResponseThrowable) -> Unit)? = null
    ): NetClient


    /**
     *  查询游客配置
     * @param responseWithParams Whether the request signature needs a timestamp
     * @param type Dictionary type
     * @param key Key value
     * @param loginCustomerId Open API customer ID
     * @param section_id section id
     * @param success The callback that handles the response.
     * @param error The callback that handles fail.
     */
    fun queryGuestConfig(
        responseWithParams: Boolean? = null,
        type: String,
        key: String,
        loginCustomerId: String? = null,
        section_id: String? = null,
        success: ((Any?) -> Unit)? = null,
        error: ((ResponseThrowable) -> Unit)? = null
    ): NetClient


    /**
     * 查询实名制信息
     * @param responseWithParams Whether the request signature needs a timestamp
     * @param asynchronous Whether to enable asynchronous 
     * @param loginCustomerId customerId
     * @param accessToken accessToken
     * @param source china160 istyle 
     * @param success The callback that handles the response.
     * @param error The callback that handles fail.
     */
    fun queryHkRealNameRecord(
        responseWithParams: Boolean? = null,
        asynchronous: Boolean = false,
        loginCustomerId: String,
        accessToken: String,
        source: String,
        success: (Any?) -> Unit,
        error: ((ResponseThrowable) -> Unit)? = null
    ): NetClient


    /**
     *  首页推荐商品
     * @param responseWithParams Whether the request signature needs a timestamp
     * @param channelType Application channel. Different value values correspond to different functions.
     * @param orgId Sub channel ID, non -main channel needs to be transmitted
     * @param mvnoId Channel ID
     * @param loginCustomerId Customers ID
     * @param mvnoCode SaaS ID
     * @param terminalType Terminal type NORMAL_ONLINE:Routine card purchase ,FIRST_ONLINE: Card purchase preferentially ,QR2: QR second gear card purchase price, QR5: QR five -calendar days purchase price
     * @param mcc Mobile country code
     * @param mccFlag 0 (default value) does not distinguish between M  
     * @param goodsType Product type
     * @param goodsCode Product code
     * @param categoryCode The name of the category
     * @param categoryCodes The name of the category list
     * @param currentPage Current page
     * @param perPageCount Number per page
     * @param diyFlag Custom retail price tag, non -authorized port encapsulation, access parties must be transferred
     * @param sortFlag Commodity ranking sequence 0 Ascending (default) 1 The weight falling price rises
     * @param ignoreChannelType Ignore channel type
     * @param paramsMap external requirement parameters
     * @param buyTerminalType Application scenario purchase of the site
     * @param extendValueMap Package commodity screening extension attributes
     * @param areaFlag Whether to query the platform not partition signal port
     * @param queryLimitFlag Is it necessary to check the purchase restrictions, Y / N, defaults to true
     * @param queryPromotionFlag Is it necessary to check the discount price, Y / N, defaults to true
     * @param goodsExtendAttrs Additional attributes of the product
     * @param success The callback that handles the response.
     * @param error The callback that handles fail.
     * @param groupDicKey 分组dic标识
     * @param groupDefaultFlag 分组商品全量与默认同屏（"1","2"），1显示全量，2显示默认套餐
     * @param filterSimFlag 分组商品类型过滤类型（“Y”,"N"）
     * @param accessToken access token
     * @param section_id section id
     */
    fun queryHomeRecommendOfferList(
        responseWithParams: Boolean? = null,
        channelType: String,
        orgId: String? = null,
        mvnoId: String? = null,
        loginCustomerId: String? = null,
        mvnoCode: String? = null,
        terminalType: String?,
        mcc: String? = null,
        mccFlag: String? = null,
        goodsType: String? = null,
        goodsCode: String? = null,
        categoryCode: String? = null,
        categoryCodes: Array<String>? = null,
        currentPage: Int? = null,
        perPageCount: Int? = null,
        diyFlag: Int? = null,
        sortFlag: Int? = null,
        ignoreChannelType: Boolean? = null,
        paramsMap: HashMap<String, Any>? = null,
        buyTerminalType: String? = null,
        extendValueMap: Map<*, *>? = null,
        areaFlag: String? = null,
        queryLimitFlag: Boolean = true,
        queryPromotionFlag: Boolean = true,
        goodsExtendAttrs: Array<String>? = null,
        success: ((Any?) -> Unit)? = null,
        error: ((ResponseThrowable) -> Unit)? = null,
        groupDicKey: String? = null,
        groupDefaultFlag: String = "1",
        filterSimFlag: String = "1",
        accessToken: String,
        section_id: String
    ): NetClient


    /**
     * 查询物联网实名制信息
     * @param responseWithParams Whether the request signature needs a timestamp
     * @param asynchronous Whether to enable asynchronous 
     * @param loginCustomerId customerId
     * @param accessToken accessToken
     * @param iso2 iso2
     * @param imei imei
     * @param success The callback that handles the response.
     * @param error The callback that handles fail.
     */
    fun queryIotRealNameBindInfo(
        responseWithParams: Boolean? = null,
        asynchronous: Boolean = false,
        loginCustomerId: String,
        accessToken: String,
        iso2: String,
        imei: String,
        success: (Any?) -> Unit,
        error: ((ResponseThrowable) -> Unit)? = null
    ): NetClient


    /**
     *  查询关键字配置列表
     * @param keyword key word
     * @param loginCustomerId Open API customer ID
     * @param asynchronous Whether to enable asynchronous 
     * @param success The callback that handles the response.
     * @param error The callback that handles fail.
     */
    fun queryKeywordList(
        keyword: String,
        loginCustomerId: String? = null,
        asynchronous: Boolean = true,
        success: ((Any?) -> Unit)? = null,
        error: ((ResponseThrowable) -> Unit)? = null
    ): NetClient


    /**
     *  查询迁移结果
     * @param accessToken access token
     * @param loginCustomerId Open API customer ID
     * @param relationId Order associated ID: Cancel an order if no order was created
     * @param success The callback that handles the response.
     * @param error The callback that handles fail.
     */
    fun queryMigrateResult(
        accessToken: String,
        loginCustomerId: String,
        relationId: String?,
        success: ((Any?) -> Unit)? = null,
        error: ((ResponseThrowable) -> Unit)? = null
    ): NetClient


    /**
     *  查询Name商品列表
     * @param responseWithParams Whether the request signature needs a timestamp
     * @param channelType Application channel. Different value values correspond to different functions.
     * @param orgId Sub channel ID, non -main channel needs to be transmitted
     * @param mvnoId Channel ID
     * @param loginCustomerId Customers ID
     * @param mvnoCode SaaS ID
     * @param terminalType Terminal type NORMAL_ONLINE:Routine card purchase ,FIRST_ONLINE: Card purchase preferentially ,QR2: QR second gear card purchase price, QR5: QR five -calendar days purchase price
     * @param mcc Mobile country code
     * @param mccFlag 0 (default value) does not distinguish between M  
     * @param goodsType Product type
     * @param goodsCode Product code
     * @param categoryCode The name of the category
     * @param categoryCodes The name of the category list
     * @param currentPage Current page
     * @param perPageCount Number per page
     * @param diyFlag Custom retail price tag, non -authorized port encapsulation, access parties must be transferred
     * @param sortFlag Commodity ranking sequence 0 Ascending (default) 1 The weight falling price rises
     * @param ignoreChannelType Ignore channel type
     * @param paramsMap external requirement parametersh
     * @param buyTerminalType Application scenario purchase of the site
     * @param extendValueMap Package commodity screening extension attributes
     * @param areaFlag Whether to query the platform not partition signal port
     * @param queryLimitFlag Is it necessary to check the purchase restrictions, Y / N, defaults to true
     * @param queryPromotionFlag Is it necessary to check the discount price, Y / N, defaults to true
     * @param goodsExtendAttrs Additional attributes of the product
     * @param success The callback that handles the response.
     * @param error The callback that handles fail.
     * @param filterSimFlag 分组商品类型过滤类型（“Y”,"N"）
     * @param filterValueMap filter valueMap 如要过滤物联网需要传入Map{dicCode:iotGoodsFilter,value:Y}
     * @param accessToken access token
     */
    fun queryNameOfferList(
        responseWithParams: Boolean? = null,
        channelType: String,
        orgId: String? = null,
        mvnoId: String? = null,
        loginCustomerId: String? = null,
        mvnoCode: String? = null,
        terminalType: String?,
        mcc: String? = null,
        mccFlag: String? = null,
        goodsType: String? = null,
        goodsCode: String? = null,
        categoryCode: String? = null,
        categoryCodes: Array<String>? = null,
        currentPage: Int? = null,
        perPageCount: Int? = null,
        diyFlag: Int? = null,
        sortFlag: Int? = null,
        ignoreChannelType: Boolean? = null,
        paramsMap: HashMap<String, Any>? = null,
        buyTerminalType: String? = null,
        extendValueMap: Map<*, *>? = null,
        areaFlag: String? = null,
        queryLimitFlag: Boolean = true,
        queryPromotionFlag: Boolean = true,
        goodsExtendAttrs: Array<String>? = null,
        success: ((Any?) -> Unit)? = null,
        error: ((ResponseThrowable) -> Unit)? = null,
        goodsName: String,
        filterSimFlag: String = "1",
        filterValueMap: Map<*, *>? = null,
        accessToken: String
    ): NetClient


    /**
     *  查询商品列表
     * @param responseWithParams Whether the request signature needs a timestamp
     * @param channelType Application channel. Different value values correspond to different functions.
     * @param orgId Sub channel ID, non -main channel needs to be transmitted
     * @param mvnoId Channel ID
     * @param loginCustomerId Customers ID
     * @param mvnoCode SaaS ID
     * @param terminalType Terminal type NORMAL_ONLINE:Routine card purchase ,FIRST_ONLINE: Card purchase preferentially ,QR2: QR second gear card purchase price, QR5: QR five -calendar days purchase price
     * @param mcc Mobile country code
     * @param mccFlag 0 (default value) does not distinguish between M  
     * @param goodsType Product type
     * @param goodsCode Product code
     * @param categoryCode The name of the category
     * @param categoryCodes The name of the category list
     * @param currentPage Current page
     * @param perPageCount Number per page
     * @param diyFlag Custom retail price tag, non -authorized port encapsulation, access parties must be transferred
     * @param sortFlag Commodity ranking sequence 0 Ascending (default) 1 The weight falling price rises
     * @param ignoreChannelType Ignore channel type
     * @param paramsMap external requirement parameters
     * @param buyTerminalType Application scenario purchase of the site
     * @param extendValueMap Package commodity screening extension attributes
     * @param areaFlag Whether to query the platform not partition signal port
     * @param queryLimitFlag Is it necessary to check the purchase restrictions, Y / N, defaults to true
     * @param queryPromotionFlag Is it necessary to check the discount price, Y / N, defaults to true
     * @param goodsExtendAttrs Additional attributes of the product
     * @param filterSimFlag 分组商品类型过滤类型（“Y”,"N"）
     * @param accessToken access token
     * @param section_id section id
     * @param showFlowFlag 是否需要过滤等值为0的流量 PS:过滤条件主要为过滤外设商品和0TB，默认值为1为过滤
     * @param mainCardType 传递主卡类型,false(eC） ,true(IOT),触发接口调用时封装，使用方无需关注
     * @param filterValueMap filter valueMap 如要过滤物联网需要传入Map{dicCode:iotGoodsFilter,value:Y}
     * @param success The callback that handles the response.
     * @param error The callback that handles fail.
     */
    fun queryOfferList(
        responseWithParams: Boolean? = null,
        channelType: String,
        orgId: String? = null,
        mvnoId: String? = null,
        loginCustomerId: String? = null,
        mvnoCode: String? = null,
        terminalType: String?,
        mcc: String? = null,
        mccFlag: String? = null,
        goodsType: String? = null,
        goodsCode: String? = null,
        categoryCode: String? = null,
        categoryCodes: Array<String>? = null,
        currentPage: Int? = null,
        perPageCount: Int? = null,
        diyFlag: Int? = null,
        sortFlag: Int? = null,
        ignoreChannelType: Boolean? = null,
        paramsMap: HashMap<String, Any>? = null,
        buyTerminalType: String? = null,
        extendValueMap: Map<*, *>? = null,
        areaFlag: String? = null,
        queryLimitFlag: Boolean = true,
        queryPromotionFlag: Boolean = true,
        goodsExtendAttrs: Array<String>? = null,
        filterSimFlag: String? = null,
        accessToken: String? = null,
        section_id: String? = null,
        showFlowFlag: Int? = 1,
        mainCardType: String? = null,
        filterValueMap: Map<*, *>? = null,
        success: ((Any?) -> Unit)? = null,
        error: ((ResponseThrowable) -> Unit)? = null
    ): NetClient


    /**
     *  查询标签信息
     * @param langType 语言
     * @param loginCustomerId Open API customer ID
     * @param orgId 主渠道
     * @param registerCountry Area
     * @param success The callback that handles the response.
     * @param error The callback that handles fail.
     */
    fun queryOfferTag(
        langType: String,
        loginCustomerId: String,
        orgId: String,
        registerCountry: String,
        success: ((Any?) -> Unit)? = null,
        error: ((ResponseThrowable) -> Unit)? = null
    ): NetClient


    /**
     *  获取在线设备
     * @param responseWithParams Whether the request signature needs a timestamp
     * @param loginCustomerId Open API customer ID
     * @param accessToken user tocken
     * @param success The callback that handles the response.
     * @param error The callback that handles fail.
     */
    fun queryOnlineTerminal(
        responseWithParams: Boolean? = null,
        loginCustomerId: String,
        accessToken: String,
        success: ((Any?) -> Unit)? = null,
        error: ((ResponseThrowable) -> Unit)? = null
    ): NetClient


    /**
     *  查询开卡设备IMEI接口
     * @param responseWithParams Whether the request signature needs a timestamp
     * @param registerCountry 注册地域
     * @param reqStr Encryption request parameters
     * @param signatureStr signatureStr
     * @param tmlDeviceSN tmlDeviceSN
     * @param tmlType tmlType
     * @param asynchronous Whether to enable asynchronous
     * @param success The callback that handles the response.
     * @param error The callback that handles fail.
     */
    fun queryOpenDeviceImei(
        responseWithParams: Boolean? = null,
        registerCountry: String? = null,
        reqStr: String,
        signatureStr: String,
        tmlDeviceSN: String,
        tmlType: String,
        asynchronous: Boolean? = null,
        success: ((Any?) -> Unit)? = null,
        error: ((ResponseThrowable) -> Unit)? = null
    ): NetClient


    /**
     *  购物车查询订单
     * @param responseWithParams Whether the request signature needs a timestamp
     * @param loginCustomerId Open API customer ID
     * @param accessToken access token
     * @param bgTime Start Time
     * @param endTime End Time
     * @param currentPage Current page, the default is 1
     * @param perPageCount Number of items per page，defalut 10
     * @param customerName user fullname
     * @param orderStatusList Order Status List
     * @param payMethod Order the payment method
     * @param orderSN Order sequence number: the number displayed on the interface
     * @param orderId order id
     * @param goodsExtendAttrs Additional attributes of the product
     * @param success The callback that handles the response.
     * @param error The callback that handles fail.
     */
    fun queryOrderList(
        responseWithParams: Boolean? = null,
        loginCustomerId: String,
        accessToken: String,
        bgTime: Long? = null,
        endTime: Long? = null,
        currentPage: Int? = null,
        perPageCount: Int? = null,
        customerName: String? = null,
        orderStatusList: List<String>? = null,
        payMethod: String? = null,
        orderSN: String? = null,
        orderId: String? = null,
        goodsExtendAttrs: Array<String>? = null,
        success: ((Any?) -> Unit)? = null,
        error: ((ResponseThrowable) -> Unit)? = null
    ): NetClient


    /**
     *  查询触发激活商品，ICCID匹配
     * @param accessToken login token
     * @param loginCustomerId Open API customer ID
     * @param goodsType Product type
     * @param categoryCode The name of the category
     * @param iccid ICCID 
     * @param success The callback that handles the response.
     * @param error The callback that handles fail.
     */
    fun queryOtaSimOfferList(
        accessToken: String,
        loginCustomerId: String,
        goodsType: String = "COMM",
        categoryCode: String? = null,
        iccid: String,
        success: ((Any?) -> Unit)? = null,
        error: ((ResponseThrowable) -> Unit)? = null
    ): NetClient


    /**
     *  查询失效的触发激活商品，ICCID匹配
     * @param accessToken login token
     * @param loginCustomerId Open API customer ID
     * @param goodsType Product type
     * @param categoryCode The name of the category
     * @param iccid ICCID
     * @param success The callback that handles the response.
     * @param error The callback that handles fail.
     */
    fun QueryInvalidOtaSimOfferList(
        accessToken: String,
        loginCustomerId: String,
        goodsType: String = "COMM",
        categoryCode: String? = null,
        iccid: String,
        success: ((Any?) -> Unit)? = null,
        error: ((ResponseThrowable) -> Unit)? = null
    ): NetClient


    /**
     *  参数查询接口
     * @param responseWithParams Whether the request signature needs a timestamp
     * @param mvnoCode SaaS ID
     * @param paramCode Parameter code
     * @param success The callback that handles the response.
     * @param error The callback that handles fail.
     */
    fun queryParamInfo(
        responseWithParams: Boolean? = null,
        mvnoCode: String? = null,
        paramCode: String,
        success: ((Any?) -> Unit)? = null,
        error: ((ResponseThrowable) -> Unit)? = null
    ): NetClient


    /**
     *  查询参数信息
     * @param paramCode param code
     * @param success The callback that handles the response.
     * @param error The callback that handles fail.
     */
    fun queryParameterInfo(
        paramCode: String,
        success: ((Any?) -> Unit)? = null,
        error: ((ResponseThrowable) -> Unit)? = null
    ): NetClient


    /**
     *  查询参数列表信息
     * @param paramCodeList param code list
     * @param success The callback that handles the response.
     * @param error The callback that handles fail.
     */
    fun queryParameterInfoList(
        paramCodeList: List<String>,
        success: ((Any?) -> Unit)? = null,
        error: ((ResponseThrowable) -> Unit)? = null
    ): NetClient


    /**
     *  查询优惠券列表信息（V2新增接口）
     * @param responseWithParams Whether the request signature needs a timestamp
     * @param userId userId
     * @param accessToken access token
     * @param currentPage Current page
     * @param perPageCount Number per page
     * @param status Coupon card status: 1 has expired 2 has not been used 3 has been used
     * @param promotionCode Promotion code
     * @param success The callback that handles the response.
     * @param error The callback that handles fail.
     */
    fun queryPromotionList(
        responseWithParams: Boolean? = null,
        userId: String,
        accessToken: String,
        currentPage: Int? = null,
        perPageCount: Int? = null,
        status: String? = null,
        promotionCode: String? = null,
        success: ((Any?) -> Unit)? = null,
        error: ((ResponseThrowable) -> Unit)? = null
    ): NetClient

    /**
     *  查询最新在线消息
     * @param loginCustomerId Open API customer ID
     * @param accessToken access token
     * @param success The callback that handles the response.
     * @param error The callback that handles fail.
     */
    fun queryPushMessages(
        loginCustomerId: String,
        accessToken: String,
        success: ((Any?) -> Unit)? = null,
        error: ((ResponseThrowable) -> Unit)? = null
    ): NetClient


    /**
     *  查询是否接收系统推送和邮件开关状态
     * @param responseWithParams Whether the request signature needs a timestamp
     * @param loginCustomerId Open API customer ID
     * @param accessToken access token
     * @param success The callback that handles the response.
     * @param error The callback that handles fail.
     */
    fun queryReceiveNotifyAndEmailSwitchStatus(
        responseWithParams: Boolean? = null,
        loginCustomerId: String,
        accessToken: String,
        success: ((Any?) -> Unit)? = null,
        error: ((ResponseThrowable) -> Unit)? = null
    ): NetClient


    /**
     *  查询低价推荐
     * @param responseWithParams Whether the request signature needs a timestamp
     * @param orgId 主渠道ID
     * @param mvnoId 子渠道ID
     * @param mvnoCode SaaS ID
     * @param registerCountry 当前注册地域
     * @param loginCustomerId customer ID
     * @param groupDicType Grouping dic type
     * @param channel Channel ID
     * @param terminalType Terminal type NORMAL_ONLINE:Routine card purchase ,FIRST_ONLINE: Card purchase preferentially ,QR2: QR second gear card purchase price, QR5: QR five -calendar days purchase price
     * @param success The callback that handles the response.
     * @param error The callback that handles fail.
     */
    fun queryRecommendLowPrice(
        responseWithParams: Boolean? = null,
        orgId: String? = null,
        mvnoId: String? = null,
        mvnoCode: String? = null,
        registerCountry: String,
        loginCustomerId: String? = null,
        groupDicType: String,
        channel: String? = null,
        terminalType: String? = null,
        success: ((Any?) -> Unit)? = null,
        error: ((ResponseThrowable) -> Unit)? = null
    ): NetClient


    /**
     *  查询推荐商品列表
     * @param responseWithParams Whether the request signature needs a timestamp
     * @param orgId 主渠道ID
     * @param mvnoId 子渠道ID
     * @param mvnoCode SaaS ID
     * @param channel Channel ID
     * @param terminalType Terminal type NORMAL_ONLINE:Routine card purchase ,FIRST_ONLINE: Card purchase preferentially ,QR2: QR second gear card purchase price, QR5: QR five -calendar days purchase price
     * @param loginCustomerId Open API customer ID
     * @param queryPromotionFlag Is it necessary to check the discount price, Y / N, defaults to false
     * @param groupDicKey 分组dic标识 如 GroupQrCode
     * @param iso2 iso2
     * @param paramsMap external requirement parameters
     * @param success The callback that handles the response.
     * @param error The callback that handles fail.
     */
    fun queryRecommendOfferList(
        responseWithParams: Boolean? = null,
        orgId: String? = null,
        mvnoId: String? = null,
        mvnoCode: String? = null,
        channel: String? = null,
        terminalType: String? = null,
        loginCustomerId: String? = null,
        queryPromotionFlag: Boolean? = null,
        groupDicKey: String? = null,
        iso2: String? = null,
        paramsMap: HashMap<String, Any>? = null,
        success: ((Any?) -> Unit)? = null,
        error: ((ResponseThrowable) -> Unit)? = null
    ): NetClient


    /**
     *  查询商品的优惠
     * @param responseWithParams Whether the request signature needs a timestamp
     * @param accessToken access token
     * @param loginCustomerId Open API customer ID
     * @param goodsCode Product code 
     * @param paramsMap external requirement parameters (queryLimitFlag)
     * @param success The callback that handles the response.
     * @param error The callback that handles fail.
     */
    fun querySalesPromotion(
        responseWithParams: Boolean? = null,
        accessToken: String,
        loginCustomerId: String,
        goodsCode: String,
        paramsMap: HashMap<String, Any>? = null,
        success: ((Any?) -> Unit)? = null,
        error: ((ResponseThrowable) -> Unit)? = null
    ): NetClient


    /**
     *  查询标签列表
     * @param type Type：1 packages works 2Package label
     * @param typeList Type：2HOT hot M recommendation New product 
     * @param loginCustomerId Open API customer ID
     * @param asynchronous Whether to enable asynchronous
     * @param accessToken access token
     * @param success The callback that handles the response.
     * @param error The callback that handles fail.
     */
    fun queryTagList(
        type: String,
        typeList: List<String>,
        loginCustomerId: String? = null,
        asynchronous: Boolean = true,
        accessToken: String,
        success: ((Any?) -> Unit)? = null,
        error: ((ResponseThrowable) -> Unit)? = null
    ): NetClient


    /**
     *  转包列表查询
     * @param responseWithParams Whether the request signature needs a timestamp
     * @param accessToken access Key identification
     * @param loginCustomerId Open API customer ID
     * @param goodsCode goodsCode
     * @param mvnoId 子渠道ID
     * @param orgId 主渠道ID
     * @param terminalType Terminal type NORMAL_ONLINE:Routine card purchase ,FIRST_ONLINE: Card purchase preferentially ,QR2: QR second gear card purchase price, QR5: QR five -calendar days purchase price
     * @param imei imei
     * @param buyTerminalType Application scenario purchase of the site
     * @param queryListFlag Query标签（PACKAGE:轻加油包，FLOWTOP，TOP），0代表查询周期-转包，1代包内-key，2代表差额补充包，3代表档位转包
     * @param registerCountry Area
     * @param success The callback that handles the response.
     * @param error The callback that handles fail.
     */
    fun queryTransferOfferList(
        responseWithParams: Boolean? = null,
        accessToken: String,
        loginCustomerId: String,
        goodsCode: String? = null,
        mvnoId: String? = null,
        orgId: String? = null,
        terminalType: String?,
        imei: String,
        buyTerminalType: String,
        queryListFlag: Int?,
        registerCountry: String,
        success: ((Any?) -> Unit)? = null,
        error: ((ResponseThrowable) -> Unit)? = null
    ): NetClient


    /**
     *  查询点广告
     * @param loginCustomerId Open API customer ID
     * @param imei imei
     * @param currentPage Current page
     * @param perPageCount Number per page
     * @param channelType Application channel. Different value values correspond to different functions.
     * @param mcc Mobile country code
     * @param mccFlag 0 (default value) does not distinguish between M  
     * @param goodsType Product type
     * @param terminalType Terminal type NORMAL_ONLINE:Routine card purchase ,FIRST_ONLINE: Card purchase preferentially ,QR2: QR second gear card purchase price, QR5: QR five -calendar days purchase price
     * @param queryPromotionFlag Is it necessary to check the discount price, Y / N, defaults to false
     * @param queryLimitFlag Is it necessary to check the purchase restrictions, default to true
     * @param paramsMap external requirement parameters
     * @param extendValueMap Package commodity screening extension attributes
     * @param buyTerminalType Application scenario purchase of the site
     * @param goodsExtendAttrs Additional attributes of the product
     * @param accessToken access token
     * @param responseWithParams Whether the request signature needs a timestamp
     * @param success The callback that handles the response.
     * @param error The callback that handles fail.
     */
    fun queryUpgradeOffer(
        loginCustomerId: String,
        imei: String,
        currentPage: Int? = null,
        perPageCount: Int? = null,
        channelType: String,
        mcc: String? = null,
        mccFlag: String? = null,
        goodsType: String? = null,
        terminalType: String?,
        queryPromotionFlag: Boolean = true,
        queryLimitFlag: Boolean = true,
        paramsMap: HashMap<String, Any>? = null,
        extendValueMap: Map<*, *>? = null,
        buyTerminalType: String? = null,
        goodsExtendAttrs: Array<String>? = null,
        accessToken: String,
        responseWithParams: Boolean = true,
        success: ((Any?) -> Unit),
        error: ((ResponseThrowable) -> Unit)
    ): NetClient


    /**
     *  查询用户信息
     * @param responseWithParams Whether the request signature needs a timestamp
     * @param loginCustomerId Open API customer ID
     * @param accessToken access Key identification
     * @param needPkgFirstFlag Whether there is a need to be packaged for the first time
     * @param asynchronous Whether to enable asynchronous
     * @param success The callback that handles the response.
     * @param error The callback that handles fail.
     */
    fun queryUserInfo(
        asynchronous: Boolean = true,
        responseWithParams: Boolean? = null,
        loginCustomerId: String,
        accessToken: String,
        needPkgFirstFlag: Boolean? = null,
        success: ((Any?) -> Unit)? = null,
        error: ((ResponseThrowable) -> Unit)? = null
    ): NetClient


    /**
     *  查询某个商品份数
     * @param goodsType Product type
     * @param queryType Query type 1：online order 2：offline order Card 3：received 4: Current usage 5：U card quantity
     * @param loginCustomerId Open API customer ID
     * @param accessToken access token
     * @param filterValueMap filter valueMap 如要过滤物联网需要传入Map{dicCode:iotGoodsFilter,value:Y}
     * @param success The callback that handles the response.
     * @param error The callback that handles fail.
     */
    fun queryUserOfferCount(
        goodsType: String,
        queryType: String,
        loginCustomerId: String,
        accessToken: String,
        filterValueMap: Map<*, *>? = null,
        success: ((Any?) -> Unit)? = null,
        error: ((ResponseThrowable) -> Unit)? = null
    ): NetClient


    /**
     *  查询用户可以购买的商品列表
     * @param responseWithParams Whether the request signature needs a timestamp
     * @param iso2 iso2
     * @param loginCustomerId customerId
     * @param terminalType Terminal type NORMAL_ONLINE:Routine card purchase ,FIRST_ONLINE: Card purchase preferentially ,QR2: QR second gear card purchase price, QR5: QR five -calendar days purchase price
     * @param accessToken access Key identification
     * @param goodsType Product type
     * @param asynchronous Whether to enable asynchronous
     * @param flag Service type (IDDLocal phone card, EDS, DataRoaming data)
     * @param perPageCount per Page Count
     * @param imei imei
     * @param categoryCode The name of the category
     * @param queryType Query purchase type 1：Online card purchase 2：Offline card purchase 3：Purchased 4：In use 5：U -shaped quantity according to USRID
     * @param goodsExtendAttrs Additional attributes of the product
     * @param filterValueMap filter valueMap 如要过滤物联网需要传入Map{dicCode:iotGoodsFilter,value:Y}
     * @param groupFlag 分组标识，用于Name分组
     * @param success The callback that handles the response.
     * @param error The callback that handles fail.
     */
    fun queryUserOfferList(
        responseWithParams: Boolean? = null,
        iso2: String? = null,
        loginCustomerId: String,
        terminalType: String?,
        accessToken: String,
        goodsType: String,
        asynchronous: Boolean = true,
        flag: String,
        perPageCount: Int? = null,
        imei: String? = null,
        categoryCode: String? = null,
        queryType: String? = null,
        goodsExtendAttrs: Array<String>? = null,
        filterValueMap: Map<*, *>? = null,
        groupFlag: String? = null,
        success: ((Any?) -> Unit)? = null,
        error: ((ResponseThrowable) -> Unit)? = null
    ): NetClient


    /**
     *  查询用户的商品包
     * @param responseWithParams Whether the request signature needs a timestamp
     * @param customerId customer Id
     * @param accessToken access token
     * @param goodsType Product type
     * @param flag Is it necessary to check the untupped product, Y   N defaults to N
     * @param categoryCode The name of the category
     * @param iso2 iso2
     * @param terminalType Terminal type NORMAL_ONLINE:Routine card purchase ,FIRST_ONLINE: Card purchase preferentially ,QR2: QR second gear card purchase price, QR5: QR five -calendar days purchase price
     * @param orgFlag 0 model 1 Setting 2 switch model 3Setting mode
     * @param currentPage Current page
     * @param perPageCount Number per page
     * @param success The callback that handles the response.
     * @param error The callback that handles fail.
     */
    fun queryUserPacketInfo(
        responseWithParams: Boolean? = null,
        customerId: String,
        accessToken: String,
        goodsType: String? = null,
        flag: String,
        categoryCode: String? = null,
        iso2: String,
        terminalType: String? = null,
        orgFlag: Int? = null,
        currentPage: Int? = null,
        perPageCount: Int? = null,
        success: ((Any?) -> Unit)? = null,
        error: ((ResponseThrowable) -> Unit)? = null
    ): NetClient


    /**
     *  查询用户当前信息汇总
     * @param accessToken login token
     * @param loginCustomerId Customers ID
     * @param responseWithParams Whether the request signature needs a timestamp
     * @param success The callback that handles the response.
     * @param error The callback that handles fail.
     */
    fun queryUserPoint(
        accessToken: String,
        loginCustomerId: String,
        responseWithParams: Boolean? = null,
        success: ((Any?) -> Unit)? = null,
        error: ((ResponseThrowable) -> Unit)? = null
    ): NetClient


    /**
     * 查询账户实名制信息
     * @param asynchronous Whether to enable asynchronous 
     * @param responseWithParams Whether the request signature needs a timestamp
     * @param loginCustomerId customerId
     * @param accessToken accessToken
     * @param success The callback that handles the response.
     * @param error The callback that handles fail.
     */
    fun queryUserRealnameVerify(
        asynchronous: Boolean = true,
        responseWithParams: Boolean? = null,
        loginCustomerId: String,
        accessToken: String,
        success: ((Any?) -> Unit)? = null,
        error: ((ResponseThrowable) -> Unit)? = null
    ): NetClient


    /**
     *  查询用户在线购买的商品
     * @param accessToken login token
     * @param loginCustomerId Open API customer ID
     * @param imei imei
     * @param goodsType Product type
     * @param categoryCode The name of the category
     * @param status Status (REJECT, INIT, CANCEL, PAYSUCC, WAITASSIGN,ASSIGNED,ERROR)）
     * @param success The callback that handles the response.
     * @param error The callback that handles fail.
     */
    fun queryUserSales(
        accessToken: String,
        loginCustomerId: String,
        imei: String,
        goodsType: String,
        categoryCode: String?,
        status: Array<String>,
        success: ((Any?) -> Unit)? = null,
        error: ((ResponseThrowable) -> Unit)? = null
    ): NetClient


    /**
     *  根据设备code查询用户有效服务
     * @param loginCustomerId Open API customer ID
     * @param imei imei
     * @param iso2 iso2
     * @param terminalType Terminal type NORMAL_ONLINE:Routine card purchase ,FIRST_ONLINE: Card purchase preferentially ,QR2: QR second gear card purchase price, QR5: QR five -calendar days purchase price
     * @param exemptionPeriodFlag Check the scope of exemption Y/N
     * @param goodsExtendAttrs Additional attributes of the product
     * @param accessToken access token
     * @param groupFlag Grouping identifier （false钱包，true设置）
     * @param responseWithParams Whether the request signature needs a timestamp
     * @param success The callback that handles the response.
     * @param error The callback that handles fail.
     */
    fun queryUserServiceList(
        loginCustomerId: String,
        imei:String,
        iso2: String? = null,
        terminalType: String? = null,
        exemptionPeriodFlag: Int? = null,
        goodsExtendAttrs: Array<String>? = null,
        accessToken: String,
        groupFlag: String,
        responseWithParams: Boolean = false,
        success: ((Any?) -> Unit),
        error: ((ResponseThrowable) -> Unit)
    ): NetClient


    /**
     *  查询用户VIP信息
     * @param accessToken access token
     * @param loginCustomerId Open API customer ID
     * @param registerCountry 当前注册地域
     * @param responseWithParams Whether the request signature needs a timestamp
     * @param success The callback that handles the response.
     * @param error The callback that handles fail.
     */
    fun queryUserVipInfo(
        accessToken: String,
        loginCustomerId: String,
        registerCountry: String,
        responseWithParams: Boolean? = null,
        success: ((Any?) -> Unit)? = null,
        error: ((ResponseThrowable) -> Unit)? = null
    ): NetClient


    /**
     *  获取设备详细信息（V2新增接口）
     * @param responseWithParams Whether the request signature needs a timestamp
     * @param iso2 iso2
     * @param loginCustomerId Open API customer ID
     * @param userCode userCode
     * @param terminalType Terminal type NORMAL_ONLINE:Routine card purchase ,FIRST_ONLINE: Card purchase preferentially ,QR2: QR second gear card purchase price, QR5: QR five -calendar days purchase price
     * @param accessToken access Key identification
     * @param imei imei
     * @param success The callback that handles the response.
     * @param error The callback that handles fail.
     */
    fun queryUsingGoodsInfo(
        responseWithParams: Boolean? = null,
        iso2: String,
        loginCustomerId: String,
        userCode: String,
        terminalType: String?,
        accessToken: String,
        imei: String? = null,
        success: ((Any?) -> Unit)? = null,
        error: ((ResponseThrowable) -> Unit)? = null
    ): NetClient

    /**
     * 通过E-Mail注册
     * @param responseWithParams Whether the request signature needs a timestamp
     * @param channelType Application channel. Different value values correspond to different functions.
     * @param email email
     * @param password Password
     * @param iso2 iso2
     * @param randomId Random string
     * @param randomCode image verification code
     * @param success The callback that handles the response.
     * @param error The callback that handles fail.
     */
    fun registerWithEmail(
        responseWithParams: Boolean? = null,
        channelType: String,
        email: String,
        password: String,
        iso2: String,
        randomId: String? = null,
        randomCode: String? = null,
        success: ((Any?) -> Unit)? = null,
        error: ((ResponseThrowable) -> Unit)? = null
    ): NetClient

    /**
     * 通过手机号注册
     * @param responseWithParams Whether the request signature needs a timestamp
     * @param channelType Application channel. Different value values correspond to different functions.
     * @param countryCode phone number country code
     * @param phone phone num
     * @param password Password
     * @param verCode verify code
     * @param iso2 iso2
     * @param randomId Random string
     * @param randomCode image verification code
     * @param success The callback that handles the response.
     * @param error The callback that handles fail.
     */
    fun registerWithPhone(
        responseWithParams: Boolean? = null,
        channelType: String,
        countryCode: String,
        phone: String,
        password: String,
        verCode: String,
        iso2: String,
        randomId: String? = null,
        randomCode: String? = null,
        success: ((Any?) -> Unit)? = null,
        error: ((ResponseThrowable) -> Unit)? = null
    ): NetClient


    /**
     *  重置密码
     * @param responseWithParams Whether the request signature needs a timestamp
     * @param countryCode phone number country code
     * @param phone phone number
     * @param newPWD new Password
     * @param verCode verify code
     * @param success The callback that handles the response.
     * @param error The callback that handles fail.
     */
    fun resetUerPassword(
        responseWithParams: Boolean? = null,
        countryCode: String,
        phone: String,
        newPWD: String,
        verCode: String,
        success: ((Any?) -> Unit)? = null,
        error: ((ResponseThrowable) -> Unit)? = null
    ): NetClient


    /**
     *  发送激活邮件
     * @param responseWithParams Whether the request signature needs a timestamp
     * @param email email
     * @param customerId customerId
     * @param queryPrimary Query master card parameters Y / n default n
     * @param success The callback that handles the response.
     * @param error The callback that handles fail.
     */
    fun sendActivationEmail(
        responseWithParams: Boolean? = null,
        email: String,
        customerId: String? = null,
        queryPrimary: String? = null,
        success: ((Any?) -> Unit)? = null,
        error: ((ResponseThrowable) -> Unit)? = null
    ): NetClient


    /**
     *  发送重置密码邮件
     * @param responseWithParams Whether the request signature needs a timestamp
     * @param email email
     * @param success The callback that handles the response.
     * @param error The callback that handles fail.
     */
    fun sendResetPasswordEmail(
        responseWithParams: Boolean? = null,
        email: String,
        success: ((Any?) -> Unit)? = null,
        error: ((ResponseThrowable) -> Unit)? = null
    ): NetClient


    /**
     *  第三方登录认证接口
     * @param token The third party authorization code
     * @param socialType Authorization type
     * @param nickName user pet name
     * @param email email
     * @param registerCountry 注册国家
     * @param thirdPartyKey refer to the introduction and application of third party keys
     * @param openId unique imei
     * @param responseWithParams Whether the request signature needs a timestamp
     * @param channelType Application channel. Different value values correspond to different functions.
     * @param registerChannel Registration channel
     * @param success The callback that handles the response.
     * @param error The callback that handles fail.
     */
    fun socialLogin(
        token: String,
        socialType: String,
        nickName: String,
        email: String,
        registerCountry: String,
        thirdPartyKey: String? = null,
        openId: String? = null,
        responseWithParams: Boolean? = false,
        channelType: String,
        registerChannel: String,
        success: ((Any?) -> Unit)? = null,
        error: ((ResponseThrowable) -> Unit)? = null
    ): NetClient


    /**
     *  第三方登录Token刷新接口
     * @param accessToken access token
     * @param refreshToken refresh Token
     * @param responseWithParams Whether the request signature needs a timestamp
     * @param asynchronous Whether to enable asynchronous
     * @param success The callback that handles the response.
     * @param error The callback that handles fail.
     */
    fun socialRefreshToken(
        accessToken: String,
        refreshToken: String,
        responseWithParams: Boolean? = false,
        asynchronous: Boolean? = null,
        success: ((Any?) -> Unit)? = null,
        error: ((ResponseThrowable) -> Unit)? = null
    ): NetClient


    /**
     *  会员积分兑换优惠券接口
     * @param loginCustomerId Open API customer ID
     * @param accessToken access Key identification
     * @param success The callback that handles the response.
     * @param error The callback that handles fail.
     */
    fun syncIntegralToYouZan(
        loginCustomerId: String,
        accessToken: String,
        success: ((Any?) -> Unit),
        error: ((ResponseThrowable) -> Unit)
    ): NetClient


    /**
     *  使用流量卡
     * @param responseWithParams Whether the request signature needs a timestamp
     * @param loginCustomerId Open API customer ID
     * @param accessToken access Key identification
     * @param voucherCode Voucher card number, need to be encrypted with DES
     * @param channelType Application channel. Different value values correspond to different functions.
     * @param conversion Exchange code, need to be encrypted with DES
     * @param imei imei
     * @param success The callback that handles the response.
     * @param error The callback that handles fail.
     */
    fun topupByVoucher(
        responseWithParams: Boolean? = null,
        loginCustomerId: String,
        accessToken: String,
        voucherCode: String,
        channelType: String,
        conversion: String,
        imei: String? = null,
        success: ((Any?) -> Unit)? = null,
        error: ((ResponseThrowable) -> Unit)? = null
    ): NetClient


    /**
     *  解绑支付协议
     * @param responseWithParams Whether the request signature needs a timestamp
     * @param loginCustomerId Open API customer ID
     * @param payAgreeId协议ID集合
     * @param goodsCode goodsCode
     * @param accessToken access Key identification
     * @param success The callback that handles the response.
     * @param error The callback that handles fail.
     */
    fun unbindAgreement(
        responseWithParams: Boolean? = null,
        loginCustomerId: String,
        payAgreeId: Array<String>,
        goodsCode: String,
        accessToken: String,
        success: ((Any?) -> Unit)? = null,
        error: ((ResponseThrowable) -> Unit)? = null
    ): NetClient


    /**
     *  资费暂停
     * @param responseWithParams Whether the request signature needs a timestamp
     * @param loginCustomerId Open API customer ID
     * @param accessToken access Key identification
     * @param orderId Order ID
     * @param orderSN 订单Serial number
     * @param success The callback that handles the response.
     * @param error The callback that handles fail.
     */
    fun unsubscribeOrder(
        responseWithParams: Boolean? = null,
        loginCustomerId: String,
        accessToken: String,
        orderId: String,
        orderSN: String,
        success: ((Any?) -> Unit)? = null,
        error: ((ResponseThrowable) -> Unit)? = null
    ): NetClient


    /**
     *  修改当前流量卡的优先保底流量金额开关
     * @param responseWithParams Whether the request signature needs a timestamp
     * @param loginCustomerId Open API customer ID
     * @param accessToken access Key identification
     * @param basePayFlag Is payment required
     * @param imei imei
     * @param success The callback that handles the response.
     * @param error The callback that handles fail.
     */
    fun updateBasePayFlag(
        responseWithParams: Boolean? = null,
        loginCustomerId: String,
        accessToken: String,
        basePayFlag: Boolean,
        imei: String? = null,
        success: ((Any?) -> Unit)? = null,
        error: ((ResponseThrowable) -> Unit)? = null
    ): NetClient


    /**
     *  更新订单的支付方式（V2新增接口）
     * @param responseWithParams Whether the request signature needs a timestamp
     * @param loginCustomerId Open API customer ID
     * @param accessToken access Key identification
     * @param orderId Order ID
     * @param orderSN 订单Serial number
     * @param payMethod Payment method
     * @param payCurrenyType Calculate currency value transmitted through pre -calculation port
     * @param success The callback that handles the response.
     * @param error The callback that handles fail.
     */
    fun updateOrderPayMethod(
        responseWithParams: Boolean? = null,
        loginCustomerId: String,
        accessToken: String? = null,
        orderId: String,
        orderSN: String,
        payMethod: String,
        payCurrenyType: String,
        success: ((Any?) -> Unit)? = null,
        error: ((ResponseThrowable) -> Unit)? = null
    ): NetClient


    /**
     *  订单检证回调接口
     * @param responseWithParams Whether the request signature needs a timestamp
     * @param loginCustomerId Open API customer ID
     * @param accessToken access Key identification
     * @param orderSN 订单Serial number
     * @param success The callback that handles the response.
     * @param error The callback that handles fail.
     */
    fun updateOrderPayValidate(
        responseWithParams: Boolean? = null,
        loginCustomerId: String,
        accessToken: String? = null,
        orderSN: String,
        success: ((Any?) -> Unit)? = null,
        error: ((ResponseThrowable) -> Unit)? = null
    ): NetClient


    /**
     *  更改密码
     * @param responseWithParams Whether the request signature needs a timestamp
     * @param loginCustomerId Open API customer ID
     * @param accessToken access Key identification
     * @param oldPassword old Password
     * @param newPassword new Password
     * @param success The callback that handles the response.
     * @param error The callback that handles fail.
     */
    fun updatePassword(
        responseWithParams: Boolean? = null,
        loginCustomerId: String,
        accessToken: String,
        oldPassword: String,
        newPassword: String,
        success: ((Any?) -> Unit)? = null,
        error: ((ResponseThrowable) -> Unit)? = null
    ): NetClient


    /**
     *  推送消息接收开关设置
     * @param responseWithParams Whether the request signature needs a timestamp
     * @param loginCustomerId Open API customer ID
     * @param accessToken access Key identification
     * @param receivePushMessage receivePushMessage
     * @param receiveEmail receiveEmail
     * @param success The callback that handles the response.
     * @param error The callback that handles fail.
     */
    fun updateReceiveNotifyAndEmail(
        responseWithParams: Boolean? = null,
        loginCustomerId: String,
        accessToken: String,
        receivePushMessage: String,
        receiveEmail: String,
        success: ((Any?) -> Unit)? = null,
        error: ((ResponseThrowable) -> Unit)? = null
    ): NetClient


    /**
     *  设置默认流量
     * @param responseWithParams Whether the request signature needs a timestamp
     * @param loginCustomerId Open API customer ID
     * @param accessToken access Key identification
     * @param relationId Order associated ID: Cancel an order if no order was created
     * @param imei imei
     * @param goodsType Product type FLOW = traffic data, SMS = SMS GOLD = gold coins
     * @param success The callback that handles the response.
     * @param error The callback that handles fail.
     */
    fun updateTopPackage(
        responseWithParams: Boolean? = null,
        loginCustomerId: String,
        accessToken: String,
        relationId: String,
        imei: String? = null,
        goodsType: String? = null,
        success: ((Any?) -> Unit)? = null,
        error: ((ResponseThrowable) -> Unit)? = null
    ): NetClient


    /**
     *  更新用户当前的注册地域
     * @param responseWithParams Whether the request signature needs a timestamp
     * @param loginCustomerId customerId
     * @param accessToken access token
     * @param registerCountry 注册地域
     * @param success The callback that handles the response.
     * @param error The callback that handles fail.
     */
    fun updateUserRegisterCountry(
        responseWithParams: Boolean? = null,
        loginCustomerId: String,
        accessToken: String,
        registerCountry: String,
        success: ((Any?) -> Unit)? = null,
        error: ((ResponseThrowable) -> Unit)? = null
    ): NetClient


    /**
     *  验证图片验证码秘钥
     * @param randomId Random string
     * @param randomCode image verification code
     * @param responseWithParams Whether the request signature needs a timestamp
     * @param success The callback that handles the response.
     * @param error The callback that handles fail.
     */
    fun verifyPicRandomCode(
        randomId: String,
        randomCode: String,
        responseWithParams: Boolean? = null,
        success: ((Any?) -> Unit)? = null,
        error: ((ResponseThrowable) -> Unit)? = null
    ): NetClient


    /**
     *  验证短信验证码
     * @param responseWithParams Whether the request signature needs a timestamp
     * @param countryCode phone number country code
     * @param phone phone num
     * @param msgCode Phone short message verification code
     * @param businessType Authentication type
     * (1=register
     * 2=login
     * 3=verify
     * 4=resetPassword
     * 5=bindingPhone
     * 6=Message notification
     * ) 
     * @param success The callback that handles the response.
     * @param error The callback that handles fail.
     */
    fun verifyVerificationCode(
        responseWithParams: Boolean? = null,
        countryCode: String,
        phone: String,
        msgCode: String,
        businessType: Int,
        success: ((Any?) -> Unit)? = null,
        error: ((ResponseThrowable) -> Unit)? = null
    ): NetClient


    /**
     *  获取图形验证码
     * @param responseWithParams Whether the request signature needs a timestamp
     * @param success The callback that handles the response.
     * @param error The callback that handles fail.
     */
    fun getPicRandomCode(
        responseWithParams: Boolean? = null,
        success: ((Any?) -> Unit),
        error: ((ResponseThrowable) -> Unit)
    ): NetClient


    /**
     *  查询用户信息
     * @param loginCustomerId Open API customer ID
     * @param success The callback that handles the response.
     * @param error The callback that handles fail.
     */
    fun getSimpleCustomer(
        loginCustomerId: String? = null,
        success: ((Any?) -> Unit)? = null,
        error: ((ResponseThrowable) -> Unit)? = null
    ): NetClient
}
