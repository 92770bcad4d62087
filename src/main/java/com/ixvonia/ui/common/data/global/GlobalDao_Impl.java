package com.ixvonia.ui.common.data.global;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixvonia.ui.common.data.MapConverters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Data access for the Global table. Each write runs in its own transaction, and the LiveData
 * queries run again whenever the global table changes.
 */
public final class GlobalDao_Impl implements GlobalDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<GlobalBean> __insertionAdapterOfGlobalBean;

  private final MapConverters __mapConverters = new MapConverters();

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public GlobalDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGlobalBean = new EntityInsertionAdapter<GlobalBean>(__db) {
      @Override
      protected String createQuery() {
        // OR ABORT: a row that breaks a table constraint throws. insert() then never reaches
        // setTransactionSuccessful, so the whole list is rolled back, not just that row.
        return "INSERT OR ABORT INTO `Global` (`location`,`sensorsMap`,`section_id`,`streamNo`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, GlobalBean value) {
        if (value.getLocation() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getLocation());
        }
        // The sensors map is stored as one text column. Whatever mapToString returns is bound as
        // is, and a null result becomes SQL NULL.
        final String _tmp = __mapConverters.mapToString(value.getSensorsMap());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        if (value.getSection_id() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSection_id());
        }
        if (value.getStreamNo() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStreamNo());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The unquoted lower-case name refers to the same table as `Global` in the insert, since
        // SQLite table names ignore case. This removes every row.
        final String _query = "DELETE FROM global";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<GlobalBean> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGlobalBean.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<GlobalBean> data) {
    // Unlike insert and delete, there is no suspending-transaction check here. The interface's
    // default update body runs inside this transaction, so all its steps commit or roll back
    // together.
    __db.beginTransaction();
    try {
      GlobalDao.DefaultImpls.update(GlobalDao_Impl.this, data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is released in the outer finally, so it is returned even when the
    // transaction throws.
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
  public LiveData<List<GlobalBean>> queryLiveData() {
    final String _sql = "SELECT * FROM global";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches the "global" table. The Callable runs again on each change and reuses the same
    // statement, so the statement must live as long as the Callable.
    return __db.getInvalidationTracker().createLiveData(new String[]{"global"}, false, new Callable<List<GlobalBean>>() {
      @Override
      public List<GlobalBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Throws if a column is missing, so these names must match the table schema.
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOfSensorsMap = CursorUtil.getColumnIndexOrThrow(_cursor, "sensorsMap");
          final int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "section_id");
          final int _cursorIndexOfStreamNo = CursorUtil.getColumnIndexOrThrow(_cursor, "streamNo");
          final List<GlobalBean> _result = new ArrayList<GlobalBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final GlobalBean _item;
            final String _tmpLocation;
            if (_cursor.isNull(_cursorIndexOfLocation)) {
              _tmpLocation = null;
            } else {
              _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
            }
            final String _tmpMAPConvertersprv;
            if (_cursor.isNull(_cursorIndexOfSensorsMap)) {
              _tmpMAPConvertersprv = null;
            } else {
              _tmpMAPConvertersprv = _cursor.getString(_cursorIndexOfSensorsMap);
            }
            final Map<String, String> _tmpSensorsMap;
            // The stored text, or null, is turned back into a map by the same converter used on
            // insert.
            _tmpSensorsMap = __mapConverters.toMap(_tmpMAPConvertersprv);
            final String _tmpSection_id;
            if (_cursor.isNull(_cursorIndexOfSectionId)) {
              _tmpSection_id = null;
            } else {
              _tmpSection_id = _cursor.getString(_cursorIndexOfSectionId);
            }
            final String _tmpStreamNo;
            if (_cursor.isNull(_cursorIndexOfStreamNo)) {
              _tmpStreamNo = null;
            } else {
              _tmpStreamNo = _cursor.getString(_cursorIndexOfStreamNo);
            }
            _item = new GlobalBean(_tmpLocation,_tmpSensorsMap,_tmpSection_id,_tmpStreamNo);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Released only when the Callable is collected, because every re-run reads through this
      // statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<GlobalBean>> queryWithoutLocationLiveData(final String location) {
    // Under SQL three-valued logic, rows whose location is NULL never match. A null argument makes
    // the condition NULL for every row, so the result is then always empty.
    final String _sql = "SELECT * FROM global WHERE location !=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (location == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, location);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"global"}, false, new Callable<List<GlobalBean>>() {
      @Override
      public List<GlobalBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOfSensorsMap = CursorUtil.getColumnIndexOrThrow(_cursor, "sensorsMap");
          final int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "section_id");
          final int _cursorIndexOfStreamNo = CursorUtil.getColumnIndexOrThrow(_cursor, "streamNo");
          final List<GlobalBean> _result = new ArrayList<GlobalBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final GlobalBean _item;
            final String _tmpLocation;
            if (_cursor.isNull(_cursorIndexOfLocation)) {
              _tmpLocation = null;
            } else {
              _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
            }
            final String _tmpMAPConvertersprv;
            if (_cursor.isNull(_cursorIndexOfSensorsMap)) {
              _tmpMAPConvertersprv = null;
            } else {
              _tmpMAPConvertersprv = _cursor.getString(_cursorIndexOfSensorsMap);
            }
            final Map<String, String> _tmpSensorsMap;
            _tmpSensorsMap = __mapConverters.toMap(_tmpMAPConvertersprv);
            final String _tmpSection_id;
            if (_cursor.isNull(_cursorIndexOfSectionId)) {
              _tmpSection_id = null;
            } else {
              _tmpSection_id = _cursor.getString(_cursorIndexOfSectionId);
            }
            final String _tmpStreamNo;
            if (_cursor.isNull(_cursorIndexOfStreamNo)) {
              _tmpStreamNo = null;
            } else {
              _tmpStreamNo = _cursor.getString(_cursorIndexOfStreamNo);
            }
            _item = new GlobalBean(_tmpLocation,_tmpSensorsMap,_tmpSection_id,_tmpStreamNo);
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
  public List<GlobalBean> query() {
    final String _sql = "SELECT * FROM global";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Blocking read on the calling thread; it must not run inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfSensorsMap = CursorUtil.getColumnIndexOrThrow(_cursor, "sensorsMap");
      final int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "section_id");
      final int _cursorIndexOfStreamNo = CursorUtil.getColumnIndexOrThrow(_cursor, "streamNo");
      final List<GlobalBean> _result = new ArrayList<GlobalBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GlobalBean _item;
        final String _tmpLocation;
        if (_cursor.isNull(_cursorIndexOfLocation)) {
          _tmpLocation = null;
        } else {
          _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
        }
        final String _tmpMAPConvertersprv;
        if (_cursor.isNull(_cursorIndexOfSensorsMap)) {
          _tmpMAPConvertersprv = null;
        } else {
          _tmpMAPConvertersprv = _cursor.getString(_cursorIndexOfSensorsMap);
        }
        final Map<String, String> _tmpSensorsMap;
        _tmpSensorsMap = __mapConverters.toMap(_tmpMAPConvertersprv);
        final String _tmpSection_id;
        if (_cursor.isNull(_cursorIndexOfSectionId)) {
          _tmpSection_id = null;
        } else {
          _tmpSection_id = _cursor.getString(_cursorIndexOfSectionId);
        }
        final String _tmpStreamNo;
        if (_cursor.isNull(_cursorIndexOfStreamNo)) {
          _tmpStreamNo = null;
        } else {
          _tmpStreamNo = _cursor.getString(_cursorIndexOfStreamNo);
        }
        _item = new GlobalBean(_tmpLocation,_tmpSensorsMap,_tmpSection_id,_tmpStreamNo);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // One-shot query, so the statement is returned as soon as the cursor is closed.
      _statement.release();
    }
  }

  /**
   * Empty because the only converter, MapConverters, is created in a field of this class.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
