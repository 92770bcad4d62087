/*
 * Mutable bundle for one adapter call: URL, params, headers, upload files, download target
 * options, an optional prebuilt body and its configurator.
 */
package com.ixvonia.net.adapter

import com.ixvonia.net.config.BaseNetConfigurator
import com.ixvonia.net.data.bean.UpLoadBean
import okhttp3.RequestBody

data class NetAdapterData(
    var url:String?,
    var params:HashMap<String,Any>?,
    var headers:HashMap<String,Any>?,
    var files:ArrayList<UpLoadBean>?,
    var downloadDir:String?,
    var downloadName:String?,
    var dealSameName:Boolean?,
    var body: RequestBody?=null,
    var netConfigurator:BaseNetConfigurator?
)
