/*
 * Declares a logging contract with one method per fixed severity plus a generic method that takes
 * a numeric level.
 */
package com.ixvonia.refact.business.log.logprint

interface ILogPrint {
    fun logv(tag:String, msg:String)
    fun logi(tag:String, msg:String)
    fun logc(tag:String, msg:String)
    fun logw(tag:String, msg:String)
    fun loge(tag:String, msg:String)
    fun logk(tag:String, msg:String)
    fun logd(tag:String, msg:String)
    fun log(tag:String, msg: String, level:Int)
}
