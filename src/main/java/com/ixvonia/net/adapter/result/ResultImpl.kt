/*
 * Pass-through result hooks: every method returns its argument unchanged and ignores the URL.
 * ProxyFactory puts one of these behind each result proxy it creates.
 */
package com.ixvonia.net.adapter.result

import com.ixvonia.net.data.bean.ProgressBean

class ResultImpl : IResult {

    override fun rawData(url:String?,any: Any): Any {
        return any
    }
    override fun parseData(url:String?,any: Any): Any {
        return any
    }
    override fun error(url:String?,throwable: Throwable): Throwable {
        return throwable
    }
    override fun progress(url:String?,progressBean: ProgressBean): ProgressBean {
        return progressBean
    }
}
