/*
 * Relative endpoint paths that MidClient appends to ServiceEnvironment.BASE_URL.
 */
package com.ixvonia.sdk.client.mid

object UrlPath {
    const val BANNER = "webmps/marketing/banner/queryAll"


    const val HOME_ACT_DIALOG = "webmps/marketing/interstitial/queryAll"

    const val QUERY_ORG_CODE = "webmps/user/device/queryOrgCode"

}
