/*
 * Contract for a package screen: refresh its data and pin a package through callbacks.
 */
package com.ixvonia.ui.personal.packet

import com.ixvonia.sdk.exception.ResponseThrowable

interface IPacket {
    fun refresh()

    //置顶
    fun updateTopPackage(
        relationId: String?, goodsType: String, success: (Any?) -> Unit,
        error: (ResponseThrowable?) -> Unit
    )

}
