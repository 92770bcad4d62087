package com.ixvonia.ui.common.data.search_history;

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
public final class SearchHistoryDao_Impl implements SearchHistoryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SearchHistoryBean> __insertionAdapterOfSearchHistoryBean;

  private final EntityDeletionOrUpdateAdapter<SearchHistoryBean> __deletionAdapterOfSearchHistoryBean;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public SearchHistoryDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSearchHistoryBean = new EntityInsertionAdapter<SearchHistoryBean>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `search_history` (`iso2`,`isRegion`,`mid`,`searchKey`,`search_key_type`,`search_value`) VALUES (?,?,nullif(?, 0),?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SearchHistoryBean entity) {
        if (entity.getIso2() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getIso2());
        }
        final int _tmp = entity.isRegion() ? 1 : 0;
        statement.bindLong(2, _tmp);
        statement.bindLong(3, entity.getMid());
        if (entity.getSearchKey() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getSearchKey());
        }
        if (entity.getSearchKeyType() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getSearchKeyType());
        }
        if (entity.getSearchValue() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getSearchValue());
        }
      }
    };
    this.__deletionAdapterOfSearchHistoryBean = new EntityDeletionOrUpdateAdapter<SearchHistoryBean>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `search_history` WHERE `mid` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SearchHistoryBean entity) {
        statement.bindLong(1, entity.getMid());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE from search_history";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<SearchHistoryBean> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSearchHistoryBean.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<SearchHistoryBean> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfSearchHistoryBean.handleMultiple(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final String iso2, final boolean isRegion, final String searchKey,
      final String searchKeyType, final String searchValue) {
    __db.beginTransaction();
    try {
      SearchHistoryDao.DefaultImpls.update(SearchHistoryDao_Impl.this, iso2, isRegion, searchKey, searchKeyType, searchValue);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public LiveData<List<SearchHistoryBean>> queryLiveData() {
    final String _sql = "SELECT * from search_history order by mid desc limit 6 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"search_history"}, false, new Callable<List<SearchHistoryBean>>() {
      @Override
      @Nullable
      public List<SearchHistoryBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIso2 = CursorUtil.getColumnIndexOrThrow(_cursor, "iso2");
          final int _cursorIndexOfIsRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "isRegion");
          final int _cursorIndexOfMid = CursorUtil.getColumnIndexOrThrow(_cursor, "mid");
          final int _cursorIndexOfSearchKey = CursorUtil.getColumnIndexOrThrow(_cursor, "searchKey");
          final int _cursorIndexOfSearchKeyType = CursorUtil.getColumnIndexOrThrow(_cursor, "search_key_type");
          final int _cursorIndexOfSearchValue = CursorUtil.getColumnIndexOrThrow(_cursor, "search_value");
          final List<SearchHistoryBean> _result = new ArrayList<SearchHistoryBean>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SearchHistoryBean _item;
            final String _tmpIso2;
            if (_cursor.isNull(_cursorIndexOfIso2)) {
              _tmpIso2 = null;
            } else {
              _tmpIso2 = _cursor.getString(_cursorIndexOfIso2);
            }
            final boolean _tmpIsRegion;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsRegion);
            _tmpIsRegion = _tmp != 0;
            final int _tmpMid;
            _tmpMid = _cursor.getInt(_cursorIndexOfMid);
            final String _tmpSearchKey;
            if (_cursor.isNull(_cursorIndexOfSearchKey)) {
              _tmpSearchKey = null;
            } else {
              _tmpSearchKey = _cursor.getString(_cursorIndexOfSearchKey);
            }
            final String _tmpSearchKeyType;
            if (_cursor.isNull(_cursorIndexOfSearchKeyType)) {
              _tmpSearchKeyType = null;
            } else {
              _tmpSearchKeyType = _cursor.getString(_cursorIndexOfSearchKeyType);
            }
            final String _tmpSearchValue;
            if (_cursor.isNull(_cursorIndexOfSearchValue)) {
              _tmpSearchValue = null;
            } else {
              _tmpSearchValue = _cursor.getString(_cursorIndexOfSearchValue);
            }
            _item = new SearchHistoryBean(_tmpIso2,_tmpIsRegion,_tmpMid,_tmpSearchKey,_tmpSearchKeyType,_tmpSearchValue);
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
  public LiveData<List<SearchHistoryBean>> queryCountryLiveData(final String type) {
    final String _sql = "SELECT * from search_history where search_key_type =? order by mid desc limit 5 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    return __db.getInvalidationTracker().createLiveData(new String[] {"search_history"}, false, new Callable<List<SearchHistoryBean>>() {
      @Override
      @Nullable
      public List<SearchHistoryBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIso2 = CursorUtil.getColumnIndexOrThrow(_cursor, "iso2");
          final int _cursorIndexOfIsRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "isRegion");
          final int _cursorIndexOfMid = CursorUtil.getColumnIndexOrThrow(_cursor, "mid");
          final int _cursorIndexOfSearchKey = CursorUtil.getColumnIndexOrThrow(_cursor, "searchKey");
          final int _cursorIndexOfSearchKeyType = CursorUtil.getColumnIndexOrThrow(_cursor, "search_key_type");
          final int _cursorIndexOfSearchValue = CursorUtil.getColumnIndexOrThrow(_cursor, "search_value");
          final List<SearchHistoryBean> _result = new ArrayList<SearchHistoryBean>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SearchHistoryBean _item;
            final String _tmpIso2;
            if (_cursor.isNull(_cursorIndexOfIso2)) {
              _tmpIso2 = null;
            } else {
              _tmpIso2 = _cursor.getString(_cursorIndexOfIso2);
            }
            final boolean _tmpIsRegion;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsRegion);
            _tmpIsRegion = _tmp != 0;
            final int _tmpMid;
            _tmpMid = _cursor.getInt(_cursorIndexOfMid);
            final String _tmpSearchKey;
            if (_cursor.isNull(_cursorIndexOfSearchKey)) {
              _tmpSearchKey = null;
            } else {
              _tmpSearchKey = _cursor.getString(_cursorIndexOfSearchKey);
            }
            final String _tmpSearchKeyType;
            if (_cursor.isNull(_cursorIndexOfSearchKeyType)) {
              _tmpSearchKeyType = null;
            } else {
              _tmpSearchKeyType = _cursor.getString(_cursorIndexOfSearchKeyType);
            }
            final String _tmpSearchValue;
            if (_cursor.isNull(_cursorIndexOfSearchValue)) {
              _tmpSearchValue = null;
            } else {
              _tmpSearchValue = _cursor.getString(_cursorIndexOfSearchValue);
            }
            _item = new SearchHistoryBean(_tmpIso2,_tmpIsRegion,_tmpMid,_tmpSearchKey,_tmpSearchKeyType,_tmpSearchValue);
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
  public List<SearchHistoryBean> query() {
    final String _sql = "SELECT * FROM search_history order by mid desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIso2 = CursorUtil.getColumnIndexOrThrow(_cursor, "iso2");
      final int _cursorIndexOfIsRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "isRegion");
      final int _cursorIndexOfMid = CursorUtil.getColumnIndexOrThrow(_cursor, "mid");
      final int _cursorIndexOfSearchKey = CursorUtil.getColumnIndexOrThrow(_cursor, "searchKey");
      final int _cursorIndexOfSearchKeyType = CursorUtil.getColumnIndexOrThrow(_cursor, "search_key_type");
      final int _cursorIndexOfSearchValue = CursorUtil.getColumnIndexOrThrow(_cursor, "search_value");
      final List<SearchHistoryBean> _result = new ArrayList<SearchHistoryBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SearchHistoryBean _item;
        final String _tmpIso2;
        if (_cursor.isNull(_cursorIndexOfIso2)) {
          _tmpIso2 = null;
        } else {
          _tmpIso2 = _cursor.getString(_cursorIndexOfIso2);
        }
        final boolean _tmpIsRegion;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsRegion);
        _tmpIsRegion = _tmp != 0;
        final int _tmpMid;
        _tmpMid = _cursor.getInt(_cursorIndexOfMid);
        final String _tmpSearchKey;
        if (_cursor.isNull(_cursorIndexOfSearchKey)) {
          _tmpSearchKey = null;
        } else {
          _tmpSearchKey = _cursor.getString(_cursorIndexOfSearchKey);
        }
        final String _tmpSearchKeyType;
        if (_cursor.isNull(_cursorIndexOfSearchKeyType)) {
          _tmpSearchKeyType = null;
        } else {
          _tmpSearchKeyType = _cursor.getString(_cursorIndexOfSearchKeyType);
        }
        final String _tmpSearchValue;
        if (_cursor.isNull(_cursorIndexOfSearchValue)) {
          _tmpSearchValue = null;
        } else {
          _tmpSearchValue = _cursor.getString(_cursorIndexOfSearchValue);
        }
        _item = new SearchHistoryBean(_tmpIso2,_tmpIsRegion,_tmpMid,_tmpSearchKey,_tmpSearchKeyType,_tmpSearchValue);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public SearchHistoryBean queryRecentCountry(final String type) {
    final String _sql = "SELECT * FROM search_history  where search_key_type =? order by mid desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIso2 = CursorUtil.getColumnIndexOrThrow(_cursor, "iso2");
      final int _cursorIndexOfIsRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "isRegion");
      final int _cursorIndexOfMid = CursorUtil.getColumnIndexOrThrow(_cursor, "mid");
      final int _cursorIndexOfSearchKey = CursorUtil.getColumnIndexOrThrow(_cursor, "searchKey");
      final int _cursorIndexOfSearchKeyType = CursorUtil.getColumnIndexOrThrow(_cursor, "search_key_type");
      final int _cursorIndexOfSearchValue = CursorUtil.getColumnIndexOrThrow(_cursor, "search_value");
      final SearchHistoryBean _result;
      if (_cursor.moveToFirst()) {
        final String _tmpIso2;
        if (_cursor.isNull(_cursorIndexOfIso2)) {
          _tmpIso2 = null;
        } else {
          _tmpIso2 = _cursor.getString(_cursorIndexOfIso2);
        }
        final boolean _tmpIsRegion;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsRegion);
        _tmpIsRegion = _tmp != 0;
        final int _tmpMid;
        _tmpMid = _cursor.getInt(_cursorIndexOfMid);
        final String _tmpSearchKey;
        if (_cursor.isNull(_cursorIndexOfSearchKey)) {
          _tmpSearchKey = null;
        } else {
          _tmpSearchKey = _cursor.getString(_cursorIndexOfSearchKey);
        }
        final String _tmpSearchKeyType;
        if (_cursor.isNull(_cursorIndexOfSearchKeyType)) {
          _tmpSearchKeyType = null;
        } else {
          _tmpSearchKeyType = _cursor.getString(_cursorIndexOfSearchKeyType);
        }
        final String _tmpSearchValue;
        if (_cursor.isNull(_cursorIndexOfSearchValue)) {
          _tmpSearchValue = null;
        } else {
          _tmpSearchValue = _cursor.getString(_cursorIndexOfSearchValue);
        }
        _result = new SearchHistoryBean(_tmpIso2,_tmpIsRegion,_tmpMid,_tmpSearchKey,_tmpSearchKeyType,_tmpSearchValue);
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
