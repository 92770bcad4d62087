package com.ixvonia.ui.common.data;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database class backing UiDataBase. It holds 39 tables at schema version 32 and one lazily
 * built DAO per table group. Six places list every table and must stay in step: createAllTables,
 * dropAllTables, onValidateSchema, createInvalidationTracker, clearAllTables and
 * getRequiredTypeConverters. If a table is missing from any one of them, it is skipped at create,
 * drop, check, change notification, clear or converter lookup.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UiDataBase_Impl extends UiDataBase {
  // Each DAO field is volatile so the double-checked getters below can read it outside the lock. A
  // thread that sees a non-null value through a volatile read also sees the DAO fully built.
  // Without volatile, a second thread could get a reference to a half-built object.
  private volatile PersonalDao _personalDao;

  private volatile UserDao _userDao;

  private volatile LastUserDao _lastUserDao;

  private volatile LoginDao _loginDao;

  private volatile UsingGoodsDao _usingGoodsDao;

  private volatile GoodsDao _goodsDao;

  private volatile BannerDao _bannerDao;

  private volatile CountryDao _countryDao;

  private volatile SalesDao _salesDao;

  private volatile GlobalDao _globalDao;

  private volatile GlobalRegionDao _globalRegionDao;

  private volatile ChooseGlobalRegionDao _chooseGlobalRegionDao;

  private volatile LanguageDao _languageDao;

  private volatile RecommendGoodsDao _recommendGoodsDao;

  private volatile ExclusiveGoodsDao _exclusiveGoodsDao;

  private volatile RecommendLowPriceDao _recommendLowPriceDao;

  private volatile OrderDao _orderDao;

  private volatile PayTypeDao _payTypeDao;

  private volatile BalanceDao _balanceDao;

  private volatile MessageDao _messageDao;

  private volatile RedPointDao _redPointDao;

  private volatile SearchHistoryDao _searchHistoryDao;

  private volatile DeviceDao _deviceDao;

  private volatile SimCardDao _simCardDao;

  private volatile SimPacketDao _simPacketDao;

  private volatile SimReportDao _simReportDao;

  private volatile DeviceLocationDao _deviceLocationDao;

  private volatile EnterpriseConfigDao _enterpriseConfigDao;

  private volatile MifiInfoDao _mifiInfoDao;

  private volatile VipDao _vipDao;

  private volatile CysPayDao _cysPayDao;

  private volatile NetworkControlTypeDao _networkControlTypeDao;

  private volatile NetworkControlAppDao _networkControlAppDao;

  private volatile UserVPNBeanDao _userVPNBeanDao;

  private volatile VPNQueryParaDeviceDao _vPNQueryParaDeviceDao;

  private volatile VPNQueryParaOrgDao _vPNQueryParaOrgDao;

  private volatile OfferTagDao _offerTagDao;

  private volatile SectionDao _sectionDao;

  private volatile SceneDeviceDao _sceneDeviceDao;

  // Builds the SQLite open helper that Room uses to create, upgrade, validate and open the file.
  // The database name and the helper factory both come from the DatabaseConfiguration set up by
  // the builder.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The 32 passed to the Delegate is the schema version that the stored file is compared
    // against. Of the two strings passed after the delegate, the first must equal the identity
    // hash written into room_master_table in createAllTables. RoomOpenHelper compares the stored
    // hash with it on open and refuses a file whose hash differs. Change the schema and the
    // version only together with this hash, or existing installs fail to open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(32) {
      // Runs only when the file has no tables yet, or after dropAllTables during a destructive
      // migration. Every statement uses IF NOT EXISTS, so running it on a partly built file adds
      // only the missing tables. It never alters a table that already exists with other columns.
      // Each column list, type, NOT NULL flag, default and PRIMARY KEY order here must match the
      // matching TableInfo in onValidateSchema exactly, or the first open after creation fails
      // validation.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The only key is userCode, so saving a second profile with the same userCode conflicts
        // with the first. Every other column allows NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `personal` (`userCode` TEXT NOT NULL, `phone` TEXT, `email` TEXT, `nickname` TEXT, `firstname` TEXT, `lastname` TEXT, `countryCode` TEXT, `identification` TEXT, `identificationType` TEXT, `gender` TEXT, `countryName` TEXT, `province` TEXT, `city` TEXT, `area` TEXT, `street` TEXT, `address` TEXT, `zipCode` TEXT, `company` TEXT, `basePayFlag` INTEGER, `orgCode` TEXT, `orgId` TEXT, `orgName` TEXT, `mvnoCode` TEXT, `mvnoId` TEXT, `mvnoName` TEXT, `enterpriseRemark` TEXT, `groupDiscFlag` TEXT, `pkgFirstFlag` INTEGER, PRIMARY KEY(`userCode`))");
        // accountType is the only non-key column declared NOT NULL. An insert that leaves it null
        // fails with a constraint error, while all other fields may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user` (`userId` TEXT NOT NULL, `accessToken` TEXT, `refreshToken` TEXT, `firstname` TEXT, `lastname` TEXT, `userCode` TEXT, `changImeiFlag` INTEGER, `registerCountry` TEXT, `enterpriseRemark` TEXT, `orgCode` TEXT, `orgName` TEXT, `orgId` TEXT, `mvnoCode` TEXT, `mvnoName` TEXT, `mvnoId` TEXT, `imei` TEXT, `payType` TEXT, `isBindPhone` INTEGER, `currencyType` TEXT, `accountType` INTEGER NOT NULL, `custAttrValueList` TEXT, PRIMARY KEY(`userId`))");
        // id allows NULL and uses AUTOINCREMENT, so a row saved with a null id gets the next
        // rowid. AUTOINCREMENT also means SQLite never hands out a rowid again, even after the row
        // is deleted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Login` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `countryCode` TEXT, `account` TEXT, `pwd` TEXT, `loginType` INTEGER NOT NULL)");
        // The key is (goodsCode, lang), so the same goods code can be stored once per language.
        // Although lang is declared first, it is the second key column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UsingGoods` (`lang` TEXT NOT NULL, `useCode` TEXT, `goodsCode` TEXT NOT NULL, `surplusFlowbyte` REAL, `goodsName` TEXT, `status` TEXT, `mccList` TEXT, `iso2List` TEXT, `mccFlag` TEXT, `createTime` INTEGER, `effectiveTime` INTEGER, `expiryTime` INTEGER, `categoryCode` TEXT, `goodsType` TEXT, `attrMap` TEXT, `balance` REAL, `price` REAL, `currencyType` TEXT, `accumulatedFlowList` TEXT, `terminalType` TEXT, PRIMARY KEY(`goodsCode`, `lang`))");
        // Three-part key (relationId, lang, imei): one row per relation, language and device.
        // createTime is NOT NULL here, unlike the same column in the other goods tables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Goods` (`lang` TEXT NOT NULL, `orderId` TEXT, `relationId` TEXT NOT NULL, `customerId` TEXT, `customerName` TEXT, `goodsId` TEXT, `goodsName` TEXT, `unavailableType` TEXT, `status` TEXT, `mccList` TEXT, `iso2List` TEXT, `mccFlag` TEXT, `createTime` INTEGER NOT NULL, `effectiveTime` INTEGER, `expiryTime` INTEGER, `extendValVos` TEXT, `cancelFlag` TEXT, `price` REAL, `activeDeadline` INTEGER, `flowByte` REAL, `surplusFlowbyte` REAL, `accumulatedFlowList` TEXT, `period` TEXT, `periodUnit` TEXT, `topFlag` TEXT, `categoryCode` TEXT, `goodsType` TEXT, `attrMap` TEXT, `imei` TEXT NOT NULL, `payAgreeFlag` TEXT, `deductionInfo` TEXT, `cornerMark` TEXT, `actTags` TEXT, `vip` INTEGER, `payIntegral` INTEGER, `amountIntegral` REAL, PRIMARY KEY(`relationId`, `lang`, `imei`))");
        // mid is the AUTOINCREMENT key and is declared NOT NULL. The id column is NOT NULL but not
        // unique, so several rows may share the same id and lang.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Banner` (`id` INTEGER NOT NULL, `lang` TEXT NOT NULL, `title` TEXT, `status` INTEGER, `mvno_code` TEXT, `channel_code` TEXT, `sequence` INTEGER, `position_code` TEXT, `org_code` TEXT, `region_code` TEXT, `res_uri` TEXT, `link_to` TEXT, `act_code` TEXT, `streamNo` TEXT, `section_id` TEXT, `sensorsMap` TEXT, `mid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Key is (goodsId, lang, iso) in declaration order. All three are NOT NULL, so a sale row
        // must carry a country code as well as a language.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Sales` (`goodsId` TEXT NOT NULL, `lang` TEXT NOT NULL, `iso` TEXT NOT NULL, `goodsCode` TEXT, `goodsName` TEXT, `goodsPrice` REAL, `mccList` TEXT, `iso2List` TEXT, `mccFlag` TEXT, `createTime` INTEGER, `flowByte` REAL, `period` TEXT, `cancelFlag` TEXT, `periodUnit` TEXT, `goodsType` TEXT, `currencyType` TEXT, `categoryCode` TEXT, `attrMap` TEXT, `promotionFlag` INTEGER, `promotionActivityCode` TEXT, `discountPrice` REAL, `consecutive` TEXT, `terminalType` TEXT, `payAgreeFlag` TEXT, `deductionInfo` TEXT, `cornerMark` TEXT, `actTags` TEXT, `vipAct` TEXT, `billingInfos` TEXT, `iconInfos` TEXT, `extendValVos` TEXT, `streamNo` TEXT, `section_id` TEXT, `sensorsMap` TEXT, PRIMARY KEY(`goodsId`, `lang`, `iso`))");
        // _id is a nullable AUTOINCREMENT key. Nothing makes countryName or iso2 unique, so the
        // same country may appear more than once for one langType.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `country` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `continent` TEXT, `countryName` TEXT NOT NULL, `coverFlag` TEXT, `iso2` TEXT, `iso3` TEXT, `sendFlag` TEXT, `smsFlag` TEXT, `telprex` TEXT, `langType` TEXT NOT NULL, `firstChar` TEXT, `pinyin` TEXT)");
        // One row per location string; all other columns may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Global` (`location` TEXT NOT NULL, `sensorsMap` TEXT, `section_id` TEXT, `streamNo` TEXT, PRIMARY KEY(`location`))");
        // Same shape as ChooseGlobalRegion below but a separate table, so writes to one never show
        // up in the other.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `GlobalRegion` (`location` TEXT NOT NULL, `regionName` TEXT, PRIMARY KEY(`location`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ChooseGlobalRegion` (`location` TEXT NOT NULL, `regionName` TEXT, PRIMARY KEY(`location`))");
        // Column set is identical to ExclusiveGoods, each keyed by (goodsId, lang); the two tables
        // are kept apart only by name.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RecommendGoods` (`lang` TEXT NOT NULL, `goodsId` TEXT NOT NULL, `goodsCode` TEXT, `goodsName` TEXT, `goodsPrice` REAL, `mccList` TEXT, `iso2List` TEXT, `mccFlag` TEXT, `createTime` INTEGER, `flowByte` REAL, `period` TEXT, `periodUnit` TEXT, `goodsType` TEXT, `currencyType` TEXT, `categoryCode` TEXT, `terminalType` TEXT, `attrMap` TEXT, `promotionFlag` INTEGER, `promotionActivityCode` TEXT, `discountPrice` REAL, `payAgreeFlag` TEXT, `deductionInfo` TEXT, `cornerMark` TEXT, `actTags` TEXT, `vipAct` TEXT, `billingInfos` TEXT, `iconInfos` TEXT, PRIMARY KEY(`goodsId`, `lang`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ExclusiveGoods` (`lang` TEXT NOT NULL, `goodsId` TEXT NOT NULL, `goodsCode` TEXT, `goodsName` TEXT, `goodsPrice` REAL, `mccList` TEXT, `iso2List` TEXT, `mccFlag` TEXT, `createTime` INTEGER, `flowByte` REAL, `period` TEXT, `periodUnit` TEXT, `goodsType` TEXT, `currencyType` TEXT, `categoryCode` TEXT, `terminalType` TEXT, `attrMap` TEXT, `promotionFlag` INTEGER, `promotionActivityCode` TEXT, `discountPrice` REAL, `payAgreeFlag` TEXT, `deductionInfo` TEXT, `cornerMark` TEXT, `actTags` TEXT, `vipAct` TEXT, `billingInfos` TEXT, `iconInfos` TEXT, PRIMARY KEY(`goodsId`, `lang`))");
        // Key is (groupDicKey, lang), so each group holds one low price per language.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RecommendLowPrice` (`lang` TEXT NOT NULL, `groupDicKey` TEXT NOT NULL, `groupKeyName` TEXT, `lowPrice` REAL, `currencyType` TEXT, `groupType` TEXT, PRIMARY KEY(`groupDicKey`, `lang`))");
        // The table name is backquoted because ORDER is an SQL keyword; every statement naming
        // this table must quote it the same way. The key (orderId, langType) uses the
        // last-declared column as its second part.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `order` (`amount` INTEGER, `cancelTime` INTEGER, `channelType` TEXT, `createTime` INTEGER, `currencyType` TEXT, `deliveryInfo` TEXT, `discountAmount` INTEGER, `giveAmount` REAL, `invoiceStatus` TEXT, `offerList` TEXT, `orderId` TEXT NOT NULL, `orderItems` TEXT, `orderSN` TEXT, `orderStatus` TEXT, `orderType` TEXT, `originalAmount` INTEGER, `payInfo` TEXT, `payMethod` TEXT, `payTime` INTEGER, `promotionCode` TEXT, `promotionName` TEXT, `refundTime` INTEGER, `thirdSn` TEXT, `topupAmount` REAL, `langType` TEXT NOT NULL, PRIMARY KEY(`orderId`, `langType`))");
        // The key column has the same name as the table, so one row per payType value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `payType` (`payType` TEXT NOT NULL, `iconUrl` TEXT, `title` TEXT, `subTitle` TEXT, PRIMARY KEY(`payType`))");
        // _id is INTEGER NOT NULL PRIMARY KEY without AUTOINCREMENT, so it is an alias for the
        // rowid. Unlike the AUTOINCREMENT tables, a deleted key value can be used again.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `balance` (`_id` INTEGER NOT NULL, `balanceName` TEXT, `balanceType` TEXT, `accountId` TEXT, `balance` REAL, `secondBalance` REAL, `thirdBalance` REAL, `currencyType` TEXT, `status` TEXT, `createTime` INTEGER, `effectTime` INTEGER, `expireTime` INTEGER, `preGrantAmout` REAL, PRIMARY KEY(`_id`))");
        // title, content and ext default to the empty string. An insert that names only the other
        // columns still passes the NOT NULL checks. Key is (token, customerId).
        _db.execSQL("CREATE TABLE IF NOT EXISTS `message` (`title` TEXT NOT NULL DEFAULT '', `content` TEXT NOT NULL DEFAULT '', `createTime` INTEGER NOT NULL, `token` TEXT NOT NULL, `messageType` INTEGER NOT NULL, `ext` TEXT NOT NULL DEFAULT '', `isRead` INTEGER NOT NULL, `customerId` TEXT NOT NULL, `url` TEXT, `isDelete` INTEGER, PRIMARY KEY(`token`, `customerId`))");
        // Key is (userId, pointType), but the unique index created next covers pointType alone.
        // Together they allow at most one row per pointType in the whole table, whatever the
        // userId. A second user's row with the same pointType fails the unique check.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `redPoint` (`userId` TEXT NOT NULL, `pointType` INTEGER NOT NULL, `show` INTEGER NOT NULL, `number` INTEGER NOT NULL, PRIMARY KEY(`userId`, `pointType`))");
        // The name, uniqueness and column of this index must match the TableInfo.Index built for
        // redPoint in onValidateSchema, or validation fails.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_redPoint_pointType` ON `redPoint` (`pointType`)");
        // isRegion has DEFAULT 0, so rows saved without it read back as 0 rather than failing the
        // NOT NULL check. iso2 is NOT NULL with no default and must always be supplied.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SearchHistory` (`iso2` TEXT NOT NULL, `isRegion` INTEGER NOT NULL DEFAULT 0, `mid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `searchKey` TEXT, `searchKeyType` TEXT, `searchValue` TEXT)");
        // mid is a nullable AUTOINCREMENT key and imei is not unique, so several rows may hold the
        // same imei. curMap is the only NOT NULL column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `device` (`mid` INTEGER PRIMARY KEY AUTOINCREMENT, `id` TEXT, `imei` TEXT, `nickname` TEXT, `online` INTEGER, `iso2` TEXT, `mcc` TEXT, `createTime` INTEGER, `type` TEXT, `realNameFlag` TEXT, `targetMarket` TEXT, `terminalType` TEXT, `displayType` TEXT, `deviceSelect` INTEGER, `mallSelect` INTEGER, `powerSaveSwitchState` INTEGER, `location` TEXT, `curMap` INTEGER NOT NULL, `sceneList` TEXT)");
        // _id is a nullable AUTOINCREMENT key; langType is the only required column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `EnterpriseConfig` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `langType` TEXT NOT NULL, `iso2` TEXT, `countryName` TEXT, `firstChar` TEXT, `orgId` TEXT, `mvnoId` TEXT, `mvnoCode` TEXT, `orgCode` TEXT, `pinyin` TEXT, `currencyType` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `language` (`languageKey` TEXT NOT NULL, `languageName` TEXT, PRIMARY KEY(`languageKey`))");
        // Key is customerId alone; imei is NOT NULL but not unique, so nothing stops two customers
        // from sharing one imei.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `mifi` (`customerId` TEXT NOT NULL, `customerName` TEXT, `imei` TEXT NOT NULL, `status` TEXT, `createTime` INTEGER NOT NULL, `isIsLocked` INTEGER NOT NULL, `terminalType` TEXT, `iso2` TEXT, `mcc` TEXT, `mnc` TEXT, `online` INTEGER, PRIMARY KEY(`customerId`))");
        // addressCountry is NOT NULL with no default; every other field but the userId key may be
        // null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CysPayParams` (`userId` TEXT NOT NULL, `addressCountry` TEXT NOT NULL, `forename` TEXT, `surname` TEXT, `addressLine` TEXT, `addressCity` TEXT, `addressPostalCode` TEXT, `phoneNum` TEXT, `email` TEXT, `addressState` TEXT, `provinceName` TEXT, PRIMARY KEY(`userId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `vipInfo` (`userId` TEXT NOT NULL, `vipFlag` INTEGER, `reNew` INTEGER, `validTime` INTEGER, `goodsId` TEXT, `goodsCode` TEXT, `goodsName` TEXT, `currencyType` TEXT, `saveUpTo` REAL, `benefitsVoList` TEXT, PRIMARY KEY(`userId`))");
        // Key is (imei, relationId). Here period and cancelFlag are INTEGER, while the Goods table
        // stores columns of the same name as TEXT. Each table's types follow its own entity.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `vpnBean` (`imei` TEXT NOT NULL, `relationId` TEXT NOT NULL, `customerId` TEXT, `customerName` TEXT, `goodsId` TEXT, `goodsName` TEXT, `goodsCode` TEXT, `status` TEXT, `createTime` INTEGER, `mccFlag` TEXT, `mccList` TEXT, `iso2List` TEXT, `effectiveTime` INTEGER, `expiryTime` INTEGER, `period` INTEGER, `periodUnit` TEXT, `goodsType` TEXT, `categoryCode` TEXT, `orderId` TEXT, `terminalType` TEXT, `cancelFlag` INTEGER, `activeDeadline` INTEGER, `customerType` TEXT, `goodAttrs` TEXT, PRIMARY KEY(`imei`, `relationId`))");
        // Same shape as vpnQueryOrgPara but kept in a separate table; one value per paramCode.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `vpnQueryDevicePara` (`paramCode` TEXT NOT NULL, `paramValue` TEXT, PRIMARY KEY(`paramCode`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `vpnQueryOrgPara` (`paramCode` TEXT NOT NULL, `paramValue` TEXT, PRIMARY KEY(`paramCode`))");
        // Key is appId alone, so lang is not part of identity. Saving the same app under a second
        // language targets the existing row rather than adding one.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `networkControlAppBean` (`appId` TEXT NOT NULL, `tag` TEXT, `type` TEXT, `imageUrl` TEXT, `lang` TEXT, PRIMARY KEY(`appId`))");
        // Key is type alone; as with the app table, lang does not make a row unique.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `networkControlTypeBean` (`type` TEXT NOT NULL, `lang` TEXT, PRIMARY KEY(`type`))");
        // mid is a nullable AUTOINCREMENT key; lang is required. Nothing makes tagKey unique per
        // language.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `offerTag` (`mid` INTEGER PRIMARY KEY AUTOINCREMENT, `lang` TEXT NOT NULL, `tagKey` TEXT, `tagName` TEXT, `tagValueList` TEXT)");
        // id is a nullable AUTOINCREMENT key with every other column nullable, so an empty row can
        // be inserted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `lastUser` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `registerCountry` TEXT, `orgCode` TEXT, `orgName` TEXT, `orgId` TEXT, `mvnoCode` TEXT, `mvnoName` TEXT, `mvnoId` TEXT)");
        // mid is a nullable AUTOINCREMENT key and imei is not unique, so one device may have any
        // number of location rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `deviceLocation` (`mid` INTEGER PRIMARY KEY AUTOINCREMENT, `imei` TEXT, `latitude` REAL, `longitude` REAL, `bd09Latitude` REAL, `bd09Longitude` REAL, `gcj02Latitude` REAL, `gcj02Longitude` REAL, `time` INTEGER, `remoteLatitude` REAL, `remoteLongitude` REAL, `remoteTime` INTEGER, `addressName` TEXT, `addressLanguage` TEXT, `signalType` TEXT, `avatar` TEXT)");
        // mid is a nullable AUTOINCREMENT key. iccid and eid are not unique, so the same card can
        // be stored more than once.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `simCard` (`mid` INTEGER PRIMARY KEY AUTOINCREMENT, `iccid` TEXT, `expireTime` INTEGER, `expired` INTEGER, `stkSimType` INTEGER, `eid` TEXT, `stkInUseStatus` INTEGER, `btName` TEXT, `pin` TEXT, `rootKey` TEXT)");
        // key is backquoted because KEY is an SQL keyword; one value per key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `section` (`key` TEXT NOT NULL, `value` TEXT, PRIMARY KEY(`key`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `simPacket` (`mid` INTEGER PRIMARY KEY AUTOINCREMENT, `customerId` TEXT, `goodsId` TEXT, `goodsName` TEXT, `status` TEXT, `createTime` INTEGER, `effectiveTime` INTEGER, `expiryTime` INTEGER, `iccid` TEXT, `relationId` TEXT, `simRoute` TEXT)");
        // Every column other than the mid key is NOT NULL with no default, so a report row needs
        // all six values.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `simReport` (`mid` INTEGER PRIMARY KEY AUTOINCREMENT, `eid` TEXT NOT NULL, `operationSuccess` INTEGER NOT NULL, `operationType` INTEGER NOT NULL, `esimIccid` TEXT NOT NULL, `relationId` TEXT NOT NULL, `simErrorCode` TEXT NOT NULL)");
        // The key (imei, scene) is made of the last two columns. The other columns come first in
        // the table, but the key order is fixed by this PRIMARY KEY clause.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `scene_device` (`age` INTEGER, `avatar` TEXT, `breed` TEXT, `createTime` INTEGER, `deviceId` INTEGER, `petId` INTEGER, `petName` TEXT, `sex` TEXT, `userId` INTEGER, `weight` TEXT, `imei` TEXT NOT NULL, `scene` TEXT NOT NULL, PRIMARY KEY(`imei`, `scene`))");
        // Room's own bookkeeping table. It is not in any entity list, so validation, drop and
        // clear leave it alone.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row with this id. Running the statement again
        // overwrites the stored hash instead of adding a second row. The hash literal must be the
        // same string as the identity hash passed to RoomOpenHelper.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '994bfc35975099f968414409b6887ea9')");
      }

      // Called for a destructive migration or fallback: every entity table is dropped and then
      // createAllTables rebuilds them empty, so all stored rows are lost. No table has foreign
      // keys, so the drop order does not matter. IF EXISTS lets a file that lacks some tables drop
      // cleanly.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `personal`");
        _db.execSQL("DROP TABLE IF EXISTS `user`");
        _db.execSQL("DROP TABLE IF EXISTS `Login`");
        _db.execSQL("DROP TABLE IF EXISTS `UsingGoods`");
        _db.execSQL("DROP TABLE IF EXISTS `Goods`");
        _db.execSQL("DROP TABLE IF EXISTS `Banner`");
        _db.execSQL("DROP TABLE IF EXISTS `Sales`");
        _db.execSQL("DROP TABLE IF EXISTS `country`");
        _db.execSQL("DROP TABLE IF EXISTS `Global`");
        _db.execSQL("DROP TABLE IF EXISTS `GlobalRegion`");
        _db.execSQL("DROP TABLE IF EXISTS `ChooseGlobalRegion`");
        _db.execSQL("DROP TABLE IF EXISTS `RecommendGoods`");
        _db.execSQL("DROP TABLE IF EXISTS `ExclusiveGoods`");
        _db.execSQL("DROP TABLE IF EXISTS `RecommendLowPrice`");
        _db.execSQL("DROP TABLE IF EXISTS `order`");
        _db.execSQL("DROP TABLE IF EXISTS `payType`");
        _db.execSQL("DROP TABLE IF EXISTS `balance`");
        _db.execSQL("DROP TABLE IF EXISTS `message`");
        _db.execSQL("DROP TABLE IF EXISTS `redPoint`");
        _db.execSQL("DROP TABLE IF EXISTS `SearchHistory`");
        _db.execSQL("DROP TABLE IF EXISTS `device`");
        _db.execSQL("DROP TABLE IF EXISTS `EnterpriseConfig`");
        _db.execSQL("DROP TABLE IF EXISTS `language`");
        _db.execSQL("DROP TABLE IF EXISTS `mifi`");
        _db.execSQL("DROP TABLE IF EXISTS `CysPayParams`");
        _db.execSQL("DROP TABLE IF EXISTS `vipInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `vpnBean`");
        _db.execSQL("DROP TABLE IF EXISTS `vpnQueryDevicePara`");
        _db.execSQL("DROP TABLE IF EXISTS `vpnQueryOrgPara`");
        _db.execSQL("DROP TABLE IF EXISTS `networkControlAppBean`");
        _db.execSQL("DROP TABLE IF EXISTS `networkControlTypeBean`");
        _db.execSQL("DROP TABLE IF EXISTS `offerTag`");
        _db.execSQL("DROP TABLE IF EXISTS `lastUser`");
        _db.execSQL("DROP TABLE IF EXISTS `deviceLocation`");
        _db.execSQL("DROP TABLE IF EXISTS `simCard`");
        _db.execSQL("DROP TABLE IF EXISTS `section`");
        _db.execSQL("DROP TABLE IF EXISTS `simPacket`");
        _db.execSQL("DROP TABLE IF EXISTS `simReport`");
        _db.execSQL("DROP TABLE IF EXISTS `scene_device`");
        // Registered callbacks are told only after every table is gone. They see an empty schema,
        // not a partly dropped one. A null callback list is skipped.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Called once, when the file is first created. Tables already exist because createAllTables
      // ran first. Listeners run in the order they were registered.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after any create or migration.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before the tracker is started and before callbacks run. Code reached
        // from either one then works on this open connection.
        mDatabase = _db;
        // Starts change tracking for the tables listed in createInvalidationTracker. It runs
        // before user callbacks so that tracking is set up before any callback code runs.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before any migration step. It removes the FTS content sync triggers Room keeps. This
      // schema declares no FTS tables, so the call only matters if such triggers are present in
      // the file.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing to recreate after a migration, because no FTS tables or views are declared.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Checks each of the 39 tables in the file against the schema the entities expect, one at a
      // time. It stops at the first table that differs and reports it as "table(Entity class)"
      // with the expected and found TableInfo. Room then refuses to open the database with that
      // message. A table that is missing entirely reads back as empty and also fails here.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // TableInfo.Column arguments, in order: name, affinity type, notNull, primary key
        // position, default value text, and origin. Position 0 means the column is not in the key.
        // Positions 1, 2 and 3 follow the order of the PRIMARY KEY clause, not the order the
        // columns are declared in. The initial map size is the column count, 28 here, and is only
        // a sizing hint.
        final HashMap<String, TableInfo.Column> _columnsPersonal = new HashMap<String, TableInfo.Column>(28);
        _columnsPersonal.put("userCode", new TableInfo.Column("userCode", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonal.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonal.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonal.put("nickname", new TableInfo.Column("nickname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonal.put("firstname", new TableInfo.Column("firstname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonal.put("lastname", new TableInfo.Column("lastname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonal.put("countryCode", new TableInfo.Column("countryCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonal.put("identification", new TableInfo.Column("identification", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonal.put("identificationType", new TableInfo.Column("identificationType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonal.put("gender", new TableInfo.Column("gender", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonal.put("countryName", new TableInfo.Column("countryName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonal.put("province", new TableInfo.Column("province", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonal.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonal.put("area", new TableInfo.Column("area", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonal.put("street", new TableInfo.Column("street", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonal.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonal.put("zipCode", new TableInfo.Column("zipCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonal.put("company", new TableInfo.Column("company", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonal.put("basePayFlag", new TableInfo.Column("basePayFlag", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonal.put("orgCode", new TableInfo.Column("orgCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonal.put("orgId", new TableInfo.Column("orgId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonal.put("orgName", new TableInfo.Column("orgName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonal.put("mvnoCode", new TableInfo.Column("mvnoCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonal.put("mvnoId", new TableInfo.Column("mvnoId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonal.put("mvnoName", new TableInfo.Column("mvnoName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonal.put("enterpriseRemark", new TableInfo.Column("enterpriseRemark", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonal.put("groupDiscFlag", new TableInfo.Column("groupDiscFlag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonal.put("pkgFirstFlag", new TableInfo.Column("pkgFirstFlag", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty foreign key and index sets mean the file must have none of either on this table.
        // An extra index added by hand makes validation fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysPersonal = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPersonal = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPersonal = new TableInfo("personal", _columnsPersonal, _foreignKeysPersonal, _indicesPersonal);
        final TableInfo _existingPersonal = TableInfo.read(_db, "personal");
        // TableInfo equality compares name, columns, foreign keys and indices. The order in which
        // columns were put into the map does not matter; the key positions inside each column do.
        if (!_infoPersonal.equals(_existingPersonal)) {
          return new RoomOpenHelper.ValidationResult(false, "personal(com.ixvonia.ui.common.data.personal.PersonalBean).\n"
                  + " Expected:\n" + _infoPersonal + "\n"
                  + " Found:\n" + _existingPersonal);
        }
        // 21 columns. accountType is the only non-key column with notNull true, which matches the
        // NOT NULL in createAllTables.
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(21);
        _columnsUser.put("userId", new TableInfo.Column("userId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("accessToken", new TableInfo.Column("accessToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("refreshToken", new TableInfo.Column("refreshToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("firstname", new TableInfo.Column("firstname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("lastname", new TableInfo.Column("lastname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("userCode", new TableInfo.Column("userCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("changImeiFlag", new TableInfo.Column("changImeiFlag", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("registerCountry", new TableInfo.Column("registerCountry", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("enterpriseRemark", new TableInfo.Column("enterpriseRemark", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("orgCode", new TableInfo.Column("orgCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("orgName", new TableInfo.Column("orgName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("orgId", new TableInfo.Column("orgId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("mvnoCode", new TableInfo.Column("mvnoCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("mvnoName", new TableInfo.Column("mvnoName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("mvnoId", new TableInfo.Column("mvnoId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("imei", new TableInfo.Column("imei", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("payType", new TableInfo.Column("payType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("isBindPhone", new TableInfo.Column("isBindPhone", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("currencyType", new TableInfo.Column("currencyType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("accountType", new TableInfo.Column("accountType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("custAttrValueList", new TableInfo.Column("custAttrValueList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUser = new TableInfo("user", _columnsUser, _foreignKeysUser, _indicesUser);
        final TableInfo _existingUser = TableInfo.read(_db, "user");
        if (!_infoUser.equals(_existingUser)) {
          return new RoomOpenHelper.ValidationResult(false, "user(com.ixvonia.ui.common.data.user.UserBean).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        // id has notNull false with key position 1. This pairs with the AUTOINCREMENT key declared
        // without NOT NULL. Adding NOT NULL on only one side breaks the match.
        final HashMap<String, TableInfo.Column> _columnsLogin = new HashMap<String, TableInfo.Column>(5);
        _columnsLogin.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogin.put("countryCode", new TableInfo.Column("countryCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogin.put("account", new TableInfo.Column("account", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogin.put("pwd", new TableInfo.Column("pwd", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogin.put("loginType", new TableInfo.Column("loginType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLogin = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLogin = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLogin = new TableInfo("Login", _columnsLogin, _foreignKeysLogin, _indicesLogin);
        final TableInfo _existingLogin = TableInfo.read(_db, "Login");
        if (!_infoLogin.equals(_existingLogin)) {
          return new RoomOpenHelper.ValidationResult(false, "Login(com.ixvonia.ui.common.data.login.LoginBean).\n"
                  + " Expected:\n" + _infoLogin + "\n"
                  + " Found:\n" + _existingLogin);
        }
        // Worked key order: lang is put first but carries position 2, and goodsCode carries 1.
        // This matches PRIMARY KEY(`goodsCode`, `lang`) in the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsUsingGoods = new HashMap<String, TableInfo.Column>(20);
        _columnsUsingGoods.put("lang", new TableInfo.Column("lang", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsingGoods.put("useCode", new TableInfo.Column("useCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsingGoods.put("goodsCode", new TableInfo.Column("goodsCode", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsingGoods.put("surplusFlowbyte", new TableInfo.Column("surplusFlowbyte", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsingGoods.put("goodsName", new TableInfo.Column("goodsName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsingGoods.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsingGoods.put("mccList", new TableInfo.Column("mccList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsingGoods.put("iso2List", new TableInfo.Column("iso2List", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsingGoods.put("mccFlag", new TableInfo.Column("mccFlag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsingGoods.put("createTime", new TableInfo.Column("createTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsingGoods.put("effectiveTime", new TableInfo.Column("effectiveTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsingGoods.put("expiryTime", new TableInfo.Column("expiryTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsingGoods.put("categoryCode", new TableInfo.Column("categoryCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsingGoods.put("goodsType", new TableInfo.Column("goodsType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsingGoods.put("attrMap", new TableInfo.Column("attrMap", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsingGoods.put("balance", new TableInfo.Column("balance", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsingGoods.put("price", new TableInfo.Column("price", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsingGoods.put("currencyType", new TableInfo.Column("currencyType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsingGoods.put("accumulatedFlowList", new TableInfo.Column("accumulatedFlowList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsingGoods.put("terminalType", new TableInfo.Column("terminalType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUsingGoods = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUsingGoods = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUsingGoods = new TableInfo("UsingGoods", _columnsUsingGoods, _foreignKeysUsingGoods, _indicesUsingGoods);
        final TableInfo _existingUsingGoods = TableInfo.read(_db, "UsingGoods");
        if (!_infoUsingGoods.equals(_existingUsingGoods)) {
          return new RoomOpenHelper.ValidationResult(false, "UsingGoods(com.ixvonia.ui.common.data.goods.UsingGoodsBean).\n"
                  + " Expected:\n" + _infoUsingGoods + "\n"
                  + " Found:\n" + _existingUsingGoods);
        }
        // 36 columns with a three-part key: relationId 1, lang 2, imei 3. These follow PRIMARY
        // KEY(`relationId`, `lang`, `imei`), even though lang is declared first in the table.
        final HashMap<String, TableInfo.Column> _columnsGoods = new HashMap<String, TableInfo.Column>(36);
        _columnsGoods.put("lang", new TableInfo.Column("lang", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoods.put("orderId", new TableInfo.Column("orderId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoods.put("relationId", new TableInfo.Column("relationId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoods.put("customerId", new TableInfo.Column("customerId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoods.put("customerName", new TableInfo.Column("customerName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoods.put("goodsId", new TableInfo.Column("goodsId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoods.put("goodsName", new TableInfo.Column("goodsName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoods.put("unavailableType", new TableInfo.Column("unavailableType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoods.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoods.put("mccList", new TableInfo.Column("mccList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoods.put("iso2List", new TableInfo.Column("iso2List", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoods.put("mccFlag", new TableInfo.Column("mccFlag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoods.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoods.put("effectiveTime", new TableInfo.Column("effectiveTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoods.put("expiryTime", new TableInfo.Column("expiryTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoods.put("extendValVos", new TableInfo.Column("extendValVos", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoods.put("cancelFlag", new TableInfo.Column("cancelFlag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoods.put("price", new TableInfo.Column("price", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoods.put("activeDeadline", new TableInfo.Column("activeDeadline", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoods.put("flowByte", new TableInfo.Column("flowByte", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoods.put("surplusFlowbyte", new TableInfo.Column("surplusFlowbyte", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoods.put("accumulatedFlowList", new TableInfo.Column("accumulatedFlowList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoods.put("period", new TableInfo.Column("period", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoods.put("periodUnit", new TableInfo.Column("periodUnit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoods.put("topFlag", new TableInfo.Column("topFlag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoods.put("categoryCode", new TableInfo.Column("categoryCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoods.put("goodsType", new TableInfo.Column("goodsType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoods.put("attrMap", new TableInfo.Column("attrMap", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoods.put("imei", new TableInfo.Column("imei", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoods.put("payAgreeFlag", new TableInfo.Column("payAgreeFlag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoods.put("deductionInfo", new TableInfo.Column("deductionInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoods.put("cornerMark", new TableInfo.Column("cornerMark", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoods.put("actTags", new TableInfo.Column("actTags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoods.put("vip", new TableInfo.Column("vip", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoods.put("payIntegral", new TableInfo.Column("payIntegral", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoods.put("amountIntegral", new TableInfo.Column("amountIntegral", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGoods = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGoods = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGoods = new TableInfo("Goods", _columnsGoods, _foreignKeysGoods, _indicesGoods);
        final TableInfo _existingGoods = TableInfo.read(_db, "Goods");
        if (!_infoGoods.equals(_existingGoods)) {
          return new RoomOpenHelper.ValidationResult(false, "Goods(com.ixvonia.ui.common.data.goods.GoodsBean).\n"
                  + " Expected:\n" + _infoGoods + "\n"
                  + " Found:\n" + _existingGoods);
        }
        // mid is checked as notNull true with position 1, because its CREATE line adds NOT NULL to
        // the AUTOINCREMENT key. id is notNull true with position 0, so it is required but not
        // part of the key.
        final HashMap<String, TableInfo.Column> _columnsBanner = new HashMap<String, TableInfo.Column>(17);
        _columnsBanner.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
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
        _columnsBanner.put("streamNo", new TableInfo.Column("streamNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBanner.put("section_id", new TableInfo.Column("section_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBanner.put("sensorsMap", new TableInfo.Column("sensorsMap", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBanner.put("mid", new TableInfo.Column("mid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBanner = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBanner = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBanner = new TableInfo("Banner", _columnsBanner, _foreignKeysBanner, _indicesBanner);
        final TableInfo _existingBanner = TableInfo.read(_db, "Banner");
        if (!_infoBanner.equals(_existingBanner)) {
          return new RoomOpenHelper.ValidationResult(false, "Banner(com.ixvonia.ui.common.data.banner.BannerBean).\n"
                  + " Expected:\n" + _infoBanner + "\n"
                  + " Found:\n" + _existingBanner);
        }
        // 34 columns. The key positions goodsId 1, lang 2, iso 3 happen to follow the declaration
        // order.
        final HashMap<String, TableInfo.Column> _columnsSales = new HashMap<String, TableInfo.Column>(34);
        _columnsSales.put("goodsId", new TableInfo.Column("goodsId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSales.put("lang", new TableInfo.Column("lang", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSales.put("iso", new TableInfo.Column("iso", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSales.put("goodsCode", new TableInfo.Column("goodsCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSales.put("goodsName", new TableInfo.Column("goodsName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSales.put("goodsPrice", new TableInfo.Column("goodsPrice", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSales.put("mccList", new TableInfo.Column("mccList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSales.put("iso2List", new TableInfo.Column("iso2List", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSales.put("mccFlag", new TableInfo.Column("mccFlag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSales.put("createTime", new TableInfo.Column("createTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSales.put("flowByte", new TableInfo.Column("flowByte", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSales.put("period", new TableInfo.Column("period", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSales.put("cancelFlag", new TableInfo.Column("cancelFlag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSales.put("periodUnit", new TableInfo.Column("periodUnit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSales.put("goodsType", new TableInfo.Column("goodsType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSales.put("currencyType", new TableInfo.Column("currencyType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSales.put("categoryCode", new TableInfo.Column("categoryCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSales.put("attrMap", new TableInfo.Column("attrMap", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSales.put("promotionFlag", new TableInfo.Column("promotionFlag", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSales.put("promotionActivityCode", new TableInfo.Column("promotionActivityCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSales.put("discountPrice", new TableInfo.Column("discountPrice", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSales.put("consecutive", new TableInfo.Column("consecutive", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSales.put("terminalType", new TableInfo.Column("terminalType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSales.put("payAgreeFlag", new TableInfo.Column("payAgreeFlag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSales.put("deductionInfo", new TableInfo.Column("deductionInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSales.put("cornerMark", new TableInfo.Column("cornerMark", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSales.put("actTags", new TableInfo.Column("actTags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSales.put("vipAct", new TableInfo.Column("vipAct", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSales.put("billingInfos", new TableInfo.Column("billingInfos", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSales.put("iconInfos", new TableInfo.Column("iconInfos", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSales.put("extendValVos", new TableInfo.Column("extendValVos", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSales.put("streamNo", new TableInfo.Column("streamNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSales.put("section_id", new TableInfo.Column("section_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSales.put("sensorsMap", new TableInfo.Column("sensorsMap", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSales = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSales = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSales = new TableInfo("Sales", _columnsSales, _foreignKeysSales, _indicesSales);
        final TableInfo _existingSales = TableInfo.read(_db, "Sales");
        if (!_infoSales.equals(_existingSales)) {
          return new RoomOpenHelper.ValidationResult(false, "Sales(com.ixvonia.ui.common.data.sales.SalesBean).\n"
                  + " Expected:\n" + _infoSales + "\n"
                  + " Found:\n" + _existingSales);
        }
        // _id is nullable with position 1. countryName and langType are the two required columns.
        final HashMap<String, TableInfo.Column> _columnsCountry = new HashMap<String, TableInfo.Column>(12);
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
        _columnsCountry.put("pinyin", new TableInfo.Column("pinyin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCountry = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCountry = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCountry = new TableInfo("country", _columnsCountry, _foreignKeysCountry, _indicesCountry);
        final TableInfo _existingCountry = TableInfo.read(_db, "country");
        if (!_infoCountry.equals(_existingCountry)) {
          return new RoomOpenHelper.ValidationResult(false, "country(com.ixvonia.ui.common.data.country.CountryBean).\n"
                  + " Expected:\n" + _infoCountry + "\n"
                  + " Found:\n" + _existingCountry);
        }
        // location is the single key at position 1; the other three columns are optional.
        final HashMap<String, TableInfo.Column> _columnsGlobal = new HashMap<String, TableInfo.Column>(4);
        _columnsGlobal.put("location", new TableInfo.Column("location", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGlobal.put("sensorsMap", new TableInfo.Column("sensorsMap", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGlobal.put("section_id", new TableInfo.Column("section_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGlobal.put("streamNo", new TableInfo.Column("streamNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGlobal = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGlobal = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGlobal = new TableInfo("Global", _columnsGlobal, _foreignKeysGlobal, _indicesGlobal);
        final TableInfo _existingGlobal = TableInfo.read(_db, "Global");
        if (!_infoGlobal.equals(_existingGlobal)) {
          return new RoomOpenHelper.ValidationResult(false, "Global(com.ixvonia.ui.common.data.global.GlobalBean).\n"
                  + " Expected:\n" + _infoGlobal + "\n"
                  + " Found:\n" + _existingGlobal);
        }
        // Checked separately from ChooseGlobalRegion even though both have the same two columns;
        // each table must match on its own.
        final HashMap<String, TableInfo.Column> _columnsGlobalRegion = new HashMap<String, TableInfo.Column>(2);
        _columnsGlobalRegion.put("location", new TableInfo.Column("location", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGlobalRegion.put("regionName", new TableInfo.Column("regionName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGlobalRegion = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGlobalRegion = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGlobalRegion = new TableInfo("GlobalRegion", _columnsGlobalRegion, _foreignKeysGlobalRegion, _indicesGlobalRegion);
        final TableInfo _existingGlobalRegion = TableInfo.read(_db, "GlobalRegion");
        if (!_infoGlobalRegion.equals(_existingGlobalRegion)) {
          return new RoomOpenHelper.ValidationResult(false, "GlobalRegion(com.ixvonia.ui.common.data.global.region.GlobalRegionBean).\n"
                  + " Expected:\n" + _infoGlobalRegion + "\n"
                  + " Found:\n" + _existingGlobalRegion);
        }
        final HashMap<String, TableInfo.Column> _columnsChooseGlobalRegion = new HashMap<String, TableInfo.Column>(2);
        _columnsChooseGlobalRegion.put("location", new TableInfo.Column("location", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChooseGlobalRegion.put("regionName", new TableInfo.Column("regionName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChooseGlobalRegion = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChooseGlobalRegion = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChooseGlobalRegion = new TableInfo("ChooseGlobalRegion", _columnsChooseGlobalRegion, _foreignKeysChooseGlobalRegion, _indicesChooseGlobalRegion);
        final TableInfo _existingChooseGlobalRegion = TableInfo.read(_db, "ChooseGlobalRegion");
        if (!_infoChooseGlobalRegion.equals(_existingChooseGlobalRegion)) {
          return new RoomOpenHelper.ValidationResult(false, "ChooseGlobalRegion(com.ixvonia.ui.common.data.global.region.ChooseGlobalRegionBean).\n"
                  + " Expected:\n" + _infoChooseGlobalRegion + "\n"
                  + " Found:\n" + _existingChooseGlobalRegion);
        }
        // 27 columns. goodsId holds position 1 and lang position 2, the reverse of their
        // declaration order.
        final HashMap<String, TableInfo.Column> _columnsRecommendGoods = new HashMap<String, TableInfo.Column>(27);
        _columnsRecommendGoods.put("lang", new TableInfo.Column("lang", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecommendGoods.put("goodsId", new TableInfo.Column("goodsId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecommendGoods.put("goodsCode", new TableInfo.Column("goodsCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecommendGoods.put("goodsName", new TableInfo.Column("goodsName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecommendGoods.put("goodsPrice", new TableInfo.Column("goodsPrice", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecommendGoods.put("mccList", new TableInfo.Column("mccList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecommendGoods.put("iso2List", new TableInfo.Column("iso2List", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecommendGoods.put("mccFlag", new TableInfo.Column("mccFlag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecommendGoods.put("createTime", new TableInfo.Column("createTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecommendGoods.put("flowByte", new TableInfo.Column("flowByte", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecommendGoods.put("period", new TableInfo.Column("period", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecommendGoods.put("periodUnit", new TableInfo.Column("periodUnit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecommendGoods.put("goodsType", new TableInfo.Column("goodsType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecommendGoods.put("currencyType", new TableInfo.Column("currencyType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecommendGoods.put("categoryCode", new TableInfo.Column("categoryCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecommendGoods.put("terminalType", new TableInfo.Column("terminalType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecommendGoods.put("attrMap", new TableInfo.Column("attrMap", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecommendGoods.put("promotionFlag", new TableInfo.Column("promotionFlag", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecommendGoods.put("promotionActivityCode", new TableInfo.Column("promotionActivityCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecommendGoods.put("discountPrice", new TableInfo.Column("discountPrice", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecommendGoods.put("payAgreeFlag", new TableInfo.Column("payAgreeFlag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecommendGoods.put("deductionInfo", new TableInfo.Column("deductionInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecommendGoods.put("cornerMark", new TableInfo.Column("cornerMark", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecommendGoods.put("actTags", new TableInfo.Column("actTags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecommendGoods.put("vipAct", new TableInfo.Column("vipAct", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecommendGoods.put("billingInfos", new TableInfo.Column("billingInfos", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecommendGoods.put("iconInfos", new TableInfo.Column("iconInfos", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecommendGoods = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecommendGoods = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecommendGoods = new TableInfo("RecommendGoods", _columnsRecommendGoods, _foreignKeysRecommendGoods, _indicesRecommendGoods);
        final TableInfo _existingRecommendGoods = TableInfo.read(_db, "RecommendGoods");
        if (!_infoRecommendGoods.equals(_existingRecommendGoods)) {
          return new RoomOpenHelper.ValidationResult(false, "RecommendGoods(com.ixvonia.ui.common.data.goods.RecommendGoodsBean).\n"
                  + " Expected:\n" + _infoRecommendGoods + "\n"
                  + " Found:\n" + _existingRecommendGoods);
        }
        // Same 27 columns and key order as RecommendGoods; a change to one entity does not carry
        // over to the other.
        final HashMap<String, TableInfo.Column> _columnsExclusiveGoods = new HashMap<String, TableInfo.Column>(27);
        _columnsExclusiveGoods.put("lang", new TableInfo.Column("lang", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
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
        _columnsExclusiveGoods.put("payAgreeFlag", new TableInfo.Column("payAgreeFlag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExclusiveGoods.put("deductionInfo", new TableInfo.Column("deductionInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExclusiveGoods.put("cornerMark", new TableInfo.Column("cornerMark", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExclusiveGoods.put("actTags", new TableInfo.Column("actTags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExclusiveGoods.put("vipAct", new TableInfo.Column("vipAct", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExclusiveGoods.put("billingInfos", new TableInfo.Column("billingInfos", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExclusiveGoods.put("iconInfos", new TableInfo.Column("iconInfos", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExclusiveGoods = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExclusiveGoods = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoExclusiveGoods = new TableInfo("ExclusiveGoods", _columnsExclusiveGoods, _foreignKeysExclusiveGoods, _indicesExclusiveGoods);
        final TableInfo _existingExclusiveGoods = TableInfo.read(_db, "ExclusiveGoods");
        if (!_infoExclusiveGoods.equals(_existingExclusiveGoods)) {
          return new RoomOpenHelper.ValidationResult(false, "ExclusiveGoods(com.ixvonia.ui.common.data.goods.ExclusiveGoodsBean).\n"
                  + " Expected:\n" + _infoExclusiveGoods + "\n"
                  + " Found:\n" + _existingExclusiveGoods);
        }
        // groupDicKey is position 1 and lang position 2, matching PRIMARY KEY(`groupDicKey`,
        // `lang`).
        final HashMap<String, TableInfo.Column> _columnsRecommendLowPrice = new HashMap<String, TableInfo.Column>(6);
        _columnsRecommendLowPrice.put("lang", new TableInfo.Column("lang", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecommendLowPrice.put("groupDicKey", new TableInfo.Column("groupDicKey", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecommendLowPrice.put("groupKeyName", new TableInfo.Column("groupKeyName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecommendLowPrice.put("lowPrice", new TableInfo.Column("lowPrice", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecommendLowPrice.put("currencyType", new TableInfo.Column("currencyType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecommendLowPrice.put("groupType", new TableInfo.Column("groupType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecommendLowPrice = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecommendLowPrice = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecommendLowPrice = new TableInfo("RecommendLowPrice", _columnsRecommendLowPrice, _foreignKeysRecommendLowPrice, _indicesRecommendLowPrice);
        final TableInfo _existingRecommendLowPrice = TableInfo.read(_db, "RecommendLowPrice");
        if (!_infoRecommendLowPrice.equals(_existingRecommendLowPrice)) {
          return new RoomOpenHelper.ValidationResult(false, "RecommendLowPrice(com.ixvonia.ui.common.data.low_price.RecommendLowPriceBean).\n"
                  + " Expected:\n" + _infoRecommendLowPrice + "\n"
                  + " Found:\n" + _existingRecommendLowPrice);
        }
        // The name passed to TableInfo is the bare word order. The backquotes are needed only in
        // SQL text, not in this lookup. orderId is position 1 and langType position 2.
        final HashMap<String, TableInfo.Column> _columnsOrder = new HashMap<String, TableInfo.Column>(25);
        _columnsOrder.put("amount", new TableInfo.Column("amount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("cancelTime", new TableInfo.Column("cancelTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("channelType", new TableInfo.Column("channelType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("createTime", new TableInfo.Column("createTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("currencyType", new TableInfo.Column("currencyType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("deliveryInfo", new TableInfo.Column("deliveryInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("discountAmount", new TableInfo.Column("discountAmount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("giveAmount", new TableInfo.Column("giveAmount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("invoiceStatus", new TableInfo.Column("invoiceStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("offerList", new TableInfo.Column("offerList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("orderId", new TableInfo.Column("orderId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("orderItems", new TableInfo.Column("orderItems", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("orderSN", new TableInfo.Column("orderSN", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("orderStatus", new TableInfo.Column("orderStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("orderType", new TableInfo.Column("orderType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("originalAmount", new TableInfo.Column("originalAmount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("payInfo", new TableInfo.Column("payInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("payMethod", new TableInfo.Column("payMethod", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("payTime", new TableInfo.Column("payTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("promotionCode", new TableInfo.Column("promotionCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("promotionName", new TableInfo.Column("promotionName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("refundTime", new TableInfo.Column("refundTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("thirdSn", new TableInfo.Column("thirdSn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("topupAmount", new TableInfo.Column("topupAmount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("langType", new TableInfo.Column("langType", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOrder = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOrder = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOrder = new TableInfo("order", _columnsOrder, _foreignKeysOrder, _indicesOrder);
        final TableInfo _existingOrder = TableInfo.read(_db, "order");
        if (!_infoOrder.equals(_existingOrder)) {
          return new RoomOpenHelper.ValidationResult(false, "order(com.ixvonia.ui.common.data.order.OrderBean).\n"
                  + " Expected:\n" + _infoOrder + "\n"
                  + " Found:\n" + _existingOrder);
        }
        // One key column, payType, with the same name as its table.
        final HashMap<String, TableInfo.Column> _columnsPayType = new HashMap<String, TableInfo.Column>(4);
        _columnsPayType.put("payType", new TableInfo.Column("payType", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayType.put("iconUrl", new TableInfo.Column("iconUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayType.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayType.put("subTitle", new TableInfo.Column("subTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPayType = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPayType = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPayType = new TableInfo("payType", _columnsPayType, _foreignKeysPayType, _indicesPayType);
        final TableInfo _existingPayType = TableInfo.read(_db, "payType");
        if (!_infoPayType.equals(_existingPayType)) {
          return new RoomOpenHelper.ValidationResult(false, "payType(com.ixvonia.ui.common.data.param_info.pay.PayTypeBean).\n"
                  + " Expected:\n" + _infoPayType + "\n"
                  + " Found:\n" + _existingPayType);
        }
        // _id is notNull true at position 1, matching INTEGER NOT NULL PRIMARY KEY without
        // AUTOINCREMENT.
        final HashMap<String, TableInfo.Column> _columnsBalance = new HashMap<String, TableInfo.Column>(13);
        _columnsBalance.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalance.put("balanceName", new TableInfo.Column("balanceName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalance.put("balanceType", new TableInfo.Column("balanceType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalance.put("accountId", new TableInfo.Column("accountId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalance.put("balance", new TableInfo.Column("balance", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalance.put("secondBalance", new TableInfo.Column("secondBalance", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalance.put("thirdBalance", new TableInfo.Column("thirdBalance", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalance.put("currencyType", new TableInfo.Column("currencyType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalance.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalance.put("createTime", new TableInfo.Column("createTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalance.put("effectTime", new TableInfo.Column("effectTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalance.put("expireTime", new TableInfo.Column("expireTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalance.put("preGrantAmout", new TableInfo.Column("preGrantAmout", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBalance = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBalance = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBalance = new TableInfo("balance", _columnsBalance, _foreignKeysBalance, _indicesBalance);
        final TableInfo _existingBalance = TableInfo.read(_db, "balance");
        if (!_infoBalance.equals(_existingBalance)) {
          return new RoomOpenHelper.ValidationResult(false, "balance(com.ixvonia.ui.common.data.balance.BalanceBean).\n"
                  + " Expected:\n" + _infoBalance + "\n"
                  + " Found:\n" + _existingBalance);
        }
        // The default texts "''" for title, content and ext must equal what SQLite reports for
        // DEFAULT ''. Changing the SQL default without this value, or the reverse, fails
        // validation. token is key position 1 and customerId position 2.
        final HashMap<String, TableInfo.Column> _columnsMessage = new HashMap<String, TableInfo.Column>(10);
        _columnsMessage.put("title", new TableInfo.Column("title", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("content", new TableInfo.Column("content", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("token", new TableInfo.Column("token", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("messageType", new TableInfo.Column("messageType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("ext", new TableInfo.Column("ext", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("isRead", new TableInfo.Column("isRead", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("customerId", new TableInfo.Column("customerId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("isDelete", new TableInfo.Column("isDelete", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMessage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMessage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMessage = new TableInfo("message", _columnsMessage, _foreignKeysMessage, _indicesMessage);
        final TableInfo _existingMessage = TableInfo.read(_db, "message");
        if (!_infoMessage.equals(_existingMessage)) {
          return new RoomOpenHelper.ValidationResult(false, "message(com.ixvonia.ui.common.data.message.MessageBean).\n"
                  + " Expected:\n" + _infoMessage + "\n"
                  + " Found:\n" + _existingMessage);
        }
        // userId is position 1 and pointType position 2. The index set below must hold exactly the
        // one unique index from createAllTables.
        final HashMap<String, TableInfo.Column> _columnsRedPoint = new HashMap<String, TableInfo.Column>(4);
        _columnsRedPoint.put("userId", new TableInfo.Column("userId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedPoint.put("pointType", new TableInfo.Column("pointType", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedPoint.put("show", new TableInfo.Column("show", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedPoint.put("number", new TableInfo.Column("number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRedPoint = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRedPoint = new HashSet<TableInfo.Index>(1);
        // Index arguments: name, unique, the column list and the sort order per column. They
        // describe the single-column unique index on pointType with ascending order.
        _indicesRedPoint.add(new TableInfo.Index("index_redPoint_pointType", true, Arrays.asList("pointType"), Arrays.asList("ASC")));
        final TableInfo _infoRedPoint = new TableInfo("redPoint", _columnsRedPoint, _foreignKeysRedPoint, _indicesRedPoint);
        final TableInfo _existingRedPoint = TableInfo.read(_db, "redPoint");
        if (!_infoRedPoint.equals(_existingRedPoint)) {
          return new RoomOpenHelper.ValidationResult(false, "redPoint(com.ixvonia.ui.common.data.redpoint.RedPointBean).\n"
                  + " Expected:\n" + _infoRedPoint + "\n"
                  + " Found:\n" + _existingRedPoint);
        }
        // isRegion's default is checked as the text "0", matching DEFAULT 0. mid is notNull true
        // at position 1, matching its NOT NULL AUTOINCREMENT declaration.
        final HashMap<String, TableInfo.Column> _columnsSearchHistory = new HashMap<String, TableInfo.Column>(6);
        _columnsSearchHistory.put("iso2", new TableInfo.Column("iso2", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchHistory.put("isRegion", new TableInfo.Column("isRegion", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchHistory.put("mid", new TableInfo.Column("mid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchHistory.put("searchKey", new TableInfo.Column("searchKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchHistory.put("searchKeyType", new TableInfo.Column("searchKeyType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchHistory.put("searchValue", new TableInfo.Column("searchValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSearchHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSearchHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSearchHistory = new TableInfo("SearchHistory", _columnsSearchHistory, _foreignKeysSearchHistory, _indicesSearchHistory);
        final TableInfo _existingSearchHistory = TableInfo.read(_db, "SearchHistory");
        if (!_infoSearchHistory.equals(_existingSearchHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "SearchHistory(com.ixvonia.ui.common.data.search_history.SearchHistoryBean).\n"
                  + " Expected:\n" + _infoSearchHistory + "\n"
                  + " Found:\n" + _existingSearchHistory);
        }
        // 19 columns. mid is nullable at position 1, and curMap is the only column checked as
        // notNull.
        final HashMap<String, TableInfo.Column> _columnsDevice = new HashMap<String, TableInfo.Column>(19);
        _columnsDevice.put("mid", new TableInfo.Column("mid", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("imei", new TableInfo.Column("imei", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("nickname", new TableInfo.Column("nickname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("online", new TableInfo.Column("online", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("iso2", new TableInfo.Column("iso2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("mcc", new TableInfo.Column("mcc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("createTime", new TableInfo.Column("createTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("realNameFlag", new TableInfo.Column("realNameFlag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("targetMarket", new TableInfo.Column("targetMarket", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("terminalType", new TableInfo.Column("terminalType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("displayType", new TableInfo.Column("displayType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("deviceSelect", new TableInfo.Column("deviceSelect", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("mallSelect", new TableInfo.Column("mallSelect", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("powerSaveSwitchState", new TableInfo.Column("powerSaveSwitchState", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("curMap", new TableInfo.Column("curMap", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("sceneList", new TableInfo.Column("sceneList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDevice = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDevice = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDevice = new TableInfo("device", _columnsDevice, _foreignKeysDevice, _indicesDevice);
        final TableInfo _existingDevice = TableInfo.read(_db, "device");
        if (!_infoDevice.equals(_existingDevice)) {
          return new RoomOpenHelper.ValidationResult(false, "device(com.ixvonia.ui.common.data.device.DeviceBean).\n"
                  + " Expected:\n" + _infoDevice + "\n"
                  + " Found:\n" + _existingDevice);
        }
        // _id is nullable at position 1; langType is the only other required column.
        final HashMap<String, TableInfo.Column> _columnsEnterpriseConfig = new HashMap<String, TableInfo.Column>(11);
        _columnsEnterpriseConfig.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnterpriseConfig.put("langType", new TableInfo.Column("langType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnterpriseConfig.put("iso2", new TableInfo.Column("iso2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnterpriseConfig.put("countryName", new TableInfo.Column("countryName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnterpriseConfig.put("firstChar", new TableInfo.Column("firstChar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnterpriseConfig.put("orgId", new TableInfo.Column("orgId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnterpriseConfig.put("mvnoId", new TableInfo.Column("mvnoId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnterpriseConfig.put("mvnoCode", new TableInfo.Column("mvnoCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnterpriseConfig.put("orgCode", new TableInfo.Column("orgCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnterpriseConfig.put("pinyin", new TableInfo.Column("pinyin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnterpriseConfig.put("currencyType", new TableInfo.Column("currencyType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEnterpriseConfig = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEnterpriseConfig = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEnterpriseConfig = new TableInfo("EnterpriseConfig", _columnsEnterpriseConfig, _foreignKeysEnterpriseConfig, _indicesEnterpriseConfig);
        final TableInfo _existingEnterpriseConfig = TableInfo.read(_db, "EnterpriseConfig");
        if (!_infoEnterpriseConfig.equals(_existingEnterpriseConfig)) {
          return new RoomOpenHelper.ValidationResult(false, "EnterpriseConfig(com.ixvonia.ui.common.data.enterprise_config.EnterpriseConfigBean).\n"
                  + " Expected:\n" + _infoEnterpriseConfig + "\n"
                  + " Found:\n" + _existingEnterpriseConfig);
        }
        // languageKey is the single key; languageName is optional.
        final HashMap<String, TableInfo.Column> _columnsLanguage = new HashMap<String, TableInfo.Column>(2);
        _columnsLanguage.put("languageKey", new TableInfo.Column("languageKey", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLanguage.put("languageName", new TableInfo.Column("languageName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLanguage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLanguage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLanguage = new TableInfo("language", _columnsLanguage, _foreignKeysLanguage, _indicesLanguage);
        final TableInfo _existingLanguage = TableInfo.read(_db, "language");
        if (!_infoLanguage.equals(_existingLanguage)) {
          return new RoomOpenHelper.ValidationResult(false, "language(com.ixvonia.ui.common.data.global.language.LanguageBean).\n"
                  + " Expected:\n" + _infoLanguage + "\n"
                  + " Found:\n" + _existingLanguage);
        }
        // customerId is the key. imei, createTime and isIsLocked are required but not part of the
        // key.
        final HashMap<String, TableInfo.Column> _columnsMifi = new HashMap<String, TableInfo.Column>(11);
        _columnsMifi.put("customerId", new TableInfo.Column("customerId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMifi.put("customerName", new TableInfo.Column("customerName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMifi.put("imei", new TableInfo.Column("imei", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMifi.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMifi.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMifi.put("isIsLocked", new TableInfo.Column("isIsLocked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMifi.put("terminalType", new TableInfo.Column("terminalType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMifi.put("iso2", new TableInfo.Column("iso2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMifi.put("mcc", new TableInfo.Column("mcc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMifi.put("mnc", new TableInfo.Column("mnc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMifi.put("online", new TableInfo.Column("online", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMifi = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMifi = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMifi = new TableInfo("mifi", _columnsMifi, _foreignKeysMifi, _indicesMifi);
        final TableInfo _existingMifi = TableInfo.read(_db, "mifi");
        if (!_infoMifi.equals(_existingMifi)) {
          return new RoomOpenHelper.ValidationResult(false, "mifi(com.ixvonia.ui.common.data.device.MifiInfoBean).\n"
                  + " Expected:\n" + _infoMifi + "\n"
                  + " Found:\n" + _existingMifi);
        }
        // userId is the key; addressCountry is the only other required column.
        final HashMap<String, TableInfo.Column> _columnsCysPayParams = new HashMap<String, TableInfo.Column>(11);
        _columnsCysPayParams.put("userId", new TableInfo.Column("userId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCysPayParams.put("addressCountry", new TableInfo.Column("addressCountry", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCysPayParams.put("forename", new TableInfo.Column("forename", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCysPayParams.put("surname", new TableInfo.Column("surname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCysPayParams.put("addressLine", new TableInfo.Column("addressLine", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCysPayParams.put("addressCity", new TableInfo.Column("addressCity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCysPayParams.put("addressPostalCode", new TableInfo.Column("addressPostalCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCysPayParams.put("phoneNum", new TableInfo.Column("phoneNum", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCysPayParams.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCysPayParams.put("addressState", new TableInfo.Column("addressState", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCysPayParams.put("provinceName", new TableInfo.Column("provinceName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCysPayParams = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCysPayParams = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCysPayParams = new TableInfo("CysPayParams", _columnsCysPayParams, _foreignKeysCysPayParams, _indicesCysPayParams);
        final TableInfo _existingCysPayParams = TableInfo.read(_db, "CysPayParams");
        if (!_infoCysPayParams.equals(_existingCysPayParams)) {
          return new RoomOpenHelper.ValidationResult(false, "CysPayParams(com.ixvonia.ui.common.data.pay.cyspay.CysPayBean).\n"
                  + " Expected:\n" + _infoCysPayParams + "\n"
                  + " Found:\n" + _existingCysPayParams);
        }
        // userId is the key; every other VIP field is optional.
        final HashMap<String, TableInfo.Column> _columnsVipInfo = new HashMap<String, TableInfo.Column>(10);
        _columnsVipInfo.put("userId", new TableInfo.Column("userId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVipInfo.put("vipFlag", new TableInfo.Column("vipFlag", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVipInfo.put("reNew", new TableInfo.Column("reNew", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVipInfo.put("validTime", new TableInfo.Column("validTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVipInfo.put("goodsId", new TableInfo.Column("goodsId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVipInfo.put("goodsCode", new TableInfo.Column("goodsCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVipInfo.put("goodsName", new TableInfo.Column("goodsName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVipInfo.put("currencyType", new TableInfo.Column("currencyType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVipInfo.put("saveUpTo", new TableInfo.Column("saveUpTo", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVipInfo.put("benefitsVoList", new TableInfo.Column("benefitsVoList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVipInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVipInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVipInfo = new TableInfo("vipInfo", _columnsVipInfo, _foreignKeysVipInfo, _indicesVipInfo);
        final TableInfo _existingVipInfo = TableInfo.read(_db, "vipInfo");
        if (!_infoVipInfo.equals(_existingVipInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "vipInfo(com.ixvonia.ui.common.data.user.VipBean).\n"
                  + " Expected:\n" + _infoVipInfo + "\n"
                  + " Found:\n" + _existingVipInfo);
        }
        // imei is position 1 and relationId position 2. period, createTime and cancelFlag are
        // checked as INTEGER here, independent of how other tables type columns of the same name.
        final HashMap<String, TableInfo.Column> _columnsVpnBean = new HashMap<String, TableInfo.Column>(24);
        _columnsVpnBean.put("imei", new TableInfo.Column("imei", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVpnBean.put("relationId", new TableInfo.Column("relationId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVpnBean.put("customerId", new TableInfo.Column("customerId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVpnBean.put("customerName", new TableInfo.Column("customerName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVpnBean.put("goodsId", new TableInfo.Column("goodsId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVpnBean.put("goodsName", new TableInfo.Column("goodsName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVpnBean.put("goodsCode", new TableInfo.Column("goodsCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVpnBean.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVpnBean.put("createTime", new TableInfo.Column("createTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVpnBean.put("mccFlag", new TableInfo.Column("mccFlag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVpnBean.put("mccList", new TableInfo.Column("mccList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVpnBean.put("iso2List", new TableInfo.Column("iso2List", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVpnBean.put("effectiveTime", new TableInfo.Column("effectiveTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVpnBean.put("expiryTime", new TableInfo.Column("expiryTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVpnBean.put("period", new TableInfo.Column("period", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVpnBean.put("periodUnit", new TableInfo.Column("periodUnit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVpnBean.put("goodsType", new TableInfo.Column("goodsType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVpnBean.put("categoryCode", new TableInfo.Column("categoryCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVpnBean.put("orderId", new TableInfo.Column("orderId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVpnBean.put("terminalType", new TableInfo.Column("terminalType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVpnBean.put("cancelFlag", new TableInfo.Column("cancelFlag", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVpnBean.put("activeDeadline", new TableInfo.Column("activeDeadline", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVpnBean.put("customerType", new TableInfo.Column("customerType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVpnBean.put("goodAttrs", new TableInfo.Column("goodAttrs", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVpnBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVpnBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVpnBean = new TableInfo("vpnBean", _columnsVpnBean, _foreignKeysVpnBean, _indicesVpnBean);
        final TableInfo _existingVpnBean = TableInfo.read(_db, "vpnBean");
        if (!_infoVpnBean.equals(_existingVpnBean)) {
          return new RoomOpenHelper.ValidationResult(false, "vpnBean(com.ixvonia.ui.common.data.vpn.UserVPNBean).\n"
                  + " Expected:\n" + _infoVpnBean + "\n"
                  + " Found:\n" + _existingVpnBean);
        }
        // Two columns, keyed by paramCode; the same check follows for the separate org table.
        final HashMap<String, TableInfo.Column> _columnsVpnQueryDevicePara = new HashMap<String, TableInfo.Column>(2);
        _columnsVpnQueryDevicePara.put("paramCode", new TableInfo.Column("paramCode", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVpnQueryDevicePara.put("paramValue", new TableInfo.Column("paramValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVpnQueryDevicePara = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVpnQueryDevicePara = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVpnQueryDevicePara = new TableInfo("vpnQueryDevicePara", _columnsVpnQueryDevicePara, _foreignKeysVpnQueryDevicePara, _indicesVpnQueryDevicePara);
        final TableInfo _existingVpnQueryDevicePara = TableInfo.read(_db, "vpnQueryDevicePara");
        if (!_infoVpnQueryDevicePara.equals(_existingVpnQueryDevicePara)) {
          return new RoomOpenHelper.ValidationResult(false, "vpnQueryDevicePara(com.ixvonia.ui.common.data.vpn.VPNQueryParaDeviceBean).\n"
                  + " Expected:\n" + _infoVpnQueryDevicePara + "\n"
                  + " Found:\n" + _existingVpnQueryDevicePara);
        }
        final HashMap<String, TableInfo.Column> _columnsVpnQueryOrgPara = new HashMap<String, TableInfo.Column>(2);
        _columnsVpnQueryOrgPara.put("paramCode", new TableInfo.Column("paramCode", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVpnQueryOrgPara.put("paramValue", new TableInfo.Column("paramValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVpnQueryOrgPara = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVpnQueryOrgPara = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVpnQueryOrgPara = new TableInfo("vpnQueryOrgPara", _columnsVpnQueryOrgPara, _foreignKeysVpnQueryOrgPara, _indicesVpnQueryOrgPara);
        final TableInfo _existingVpnQueryOrgPara = TableInfo.read(_db, "vpnQueryOrgPara");
        if (!_infoVpnQueryOrgPara.equals(_existingVpnQueryOrgPara)) {
          return new RoomOpenHelper.ValidationResult(false, "vpnQueryOrgPara(com.ixvonia.ui.common.data.vpn.VPNQueryParaOrgBean).\n"
                  + " Expected:\n" + _infoVpnQueryOrgPara + "\n"
                  + " Found:\n" + _existingVpnQueryOrgPara);
        }
        // appId is the only key column; lang is optional and has position 0.
        final HashMap<String, TableInfo.Column> _columnsNetworkControlAppBean = new HashMap<String, TableInfo.Column>(5);
        _columnsNetworkControlAppBean.put("appId", new TableInfo.Column("appId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetworkControlAppBean.put("tag", new TableInfo.Column("tag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetworkControlAppBean.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetworkControlAppBean.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetworkControlAppBean.put("lang", new TableInfo.Column("lang", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNetworkControlAppBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNetworkControlAppBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNetworkControlAppBean = new TableInfo("networkControlAppBean", _columnsNetworkControlAppBean, _foreignKeysNetworkControlAppBean, _indicesNetworkControlAppBean);
        final TableInfo _existingNetworkControlAppBean = TableInfo.read(_db, "networkControlAppBean");
        if (!_infoNetworkControlAppBean.equals(_existingNetworkControlAppBean)) {
          return new RoomOpenHelper.ValidationResult(false, "networkControlAppBean(com.ixvonia.ui.common.data.applist.NetworkControlAppBean).\n"
                  + " Expected:\n" + _infoNetworkControlAppBean + "\n"
                  + " Found:\n" + _existingNetworkControlAppBean);
        }
        // type is the only key; lang is optional and not part of identity.
        final HashMap<String, TableInfo.Column> _columnsNetworkControlTypeBean = new HashMap<String, TableInfo.Column>(2);
        _columnsNetworkControlTypeBean.put("type", new TableInfo.Column("type", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetworkControlTypeBean.put("lang", new TableInfo.Column("lang", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNetworkControlTypeBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNetworkControlTypeBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNetworkControlTypeBean = new TableInfo("networkControlTypeBean", _columnsNetworkControlTypeBean, _foreignKeysNetworkControlTypeBean, _indicesNetworkControlTypeBean);
        final TableInfo _existingNetworkControlTypeBean = TableInfo.read(_db, "networkControlTypeBean");
        if (!_infoNetworkControlTypeBean.equals(_existingNetworkControlTypeBean)) {
          return new RoomOpenHelper.ValidationResult(false, "networkControlTypeBean(com.ixvonia.ui.common.data.apptype.NetworkControlTypeBean).\n"
                  + " Expected:\n" + _infoNetworkControlTypeBean + "\n"
                  + " Found:\n" + _existingNetworkControlTypeBean);
        }
        // mid is nullable at position 1; lang is required.
        final HashMap<String, TableInfo.Column> _columnsOfferTag = new HashMap<String, TableInfo.Column>(5);
        _columnsOfferTag.put("mid", new TableInfo.Column("mid", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferTag.put("lang", new TableInfo.Column("lang", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferTag.put("tagKey", new TableInfo.Column("tagKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferTag.put("tagName", new TableInfo.Column("tagName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferTag.put("tagValueList", new TableInfo.Column("tagValueList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOfferTag = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOfferTag = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOfferTag = new TableInfo("offerTag", _columnsOfferTag, _foreignKeysOfferTag, _indicesOfferTag);
        final TableInfo _existingOfferTag = TableInfo.read(_db, "offerTag");
        if (!_infoOfferTag.equals(_existingOfferTag)) {
          return new RoomOpenHelper.ValidationResult(false, "offerTag(com.ixvonia.ui.common.data.offer_tag.OfferTagBean).\n"
                  + " Expected:\n" + _infoOfferTag + "\n"
                  + " Found:\n" + _existingOfferTag);
        }
        // id is nullable at position 1; all seven other columns are optional.
        final HashMap<String, TableInfo.Column> _columnsLastUser = new HashMap<String, TableInfo.Column>(8);
        _columnsLastUser.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLastUser.put("registerCountry", new TableInfo.Column("registerCountry", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLastUser.put("orgCode", new TableInfo.Column("orgCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLastUser.put("orgName", new TableInfo.Column("orgName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLastUser.put("orgId", new TableInfo.Column("orgId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLastUser.put("mvnoCode", new TableInfo.Column("mvnoCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLastUser.put("mvnoName", new TableInfo.Column("mvnoName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLastUser.put("mvnoId", new TableInfo.Column("mvnoId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLastUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLastUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLastUser = new TableInfo("lastUser", _columnsLastUser, _foreignKeysLastUser, _indicesLastUser);
        final TableInfo _existingLastUser = TableInfo.read(_db, "lastUser");
        if (!_infoLastUser.equals(_existingLastUser)) {
          return new RoomOpenHelper.ValidationResult(false, "lastUser(com.ixvonia.ui.common.data.user.LastUserBean).\n"
                  + " Expected:\n" + _infoLastUser + "\n"
                  + " Found:\n" + _existingLastUser);
        }
        // mid is the only key; imei and all coordinate and time columns are optional, so a row may
        // hold no position at all.
        final HashMap<String, TableInfo.Column> _columnsDeviceLocation = new HashMap<String, TableInfo.Column>(16);
        _columnsDeviceLocation.put("mid", new TableInfo.Column("mid", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceLocation.put("imei", new TableInfo.Column("imei", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceLocation.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceLocation.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceLocation.put("bd09Latitude", new TableInfo.Column("bd09Latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceLocation.put("bd09Longitude", new TableInfo.Column("bd09Longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceLocation.put("gcj02Latitude", new TableInfo.Column("gcj02Latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceLocation.put("gcj02Longitude", new TableInfo.Column("gcj02Longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceLocation.put("time", new TableInfo.Column("time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceLocation.put("remoteLatitude", new TableInfo.Column("remoteLatitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceLocation.put("remoteLongitude", new TableInfo.Column("remoteLongitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceLocation.put("remoteTime", new TableInfo.Column("remoteTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceLocation.put("addressName", new TableInfo.Column("addressName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceLocation.put("addressLanguage", new TableInfo.Column("addressLanguage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceLocation.put("signalType", new TableInfo.Column("signalType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceLocation.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDeviceLocation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDeviceLocation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDeviceLocation = new TableInfo("deviceLocation", _columnsDeviceLocation, _foreignKeysDeviceLocation, _indicesDeviceLocation);
        final TableInfo _existingDeviceLocation = TableInfo.read(_db, "deviceLocation");
        if (!_infoDeviceLocation.equals(_existingDeviceLocation)) {
          return new RoomOpenHelper.ValidationResult(false, "deviceLocation(com.ixvonia.ui.common.data.location.DeviceLocationBean).\n"
                  + " Expected:\n" + _infoDeviceLocation + "\n"
                  + " Found:\n" + _existingDeviceLocation);
        }
        // mid is the only key; every card field, including iccid, may be null.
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
        final TableInfo _infoSimCard = new TableInfo("simCard", _columnsSimCard, _foreignKeysSimCard, _indicesSimCard);
        final TableInfo _existingSimCard = TableInfo.read(_db, "simCard");
        if (!_infoSimCard.equals(_existingSimCard)) {
          return new RoomOpenHelper.ValidationResult(false, "simCard(com.ixvonia.ui.common.data.sim.SimCardBean).\n"
                  + " Expected:\n" + _infoSimCard + "\n"
                  + " Found:\n" + _existingSimCard);
        }
        // The column named key is the primary key at position 1. The backquotes needed in SQL are
        // not used in this lookup.
        final HashMap<String, TableInfo.Column> _columnsSection = new HashMap<String, TableInfo.Column>(2);
        _columnsSection.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSection.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSection = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSection = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSection = new TableInfo("section", _columnsSection, _foreignKeysSection, _indicesSection);
        final TableInfo _existingSection = TableInfo.read(_db, "section");
        if (!_infoSection.equals(_existingSection)) {
          return new RoomOpenHelper.ValidationResult(false, "section(com.ixvonia.ui.common.data.section.Section).\n"
                  + " Expected:\n" + _infoSection + "\n"
                  + " Found:\n" + _existingSection);
        }
        // mid is the only key; the other ten columns are optional.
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
        final TableInfo _infoSimPacket = new TableInfo("simPacket", _columnsSimPacket, _foreignKeysSimPacket, _indicesSimPacket);
        final TableInfo _existingSimPacket = TableInfo.read(_db, "simPacket");
        if (!_infoSimPacket.equals(_existingSimPacket)) {
          return new RoomOpenHelper.ValidationResult(false, "simPacket(com.ixvonia.ui.common.data.sim.SimPacketBean).\n"
                  + " Expected:\n" + _infoSimPacket + "\n"
                  + " Found:\n" + _existingSimPacket);
        }
        // All six non-key columns are checked as notNull, matching the NOT NULL on each in
        // createAllTables.
        final HashMap<String, TableInfo.Column> _columnsSimReport = new HashMap<String, TableInfo.Column>(7);
        _columnsSimReport.put("mid", new TableInfo.Column("mid", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSimReport.put("eid", new TableInfo.Column("eid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSimReport.put("operationSuccess", new TableInfo.Column("operationSuccess", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSimReport.put("operationType", new TableInfo.Column("operationType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSimReport.put("esimIccid", new TableInfo.Column("esimIccid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSimReport.put("relationId", new TableInfo.Column("relationId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSimReport.put("simErrorCode", new TableInfo.Column("simErrorCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSimReport = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSimReport = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSimReport = new TableInfo("simReport", _columnsSimReport, _foreignKeysSimReport, _indicesSimReport);
        final TableInfo _existingSimReport = TableInfo.read(_db, "simReport");
        if (!_infoSimReport.equals(_existingSimReport)) {
          return new RoomOpenHelper.ValidationResult(false, "simReport(com.ixvonia.ui.common.data.sim.SimReportBean).\n"
                  + " Expected:\n" + _infoSimReport + "\n"
                  + " Found:\n" + _existingSimReport);
        }
        // The key columns imei and scene are put last and carry positions 1 and 2. They are the
        // only required columns.
        final HashMap<String, TableInfo.Column> _columnsSceneDevice = new HashMap<String, TableInfo.Column>(12);
        _columnsSceneDevice.put("age", new TableInfo.Column("age", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSceneDevice.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSceneDevice.put("breed", new TableInfo.Column("breed", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSceneDevice.put("createTime", new TableInfo.Column("createTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSceneDevice.put("deviceId", new TableInfo.Column("deviceId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSceneDevice.put("petId", new TableInfo.Column("petId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSceneDevice.put("petName", new TableInfo.Column("petName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSceneDevice.put("sex", new TableInfo.Column("sex", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSceneDevice.put("userId", new TableInfo.Column("userId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSceneDevice.put("weight", new TableInfo.Column("weight", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSceneDevice.put("imei", new TableInfo.Column("imei", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSceneDevice.put("scene", new TableInfo.Column("scene", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSceneDevice = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSceneDevice = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSceneDevice = new TableInfo("scene_device", _columnsSceneDevice, _foreignKeysSceneDevice, _indicesSceneDevice);
        final TableInfo _existingSceneDevice = TableInfo.read(_db, "scene_device");
        if (!_infoSceneDevice.equals(_existingSceneDevice)) {
          return new RoomOpenHelper.ValidationResult(false, "scene_device(com.ixvonia.ui.common.data.scene.SceneDeviceBean).\n"
                  + " Expected:\n" + _infoSceneDevice + "\n"
                  + " Found:\n" + _existingSceneDevice);
        }
        // Reached only when all 39 tables match; a null message means nothing to report.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "994bfc35975099f968414409b6887ea9", "efc2d6d26d9ed50a21761fe4678b14e2");
    // A null config.name makes the SQLite helper use an in-memory database instead of a file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the builder configuration, so the engine behind the helper can be
    // swapped without touching this class.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Lists the tables whose changes are reported to observers of DAO queries. A table left out of
  // this list never triggers a refresh. Both maps are empty because the schema has no FTS shadow
  // tables and no views.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "personal","user","Login","UsingGoods","Goods","Banner","Sales","country","Global","GlobalRegion","ChooseGlobalRegion","RecommendGoods","ExclusiveGoods","RecommendLowPrice","order","payType","balance","message","redPoint","SearchHistory","device","EnterpriseConfig","language","mifi","CysPayParams","vipInfo","vpnBean","vpnQueryDevicePara","vpnQueryOrgPara","networkControlAppBean","networkControlTypeBean","offerTag","lastUser","deviceLocation","simCard","section","simPacket","simReport","scene_device");
  }

  // Deletes every row from all 39 tables but keeps the tables and room_master_table. It must not
  // be called on the main thread; assertNotMainThread throws there unless the builder allowed
  // main-thread queries.
  @Override
  public void clearAllTables() {
    // Checked before the writable database is opened, so a main-thread call fails before touching
    // the file.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // All deletes run in one transaction. If any DELETE throws, setTransactionSuccessful is never
    // reached, and endTransaction rolls back every table, not just the failing one.
    try {
      super.beginTransaction();
      // DELETE does not reset the sqlite_sequence counters of the AUTOINCREMENT tables. New rows
      // in Login, Banner, device and the other AUTOINCREMENT tables keep counting from their old
      // highest key.
      _db.execSQL("DELETE FROM `personal`");
      _db.execSQL("DELETE FROM `user`");
      _db.execSQL("DELETE FROM `Login`");
      _db.execSQL("DELETE FROM `UsingGoods`");
      _db.execSQL("DELETE FROM `Goods`");
      _db.execSQL("DELETE FROM `Banner`");
      _db.execSQL("DELETE FROM `Sales`");
      _db.execSQL("DELETE FROM `country`");
      _db.execSQL("DELETE FROM `Global`");
      _db.execSQL("DELETE FROM `GlobalRegion`");
      _db.execSQL("DELETE FROM `ChooseGlobalRegion`");
      _db.execSQL("DELETE FROM `RecommendGoods`");
      _db.execSQL("DELETE FROM `ExclusiveGoods`");
      _db.execSQL("DELETE FROM `RecommendLowPrice`");
      _db.execSQL("DELETE FROM `order`");
      _db.execSQL("DELETE FROM `payType`");
      _db.execSQL("DELETE FROM `balance`");
      _db.execSQL("DELETE FROM `message`");
      _db.execSQL("DELETE FROM `redPoint`");
      _db.execSQL("DELETE FROM `SearchHistory`");
      _db.execSQL("DELETE FROM `device`");
      _db.execSQL("DELETE FROM `EnterpriseConfig`");
      _db.execSQL("DELETE FROM `language`");
      _db.execSQL("DELETE FROM `mifi`");
      _db.execSQL("DELETE FROM `CysPayParams`");
      _db.execSQL("DELETE FROM `vipInfo`");
      _db.execSQL("DELETE FROM `vpnBean`");
      _db.execSQL("DELETE FROM `vpnQueryDevicePara`");
      _db.execSQL("DELETE FROM `vpnQueryOrgPara`");
      _db.execSQL("DELETE FROM `networkControlAppBean`");
      _db.execSQL("DELETE FROM `networkControlTypeBean`");
      _db.execSQL("DELETE FROM `offerTag`");
      _db.execSQL("DELETE FROM `lastUser`");
      _db.execSQL("DELETE FROM `deviceLocation`");
      _db.execSQL("DELETE FROM `simCard`");
      _db.execSQL("DELETE FROM `section`");
      _db.execSQL("DELETE FROM `simPacket`");
      _db.execSQL("DELETE FROM `simReport`");
      _db.execSQL("DELETE FROM `scene_device`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction sits in finally so the transaction is closed even when a delete throws. The
      // cleanup after it also runs on failure, and the exception still reaches the caller
      // afterwards.
      super.endTransaction();
      // A full WAL checkpoint writes the log back into the main file before VACUUM. The cursor is
      // closed at once because its result rows are not used.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. When the caller already holds an outer
      // transaction, the file is not compacted and the freed pages stay in it.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the type converter classes its implementation needs. Room uses this
  // map to check the converters supplied through the builder. Every one of the 39 DAOs must appear
  // here.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(PersonalDao.class, PersonalDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserDao.class, UserDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LastUserDao.class, LastUserDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LoginDao.class, LoginDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UsingGoodsDao.class, UsingGoodsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GoodsDao.class, GoodsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BannerDao.class, BannerDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CountryDao.class, CountryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SalesDao.class, SalesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GlobalDao.class, GlobalDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GlobalRegionDao.class, GlobalRegionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChooseGlobalRegionDao.class, ChooseGlobalRegionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LanguageDao.class, LanguageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RecommendGoodsDao.class, RecommendGoodsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ExclusiveGoodsDao.class, ExclusiveGoodsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RecommendLowPriceDao.class, RecommendLowPriceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OrderDao.class, OrderDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PayTypeDao.class, PayTypeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BalanceDao.class, BalanceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MessageDao.class, MessageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RedPointDao.class, RedPointDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SearchHistoryDao.class, SearchHistoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DeviceDao.class, DeviceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SimCardDao.class, SimCardDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SimPacketDao.class, SimPacketDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SimReportDao.class, SimReportDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DeviceLocationDao.class, DeviceLocationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EnterpriseConfigDao.class, EnterpriseConfigDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MifiInfoDao.class, MifiInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VipDao.class, VipDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CysPayDao.class, CysPayDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NetworkControlTypeDao.class, NetworkControlTypeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NetworkControlAppDao.class, NetworkControlAppDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserVPNBeanDao.class, UserVPNBeanDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VPNQueryParaDeviceDao.class, VPNQueryParaDeviceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VPNQueryParaOrgDao.class, VPNQueryParaOrgDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OfferTagDao.class, OfferTagDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SectionDao.class, SectionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SceneDeviceDao.class, SceneDeviceDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // No auto-migration specs are declared, so the set is always empty.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Returns no auto-migrations. Moving from an older schema version relies only on migrations or
  // fallback settings given to the builder.
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return new ArrayList<Migration>();
  }

  // Lazy getter: the first call builds the DAO under this object's lock, and later calls return
  // the same instance without locking. The null check is repeated inside the lock so that two
  // threads racing past the first check still create only one instance. The method name starts
  // with a capital letter and must stay that way to override UiDataBase.
  @Override
  public PersonalDao PersonalDao() {
    // Fast path: once set, the volatile field is read without taking the lock.
    if (_personalDao != null) {
      return _personalDao;
    } else {
      synchronized(this) {
        // Second check under the lock. Another thread may have built the DAO between the outer
        // check and acquiring the lock.
        if(_personalDao == null) {
          _personalDao = new PersonalDao_Impl(this);
        }
        return _personalDao;
      }
    }
  }

  // Same lazy, single-instance pattern as PersonalDao(). The DAO is bound to this database and
  // lives as long as it does.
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

  // Lazily builds one LastUserDao bound to this database; later calls reuse it without locking.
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

  // Lazily builds one LoginDao, with the same double-checked locking as the other getters.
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

  // One UsingGoodsDao per database, created on first use under the instance lock.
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

  // One GoodsDao per database, created on first use under the instance lock.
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

  // One BannerDao per database, created on first use under the instance lock.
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

  // One CountryDao per database, created on first use under the instance lock.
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

  // One SalesDao per database, created on first use under the instance lock.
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

  // One GlobalDao per database, created on first use under the instance lock.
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

  // One GlobalRegionDao per database, kept apart from the ChooseGlobalRegionDao below.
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

  // One ChooseGlobalRegionDao per database, created on first use under the instance lock.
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

  // One LanguageDao per database, created on first use under the instance lock.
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

  // One RecommendGoodsDao per database, created on first use under the instance lock.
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

  // One ExclusiveGoodsDao per database, created on first use under the instance lock.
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

  // One RecommendLowPriceDao per database, created on first use under the instance lock.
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

  // One OrderDao per database, created on first use under the instance lock.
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

  // One PayTypeDao per database, created on first use under the instance lock.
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

  // One BalanceDao per database, created on first use under the instance lock.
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

  // One MessageDao per database, created on first use under the instance lock.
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

  // One RedPointDao per database, created on first use under the instance lock.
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

  // One SearchHistoryDao per database, created on first use under the instance lock.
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

  // One DeviceDao per database, created on first use under the instance lock.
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

  // One SimCardDao per database, created on first use under the instance lock.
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

  // One SimPacketDao per database, created on first use under the instance lock.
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

  // One SimReportDao per database, created on first use under the instance lock.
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

  // One DeviceLocationDao per database, created on first use under the instance lock.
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

  // One EnterpriseConfigDao per database, created on first use under the instance lock.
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

  // One MifiInfoDao per database, created on first use under the instance lock.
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

  // One VipDao per database, created on first use under the instance lock.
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

  // One CysPayDao per database, created on first use under the instance lock.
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

  // One NetworkControlTypeDao per database, created on first use under the instance lock.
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

  // One NetworkControlAppDao per database, created on first use under the instance lock.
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

  // One UserVPNBeanDao per database, created on first use under the instance lock.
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

  // One VPNQueryParaDeviceDao per database. The method name keeps the lowercase v to match the
  // declaration in UiDataBase.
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

  // One VPNQueryParaOrgDao per database, with the same lowercase v in the name as the device
  // getter.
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

  // One OfferTagDao per database, created on first use under the instance lock.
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

  // One SectionDao per database, created on first use under the instance lock.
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

  // One SceneDeviceDao per database, created on first use under the instance lock.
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
}
