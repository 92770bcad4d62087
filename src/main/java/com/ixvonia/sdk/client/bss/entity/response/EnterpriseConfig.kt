/*
 * Immutable record of mvno, org and enterprise ids and codes, a currency type, and iso2 and
 * country-name lists, all nullable.
 */
package com.ixvonia.sdk.client.bss.entity.response

data class EnterpriseConfig(
    val mvnoId: String?,
    val mvnoCode: String?,
    val iso2List: List<String>?,
    val orgId: String?,
    val orgCode: String?,
    val enterpriseId: String?,
    val enterpriseCode: String?,
    val currencyType: String?,
    val countryNameList: List<String>?
)
