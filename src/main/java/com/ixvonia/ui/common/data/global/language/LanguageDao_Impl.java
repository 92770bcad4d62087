package com.ixvonia.ui.common.data.global.language;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Data access for the language table. Deletes match rows by languageKey.
 */
public final class LanguageDao_Impl implements LanguageDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LanguageBean> __insertionAdapterOfLanguageBean;

  private final EntityDeletionOrUpdateAdapter<LanguageBean> __deletionAdapterOfLanguageBean;

  public LanguageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLanguageBean = new EntityInsertionAdapter<LanguageBean>(__db) {
      @Override
      protected String createQuery() {
        // OR ABORT: a constraint violation throws before setTransactionSuccessful, so the whole
        // list passed to insert() is rolled back.
        return "INSERT OR ABORT INTO `language` (`languageKey`,`languageName`) VALUES (?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, LanguageBean value) {
        if (value.getLanguageKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getLanguageKey());
        }
        if (value.getLanguageName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLanguageName());
        }
      }
    };
    this.__deletionAdapterOfLanguageBean = new EntityDeletionOrUpdateAdapter<LanguageBean>(__db) {
      @Override
      protected String createQuery() {
        // Only languageKey is matched, and languageName is ignored. A null key binds NULL, and `=
        // NULL` matches no row, so such a bean deletes nothing.
        return "DELETE FROM `language` WHERE `languageKey` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, LanguageBean value) {
        if (value.getLanguageKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getLanguageKey());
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
      // Runs the delete once per bean, all inside this transaction, so one failure undoes the
      // deletes already done.
      __deletionAdapterOfLanguageBean.handleMultiple(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<LanguageBean> data) {
    // No suspending-transaction check here. The interface's default update body runs as one
    // transaction that commits only if it returns normally.
    __db.beginTransaction();
    try {
      LanguageDao.DefaultImpls.update(LanguageDao_Impl.this, data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<LanguageBean>> queryToData() {
    final String _sql = "SELECT * FROM language";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Runs again on every change to the language table. The statement is kept until finalize
    // because each re-run reuses it.
    return __db.getInvalidationTracker().createLiveData(new String[]{"language"}, false, new Callable<List<LanguageBean>>() {
      @Override
      public List<LanguageBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Throws if the column is missing, so these names must match the table schema.
          final int _cursorIndexOfLanguageKey = CursorUtil.getColumnIndexOrThrow(_cursor, "languageKey");
          final int _cursorIndexOfLanguageName = CursorUtil.getColumnIndexOrThrow(_cursor, "languageName");
          final List<LanguageBean> _result = new ArrayList<LanguageBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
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
  public List<LanguageBean> query() {
    final String _sql = "SELECT * FROM language";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Blocking read on the calling thread; it must not run inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLanguageKey = CursorUtil.getColumnIndexOrThrow(_cursor, "languageKey");
      final int _cursorIndexOfLanguageName = CursorUtil.getColumnIndexOrThrow(_cursor, "languageName");
      final List<LanguageBean> _result = new ArrayList<LanguageBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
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
      // One-shot query, so the statement is returned once the cursor is closed.
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
