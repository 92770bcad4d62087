package com.ixvonia.refact.channel.enabler.datas

/** Card faults the enabler reports, mapped to error codes by ProductForm.getErrCodeByCardExceptId. */
enum class EnablerException {
    EXCEPTION_PHY_CARD_MAY_UNAVAILABLE
}
