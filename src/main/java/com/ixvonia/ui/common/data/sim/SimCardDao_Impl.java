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
public final class SimCardDao_Impl implements SimCardDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SimCardBean> __insertionAdapterOfSimCardBean;

  private final EntityDeletionOrUpdateAdapter<SimCardBean> __deletionAdapterOfSimCardBean;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllTable;

  public SimCardDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSimCardBean = new EntityInsertionAdapter<SimCardBean>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `sim_card` (`mid`,`iccid`,`expireTime`,`expired`,`stkSimType`,`eid`,`stkInUseStatus`,`btName`,`pin`,`rootKey`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SimCardBean entity) {
        if (entity.getMid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getMid());
        }
        if (entity.getIccid() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getIccid());
        }
        if (entity.getExpireTime() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getExpireTime());
        }
        final Integer _tmp = entity.getExpired() == null ? null : (entity.getExpired() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp);
        }
        if (entity.getStkSimType() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getStkSimType());
        }
        if (entity.getEid() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getEid());
        }
        if (entity.getStkInUseStatus() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getStkInUseStatus());
        }
        if (entity.getBtName() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getBtName());
        }
        if (entity.getPin() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getPin());
        }
        if (entity.getRootKey() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getRootKey());
        }
      }
    };
    this.__deletionAdapterOfSimCardBean = new EntityDeletionOrUpdateAdapter<SimCardBean>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `sim_card` WHERE `mid` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SimCardBean entity) {
        if (entity.getMid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getMid());
        }
      }
    };
    this.__preparedStmtOfDeleteAllTable = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM sim_card";
        return _query;
      }
    };
  }

  @Override
  public void insert(final SimCardBean data) {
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
  public void deleteAll(final List<SimCardBean> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfSimCardBean.handleMultiple(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllTable() {
    __db.assertNotSuspendingTransaction();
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
  public List<SimCardBean> queryAll() {
    final String _sql = "SELECT * FROM sim_card";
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
      final List<SimCardBean> _result = new ArrayList<SimCardBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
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
        _item = new SimCardBean(_tmpMid,_tmpIccid,_tmpExpireTime,_tmpExpired,_tmpStkSimType,_tmpEid,_tmpStkInUseStatus,_tmpBtName,_tmpPin,_tmpRootKey);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<SimCardBean>> queryLiveData() {
    final String _sql = "SELECT * FROM sim_card";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"sim_card"}, false, new Callable<List<SimCardBean>>() {
      @Override
      @Nullable
      public List<SimCardBean> call() throws Exception {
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
          final List<SimCardBean> _result = new ArrayList<SimCardBean>(_cursor.getCount());
          while (_cursor.moveToNext()) {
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
            _item = new SimCardBean(_tmpMid,_tmpIccid,_tmpExpireTime,_tmpExpired,_tmpStkSimType,_tmpEid,_tmpStkInUseStatus,_tmpBtName,_tmpPin,_tmpRootKey);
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
  public void deleteAll() {
    SimCardDao.DefaultImpls.deleteAll(SimCardDao_Impl.this);
  }

  @Override
  public void updateAll(final List<SimCardBean> dataList) {
    SimCardDao.DefaultImpls.updateAll(SimCardDao_Impl.this, dataList);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
