/*
 * Holds an order's details, each of them nullable, along with optional details of a recurring
 * deduction.
 */
package com.ixvonia.sdk.client.bss.entity.response

data class CreateOrder(
    val orderSN : String?,
    val amount    : Double?,
    val currencyType : String?,
    val orderDesc : String?,
    val orderId   : String?,
    val deductInfo: Companion.DeductInfo?
) {
    companion object {
        /**
         * Declared inside the companion object, so its type is CreateOrder.Companion.DeductInfo,
         * and none of its fields can be null.
         */
        data class DeductInfo(
            val deductPeriodUnit: String,
            val deductPeriodNumber: Int,
            val deductAmount: Double,
            val deductFirstTime:String
        )
    }
}
