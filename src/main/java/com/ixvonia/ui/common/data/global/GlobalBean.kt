package com.ixvonia.ui.common.data.global

import androidx.room.Entity
import androidx.room.Ignore

/*
 * Global配置项实体类
 * @param sensorsMap   神策
* */
@Entity(primaryKeys = ["location"])
data class GlobalBean(
    val location: String,
    var countryName: String?=null,
    @Ignore
    var sensorsMap: MutableMap<String,String>?=null,
    var section_id: String?=null,
    var streamNo: String?=null
){
    /**
     * Room skips this constructor and builds rows through the one below it; callers here get
     * countryName left null.
     */
    @Ignore
    constructor(
        location: String,
        sensorsMap: MutableMap<String, String>? = null,
        section_id: String? = null,
        streamNo: String? = null
    ): this(location ,null,sensorsMap,section_id,streamNo)

    // The constructor Room reads rows through: the columns only, sensorsMap left null.
    constructor(location: String, countryName: String?, section_id: String?, streamNo: String?) :
        this(location, countryName, null, section_id, streamNo)
}
