/*
 * Backs a debug screen by writing randomly generated messages into local storage, simulating
 * new-message arrivals, calling user login and offline-info requests, and running an RSA
 * public-key decryption over embedded data. The message generators each run in a GlobalScope
 * coroutine. They read the current user row for the customer id, build MessageBean objects with a
 * random category 0..3, insert them through messageRepository, and can post a SnackStatus on the
 * inherited status LiveData. Errors from repository callbacks are passed to commonProcessError
 * from BaseViewModel. None of the public methods depends on another having been called first.
 */
package com.ixvonia.ui.personal.debug

import android.util.Log
import androidx.core.text.HtmlCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.switchMap
import com.ixvonia.log.ULog
import com.ixvonia.sdk.uservice.utils.ConfigUtils
import com.ixvonia.sdk.utils.ActivityUtils
import com.ixvonia.sdk.utils.DeviceUtils
import com.ixvonia.sdk.utils.EncodeUtils
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.base.view_status.SnackStatus
import com.ixvonia.ui.common.data.UiDataBase
import com.ixvonia.ui.common.data.message.MessageBean
import com.ixvonia.ui.common.manager.notification.NotificationManager
import com.ixvonia.ui.common.manager.notification.NotificationReceiver
import com.ixvonia.ui.common.repository.MessageRepository
import com.ixvonia.ui.common.repository.PersonalRepository
import com.ixvonia.ui.common.repository.RedPointRepository
import com.ixvonia.ui.common.repository.UserRepository
import java.security.KeyFactory
import java.security.spec.X509EncodedKeySpec
import java.util.UUID
import javax.crypto.Cipher
import kotlin.random.Random
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class DebugViewModel : BaseViewModel() {
    /**
     * 用户数据仓库
     */
    val userRepository = UserRepository()
    val messageRepository = MessageRepository()
    val redPointRepository = RedPointRepository()
    val personalRepository = PersonalRepository()

    /**
     * 查询未读消息数量
     */
    val queryUnReadMessageCount: LiveData<Int> =
        userRepository.userLiveData().switchMap {
            // Each time the user LiveData emits, switchMap drops the previous count source and
            // observes the unread count for the new user value.
            messageRepository.queryUnReadMessageCount(it)
        }

    /**
     * 模拟产生数据
     */
    fun analogMessageDataOrigin() {
        // Builds 101 messages, because 0..100 is inclusive. Random.nextInt(0, 4) yields 0 to 3,
        // and 3 falls to the else label. Content is the label plus a random long below the current
        // time. The timestamp is now plus up to 20*24*60*60*1000 = 1,728,000,000 ms (20 days).
        GlobalScope.launch {
            // The user row can be absent, in which case customerId becomes an empty string.
            val userBean = UiDataBase.getInstance().userDao().query()
            val list = arrayListOf<MessageBean>()
            for (index in 0..100) {
                val type = Random.nextInt(0, 4)
                val messageType = when (type) {
                    0 -> "业务通知"
                    1 -> "系统通知"
                    2 -> "活动通知"
                    else -> "其它消息"
                }
                list.add(
                    MessageBean(
                        messageType,
                        messageType + Random.nextLong(0, System.currentTimeMillis()),
                        System.currentTimeMillis() + Random.nextLong(0, 20 * 24 * 60 * 60 * 1000),
                        UUID.randomUUID().toString(),
                        type,
                        customerId = userBean?.userId ?: "",
                        url = if (type == 2) {
                            "https://www.baidu.com"
                        } else {
                            "https://www.taobao.com"
                        }
                    )
                )
            }
            // The whole batch is inserted once, after the loop finishes, rather than per message.
            messageRepository.insertMessageList(list)
        }
    }

    /**
     * 模拟产生数据
     */
    fun analogMessageData() {
        GlobalScope.launch {
            val userBean = UiDataBase.getInstance().userDao().query()
            val list = arrayListOf<MessageBean>()
            // 0..1 is inclusive, so exactly two messages are produced, all with the same HTML
            // notice as content.
            for (index in 0..1) {
                val type = Random.nextInt(0, 4)
                val messageType = when (type) {
                    0 -> "业务通知"
                    1 -> "系统通知"
                    2 -> "活动通知"
                    else -> "其它消息"
                }
                val content =
                    "1.省内(行程卡只有省内)到达的旅客直接出站。<br />\n" +
                            "2.中高风险地区所在区县(直辖市的乡镇或街道)来返人员，居家隔离7天。<br />\n" +
                            "3.对有疫情省份(除中高风险地区所在区县)来返人员，实施3天2检(3日内进行2次核酸检测，间隔在24小时以上)。<br />\n" +
                            "<div>\n" +
                            "\t<br />\n" +
                            "</div>"
                // HTML entities are decoded first, then fromHtml in legacy mode parses the tags
                // and toString keeps only the text, so br tags become line breaks and the markup
                // is removed.
                val contentStr = HtmlCompat.fromHtml(
                    EncodeUtils.htmlDecode2String(content),
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                ).toString()

                list.add(
                    MessageBean(
                        messageType,
                        contentStr,
                        System.currentTimeMillis() + Random.nextLong(
                            0,
                            20 * 24 * 60 * 60 * 1000
                        ),
                        UUID.randomUUID().toString(),
                        type,
                        customerId = userBean?.userId ?: "",
                        url = if (type == 2) {
                            "https://www.baidu.com"
                        } else {
                            "https://www.taobao.com"
                        }
                    )
                )
            }
            messageRepository.insertMessageList(list)
        }
    }

    fun sendNewMessageOrigin() {
        GlobalScope.launch {
            val userBean = UiDataBase.getInstance().userDao().query()
            val type = Random.nextInt(0, 4)
            val messageType = when (type) {
                0 -> "业务通知"
                1 -> "系统通知"
                2 -> "活动通知"
                else -> "其它消息"
            }
            // The id is a numeric string between now+1000 ms and now+20 days. Two calls in the
            // same millisecond could still produce the same id.
            val id = "${System.currentTimeMillis() + Random.nextLong(1000, 20 * 24 * 60 * 60 * 1000)}"
            val message = MessageBean(
                messageType,
                messageType + Random.nextLong(0, System.currentTimeMillis()),
                System.currentTimeMillis() + Random.nextLong(0, 20 * 24 * 60 * 60 * 1000),
                id,
                type,
                customerId = userBean?.userId ?: "",
                url = if (type == 2) {
                    "https://www.baidu.com"
                } else {
                    "https://www.taobao.com"
                }
            )
            // The message is stored before the status is posted. postValue is used because this
            // runs on a coroutine thread. Here the notification call sits inside the lambda handed
            // to SnackStatus instead of being made directly.
            messageRepository.insertMessage(message)
            status.postValue(SnackStatus("收到新的消息") {
                NotificationManager.sendNewMessageNotification(
                    id,
                    message,
                    NotificationReceiver::class.java,
                    false
                )
            })
        }
    }

    fun sendNewMessage() {
        GlobalScope.launch {
            val userBean = UiDataBase.getInstance().userDao().query()
            val type = Random.nextInt(0, 4)
            val messageType = when (type) {
                0 -> "业务通知"
                1 -> "系统通知"
                2 -> "活动通知"
                else -> "其它消息"
            }
            val content = "aa1.省内(行程卡只有省内)到达的旅客直接出站。<br />" +
                    "2.中高风险地区所在区县(直辖市的乡镇或街道)来返人员，居家隔离7天。<br />" +
                    "3.对有疫情省份(除中高风险地区所在区县)来返人员，实施3天2检(3日内进行2次核酸检测，间隔在24小时以上)。"
            val contentStr =
                HtmlCompat.fromHtml(
                    EncodeUtils.htmlDecode2String(content),
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                ).toString()
            val id = "${System.currentTimeMillis() + Random.nextLong(1000, 20 * 24 * 60 * 60 * 1000)}"
            // The timestamp is a fixed constant instead of a random offset, so every message from
            // this method carries the same time.
            val message = MessageBean(
                messageType,
                contentStr,
                1658481765000,
                id,
                type,
                customerId = userBean?.userId ?: "",
                url = if (type == 2) {
                    "https://www.baidu.com"
                } else {
                    "https://www.taobao.com"
                }
            )
            messageRepository.insertMessage(message)
            // The notification is sent directly after insertion, and the SnackStatus that follows
            // gets an empty action.
            NotificationManager.sendNewMessageNotification(
                id,
                message,
                NotificationReceiver::class.java,
                false
            )
            status.postValue(SnackStatus("收到新的消息") {
            })
        }
    }

    fun insideLogin() {
        // The MAC address and device id are read only to appear in the success log line.
        val mac = DeviceUtils.getMacAddress()
        val imei = ConfigUtils.getDeviceId()
        // On success the result is logged together with the device values. On failure the error is
        // logged and then handed to commonProcessError.
        userRepository.getNoNetworkInfo({
            Log.d("insideLogin", "imei = $imei , mac = $mac , result = $it")
        }, {
            Log.e("insideLogin", "error = $it")
            commonProcessError(it)
        })
    }

    fun testLogin() {
        // Issues a login with fixed credentials and flags, logs the result and routes failures to
        // commonProcessError. The decryption below runs right after this call is made, not inside
        // its callback.
        userRepository.login(null, "tester@mail.example", "<PASSWORD>", null, null, 0, null, null, null, false, {
            ULog.i("testEuropeLogin result = $it")
        }) {
            commonProcessError(it)
        }
        // The key bytes are passed to decryptByPubKey, which reads them as an X.509 encoded RSA
        // public key. The data is passed as the ciphertext.
        val key = EncodeUtils.base64Decode(
            "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDThrPC6Fz3mQcTx6piMKB5gPSeRTGRnlZEn4RCyPdPIVnXGexzSGa3OiqPpgElRAwhuIwKgJusdgpO+zLqJQUIZREHmwhN+y5b30S1TsK7xN2NBXPTNZjSjEpFktJhnP8Dm4GLXzm0Wg/j80iGi4MEXD1XzZ0FYU9fSdlrTiWE5wIDAQAB"
        )
        val data = EncodeUtils.base64Decode(
            "CyP1L+hohhlA2x2PbrG+u1lk1DXyHB/S+50HSdryQVrsL8s+wdhwaC9dDvVLqRhpU9mzaA/uT70D\n" +
                    "EKRP96DbCZ/R9zWzDwBCx9Jrdt3nePT/zzdLAHRQKkrrrwSErHDF1mkkJ4IsGT6H6o/y2h9JDVUl\n" +
                    "EBaWvysvIC98yfv9vfM=\n"
        )
        decryptByPubKey(key, data)
    }

    /**
     * 用公钥解密
     */
    private fun decryptByPubKey(publicKeyByte: ByteArray?, encryptData: ByteArray?): ByteArray? {
        // Any failure, including null inputs, a malformed key or a ciphertext the cipher rejects,
        // is caught and logged, and the method returns null.
        try {
            val keyFactory = KeyFactory.getInstance("RSA")
            keyFactory.generatePublic(X509EncodedKeySpec(publicKeyByte)).let { publicKey ->
                return Cipher.getInstance(keyFactory.algorithm).run {
                    init(Cipher.DECRYPT_MODE, publicKey)
                    doFinal(encryptData)
                }
            }
        } catch (e: Exception) {
            ULog.d("PersonalRepository", "decryptByPubKey error ,error = $e")
            e.printStackTrace()
        }
        return null
    }

    /**
     * Produces two lowercase hex characters per byte.
     */
    fun byteToHexString(bytes: ByteArray): String {
        val sb = StringBuffer()
        for (value in bytes) {
            val temp = Integer.toHexString(value.toInt())
            // Negative bytes sign-extend to eight hex digits, so the last two are kept. For
            // example, byte -100 becomes "ffffff9c" and then "9c". Non-negative bytes yield one or
            // two digits, and a single digit is zero-padded, so 10 becomes "a" and then "0a".
            if (temp.length > 3) {
                sb.append(temp.substring(6))
            } else if (temp.length < 2) {
                sb.append("0$temp")
            } else {
                sb.append(temp)
            }
        }
        return sb.toString()
    }

    /**
     * Same request as insideLogin, but it logs only the result or the error through ULog, with no
     * device fields.
     */
    fun getNoNetworkInfo() {
        userRepository.getNoNetworkInfo({
            ULog.i("noNetInfo = $it")
        }, {
            ULog.e("error = $it")
            commonProcessError(it)
        })
    }

    fun testDecrypt() {
        // Despite its name, this only opens DebugWebActivity and performs no decryption here.
        ActivityUtils.startActivity(DebugWebActivity::class.java)
    }

    override fun start() {
    }
}
