/*
 * Defines the two string values recorded for a privacy agreement choice.
 */
package com.ixvonia.sdk.client.bss.entity

object PrivacyAgreeState {
    const val AGREE = "agree"
    const val DISAGREE = "disagree"
}
