package com.ixvonia.ui.common.data.sim;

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
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room access for the simCard table. Rows are matched by mid on delete, and every write runs in
 * its own transaction.
 */
@SuppressWarnings("unchecked")
public final class SimCardDao_Impl implements SimCardDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SimCardBean> __insertionAdapterOfSimCardBean;

  private final EntityDeletionOrUpdateAdapter<SimCardBean> __deletionAdapterOfSimCardBean;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllTable;

  public SimCardDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSimCardBean = new EntityInsertionAdapter<SimCardBean>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // ABORT makes a constraint violation throw. The enclosing transaction then ends without
        // success, so a list insert keeps none of its rows.
        return "INSERT OR ABORT INTO `simCard` (`mid`,`iccid`,`expireTime`,`expired`,`stkSimType`,`eid`,`stkInUseStatus`,`btName`,`pin`,`rootKey`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull SupportSQLiteStatement stmt, @NonNull SimCardBean value) {
        // Bind positions 1 to 10 must follow the column order of the INSERT statement. SQLite
        // accepts most type mismatches, so a swapped position would store values in the wrong
        // columns without error.
        if (value.getMid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getMid());
        }
        if (value.getIccid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getIccid());
        }
        if (value.getExpireTime() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getExpireTime());
        }
        // A Boolean is stored as 1 or 0 and a null as NULL, so the column keeps three states.
        final Integer _tmp;
        if (value.getExpired() == null) {
          _tmp = null;
        } else {
          _tmp = value.getExpired() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        if (value.getStkSimType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getStkSimType());
        }
        if (value.getEid() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEid());
        }
        if (value.getStkInUseStatus() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getStkInUseStatus());
        }
        if (value.getBtName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getBtName());
        }
        if (value.getPin() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPin());
        }
        if (value.getRootKey() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getRootKey());
        }
      }
    };
    this.__deletionAdapterOfSimCardBean = new EntityDeletionOrUpdateAdapter<SimCardBean>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // A null mid binds NULL, which matches no row, so deleting a bean without a mid does
        // nothing.
        return "DELETE FROM `simCard` WHERE `mid` = ?";
      }

      @Override
      protected void bind(@NonNull SupportSQLiteStatement stmt, @NonNull SimCardBean value) {
        if (value.getMid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getMid());
        }
      }
    };
    this.__preparedStmtOfDeleteAllTable = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM simCard";
        return _query;
      }
    };
  }

  @Override
  public void insert(final SimCardBean data) {
    // Throws when called from a suspending transaction, where this blocking call is not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSimCardBean.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<SimCardBean> data) {
    // The whole list is inserted in one transaction, so either every row is stored or none is.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSimCardBean.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<SimCardBean> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each bean is deleted by its mid. All deletions share this transaction and are undone
      // together if one of them throws.
      __deletionAdapterOfSimCardBean.handleMultiple(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final SimCardBean data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfSimCardBean.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(final List<SimCardBean> dataList) {
    __db.beginTransaction();
    try {
      // The default method's steps commit or roll back as one unit.
      SimCardDao.DefaultImpls.updateAll(SimCardDao_Impl.this, dataList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.beginTransaction();
    try {
      // Delegates to the interface's default method inside one transaction. deleteAllTable()
      // instead clears the table with a single statement.
      SimCardDao.DefaultImpls.deleteAll(SimCardDao_Impl.this);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllTable() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is returned in the outer finally, even if the transaction cannot begin.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllTable.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllTable.release(_stmt);
    }
  }

  @Override
  public LiveData<List<SimCardBean>> queryLiveData() {
    // There is no ORDER BY, so row order is left to SQLite and is not guaranteed.
    final String _sql = "SELECT * FROM simCard";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Re-queries on every change to simCard and emits the full list. An empty table yields an
    // empty list, not null.
    return __db.getInvalidationTracker().createLiveData(new String[]{"simCard"}, false, new Callable<List<SimCardBean>>() {
      @Override
      @Nullable
      public List<SimCardBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Throws if a column is missing from the result, so a table lacking any of these ten
          // columns fails here instead of building partial beans.
          final int _cursorIndexOfMid = CursorUtil.getColumnIndexOrThrow(_cursor, "mid");
          final int _cursorIndexOfIccid = CursorUtil.getColumnIndexOrThrow(_cursor, "iccid");
          final int _cursorIndexOfExpireTime = CursorUtil.getColumnIndexOrThrow(_cursor, "expireTime");
          final int _cursorIndexOfExpired = CursorUtil.getColumnIndexOrThrow(_cursor, "expired");
          final int _cursorIndexOfStkSimType = CursorUtil.getColumnIndexOrThrow(_cursor, "stkSimType");
          final int _cursorIndexOfEid = CursorUtil.getColumnIndexOrThrow(_cursor, "eid");
          final int _cursorIndexOfStkInUseStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "stkInUseStatus");
          final int _cursorIndexOfBtName = CursorUtil.getColumnIndexOrThrow(_cursor, "btName");
          final int _cursorIndexOfPin = CursorUtil.getColumnIndexOrThrow(_cursor, "pin");
          final int _cursorIndexOfRootKey = CursorUtil.getColumnIndexOrThrow(_cursor, "rootKey");
          final List<SimCardBean> _result = new ArrayList<SimCardBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SimCardBean _item;
            final Integer _tmpMid;
            if (_cursor.isNull(_cursorIndexOfMid)) {
              _tmpMid = null;
            } else {
              _tmpMid = _cursor.getInt(_cursorIndexOfMid);
            }
            final String _tmpIccid;
            if (_cursor.isNull(_cursorIndexOfIccid)) {
              _tmpIccid = null;
            } else {
              _tmpIccid = _cursor.getString(_cursorIndexOfIccid);
            }
            final Long _tmpExpireTime;
            if (_cursor.isNull(_cursorIndexOfExpireTime)) {
              _tmpExpireTime = null;
            } else {
              _tmpExpireTime = _cursor.getLong(_cursorIndexOfExpireTime);
            }
            final Boolean _tmpExpired;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfExpired)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfExpired);
            }
            // Any nonzero value reads back as true, so a stored 2 gives true. NULL stays null.
            _tmpExpired = _tmp == null ? null : _tmp != 0;
            final Integer _tmpStkSimType;
            if (_cursor.isNull(_cursorIndexOfStkSimType)) {
              _tmpStkSimType = null;
            } else {
              _tmpStkSimType = _cursor.getInt(_cursorIndexOfStkSimType);
            }
            final String _tmpEid;
            if (_cursor.isNull(_cursorIndexOfEid)) {
              _tmpEid = null;
            } else {
              _tmpEid = _cursor.getString(_cursorIndexOfEid);
            }
            final Integer _tmpStkInUseStatus;
            if (_cursor.isNull(_cursorIndexOfStkInUseStatus)) {
              _tmpStkInUseStatus = null;
            } else {
              _tmpStkInUseStatus = _cursor.getInt(_cursorIndexOfStkInUseStatus);
            }
            final String _tmpBtName;
            if (_cursor.isNull(_cursorIndexOfBtName)) {
              _tmpBtName = null;
            } else {
              _tmpBtName = _cursor.getString(_cursorIndexOfBtName);
            }
            final String _tmpPin;
            if (_cursor.isNull(_cursorIndexOfPin)) {
              _tmpPin = null;
            } else {
              _tmpPin = _cursor.getString(_cursorIndexOfPin);
            }
            final String _tmpRootKey;
            if (_cursor.isNull(_cursorIndexOfRootKey)) {
              _tmpRootKey = null;
            } else {
              _tmpRootKey = _cursor.getString(_cursorIndexOfRootKey);
            }
            // Argument order must match the SimCardBean constructor. Neighbouring String or
            // Integer arguments would swap silently.
            _item = new SimCardBean(_tmpMid,_tmpIccid,_tmpExpireTime,_tmpExpired,_tmpStkSimType,_tmpEid,_tmpStkInUseStatus,_tmpBtName,_tmpPin,_tmpRootKey);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is released only here because the LiveData may run the query many times.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<SimCardBean> queryAll() {
    final String _sql = "SELECT * FROM simCard";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMid = CursorUtil.getColumnIndexOrThrow(_cursor, "mid");
      final int _cursorIndexOfIccid = CursorUtil.getColumnIndexOrThrow(_cursor, "iccid");
      final int _cursorIndexOfExpireTime = CursorUtil.getColumnIndexOrThrow(_cursor, "expireTime");
      final int _cursorIndexOfExpired = CursorUtil.getColumnIndexOrThrow(_cursor, "expired");
      final int _cursorIndexOfStkSimType = CursorUtil.getColumnIndexOrThrow(_cursor, "stkSimType");
      final int _cursorIndexOfEid = CursorUtil.getColumnIndexOrThrow(_cursor, "eid");
      final int _cursorIndexOfStkInUseStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "stkInUseStatus");
      final int _cursorIndexOfBtName = CursorUtil.getColumnIndexOrThrow(_cursor, "btName");
      final int _cursorIndexOfPin = CursorUtil.getColumnIndexOrThrow(_cursor, "pin");
      final int _cursorIndexOfRootKey = CursorUtil.getColumnIndexOrThrow(_cursor, "rootKey");
      // The list is sized to the row count. An empty table returns an empty list, never null.
      final List<SimCardBean> _result = new ArrayList<SimCardBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SimCardBean _item;
        final Integer _tmpMid;
        if (_cursor.isNull(_cursorIndexOfMid)) {
          _tmpMid = null;
        } else {
          _tmpMid = _cursor.getInt(_cursorIndexOfMid);
        }
        final String _tmpIccid;
        if (_cursor.isNull(_cursorIndexOfIccid)) {
          _tmpIccid = null;
        } else {
          _tmpIccid = _cursor.getString(_cursorIndexOfIccid);
        }
        final Long _tmpExpireTime;
        if (_cursor.isNull(_cursorIndexOfExpireTime)) {
          _tmpExpireTime = null;
        } else {
          _tmpExpireTime = _cursor.getLong(_cursorIndexOfExpireTime);
        }
        final Boolean _tmpExpired;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfExpired)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfExpired);
        }
        _tmpExpired = _tmp_1 == null ? null : _tmp_1 != 0;
        final Integer _tmpStkSimType;
        if (_cursor.isNull(_cursorIndexOfStkSimType)) {
          _tmpStkSimType = null;
        } else {
          _tmpStkSimType = _cursor.getInt(_cursorIndexOfStkSimType);
        }
        final String _tmpEid;
        if (_cursor.isNull(_cursorIndexOfEid)) {
          _tmpEid = null;
        } else {
          _tmpEid = _cursor.getString(_cursorIndexOfEid);
        }
        final Integer _tmpStkInUseStatus;
        if (_cursor.isNull(_cursorIndexOfStkInUseStatus)) {
          _tmpStkInUseStatus = null;
        } else {
          _tmpStkInUseStatus = _cursor.getInt(_cursorIndexOfStkInUseStatus);
        }
        final String _tmpBtName;
        if (_cursor.isNull(_cursorIndexOfBtName)) {
          _tmpBtName = null;
        } else {
          _tmpBtName = _cursor.getString(_cursorIndexOfBtName);
        }
        final String _tmpPin;
        if (_cursor.isNull(_cursorIndexOfPin)) {
          _tmpPin = null;
        } else {
          _tmpPin = _cursor.getString(_cursorIndexOfPin);
        }
        final String _tmpRootKey;
        if (_cursor.isNull(_cursorIndexOfRootKey)) {
          _tmpRootKey = null;
        } else {
          _tmpRootKey = _cursor.getString(_cursorIndexOfRootKey);
        }
        _item = new SimCardBean(_tmpMid,_tmpIccid,_tmpExpireTime,_tmpExpired,_tmpStkSimType,_tmpEid,_tmpStkInUseStatus,_tmpBtName,_tmpPin,_tmpRootKey);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
