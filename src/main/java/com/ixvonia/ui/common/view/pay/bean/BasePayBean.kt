/*
 * Base for every payment option: PayTypeLayout inflates layoutId and forwards getPayType, while
 * each subclass supplies its code and weight.
 */
package com.ixvonia.ui.common.view.pay.bean

abstract class BasePayBean(
    val layoutId : Int
) {
    abstract fun getPayType() : String
    abstract fun getWeight() : Int
}
