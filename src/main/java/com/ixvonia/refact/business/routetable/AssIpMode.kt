/*
 * Holds integer codes for server environments and maps a code to its name; an unlisted code such
 * as 104 yields "unknown ipMode=104".
 */
package com.ixvonia.refact.business.routetable

object AssIpMode {
    const val BUSINESS = 100 //商业环境
    const val SAAS2 = 101 //SaaS2环境
    const val SAAS3 = 102 //Saas3环境
    const val FACTORY = 103 //工厂环境
    const val DEVELOP = 105 //开发环境

    fun ipModeToString(ipMode:Int):String{
        return when (ipMode) {
            BUSINESS -> "BUSINESS"
            SAAS2 -> "SAAS2"
            SAAS3 -> "SAAS3"
            FACTORY -> "FACTORY"
            DEVELOP -> "DEVELOP"
            else -> "unknown ipMode=$ipMode"
        }
    }
}
