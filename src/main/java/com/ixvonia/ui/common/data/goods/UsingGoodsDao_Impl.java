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
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixvonia.sdk.client.bss.entity.response.AccumulatedFlow;
import com.ixvonia.sdk.client.bss.entity.response.Attr;
import com.ixvonia.ui.common.data.AccumulatedFlowConverters;
import com.ixvonia.ui.common.data.AttrConverters;
import com.ixvonia.ui.common.data.StringArrayConverters;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for the UsingGoods table. Every write runs in its own transaction, and both reads map
 * all twenty columns back onto a UsingGoodsBean. A NULL column becomes a null field.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UsingGoodsDao_Impl implements UsingGoodsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UsingGoodsBean> __insertionAdapterOfUsingGoodsBean;

  private final EntityDeletionOrUpdateAdapter<UsingGoodsBean> __deletionAdapterOfUsingGoodsBean;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final StringArrayConverters __stringArrayConverters = new StringArrayConverters();

  private final AttrConverters __attrConverters = new AttrConverters();

  private final AccumulatedFlowConverters __accumulatedFlowConverters = new AccumulatedFlowConverters();

  public UsingGoodsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUsingGoodsBean = new EntityInsertionAdapter<UsingGoodsBean>(__db) {
      @Override
      protected String createQuery() {
        // The column order here fixes the bind indexes below, from 1 for lang through 20 for
        // terminalType. Adding or reordering a column means changing both. With OR ABORT, a row
        // that breaks a table constraint throws, so insert() never marks its transaction
        // successful and nothing is written.
        return "INSERT OR ABORT INTO `UsingGoods` (`lang`,`useCode`,`goodsCode`,`surplusFlowbyte`,`goodsName`,`status`,`mccList`,`iso2List`,`mccFlag`,`createTime`,`effectiveTime`,`expiryTime`,`categoryCode`,`goodsType`,`attrMap`,`balance`,`price`,`currencyType`,`accumulatedFlowList`,`terminalType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, UsingGoodsBean value) {
        if (value.getLang() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getLang());
        }
        if (value.getUseCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUseCode());
        }
        if (value.getGoodsCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGoodsCode());
        }
        // Boxed numeric getters are checked before binding because unboxing a null Double or Long
        // would throw. A missing value is stored as NULL instead.
        if (value.getSurplusFlowbyte() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindDouble(4, value.getSurplusFlowbyte());
        }
        if (value.getGoodsName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getGoodsName());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStatus());
        }
        final String _tmp;
        // The list is stored as text through the converter. If the converter returns null, the
        // column is stored as NULL.
        _tmp = __stringArrayConverters.toString(value.getMccList());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __stringArrayConverters.toString(value.getIso2List());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_1);
        }
        if (value.getMccFlag() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMccFlag());
        }
        if (value.getCreateTime() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getCreateTime());
        }
        if (value.getEffectiveTime() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getEffectiveTime());
        }
        if (value.getExpiryTime() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getExpiryTime());
        }
        if (value.getCategoryCode() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCategoryCode());
        }
        if (value.getGoodsType() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getGoodsType());
        }
        final String _tmp_2;
        // The attribute object is stored as text, and a null conversion result is stored as NULL.
        _tmp_2 = __attrConverters.attrToString(value.getAttrMap());
        if (_tmp_2 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_2);
        }
        if (value.getBalance() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindDouble(16, value.getBalance());
        }
        if (value.getPrice() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindDouble(17, value.getPrice());
        }
        if (value.getCurrencyType() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getCurrencyType());
        }
        final String _tmp_3;
        // The flow list is stored as text, and a null conversion result is stored as NULL.
        _tmp_3 = __accumulatedFlowConverters.accumulatedFlowToString(value.getAccumulatedFlowList());
        if (_tmp_3 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_3);
        }
        if (value.getTerminalType() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getTerminalType());
        }
      }
    };
    this.__deletionAdapterOfUsingGoodsBean = new EntityDeletionOrUpdateAdapter<UsingGoodsBean>(__db) {
      @Override
      protected String createQuery() {
        // Rows are matched only by goodsCode and lang, and every other field of the passed bean is
        // ignored. If either value is null, the comparison with NULL fails and nothing is deleted.
        return "DELETE FROM `UsingGoods` WHERE `goodsCode` = ? AND `lang` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, UsingGoodsBean value) {
        if (value.getGoodsCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getGoodsCode());
        }
        if (value.getLang() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLang());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This removes every row regardless of lang.
        final String _query = "DELETE FROM UsingGoods";
        return _query;
      }
    };
  }

  // The insert runs in its own transaction, so a constraint failure leaves the table unchanged and
  // the exception reaches the caller.
  @Override
  public void insert(final UsingGoodsBean goods) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUsingGoodsBean.insert(goods);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The count returned by handle is discarded, so deleting a row that is not there fails silently.
  @Override
  public void delete(final UsingGoodsBean usingGoodsBean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfUsingGoodsBean.handle(usingGoodsBean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // This runs the interface's default body inside one transaction, so its writes commit or roll
  // back together. Any DAO call it makes opens a transaction nested in this one, and nothing is
  // committed until this outer one ends successfully.
  @Override
  public void update(final UsingGoodsBean goods, final String lang) {
    __db.beginTransaction();
    try {
      UsingGoodsDao.DefaultImpls.update(UsingGoodsDao_Impl.this, goods, lang);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is handed back in the outer finally. That way it returns to its pool
    // even when beginning the transaction or executing the delete throws.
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
  public LiveData<UsingGoodsBean> queryLiveData(final String lang) {
    final String _sql = "SELECT * FROM UsingGoods WHERE lang=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null lang binds SQL NULL, and lang=NULL never matches in SQL. So a null lang always yields
    // a null value, never a row whose lang is null.
    if (lang == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lang);
    }
    // This observes only the UsingGoods table, so any write to it re-runs the query, including
    // insert, delete, update and deleteAll here. The false flag means the query is not wrapped in
    // a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"UsingGoods"}, false, new Callable<UsingGoodsBean>() {
      @Override
      public UsingGoodsBean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getColumnIndexOrThrow throws if the table lacks any expected column. A schema missing
          // one of these twenty therefore fails here instead of producing a partly filled bean.
          final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
          final int _cursorIndexOfUseCode = CursorUtil.getColumnIndexOrThrow(_cursor, "useCode");
          final int _cursorIndexOfGoodsCode = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsCode");
          final int _cursorIndexOfSurplusFlowbyte = CursorUtil.getColumnIndexOrThrow(_cursor, "surplusFlowbyte");
          final int _cursorIndexOfGoodsName = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsName");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfMccList = CursorUtil.getColumnIndexOrThrow(_cursor, "mccList");
          final int _cursorIndexOfIso2List = CursorUtil.getColumnIndexOrThrow(_cursor, "iso2List");
          final int _cursorIndexOfMccFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "mccFlag");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfEffectiveTime = CursorUtil.getColumnIndexOrThrow(_cursor, "effectiveTime");
          final int _cursorIndexOfExpiryTime = CursorUtil.getColumnIndexOrThrow(_cursor, "expiryTime");
          final int _cursorIndexOfCategoryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryCode");
          final int _cursorIndexOfGoodsType = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsType");
          final int _cursorIndexOfAttrMap = CursorUtil.getColumnIndexOrThrow(_cursor, "attrMap");
          final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfCurrencyType = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyType");
          final int _cursorIndexOfAccumulatedFlowList = CursorUtil.getColumnIndexOrThrow(_cursor, "accumulatedFlowList");
          final int _cursorIndexOfTerminalType = CursorUtil.getColumnIndexOrThrow(_cursor, "terminalType");
          final UsingGoodsBean _result;
          // Only the first matching row is read, and the result is null when nothing matches. With
          // no ORDER BY, which row comes back is unspecified when several rows share a lang.
          if(_cursor.moveToFirst()) {
            final String _tmpLang;
            if (_cursor.isNull(_cursorIndexOfLang)) {
              _tmpLang = null;
            } else {
              _tmpLang = _cursor.getString(_cursorIndexOfLang);
            }
            final String _tmpUseCode;
            if (_cursor.isNull(_cursorIndexOfUseCode)) {
              _tmpUseCode = null;
            } else {
              _tmpUseCode = _cursor.getString(_cursorIndexOfUseCode);
            }
            final String _tmpGoodsCode;
            if (_cursor.isNull(_cursorIndexOfGoodsCode)) {
              _tmpGoodsCode = null;
            } else {
              _tmpGoodsCode = _cursor.getString(_cursorIndexOfGoodsCode);
            }
            final Double _tmpSurplusFlowbyte;
            if (_cursor.isNull(_cursorIndexOfSurplusFlowbyte)) {
              _tmpSurplusFlowbyte = null;
            } else {
              _tmpSurplusFlowbyte = _cursor.getDouble(_cursorIndexOfSurplusFlowbyte);
            }
            final String _tmpGoodsName;
            if (_cursor.isNull(_cursorIndexOfGoodsName)) {
              _tmpGoodsName = null;
            } else {
              _tmpGoodsName = _cursor.getString(_cursorIndexOfGoodsName);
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
            // The stored text is turned back into a list by the same converter used on insert.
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
            final Long _tmpCreateTime;
            if (_cursor.isNull(_cursorIndexOfCreateTime)) {
              _tmpCreateTime = null;
            } else {
              _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            }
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
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfAttrMap)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfAttrMap);
            }
            // The stored text is turned back into the attribute object by the converter used on
            // insert.
            _tmpAttrMap = __attrConverters.stringToAttr(_tmp_2);
            final Double _tmpBalance;
            if (_cursor.isNull(_cursorIndexOfBalance)) {
              _tmpBalance = null;
            } else {
              _tmpBalance = _cursor.getDouble(_cursorIndexOfBalance);
            }
            final Double _tmpPrice;
            if (_cursor.isNull(_cursorIndexOfPrice)) {
              _tmpPrice = null;
            } else {
              _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
            }
            final String _tmpCurrencyType;
            if (_cursor.isNull(_cursorIndexOfCurrencyType)) {
              _tmpCurrencyType = null;
            } else {
              _tmpCurrencyType = _cursor.getString(_cursorIndexOfCurrencyType);
            }
            final List<AccumulatedFlow> _tmpAccumulatedFlowList;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfAccumulatedFlowList)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfAccumulatedFlowList);
            }
            // The stored text is turned back into the flow list by the converter used on insert.
            _tmpAccumulatedFlowList = __accumulatedFlowConverters.stringToAccumulatedFlow(_tmp_3);
            final String _tmpTerminalType;
            if (_cursor.isNull(_cursorIndexOfTerminalType)) {
              _tmpTerminalType = null;
            } else {
              _tmpTerminalType = _cursor.getString(_cursorIndexOfTerminalType);
            }
            // Values are passed by position, so this order must match the bean's constructor
            // parameters.
            _result = new UsingGoodsBean(_tmpLang,_tmpUseCode,_tmpGoodsCode,_tmpSurplusFlowbyte,_tmpGoodsName,_tmpStatus,_tmpMccList,_tmpIso2List,_tmpMccFlag,_tmpCreateTime,_tmpEffectiveTime,_tmpExpiryTime,_tmpCategoryCode,_tmpGoodsType,_tmpAttrMap,_tmpBalance,_tmpPrice,_tmpCurrencyType,_tmpAccumulatedFlowList,_tmpTerminalType);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed on every run, but the statement stays bound for the next
          // invalidation.
          _cursor.close();
        }
      }

      // The statement is released only when this callable is collected, not after each run. The
      // LiveData calls call() again with the same bound statement every time the UsingGoods table
      // is invalidated. Releasing it after the first run would leave later re-queries on a
      // statement that may already be back in the pool.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public UsingGoodsBean query(final String lang) {
    final String _sql = "SELECT * FROM UsingGoods WHERE lang=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null lang binds SQL NULL, which never matches under lang=?, so the method returns null for
    // a null lang.
    if (lang == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lang);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getColumnIndexOrThrow throws if the table lacks any expected column, so a schema mismatch
      // fails before any row is read.
      final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
      final int _cursorIndexOfUseCode = CursorUtil.getColumnIndexOrThrow(_cursor, "useCode");
      final int _cursorIndexOfGoodsCode = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsCode");
      final int _cursorIndexOfSurplusFlowbyte = CursorUtil.getColumnIndexOrThrow(_cursor, "surplusFlowbyte");
      final int _cursorIndexOfGoodsName = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsName");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfMccList = CursorUtil.getColumnIndexOrThrow(_cursor, "mccList");
      final int _cursorIndexOfIso2List = CursorUtil.getColumnIndexOrThrow(_cursor, "iso2List");
      final int _cursorIndexOfMccFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "mccFlag");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfEffectiveTime = CursorUtil.getColumnIndexOrThrow(_cursor, "effectiveTime");
      final int _cursorIndexOfExpiryTime = CursorUtil.getColumnIndexOrThrow(_cursor, "expiryTime");
      final int _cursorIndexOfCategoryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryCode");
      final int _cursorIndexOfGoodsType = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsType");
      final int _cursorIndexOfAttrMap = CursorUtil.getColumnIndexOrThrow(_cursor, "attrMap");
      final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfCurrencyType = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyType");
      final int _cursorIndexOfAccumulatedFlowList = CursorUtil.getColumnIndexOrThrow(_cursor, "accumulatedFlowList");
      final int _cursorIndexOfTerminalType = CursorUtil.getColumnIndexOrThrow(_cursor, "terminalType");
      final UsingGoodsBean _result;
      // Only the first matching row is read, and the result is null when none matches.
      if(_cursor.moveToFirst()) {
        final String _tmpLang;
        if (_cursor.isNull(_cursorIndexOfLang)) {
          _tmpLang = null;
        } else {
          _tmpLang = _cursor.getString(_cursorIndexOfLang);
        }
        final String _tmpUseCode;
        if (_cursor.isNull(_cursorIndexOfUseCode)) {
          _tmpUseCode = null;
        } else {
          _tmpUseCode = _cursor.getString(_cursorIndexOfUseCode);
        }
        final String _tmpGoodsCode;
        if (_cursor.isNull(_cursorIndexOfGoodsCode)) {
          _tmpGoodsCode = null;
        } else {
          _tmpGoodsCode = _cursor.getString(_cursorIndexOfGoodsCode);
        }
        final Double _tmpSurplusFlowbyte;
        if (_cursor.isNull(_cursorIndexOfSurplusFlowbyte)) {
          _tmpSurplusFlowbyte = null;
        } else {
          _tmpSurplusFlowbyte = _cursor.getDouble(_cursorIndexOfSurplusFlowbyte);
        }
        final String _tmpGoodsName;
        if (_cursor.isNull(_cursorIndexOfGoodsName)) {
          _tmpGoodsName = null;
        } else {
          _tmpGoodsName = _cursor.getString(_cursorIndexOfGoodsName);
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
        final Long _tmpCreateTime;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreateTime = null;
        } else {
          _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        }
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
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAttrMap)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfAttrMap);
        }
        _tmpAttrMap = __attrConverters.stringToAttr(_tmp_2);
        final Double _tmpBalance;
        if (_cursor.isNull(_cursorIndexOfBalance)) {
          _tmpBalance = null;
        } else {
          _tmpBalance = _cursor.getDouble(_cursorIndexOfBalance);
        }
        final Double _tmpPrice;
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmpPrice = null;
        } else {
          _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
        }
        final String _tmpCurrencyType;
        if (_cursor.isNull(_cursorIndexOfCurrencyType)) {
          _tmpCurrencyType = null;
        } else {
          _tmpCurrencyType = _cursor.getString(_cursorIndexOfCurrencyType);
        }
        final List<AccumulatedFlow> _tmpAccumulatedFlowList;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfAccumulatedFlowList)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfAccumulatedFlowList);
        }
        _tmpAccumulatedFlowList = __accumulatedFlowConverters.stringToAccumulatedFlow(_tmp_3);
        final String _tmpTerminalType;
        if (_cursor.isNull(_cursorIndexOfTerminalType)) {
          _tmpTerminalType = null;
        } else {
          _tmpTerminalType = _cursor.getString(_cursorIndexOfTerminalType);
        }
        // Values are passed by position, so this order must match the bean's constructor
        // parameters.
        _result = new UsingGoodsBean(_tmpLang,_tmpUseCode,_tmpGoodsCode,_tmpSurplusFlowbyte,_tmpGoodsName,_tmpStatus,_tmpMccList,_tmpIso2List,_tmpMccFlag,_tmpCreateTime,_tmpEffectiveTime,_tmpExpiryTime,_tmpCategoryCode,_tmpGoodsType,_tmpAttrMap,_tmpBalance,_tmpPrice,_tmpCurrencyType,_tmpAccumulatedFlowList,_tmpTerminalType);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The converters are created directly as fields above, so none have to be supplied from the
  // database.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
