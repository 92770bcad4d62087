/*
 * Groups nullable identifier, identity id, identity pool id and token strings.
 */
package com.ixvonia.sdk.client.device.entity

data class PoolBean(
        val identifier: String?,
        val identityId: String?,
        val identityPoolId: String?,
        val token: String?
)
