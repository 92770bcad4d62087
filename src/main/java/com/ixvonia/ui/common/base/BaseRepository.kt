package com.ixvonia.ui.common.base

import androidx.annotation.CallSuper
import com.ixvonia.net.NetClient
import com.ixvonia.sdk.R
import com.ixvonia.sdk.exception.ResponseThrowable
import com.ixvonia.ui.common.app
import java.util.concurrent.CopyOnWriteArrayList

/**
 * UI层使用的Repository基类
 */
abstract class BaseRepository {
    @get:JvmName("netClients") val netClients = CopyOnWriteArrayList<NetClient>()
    fun getNetClients(): CopyOnWriteArrayList<NetClient> = netClients

    /**
     * 在退出当前功能后调用该方法，取消所有网络请求
     */
    @CallSuper
    open fun close() {
        // Cancels every registered client. CopyOnWriteArrayList allows this loop while other
        // threads add clients.
        netClients.map { it.cancel() }
    }

    /**
     * Code UNKNOWN (1000) marks an unknown failure. A null or empty msg falls back to the localized
     * unknown-service-error text.
     */
    fun createUnknownThrowable(msg: String? = null): ResponseThrowable {
        //返回未知异常
        return ResponseThrowable(
            RuntimeException(),
            ResponseThrowable.UNKNOWN,
            if (msg.isNullOrEmpty()) app.getString(R.string.sdk_service_error_unknown) else msg
        )
    }
}
