package com.ixvonia.ui.common.data.offer_tag;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixvonia.sdk.client.bss.entity.response.OfferTag;
import com.ixvonia.ui.common.data.OfferTagValueConverters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * DAO for the offerTag table. Each write call is one transaction, and reads map every row to an
 * OfferTagBean.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class OfferTagDao_Impl implements OfferTagDao {
  private final RoomDatabase __db;

  private final OfferTagValueConverters __offerTagValueConverters = new OfferTagValueConverters();

  private final EntityInsertionAdapter<OfferTagBean> __insertionAdapterOfOfferTagBean;

  private final EntityDeletionOrUpdateAdapter<OfferTagBean> __deletionAdapterOfOfferTagBean;

  public OfferTagDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOfferTagBean = new EntityInsertionAdapter<OfferTagBean>(__db) {
      @Override
      protected String createQuery() {
        // On a constraint conflict the statement aborts and throws. One clashing bean therefore
        // fails the whole insert call, and the transaction around it rolls back every row of the
        // list.
        return "INSERT OR ABORT INTO `offerTag` (`mid`,`lang`,`tagKey`,`tagName`,`tagValueList`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, OfferTagBean value) {
        if (value.getMid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getMid());
        }
        if (value.getLang() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLang());
        }
        if (value.getTagKey() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTagKey());
        }
        if (value.getTagName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTagName());
        }
        final String _tmp = __offerTagValueConverters.offerTagValueToString(value.getTagValueList());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
      }
    };
    this.__deletionAdapterOfOfferTagBean = new EntityDeletionOrUpdateAdapter<OfferTagBean>(__db) {
      @Override
      protected String createQuery() {
        // Rows are matched by mid alone, and the bean's other fields are ignored. A bean with a
        // null mid binds NULL, and "mid = NULL" is never true in SQL, so that bean deletes
        // nothing.
        return "DELETE FROM `offerTag` WHERE `mid` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, OfferTagBean value) {
        if (value.getMid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getMid());
        }
      }
    };
  }

  @Override
  public void insert(List<OfferTagBean> beans) {
    // Fails fast when called from inside a suspending transaction, where this blocking path must
    // not run.
    __db.assertNotSuspendingTransaction();
    // Each call runs in one transaction. If any row throws, setTransactionSuccessful is skipped
    // and endTransaction in finally rolls back the rows already written.
    __db.beginTransaction();
    try {
      __insertionAdapterOfOfferTagBean.insert(beans);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(List<OfferTagBean> beans) {
    __db.assertNotSuspendingTransaction();
    // Same all-or-nothing rule as insert: a failure partway through leaves every row in place.
    __db.beginTransaction();
    try {
      __deletionAdapterOfOfferTagBean.handleMultiple(beans);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final String lang, final List<OfferTagBean> beans) {
    // The interface's default body runs inside this single transaction, so any DAO calls it makes
    // join it and commit or roll back together. Unlike insert and deleteAll, this method skips the
    // suspending-transaction check.
    __db.beginTransaction();
    try {
      OfferTagDao.DefaultImpls.update(this, lang, beans);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<OfferTagBean>> queryAllLiveData(final String lang) {
    final String _sql = "SELECT * FROM OfferTag WHERE lang=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null lang binds NULL, and "lang = NULL" matches no row. The result is then always empty;
    // rows whose lang is null are never returned.
    if (lang == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lang);
    }
    // The query reruns each time a write invalidates the OfferTag table, so every insert, delete
    // or update re-emits the full list for this lang.
    return __db.getInvalidationTracker().createLiveData(new String[]{"OfferTag"}, false, new Callable<List<OfferTagBean>>() {
      @Override
      public List<OfferTagBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMid = CursorUtil.getColumnIndexOrThrow(_cursor, "mid");
          final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
          final int _cursorIndexOfTagKey = CursorUtil.getColumnIndexOrThrow(_cursor, "tagKey");
          final int _cursorIndexOfTagName = CursorUtil.getColumnIndexOrThrow(_cursor, "tagName");
          final int _cursorIndexOfTagValueList = CursorUtil.getColumnIndexOrThrow(_cursor, "tagValueList");
          final List<OfferTagBean> _result = new ArrayList<OfferTagBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final OfferTagBean _item;
            final Integer _tmpMid;
            if (_cursor.isNull(_cursorIndexOfMid)) {
              _tmpMid = null;
            } else {
              _tmpMid = _cursor.getInt(_cursorIndexOfMid);
            }
            final String _tmpLang;
            if (_cursor.isNull(_cursorIndexOfLang)) {
              _tmpLang = null;
            } else {
              _tmpLang = _cursor.getString(_cursorIndexOfLang);
            }
            final String _tmpTagKey;
            if (_cursor.isNull(_cursorIndexOfTagKey)) {
              _tmpTagKey = null;
            } else {
              _tmpTagKey = _cursor.getString(_cursorIndexOfTagKey);
            }
            final String _tmpTagName;
            if (_cursor.isNull(_cursorIndexOfTagName)) {
              _tmpTagName = null;
            } else {
              _tmpTagName = _cursor.getString(_cursorIndexOfTagName);
            }
            final List<OfferTag.TagValue> _tmpTagValueList;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfTagValueList)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfTagValueList);
            }
            // A NULL column still goes through the converter, so stringToOfferTagValue decides
            // what a missing list becomes.
            _tmpTagValueList = __offerTagValueConverters.stringToOfferTagValue(_tmp);
            _item = new OfferTagBean(_tmpMid,_tmpLang,_tmpTagKey,_tmpTagName,_tmpTagValueList);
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
  public List<OfferTagBean> queryAll(final String lang) {
    final String _sql = "SELECT * FROM OfferTag WHERE lang=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (lang == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lang);
    }
    // Same suspending-transaction check as insert, made after binding and before the query runs.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMid = CursorUtil.getColumnIndexOrThrow(_cursor, "mid");
      final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
      final int _cursorIndexOfTagKey = CursorUtil.getColumnIndexOrThrow(_cursor, "tagKey");
      final int _cursorIndexOfTagName = CursorUtil.getColumnIndexOrThrow(_cursor, "tagName");
      final int _cursorIndexOfTagValueList = CursorUtil.getColumnIndexOrThrow(_cursor, "tagValueList");
      final List<OfferTagBean> _result = new ArrayList<OfferTagBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OfferTagBean _item;
        final Integer _tmpMid;
        if (_cursor.isNull(_cursorIndexOfMid)) {
          _tmpMid = null;
        } else {
          _tmpMid = _cursor.getInt(_cursorIndexOfMid);
        }
        final String _tmpLang;
        if (_cursor.isNull(_cursorIndexOfLang)) {
          _tmpLang = null;
        } else {
          _tmpLang = _cursor.getString(_cursorIndexOfLang);
        }
        final String _tmpTagKey;
        if (_cursor.isNull(_cursorIndexOfTagKey)) {
          _tmpTagKey = null;
        } else {
          _tmpTagKey = _cursor.getString(_cursorIndexOfTagKey);
        }
        final String _tmpTagName;
        if (_cursor.isNull(_cursorIndexOfTagName)) {
          _tmpTagName = null;
        } else {
          _tmpTagName = _cursor.getString(_cursorIndexOfTagName);
        }
        final List<OfferTag.TagValue> _tmpTagValueList;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfTagValueList)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfTagValueList);
        }
        _tmpTagValueList = __offerTagValueConverters.stringToOfferTagValue(_tmp);
        _item = new OfferTagBean(_tmpMid,_tmpLang,_tmpTagKey,_tmpTagName,_tmpTagValueList);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor closes before the statement goes back to the pool; neither may be used after
      // return.
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
