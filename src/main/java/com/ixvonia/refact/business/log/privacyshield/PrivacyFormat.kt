/*
 * Builds log strings for protobuf messages, Netty channels and plain values, and wraps chosen
 * field values in marker characters that name a PrivacyFormat constant. The instance method format
 * does no masking itself: it writes MARK, the constant's tag, the raw value and MARK again. Each
 * constant also carries a shield object, and fromTag gets a constant back from a tag character.
 * The companion's aliases, such as privacyImsi or privacyPlmn, decide which constant marks each
 * kind of field, and the message formatters send the chosen fields through those aliases while
 * they append names and values into a StringBuilder. privacyFormatAny picks a formatter by runtime
 * type, and the top-level functions and privacyFormat extensions forward to the aliases and
 * companion overloads, so callers never have to name the companion.
 */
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
import com.ixvonia.framework.protocol.protobuf.Frequent_auth_detection_result_req
import com.ixvonia.framework.protocol.protobuf.GetSoftsimInfoReq
import com.ixvonia.framework.protocol.protobuf.Get_Route_Resp_Extent
import com.ixvonia.framework.protocol.protobuf.LoginReq
import com.ixvonia.framework.protocol.protobuf.LoginResp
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
import com.ixvonia.framework.protocol.protobuf.Ter_Sleep_Notice_Req
import com.ixvonia.framework.protocol.protobuf.UploadFlowsizeReq
import com.ixvonia.framework.protocol.protobuf.preflog.Comm_head
import com.ixvonia.framework.protocol.protobuf.preflog.Mobile_net
import com.ixvonia.framework.protocol.protobuf.preflog.Net_cell
import com.ixvonia.framework.protocol.protobuf.preflog.Position
import com.ixvonia.framework.protocol.protobuf.preflog.Seed_card
import com.ixvonia.framework.protocol.protobuf.preflog.Ssim_EstSucc
import com.ixvonia.framework.protocol.protobuf.preflog.Ssim_Login
import com.ixvonia.framework.protocol.protobuf.preflog.Vsim_MR
import com.ixvonia.framework.protocol.protobuf.softsimError

import io.netty.channel.Channel
import io.netty.channel.ChannelHandlerContext

import kotlin.jvm.JvmStatic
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

/**
 * Each constant pairs a one-character tag, which format writes into the log text, with an IShield
 * instance built from classes elsewhere in the package. Most formatters reach these constants
 * through the companion aliases rather than by name. Changing the constant an alias points to
 * therefore changes the marker for every field routed through that alias.
 */
enum class PrivacyFormat(
        val tag: Char,
        val shield: IShield
) {
    /**
     * privacyPlmn, privacyMcc, privacyLac and privacyConfig all resolve to this constant. The
     * Position, SoftsimInfo and Flow_auth_req formatters also name it directly, for latitude,
     * feeBinRef and pos.
     */
    HoldTail_2('\u0002', MiddleShield(0, 2)),
    /**
     * privacyCellid points here, and through the alias chain so do privacyImei, privacyImsi,
     * privacyIccid, privacyHost, privacyPassword and privacyApn. It is the tag that most
     * identifier fields in this document end up carrying. LoginReq and Position also name it
     * directly, for password and longitude.
     */
    HoldTail_4('\u0003', MiddleShield(0, 4)),
    /**
     * privacyUsername is the only alias pointing here. Username, usercode and user fields that go
     * through that alias, or through usernameFormat, carry this tag.
     */
    ShieldTail_4('\u0004', OutermostShield(0, 4)),
    /**
     * Reached through privacyVersion. It marks the version in LoginReq and the host and extension
     * software versions in Comm_head.
     */
    ShieldHead_10('\u007f', OutermostShield(10, 0)),
    // the selector decides which of the two shields is applied to a value
    Selector_4('\u0005', SelectorShield(MiddleShield(0, 1), MiddleShield(0, 4), { it.length <= 4 })),
    UriPrivacy('\u0006', ListShield(MiddleShield(0, 5), "&", "", "")),
    /**
     * privacyIpPort and privacyPhyFirstUsage resolve here. It marks Netty channel addresses, route
     * address lists and the bamRouter address and port fields of DispatchVsimResp.
     */
    HoldTail_8('\u0009', MiddleShield(0, 8)),
    HoldHeadTail_8('\u0009', MiddleShield(8, 8)),
    /**
     * privacyFormatAny marks any non-String object that has no branch of its own with this
     * constant, using the object's whole toString text. LoginReq also uses it for routeMcc.
     */
    Fixed('\u0001', FixedShield());

    companion object {
        /**
         * format writes this character before the tag and again after the value, so every marked
         * value begins and ends with it. It is not a tag of any constant, so fromTag returns null
         * for it.
         */
        const val MARK: Char = '\u0007'
        /**
         * Holds MARK followed by the tag characters. Every character that format can write as a
         * marker appears in this array, and together they make up the set of characters that can
         * frame a marked value in log text.
         */
        val allTag: CharArray = charArrayOf(
                MARK, HoldTail_2.tag, HoldTail_4.tag,
                ShieldHead_10.tag, HoldTail_8.tag, Fixed.tag,
                ShieldTail_4.tag, UriPrivacy.tag, Selector_4.tag
        )
        @JvmField
        val privacyPlmn: PrivacyFormat = HoldTail_2
        /**
         * Resolves to HoldTail_2 through privacyPlmn. Because it reads privacyPlmn, re-pointing
         * privacyPlmn also moves this alias and every alias that reads it.
         */
        @JvmField
        val privacyMcc: PrivacyFormat = privacyPlmn
        /**
         * Resolves to HoldTail_2 by way of privacyMcc and privacyPlmn. It marks lac and lacid
         * values and the host_lac of Cloudsim_socket_ok_req.
         */
        @JvmField
        val privacyLac: PrivacyFormat = privacyMcc
        /**
         * Head of the HoldTail_4 chain. privacyImei reads this alias, and privacyImsi,
         * privacyIccid, privacyHost, privacyPassword and privacyApn each read the alias before
         * them, so all of them end here.
         */
        @JvmField
        val privacyCellid: PrivacyFormat = HoldTail_4
        /**
         * Reads privacyLac, so configFormat marks with HoldTail_2.
         */
        @JvmField
        val privacyConfig: PrivacyFormat = privacyLac
        /**
         * Used for software version strings in LoginReq and Comm_head, and by versionFormat.
         */
        @JvmField
        val privacyVersion: PrivacyFormat = ShieldHead_10
        /**
         * Resolves to HoldTail_4 through privacyCellid.
         */
        @JvmField
        val privacyImei: PrivacyFormat = privacyCellid
        /**
         * Resolves to HoldTail_4 through privacyImei. It is used for almost every imsi field,
         * including list elements in ReclaimExtSoftsimReq and DispatchExtSoftsimRsp.
         */
        @JvmField
        val privacyImsi: PrivacyFormat = privacyImei
        /**
         * Resolves to HoldTail_4. LoginReq also marks its cid through this alias, so re-pointing
         * privacyIccid changes how that cell id is marked as well.
         */
        @JvmField
        val privacyIccid: PrivacyFormat = privacyImsi
        /**
         * The one alias that names HoldTail_8 directly. privacyPhyFirstUsage reads it.
         */
        @JvmField
        val privacyIpPort: PrivacyFormat = HoldTail_8
        /**
         * Reads privacyIccid and so resolves to HoldTail_4. privacyPassword and privacyApn read
         * this alias in turn, so a change to privacyIccid or privacyHost carries down to both of
         * them.
         */
        @JvmField
        val privacyHost: PrivacyFormat = privacyIccid
        /**
         * Points straight at ShieldTail_4, outside the HoldTail_4 chain.
         */
        @JvmField
        val privacyUsername: PrivacyFormat = ShieldTail_4
        /**
         * Resolves to HoldTail_4 through privacyHost. The LoginResp extension marks the password
         * with it, while the LoginReq formatter names HoldTail_4 itself, so both end with the same
         * tag.
         */
        @JvmField
        val privacyPassword: PrivacyFormat = privacyHost
        /**
         * Resolves to HoldTail_4 through privacyPassword and is reached from apnFormat.
         */
        @JvmField
        val privacyApn: PrivacyFormat = privacyPassword
        /**
         * Resolves to HoldTail_8 through privacyIpPort.
         */
        @JvmField
        val privacyPhyFirstUsage: PrivacyFormat = privacyIpPort
        /**
         * Points at HoldHeadTail_8 and is reached through longStringFormat.
         */
        @JvmField
        val privacyLongString: PrivacyFormat = HoldHeadTail_8

        /**
         * Maps a tag character back to its constant by comparing against each constant's tag in
         * turn. The first match wins. A character that is no listed tag, MARK included, gives
         * null, so callers must handle the null case.
         */
        fun fromTag(tag: Char): PrivacyFormat? {
            return when (tag) {
                HoldTail_2.tag -> HoldTail_2
                HoldTail_4.tag -> HoldTail_4
                HoldTail_8.tag -> HoldTail_8
                ShieldHead_10.tag -> ShieldHead_10
                ShieldTail_4.tag -> ShieldTail_4
                Fixed.tag -> Fixed
                Selector_4.tag -> Selector_4
                UriPrivacy.tag -> UriPrivacy
                else -> null
            }
        }

        /**
         * Writes "{plmn = …,rat = …,rssi = …,band = …}", where the plmn is always present and
         * marked through plmnFormat and the other parts appear only when non-null. With plmn
         * "46001", rat 4 and the rest null, the result is "{plmn = " + HoldTail_2.format("46001")
         * + ",rat = 4,}". A null PlmnInfo gives "".
         */
        @JvmStatic
        fun format(src: PlmnInfo?): String {
            return if (src != null) StringBuilder(64).apply {
                append("{plmn = ").append(plmnFormat(src.plmn)).append(",")
                if (src.rat != null) {
                    append("rat = ").append(src.rat).append(",")
                }
                if (src.rssi != null) {
                    append("rssi = ").append(src.rssi).append(",")
                }
                if (src.band != null) {
                    append("band = ").append(src.band)
                }
                append("}")
            }.toString() else ""
        }

        /**
         * Marks each element with the given constant and joins them with joinToString. A null
         * iterable gives "". An empty one gives just prefix plus postfix, for example "{}" when
         * called with "{" and "}".
         */
        @JvmStatic
        fun formatList(src: Iterable<String>?,
                       format: PrivacyFormat,
                       separator: CharSequence = ", ",
                       prefix: CharSequence = "",
                       postfix: CharSequence = "")
                : String {
            // Inside this lambda, format is the PrivacyFormat parameter, so format.format is the
            // instance marker method and not a companion overload.
            return src?.joinToString(separator, prefix, postfix, transform = { format.format(it) })
                    ?: ""
        }

        /**
         * Joins the companion's PlmnInfo overload over each element with the default ", "
         * separator and no brackets. A null list gives "" and an empty list gives "".
         */
        @JvmStatic
        fun formatPlmnInfoList(src: List<PlmnInfo>?): String {
            return src?.joinToString(transform = { format(it) }) ?: ""
        }

        /**
         * Always writes the marked plmn and supportedRat, then each band field only when it is
         * non-null. The result reads like "{plmn=<marked>, supportedRat=…}". A null input gives
         * "".
         */
        @JvmStatic
        fun format(src: FplmnPlmnInfo?): String {
            return if (src != null) StringBuilder(128).apply {
                append("{plmn=").append(plmnFormat(src.plmn))
                append(", supportedRat=").append(src.supportedRat)
                if (src.uc_3gpp_2gband != null) {
                    append(", uc_3gpp_2gband=").append(src.uc_3gpp_2gband)
                }
                if (src.uc_3gpp_3gband != null) {
                    append(", uc_3gpp_3gband=").append(src.uc_3gpp_3gband)
                }
                if (src.uc_3gpp_4gband != null) {
                    append(", uc_3gpp_4gband=").append(src.uc_3gpp_4gband)
                }
                if (src.uc_3gpp2_band != null) {
                    append(", uc_3gpp2_band=").append(src.uc_3gpp2_band)
                }
                append("}")
            }.toString() else ""
        }

        /**
         * Same joining as formatPlmnInfoList, using the FplmnPlmnInfo overload: ", " between
         * items, no brackets, "" for null.
         */
        @JvmStatic
        fun formatFplmnPlmnInfoList(src: List<FplmnPlmnInfo>?): String {
            return src?.joinToString(transform = { format(it) }) ?: ""
        }

        /**
         * The type name is written before the first field, and that field keeps its leading comma,
         * so output starts "EquivalentPlmnInfo{, plmnType=". The plmn is marked through
         * plmnFormat, and band fields are added only when non-null.
         */
        @JvmStatic
        fun format(src: EquivalentPlmnInfo?): String {
            return if (src != null) StringBuilder(128).apply {
                append("EquivalentPlmnInfo{")
                append(", plmnType=").append(src.plmnType)
                append(", plmn=").append(plmnFormat(src.plmn))
                append(", supportedRat=").append(src.supportedRat)
                if (src.uc_3gpp_2gband != null) {
                    append(", uc_3gpp_2gband=").append(src.uc_3gpp_2gband)
                }
                if (src.uc_3gpp_3gband != null) {
                    append(", uc_3gpp_3gband=").append(src.uc_3gpp_3gband)
                }
                if (src.uc_3gpp_4gband != null) {
                    append(", uc_3gpp_4gband=").append(src.uc_3gpp_4gband)
                }
                if (src.uc_3gpp2_band != null) {
                    append(", uc_3gpp2_band=").append(src.uc_3gpp2_band)
                }
                append("}")
            }.toString() else ""
        }

        /**
         * Joins the EquivalentPlmnInfo overload over each element. SwitchVsimResp uses it for
         * eplmnlist.
         */
        @JvmStatic
        fun formatEquivalentPlmnInfoList(src: List<EquivalentPlmnInfo>?): String {
            return src?.joinToString(transform = { format(it) }) ?: ""
        }

        /**
         * Writes every field unconditionally, in a fixed order. User and system flow are each
         * shown as up/down pairs, for example "user=10/20".
         */
        @JvmStatic
        fun format(src: UploadFlowsizeReq?): String {
            return if (src != null) StringBuilder(128).apply {
                append("{ufid=").append(src.ufId)
                // imsi, lac and cid are turned into text with toString before marking. If any of
                // them is null, the text "null" ends up inside the markers.
                append(",imsi=").append(imsiFormat(src.imsi.toString()))
                append(",user=").append(src.flowSizeup)
                append("/").append(src.flowSizedown)
                append(",sys=").append(src.systemFlowSizeUp)
                append("/").append(src.systemFlowSizeDown)
                // A null plmn skips plmnFormat, so the output reads "plmn=null" with no markers
                // around it.
                append(",plmn=").append(src.plmn?.let { plmnFormat(it) })
                append(",lac=").append(lacFormat(src.lac.toString()))
                append(",cid=").append(cellidFormat(src.cid.toString()))
                append(",flowFlag=").append(src.flow_flag)
                append(",flowType=${src.flowType}")
                append("}")
            }.toString() else ""
        }

        /**
         * Every field, the first included, is appended with a leading ", ". The builder is only
         * given its type prefix at the end. Only non-null fields, and non-empty lists or strings,
         * are written.
         */
        @JvmStatic
        fun format(src: DispatchVsimReq?): String {
            return if (src != null) StringBuilder().apply {
                // The PLMN list goes through listPlmnInfoFormat, so each entry is shaped and
                // marked by the PlmnInfo overload.
                if (src.plmnList.isNotEmpty()) {
                    append(", plmnList=")
                    append(listPlmnInfoFormat(src.plmnList))
                }
                if (src.lac != null) {
                    append(", lac=").append(src.lac)
                }
                if (src.cellid != null) {
                    append(", cellid=").append(src.cellid)
                }
                if (src.longitude != null) {
                    append(", longitude=").append(src.longitude)
                }
                if (src.latitude != null) {
                    append(", latitude=").append(src.latitude)
                }
                if (src.time_stamp != null) {
                    append(", time_stamp=").append(src.time_stamp)
                }
                if (src.is_support_softSim != null) {
                    append(", is_support_softSim=").append(src.is_support_softSim)
                }
                if (src.encryption_type.isNotEmpty()) {
                    append(", encryption_type=").append(src.encryption_type)
                }
                if (src.encryption_key != null) {
                    append(", encryption_key=").append(src.encryption_key)
                }
                // replace overwrites the first two characters, the leading ", ", with the type
                // prefix. With only lac=5 set, ", lac=5" becomes "DispatchVsimReq{lac=5}". With
                // nothing set the builder is empty, and replace on the empty range still gives
                // "DispatchVsimReq{}".
                replace(0, 2, "DispatchVsimReq{").append('}')
            }.toString() else ""
        }

        /**
         * The builder starts with the type name, and errorCode is always written first without a
         * comma. Every later field is optional and adds ", name=value".
         */
        @JvmStatic
        fun format(src: DispatchVsimResp?): String {
            return if (null != src) StringBuilder("DispatchVsimResp{").apply {
                append("errorCode=").append(src.errorCode)
                if (src.imsi != null) {
                    append(", imsi=").append(privacyImsi.format(src.imsi.toString()))
                }
                if (src.virtualImei != null) {
                    // The virtual IMEI goes through privacyImsi. That alias resolves to
                    // HoldTail_4, the same constant privacyImei gives, so the tag matches the
                    // other IMEI fields.
                    append(", virtualImei=").append(privacyImsi.format(src.virtualImei.toString()))
                }
                if (src.apn != null) {
                    append(", apn=").append(src.apn)
                }
                if (src.vsim_roam_enable != null) {
                    append(", vsim_roam_enable=").append(src.vsim_roam_enable)
                }
                if (src.rat != null) {
                    append(", rat=").append(src.rat)
                }
                if (src.eplmnList.isNotEmpty()) {
                    // The list's own toString text is marked as one value, so the whole list sits
                    // inside a single pair of markers rather than one pair per entry.
                    append(", eplmnList=").append(privacyPlmn.format(src.eplmnList.toString()))
                }
                if (src.bamRouterIpv4Addr != null) {
                    // Addresses and ports are turned into text with toString before marking, so a
                    // numeric port is marked the same way as an address string.
                    append(", bamRouterIpv4Addr=").append(privacyIpPort.format(src.bamRouterIpv4Addr.toString()))
                }
                if (src.bamRouterIpv4Port != null) {
                    append(", bamRouterIpv4Port=").append(privacyIpPort.format(src.bamRouterIpv4Port.toString()))
                }
                if (src.bamRouterIpv6Addr != null) {
                    append(", bamRouterIpv6Addr=").append(privacyIpPort.format(src.bamRouterIpv6Addr.toString()))
                }
                if (src.bamRouterIpv6Port != null) {
                    append(", bamRouterIpv6Port=").append(privacyIpPort.format(src.bamRouterIpv6Port.toString()))
                }
                if (src.flowauthParam != null) {
                    append(", flowauthParam=").append(src.flowauthParam)
                }
                if (src.domainName != null) {
                    append(", domainName=").append(src.domainName)
                }
                if (src.fplmnList.isNotEmpty()) {
                    append(", fplmnList=")
                    append(formatFplmnPlmnInfoList(src.fplmnList))
                }
                if (src.vsim_type != null) {
                    append(", vsim_type=")
                    append(src.vsim_type)
                }
                if (src.softsim_iccid != null) {
                    append(", softsim_iccid=")
                    append(privacyIccid.format(src.softsim_iccid))
                }
                if (src.softsim_msisdn != null) {
                    append(", softsim_msisdn=")
                    append(src.softsim_msisdn)
                }
                if (src.encryption_type != null) {
                    append(", encryption_type=")
                    append(src.encryption_type)
                }
                if (src.ki != null) {
                    append(", ki=")
                    // Only the length of ki is written, never its content. A 32-character ki
                    // appears as "ki=32". The same holds for opc below.
                    append(src.ki.length)
                }
                if (src.opc != null) {
                    append(", opc=")
                    append(src.opc.length)
                }
                if (src.image_id != null) {
                    append(", image_id=")
                    append(src.image_id)
                }
                if (src.supprtDomain != null) {
                    append(", supprtDomain=")
                    append(src.supprtDomain)
                }
                if (src.simType != null) {
                    append(", simType=")
                    append(src.simType)
                }
                if (src.sameOperator != null) {
                    append(", sameOperator=")
                    append(src.sameOperator)
                }
                append('}')
            }.toString() else ""
        }

        /**
         * imsi is always written, through toString, so a null value is marked as "null". mcc, mnc,
         * plmnref and fplmnref are marked with HoldTail_2 and vimei with HoldTail_4, each only
         * when non-null.
         */
        @JvmStatic
        fun format(softsim: ExtSoftsimItem?): String {
            return if (null != softsim) StringBuilder(128).apply {
                append("ExtSoftsimItem{")
                append(" imsi=").append(privacyImsi.format(softsim.imsi.toString()))
                append(", timestamp=").append(softsim.timestamp)
                append(", type=").append(softsim.type)
                append(", reason=").append(softsim.reason)
                append(", isUsed=").append(softsim.isUsed)
                if (softsim.mcc != null) {
                    append(", mcc=").append(privacyPlmn.format(softsim.mcc))
                }
                if (softsim.mnc != null) {
                    append(", mnc=").append(privacyPlmn.format(softsim.mnc))
                }
                if (softsim.plmnbinExist != null) {
                    append(", plmnbinExist=").append(softsim.plmnbinExist)
                }
                if (softsim.ratebinExist != null) {
                    append(", ratebinExist=").append(softsim.ratebinExist)
                }
                if (softsim.fplmnbinExist != null) {
                    append(", fplmnbinExist=").append(softsim.fplmnbinExist)
                }
                if (softsim.vimei != null) {
                    append(", vimei=").append(privacyImei.format(softsim.vimei))
                }
                if (softsim.plmnref != null) {
                    append(", plmnref=").append(privacyPlmn.format(softsim.plmnref))
                }
                if (softsim.rateref != null) {
                    append(", rateref=").append(softsim.rateref)
                }
                if (softsim.fplmnref != null) {
                    append(", fplmnref=").append(privacyPlmn.format(softsim.fplmnref))
                }
                if (softsim.priority != null) {
                    append(", priority=").append(softsim.priority)
                }
                if (softsim.termOfValidity != null) {
                    append(", termOfValidity=").append(softsim.termOfValidity)
                }
                if (softsim.uasbleMcc.isNotEmpty()) {
                    // When the usable-MCC list has any entries, only "***" is written in its
                    // place, so its content and length never appear in the output.
                    append(", uasbleMcc=").append("***")
                }
                append("}")
            }.toString() else ""
        }

        /**
         * Joins the ExtSoftsimItem overload over each entry with ", " and no brackets.
         * ReclaimExtSoftsimReq uses it for simList.
         */
        @JvmStatic
        fun formatExtSoftsimItemList(src: List<ExtSoftsimItem>?): String {
            return src?.joinToString(transform = { format(it) }) ?: ""
        }

        /**
         * Each nested message is formatted by calling its privacyFormat extension, which leads
         * back into the matching companion overload, so nested fields get the same marking as when
         * logged on their own. Output starts "Ssim_EstSucc{" and each present field adds ",
         * name=value".
         */
        @JvmStatic
        fun format(src: Ssim_EstSucc?): String {
            return if (src != null) {
                StringBuilder("Ssim_EstSucc{").run {
                    if (src.head != null) {
                        append(", head=")
                        append(src.head.privacyFormat())
                    }
                    if (src.succTime != null) {
                        append(", succTime=")
                        append(src.succTime)
                    }
                    if (src.pos != null) {
                        append(", pos=")
                        append(src.pos.privacyFormat())
                    }
                    if (src.net != null) {
                        append(", net=")
                        append(src.net.privacyFormat())
                    }
                    if (src.sys_start != null) {
                        append(", sys_start=")
                        append(src.sys_start)
                    }
                    if (src.ssim_info != null) {
                        append(", ssim_info=")
                        append(src.ssim_info.privacyFormat())
                    }
                    if (src.mbr != null) {
                        append(", mbr=")
                        append(src.mbr)
                    }
                    append("}")
                    this.toString()
                }
            } else ""
        }

        /**
         * Only non-null fields are written. The two software versions are marked with
         * privacyVersion, imei with privacyImei and user_name with privacyUsername. The other
         * values, including accessId and sessionId, are appended as they are.
         */
        @JvmStatic
        fun format(src: Comm_head?): String {
            return if (src != null) {
                StringBuilder("Comm_head{").run {
                    if (src.trans_times != null) {
                        append(", trans_times=")
                        append(src.trans_times)
                    }
                    if (src.type != null) {
                        append(", type=")
                        append(src.type)
                    }
                    if (src.host_sw_ver != null) {
                        append(", host_sw_ver=")
                        append(privacyVersion.format(src.host_sw_ver))
                    }
                    if (src.ext_sw_ver != null) {
                        append(", ext_sw_ver=")
                        append(privacyVersion.format(src.ext_sw_ver))
                    }
                    if (src.imei != null) {
                        append(", imei=")
                        append(privacyImei.format(src.imei))
                    }
                    if (src.accessId != null) {
                        append(", accessId=")
                        append(src.accessId)
                    }
                    if (src.user_name != null) {
                        append(", user_name=")
                        append(privacyUsername.format(src.user_name))
                    }
                    if (src.sessionId != null) {
                        append(", sessionId=")
                        append(src.sessionId)
                    }
                    if (src.power_cap != null) {
                        append(", power_cap=")
                        append(src.power_cap)
                    }
                    if (src.isConnectWifi != null) {
                        append(", isConnectWifi=")
                        append(src.isConnectWifi)
                    }
                    if (src.isOpenHostpot != null) {
                        append(", isOpenHostpot=")
                        append(src.isOpenHostpot)
                    }
                    if (src.isScreenOn != null) {
                        append(", isScreenOn=")
                        append(src.isScreenOn)
                    }
                    if (src.device_type != null) {
                        append(", device_type=")
                        append(src.device_type)
                    }
                    if (src.occur_time != null) {
                        append(", occur_time=")
                        append(src.occur_time)
                    }
                    append("}")
                    this.toString()
                }
            } else ""
        }

        /**
         * The coordinates are turned into text and marked with different constants: longitude with
         * HoldTail_4 and latitude with HoldTail_2. A null coordinate is left out entirely.
         */
        @JvmStatic
        fun format(src: Position?): String {
            return if (src != null) {
                StringBuilder("Position{").run {
                    if (src.longitude != null) {
                        append(", longitude=")
                        append(HoldTail_4.format(src.longitude.toString()))
                    }
                    if (src.latitude != null) {
                        append(", latitude=")
                        append(HoldTail_2.format(src.latitude.toString()))
                    }
                    append("}")
                    this.toString()
                }
            } else ""
        }

        /**
         * The nested cell goes through its own format overload, so its ids are marked there. The
         * other network values are appended as they are.
         */
        @JvmStatic
        fun format(src: Mobile_net?): String {
            return if (src != null) {
                StringBuilder("Mobile_net{").run {
                    if (src.net_pos != null) {
                        append(", net_pos=")
                        append(src.net_pos)
                    }
                    if (src.rat != null) {
                        append(", rat=")
                        append(src.rat)
                    }
                    if (src.band != null) {
                        append(", band=")
                        append(src.band)
                    }
                    if (src.rssi != null) {
                        append(", rssi=")
                        append(src.rssi)
                    }
                    if (src.signal != null) {
                        append(", signal=")
                        append(src.signal)
                    }
                    if (src.reg != null) {
                        append(", reg=")
                        append(src.reg)
                    }
                    if (src.cell != null) {
                        append(", cell=")
                        append(format(src.cell))
                    }
                    append("}")
                    this.toString()
                }
            } else ""
        }

        /**
         * iccid and imsi are marked, both resolving to HoldTail_4. ssim_ip is appended as it is.
         */
        @JvmStatic
        fun format(src: Seed_card?): String {
            return if (src != null) {
                StringBuilder("Seed_card{").run {
                    if (src.iccid != null) {
                        append(", iccid=")
                        append(privacyIccid.format(src.iccid))
                    }
                    if (src.imsi != null) {
                        append(", imsi=")
                        append(privacyImsi.format(src.imsi))
                    }
                    if (src.ssim_ip != null) {
                        append(", ssim_ip=")
                        append(src.ssim_ip)
                    }
                    append("}")
                    this.toString()
                }
            } else ""
        }

        /**
         * cellid is marked with HoldTail_4 and lacid with HoldTail_2. Both are turned into text
         * with toString first.
         */
        @JvmStatic
        fun format(src: Net_cell?): String {
            return if (src != null) {
                StringBuilder("Net_cell{").run {
                    if (src.cellid != null) {
                        append(", cellid=")
                        append(privacyCellid.format(src.cellid.toString()))
                    }
                    if (src.lacid != null) {
                        append(", lacid=")
                        append(privacyLac.format(src.lacid.toString()))
                    }
                    append("}")
                    this.toString()
                }
            } else ""
        }

        /**
         * head, net and pos are passed to their own overloads, so their fields are marked there.
         * The login times, result, serial number and session id are appended as they are.
         */
        @JvmStatic
        fun format(src: Ssim_Login?): String {
            return if (src != null) {
                StringBuilder("Ssim_Login{").run {
                    if (src.head != null) {
                        append(", head=")
                        append(format(src.head))
                    }
                    if (src.loginReqTime != null) {
                        append(", loginReqTime=")
                        append(src.loginReqTime)
                    }
                    if (src.loginResTime != null) {
                        append(", loginResTime=")
                        append(src.loginResTime)
                    }
                    if (src.loginSN != null) {
                        append(", loginSN=")
                        append(src.loginSN)
                    }
                    if (src.loginResult != null) {
                        append(", loginResult=")
                        append(src.loginResult)
                    }
                    if (src.sessionId != null) {
                        append(", sessionId=")
                        append(src.sessionId)
                    }
                    if (src.net != null) {
                        append(", net=")
                        append(format(src.net))
                    }
                    if (src.pos != null) {
                        append(", pos=")
                        append(format(src.pos))
                    }
                    if (src.isRelogin != null) {
                        append(", isRelogin=")
                        append(src.isRelogin)
                    }
                    if (src.reloginReason != null) {
                        append(", reloginReason=")
                        append(src.reloginReason)
                    }
                    append("}")
                    this.toString()
                }
            } else ""
        }

        /**
         * Combines the head, position and network overloads with the marked imsi. triggerTime and
         * ueTxPower are appended as they are.
         */
        @JvmStatic
        fun format(src: Vsim_MR?): String {
            return if (src != null) {
                StringBuilder("Vsim_MR{").run {
                    if (src.head != null) {
                        append(", head=")
                        append(format(src.head))
                    }
                    if (src.triggerTime != null) {
                        append(", triggerTime=")
                        append(src.triggerTime)
                    }
                    if (src.imsi != null) {
                        append(", imsi=")
                        append(privacyImsi.format(src.imsi))
                    }
                    if (src.pos != null) {
                        append(", pos=")
                        append(format(src.pos))
                    }
                    if (src.net != null) {
                        append(", net=")
                        append(format(src.net))
                    }
                    if (src.ueTxPower != null) {
                        append(", ueTxPower=")
                        append(src.ueTxPower)
                    }
                    append("}")
                    this.toString()
                }
            } else ""
        }

        /**
         * Uses the same leading-comma-then-replace construction as the DispatchVsimReq overload.
         */
        @JvmStatic
        fun format(src: SwitchVsimReq?): String {
            return if (src != null) StringBuilder().apply {
                // cause is always appended, so the builder is never empty when replace runs and
                // output always starts "SwitchVsimReq{cause=".
                append(", cause=").append(src.cause)
                if (src.subCause != null) {
                    append(", subCause=").append(src.subCause)
                }
                if (src.plmnList.isNotEmpty()) {
                    append(", plmnList=")
                    append(listPlmnInfoFormat(src.plmnList))
                }
                if (src.lac != null) {
                    append(", lac=").append(src.lac)
                }
                if (src.cellid != null) {
                    append(", cellid=").append(src.cellid)
                }
                if (src.longitude != null) {
                    append(", longitude=").append(src.longitude)
                }
                if (src.latitude != null) {
                    append(", latitude=").append(src.latitude)
                }
                if (src.time_stamp != null) {
                    append(", time_stamp=").append(src.time_stamp)
                }
                if (src.is_support_softSim != null) {
                    append(", is_support_softSim=").append(src.is_support_softSim)
                }
                if (src.encryption_type.isNotEmpty()) {
                    append(", encryption_type=").append(src.encryption_type)
                }
                if (src.encryption_key != null) {
                    append(", encryption_key=").append(src.encryption_key)
                }
                // The cloud PLMN list is formatted through listPlmnInfoFormat, just like plmnList
                // above it.
                if (src.cloudPlmnList.isNotEmpty()) {
                    append(", cloudPlmnList=")
                    append(listPlmnInfoFormat(src.cloudPlmnList))
                }
                // Swaps the first ", " for the type prefix. For example ", cause=3, lac=7" becomes
                // "SwitchVsimReq{cause=3, lac=7}".
                replace(0, 2, "SwitchVsimReq{").append('}')
            }.toString() else ""
        }

        /**
         * Output starts "SwitchVsimResp{" and each non-null field adds ", name=value". imsi and
         * virtualImei are turned into text and marked with HoldTail_4.
         */
        @JvmStatic
        fun format(src: SwitchVsimResp?): String {
            return if (src != null) {
                StringBuilder("SwitchVsimResp{").run {
                    if (src.imsi != null) {
                        append(", imsi=")
                        append(privacyImsi.format(src.imsi.toString()))
                    }
                    if (src.virtualImei != null) {
                        append(", virtualImei=")
                        append(privacyImei.format(src.virtualImei.toString()))
                    }
                    if (src.apn != null) {
                        append(", apn=")
                        append(src.apn)
                    }
                    if (src.vsim_roam_enable != null) {
                        append(", vsim_roam_enable=")
                        append(src.vsim_roam_enable)
                    }
                    if (src.rat != null) {
                        append(", rat=")
                        append(src.rat)
                    }
                    // Each equivalent PLMN entry is formatted on its own through the
                    // EquivalentPlmnInfo overload, unlike DispatchVsimResp, which marks its
                    // eplmnList as one block.
                    if (src.eplmnlist.isNotEmpty()) {
                        append(", eplmnlist=")
                            append(formatEquivalentPlmnInfoList(src.eplmnlist))
                    }
                    if (src.bamRouterIpv4Addr != null) {
                        append(", bamRouterIpv4Addr=")
                        append(src.bamRouterIpv4Addr)
                    }
                    if (src.bamRouterIpv4Port != null) {
                        append(", bamRouterIpv4Port=")
                        append(src.bamRouterIpv4Port)
                    }
                    if (src.bamRouterIpv6Addr != null) {
                        append(", bamRouterIpv6Addr=")
                        append(src.bamRouterIpv6Addr)
                    }
                    if (src.bamRouterIpv6Port != null) {
                        append(", bamRouterIpv6Port=")
                        append(src.bamRouterIpv6Port)
                    }
                    if (src.flowauthParam != null) {
                        append(", flowauthParam=")
                        append(src.flowauthParam)
                    }
                    if (src.domainName != null) {
                        append(", domainName=")
                        append(src.domainName)
                    }
                    if (src.fplmnList.isNotEmpty()) {
                        append(", fplmnList=")
                        append(formatFplmnPlmnInfoList(src.fplmnList))
                    }
                    if (src.vsim_type != null) {
                        append(", vsim_type=")
                        append(src.vsim_type)
                    }
                    if (src.softsim_iccid != null) {
                        append(", softsim_iccid=")
                        append(privacyIccid.format(src.softsim_iccid))
                    }
                    if (src.softsim_msisdn != null) {
                        append(", softsim_msisdn=")
                        append(src.softsim_msisdn)
                    }
                    if (src.encryption_type != null) {
                        append(", encryption_type=")
                        append(src.encryption_type)
                    }
                    if (src.ki != null) {
                        append(", ki=")
                        // As in DispatchVsimResp, only the lengths of ki and opc are written.
                        append(src.ki.length)
                    }
                    if (src.opc != null) {
                        append(", opc=")
                        append(src.opc.length)
                    }
                    if (src.image_id != null) {
                        append(", image_id=")
                        append(src.image_id)
                    }
                    if (src.supprtDomain != null) {
                        append(", supprtDomain=")
                        append(src.supprtDomain)
                    }
                    if (src.simType != null) {
                        append(", simType=")
                        append(src.simType)
                    }
                    if (src.sameOperator != null) {
                        append(", sameOperator=")
                        append(src.sameOperator)
                    }
                    append('}')
                    this.toString()
                }
            } else ""
        }

        /**
         * The PLMN list is written only when non-empty, while lac, strength and scope are always
         * written. Output starts "SpeedDetectionUrlReq{, ". lac goes through toString, so a null
         * lac is marked as "null".
         */
        @JvmStatic
        fun format(src: SpeedDetectionUrlReq?): String {
            return if (src != null) {
                StringBuilder(64).apply {
                    append("SpeedDetectionUrlReq{")
                    if (src.plmn.isNotEmpty()) {
                        append(", plmn=")
                        append(formatPlmnInfoList(src.plmn))
                    }
                    append(", lac=").append(privacyLac.format(src.lac.toString()))
                    append(", strength=").append(src.strength)
                    append(", scope=").append(src.scope)
                    append("}")
                }.toString()
            } else ""
        }

        /**
         * imsi and data are always written, and imsi is marked. serial, fileID, seedflowsiz and
         * authType are added only when non-null.
         */
        @JvmStatic
        fun format(src: ApduAuth?): String {
            return if (src != null) {
                StringBuilder(64).apply {
                    append("{imsi=").append(privacyImsi.format(src.imsi.toString()))
                    append(", data=").append(src.data)
                    if (src.serial != null) {
                        append(", serial=").append(src.serial)
                    }
                    if (src.fileID != null) {
                        append(", fileID=").append(src.fileID)
                    }
                    if (src.seedflowsiz != null) {
                        append(", seedflowsiz=").append(src.seedflowsiz)
                    }
                    if (src.authType != null) {
                        append(", authType=").append(src.authType)
                    }
                    append("}")
                }.toString()
            } else ""
        }

        /**
         * result is always written. Route addresses go through formatExtentRouteAddressList, which
         * wraps the whole list in braces.
         */
        @JvmStatic
        fun format(src: Get_Route_Resp_Extent?): String {
            return if (src != null) {
                StringBuilder(64).apply {
                    append("Get_Route_Resp_Extent{")
                    append("result=").append(src.result)
                    if (src.extentRouteAddress.isNotEmpty()) {
                        append(", extentRouteAddress=")
                        append(formatExtentRouteAddressList(src.extentRouteAddress))
                    }
                    if (src.msg != null) {
                        append(", msg=").append(src.msg)
                    }
                    append("}")
                }.toString()
            } else ""
        }

        /**
         * Each address string is marked on its own with privacyIpPort and the results are joined
         * with "," inside braces. For example ["a", "b"] becomes "{" + mark(a) + "," + mark(b) +
         * "}". mcc is marked with HoldTail_2 when present.
         */
        @JvmStatic
        fun format(src: ExtentRouteAddress?): String {
            return if (src != null) StringBuilder(64).apply {
                append("ExtentRouteAddress{type=").append(src.type)
                if (src.address.isNotEmpty()) {
                    append(", address=")
                    append(formatList(src.address, privacyIpPort, ",", "{", "}"))
                }
                if (src.mcc != null) {
                    append(", mcc=")
                    append(privacyMcc.format(src.mcc))
                }
                append("}")
            }.toString() else ""
        }

        /**
         * Joins ExtentRouteAddress entries with ", " inside "{" and "}". A null list gives "" and
         * an empty list gives "{}".
         */
        @JvmStatic
        fun formatExtentRouteAddressList(list: List<ExtentRouteAddress>?): String {
            return list?.joinToString(", ", "{", "}",
                    transform = { format(it) })
                    ?: ""
        }

        /**
         * imsi is a collection here. Its toString text is marked as one value only when it has
         * entries, otherwise the output is just "GetSoftsimInfoReq{}".
         */
        @JvmStatic
        fun format(src: GetSoftsimInfoReq?): String {
            return if (null != src) StringBuilder("GetSoftsimInfoReq{").apply {
                if (src.imsi.isNotEmpty()) {
                    append(", imsi=").append(privacyImsi.format(src.imsi.toString()))
                }
                append("}")
            }.toString() else ""
        }

        /**
         * Writes every field unconditionally. username, imei and imsi are marked. The up and down
         * flow counters for total, user and system traffic are appended as they are.
         */
        @JvmStatic
        fun format(src: SoftsimFlowUploadReq?): String {
            return if (src != null) StringBuilder(128).apply {
                append("SoftsimFlowUploadReq{, reqId=").append(src.reqId)
                append(", username=").append(privacyUsername.format(src.username))
                append(", imei=").append(privacyImei.format(src.imei.toString()))
                append(", imsi=").append(privacyImsi.format(src.imsi.toString()))
                append(", startTime=").append(src.startTime)
                append(", endTime=").append(src.endTime)
                // mcc goes through plmnFormat. A null mcc skips marking and reads "mcc=null".
                append(", mcc=").append(src.mcc?.let { plmnFormat(it) })
                append(", upFlow=").append(src.upFlow)
                append(", downFlow=").append(src.downFlow)
                append(", upUserFlow=").append(src.upUserFlow)
                append(", downUserFlow=").append(src.downUserFlow)
                append(", upSysFlow=").append(src.upSysFlow)
                append(", downSysFlow=").append(src.downSysFlow)
                append(", cardType=").append(src.cardType)
                append("}")
            }.toString() else ""
        }

        @JvmStatic
        fun format(src: SoftsimFlowUploadForPhoneReq?): String {
            return if (src != null) StringBuilder(128).apply {
                append("SoftsimFlowUploadForPhoneReq{, reqId=").append(src.reqId)
                append(", username=").append(privacyUsername.format(src.username))
                append(", imei=").append(privacyImei.format(src.imei.toString()))
                append(", imsi=").append(privacyImsi.format(src.imsi.toString()))
                append(", startTime=").append(src.startTime)
                append(", endTime=").append(src.endTime)
                // This variant calls mccFormat where SoftsimFlowUploadReq calls plmnFormat. Both
                // aliases resolve to HoldTail_2, so the two outputs carry the same tag.
                append(", mcc=").append(src.mcc?.let { mccFormat(it) })
                append(", upFlow=").append(src.upFlow)
                append(", downFlow=").append(src.downFlow)
                append(", upUserFlow=").append(src.upUserFlow)
                append(", downUserFlow=").append(src.downUserFlow)
                append(", upSysFlow=").append(src.upSysFlow)
                append(", downSysFlow=").append(src.downSysFlow)
                append(", cardType=").append(src.cardType)
                append("}")
            }.toString() else ""
        }

        /**
         * errorCode is always written. The soft SIM list and the reclaim list are added only when
         * non-empty.
         */
        @JvmStatic
        fun format(src: DispatchExtSoftsimRsp?): String {
            return if (null != src) StringBuilder().apply {
                append("DispatchExtSoftsimRsp{")
                append("errorCode=").append(src.errorCode)
                if (src.softsims.isNotEmpty()) {
                    append(", softsims=")
                    append(formatSoftsimInfoList(src.softsims))
                }
                if (src.reclaimList.isNotEmpty()) {
                    append(", reclaimList=")
                    // Only each reclaim entry's imsi is kept. Each is turned into text, marked
                    // with privacyImsi and joined with "," inside square brackets, for example "["
                    // + mark(x) + "," + mark(y) + "]".
                    append(formatList(src.reclaimList.map({ it.imsi.toString() }), privacyImsi, ",", "[", "]"))
                }
                append("}")
            }.toString() else ""
        }

        /**
         * imsi, usable and timeStamp are always written. The other fields appear only when
         * non-null, with identifiers marked through the HoldTail_4 and HoldTail_2 aliases.
         */
        @JvmStatic
        fun format(src: SoftsimInfo?): String {
            return if (null != src) {
                StringBuilder(64).apply {
                    append("SoftsimInfo{")
                    append("imsi=").append(privacyImsi.format(src.imsi.toString()))
                    append(", usable=").append(src.usable)
                    append(", timeStamp=").append(src.timeStamp)
                    if (src.virtualImei != null) {
                        append(", virtualImei=").append(privacyImei.format(src.virtualImei.toString()))
                    }
                    if (src.apn != null) {
                        append(", apn=").append(src.apn)
                    }
                    if (src.roamEanble != null) {
                        append(", roamEanble=").append(src.roamEanble)
                    }
                    if (src.rat != null) {
                        append(", rat=").append(src.rat)
                    }
                    if (src.ki != null) {
                        // Only the lengths of ki and opc are written, never their values.
                        append(", ki=").append(src.ki.length)
                    }
                    if (src.opc != null) {
                        append(", opc=").append(src.opc.length)
                    }
                    if (src.iccid != null) {
                        append(", iccid=").append(privacyIccid.format(src.iccid))
                    }
                    if (src.msisdn != null) {
                        append(", msisdn=").append(src.msisdn)
                    }
                    if (src.plmnBinRef != null) {
                        append(", plmnBinRef=").append(privacyPlmn.format(src.plmnBinRef))
                    }
                    if (src.feeBinRef != null) {
                        // feeBinRef names HoldTail_2 directly. That is the same constant
                        // privacyPlmn gives the neighbouring plmnBinRef and fplmnRef fields.
                        append(", feeBinRef=").append(HoldTail_2.format(src.feeBinRef))
                    }
                    if (src.fplmnRef != null) {
                        append(", fplmnRef=").append(privacyPlmn.format(src.fplmnRef))
                    }
                    if (src.priority != null) {
                        append(", priority=").append(src.priority)
                    }
                    if (src.termOfValidity != null) {
                        append(", termOfValidity=").append(src.termOfValidity)
                    }
                    if (src.uasbleMcc.isNotEmpty()) {
                        append(", uasbleMcc=").append(src.uasbleMcc)
                    }
                    append("}")
                }.toString()
            } else ""
        }

        /**
         * Joins SoftsimInfo entries with ", " inside braces. DispatchExtSoftsimRsp uses it for
         * softsims.
         */
        @JvmStatic
        fun formatSoftsimInfoList(src: List<SoftsimInfo>?): String {
            return src?.joinToString(", ", "{", "}",
                    transform = { format(it) })
                    ?: ""
        }

        /**
         * reason, user and imei are always written. The soft SIM imsi list and the item list are
         * written only when non-empty.
         */
        @JvmStatic
        fun format(src: ReclaimExtSoftsimReq?): String {
            return if (null != src) StringBuilder().apply {
                append("ReclaimExtSoftsimReq{")
                append("reason=").append(src.reason)
                if (src.softsimList.isNotEmpty()) {
                    append(", softsimList=")
                    // Keeps only each entry's imsi, turned into text and marked with privacyImsi,
                    // inside square brackets and joined with ",".
                    append(formatList(src.softsimList.map { it.imsi.toString() }, privacyImsi, ",", "[", "]"))
                }
                if (src.simList.isNotEmpty()) {
                    append(", simList=")
                    append(formatExtSoftsimItemList(src.simList))
                }
                // user and imei are passed to the marker even when null. For a null value, format
                // returns "" and the output reads "user=" with nothing after it.
                append(", user=").append(privacyUsername.format(src.user))
                append(", imei=").append(privacyImei.format(src.imei))
                append("}")
            }.toString() else ""
        }

        /**
         * Output starts "softsimError{". imsi is marked and reason is appended as it is, each only
         * when non-null.
         */
        @JvmStatic
        fun format(src: softsimError?): String {
            return if (src != null) StringBuilder("softsimError{").run {
                if (src.imsi != null) {
                    append(", imsi=")
                    append(privacyImsi.format(src.imsi.toString()))
                }
                if (src.reason != null) {
                    append(", reason=")
                    append(src.reason)
                }
                append("}")
                this.toString()
            } else ""
        }

        /**
         * Every field is written, in a fixed order. The nullable identifier fields go through
         * ?.let, so a null one is written as the unmarked text "null" and not as a marked value.
         */
        @JvmStatic
        fun format(src: Frequent_auth_detection_result_req?): String {
            return if (src != null) StringBuilder(128).apply {
                // The opening brace is followed straight away by ", imsi=", which follows the same
                // opening shape as several other formatters here.
                append("Frequent_auth_detection_result_req{, imsi=")
                        .append(src.imsi?.let { imsiFormat(it) })
                append(", imei=").append(src.imei?.let { imeiFormat(it) })
                append(", plmn=").append(src.plmn?.let { plmnFormat(it) })
                append(", rat=").append(src.rat)
                append(", type=").append(src.type)
                append(", cellid=").append(src.cellid?.let { cellidFormat(it.toString()) })
                append(", cellid_old=").append(src.cellid_old?.let { cellidFormat(it.toString()) })
                append(", tac=").append(src.tac)
                append(", tac_old=").append(src.tac_old)
                append(", sr_count=").append(src.sr_count)
                append(", tau_count=").append(src.tau_count)
                append(", apdu_time=").append(src.apdu_time)
                append(", extm_plmn=").append(src.extm_plmn?.let { plmnFormat(it) })
                append(", extm_rat=").append(src.extm_rat)
                append(", extm_lac=").append(src.extm_lac?.let { lacFormat(it.toString()) })
                append(", extm_cellid=").append(src.extm_cellid?.let { cellidFormat(it.toString()) })
                append("}")
            }.toString() else ""
        }

        /**
         * imsi and imei are always written, marked when present. The host PLMN, lac and cell id
         * are marked only when non-null. modul, rat and rssi are appended as they are.
         */
        @JvmStatic
        fun format(src: Cloudsim_socket_ok_req?): String {
            return if (src != null) StringBuilder(64).apply {
                append("Cloudsim_socket_ok_req{imsi=").append(src.imsi?.let { imsiFormat(it) })
                append(", imei=").append(src.imei?.let { imeiFormat(it) })
                if (src.modul != null) {
                    append(", modul=").append(src.modul)
                }
                if (src.host_plmn != null) {
                    append(", host_plmn=").append(privacyPlmn.format(src.host_plmn))
                }
                if (src.host_lac != null) {
                    append(", host_lac=").append(privacyLac.format(src.host_lac.toString()))
                }
                if (src.host_rat != null) {
                    append(", host_rat=").append(src.host_rat)
                }
                if (src.host_cid != null) {
                    append(", host_cid=").append(privacyCellid.format(src.host_cid.toString()))
                }
                if (src.host_rssi != null) {
                    append(", host_rssi=").append(src.host_rssi)
                }
                append("}")
            }.toString() else ""
        }

        /**
         * errorCode is always first. The PLMN array goes through formatPlmnInfoList, and lac is
         * turned into text and marked. urls is written with its collection toString when
         * non-empty.
         */
        @JvmStatic
        fun format(resp: SpeedDetectionUrlResp?): String {
            return if (resp != null) StringBuilder(64).apply {
                append("SpeedDetectionUrlResp{errorCode=").append(resp.errorCode)
                if (resp.plmnarray.isNotEmpty()) {
                    append(", plmnarray=")
                    append(formatPlmnInfoList(resp.plmnarray))
                }
                if (resp.lac != null) {
                    append(", lac=").append(privacyLac.format(resp.lac.toString()))
                }
                if (resp.sn != null) {
                    append(", sn=").append(resp.sn)
                }
                if (resp.actionType != null) {
                    append(", actionType=").append(resp.actionType)
                }
                if (resp.urls.isNotEmpty()) {
                    append(", urls=").append(resp.urls)
                }
                if (resp.delayTime != null) {
                    append(", delayTime=").append(resp.delayTime)
                }
                if (resp.downloadRate != null) {
                    append(", downloadRate=").append(resp.downloadRate)
                }
                append("}")
            }.toString() else ""
        }

        /**
         * update_cause, name and rule are always written. The PLMN list is added through
         * formatPlmnInfoList only when non-empty.
         */
        @JvmStatic
        fun format(src: S2c_UpdatePlmnListRequest?): String {
            return if (src != null) StringBuilder(64).apply {
                append("S2c_UpdatePlmnListRequest{")
                append("update_cause=").append(src.update_cause)
                append(", name=").append(src.name)
                append(", rule=").append(src.rule)
                if (src.plmn_list.isNotEmpty()) {
                    append(", plmn_list=")
                    append(formatPlmnInfoList(src.plmn_list))
                }
                append("}")
            }.toString() else ""
        }

        @JvmStatic
        fun format(req: SubscriptionInfo?): String {
            return ""
        }

        /**
         * Most identifying fields are always written and pass through a marker alias. A null
         * string field is marked by format as "", while values turned into text with toString show
         * "null" inside markers. Optional flags are added only when non-null.
         */
        @JvmStatic
        fun format(src: LoginReq?): String {
            return if (src != null) {
                StringBuilder(128).apply {
                    append("LoginReq{ ")
                    append("loginType=").append(src.loginType)
                    append(", usercode=").append(privacyUsername.format(src.usercode))
                    // password is marked with HoldTail_4 named directly, which is the same
                    // constant the privacyPassword alias resolves to.
                    append(", password=").append(HoldTail_4.format(src.password))
                    append(", imei=").append(privacyImei.format(src.imei.toString()))
                    append(", seedimsi=").append(privacyImsi.format(src.seedimsi.toString()))
                    append(", seediccid=").append(privacyIccid.format(src.seediccid))
                    append(", deviceType=").append(src.deviceType)
                    append(", version=").append(privacyVersion.format(src.version))
                    append(", plmn=").append(privacyPlmn.format(src.plmn))
                    append(", lac=").append(privacyLac.format(src.lac.toString()))
                    // cid is turned into text and marked through privacyIccid, so it follows that
                    // alias if it is ever re-pointed.
                    append(", cid=").append(privacyIccid.format(src.cid.toString()))
                    if (src.devStartTime != null) {
                        append(", devStartTime=").append(src.devStartTime)
                    }
                    if (src.flag != null) {
                        append(", flag=").append(src.flag)
                    }
                    if (src.supportFlowAuth != null) {
                        append(", supportFlowAuth=").append(src.supportFlowAuth)
                    }
                    if (src.loginReason != null) {
                        append(", loginReason=").append(src.loginReason)
                    }
                    if (src.routeMcc.isNotEmpty()) {
                        // The routeMcc collection's toString text is marked as one value with
                        // Fixed.
                        append(", routeMcc=").append(Fixed.format(src.routeMcc.toString()))
                    }
                    append("}")
                }.toString()
            } else ""
        }

        /**
         * imsi is always written and marked. resetCause is added only when non-null. The prefix
         * has a space before the brace: "Reset_VsimReq {".
         */
        @JvmStatic
        fun format(src: Reset_VsimReq?): String {
            return if (src != null) {
                StringBuilder("Reset_VsimReq {").run {
                    append("imsi=").append(privacyImsi.format(src.imsi.toString()))
                    if (src.resetCause != null) {
                        append(", resetCause=").append(src.resetCause)
                    }
                    append("}")
                    this.toString()
                }
            } else ""
        }

        /**
         * ctrl is always written. The VSIM imsi is marked when present, and eplmn goes through
         * formatPlmnInfoList only when non-empty.
         */
        @JvmStatic
        fun format(src: Ter_Sleep_Notice_Req?): String {
            return if (src != null) StringBuilder("Ter_Sleep_Notice_Req ").apply {
                append("{ctrl=").append(src.ctrl)
                if (src.vsim_imsi != null) {
                    append(", vsim_imsi=").append(privacyImsi.format(src.vsim_imsi.toString()))
                }
                if (src.eplmn.isNotEmpty()) {
                    append(", eplmn=").append(formatPlmnInfoList(src.eplmn))
                }
                append("}")
            }.toString() else ""
        }

        /**
         * sn, req_type, auth_src, req_id and time_stamp are always written, and every other field
         * is optional. Location and identity values are marked. Flow counters, results and session
         * ids are appended as they are.
         */
        @JvmStatic
        fun format(src: Flow_auth_req?): String {
            return if (src != null) StringBuilder(128).apply {
                append("Flow_auth_req {sn=").append(src.sn)
                append(", req_type=").append(src.req_type)
                append(", auth_src=").append(src.auth_src)
                append(", req_id=").append(src.req_id)
                append(", time_stamp=").append(src.time_stamp)
                if (src.account != null) {
                    // The nested account goes through its privacyFormat extension, so username and
                    // imei are marked by the Flow_auth_user_account overload.
                    append(", account=").append(src.account.privacyFormat())
                }
                if (src.imsi != null) {
                    append(", imsi=").append(privacyImsi.format(src.imsi.toString()))
                }
                if (src.mcc != null) {
                    append(", mcc=").append(privacyMcc.format(src.mcc))
                }
                if (src.mnc != null) {
                    // mnc goes through privacyMcc like mcc. Both resolve to HoldTail_2.
                    append(", mnc=").append(privacyMcc.format(src.mnc))
                }
                if (src.rat != null) {
                    append(", rat=").append(src.rat)
                }
                if (src.lac != null) {
                    append(", lac=").append(privacyLac.format(src.lac.toString()))
                }
                if (src.pos != null) {
                    // The position object's whole toString text is marked as one value with
                    // HoldTail_2.
                    append(", pos=").append(HoldTail_2.format(src.pos.toString()))
                }
                if (src.qos_result.isNotEmpty()) {
                    append(", qos_result=").append(src.qos_result)
                }
                if (src.results.isNotEmpty()) {
                    append(", results=").append(src.results)
                }
                if (src.old_sessionid != null) {
                    append(", old_sessionid=").append(src.old_sessionid)
                }
                if (src.sys_up_flow != null) {
                    append(", sys_up_flow=").append(src.sys_up_flow)
                }
                if (src.sys_down_flow != null) {
                    append(", sys_down_flow=").append(src.sys_down_flow)
                }
                if (src.lang_type != null) {
                    append(", lang_type=").append(src.lang_type)
                }
                if (src.user_up_flow != null) {
                    append(", user_up_flow=").append(src.user_up_flow)
                }
                if (src.user_down_flow != null) {
                    append(", user_down_flow=").append(src.user_down_flow)
                }
                append("}")
            }.toString() else ""
        }

        /**
         * Output starts "Flow_auth_user_account {" and each present field adds ", name=value",
         * with username and imei marked.
         */
        @JvmStatic
        fun format(src: Flow_auth_user_account?): String {
            return if (null != src) StringBuilder("Flow_auth_user_account {").apply {
                if (src.username != null) {
                    append(", username=").append(privacyUsername.format(src.username))
                }
                if (src.imei != null) {
                    append(", imei=").append(privacyImei.format(src.imei.toString()))
                }
                append("}")
            }.toString() else ""
        }

        /**
         * Writes "[id: …, L: …, R: …]". Local and remote addresses are marked with privacyIpPort
         * after toString, and any null part is skipped. If remoteAddress is null, the text still
         * ends with ", ]" because the separator after the local address is always added.
         */
        @JvmStatic
        fun format(src: Channel?): String {
            return if (src != null) StringBuilder("[").run {
                if (src.id() != null) {
                    append("id: ")
                    append(src.id())
                    append(", ")
                }
                if (src.localAddress() != null) {
                    append("L: ")
                    append(privacyIpPort.format(src.localAddress().toString()))
                    append(", ")
                }
                if (src.remoteAddress() != null) {
                    append("R: ")
                    append(privacyIpPort.format(src.remoteAddress().toString()))
                }
                append("]")
                this.toString()
            } else ""
        }

        /**
         * Builds the same bracketed channel prefix as the Channel overload, followed by a space.
         * It then appends eventName, ": " and msg's toString text without marking either. A null
         * ctx leaves out the prefix, so ctx null, eventName "read", msg null gives "read: null".
         */
        @JvmStatic
        fun format(ctx: ChannelHandlerContext?, eventName: String?, msg: Any?): String {
            val channel = ctx?.channel()
            return StringBuilder(256).run {
                if (null != channel) {
                    append("[")
                    if (channel.id() != null) {
                        append("id: ")
                        append(channel.id())
                        append(", ")
                    }
                    if (channel.localAddress() != null) {
                        append("L: ")
                        append(privacyIpPort.format(channel.localAddress().toString()))
                        append(", ")
                    }
                    if (channel.remoteAddress() != null) {
                        append("R: ")
                        append(privacyIpPort.format(channel.remoteAddress().toString()))
                    }
                    append("] ")
                }
                append(eventName)
                append(": ")
                append(msg)
                this.toString()
            }
        }

        /**
         * Chooses a formatter by the runtime type of msg in branch order, and a null msg gives "".
         * Types without their own branch here, such as PlmnInfo, DispatchVsimReq or Comm_head,
         * fall through to the final branch and are marked whole.
         */
        @JvmStatic
        fun privacyFormatAny(msg: Any?): String {
            return msg?.run {
                when (this) {
                    is Ssim_EstSucc -> PrivacyFormat.format(this)
                    is Ssim_Login -> PrivacyFormat.format(this)
                    is Vsim_MR -> PrivacyFormat.format(this)
                    is SwitchVsimResp -> PrivacyFormat.format(this)
                    is SpeedDetectionUrlResp -> PrivacyFormat.format(this)
                    is S2c_UpdatePlmnListRequest -> PrivacyFormat.format(this)
                    is LoginReq -> PrivacyFormat.format(this)
                    is Reset_VsimReq -> PrivacyFormat.format(this)
                    is Ter_Sleep_Notice_Req -> PrivacyFormat.format(this)
                    is Flow_auth_req -> PrivacyFormat.format(this)
                    is Cloudsim_socket_ok_req -> PrivacyFormat.format(this)
                    is Frequent_auth_detection_result_req -> PrivacyFormat.format(this)
                    is softsimError -> PrivacyFormat.format(this)
                    is ReclaimExtSoftsimReq -> PrivacyFormat.format(this)
                    is DispatchExtSoftsimRsp -> PrivacyFormat.format(this)
                    is SoftsimFlowUploadForPhoneReq -> PrivacyFormat.format(this)
                    is SoftsimFlowUploadReq -> PrivacyFormat.format(this)
                    is GetSoftsimInfoReq -> PrivacyFormat.format(this)
                    is Get_Route_Resp_Extent -> PrivacyFormat.format(this)
                    is String -> PrivacyFormat.Selector_4.format(this.toString())
                    else -> PrivacyFormat.Fixed.format(this.toString())
                }
            } ?: ""
        }

        @JvmStatic
        fun LoginResp.format(): String {
            return "LoginResp {" +
                    "errorCode=" + this.errorCode +
                    ", sessionId=" + this.sessionId +
                    ", usercode=" + privacyUsername.format(this.usercode) +
                    ", password=" + privacyPassword.format(this.password) +
                    ", serverTime=" + this.serverTime +
                    ", accessToken=" + this.accessToken +
                    ", verflag=" + this.verflag +
                    ", mccList=" + this.mccList +
                    ", plmnList=" + this.plmnList +
                    "}"
        }
    }

    fun format(src: String?): String {
        return if (src != null) StringBuilder(src.length + 4).apply {
            append(MARK).append(tag)
            append(src)
            append(MARK)
        }.toString() else ""
    }
}

/**
 * Each of these top-level helpers forwards to one alias, so callers can mark a value without
 * naming the companion. For example imsiFormat(null) returns "", and imsiFormat("123") wraps "123"
 * with the HoldTail_4 tag.
 */
fun imsiFormat(src: String?) : String {
    return privacyImsi.format(src)
}

/**
 * Resolves to HoldTail_2. The UploadFlowsizeReq, SoftsimFlowUploadReq and
 * Frequent_auth_detection_result_req formatters call it for their plmn and mcc fields.
 */
fun plmnFormat(src: String?) : String {
    return privacyPlmn.format(src)
}

fun mccFormat(src: String?) : String {
    return privacyMcc.format(src)
}

/**
 * Marks with HoldTail_2 through privacyLac. Callers turn numeric lac values into text before
 * calling it.
 */
fun lacFormat(src: String?) : String {
    return privacyLac.format(src)
}

fun iccidFormat(src: String?) : String {
    return privacyIccid.format(src)
}
/**
 * Marks with HoldTail_4 through privacyCellid. It is the cell-id marker the companion's flow and
 * detection formatters use.
 */
fun cellidFormat(src: String?) : String {
    return privacyCellid.format(src)
}
fun configFormat(src: String?) : String {
    return privacyConfig.format(src)
}
fun versionFormat(src: String?) : String {
    return privacyVersion.format(src)
}
fun imeiFormat(src: String?) : String {
    return privacyImei.format(src)
}
/**
 * Marks with HoldTail_8. It is the same constant the Channel formatter uses for socket addresses.
 */
fun ipPortFormat(src: String?) : String {
    return privacyIpPort.format(src)
}
fun hostFormat(src: String?) : String {
    return privacyHost.format(src)
}

fun usernameFormat(src: String?) : String {
    return privacyUsername.format(src)
}
/**
 * Resolves through privacyPassword to HoldTail_4, so a password and an IMSI carry the same tag.
 */
fun passwordFormat(src: String?) : String {
    return privacyPassword.format(src)
}

fun apnFormat(src: String?) : String {
    return privacyApn.format(src)
}
/**
 * Marks with HoldHeadTail_8 through privacyLongString.
 */
fun longStringFormat(src: String?) : String {
    return privacyLongString.format(src)
}



/**
 * Each of these extensions forwards its receiver to the companion overload for the same type.
 * Which overload runs is chosen at compile time from the receiver's declared type. The companion's
 * own formatters call several of them for nested fields, such as head, pos and net.
 */
fun PlmnInfo.privacyFormat(): String{
    return Companion.format(this)
}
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
 * Takes a non-null list and returns formatPlmnInfoList's output. DispatchVsimReq and SwitchVsimReq
 * use it for their PLMN lists.
 */
fun listPlmnInfoFormat(src: MutableList<PlmnInfo>): String {
    return Companion.formatPlmnInfoList(src)
}

/**
 * Extension form of formatFplmnPlmnInfoList for a mutable list, with the same ", " joining.
 */
fun MutableList<FplmnPlmnInfo>.listFplmnInfoFormat(): String {
    return Companion.formatFplmnPlmnInfoList(this)

}

/**
 * Extension form of formatEquivalentPlmnInfoList. Each entry is shaped by the EquivalentPlmnInfo
 * overload.
 */
fun MutableList<EquivalentPlmnInfo>.listEquivalentPlmnInfoFormat(): String {
    return Companion.formatEquivalentPlmnInfoList(this)
}
