package com.ixvonia.ui.common.data;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import com.ixvonia.ui.common.data.applist.NetworkControlAppDao;
import com.ixvonia.ui.common.data.applist.NetworkControlAppDao_Impl;
import com.ixvonia.ui.common.data.apptype.NetworkControlTypeDao;
import com.ixvonia.ui.common.data.apptype.NetworkControlTypeDao_Impl;
import com.ixvonia.ui.common.data.balance.BalanceDao;
import com.ixvonia.ui.common.data.balance.BalanceDao_Impl;
import com.ixvonia.ui.common.data.banner.BannerDao;
import com.ixvonia.ui.common.data.banner.BannerDao_Impl;
import com.ixvonia.ui.common.data.country.CountryDao;
import com.ixvonia.ui.common.data.country.CountryDao_Impl;
import com.ixvonia.ui.common.data.device.DeviceDao;
import com.ixvonia.ui.common.data.device.DeviceDao_Impl;
import com.ixvonia.ui.common.data.device.MifiInfoDao;
import com.ixvonia.ui.common.data.device.MifiInfoDao_Impl;
import com.ixvonia.ui.common.data.enterprise_config.EnterpriseConfigDao;
import com.ixvonia.ui.common.data.enterprise_config.EnterpriseConfigDao_Impl;
import com.ixvonia.ui.common.data.global.GlobalDao;
import com.ixvonia.ui.common.data.global.GlobalDao_Impl;
import com.ixvonia.ui.common.data.global.language.LanguageDao;
import com.ixvonia.ui.common.data.global.language.LanguageDao_Impl;
import com.ixvonia.ui.common.data.global.region.ChooseGlobalRegionDao;
import com.ixvonia.ui.common.data.global.region.ChooseGlobalRegionDao_Impl;
import com.ixvonia.ui.common.data.global.region.GlobalRegionDao;
import com.ixvonia.ui.common.data.global.region.GlobalRegionDao_Impl;
import com.ixvonia.ui.common.data.goods.ExclusiveGoodsDao;
import com.ixvonia.ui.common.data.goods.ExclusiveGoodsDao_Impl;
import com.ixvonia.ui.common.data.goods.GoodsDao;
import com.ixvonia.ui.common.data.goods.GoodsDao_Impl;
import com.ixvonia.ui.common.data.goods.RecommendGoodsDao;
import com.ixvonia.ui.common.data.goods.RecommendGoodsDao_Impl;
import com.ixvonia.ui.common.data.goods.UsingGoodsDao;
import com.ixvonia.ui.common.data.goods.UsingGoodsDao_Impl;
import com.ixvonia.ui.common.data.location.DeviceLocationDao;
import com.ixvonia.ui.common.data.location.DeviceLocationDao_Impl;
import com.ixvonia.ui.common.data.login.LoginDao;
import com.ixvonia.ui.common.data.login.LoginDao_Impl;
import com.ixvonia.ui.common.data.low_price.RecommendLowPriceDao;
import com.ixvonia.ui.common.data.low_price.RecommendLowPriceDao_Impl;
import com.ixvonia.ui.common.data.message.MessageDao;
import com.ixvonia.ui.common.data.message.MessageDao_Impl;
import com.ixvonia.ui.common.data.offer_tag.OfferTagDao;
import com.ixvonia.ui.common.data.offer_tag.OfferTagDao_Impl;
import com.ixvonia.ui.common.data.order.OrderDao;
import com.ixvonia.ui.common.data.order.OrderDao_Impl;
import com.ixvonia.ui.common.data.param_info.pay.PayTypeDao;
import com.ixvonia.ui.common.data.param_info.pay.PayTypeDao_Impl;
import com.ixvonia.ui.common.data.pay.cyspay.CysPayDao;
import com.ixvonia.ui.common.data.pay.cyspay.CysPayDao_Impl;
import com.ixvonia.ui.common.data.personal.PersonalDao;
import com.ixvonia.ui.common.data.personal.PersonalDao_Impl;
import com.ixvonia.ui.common.data.redpoint.RedPointDao;
import com.ixvonia.ui.common.data.redpoint.RedPointDao_Impl;
import com.ixvonia.ui.common.data.sales.SalesDao;
import com.ixvonia.ui.common.data.sales.SalesDao_Impl;
import com.ixvonia.ui.common.data.scene.SceneDeviceDao;
import com.ixvonia.ui.common.data.scene.SceneDeviceDao_Impl;
import com.ixvonia.ui.common.data.search_history.SearchHistoryDao;
import com.ixvonia.ui.common.data.search_history.SearchHistoryDao_Impl;
import com.ixvonia.ui.common.data.section.SectionDao;
import com.ixvonia.ui.common.data.section.SectionDao_Impl;
import com.ixvonia.ui.common.data.sim.SimCardDao;
import com.ixvonia.ui.common.data.sim.SimCardDao_Impl;
import com.ixvonia.ui.common.data.sim.SimPacketDao;
import com.ixvonia.ui.common.data.sim.SimPacketDao_Impl;
import com.ixvonia.ui.common.data.sim.SimReportDao;
import com.ixvonia.ui.common.data.sim.SimReportDao_Impl;
import com.ixvonia.ui.common.data.user.LastUserDao;
import com.ixvonia.ui.common.data.user.LastUserDao_Impl;
import com.ixvonia.ui.common.data.user.UserDao;
import com.ixvonia.ui.common.data.user.UserDao_Impl;
import com.ixvonia.ui.common.data.user.VipDao;
import com.ixvonia.ui.common.data.user.VipDao_Impl;
import com.ixvonia.ui.common.data.vpn.UserVPNBeanDao;
import com.ixvonia.ui.common.data.vpn.UserVPNBeanDao_Impl;
import com.ixvonia.ui.common.data.vpn.VPNQueryParaDeviceDao;
import com.ixvonia.ui.common.data.vpn.VPNQueryParaDeviceDao_Impl;
import com.ixvonia.ui.common.data.vpn.VPNQueryParaOrgDao;
import com.ixvonia.ui.common.data.vpn.VPNQueryParaOrgDao_Impl;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.annotation.processing.Generated;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class UiDataBase_Impl extends UiDataBase {
  private volatile DeviceDao _deviceDao;

  private volatile CountryDao _countryDao;

  private volatile UserDao _userDao;

  private volatile LoginDao _loginDao;

  private volatile MessageDao _messageDao;

  private volatile BannerDao _bannerDao;

  private volatile PersonalDao _personalDao;

  private volatile OrderDao _orderDao;

  private volatile GoodsDao _goodsDao;

  private volatile RecommendGoodsDao _recommendGoodsDao;

  private volatile ExclusiveGoodsDao _exclusiveGoodsDao;

  private volatile MifiInfoDao _mifiInfoDao;

  private volatile SceneDeviceDao _sceneDeviceDao;

  private volatile LastUserDao _lastUserDao;

  private volatile SalesDao _salesDao;

  private volatile UsingGoodsDao _usingGoodsDao;

  private volatile DeviceLocationDao _deviceLocationDao;

  private volatile RedPointDao _redPointDao;

  private volatile ChooseGlobalRegionDao _chooseGlobalRegionDao;

  private volatile GlobalRegionDao _globalRegionDao;

  private volatile NetworkControlTypeDao _networkControlTypeDao;

  private volatile SearchHistoryDao _searchHistoryDao;

  private volatile LanguageDao _languageDao;

  private volatile SimCardDao _simCardDao;

  private volatile SimPacketDao _simPacketDao;

  private volatile SimReportDao _simReportDao;

  private volatile VPNQueryParaDeviceDao _vPNQueryParaDeviceDao;

  private volatile VPNQueryParaOrgDao _vPNQueryParaOrgDao;

  private volatile EnterpriseConfigDao _enterpriseConfigDao;

  private volatile OfferTagDao _offerTagDao;

  private volatile BalanceDao _balanceDao;

  private volatile PayTypeDao _payTypeDao;

  private volatile GlobalDao _globalDao;

  private volatile CysPayDao _cysPayDao;

  private volatile VipDao _vipDao;

  private volatile RecommendLowPriceDao _recommendLowPriceDao;

  private volatile NetworkControlAppDao _networkControlAppDao;

  private volatile UserVPNBeanDao _userVPNBeanDao;

  private volatile SectionDao _sectionDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(215) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `mifi_info_table` (`customerId` TEXT NOT NULL, `customerName` TEXT, `imei` TEXT NOT NULL, `status` TEXT, `createTime` INTEGER NOT NULL, `isIsLocked` INTEGER NOT NULL, `terminalType` TEXT, `iso2` TEXT, `mcc` TEXT, `mnc` TEXT, `online` INTEGER, PRIMARY KEY(`customerId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `DeviceBean` (`mid` INTEGER PRIMARY KEY AUTOINCREMENT, `id` TEXT, `imei` TEXT, `nickname` TEXT, `online` INTEGER, `iso2` TEXT, `mcc` TEXT, `createTime` INTEGER, `type` TEXT, `realNameFlag` TEXT, `targetMarket` TEXT, `terminalType` TEXT, `displayType` TEXT, `deviceSelect` INTEGER, `mallSelect` INTEGER, `powerSaveSwitchState` INTEGER, `location` TEXT, `curMap` INTEGER NOT NULL, `sceneList` TEXT, `deviceSource` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `country` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `continent` TEXT, `countryName` TEXT NOT NULL, `coverFlag` TEXT, `iso2` TEXT, `iso3` TEXT, `sendFlag` TEXT, `smsFlag` TEXT, `telprex` TEXT, `langType` TEXT NOT NULL, `firstChar` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `user_info_list` (`userId` TEXT NOT NULL, `accessToken` TEXT, `refreshToken` TEXT, `firstname` TEXT, `lastname` TEXT, `userCode` TEXT, `changImeiFlag` INTEGER, `registerCountry` TEXT, `enterpriseRemark` TEXT, `orgCode` TEXT, `orgName` TEXT, `orgId` TEXT, `mvnoCode` TEXT, `mvnoName` TEXT, `mvnoId` TEXT, `imei` TEXT, `payType` TEXT, `isBindPhone` INTEGER, `currencyType` TEXT, `accountType` INTEGER NOT NULL, `custAttrValueList` TEXT, PRIMARY KEY(`userId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `login` (`id` INTEGER, `countryCode` TEXT, `account` TEXT, `pwd` TEXT, `loginType` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `UserVPNBean` (`imei` TEXT NOT NULL, `relationId` TEXT NOT NULL, `customerId` TEXT, `customerName` TEXT, `goodsId` TEXT, `goodsName` TEXT, `goodsCode` TEXT, `status` TEXT, `createTime` INTEGER, `mccFlag` TEXT, `mccList` TEXT, `iso2List` TEXT, `effectiveTime` INTEGER, `expiryTime` INTEGER, `period` INTEGER, `periodUnit` TEXT, `goodsType` TEXT, `categoryCode` TEXT, `orderId` TEXT, `terminalType` TEXT, `cancelFlag` INTEGER, `activeDeadline` INTEGER, `customerType` TEXT, `goodAttrs` TEXT, PRIMARY KEY(`imei`, `relationId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `tab_message` (`title` TEXT NOT NULL, `content` TEXT NOT NULL, `createTime` INTEGER NOT NULL, `token` TEXT NOT NULL, `messageType` INTEGER NOT NULL, `ext` TEXT NOT NULL, `isReady` INTEGER NOT NULL, `customId` TEXT NOT NULL, `url` TEXT, `isDelete` INTEGER, PRIMARY KEY(`token`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `banner` (`id` INTEGER NOT NULL, `lang` TEXT NOT NULL, `title` TEXT, `status` INTEGER, `mvno_code` TEXT, `channel_code` TEXT, `sequence` INTEGER, `position_code` TEXT, `org_code` TEXT, `region_code` TEXT, `res_uri` TEXT, `link_to` TEXT, `act_code` TEXT, `section_id` TEXT, `mid` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `personal_info_table` (`userCode` TEXT NOT NULL, `phone` TEXT, `email` TEXT, `nickname` TEXT, `firstname` TEXT, `lastname` TEXT, `countryCode` TEXT, `identification` TEXT, `identificationType` TEXT, `gender` TEXT, `countryName` TEXT, `province` TEXT, `city` TEXT, `area` TEXT, `street` TEXT, `address` TEXT, `zipCode` TEXT, `company` TEXT, `basePayFlag` INTEGER, `orgCode` TEXT, `orgId` TEXT, `orgName` TEXT, `mvnoCode` TEXT, `mvnoId` TEXT, `mvnoName` TEXT, `enterpriseRemark` TEXT, `groupDiscFlag` TEXT, `pkgFirstFlag` INTEGER, PRIMARY KEY(`userCode`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `order_list` (`amount` INTEGER, `cancelTime` INTEGER, `channelType` TEXT, `createTime` INTEGER, `currencyType` TEXT, `deliveryInfo` TEXT, `discountAmount` INTEGER, `giveAmount` REAL, `invoiceStatus` TEXT, `offerList` TEXT, `orderId` TEXT NOT NULL, `orderItems` TEXT, `orderSN` TEXT, `orderStatus` TEXT, `orderType` TEXT, `originalAmount` INTEGER, `payInfo` TEXT, `payMethod` TEXT, `payTime` INTEGER, `promotionCode` TEXT, `promotionName` TEXT, `refundTime` INTEGER, `thirdSn` TEXT, `topupAmount` REAL, `langType` TEXT NOT NULL, PRIMARY KEY(`orderId`, `langType`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_goods` (`lang` TEXT NOT NULL, `orderId` TEXT, `mfgSetmealCodes` TEXT NOT NULL, `customerId` TEXT, `customerName` TEXT, `goodsId` TEXT, `goodsName` TEXT, `unavailableType` TEXT, `status` TEXT, `mccList` TEXT, `iso2List` TEXT, `mccFlag` TEXT, `createTime` INTEGER NOT NULL, `effectiveTime` INTEGER, `expiryTime` INTEGER, `extendValVos` TEXT, `cancelFlag` TEXT, `price` REAL, `activeDeadline` INTEGER, `flowByte` REAL, `surplusFlowbyte` REAL, `accumulatedFlowList` TEXT, `period` TEXT, `periodUnit` TEXT, `topFlag` TEXT, `categoryCode` TEXT, `goodsType` TEXT, `attrMap` TEXT, `imei` TEXT NOT NULL, `payAgreeFlag` TEXT, `deductionInfo` TEXT, `cornerMark` TEXT, `actTags` TEXT, `vip` INTEGER, `payIntegral` INTEGER, `amountIntegral` REAL, PRIMARY KEY(`mfgSetmealCodes`, `lang`, `imei`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `RECOMMEND_GOODS` (`lang` TEXT NOT NULL, `goodsId` TEXT NOT NULL, `goodsCode` TEXT, `goodsName` TEXT, `goodsPrice` REAL, `mccList` TEXT, `iso2List` TEXT, `mccFlag` TEXT, `createTime` INTEGER, `flowByte` REAL, `period` TEXT, `periodUnit` TEXT, `goodsType` TEXT, `currencyType` TEXT, `categoryCode` TEXT, `terminalType` TEXT, `attrMap` TEXT, `promotionFlag` INTEGER, `promotionActivityCode` TEXT, `discountPrice` REAL, `type` INTEGER, `title` TEXT, `payAgreeFlag` TEXT, `deductionInfo` TEXT, `cornerMark` TEXT, `actTags` TEXT, `vipAct` TEXT, `billingInfos` TEXT, `iconInfos` TEXT, PRIMARY KEY(`goodsId`, `lang`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `exclusive_goods` (`lang` TEXT NOT NULL, `goodsId` TEXT NOT NULL, `goodsCode` TEXT, `goodsName` TEXT, `goodsPrice` REAL, `mccList` TEXT, `iso2List` TEXT, `mccFlag` TEXT, `createTime` INTEGER, `flowByte` REAL, `period` TEXT, `periodUnit` TEXT, `goodsType` TEXT, `currencyType` TEXT, `categoryCode` TEXT, `terminalType` TEXT, `attrMap` TEXT, `promotionFlag` INTEGER, `promotionActivityCode` TEXT, `discountPrice` REAL, `type` INTEGER, `title` TEXT, `payAgreeFlag` TEXT, `deductionInfo` TEXT, `cornerMark` TEXT, `actTags` TEXT, `vipAct` TEXT, `billingInfos` TEXT, `iconInfos` TEXT, PRIMARY KEY(`goodsId`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_exclusive_goods_type` ON `exclusive_goods` (`type`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `wifi_page_goods` (`lang` TEXT NOT NULL, `goodsId` TEXT NOT NULL, `goodsName` TEXT, PRIMARY KEY(`lang`, `goodsId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `scene_device_record` (`age` INTEGER, `avatar` TEXT, `breed` TEXT, `create_time` INTEGER, `device_id` INTEGER, `pet_id` INTEGER, `pet_name` TEXT, `sex` TEXT, `user_id` INTEGER, `weight` TEXT, `primary_key_scene_and_device` TEXT NOT NULL, `scene` TEXT NOT NULL, PRIMARY KEY(`primary_key_scene_and_device`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `last_user_bean` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `registerCountry` TEXT, `orgCode` TEXT, `orgName` TEXT, `orgId` TEXT, `mvnoCode` TEXT, `mvnoName` TEXT, `mvnoId` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `sales_data` (`goodsId` TEXT NOT NULL, `lang_type` TEXT NOT NULL, `country_iso2` TEXT NOT NULL, `goodsCode` TEXT, `goodsName` TEXT, `goodsPrice` REAL, `mccList` TEXT, `iso2List` TEXT, `mccFlag` TEXT, `createTime` INTEGER, `flowByte` REAL, `period` TEXT, `cancelFlag` TEXT, `periodUnit` TEXT, `goodsType` TEXT, `currencyType` TEXT, `categoryCode` TEXT, `attrMap` TEXT, `promotionFlag` INTEGER, `promotionActivityCode` TEXT, `discountPrice` REAL, `consecutive` TEXT, `terminalType` TEXT, `type` INTEGER, `title` TEXT, `payAgreeFlag` TEXT, `deductionInfo` TEXT, `cornerMark` TEXT, `actTags` TEXT, `vipAct` TEXT, `billingInfos` TEXT, `iconInfos` TEXT, `extendValVos` TEXT, `streamNo` TEXT, `section_id` TEXT, `sensorsMap` TEXT, `is_multi_region` INTEGER NOT NULL, `is_login_buy` INTEGER NOT NULL, `is_back_iso_service` INTEGER NOT NULL, PRIMARY KEY(`goodsId`, `lang_type`, `country_iso2`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `UsingGoodsBean` (`lang` TEXT NOT NULL, `useCode` TEXT, `goodsCode` TEXT NOT NULL, `surplusFlowbyte` REAL, `goodsName` TEXT, `status` TEXT, `mccList` TEXT, `iso2List` TEXT, `mccFlag` TEXT, `createTime` INTEGER, `effectiveTime` INTEGER, `expiryTime` INTEGER, `categoryCode` TEXT, `goodsType` TEXT, `attrMap` TEXT, `balance` REAL, `price` REAL, `currencyType` TEXT, `accumulatedFlowList` TEXT, `terminalType` TEXT, PRIMARY KEY(`lang`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `location` (`mid` INTEGER PRIMARY KEY AUTOINCREMENT, `imei` TEXT, `latitude` REAL, `longitude` REAL, `bd09Latitude` REAL, `bd09Longitude` REAL, `gcj02Latitude` REAL, `gcj02Longitude` REAL, `time` INTEGER, `remoteLatitude` REAL, `remoteLongitude` REAL, `remoteTime` INTEGER, `addressName` TEXT, `addressLanguage` TEXT, `signalType` TEXT, `avatar` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `rp_point` (`user_id` TEXT NOT NULL, `point_type` INTEGER NOT NULL, `show` INTEGER NOT NULL, `number` INTEGER NOT NULL, PRIMARY KEY(`user_id`, `point_type`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `old_chooseglobalregionbean` (`location` TEXT NOT NULL, `regionName` TEXT, PRIMARY KEY(`location`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `old_globalregionbean` (`location` TEXT NOT NULL, `regionName` TEXT, PRIMARY KEY(`location`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `NetworkControlTypeBean` (`type` TEXT NOT NULL, `lang` TEXT, PRIMARY KEY(`type`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `search_history` (`iso2` TEXT NOT NULL, `isRegion` INTEGER NOT NULL, `mid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `searchKey` TEXT, `search_key_type` TEXT, `search_value` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `LanguageBean` (`languageKey` TEXT NOT NULL, `languageName` TEXT, PRIMARY KEY(`languageKey`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `sim_card` (`mid` INTEGER PRIMARY KEY AUTOINCREMENT, `iccid` TEXT, `expireTime` INTEGER, `expired` INTEGER, `stkSimType` INTEGER, `eid` TEXT, `stkInUseStatus` INTEGER, `btName` TEXT, `pin` TEXT, `rootKey` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `sim_packet` (`mid` INTEGER PRIMARY KEY AUTOINCREMENT, `customerId` TEXT, `goodsId` TEXT, `goodsName` TEXT, `status` TEXT, `createTime` INTEGER, `effectiveTime` INTEGER, `expiryTime` INTEGER, `iccid` TEXT, `relationId` TEXT, `simRoute` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `sim_report_bean` (`mid` INTEGER PRIMARY KEY AUTOINCREMENT, `eid` TEXT NOT NULL, `operationSuccess` INTEGER NOT NULL, `operationType` INTEGER NOT NULL, `esimIccid` TEXT NOT NULL, `relationId` TEXT NOT NULL, `simErrorCode` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `VPNQueryParaDeviceBean` (`paramCode` TEXT NOT NULL, `paramValue` TEXT, PRIMARY KEY(`paramCode`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `VPNQueryParaOrgBean` (`paramCode` TEXT NOT NULL, `paramValue` TEXT, PRIMARY KEY(`paramCode`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `enterprise_config_table` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `langType` TEXT NOT NULL, `iso2` TEXT, `countryName` TEXT, `firstChar` TEXT, `orgId` TEXT, `mvnoId` TEXT, `mvnoCode` TEXT, `orgCode` TEXT, `pinyin` TEXT, `currencyType` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `offer_tag` (`mid` INTEGER PRIMARY KEY AUTOINCREMENT, `lang` TEXT NOT NULL, `tagKey` TEXT, `tagName` TEXT, `tagValueList` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `BalanceBean` (`_id` INTEGER NOT NULL, `balanceName` TEXT, `balanceType` TEXT, `accountId` TEXT, `balance` REAL, `secondBalance` REAL, `thirdBalance` REAL, `currencyType` TEXT, `status` TEXT, `createTime` INTEGER, `effectTime` INTEGER, `expireTime` INTEGER, `preGrantAmout` REAL, PRIMARY KEY(`_id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `PayTypeBean` (`payType` TEXT NOT NULL, `iconUrl` TEXT, `title` TEXT, `subTitle` TEXT, PRIMARY KEY(`payType`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `GlobalBean` (`location` TEXT NOT NULL, `countryName` TEXT, `section_id` TEXT, `streamNo` TEXT, PRIMARY KEY(`location`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `CysPayBean` (`userId` TEXT NOT NULL, `addressCountry` TEXT NOT NULL, `forename` TEXT, `surname` TEXT, `addressLine` TEXT, `addressCity` TEXT, `addressPostalCode` TEXT, `phoneNum` TEXT, `email` TEXT, `addressState` TEXT, `provinceName` TEXT, PRIMARY KEY(`userId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `vip_info_list` (`userId` TEXT NOT NULL, `vipFlag` INTEGER, `reNew` INTEGER, `validTime` INTEGER, `goodsId` TEXT, `goodsCode` TEXT, `goodsName` TEXT, `currencyType` TEXT, `saveUpTo` REAL, `benefitsVoList` TEXT, PRIMARY KEY(`userId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `t_tab_recommend_low_price_group` (`lang` TEXT NOT NULL, `groupDicKey` TEXT NOT NULL, `groupKeyName` TEXT, `lowPrice` REAL, `currencyType` TEXT, `groupType` TEXT, PRIMARY KEY(`groupDicKey`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `NetworkControlAppBean` (`appId` TEXT NOT NULL, `tag` TEXT, `type` TEXT, `imageUrl` TEXT, `lang` TEXT, PRIMARY KEY(`appId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `section` (`key` TEXT NOT NULL, `value` TEXT, PRIMARY KEY(`key`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3fec6c798982b9ee11fee5dd2ceab92d')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `mifi_info_table`");
        db.execSQL("DROP TABLE IF EXISTS `DeviceBean`");
        db.execSQL("DROP TABLE IF EXISTS `country`");
        db.execSQL("DROP TABLE IF EXISTS `user_info_list`");
        db.execSQL("DROP TABLE IF EXISTS `login`");
        db.execSQL("DROP TABLE IF EXISTS `UserVPNBean`");
        db.execSQL("DROP TABLE IF EXISTS `tab_message`");
        db.execSQL("DROP TABLE IF EXISTS `banner`");
        db.execSQL("DROP TABLE IF EXISTS `personal_info_table`");
        db.execSQL("DROP TABLE IF EXISTS `order_list`");
        db.execSQL("DROP TABLE IF EXISTS `tb_goods`");
        db.execSQL("DROP TABLE IF EXISTS `RECOMMEND_GOODS`");
        db.execSQL("DROP TABLE IF EXISTS `exclusive_goods`");
        db.execSQL("DROP TABLE IF EXISTS `wifi_page_goods`");
        db.execSQL("DROP TABLE IF EXISTS `scene_device_record`");
        db.execSQL("DROP TABLE IF EXISTS `last_user_bean`");
        db.execSQL("DROP TABLE IF EXISTS `sales_data`");
        db.execSQL("DROP TABLE IF EXISTS `UsingGoodsBean`");
        db.execSQL("DROP TABLE IF EXISTS `location`");
        db.execSQL("DROP TABLE IF EXISTS `rp_point`");
        db.execSQL("DROP TABLE IF EXISTS `old_chooseglobalregionbean`");
        db.execSQL("DROP TABLE IF EXISTS `old_globalregionbean`");
        db.execSQL("DROP TABLE IF EXISTS `NetworkControlTypeBean`");
        db.execSQL("DROP TABLE IF EXISTS `search_history`");
        db.execSQL("DROP TABLE IF EXISTS `LanguageBean`");
        db.execSQL("DROP TABLE IF EXISTS `sim_card`");
        db.execSQL("DROP TABLE IF EXISTS `sim_packet`");
        db.execSQL("DROP TABLE IF EXISTS `sim_report_bean`");
        db.execSQL("DROP TABLE IF EXISTS `VPNQueryParaDeviceBean`");
        db.execSQL("DROP TABLE IF EXISTS `VPNQueryParaOrgBean`");
        db.execSQL("DROP TABLE IF EXISTS `enterprise_config_table`");
        db.execSQL("DROP TABLE IF EXISTS `offer_tag`");
        db.execSQL("DROP TABLE IF EXISTS `BalanceBean`");
        db.execSQL("DROP TABLE IF EXISTS `PayTypeBean`");
        db.execSQL("DROP TABLE IF EXISTS `GlobalBean`");
        db.execSQL("DROP TABLE IF EXISTS `CysPayBean`");
        db.execSQL("DROP TABLE IF EXISTS `vip_info_list`");
        db.execSQL("DROP TABLE IF EXISTS `t_tab_recommend_low_price_group`");
        db.execSQL("DROP TABLE IF EXISTS `NetworkControlAppBean`");
        db.execSQL("DROP TABLE IF EXISTS `section`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsMifiInfoTable = new HashMap<String, TableInfo.Column>(11);
        _columnsMifiInfoTable.put("customerId", new TableInfo.Column("customerId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMifiInfoTable.put("customerName", new TableInfo.Column("customerName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMifiInfoTable.put("imei", new TableInfo.Column("imei", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMifiInfoTable.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMifiInfoTable.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMifiInfoTable.put("isIsLocked", new TableInfo.Column("isIsLocked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMifiInfoTable.put("terminalType", new TableInfo.Column("terminalType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMifiInfoTable.put("iso2", new TableInfo.Column("iso2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMifiInfoTable.put("mcc", new TableInfo.Column("mcc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMifiInfoTable.put("mnc", new TableInfo.Column("mnc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMifiInfoTable.put("online", new TableInfo.Column("online", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMifiInfoTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMifiInfoTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMifiInfoTable = new TableInfo("mifi_info_table", _columnsMifiInfoTable, _foreignKeysMifiInfoTable, _indicesMifiInfoTable);
        final TableInfo _existingMifiInfoTable = TableInfo.read(db, "mifi_info_table");
        if (!_infoMifiInfoTable.equals(_existingMifiInfoTable)) {
          return new RoomOpenHelper.ValidationResult(false, "mifi_info_table(com.ixvonia.ui.common.data.device.MifiInfoBean).\n"
                  + " Expected:\n" + _infoMifiInfoTable + "\n"
                  + " Found:\n" + _existingMifiInfoTable);
        }
        final HashMap<String, TableInfo.Column> _columnsDeviceBean = new HashMap<String, TableInfo.Column>(20);
        _columnsDeviceBean.put("mid", new TableInfo.Column("mid", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceBean.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceBean.put("imei", new TableInfo.Column("imei", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceBean.put("nickname", new TableInfo.Column("nickname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceBean.put("online", new TableInfo.Column("online", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceBean.put("iso2", new TableInfo.Column("iso2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceBean.put("mcc", new TableInfo.Column("mcc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceBean.put("createTime", new TableInfo.Column("createTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceBean.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceBean.put("realNameFlag", new TableInfo.Column("realNameFlag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceBean.put("targetMarket", new TableInfo.Column("targetMarket", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceBean.put("terminalType", new TableInfo.Column("terminalType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceBean.put("displayType", new TableInfo.Column("displayType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceBean.put("deviceSelect", new TableInfo.Column("deviceSelect", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceBean.put("mallSelect", new TableInfo.Column("mallSelect", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceBean.put("powerSaveSwitchState", new TableInfo.Column("powerSaveSwitchState", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceBean.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceBean.put("curMap", new TableInfo.Column("curMap", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceBean.put("sceneList", new TableInfo.Column("sceneList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceBean.put("deviceSource", new TableInfo.Column("deviceSource", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDeviceBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDeviceBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDeviceBean = new TableInfo("DeviceBean", _columnsDeviceBean, _foreignKeysDeviceBean, _indicesDeviceBean);
        final TableInfo _existingDeviceBean = TableInfo.read(db, "DeviceBean");
        if (!_infoDeviceBean.equals(_existingDeviceBean)) {
          return new RoomOpenHelper.ValidationResult(false, "DeviceBean(com.ixvonia.ui.common.data.device.DeviceBean).\n"
                  + " Expected:\n" + _infoDeviceBean + "\n"
                  + " Found:\n" + _existingDeviceBean);
        }
        final HashMap<String, TableInfo.Column> _columnsCountry = new HashMap<String, TableInfo.Column>(11);
        _columnsCountry.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountry.put("continent", new TableInfo.Column("continent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountry.put("countryName", new TableInfo.Column("countryName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountry.put("coverFlag", new TableInfo.Column("coverFlag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountry.put("iso2", new TableInfo.Column("iso2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountry.put("iso3", new TableInfo.Column("iso3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountry.put("sendFlag", new TableInfo.Column("sendFlag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountry.put("smsFlag", new TableInfo.Column("smsFlag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountry.put("telprex", new TableInfo.Column("telprex", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountry.put("langType", new TableInfo.Column("langType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountry.put("firstChar", new TableInfo.Column("firstChar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCountry = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCountry = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCountry = new TableInfo("country", _columnsCountry, _foreignKeysCountry, _indicesCountry);
        final TableInfo _existingCountry = TableInfo.read(db, "country");
        if (!_infoCountry.equals(_existingCountry)) {
          return new RoomOpenHelper.ValidationResult(false, "country(com.ixvonia.ui.common.data.country.CountryBean).\n"
                  + " Expected:\n" + _infoCountry + "\n"
                  + " Found:\n" + _existingCountry);
        }
        final HashMap<String, TableInfo.Column> _columnsUserInfoList = new HashMap<String, TableInfo.Column>(21);
        _columnsUserInfoList.put("userId", new TableInfo.Column("userId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoList.put("accessToken", new TableInfo.Column("accessToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoList.put("refreshToken", new TableInfo.Column("refreshToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoList.put("firstname", new TableInfo.Column("firstname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoList.put("lastname", new TableInfo.Column("lastname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoList.put("userCode", new TableInfo.Column("userCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoList.put("changImeiFlag", new TableInfo.Column("changImeiFlag", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoList.put("registerCountry", new TableInfo.Column("registerCountry", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoList.put("enterpriseRemark", new TableInfo.Column("enterpriseRemark", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoList.put("orgCode", new TableInfo.Column("orgCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoList.put("orgName", new TableInfo.Column("orgName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoList.put("orgId", new TableInfo.Column("orgId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoList.put("mvnoCode", new TableInfo.Column("mvnoCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoList.put("mvnoName", new TableInfo.Column("mvnoName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoList.put("mvnoId", new TableInfo.Column("mvnoId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoList.put("imei", new TableInfo.Column("imei", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoList.put("payType", new TableInfo.Column("payType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoList.put("isBindPhone", new TableInfo.Column("isBindPhone", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoList.put("currencyType", new TableInfo.Column("currencyType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoList.put("accountType", new TableInfo.Column("accountType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoList.put("custAttrValueList", new TableInfo.Column("custAttrValueList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserInfoList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserInfoList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserInfoList = new TableInfo("user_info_list", _columnsUserInfoList, _foreignKeysUserInfoList, _indicesUserInfoList);
        final TableInfo _existingUserInfoList = TableInfo.read(db, "user_info_list");
        if (!_infoUserInfoList.equals(_existingUserInfoList)) {
          return new RoomOpenHelper.ValidationResult(false, "user_info_list(com.ixvonia.ui.common.data.user.UserBean).\n"
                  + " Expected:\n" + _infoUserInfoList + "\n"
                  + " Found:\n" + _existingUserInfoList);
        }
        final HashMap<String, TableInfo.Column> _columnsLogin = new HashMap<String, TableInfo.Column>(5);
        _columnsLogin.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogin.put("countryCode", new TableInfo.Column("countryCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogin.put("account", new TableInfo.Column("account", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogin.put("pwd", new TableInfo.Column("pwd", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogin.put("loginType", new TableInfo.Column("loginType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLogin = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLogin = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLogin = new TableInfo("login", _columnsLogin, _foreignKeysLogin, _indicesLogin);
        final TableInfo _existingLogin = TableInfo.read(db, "login");
        if (!_infoLogin.equals(_existingLogin)) {
          return new RoomOpenHelper.ValidationResult(false, "login(com.ixvonia.ui.common.data.login.LoginBean).\n"
                  + " Expected:\n" + _infoLogin + "\n"
                  + " Found:\n" + _existingLogin);
        }
        final HashMap<String, TableInfo.Column> _columnsUserVPNBean = new HashMap<String, TableInfo.Column>(24);
        _columnsUserVPNBean.put("imei", new TableInfo.Column("imei", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserVPNBean.put("relationId", new TableInfo.Column("relationId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserVPNBean.put("customerId", new TableInfo.Column("customerId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserVPNBean.put("customerName", new TableInfo.Column("customerName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserVPNBean.put("goodsId", new TableInfo.Column("goodsId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserVPNBean.put("goodsName", new TableInfo.Column("goodsName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserVPNBean.put("goodsCode", new TableInfo.Column("goodsCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserVPNBean.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserVPNBean.put("createTime", new TableInfo.Column("createTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserVPNBean.put("mccFlag", new TableInfo.Column("mccFlag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserVPNBean.put("mccList", new TableInfo.Column("mccList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserVPNBean.put("iso2List", new TableInfo.Column("iso2List", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserVPNBean.put("effectiveTime", new TableInfo.Column("effectiveTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserVPNBean.put("expiryTime", new TableInfo.Column("expiryTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserVPNBean.put("period", new TableInfo.Column("period", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserVPNBean.put("periodUnit", new TableInfo.Column("periodUnit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserVPNBean.put("goodsType", new TableInfo.Column("goodsType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserVPNBean.put("categoryCode", new TableInfo.Column("categoryCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserVPNBean.put("orderId", new TableInfo.Column("orderId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserVPNBean.put("terminalType", new TableInfo.Column("terminalType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserVPNBean.put("cancelFlag", new TableInfo.Column("cancelFlag", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserVPNBean.put("activeDeadline", new TableInfo.Column("activeDeadline", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserVPNBean.put("customerType", new TableInfo.Column("customerType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserVPNBean.put("goodAttrs", new TableInfo.Column("goodAttrs", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserVPNBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserVPNBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserVPNBean = new TableInfo("UserVPNBean", _columnsUserVPNBean, _foreignKeysUserVPNBean, _indicesUserVPNBean);
        final TableInfo _existingUserVPNBean = TableInfo.read(db, "UserVPNBean");
        if (!_infoUserVPNBean.equals(_existingUserVPNBean)) {
          return new RoomOpenHelper.ValidationResult(false, "UserVPNBean(com.ixvonia.ui.common.data.vpn.UserVPNBean).\n"
                  + " Expected:\n" + _infoUserVPNBean + "\n"
                  + " Found:\n" + _existingUserVPNBean);
        }
        final HashMap<String, TableInfo.Column> _columnsTabMessage = new HashMap<String, TableInfo.Column>(10);
        _columnsTabMessage.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTabMessage.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTabMessage.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTabMessage.put("token", new TableInfo.Column("token", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTabMessage.put("messageType", new TableInfo.Column("messageType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTabMessage.put("ext", new TableInfo.Column("ext", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTabMessage.put("isReady", new TableInfo.Column("isReady", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTabMessage.put("customId", new TableInfo.Column("customId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTabMessage.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTabMessage.put("isDelete", new TableInfo.Column("isDelete", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTabMessage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTabMessage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTabMessage = new TableInfo("tab_message", _columnsTabMessage, _foreignKeysTabMessage, _indicesTabMessage);
        final TableInfo _existingTabMessage = TableInfo.read(db, "tab_message");
        if (!_infoTabMessage.equals(_existingTabMessage)) {
          return new RoomOpenHelper.ValidationResult(false, "tab_message(com.ixvonia.ui.common.data.message.MessageBean).\n"
                  + " Expected:\n" + _infoTabMessage + "\n"
                  + " Found:\n" + _existingTabMessage);
        }
        final HashMap<String, TableInfo.Column> _columnsBanner = new HashMap<String, TableInfo.Column>(15);
        _columnsBanner.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBanner.put("lang", new TableInfo.Column("lang", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBanner.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBanner.put("status", new TableInfo.Column("status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBanner.put("mvno_code", new TableInfo.Column("mvno_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBanner.put("channel_code", new TableInfo.Column("channel_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBanner.put("sequence", new TableInfo.Column("sequence", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBanner.put("position_code", new TableInfo.Column("position_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBanner.put("org_code", new TableInfo.Column("org_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBanner.put("region_code", new TableInfo.Column("region_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBanner.put("res_uri", new TableInfo.Column("res_uri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBanner.put("link_to", new TableInfo.Column("link_to", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBanner.put("act_code", new TableInfo.Column("act_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBanner.put("section_id", new TableInfo.Column("section_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBanner.put("mid", new TableInfo.Column("mid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBanner = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBanner = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBanner = new TableInfo("banner", _columnsBanner, _foreignKeysBanner, _indicesBanner);
        final TableInfo _existingBanner = TableInfo.read(db, "banner");
        if (!_infoBanner.equals(_existingBanner)) {
          return new RoomOpenHelper.ValidationResult(false, "banner(com.ixvonia.ui.common.data.banner.BannerBean).\n"
                  + " Expected:\n" + _infoBanner + "\n"
                  + " Found:\n" + _existingBanner);
        }
        final HashMap<String, TableInfo.Column> _columnsPersonalInfoTable = new HashMap<String, TableInfo.Column>(28);
        _columnsPersonalInfoTable.put("userCode", new TableInfo.Column("userCode", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonalInfoTable.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonalInfoTable.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonalInfoTable.put("nickname", new TableInfo.Column("nickname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonalInfoTable.put("firstname", new TableInfo.Column("firstname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonalInfoTable.put("lastname", new TableInfo.Column("lastname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonalInfoTable.put("countryCode", new TableInfo.Column("countryCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonalInfoTable.put("identification", new TableInfo.Column("identification", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonalInfoTable.put("identificationType", new TableInfo.Column("identificationType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonalInfoTable.put("gender", new TableInfo.Column("gender", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonalInfoTable.put("countryName", new TableInfo.Column("countryName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonalInfoTable.put("province", new TableInfo.Column("province", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonalInfoTable.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonalInfoTable.put("area", new TableInfo.Column("area", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonalInfoTable.put("street", new TableInfo.Column("street", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonalInfoTable.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonalInfoTable.put("zipCode", new TableInfo.Column("zipCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonalInfoTable.put("company", new TableInfo.Column("company", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonalInfoTable.put("basePayFlag", new TableInfo.Column("basePayFlag", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonalInfoTable.put("orgCode", new TableInfo.Column("orgCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonalInfoTable.put("orgId", new TableInfo.Column("orgId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonalInfoTable.put("orgName", new TableInfo.Column("orgName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonalInfoTable.put("mvnoCode", new TableInfo.Column("mvnoCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonalInfoTable.put("mvnoId", new TableInfo.Column("mvnoId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonalInfoTable.put("mvnoName", new TableInfo.Column("mvnoName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonalInfoTable.put("enterpriseRemark", new TableInfo.Column("enterpriseRemark", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonalInfoTable.put("groupDiscFlag", new TableInfo.Column("groupDiscFlag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonalInfoTable.put("pkgFirstFlag", new TableInfo.Column("pkgFirstFlag", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPersonalInfoTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPersonalInfoTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPersonalInfoTable = new TableInfo("personal_info_table", _columnsPersonalInfoTable, _foreignKeysPersonalInfoTable, _indicesPersonalInfoTable);
        final TableInfo _existingPersonalInfoTable = TableInfo.read(db, "personal_info_table");
        if (!_infoPersonalInfoTable.equals(_existingPersonalInfoTable)) {
          return new RoomOpenHelper.ValidationResult(false, "personal_info_table(com.ixvonia.ui.common.data.personal.PersonalBean).\n"
                  + " Expected:\n" + _infoPersonalInfoTable + "\n"
                  + " Found:\n" + _existingPersonalInfoTable);
        }
        final HashMap<String, TableInfo.Column> _columnsOrderList = new HashMap<String, TableInfo.Column>(25);
        _columnsOrderList.put("amount", new TableInfo.Column("amount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderList.put("cancelTime", new TableInfo.Column("cancelTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderList.put("channelType", new TableInfo.Column("channelType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderList.put("createTime", new TableInfo.Column("createTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderList.put("currencyType", new TableInfo.Column("currencyType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderList.put("deliveryInfo", new TableInfo.Column("deliveryInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderList.put("discountAmount", new TableInfo.Column("discountAmount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderList.put("giveAmount", new TableInfo.Column("giveAmount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderList.put("invoiceStatus", new TableInfo.Column("invoiceStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderList.put("offerList", new TableInfo.Column("offerList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderList.put("orderId", new TableInfo.Column("orderId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderList.put("orderItems", new TableInfo.Column("orderItems", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderList.put("orderSN", new TableInfo.Column("orderSN", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderList.put("orderStatus", new TableInfo.Column("orderStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderList.put("orderType", new TableInfo.Column("orderType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderList.put("originalAmount", new TableInfo.Column("originalAmount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderList.put("payInfo", new TableInfo.Column("payInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderList.put("payMethod", new TableInfo.Column("payMethod", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderList.put("payTime", new TableInfo.Column("payTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderList.put("promotionCode", new TableInfo.Column("promotionCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderList.put("promotionName", new TableInfo.Column("promotionName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderList.put("refundTime", new TableInfo.Column("refundTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderList.put("thirdSn", new TableInfo.Column("thirdSn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderList.put("topupAmount", new TableInfo.Column("topupAmount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderList.put("langType", new TableInfo.Column("langType", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOrderList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOrderList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOrderList = new TableInfo("order_list", _columnsOrderList, _foreignKeysOrderList, _indicesOrderList);
        final TableInfo _existingOrderList = TableInfo.read(db, "order_list");
        if (!_infoOrderList.equals(_existingOrderList)) {
          return new RoomOpenHelper.ValidationResult(false, "order_list(com.ixvonia.ui.common.data.order.OrderBean).\n"
                  + " Expected:\n" + _infoOrderList + "\n"
                  + " Found:\n" + _existingOrderList);
        }
        final HashMap<String, TableInfo.Column> _columnsTbGoods = new HashMap<String, TableInfo.Column>(36);
        _columnsTbGoods.put("lang", new TableInfo.Column("lang", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbGoods.put("orderId", new TableInfo.Column("orderId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbGoods.put("mfgSetmealCodes", new TableInfo.Column("mfgSetmealCodes", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbGoods.put("customerId", new TableInfo.Column("customerId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbGoods.put("customerName", new TableInfo.Column("customerName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbGoods.put("goodsId", new TableInfo.Column("goodsId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbGoods.put("goodsName", new TableInfo.Column("goodsName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbGoods.put("unavailableType", new TableInfo.Column("unavailableType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbGoods.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbGoods.put("mccList", new TableInfo.Column("mccList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbGoods.put("iso2List", new TableInfo.Column("iso2List", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbGoods.put("mccFlag", new TableInfo.Column("mccFlag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbGoods.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbGoods.put("effectiveTime", new TableInfo.Column("effectiveTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbGoods.put("expiryTime", new TableInfo.Column("expiryTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbGoods.put("extendValVos", new TableInfo.Column("extendValVos", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbGoods.put("cancelFlag", new TableInfo.Column("cancelFlag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbGoods.put("price", new TableInfo.Column("price", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbGoods.put("activeDeadline", new TableInfo.Column("activeDeadline", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbGoods.put("flowByte", new TableInfo.Column("flowByte", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbGoods.put("surplusFlowbyte", new TableInfo.Column("surplusFlowbyte", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbGoods.put("accumulatedFlowList", new TableInfo.Column("accumulatedFlowList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbGoods.put("period", new TableInfo.Column("period", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbGoods.put("periodUnit", new TableInfo.Column("periodUnit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbGoods.put("topFlag", new TableInfo.Column("topFlag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbGoods.put("categoryCode", new TableInfo.Column("categoryCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbGoods.put("goodsType", new TableInfo.Column("goodsType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbGoods.put("attrMap", new TableInfo.Column("attrMap", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbGoods.put("imei", new TableInfo.Column("imei", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbGoods.put("payAgreeFlag", new TableInfo.Column("payAgreeFlag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbGoods.put("deductionInfo", new TableInfo.Column("deductionInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbGoods.put("cornerMark", new TableInfo.Column("cornerMark", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbGoods.put("actTags", new TableInfo.Column("actTags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbGoods.put("vip", new TableInfo.Column("vip", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbGoods.put("payIntegral", new TableInfo.Column("payIntegral", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbGoods.put("amountIntegral", new TableInfo.Column("amountIntegral", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbGoods = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTbGoods = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTbGoods = new TableInfo("tb_goods", _columnsTbGoods, _foreignKeysTbGoods, _indicesTbGoods);
        final TableInfo _existingTbGoods = TableInfo.read(db, "tb_goods");
        if (!_infoTbGoods.equals(_existingTbGoods)) {
          return new RoomOpenHelper.ValidationResult(false, "tb_goods(com.ixvonia.ui.common.data.goods.GoodsBean).\n"
                  + " Expected:\n" + _infoTbGoods + "\n"
                  + " Found:\n" + _existingTbGoods);
        }
        final HashMap<String, TableInfo.Column> _columnsRECOMMENDGOODS = new HashMap<String, TableInfo.Column>(29);
        _columnsRECOMMENDGOODS.put("lang", new TableInfo.Column("lang", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRECOMMENDGOODS.put("goodsId", new TableInfo.Column("goodsId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRECOMMENDGOODS.put("goodsCode", new TableInfo.Column("goodsCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRECOMMENDGOODS.put("goodsName", new TableInfo.Column("goodsName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRECOMMENDGOODS.put("goodsPrice", new TableInfo.Column("goodsPrice", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRECOMMENDGOODS.put("mccList", new TableInfo.Column("mccList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRECOMMENDGOODS.put("iso2List", new TableInfo.Column("iso2List", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRECOMMENDGOODS.put("mccFlag", new TableInfo.Column("mccFlag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRECOMMENDGOODS.put("createTime", new TableInfo.Column("createTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRECOMMENDGOODS.put("flowByte", new TableInfo.Column("flowByte", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRECOMMENDGOODS.put("period", new TableInfo.Column("period", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRECOMMENDGOODS.put("periodUnit", new TableInfo.Column("periodUnit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRECOMMENDGOODS.put("goodsType", new TableInfo.Column("goodsType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRECOMMENDGOODS.put("currencyType", new TableInfo.Column("currencyType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRECOMMENDGOODS.put("categoryCode", new TableInfo.Column("categoryCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRECOMMENDGOODS.put("terminalType", new TableInfo.Column("terminalType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRECOMMENDGOODS.put("attrMap", new TableInfo.Column("attrMap", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRECOMMENDGOODS.put("promotionFlag", new TableInfo.Column("promotionFlag", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRECOMMENDGOODS.put("promotionActivityCode", new TableInfo.Column("promotionActivityCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRECOMMENDGOODS.put("discountPrice", new TableInfo.Column("discountPrice", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRECOMMENDGOODS.put("type", new TableInfo.Column("type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRECOMMENDGOODS.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRECOMMENDGOODS.put("payAgreeFlag", new TableInfo.Column("payAgreeFlag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRECOMMENDGOODS.put("deductionInfo", new TableInfo.Column("deductionInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRECOMMENDGOODS.put("cornerMark", new TableInfo.Column("cornerMark", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRECOMMENDGOODS.put("actTags", new TableInfo.Column("actTags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRECOMMENDGOODS.put("vipAct", new TableInfo.Column("vipAct", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRECOMMENDGOODS.put("billingInfos", new TableInfo.Column("billingInfos", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRECOMMENDGOODS.put("iconInfos", new TableInfo.Column("iconInfos", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRECOMMENDGOODS = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRECOMMENDGOODS = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRECOMMENDGOODS = new TableInfo("RECOMMEND_GOODS", _columnsRECOMMENDGOODS, _foreignKeysRECOMMENDGOODS, _indicesRECOMMENDGOODS);
        final TableInfo _existingRECOMMENDGOODS = TableInfo.read(db, "RECOMMEND_GOODS");
        if (!_infoRECOMMENDGOODS.equals(_existingRECOMMENDGOODS)) {
          return new RoomOpenHelper.ValidationResult(false, "RECOMMEND_GOODS(com.ixvonia.ui.common.data.goods.RecommendGoodsBean).\n"
                  + " Expected:\n" + _infoRECOMMENDGOODS + "\n"
                  + " Found:\n" + _existingRECOMMENDGOODS);
        }
        final HashMap<String, TableInfo.Column> _columnsExclusiveGoods = new HashMap<String, TableInfo.Column>(29);
        _columnsExclusiveGoods.put("lang", new TableInfo.Column("lang", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExclusiveGoods.put("goodsId", new TableInfo.Column("goodsId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExclusiveGoods.put("goodsCode", new TableInfo.Column("goodsCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExclusiveGoods.put("goodsName", new TableInfo.Column("goodsName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExclusiveGoods.put("goodsPrice", new TableInfo.Column("goodsPrice", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExclusiveGoods.put("mccList", new TableInfo.Column("mccList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExclusiveGoods.put("iso2List", new TableInfo.Column("iso2List", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExclusiveGoods.put("mccFlag", new TableInfo.Column("mccFlag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExclusiveGoods.put("createTime", new TableInfo.Column("createTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExclusiveGoods.put("flowByte", new TableInfo.Column("flowByte", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExclusiveGoods.put("period", new TableInfo.Column("period", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExclusiveGoods.put("periodUnit", new TableInfo.Column("periodUnit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExclusiveGoods.put("goodsType", new TableInfo.Column("goodsType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExclusiveGoods.put("currencyType", new TableInfo.Column("currencyType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExclusiveGoods.put("categoryCode", new TableInfo.Column("categoryCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExclusiveGoods.put("terminalType", new TableInfo.Column("terminalType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExclusiveGoods.put("attrMap", new TableInfo.Column("attrMap", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExclusiveGoods.put("promotionFlag", new TableInfo.Column("promotionFlag", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExclusiveGoods.put("promotionActivityCode", new TableInfo.Column("promotionActivityCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExclusiveGoods.put("discountPrice", new TableInfo.Column("discountPrice", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExclusiveGoods.put("type", new TableInfo.Column("type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExclusiveGoods.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExclusiveGoods.put("payAgreeFlag", new TableInfo.Column("payAgreeFlag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExclusiveGoods.put("deductionInfo", new TableInfo.Column("deductionInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExclusiveGoods.put("cornerMark", new TableInfo.Column("cornerMark", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExclusiveGoods.put("actTags", new TableInfo.Column("actTags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExclusiveGoods.put("vipAct", new TableInfo.Column("vipAct", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExclusiveGoods.put("billingInfos", new TableInfo.Column("billingInfos", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExclusiveGoods.put("iconInfos", new TableInfo.Column("iconInfos", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExclusiveGoods = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExclusiveGoods = new HashSet<TableInfo.Index>(1);
        _indicesExclusiveGoods.add(new TableInfo.Index("index_exclusive_goods_type", false, Arrays.asList("type"), Arrays.asList("ASC")));
        final TableInfo _infoExclusiveGoods = new TableInfo("exclusive_goods", _columnsExclusiveGoods, _foreignKeysExclusiveGoods, _indicesExclusiveGoods);
        final TableInfo _existingExclusiveGoods = TableInfo.read(db, "exclusive_goods");
        if (!_infoExclusiveGoods.equals(_existingExclusiveGoods)) {
          return new RoomOpenHelper.ValidationResult(false, "exclusive_goods(com.ixvonia.ui.common.data.goods.ExclusiveGoodsBean).\n"
                  + " Expected:\n" + _infoExclusiveGoods + "\n"
                  + " Found:\n" + _existingExclusiveGoods);
        }
        final HashMap<String, TableInfo.Column> _columnsWifiPageGoods = new HashMap<String, TableInfo.Column>(3);
        _columnsWifiPageGoods.put("lang", new TableInfo.Column("lang", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWifiPageGoods.put("goodsId", new TableInfo.Column("goodsId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWifiPageGoods.put("goodsName", new TableInfo.Column("goodsName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWifiPageGoods = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWifiPageGoods = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWifiPageGoods = new TableInfo("wifi_page_goods", _columnsWifiPageGoods, _foreignKeysWifiPageGoods, _indicesWifiPageGoods);
        final TableInfo _existingWifiPageGoods = TableInfo.read(db, "wifi_page_goods");
        if (!_infoWifiPageGoods.equals(_existingWifiPageGoods)) {
          return new RoomOpenHelper.ValidationResult(false, "wifi_page_goods(com.ixvonia.ui.common.data.goods.WifiPageGoods).\n"
                  + " Expected:\n" + _infoWifiPageGoods + "\n"
                  + " Found:\n" + _existingWifiPageGoods);
        }
        final HashMap<String, TableInfo.Column> _columnsSceneDeviceRecord = new HashMap<String, TableInfo.Column>(12);
        _columnsSceneDeviceRecord.put("age", new TableInfo.Column("age", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSceneDeviceRecord.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSceneDeviceRecord.put("breed", new TableInfo.Column("breed", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSceneDeviceRecord.put("create_time", new TableInfo.Column("create_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSceneDeviceRecord.put("device_id", new TableInfo.Column("device_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSceneDeviceRecord.put("pet_id", new TableInfo.Column("pet_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSceneDeviceRecord.put("pet_name", new TableInfo.Column("pet_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSceneDeviceRecord.put("sex", new TableInfo.Column("sex", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSceneDeviceRecord.put("user_id", new TableInfo.Column("user_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSceneDeviceRecord.put("weight", new TableInfo.Column("weight", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSceneDeviceRecord.put("primary_key_scene_and_device", new TableInfo.Column("primary_key_scene_and_device", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSceneDeviceRecord.put("scene", new TableInfo.Column("scene", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSceneDeviceRecord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSceneDeviceRecord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSceneDeviceRecord = new TableInfo("scene_device_record", _columnsSceneDeviceRecord, _foreignKeysSceneDeviceRecord, _indicesSceneDeviceRecord);
        final TableInfo _existingSceneDeviceRecord = TableInfo.read(db, "scene_device_record");
        if (!_infoSceneDeviceRecord.equals(_existingSceneDeviceRecord)) {
          return new RoomOpenHelper.ValidationResult(false, "scene_device_record(com.ixvonia.ui.common.data.scene.SceneDeviceBean).\n"
                  + " Expected:\n" + _infoSceneDeviceRecord + "\n"
                  + " Found:\n" + _existingSceneDeviceRecord);
        }
        final HashMap<String, TableInfo.Column> _columnsLastUserBean = new HashMap<String, TableInfo.Column>(8);
        _columnsLastUserBean.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLastUserBean.put("registerCountry", new TableInfo.Column("registerCountry", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLastUserBean.put("orgCode", new TableInfo.Column("orgCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLastUserBean.put("orgName", new TableInfo.Column("orgName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLastUserBean.put("orgId", new TableInfo.Column("orgId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLastUserBean.put("mvnoCode", new TableInfo.Column("mvnoCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLastUserBean.put("mvnoName", new TableInfo.Column("mvnoName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLastUserBean.put("mvnoId", new TableInfo.Column("mvnoId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLastUserBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLastUserBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLastUserBean = new TableInfo("last_user_bean", _columnsLastUserBean, _foreignKeysLastUserBean, _indicesLastUserBean);
        final TableInfo _existingLastUserBean = TableInfo.read(db, "last_user_bean");
        if (!_infoLastUserBean.equals(_existingLastUserBean)) {
          return new RoomOpenHelper.ValidationResult(false, "last_user_bean(com.ixvonia.ui.common.data.user.LastUserBean).\n"
                  + " Expected:\n" + _infoLastUserBean + "\n"
                  + " Found:\n" + _existingLastUserBean);
        }
        final HashMap<String, TableInfo.Column> _columnsSalesData = new HashMap<String, TableInfo.Column>(39);
        _columnsSalesData.put("goodsId", new TableInfo.Column("goodsId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalesData.put("lang_type", new TableInfo.Column("lang_type", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalesData.put("country_iso2", new TableInfo.Column("country_iso2", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalesData.put("goodsCode", new TableInfo.Column("goodsCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalesData.put("goodsName", new TableInfo.Column("goodsName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalesData.put("goodsPrice", new TableInfo.Column("goodsPrice", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalesData.put("mccList", new TableInfo.Column("mccList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalesData.put("iso2List", new TableInfo.Column("iso2List", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalesData.put("mccFlag", new TableInfo.Column("mccFlag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalesData.put("createTime", new TableInfo.Column("createTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalesData.put("flowByte", new TableInfo.Column("flowByte", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalesData.put("period", new TableInfo.Column("period", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalesData.put("cancelFlag", new TableInfo.Column("cancelFlag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalesData.put("periodUnit", new TableInfo.Column("periodUnit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalesData.put("goodsType", new TableInfo.Column("goodsType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalesData.put("currencyType", new TableInfo.Column("currencyType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalesData.put("categoryCode", new TableInfo.Column("categoryCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalesData.put("attrMap", new TableInfo.Column("attrMap", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalesData.put("promotionFlag", new TableInfo.Column("promotionFlag", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalesData.put("promotionActivityCode", new TableInfo.Column("promotionActivityCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalesData.put("discountPrice", new TableInfo.Column("discountPrice", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalesData.put("consecutive", new TableInfo.Column("consecutive", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalesData.put("terminalType", new TableInfo.Column("terminalType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalesData.put("type", new TableInfo.Column("type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalesData.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalesData.put("payAgreeFlag", new TableInfo.Column("payAgreeFlag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalesData.put("deductionInfo", new TableInfo.Column("deductionInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalesData.put("cornerMark", new TableInfo.Column("cornerMark", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalesData.put("actTags", new TableInfo.Column("actTags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalesData.put("vipAct", new TableInfo.Column("vipAct", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalesData.put("billingInfos", new TableInfo.Column("billingInfos", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalesData.put("iconInfos", new TableInfo.Column("iconInfos", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalesData.put("extendValVos", new TableInfo.Column("extendValVos", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalesData.put("streamNo", new TableInfo.Column("streamNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalesData.put("section_id", new TableInfo.Column("section_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalesData.put("sensorsMap", new TableInfo.Column("sensorsMap", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalesData.put("is_multi_region", new TableInfo.Column("is_multi_region", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalesData.put("is_login_buy", new TableInfo.Column("is_login_buy", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalesData.put("is_back_iso_service", new TableInfo.Column("is_back_iso_service", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSalesData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSalesData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSalesData = new TableInfo("sales_data", _columnsSalesData, _foreignKeysSalesData, _indicesSalesData);
        final TableInfo _existingSalesData = TableInfo.read(db, "sales_data");
        if (!_infoSalesData.equals(_existingSalesData)) {
          return new RoomOpenHelper.ValidationResult(false, "sales_data(com.ixvonia.ui.common.data.sales.SalesBean).\n"
                  + " Expected:\n" + _infoSalesData + "\n"
                  + " Found:\n" + _existingSalesData);
        }
        final HashMap<String, TableInfo.Column> _columnsUsingGoodsBean = new HashMap<String, TableInfo.Column>(20);
        _columnsUsingGoodsBean.put("lang", new TableInfo.Column("lang", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsingGoodsBean.put("useCode", new TableInfo.Column("useCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsingGoodsBean.put("goodsCode", new TableInfo.Column("goodsCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsingGoodsBean.put("surplusFlowbyte", new TableInfo.Column("surplusFlowbyte", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsingGoodsBean.put("goodsName", new TableInfo.Column("goodsName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsingGoodsBean.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsingGoodsBean.put("mccList", new TableInfo.Column("mccList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsingGoodsBean.put("iso2List", new TableInfo.Column("iso2List", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsingGoodsBean.put("mccFlag", new TableInfo.Column("mccFlag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsingGoodsBean.put("createTime", new TableInfo.Column("createTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsingGoodsBean.put("effectiveTime", new TableInfo.Column("effectiveTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsingGoodsBean.put("expiryTime", new TableInfo.Column("expiryTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsingGoodsBean.put("categoryCode", new TableInfo.Column("categoryCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsingGoodsBean.put("goodsType", new TableInfo.Column("goodsType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsingGoodsBean.put("attrMap", new TableInfo.Column("attrMap", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsingGoodsBean.put("balance", new TableInfo.Column("balance", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsingGoodsBean.put("price", new TableInfo.Column("price", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsingGoodsBean.put("currencyType", new TableInfo.Column("currencyType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsingGoodsBean.put("accumulatedFlowList", new TableInfo.Column("accumulatedFlowList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsingGoodsBean.put("terminalType", new TableInfo.Column("terminalType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUsingGoodsBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUsingGoodsBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUsingGoodsBean = new TableInfo("UsingGoodsBean", _columnsUsingGoodsBean, _foreignKeysUsingGoodsBean, _indicesUsingGoodsBean);
        final TableInfo _existingUsingGoodsBean = TableInfo.read(db, "UsingGoodsBean");
        if (!_infoUsingGoodsBean.equals(_existingUsingGoodsBean)) {
          return new RoomOpenHelper.ValidationResult(false, "UsingGoodsBean(com.ixvonia.ui.common.data.goods.UsingGoodsBean).\n"
                  + " Expected:\n" + _infoUsingGoodsBean + "\n"
                  + " Found:\n" + _existingUsingGoodsBean);
        }
        final HashMap<String, TableInfo.Column> _columnsLocation = new HashMap<String, TableInfo.Column>(16);
        _columnsLocation.put("mid", new TableInfo.Column("mid", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocation.put("imei", new TableInfo.Column("imei", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocation.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocation.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocation.put("bd09Latitude", new TableInfo.Column("bd09Latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocation.put("bd09Longitude", new TableInfo.Column("bd09Longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocation.put("gcj02Latitude", new TableInfo.Column("gcj02Latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocation.put("gcj02Longitude", new TableInfo.Column("gcj02Longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocation.put("time", new TableInfo.Column("time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocation.put("remoteLatitude", new TableInfo.Column("remoteLatitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocation.put("remoteLongitude", new TableInfo.Column("remoteLongitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocation.put("remoteTime", new TableInfo.Column("remoteTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocation.put("addressName", new TableInfo.Column("addressName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocation.put("addressLanguage", new TableInfo.Column("addressLanguage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocation.put("signalType", new TableInfo.Column("signalType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocation.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLocation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLocation = new TableInfo("location", _columnsLocation, _foreignKeysLocation, _indicesLocation);
        final TableInfo _existingLocation = TableInfo.read(db, "location");
        if (!_infoLocation.equals(_existingLocation)) {
          return new RoomOpenHelper.ValidationResult(false, "location(com.ixvonia.ui.common.data.location.DeviceLocationBean).\n"
                  + " Expected:\n" + _infoLocation + "\n"
                  + " Found:\n" + _existingLocation);
        }
        final HashMap<String, TableInfo.Column> _columnsRpPoint = new HashMap<String, TableInfo.Column>(4);
        _columnsRpPoint.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRpPoint.put("point_type", new TableInfo.Column("point_type", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRpPoint.put("show", new TableInfo.Column("show", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRpPoint.put("number", new TableInfo.Column("number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRpPoint = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRpPoint = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRpPoint = new TableInfo("rp_point", _columnsRpPoint, _foreignKeysRpPoint, _indicesRpPoint);
        final TableInfo _existingRpPoint = TableInfo.read(db, "rp_point");
        if (!_infoRpPoint.equals(_existingRpPoint)) {
          return new RoomOpenHelper.ValidationResult(false, "rp_point(com.ixvonia.ui.common.data.redpoint.RedPointBean).\n"
                  + " Expected:\n" + _infoRpPoint + "\n"
                  + " Found:\n" + _existingRpPoint);
        }
        final HashMap<String, TableInfo.Column> _columnsOldChooseglobalregionbean = new HashMap<String, TableInfo.Column>(2);
        _columnsOldChooseglobalregionbean.put("location", new TableInfo.Column("location", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOldChooseglobalregionbean.put("regionName", new TableInfo.Column("regionName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOldChooseglobalregionbean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOldChooseglobalregionbean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOldChooseglobalregionbean = new TableInfo("old_chooseglobalregionbean", _columnsOldChooseglobalregionbean, _foreignKeysOldChooseglobalregionbean, _indicesOldChooseglobalregionbean);
        final TableInfo _existingOldChooseglobalregionbean = TableInfo.read(db, "old_chooseglobalregionbean");
        if (!_infoOldChooseglobalregionbean.equals(_existingOldChooseglobalregionbean)) {
          return new RoomOpenHelper.ValidationResult(false, "old_chooseglobalregionbean(com.ixvonia.ui.common.data.global.region.ChooseGlobalRegionBean).\n"
                  + " Expected:\n" + _infoOldChooseglobalregionbean + "\n"
                  + " Found:\n" + _existingOldChooseglobalregionbean);
        }
        final HashMap<String, TableInfo.Column> _columnsOldGlobalregionbean = new HashMap<String, TableInfo.Column>(2);
        _columnsOldGlobalregionbean.put("location", new TableInfo.Column("location", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOldGlobalregionbean.put("regionName", new TableInfo.Column("regionName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOldGlobalregionbean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOldGlobalregionbean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOldGlobalregionbean = new TableInfo("old_globalregionbean", _columnsOldGlobalregionbean, _foreignKeysOldGlobalregionbean, _indicesOldGlobalregionbean);
        final TableInfo _existingOldGlobalregionbean = TableInfo.read(db, "old_globalregionbean");
        if (!_infoOldGlobalregionbean.equals(_existingOldGlobalregionbean)) {
          return new RoomOpenHelper.ValidationResult(false, "old_globalregionbean(com.ixvonia.ui.common.data.global.region.GlobalRegionBean).\n"
                  + " Expected:\n" + _infoOldGlobalregionbean + "\n"
                  + " Found:\n" + _existingOldGlobalregionbean);
        }
        final HashMap<String, TableInfo.Column> _columnsNetworkControlTypeBean = new HashMap<String, TableInfo.Column>(2);
        _columnsNetworkControlTypeBean.put("type", new TableInfo.Column("type", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetworkControlTypeBean.put("lang", new TableInfo.Column("lang", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNetworkControlTypeBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNetworkControlTypeBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNetworkControlTypeBean = new TableInfo("NetworkControlTypeBean", _columnsNetworkControlTypeBean, _foreignKeysNetworkControlTypeBean, _indicesNetworkControlTypeBean);
        final TableInfo _existingNetworkControlTypeBean = TableInfo.read(db, "NetworkControlTypeBean");
        if (!_infoNetworkControlTypeBean.equals(_existingNetworkControlTypeBean)) {
          return new RoomOpenHelper.ValidationResult(false, "NetworkControlTypeBean(com.ixvonia.ui.common.data.apptype.NetworkControlTypeBean).\n"
                  + " Expected:\n" + _infoNetworkControlTypeBean + "\n"
                  + " Found:\n" + _existingNetworkControlTypeBean);
        }
        final HashMap<String, TableInfo.Column> _columnsSearchHistory = new HashMap<String, TableInfo.Column>(6);
        _columnsSearchHistory.put("iso2", new TableInfo.Column("iso2", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchHistory.put("isRegion", new TableInfo.Column("isRegion", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchHistory.put("mid", new TableInfo.Column("mid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchHistory.put("searchKey", new TableInfo.Column("searchKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchHistory.put("search_key_type", new TableInfo.Column("search_key_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchHistory.put("search_value", new TableInfo.Column("search_value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSearchHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSearchHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSearchHistory = new TableInfo("search_history", _columnsSearchHistory, _foreignKeysSearchHistory, _indicesSearchHistory);
        final TableInfo _existingSearchHistory = TableInfo.read(db, "search_history");
        if (!_infoSearchHistory.equals(_existingSearchHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "search_history(com.ixvonia.ui.common.data.search_history.SearchHistoryBean).\n"
                  + " Expected:\n" + _infoSearchHistory + "\n"
                  + " Found:\n" + _existingSearchHistory);
        }
        final HashMap<String, TableInfo.Column> _columnsLanguageBean = new HashMap<String, TableInfo.Column>(2);
        _columnsLanguageBean.put("languageKey", new TableInfo.Column("languageKey", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLanguageBean.put("languageName", new TableInfo.Column("languageName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLanguageBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLanguageBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLanguageBean = new TableInfo("LanguageBean", _columnsLanguageBean, _foreignKeysLanguageBean, _indicesLanguageBean);
        final TableInfo _existingLanguageBean = TableInfo.read(db, "LanguageBean");
        if (!_infoLanguageBean.equals(_existingLanguageBean)) {
          return new RoomOpenHelper.ValidationResult(false, "LanguageBean(com.ixvonia.ui.common.data.global.language.LanguageBean).\n"
                  + " Expected:\n" + _infoLanguageBean + "\n"
                  + " Found:\n" + _existingLanguageBean);
        }
        final HashMap<String, TableInfo.Column> _columnsSimCard = new HashMap<String, TableInfo.Column>(10);
        _columnsSimCard.put("mid", new TableInfo.Column("mid", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSimCard.put("iccid", new TableInfo.Column("iccid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSimCard.put("expireTime", new TableInfo.Column("expireTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSimCard.put("expired", new TableInfo.Column("expired", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSimCard.put("stkSimType", new TableInfo.Column("stkSimType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSimCard.put("eid", new TableInfo.Column("eid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSimCard.put("stkInUseStatus", new TableInfo.Column("stkInUseStatus", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSimCard.put("btName", new TableInfo.Column("btName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSimCard.put("pin", new TableInfo.Column("pin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSimCard.put("rootKey", new TableInfo.Column("rootKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSimCard = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSimCard = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSimCard = new TableInfo("sim_card", _columnsSimCard, _foreignKeysSimCard, _indicesSimCard);
        final TableInfo _existingSimCard = TableInfo.read(db, "sim_card");
        if (!_infoSimCard.equals(_existingSimCard)) {
          return new RoomOpenHelper.ValidationResult(false, "sim_card(com.ixvonia.ui.common.data.sim.SimCardBean).\n"
                  + " Expected:\n" + _infoSimCard + "\n"
                  + " Found:\n" + _existingSimCard);
        }
        final HashMap<String, TableInfo.Column> _columnsSimPacket = new HashMap<String, TableInfo.Column>(11);
        _columnsSimPacket.put("mid", new TableInfo.Column("mid", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSimPacket.put("customerId", new TableInfo.Column("customerId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSimPacket.put("goodsId", new TableInfo.Column("goodsId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSimPacket.put("goodsName", new TableInfo.Column("goodsName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSimPacket.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSimPacket.put("createTime", new TableInfo.Column("createTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSimPacket.put("effectiveTime", new TableInfo.Column("effectiveTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSimPacket.put("expiryTime", new TableInfo.Column("expiryTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSimPacket.put("iccid", new TableInfo.Column("iccid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSimPacket.put("relationId", new TableInfo.Column("relationId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSimPacket.put("simRoute", new TableInfo.Column("simRoute", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSimPacket = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSimPacket = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSimPacket = new TableInfo("sim_packet", _columnsSimPacket, _foreignKeysSimPacket, _indicesSimPacket);
        final TableInfo _existingSimPacket = TableInfo.read(db, "sim_packet");
        if (!_infoSimPacket.equals(_existingSimPacket)) {
          return new RoomOpenHelper.ValidationResult(false, "sim_packet(com.ixvonia.ui.common.data.sim.SimPacketBean).\n"
                  + " Expected:\n" + _infoSimPacket + "\n"
                  + " Found:\n" + _existingSimPacket);
        }
        final HashMap<String, TableInfo.Column> _columnsSimReportBean = new HashMap<String, TableInfo.Column>(7);
        _columnsSimReportBean.put("mid", new TableInfo.Column("mid", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSimReportBean.put("eid", new TableInfo.Column("eid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSimReportBean.put("operationSuccess", new TableInfo.Column("operationSuccess", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSimReportBean.put("operationType", new TableInfo.Column("operationType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSimReportBean.put("esimIccid", new TableInfo.Column("esimIccid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSimReportBean.put("relationId", new TableInfo.Column("relationId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSimReportBean.put("simErrorCode", new TableInfo.Column("simErrorCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSimReportBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSimReportBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSimReportBean = new TableInfo("sim_report_bean", _columnsSimReportBean, _foreignKeysSimReportBean, _indicesSimReportBean);
        final TableInfo _existingSimReportBean = TableInfo.read(db, "sim_report_bean");
        if (!_infoSimReportBean.equals(_existingSimReportBean)) {
          return new RoomOpenHelper.ValidationResult(false, "sim_report_bean(com.ixvonia.ui.common.data.sim.SimReportBean).\n"
                  + " Expected:\n" + _infoSimReportBean + "\n"
                  + " Found:\n" + _existingSimReportBean);
        }
        final HashMap<String, TableInfo.Column> _columnsVPNQueryParaDeviceBean = new HashMap<String, TableInfo.Column>(2);
        _columnsVPNQueryParaDeviceBean.put("paramCode", new TableInfo.Column("paramCode", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVPNQueryParaDeviceBean.put("paramValue", new TableInfo.Column("paramValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVPNQueryParaDeviceBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVPNQueryParaDeviceBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVPNQueryParaDeviceBean = new TableInfo("VPNQueryParaDeviceBean", _columnsVPNQueryParaDeviceBean, _foreignKeysVPNQueryParaDeviceBean, _indicesVPNQueryParaDeviceBean);
        final TableInfo _existingVPNQueryParaDeviceBean = TableInfo.read(db, "VPNQueryParaDeviceBean");
        if (!_infoVPNQueryParaDeviceBean.equals(_existingVPNQueryParaDeviceBean)) {
          return new RoomOpenHelper.ValidationResult(false, "VPNQueryParaDeviceBean(com.ixvonia.ui.common.data.vpn.VPNQueryParaDeviceBean).\n"
                  + " Expected:\n" + _infoVPNQueryParaDeviceBean + "\n"
                  + " Found:\n" + _existingVPNQueryParaDeviceBean);
        }
        final HashMap<String, TableInfo.Column> _columnsVPNQueryParaOrgBean = new HashMap<String, TableInfo.Column>(2);
        _columnsVPNQueryParaOrgBean.put("paramCode", new TableInfo.Column("paramCode", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVPNQueryParaOrgBean.put("paramValue", new TableInfo.Column("paramValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVPNQueryParaOrgBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVPNQueryParaOrgBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVPNQueryParaOrgBean = new TableInfo("VPNQueryParaOrgBean", _columnsVPNQueryParaOrgBean, _foreignKeysVPNQueryParaOrgBean, _indicesVPNQueryParaOrgBean);
        final TableInfo _existingVPNQueryParaOrgBean = TableInfo.read(db, "VPNQueryParaOrgBean");
        if (!_infoVPNQueryParaOrgBean.equals(_existingVPNQueryParaOrgBean)) {
          return new RoomOpenHelper.ValidationResult(false, "VPNQueryParaOrgBean(com.ixvonia.ui.common.data.vpn.VPNQueryParaOrgBean).\n"
                  + " Expected:\n" + _infoVPNQueryParaOrgBean + "\n"
                  + " Found:\n" + _existingVPNQueryParaOrgBean);
        }
        final HashMap<String, TableInfo.Column> _columnsEnterpriseConfigTable = new HashMap<String, TableInfo.Column>(11);
        _columnsEnterpriseConfigTable.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnterpriseConfigTable.put("langType", new TableInfo.Column("langType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnterpriseConfigTable.put("iso2", new TableInfo.Column("iso2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnterpriseConfigTable.put("countryName", new TableInfo.Column("countryName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnterpriseConfigTable.put("firstChar", new TableInfo.Column("firstChar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnterpriseConfigTable.put("orgId", new TableInfo.Column("orgId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnterpriseConfigTable.put("mvnoId", new TableInfo.Column("mvnoId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnterpriseConfigTable.put("mvnoCode", new TableInfo.Column("mvnoCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnterpriseConfigTable.put("orgCode", new TableInfo.Column("orgCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnterpriseConfigTable.put("pinyin", new TableInfo.Column("pinyin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnterpriseConfigTable.put("currencyType", new TableInfo.Column("currencyType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEnterpriseConfigTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEnterpriseConfigTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEnterpriseConfigTable = new TableInfo("enterprise_config_table", _columnsEnterpriseConfigTable, _foreignKeysEnterpriseConfigTable, _indicesEnterpriseConfigTable);
        final TableInfo _existingEnterpriseConfigTable = TableInfo.read(db, "enterprise_config_table");
        if (!_infoEnterpriseConfigTable.equals(_existingEnterpriseConfigTable)) {
          return new RoomOpenHelper.ValidationResult(false, "enterprise_config_table(com.ixvonia.ui.common.data.enterprise_config.EnterpriseConfigBean).\n"
                  + " Expected:\n" + _infoEnterpriseConfigTable + "\n"
                  + " Found:\n" + _existingEnterpriseConfigTable);
        }
        final HashMap<String, TableInfo.Column> _columnsOfferTag = new HashMap<String, TableInfo.Column>(5);
        _columnsOfferTag.put("mid", new TableInfo.Column("mid", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferTag.put("lang", new TableInfo.Column("lang", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferTag.put("tagKey", new TableInfo.Column("tagKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferTag.put("tagName", new TableInfo.Column("tagName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferTag.put("tagValueList", new TableInfo.Column("tagValueList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOfferTag = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOfferTag = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOfferTag = new TableInfo("offer_tag", _columnsOfferTag, _foreignKeysOfferTag, _indicesOfferTag);
        final TableInfo _existingOfferTag = TableInfo.read(db, "offer_tag");
        if (!_infoOfferTag.equals(_existingOfferTag)) {
          return new RoomOpenHelper.ValidationResult(false, "offer_tag(com.ixvonia.ui.common.data.offer_tag.OfferTagBean).\n"
                  + " Expected:\n" + _infoOfferTag + "\n"
                  + " Found:\n" + _existingOfferTag);
        }
        final HashMap<String, TableInfo.Column> _columnsBalanceBean = new HashMap<String, TableInfo.Column>(13);
        _columnsBalanceBean.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalanceBean.put("balanceName", new TableInfo.Column("balanceName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalanceBean.put("balanceType", new TableInfo.Column("balanceType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalanceBean.put("accountId", new TableInfo.Column("accountId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalanceBean.put("balance", new TableInfo.Column("balance", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalanceBean.put("secondBalance", new TableInfo.Column("secondBalance", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalanceBean.put("thirdBalance", new TableInfo.Column("thirdBalance", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalanceBean.put("currencyType", new TableInfo.Column("currencyType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalanceBean.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalanceBean.put("createTime", new TableInfo.Column("createTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalanceBean.put("effectTime", new TableInfo.Column("effectTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalanceBean.put("expireTime", new TableInfo.Column("expireTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalanceBean.put("preGrantAmout", new TableInfo.Column("preGrantAmout", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBalanceBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBalanceBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBalanceBean = new TableInfo("BalanceBean", _columnsBalanceBean, _foreignKeysBalanceBean, _indicesBalanceBean);
        final TableInfo _existingBalanceBean = TableInfo.read(db, "BalanceBean");
        if (!_infoBalanceBean.equals(_existingBalanceBean)) {
          return new RoomOpenHelper.ValidationResult(false, "BalanceBean(com.ixvonia.ui.common.data.balance.BalanceBean).\n"
                  + " Expected:\n" + _infoBalanceBean + "\n"
                  + " Found:\n" + _existingBalanceBean);
        }
        final HashMap<String, TableInfo.Column> _columnsPayTypeBean = new HashMap<String, TableInfo.Column>(4);
        _columnsPayTypeBean.put("payType", new TableInfo.Column("payType", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayTypeBean.put("iconUrl", new TableInfo.Column("iconUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayTypeBean.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayTypeBean.put("subTitle", new TableInfo.Column("subTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPayTypeBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPayTypeBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPayTypeBean = new TableInfo("PayTypeBean", _columnsPayTypeBean, _foreignKeysPayTypeBean, _indicesPayTypeBean);
        final TableInfo _existingPayTypeBean = TableInfo.read(db, "PayTypeBean");
        if (!_infoPayTypeBean.equals(_existingPayTypeBean)) {
          return new RoomOpenHelper.ValidationResult(false, "PayTypeBean(com.ixvonia.ui.common.data.param_info.pay.PayTypeBean).\n"
                  + " Expected:\n" + _infoPayTypeBean + "\n"
                  + " Found:\n" + _existingPayTypeBean);
        }
        final HashMap<String, TableInfo.Column> _columnsGlobalBean = new HashMap<String, TableInfo.Column>(4);
        _columnsGlobalBean.put("location", new TableInfo.Column("location", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGlobalBean.put("countryName", new TableInfo.Column("countryName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGlobalBean.put("section_id", new TableInfo.Column("section_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGlobalBean.put("streamNo", new TableInfo.Column("streamNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGlobalBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGlobalBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGlobalBean = new TableInfo("GlobalBean", _columnsGlobalBean, _foreignKeysGlobalBean, _indicesGlobalBean);
        final TableInfo _existingGlobalBean = TableInfo.read(db, "GlobalBean");
        if (!_infoGlobalBean.equals(_existingGlobalBean)) {
          return new RoomOpenHelper.ValidationResult(false, "GlobalBean(com.ixvonia.ui.common.data.global.GlobalBean).\n"
                  + " Expected:\n" + _infoGlobalBean + "\n"
                  + " Found:\n" + _existingGlobalBean);
        }
        final HashMap<String, TableInfo.Column> _columnsCysPayBean = new HashMap<String, TableInfo.Column>(11);
        _columnsCysPayBean.put("userId", new TableInfo.Column("userId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCysPayBean.put("addressCountry", new TableInfo.Column("addressCountry", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCysPayBean.put("forename", new TableInfo.Column("forename", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCysPayBean.put("surname", new TableInfo.Column("surname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCysPayBean.put("addressLine", new TableInfo.Column("addressLine", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCysPayBean.put("addressCity", new TableInfo.Column("addressCity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCysPayBean.put("addressPostalCode", new TableInfo.Column("addressPostalCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCysPayBean.put("phoneNum", new TableInfo.Column("phoneNum", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCysPayBean.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCysPayBean.put("addressState", new TableInfo.Column("addressState", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCysPayBean.put("provinceName", new TableInfo.Column("provinceName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCysPayBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCysPayBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCysPayBean = new TableInfo("CysPayBean", _columnsCysPayBean, _foreignKeysCysPayBean, _indicesCysPayBean);
        final TableInfo _existingCysPayBean = TableInfo.read(db, "CysPayBean");
        if (!_infoCysPayBean.equals(_existingCysPayBean)) {
          return new RoomOpenHelper.ValidationResult(false, "CysPayBean(com.ixvonia.ui.common.data.pay.cyspay.CysPayBean).\n"
                  + " Expected:\n" + _infoCysPayBean + "\n"
                  + " Found:\n" + _existingCysPayBean);
        }
        final HashMap<String, TableInfo.Column> _columnsVipInfoList = new HashMap<String, TableInfo.Column>(10);
        _columnsVipInfoList.put("userId", new TableInfo.Column("userId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVipInfoList.put("vipFlag", new TableInfo.Column("vipFlag", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVipInfoList.put("reNew", new TableInfo.Column("reNew", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVipInfoList.put("validTime", new TableInfo.Column("validTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVipInfoList.put("goodsId", new TableInfo.Column("goodsId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVipInfoList.put("goodsCode", new TableInfo.Column("goodsCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVipInfoList.put("goodsName", new TableInfo.Column("goodsName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVipInfoList.put("currencyType", new TableInfo.Column("currencyType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVipInfoList.put("saveUpTo", new TableInfo.Column("saveUpTo", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVipInfoList.put("benefitsVoList", new TableInfo.Column("benefitsVoList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVipInfoList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVipInfoList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVipInfoList = new TableInfo("vip_info_list", _columnsVipInfoList, _foreignKeysVipInfoList, _indicesVipInfoList);
        final TableInfo _existingVipInfoList = TableInfo.read(db, "vip_info_list");
        if (!_infoVipInfoList.equals(_existingVipInfoList)) {
          return new RoomOpenHelper.ValidationResult(false, "vip_info_list(com.ixvonia.ui.common.data.user.VipBean).\n"
                  + " Expected:\n" + _infoVipInfoList + "\n"
                  + " Found:\n" + _existingVipInfoList);
        }
        final HashMap<String, TableInfo.Column> _columnsTTabRecommendLowPriceGroup = new HashMap<String, TableInfo.Column>(6);
        _columnsTTabRecommendLowPriceGroup.put("lang", new TableInfo.Column("lang", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTTabRecommendLowPriceGroup.put("groupDicKey", new TableInfo.Column("groupDicKey", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTTabRecommendLowPriceGroup.put("groupKeyName", new TableInfo.Column("groupKeyName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTTabRecommendLowPriceGroup.put("lowPrice", new TableInfo.Column("lowPrice", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTTabRecommendLowPriceGroup.put("currencyType", new TableInfo.Column("currencyType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTTabRecommendLowPriceGroup.put("groupType", new TableInfo.Column("groupType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTTabRecommendLowPriceGroup = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTTabRecommendLowPriceGroup = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTTabRecommendLowPriceGroup = new TableInfo("t_tab_recommend_low_price_group", _columnsTTabRecommendLowPriceGroup, _foreignKeysTTabRecommendLowPriceGroup, _indicesTTabRecommendLowPriceGroup);
        final TableInfo _existingTTabRecommendLowPriceGroup = TableInfo.read(db, "t_tab_recommend_low_price_group");
        if (!_infoTTabRecommendLowPriceGroup.equals(_existingTTabRecommendLowPriceGroup)) {
          return new RoomOpenHelper.ValidationResult(false, "t_tab_recommend_low_price_group(com.ixvonia.ui.common.data.low_price.RecommendLowPriceBean).\n"
                  + " Expected:\n" + _infoTTabRecommendLowPriceGroup + "\n"
                  + " Found:\n" + _existingTTabRecommendLowPriceGroup);
        }
        final HashMap<String, TableInfo.Column> _columnsNetworkControlAppBean = new HashMap<String, TableInfo.Column>(5);
        _columnsNetworkControlAppBean.put("appId", new TableInfo.Column("appId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetworkControlAppBean.put("tag", new TableInfo.Column("tag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetworkControlAppBean.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetworkControlAppBean.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetworkControlAppBean.put("lang", new TableInfo.Column("lang", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNetworkControlAppBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNetworkControlAppBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNetworkControlAppBean = new TableInfo("NetworkControlAppBean", _columnsNetworkControlAppBean, _foreignKeysNetworkControlAppBean, _indicesNetworkControlAppBean);
        final TableInfo _existingNetworkControlAppBean = TableInfo.read(db, "NetworkControlAppBean");
        if (!_infoNetworkControlAppBean.equals(_existingNetworkControlAppBean)) {
          return new RoomOpenHelper.ValidationResult(false, "NetworkControlAppBean(com.ixvonia.ui.common.data.applist.NetworkControlAppBean).\n"
                  + " Expected:\n" + _infoNetworkControlAppBean + "\n"
                  + " Found:\n" + _existingNetworkControlAppBean);
        }
        final HashMap<String, TableInfo.Column> _columnsSection = new HashMap<String, TableInfo.Column>(2);
        _columnsSection.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSection.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSection = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSection = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSection = new TableInfo("section", _columnsSection, _foreignKeysSection, _indicesSection);
        final TableInfo _existingSection = TableInfo.read(db, "section");
        if (!_infoSection.equals(_existingSection)) {
          return new RoomOpenHelper.ValidationResult(false, "section(com.ixvonia.ui.common.data.section.Section).\n"
                  + " Expected:\n" + _infoSection + "\n"
                  + " Found:\n" + _existingSection);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "3fec6c798982b9ee11fee5dd2ceab92d", "4fbbf102c922b714ec613fe52ea53777");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "mifi_info_table","DeviceBean","country","user_info_list","login","UserVPNBean","tab_message","banner","personal_info_table","order_list","tb_goods","RECOMMEND_GOODS","exclusive_goods","wifi_page_goods","scene_device_record","last_user_bean","sales_data","UsingGoodsBean","location","rp_point","old_chooseglobalregionbean","old_globalregionbean","NetworkControlTypeBean","search_history","LanguageBean","sim_card","sim_packet","sim_report_bean","VPNQueryParaDeviceBean","VPNQueryParaOrgBean","enterprise_config_table","offer_tag","BalanceBean","PayTypeBean","GlobalBean","CysPayBean","vip_info_list","t_tab_recommend_low_price_group","NetworkControlAppBean","section");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `mifi_info_table`");
      _db.execSQL("DELETE FROM `DeviceBean`");
      _db.execSQL("DELETE FROM `country`");
      _db.execSQL("DELETE FROM `user_info_list`");
      _db.execSQL("DELETE FROM `login`");
      _db.execSQL("DELETE FROM `UserVPNBean`");
      _db.execSQL("DELETE FROM `tab_message`");
      _db.execSQL("DELETE FROM `banner`");
      _db.execSQL("DELETE FROM `personal_info_table`");
      _db.execSQL("DELETE FROM `order_list`");
      _db.execSQL("DELETE FROM `tb_goods`");
      _db.execSQL("DELETE FROM `RECOMMEND_GOODS`");
      _db.execSQL("DELETE FROM `exclusive_goods`");
      _db.execSQL("DELETE FROM `wifi_page_goods`");
      _db.execSQL("DELETE FROM `scene_device_record`");
      _db.execSQL("DELETE FROM `last_user_bean`");
      _db.execSQL("DELETE FROM `sales_data`");
      _db.execSQL("DELETE FROM `UsingGoodsBean`");
      _db.execSQL("DELETE FROM `location`");
      _db.execSQL("DELETE FROM `rp_point`");
      _db.execSQL("DELETE FROM `old_chooseglobalregionbean`");
      _db.execSQL("DELETE FROM `old_globalregionbean`");
      _db.execSQL("DELETE FROM `NetworkControlTypeBean`");
      _db.execSQL("DELETE FROM `search_history`");
      _db.execSQL("DELETE FROM `LanguageBean`");
      _db.execSQL("DELETE FROM `sim_card`");
      _db.execSQL("DELETE FROM `sim_packet`");
      _db.execSQL("DELETE FROM `sim_report_bean`");
      _db.execSQL("DELETE FROM `VPNQueryParaDeviceBean`");
      _db.execSQL("DELETE FROM `VPNQueryParaOrgBean`");
      _db.execSQL("DELETE FROM `enterprise_config_table`");
      _db.execSQL("DELETE FROM `offer_tag`");
      _db.execSQL("DELETE FROM `BalanceBean`");
      _db.execSQL("DELETE FROM `PayTypeBean`");
      _db.execSQL("DELETE FROM `GlobalBean`");
      _db.execSQL("DELETE FROM `CysPayBean`");
      _db.execSQL("DELETE FROM `vip_info_list`");
      _db.execSQL("DELETE FROM `t_tab_recommend_low_price_group`");
      _db.execSQL("DELETE FROM `NetworkControlAppBean`");
      _db.execSQL("DELETE FROM `section`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(DeviceDao.class, DeviceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CountryDao.class, CountryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserDao.class, UserDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LoginDao.class, LoginDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MessageDao.class, MessageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BannerDao.class, BannerDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PersonalDao.class, PersonalDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OrderDao.class, OrderDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GoodsDao.class, GoodsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RecommendGoodsDao.class, RecommendGoodsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ExclusiveGoodsDao.class, ExclusiveGoodsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MifiInfoDao.class, MifiInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SceneDeviceDao.class, SceneDeviceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LastUserDao.class, LastUserDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SalesDao.class, SalesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UsingGoodsDao.class, UsingGoodsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DeviceLocationDao.class, DeviceLocationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RedPointDao.class, RedPointDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChooseGlobalRegionDao.class, ChooseGlobalRegionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GlobalRegionDao.class, GlobalRegionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NetworkControlTypeDao.class, NetworkControlTypeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SearchHistoryDao.class, SearchHistoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LanguageDao.class, LanguageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SimCardDao.class, SimCardDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SimPacketDao.class, SimPacketDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SimReportDao.class, SimReportDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VPNQueryParaDeviceDao.class, VPNQueryParaDeviceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VPNQueryParaOrgDao.class, VPNQueryParaOrgDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EnterpriseConfigDao.class, EnterpriseConfigDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OfferTagDao.class, OfferTagDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BalanceDao.class, BalanceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PayTypeDao.class, PayTypeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GlobalDao.class, GlobalDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CysPayDao.class, CysPayDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VipDao.class, VipDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RecommendLowPriceDao.class, RecommendLowPriceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NetworkControlAppDao.class, NetworkControlAppDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserVPNBeanDao.class, UserVPNBeanDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SectionDao.class, SectionDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public DeviceDao deviceDao() {
    if (_deviceDao != null) {
      return _deviceDao;
    } else {
      synchronized(this) {
        if(_deviceDao == null) {
          _deviceDao = new DeviceDao_Impl(this);
        }
        return _deviceDao;
      }
    }
  }

  @Override
  public CountryDao countryDao() {
    if (_countryDao != null) {
      return _countryDao;
    } else {
      synchronized(this) {
        if(_countryDao == null) {
          _countryDao = new CountryDao_Impl(this);
        }
        return _countryDao;
      }
    }
  }

  @Override
  public UserDao userDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  @Override
  public LoginDao loginDao() {
    if (_loginDao != null) {
      return _loginDao;
    } else {
      synchronized(this) {
        if(_loginDao == null) {
          _loginDao = new LoginDao_Impl(this);
        }
        return _loginDao;
      }
    }
  }

  @Override
  public MessageDao messageDao() {
    if (_messageDao != null) {
      return _messageDao;
    } else {
      synchronized(this) {
        if(_messageDao == null) {
          _messageDao = new MessageDao_Impl(this);
        }
        return _messageDao;
      }
    }
  }

  @Override
  public BannerDao bannerDao() {
    if (_bannerDao != null) {
      return _bannerDao;
    } else {
      synchronized(this) {
        if(_bannerDao == null) {
          _bannerDao = new BannerDao_Impl(this);
        }
        return _bannerDao;
      }
    }
  }

  @Override
  public PersonalDao PersonalDao() {
    if (_personalDao != null) {
      return _personalDao;
    } else {
      synchronized(this) {
        if(_personalDao == null) {
          _personalDao = new PersonalDao_Impl(this);
        }
        return _personalDao;
      }
    }
  }

  @Override
  public OrderDao orderDao() {
    if (_orderDao != null) {
      return _orderDao;
    } else {
      synchronized(this) {
        if(_orderDao == null) {
          _orderDao = new OrderDao_Impl(this);
        }
        return _orderDao;
      }
    }
  }

  @Override
  public GoodsDao goodsDao() {
    if (_goodsDao != null) {
      return _goodsDao;
    } else {
      synchronized(this) {
        if(_goodsDao == null) {
          _goodsDao = new GoodsDao_Impl(this);
        }
        return _goodsDao;
      }
    }
  }

  @Override
  public RecommendGoodsDao recommendGoodsDao() {
    if (_recommendGoodsDao != null) {
      return _recommendGoodsDao;
    } else {
      synchronized(this) {
        if(_recommendGoodsDao == null) {
          _recommendGoodsDao = new RecommendGoodsDao_Impl(this);
        }
        return _recommendGoodsDao;
      }
    }
  }

  @Override
  public ExclusiveGoodsDao exclusiveGoodsDao() {
    if (_exclusiveGoodsDao != null) {
      return _exclusiveGoodsDao;
    } else {
      synchronized(this) {
        if(_exclusiveGoodsDao == null) {
          _exclusiveGoodsDao = new ExclusiveGoodsDao_Impl(this);
        }
        return _exclusiveGoodsDao;
      }
    }
  }

  @Override
  public MifiInfoDao mifiInfoDao() {
    if (_mifiInfoDao != null) {
      return _mifiInfoDao;
    } else {
      synchronized(this) {
        if(_mifiInfoDao == null) {
          _mifiInfoDao = new MifiInfoDao_Impl(this);
        }
        return _mifiInfoDao;
      }
    }
  }

  @Override
  public SceneDeviceDao sceneDeviceDao() {
    if (_sceneDeviceDao != null) {
      return _sceneDeviceDao;
    } else {
      synchronized(this) {
        if(_sceneDeviceDao == null) {
          _sceneDeviceDao = new SceneDeviceDao_Impl(this);
        }
        return _sceneDeviceDao;
      }
    }
  }

  @Override
  public LastUserDao lastUserDao() {
    if (_lastUserDao != null) {
      return _lastUserDao;
    } else {
      synchronized(this) {
        if(_lastUserDao == null) {
          _lastUserDao = new LastUserDao_Impl(this);
        }
        return _lastUserDao;
      }
    }
  }

  @Override
  public SalesDao salesDao() {
    if (_salesDao != null) {
      return _salesDao;
    } else {
      synchronized(this) {
        if(_salesDao == null) {
          _salesDao = new SalesDao_Impl(this);
        }
        return _salesDao;
      }
    }
  }

  @Override
  public UsingGoodsDao usingGoodsDao() {
    if (_usingGoodsDao != null) {
      return _usingGoodsDao;
    } else {
      synchronized(this) {
        if(_usingGoodsDao == null) {
          _usingGoodsDao = new UsingGoodsDao_Impl(this);
        }
        return _usingGoodsDao;
      }
    }
  }

  @Override
  public DeviceLocationDao deviceLocationDao() {
    if (_deviceLocationDao != null) {
      return _deviceLocationDao;
    } else {
      synchronized(this) {
        if(_deviceLocationDao == null) {
          _deviceLocationDao = new DeviceLocationDao_Impl(this);
        }
        return _deviceLocationDao;
      }
    }
  }

  @Override
  public RedPointDao redPointDao() {
    if (_redPointDao != null) {
      return _redPointDao;
    } else {
      synchronized(this) {
        if(_redPointDao == null) {
          _redPointDao = new RedPointDao_Impl(this);
        }
        return _redPointDao;
      }
    }
  }

  @Override
  public ChooseGlobalRegionDao chooseGlobalRegionDao() {
    if (_chooseGlobalRegionDao != null) {
      return _chooseGlobalRegionDao;
    } else {
      synchronized(this) {
        if(_chooseGlobalRegionDao == null) {
          _chooseGlobalRegionDao = new ChooseGlobalRegionDao_Impl(this);
        }
        return _chooseGlobalRegionDao;
      }
    }
  }

  @Override
  public GlobalRegionDao globalRegionDao() {
    if (_globalRegionDao != null) {
      return _globalRegionDao;
    } else {
      synchronized(this) {
        if(_globalRegionDao == null) {
          _globalRegionDao = new GlobalRegionDao_Impl(this);
        }
        return _globalRegionDao;
      }
    }
  }

  @Override
  public NetworkControlTypeDao networkControlTypeDao() {
    if (_networkControlTypeDao != null) {
      return _networkControlTypeDao;
    } else {
      synchronized(this) {
        if(_networkControlTypeDao == null) {
          _networkControlTypeDao = new NetworkControlTypeDao_Impl(this);
        }
        return _networkControlTypeDao;
      }
    }
  }

  @Override
  public SearchHistoryDao searchHistoryDao() {
    if (_searchHistoryDao != null) {
      return _searchHistoryDao;
    } else {
      synchronized(this) {
        if(_searchHistoryDao == null) {
          _searchHistoryDao = new SearchHistoryDao_Impl(this);
        }
        return _searchHistoryDao;
      }
    }
  }

  @Override
  public LanguageDao languageDao() {
    if (_languageDao != null) {
      return _languageDao;
    } else {
      synchronized(this) {
        if(_languageDao == null) {
          _languageDao = new LanguageDao_Impl(this);
        }
        return _languageDao;
      }
    }
  }

  @Override
  public SimCardDao simCardDao() {
    if (_simCardDao != null) {
      return _simCardDao;
    } else {
      synchronized(this) {
        if(_simCardDao == null) {
          _simCardDao = new SimCardDao_Impl(this);
        }
        return _simCardDao;
      }
    }
  }

  @Override
  public SimPacketDao simPacketDao() {
    if (_simPacketDao != null) {
      return _simPacketDao;
    } else {
      synchronized(this) {
        if(_simPacketDao == null) {
          _simPacketDao = new SimPacketDao_Impl(this);
        }
        return _simPacketDao;
      }
    }
  }

  @Override
  public SimReportDao simReportDao() {
    if (_simReportDao != null) {
      return _simReportDao;
    } else {
      synchronized(this) {
        if(_simReportDao == null) {
          _simReportDao = new SimReportDao_Impl(this);
        }
        return _simReportDao;
      }
    }
  }

  @Override
  public VPNQueryParaDeviceDao vPNQueryParaDeviceDao() {
    if (_vPNQueryParaDeviceDao != null) {
      return _vPNQueryParaDeviceDao;
    } else {
      synchronized(this) {
        if(_vPNQueryParaDeviceDao == null) {
          _vPNQueryParaDeviceDao = new VPNQueryParaDeviceDao_Impl(this);
        }
        return _vPNQueryParaDeviceDao;
      }
    }
  }

  @Override
  public VPNQueryParaOrgDao vPNQueryParaOrgDao() {
    if (_vPNQueryParaOrgDao != null) {
      return _vPNQueryParaOrgDao;
    } else {
      synchronized(this) {
        if(_vPNQueryParaOrgDao == null) {
          _vPNQueryParaOrgDao = new VPNQueryParaOrgDao_Impl(this);
        }
        return _vPNQueryParaOrgDao;
      }
    }
  }

  @Override
  public EnterpriseConfigDao enterpriseConfigDao() {
    if (_enterpriseConfigDao != null) {
      return _enterpriseConfigDao;
    } else {
      synchronized(this) {
        if(_enterpriseConfigDao == null) {
          _enterpriseConfigDao = new EnterpriseConfigDao_Impl(this);
        }
        return _enterpriseConfigDao;
      }
    }
  }

  @Override
  public OfferTagDao offerTagDao() {
    if (_offerTagDao != null) {
      return _offerTagDao;
    } else {
      synchronized(this) {
        if(_offerTagDao == null) {
          _offerTagDao = new OfferTagDao_Impl(this);
        }
        return _offerTagDao;
      }
    }
  }

  @Override
  public BalanceDao balanceDao() {
    if (_balanceDao != null) {
      return _balanceDao;
    } else {
      synchronized(this) {
        if(_balanceDao == null) {
          _balanceDao = new BalanceDao_Impl(this);
        }
        return _balanceDao;
      }
    }
  }

  @Override
  public PayTypeDao payTypeDao() {
    if (_payTypeDao != null) {
      return _payTypeDao;
    } else {
      synchronized(this) {
        if(_payTypeDao == null) {
          _payTypeDao = new PayTypeDao_Impl(this);
        }
        return _payTypeDao;
      }
    }
  }

  @Override
  public GlobalDao globalDao() {
    if (_globalDao != null) {
      return _globalDao;
    } else {
      synchronized(this) {
        if(_globalDao == null) {
          _globalDao = new GlobalDao_Impl(this);
        }
        return _globalDao;
      }
    }
  }

  @Override
  public CysPayDao cysPayDao() {
    if (_cysPayDao != null) {
      return _cysPayDao;
    } else {
      synchronized(this) {
        if(_cysPayDao == null) {
          _cysPayDao = new CysPayDao_Impl(this);
        }
        return _cysPayDao;
      }
    }
  }

  @Override
  public VipDao vipDao() {
    if (_vipDao != null) {
      return _vipDao;
    } else {
      synchronized(this) {
        if(_vipDao == null) {
          _vipDao = new VipDao_Impl(this);
        }
        return _vipDao;
      }
    }
  }

  @Override
  public RecommendLowPriceDao recommendLowPriceDao() {
    if (_recommendLowPriceDao != null) {
      return _recommendLowPriceDao;
    } else {
      synchronized(this) {
        if(_recommendLowPriceDao == null) {
          _recommendLowPriceDao = new RecommendLowPriceDao_Impl(this);
        }
        return _recommendLowPriceDao;
      }
    }
  }

  @Override
  public NetworkControlAppDao networkControlAppDao() {
    if (_networkControlAppDao != null) {
      return _networkControlAppDao;
    } else {
      synchronized(this) {
        if(_networkControlAppDao == null) {
          _networkControlAppDao = new NetworkControlAppDao_Impl(this);
        }
        return _networkControlAppDao;
      }
    }
  }

  @Override
  public UserVPNBeanDao userVPNBeanDao() {
    if (_userVPNBeanDao != null) {
      return _userVPNBeanDao;
    } else {
      synchronized(this) {
        if(_userVPNBeanDao == null) {
          _userVPNBeanDao = new UserVPNBeanDao_Impl(this);
        }
        return _userVPNBeanDao;
      }
    }
  }

  @Override
  public SectionDao sectionDao() {
    if (_sectionDao != null) {
      return _sectionDao;
    } else {
      synchronized(this) {
        if(_sectionDao == null) {
          _sectionDao = new SectionDao_Impl(this);
        }
        return _sectionDao;
      }
    }
  }
}
