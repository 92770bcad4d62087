/*
 * Holds nine nullable, mutable activation fields; equality, hashing and copy derive from all nine.
 */
package com.ixvonia.sdk.client.sim.entity

data class ActivateSimBean (
    var iccid: String?,
    var relationId: String?,
    var orderCode: String?,
    var simRoute: Int?,
    var otaChannel: Int?,
    var esimIccid: String?,
    var simInfo: String?,
    var transactionId: String?,
    var expireTime: Long?
                              )
