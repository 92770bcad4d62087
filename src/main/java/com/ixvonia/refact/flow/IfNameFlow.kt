/*
 * Declares per-interface queries for received and sent byte counts and byte strings for interfaces
 * and uids, and a setter for which uids to read.
 */
package com.ixvonia.refact.flow

interface IfNameFlow{
    fun getIfNameRxBytes(ifName : String) : Long
    fun getIfNameTxBytes(ifName: String) : Long
    fun getIfNameArrayBytes(ifName : String):String
    fun getUidsArrayBytes(ifName : String):String
    fun getAllUidArrayBytes(ifName: String): String
    fun setReadBytesUids(ifName : String,strUids : String)
}
