/*
 * Holds one cloud SIM status report and the details that go with it. The constructor is private,
 * so the five companion factories are the only way to build one, and each factory fixes the
 * status. Only loading sets progress and only error sets uServiceError, so the other field stays
 * null. Being a data class, two states are equal only when status, orderId, progress and error all
 * match.
 */
package com.ixvonia.sdk.uservice

data class CloudSimState private constructor(
    val status: CloudSimStatus,
    val orderId: String? = null,
    val progress: Int? = null,
    val uServiceError: UServiceError? = null
    ) {
    companion object {
        fun standby(orderId: String): CloudSimState {
            return CloudSimState(CloudSimStatus.STANDBY, orderId)
        }
        fun success(orderId: String): CloudSimState {
            return CloudSimState(CloudSimStatus.SUCCESS, orderId)
        }
        /**
         * Progress is stored as given, with no range check.
         */
        fun loading(orderId: String, progress: Int): CloudSimState {
            return CloudSimState(CloudSimStatus.LOADING, orderId, progress)
        }
        fun error(orderId: String, uServiceError: UServiceError): CloudSimState {
            return CloudSimState(CloudSimStatus.FAILED, orderId, uServiceError = uServiceError)
        }
        fun stop(orderId: String): CloudSimState {
            return CloudSimState(CloudSimStatus.STOP, orderId)
        }
    }
}
