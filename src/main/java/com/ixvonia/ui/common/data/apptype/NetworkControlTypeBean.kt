package com.ixvonia.ui.common.data.apptype

import com.ixvonia.ui.common.data.LangBean

/**
 * type is the only required field and is what queries filter on.
 */
data class NetworkControlTypeBean(
        val type: String,
        val lang: List<LangBean>?
)
