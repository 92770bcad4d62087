/*
 * Gson type token for Deduction, used when DeductionConverters parses stored JSON.
 */
package com.ixvonia.ui.common.data

import com.google.gson.reflect.TypeToken
import com.ixvonia.sdk.client.bss.entity.response.Deduction

internal class DeductionType() : TypeToken<Deduction>() {
}
