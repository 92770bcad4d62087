/*
 * Holds one nullable scene string, which callers can reassign after construction because it is a
 * var.
 */
package com.ixvonia.sdk.client.device.entity

data class Scene(
    var scene: String?
)
