package com.ixvonia.sdk.client.bss.entity.response

/**
 * 图灵验证码
 */
data class GetPicCodeEntity(
        /**
         * 过期时间
         */
		val expireTime: Int? = 0,
        /**
         * 验证码bitmap
         */
		val randomBitmap: String? = null,
        /**
         * authId 随机ID
         */
		val randomId: String? = null

)
