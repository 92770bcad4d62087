/*
 * Bundles four non-null Int counters with a nullable ArrayList of EmailPushRecordBean and a
 * nullable fieldList.
 */
package com.ixvonia.sdk.client.sim.entity

import java.util.ArrayList

data class ESimBean (
    var perPageCount: Int,
    var currentPage: Int,
    var totalCount: Int,
    var totalPageCount: Int,
    var dataList: ArrayList<EmailPushRecordBean>?,
    var fieldList: Int?
                     )
