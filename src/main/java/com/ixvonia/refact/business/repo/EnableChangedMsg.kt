/*
 * Pairs a request type string with an integer status value.
 */
package com.ixvonia.refact.business.repo

data class EnableChangedMsg (val reqType :String, val status :Int)
