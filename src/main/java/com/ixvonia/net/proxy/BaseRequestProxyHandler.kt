/*
 * Abstract InvocationHandler base holding a settable INetAdapter target that starts as null, for
 * subclasses.
 */
package com.ixvonia.net.proxy

import com.ixvonia.net.adapter.INetAdapter
import java.lang.reflect.InvocationHandler

/**
 * @desc proxy
 */
abstract class BaseRequestProxyHandler: InvocationHandler {

    var target: INetAdapter? = null
}
