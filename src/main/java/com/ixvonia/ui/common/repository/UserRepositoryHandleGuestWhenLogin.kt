package com.ixvonia.ui.common.repository

import com.ixvonia.sdk.utils.KVUtils
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.util.CacheMemoryUtils

private fun handleGuestWhenLogin(customerId: String, orgId: String) {
    val org = MyApplication.instance.myBackgroundManager.guestOrgInfo
    // When guest org info is null, this check is always true because orgId is non-null, so the
    // cached goods bean is removed.
    if (orgId != org?.orgId) {
        CacheMemoryUtils.getInstance().remove("login_form_goods_bean ")
    }
    // Clears the guest flag and guest country, then records the new customer ID.
    KVUtils.getInstance().put("login_type_guest", false)
    KVUtils.getInstance().remove("GUEST_STATE_ISO2")
    KVUtils.getInstance().put("LOGIN_CUSTOMER_ID", customerId)
}
