/*
 * Groups three kinds of login constants: small Int status codes, eight-digit String result codes,
 * and String key names. The Int and String codes are separate value spaces, so an Int status is
 * never compared with a result code string.
 */
package com.ixvonia.ui.login.data

object LoginConstants {
    /**
     * The Int status codes are split across the object; taken together, 0 to 9 are each used
     * exactly once, so a when over them can match each value to a single branch.
     */
    const val LOGING_FORM_LEGITIMATE = 0
    const val LOGIN_EMAIL_IS_NOT_CONFORMITY = 1
    const val LOGIN_PASSWORD_IS_NOT_CONFORMITY = 2
    const val LOGIN_PASSWORD_ERROR = 3
    const val LOGIN_PHONE_IS_NOT_CONFORMITY = 4
    const val LOGIN_COUNTRYCODE_IS_EMPTY = 5
    const val LOGIN_FAILED_CODE = 9

    const val LOGIN_WITH_PHONE_STATE_PERMISSION = 7

    /**
     * Result codes are Strings, so leading zeros are kept and matching must use string equality,
     * not numeric parsing.
     */
    const val USERNAME_EXIST = "01020040" // 该用户名已被使用
    const val REGISTRATION_COUNTRY_NOT_EXIST = "01020100" // 注册国家不存在
    const val MVNO_CODE_IS_INCORRECT = "01030061" // 运营商编码错误
    const val MVNO_CODE_IS_EMPTY = "01030058" // 运营商编码非空校验
    const val ENTERPRISE_DOES_NOT_EXIST = "01030070" // 企业不存在
    const val ACCOUNT_IS_EMPTY = "01020004" // 账号非空
    const val PASSWORD_IS_EMPTY = "01020145" // 密码非校验
    const val LOGIN_FAILED = "01131025" // 登录失败
    const val USER_DOES_NOT_EXIST = "01020204" // 用户不存在
    const val USER_HAS_BEEN_DELETED = "01020292" // 用户已注销
    const val USER_HAS_BEEN_DISABLED = "01020205" // 用户已停用 针对客户的
    const val LOGIN_TYPE_IS_EMPTY = "01131023" // 登录类型不能为空
    const val LOGIN_TYPE_IS_UNDEFINED = "01131024" // 未定义的登录类型
    const val USER_IS_UNAUTHORIZED = "01131027" // 用户未授权
    const val HAS_BEEN_DELETED = "01020207" // 用户已删除
    const val VERIFICATION_IS_INCORRECT = "01020108" // 验证错误
    const val USER_HAS_NOT_BEEN_ACTIVATED = "01020208" // 用户未激活
    const val TRIGGER_RISK_CONTROL = "00000046" // 触发风控

    /**
     * Values stored under one of these keys are read back with the same constant, so renaming a
     * value changes both sides at once.
     */
    const val INTENT_KEY_COUNTRY_BUSINESS_TYPE = "selectCountryBusinessType"
    const val INTENT_KEY_ACCOUNT = "account"
    const val INTENT_KEY_PASSWORD = "password"
    const val INTENT_KEY_COUNTRY_NAME = "countryName"
    const val INTENT_KEY_COUNTRY_ISO2 = "country_iso2"
    const val INTENT_KEY_COUNTRY_SHOW_DIALOG = "isShowDialog"
    const val INTENT_KEY_COUNTRY_CODE= "countryCode"

    const val INTENT_KEY_SOCIAL_DATA = "social_data"
    const val INTENT_KEY_CUSTOMERID = "customerId"
    const val INTENT_KEY_RETRIEVE_TYPE = "retrieveType"
    const val INTENT_KEY_VERIFICATION_CODE = "verificationCode"

    const val INTENT_EMAIL_ACTIVATION_TYPE = "email_Activation_Type"
    const val ACTIVATE_EMAIL_TIME_STAMP = "ACTIVATE_EMAIL_TIME_STAMP"
    const val VERCODE_TIME_STAMP = "verCode_time_stamp"
    const val INTENT_REGISTER_TYPE = "register_type"

    /**
     * These two Int codes are declared apart from the others but belong to the same 0 to 9 set.
     */
    const val LOGING_USER_NOT_AGREE_AUTH = 6
    const val LOGIN_TRIGGER_RISK_CONTROL = 8
}
