/*
 * Maps numeric message identifiers used in protobuf messages to named constants and back, for use
 * with the Wire runtime. Each constant carries a fixed int. getValue returns that int for
 * encoding, and fromValue turns a decoded int back into a constant through an explicit switch,
 * returning null for any number not listed. ADAPTER ties the two directions together. The declared
 * values and the switch cases are kept in step by hand, so a constant added to one but not the
 * other breaks the round trip.
 */
package com.ixvonia.framework.protocol.protobuf.mifi;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * The wire value is the int passed to each constant's constructor, not its ordinal.
 * WEB_REQ_ACCOUNT_INFO has ordinal 0 but value 100, so ordinal() and values()[n] cannot stand in
 * for identifiers, and reordering the list changes nothing on the wire.
 */
public enum uc_msg_id_e implements WireEnum {
  /**
   * Values are grouped by hundreds: the WEB_ names use 100 to 130, the GM_RSP_ names 200 to 223
   * and the MSG_ID_LED_ names 300 to 322. Later blocks start at 401, 501, 601 and 701. Within a
   * block the numbers are not always contiguous.
   */
  WEB_REQ_ACCOUNT_INFO(100),

  WEB_REQ_LOGIN(101),

  WEB_REQ_LOGOUT(102),

  WEB_REQ_SET_ECONOMIZE_DATA_USAGE(103),

  WEB_REQ_SET_SIM_CHANNEL(104),

  WEB_REQ_APN_SETTINGS(105),

  WEB_REQ_RESET_FACTORY(106),

  WEB_REQ_UPGRADE_START(107),

  WEB_REQ_UPGRADE_OVER(108),

  WEB_REQ_ROAM_SET(109),

  WEB_REQ_ADVERT_PARAMS(110),

  WEB_REQ_SLEEP_WAKE_UP(111),

  WEB_REQ_CONFIG_WIFI(112),

  WEB_REQ_ECONOMIZE_DATA_USAGE_STATUS(113),

  WEB_REQ_WEB_STATE(114),

  WEB_REQ_RUNSTEP(115),

  WEB_REQ_USERINFO(116),

  /**
   * Two WEB_RSP_ names share the 100 block with the WEB_REQ_ names, at 117 and 119. A test on the
   * WEB_REQ_ prefix would miss them, while a range test on 100 to 130 would include them.
   */
  WEB_RSP_USERINFO(117),

  WEB_REQ_SPEEDLIMIT(118),

  WEB_RSP_SPEEDLIMIT(119),

  WEB_REQ_NETWORK_OPTIMIZE(120),

  /**
   * 121 is skipped here, so fromValue(121) falls through to the default and returns null.
   */
  WEB_REQ_LOGIN_USERNAMEPWD(122),

  WEB_REQ_ISBIND(123),

  WEB_REQ_USERINFO_PERSONAL(124),

  WEB_REQ_STATE_REPORT(125),

  /**
   * The same holds for 126 to 129, which sit between 125 and this value of 130 without constants.
   */
  WEB_REQ_UWL_MODE_NOTIFY(130),

  GM_RSP_LOGIN_STAT(200),

  GM_RSP_DATACALL_STAT(201),

  GM_RSP_RADIO_TECH_STAT(202),

  GM_RSP_ACCOUNT_INFO(203),

  GM_RSP_EXCEPTION_NOTIFY(204),

  GM_RSP_SIM_CHANNEL_STAT(205),

  GM_RSP_OPERATOR_INFO(206),

  GM_RSP_RSIM_ROAM_STAT(207),

  GM_RSP_ADVERT_PARAMS(208),

  GM_RSP_WIFI_CLIENT_UP_DOWN_EVENT(209),

  GM_RSP_S2C_ADVERT_PARAMS(210),

  GM_RSP_ECONOMIZE_DATA_USAGE_STATUS(211),

  GM_RSP_PHYCARD_ON(212),

  GM_RSP_NETWORK_OPTIMIZE_RESULT(213),

  GM_RSP_UPDATE_OEM_CFG_NOTICE(214),

  GM_RSP_LOGIN_INFO(215),

  GM_RSP_IS_BIND(216),

  /**
   * 217 and 218 have no constant, and 220 to 222 below have none either, so each of them decodes
   * to null.
   */
  GM_RSP_CURRENT_DATA_ROAMING(219),

  GM_RSP_UWL_MODE_NOTIFY(223),

  MSG_ID_LED_ABNORMAL(300),

  MSG_ID_LED_ABNORMAL_QUERY(301),

  MSG_ID_LED_DATACALL(302),

  MSG_ID_LED_NET_TYPE(303),

  MSG_ID_LED_SIGNAL_INFO(304),

  MSG_ID_LED_POWEROFF_REQ(305),

  MSG_ID_LED_POWEROFF_RSP(306),

  MSG_ID_LED_SERVICE_START(307),

  MSG_ID_LED_RESET_FACTORY_START(308),

  MSG_ID_LED_RESET_FACTORY_OVER(309),

  MSG_ID_LED_UPGRADE_START(310),

  MSG_ID_LED_UPGRADE_OVER(311),

  MSG_ID_LED_MMI_TEST(312),

  MSG_ID_LED_KEY_MASK_SET(313),

  MSG_ID_LED_KEY_MASK_QUERY(314),

  MSG_ID_LED_KEY_MASK_RSP(315),

  MSG_ID_LED_RESET_KEY_EVENT(316),

  MSG_ID_LED_SET_FTM_MODE(317),

  MSG_ID_LED_WIFI_STATUS(318),

  MSG_ID_LED_LOCAL_RESET_FACTORY_START(319),

  MSG_ID_LED_LOCAL_RESET_FACTORY_SUCC(320),

  MSG_ID_LED_LOCAL_RESET_FACTORY_FAIL(321),

  MSG_ID_LED_POWEROFF_MODEM_RF_EVENT(322),

  /**
   * This is the only constant between 323 and 500, so fromValue returns null for both 400 and 402.
   */
  MSG_ID_CLOUDSIM_SIGNAL_STRENGTH_LEVEL(401),

  /**
   * The 500 block holds 501 to 504, and the 600 block holds only 601.
   */
  SER_GET_GPS_STATE(501),

  SER_SET_GPS_STATE(502),

  GPS_RSP_SET_STATE_RESULT(503),

  GPS_UPLOAD_POSITION(504),

  /**
   * FOTA_UPDATE_START (601) and M2AT_FOTA_UPDATE_START (793) are distinct constants with distinct
   * values, and decoding one never yields the other.
   */
  FOTA_UPDATE_START(601),

  /**
   * From here each _SEND constant has its _RESP at the next value, such as 701 and 702. Up to 792
   * the _SEND values are odd. Three unpaired constants at 793, 794 and 803 break that run, so 804,
   * 806 and 808 are even _SEND values, and parity cannot tell a send from a response.
   */
  M2AT_GET_GMODE_SEND(701),

  M2AT_GET_GMODE_RESP(702),

  M2AT_SET_GMODE_SEND(703),

  M2AT_SET_GMODE_RESP(704),

  M2AT_SET_WIFI_SEND(705),

  M2AT_SET_WIFI_RESP(706),

  M2AT_GET_SUCFTM_SEND(707),

  M2AT_GET_SUCFTM_RESP(708),

  M2AT_SET_SUCFTM_SEND(709),

  M2AT_SET_SUCFTM_RESP(710),

  M2AT_SET_IMEIWR_SEND(711),

  M2AT_SET_IMEIWR_RESP(712),

  M2AT_SET_APN_SEND(713),

  M2AT_SET_APN_RESP(714),

  M2AT_GET_ROMEKY_SEND(715),

  M2AT_GET_ROMEKY_RESP(716),

  M2AT_SET_ROMEKY_SEND(717),

  M2AT_SET_ROMEKY_RESP(718),

  M2AT_RESTORE_SEND(719),

  M2AT_RESTORE_RESP(720),

  M2AT_LOGMODE_SEND(721),

  M2AT_LOGMODE_RESP(722),

  M2AT_GET_WIFICLIENT_SEND(723),

  M2AT_GET_WIFICLIENT_RESP(724),

  M2AT_GET_WIFINAME_SEND(725),

  M2AT_GET_WIFINAME_RESP(726),

  M2AT_GET_WIFIIP_SEND(727),

  M2AT_GET_WIFIIP_RESP(728),

  M2AT_SET_WIFIAP_SEND(729),

  M2AT_SET_WIFIAP_RESP(730),

  M2AT_GET_UCFF_SEND(731),

  M2AT_GET_UCFF_RESP(732),

  M2AT_SET_UCFF_SEND(733),

  M2AT_SET_UCFF_RESP(734),

  M2AT_GET_LOGINMODE_SEND(735),

  M2AT_GET_LOGINMODE_RESP(736),

  M2AT_SET_LOGINMODE_SEND(737),

  M2AT_SET_LOGINMODE_RESP(738),

  M2AT_GET_LOGINIP_SEND(739),

  M2AT_GET_LOGINIP_RESP(740),

  M2AT_SET_LOGINIP_SEND(741),

  M2AT_SET_LOGINIP_RESP(742),

  M2AT_GET_ACCOUNT_SEND(743),

  M2AT_GET_ACCOUNT_RESP(744),

  M2AT_SET_ACCOUNT_SEND(745),

  M2AT_SET_ACCOUNT_RESP(746),

  M2AT_GET_PKG_SEND(747),

  M2AT_GET_PKG_RESP(748),

  M2AT_SWITCHVSIM_SEND(749),

  M2AT_SWITCHVSIM_RESP(750),

  M2AT_RELOGIN_SEND(751),

  M2AT_RELOGIN_RESP(752),

  M2AT_LOGOUT_SEND(753),

  M2AT_LOGOUT_RESP(754),

  M2AT_GET_QOS_SEND(755),

  M2AT_GET_QOS_RESP(756),

  M2AT_SET_QOS_SEND(757),

  M2AT_SET_QOS_RESP(758),

  M2AT_GET_AGPS_SEND(759),

  M2AT_GET_AGPS_RESP(760),

  M2AT_SET_AGPS_SEND(761),

  M2AT_SET_AGPS_RESP(762),

  M2AT_GET_BGPS_SEND(763),

  M2AT_GET_BGPS_RESP(764),

  M2AT_SET_BGPS_SEND(765),

  M2AT_SET_BGPS_RESP(766),

  M2AT_GET_BGPSINFO_SEND(767),

  M2AT_GET_BGPSINFO_RESP(768),

  M2AT_GET_RUNSTEP_SEND(769),

  M2AT_GET_RUNSTEP_RESP(770),

  M2AT_GET_VSIMUP_SEND(771),

  M2AT_GET_VSIMUP_RESP(772),

  M2AT_SET_VSIMUP_SEND(773),

  M2AT_SET_VSIMUP_RESP(774),

  M2AT_GET_APN_SEND(775),

  M2AT_GET_APN_RESP(776),

  M2AT_GET_ATI_SEND(777),

  M2AT_GET_ATI_RESP(778),

  M2AT_GET_WIFISSID_SEND(779),

  M2AT_GET_WIFISSID_RESP(780),

  M2AT_GET_WIFIPWD_SEND(781),

  M2AT_GET_WIFIPWD_RESP(782),

  M2AT_GET_WIFIACCESSMODE_SEND(783),

  M2AT_GET_WIFIACCESSMODE_RESP(784),

  M2AT_SET_WIFIACCESSMODE_SEND(785),

  M2AT_SET_WIFIACCESSMODE_RESP(786),

  M2AT_GET_AGPSINFO_SEND(787),

  M2AT_GET_AGPSINFO_RESP(788),

  M2AT_GET_WIFIAP_SEND(789),

  M2AT_GET_WIFIAP_RESP(790),

  M2AT_SET_REBOOT_SEND(791),

  M2AT_SET_REBOOT_RESP(792),

  /**
   * 793 and 794 carry no _SEND or _RESP suffix and occupy two slots of the paired numbering. The
   * pairs resume at 795 and 796.
   */
  M2AT_FOTA_UPDATE_START(793),

  M2AT_FOTA_UPDATE_COMOLE(794),

  M2AT_SET_FOTA_UPDATE_SEND(795),

  M2AT_SET_FOTA_UPDATE_RESP(796),

  M2AT_SET_AIRPLANE_MODE_SEND(797),

  M2AT_SET_AIRPLANE_MODE_RESP(798),

  M2AT_GET_AIRPLANE_MODE_SEND(799),

  M2AT_GET_AIRPLANE_MODE_RESP(800),

  M2AT_NETWORK_OPTIMIZE_SEND(801),

  M2AT_NETWORK_OPTIMIZE_RESP(802),

  /**
   * This single value at 803 shifts later pairs by one, so M2AT_GET_OPERATOR_SEND is 804 and its
   * _RESP is 805.
   */
  M2AT_NETWORK_OPTIMIZE_REPORT(803),

  M2AT_GET_OPERATOR_SEND(804),

  M2AT_GET_OPERATOR_RESP(805),

  M2AT_SET_DEVICE_MODE_SEND(806),

  M2AT_SET_DEVICE_MODE_RESP(807),

  M2AT_GET_DEVICE_MODE_SEND(808),

  M2AT_GET_DEVICE_MODE_RESP(809),

  /**
   * 810 is the highest value. fromValue returns null for every larger int, and also for zero and
   * negative numbers, since no constant uses them.
   */
  M2AT_SIM_CARD_WARNING_REPORT(810);

  /**
   * Wire's newEnumAdapter builds the codec from this class: it writes a constant as its getValue
   * result and reads an int back through fromValue. A number with no constant therefore cannot
   * come back as a constant, because fromValue gives null for it.
   */
  public static final ProtoAdapter<uc_msg_id_e> ADAPTER = ProtoAdapter.newEnumAdapter(uc_msg_id_e.class);

  /**
   * Set once in the constructor and final afterwards, this is the number sent on the wire. It must
   * stay unique across constants; otherwise fromValue could return only one of the clashing names.
   */
  private final int value;

  /**
   * Runs once per constant when the enum class initialises, storing the int written in that
   * constant's declaration.
   */
  uc_msg_id_e(int value) {
    this.value = value;
  }

  /**
   * Maps a wire number to its constant with a switch over literal ints whose cases repeat the
   * values declared above, in the same order. Passing 305 returns MSG_ID_LED_POWEROFF_REQ, while
   * passing 121 returns null. The method never throws, so any caller that dereferences the result
   * without a null check fails on an unlisted number.
   */
  public static uc_msg_id_e fromValue(int value) {
    switch (value) {
      case 100: return WEB_REQ_ACCOUNT_INFO;
      case 101: return WEB_REQ_LOGIN;
      case 102: return WEB_REQ_LOGOUT;
      case 103: return WEB_REQ_SET_ECONOMIZE_DATA_USAGE;
      case 104: return WEB_REQ_SET_SIM_CHANNEL;
      case 105: return WEB_REQ_APN_SETTINGS;
      case 106: return WEB_REQ_RESET_FACTORY;
      case 107: return WEB_REQ_UPGRADE_START;
      case 108: return WEB_REQ_UPGRADE_OVER;
      case 109: return WEB_REQ_ROAM_SET;
      case 110: return WEB_REQ_ADVERT_PARAMS;
      case 111: return WEB_REQ_SLEEP_WAKE_UP;
      case 112: return WEB_REQ_CONFIG_WIFI;
      case 113: return WEB_REQ_ECONOMIZE_DATA_USAGE_STATUS;
      case 114: return WEB_REQ_WEB_STATE;
      case 115: return WEB_REQ_RUNSTEP;
      case 116: return WEB_REQ_USERINFO;
      case 117: return WEB_RSP_USERINFO;
      case 118: return WEB_REQ_SPEEDLIMIT;
      case 119: return WEB_RSP_SPEEDLIMIT;
      case 120: return WEB_REQ_NETWORK_OPTIMIZE;
      case 122: return WEB_REQ_LOGIN_USERNAMEPWD;
      case 123: return WEB_REQ_ISBIND;
      case 124: return WEB_REQ_USERINFO_PERSONAL;
      case 125: return WEB_REQ_STATE_REPORT;
      // 130 follows 125 directly, and no int between them reaches a constant.
      case 130: return WEB_REQ_UWL_MODE_NOTIFY;
      case 200: return GM_RSP_LOGIN_STAT;
      case 201: return GM_RSP_DATACALL_STAT;
      case 202: return GM_RSP_RADIO_TECH_STAT;
      case 203: return GM_RSP_ACCOUNT_INFO;
      case 204: return GM_RSP_EXCEPTION_NOTIFY;
      case 205: return GM_RSP_SIM_CHANNEL_STAT;
      case 206: return GM_RSP_OPERATOR_INFO;
      case 207: return GM_RSP_RSIM_ROAM_STAT;
      case 208: return GM_RSP_ADVERT_PARAMS;
      case 209: return GM_RSP_WIFI_CLIENT_UP_DOWN_EVENT;
      case 210: return GM_RSP_S2C_ADVERT_PARAMS;
      case 211: return GM_RSP_ECONOMIZE_DATA_USAGE_STATUS;
      case 212: return GM_RSP_PHYCARD_ON;
      case 213: return GM_RSP_NETWORK_OPTIMIZE_RESULT;
      case 214: return GM_RSP_UPDATE_OEM_CFG_NOTICE;
      case 215: return GM_RSP_LOGIN_INFO;
      case 216: return GM_RSP_IS_BIND;
      case 219: return GM_RSP_CURRENT_DATA_ROAMING;
      case 223: return GM_RSP_UWL_MODE_NOTIFY;
      case 300: return MSG_ID_LED_ABNORMAL;
      case 301: return MSG_ID_LED_ABNORMAL_QUERY;
      case 302: return MSG_ID_LED_DATACALL;
      case 303: return MSG_ID_LED_NET_TYPE;
      case 304: return MSG_ID_LED_SIGNAL_INFO;
      case 305: return MSG_ID_LED_POWEROFF_REQ;
      case 306: return MSG_ID_LED_POWEROFF_RSP;
      case 307: return MSG_ID_LED_SERVICE_START;
      case 308: return MSG_ID_LED_RESET_FACTORY_START;
      case 309: return MSG_ID_LED_RESET_FACTORY_OVER;
      case 310: return MSG_ID_LED_UPGRADE_START;
      case 311: return MSG_ID_LED_UPGRADE_OVER;
      case 312: return MSG_ID_LED_MMI_TEST;
      case 313: return MSG_ID_LED_KEY_MASK_SET;
      case 314: return MSG_ID_LED_KEY_MASK_QUERY;
      case 315: return MSG_ID_LED_KEY_MASK_RSP;
      case 316: return MSG_ID_LED_RESET_KEY_EVENT;
      case 317: return MSG_ID_LED_SET_FTM_MODE;
      case 318: return MSG_ID_LED_WIFI_STATUS;
      case 319: return MSG_ID_LED_LOCAL_RESET_FACTORY_START;
      case 320: return MSG_ID_LED_LOCAL_RESET_FACTORY_SUCC;
      case 321: return MSG_ID_LED_LOCAL_RESET_FACTORY_FAIL;
      case 322: return MSG_ID_LED_POWEROFF_MODEM_RF_EVENT;
      // After the LED block ends at 322, the next case is 401, so 323 through 400 all reach the
      // default.
      case 401: return MSG_ID_CLOUDSIM_SIGNAL_STRENGTH_LEVEL;
      case 501: return SER_GET_GPS_STATE;
      case 502: return SER_SET_GPS_STATE;
      case 503: return GPS_RSP_SET_STATE_RESULT;
      case 504: return GPS_UPLOAD_POSITION;
      case 601: return FOTA_UPDATE_START;
      // The M2AT cases run from 701 to 810 with no gaps, so any int in that range maps to a
      // constant.
      case 701: return M2AT_GET_GMODE_SEND;
      case 702: return M2AT_GET_GMODE_RESP;
      case 703: return M2AT_SET_GMODE_SEND;
      case 704: return M2AT_SET_GMODE_RESP;
      case 705: return M2AT_SET_WIFI_SEND;
      case 706: return M2AT_SET_WIFI_RESP;
      case 707: return M2AT_GET_SUCFTM_SEND;
      case 708: return M2AT_GET_SUCFTM_RESP;
      case 709: return M2AT_SET_SUCFTM_SEND;
      case 710: return M2AT_SET_SUCFTM_RESP;
      case 711: return M2AT_SET_IMEIWR_SEND;
      case 712: return M2AT_SET_IMEIWR_RESP;
      case 713: return M2AT_SET_APN_SEND;
      case 714: return M2AT_SET_APN_RESP;
      case 715: return M2AT_GET_ROMEKY_SEND;
      case 716: return M2AT_GET_ROMEKY_RESP;
      case 717: return M2AT_SET_ROMEKY_SEND;
      case 718: return M2AT_SET_ROMEKY_RESP;
      case 719: return M2AT_RESTORE_SEND;
      case 720: return M2AT_RESTORE_RESP;
      case 721: return M2AT_LOGMODE_SEND;
      case 722: return M2AT_LOGMODE_RESP;
      case 723: return M2AT_GET_WIFICLIENT_SEND;
      case 724: return M2AT_GET_WIFICLIENT_RESP;
      case 725: return M2AT_GET_WIFINAME_SEND;
      case 726: return M2AT_GET_WIFINAME_RESP;
      case 727: return M2AT_GET_WIFIIP_SEND;
      case 728: return M2AT_GET_WIFIIP_RESP;
      case 729: return M2AT_SET_WIFIAP_SEND;
      case 730: return M2AT_SET_WIFIAP_RESP;
      case 731: return M2AT_GET_UCFF_SEND;
      case 732: return M2AT_GET_UCFF_RESP;
      case 733: return M2AT_SET_UCFF_SEND;
      case 734: return M2AT_SET_UCFF_RESP;
      case 735: return M2AT_GET_LOGINMODE_SEND;
      case 736: return M2AT_GET_LOGINMODE_RESP;
      case 737: return M2AT_SET_LOGINMODE_SEND;
      case 738: return M2AT_SET_LOGINMODE_RESP;
      case 739: return M2AT_GET_LOGINIP_SEND;
      case 740: return M2AT_GET_LOGINIP_RESP;
      case 741: return M2AT_SET_LOGINIP_SEND;
      case 742: return M2AT_SET_LOGINIP_RESP;
      case 743: return M2AT_GET_ACCOUNT_SEND;
      case 744: return M2AT_GET_ACCOUNT_RESP;
      case 745: return M2AT_SET_ACCOUNT_SEND;
      case 746: return M2AT_SET_ACCOUNT_RESP;
      case 747: return M2AT_GET_PKG_SEND;
      case 748: return M2AT_GET_PKG_RESP;
      case 749: return M2AT_SWITCHVSIM_SEND;
      case 750: return M2AT_SWITCHVSIM_RESP;
      case 751: return M2AT_RELOGIN_SEND;
      case 752: return M2AT_RELOGIN_RESP;
      case 753: return M2AT_LOGOUT_SEND;
      case 754: return M2AT_LOGOUT_RESP;
      case 755: return M2AT_GET_QOS_SEND;
      case 756: return M2AT_GET_QOS_RESP;
      case 757: return M2AT_SET_QOS_SEND;
      case 758: return M2AT_SET_QOS_RESP;
      case 759: return M2AT_GET_AGPS_SEND;
      case 760: return M2AT_GET_AGPS_RESP;
      case 761: return M2AT_SET_AGPS_SEND;
      case 762: return M2AT_SET_AGPS_RESP;
      case 763: return M2AT_GET_BGPS_SEND;
      case 764: return M2AT_GET_BGPS_RESP;
      case 765: return M2AT_SET_BGPS_SEND;
      case 766: return M2AT_SET_BGPS_RESP;
      case 767: return M2AT_GET_BGPSINFO_SEND;
      case 768: return M2AT_GET_BGPSINFO_RESP;
      case 769: return M2AT_GET_RUNSTEP_SEND;
      case 770: return M2AT_GET_RUNSTEP_RESP;
      case 771: return M2AT_GET_VSIMUP_SEND;
      case 772: return M2AT_GET_VSIMUP_RESP;
      case 773: return M2AT_SET_VSIMUP_SEND;
      case 774: return M2AT_SET_VSIMUP_RESP;
      case 775: return M2AT_GET_APN_SEND;
      case 776: return M2AT_GET_APN_RESP;
      case 777: return M2AT_GET_ATI_SEND;
      case 778: return M2AT_GET_ATI_RESP;
      case 779: return M2AT_GET_WIFISSID_SEND;
      case 780: return M2AT_GET_WIFISSID_RESP;
      case 781: return M2AT_GET_WIFIPWD_SEND;
      case 782: return M2AT_GET_WIFIPWD_RESP;
      case 783: return M2AT_GET_WIFIACCESSMODE_SEND;
      case 784: return M2AT_GET_WIFIACCESSMODE_RESP;
      case 785: return M2AT_SET_WIFIACCESSMODE_SEND;
      case 786: return M2AT_SET_WIFIACCESSMODE_RESP;
      case 787: return M2AT_GET_AGPSINFO_SEND;
      case 788: return M2AT_GET_AGPSINFO_RESP;
      case 789: return M2AT_GET_WIFIAP_SEND;
      case 790: return M2AT_GET_WIFIAP_RESP;
      case 791: return M2AT_SET_REBOOT_SEND;
      case 792: return M2AT_SET_REBOOT_RESP;
      case 793: return M2AT_FOTA_UPDATE_START;
      case 794: return M2AT_FOTA_UPDATE_COMOLE;
      case 795: return M2AT_SET_FOTA_UPDATE_SEND;
      case 796: return M2AT_SET_FOTA_UPDATE_RESP;
      case 797: return M2AT_SET_AIRPLANE_MODE_SEND;
      case 798: return M2AT_SET_AIRPLANE_MODE_RESP;
      case 799: return M2AT_GET_AIRPLANE_MODE_SEND;
      case 800: return M2AT_GET_AIRPLANE_MODE_RESP;
      case 801: return M2AT_NETWORK_OPTIMIZE_SEND;
      case 802: return M2AT_NETWORK_OPTIMIZE_RESP;
      case 803: return M2AT_NETWORK_OPTIMIZE_REPORT;
      case 804: return M2AT_GET_OPERATOR_SEND;
      case 805: return M2AT_GET_OPERATOR_RESP;
      case 806: return M2AT_SET_DEVICE_MODE_SEND;
      case 807: return M2AT_SET_DEVICE_MODE_RESP;
      case 808: return M2AT_GET_DEVICE_MODE_SEND;
      case 809: return M2AT_GET_DEVICE_MODE_RESP;
      case 810: return M2AT_SIM_CARD_WARNING_REPORT;
      // This branch is reached for every int without a case, including gaps such as 121, 217 and
      // 402 and anything above 810. Here null only means the number is not recognised.
      default: return null;
    }
  }

  /**
   * Returns the int stored by the constructor, the inverse of fromValue. As listed,
   * fromValue(c.getValue()) returns c for every constant c, because each declared value has a
   * matching case.
   */
  @Override
  public int getValue() {
    return value;
  }
}
