/*
 * Pairs a value of covariant type T with a mutable string-keyed HashMap.
 */
package com.ixvonia.sdk.data.entity

import java.util.HashMap

data class ParamsEntity<out T>(val data:T, val params:HashMap<String,Any>)
