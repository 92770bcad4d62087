/*
 * Holds a nullable tip and code, both reassignable after construction.
 */
package com.ixvonia.sdk.data.rep

data class SuperTrackResponse(
    var tip:String?,
    var code:Int?
)
