/*
 * Room entity for one message in tab_message, keyed by token alone; read and deleted state are
 * kept as flags on the row, and the DAO queries filter on them.
 */
package com.ixvonia.ui.common.data.message

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Property and column names differ for isRead (column isReady) and customerId (column customId),
 * so SQL must use the column names.
 */
@Entity(tableName = "tab_message")
data class MessageBean(

    @ColumnInfo(name = "title") var title: String,              //消息标题
    @ColumnInfo(name = "content") var content: String,          //消息内容
    @ColumnInfo(name = "createTime") var createTime: Long,      //下发时间
    @PrimaryKey @ColumnInfo(name = "token") var token: String,

    @ColumnInfo(name = "messageType") var messageType: Int,     //消息类型
    @ColumnInfo(name = "ext") var ext: String = "",             //具体消息

    @ColumnInfo(name = "isReady") var isRead: Boolean = false,  //是否已读
    @ColumnInfo(name = "customId") var customerId: String = "", //用户ID
    @ColumnInfo(name = "url") var url: String? = null,
    @ColumnInfo(name = "isDelete") var isDelete:Boolean ? = false
)
