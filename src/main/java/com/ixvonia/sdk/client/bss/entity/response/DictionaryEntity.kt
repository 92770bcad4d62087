/*
 * Key/value pair with a required key and a nullable value, both mutable. The companion constants
 * name the known keys for contact details and social accounts. Most of them come in pairs: one for
 * the account itself and a matching key ending in Icon for its image.
 */
package com.ixvonia.sdk.client.bss.entity.response

data class DictionaryEntity(
    var key:String,
    var value:String?
){
    /**
     * These are compile-time string constants, so they are copied into each call site. Changing a
     * value only affects callers once they are recompiled.
     */
    companion object{
        /** 微信公众号*/
        const val DICTIONARY_KEY_WE_CHAT_PUBLIC_NUMBER = "weChatPublicNumber"

        /** 微信号图标*/
        const val DICTIONARY_KEY_WE_CHAT_ICON = "weChatIcon"

        /** 邮箱*/
        const val DICTIONARY_KEY_EMAIL = "email"

        /** 服务热线*/
        const val DICTIONARY_KEY_CHINA_PHONE = "chinaPhone"

        /**
         * Official website key; unlike the entries around it, it has no doc comment and no
         * matching Icon key.
         */
        const val DICTIONARY_KEY_OFFICIAL_WEBSITE = "officialWebsite"
        /**抖音*/
        const val DICTIONARY_KEY_DOU_YIN = "douyin"
        /** 抖音图标*/
        const val DICTIONARY_KEY_DOU_YIN_ICON = "douyinIcon"
        /** Facebook */
        const val DICTIONARY_KEY_FACEBOOK = "facebook"
        /** Facebook图标*/
        const val DICTIONARY_KEY_FACEBOOK_ICON = "facebookIcon"
        /** Instagram */
        const val DICTIONARY_KEY_INSTAGRAM = "instagram"
        /**Instagram图标*/
        const val DICTIONARY_KEY_INSTAGRAM_ICON = "instagramIcon"
        /** Tiktok*/
        const val DICTIONARY_KEY_TIKTOK = "tiktok"
        /** Tiktok图标*/
        const val DICTIONARY_KEY_TIKTOK_ICON = "tiktokIcon"
        /** Twitter*/
        const val DICTIONARY_KEY_TWITTER = "twitter"
        /**Twitter图标*/
        const val DICTIONARY_KEY_TWITTER_ICON = "twitterIcon"
        /**有赞*/
        const val DICTIONARY_KEY_YOU_ZAN = "youzan"
        /**有赞图标*/
        const val DICTIONARY_KEY_YOU_ZAN_ICON = "youzanIcon"
        /**小红书*/
        const val DICTIONARY_KEY_XIAO_HONG_SHU = "xiaohongshu"
        /**小红书图标*/
        const val DICTIONARY_KEY_XIAO_HONG_SHU_ICON = "xiaohongshuIcon"
        /** 国际客服电话*/
        const val DICTIONARY_KEY_INTERNATIONAL_PHONE = "internationalPhone"
    }
}
