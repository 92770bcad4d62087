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
 * Room DAO for the vpnQueryOrgPara table, which holds paramCode/paramValue string pairs. Every
 * write method opens its own transaction.
 */
@SuppressWarnings("unchecked")
public final class VPNQueryParaOrgDao_Impl implements VPNQueryParaOrgDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<VPNQueryParaOrgBean> __insertionAdapterOfVPNQueryParaOrgBean;

  private final EntityDeletionOrUpdateAdapter<VPNQueryParaOrgBean> __deletionAdapterOfVPNQueryParaOrgBean;

  public VPNQueryParaOrgDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVPNQueryParaOrgBean = new EntityInsertionAdapter<VPNQueryParaOrgBean>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a constraint violation throws rather than overwriting the existing row,
        // and the caller's transaction is not marked successful.
        return "INSERT OR ABORT INTO `vpnQueryOrgPara` (`paramCode`,`paramValue`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VPNQueryParaOrgBean value) {
        // Index 1 is paramCode and index 2 is paramValue, matching the INSERT column list. Null
        // values are stored as SQL NULL.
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
    this.__deletionAdapterOfVPNQueryParaOrgBean = new EntityDeletionOrUpdateAdapter<VPNQueryParaOrgBean>(__db) {
      @Override
      public String createQuery() {
        // If paramCode is null, the comparison `= NULL` is never true, so no row is deleted.
        return "DELETE FROM `vpnQueryOrgPara` WHERE `paramCode` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VPNQueryParaOrgBean value) {
        if (value.getParamCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getParamCode());
        }
      }
    };
  }

  @Override
  public void insert(VPNQueryParaOrgBean data) {
    // This is a blocking call, and it fails fast if a suspending (coroutine) Room transaction is
    // open.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfVPNQueryParaOrgBean.insert(data);
      // Only after this mark does endTransaction commit. An exception skips it, and the delete or
      // insert is rolled back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(VPNQueryParaOrgBean data) {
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
  public void updateVpnQueryOrgPara(String paramCode, VPNQueryParaOrgBean data) {
    __db.beginTransaction();
    try {
      // The interface's default update logic runs inside this transaction, so its steps take
      // effect together or not at all.
      VPNQueryParaOrgDao.DefaultImpls.updateVpnQueryOrgPara(this, paramCode, data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<VPNQueryParaOrgBean> queryLiveData(String paramCode) {
    final String _sql = "SELECT * FROM vpnQueryOrgPara WHERE paramCode=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (paramCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, paramCode);
    }
    // The LiveData re-queries whenever vpnQueryOrgPara changes. The false flag means reads run
    // outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"vpnQueryOrgPara"}, false, new Callable<VPNQueryParaOrgBean>() {
      @Override
      public VPNQueryParaOrgBean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfParamCode = CursorUtil.getColumnIndexOrThrow(_cursor, "paramCode");
          final int _cursorIndexOfParamValue = CursorUtil.getColumnIndexOrThrow(_cursor, "paramValue");
          final VPNQueryParaOrgBean _result;
          // Only the first row is used. An empty result, which a null paramCode always gives,
          // yields null.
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
        // The same statement serves every re-query, so it is freed only when the callable is
        // garbage collected.
        _statement.release();
      }
    });
  }

  @Override
  public VPNQueryParaOrgBean queryQueryOrgPara(String paramCode) {
    final String _sql = "SELECT * FROM vpnQueryOrgPara WHERE paramCode=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (paramCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, paramCode);
    }
    // Blocking read that returns on the calling thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfParamCode = CursorUtil.getColumnIndexOrThrow(_cursor, "paramCode");
      final int _cursorIndexOfParamValue = CursorUtil.getColumnIndexOrThrow(_cursor, "paramValue");
      final VPNQueryParaOrgBean _result;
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
        _result = new VPNQueryParaOrgBean(_tmpParamCode,_tmpParamValue);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Hands the statement back to the pool after the cursor is closed, and it must not be reused
      // afterwards.
      _statement.release();
    }
  }

  /**
   * Both columns are plain strings, so the list of required converters is empty.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
