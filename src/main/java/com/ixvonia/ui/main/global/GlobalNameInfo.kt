/*
 * Carries a display name plus an optional tip for the small title.
 */
package com.ixvonia.ui.main.global

class GlobalNameInfo(val name: String, val tip: String?)
