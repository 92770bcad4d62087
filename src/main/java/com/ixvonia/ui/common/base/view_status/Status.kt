/*
 * Four states a NetworkState can hold; only the FAILED factory attaches an error.
 */
package com.ixvonia.ui.common.base.view_status

enum class Status {
        EMPTY,

        LOADING,

        SUCCESS,

        FAILED
    }
