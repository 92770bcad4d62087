/*
 * One language entry; selected is a nullable flag that the list adapter toggles.
 */
package com.ixvonia.ui.main.settings.language

class LanguageBean(val languageKey:String, val language: String, val country: String? = null, var selected: Boolean? = null)
