/*
 * Lists the states that CloudSimState factories can assign.
 */
package com.ixvonia.sdk.uservice

enum class CloudSimStatus {
    STANDBY,
    LOADING,
    SUCCESS,
    FAILED,
    STOP,
}
