package com.ixvonia.sdk.client.bss.entity.response

/**
 * imageUrl image address
 * applicationName xxxxxx.apk
 */
data class GameEntity(
        var imageUrl: String?,//interface return
        var applicationName: String?//interface return
)
