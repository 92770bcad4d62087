package com.ixvonia.ui.common.data.sim;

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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SimReportDao_Impl implements SimReportDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SimReportBean> __insertionAdapterOfSimReportBean;

  private final EntityDeletionOrUpdateAdapter<SimReportBean> __deletionAdapterOfSimReportBean;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllTable;

  public SimReportDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSimReportBean = new EntityInsertionAdapter<SimReportBean>(__db) {
      @Override
      protected String createQuery() {
        // OR ABORT makes a constraint breach, such as a repeated key, throw. The transaction in
        // insert() then rolls back every row of that call.
        return "INSERT OR ABORT INTO `simReport` (`mid`,`eid`,`operationSuccess`,`operationType`,`esimIccid`,`relationId`,`simErrorCode`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, SimReportBean value) {
        if (value.getMid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getMid());
        }
        if (value.getEid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEid());
        }
        // operationSuccess and operationType are primitive ints in the bean. They are always bound
        // as numbers and can never be written as NULL, unlike every other column here.
        stmt.bindLong(3, value.getOperationSuccess());
        stmt.bindLong(4, value.getOperationType());
        if (value.getEsimIccid() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEsimIccid());
        }
        if (value.getRelationId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getRelationId());
        }
        if (value.getSimErrorCode() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSimErrorCode());
        }
      }
    };
    this.__deletionAdapterOfSimReportBean = new EntityDeletionOrUpdateAdapter<SimReportBean>(__db) {
      @Override
      protected String createQuery() {
        // Rows are matched on mid only. A bean with a null mid binds NULL, matches nothing and
        // deletes nothing.
        return "DELETE FROM `simReport` WHERE `mid` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, SimReportBean value) {
        if (value.getMid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getMid());
        }
      }
    };
    this.__preparedStmtOfDeleteAllTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM simReport";
        return _query;
      }
    };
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
  public void insert(final List<SimReportBean> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers the whole list. Any failure undoes all rows of this call.
      __insertionAdapterOfSimReportBean.insert(data);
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
      // Each element is deleted by mid. Elements with no matching row leave the table unchanged.
      __deletionAdapterOfSimReportBean.handleMultiple(data);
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
  public void updateAll(final List<SimReportBean> dataList) {
    __db.beginTransaction();
    try {
      // The default body runs inside one transaction, so its calls commit or roll back together.
      // No suspending-transaction check is made here.
      SimReportDao.DefaultImpls.updateAll(SimReportDao_Impl.this, dataList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.beginTransaction();
    try {
      // Everything the default body does is committed as a unit, or undone if it throws.
      SimReportDao.DefaultImpls.deleteAll(SimReportDao_Impl.this);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllTable() {
    __db.assertNotSuspendingTransaction();
    // The statement is released in the outer finally, so it returns for reuse even if the delete
    // or the transaction fails.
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
  public LiveData<List<SimReportBean>> queryLiveData() {
    final String _sql = "SELECT * FROM simReport";
    // The statement must stay alive while the LiveData exists, because the callable reruns on each
    // change to simReport. It is released in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"simReport"}, false, new Callable<List<SimReportBean>>() {
      @Override
      public List<SimReportBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are located by name, since SELECT * fixes no order. A missing column throws
          // rather than misreading a field.
          final int _cursorIndexOfMid = CursorUtil.getColumnIndexOrThrow(_cursor, "mid");
          final int _cursorIndexOfEid = CursorUtil.getColumnIndexOrThrow(_cursor, "eid");
          final int _cursorIndexOfOperationSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "operationSuccess");
          final int _cursorIndexOfOperationType = CursorUtil.getColumnIndexOrThrow(_cursor, "operationType");
          final int _cursorIndexOfEsimIccid = CursorUtil.getColumnIndexOrThrow(_cursor, "esimIccid");
          final int _cursorIndexOfRelationId = CursorUtil.getColumnIndexOrThrow(_cursor, "relationId");
          final int _cursorIndexOfSimErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "simErrorCode");
          final List<SimReportBean> _result = new ArrayList<SimReportBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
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
            // There is no isNull check for the two int columns. They are read straight into
            // primitives, so the bean never sees null for them.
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
            // The two int arguments sit next to each other. Swapping them would compile and store
            // success in the type field, so the order must follow the SimReportBean constructor.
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
  public List<SimReportBean> queryAll() {
    final String _sql = "SELECT * FROM simReport";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // This throws inside a suspending transaction. The cursor and the statement are both freed in
    // finally.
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
      while(_cursor.moveToNext()) {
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

  // No type converters are needed, since all columns are strings or numbers.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
