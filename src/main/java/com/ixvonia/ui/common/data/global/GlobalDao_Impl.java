package com.ixvonia.ui.common.data.global;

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
import java.lang.Class;
import java.lang.Exception;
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
public final class GlobalDao_Impl implements GlobalDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<GlobalBean> __insertionAdapterOfGlobalBean;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public GlobalDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGlobalBean = new EntityInsertionAdapter<GlobalBean>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `GlobalBean` (`location`,`countryName`,`section_id`,`streamNo`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final GlobalBean entity) {
        if (entity.getLocation() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getLocation());
        }
        if (entity.getCountryName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getCountryName());
        }
        if (entity.getSection_id() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getSection_id());
        }
        if (entity.getStreamNo() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getStreamNo());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM GlobalBean";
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
  public List<GlobalBean> query() {
    final String _sql = "SELECT * FROM GlobalBean";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "countryName");
      final int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "section_id");
      final int _cursorIndexOfStreamNo = CursorUtil.getColumnIndexOrThrow(_cursor, "streamNo");
      final List<GlobalBean> _result = new ArrayList<GlobalBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final GlobalBean _item;
        final String _tmpLocation;
        if (_cursor.isNull(_cursorIndexOfLocation)) {
          _tmpLocation = null;
        } else {
          _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
        }
        final String _tmpCountryName;
        if (_cursor.isNull(_cursorIndexOfCountryName)) {
          _tmpCountryName = null;
        } else {
          _tmpCountryName = _cursor.getString(_cursorIndexOfCountryName);
        }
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
        _item = new GlobalBean(_tmpLocation,_tmpCountryName,_tmpSection_id,_tmpStreamNo);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<GlobalBean>> queryLiveData() {
    final String _sql = "SELECT * FROM GlobalBean";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"GlobalBean"}, false, new Callable<List<GlobalBean>>() {
      @Override
      @Nullable
      public List<GlobalBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOfCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "countryName");
          final int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "section_id");
          final int _cursorIndexOfStreamNo = CursorUtil.getColumnIndexOrThrow(_cursor, "streamNo");
          final List<GlobalBean> _result = new ArrayList<GlobalBean>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final GlobalBean _item;
            final String _tmpLocation;
            if (_cursor.isNull(_cursorIndexOfLocation)) {
              _tmpLocation = null;
            } else {
              _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
            }
            final String _tmpCountryName;
            if (_cursor.isNull(_cursorIndexOfCountryName)) {
              _tmpCountryName = null;
            } else {
              _tmpCountryName = _cursor.getString(_cursorIndexOfCountryName);
            }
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
            _item = new GlobalBean(_tmpLocation,_tmpCountryName,_tmpSection_id,_tmpStreamNo);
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
  public LiveData<List<GlobalBean>> queryWithoutLocationLiveData(final String location) {
    final String _sql = "SELECT * FROM GlobalBean where location !=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (location == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, location);
    }
    return __db.getInvalidationTracker().createLiveData(new String[] {"GlobalBean"}, false, new Callable<List<GlobalBean>>() {
      @Override
      @Nullable
      public List<GlobalBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOfCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "countryName");
          final int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "section_id");
          final int _cursorIndexOfStreamNo = CursorUtil.getColumnIndexOrThrow(_cursor, "streamNo");
          final List<GlobalBean> _result = new ArrayList<GlobalBean>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final GlobalBean _item;
            final String _tmpLocation;
            if (_cursor.isNull(_cursorIndexOfLocation)) {
              _tmpLocation = null;
            } else {
              _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
            }
            final String _tmpCountryName;
            if (_cursor.isNull(_cursorIndexOfCountryName)) {
              _tmpCountryName = null;
            } else {
              _tmpCountryName = _cursor.getString(_cursorIndexOfCountryName);
            }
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
            _item = new GlobalBean(_tmpLocation,_tmpCountryName,_tmpSection_id,_tmpStreamNo);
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
  public void update(final List<GlobalBean> data) {
    __db.beginTransaction();
    try {
      GlobalDao.DefaultImpls.update(GlobalDao_Impl.this, data);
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
