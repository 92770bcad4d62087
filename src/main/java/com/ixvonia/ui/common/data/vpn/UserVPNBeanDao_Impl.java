package com.ixvonia.ui.common.data.vpn;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.ixvonia.sdk.client.bss.entity.GoodAttrs;
import com.ixvonia.ui.common.data.GoodsAttrsConverters;
import com.ixvonia.ui.common.data.StringArrayConverters;
import java.lang.Boolean;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Integer;
import java.lang.Long;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import javax.annotation.processing.Generated;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserVPNBeanDao_Impl implements UserVPNBeanDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UserVPNBean> __insertionAdapterOfUserVPNBean;

  private final StringArrayConverters __stringArrayConverters = new StringArrayConverters();

  private final GoodsAttrsConverters __goodsAttrsConverters = new GoodsAttrsConverters();

  private final EntityDeletionOrUpdateAdapter<UserVPNBean> __deletionAdapterOfUserVPNBean;

  public UserVPNBeanDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserVPNBean = new EntityInsertionAdapter<UserVPNBean>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `UserVPNBean` (`imei`,`relationId`,`customerId`,`customerName`,`goodsId`,`goodsName`,`goodsCode`,`status`,`createTime`,`mccFlag`,`mccList`,`iso2List`,`effectiveTime`,`expiryTime`,`period`,`periodUnit`,`goodsType`,`categoryCode`,`orderId`,`terminalType`,`cancelFlag`,`activeDeadline`,`customerType`,`goodAttrs`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UserVPNBean entity) {
        if (entity.getImei() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getImei());
        }
        if (entity.getRelationId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getRelationId());
        }
        if (entity.getCustomerId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCustomerId());
        }
        if (entity.getCustomerName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getCustomerName());
        }
        if (entity.getGoodsId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getGoodsId());
        }
        if (entity.getGoodsName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getGoodsName());
        }
        if (entity.getGoodsCode() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getGoodsCode());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getStatus());
        }
        if (entity.getCreateTime() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getCreateTime());
        }
        if (entity.getMccFlag() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getMccFlag());
        }
        final String _tmp = __stringArrayConverters.toString(entity.getMccList());
        if (_tmp == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp);
        }
        final String _tmp_1 = __stringArrayConverters.toString(entity.getIso2List());
        if (_tmp_1 == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp_1);
        }
        if (entity.getEffectiveTime() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, entity.getEffectiveTime());
        }
        if (entity.getExpiryTime() == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, entity.getExpiryTime());
        }
        if (entity.getPeriod() == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, entity.getPeriod());
        }
        if (entity.getPeriodUnit() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getPeriodUnit());
        }
        if (entity.getGoodsType() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getGoodsType());
        }
        if (entity.getCategoryCode() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getCategoryCode());
        }
        if (entity.getOrderId() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getOrderId());
        }
        if (entity.getTerminalType() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getTerminalType());
        }
        final Integer _tmp_2 = entity.getCancelFlag() == null ? null : (entity.getCancelFlag() ? 1 : 0);
        if (_tmp_2 == null) {
          statement.bindNull(21);
        } else {
          statement.bindLong(21, _tmp_2);
        }
        if (entity.getActiveDeadline() == null) {
          statement.bindNull(22);
        } else {
          statement.bindLong(22, entity.getActiveDeadline());
        }
        if (entity.getCustomerType() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getCustomerType());
        }
        final String _tmp_3 = __goodsAttrsConverters.goodsAttrsToString(entity.getGoodAttrs());
        if (_tmp_3 == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, _tmp_3);
        }
      }
    };
    this.__deletionAdapterOfUserVPNBean = new EntityDeletionOrUpdateAdapter<UserVPNBean>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `UserVPNBean` WHERE `imei` = ? AND `relationId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UserVPNBean entity) {
        if (entity.getImei() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getImei());
        }
        if (entity.getRelationId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getRelationId());
        }
      }
    };
  }

  @Override
  public void insert(final List<UserVPNBean> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserVPNBean.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<UserVPNBean> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfUserVPNBean.handleMultiple(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final String imei, final List<UserVPNBean> data) {
    __db.beginTransaction();
    try {
      UserVPNBeanDao.DefaultImpls.update(UserVPNBeanDao_Impl.this, imei, data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<UserVPNBean>> queryLiveData(final String imei) {
    final String _sql = "SELECT * FROM UserVPNBean WHERE imei = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (imei == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, imei);
    }
    return __db.getInvalidationTracker().createLiveData(new String[] {"UserVPNBean"}, false, new Callable<List<UserVPNBean>>() {
      @Override
      @Nullable
      public List<UserVPNBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfImei = CursorUtil.getColumnIndexOrThrow(_cursor, "imei");
          final int _cursorIndexOfRelationId = CursorUtil.getColumnIndexOrThrow(_cursor, "relationId");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
          final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customerName");
          final int _cursorIndexOfGoodsId = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsId");
          final int _cursorIndexOfGoodsName = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsName");
          final int _cursorIndexOfGoodsCode = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsCode");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfMccFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "mccFlag");
          final int _cursorIndexOfMccList = CursorUtil.getColumnIndexOrThrow(_cursor, "mccList");
          final int _cursorIndexOfIso2List = CursorUtil.getColumnIndexOrThrow(_cursor, "iso2List");
          final int _cursorIndexOfEffectiveTime = CursorUtil.getColumnIndexOrThrow(_cursor, "effectiveTime");
          final int _cursorIndexOfExpiryTime = CursorUtil.getColumnIndexOrThrow(_cursor, "expiryTime");
          final int _cursorIndexOfPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "period");
          final int _cursorIndexOfPeriodUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "periodUnit");
          final int _cursorIndexOfGoodsType = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsType");
          final int _cursorIndexOfCategoryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryCode");
          final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
          final int _cursorIndexOfTerminalType = CursorUtil.getColumnIndexOrThrow(_cursor, "terminalType");
          final int _cursorIndexOfCancelFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "cancelFlag");
          final int _cursorIndexOfActiveDeadline = CursorUtil.getColumnIndexOrThrow(_cursor, "activeDeadline");
          final int _cursorIndexOfCustomerType = CursorUtil.getColumnIndexOrThrow(_cursor, "customerType");
          final int _cursorIndexOfGoodAttrs = CursorUtil.getColumnIndexOrThrow(_cursor, "goodAttrs");
          final List<UserVPNBean> _result = new ArrayList<UserVPNBean>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final UserVPNBean _item;
            final String _tmpImei;
            if (_cursor.isNull(_cursorIndexOfImei)) {
              _tmpImei = null;
            } else {
              _tmpImei = _cursor.getString(_cursorIndexOfImei);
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
            final String _tmpGoodsCode;
            if (_cursor.isNull(_cursorIndexOfGoodsCode)) {
              _tmpGoodsCode = null;
            } else {
              _tmpGoodsCode = _cursor.getString(_cursorIndexOfGoodsCode);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final Long _tmpCreateTime;
            if (_cursor.isNull(_cursorIndexOfCreateTime)) {
              _tmpCreateTime = null;
            } else {
              _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            }
            final String _tmpMccFlag;
            if (_cursor.isNull(_cursorIndexOfMccFlag)) {
              _tmpMccFlag = null;
            } else {
              _tmpMccFlag = _cursor.getString(_cursorIndexOfMccFlag);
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
            final Integer _tmpPeriod;
            if (_cursor.isNull(_cursorIndexOfPeriod)) {
              _tmpPeriod = null;
            } else {
              _tmpPeriod = _cursor.getInt(_cursorIndexOfPeriod);
            }
            final String _tmpPeriodUnit;
            if (_cursor.isNull(_cursorIndexOfPeriodUnit)) {
              _tmpPeriodUnit = null;
            } else {
              _tmpPeriodUnit = _cursor.getString(_cursorIndexOfPeriodUnit);
            }
            final String _tmpGoodsType;
            if (_cursor.isNull(_cursorIndexOfGoodsType)) {
              _tmpGoodsType = null;
            } else {
              _tmpGoodsType = _cursor.getString(_cursorIndexOfGoodsType);
            }
            final String _tmpCategoryCode;
            if (_cursor.isNull(_cursorIndexOfCategoryCode)) {
              _tmpCategoryCode = null;
            } else {
              _tmpCategoryCode = _cursor.getString(_cursorIndexOfCategoryCode);
            }
            final String _tmpOrderId;
            if (_cursor.isNull(_cursorIndexOfOrderId)) {
              _tmpOrderId = null;
            } else {
              _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
            }
            final String _tmpTerminalType;
            if (_cursor.isNull(_cursorIndexOfTerminalType)) {
              _tmpTerminalType = null;
            } else {
              _tmpTerminalType = _cursor.getString(_cursorIndexOfTerminalType);
            }
            final Boolean _tmpCancelFlag;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCancelFlag)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfCancelFlag);
            }
            _tmpCancelFlag = _tmp_2 == null ? null : _tmp_2 != 0;
            final Integer _tmpActiveDeadline;
            if (_cursor.isNull(_cursorIndexOfActiveDeadline)) {
              _tmpActiveDeadline = null;
            } else {
              _tmpActiveDeadline = _cursor.getInt(_cursorIndexOfActiveDeadline);
            }
            final String _tmpCustomerType;
            if (_cursor.isNull(_cursorIndexOfCustomerType)) {
              _tmpCustomerType = null;
            } else {
              _tmpCustomerType = _cursor.getString(_cursorIndexOfCustomerType);
            }
            final GoodAttrs _tmpGoodAttrs;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfGoodAttrs)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfGoodAttrs);
            }
            _tmpGoodAttrs = __goodsAttrsConverters.stringToGoodsAttrs(_tmp_3);
            _item = new UserVPNBean(_tmpImei,_tmpRelationId,_tmpCustomerId,_tmpCustomerName,_tmpGoodsId,_tmpGoodsName,_tmpGoodsCode,_tmpStatus,_tmpCreateTime,_tmpMccFlag,_tmpMccList,_tmpIso2List,_tmpEffectiveTime,_tmpExpiryTime,_tmpPeriod,_tmpPeriodUnit,_tmpGoodsType,_tmpCategoryCode,_tmpOrderId,_tmpTerminalType,_tmpCancelFlag,_tmpActiveDeadline,_tmpCustomerType,_tmpGoodAttrs);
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
  public List<UserVPNBean> queryAll(final String imei) {
    final String _sql = "SELECT * FROM UserVPNBean WHERE imei = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (imei == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, imei);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfImei = CursorUtil.getColumnIndexOrThrow(_cursor, "imei");
      final int _cursorIndexOfRelationId = CursorUtil.getColumnIndexOrThrow(_cursor, "relationId");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
      final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customerName");
      final int _cursorIndexOfGoodsId = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsId");
      final int _cursorIndexOfGoodsName = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsName");
      final int _cursorIndexOfGoodsCode = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsCode");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfMccFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "mccFlag");
      final int _cursorIndexOfMccList = CursorUtil.getColumnIndexOrThrow(_cursor, "mccList");
      final int _cursorIndexOfIso2List = CursorUtil.getColumnIndexOrThrow(_cursor, "iso2List");
      final int _cursorIndexOfEffectiveTime = CursorUtil.getColumnIndexOrThrow(_cursor, "effectiveTime");
      final int _cursorIndexOfExpiryTime = CursorUtil.getColumnIndexOrThrow(_cursor, "expiryTime");
      final int _cursorIndexOfPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "period");
      final int _cursorIndexOfPeriodUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "periodUnit");
      final int _cursorIndexOfGoodsType = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsType");
      final int _cursorIndexOfCategoryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryCode");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
      final int _cursorIndexOfTerminalType = CursorUtil.getColumnIndexOrThrow(_cursor, "terminalType");
      final int _cursorIndexOfCancelFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "cancelFlag");
      final int _cursorIndexOfActiveDeadline = CursorUtil.getColumnIndexOrThrow(_cursor, "activeDeadline");
      final int _cursorIndexOfCustomerType = CursorUtil.getColumnIndexOrThrow(_cursor, "customerType");
      final int _cursorIndexOfGoodAttrs = CursorUtil.getColumnIndexOrThrow(_cursor, "goodAttrs");
      final List<UserVPNBean> _result = new ArrayList<UserVPNBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final UserVPNBean _item;
        final String _tmpImei;
        if (_cursor.isNull(_cursorIndexOfImei)) {
          _tmpImei = null;
        } else {
          _tmpImei = _cursor.getString(_cursorIndexOfImei);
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
        final String _tmpGoodsCode;
        if (_cursor.isNull(_cursorIndexOfGoodsCode)) {
          _tmpGoodsCode = null;
        } else {
          _tmpGoodsCode = _cursor.getString(_cursorIndexOfGoodsCode);
        }
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final Long _tmpCreateTime;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreateTime = null;
        } else {
          _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        }
        final String _tmpMccFlag;
        if (_cursor.isNull(_cursorIndexOfMccFlag)) {
          _tmpMccFlag = null;
        } else {
          _tmpMccFlag = _cursor.getString(_cursorIndexOfMccFlag);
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
        final Integer _tmpPeriod;
        if (_cursor.isNull(_cursorIndexOfPeriod)) {
          _tmpPeriod = null;
        } else {
          _tmpPeriod = _cursor.getInt(_cursorIndexOfPeriod);
        }
        final String _tmpPeriodUnit;
        if (_cursor.isNull(_cursorIndexOfPeriodUnit)) {
          _tmpPeriodUnit = null;
        } else {
          _tmpPeriodUnit = _cursor.getString(_cursorIndexOfPeriodUnit);
        }
        final String _tmpGoodsType;
        if (_cursor.isNull(_cursorIndexOfGoodsType)) {
          _tmpGoodsType = null;
        } else {
          _tmpGoodsType = _cursor.getString(_cursorIndexOfGoodsType);
        }
        final String _tmpCategoryCode;
        if (_cursor.isNull(_cursorIndexOfCategoryCode)) {
          _tmpCategoryCode = null;
        } else {
          _tmpCategoryCode = _cursor.getString(_cursorIndexOfCategoryCode);
        }
        final String _tmpOrderId;
        if (_cursor.isNull(_cursorIndexOfOrderId)) {
          _tmpOrderId = null;
        } else {
          _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
        }
        final String _tmpTerminalType;
        if (_cursor.isNull(_cursorIndexOfTerminalType)) {
          _tmpTerminalType = null;
        } else {
          _tmpTerminalType = _cursor.getString(_cursorIndexOfTerminalType);
        }
        final Boolean _tmpCancelFlag;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCancelFlag)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfCancelFlag);
        }
        _tmpCancelFlag = _tmp_2 == null ? null : _tmp_2 != 0;
        final Integer _tmpActiveDeadline;
        if (_cursor.isNull(_cursorIndexOfActiveDeadline)) {
          _tmpActiveDeadline = null;
        } else {
          _tmpActiveDeadline = _cursor.getInt(_cursorIndexOfActiveDeadline);
        }
        final String _tmpCustomerType;
        if (_cursor.isNull(_cursorIndexOfCustomerType)) {
          _tmpCustomerType = null;
        } else {
          _tmpCustomerType = _cursor.getString(_cursorIndexOfCustomerType);
        }
        final GoodAttrs _tmpGoodAttrs;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfGoodAttrs)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfGoodAttrs);
        }
        _tmpGoodAttrs = __goodsAttrsConverters.stringToGoodsAttrs(_tmp_3);
        _item = new UserVPNBean(_tmpImei,_tmpRelationId,_tmpCustomerId,_tmpCustomerName,_tmpGoodsId,_tmpGoodsName,_tmpGoodsCode,_tmpStatus,_tmpCreateTime,_tmpMccFlag,_tmpMccList,_tmpIso2List,_tmpEffectiveTime,_tmpExpiryTime,_tmpPeriod,_tmpPeriodUnit,_tmpGoodsType,_tmpCategoryCode,_tmpOrderId,_tmpTerminalType,_tmpCancelFlag,_tmpActiveDeadline,_tmpCustomerType,_tmpGoodAttrs);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
