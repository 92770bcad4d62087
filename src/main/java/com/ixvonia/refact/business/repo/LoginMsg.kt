/*
 * Value-compared message carrying one Boolean login flag as its only state.
 */
package com.ixvonia.refact.business.repo

data class LoginMsg(val isLogin : Boolean)
