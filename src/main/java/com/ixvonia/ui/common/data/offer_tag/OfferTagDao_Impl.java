package com.ixvonia.ui.common.data.offer_tag;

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
import com.ixvonia.sdk.client.bss.entity.response.OfferTag;
import com.ixvonia.ui.common.data.OfferTagValueConverters;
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
public final class OfferTagDao_Impl implements OfferTagDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<OfferTagBean> __insertionAdapterOfOfferTagBean;

  private final OfferTagValueConverters __offerTagValueConverters = new OfferTagValueConverters();

  private final EntityDeletionOrUpdateAdapter<OfferTagBean> __deletionAdapterOfOfferTagBean;

  public OfferTagDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOfferTagBean = new EntityInsertionAdapter<OfferTagBean>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `offer_tag` (`mid`,`lang`,`tagKey`,`tagName`,`tagValueList`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final OfferTagBean entity) {
        if (entity.getMid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getMid());
        }
        if (entity.getLang() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getLang());
        }
        if (entity.getTagKey() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getTagKey());
        }
        if (entity.getTagName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getTagName());
        }
        final String _tmp = __offerTagValueConverters.offerTagValueToString(entity.getTagValueList());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp);
        }
      }
    };
    this.__deletionAdapterOfOfferTagBean = new EntityDeletionOrUpdateAdapter<OfferTagBean>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `offer_tag` WHERE `mid` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final OfferTagBean entity) {
        if (entity.getMid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getMid());
        }
      }
    };
  }

  @Override
  public void insert(final List<OfferTagBean> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfOfferTagBean.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<OfferTagBean> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfOfferTagBean.handleMultiple(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<OfferTagBean> queryAll(final String lang) {
    final String _sql = "select * from offer_tag where lang=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (lang == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lang);
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfMid = CursorUtil.getColumnIndexOrThrow(_cursor, "mid");
        final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
        final int _cursorIndexOfTagKey = CursorUtil.getColumnIndexOrThrow(_cursor, "tagKey");
        final int _cursorIndexOfTagName = CursorUtil.getColumnIndexOrThrow(_cursor, "tagName");
        final int _cursorIndexOfTagValueList = CursorUtil.getColumnIndexOrThrow(_cursor, "tagValueList");
        final List<OfferTagBean> _result = new ArrayList<OfferTagBean>(_cursor.getCount());
        while (_cursor.moveToNext()) {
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
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<OfferTagBean>> queryAllLiveData(final String lang) {
    final String _sql = "select * from offer_tag where lang=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (lang == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lang);
    }
    return __db.getInvalidationTracker().createLiveData(new String[] {"offer_tag"}, true, new Callable<List<OfferTagBean>>() {
      @Override
      @Nullable
      public List<OfferTagBean> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfMid = CursorUtil.getColumnIndexOrThrow(_cursor, "mid");
            final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
            final int _cursorIndexOfTagKey = CursorUtil.getColumnIndexOrThrow(_cursor, "tagKey");
            final int _cursorIndexOfTagName = CursorUtil.getColumnIndexOrThrow(_cursor, "tagName");
            final int _cursorIndexOfTagValueList = CursorUtil.getColumnIndexOrThrow(_cursor, "tagValueList");
            final List<OfferTagBean> _result = new ArrayList<OfferTagBean>(_cursor.getCount());
            while (_cursor.moveToNext()) {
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
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void update(final String lang, final List<OfferTagBean> data) {
    __db.beginTransaction();
    try {
      OfferTagDao.DefaultImpls.update(OfferTagDao_Impl.this, lang, data);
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
