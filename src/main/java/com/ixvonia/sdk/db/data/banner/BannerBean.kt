/*
 * Room entity for the banners table, keyed by id together with lang so each banner is stored once
 * per language; BannerDao reads rows by lang and position_code, keeping status 1.
 */
package com.ixvonia.sdk.db.data.banner

import androidx.room.Entity

@Entity(
    tableName = "banners",
    primaryKeys = ["id", "lang"]
)
data class BannerBean(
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
    var streamNo: String? = null,
    var section_id: String? = null,
    var sensorsMap: Map<String, String>? = null,
    var mid: Int = 0,
)
