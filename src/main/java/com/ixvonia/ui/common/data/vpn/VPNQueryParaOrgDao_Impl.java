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
public final class VPNQueryParaOrgDao_Impl implements VPNQueryParaOrgDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<VPNQueryParaOrgBean> __insertionAdapterOfVPNQueryParaOrgBean;

  private final EntityDeletionOrUpdateAdapter<VPNQueryParaOrgBean> __deletionAdapterOfVPNQueryParaOrgBean;

  public VPNQueryParaOrgDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVPNQueryParaOrgBean = new EntityInsertionAdapter<VPNQueryParaOrgBean>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `VPNQueryParaOrgBean` (`paramCode`,`paramValue`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final VPNQueryParaOrgBean entity) {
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
    this.__deletionAdapterOfVPNQueryParaOrgBean = new EntityDeletionOrUpdateAdapter<VPNQueryParaOrgBean>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `VPNQueryParaOrgBean` WHERE `paramCode` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final VPNQueryParaOrgBean entity) {
        if (entity.getParamCode() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getParamCode());
        }
      }
    };
  }

  @Override
  public void insert(final VPNQueryParaOrgBean data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfVPNQueryParaOrgBean.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final VPNQueryParaOrgBean data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfVPNQueryParaOrgBean.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateVpnQueryOrgPara(final String paramCode, final VPNQueryParaOrgBean data) {
    __db.beginTransaction();
    try {
      VPNQueryParaOrgDao.DefaultImpls.updateVpnQueryOrgPara(VPNQueryParaOrgDao_Impl.this, paramCode, data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<VPNQueryParaOrgBean> queryLiveData(final String paramCode) {
    final String _sql = "SELECT * FROM VPNQueryParaOrgBean WHERE paramCode = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (paramCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, paramCode);
    }
    return __db.getInvalidationTracker().createLiveData(new String[] {"VPNQueryParaOrgBean"}, false, new Callable<VPNQueryParaOrgBean>() {
      @Override
      @Nullable
      public VPNQueryParaOrgBean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfParamCode = CursorUtil.getColumnIndexOrThrow(_cursor, "paramCode");
          final int _cursorIndexOfParamValue = CursorUtil.getColumnIndexOrThrow(_cursor, "paramValue");
          final VPNQueryParaOrgBean _result;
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
            _result = new VPNQueryParaOrgBean(_tmpParamCode,_tmpParamValue);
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
  public VPNQueryParaOrgBean queryQueryOrgPara(final String paramCode) {
    final String _sql = "SELECT * FROM VPNQueryParaOrgBean WHERE paramCode = ?";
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
      final VPNQueryParaOrgBean _result;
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
        _result = new VPNQueryParaOrgBean(_tmpParamCode,_tmpParamValue);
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
