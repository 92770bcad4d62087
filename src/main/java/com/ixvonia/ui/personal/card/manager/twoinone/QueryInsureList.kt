package com.ixvonia.ui.personal.card.manager.twoinone

import com.ixvonia.sdk.client.bss.entity.response.QueryOtaSimSalesVO

/**
 * The pending (not yet downloaded) eSIM sales of the user, as the SIM card service answers them.
 */
data class QueryInsureList(
    val list: List<QueryOtaSimSalesVO>? = null,
)
