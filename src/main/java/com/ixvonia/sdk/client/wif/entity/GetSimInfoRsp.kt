/*
 * Models a SIM state response: nullable envelope fields (stream number, result code, description)
 * wrap an optional nested SimInfo payload.
 */
package com.ixvonia.sdk.client.wif.entity

/** Response carrying the device's SIM state. */
data class GetSimInfoRsp(
    val streamNo: String?,
    val resultCode: String?,
    val resultDesc: String?,
    val data: SimInfo?)
{
    /**
     * Most Int fields default to -1 when omitted, but simPinRemain, simPukRemain, simPortalState
     * and every non-null String field have no default, so a caller must always supply them.
     */
    data class SimInfo(
        val cloudSimShow:String,
        val localSimSwitch:String,
        val dataRoaming:Int = -1,
        val dataChannel:Int = -1,
        val simChoose:String,
        val sim1Exist:Int = -1,
        val sim2Exist:Int = -1,
        val sim1Imsi:String,
        val sim2Imsi:String,
        val sim1Pin:Int = -1,
        val sim2Pin:Int = -1,
        val sim1Puk:Int = -1,
        val sim2Puk:Int = -1,
        val sim1RoamState:Int = -1,
        val sim2RoamState:Int = -1,
        val simPinPukState:Int = -1,
        val simPinRemain:Int,
        val simPukRemain:Int,
        val simPortalState:Int,
        val mobileHasNetwork:Int = -1
    )
}
