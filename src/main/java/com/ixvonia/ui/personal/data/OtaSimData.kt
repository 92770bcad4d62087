/*
 * Holds one SIM's state; expired defaults to true and isSelectSim to false.
 */
package com.ixvonia.ui.personal.data

class OtaSimData  constructor(
 var iccid:String?=null ,
 var effectiveTime :Long?=null,
 var expired : Boolean? = true,
 var stkSimType : Int?=null,
        var eid: String? = null,
 var isSelectSim :Boolean  = false
 ){
}
