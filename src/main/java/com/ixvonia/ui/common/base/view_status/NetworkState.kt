/*
 * Reports a network request's state as a Status plus an optional ResponseThrowable; the private
 * constructor means instances come only from the companion factories.
 */
package com.ixvonia.ui.common.base.view_status

import com.ixvonia.sdk.exception.ResponseThrowable

/**
 * 功能描述: 网络请求状态
 *
 */
data class NetworkState private constructor(
    val status: Status,
    val error: ResponseThrowable? = null
) : IViewState{

    companion object {
        /**
         * Only error() sets the throwable; the other factories leave it null.
         */
        fun success() = NetworkState(Status.SUCCESS)

        fun empty() = NetworkState(Status.EMPTY)

        fun loading() = NetworkState(Status.LOADING)

        fun error(msg: String?, error: ResponseThrowable?) = NetworkState(Status.FAILED, error)
    }

}
