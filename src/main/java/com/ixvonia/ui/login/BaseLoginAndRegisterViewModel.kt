/*
 * Runs phone and email registration, login after registration, social login, activation email
 * sending and country list lookup, and reports outcomes through the registerState, loginResult and
 * sendEmailResult LiveData plus the inherited status. Most request methods validate their input
 * and then call a UserRepository method with success and error callbacks. When an error callback
 * sees code 1006 whose ServiceException cause carries result code 00000046 or 01131040, it hands
 * off to handleRiskControl. On success, the same method is called again with the new randomId and
 * randomCode. The customer id from an email registration is kept so that a later email login
 * failure can pass it to sendActivationEmail.
 */
package com.ixvonia.ui.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixvonia.log.ULog
import com.ixvonia.sdk.exception.ServiceException
import com.ixvonia.sdk.utils.DeviceUtils
import com.ixvonia.sdk.utils.KVUtils
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.base.view_status.SnackStatus
import com.ixvonia.ui.common.data.UiDataBase
import com.ixvonia.ui.common.data.enterprise_config.EnterpriseConfigBean
import com.ixvonia.ui.common.data.login.RegisterInfo
import com.ixvonia.ui.common.repository.EnterpriseConfigRepository
import com.ixvonia.ui.common.repository.LoginRepository
import com.ixvonia.ui.common.repository.UserRepository
import com.ixvonia.ui.common.util.DeviceUtil
import com.ixvonia.ui.common.util.ImeiUtil
import com.ixvonia.ui.common.getApp
import com.ixvonia.ui.login.data.LoginResult
import com.ixvonia.ui.login.data.RegisterState
import com.ixvonia.ui.login.data.SendActivationEmailResult
import com.ixvonia.ui.login.data.SocialUserData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The register and login backing fields are protected, so subclasses can post to them directly,
 * while _sendEmailResult stays private to this class.
 */
open class BaseLoginAndRegisterViewModel : BaseViewModel() {

    /**
     * One instance serves every register, login, activation and device lookup call below, apart
     * from processLoginSuccess, which builds its own repositories.
     */
    protected val userRepository = UserRepository()

    protected val loginRepository = LoginRepository()

    /**
     * Posted only from the success callbacks of registerWithPhone and registerWithEmail, carrying
     * the entered account details, a button tag and the customer id returned by the server.
     */
    protected val _registerState = MutableLiveData<RegisterState>()
    val registerState: LiveData<RegisterState> = _registerState

    /**
     * Only ever set to LoginResult(true); failures are never posted here and surface through
     * status or commonProcessError instead.
     */
    protected val _loginResult = MutableLiveData<LoginResult>()
    val loginResult: LiveData<LoginResult> = _loginResult

    private val _sendEmailResult = MutableLiveData<SendActivationEmailResult>()
    val sendEmailResult: LiveData<SendActivationEmailResult> = _sendEmailResult
    /**
     * Filled by the success callback of registerWithEmail and read by loginWhenEmailRegSuccess on
     * result code 01020208; it stays null if no email registration succeeded in this instance.
     */
    private var emailCustomerId: String? = null

    /**
     * Empty override: this view model needs no work when started.
     */
    override fun start() {

    }

    //手机注册
    fun registerWithPhone(countryCode: String?,
                          phoneNumber: String?,
                          password: String?,
                          verCode: String?,
                          iso2: String?,
                          randomId: String? = null,
                          randomCode: String? = null) {
        // Loading is shown before validation, so every early return below calls dismissLoading to
        // pair with it; an empty argument is only logged and nothing is shown to the user.
        showLoading()
        if (countryCode.isNullOrEmpty()) {
            dismissLoading()
            ULog.i("SelectPermanentAre registerWithPhone countryCode is null or empty")
            return
        }
        if (phoneNumber.isNullOrEmpty()) {
            dismissLoading()
            ULog.i("SelectPermanentAre registerWithPhone phoneNumber is null or empty")
            return
        }
        if (password.isNullOrEmpty()) {
            dismissLoading()
            ULog.i("SelectPermanentAre registerWithPhone password is null or empty")
            return
        }
        if (verCode.isNullOrEmpty()) {
            dismissLoading()
            ULog.i("SelectPermanentAre registerWithPhone verCode is null or empty")
            return
        }
        if (iso2.isNullOrEmpty()) {
            dismissLoading()
            ULog.i("SelectPermanentAre registerWithPhone iso2 is null or empty")
            return
        }
        // randomId and randomCode are null on a first call and carry values only on the retry made
        // after risk control passes.
        userRepository.registerWithPhone(
            countryCode = countryCode,
            phone = phoneNumber,
            password = password,
            verCode = verCode,
            iso2 = iso2,
            randomId = randomId,
            randomCode = randomCode,
            {
                ULog.i("ConfirmRegister registerWithPhone register success")
                // The tag register_bt_phone and loginType PHONE set this apart from the email
                // path; customerId is read null-safely because the result may be null.
                _registerState.postValue(
                    RegisterState(
                        RegisterInfo(
                            countryCode = countryCode,
                            account = phoneNumber,
                            password = password,
                            verCode = verCode,
                            loginType = "PHONE"
                        ),
                        "register_bt_phone", it?.customerId, true
                    )
                )
            }, {
                // A null error or any code other than 1006 falls to the else branch, which shows
                // the server message as a snack, or nothing when msg is null; a 1006 with any
                // other result code goes to commonProcessError.
                when (it?.code) {
                    1006 -> {
                        // 触发风控时先完成验证，验证通过后重新注册
                        val throwable = (it!!.cause as ServiceException)
                        if ("00000046" == throwable.resultCode || "01131040" == throwable.resultCode) {
                            ULog.i("register With Phone 触发风控，需要进行验证。")
                            // The retry repeats the whole registration with the same inputs, so
                            // showLoading and validation run again, and risk control can be
                            // triggered again on that call.
                            handleRiskControl(it, success = { newRandomId, newRandomCode ->
                                registerWithPhone(
                                    countryCode, phoneNumber, password, verCode, iso2, newRandomId, newRandomCode
                                )
                            }, error = {
                                dismissLoading()
                                commonProcessError(it)
                            })
                        } else {
                            dismissLoading()
                            commonProcessError(it)
                        }
                    }
                    else -> {
                        dismissLoading()
                        it?.msg?.let { msg -> status.postValue(SnackStatus(msg, null)) }
                    }
                }
            }
        )
    }

    //手机注册成功后登陆
    fun loginWhenRegisterSuccess(countryCode: String?, phone: String, password: String, randomId: String? = null, randomCode: String? = null) {
        // loginType 1 marks a phone login, and the same value is passed to setLogin so that the
        // stored login matches the request.
        userRepository.login(countryCode, phone, password,
            loginType = 1, randomId = randomId, randomCode = randomCode,
            success = {
                dismissLoading()
                loginRepository.setLogin(countryCode, phone, password, loginType = 1)
                ULog.i("Register success and login success")
                _loginResult.postValue(LoginResult(true))
            }, error = {
                when (it?.code) {
                    // Same branching as in registration, but the retry repeats only this login
                    // with the new randomId and randomCode.
                    1006 -> {
                        //触发风控，再准备发送一个回调，触发之后继续触发一下登录
                        val throwable = (it!!.cause as ServiceException)
                        if ("00000046" == throwable.resultCode || "01131040" == throwable.resultCode) {
                            ULog.i("login When Register Success 触发风控，需要进行验证。")
                            handleRiskControl(it, success = { newRandomId, newRandomCode ->
                                loginWhenRegisterSuccess(countryCode, phone, password, newRandomId, newRandomCode)
                            }, error = {
                                dismissLoading()
                                commonProcessError(it)
                            })
                        } else {
                            dismissLoading()
                            commonProcessError(it)
                        }
                    }
                    else -> {
                        dismissLoading()
                        it?.msg?.let { msg -> status.postValue(SnackStatus(msg, null)) }
                    }
                }
            }
        )
    }

    /**
     * Email login passes no country code, uses the email as userCode and sends loginType 0.
     */
    fun loginWhenEmailRegSuccess(email: String, password: String, randomId: String? = null, randomCode: String? = null) {
        userRepository.login(null, userCode = email,
            password, null, null, loginType = 0, randomId = randomId, randomCode = randomCode,
            success = {
                processLoginSuccess(email = email, password = password)
            }, error = {
                ULog.e("Login with Email  Normal plan error, errorCode = ${it?.code} , errorMsg = ${it?.msg}")
                when (it?.code) {
                    1006 -> {
                        val throwable = (it!!.cause as ServiceException)
                        // Besides the two risk-control codes, 01020208 is handled on its own, and
                        // every other result code goes to commonProcessError.
                        when (throwable.resultCode) {
                            "00000046", "01131040" -> {
                                //触发风控，再准备发送一个回调，触发之后继续触发一下登录
                                ULog.i("login When Register Success 触发风控，需要进行验证。")
                                handleRiskControl(it,
                                    success = { newRandomId, newRandomCode ->
                                        loginWhenEmailRegSuccess(email, password, newRandomId, newRandomCode)
                                    }, error = {
                                        dismissLoading()
                                        commonProcessError(it)
                                    })
                            }

                            "01020208" -> {
                                // With autoSendEmail false, no email request is made;
                                // sendActivationEmail only dismisses loading and posts a
                                // sendEmailResult for this email and the stored customer id.
                                sendActivationEmail(email, emailCustomerId, autoSendEmail = false)
                            }

                            else -> {
                                dismissLoading()
                                commonProcessError(it)
                            }
                        }
                    }

                    else -> {
                        dismissLoading()
                        it?.msg?.let { msg -> status.postValue(SnackStatus(msg, null)) }
                    }
                }
            }
        )
    }

    /**
     * Shared success path: it clears loading, posts LoginResult(true), stores the credentials and
     * then asks for VIP info. loginType is derived from countryCode: null gives 0, as when called
     * from loginWhenEmailRegSuccess, and any non-null value gives 1.
     */
    fun processLoginSuccess(countryCode: String? = null, email: String, password: String) {
        ULog.i("Login with success")
        dismissLoading()
        val loginResult = LoginResult(true)
        _loginResult.postValue(loginResult)
        LoginRepository().setLogin(
            countryCode,
            email,
            password, loginType = if (null == countryCode) 0 else 1
        )
        // Runs after the login is stored, on a fresh UserRepository instance.
        UserRepository().queryUserVipInfo()
    }

    fun registerWithEmail(email: String?,
                          password: String?,
                          iso2: String?,
                          randomId: String? = null,
                          randomCode: String? = null
    ) {
        showLoading()
        if (email.isNullOrEmpty()) {
            dismissLoading()
            ULog.i("SelectPermanentAre registerWithEmail email is null or empty")
            return
        }
        if (password.isNullOrEmpty()) {
            dismissLoading()
            ULog.i("SelectPermanentAre registerWithEmail password is null or empty")
            return
        }
        if (iso2.isNullOrEmpty()) {
            dismissLoading()
            ULog.i("SelectPermanentAre registerWithEmail iso2 is null or empty")
            return
        }
        // Unlike the phone path, the success callback stores an email login with loginType 0 right
        // away, without making any login request.
        userRepository.registerWithEmail(email, password, iso2,randomId,randomCode, { result ->
            ULog.i("ConfirmRegister registerWithEmail register success")
            // Kept so that loginWhenEmailRegSuccess can hand it to sendActivationEmail if the
            // server answers with 01020208.
            emailCustomerId = result?.customerId
            _registerState.postValue(
                RegisterState(
                    RegisterInfo(
                        account = email,
                        password = password,
                        loginType = "EMAIL"
                    ),
                    "register_bt_email", result?.customerId, true
                )
            )
            loginRepository.setLogin(null, email, password, loginType = 0)
        }, {
            // Branching mirrors registerWithPhone: risk-control codes lead to a retry of this
            // email registration, any other 1006 goes to commonProcessError, and any other code
            // shows the message as a snack.
            when (it?.code) {
                1006 -> {
                    // 触发风控时先完成验证，验证通过后重新注册
                    val throwable = (it?.cause as ServiceException)
                    if ("00000046" == throwable.resultCode || "01131040" == throwable.resultCode) {
                        ULog.i("register With Email 触发风控，需要进行验证。")
                        handleRiskControl(it, success = { newRandomId, newRandomCode ->
                            registerWithEmail(email, password, iso2, newRandomId, newRandomCode)
                        }, error = {
                            dismissLoading()
                            commonProcessError(it)
                        })
                    } else {
                        dismissLoading()
                        commonProcessError(it)
                    }
                }
                else -> {
                    dismissLoading()
                    it?.msg?.let { msg -> status.postValue(SnackStatus(msg, null)) }
                }
            }
        }
        )
    }

    /**
     * A request is made only when autoSendEmail is true and at least 60 seconds have passed since
     * ACTIVATE_EMAIL_TIME_STAMP. Otherwise the method dismisses loading and posts a result marked
     * true anyway, so observers move on in both cases.
     */
    fun sendActivationEmail(email: String?, customerId: String?, queryPrimary: String? = null, autoSendEmail: Boolean = true) {
        if (email.isNullOrEmpty()) {
            ULog.i("ConfirmRegister sendActivationEmail email is null or empty")
            return
        }
        //获取上一次发送邮箱的时间
        val lastActivationEmailSendTime = KVUtils.getInstance()
            .getLong("ACTIVATE_EMAIL_TIME_STAMP", 0L)
        val times = System.currentTimeMillis() - lastActivationEmailSendTime
        if (!autoSendEmail) {
            ULog.d("V3.33需求：注册不需要自动发送邮件，服务器会自动发")
        }
        // Example: with a stored 1,000,000 ms and a current 1,045,000 ms, times is 45,000, which
        // is below 60,000, so the else branch runs. At 1,060,000 ms, times is 60,000 and the email
        // is sent.
        if (times >= 60 * 1000L && autoSendEmail) {
            userRepository.sendActivationEmail(email, customerId, queryPrimary = queryPrimary,
                { result ->
                    dismissLoading()
                    status.postValue(SnackStatus(getApp().getString(R.string.ui_login_email_already_send)))
                    _sendEmailResult.postValue(SendActivationEmailResult(email, customerId, true))
                    // The timestamp is written only after the server reports success, so a failed
                    // send does not start the 60-second wait.
                    KVUtils.getInstance().put("ACTIVATE_EMAIL_TIME_STAMP", System.currentTimeMillis())
                }, {
                    dismissLoading()
                    commonProcessError(it)
                }
            )
        } else {
            dismissLoading()
            _sendEmailResult.postValue(SendActivationEmailResult(email, customerId, true))
        }
    }

    /**
     * userData!! is reached only after idToken is non-empty, and that can only hold when userData
     * is non-null.
     */
    fun socialLogin(userData: SocialUserData?, iso: String?) {
        val idToken = userData?.token
        if (idToken.isNullOrEmpty()) {
            ULog.e("socialLogin idToken is null or empty")
            dismissLoading()
            return
        }
        // Loading is shown only after the token check passes.
        showLoading()
        userRepository.socialLogin(idToken, userData!!.socialType, userData?.nickName,
            userData?.email, iso,
            userData?.thirdPartyKey, userData?.openId, null, {
                // Lansatra devices skip the IMEI or TmlDeviceSN lookup and go straight to storing
                // the user.
                if (DeviceUtil.isLansatra()) {
                    dismissLoading()
                    // The user is written through updateWithDelete on the IO dispatcher.
                    // LoginResult(true) is posted even when the returned user is null.
                    viewModelScope.launch(Dispatchers.IO) {
                        it?.let { UiDataBase.getInstance().userDao().updateWithDelete(it) }
                        _loginResult.postValue(LoginResult(true))
                    }
                } else {
                    // Other devices resolve and store the device IMEI first, and the login is
                    // reported only once the callback of getTmlDeviceSN runs.
                    getTmlDeviceSN {
                        dismissLoading()
                        viewModelScope.launch(Dispatchers.IO) {
                            it?.let { UiDataBase.getInstance().userDao().updateWithDelete(it) }
                            _loginResult.postValue(LoginResult(true))
                        }
                    }
                }
            }, {
                dismissLoading()
                commonProcessError(it)
            })
    }

    // 获取TmlDeviceSN
    fun getTmlDeviceSN(callBack: () -> Unit) {
        // A local IMEI is stored and used at once. Without one, the TmlDeviceSN is sent as both
        // the first and third argument of queryOpenDeviceImei, together with the MAC address, and
        // the IMEI it returns is stored before the callback runs.
        val imei = ImeiUtil.getImei()
        if (!imei.isNullOrEmpty()) {
            ImeiUtil.putAbstractDeviceImei(imei)
            callBack.invoke()
            return
        } else {
            val tmlDeviceSN = ImeiUtil.getTmlDeviceSN()
            if (tmlDeviceSN != null) {
                val macAddress = DeviceUtils.getMacAddress()
                userRepository.queryOpenDeviceImei(tmlDeviceSN, macAddress, tmlDeviceSN, null, {
                    ImeiUtil.putAbstractDeviceImei(it)
                    callBack.invoke()
                }, {
                    dismissLoading()
                    commonProcessError(it)
                })
            }
        }
    }

    /**
     * Runs on the IO dispatcher. If the local country query returns null or empty, it falls back
     * to queryEnterpriseConfigList and passes on that list, with null turned into an empty list.
     * Otherwise the local list is invoked straight from the background coroutine.
     */
    fun queryCountry(result: (List<EnterpriseConfigBean>) -> Unit) {
        val repository = EnterpriseConfigRepository()
        viewModelScope.launch(Dispatchers.IO) {
            val countrys = repository.queryCountry()
            ULog.d("register select country queryCountry , size = ${countrys?.size}")
            if (countrys.isNullOrEmpty()) {
                repository.queryEnterpriseConfigList({
                    result.invoke(it.orEmpty())
                })
            } else {
                result.invoke(countrys)
            }
        }
    }
}
