/*
 * Hooks that may replace raw data, parsed data, errors or progress, each given the request URL.
 */
package com.ixvonia.net.adapter.result

import com.ixvonia.net.data.bean.ProgressBean

interface IResult {
     fun rawData(url:String?,any: Any):Any?
     fun parseData(url:String?,any:Any):Any?
     fun error(url:String?,throwable:Throwable):Throwable?
     fun progress(url:String?,progressBean:ProgressBean):ProgressBean?
}
