package com.ixvonia.ui.common.data.goods;

import android.database.Cursor;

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
import com.ixvonia.sdk.client.bss.entity.response.Attr;
import com.ixvonia.sdk.client.bss.entity.response.Deduction;
import com.ixvonia.sdk.client.bss.entity.response.ExtendValVos;
import com.ixvonia.ui.common.data.AccumulatedFlowConverters;
import com.ixvonia.ui.common.data.AttrConverters;
import com.ixvonia.ui.common.data.DeductionConverters;
import com.ixvonia.ui.common.data.ExtendValVosConverters;
import com.ixvonia.ui.common.data.MapConverters;
import com.ixvonia.ui.common.data.StringArrayConverters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Room implementation of GoodsDao for the Goods table. All reads filter by lang and by imei
 * through the device argument, so rows for one language and device are kept apart from the others.
 */
@SuppressWarnings("unchecked")
public final class GoodsDao_Impl implements GoodsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<GoodsBean> __insertionAdapterOfGoodsBean;

  private final EntityDeletionOrUpdateAdapter<GoodsBean> __deletionAdapterOfGoodsBean;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * One converter instance per type is shared by every read and write in this DAO. Converters are
   * not supplied from outside; see getRequiredConverters.
   */
  private final StringArrayConverters __stringArrayConverters = new StringArrayConverters();

  private final ExtendValVosConverters __extendValVosConverters = new ExtendValVosConverters();

  private final AccumulatedFlowConverters __accumulatedFlowConverters = new AccumulatedFlowConverters();

  private final AttrConverters __attrConverters = new AttrConverters();

  private final DeductionConverters __deductionConverters = new DeductionConverters();

  /**
   * mapConverters serves two columns, cornerMark and actTags.
   */
  private final MapConverters __mapConverters = new MapConverters();

  public GoodsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The insertion adapter turns each GoodsBean into one INSERT. Converters flatten list, map and
    // object fields into strings, and nullable wrapper fields become SQL NULL.
    this.__insertionAdapterOfGoodsBean = new EntityInsertionAdapter<GoodsBean>(__db) {
      @Override
      protected String createQuery() {
        // The order of this column list fixes placeholder positions 1 to 36 in bind below. Adding
        // or moving a column means shifting every later index in bind, or values land in the wrong
        // columns without any error. OR ABORT makes a constraint violation throw and undo only the
        // current statement.
        return "INSERT OR ABORT INTO `Goods` (`lang`,`orderId`,`relationId`,`customerId`,`customerName`,`goodsId`,`goodsName`,`unavailableType`,`status`,`mccList`,`iso2List`,`mccFlag`,`createTime`,`effectiveTime`,`expiryTime`,`extendValVos`,`cancelFlag`,`price`,`activeDeadline`,`flowByte`,`surplusFlowbyte`,`accumulatedFlowList`,`period`,`periodUnit`,`topFlag`,`categoryCode`,`goodsType`,`attrMap`,`imei`,`payAgreeFlag`,`deductionInfo`,`cornerMark`,`actTags`,`vip`,`payIntegral`,`amountIntegral`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, GoodsBean value) {
        // Nullable String fields are checked one by one, because bindString does not take null and
        // NULL must be bound explicitly.
        if (value.getLang() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getLang());
        }
        if (value.getOrderId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOrderId());
        }
        if (value.getRelationId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRelationId());
        }
        if (value.getCustomerId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCustomerId());
        }
        if (value.getCustomerName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCustomerName());
        }
        if (value.getGoodsId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getGoodsId());
        }
        if (value.getGoodsName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getGoodsName());
        }
        if (value.getUnavailableType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUnavailableType());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getStatus());
        }
        final String _tmp;
        // The converter's output decides the column value. If it returns null, the column is NULL,
        // and on read that NULL is handed back to toList. Writing and reading therefore depend on
        // the same converter format.
        _tmp = __stringArrayConverters.toString(value.getMccList());
        if (_tmp == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __stringArrayConverters.toString(value.getIso2List());
        if (_tmp_1 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_1);
        }
        if (value.getMccFlag() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getMccFlag());
        }
        // createTime is a primitive long, so it is always bound and never NULL. The read side
        // accordingly calls getLong without an isNull check.
        stmt.bindLong(13, value.getCreateTime());
        if (value.getEffectiveTime() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getEffectiveTime());
        }
        if (value.getExpiryTime() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getExpiryTime());
        }
        final String _tmp_2;
        _tmp_2 = __extendValVosConverters.extendValVosToString(value.getExtendValVos());
        if (_tmp_2 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_2);
        }
        if (value.getCancelFlag() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getCancelFlag());
        }
        // price, flowByte, surplusFlowbyte and amountIntegral are stored as REAL. A null Double
        // becomes NULL, not 0.0.
        if (value.getPrice() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindDouble(18, value.getPrice());
        }
        if (value.getActiveDeadline() == null) {
          stmt.bindNull(19);
        } else {
          // activeDeadline is written as a long but read back with getInt into an Integer. Only
          // values within int range come back unchanged.
          stmt.bindLong(19, value.getActiveDeadline());
        }
        if (value.getFlowByte() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindDouble(20, value.getFlowByte());
        }
        if (value.getSurplusFlowbyte() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindDouble(21, value.getSurplusFlowbyte());
        }
        final String _tmp_3;
        // The list is stored as one string column, so individual entries cannot be filtered with
        // SQL. Only the whole string can be compared.
        _tmp_3 = __accumulatedFlowConverters.accumulatedFlowToString(value.getAccumulatedFlowList());
        if (_tmp_3 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, _tmp_3);
        }
        if (value.getPeriod() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getPeriod());
        }
        if (value.getPeriodUnit() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getPeriodUnit());
        }
        if (value.getTopFlag() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getTopFlag());
        }
        if (value.getCategoryCode() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getCategoryCode());
        }
        if (value.getGoodsType() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getGoodsType());
        }
        final String _tmp_4;
        // attrMap holds an Attr object flattened to a string by AttrConverters. The read side uses
        // stringToAttr, so the two methods must agree on format.
        _tmp_4 = __attrConverters.attrToString(value.getAttrMap());
        if (_tmp_4 == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, _tmp_4);
        }
        if (value.getImei() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getImei());
        }
        if (value.getPayAgreeFlag() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getPayAgreeFlag());
        }
        final String _tmp_5;
        // deductionInfo is flattened by DeductionConverters, and stringToDeduction reverses it on
        // read.
        _tmp_5 = __deductionConverters.deductionToString(value.getDeductionInfo());
        if (_tmp_5 == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, _tmp_5);
        }
        final String _tmp_6;
        // cornerMark and actTags go through the same MapConverters instance, so both columns share
        // one string format. A change to that converter affects both.
        _tmp_6 = __mapConverters.mapToString(value.getCornerMark());
        if (_tmp_6 == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, _tmp_6);
        }
        final String _tmp_7;
        _tmp_7 = __mapConverters.mapToString(value.getActTags());
        if (_tmp_7 == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, _tmp_7);
        }
        final Integer _tmp_8;
        if (value.getVip() == null) {
          _tmp_8 = null;
        } else {
          // The nullable Boolean is stored as 1 for true, 0 for false and NULL for null. All three
          // states survive a round trip, because the read side turns NULL back into null rather
          // than false.
          _tmp_8 = value.getVip() ? 1 : 0;
        }
        if (_tmp_8 == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindLong(34, _tmp_8);
        }
        final Integer _tmp_9;
        if (value.getPayIntegral() == null) {
          _tmp_9 = null;
        } else {
          // payIntegral follows the vip encoding: 1 for true, 0 for false, NULL for null.
          _tmp_9 = value.getPayIntegral() ? 1 : 0;
        }
        if (_tmp_9 == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindLong(35, _tmp_9);
        }
        if (value.getAmountIntegral() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindDouble(36, value.getAmountIntegral());
        }
      }
    };
    this.__deletionAdapterOfGoodsBean = new EntityDeletionOrUpdateAdapter<GoodsBean>(__db) {
      @Override
      protected String createQuery() {
        // Rows are matched on relationId, lang and imei together, so a GoodsBean whose other
        // fields differ from the stored row still deletes it. A null key binds NULL, and `= NULL`
        // is never true in SQL, so a row with a null relationId, lang or imei is never removed
        // here. Of the methods in this class, only deleteAll clears such rows.
        return "DELETE FROM `Goods` WHERE `relationId` = ? AND `lang` = ? AND `imei` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, GoodsBean value) {
        if (value.getRelationId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getRelationId());
        }
        if (value.getLang() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLang());
        }
        if (value.getImei() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getImei());
        }
      }
    };
    // One compiled DELETE is kept and reused across deleteAll calls instead of being prepared
    // again each time. Every acquire must be paired with release.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite compares table names without regard to case, so "goods" here and `Goods` in the
        // insert refer to the same table. Every row is removed, regardless of lang or imei.
        final String _query = "DELETE FROM goods";
        return _query;
      }
    };
  }

  @Override
  public void insert(List<GoodsBean> datas) {
    // Room checks here that this blocking write is not issued from inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in under one transaction. If any row throws, setTransactionSuccessful
      // is skipped and endTransaction rolls back the rows already written from this list, so a
      // list is stored completely or not at all. An empty list commits an empty transaction and
      // changes nothing.
      __insertionAdapterOfGoodsBean.insert(datas);
      // Marking success must be the last step inside try. Anything after it that threw would still
      // leave the transaction committed.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(List<GoodsBean> datas) {
    // Room checks here that this blocking write is not issued from inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each bean runs one DELETE keyed on relationId, lang and imei. A bean with no matching row
      // is skipped without error. All deletes share one transaction, so an exception rolls back
      // the ones already done from this list.
      __deletionAdapterOfGoodsBean.handleMultiple(datas);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(List<GoodsBean> list, String lang, String device) {
    __db.beginTransaction();
    try {
      // The interface's default update logic runs inside this transaction. On Android, a
      // beginTransaction issued while one is already open on the same thread joins it. So every
      // DAO call that logic makes commits together, and an exception from any of them rolls back
      // all of them.
      GoodsDao.DefaultImpls.update(GoodsDao_Impl.this, list, lang, device);
      // Only reached if the default logic returned normally. An exception skips it, and
      // endTransaction then rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateItem(List<GoodsBean> list, String lang, String device, List<String> items) {
    __db.beginTransaction();
    try {
      // The default updateItem logic runs inside this transaction, for the same all-or-nothing
      // effect as update. The items list is passed through unchanged.
      GoodsDao.DefaultImpls.updateItem(GoodsDao_Impl.this, list, lang, device, items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // Room checks here that this blocking write is not issued from inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction begins, and it is released in the
    // outer finally. That way it goes back to the pool even if beginTransaction, the delete or
    // endTransaction throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        // This delete runs in its own transaction, so observers of the goods table see one change
        // for the whole clear.
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public LiveData<List<GoodsBean>> queryAllLiveData(String lang, String device) {
    final String _sql = "SELECT * FROM goods WHERE lang=? AND imei=?";
    // The argument count must equal the number of ? marks in _sql, here two: lang at 1 and the
    // device value, compared with imei, at 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null lang or device binds NULL, which makes the WHERE clause false for every row. The
    // LiveData then always emits an empty list.
    if (lang == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lang);
    }
    _argIndex = 2;
    if (device == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, device);
    }
    // The callable re-runs whenever the goods table is invalidated by a write, and the LiveData
    // then emits a fresh list. The false argument means each run is a plain query that is not
    // wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"goods"}, false, new Callable<List<GoodsBean>>() {
      @Override
      public List<GoodsBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each column index is looked up once, before the row loop. getColumnIndexOrThrow throws
          // if the result set lacks the named column, so a schema without any of these 36 columns
          // fails here rather than returning partial beans.
          final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
          final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
          final int _cursorIndexOfRelationId = CursorUtil.getColumnIndexOrThrow(_cursor, "relationId");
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
          // The row count is only a capacity hint. With no matching rows the loop never runs, and
          // an empty list is returned, never null.
          final List<GoodsBean> _result = new ArrayList<GoodsBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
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
            // toList receives null whenever the column is NULL, so the converter must accept a
            // null argument. What it returns for null becomes the bean's mccList.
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
            // No isNull check is made, since createTime maps to a primitive long that cannot hold
            // null.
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
              // Read with getInt, so only values that fit in int come back as written.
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
            // The converter gets null for a NULL column and must return the list value the bean
            // expects in that case.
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
            // stringToAttr receives null when the attrMap column is NULL.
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
            // stringToDeduction receives null when the deductionInfo column is NULL.
            _tmpDeductionInfo = __deductionConverters.stringToDeduction(_tmp_5);
            final Map<String, String> _tmpCornerMark;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfCornerMark)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfCornerMark);
            }
            // The same MapConverters instance decodes cornerMark here and actTags below.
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
            // Any nonzero stored value reads as true. For example, a 2 written into vip by some
            // other path comes back as true and is written back as 1.
            _tmpVip = _tmp_8 == null ? null : _tmp_8 != 0;
            final Boolean _tmpPayIntegral;
            final Integer _tmp_9;
            if (_cursor.isNull(_cursorIndexOfPayIntegral)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getInt(_cursorIndexOfPayIntegral);
            }
            // Any nonzero stored value reads as true, and NULL stays null.
            _tmpPayIntegral = _tmp_9 == null ? null : _tmp_9 != 0;
            final Double _tmpAmountIntegral;
            if (_cursor.isNull(_cursorIndexOfAmountIntegral)) {
              _tmpAmountIntegral = null;
            } else {
              _tmpAmountIntegral = _cursor.getDouble(_cursorIndexOfAmountIntegral);
            }
            // The argument order must match the GoodsBean constructor's 36 parameters exactly.
            // Swapping two values of the same type, such as two Strings, would compile and store
            // data in the wrong field.
            _item = new GoodsBean(_tmpLang,_tmpOrderId,_tmpRelationId,_tmpCustomerId,_tmpCustomerName,_tmpGoodsId,_tmpGoodsName,_tmpUnavailableType,_tmpStatus,_tmpMccList,_tmpIso2List,_tmpMccFlag,_tmpCreateTime,_tmpEffectiveTime,_tmpExpiryTime,_tmpExtendValVos,_tmpCancelFlag,_tmpPrice,_tmpActiveDeadline,_tmpFlowByte,_tmpSurplusFlowbyte,_tmpAccumulatedFlowList,_tmpPeriod,_tmpPeriodUnit,_tmpTopFlag,_tmpCategoryCode,_tmpGoodsType,_tmpAttrMap,_tmpImei,_tmpPayAgreeFlag,_tmpDeductionInfo,_tmpCornerMark,_tmpActTags,_tmpVip,_tmpPayIntegral,_tmpAmountIntegral);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run. The statement stays bound for the next
          // invalidation.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement must outlive each run of call(), because the LiveData re-runs the same
        // bound query every time the goods table changes. It is released only when this callable
        // is finalized, so lang and device stay fixed for the life of the returned LiveData.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<GoodsBean>> queryAvailableLiveData(String lang, String device) {
    // Only rows whose status is one of these three literals are returned. A row with a NULL
    // status, or any other value, is excluded.
    final String _sql = "SELECT * FROM goods WHERE lang=? AND imei=? AND (goods.status='IN_USING' OR goods.status='NOT_ACTIVATED' OR  goods.status='VALID')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (lang == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lang);
    }
    _argIndex = 2;
    if (device == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, device);
    }
    // As in queryAllLiveData, the query re-runs on every change to the goods table, including
    // changes to rows whose status does not match the filter.
    return __db.getInvalidationTracker().createLiveData(new String[]{"goods"}, false, new Callable<List<GoodsBean>>() {
      @Override
      public List<GoodsBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
          final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
          final int _cursorIndexOfRelationId = CursorUtil.getColumnIndexOrThrow(_cursor, "relationId");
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
          // An empty cursor yields an empty list, never null.
          final List<GoodsBean> _result = new ArrayList<GoodsBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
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
            // No isNull check is made, because createTime is a primitive long.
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
              // Read as int, so only values in int range round-trip.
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
            // NULL stays null, and any nonzero int is true.
            _tmpVip = _tmp_8 == null ? null : _tmp_8 != 0;
            final Boolean _tmpPayIntegral;
            final Integer _tmp_9;
            if (_cursor.isNull(_cursorIndexOfPayIntegral)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getInt(_cursorIndexOfPayIntegral);
            }
            // NULL stays null, and any nonzero int is true.
            _tmpPayIntegral = _tmp_9 == null ? null : _tmp_9 != 0;
            final Double _tmpAmountIntegral;
            if (_cursor.isNull(_cursorIndexOfAmountIntegral)) {
              _tmpAmountIntegral = null;
            } else {
              _tmpAmountIntegral = _cursor.getDouble(_cursorIndexOfAmountIntegral);
            }
            // Same 36-argument order as queryAllLiveData, because both read every column of goods.
            _item = new GoodsBean(_tmpLang,_tmpOrderId,_tmpRelationId,_tmpCustomerId,_tmpCustomerName,_tmpGoodsId,_tmpGoodsName,_tmpUnavailableType,_tmpStatus,_tmpMccList,_tmpIso2List,_tmpMccFlag,_tmpCreateTime,_tmpEffectiveTime,_tmpExpiryTime,_tmpExtendValVos,_tmpCancelFlag,_tmpPrice,_tmpActiveDeadline,_tmpFlowByte,_tmpSurplusFlowbyte,_tmpAccumulatedFlowList,_tmpPeriod,_tmpPeriodUnit,_tmpTopFlag,_tmpCategoryCode,_tmpGoodsType,_tmpAttrMap,_tmpImei,_tmpPayAgreeFlag,_tmpDeductionInfo,_tmpCornerMark,_tmpActTags,_tmpVip,_tmpPayIntegral,_tmpAmountIntegral);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run. The statement stays bound for the next
          // invalidation.
          _cursor.close();
        }
      }

      // The bound statement is kept alive until this callable is finalized, because every table
      // change re-runs it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<GoodsBean> queryAll(String lang, String device) {
    final String _sql = "SELECT * FROM goods WHERE lang=? AND imei=?";
    // This is a one-shot query: the statement is bound, run once and released in finally. The
    // LiveData variants instead keep it until they are finalized.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null lang binds NULL, and `lang=NULL` is never true, so a null lang or device returns an
    // empty list rather than rows with null values.
    if (lang == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lang);
    }
    _argIndex = 2;
    if (device == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, device);
    }
    // Room checks here that this blocking query is not issued from inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
      final int _cursorIndexOfRelationId = CursorUtil.getColumnIndexOrThrow(_cursor, "relationId");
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
      // An empty cursor yields an empty list, never null.
      final List<GoodsBean> _result = new ArrayList<GoodsBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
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
        // No isNull check is made, because createTime is a primitive long.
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
          // Read as int, so only values in int range round-trip.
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
        // NULL stays null, and any nonzero int is true.
        _tmpVip = _tmp_8 == null ? null : _tmp_8 != 0;
        final Boolean _tmpPayIntegral;
        final Integer _tmp_9;
        if (_cursor.isNull(_cursorIndexOfPayIntegral)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getInt(_cursorIndexOfPayIntegral);
        }
        // NULL stays null, and any nonzero int is true.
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
      // The cursor is closed first and the statement released second, both in finally. The pooled
      // statement therefore goes back even when a converter or getColumnIndexOrThrow throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<GoodsBean> queryAllItem(String lang, String device, List<String> items) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM goods WHERE lang=");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND imei=");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND relationId IN(");
    // A null items list throws NullPointerException here, before any statement is acquired or any
    // query runs.
    final int _inputSize = items.size();
    // One placeholder is added per element of items. For example, three items give "relationId
    // IN(?,?,?)". An empty list gives "IN()", which SQLite accepts and which matches no row, so
    // the result is an empty list.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The total argument count must match the placeholders in _sql. For example, three items give
    // 2 + 3 = 5 arguments: lang at 1, device at 2, and the items at 3, 4 and 5.
    final int _argCount = 2 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (lang == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lang);
    }
    _argIndex = 2;
    if (device == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, device);
    }
    // Item binding starts at 3 because positions 1 and 2 hold lang and device, in the order they
    // appear in the SQL text.
    _argIndex = 3;
    for (String _item : items) {
      // A null element binds NULL, and `relationId IN(NULL)` never matches, so null entries add no
      // rows to the result.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    // Read-only and outside any transaction. The IN list is fixed for this call, so a changed
    // items list needs a new call.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
      final int _cursorIndexOfRelationId = CursorUtil.getColumnIndexOrThrow(_cursor, "relationId");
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
      // The list capacity comes from the row count. Rows are returned in cursor order, which is
      // not tied to the order of items, because the SQL has no ORDER BY.
      final List<GoodsBean> _result = new ArrayList<GoodsBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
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
        // No isNull check is made, because createTime is a primitive long.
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
          // Read as int, so only values in int range round-trip.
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
        // Built with the same 36-argument order as the other readers. Any new column must be added
        // in all four readers and in bind.
        _item_1 = new GoodsBean(_tmpLang,_tmpOrderId,_tmpRelationId,_tmpCustomerId,_tmpCustomerName,_tmpGoodsId,_tmpGoodsName,_tmpUnavailableType,_tmpStatus,_tmpMccList,_tmpIso2List,_tmpMccFlag,_tmpCreateTime,_tmpEffectiveTime,_tmpExpiryTime,_tmpExtendValVos,_tmpCancelFlag,_tmpPrice,_tmpActiveDeadline,_tmpFlowByte,_tmpSurplusFlowbyte,_tmpAccumulatedFlowList,_tmpPeriod,_tmpPeriodUnit,_tmpTopFlag,_tmpCategoryCode,_tmpGoodsType,_tmpAttrMap,_tmpImei,_tmpPayAgreeFlag,_tmpDeductionInfo,_tmpCornerMark,_tmpActTags,_tmpVip,_tmpPayIntegral,_tmpAmountIntegral);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      // The cursor is closed first and the statement released second, both in finally, so the
      // pooled statement goes back even after an exception.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<GoodsBean> queryGoods(String lang, String relationId, String device) {
    // The parameter order here is lang, relationId, imei. This differs from the delete statement,
    // which uses relationId, lang, imei, so indices cannot be copied between the two.
    final String _sql = "SELECT * FROM goods WHERE lang=? AND relationId = ? AND imei=?";
    // Three arguments go in the order they appear in the SQL text: lang, relationId, device.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (lang == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lang);
    }
    _argIndex = 2;
    // A null relationId binds NULL, which matches nothing, so the LiveData emits null.
    if (relationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, relationId);
    }
    _argIndex = 3;
    if (device == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, device);
    }
    // The LiveData re-runs this single-row query whenever any row of goods changes, not only the
    // row with this relationId.
    return __db.getInvalidationTracker().createLiveData(new String[]{"goods"}, false, new Callable<GoodsBean>() {
      @Override
      public GoodsBean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
          final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
          final int _cursorIndexOfRelationId = CursorUtil.getColumnIndexOrThrow(_cursor, "relationId");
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
          // Only the first row is read. If several rows share this lang, relationId and imei, the
          // others are ignored, and which one comes first is not fixed because the SQL has no
          // ORDER BY.
          if(_cursor.moveToFirst()) {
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
            // No isNull check is made, because createTime is a primitive long.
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
              // Read as int, so only values in int range round-trip.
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
            // NULL stays null, and any nonzero int is true.
            _tmpVip = _tmp_8 == null ? null : _tmp_8 != 0;
            final Boolean _tmpPayIntegral;
            final Integer _tmp_9;
            if (_cursor.isNull(_cursorIndexOfPayIntegral)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getInt(_cursorIndexOfPayIntegral);
            }
            // NULL stays null, and any nonzero int is true.
            _tmpPayIntegral = _tmp_9 == null ? null : _tmp_9 != 0;
            final Double _tmpAmountIntegral;
            if (_cursor.isNull(_cursorIndexOfAmountIntegral)) {
              _tmpAmountIntegral = null;
            } else {
              _tmpAmountIntegral = _cursor.getDouble(_cursorIndexOfAmountIntegral);
            }
            _result = new GoodsBean(_tmpLang,_tmpOrderId,_tmpRelationId,_tmpCustomerId,_tmpCustomerName,_tmpGoodsId,_tmpGoodsName,_tmpUnavailableType,_tmpStatus,_tmpMccList,_tmpIso2List,_tmpMccFlag,_tmpCreateTime,_tmpEffectiveTime,_tmpExpiryTime,_tmpExtendValVos,_tmpCancelFlag,_tmpPrice,_tmpActiveDeadline,_tmpFlowByte,_tmpSurplusFlowbyte,_tmpAccumulatedFlowList,_tmpPeriod,_tmpPeriodUnit,_tmpTopFlag,_tmpCategoryCode,_tmpGoodsType,_tmpAttrMap,_tmpImei,_tmpPayAgreeFlag,_tmpDeductionInfo,_tmpCornerMark,_tmpActTags,_tmpVip,_tmpPayIntegral,_tmpAmountIntegral);
          } else {
            // When no row matches, the LiveData emits null, so observers must handle a null
            // GoodsBean.
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed per run. The statement stays bound for the next
          // invalidation.
          _cursor.close();
        }
      }

      // The bound statement is kept alive until this callable is finalized, because every table
      // change re-runs it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns an empty list because every converter is created directly in this class's fields, so
   * none must be provided to the database.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
