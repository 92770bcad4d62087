package com.ixvonia.ui.main.web_mall.bean

import java.util.HashMap

/**
 * UI to 官网参数管理
 */
data class WebMallInfoBean(
        val mcc:String?,
        val mccFlag:String?,
        val areaType:Int = -1,  // 地区
        val terminalType:String? , // 设备终端
        val countryName:String?,   //国家名
        val isLansatra:Boolean = false,
        val channel:String?,
        val params: HashMap<String,Any?>?
)
