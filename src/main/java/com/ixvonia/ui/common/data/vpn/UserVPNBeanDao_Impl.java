package com.ixvonia.ui.common.data.vpn;

import android.database.Cursor;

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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for the `vpnBean` table. The insert SQL, its bind indexes, the read column lookups and
 * the constructor call must all list the same 24 columns, each kept in line with the others.
 */
@SuppressWarnings("unchecked")
public final class UserVPNBeanDao_Impl implements UserVPNBeanDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UserVPNBean> __insertionAdapterOfUserVPNBean;

  /**
   * Turns mccList and iso2List into the single TEXT value stored per column, and back again.
   */
  private final StringArrayConverters __stringArrayConverters = new StringArrayConverters();

  private final GoodsAttrsConverters __goodsAttrsConverters = new GoodsAttrsConverters();

  private final EntityDeletionOrUpdateAdapter<UserVPNBean> __deletionAdapterOfUserVPNBean;

  public UserVPNBeanDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Every nullable field is bound with bindNull when null. A previous value left in the reused
    // statement therefore never carries over to the next row of a batch.
    this.__insertionAdapterOfUserVPNBean = new EntityInsertionAdapter<UserVPNBean>(__db) {
      @Override
      protected String createQuery() {
        // With OR ABORT, a row that breaks a key or unique constraint fails the statement and
        // throws. Inside insert(List) the transaction is then never marked successful, so no row
        // of the batch is kept. The column order here fixes the bind indexes 1 to 24 below.
        return "INSERT OR ABORT INTO `vpnBean` (`imei`,`relationId`,`customerId`,`customerName`,`goodsId`,`goodsName`,`goodsCode`,`status`,`createTime`,`mccFlag`,`mccList`,`iso2List`,`effectiveTime`,`expiryTime`,`period`,`periodUnit`,`goodsType`,`categoryCode`,`orderId`,`terminalType`,`cancelFlag`,`activeDeadline`,`customerType`,`goodAttrs`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, UserVPNBean value) {
        if (value.getImei() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getImei());
        }
        if (value.getRelationId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRelationId());
        }
        if (value.getCustomerId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCustomerId());
        }
        if (value.getCustomerName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCustomerName());
        }
        if (value.getGoodsId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getGoodsId());
        }
        if (value.getGoodsName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getGoodsName());
        }
        if (value.getGoodsCode() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getGoodsCode());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getStatus());
        }
        if (value.getCreateTime() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getCreateTime());
        }
        if (value.getMccFlag() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getMccFlag());
        }
        final String _tmp;
        // If the converter returns null for the list, the column is stored as NULL, and reading it
        // back passes that null to toList.
        _tmp = __stringArrayConverters.toString(value.getMccList());
        if (_tmp == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __stringArrayConverters.toString(value.getIso2List());
        if (_tmp_1 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_1);
        }
        if (value.getEffectiveTime() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getEffectiveTime());
        }
        if (value.getExpiryTime() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getExpiryTime());
        }
        if (value.getPeriod() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getPeriod());
        }
        if (value.getPeriodUnit() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getPeriodUnit());
        }
        if (value.getGoodsType() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getGoodsType());
        }
        if (value.getCategoryCode() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getCategoryCode());
        }
        if (value.getOrderId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getOrderId());
        }
        if (value.getTerminalType() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getTerminalType());
        }
        final Integer _tmp_2;
        if (value.getCancelFlag() == null) {
          _tmp_2 = null;
        } else {
          // The Boolean is stored as INTEGER 1 or 0. A null flag stays NULL rather than becoming
          // 0.
          _tmp_2 = value.getCancelFlag() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, _tmp_2);
        }
        if (value.getActiveDeadline() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getActiveDeadline());
        }
        if (value.getCustomerType() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getCustomerType());
        }
        final String _tmp_3;
        // goodAttrs is stored as one TEXT column. A null result from the converter is stored as
        // NULL.
        _tmp_3 = __goodsAttrsConverters.goodsAttrsToString(value.getGoodAttrs());
        if (_tmp_3 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, _tmp_3);
        }
      }
    };
    this.__deletionAdapterOfUserVPNBean = new EntityDeletionOrUpdateAdapter<UserVPNBean>(__db) {
      @Override
      protected String createQuery() {
        // Rows are matched on imei and relationId only, and the other fields of the bean are
        // ignored. A null in either field binds NULL, and `= NULL` is never true in SQL, so such a
        // bean deletes nothing.
        return "DELETE FROM `vpnBean` WHERE `imei` = ? AND `relationId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, UserVPNBean value) {
        if (value.getImei() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getImei());
        }
        if (value.getRelationId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRelationId());
        }
      }
    };
  }

  @Override
  public void insert(List<UserVPNBean> data) {
    // Room's guard: it throws if this blocking call is made from inside a coroutine transaction,
    // which it cannot join.
    __db.assertNotSuspendingTransaction();
    // If insert throws part way, endTransaction runs without setTransactionSuccessful, so rows
    // already written in this call are rolled back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserVPNBean.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(List<UserVPNBean> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the delete once per bean. The count of deleted rows is not returned to the caller.
      __deletionAdapterOfUserVPNBean.handleMultiple(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(String imei, List<UserVPNBean> data) {
    // Unlike insert and delete, this has no suspending-transaction check. The default body from
    // UserVPNBeanDao runs inside this one transaction, so whatever it calls on this DAO commits or
    // rolls back as a unit. A nested call that ends without success makes the whole outer
    // transaction roll back.
    __db.beginTransaction();
    try {
      // The outer instance is passed so the default body calls back into the generated insert and
      // delete methods.
      UserVPNBeanDao.DefaultImpls.update(UserVPNBeanDao_Impl.this, imei, data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<UserVPNBean>> queryLiveData(String imei) {
    // SQLite orders NULL below every value, so with DESC the rows with no expiryTime come last.
    final String _sql = "SELECT * FROM vpnBean WHERE imei=? order by expiryTime DESC";
    // The pooled statement is not released after the first run because the LiveData re-runs it on
    // every change to `vpnBean`. It is released only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null imei binds NULL, and `imei=NULL` matches no row, so the list is then always empty.
    if (imei == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, imei);
    }
    // Recomputed whenever `vpnBean` is invalidated while the LiveData is active. The false flag
    // means each run does not open a transaction of its own.
    return __db.getInvalidationTracker().createLiveData(new String[]{"vpnBean"}, false, new Callable<List<UserVPNBean>>() {
      @Override
      public List<UserVPNBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up by name once per run. A missing column, such as a schema that
          // does not match this entity, throws IllegalArgumentException before any row is read.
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
          // Capacity is the row count, so an empty table gives an empty list, never null.
          final List<UserVPNBean> _result = new ArrayList<UserVPNBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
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
            // The isNull check is needed because getLong on a NULL column returns 0. Without it a
            // missing time would read back as 0 instead of null.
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
            // The converter is called even when the column is NULL, so its handling of null
            // decides whether mccList comes back null or empty.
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
            // Written as 1 or 0 in bind. On read any nonzero value counts as true, and NULL stays
            // null, so the field has three states.
            final Boolean _tmpCancelFlag;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCancelFlag)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfCancelFlag);
            }
            if (_tmp_2 == null) {
              _tmpCancelFlag = null;
            } else {
              _tmpCancelFlag = _tmp_2 != 0;
            }
            final Integer _tmpActiveDeadline;
            if (_cursor.isNull(_cursorIndexOfActiveDeadline)) {
              _tmpActiveDeadline = null;
            } else {
              // activeDeadline is an Integer: bind widens it with bindLong, and it is read back
              // here with getInt.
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
            // As with the lists, a NULL column is passed to the converter as null instead of being
            // skipped.
            _tmpGoodAttrs = __goodsAttrsConverters.stringToGoodsAttrs(_tmp_3);
            // Arguments are positional. Reordering the UserVPNBean constructor parameters without
            // changing this call would silently swap fields of the same type.
            _item = new UserVPNBean(_tmpImei,_tmpRelationId,_tmpCustomerId,_tmpCustomerName,_tmpGoodsId,_tmpGoodsName,_tmpGoodsCode,_tmpStatus,_tmpCreateTime,_tmpMccFlag,_tmpMccList,_tmpIso2List,_tmpEffectiveTime,_tmpExpiryTime,_tmpPeriod,_tmpPeriodUnit,_tmpGoodsType,_tmpCategoryCode,_tmpOrderId,_tmpTerminalType,_tmpCancelFlag,_tmpActiveDeadline,_tmpCustomerType,_tmpGoodAttrs);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed on every run, even when reading a row throws. The statement stays
          // open for the next run.
          _cursor.close();
        }
      }

      // The pooled statement is returned only when this callable is garbage collected, so it stays
      // held for as long as the LiveData is reachable.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<UserVPNBean> queryAll(String imei) {
    // There is no ORDER BY, so row order is whatever SQLite returns and may differ from
    // queryLiveData.
    final String _sql = "SELECT * FROM vpnBean WHERE imei=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (imei == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, imei);
    }
    // Checked after binding but before the query runs. This is a blocking read on the calling
    // thread.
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
      while(_cursor.moveToNext()) {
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
        if (_tmp_2 == null) {
          _tmpCancelFlag = null;
        } else {
          _tmpCancelFlag = _tmp_2 != 0;
        }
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
      // Here the statement is used once, so it goes back to the pool together with the cursor.
      _statement.release();
    }
  }

  /**
   * None of the converters needs to be supplied through the database builder. Both are created
   * with new in the fields above, one set per DAO instance.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
