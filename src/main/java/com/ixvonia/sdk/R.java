package com.ixvonia.sdk;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class R {
  private R() {}

  public static final class array {
    private array() {}

    public static int CountryCodes = 0x7f030000;
  }

  public static final class drawable {
    private drawable() {}

    public static int drawable_pay_progress = 0x7f0801ff;
  }

  public static final class id {
    private id() {}

    public static int dWebview = 0x7f09013a;
    public static int progressBar = 0x7f090502;
    public static int progressBar_browser = 0x7f090503;
    public static int web = 0x7f090971;
    public static int webContainer = 0x7f090972;
    public static int webView = 0x7f090974;
    public static int webview = 0x7f090977;
  }

  public static final class layout {
    private layout() {}

    public static int activity_base_dweb = 0x7f0c001d;
    public static int activity_midtrans_web = 0x7f0c0024;
    public static int sdk_pay_activity_error = 0x7f0c01a7;
    public static int sdk_pay_activity_paypal_web = 0x7f0c01a8;
    public static int sdk_pay_activity_stripe_web = 0x7f0c01a9;
    public static int sdk_pay_activity_stripe_webview = 0x7f0c01aa;
  }

  public static final class string {
    private string() {}

    public static int agentweb_default_page_error = 0x7f1000a9;

    public static int app_name = 0x7f1000d7;

    public static int sdk_common_all_devices = 0x7f100272;

    public static int sdk_common_ftp_error_connect = 0x7f100273;

    public static int sdk_common_ftp_error_empty = 0x7f100274;

    public static int sdk_common_ftp_error_get_input_stream = 0x7f100275;

    public static int sdk_common_ftp_error_md5 = 0x7f100276;

    public static int sdk_pay_address_invalid = 0x7f100277;

    public static int sdk_pay_balance_not_enough = 0x7f100278;

    public static int sdk_pay_card_info_input_error = 0x7f100279;

    public static int sdk_pay_card_issue = 0x7f10027a;

    public static int sdk_pay_card_not_accepted = 0x7f10027b;

    public static int sdk_pay_card_temporary_hold = 0x7f10027c;

    public static int sdk_pay_card_type_not_accepted = 0x7f10027d;

    public static int sdk_pay_invalid_merchant = 0x7f10027e;

    public static int sdk_pay_pay_fail_try_retry = 0x7f10027f;

    public static int sdk_pay_system_error = 0x7f100280;

    public static int sdk_pay_transaction_already_submitted = 0x7f100281;

    public static int sdk_pay_transaction_declined = 0x7f100282;

    public static int sdk_pay_transaction_declined_try_another_card = 0x7f100283;

    public static int sdk_pay_transaction_limit = 0x7f100284;

    public static int sdk_pay_uninstall_wechat = 0x7f100285;

    public static int sdk_service_error_connect = 0x7f100286;

    public static int sdk_service_error_http = 0x7f100287;

    public static int sdk_service_error_parse = 0x7f100288;

    public static int sdk_service_error_service = 0x7f100289;

    public static int sdk_service_error_timeout = 0x7f10028a;

    public static int sdk_service_error_unknown = 0x7f10028b;

    public static int sdk_service_no_network = 0x7f10028c;
  }

  public static final class style {
    private style() {}

    public static int UPPay = 0x7f11023a;
  }

  public static final class xml {
    private xml() {}

    public static int provider_paths = 0x7f130002;
  }
}
