/*
 * Carries a single customer id, nullable and mutable, so it can be reassigned after construction.
 */
package com.ixvonia.sdk.client.bss.entity.response

data class RegisterResult(var customerId:String?)
