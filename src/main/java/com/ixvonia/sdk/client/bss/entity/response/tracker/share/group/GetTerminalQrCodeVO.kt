package com.ixvonia.sdk.client.bss.entity.response.tracker.share.group

/**
 * Device QR code entry; qrCode may be null, imei may not.
 */
data class GetTerminalQrCodeVO(
    /**
     * Device imei
     */
    val imei: String,
    /**
     * QR code content
     */
    val qrCode: String?,
)
