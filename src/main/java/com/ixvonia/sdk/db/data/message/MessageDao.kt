/*
 * Room queries over MessageBean rows, mostly scoped to one customerId, with soft deletion through
 * the isDelete flag and hard deletes for pruning. Inserts replace any row with the same token.
 * LiveData and paging results update when the table changes, while List and nullable returns give
 * a single snapshot.
 */
package com.ixvonia.sdk.db.data.message

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface MessageDao {

    /**
     * REPLACE removes the row holding the same token, then writes this one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertMessage(message: MessageBean): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertMessageList(messageList: List<MessageBean>): List<Long>

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateMessage(message: MessageBean)

    @Delete
    fun deleteMessage(message: MessageBean): Int

    /**
     * This query has no customerId filter, so it matches messages of every owner. A null isDelete
     * counts as not deleted.
     */
    @Query("select * from MessageBean where (isDelete is null OR isDelete = :isDelete) AND isRead = :isRead ORDER BY createTime DESC")
    fun queryAllMessages(isDelete: Boolean = false, isRead: Boolean = false): LiveData<List<MessageBean>>

    /**
     * Ordering by isRead puts unread rows first (false is stored as 0), newest first within each
     * group. With the default limit, at most three rows come back. Unlike other queries here, a
     * null isDelete does not match.
     */
    @Query("select * from MessageBean where customerId = :customerId AND isDelete = :isDelete order by isRead,createTime DESC limit :limited ")
    fun queryNewMessages(
        isDelete: Boolean = false,
        customerId: String,
        limited: Int = 3
    ): LiveData<List<MessageBean>>

    /**
     * Returns rows whatever their isDelete value.
     */
    @Query("select * from MessageBean where customerId = :customerId")
    fun queryAllMessage(customerId: String): List<MessageBean>?

    @Query("select * from MessageBean where customerId = :customerId AND (isDelete is null OR isDelete = :isDelete) ORDER BY createTime DESC")
    fun queryAllMessageDataSource(customerId: String, isDelete: Boolean = false): DataSource.Factory<Int, MessageBean>

    @Query("select * from MessageBean where token = :token AND customerId = :customerId")
    fun queryMessage(token: String, customerId: String): MessageBean?

    @Query("UPDATE MessageBean set isRead = :isRead where token = :messageId")
    fun updateMessageToRead(messageId: String, isRead: Boolean = true)

    /**
     * Soft delete: the row stays, and queries that filter on isDelete skip it. It matches by token
     * alone, across customers.
     */
    @Query("UPDATE MessageBean set isDelete = :isDelete where token = :messageId")
    fun updateMessageToDelete(messageId: String, isDelete: Boolean = true)

    @Query("select * from MessageBean where token = :token AND customerId = :customerId")
    fun obsMessage(token: String, customerId: String): LiveData<MessageBean>

    @Query("select * from MessageBean where customerId = :customId AND (isDelete is null OR isDelete = :isDelete)")
    fun queryMessageList(customId: String, isDelete: Boolean = false): List<MessageBean>

    @Query("select * from MessageBean where messageType = :messageType AND customerId = :customId AND (isDelete is null OR isDelete = :isDelete)")
    fun queryMessageListByMessageType(
        customId: String,
        messageType: Int = 4,
        isDelete: Boolean = false
    ): List<MessageBean>

    /**
     * Because token is the primary key, this returns at most one row.
     */
    @Query("select * from MessageBean where token = :token AND customerId = :customId AND (isDelete is null OR isDelete = :isDelete)")
    fun queryMessageList(token: String, customId: String, isDelete: Boolean = false): List<MessageBean>

    @Query("select count(*) from MessageBean where isRead = 0 AND customerId = :customId AND (isDelete is null OR isDelete = :isDelete)")
    fun queryUnReadMessageCount(customId: String, isDelete: Boolean = false): LiveData<Int>

    // 删除超过30天的消息
    @Query("DELETE from MessageBean where customerId =:customId AND (:targetTime - createTime > 2592000000)")
    fun deleteInvalidTimeMessage(customId: String, targetTime: Long): Int

    /**
     * Hard-deletes each of this customer's rows whose token is absent from msgIdList.
     */
    @Query("DELETE from MessageBean where customerId =:customId AND token NOT IN (:msgIdList)")
    fun deleteInvalidMessageList(customId: String, msgIdList: List<String>): Int
}
