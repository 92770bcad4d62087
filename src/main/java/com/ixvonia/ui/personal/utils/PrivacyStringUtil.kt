/*
 * Masks phone numbers and email addresses for display, leaving only a few characters visible. Any
 * exception while masking, such as an index out of range, is caught and turned into an empty
 * string.
 */
package com.ixvonia.ui.personal.utils

object PrivacyStringUtil {

    /**
     * 国际地区手机号脱敏
     */
    fun getPrivacyPhone(countryCode: String?, phone: String): String {
        try {
            // Numbers of four characters or fewer give an empty string, so the substrings below
            // always have room.
            if (phone.length <= 4){
                return ""
            }
            // Known codes have their own pattern and leave out the country code, e.g. 852 with
            // "91234567" gives "91****67", and 886 with "0912345678" gives "09*****678". Other
            // codes fall through.
            when (countryCode) {
                "86" -> {
                    val substring = phone.substring(phone.length - 4, phone.length)
                    return "*******$substring"
                }
                "852"-> {
                    val substring1 = phone.substring(0,2)
                    val substring2 = phone.substring(phone.length - 2, phone.length)
                    return "$substring1****$substring2"
                }
                "853"-> {
                    val substring1 = phone.substring(0,2)
                    val substring2 = phone.substring(phone.length - 2, phone.length)
                    return "$substring1****$substring2"
                }
                "886" -> {
                    return StringBuilder().apply {
                        append(phone.substring(0,2))
                        if (phone.startsWith("0")){
                            append("*****")
                        }else{
                            append("****")
                        }
                        append(phone.substring(phone.length - 3, phone.length))
                    }.toString()
                }
            }
            // For other codes, every character except the last four becomes '*', and a non-empty
            // country code is put in front with no separator, e.g. "44" and "7700900123" give
            // "44******0123".
            val phonePrivacy = phone.toCharArray()
            for (i in 0 until phonePrivacy.size-4) {
                phonePrivacy[i] = '*'
            }
            if(countryCode.isNullOrEmpty()){
                return String(phonePrivacy)
            }
            return countryCode + String(phonePrivacy)
        }catch (e:Exception){
            return ""
        }
    }

    /**
     * 邮箱脱敏
     */
    fun getPrivacyEmail(email: String): String {
        try {
            val split: List<String> = email.split("@")
            if (split[0].length < 3){
                return "**@${split[1]}"
            }
            val beginStr=split[0].substring(0, 3)
            return "$beginStr***@${split[1]}"
        }catch (e:Exception){
            return ""
        }
    }

}
