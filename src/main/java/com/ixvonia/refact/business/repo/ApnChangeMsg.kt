/*
 * Immutable message carrying one boolean field, isAllow.
 */
package com.ixvonia.refact.business.repo

data class ApnChangeMsg(val isAllow:Boolean)
