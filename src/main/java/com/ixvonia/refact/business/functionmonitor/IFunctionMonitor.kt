/*
 * Callbacks a monitor gets around each wrapped call, plus a state reset.
 */
package com.ixvonia.refact.business.functionmonitor

interface IFunctionMonitor {
    fun funStart(funName:String,time:Long,vararg args:Any)
    fun funEnd(funName:String,time:Long,vararg args:Any)
    fun reset()
}
