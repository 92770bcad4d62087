/*
 * Abstract InvocationHandler base holding a settable IResult target that starts as null, for
 * subclasses.
 */
package com.ixvonia.net.proxy

import com.ixvonia.net.adapter.result.IResult
import java.lang.reflect.InvocationHandler

/**
 * @desc proxy
 */
abstract class BaseResultProxyHandler: InvocationHandler {

    var target: IResult? = null
}
