/*
 * Immutable holder for contact-us request fields; channel defaults to "App", and two fields may be
 * null.
 */
package com.ixvonia.ui.personal.debug

data class ContactUsInfoBean(
    val channel: String = "App",
    val enterpriseCode: String,
    val lang: String,
    val mvnoCode: String?,
    val registISO2: String?
)
