package com.ixvonia.sdk.client.device.entity

/**
 * App的agora token
 *
 */
data class AgoraTokenEntity(
    /*
    * 声网appId
    * */
    val appId: String,
    /*
    * 声网channelName
    * */
    val channelName: String,
    /*
    * 声网license
    * */
    val license: String,
    /*
    * 终端的声网Token
    * */
    val terminalToken: String,
    /*
    * 终端的声网uid
    * */
    val terminalUserId: String,
    /*
    * app的声网token
    * */
    val token: String,
    /*
    * app的声网uid
    * */
    val userId: String
)
