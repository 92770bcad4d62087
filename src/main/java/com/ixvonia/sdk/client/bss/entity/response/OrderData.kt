package com.ixvonia.sdk.client.bss.entity.response

import android.os.Parcelable
import androidx.annotation.Keep
import com.ixvonia.sdk.client.bss.entity.request.DeliveryInfo
import kotlinx.parcelize.Parcelize

/**
 * {
 * "data": {
 * "amount": 3.22,
 * "channelType": "Itembuy.plan",
 * "createTime": 1652947064000,
 * "currencyType": "USD",
 * "iccid":"1111",
 * "invoiceStatus": "unbilledAndNotApply",
 * "offerList": [{
 * "planCode":"planCode",
 * "offerName": "3day, 20M",
 * "offerType": "topup",
 * "offerUnit":"Unit"
 * "discConfigId":"discConfigId"
 * "discountAmount":30
 * "finalPrice":1
 * "price": 3.23,
 * "validityPeriodCode": "HOURS",
 * "validityPeriodUnit": 72,
 * "volume": 20,
 * "volumeUnit":"byte",
 * "dailAmt":10,
 * "dailUnit":"byte",
 * "smsAmt":10,
 * "smsUnit":"number of text messages",
 * "voiceUnit":"min",
 * "voiceAmt":10,
 * "mktList": [{
 * "mktId": "22",
 * "name": "plan",
 * "nbr": [
 * "123456",
 * "654321"
 * ],
 * "count": 0,
 * "countUnit": "",
 * },{
 * "mktId": "38",
 * "name": "voice call",
 * "nbr": null,
 * "count": 0,
 * "countUnit": "min"
 * }]
 * }],
 * "orderItems": "Refuel",
 * "orderType": "newOrder",
 * "orderStatus": "toBePaid",
 * "originalAmount": 3.33,
 * "payMethod":"PayPal"
 * "promotionAmount": 0.11,
 * "promotionCode": "promotionCode1",
 * "promotionName": "promotionName1"
 * "refundTime":1652879522000
 * "payTime":1652879522000
 * "cancelTime":1652947064000
 * "upgradeInfo": {
 *     "offerName": "upgradePlan",
 *     "offerType": "upgradePlan",
 *     "priceIncreaseTips":"The price of the Plan will increase"
 * },
 * }
 */

@Parcelize
@Keep
data class OrderData(
    var amount: Double?,
    var cancelTime: Long?,
    var channelType: String?,
    var createTime: Long?,
    var currencyType: String?,
    var deliveryInfo: DeliveryInfo?,
    var discountAmount: Double?,
    var giveAmount: Double?,
    var invoiceStatus: String?,
    var offerList: List<OfferData?>?,
    var orderId: String?,
    var orderItems: String?,
    var orderSN: String?,
    var orderStatus: String?,
    var orderType: String?,
    var originalAmount: Double?,
    var payInfo: PayInfo?,
    var payMethod: String?,
    var payTime: Long?,
    var promotionCode: String?,
    var promotionName: String?,
    var refundTime: Long?,
    var thirdSn: String?,
    var topupAmount: Double?,
    var operateType: String?,
    var imei: String?,
    var iccid: String?,
    var groupVO: GroupVO?,
    var email: String?,
    var toEmail: String?,
    var promotionDiscount: Double?,
    var orderMktList: List<MktInfo>?,
    var upgradeInfo: UpgradeInfo?,
    var buttonDisplayMap: Map<String, Int>?
) : Parcelable {
    /**
     * Derived on every read from buttonDisplayMap and declared outside the constructor, so
     * Parcelize never writes it to the parcel and the data class equals, hashCode and copy ignore
     * it; it follows any later change to the map.
     */
    val isHidePayButton: Boolean
        get() {
            // True only when the map exists and "payButton" maps to exactly 1. A null map, a
            // missing key, or any other value such as 0 or 2 gives false, because the nullable
            // result is compared without throwing.
            return buttonDisplayMap?.get("payButton") == 1
        }
}
