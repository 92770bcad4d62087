package com.ixvonia.ui.common.data.login;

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
import java.lang.Long;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import javax.annotation.processing.Generated;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class LoginDao_Impl implements LoginDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LoginBean> __insertionAdapterOfLoginBean;

  private final EntityDeletionOrUpdateAdapter<LoginBean> __updateAdapterOfLoginBean;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public LoginDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLoginBean = new EntityInsertionAdapter<LoginBean>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `login` (`id`,`countryCode`,`account`,`pwd`,`loginType`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final LoginBean entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getCountryCode() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getCountryCode());
        }
        if (entity.getAccount() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getAccount());
        }
        if (entity.getPwd() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getPwd());
        }
        statement.bindLong(5, entity.getLoginType());
      }
    };
    this.__updateAdapterOfLoginBean = new EntityDeletionOrUpdateAdapter<LoginBean>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `login` SET `id` = ?,`countryCode` = ?,`account` = ?,`pwd` = ?,`loginType` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final LoginBean entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getCountryCode() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getCountryCode());
        }
        if (entity.getAccount() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getAccount());
        }
        if (entity.getPwd() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getPwd());
        }
        statement.bindLong(5, entity.getLoginType());
        if (entity.getId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getId());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "Delete From login";
        return _query;
      }
    };
  }

  @Override
  public void insert(final LoginBean bean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLoginBean.insert(bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final LoginBean bean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfLoginBean.handle(bean);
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
  public LoginBean query() {
    final String _sql = "Select * From login where id = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
      final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
      final int _cursorIndexOfPwd = CursorUtil.getColumnIndexOrThrow(_cursor, "pwd");
      final int _cursorIndexOfLoginType = CursorUtil.getColumnIndexOrThrow(_cursor, "loginType");
      final LoginBean _result;
      if (_cursor.moveToFirst()) {
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpCountryCode;
        if (_cursor.isNull(_cursorIndexOfCountryCode)) {
          _tmpCountryCode = null;
        } else {
          _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
        }
        final String _tmpAccount;
        if (_cursor.isNull(_cursorIndexOfAccount)) {
          _tmpAccount = null;
        } else {
          _tmpAccount = _cursor.getString(_cursorIndexOfAccount);
        }
        final String _tmpPwd;
        if (_cursor.isNull(_cursorIndexOfPwd)) {
          _tmpPwd = null;
        } else {
          _tmpPwd = _cursor.getString(_cursorIndexOfPwd);
        }
        final int _tmpLoginType;
        _tmpLoginType = _cursor.getInt(_cursorIndexOfLoginType);
        _result = new LoginBean(_tmpId,_tmpCountryCode,_tmpAccount,_tmpPwd,_tmpLoginType);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<LoginBean> queryLiveData() {
    final String _sql = "Select * From login where id = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"login"}, false, new Callable<LoginBean>() {
      @Override
      @Nullable
      public LoginBean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
          final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
          final int _cursorIndexOfPwd = CursorUtil.getColumnIndexOrThrow(_cursor, "pwd");
          final int _cursorIndexOfLoginType = CursorUtil.getColumnIndexOrThrow(_cursor, "loginType");
          final LoginBean _result;
          if (_cursor.moveToFirst()) {
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final String _tmpCountryCode;
            if (_cursor.isNull(_cursorIndexOfCountryCode)) {
              _tmpCountryCode = null;
            } else {
              _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
            }
            final String _tmpAccount;
            if (_cursor.isNull(_cursorIndexOfAccount)) {
              _tmpAccount = null;
            } else {
              _tmpAccount = _cursor.getString(_cursorIndexOfAccount);
            }
            final String _tmpPwd;
            if (_cursor.isNull(_cursorIndexOfPwd)) {
              _tmpPwd = null;
            } else {
              _tmpPwd = _cursor.getString(_cursorIndexOfPwd);
            }
            final int _tmpLoginType;
            _tmpLoginType = _cursor.getInt(_cursorIndexOfLoginType);
            _result = new LoginBean(_tmpId,_tmpCountryCode,_tmpAccount,_tmpPwd,_tmpLoginType);
          } else {
            _result = null;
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

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
