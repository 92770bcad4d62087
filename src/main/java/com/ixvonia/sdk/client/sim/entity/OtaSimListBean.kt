/*
 * One page of OtaSimBean results with its paging counts; every field is mutable and nullable.
 */
package com.ixvonia.sdk.client.sim.entity

import java.util.ArrayList

data class OtaSimListBean (
    var perPageCount : Int?,
    var currentPage : Int?,
    var totalCount : Int?,
    var totalPageCount : Int?,
    var dataList : ArrayList<OtaSimBean>?,
    var fieldList : Int?
)
