/*
 * FlowParser strips every square bracket and splits on commas, so "[a,b]" becomes ["a","b"]; null
 * or empty input returns null.
 */
package com.ixvonia.refact.flow

import android.text.TextUtils

object FlowParser {
    fun parseIfNameArrayBytes(strFlow: String?): List<String>?{
        if (!TextUtils.isEmpty(strFlow)) {
            val strFlowsNew = strFlow!!.replace("[","").replace("]","")
            return strFlowsNew.split(",")
        }
        return null
    }
}
