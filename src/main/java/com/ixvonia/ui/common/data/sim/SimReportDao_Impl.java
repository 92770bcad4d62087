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
import java.lang.Class;
import java.lang.Exception;
import java.lang.Integer;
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
public final class SimReportDao_Impl implements SimReportDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SimReportBean> __insertionAdapterOfSimReportBean;

  private final EntityDeletionOrUpdateAdapter<SimReportBean> __deletionAdapterOfSimReportBean;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllTable;

  public SimReportDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSimReportBean = new EntityInsertionAdapter<SimReportBean>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `sim_report_bean` (`mid`,`eid`,`operationSuccess`,`operationType`,`esimIccid`,`relationId`,`simErrorCode`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SimReportBean entity) {
        if (entity.getMid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getMid());
        }
        if (entity.getEid() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getEid());
        }
        statement.bindLong(3, entity.getOperationSuccess());
        statement.bindLong(4, entity.getOperationType());
        if (entity.getEsimIccid() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getEsimIccid());
        }
        if (entity.getRelationId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getRelationId());
        }
        if (entity.getSimErrorCode() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getSimErrorCode());
        }
      }
    };
    this.__deletionAdapterOfSimReportBean = new EntityDeletionOrUpdateAdapter<SimReportBean>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `sim_report_bean` WHERE `mid` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SimReportBean entity) {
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
        final String _query = "delete from sim_report_bean";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<SimReportBean> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSimReportBean.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final SimReportBean data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSimReportBean.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final SimReportBean data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfSimReportBean.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<SimReportBean> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfSimReportBean.handleMultiple(data);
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
  public List<SimReportBean> queryAll() {
    final String _sql = "select * from sim_report_bean ORDER BY mid DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMid = CursorUtil.getColumnIndexOrThrow(_cursor, "mid");
      final int _cursorIndexOfEid = CursorUtil.getColumnIndexOrThrow(_cursor, "eid");
      final int _cursorIndexOfOperationSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "operationSuccess");
      final int _cursorIndexOfOperationType = CursorUtil.getColumnIndexOrThrow(_cursor, "operationType");
      final int _cursorIndexOfEsimIccid = CursorUtil.getColumnIndexOrThrow(_cursor, "esimIccid");
      final int _cursorIndexOfRelationId = CursorUtil.getColumnIndexOrThrow(_cursor, "relationId");
      final int _cursorIndexOfSimErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "simErrorCode");
      final List<SimReportBean> _result = new ArrayList<SimReportBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SimReportBean _item;
        final Integer _tmpMid;
        if (_cursor.isNull(_cursorIndexOfMid)) {
          _tmpMid = null;
        } else {
          _tmpMid = _cursor.getInt(_cursorIndexOfMid);
        }
        final String _tmpEid;
        if (_cursor.isNull(_cursorIndexOfEid)) {
          _tmpEid = null;
        } else {
          _tmpEid = _cursor.getString(_cursorIndexOfEid);
        }
        final int _tmpOperationSuccess;
        _tmpOperationSuccess = _cursor.getInt(_cursorIndexOfOperationSuccess);
        final int _tmpOperationType;
        _tmpOperationType = _cursor.getInt(_cursorIndexOfOperationType);
        final String _tmpEsimIccid;
        if (_cursor.isNull(_cursorIndexOfEsimIccid)) {
          _tmpEsimIccid = null;
        } else {
          _tmpEsimIccid = _cursor.getString(_cursorIndexOfEsimIccid);
        }
        final String _tmpRelationId;
        if (_cursor.isNull(_cursorIndexOfRelationId)) {
          _tmpRelationId = null;
        } else {
          _tmpRelationId = _cursor.getString(_cursorIndexOfRelationId);
        }
        final String _tmpSimErrorCode;
        if (_cursor.isNull(_cursorIndexOfSimErrorCode)) {
          _tmpSimErrorCode = null;
        } else {
          _tmpSimErrorCode = _cursor.getString(_cursorIndexOfSimErrorCode);
        }
        _item = new SimReportBean(_tmpMid,_tmpEid,_tmpOperationSuccess,_tmpOperationType,_tmpEsimIccid,_tmpRelationId,_tmpSimErrorCode);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<SimReportBean>> queryLiveData() {
    final String _sql = "select * from sim_report_bean ORDER BY mid DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"sim_report_bean"}, false, new Callable<List<SimReportBean>>() {
      @Override
      @Nullable
      public List<SimReportBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMid = CursorUtil.getColumnIndexOrThrow(_cursor, "mid");
          final int _cursorIndexOfEid = CursorUtil.getColumnIndexOrThrow(_cursor, "eid");
          final int _cursorIndexOfOperationSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "operationSuccess");
          final int _cursorIndexOfOperationType = CursorUtil.getColumnIndexOrThrow(_cursor, "operationType");
          final int _cursorIndexOfEsimIccid = CursorUtil.getColumnIndexOrThrow(_cursor, "esimIccid");
          final int _cursorIndexOfRelationId = CursorUtil.getColumnIndexOrThrow(_cursor, "relationId");
          final int _cursorIndexOfSimErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "simErrorCode");
          final List<SimReportBean> _result = new ArrayList<SimReportBean>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SimReportBean _item;
            final Integer _tmpMid;
            if (_cursor.isNull(_cursorIndexOfMid)) {
              _tmpMid = null;
            } else {
              _tmpMid = _cursor.getInt(_cursorIndexOfMid);
            }
            final String _tmpEid;
            if (_cursor.isNull(_cursorIndexOfEid)) {
              _tmpEid = null;
            } else {
              _tmpEid = _cursor.getString(_cursorIndexOfEid);
            }
            final int _tmpOperationSuccess;
            _tmpOperationSuccess = _cursor.getInt(_cursorIndexOfOperationSuccess);
            final int _tmpOperationType;
            _tmpOperationType = _cursor.getInt(_cursorIndexOfOperationType);
            final String _tmpEsimIccid;
            if (_cursor.isNull(_cursorIndexOfEsimIccid)) {
              _tmpEsimIccid = null;
            } else {
              _tmpEsimIccid = _cursor.getString(_cursorIndexOfEsimIccid);
            }
            final String _tmpRelationId;
            if (_cursor.isNull(_cursorIndexOfRelationId)) {
              _tmpRelationId = null;
            } else {
              _tmpRelationId = _cursor.getString(_cursorIndexOfRelationId);
            }
            final String _tmpSimErrorCode;
            if (_cursor.isNull(_cursorIndexOfSimErrorCode)) {
              _tmpSimErrorCode = null;
            } else {
              _tmpSimErrorCode = _cursor.getString(_cursorIndexOfSimErrorCode);
            }
            _item = new SimReportBean(_tmpMid,_tmpEid,_tmpOperationSuccess,_tmpOperationType,_tmpEsimIccid,_tmpRelationId,_tmpSimErrorCode);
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
    SimReportDao.DefaultImpls.deleteAll(SimReportDao_Impl.this);
  }

  @Override
  public void updateAll(final List<SimReportBean> dataList) {
    __db.beginTransaction();
    try {
      SimReportDao.DefaultImpls.updateAll(SimReportDao_Impl.this, dataList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
