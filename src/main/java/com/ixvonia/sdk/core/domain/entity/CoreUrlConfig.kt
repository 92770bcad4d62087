/*
 * Top-level holder for the list of keyed URL configurations.
 */
package com.ixvonia.sdk.core.domain.entity

data class CoreUrlConfig(
    var urlCfgList: MutableList<UrlCfg>? = null,
)
