package com.ixvonia.ui.common.data.apptype;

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
import com.ixvonia.ui.common.data.LangBean;
import com.ixvonia.ui.common.data.LangBeanConverters;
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
public final class NetworkControlTypeDao_Impl implements NetworkControlTypeDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<NetworkControlTypeBean> __insertionAdapterOfNetworkControlTypeBean;

  private final LangBeanConverters __langBeanConverters = new LangBeanConverters();

  private final EntityDeletionOrUpdateAdapter<NetworkControlTypeBean> __deletionAdapterOfNetworkControlTypeBean;

  public NetworkControlTypeDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNetworkControlTypeBean = new EntityInsertionAdapter<NetworkControlTypeBean>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `NetworkControlTypeBean` (`type`,`lang`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final NetworkControlTypeBean entity) {
        if (entity.getType() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getType());
        }
        final String _tmp = __langBeanConverters.benefitToString(entity.getLang());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
      }
    };
    this.__deletionAdapterOfNetworkControlTypeBean = new EntityDeletionOrUpdateAdapter<NetworkControlTypeBean>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `NetworkControlTypeBean` WHERE `type` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final NetworkControlTypeBean entity) {
        if (entity.getType() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getType());
        }
      }
    };
  }

  @Override
  public void insert(final List<NetworkControlTypeBean> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfNetworkControlTypeBean.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<NetworkControlTypeBean> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfNetworkControlTypeBean.handleMultiple(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<NetworkControlTypeBean> data) {
    __db.beginTransaction();
    try {
      NetworkControlTypeDao.DefaultImpls.update(NetworkControlTypeDao_Impl.this, data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<NetworkControlTypeBean>> queryLiveData() {
    final String _sql = "SELECT * FROM NetworkControlTypeBean";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"NetworkControlTypeBean"}, false, new Callable<List<NetworkControlTypeBean>>() {
      @Override
      @Nullable
      public List<NetworkControlTypeBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
          final List<NetworkControlTypeBean> _result = new ArrayList<NetworkControlTypeBean>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final NetworkControlTypeBean _item;
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final List<LangBean> _tmpLang;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfLang)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfLang);
            }
            _tmpLang = __langBeanConverters.stringToBenefit(_tmp);
            _item = new NetworkControlTypeBean(_tmpType,_tmpLang);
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
  public LiveData<List<NetworkControlTypeBean>> queryLiveData(final String type) {
    final String _sql = "SELECT * FROM NetworkControlTypeBean where type =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    return __db.getInvalidationTracker().createLiveData(new String[] {"NetworkControlTypeBean"}, false, new Callable<List<NetworkControlTypeBean>>() {
      @Override
      @Nullable
      public List<NetworkControlTypeBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
          final List<NetworkControlTypeBean> _result = new ArrayList<NetworkControlTypeBean>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final NetworkControlTypeBean _item;
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final List<LangBean> _tmpLang;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfLang)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfLang);
            }
            _tmpLang = __langBeanConverters.stringToBenefit(_tmp);
            _item = new NetworkControlTypeBean(_tmpType,_tmpLang);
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
  public List<NetworkControlTypeBean> query() {
    final String _sql = "SELECT * FROM NetworkControlTypeBean";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
      final List<NetworkControlTypeBean> _result = new ArrayList<NetworkControlTypeBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final NetworkControlTypeBean _item;
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final List<LangBean> _tmpLang;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfLang)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfLang);
        }
        _tmpLang = __langBeanConverters.stringToBenefit(_tmp);
        _item = new NetworkControlTypeBean(_tmpType,_tmpLang);
        _result.add(_item);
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
