package com.ixvonia.refact.access.statemachine

/**
 * Top-level const val, so any file can use it without an instance.
 */
const val TAG_STATE: String = "AccessState"
