package com.ixvonia.ui.common.data.goods;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.ixvonia.sdk.client.bss.entity.response.AccumulatedFlow;
import com.ixvonia.sdk.client.bss.entity.response.Deduction;
import com.ixvonia.sdk.client.bss.entity.response.ExtendValVos;
import com.ixvonia.sdk.client.bss.entity.response.Attr;
import com.ixvonia.ui.common.data.AccumulatedFlowConverters;
import com.ixvonia.ui.common.data.AttrConverters;
import com.ixvonia.ui.common.data.DeductionConverters;
import com.ixvonia.ui.common.data.ExtendValVosConverters;
import com.ixvonia.ui.common.data.MapConverters;
import com.ixvonia.ui.common.data.StringArrayConverters;
import java.lang.Boolean;
import java.lang.Class;
import java.lang.Double;
import java.lang.Exception;
import java.lang.Integer;
import java.lang.Long;
import java.lang.Override;
import java.lang.String;
import java.lang.StringBuilder;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import javax.annotation.processing.Generated;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class GoodsDao_Impl implements GoodsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<GoodsBean> __insertionAdapterOfGoodsBean;

  private final StringArrayConverters __stringArrayConverters = new StringArrayConverters();

  private final ExtendValVosConverters __extendValVosConverters = new ExtendValVosConverters();

  private final AccumulatedFlowConverters __accumulatedFlowConverters = new AccumulatedFlowConverters();

  private final AttrConverters __attrConverters = new AttrConverters();

  private final DeductionConverters __deductionConverters = new DeductionConverters();

  private final MapConverters __mapConverters = new MapConverters();

  private final EntityDeletionOrUpdateAdapter<GoodsBean> __deletionAdapterOfGoodsBean;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public GoodsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGoodsBean = new EntityInsertionAdapter<GoodsBean>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `tb_goods` (`lang`,`orderId`,`mfgSetmealCodes`,`customerId`,`customerName`,`goodsId`,`goodsName`,`unavailableType`,`status`,`mccList`,`iso2List`,`mccFlag`,`createTime`,`effectiveTime`,`expiryTime`,`extendValVos`,`cancelFlag`,`price`,`activeDeadline`,`flowByte`,`surplusFlowbyte`,`accumulatedFlowList`,`period`,`periodUnit`,`topFlag`,`categoryCode`,`goodsType`,`attrMap`,`imei`,`payAgreeFlag`,`deductionInfo`,`cornerMark`,`actTags`,`vip`,`payIntegral`,`amountIntegral`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final GoodsBean entity) {
        if (entity.getLang() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getLang());
        }
        if (entity.getOrderId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getOrderId());
        }
        if (entity.getRelationId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getRelationId());
        }
        if (entity.getCustomerId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getCustomerId());
        }
        if (entity.getCustomerName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getCustomerName());
        }
        if (entity.getGoodsId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getGoodsId());
        }
        if (entity.getGoodsName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getGoodsName());
        }
        if (entity.getUnavailableType() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getUnavailableType());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getStatus());
        }
        final String _tmp = __stringArrayConverters.toString(entity.getMccList());
        if (_tmp == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp);
        }
        final String _tmp_1 = __stringArrayConverters.toString(entity.getIso2List());
        if (_tmp_1 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_1);
        }
        if (entity.getMccFlag() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getMccFlag());
        }
        statement.bindLong(13, entity.getCreateTime());
        if (entity.getEffectiveTime() == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, entity.getEffectiveTime());
        }
        if (entity.getExpiryTime() == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, entity.getExpiryTime());
        }
        final String _tmp_2 = __extendValVosConverters.extendValVosToString(entity.getExtendValVos());
        if (_tmp_2 == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, _tmp_2);
        }
        if (entity.getCancelFlag() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getCancelFlag());
        }
        if (entity.getPrice() == null) {
          statement.bindNull(18);
        } else {
          statement.bindDouble(18, entity.getPrice());
        }
        if (entity.getActiveDeadline() == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, entity.getActiveDeadline());
        }
        if (entity.getFlowByte() == null) {
          statement.bindNull(20);
        } else {
          statement.bindDouble(20, entity.getFlowByte());
        }
        if (entity.getSurplusFlowbyte() == null) {
          statement.bindNull(21);
        } else {
          statement.bindDouble(21, entity.getSurplusFlowbyte());
        }
        final String _tmp_3 = __accumulatedFlowConverters.accumulatedFlowToString(entity.getAccumulatedFlowList());
        if (_tmp_3 == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, _tmp_3);
        }
        if (entity.getPeriod() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getPeriod());
        }
        if (entity.getPeriodUnit() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getPeriodUnit());
        }
        if (entity.getTopFlag() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, entity.getTopFlag());
        }
        if (entity.getCategoryCode() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, entity.getCategoryCode());
        }
        if (entity.getGoodsType() == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, entity.getGoodsType());
        }
        final String _tmp_4 = __attrConverters.attrToString(entity.getAttrMap());
        if (_tmp_4 == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, _tmp_4);
        }
        if (entity.getImei() == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(29, entity.getImei());
        }
        if (entity.getPayAgreeFlag() == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, entity.getPayAgreeFlag());
        }
        final String _tmp_5 = __deductionConverters.deductionToString(entity.getDeductionInfo());
        if (_tmp_5 == null) {
          statement.bindNull(31);
        } else {
          statement.bindString(31, _tmp_5);
        }
        final String _tmp_6 = __mapConverters.mapToString(entity.getCornerMark());
        if (_tmp_6 == null) {
          statement.bindNull(32);
        } else {
          statement.bindString(32, _tmp_6);
        }
        final String _tmp_7 = __mapConverters.mapToString(entity.getActTags());
        if (_tmp_7 == null) {
          statement.bindNull(33);
        } else {
          statement.bindString(33, _tmp_7);
        }
        final Integer _tmp_8 = entity.getVip() == null ? null : (entity.getVip() ? 1 : 0);
        if (_tmp_8 == null) {
          statement.bindNull(34);
        } else {
          statement.bindLong(34, _tmp_8);
        }
        final Integer _tmp_9 = entity.getPayIntegral() == null ? null : (entity.getPayIntegral() ? 1 : 0);
        if (_tmp_9 == null) {
          statement.bindNull(35);
        } else {
          statement.bindLong(35, _tmp_9);
        }
        if (entity.getAmountIntegral() == null) {
          statement.bindNull(36);
        } else {
          statement.bindDouble(36, entity.getAmountIntegral());
        }
      }
    };
    this.__deletionAdapterOfGoodsBean = new EntityDeletionOrUpdateAdapter<GoodsBean>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `tb_goods` WHERE `mfgSetmealCodes` = ? AND `lang` = ? AND `imei` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final GoodsBean entity) {
        if (entity.getRelationId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getRelationId());
        }
        if (entity.getLang() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getLang());
        }
        if (entity.getImei() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getImei());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from tb_goods";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<GoodsBean> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGoodsBean.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<GoodsBean> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfGoodsBean.handleMultiple(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public LiveData<List<GoodsBean>> queryAllLiveData() {
    final String _sql = "select * from tb_goods";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"tb_goods"}, false, new Callable<List<GoodsBean>>() {
      @Override
      @Nullable
      public List<GoodsBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
          final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
          final int _cursorIndexOfRelationId = CursorUtil.getColumnIndexOrThrow(_cursor, "mfgSetmealCodes");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
          final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customerName");
          final int _cursorIndexOfGoodsId = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsId");
          final int _cursorIndexOfGoodsName = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsName");
          final int _cursorIndexOfUnavailableType = CursorUtil.getColumnIndexOrThrow(_cursor, "unavailableType");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfMccList = CursorUtil.getColumnIndexOrThrow(_cursor, "mccList");
          final int _cursorIndexOfIso2List = CursorUtil.getColumnIndexOrThrow(_cursor, "iso2List");
          final int _cursorIndexOfMccFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "mccFlag");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfEffectiveTime = CursorUtil.getColumnIndexOrThrow(_cursor, "effectiveTime");
          final int _cursorIndexOfExpiryTime = CursorUtil.getColumnIndexOrThrow(_cursor, "expiryTime");
          final int _cursorIndexOfExtendValVos = CursorUtil.getColumnIndexOrThrow(_cursor, "extendValVos");
          final int _cursorIndexOfCancelFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "cancelFlag");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfActiveDeadline = CursorUtil.getColumnIndexOrThrow(_cursor, "activeDeadline");
          final int _cursorIndexOfFlowByte = CursorUtil.getColumnIndexOrThrow(_cursor, "flowByte");
          final int _cursorIndexOfSurplusFlowbyte = CursorUtil.getColumnIndexOrThrow(_cursor, "surplusFlowbyte");
          final int _cursorIndexOfAccumulatedFlowList = CursorUtil.getColumnIndexOrThrow(_cursor, "accumulatedFlowList");
          final int _cursorIndexOfPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "period");
          final int _cursorIndexOfPeriodUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "periodUnit");
          final int _cursorIndexOfTopFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "topFlag");
          final int _cursorIndexOfCategoryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryCode");
          final int _cursorIndexOfGoodsType = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsType");
          final int _cursorIndexOfAttrMap = CursorUtil.getColumnIndexOrThrow(_cursor, "attrMap");
          final int _cursorIndexOfImei = CursorUtil.getColumnIndexOrThrow(_cursor, "imei");
          final int _cursorIndexOfPayAgreeFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "payAgreeFlag");
          final int _cursorIndexOfDeductionInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "deductionInfo");
          final int _cursorIndexOfCornerMark = CursorUtil.getColumnIndexOrThrow(_cursor, "cornerMark");
          final int _cursorIndexOfActTags = CursorUtil.getColumnIndexOrThrow(_cursor, "actTags");
          final int _cursorIndexOfVip = CursorUtil.getColumnIndexOrThrow(_cursor, "vip");
          final int _cursorIndexOfPayIntegral = CursorUtil.getColumnIndexOrThrow(_cursor, "payIntegral");
          final int _cursorIndexOfAmountIntegral = CursorUtil.getColumnIndexOrThrow(_cursor, "amountIntegral");
          final List<GoodsBean> _result = new ArrayList<GoodsBean>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final GoodsBean _item;
            final String _tmpLang;
            if (_cursor.isNull(_cursorIndexOfLang)) {
              _tmpLang = null;
            } else {
              _tmpLang = _cursor.getString(_cursorIndexOfLang);
            }
            final String _tmpOrderId;
            if (_cursor.isNull(_cursorIndexOfOrderId)) {
              _tmpOrderId = null;
            } else {
              _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
            }
            final String _tmpRelationId;
            if (_cursor.isNull(_cursorIndexOfRelationId)) {
              _tmpRelationId = null;
            } else {
              _tmpRelationId = _cursor.getString(_cursorIndexOfRelationId);
            }
            final String _tmpCustomerId;
            if (_cursor.isNull(_cursorIndexOfCustomerId)) {
              _tmpCustomerId = null;
            } else {
              _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
            }
            final String _tmpCustomerName;
            if (_cursor.isNull(_cursorIndexOfCustomerName)) {
              _tmpCustomerName = null;
            } else {
              _tmpCustomerName = _cursor.getString(_cursorIndexOfCustomerName);
            }
            final String _tmpGoodsId;
            if (_cursor.isNull(_cursorIndexOfGoodsId)) {
              _tmpGoodsId = null;
            } else {
              _tmpGoodsId = _cursor.getString(_cursorIndexOfGoodsId);
            }
            final String _tmpGoodsName;
            if (_cursor.isNull(_cursorIndexOfGoodsName)) {
              _tmpGoodsName = null;
            } else {
              _tmpGoodsName = _cursor.getString(_cursorIndexOfGoodsName);
            }
            final String _tmpUnavailableType;
            if (_cursor.isNull(_cursorIndexOfUnavailableType)) {
              _tmpUnavailableType = null;
            } else {
              _tmpUnavailableType = _cursor.getString(_cursorIndexOfUnavailableType);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final List<String> _tmpMccList;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfMccList)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfMccList);
            }
            _tmpMccList = __stringArrayConverters.toList(_tmp);
            final List<String> _tmpIso2List;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIso2List)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfIso2List);
            }
            _tmpIso2List = __stringArrayConverters.toList(_tmp_1);
            final String _tmpMccFlag;
            if (_cursor.isNull(_cursorIndexOfMccFlag)) {
              _tmpMccFlag = null;
            } else {
              _tmpMccFlag = _cursor.getString(_cursorIndexOfMccFlag);
            }
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            final Long _tmpEffectiveTime;
            if (_cursor.isNull(_cursorIndexOfEffectiveTime)) {
              _tmpEffectiveTime = null;
            } else {
              _tmpEffectiveTime = _cursor.getLong(_cursorIndexOfEffectiveTime);
            }
            final Long _tmpExpiryTime;
            if (_cursor.isNull(_cursorIndexOfExpiryTime)) {
              _tmpExpiryTime = null;
            } else {
              _tmpExpiryTime = _cursor.getLong(_cursorIndexOfExpiryTime);
            }
            final List<ExtendValVos> _tmpExtendValVos;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfExtendValVos)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfExtendValVos);
            }
            _tmpExtendValVos = __extendValVosConverters.stringToExtendValVos(_tmp_2);
            final String _tmpCancelFlag;
            if (_cursor.isNull(_cursorIndexOfCancelFlag)) {
              _tmpCancelFlag = null;
            } else {
              _tmpCancelFlag = _cursor.getString(_cursorIndexOfCancelFlag);
            }
            final Double _tmpPrice;
            if (_cursor.isNull(_cursorIndexOfPrice)) {
              _tmpPrice = null;
            } else {
              _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
            }
            final Integer _tmpActiveDeadline;
            if (_cursor.isNull(_cursorIndexOfActiveDeadline)) {
              _tmpActiveDeadline = null;
            } else {
              _tmpActiveDeadline = _cursor.getInt(_cursorIndexOfActiveDeadline);
            }
            final Double _tmpFlowByte;
            if (_cursor.isNull(_cursorIndexOfFlowByte)) {
              _tmpFlowByte = null;
            } else {
              _tmpFlowByte = _cursor.getDouble(_cursorIndexOfFlowByte);
            }
            final Double _tmpSurplusFlowbyte;
            if (_cursor.isNull(_cursorIndexOfSurplusFlowbyte)) {
              _tmpSurplusFlowbyte = null;
            } else {
              _tmpSurplusFlowbyte = _cursor.getDouble(_cursorIndexOfSurplusFlowbyte);
            }
            final List<AccumulatedFlow> _tmpAccumulatedFlowList;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfAccumulatedFlowList)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfAccumulatedFlowList);
            }
            _tmpAccumulatedFlowList = __accumulatedFlowConverters.stringToAccumulatedFlow(_tmp_3);
            final String _tmpPeriod;
            if (_cursor.isNull(_cursorIndexOfPeriod)) {
              _tmpPeriod = null;
            } else {
              _tmpPeriod = _cursor.getString(_cursorIndexOfPeriod);
            }
            final String _tmpPeriodUnit;
            if (_cursor.isNull(_cursorIndexOfPeriodUnit)) {
              _tmpPeriodUnit = null;
            } else {
              _tmpPeriodUnit = _cursor.getString(_cursorIndexOfPeriodUnit);
            }
            final String _tmpTopFlag;
            if (_cursor.isNull(_cursorIndexOfTopFlag)) {
              _tmpTopFlag = null;
            } else {
              _tmpTopFlag = _cursor.getString(_cursorIndexOfTopFlag);
            }
            final String _tmpCategoryCode;
            if (_cursor.isNull(_cursorIndexOfCategoryCode)) {
              _tmpCategoryCode = null;
            } else {
              _tmpCategoryCode = _cursor.getString(_cursorIndexOfCategoryCode);
            }
            final String _tmpGoodsType;
            if (_cursor.isNull(_cursorIndexOfGoodsType)) {
              _tmpGoodsType = null;
            } else {
              _tmpGoodsType = _cursor.getString(_cursorIndexOfGoodsType);
            }
            final Attr _tmpAttrMap;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfAttrMap)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfAttrMap);
            }
            _tmpAttrMap = __attrConverters.stringToAttr(_tmp_4);
            final String _tmpImei;
            if (_cursor.isNull(_cursorIndexOfImei)) {
              _tmpImei = null;
            } else {
              _tmpImei = _cursor.getString(_cursorIndexOfImei);
            }
            final String _tmpPayAgreeFlag;
            if (_cursor.isNull(_cursorIndexOfPayAgreeFlag)) {
              _tmpPayAgreeFlag = null;
            } else {
              _tmpPayAgreeFlag = _cursor.getString(_cursorIndexOfPayAgreeFlag);
            }
            final Deduction _tmpDeductionInfo;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfDeductionInfo)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfDeductionInfo);
            }
            _tmpDeductionInfo = __deductionConverters.stringToDeduction(_tmp_5);
            final Map<String, String> _tmpCornerMark;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfCornerMark)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfCornerMark);
            }
            _tmpCornerMark = __mapConverters.toMap(_tmp_6);
            final Map<String, String> _tmpActTags;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfActTags)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfActTags);
            }
            _tmpActTags = __mapConverters.toMap(_tmp_7);
            final Boolean _tmpVip;
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfVip)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfVip);
            }
            _tmpVip = _tmp_8 == null ? null : _tmp_8 != 0;
            final Boolean _tmpPayIntegral;
            final Integer _tmp_9;
            if (_cursor.isNull(_cursorIndexOfPayIntegral)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getInt(_cursorIndexOfPayIntegral);
            }
            _tmpPayIntegral = _tmp_9 == null ? null : _tmp_9 != 0;
            final Double _tmpAmountIntegral;
            if (_cursor.isNull(_cursorIndexOfAmountIntegral)) {
              _tmpAmountIntegral = null;
            } else {
              _tmpAmountIntegral = _cursor.getDouble(_cursorIndexOfAmountIntegral);
            }
            _item = new GoodsBean(_tmpLang,_tmpOrderId,_tmpRelationId,_tmpCustomerId,_tmpCustomerName,_tmpGoodsId,_tmpGoodsName,_tmpUnavailableType,_tmpStatus,_tmpMccList,_tmpIso2List,_tmpMccFlag,_tmpCreateTime,_tmpEffectiveTime,_tmpExpiryTime,_tmpExtendValVos,_tmpCancelFlag,_tmpPrice,_tmpActiveDeadline,_tmpFlowByte,_tmpSurplusFlowbyte,_tmpAccumulatedFlowList,_tmpPeriod,_tmpPeriodUnit,_tmpTopFlag,_tmpCategoryCode,_tmpGoodsType,_tmpAttrMap,_tmpImei,_tmpPayAgreeFlag,_tmpDeductionInfo,_tmpCornerMark,_tmpActTags,_tmpVip,_tmpPayIntegral,_tmpAmountIntegral);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<GoodsBean>> queryAllLiveData(final String lang, final String imei) {
    final String _sql = "select * from tb_goods where lang = ? and imei = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (lang == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lang);
    }
    _argIndex = 2;
    if (imei == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, imei);
    }
    return __db.getInvalidationTracker().createLiveData(new String[] {"tb_goods"}, false, new Callable<List<GoodsBean>>() {
      @Override
      @Nullable
      public List<GoodsBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
          final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
          final int _cursorIndexOfRelationId = CursorUtil.getColumnIndexOrThrow(_cursor, "mfgSetmealCodes");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
          final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customerName");
          final int _cursorIndexOfGoodsId = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsId");
          final int _cursorIndexOfGoodsName = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsName");
          final int _cursorIndexOfUnavailableType = CursorUtil.getColumnIndexOrThrow(_cursor, "unavailableType");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfMccList = CursorUtil.getColumnIndexOrThrow(_cursor, "mccList");
          final int _cursorIndexOfIso2List = CursorUtil.getColumnIndexOrThrow(_cursor, "iso2List");
          final int _cursorIndexOfMccFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "mccFlag");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfEffectiveTime = CursorUtil.getColumnIndexOrThrow(_cursor, "effectiveTime");
          final int _cursorIndexOfExpiryTime = CursorUtil.getColumnIndexOrThrow(_cursor, "expiryTime");
          final int _cursorIndexOfExtendValVos = CursorUtil.getColumnIndexOrThrow(_cursor, "extendValVos");
          final int _cursorIndexOfCancelFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "cancelFlag");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfActiveDeadline = CursorUtil.getColumnIndexOrThrow(_cursor, "activeDeadline");
          final int _cursorIndexOfFlowByte = CursorUtil.getColumnIndexOrThrow(_cursor, "flowByte");
          final int _cursorIndexOfSurplusFlowbyte = CursorUtil.getColumnIndexOrThrow(_cursor, "surplusFlowbyte");
          final int _cursorIndexOfAccumulatedFlowList = CursorUtil.getColumnIndexOrThrow(_cursor, "accumulatedFlowList");
          final int _cursorIndexOfPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "period");
          final int _cursorIndexOfPeriodUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "periodUnit");
          final int _cursorIndexOfTopFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "topFlag");
          final int _cursorIndexOfCategoryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryCode");
          final int _cursorIndexOfGoodsType = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsType");
          final int _cursorIndexOfAttrMap = CursorUtil.getColumnIndexOrThrow(_cursor, "attrMap");
          final int _cursorIndexOfImei = CursorUtil.getColumnIndexOrThrow(_cursor, "imei");
          final int _cursorIndexOfPayAgreeFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "payAgreeFlag");
          final int _cursorIndexOfDeductionInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "deductionInfo");
          final int _cursorIndexOfCornerMark = CursorUtil.getColumnIndexOrThrow(_cursor, "cornerMark");
          final int _cursorIndexOfActTags = CursorUtil.getColumnIndexOrThrow(_cursor, "actTags");
          final int _cursorIndexOfVip = CursorUtil.getColumnIndexOrThrow(_cursor, "vip");
          final int _cursorIndexOfPayIntegral = CursorUtil.getColumnIndexOrThrow(_cursor, "payIntegral");
          final int _cursorIndexOfAmountIntegral = CursorUtil.getColumnIndexOrThrow(_cursor, "amountIntegral");
          final List<GoodsBean> _result = new ArrayList<GoodsBean>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final GoodsBean _item;
            final String _tmpLang;
            if (_cursor.isNull(_cursorIndexOfLang)) {
              _tmpLang = null;
            } else {
              _tmpLang = _cursor.getString(_cursorIndexOfLang);
            }
            final String _tmpOrderId;
            if (_cursor.isNull(_cursorIndexOfOrderId)) {
              _tmpOrderId = null;
            } else {
              _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
            }
            final String _tmpRelationId;
            if (_cursor.isNull(_cursorIndexOfRelationId)) {
              _tmpRelationId = null;
            } else {
              _tmpRelationId = _cursor.getString(_cursorIndexOfRelationId);
            }
            final String _tmpCustomerId;
            if (_cursor.isNull(_cursorIndexOfCustomerId)) {
              _tmpCustomerId = null;
            } else {
              _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
            }
            final String _tmpCustomerName;
            if (_cursor.isNull(_cursorIndexOfCustomerName)) {
              _tmpCustomerName = null;
            } else {
              _tmpCustomerName = _cursor.getString(_cursorIndexOfCustomerName);
            }
            final String _tmpGoodsId;
            if (_cursor.isNull(_cursorIndexOfGoodsId)) {
              _tmpGoodsId = null;
            } else {
              _tmpGoodsId = _cursor.getString(_cursorIndexOfGoodsId);
            }
            final String _tmpGoodsName;
            if (_cursor.isNull(_cursorIndexOfGoodsName)) {
              _tmpGoodsName = null;
            } else {
              _tmpGoodsName = _cursor.getString(_cursorIndexOfGoodsName);
            }
            final String _tmpUnavailableType;
            if (_cursor.isNull(_cursorIndexOfUnavailableType)) {
              _tmpUnavailableType = null;
            } else {
              _tmpUnavailableType = _cursor.getString(_cursorIndexOfUnavailableType);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final List<String> _tmpMccList;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfMccList)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfMccList);
            }
            _tmpMccList = __stringArrayConverters.toList(_tmp);
            final List<String> _tmpIso2List;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIso2List)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfIso2List);
            }
            _tmpIso2List = __stringArrayConverters.toList(_tmp_1);
            final String _tmpMccFlag;
            if (_cursor.isNull(_cursorIndexOfMccFlag)) {
              _tmpMccFlag = null;
            } else {
              _tmpMccFlag = _cursor.getString(_cursorIndexOfMccFlag);
            }
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            final Long _tmpEffectiveTime;
            if (_cursor.isNull(_cursorIndexOfEffectiveTime)) {
              _tmpEffectiveTime = null;
            } else {
              _tmpEffectiveTime = _cursor.getLong(_cursorIndexOfEffectiveTime);
            }
            final Long _tmpExpiryTime;
            if (_cursor.isNull(_cursorIndexOfExpiryTime)) {
              _tmpExpiryTime = null;
            } else {
              _tmpExpiryTime = _cursor.getLong(_cursorIndexOfExpiryTime);
            }
            final List<ExtendValVos> _tmpExtendValVos;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfExtendValVos)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfExtendValVos);
            }
            _tmpExtendValVos = __extendValVosConverters.stringToExtendValVos(_tmp_2);
            final String _tmpCancelFlag;
            if (_cursor.isNull(_cursorIndexOfCancelFlag)) {
              _tmpCancelFlag = null;
            } else {
              _tmpCancelFlag = _cursor.getString(_cursorIndexOfCancelFlag);
            }
            final Double _tmpPrice;
            if (_cursor.isNull(_cursorIndexOfPrice)) {
              _tmpPrice = null;
            } else {
              _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
            }
            final Integer _tmpActiveDeadline;
            if (_cursor.isNull(_cursorIndexOfActiveDeadline)) {
              _tmpActiveDeadline = null;
            } else {
              _tmpActiveDeadline = _cursor.getInt(_cursorIndexOfActiveDeadline);
            }
            final Double _tmpFlowByte;
            if (_cursor.isNull(_cursorIndexOfFlowByte)) {
              _tmpFlowByte = null;
            } else {
              _tmpFlowByte = _cursor.getDouble(_cursorIndexOfFlowByte);
            }
            final Double _tmpSurplusFlowbyte;
            if (_cursor.isNull(_cursorIndexOfSurplusFlowbyte)) {
              _tmpSurplusFlowbyte = null;
            } else {
              _tmpSurplusFlowbyte = _cursor.getDouble(_cursorIndexOfSurplusFlowbyte);
            }
            final List<AccumulatedFlow> _tmpAccumulatedFlowList;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfAccumulatedFlowList)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfAccumulatedFlowList);
            }
            _tmpAccumulatedFlowList = __accumulatedFlowConverters.stringToAccumulatedFlow(_tmp_3);
            final String _tmpPeriod;
            if (_cursor.isNull(_cursorIndexOfPeriod)) {
              _tmpPeriod = null;
            } else {
              _tmpPeriod = _cursor.getString(_cursorIndexOfPeriod);
            }
            final String _tmpPeriodUnit;
            if (_cursor.isNull(_cursorIndexOfPeriodUnit)) {
              _tmpPeriodUnit = null;
            } else {
              _tmpPeriodUnit = _cursor.getString(_cursorIndexOfPeriodUnit);
            }
            final String _tmpTopFlag;
            if (_cursor.isNull(_cursorIndexOfTopFlag)) {
              _tmpTopFlag = null;
            } else {
              _tmpTopFlag = _cursor.getString(_cursorIndexOfTopFlag);
            }
            final String _tmpCategoryCode;
            if (_cursor.isNull(_cursorIndexOfCategoryCode)) {
              _tmpCategoryCode = null;
            } else {
              _tmpCategoryCode = _cursor.getString(_cursorIndexOfCategoryCode);
            }
            final String _tmpGoodsType;
            if (_cursor.isNull(_cursorIndexOfGoodsType)) {
              _tmpGoodsType = null;
            } else {
              _tmpGoodsType = _cursor.getString(_cursorIndexOfGoodsType);
            }
            final Attr _tmpAttrMap;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfAttrMap)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfAttrMap);
            }
            _tmpAttrMap = __attrConverters.stringToAttr(_tmp_4);
            final String _tmpImei;
            if (_cursor.isNull(_cursorIndexOfImei)) {
              _tmpImei = null;
            } else {
              _tmpImei = _cursor.getString(_cursorIndexOfImei);
            }
            final String _tmpPayAgreeFlag;
            if (_cursor.isNull(_cursorIndexOfPayAgreeFlag)) {
              _tmpPayAgreeFlag = null;
            } else {
              _tmpPayAgreeFlag = _cursor.getString(_cursorIndexOfPayAgreeFlag);
            }
            final Deduction _tmpDeductionInfo;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfDeductionInfo)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfDeductionInfo);
            }
            _tmpDeductionInfo = __deductionConverters.stringToDeduction(_tmp_5);
            final Map<String, String> _tmpCornerMark;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfCornerMark)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfCornerMark);
            }
            _tmpCornerMark = __mapConverters.toMap(_tmp_6);
            final Map<String, String> _tmpActTags;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfActTags)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfActTags);
            }
            _tmpActTags = __mapConverters.toMap(_tmp_7);
            final Boolean _tmpVip;
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfVip)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfVip);
            }
            _tmpVip = _tmp_8 == null ? null : _tmp_8 != 0;
            final Boolean _tmpPayIntegral;
            final Integer _tmp_9;
            if (_cursor.isNull(_cursorIndexOfPayIntegral)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getInt(_cursorIndexOfPayIntegral);
            }
            _tmpPayIntegral = _tmp_9 == null ? null : _tmp_9 != 0;
            final Double _tmpAmountIntegral;
            if (_cursor.isNull(_cursorIndexOfAmountIntegral)) {
              _tmpAmountIntegral = null;
            } else {
              _tmpAmountIntegral = _cursor.getDouble(_cursorIndexOfAmountIntegral);
            }
            _item = new GoodsBean(_tmpLang,_tmpOrderId,_tmpRelationId,_tmpCustomerId,_tmpCustomerName,_tmpGoodsId,_tmpGoodsName,_tmpUnavailableType,_tmpStatus,_tmpMccList,_tmpIso2List,_tmpMccFlag,_tmpCreateTime,_tmpEffectiveTime,_tmpExpiryTime,_tmpExtendValVos,_tmpCancelFlag,_tmpPrice,_tmpActiveDeadline,_tmpFlowByte,_tmpSurplusFlowbyte,_tmpAccumulatedFlowList,_tmpPeriod,_tmpPeriodUnit,_tmpTopFlag,_tmpCategoryCode,_tmpGoodsType,_tmpAttrMap,_tmpImei,_tmpPayAgreeFlag,_tmpDeductionInfo,_tmpCornerMark,_tmpActTags,_tmpVip,_tmpPayIntegral,_tmpAmountIntegral);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<GoodsBean> queryAll() {
    final String _sql = "select * from tb_goods";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
      final int _cursorIndexOfRelationId = CursorUtil.getColumnIndexOrThrow(_cursor, "mfgSetmealCodes");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
      final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customerName");
      final int _cursorIndexOfGoodsId = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsId");
      final int _cursorIndexOfGoodsName = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsName");
      final int _cursorIndexOfUnavailableType = CursorUtil.getColumnIndexOrThrow(_cursor, "unavailableType");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfMccList = CursorUtil.getColumnIndexOrThrow(_cursor, "mccList");
      final int _cursorIndexOfIso2List = CursorUtil.getColumnIndexOrThrow(_cursor, "iso2List");
      final int _cursorIndexOfMccFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "mccFlag");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfEffectiveTime = CursorUtil.getColumnIndexOrThrow(_cursor, "effectiveTime");
      final int _cursorIndexOfExpiryTime = CursorUtil.getColumnIndexOrThrow(_cursor, "expiryTime");
      final int _cursorIndexOfExtendValVos = CursorUtil.getColumnIndexOrThrow(_cursor, "extendValVos");
      final int _cursorIndexOfCancelFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "cancelFlag");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfActiveDeadline = CursorUtil.getColumnIndexOrThrow(_cursor, "activeDeadline");
      final int _cursorIndexOfFlowByte = CursorUtil.getColumnIndexOrThrow(_cursor, "flowByte");
      final int _cursorIndexOfSurplusFlowbyte = CursorUtil.getColumnIndexOrThrow(_cursor, "surplusFlowbyte");
      final int _cursorIndexOfAccumulatedFlowList = CursorUtil.getColumnIndexOrThrow(_cursor, "accumulatedFlowList");
      final int _cursorIndexOfPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "period");
      final int _cursorIndexOfPeriodUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "periodUnit");
      final int _cursorIndexOfTopFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "topFlag");
      final int _cursorIndexOfCategoryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryCode");
      final int _cursorIndexOfGoodsType = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsType");
      final int _cursorIndexOfAttrMap = CursorUtil.getColumnIndexOrThrow(_cursor, "attrMap");
      final int _cursorIndexOfImei = CursorUtil.getColumnIndexOrThrow(_cursor, "imei");
      final int _cursorIndexOfPayAgreeFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "payAgreeFlag");
      final int _cursorIndexOfDeductionInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "deductionInfo");
      final int _cursorIndexOfCornerMark = CursorUtil.getColumnIndexOrThrow(_cursor, "cornerMark");
      final int _cursorIndexOfActTags = CursorUtil.getColumnIndexOrThrow(_cursor, "actTags");
      final int _cursorIndexOfVip = CursorUtil.getColumnIndexOrThrow(_cursor, "vip");
      final int _cursorIndexOfPayIntegral = CursorUtil.getColumnIndexOrThrow(_cursor, "payIntegral");
      final int _cursorIndexOfAmountIntegral = CursorUtil.getColumnIndexOrThrow(_cursor, "amountIntegral");
      final List<GoodsBean> _result = new ArrayList<GoodsBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final GoodsBean _item;
        final String _tmpLang;
        if (_cursor.isNull(_cursorIndexOfLang)) {
          _tmpLang = null;
        } else {
          _tmpLang = _cursor.getString(_cursorIndexOfLang);
        }
        final String _tmpOrderId;
        if (_cursor.isNull(_cursorIndexOfOrderId)) {
          _tmpOrderId = null;
        } else {
          _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
        }
        final String _tmpRelationId;
        if (_cursor.isNull(_cursorIndexOfRelationId)) {
          _tmpRelationId = null;
        } else {
          _tmpRelationId = _cursor.getString(_cursorIndexOfRelationId);
        }
        final String _tmpCustomerId;
        if (_cursor.isNull(_cursorIndexOfCustomerId)) {
          _tmpCustomerId = null;
        } else {
          _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
        }
        final String _tmpCustomerName;
        if (_cursor.isNull(_cursorIndexOfCustomerName)) {
          _tmpCustomerName = null;
        } else {
          _tmpCustomerName = _cursor.getString(_cursorIndexOfCustomerName);
        }
        final String _tmpGoodsId;
        if (_cursor.isNull(_cursorIndexOfGoodsId)) {
          _tmpGoodsId = null;
        } else {
          _tmpGoodsId = _cursor.getString(_cursorIndexOfGoodsId);
        }
        final String _tmpGoodsName;
        if (_cursor.isNull(_cursorIndexOfGoodsName)) {
          _tmpGoodsName = null;
        } else {
          _tmpGoodsName = _cursor.getString(_cursorIndexOfGoodsName);
        }
        final String _tmpUnavailableType;
        if (_cursor.isNull(_cursorIndexOfUnavailableType)) {
          _tmpUnavailableType = null;
        } else {
          _tmpUnavailableType = _cursor.getString(_cursorIndexOfUnavailableType);
        }
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final List<String> _tmpMccList;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfMccList)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfMccList);
        }
        _tmpMccList = __stringArrayConverters.toList(_tmp);
        final List<String> _tmpIso2List;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIso2List)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfIso2List);
        }
        _tmpIso2List = __stringArrayConverters.toList(_tmp_1);
        final String _tmpMccFlag;
        if (_cursor.isNull(_cursorIndexOfMccFlag)) {
          _tmpMccFlag = null;
        } else {
          _tmpMccFlag = _cursor.getString(_cursorIndexOfMccFlag);
        }
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        final Long _tmpEffectiveTime;
        if (_cursor.isNull(_cursorIndexOfEffectiveTime)) {
          _tmpEffectiveTime = null;
        } else {
          _tmpEffectiveTime = _cursor.getLong(_cursorIndexOfEffectiveTime);
        }
        final Long _tmpExpiryTime;
        if (_cursor.isNull(_cursorIndexOfExpiryTime)) {
          _tmpExpiryTime = null;
        } else {
          _tmpExpiryTime = _cursor.getLong(_cursorIndexOfExpiryTime);
        }
        final List<ExtendValVos> _tmpExtendValVos;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfExtendValVos)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfExtendValVos);
        }
        _tmpExtendValVos = __extendValVosConverters.stringToExtendValVos(_tmp_2);
        final String _tmpCancelFlag;
        if (_cursor.isNull(_cursorIndexOfCancelFlag)) {
          _tmpCancelFlag = null;
        } else {
          _tmpCancelFlag = _cursor.getString(_cursorIndexOfCancelFlag);
        }
        final Double _tmpPrice;
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmpPrice = null;
        } else {
          _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
        }
        final Integer _tmpActiveDeadline;
        if (_cursor.isNull(_cursorIndexOfActiveDeadline)) {
          _tmpActiveDeadline = null;
        } else {
          _tmpActiveDeadline = _cursor.getInt(_cursorIndexOfActiveDeadline);
        }
        final Double _tmpFlowByte;
        if (_cursor.isNull(_cursorIndexOfFlowByte)) {
          _tmpFlowByte = null;
        } else {
          _tmpFlowByte = _cursor.getDouble(_cursorIndexOfFlowByte);
        }
        final Double _tmpSurplusFlowbyte;
        if (_cursor.isNull(_cursorIndexOfSurplusFlowbyte)) {
          _tmpSurplusFlowbyte = null;
        } else {
          _tmpSurplusFlowbyte = _cursor.getDouble(_cursorIndexOfSurplusFlowbyte);
        }
        final List<AccumulatedFlow> _tmpAccumulatedFlowList;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfAccumulatedFlowList)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfAccumulatedFlowList);
        }
        _tmpAccumulatedFlowList = __accumulatedFlowConverters.stringToAccumulatedFlow(_tmp_3);
        final String _tmpPeriod;
        if (_cursor.isNull(_cursorIndexOfPeriod)) {
          _tmpPeriod = null;
        } else {
          _tmpPeriod = _cursor.getString(_cursorIndexOfPeriod);
        }
        final String _tmpPeriodUnit;
        if (_cursor.isNull(_cursorIndexOfPeriodUnit)) {
          _tmpPeriodUnit = null;
        } else {
          _tmpPeriodUnit = _cursor.getString(_cursorIndexOfPeriodUnit);
        }
        final String _tmpTopFlag;
        if (_cursor.isNull(_cursorIndexOfTopFlag)) {
          _tmpTopFlag = null;
        } else {
          _tmpTopFlag = _cursor.getString(_cursorIndexOfTopFlag);
        }
        final String _tmpCategoryCode;
        if (_cursor.isNull(_cursorIndexOfCategoryCode)) {
          _tmpCategoryCode = null;
        } else {
          _tmpCategoryCode = _cursor.getString(_cursorIndexOfCategoryCode);
        }
        final String _tmpGoodsType;
        if (_cursor.isNull(_cursorIndexOfGoodsType)) {
          _tmpGoodsType = null;
        } else {
          _tmpGoodsType = _cursor.getString(_cursorIndexOfGoodsType);
        }
        final Attr _tmpAttrMap;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfAttrMap)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfAttrMap);
        }
        _tmpAttrMap = __attrConverters.stringToAttr(_tmp_4);
        final String _tmpImei;
        if (_cursor.isNull(_cursorIndexOfImei)) {
          _tmpImei = null;
        } else {
          _tmpImei = _cursor.getString(_cursorIndexOfImei);
        }
        final String _tmpPayAgreeFlag;
        if (_cursor.isNull(_cursorIndexOfPayAgreeFlag)) {
          _tmpPayAgreeFlag = null;
        } else {
          _tmpPayAgreeFlag = _cursor.getString(_cursorIndexOfPayAgreeFlag);
        }
        final Deduction _tmpDeductionInfo;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfDeductionInfo)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfDeductionInfo);
        }
        _tmpDeductionInfo = __deductionConverters.stringToDeduction(_tmp_5);
        final Map<String, String> _tmpCornerMark;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfCornerMark)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfCornerMark);
        }
        _tmpCornerMark = __mapConverters.toMap(_tmp_6);
        final Map<String, String> _tmpActTags;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfActTags)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfActTags);
        }
        _tmpActTags = __mapConverters.toMap(_tmp_7);
        final Boolean _tmpVip;
        final Integer _tmp_8;
        if (_cursor.isNull(_cursorIndexOfVip)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getInt(_cursorIndexOfVip);
        }
        _tmpVip = _tmp_8 == null ? null : _tmp_8 != 0;
        final Boolean _tmpPayIntegral;
        final Integer _tmp_9;
        if (_cursor.isNull(_cursorIndexOfPayIntegral)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getInt(_cursorIndexOfPayIntegral);
        }
        _tmpPayIntegral = _tmp_9 == null ? null : _tmp_9 != 0;
        final Double _tmpAmountIntegral;
        if (_cursor.isNull(_cursorIndexOfAmountIntegral)) {
          _tmpAmountIntegral = null;
        } else {
          _tmpAmountIntegral = _cursor.getDouble(_cursorIndexOfAmountIntegral);
        }
        _item = new GoodsBean(_tmpLang,_tmpOrderId,_tmpRelationId,_tmpCustomerId,_tmpCustomerName,_tmpGoodsId,_tmpGoodsName,_tmpUnavailableType,_tmpStatus,_tmpMccList,_tmpIso2List,_tmpMccFlag,_tmpCreateTime,_tmpEffectiveTime,_tmpExpiryTime,_tmpExtendValVos,_tmpCancelFlag,_tmpPrice,_tmpActiveDeadline,_tmpFlowByte,_tmpSurplusFlowbyte,_tmpAccumulatedFlowList,_tmpPeriod,_tmpPeriodUnit,_tmpTopFlag,_tmpCategoryCode,_tmpGoodsType,_tmpAttrMap,_tmpImei,_tmpPayAgreeFlag,_tmpDeductionInfo,_tmpCornerMark,_tmpActTags,_tmpVip,_tmpPayIntegral,_tmpAmountIntegral);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<GoodsBean> queryAll(final String lang, final String imei) {
    final String _sql = "select * from tb_goods where lang = ? and imei = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (lang == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lang);
    }
    _argIndex = 2;
    if (imei == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, imei);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
      final int _cursorIndexOfRelationId = CursorUtil.getColumnIndexOrThrow(_cursor, "mfgSetmealCodes");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
      final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customerName");
      final int _cursorIndexOfGoodsId = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsId");
      final int _cursorIndexOfGoodsName = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsName");
      final int _cursorIndexOfUnavailableType = CursorUtil.getColumnIndexOrThrow(_cursor, "unavailableType");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfMccList = CursorUtil.getColumnIndexOrThrow(_cursor, "mccList");
      final int _cursorIndexOfIso2List = CursorUtil.getColumnIndexOrThrow(_cursor, "iso2List");
      final int _cursorIndexOfMccFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "mccFlag");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfEffectiveTime = CursorUtil.getColumnIndexOrThrow(_cursor, "effectiveTime");
      final int _cursorIndexOfExpiryTime = CursorUtil.getColumnIndexOrThrow(_cursor, "expiryTime");
      final int _cursorIndexOfExtendValVos = CursorUtil.getColumnIndexOrThrow(_cursor, "extendValVos");
      final int _cursorIndexOfCancelFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "cancelFlag");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfActiveDeadline = CursorUtil.getColumnIndexOrThrow(_cursor, "activeDeadline");
      final int _cursorIndexOfFlowByte = CursorUtil.getColumnIndexOrThrow(_cursor, "flowByte");
      final int _cursorIndexOfSurplusFlowbyte = CursorUtil.getColumnIndexOrThrow(_cursor, "surplusFlowbyte");
      final int _cursorIndexOfAccumulatedFlowList = CursorUtil.getColumnIndexOrThrow(_cursor, "accumulatedFlowList");
      final int _cursorIndexOfPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "period");
      final int _cursorIndexOfPeriodUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "periodUnit");
      final int _cursorIndexOfTopFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "topFlag");
      final int _cursorIndexOfCategoryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryCode");
      final int _cursorIndexOfGoodsType = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsType");
      final int _cursorIndexOfAttrMap = CursorUtil.getColumnIndexOrThrow(_cursor, "attrMap");
      final int _cursorIndexOfImei = CursorUtil.getColumnIndexOrThrow(_cursor, "imei");
      final int _cursorIndexOfPayAgreeFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "payAgreeFlag");
      final int _cursorIndexOfDeductionInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "deductionInfo");
      final int _cursorIndexOfCornerMark = CursorUtil.getColumnIndexOrThrow(_cursor, "cornerMark");
      final int _cursorIndexOfActTags = CursorUtil.getColumnIndexOrThrow(_cursor, "actTags");
      final int _cursorIndexOfVip = CursorUtil.getColumnIndexOrThrow(_cursor, "vip");
      final int _cursorIndexOfPayIntegral = CursorUtil.getColumnIndexOrThrow(_cursor, "payIntegral");
      final int _cursorIndexOfAmountIntegral = CursorUtil.getColumnIndexOrThrow(_cursor, "amountIntegral");
      final List<GoodsBean> _result = new ArrayList<GoodsBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final GoodsBean _item;
        final String _tmpLang;
        if (_cursor.isNull(_cursorIndexOfLang)) {
          _tmpLang = null;
        } else {
          _tmpLang = _cursor.getString(_cursorIndexOfLang);
        }
        final String _tmpOrderId;
        if (_cursor.isNull(_cursorIndexOfOrderId)) {
          _tmpOrderId = null;
        } else {
          _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
        }
        final String _tmpRelationId;
        if (_cursor.isNull(_cursorIndexOfRelationId)) {
          _tmpRelationId = null;
        } else {
          _tmpRelationId = _cursor.getString(_cursorIndexOfRelationId);
        }
        final String _tmpCustomerId;
        if (_cursor.isNull(_cursorIndexOfCustomerId)) {
          _tmpCustomerId = null;
        } else {
          _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
        }
        final String _tmpCustomerName;
        if (_cursor.isNull(_cursorIndexOfCustomerName)) {
          _tmpCustomerName = null;
        } else {
          _tmpCustomerName = _cursor.getString(_cursorIndexOfCustomerName);
        }
        final String _tmpGoodsId;
        if (_cursor.isNull(_cursorIndexOfGoodsId)) {
          _tmpGoodsId = null;
        } else {
          _tmpGoodsId = _cursor.getString(_cursorIndexOfGoodsId);
        }
        final String _tmpGoodsName;
        if (_cursor.isNull(_cursorIndexOfGoodsName)) {
          _tmpGoodsName = null;
        } else {
          _tmpGoodsName = _cursor.getString(_cursorIndexOfGoodsName);
        }
        final String _tmpUnavailableType;
        if (_cursor.isNull(_cursorIndexOfUnavailableType)) {
          _tmpUnavailableType = null;
        } else {
          _tmpUnavailableType = _cursor.getString(_cursorIndexOfUnavailableType);
        }
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final List<String> _tmpMccList;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfMccList)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfMccList);
        }
        _tmpMccList = __stringArrayConverters.toList(_tmp);
        final List<String> _tmpIso2List;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIso2List)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfIso2List);
        }
        _tmpIso2List = __stringArrayConverters.toList(_tmp_1);
        final String _tmpMccFlag;
        if (_cursor.isNull(_cursorIndexOfMccFlag)) {
          _tmpMccFlag = null;
        } else {
          _tmpMccFlag = _cursor.getString(_cursorIndexOfMccFlag);
        }
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        final Long _tmpEffectiveTime;
        if (_cursor.isNull(_cursorIndexOfEffectiveTime)) {
          _tmpEffectiveTime = null;
        } else {
          _tmpEffectiveTime = _cursor.getLong(_cursorIndexOfEffectiveTime);
        }
        final Long _tmpExpiryTime;
        if (_cursor.isNull(_cursorIndexOfExpiryTime)) {
          _tmpExpiryTime = null;
        } else {
          _tmpExpiryTime = _cursor.getLong(_cursorIndexOfExpiryTime);
        }
        final List<ExtendValVos> _tmpExtendValVos;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfExtendValVos)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfExtendValVos);
        }
        _tmpExtendValVos = __extendValVosConverters.stringToExtendValVos(_tmp_2);
        final String _tmpCancelFlag;
        if (_cursor.isNull(_cursorIndexOfCancelFlag)) {
          _tmpCancelFlag = null;
        } else {
          _tmpCancelFlag = _cursor.getString(_cursorIndexOfCancelFlag);
        }
        final Double _tmpPrice;
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmpPrice = null;
        } else {
          _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
        }
        final Integer _tmpActiveDeadline;
        if (_cursor.isNull(_cursorIndexOfActiveDeadline)) {
          _tmpActiveDeadline = null;
        } else {
          _tmpActiveDeadline = _cursor.getInt(_cursorIndexOfActiveDeadline);
        }
        final Double _tmpFlowByte;
        if (_cursor.isNull(_cursorIndexOfFlowByte)) {
          _tmpFlowByte = null;
        } else {
          _tmpFlowByte = _cursor.getDouble(_cursorIndexOfFlowByte);
        }
        final Double _tmpSurplusFlowbyte;
        if (_cursor.isNull(_cursorIndexOfSurplusFlowbyte)) {
          _tmpSurplusFlowbyte = null;
        } else {
          _tmpSurplusFlowbyte = _cursor.getDouble(_cursorIndexOfSurplusFlowbyte);
        }
        final List<AccumulatedFlow> _tmpAccumulatedFlowList;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfAccumulatedFlowList)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfAccumulatedFlowList);
        }
        _tmpAccumulatedFlowList = __accumulatedFlowConverters.stringToAccumulatedFlow(_tmp_3);
        final String _tmpPeriod;
        if (_cursor.isNull(_cursorIndexOfPeriod)) {
          _tmpPeriod = null;
        } else {
          _tmpPeriod = _cursor.getString(_cursorIndexOfPeriod);
        }
        final String _tmpPeriodUnit;
        if (_cursor.isNull(_cursorIndexOfPeriodUnit)) {
          _tmpPeriodUnit = null;
        } else {
          _tmpPeriodUnit = _cursor.getString(_cursorIndexOfPeriodUnit);
        }
        final String _tmpTopFlag;
        if (_cursor.isNull(_cursorIndexOfTopFlag)) {
          _tmpTopFlag = null;
        } else {
          _tmpTopFlag = _cursor.getString(_cursorIndexOfTopFlag);
        }
        final String _tmpCategoryCode;
        if (_cursor.isNull(_cursorIndexOfCategoryCode)) {
          _tmpCategoryCode = null;
        } else {
          _tmpCategoryCode = _cursor.getString(_cursorIndexOfCategoryCode);
        }
        final String _tmpGoodsType;
        if (_cursor.isNull(_cursorIndexOfGoodsType)) {
          _tmpGoodsType = null;
        } else {
          _tmpGoodsType = _cursor.getString(_cursorIndexOfGoodsType);
        }
        final Attr _tmpAttrMap;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfAttrMap)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfAttrMap);
        }
        _tmpAttrMap = __attrConverters.stringToAttr(_tmp_4);
        final String _tmpImei;
        if (_cursor.isNull(_cursorIndexOfImei)) {
          _tmpImei = null;
        } else {
          _tmpImei = _cursor.getString(_cursorIndexOfImei);
        }
        final String _tmpPayAgreeFlag;
        if (_cursor.isNull(_cursorIndexOfPayAgreeFlag)) {
          _tmpPayAgreeFlag = null;
        } else {
          _tmpPayAgreeFlag = _cursor.getString(_cursorIndexOfPayAgreeFlag);
        }
        final Deduction _tmpDeductionInfo;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfDeductionInfo)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfDeductionInfo);
        }
        _tmpDeductionInfo = __deductionConverters.stringToDeduction(_tmp_5);
        final Map<String, String> _tmpCornerMark;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfCornerMark)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfCornerMark);
        }
        _tmpCornerMark = __mapConverters.toMap(_tmp_6);
        final Map<String, String> _tmpActTags;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfActTags)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfActTags);
        }
        _tmpActTags = __mapConverters.toMap(_tmp_7);
        final Boolean _tmpVip;
        final Integer _tmp_8;
        if (_cursor.isNull(_cursorIndexOfVip)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getInt(_cursorIndexOfVip);
        }
        _tmpVip = _tmp_8 == null ? null : _tmp_8 != 0;
        final Boolean _tmpPayIntegral;
        final Integer _tmp_9;
        if (_cursor.isNull(_cursorIndexOfPayIntegral)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getInt(_cursorIndexOfPayIntegral);
        }
        _tmpPayIntegral = _tmp_9 == null ? null : _tmp_9 != 0;
        final Double _tmpAmountIntegral;
        if (_cursor.isNull(_cursorIndexOfAmountIntegral)) {
          _tmpAmountIntegral = null;
        } else {
          _tmpAmountIntegral = _cursor.getDouble(_cursorIndexOfAmountIntegral);
        }
        _item = new GoodsBean(_tmpLang,_tmpOrderId,_tmpRelationId,_tmpCustomerId,_tmpCustomerName,_tmpGoodsId,_tmpGoodsName,_tmpUnavailableType,_tmpStatus,_tmpMccList,_tmpIso2List,_tmpMccFlag,_tmpCreateTime,_tmpEffectiveTime,_tmpExpiryTime,_tmpExtendValVos,_tmpCancelFlag,_tmpPrice,_tmpActiveDeadline,_tmpFlowByte,_tmpSurplusFlowbyte,_tmpAccumulatedFlowList,_tmpPeriod,_tmpPeriodUnit,_tmpTopFlag,_tmpCategoryCode,_tmpGoodsType,_tmpAttrMap,_tmpImei,_tmpPayAgreeFlag,_tmpDeductionInfo,_tmpCornerMark,_tmpActTags,_tmpVip,_tmpPayIntegral,_tmpAmountIntegral);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<GoodsBean>> queryAvailableLiveData() {
    final String _sql = "select * from tb_goods where status in ('VALID', 'IN_USING', 'NOT_ACTIVATED')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"tb_goods"}, false, new Callable<List<GoodsBean>>() {
      @Override
      @Nullable
      public List<GoodsBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
          final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
          final int _cursorIndexOfRelationId = CursorUtil.getColumnIndexOrThrow(_cursor, "mfgSetmealCodes");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
          final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customerName");
          final int _cursorIndexOfGoodsId = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsId");
          final int _cursorIndexOfGoodsName = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsName");
          final int _cursorIndexOfUnavailableType = CursorUtil.getColumnIndexOrThrow(_cursor, "unavailableType");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfMccList = CursorUtil.getColumnIndexOrThrow(_cursor, "mccList");
          final int _cursorIndexOfIso2List = CursorUtil.getColumnIndexOrThrow(_cursor, "iso2List");
          final int _cursorIndexOfMccFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "mccFlag");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfEffectiveTime = CursorUtil.getColumnIndexOrThrow(_cursor, "effectiveTime");
          final int _cursorIndexOfExpiryTime = CursorUtil.getColumnIndexOrThrow(_cursor, "expiryTime");
          final int _cursorIndexOfExtendValVos = CursorUtil.getColumnIndexOrThrow(_cursor, "extendValVos");
          final int _cursorIndexOfCancelFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "cancelFlag");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfActiveDeadline = CursorUtil.getColumnIndexOrThrow(_cursor, "activeDeadline");
          final int _cursorIndexOfFlowByte = CursorUtil.getColumnIndexOrThrow(_cursor, "flowByte");
          final int _cursorIndexOfSurplusFlowbyte = CursorUtil.getColumnIndexOrThrow(_cursor, "surplusFlowbyte");
          final int _cursorIndexOfAccumulatedFlowList = CursorUtil.getColumnIndexOrThrow(_cursor, "accumulatedFlowList");
          final int _cursorIndexOfPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "period");
          final int _cursorIndexOfPeriodUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "periodUnit");
          final int _cursorIndexOfTopFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "topFlag");
          final int _cursorIndexOfCategoryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryCode");
          final int _cursorIndexOfGoodsType = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsType");
          final int _cursorIndexOfAttrMap = CursorUtil.getColumnIndexOrThrow(_cursor, "attrMap");
          final int _cursorIndexOfImei = CursorUtil.getColumnIndexOrThrow(_cursor, "imei");
          final int _cursorIndexOfPayAgreeFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "payAgreeFlag");
          final int _cursorIndexOfDeductionInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "deductionInfo");
          final int _cursorIndexOfCornerMark = CursorUtil.getColumnIndexOrThrow(_cursor, "cornerMark");
          final int _cursorIndexOfActTags = CursorUtil.getColumnIndexOrThrow(_cursor, "actTags");
          final int _cursorIndexOfVip = CursorUtil.getColumnIndexOrThrow(_cursor, "vip");
          final int _cursorIndexOfPayIntegral = CursorUtil.getColumnIndexOrThrow(_cursor, "payIntegral");
          final int _cursorIndexOfAmountIntegral = CursorUtil.getColumnIndexOrThrow(_cursor, "amountIntegral");
          final List<GoodsBean> _result = new ArrayList<GoodsBean>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final GoodsBean _item;
            final String _tmpLang;
            if (_cursor.isNull(_cursorIndexOfLang)) {
              _tmpLang = null;
            } else {
              _tmpLang = _cursor.getString(_cursorIndexOfLang);
            }
            final String _tmpOrderId;
            if (_cursor.isNull(_cursorIndexOfOrderId)) {
              _tmpOrderId = null;
            } else {
              _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
            }
            final String _tmpRelationId;
            if (_cursor.isNull(_cursorIndexOfRelationId)) {
              _tmpRelationId = null;
            } else {
              _tmpRelationId = _cursor.getString(_cursorIndexOfRelationId);
            }
            final String _tmpCustomerId;
            if (_cursor.isNull(_cursorIndexOfCustomerId)) {
              _tmpCustomerId = null;
            } else {
              _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
            }
            final String _tmpCustomerName;
            if (_cursor.isNull(_cursorIndexOfCustomerName)) {
              _tmpCustomerName = null;
            } else {
              _tmpCustomerName = _cursor.getString(_cursorIndexOfCustomerName);
            }
            final String _tmpGoodsId;
            if (_cursor.isNull(_cursorIndexOfGoodsId)) {
              _tmpGoodsId = null;
            } else {
              _tmpGoodsId = _cursor.getString(_cursorIndexOfGoodsId);
            }
            final String _tmpGoodsName;
            if (_cursor.isNull(_cursorIndexOfGoodsName)) {
              _tmpGoodsName = null;
            } else {
              _tmpGoodsName = _cursor.getString(_cursorIndexOfGoodsName);
            }
            final String _tmpUnavailableType;
            if (_cursor.isNull(_cursorIndexOfUnavailableType)) {
              _tmpUnavailableType = null;
            } else {
              _tmpUnavailableType = _cursor.getString(_cursorIndexOfUnavailableType);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final List<String> _tmpMccList;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfMccList)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfMccList);
            }
            _tmpMccList = __stringArrayConverters.toList(_tmp);
            final List<String> _tmpIso2List;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIso2List)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfIso2List);
            }
            _tmpIso2List = __stringArrayConverters.toList(_tmp_1);
            final String _tmpMccFlag;
            if (_cursor.isNull(_cursorIndexOfMccFlag)) {
              _tmpMccFlag = null;
            } else {
              _tmpMccFlag = _cursor.getString(_cursorIndexOfMccFlag);
            }
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            final Long _tmpEffectiveTime;
            if (_cursor.isNull(_cursorIndexOfEffectiveTime)) {
              _tmpEffectiveTime = null;
            } else {
              _tmpEffectiveTime = _cursor.getLong(_cursorIndexOfEffectiveTime);
            }
            final Long _tmpExpiryTime;
            if (_cursor.isNull(_cursorIndexOfExpiryTime)) {
              _tmpExpiryTime = null;
            } else {
              _tmpExpiryTime = _cursor.getLong(_cursorIndexOfExpiryTime);
            }
            final List<ExtendValVos> _tmpExtendValVos;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfExtendValVos)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfExtendValVos);
            }
            _tmpExtendValVos = __extendValVosConverters.stringToExtendValVos(_tmp_2);
            final String _tmpCancelFlag;
            if (_cursor.isNull(_cursorIndexOfCancelFlag)) {
              _tmpCancelFlag = null;
            } else {
              _tmpCancelFlag = _cursor.getString(_cursorIndexOfCancelFlag);
            }
            final Double _tmpPrice;
            if (_cursor.isNull(_cursorIndexOfPrice)) {
              _tmpPrice = null;
            } else {
              _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
            }
            final Integer _tmpActiveDeadline;
            if (_cursor.isNull(_cursorIndexOfActiveDeadline)) {
              _tmpActiveDeadline = null;
            } else {
              _tmpActiveDeadline = _cursor.getInt(_cursorIndexOfActiveDeadline);
            }
            final Double _tmpFlowByte;
            if (_cursor.isNull(_cursorIndexOfFlowByte)) {
              _tmpFlowByte = null;
            } else {
              _tmpFlowByte = _cursor.getDouble(_cursorIndexOfFlowByte);
            }
            final Double _tmpSurplusFlowbyte;
            if (_cursor.isNull(_cursorIndexOfSurplusFlowbyte)) {
              _tmpSurplusFlowbyte = null;
            } else {
              _tmpSurplusFlowbyte = _cursor.getDouble(_cursorIndexOfSurplusFlowbyte);
            }
            final List<AccumulatedFlow> _tmpAccumulatedFlowList;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfAccumulatedFlowList)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfAccumulatedFlowList);
            }
            _tmpAccumulatedFlowList = __accumulatedFlowConverters.stringToAccumulatedFlow(_tmp_3);
            final String _tmpPeriod;
            if (_cursor.isNull(_cursorIndexOfPeriod)) {
              _tmpPeriod = null;
            } else {
              _tmpPeriod = _cursor.getString(_cursorIndexOfPeriod);
            }
            final String _tmpPeriodUnit;
            if (_cursor.isNull(_cursorIndexOfPeriodUnit)) {
              _tmpPeriodUnit = null;
            } else {
              _tmpPeriodUnit = _cursor.getString(_cursorIndexOfPeriodUnit);
            }
            final String _tmpTopFlag;
            if (_cursor.isNull(_cursorIndexOfTopFlag)) {
              _tmpTopFlag = null;
            } else {
              _tmpTopFlag = _cursor.getString(_cursorIndexOfTopFlag);
            }
            final String _tmpCategoryCode;
            if (_cursor.isNull(_cursorIndexOfCategoryCode)) {
              _tmpCategoryCode = null;
            } else {
              _tmpCategoryCode = _cursor.getString(_cursorIndexOfCategoryCode);
            }
            final String _tmpGoodsType;
            if (_cursor.isNull(_cursorIndexOfGoodsType)) {
              _tmpGoodsType = null;
            } else {
              _tmpGoodsType = _cursor.getString(_cursorIndexOfGoodsType);
            }
            final Attr _tmpAttrMap;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfAttrMap)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfAttrMap);
            }
            _tmpAttrMap = __attrConverters.stringToAttr(_tmp_4);
            final String _tmpImei;
            if (_cursor.isNull(_cursorIndexOfImei)) {
              _tmpImei = null;
            } else {
              _tmpImei = _cursor.getString(_cursorIndexOfImei);
            }
            final String _tmpPayAgreeFlag;
            if (_cursor.isNull(_cursorIndexOfPayAgreeFlag)) {
              _tmpPayAgreeFlag = null;
            } else {
              _tmpPayAgreeFlag = _cursor.getString(_cursorIndexOfPayAgreeFlag);
            }
            final Deduction _tmpDeductionInfo;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfDeductionInfo)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfDeductionInfo);
            }
            _tmpDeductionInfo = __deductionConverters.stringToDeduction(_tmp_5);
            final Map<String, String> _tmpCornerMark;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfCornerMark)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfCornerMark);
            }
            _tmpCornerMark = __mapConverters.toMap(_tmp_6);
            final Map<String, String> _tmpActTags;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfActTags)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfActTags);
            }
            _tmpActTags = __mapConverters.toMap(_tmp_7);
            final Boolean _tmpVip;
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfVip)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfVip);
            }
            _tmpVip = _tmp_8 == null ? null : _tmp_8 != 0;
            final Boolean _tmpPayIntegral;
            final Integer _tmp_9;
            if (_cursor.isNull(_cursorIndexOfPayIntegral)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getInt(_cursorIndexOfPayIntegral);
            }
            _tmpPayIntegral = _tmp_9 == null ? null : _tmp_9 != 0;
            final Double _tmpAmountIntegral;
            if (_cursor.isNull(_cursorIndexOfAmountIntegral)) {
              _tmpAmountIntegral = null;
            } else {
              _tmpAmountIntegral = _cursor.getDouble(_cursorIndexOfAmountIntegral);
            }
            _item = new GoodsBean(_tmpLang,_tmpOrderId,_tmpRelationId,_tmpCustomerId,_tmpCustomerName,_tmpGoodsId,_tmpGoodsName,_tmpUnavailableType,_tmpStatus,_tmpMccList,_tmpIso2List,_tmpMccFlag,_tmpCreateTime,_tmpEffectiveTime,_tmpExpiryTime,_tmpExtendValVos,_tmpCancelFlag,_tmpPrice,_tmpActiveDeadline,_tmpFlowByte,_tmpSurplusFlowbyte,_tmpAccumulatedFlowList,_tmpPeriod,_tmpPeriodUnit,_tmpTopFlag,_tmpCategoryCode,_tmpGoodsType,_tmpAttrMap,_tmpImei,_tmpPayAgreeFlag,_tmpDeductionInfo,_tmpCornerMark,_tmpActTags,_tmpVip,_tmpPayIntegral,_tmpAmountIntegral);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<GoodsBean>> queryAvailableLiveData(final String lang, final String imei) {
    final String _sql = "select * from tb_goods where lang = ? and imei = ? and status in ('VALID', 'IN_USING', 'NOT_ACTIVATED')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (lang == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lang);
    }
    _argIndex = 2;
    if (imei == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, imei);
    }
    return __db.getInvalidationTracker().createLiveData(new String[] {"tb_goods"}, false, new Callable<List<GoodsBean>>() {
      @Override
      @Nullable
      public List<GoodsBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
          final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
          final int _cursorIndexOfRelationId = CursorUtil.getColumnIndexOrThrow(_cursor, "mfgSetmealCodes");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
          final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customerName");
          final int _cursorIndexOfGoodsId = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsId");
          final int _cursorIndexOfGoodsName = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsName");
          final int _cursorIndexOfUnavailableType = CursorUtil.getColumnIndexOrThrow(_cursor, "unavailableType");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfMccList = CursorUtil.getColumnIndexOrThrow(_cursor, "mccList");
          final int _cursorIndexOfIso2List = CursorUtil.getColumnIndexOrThrow(_cursor, "iso2List");
          final int _cursorIndexOfMccFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "mccFlag");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfEffectiveTime = CursorUtil.getColumnIndexOrThrow(_cursor, "effectiveTime");
          final int _cursorIndexOfExpiryTime = CursorUtil.getColumnIndexOrThrow(_cursor, "expiryTime");
          final int _cursorIndexOfExtendValVos = CursorUtil.getColumnIndexOrThrow(_cursor, "extendValVos");
          final int _cursorIndexOfCancelFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "cancelFlag");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfActiveDeadline = CursorUtil.getColumnIndexOrThrow(_cursor, "activeDeadline");
          final int _cursorIndexOfFlowByte = CursorUtil.getColumnIndexOrThrow(_cursor, "flowByte");
          final int _cursorIndexOfSurplusFlowbyte = CursorUtil.getColumnIndexOrThrow(_cursor, "surplusFlowbyte");
          final int _cursorIndexOfAccumulatedFlowList = CursorUtil.getColumnIndexOrThrow(_cursor, "accumulatedFlowList");
          final int _cursorIndexOfPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "period");
          final int _cursorIndexOfPeriodUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "periodUnit");
          final int _cursorIndexOfTopFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "topFlag");
          final int _cursorIndexOfCategoryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryCode");
          final int _cursorIndexOfGoodsType = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsType");
          final int _cursorIndexOfAttrMap = CursorUtil.getColumnIndexOrThrow(_cursor, "attrMap");
          final int _cursorIndexOfImei = CursorUtil.getColumnIndexOrThrow(_cursor, "imei");
          final int _cursorIndexOfPayAgreeFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "payAgreeFlag");
          final int _cursorIndexOfDeductionInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "deductionInfo");
          final int _cursorIndexOfCornerMark = CursorUtil.getColumnIndexOrThrow(_cursor, "cornerMark");
          final int _cursorIndexOfActTags = CursorUtil.getColumnIndexOrThrow(_cursor, "actTags");
          final int _cursorIndexOfVip = CursorUtil.getColumnIndexOrThrow(_cursor, "vip");
          final int _cursorIndexOfPayIntegral = CursorUtil.getColumnIndexOrThrow(_cursor, "payIntegral");
          final int _cursorIndexOfAmountIntegral = CursorUtil.getColumnIndexOrThrow(_cursor, "amountIntegral");
          final List<GoodsBean> _result = new ArrayList<GoodsBean>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final GoodsBean _item;
            final String _tmpLang;
            if (_cursor.isNull(_cursorIndexOfLang)) {
              _tmpLang = null;
            } else {
              _tmpLang = _cursor.getString(_cursorIndexOfLang);
            }
            final String _tmpOrderId;
            if (_cursor.isNull(_cursorIndexOfOrderId)) {
              _tmpOrderId = null;
            } else {
              _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
            }
            final String _tmpRelationId;
            if (_cursor.isNull(_cursorIndexOfRelationId)) {
              _tmpRelationId = null;
            } else {
              _tmpRelationId = _cursor.getString(_cursorIndexOfRelationId);
            }
            final String _tmpCustomerId;
            if (_cursor.isNull(_cursorIndexOfCustomerId)) {
              _tmpCustomerId = null;
            } else {
              _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
            }
            final String _tmpCustomerName;
            if (_cursor.isNull(_cursorIndexOfCustomerName)) {
              _tmpCustomerName = null;
            } else {
              _tmpCustomerName = _cursor.getString(_cursorIndexOfCustomerName);
            }
            final String _tmpGoodsId;
            if (_cursor.isNull(_cursorIndexOfGoodsId)) {
              _tmpGoodsId = null;
            } else {
              _tmpGoodsId = _cursor.getString(_cursorIndexOfGoodsId);
            }
            final String _tmpGoodsName;
            if (_cursor.isNull(_cursorIndexOfGoodsName)) {
              _tmpGoodsName = null;
            } else {
              _tmpGoodsName = _cursor.getString(_cursorIndexOfGoodsName);
            }
            final String _tmpUnavailableType;
            if (_cursor.isNull(_cursorIndexOfUnavailableType)) {
              _tmpUnavailableType = null;
            } else {
              _tmpUnavailableType = _cursor.getString(_cursorIndexOfUnavailableType);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final List<String> _tmpMccList;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfMccList)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfMccList);
            }
            _tmpMccList = __stringArrayConverters.toList(_tmp);
            final List<String> _tmpIso2List;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIso2List)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfIso2List);
            }
            _tmpIso2List = __stringArrayConverters.toList(_tmp_1);
            final String _tmpMccFlag;
            if (_cursor.isNull(_cursorIndexOfMccFlag)) {
              _tmpMccFlag = null;
            } else {
              _tmpMccFlag = _cursor.getString(_cursorIndexOfMccFlag);
            }
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            final Long _tmpEffectiveTime;
            if (_cursor.isNull(_cursorIndexOfEffectiveTime)) {
              _tmpEffectiveTime = null;
            } else {
              _tmpEffectiveTime = _cursor.getLong(_cursorIndexOfEffectiveTime);
            }
            final Long _tmpExpiryTime;
            if (_cursor.isNull(_cursorIndexOfExpiryTime)) {
              _tmpExpiryTime = null;
            } else {
              _tmpExpiryTime = _cursor.getLong(_cursorIndexOfExpiryTime);
            }
            final List<ExtendValVos> _tmpExtendValVos;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfExtendValVos)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfExtendValVos);
            }
            _tmpExtendValVos = __extendValVosConverters.stringToExtendValVos(_tmp_2);
            final String _tmpCancelFlag;
            if (_cursor.isNull(_cursorIndexOfCancelFlag)) {
              _tmpCancelFlag = null;
            } else {
              _tmpCancelFlag = _cursor.getString(_cursorIndexOfCancelFlag);
            }
            final Double _tmpPrice;
            if (_cursor.isNull(_cursorIndexOfPrice)) {
              _tmpPrice = null;
            } else {
              _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
            }
            final Integer _tmpActiveDeadline;
            if (_cursor.isNull(_cursorIndexOfActiveDeadline)) {
              _tmpActiveDeadline = null;
            } else {
              _tmpActiveDeadline = _cursor.getInt(_cursorIndexOfActiveDeadline);
            }
            final Double _tmpFlowByte;
            if (_cursor.isNull(_cursorIndexOfFlowByte)) {
              _tmpFlowByte = null;
            } else {
              _tmpFlowByte = _cursor.getDouble(_cursorIndexOfFlowByte);
            }
            final Double _tmpSurplusFlowbyte;
            if (_cursor.isNull(_cursorIndexOfSurplusFlowbyte)) {
              _tmpSurplusFlowbyte = null;
            } else {
              _tmpSurplusFlowbyte = _cursor.getDouble(_cursorIndexOfSurplusFlowbyte);
            }
            final List<AccumulatedFlow> _tmpAccumulatedFlowList;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfAccumulatedFlowList)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfAccumulatedFlowList);
            }
            _tmpAccumulatedFlowList = __accumulatedFlowConverters.stringToAccumulatedFlow(_tmp_3);
            final String _tmpPeriod;
            if (_cursor.isNull(_cursorIndexOfPeriod)) {
              _tmpPeriod = null;
            } else {
              _tmpPeriod = _cursor.getString(_cursorIndexOfPeriod);
            }
            final String _tmpPeriodUnit;
            if (_cursor.isNull(_cursorIndexOfPeriodUnit)) {
              _tmpPeriodUnit = null;
            } else {
              _tmpPeriodUnit = _cursor.getString(_cursorIndexOfPeriodUnit);
            }
            final String _tmpTopFlag;
            if (_cursor.isNull(_cursorIndexOfTopFlag)) {
              _tmpTopFlag = null;
            } else {
              _tmpTopFlag = _cursor.getString(_cursorIndexOfTopFlag);
            }
            final String _tmpCategoryCode;
            if (_cursor.isNull(_cursorIndexOfCategoryCode)) {
              _tmpCategoryCode = null;
            } else {
              _tmpCategoryCode = _cursor.getString(_cursorIndexOfCategoryCode);
            }
            final String _tmpGoodsType;
            if (_cursor.isNull(_cursorIndexOfGoodsType)) {
              _tmpGoodsType = null;
            } else {
              _tmpGoodsType = _cursor.getString(_cursorIndexOfGoodsType);
            }
            final Attr _tmpAttrMap;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfAttrMap)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfAttrMap);
            }
            _tmpAttrMap = __attrConverters.stringToAttr(_tmp_4);
            final String _tmpImei;
            if (_cursor.isNull(_cursorIndexOfImei)) {
              _tmpImei = null;
            } else {
              _tmpImei = _cursor.getString(_cursorIndexOfImei);
            }
            final String _tmpPayAgreeFlag;
            if (_cursor.isNull(_cursorIndexOfPayAgreeFlag)) {
              _tmpPayAgreeFlag = null;
            } else {
              _tmpPayAgreeFlag = _cursor.getString(_cursorIndexOfPayAgreeFlag);
            }
            final Deduction _tmpDeductionInfo;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfDeductionInfo)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfDeductionInfo);
            }
            _tmpDeductionInfo = __deductionConverters.stringToDeduction(_tmp_5);
            final Map<String, String> _tmpCornerMark;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfCornerMark)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfCornerMark);
            }
            _tmpCornerMark = __mapConverters.toMap(_tmp_6);
            final Map<String, String> _tmpActTags;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfActTags)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfActTags);
            }
            _tmpActTags = __mapConverters.toMap(_tmp_7);
            final Boolean _tmpVip;
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfVip)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfVip);
            }
            _tmpVip = _tmp_8 == null ? null : _tmp_8 != 0;
            final Boolean _tmpPayIntegral;
            final Integer _tmp_9;
            if (_cursor.isNull(_cursorIndexOfPayIntegral)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getInt(_cursorIndexOfPayIntegral);
            }
            _tmpPayIntegral = _tmp_9 == null ? null : _tmp_9 != 0;
            final Double _tmpAmountIntegral;
            if (_cursor.isNull(_cursorIndexOfAmountIntegral)) {
              _tmpAmountIntegral = null;
            } else {
              _tmpAmountIntegral = _cursor.getDouble(_cursorIndexOfAmountIntegral);
            }
            _item = new GoodsBean(_tmpLang,_tmpOrderId,_tmpRelationId,_tmpCustomerId,_tmpCustomerName,_tmpGoodsId,_tmpGoodsName,_tmpUnavailableType,_tmpStatus,_tmpMccList,_tmpIso2List,_tmpMccFlag,_tmpCreateTime,_tmpEffectiveTime,_tmpExpiryTime,_tmpExtendValVos,_tmpCancelFlag,_tmpPrice,_tmpActiveDeadline,_tmpFlowByte,_tmpSurplusFlowbyte,_tmpAccumulatedFlowList,_tmpPeriod,_tmpPeriodUnit,_tmpTopFlag,_tmpCategoryCode,_tmpGoodsType,_tmpAttrMap,_tmpImei,_tmpPayAgreeFlag,_tmpDeductionInfo,_tmpCornerMark,_tmpActTags,_tmpVip,_tmpPayIntegral,_tmpAmountIntegral);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<GoodsBean> queryGoods(final String relationId) {
    final String _sql = "select * from tb_goods  where mfgSetmealCodes = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (relationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, relationId);
    }
    return __db.getInvalidationTracker().createLiveData(new String[] {"tb_goods"}, false, new Callable<GoodsBean>() {
      @Override
      @Nullable
      public GoodsBean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
          final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
          final int _cursorIndexOfRelationId = CursorUtil.getColumnIndexOrThrow(_cursor, "mfgSetmealCodes");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
          final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customerName");
          final int _cursorIndexOfGoodsId = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsId");
          final int _cursorIndexOfGoodsName = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsName");
          final int _cursorIndexOfUnavailableType = CursorUtil.getColumnIndexOrThrow(_cursor, "unavailableType");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfMccList = CursorUtil.getColumnIndexOrThrow(_cursor, "mccList");
          final int _cursorIndexOfIso2List = CursorUtil.getColumnIndexOrThrow(_cursor, "iso2List");
          final int _cursorIndexOfMccFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "mccFlag");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfEffectiveTime = CursorUtil.getColumnIndexOrThrow(_cursor, "effectiveTime");
          final int _cursorIndexOfExpiryTime = CursorUtil.getColumnIndexOrThrow(_cursor, "expiryTime");
          final int _cursorIndexOfExtendValVos = CursorUtil.getColumnIndexOrThrow(_cursor, "extendValVos");
          final int _cursorIndexOfCancelFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "cancelFlag");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfActiveDeadline = CursorUtil.getColumnIndexOrThrow(_cursor, "activeDeadline");
          final int _cursorIndexOfFlowByte = CursorUtil.getColumnIndexOrThrow(_cursor, "flowByte");
          final int _cursorIndexOfSurplusFlowbyte = CursorUtil.getColumnIndexOrThrow(_cursor, "surplusFlowbyte");
          final int _cursorIndexOfAccumulatedFlowList = CursorUtil.getColumnIndexOrThrow(_cursor, "accumulatedFlowList");
          final int _cursorIndexOfPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "period");
          final int _cursorIndexOfPeriodUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "periodUnit");
          final int _cursorIndexOfTopFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "topFlag");
          final int _cursorIndexOfCategoryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryCode");
          final int _cursorIndexOfGoodsType = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsType");
          final int _cursorIndexOfAttrMap = CursorUtil.getColumnIndexOrThrow(_cursor, "attrMap");
          final int _cursorIndexOfImei = CursorUtil.getColumnIndexOrThrow(_cursor, "imei");
          final int _cursorIndexOfPayAgreeFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "payAgreeFlag");
          final int _cursorIndexOfDeductionInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "deductionInfo");
          final int _cursorIndexOfCornerMark = CursorUtil.getColumnIndexOrThrow(_cursor, "cornerMark");
          final int _cursorIndexOfActTags = CursorUtil.getColumnIndexOrThrow(_cursor, "actTags");
          final int _cursorIndexOfVip = CursorUtil.getColumnIndexOrThrow(_cursor, "vip");
          final int _cursorIndexOfPayIntegral = CursorUtil.getColumnIndexOrThrow(_cursor, "payIntegral");
          final int _cursorIndexOfAmountIntegral = CursorUtil.getColumnIndexOrThrow(_cursor, "amountIntegral");
          final GoodsBean _result;
          if (_cursor.moveToFirst()) {
            final String _tmpLang;
            if (_cursor.isNull(_cursorIndexOfLang)) {
              _tmpLang = null;
            } else {
              _tmpLang = _cursor.getString(_cursorIndexOfLang);
            }
            final String _tmpOrderId;
            if (_cursor.isNull(_cursorIndexOfOrderId)) {
              _tmpOrderId = null;
            } else {
              _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
            }
            final String _tmpRelationId;
            if (_cursor.isNull(_cursorIndexOfRelationId)) {
              _tmpRelationId = null;
            } else {
              _tmpRelationId = _cursor.getString(_cursorIndexOfRelationId);
            }
            final String _tmpCustomerId;
            if (_cursor.isNull(_cursorIndexOfCustomerId)) {
              _tmpCustomerId = null;
            } else {
              _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
            }
            final String _tmpCustomerName;
            if (_cursor.isNull(_cursorIndexOfCustomerName)) {
              _tmpCustomerName = null;
            } else {
              _tmpCustomerName = _cursor.getString(_cursorIndexOfCustomerName);
            }
            final String _tmpGoodsId;
            if (_cursor.isNull(_cursorIndexOfGoodsId)) {
              _tmpGoodsId = null;
            } else {
              _tmpGoodsId = _cursor.getString(_cursorIndexOfGoodsId);
            }
            final String _tmpGoodsName;
            if (_cursor.isNull(_cursorIndexOfGoodsName)) {
              _tmpGoodsName = null;
            } else {
              _tmpGoodsName = _cursor.getString(_cursorIndexOfGoodsName);
            }
            final String _tmpUnavailableType;
            if (_cursor.isNull(_cursorIndexOfUnavailableType)) {
              _tmpUnavailableType = null;
            } else {
              _tmpUnavailableType = _cursor.getString(_cursorIndexOfUnavailableType);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final List<String> _tmpMccList;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfMccList)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfMccList);
            }
            _tmpMccList = __stringArrayConverters.toList(_tmp);
            final List<String> _tmpIso2List;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIso2List)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfIso2List);
            }
            _tmpIso2List = __stringArrayConverters.toList(_tmp_1);
            final String _tmpMccFlag;
            if (_cursor.isNull(_cursorIndexOfMccFlag)) {
              _tmpMccFlag = null;
            } else {
              _tmpMccFlag = _cursor.getString(_cursorIndexOfMccFlag);
            }
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            final Long _tmpEffectiveTime;
            if (_cursor.isNull(_cursorIndexOfEffectiveTime)) {
              _tmpEffectiveTime = null;
            } else {
              _tmpEffectiveTime = _cursor.getLong(_cursorIndexOfEffectiveTime);
            }
            final Long _tmpExpiryTime;
            if (_cursor.isNull(_cursorIndexOfExpiryTime)) {
              _tmpExpiryTime = null;
            } else {
              _tmpExpiryTime = _cursor.getLong(_cursorIndexOfExpiryTime);
            }
            final List<ExtendValVos> _tmpExtendValVos;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfExtendValVos)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfExtendValVos);
            }
            _tmpExtendValVos = __extendValVosConverters.stringToExtendValVos(_tmp_2);
            final String _tmpCancelFlag;
            if (_cursor.isNull(_cursorIndexOfCancelFlag)) {
              _tmpCancelFlag = null;
            } else {
              _tmpCancelFlag = _cursor.getString(_cursorIndexOfCancelFlag);
            }
            final Double _tmpPrice;
            if (_cursor.isNull(_cursorIndexOfPrice)) {
              _tmpPrice = null;
            } else {
              _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
            }
            final Integer _tmpActiveDeadline;
            if (_cursor.isNull(_cursorIndexOfActiveDeadline)) {
              _tmpActiveDeadline = null;
            } else {
              _tmpActiveDeadline = _cursor.getInt(_cursorIndexOfActiveDeadline);
            }
            final Double _tmpFlowByte;
            if (_cursor.isNull(_cursorIndexOfFlowByte)) {
              _tmpFlowByte = null;
            } else {
              _tmpFlowByte = _cursor.getDouble(_cursorIndexOfFlowByte);
            }
            final Double _tmpSurplusFlowbyte;
            if (_cursor.isNull(_cursorIndexOfSurplusFlowbyte)) {
              _tmpSurplusFlowbyte = null;
            } else {
              _tmpSurplusFlowbyte = _cursor.getDouble(_cursorIndexOfSurplusFlowbyte);
            }
            final List<AccumulatedFlow> _tmpAccumulatedFlowList;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfAccumulatedFlowList)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfAccumulatedFlowList);
            }
            _tmpAccumulatedFlowList = __accumulatedFlowConverters.stringToAccumulatedFlow(_tmp_3);
            final String _tmpPeriod;
            if (_cursor.isNull(_cursorIndexOfPeriod)) {
              _tmpPeriod = null;
            } else {
              _tmpPeriod = _cursor.getString(_cursorIndexOfPeriod);
            }
            final String _tmpPeriodUnit;
            if (_cursor.isNull(_cursorIndexOfPeriodUnit)) {
              _tmpPeriodUnit = null;
            } else {
              _tmpPeriodUnit = _cursor.getString(_cursorIndexOfPeriodUnit);
            }
            final String _tmpTopFlag;
            if (_cursor.isNull(_cursorIndexOfTopFlag)) {
              _tmpTopFlag = null;
            } else {
              _tmpTopFlag = _cursor.getString(_cursorIndexOfTopFlag);
            }
            final String _tmpCategoryCode;
            if (_cursor.isNull(_cursorIndexOfCategoryCode)) {
              _tmpCategoryCode = null;
            } else {
              _tmpCategoryCode = _cursor.getString(_cursorIndexOfCategoryCode);
            }
            final String _tmpGoodsType;
            if (_cursor.isNull(_cursorIndexOfGoodsType)) {
              _tmpGoodsType = null;
            } else {
              _tmpGoodsType = _cursor.getString(_cursorIndexOfGoodsType);
            }
            final Attr _tmpAttrMap;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfAttrMap)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfAttrMap);
            }
            _tmpAttrMap = __attrConverters.stringToAttr(_tmp_4);
            final String _tmpImei;
            if (_cursor.isNull(_cursorIndexOfImei)) {
              _tmpImei = null;
            } else {
              _tmpImei = _cursor.getString(_cursorIndexOfImei);
            }
            final String _tmpPayAgreeFlag;
            if (_cursor.isNull(_cursorIndexOfPayAgreeFlag)) {
              _tmpPayAgreeFlag = null;
            } else {
              _tmpPayAgreeFlag = _cursor.getString(_cursorIndexOfPayAgreeFlag);
            }
            final Deduction _tmpDeductionInfo;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfDeductionInfo)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfDeductionInfo);
            }
            _tmpDeductionInfo = __deductionConverters.stringToDeduction(_tmp_5);
            final Map<String, String> _tmpCornerMark;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfCornerMark)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfCornerMark);
            }
            _tmpCornerMark = __mapConverters.toMap(_tmp_6);
            final Map<String, String> _tmpActTags;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfActTags)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfActTags);
            }
            _tmpActTags = __mapConverters.toMap(_tmp_7);
            final Boolean _tmpVip;
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfVip)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfVip);
            }
            _tmpVip = _tmp_8 == null ? null : _tmp_8 != 0;
            final Boolean _tmpPayIntegral;
            final Integer _tmp_9;
            if (_cursor.isNull(_cursorIndexOfPayIntegral)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getInt(_cursorIndexOfPayIntegral);
            }
            _tmpPayIntegral = _tmp_9 == null ? null : _tmp_9 != 0;
            final Double _tmpAmountIntegral;
            if (_cursor.isNull(_cursorIndexOfAmountIntegral)) {
              _tmpAmountIntegral = null;
            } else {
              _tmpAmountIntegral = _cursor.getDouble(_cursorIndexOfAmountIntegral);
            }
            _result = new GoodsBean(_tmpLang,_tmpOrderId,_tmpRelationId,_tmpCustomerId,_tmpCustomerName,_tmpGoodsId,_tmpGoodsName,_tmpUnavailableType,_tmpStatus,_tmpMccList,_tmpIso2List,_tmpMccFlag,_tmpCreateTime,_tmpEffectiveTime,_tmpExpiryTime,_tmpExtendValVos,_tmpCancelFlag,_tmpPrice,_tmpActiveDeadline,_tmpFlowByte,_tmpSurplusFlowbyte,_tmpAccumulatedFlowList,_tmpPeriod,_tmpPeriodUnit,_tmpTopFlag,_tmpCategoryCode,_tmpGoodsType,_tmpAttrMap,_tmpImei,_tmpPayAgreeFlag,_tmpDeductionInfo,_tmpCornerMark,_tmpActTags,_tmpVip,_tmpPayIntegral,_tmpAmountIntegral);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<GoodsBean> queryGoods(final String lang, final String relationId,
      final String imei) {
    final String _sql = "select * from tb_goods  where mfgSetmealCodes = ? and lang = ? and imei = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (relationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, relationId);
    }
    _argIndex = 2;
    if (lang == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lang);
    }
    _argIndex = 3;
    if (imei == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, imei);
    }
    return __db.getInvalidationTracker().createLiveData(new String[] {"tb_goods"}, false, new Callable<GoodsBean>() {
      @Override
      @Nullable
      public GoodsBean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
          final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
          final int _cursorIndexOfRelationId = CursorUtil.getColumnIndexOrThrow(_cursor, "mfgSetmealCodes");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
          final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customerName");
          final int _cursorIndexOfGoodsId = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsId");
          final int _cursorIndexOfGoodsName = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsName");
          final int _cursorIndexOfUnavailableType = CursorUtil.getColumnIndexOrThrow(_cursor, "unavailableType");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfMccList = CursorUtil.getColumnIndexOrThrow(_cursor, "mccList");
          final int _cursorIndexOfIso2List = CursorUtil.getColumnIndexOrThrow(_cursor, "iso2List");
          final int _cursorIndexOfMccFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "mccFlag");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfEffectiveTime = CursorUtil.getColumnIndexOrThrow(_cursor, "effectiveTime");
          final int _cursorIndexOfExpiryTime = CursorUtil.getColumnIndexOrThrow(_cursor, "expiryTime");
          final int _cursorIndexOfExtendValVos = CursorUtil.getColumnIndexOrThrow(_cursor, "extendValVos");
          final int _cursorIndexOfCancelFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "cancelFlag");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfActiveDeadline = CursorUtil.getColumnIndexOrThrow(_cursor, "activeDeadline");
          final int _cursorIndexOfFlowByte = CursorUtil.getColumnIndexOrThrow(_cursor, "flowByte");
          final int _cursorIndexOfSurplusFlowbyte = CursorUtil.getColumnIndexOrThrow(_cursor, "surplusFlowbyte");
          final int _cursorIndexOfAccumulatedFlowList = CursorUtil.getColumnIndexOrThrow(_cursor, "accumulatedFlowList");
          final int _cursorIndexOfPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "period");
          final int _cursorIndexOfPeriodUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "periodUnit");
          final int _cursorIndexOfTopFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "topFlag");
          final int _cursorIndexOfCategoryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryCode");
          final int _cursorIndexOfGoodsType = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsType");
          final int _cursorIndexOfAttrMap = CursorUtil.getColumnIndexOrThrow(_cursor, "attrMap");
          final int _cursorIndexOfImei = CursorUtil.getColumnIndexOrThrow(_cursor, "imei");
          final int _cursorIndexOfPayAgreeFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "payAgreeFlag");
          final int _cursorIndexOfDeductionInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "deductionInfo");
          final int _cursorIndexOfCornerMark = CursorUtil.getColumnIndexOrThrow(_cursor, "cornerMark");
          final int _cursorIndexOfActTags = CursorUtil.getColumnIndexOrThrow(_cursor, "actTags");
          final int _cursorIndexOfVip = CursorUtil.getColumnIndexOrThrow(_cursor, "vip");
          final int _cursorIndexOfPayIntegral = CursorUtil.getColumnIndexOrThrow(_cursor, "payIntegral");
          final int _cursorIndexOfAmountIntegral = CursorUtil.getColumnIndexOrThrow(_cursor, "amountIntegral");
          final GoodsBean _result;
          if (_cursor.moveToFirst()) {
            final String _tmpLang;
            if (_cursor.isNull(_cursorIndexOfLang)) {
              _tmpLang = null;
            } else {
              _tmpLang = _cursor.getString(_cursorIndexOfLang);
            }
            final String _tmpOrderId;
            if (_cursor.isNull(_cursorIndexOfOrderId)) {
              _tmpOrderId = null;
            } else {
              _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
            }
            final String _tmpRelationId;
            if (_cursor.isNull(_cursorIndexOfRelationId)) {
              _tmpRelationId = null;
            } else {
              _tmpRelationId = _cursor.getString(_cursorIndexOfRelationId);
            }
            final String _tmpCustomerId;
            if (_cursor.isNull(_cursorIndexOfCustomerId)) {
              _tmpCustomerId = null;
            } else {
              _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
            }
            final String _tmpCustomerName;
            if (_cursor.isNull(_cursorIndexOfCustomerName)) {
              _tmpCustomerName = null;
            } else {
              _tmpCustomerName = _cursor.getString(_cursorIndexOfCustomerName);
            }
            final String _tmpGoodsId;
            if (_cursor.isNull(_cursorIndexOfGoodsId)) {
              _tmpGoodsId = null;
            } else {
              _tmpGoodsId = _cursor.getString(_cursorIndexOfGoodsId);
            }
            final String _tmpGoodsName;
            if (_cursor.isNull(_cursorIndexOfGoodsName)) {
              _tmpGoodsName = null;
            } else {
              _tmpGoodsName = _cursor.getString(_cursorIndexOfGoodsName);
            }
            final String _tmpUnavailableType;
            if (_cursor.isNull(_cursorIndexOfUnavailableType)) {
              _tmpUnavailableType = null;
            } else {
              _tmpUnavailableType = _cursor.getString(_cursorIndexOfUnavailableType);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final List<String> _tmpMccList;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfMccList)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfMccList);
            }
            _tmpMccList = __stringArrayConverters.toList(_tmp);
            final List<String> _tmpIso2List;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIso2List)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfIso2List);
            }
            _tmpIso2List = __stringArrayConverters.toList(_tmp_1);
            final String _tmpMccFlag;
            if (_cursor.isNull(_cursorIndexOfMccFlag)) {
              _tmpMccFlag = null;
            } else {
              _tmpMccFlag = _cursor.getString(_cursorIndexOfMccFlag);
            }
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            final Long _tmpEffectiveTime;
            if (_cursor.isNull(_cursorIndexOfEffectiveTime)) {
              _tmpEffectiveTime = null;
            } else {
              _tmpEffectiveTime = _cursor.getLong(_cursorIndexOfEffectiveTime);
            }
            final Long _tmpExpiryTime;
            if (_cursor.isNull(_cursorIndexOfExpiryTime)) {
              _tmpExpiryTime = null;
            } else {
              _tmpExpiryTime = _cursor.getLong(_cursorIndexOfExpiryTime);
            }
            final List<ExtendValVos> _tmpExtendValVos;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfExtendValVos)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfExtendValVos);
            }
            _tmpExtendValVos = __extendValVosConverters.stringToExtendValVos(_tmp_2);
            final String _tmpCancelFlag;
            if (_cursor.isNull(_cursorIndexOfCancelFlag)) {
              _tmpCancelFlag = null;
            } else {
              _tmpCancelFlag = _cursor.getString(_cursorIndexOfCancelFlag);
            }
            final Double _tmpPrice;
            if (_cursor.isNull(_cursorIndexOfPrice)) {
              _tmpPrice = null;
            } else {
              _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
            }
            final Integer _tmpActiveDeadline;
            if (_cursor.isNull(_cursorIndexOfActiveDeadline)) {
              _tmpActiveDeadline = null;
            } else {
              _tmpActiveDeadline = _cursor.getInt(_cursorIndexOfActiveDeadline);
            }
            final Double _tmpFlowByte;
            if (_cursor.isNull(_cursorIndexOfFlowByte)) {
              _tmpFlowByte = null;
            } else {
              _tmpFlowByte = _cursor.getDouble(_cursorIndexOfFlowByte);
            }
            final Double _tmpSurplusFlowbyte;
            if (_cursor.isNull(_cursorIndexOfSurplusFlowbyte)) {
              _tmpSurplusFlowbyte = null;
            } else {
              _tmpSurplusFlowbyte = _cursor.getDouble(_cursorIndexOfSurplusFlowbyte);
            }
            final List<AccumulatedFlow> _tmpAccumulatedFlowList;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfAccumulatedFlowList)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfAccumulatedFlowList);
            }
            _tmpAccumulatedFlowList = __accumulatedFlowConverters.stringToAccumulatedFlow(_tmp_3);
            final String _tmpPeriod;
            if (_cursor.isNull(_cursorIndexOfPeriod)) {
              _tmpPeriod = null;
            } else {
              _tmpPeriod = _cursor.getString(_cursorIndexOfPeriod);
            }
            final String _tmpPeriodUnit;
            if (_cursor.isNull(_cursorIndexOfPeriodUnit)) {
              _tmpPeriodUnit = null;
            } else {
              _tmpPeriodUnit = _cursor.getString(_cursorIndexOfPeriodUnit);
            }
            final String _tmpTopFlag;
            if (_cursor.isNull(_cursorIndexOfTopFlag)) {
              _tmpTopFlag = null;
            } else {
              _tmpTopFlag = _cursor.getString(_cursorIndexOfTopFlag);
            }
            final String _tmpCategoryCode;
            if (_cursor.isNull(_cursorIndexOfCategoryCode)) {
              _tmpCategoryCode = null;
            } else {
              _tmpCategoryCode = _cursor.getString(_cursorIndexOfCategoryCode);
            }
            final String _tmpGoodsType;
            if (_cursor.isNull(_cursorIndexOfGoodsType)) {
              _tmpGoodsType = null;
            } else {
              _tmpGoodsType = _cursor.getString(_cursorIndexOfGoodsType);
            }
            final Attr _tmpAttrMap;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfAttrMap)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfAttrMap);
            }
            _tmpAttrMap = __attrConverters.stringToAttr(_tmp_4);
            final String _tmpImei;
            if (_cursor.isNull(_cursorIndexOfImei)) {
              _tmpImei = null;
            } else {
              _tmpImei = _cursor.getString(_cursorIndexOfImei);
            }
            final String _tmpPayAgreeFlag;
            if (_cursor.isNull(_cursorIndexOfPayAgreeFlag)) {
              _tmpPayAgreeFlag = null;
            } else {
              _tmpPayAgreeFlag = _cursor.getString(_cursorIndexOfPayAgreeFlag);
            }
            final Deduction _tmpDeductionInfo;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfDeductionInfo)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfDeductionInfo);
            }
            _tmpDeductionInfo = __deductionConverters.stringToDeduction(_tmp_5);
            final Map<String, String> _tmpCornerMark;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfCornerMark)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfCornerMark);
            }
            _tmpCornerMark = __mapConverters.toMap(_tmp_6);
            final Map<String, String> _tmpActTags;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfActTags)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfActTags);
            }
            _tmpActTags = __mapConverters.toMap(_tmp_7);
            final Boolean _tmpVip;
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfVip)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfVip);
            }
            _tmpVip = _tmp_8 == null ? null : _tmp_8 != 0;
            final Boolean _tmpPayIntegral;
            final Integer _tmp_9;
            if (_cursor.isNull(_cursorIndexOfPayIntegral)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getInt(_cursorIndexOfPayIntegral);
            }
            _tmpPayIntegral = _tmp_9 == null ? null : _tmp_9 != 0;
            final Double _tmpAmountIntegral;
            if (_cursor.isNull(_cursorIndexOfAmountIntegral)) {
              _tmpAmountIntegral = null;
            } else {
              _tmpAmountIntegral = _cursor.getDouble(_cursorIndexOfAmountIntegral);
            }
            _result = new GoodsBean(_tmpLang,_tmpOrderId,_tmpRelationId,_tmpCustomerId,_tmpCustomerName,_tmpGoodsId,_tmpGoodsName,_tmpUnavailableType,_tmpStatus,_tmpMccList,_tmpIso2List,_tmpMccFlag,_tmpCreateTime,_tmpEffectiveTime,_tmpExpiryTime,_tmpExtendValVos,_tmpCancelFlag,_tmpPrice,_tmpActiveDeadline,_tmpFlowByte,_tmpSurplusFlowbyte,_tmpAccumulatedFlowList,_tmpPeriod,_tmpPeriodUnit,_tmpTopFlag,_tmpCategoryCode,_tmpGoodsType,_tmpAttrMap,_tmpImei,_tmpPayAgreeFlag,_tmpDeductionInfo,_tmpCornerMark,_tmpActTags,_tmpVip,_tmpPayIntegral,_tmpAmountIntegral);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<GoodsBean> queryAllItem(final List<String> relationIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from tb_goods  where mfgSetmealCodes in (");
    final int _inputSize = relationIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : relationIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
      final int _cursorIndexOfRelationId = CursorUtil.getColumnIndexOrThrow(_cursor, "mfgSetmealCodes");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
      final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customerName");
      final int _cursorIndexOfGoodsId = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsId");
      final int _cursorIndexOfGoodsName = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsName");
      final int _cursorIndexOfUnavailableType = CursorUtil.getColumnIndexOrThrow(_cursor, "unavailableType");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfMccList = CursorUtil.getColumnIndexOrThrow(_cursor, "mccList");
      final int _cursorIndexOfIso2List = CursorUtil.getColumnIndexOrThrow(_cursor, "iso2List");
      final int _cursorIndexOfMccFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "mccFlag");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfEffectiveTime = CursorUtil.getColumnIndexOrThrow(_cursor, "effectiveTime");
      final int _cursorIndexOfExpiryTime = CursorUtil.getColumnIndexOrThrow(_cursor, "expiryTime");
      final int _cursorIndexOfExtendValVos = CursorUtil.getColumnIndexOrThrow(_cursor, "extendValVos");
      final int _cursorIndexOfCancelFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "cancelFlag");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfActiveDeadline = CursorUtil.getColumnIndexOrThrow(_cursor, "activeDeadline");
      final int _cursorIndexOfFlowByte = CursorUtil.getColumnIndexOrThrow(_cursor, "flowByte");
      final int _cursorIndexOfSurplusFlowbyte = CursorUtil.getColumnIndexOrThrow(_cursor, "surplusFlowbyte");
      final int _cursorIndexOfAccumulatedFlowList = CursorUtil.getColumnIndexOrThrow(_cursor, "accumulatedFlowList");
      final int _cursorIndexOfPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "period");
      final int _cursorIndexOfPeriodUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "periodUnit");
      final int _cursorIndexOfTopFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "topFlag");
      final int _cursorIndexOfCategoryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryCode");
      final int _cursorIndexOfGoodsType = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsType");
      final int _cursorIndexOfAttrMap = CursorUtil.getColumnIndexOrThrow(_cursor, "attrMap");
      final int _cursorIndexOfImei = CursorUtil.getColumnIndexOrThrow(_cursor, "imei");
      final int _cursorIndexOfPayAgreeFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "payAgreeFlag");
      final int _cursorIndexOfDeductionInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "deductionInfo");
      final int _cursorIndexOfCornerMark = CursorUtil.getColumnIndexOrThrow(_cursor, "cornerMark");
      final int _cursorIndexOfActTags = CursorUtil.getColumnIndexOrThrow(_cursor, "actTags");
      final int _cursorIndexOfVip = CursorUtil.getColumnIndexOrThrow(_cursor, "vip");
      final int _cursorIndexOfPayIntegral = CursorUtil.getColumnIndexOrThrow(_cursor, "payIntegral");
      final int _cursorIndexOfAmountIntegral = CursorUtil.getColumnIndexOrThrow(_cursor, "amountIntegral");
      final List<GoodsBean> _result = new ArrayList<GoodsBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final GoodsBean _item_1;
        final String _tmpLang;
        if (_cursor.isNull(_cursorIndexOfLang)) {
          _tmpLang = null;
        } else {
          _tmpLang = _cursor.getString(_cursorIndexOfLang);
        }
        final String _tmpOrderId;
        if (_cursor.isNull(_cursorIndexOfOrderId)) {
          _tmpOrderId = null;
        } else {
          _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
        }
        final String _tmpRelationId;
        if (_cursor.isNull(_cursorIndexOfRelationId)) {
          _tmpRelationId = null;
        } else {
          _tmpRelationId = _cursor.getString(_cursorIndexOfRelationId);
        }
        final String _tmpCustomerId;
        if (_cursor.isNull(_cursorIndexOfCustomerId)) {
          _tmpCustomerId = null;
        } else {
          _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
        }
        final String _tmpCustomerName;
        if (_cursor.isNull(_cursorIndexOfCustomerName)) {
          _tmpCustomerName = null;
        } else {
          _tmpCustomerName = _cursor.getString(_cursorIndexOfCustomerName);
        }
        final String _tmpGoodsId;
        if (_cursor.isNull(_cursorIndexOfGoodsId)) {
          _tmpGoodsId = null;
        } else {
          _tmpGoodsId = _cursor.getString(_cursorIndexOfGoodsId);
        }
        final String _tmpGoodsName;
        if (_cursor.isNull(_cursorIndexOfGoodsName)) {
          _tmpGoodsName = null;
        } else {
          _tmpGoodsName = _cursor.getString(_cursorIndexOfGoodsName);
        }
        final String _tmpUnavailableType;
        if (_cursor.isNull(_cursorIndexOfUnavailableType)) {
          _tmpUnavailableType = null;
        } else {
          _tmpUnavailableType = _cursor.getString(_cursorIndexOfUnavailableType);
        }
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final List<String> _tmpMccList;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfMccList)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfMccList);
        }
        _tmpMccList = __stringArrayConverters.toList(_tmp);
        final List<String> _tmpIso2List;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIso2List)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfIso2List);
        }
        _tmpIso2List = __stringArrayConverters.toList(_tmp_1);
        final String _tmpMccFlag;
        if (_cursor.isNull(_cursorIndexOfMccFlag)) {
          _tmpMccFlag = null;
        } else {
          _tmpMccFlag = _cursor.getString(_cursorIndexOfMccFlag);
        }
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        final Long _tmpEffectiveTime;
        if (_cursor.isNull(_cursorIndexOfEffectiveTime)) {
          _tmpEffectiveTime = null;
        } else {
          _tmpEffectiveTime = _cursor.getLong(_cursorIndexOfEffectiveTime);
        }
        final Long _tmpExpiryTime;
        if (_cursor.isNull(_cursorIndexOfExpiryTime)) {
          _tmpExpiryTime = null;
        } else {
          _tmpExpiryTime = _cursor.getLong(_cursorIndexOfExpiryTime);
        }
        final List<ExtendValVos> _tmpExtendValVos;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfExtendValVos)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfExtendValVos);
        }
        _tmpExtendValVos = __extendValVosConverters.stringToExtendValVos(_tmp_2);
        final String _tmpCancelFlag;
        if (_cursor.isNull(_cursorIndexOfCancelFlag)) {
          _tmpCancelFlag = null;
        } else {
          _tmpCancelFlag = _cursor.getString(_cursorIndexOfCancelFlag);
        }
        final Double _tmpPrice;
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmpPrice = null;
        } else {
          _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
        }
        final Integer _tmpActiveDeadline;
        if (_cursor.isNull(_cursorIndexOfActiveDeadline)) {
          _tmpActiveDeadline = null;
        } else {
          _tmpActiveDeadline = _cursor.getInt(_cursorIndexOfActiveDeadline);
        }
        final Double _tmpFlowByte;
        if (_cursor.isNull(_cursorIndexOfFlowByte)) {
          _tmpFlowByte = null;
        } else {
          _tmpFlowByte = _cursor.getDouble(_cursorIndexOfFlowByte);
        }
        final Double _tmpSurplusFlowbyte;
        if (_cursor.isNull(_cursorIndexOfSurplusFlowbyte)) {
          _tmpSurplusFlowbyte = null;
        } else {
          _tmpSurplusFlowbyte = _cursor.getDouble(_cursorIndexOfSurplusFlowbyte);
        }
        final List<AccumulatedFlow> _tmpAccumulatedFlowList;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfAccumulatedFlowList)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfAccumulatedFlowList);
        }
        _tmpAccumulatedFlowList = __accumulatedFlowConverters.stringToAccumulatedFlow(_tmp_3);
        final String _tmpPeriod;
        if (_cursor.isNull(_cursorIndexOfPeriod)) {
          _tmpPeriod = null;
        } else {
          _tmpPeriod = _cursor.getString(_cursorIndexOfPeriod);
        }
        final String _tmpPeriodUnit;
        if (_cursor.isNull(_cursorIndexOfPeriodUnit)) {
          _tmpPeriodUnit = null;
        } else {
          _tmpPeriodUnit = _cursor.getString(_cursorIndexOfPeriodUnit);
        }
        final String _tmpTopFlag;
        if (_cursor.isNull(_cursorIndexOfTopFlag)) {
          _tmpTopFlag = null;
        } else {
          _tmpTopFlag = _cursor.getString(_cursorIndexOfTopFlag);
        }
        final String _tmpCategoryCode;
        if (_cursor.isNull(_cursorIndexOfCategoryCode)) {
          _tmpCategoryCode = null;
        } else {
          _tmpCategoryCode = _cursor.getString(_cursorIndexOfCategoryCode);
        }
        final String _tmpGoodsType;
        if (_cursor.isNull(_cursorIndexOfGoodsType)) {
          _tmpGoodsType = null;
        } else {
          _tmpGoodsType = _cursor.getString(_cursorIndexOfGoodsType);
        }
        final Attr _tmpAttrMap;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfAttrMap)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfAttrMap);
        }
        _tmpAttrMap = __attrConverters.stringToAttr(_tmp_4);
        final String _tmpImei;
        if (_cursor.isNull(_cursorIndexOfImei)) {
          _tmpImei = null;
        } else {
          _tmpImei = _cursor.getString(_cursorIndexOfImei);
        }
        final String _tmpPayAgreeFlag;
        if (_cursor.isNull(_cursorIndexOfPayAgreeFlag)) {
          _tmpPayAgreeFlag = null;
        } else {
          _tmpPayAgreeFlag = _cursor.getString(_cursorIndexOfPayAgreeFlag);
        }
        final Deduction _tmpDeductionInfo;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfDeductionInfo)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfDeductionInfo);
        }
        _tmpDeductionInfo = __deductionConverters.stringToDeduction(_tmp_5);
        final Map<String, String> _tmpCornerMark;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfCornerMark)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfCornerMark);
        }
        _tmpCornerMark = __mapConverters.toMap(_tmp_6);
        final Map<String, String> _tmpActTags;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfActTags)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfActTags);
        }
        _tmpActTags = __mapConverters.toMap(_tmp_7);
        final Boolean _tmpVip;
        final Integer _tmp_8;
        if (_cursor.isNull(_cursorIndexOfVip)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getInt(_cursorIndexOfVip);
        }
        _tmpVip = _tmp_8 == null ? null : _tmp_8 != 0;
        final Boolean _tmpPayIntegral;
        final Integer _tmp_9;
        if (_cursor.isNull(_cursorIndexOfPayIntegral)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getInt(_cursorIndexOfPayIntegral);
        }
        _tmpPayIntegral = _tmp_9 == null ? null : _tmp_9 != 0;
        final Double _tmpAmountIntegral;
        if (_cursor.isNull(_cursorIndexOfAmountIntegral)) {
          _tmpAmountIntegral = null;
        } else {
          _tmpAmountIntegral = _cursor.getDouble(_cursorIndexOfAmountIntegral);
        }
        _item_1 = new GoodsBean(_tmpLang,_tmpOrderId,_tmpRelationId,_tmpCustomerId,_tmpCustomerName,_tmpGoodsId,_tmpGoodsName,_tmpUnavailableType,_tmpStatus,_tmpMccList,_tmpIso2List,_tmpMccFlag,_tmpCreateTime,_tmpEffectiveTime,_tmpExpiryTime,_tmpExtendValVos,_tmpCancelFlag,_tmpPrice,_tmpActiveDeadline,_tmpFlowByte,_tmpSurplusFlowbyte,_tmpAccumulatedFlowList,_tmpPeriod,_tmpPeriodUnit,_tmpTopFlag,_tmpCategoryCode,_tmpGoodsType,_tmpAttrMap,_tmpImei,_tmpPayAgreeFlag,_tmpDeductionInfo,_tmpCornerMark,_tmpActTags,_tmpVip,_tmpPayIntegral,_tmpAmountIntegral);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<GoodsBean> queryAllItem(final String lang, final String imei,
      final List<String> relationIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from tb_goods  where mfgSetmealCodes in (");
    final int _inputSize = relationIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") and lang = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and imei = ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 2 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : relationIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    _argIndex = 1 + _inputSize;
    if (lang == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lang);
    }
    _argIndex = 2 + _inputSize;
    if (imei == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, imei);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
      final int _cursorIndexOfRelationId = CursorUtil.getColumnIndexOrThrow(_cursor, "mfgSetmealCodes");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
      final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customerName");
      final int _cursorIndexOfGoodsId = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsId");
      final int _cursorIndexOfGoodsName = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsName");
      final int _cursorIndexOfUnavailableType = CursorUtil.getColumnIndexOrThrow(_cursor, "unavailableType");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfMccList = CursorUtil.getColumnIndexOrThrow(_cursor, "mccList");
      final int _cursorIndexOfIso2List = CursorUtil.getColumnIndexOrThrow(_cursor, "iso2List");
      final int _cursorIndexOfMccFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "mccFlag");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfEffectiveTime = CursorUtil.getColumnIndexOrThrow(_cursor, "effectiveTime");
      final int _cursorIndexOfExpiryTime = CursorUtil.getColumnIndexOrThrow(_cursor, "expiryTime");
      final int _cursorIndexOfExtendValVos = CursorUtil.getColumnIndexOrThrow(_cursor, "extendValVos");
      final int _cursorIndexOfCancelFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "cancelFlag");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfActiveDeadline = CursorUtil.getColumnIndexOrThrow(_cursor, "activeDeadline");
      final int _cursorIndexOfFlowByte = CursorUtil.getColumnIndexOrThrow(_cursor, "flowByte");
      final int _cursorIndexOfSurplusFlowbyte = CursorUtil.getColumnIndexOrThrow(_cursor, "surplusFlowbyte");
      final int _cursorIndexOfAccumulatedFlowList = CursorUtil.getColumnIndexOrThrow(_cursor, "accumulatedFlowList");
      final int _cursorIndexOfPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "period");
      final int _cursorIndexOfPeriodUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "periodUnit");
      final int _cursorIndexOfTopFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "topFlag");
      final int _cursorIndexOfCategoryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryCode");
      final int _cursorIndexOfGoodsType = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsType");
      final int _cursorIndexOfAttrMap = CursorUtil.getColumnIndexOrThrow(_cursor, "attrMap");
      final int _cursorIndexOfImei = CursorUtil.getColumnIndexOrThrow(_cursor, "imei");
      final int _cursorIndexOfPayAgreeFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "payAgreeFlag");
      final int _cursorIndexOfDeductionInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "deductionInfo");
      final int _cursorIndexOfCornerMark = CursorUtil.getColumnIndexOrThrow(_cursor, "cornerMark");
      final int _cursorIndexOfActTags = CursorUtil.getColumnIndexOrThrow(_cursor, "actTags");
      final int _cursorIndexOfVip = CursorUtil.getColumnIndexOrThrow(_cursor, "vip");
      final int _cursorIndexOfPayIntegral = CursorUtil.getColumnIndexOrThrow(_cursor, "payIntegral");
      final int _cursorIndexOfAmountIntegral = CursorUtil.getColumnIndexOrThrow(_cursor, "amountIntegral");
      final List<GoodsBean> _result = new ArrayList<GoodsBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final GoodsBean _item_1;
        final String _tmpLang;
        if (_cursor.isNull(_cursorIndexOfLang)) {
          _tmpLang = null;
        } else {
          _tmpLang = _cursor.getString(_cursorIndexOfLang);
        }
        final String _tmpOrderId;
        if (_cursor.isNull(_cursorIndexOfOrderId)) {
          _tmpOrderId = null;
        } else {
          _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
        }
        final String _tmpRelationId;
        if (_cursor.isNull(_cursorIndexOfRelationId)) {
          _tmpRelationId = null;
        } else {
          _tmpRelationId = _cursor.getString(_cursorIndexOfRelationId);
        }
        final String _tmpCustomerId;
        if (_cursor.isNull(_cursorIndexOfCustomerId)) {
          _tmpCustomerId = null;
        } else {
          _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
        }
        final String _tmpCustomerName;
        if (_cursor.isNull(_cursorIndexOfCustomerName)) {
          _tmpCustomerName = null;
        } else {
          _tmpCustomerName = _cursor.getString(_cursorIndexOfCustomerName);
        }
        final String _tmpGoodsId;
        if (_cursor.isNull(_cursorIndexOfGoodsId)) {
          _tmpGoodsId = null;
        } else {
          _tmpGoodsId = _cursor.getString(_cursorIndexOfGoodsId);
        }
        final String _tmpGoodsName;
        if (_cursor.isNull(_cursorIndexOfGoodsName)) {
          _tmpGoodsName = null;
        } else {
          _tmpGoodsName = _cursor.getString(_cursorIndexOfGoodsName);
        }
        final String _tmpUnavailableType;
        if (_cursor.isNull(_cursorIndexOfUnavailableType)) {
          _tmpUnavailableType = null;
        } else {
          _tmpUnavailableType = _cursor.getString(_cursorIndexOfUnavailableType);
        }
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final List<String> _tmpMccList;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfMccList)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfMccList);
        }
        _tmpMccList = __stringArrayConverters.toList(_tmp);
        final List<String> _tmpIso2List;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIso2List)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfIso2List);
        }
        _tmpIso2List = __stringArrayConverters.toList(_tmp_1);
        final String _tmpMccFlag;
        if (_cursor.isNull(_cursorIndexOfMccFlag)) {
          _tmpMccFlag = null;
        } else {
          _tmpMccFlag = _cursor.getString(_cursorIndexOfMccFlag);
        }
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        final Long _tmpEffectiveTime;
        if (_cursor.isNull(_cursorIndexOfEffectiveTime)) {
          _tmpEffectiveTime = null;
        } else {
          _tmpEffectiveTime = _cursor.getLong(_cursorIndexOfEffectiveTime);
        }
        final Long _tmpExpiryTime;
        if (_cursor.isNull(_cursorIndexOfExpiryTime)) {
          _tmpExpiryTime = null;
        } else {
          _tmpExpiryTime = _cursor.getLong(_cursorIndexOfExpiryTime);
        }
        final List<ExtendValVos> _tmpExtendValVos;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfExtendValVos)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfExtendValVos);
        }
        _tmpExtendValVos = __extendValVosConverters.stringToExtendValVos(_tmp_2);
        final String _tmpCancelFlag;
        if (_cursor.isNull(_cursorIndexOfCancelFlag)) {
          _tmpCancelFlag = null;
        } else {
          _tmpCancelFlag = _cursor.getString(_cursorIndexOfCancelFlag);
        }
        final Double _tmpPrice;
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmpPrice = null;
        } else {
          _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
        }
        final Integer _tmpActiveDeadline;
        if (_cursor.isNull(_cursorIndexOfActiveDeadline)) {
          _tmpActiveDeadline = null;
        } else {
          _tmpActiveDeadline = _cursor.getInt(_cursorIndexOfActiveDeadline);
        }
        final Double _tmpFlowByte;
        if (_cursor.isNull(_cursorIndexOfFlowByte)) {
          _tmpFlowByte = null;
        } else {
          _tmpFlowByte = _cursor.getDouble(_cursorIndexOfFlowByte);
        }
        final Double _tmpSurplusFlowbyte;
        if (_cursor.isNull(_cursorIndexOfSurplusFlowbyte)) {
          _tmpSurplusFlowbyte = null;
        } else {
          _tmpSurplusFlowbyte = _cursor.getDouble(_cursorIndexOfSurplusFlowbyte);
        }
        final List<AccumulatedFlow> _tmpAccumulatedFlowList;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfAccumulatedFlowList)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfAccumulatedFlowList);
        }
        _tmpAccumulatedFlowList = __accumulatedFlowConverters.stringToAccumulatedFlow(_tmp_3);
        final String _tmpPeriod;
        if (_cursor.isNull(_cursorIndexOfPeriod)) {
          _tmpPeriod = null;
        } else {
          _tmpPeriod = _cursor.getString(_cursorIndexOfPeriod);
        }
        final String _tmpPeriodUnit;
        if (_cursor.isNull(_cursorIndexOfPeriodUnit)) {
          _tmpPeriodUnit = null;
        } else {
          _tmpPeriodUnit = _cursor.getString(_cursorIndexOfPeriodUnit);
        }
        final String _tmpTopFlag;
        if (_cursor.isNull(_cursorIndexOfTopFlag)) {
          _tmpTopFlag = null;
        } else {
          _tmpTopFlag = _cursor.getString(_cursorIndexOfTopFlag);
        }
        final String _tmpCategoryCode;
        if (_cursor.isNull(_cursorIndexOfCategoryCode)) {
          _tmpCategoryCode = null;
        } else {
          _tmpCategoryCode = _cursor.getString(_cursorIndexOfCategoryCode);
        }
        final String _tmpGoodsType;
        if (_cursor.isNull(_cursorIndexOfGoodsType)) {
          _tmpGoodsType = null;
        } else {
          _tmpGoodsType = _cursor.getString(_cursorIndexOfGoodsType);
        }
        final Attr _tmpAttrMap;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfAttrMap)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfAttrMap);
        }
        _tmpAttrMap = __attrConverters.stringToAttr(_tmp_4);
        final String _tmpImei;
        if (_cursor.isNull(_cursorIndexOfImei)) {
          _tmpImei = null;
        } else {
          _tmpImei = _cursor.getString(_cursorIndexOfImei);
        }
        final String _tmpPayAgreeFlag;
        if (_cursor.isNull(_cursorIndexOfPayAgreeFlag)) {
          _tmpPayAgreeFlag = null;
        } else {
          _tmpPayAgreeFlag = _cursor.getString(_cursorIndexOfPayAgreeFlag);
        }
        final Deduction _tmpDeductionInfo;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfDeductionInfo)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfDeductionInfo);
        }
        _tmpDeductionInfo = __deductionConverters.stringToDeduction(_tmp_5);
        final Map<String, String> _tmpCornerMark;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfCornerMark)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfCornerMark);
        }
        _tmpCornerMark = __mapConverters.toMap(_tmp_6);
        final Map<String, String> _tmpActTags;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfActTags)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfActTags);
        }
        _tmpActTags = __mapConverters.toMap(_tmp_7);
        final Boolean _tmpVip;
        final Integer _tmp_8;
        if (_cursor.isNull(_cursorIndexOfVip)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getInt(_cursorIndexOfVip);
        }
        _tmpVip = _tmp_8 == null ? null : _tmp_8 != 0;
        final Boolean _tmpPayIntegral;
        final Integer _tmp_9;
        if (_cursor.isNull(_cursorIndexOfPayIntegral)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getInt(_cursorIndexOfPayIntegral);
        }
        _tmpPayIntegral = _tmp_9 == null ? null : _tmp_9 != 0;
        final Double _tmpAmountIntegral;
        if (_cursor.isNull(_cursorIndexOfAmountIntegral)) {
          _tmpAmountIntegral = null;
        } else {
          _tmpAmountIntegral = _cursor.getDouble(_cursorIndexOfAmountIntegral);
        }
        _item_1 = new GoodsBean(_tmpLang,_tmpOrderId,_tmpRelationId,_tmpCustomerId,_tmpCustomerName,_tmpGoodsId,_tmpGoodsName,_tmpUnavailableType,_tmpStatus,_tmpMccList,_tmpIso2List,_tmpMccFlag,_tmpCreateTime,_tmpEffectiveTime,_tmpExpiryTime,_tmpExtendValVos,_tmpCancelFlag,_tmpPrice,_tmpActiveDeadline,_tmpFlowByte,_tmpSurplusFlowbyte,_tmpAccumulatedFlowList,_tmpPeriod,_tmpPeriodUnit,_tmpTopFlag,_tmpCategoryCode,_tmpGoodsType,_tmpAttrMap,_tmpImei,_tmpPayAgreeFlag,_tmpDeductionInfo,_tmpCornerMark,_tmpActTags,_tmpVip,_tmpPayIntegral,_tmpAmountIntegral);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void update(final List<GoodsBean> data, final String lang, final String imei) {
    __db.beginTransaction();
    try {
      GoodsDao.DefaultImpls.update(GoodsDao_Impl.this, data, lang, imei);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateItem(final List<GoodsBean> data, final String lang, final String imei,
      final List<String> relationIds) {
    GoodsDao.DefaultImpls.updateItem(GoodsDao_Impl.this, data, lang, imei, relationIds);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
