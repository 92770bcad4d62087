package com.ixvonia.ui.common.data.device;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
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
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import javax.annotation.processing.Generated;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class MifiInfoDao_Impl implements MifiInfoDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MifiInfoBean> __insertionAdapterOfMifiInfoBean;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public MifiInfoDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMifiInfoBean = new EntityInsertionAdapter<MifiInfoBean>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `mifi_info_table` (`customerId`,`customerName`,`imei`,`status`,`createTime`,`isIsLocked`,`terminalType`,`iso2`,`mcc`,`mnc`,`online`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MifiInfoBean entity) {
        if (entity.getCustomerId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getCustomerId());
        }
        if (entity.getCustomerName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getCustomerName());
        }
        if (entity.getImei() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getImei());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getStatus());
        }
        statement.bindLong(5, entity.getCreateTime());
        final int _tmp = entity.isIsLocked() ? 1 : 0;
        statement.bindLong(6, _tmp);
        if (entity.getTerminalType() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getTerminalType());
        }
        if (entity.getIso2() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getIso2());
        }
        if (entity.getMcc() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getMcc());
        }
        if (entity.getMnc() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getMnc());
        }
        final Integer _tmp_1 = entity.getOnline() == null ? null : (entity.getOnline() ? 1 : 0);
        if (_tmp_1 == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, _tmp_1);
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from mifi_info_table";
        return _query;
      }
    };
  }

  @Override
  public void insert(final MifiInfoBean data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMifiInfoBean.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final MifiInfoBean bean) {
    __db.beginTransaction();
    try {
      MifiInfoDao.DefaultImpls.update(MifiInfoDao_Impl.this, bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public MifiInfoBean query() {
    final String _sql = "select * from mifi_info_table limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
      final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customerName");
      final int _cursorIndexOfImei = CursorUtil.getColumnIndexOrThrow(_cursor, "imei");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfIsIsLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isIsLocked");
      final int _cursorIndexOfTerminalType = CursorUtil.getColumnIndexOrThrow(_cursor, "terminalType");
      final int _cursorIndexOfIso2 = CursorUtil.getColumnIndexOrThrow(_cursor, "iso2");
      final int _cursorIndexOfMcc = CursorUtil.getColumnIndexOrThrow(_cursor, "mcc");
      final int _cursorIndexOfMnc = CursorUtil.getColumnIndexOrThrow(_cursor, "mnc");
      final int _cursorIndexOfOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "online");
      final MifiInfoBean _result;
      if (_cursor.moveToFirst()) {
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
        final String _tmpImei;
        if (_cursor.isNull(_cursorIndexOfImei)) {
          _tmpImei = null;
        } else {
          _tmpImei = _cursor.getString(_cursorIndexOfImei);
        }
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        final boolean _tmpIsIsLocked;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsIsLocked);
        _tmpIsIsLocked = _tmp != 0;
        final String _tmpTerminalType;
        if (_cursor.isNull(_cursorIndexOfTerminalType)) {
          _tmpTerminalType = null;
        } else {
          _tmpTerminalType = _cursor.getString(_cursorIndexOfTerminalType);
        }
        final String _tmpIso2;
        if (_cursor.isNull(_cursorIndexOfIso2)) {
          _tmpIso2 = null;
        } else {
          _tmpIso2 = _cursor.getString(_cursorIndexOfIso2);
        }
        final String _tmpMcc;
        if (_cursor.isNull(_cursorIndexOfMcc)) {
          _tmpMcc = null;
        } else {
          _tmpMcc = _cursor.getString(_cursorIndexOfMcc);
        }
        final String _tmpMnc;
        if (_cursor.isNull(_cursorIndexOfMnc)) {
          _tmpMnc = null;
        } else {
          _tmpMnc = _cursor.getString(_cursorIndexOfMnc);
        }
        final Boolean _tmpOnline;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfOnline)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfOnline);
        }
        _tmpOnline = _tmp_1 == null ? null : _tmp_1 != 0;
        _result = new MifiInfoBean(_tmpCustomerId,_tmpCustomerName,_tmpImei,_tmpStatus,_tmpCreateTime,_tmpIsIsLocked,_tmpTerminalType,_tmpIso2,_tmpMcc,_tmpMnc,_tmpOnline);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<MifiInfoBean> queryLiveData() {
    final String _sql = "select * from mifi_info_table limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"mifi_info_table"}, false, new Callable<MifiInfoBean>() {
      @Override
      @Nullable
      public MifiInfoBean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
          final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customerName");
          final int _cursorIndexOfImei = CursorUtil.getColumnIndexOrThrow(_cursor, "imei");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfIsIsLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isIsLocked");
          final int _cursorIndexOfTerminalType = CursorUtil.getColumnIndexOrThrow(_cursor, "terminalType");
          final int _cursorIndexOfIso2 = CursorUtil.getColumnIndexOrThrow(_cursor, "iso2");
          final int _cursorIndexOfMcc = CursorUtil.getColumnIndexOrThrow(_cursor, "mcc");
          final int _cursorIndexOfMnc = CursorUtil.getColumnIndexOrThrow(_cursor, "mnc");
          final int _cursorIndexOfOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "online");
          final MifiInfoBean _result;
          if (_cursor.moveToFirst()) {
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
            final String _tmpImei;
            if (_cursor.isNull(_cursorIndexOfImei)) {
              _tmpImei = null;
            } else {
              _tmpImei = _cursor.getString(_cursorIndexOfImei);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            final boolean _tmpIsIsLocked;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsIsLocked);
            _tmpIsIsLocked = _tmp != 0;
            final String _tmpTerminalType;
            if (_cursor.isNull(_cursorIndexOfTerminalType)) {
              _tmpTerminalType = null;
            } else {
              _tmpTerminalType = _cursor.getString(_cursorIndexOfTerminalType);
            }
            final String _tmpIso2;
            if (_cursor.isNull(_cursorIndexOfIso2)) {
              _tmpIso2 = null;
            } else {
              _tmpIso2 = _cursor.getString(_cursorIndexOfIso2);
            }
            final String _tmpMcc;
            if (_cursor.isNull(_cursorIndexOfMcc)) {
              _tmpMcc = null;
            } else {
              _tmpMcc = _cursor.getString(_cursorIndexOfMcc);
            }
            final String _tmpMnc;
            if (_cursor.isNull(_cursorIndexOfMnc)) {
              _tmpMnc = null;
            } else {
              _tmpMnc = _cursor.getString(_cursorIndexOfMnc);
            }
            final Boolean _tmpOnline;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfOnline)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfOnline);
            }
            _tmpOnline = _tmp_1 == null ? null : _tmp_1 != 0;
            _result = new MifiInfoBean(_tmpCustomerId,_tmpCustomerName,_tmpImei,_tmpStatus,_tmpCreateTime,_tmpIsIsLocked,_tmpTerminalType,_tmpIso2,_tmpMcc,_tmpMnc,_tmpOnline);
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

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
