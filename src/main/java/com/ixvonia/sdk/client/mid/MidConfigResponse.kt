package com.ixvonia.sdk.client.mid

import java.util.ArrayList
import java.util.HashMap

/**
 * Every property is nullable and has no default, so each constructor call must pass all nine
 * arguments, with null allowed. The generated equals, hashCode, toString and copy use all nine.
 * switch is the only read-only property, so a new value for it needs copy.
 */
data class MidConfigResponse(
    var deviceMallUrl: DeviceMallUrl?,
    val switch: Switch?,
    var versionControl: VersionControl?,
    var supportBleTerminalType: ArrayList<String>?,
    var supportPetPhone: List<String>?,
    var terminalChangeDistance: String?,
    var udeskConfig: UdeskConfig?,
    var youZanInitConfig: YouZanInitConfig?,
    var deviceType: List<String>?
){
    /**
     * The nested types are declared inside the companion object, so outside code reaches them
     * through it, for example MidConfigResponse.Companion.Switch.
     */
    companion object {
        data class DeviceMallUrl (
            var LansaTraCN: String?,
            var base: String?
        )

        /**
         * Groups the feature toggles. Each entry is null when absent and otherwise carries its own
         * defaultValue, support and value.
         */
        data class Switch (
            var multiDevice: MultiDevice?,
            var contactUs: ContactUs?,
            var singleCountry: SingleCountry?,
            var onLinePay: OnLinePay?,
            var merberShip: MerberShip?,
            var integral: Integral?,
            var function: Function?,
            var couponAct: CouponAct?,
            var homePage: HomePage?,
            var realnameVerifyHK: RealnameVerifyHK?,
            var orderVipSales: OrderVipSales?,
            var supportBaiduMap: SupportBaiduMap?,
            var useGoogleMapHkMacTw: GoogleMapHkMacTw?,
        )

        /**
         * This is the only property here with a default. policyVersion becomes 0 when the argument
         * is omitted, but an explicit null stays null.
         */
        data class VersionControl (
            var policyVersion: Int? = 0
        )
        data class SupportBleTerminalType (
            var TerminalTypes: ArrayList<String>?
        )
        data class YouZanInitConfig (
            var appKey: String?,
            var clientId: String?
        )


        /**
         * copy on this class is shallow, so a copy shares the same webPluginId map, and changes
         * made through one are seen by both.
         */
        data class UdeskConfig (
            var path: String?,
            var imUserKey: String?,
            var webPluginId: HashMap<String, String>?
        )
        /**
         * Same three-field shape as the other toggles. This code does not choose between
         * defaultValue and value, so callers decide which one to read and how to treat null.
         */
        data class MultiDevice (
            var defaultValue: Boolean?,
            var support: String?,
            var value: Boolean?
        )

        data class OrderVipSales (
            var defaultValue: Boolean?,
            var support: String?,
            var value: Boolean?
        )

        data class ContactUs (
            var defaultValue: Boolean?,
            var support: String?,
            var value: Boolean?
        )

        data class SingleCountry (
            var defaultValue: Boolean?,
            var support: String?,
            var value: Boolean?
        )

        data class OnLinePay (
            var defaultValue: Boolean?,
            var support: String?,
            var value: Boolean?
        )

        data class MerberShip (
            var defaultValue: Boolean?,
            var support: String?,
            var value: Boolean?
        )

        data class Integral (
            var defaultValue: Boolean?,
            var support: String?,
            var value: Boolean?
        )

        data class Function (
            var defaultValue: Boolean?,
            var support: String?,
            var value: Boolean?
        )

        data class CouponAct (
            var defaultValue: Boolean?,
            var support: String?,
            var value: Boolean?
        )

        data class HomePage (
            var defaultValue: Boolean?,
            var support: String?,
            var value: Boolean?
        )

        /**
         * Adds a read-only extras string to the toggle shape, while the other three fields stay
         * mutable. This code does not fix its format.
         */
        data class RealnameVerifyHK (
            var defaultValue: Boolean?,
            var support: String?,
            var value: Boolean?,
            val extras: String?
        )
        /**
         * Same extended shape as RealnameVerifyHK, with a read-only extras beside the three
         * mutable toggle fields.
         */
        data class SupportBaiduMap (
            var defaultValue: Boolean?,
            var support: String?,
            var value: Boolean?,
            val extras: String?
        )

        data class GoogleMapHkMacTw(
            var defaultValue: Boolean?,
            var support: String?,
            var value: Boolean?
        )
    }
}
