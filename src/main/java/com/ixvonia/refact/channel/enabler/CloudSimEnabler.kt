package com.ixvonia.refact.channel.enabler

import android.content.Context
import android.os.Looper

/**
 * Enabler of the cloud SIM slot on chips driven through ChannelObj. The BLE SIM products this code
 * runs on put the cloud card onto the Bluetooth SIM (BTSimComponent), so it holds only the
 * context and the looper it was made for.
 */
class CloudSimEnabler(val context: Context, val looper: Looper) : Ienabler
