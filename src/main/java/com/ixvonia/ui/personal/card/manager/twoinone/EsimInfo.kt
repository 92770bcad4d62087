package com.ixvonia.ui.personal.card.manager.twoinone

/**
 * The server's answer to an eSIM application: the confirmation code, the activation code of the
 * profile to download (or, when there is none yet, a temporary EID / QR code and ICCID to start a
 * one-step activation with), and whether the profile is complete and only needs installing.
 */
data class EsimInfo(
    val confirmCode: String? = null,
    val tmpEsimActivationCode: String? = null,
    val tmpEid: String? = null,
    val tmpQrcode: String? = null,
    val iccid: String? = null,
    val completeProfile: Boolean? = null,
)
