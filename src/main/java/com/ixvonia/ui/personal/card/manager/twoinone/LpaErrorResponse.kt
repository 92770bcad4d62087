package com.ixvonia.ui.personal.card.manager.twoinone

/**
 * The LPA library's last download error (NativeProfileManager.getLastDownloadErrMsg, JSON):
 * STATUSCODE "0" means the last download ended without error.
 */
data class LpaErrorResponse(
    val STATUSCODE: String? = null,
)
