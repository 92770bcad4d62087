/*
 * Room entity for one row of the "banner" table, keyed by id; BannerDao replaces and reads these
 * rows by lang and position_code.
 */
package com.ixvonia.ui.common.data.banner

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity(tableName = "banner")
data class BannerBean @JvmOverloads constructor(
    @PrimaryKey
    val id: Long,
    val lang: String,
    val title: String?,
    val status: Int?,
    val mvno_code: String?,
    val channel_code: String?,
    val sequence: Int?,
    val position_code: String?,
    val org_code: String?,
    val region_code: String?,
    val res_uri: String?,
    val link_to: String?,
    val act_code: String?,
    @Ignore
    var streamNo: String? = null,
    var section_id: String? = null, //板块ID
    @Ignore
    var sensorsMap: Map<String, String>? = null, //上报神策的map
    var mid: Int = 0 //模块ID
)
