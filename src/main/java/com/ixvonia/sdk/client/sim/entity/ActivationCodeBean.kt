/*
 * Wraps one nullable, mutable simInfo string in a data class.
 */
package com.ixvonia.sdk.client.sim.entity

data class ActivationCodeBean (
    var simInfo: String?
                                )
