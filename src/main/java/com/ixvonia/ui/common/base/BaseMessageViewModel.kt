/*
 * Pulls push messages from the server into the local database for a logged-in user who is not a
 * guest. It first asks receiveNotifyAndEmailRepository for the user's push switch, and calls
 * messageRepository.syncRemoteData only when that switch reads "1". Messages from the last 30 days
 * that are not stored yet are inserted, and local messages older than that cutoff are cleared. The
 * shared getting flag lets only one sync run at a time, and handleCompleted resets it on every
 * callback path.
 */
package com.ixvonia.ui.common.base

import androidx.lifecycle.viewModelScope
import com.ixvonia.log.ULog
import com.ixvonia.sdk.client.bss.entity.response.ReceivePushMessageSwitch
import com.ixvonia.ui.common.data.message.MessageBean
import com.ixvonia.ui.common.repository.MessageRepository
import com.ixvonia.ui.common.repository.ReceiveNotifyAndEmailRepository
import com.ixvonia.ui.common.repository.UserRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 继承该ViewModel后，在初始化后，调用 syncRemotePushData() 从服务端同步一次消息到本地数据库
 */
abstract class BaseMessageViewModel: BaseViewModel() {
    protected val userRepository = UserRepository()
    protected val messageRepository = MessageRepository()
    protected val receiveNotifyAndEmailRepository = ReceiveNotifyAndEmailRepository()

    /**
     * TIME_30_DAY is 30 × 24 × 60 × 60 × 1000 = 2,592,000,000 ms. getting lives in the companion,
     * so every instance of every subclass shares it.
     */
    companion object {
        /**
         * 30天的毫秒数，早于该时间的消息不同步，并从本地数据库中删除。
         */
        const val TIME_30_DAY: Long = 30 * 24 * 60 * 60 * 1000L

        /**
         * 是否正在获取消息
         */
        var getting: Boolean = false
    }


    /**
     * 从服务器上将数据下载下来
     */
    fun syncRemotePushData(
        displayLoading: Boolean = false
    ) {
        viewModelScope.launch {
            // Guest sessions return here before getting is set, so there is no flag to reset.
            if (MyApplication.instance.myBackgroundManager.isGuestLogin()) return@launch

            // Reads the user off the main thread; a null user ends the coroutine without syncing.
            val user = withContext(Dispatchers.Default) {
                userRepository.user()
            }

            if (user != null) {
                // A call made while a sync is pending only logs and returns; it does not queue
                // another sync.
                if (getting) {
                    ULog.d("正在获取消息数据...")
                    return@launch
                }
                // Once this is set, each outcome must reach handleCompleted to clear it.
                getting = true

                if(displayLoading) showLoading()

                receiveNotifyAndEmailRepository.queryReceiveNotifyAndEmailSwitchStatus(
                    userId = user.userId,
                    accessToken = user.accessToken?:"",
                    success = {
                        val switch = (it as ReceivePushMessageSwitch?)
                        if(switch?.receivePushMessage == "1") {
                            // Runs the sync in a new viewModelScope coroutine, so clearing the
                            // ViewModel cancels it.
                            viewModelScope.launch {
                                messageRepository.syncRemoteData( // 同步数据
                                    accessToken = user.accessToken ?: "",
                                    loginCustomerId = user.userId,
                                    success = { list ->
                                        val minTime =
                                            System.currentTimeMillis() - TIME_30_DAY // 30天前的时间

                                        val needDeleteIds = ArrayList<String>()

                                        var count = 0
                                        var add = 0

                                        list?.forEach {

                                            // Keeps messages that have an id and were pushed at or
                                            // after minTime; a null pushTime counts as minTime, so
                                            // the message is kept. With now = 3,000,000,000,
                                            // minTime is 408,000,000, and a message at 400,000,000
                                            // is dropped.
                                            if (it.msgId != null && (it.pushTime ?: minTime) >= minTime) {
                                                // Null text becomes "", a null pushTime becomes now
                                                // and a null messageType becomes 3.
                                                val message = MessageBean(
                                                    title = it.title ?: "",
                                                    content = it.content ?: "",
                                                    createTime = it.pushTime ?: System.currentTimeMillis(),
                                                    token = it.msgId ?: "",
                                                    messageType = it.messageType?.toInt() ?: 3,
                                                    customerId = user.userId,
                                                    url = it.url ?: ""
                                                )
                                                count++

                                                needDeleteIds.add(message.token)

                                                viewModelScope.launch(Dispatchers.IO) {
                                                    // Inserts only when the user has no stored message
                                                    // with this token, so syncing the same list twice
                                                    // adds nothing.
                                                    if (messageRepository.queryMessage(message.token, user.userId) == null) {
                                                        add++
                                                        ULog.d("从服务端获取新增的消息：$message")
                                                        messageRepository.insertMessage(message)
                                                    }
                                                }
                                            }
                                        }

                                        ULog.d("从服务端获取消息总数：$count, 本地新增数：$add")

                                        viewModelScope.launch(Dispatchers.IO) {
                                            // Passes minTime, so the local cleanup for this user
                                            // uses the same cutoff as the filter above.
                                            messageRepository.deleteInvalidTimeMessage(
                                                user.userId,
                                                minTime
                                            )
                                        }
                                        handleCompleted(displayLoading)
                                    },
                                    error = {
                                        handleCompleted(displayLoading)
                                    }
                                )
                            }
                        } else {
                            // Any switch value other than "1", including a null switch, ends
                            // without syncing.
                            handleCompleted(displayLoading)
                        }
                    },
                    error = {

                        handleCompleted(displayLoading)
                    }
                )

            }
        }
    }

    /**
     * Every exit path runs this. It hides the loading dialog only if one was shown, then frees
     * getting for the next sync.
     */
    private fun handleCompleted(displayLoading: Boolean) {
        if(displayLoading) dismissLoading()
        getting = false
    }
}
