/*
 * Builds a country-list request that adds no data fields of its own.
 */
package com.ixvonia.sdk.data.req

class VPNCountryListReq : G2Req(MsgCode.CMD_GET_COUNTRY_LIST_REQ, "VPNCountryListReq") {

}
