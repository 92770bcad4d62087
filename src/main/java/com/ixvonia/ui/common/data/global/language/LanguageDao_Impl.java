package com.ixvonia.ui.common.data.global.language;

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
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import javax.annotation.processing.Generated;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class LanguageDao_Impl implements LanguageDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LanguageBean> __insertionAdapterOfLanguageBean;

  private final EntityDeletionOrUpdateAdapter<LanguageBean> __deletionAdapterOfLanguageBean;

  public LanguageDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLanguageBean = new EntityInsertionAdapter<LanguageBean>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `LanguageBean` (`languageKey`,`languageName`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final LanguageBean entity) {
        if (entity.getLanguageKey() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getLanguageKey());
        }
        if (entity.getLanguageName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getLanguageName());
        }
      }
    };
    this.__deletionAdapterOfLanguageBean = new EntityDeletionOrUpdateAdapter<LanguageBean>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `LanguageBean` WHERE `languageKey` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final LanguageBean entity) {
        if (entity.getLanguageKey() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getLanguageKey());
        }
      }
    };
  }

  @Override
  public void insert(final List<LanguageBean> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLanguageBean.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<LanguageBean> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfLanguageBean.handleMultiple(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<LanguageBean> query() {
    final String _sql = "SELECT * FROM LanguageBean";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLanguageKey = CursorUtil.getColumnIndexOrThrow(_cursor, "languageKey");
      final int _cursorIndexOfLanguageName = CursorUtil.getColumnIndexOrThrow(_cursor, "languageName");
      final List<LanguageBean> _result = new ArrayList<LanguageBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final LanguageBean _item;
        final String _tmpLanguageKey;
        if (_cursor.isNull(_cursorIndexOfLanguageKey)) {
          _tmpLanguageKey = null;
        } else {
          _tmpLanguageKey = _cursor.getString(_cursorIndexOfLanguageKey);
        }
        final String _tmpLanguageName;
        if (_cursor.isNull(_cursorIndexOfLanguageName)) {
          _tmpLanguageName = null;
        } else {
          _tmpLanguageName = _cursor.getString(_cursorIndexOfLanguageName);
        }
        _item = new LanguageBean(_tmpLanguageKey,_tmpLanguageName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<LanguageBean>> queryToData() {
    final String _sql = "SELECT * FROM LanguageBean";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"LanguageBean"}, false, new Callable<List<LanguageBean>>() {
      @Override
      @Nullable
      public List<LanguageBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLanguageKey = CursorUtil.getColumnIndexOrThrow(_cursor, "languageKey");
          final int _cursorIndexOfLanguageName = CursorUtil.getColumnIndexOrThrow(_cursor, "languageName");
          final List<LanguageBean> _result = new ArrayList<LanguageBean>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LanguageBean _item;
            final String _tmpLanguageKey;
            if (_cursor.isNull(_cursorIndexOfLanguageKey)) {
              _tmpLanguageKey = null;
            } else {
              _tmpLanguageKey = _cursor.getString(_cursorIndexOfLanguageKey);
            }
            final String _tmpLanguageName;
            if (_cursor.isNull(_cursorIndexOfLanguageName)) {
              _tmpLanguageName = null;
            } else {
              _tmpLanguageName = _cursor.getString(_cursorIndexOfLanguageName);
            }
            _item = new LanguageBean(_tmpLanguageKey,_tmpLanguageName);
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
  public void update(final List<LanguageBean> data) {
    __db.beginTransaction();
    try {
      LanguageDao.DefaultImpls.update(LanguageDao_Impl.this, data);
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
