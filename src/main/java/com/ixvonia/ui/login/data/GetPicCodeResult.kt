/*
 * Result envelope for a picture code request, holding the nullable entity and an optional callback
 * that defaults to null.
 */
package com.ixvonia.ui.login.data

import com.ixvonia.sdk.client.bss.entity.response.GetPicCodeEntity

class GetPicCodeResult(
    val getPicCodeEntity: GetPicCodeEntity?,
    val onVerifySuccess: (() -> Unit)? = null,
    result: Boolean = false,
    message: String? = null,
    resultCode: String? = null
): BaseState(result, message, resultCode)
