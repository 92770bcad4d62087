/*
 * System API variant that adds nothing and inherits all base class defaults unchanged.
 */
package com.ixvonia.refact.systemapi.imps

import android.content.Context

class UnSupportSystemApi(context: Context,sdkInt : Int):SystemApiBase(context,sdkInt) {

}
