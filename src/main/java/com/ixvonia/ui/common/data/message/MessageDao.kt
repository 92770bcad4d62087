/*
 * Room access to tab_message: per-user lookups by token, reads filtered by the delete and read
 * flags as lists, LiveData or a paging factory, inserts that replace on a token clash, and
 * cleanups by token set or age.
 */
package com.ixvonia.ui.common.data.message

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

    @Query("SELECT * FROM tab_message WHERE token = :token AND customId = :customerId")
    fun queryMessage(token: String, customerId: String): MessageBean

    @Query("SELECT * FROM tab_message WHERE token = :token AND customId = :customId AND isDelete = :isDelete")
    fun queryMessageList(token: String, customId: String, isDelete: Boolean = false): List<MessageBean>

    /**
     * Not filtered by user, so with the defaults it returns every customer's undeleted, unread
     * messages.
     */
    @Query("SELECT * FROM tab_message WHERE isDelete = :isDelete AND isReady = :isRead")
    fun queryAllMessages(isDelete: Boolean = false, isRead: Boolean = false): LiveData<List<MessageBean>>

    @Query("SELECT * FROM tab_message WHERE customId = :customerId")
    fun queryAllMessage(customerId: String): List<MessageBean>

    /**
     * Newest first, as a paging source.
     */
    @Query("SELECT * FROM tab_message WHERE customId = :customerId AND isDelete = :isDelete ORDER BY createTime DESC")
    fun queryAllMessageDataSource(customerId: String, isDelete: Boolean = false): DataSource.Factory<Int, MessageBean>

    /**
     * Since token is the primary key, re-inserting a known token overwrites the whole row, so
     * isRead and isDelete take the new bean's values.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertMessage(message: MessageBean): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertMessageList(messageList: List<MessageBean>): List<Long>

    /**
     * Matches by token and returns the number of rows removed.
     */
    @Delete
    fun deleteMessage(message: MessageBean): Int

    /**
     * 清除指定用户的无效消息
     */
    @Query("DELETE FROM tab_message WHERE customId = :customId AND token not in (:msgIdList)")
    fun deleteInvalidMessageList(customId: String, msgIdList: List<String>): Int

    /**
     * 清除指定用户在指定时间戳之前的无效消息
     */
    @Query("DELETE FROM tab_message WHERE customId = :customId AND createTime < :targetTime")
    fun deleteInvalidTimeMessage(customId: String, targetTime:Long): Int

    /**
     * 指定用户未读消息
     */
    @Query("SELECT COUNT(*) FROM tab_message WHERE isReady = 0 AND isDelete = :isDelete AND customId = :customId")
    fun queryUnReadMessageCount(customId: String, isDelete: Boolean = false): LiveData<Int>

    /**
     * Matches the row by token and overwrites every column.
     */
    @Update
    fun updateMessage(message: MessageBean)

    /**
     * Emits again whenever tab_message changes.
     */
    @Query("SELECT * FROM tab_message WHERE token = :token AND customId = :customerId")
    fun obsMessage(token: String, customerId: String): LiveData<MessageBean>
}
