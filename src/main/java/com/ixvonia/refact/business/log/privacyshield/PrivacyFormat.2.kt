package com.ixvonia.refact.business.log.privacyshield

import android.telephony.SubscriptionInfo

import com.ixvonia.framework.protocol.protobuf.ApduAuth
import com.ixvonia.framework.protocol.protobuf.Cloudsim_socket_ok_req
import com.ixvonia.framework.protocol.protobuf.DispatchExtSoftsimRsp
import com.ixvonia.framework.protocol.protobuf.DispatchVsimReq
import com.ixvonia.framework.protocol.protobuf.DispatchVsimResp
import com.ixvonia.framework.protocol.protobuf.EquivalentPlmnInfo
import com.ixvonia.framework.protocol.protobuf.ExtSoftsimItem
import com.ixvonia.framework.protocol.protobuf.ExtentRouteAddress
import com.ixvonia.framework.protocol.protobuf.Flow_auth_req
import com.ixvonia.framework.protocol.protobuf.Flow_auth_user_account
import com.ixvonia.framework.protocol.protobuf.FplmnPlmnInfo
import com.ixvonia.framework.protocol.protobuf.GetSoftsimInfoReq
import com.ixvonia.framework.protocol.protobuf.Get_Route_Resp_Extent
import com.ixvonia.framework.protocol.protobuf.LoginReq
import com.ixvonia.framework.protocol.protobuf.PlmnInfo
import com.ixvonia.framework.protocol.protobuf.ReclaimExtSoftsimReq
import com.ixvonia.framework.protocol.protobuf.Reset_VsimReq
import com.ixvonia.framework.protocol.protobuf.S2c_UpdatePlmnListRequest
import com.ixvonia.framework.protocol.protobuf.SoftsimFlowUploadForPhoneReq
import com.ixvonia.framework.protocol.protobuf.SoftsimFlowUploadReq
import com.ixvonia.framework.protocol.protobuf.SoftsimInfo
import com.ixvonia.framework.protocol.protobuf.SpeedDetectionUrlReq
import com.ixvonia.framework.protocol.protobuf.SpeedDetectionUrlResp
import com.ixvonia.framework.protocol.protobuf.SwitchVsimReq
import com.ixvonia.framework.protocol.protobuf.SwitchVsimResp
import com.ixvonia.framework.protocol.protobuf.UploadFlowsizeReq
import com.ixvonia.framework.protocol.protobuf.preflog.Comm_head
import com.ixvonia.framework.protocol.protobuf.preflog.Mobile_net
import com.ixvonia.framework.protocol.protobuf.preflog.Net_cell
import com.ixvonia.framework.protocol.protobuf.preflog.Position
import com.ixvonia.framework.protocol.protobuf.preflog.Seed_card
import com.ixvonia.framework.protocol.protobuf.preflog.Ssim_EstSucc
import com.ixvonia.framework.protocol.protobuf.preflog.Ssim_Login
import com.ixvonia.framework.protocol.protobuf.softsimError
import com.ixvonia.refact.business.log.privacyshield.PrivacyFormat.Companion
import com.ixvonia.refact.business.log.privacyshield.PrivacyFormat.Companion.privacyApn
import com.ixvonia.refact.business.log.privacyshield.PrivacyFormat.Companion.privacyCellid
import com.ixvonia.refact.business.log.privacyshield.PrivacyFormat.Companion.privacyConfig
import com.ixvonia.refact.business.log.privacyshield.PrivacyFormat.Companion.privacyHost
import com.ixvonia.refact.business.log.privacyshield.PrivacyFormat.Companion.privacyIccid
import com.ixvonia.refact.business.log.privacyshield.PrivacyFormat.Companion.privacyImei
import com.ixvonia.refact.business.log.privacyshield.PrivacyFormat.Companion.privacyImsi
import com.ixvonia.refact.business.log.privacyshield.PrivacyFormat.Companion.privacyIpPort
import com.ixvonia.refact.business.log.privacyshield.PrivacyFormat.Companion.privacyLac
import com.ixvonia.refact.business.log.privacyshield.PrivacyFormat.Companion.privacyLongString
import com.ixvonia.refact.business.log.privacyshield.PrivacyFormat.Companion.privacyMcc
import com.ixvonia.refact.business.log.privacyshield.PrivacyFormat.Companion.privacyPassword
import com.ixvonia.refact.business.log.privacyshield.PrivacyFormat.Companion.privacyPlmn
import com.ixvonia.refact.business.log.privacyshield.PrivacyFormat.Companion.privacyUsername
import com.ixvonia.refact.business.log.privacyshield.PrivacyFormat.Companion.privacyVersion

import io.netty.channel.Channel

/**
 * Each String helper forwards to the PrivacyFormat companion formatter named for one field kind,
 * so the masking rule for that kind lives only there. Callers pick the rule by which helper they
 * call: calling plmnFormat on an IMSI string applies the PLMN rule, not the IMSI one.
 */
fun String.imsiFormat() : String {
    return privacyImsi.format(this)
}

fun String.plmnFormat() : String {
    return privacyPlmn.format(this)
}

fun String.mccFormat() : String {
    return privacyMcc.format(this)
}

fun String.lacFormat() : String {
    return privacyLac.format(this)
}

fun String.iccidFormat() : String {
    return privacyIccid.format(this)
}
fun String.cellidFormat() : String {
    return privacyCellid.format(this)
}
fun String.configFormat() : String {
    return privacyConfig.format(this)
}
fun String.versionFormat() : String {
    return privacyVersion.format(this)
}
fun String.imeiFormat() : String {
    return privacyImei.format(this)
}
fun String.ipPortFormat() : String {
    return privacyIpPort.format(this)
}
fun String.hostFormat() : String {
    return privacyHost.format(this)
}

/**
 * Username and password go through separate formatters, so their rules can be changed
 * independently of each other.
 */
fun String.usernameFormat() : String {
    return privacyUsername.format(this)
}
fun String.passwordFormat() : String {
    return privacyPassword.format(this)
}

fun String.apnFormat() : String {
    return privacyApn.format(this)
}
fun String.longStringFormat() : String {
    return privacyLongString.format(this)
}



/**
 * Companion here is PrivacyFormat.Companion through the explicit import, not a companion of the
 * receiver type. Every message extension below calls the format overload chosen at compile time
 * from the receiver's static type. A new message type needs its own overload there, otherwise the
 * call binds to a broader overload or fails to compile.
 */
fun PlmnInfo.privacyFormat(): String{
    return Companion.format(this)
}
/**
 * Channel is a Netty channel rather than a protobuf message, yet it goes through the same format
 * entry point.
 */
fun Channel.privacyFormat() : String {
    return Companion.format(this)
}
fun LoginReq.privacyFormat() : String{
    return Companion.format(this)
}
fun Flow_auth_user_account.privacyFormat(): String{
    return Companion.format(this)
}
fun Flow_auth_req.privacyFormat(): String{
    return Companion.format(this)
}
fun Reset_VsimReq.privacyFormat(): String{
    return Companion.format(this)
}
fun Cloudsim_socket_ok_req.privacyFormat(): String{
    return Companion.format(this)
}
fun S2c_UpdatePlmnListRequest.privacyFormat(): String{
    return Companion.format(this)
}
/**
 * SubscriptionInfo is the Android platform type, not a protocol message.
 */
fun SubscriptionInfo.privacyFormat(): String{
    return Companion.format(this)
}
fun SpeedDetectionUrlResp.privacyFormat(): String{
    return Companion.format(this)
}
fun softsimError.privacyFormat(): String{
    return Companion.format(this)
}
fun ReclaimExtSoftsimReq.privacyFormat(): String{
    return Companion.format(this)
}
fun Ssim_EstSucc.privacyFormat(): String{
    return Companion.format(this)
}
fun Ssim_Login.privacyFormat(): String{
    return Companion.format(this)
}
fun Comm_head.privacyFormat(): String{
    return Companion.format(this)
}
fun Position.privacyFormat(): String{
    return Companion.format(this)
}
fun Mobile_net.privacyFormat(): String{
    return Companion.format(this)
}
fun SoftsimInfo.privacyFormat(): String{
    return Companion.format(this)
}
fun Seed_card.privacyFormat(): String{
    return Companion.format(this)
}
fun UploadFlowsizeReq.privacyFormat() : String{
    return Companion.format(this)
}
/**
 * Request and response of each exchange have separate overloads, so each side can mask different
 * fields.
 */
fun DispatchVsimReq.privacyFormat() : String{
    return Companion.format(this)
}
fun DispatchVsimResp.privacyFormat() : String{
    return Companion.format(this)
}
fun ExtSoftsimItem.privacyFormat() : String{
    return Companion.format(this)
}
fun Net_cell.privacyFormat() : String{
    return Companion.format(this)
}
fun ApduAuth.privacyFormat() : String{
    return Companion.format(this)
}
fun SpeedDetectionUrlReq.privacyFormat() : String{
    return Companion.format(this)
}
fun SwitchVsimReq.privacyFormat() : String{
    return Companion.format(this)
}
fun SwitchVsimResp.privacyFormat() : String{
    return Companion.format(this)
}
fun Get_Route_Resp_Extent.privacyFormat() : String{
    return Companion.format(this)
}
fun DispatchExtSoftsimRsp.privacyFormat() : String{
    return Companion.format(this)
}
fun ExtentRouteAddress.privacyFormat() : String{
    return Companion.format(this)
}
fun GetSoftsimInfoReq.privacyFormat() : String{
    return Companion.format(this)
}
fun SoftsimFlowUploadReq.privacyFormat() : String{
    return Companion.format(this)
}
fun SoftsimFlowUploadForPhoneReq.privacyFormat() : String{
    return Companion.format(this)
}
/**
 * List helpers need a MutableList receiver, so a read-only List must be converted first. They call
 * list-specific companion functions rather than format.
 */
fun MutableList<PlmnInfo>.listPlmnInfoFormat(): String {
    return Companion.formatPlmnInfoList(this)
}

/**
 * FPLMN entries have their own list formatter, separate from plain PlmnInfo lists.
 */
fun MutableList<FplmnPlmnInfo>.listFplmnInfoFormat(): String {
    return Companion.formatFplmnPlmnInfoList(this)

}

/**
 * Equivalent PLMN entries likewise use a dedicated list formatter.
 */
fun MutableList<EquivalentPlmnInfo>.listEquivalentPlmnInfoFormat(): String {
    return Companion.formatEquivalentPlmnInfoList(this)
}
