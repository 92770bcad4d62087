/*
 * Returns the entry for a language tag, else the "en-US" entry; a null map gives "".
 */
package com.ixvonia.sdk.utils

object Language2BUtils {
    fun convertLanguage(language: String, data: Map<String, String>?): String?{
        if(data==null) return ""
        if(data.containsKey(language)){
            return data[language]
        }else{
            return data["en-US"]
        }
    }
}
