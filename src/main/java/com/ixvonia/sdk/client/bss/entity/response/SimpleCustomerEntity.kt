/*
 * Holds one customer record as an immutable value in which only id is required, and every other
 * field, including times and flags, is a nullable String that callers must parse.
 */
package com.ixvonia.sdk.client.bss.entity.response

/**
 * As a data class, equality and hashing compare all twenty-one fields, not only id.
 */
data class SimpleCustomerEntity (

  val id: String,
  val createTime: String?,
  val username: String?,
  val nickname: String?,
  val phone: String?,
  val email: String?,
  val firstname: String?,
  val lastname: String?,
  val gender: String?,
  val identification: String?,
  val identificationType: String?,
  val activationCode: String?,
  val isActivation: String?,
  val registerType: String?,
  val isBindPhone: String?,
  val isBindEmail: String?,
  val registerCountry: String?,
  val terminaluserType: String?,
  val customerLevel: String?,
  val allotOrgTime: String?,
  val state: String?
)
