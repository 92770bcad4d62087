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
import java.lang.Class;
import java.lang.Exception;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import javax.annotation.processing.Generated;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class VPNQueryParaDeviceDao_Impl implements VPNQueryParaDeviceDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<VPNQueryParaDeviceBean> __insertionAdapterOfVPNQueryParaDeviceBean;

  private final EntityDeletionOrUpdateAdapter<VPNQueryParaDeviceBean> __deletionAdapterOfVPNQueryParaDeviceBean;

  public VPNQueryParaDeviceDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVPNQueryParaDeviceBean = new EntityInsertionAdapter<VPNQueryParaDeviceBean>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `VPNQueryParaDeviceBean` (`paramCode`,`paramValue`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final VPNQueryParaDeviceBean entity) {
        if (entity.getParamCode() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getParamCode());
        }
        if (entity.getParamValue() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getParamValue());
        }
      }
    };
    this.__deletionAdapterOfVPNQueryParaDeviceBean = new EntityDeletionOrUpdateAdapter<VPNQueryParaDeviceBean>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `VPNQueryParaDeviceBean` WHERE `paramCode` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final VPNQueryParaDeviceBean entity) {
        if (entity.getParamCode() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getParamCode());
        }
      }
    };
  }

  @Override
  public void insert(final VPNQueryParaDeviceBean data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfVPNQueryParaDeviceBean.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final VPNQueryParaDeviceBean data) {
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
  public void updateVpnQueryDevicePara(final String paramCode, final VPNQueryParaDeviceBean data) {
    __db.beginTransaction();
    try {
      VPNQueryParaDeviceDao.DefaultImpls.updateVpnQueryDevicePara(VPNQueryParaDeviceDao_Impl.this, paramCode, data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<VPNQueryParaDeviceBean> queryLiveData(final String paramCode) {
    final String _sql = "SELECT * FROM VPNQueryParaDeviceBean WHERE paramCode = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (paramCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, paramCode);
    }
    return __db.getInvalidationTracker().createLiveData(new String[] {"VPNQueryParaDeviceBean"}, false, new Callable<VPNQueryParaDeviceBean>() {
      @Override
      @Nullable
      public VPNQueryParaDeviceBean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfParamCode = CursorUtil.getColumnIndexOrThrow(_cursor, "paramCode");
          final int _cursorIndexOfParamValue = CursorUtil.getColumnIndexOrThrow(_cursor, "paramValue");
          final VPNQueryParaDeviceBean _result;
          if (_cursor.moveToFirst()) {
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
        _statement.release();
      }
    });
  }

  @Override
  public VPNQueryParaDeviceBean queryQueryDevicePara(final String paramCode) {
    final String _sql = "SELECT * FROM VPNQueryParaDeviceBean WHERE paramCode = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (paramCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, paramCode);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfParamCode = CursorUtil.getColumnIndexOrThrow(_cursor, "paramCode");
      final int _cursorIndexOfParamValue = CursorUtil.getColumnIndexOrThrow(_cursor, "paramValue");
      final VPNQueryParaDeviceBean _result;
      if (_cursor.moveToFirst()) {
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
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
