package com.ixvonia.sdk.client.update.entity

/**
 * Holds the response values as raw strings; any field is null when its key was absent.
 */
data class Update(
        //update-需要更新  none-不需要更新
        val UDP: String?,
        //当前apk的版本
        val VER: String?,
        // 升级类型 1-强制更新  2-更新蒙板  3-一般 4-重定向
        val MDVALUE: String?,
        // 更细log
        val DESC: String?,
        // apk大小
        val SIZE: String?,
        // 下载的路径apk路径
        val FTP: String?)
