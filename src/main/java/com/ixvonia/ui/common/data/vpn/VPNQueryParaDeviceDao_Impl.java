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

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for the vpnQueryDevicePara table, whose rows are paramCode/paramValue string pairs.
 * Each write runs inside its own transaction.
 */
@SuppressWarnings("unchecked")
public final class VPNQueryParaDeviceDao_Impl implements VPNQueryParaDeviceDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<VPNQueryParaDeviceBean> __insertionAdapterOfVPNQueryParaDeviceBean;

  private final EntityDeletionOrUpdateAdapter<VPNQueryParaDeviceBean> __deletionAdapterOfVPNQueryParaDeviceBean;

  public VPNQueryParaDeviceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVPNQueryParaDeviceBean = new EntityInsertionAdapter<VPNQueryParaDeviceBean>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a row that breaks a table constraint makes the insert throw instead of
        // replacing the stored row. The surrounding transaction then rolls back.
        return "INSERT OR ABORT INTO `vpnQueryDevicePara` (`paramCode`,`paramValue`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VPNQueryParaDeviceBean value) {
        // Bind positions 1 and 2 follow the column order in the INSERT text. A null field is
        // stored as SQL NULL.
        if (value.getParamCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getParamCode());
        }
        if (value.getParamValue() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getParamValue());
        }
      }
    };
    this.__deletionAdapterOfVPNQueryParaDeviceBean = new EntityDeletionOrUpdateAdapter<VPNQueryParaDeviceBean>(__db) {
      @Override
      public String createQuery() {
        // A null paramCode binds NULL, and `= NULL` matches no row in SQL, so deleting such a bean
        // removes nothing.
        return "DELETE FROM `vpnQueryDevicePara` WHERE `paramCode` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VPNQueryParaDeviceBean value) {
        if (value.getParamCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getParamCode());
        }
      }
    };
  }

  @Override
  public void insert(VPNQueryParaDeviceBean data) {
    // This call blocks, and it throws if a suspending (coroutine) Room transaction is already
    // open.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfVPNQueryParaDeviceBean.insert(data);
      // Without this mark, endTransaction rolls back. So if the insert throws, nothing is written.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(VPNQueryParaDeviceBean data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfVPNQueryParaDeviceBean.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateVpnQueryDevicePara(String paramCode, VPNQueryParaDeviceBean data) {
    __db.beginTransaction();
    try {
      // Runs the interface's default update steps in one transaction, so they all commit or all
      // roll back.
      VPNQueryParaDeviceDao.DefaultImpls.updateVpnQueryDevicePara(this, paramCode, data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<VPNQueryParaDeviceBean> queryLiveData(String paramCode) {
    final String _sql = "SELECT * FROM vpnQueryDevicePara WHERE paramCode=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (paramCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, paramCode);
    }
    // The query runs again each time a write invalidates vpnQueryDevicePara. Passing false means
    // each read is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"vpnQueryDevicePara"}, false, new Callable<VPNQueryParaDeviceBean>() {
      @Override
      public VPNQueryParaDeviceBean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfParamCode = CursorUtil.getColumnIndexOrThrow(_cursor, "paramCode");
          final int _cursorIndexOfParamValue = CursorUtil.getColumnIndexOrThrow(_cursor, "paramValue");
          final VPNQueryParaDeviceBean _result;
          // Only the first matching row is read. With no match, including a null paramCode, the
          // LiveData emits null.
          if(_cursor.moveToFirst()) {
            final String _tmpParamCode;
            if (_cursor.isNull(_cursorIndexOfParamCode)) {
              _tmpParamCode = null;
            } else {
              _tmpParamCode = _cursor.getString(_cursorIndexOfParamCode);
            }
            final String _tmpParamValue;
            if (_cursor.isNull(_cursorIndexOfParamValue)) {
              _tmpParamValue = null;
            } else {
              _tmpParamValue = _cursor.getString(_cursorIndexOfParamValue);
            }
            _result = new VPNQueryParaDeviceBean(_tmpParamCode,_tmpParamValue);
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
        // Every rerun reuses the same bound statement, so it is released only when the callable is
        // collected, not after each query.
        _statement.release();
      }
    });
  }

  @Override
  public VPNQueryParaDeviceBean queryQueryDevicePara(String paramCode) {
    final String _sql = "SELECT * FROM vpnQueryDevicePara WHERE paramCode=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (paramCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, paramCode);
    }
    // Synchronous read on the calling thread, unlike queryLiveData.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfParamCode = CursorUtil.getColumnIndexOrThrow(_cursor, "paramCode");
      final int _cursorIndexOfParamValue = CursorUtil.getColumnIndexOrThrow(_cursor, "paramValue");
      final VPNQueryParaDeviceBean _result;
      if(_cursor.moveToFirst()) {
        final String _tmpParamCode;
        if (_cursor.isNull(_cursorIndexOfParamCode)) {
          _tmpParamCode = null;
        } else {
          _tmpParamCode = _cursor.getString(_cursorIndexOfParamCode);
        }
        final String _tmpParamValue;
        if (_cursor.isNull(_cursorIndexOfParamValue)) {
          _tmpParamValue = null;
        } else {
          _tmpParamValue = _cursor.getString(_cursorIndexOfParamValue);
        }
        _result = new VPNQueryParaDeviceBean(_tmpParamCode,_tmpParamValue);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Returns the pooled statement, so it must not be used after this point.
      _statement.release();
    }
  }

  /**
   * No type converters are needed because both columns map straight to String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
