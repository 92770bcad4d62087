/*
 * Wraps one mutable count, held as a String rather than a number.
 */
package com.ixvonia.sdk.client.bss.entity.response

data class UserOfferCountEntity (
    var count : String
)
