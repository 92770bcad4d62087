/*
 * A pet search result keyed by mac; friendType defaults to -1 when unset.
 */
package com.ixvonia.sdk.client.device.entity

data class PetSearchPetInfo(
        var mac:String,
        var petName:String?,
        var nickName:String?,
        var avatar:String?,
        var friendType:Int = -1
)
