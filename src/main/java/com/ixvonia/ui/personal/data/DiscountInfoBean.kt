/*
 * Names a discount; currency type and amount default to null when omitted.
 */
package com.ixvonia.ui.personal.data

data class DiscountInfoBean  constructor(
          val name: String?,
          val currencyType: String? = null,
          val discount: Double? = null,)
