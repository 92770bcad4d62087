/*
 * Three authentication phases, the values of IBTSimComponent.authState.
 */
package com.ixvonia.refact.business.btsim

enum class AuthState {
    AUTH_START, AUTH_SUCCESS, AUTH_FAILED
}
