package com.ixvonia.net.data.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixvonia.net.data.bean.DownloadBean;

import java.util.Collections;
import java.util.List;

/**
 * Room data access for the `DownloadBean` table, in the form Room 2.6.1 generates for DownloadDao:
 * one row per download url, replaced on insert and deleted by its primary key id.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DownloadDao_Impl implements DownloadDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DownloadBean> __insertionAdapterOfDownloadBean;

  private final EntityDeletionOrUpdateAdapter<DownloadBean> __deletionAdapterOfDownloadBean;

  public DownloadDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDownloadBean = new EntityInsertionAdapter<DownloadBean>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `DownloadBean` (`id`,`url`,`targetPath`,`tempPath`,`lastModified`,`contentLength`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, DownloadBean entity) {
        // A null id is bound as NULL, so SQLite assigns the next key.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        statement.bindString(2, entity.getUrl());
        statement.bindString(3, entity.getTargetPath());
        statement.bindString(4, entity.getTempPath());
        statement.bindString(5, entity.getLastModified());
        statement.bindLong(6, entity.getContentLength());
      }
    };
    this.__deletionAdapterOfDownloadBean = new EntityDeletionOrUpdateAdapter<DownloadBean>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `DownloadBean` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, DownloadBean entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
      }
    };
  }

  @Override
  public void insert(final DownloadBean bean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDownloadBean.insert(bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final DownloadBean bean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfDownloadBean.handle(bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public DownloadBean query(final String url) {
    final String _sql = "select * from downloadbean where url = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, url);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfTargetPath = CursorUtil.getColumnIndexOrThrow(_cursor, "targetPath");
      final int _cursorIndexOfTempPath = CursorUtil.getColumnIndexOrThrow(_cursor, "tempPath");
      final int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModified");
      final int _cursorIndexOfContentLength = CursorUtil.getColumnIndexOrThrow(_cursor, "contentLength");
      final DownloadBean _result;
      // With several rows for one url, the first one SQLite yields is returned.
      if (_cursor.moveToFirst()) {
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        final String _tmpTargetPath = _cursor.getString(_cursorIndexOfTargetPath);
        final String _tmpTempPath = _cursor.getString(_cursorIndexOfTempPath);
        final String _tmpLastModified = _cursor.getString(_cursorIndexOfLastModified);
        final long _tmpContentLength = _cursor.getLong(_cursorIndexOfContentLength);
        _result = new DownloadBean(_tmpId, _tmpUrl, _tmpTargetPath, _tmpTempPath, _tmpLastModified, _tmpContentLength);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
