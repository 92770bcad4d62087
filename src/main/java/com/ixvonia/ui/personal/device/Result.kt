/*
 * Holds a bind outcome and the optional scene string reported on success.
 */
package com.ixvonia.ui.personal.device

data class Result(var bindResult: Boolean, var supportScene: String? = null)
