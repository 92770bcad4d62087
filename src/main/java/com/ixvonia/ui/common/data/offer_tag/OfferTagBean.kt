/*
 * Room entity, also Parcelable, storing one tag category for one language together with its tag
 * values.
 */
package com.ixvonia.ui.common.data.offer_tag

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.ixvonia.sdk.client.bss.entity.response.OfferTag
import kotlinx.parcelize.Parcelize

/**
 * Leave mid null so Room generates it on insert.
 */
@Parcelize
@Entity(tableName = "offer_tag")
data class OfferTagBean(
    @PrimaryKey(autoGenerate = true)
    val mid: Int? = null,
    val lang: String,
    //标签分类key
    val tagKey: String?,
    //标签分类名称
    val tagName: String?,
    val tagValueList: List<OfferTag.TagValue>?
):Parcelable
