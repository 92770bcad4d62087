/*
 * Holds an app configuration as value objects: five properties, each typed by a same-named data
 * class nested in the companion object, with no logic beyond generated data-class members.
 */
package com.ixvonia.sdk.client.mid.entity

data class AppConfigEntity(
    val LANGUAGE: AppConfigEntity.Companion.LANGUAGE,
    val PAYMENT1: AppConfigEntity.Companion.PAYMENT1,
    val ONLINESERVICE: AppConfigEntity.Companion.ONLINESERVICE,
    val SWITCH: AppConfigEntity.Companion.SWITCH,
    val THEME: AppConfigEntity.Companion.THEME
){
    companion object {
        /**
         * LANGUAGE and PAYMENT1 each wrap exactly one entry, not a list.
         */
        data class LANGUAGE(
            val LANGUAGEKEY: LANGUAGEKEY
        )

        data class LANGUAGEKEY(
            val LanguageKey: String,
            val showName: String
        )

        data class PAYMENT1(
            val PAYMENTKEY: PAYMENTKEY
        )

        data class PAYMENTKEY(
            val iconUrl: String,
            val type: String,
            val title: String,
            val subTitle : String
        )

        data class ONLINESERVICE(
            val domain: String,
            val appKey: String,
            val appId : String
        )

        /**
         * Each flag is a String, so callers compare text rather than test a Boolean.
         */
        data class SWITCH(
            val PAYG: String,
            val COUPON: String,
            val BALANCE: String,
            val ORDERMANAGER:String,
            val TOPUPHISTORY:String
        )

        /**
         * Colors are kept as unparsed strings.
         */
        data class THEME(
            val color: String,
            val gradientStartColor: String,
            val gradientEndColor : String
        )
    }
}
