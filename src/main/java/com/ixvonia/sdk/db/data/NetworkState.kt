/*
 * Two-value enum that separates a Wi-Fi connection from having no network.
 */
package com.ixvonia.sdk.db.data

enum class NetworkState {
    wifi,
    No_net;
}
