/*
 * Wraps the Room message DAO and the SDK's push-message query, scoped by user id. syncRemoteData
 * hands the server's messages to the caller. The caller can then store them with the insert
 * methods, prune stale ones with the delete methods, and observe them through LiveData or a paged
 * list. Apart from the paged-list wrapper, the unread-count fallback and the sync callback,
 * methods return the DAO's results unchanged.
 */
package com.ixvonia.ui.common.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import androidx.paging.PagedList
import androidx.paging.toLiveData
import com.ixvonia.log.ULog
import com.ixvonia.sdk.LansatraSDKManager
import com.ixvonia.sdk.base.BaseResponse
import com.ixvonia.sdk.client.bss.entity.response.MessageInfo
import com.ixvonia.sdk.exception.ResponseThrowable
import com.ixvonia.ui.common.base.BaseRepository
import com.ixvonia.ui.common.data.UiDataBase
import com.ixvonia.ui.common.data.message.MessageBean
import com.ixvonia.ui.common.data.user.UserBean

class MessageRepository : BaseRepository() {

    /**
     * 拉取指定用户的所有消息
     */
    fun getAllMessagePagedList(
        user: UserBean?,
        boundaryCallback: PagedList.BoundaryCallback<MessageBean>?, initialLoadKey: Int,
        invalidatedCallback: DataSource.InvalidatedCallback? = null
    ): LiveData<PagedList<MessageBean>> {
        // A null user, or one with a null userId, queries with an empty string.
        val factory =
            UiDataBase.getInstance().messageDao().queryAllMessageDataSource(user?.userId ?: "")
        // Wrapping the Room factory lets every new DataSource receive invalidatedCallback. Paging
        // asks the factory for a fresh DataSource after each invalidation, so the callback is
        // attached again each time. Pages hold 20 items, and loading starts at initialLoadKey.
        val livedata = object : DataSource.Factory<Int, MessageBean>() {
            override fun create(): DataSource<Int, MessageBean> = factory.create().also { dataSource ->
                if (invalidatedCallback != null) {
                    dataSource.addInvalidatedCallback(invalidatedCallback)
                }
            }
        }.toLiveData(20, initialLoadKey, boundaryCallback)
        return livedata
    }

    /**
     * 插入单条消息
     */
    fun insertMessage(messageBean: MessageBean): Long {
        return UiDataBase.getInstance().messageDao().insertMessage(messageBean)
    }

    /**
     * 插入消息列表
     */
    fun insertMessageList(messageList: List<MessageBean>): List<Long> {
        return UiDataBase.getInstance().messageDao().insertMessageList(messageList)
    }

    /**
     * 返回指定用户未读消息条数
     */
    fun queryUnReadMessageCount(user: UserBean?): LiveData<Int> {
        // A null or empty userId returns a MutableLiveData that is never set, so observers receive
        // no value at all rather than 0.
        if (!user?.userId.isNullOrEmpty()) {
            return UiDataBase.getInstance().messageDao().queryUnReadMessageCount(user?.userId ?: "")
        } else {
            return MutableLiveData()
        }
    }

    /**
     * 删除消息
     */
    fun deleteMessage(message: MessageBean): Int {
        return UiDataBase.getInstance().messageDao().deleteMessage(message)
    }

    /**
     * 根据消息 token 返回观察的消息信息
     */
    fun obsMessage(token: String, userId: String): LiveData<MessageBean> {
        return UiDataBase.getInstance().messageDao().obsMessage(token, userId)
    }

    /**
     * 根据消息 token 返回消息信息
     */
    fun queryMessage(token: String, userId: String): MessageBean? {
        return UiDataBase.getInstance().messageDao().queryMessage(token, userId)
    }

    /**
     * 拉去指定用户的所有目前存在 room 里面的消息
     */
    fun queryAllMessages(userId: String): List<MessageBean> {
        return UiDataBase.getInstance().messageDao().queryAllMessage(userId)
    }

    /**
     * 拉取所有未读的消息
     */
    fun queryAllUnreadMessages(): LiveData<List<MessageBean>> {
        return UiDataBase.getInstance().messageDao().queryAllMessages()
    }

    /**
     * 更新消息内容
     */
    fun updateMessage(message: MessageBean) {
        UiDataBase.getInstance().messageDao().updateMessage(message)
    }

    /**
     * 删除指定用户的不在消息列表的消息，返回删除的条数
     */
    fun deleteInvalidMessageList(userId: String, msgIdList: List<String>): Int {
        // Messages whose ids appear in msgIdList are kept for this user. The returned count is
        // whatever the DAO reports.
        return UiDataBase.getInstance().messageDao().deleteInvalidMessageList(
            userId, msgIdList
        )
    }

    /**
     * 删除指定用户在指定时间前的消息
     */
    fun deleteInvalidTimeMessage(userId: String, targetTime: Long): Int {
        return UiDataBase.getInstance().messageDao().deleteInvalidTimeMessage(userId, targetTime)
    }

    /**
     * 同步指定用户远程数据，返回同步的数据数组
     */
    fun syncRemoteData(
        accessToken: String, loginCustomerId: String,
        success: ((List<MessageInfo>) -> Unit)? = null,
        error: ((ResponseThrowable) -> Unit)? = null
    ) {
        // The success callback receives response.data. The cast to BaseResponse<List<MessageInfo>>
        // cannot check the element type at runtime, so a wrong element type only fails later,
        // where the items are used. Errors are forwarded unchanged.
        netClients.add(
            LansatraSDKManager.clientManager.bssClient.queryPushMessages(
                loginCustomerId, accessToken,
            {
                ULog.d("queryPushMessages success data:$it")
                val response = it as BaseResponse<List<MessageInfo>>
                success?.invoke(response.data)
            },
            {
                error?.invoke(it)
            })
        )
    }

}
