/*
 * Holds an optional province code and province name, both defaulting to null.
 */
package com.ixvonia.ui.common.pay.cybersource

data class CysCountryBean(var provinceCode:String? =null,var provinceName:String? =null)
