/*
 * Groups one SIM's identity and network parameters into a value whose equality compares every
 * field, including the contents of both PLMN lists.
 */
package com.ixvonia.refact.business.btsim

import com.ixvonia.framework.protocol.protobuf.EquivalentPlmnInfo
import com.ixvonia.framework.protocol.protobuf.FplmnPlmnInfo
import com.ixvonia.refact.channel.enabler.datas.VsimType

/**
 * The last four parameters have defaults, so callers may pass only the first five; the lists stay
 * mutable after construction.
 */
data class SimDataParam(val iccid :String,
                        val imsi :Long,
                        val eplmnList : MutableList<EquivalentPlmnInfo>,
                        val rat : Int,
                        val fplmnList :MutableList<FplmnPlmnInfo>,
                        val ki :String = "",
                        val opc :String = "",
                        val vsimType :VsimType = VsimType.CLOUD,
                        val expiredTime : Long = 0)
