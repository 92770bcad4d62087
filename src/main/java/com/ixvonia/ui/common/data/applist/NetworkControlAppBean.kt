package com.ixvonia.ui.common.data.applist

import com.ixvonia.ui.common.data.LangBean

/**
 * appId is the only required field; the other fields may be absent.
 */
data class NetworkControlAppBean(
        val appId: String,
        val tag: String?,
        val type: String?,
        val imageUrl: String?,
        val lang: List<LangBean>?
)
