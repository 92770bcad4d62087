/*
 * Immutable message that wraps one RestrictState value as its only field.
 */
package com.ixvonia.refact.business.repo

data class CloudRestrictStateChanged(val state: RestrictState)
