/*
 * Two-value enum of network states, used as plain constants.
 */
package com.ixvonia.ui.common.data

enum class NetworkState {
    wifi,No_net
}
