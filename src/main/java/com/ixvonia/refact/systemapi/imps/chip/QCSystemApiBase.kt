package com.ixvonia.refact.systemapi.imps.chip

import android.content.Context
import com.ixvonia.refact.systemapi.imps.SystemApiBase

/** System API of Qualcomm-chip devices: the base behaviour (no extra libs, logs not uploaded by the platform). */
open class QCSystemApiBase(context: Context, sdkInt: Int) : SystemApiBase(context, sdkInt)
