/*
 * Holds the fields that Gson parses from the JSON in getCysParamUrl. Each property name matches a
 * JSON key and becomes the name of a hidden input. Every property is a nullable string that starts
 * as null, so a key missing from the JSON is written as an empty value, except bill_to_phone,
 * which is then left out.
 */
package com.ixvonia.sdk.pay.cybersource

class CysFormInputBean {
    var unsigned_field_names: String? = null
    var amount: String? = null
    var bill_to_address_postal_code: String? = null
    var override_backoffice_post_url: String? = null
    var signature: String? = null
    var bill_to_address_state: String? = null
    var transaction_uuid: String? = null
    var locale: String? = null
    var bill_to_email: String? = null
    var transaction_type: String? = null
    var signed_field_names: String? = null
    var reference_number: String? = null
    var bill_to_address_country: String? = null
    var bill_to_surname: String? = null
    var bill_to_address_line1: String? = null
    var profile_id: String? = null
    var access_key: String? = null
    var override_custom_receipt_page: String? = null
    var merchant_defined_data1: String? = null
    var bill_to_address_city: String? = null
    var currency: String? = null
    var bill_to_phone: String? = null
    var bill_to_forename: String? = null
    var signed_date_time: String? = null
    var override_custom_cancel_page: String? = null
}
