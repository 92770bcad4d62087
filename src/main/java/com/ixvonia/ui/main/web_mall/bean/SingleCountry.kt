/*
 * Pairs a country code with its name; either may be null.
 */
package com.ixvonia.ui.main.web_mall.bean

data class SingleCountry(
        val countryCode:String?,
        val countryName:String?
)
