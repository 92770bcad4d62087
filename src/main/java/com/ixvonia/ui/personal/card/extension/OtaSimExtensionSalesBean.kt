/*
 * Wraps one offer together with the checked flag that the adapter reads and toggles.
 */
package com.ixvonia.ui.personal.card.extension

import com.ixvonia.ui.common.data.sales.SalesBean

class OtaSimExtensionSalesBean(
    var isChecked: Boolean,
    var salesBean: SalesBean? = null
)
