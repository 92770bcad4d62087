/*
 * Value-compared message that wraps a single BwccStateUpdate as its only field.
 */
package com.ixvonia.refact.business.repo

data class PhySeedBwccStateUpdate(val state: BwccStateUpdate)
