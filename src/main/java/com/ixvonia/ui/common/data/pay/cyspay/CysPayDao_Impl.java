package com.ixvonia.ui.common.data.pay.cyspay;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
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
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import javax.annotation.processing.Generated;
import kotlin.coroutines.Continuation;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class CysPayDao_Impl implements CysPayDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CysPayBean> __insertionAdapterOfCysPayBean;

  private final EntityDeletionOrUpdateAdapter<CysPayBean> __updateAdapterOfCysPayBean;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public CysPayDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCysPayBean = new EntityInsertionAdapter<CysPayBean>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `CysPayBean` (`userId`,`addressCountry`,`forename`,`surname`,`addressLine`,`addressCity`,`addressPostalCode`,`phoneNum`,`email`,`addressState`,`provinceName`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CysPayBean entity) {
        if (entity.getUserId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUserId());
        }
        if (entity.getAddressCountry() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getAddressCountry());
        }
        if (entity.getForename() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getForename());
        }
        if (entity.getSurname() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getSurname());
        }
        if (entity.getAddressLine() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getAddressLine());
        }
        if (entity.getAddressCity() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getAddressCity());
        }
        if (entity.getAddressPostalCode() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getAddressPostalCode());
        }
        if (entity.getPhoneNum() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getPhoneNum());
        }
        if (entity.getEmail() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getEmail());
        }
        if (entity.getAddressState() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getAddressState());
        }
        if (entity.getProvinceName() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getProvinceName());
        }
      }
    };
    this.__updateAdapterOfCysPayBean = new EntityDeletionOrUpdateAdapter<CysPayBean>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `CysPayBean` SET `userId` = ?,`addressCountry` = ?,`forename` = ?,`surname` = ?,`addressLine` = ?,`addressCity` = ?,`addressPostalCode` = ?,`phoneNum` = ?,`email` = ?,`addressState` = ?,`provinceName` = ? WHERE `userId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CysPayBean entity) {
        if (entity.getUserId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUserId());
        }
        if (entity.getAddressCountry() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getAddressCountry());
        }
        if (entity.getForename() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getForename());
        }
        if (entity.getSurname() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getSurname());
        }
        if (entity.getAddressLine() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getAddressLine());
        }
        if (entity.getAddressCity() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getAddressCity());
        }
        if (entity.getAddressPostalCode() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getAddressPostalCode());
        }
        if (entity.getPhoneNum() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getPhoneNum());
        }
        if (entity.getEmail() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getEmail());
        }
        if (entity.getAddressState() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getAddressState());
        }
        if (entity.getProvinceName() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getProvinceName());
        }
        if (entity.getUserId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getUserId());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM CysPayBean";
        return _query;
      }
    };
  }

  @Override
  public void insert(final CysPayBean bean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCysPayBean.insert(bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final CysPayBean bean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCysPayBean.handle(bean);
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
  public Object queryById(final String userId, final String addressCountry,
      final Continuation<? super CysPayBean> $completion) {
    final String _sql = "SELECT * FROM CysPayBean WHERE userId = ? OR addressCountry = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    if (addressCountry == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, addressCountry);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<CysPayBean>() {
      @Override
      @Nullable
      public CysPayBean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfAddressCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "addressCountry");
          final int _cursorIndexOfForename = CursorUtil.getColumnIndexOrThrow(_cursor, "forename");
          final int _cursorIndexOfSurname = CursorUtil.getColumnIndexOrThrow(_cursor, "surname");
          final int _cursorIndexOfAddressLine = CursorUtil.getColumnIndexOrThrow(_cursor, "addressLine");
          final int _cursorIndexOfAddressCity = CursorUtil.getColumnIndexOrThrow(_cursor, "addressCity");
          final int _cursorIndexOfAddressPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "addressPostalCode");
          final int _cursorIndexOfPhoneNum = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNum");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfAddressState = CursorUtil.getColumnIndexOrThrow(_cursor, "addressState");
          final int _cursorIndexOfProvinceName = CursorUtil.getColumnIndexOrThrow(_cursor, "provinceName");
          final CysPayBean _result;
          if (_cursor.moveToFirst()) {
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final String _tmpAddressCountry;
            if (_cursor.isNull(_cursorIndexOfAddressCountry)) {
              _tmpAddressCountry = null;
            } else {
              _tmpAddressCountry = _cursor.getString(_cursorIndexOfAddressCountry);
            }
            final String _tmpForename;
            if (_cursor.isNull(_cursorIndexOfForename)) {
              _tmpForename = null;
            } else {
              _tmpForename = _cursor.getString(_cursorIndexOfForename);
            }
            final String _tmpSurname;
            if (_cursor.isNull(_cursorIndexOfSurname)) {
              _tmpSurname = null;
            } else {
              _tmpSurname = _cursor.getString(_cursorIndexOfSurname);
            }
            final String _tmpAddressLine;
            if (_cursor.isNull(_cursorIndexOfAddressLine)) {
              _tmpAddressLine = null;
            } else {
              _tmpAddressLine = _cursor.getString(_cursorIndexOfAddressLine);
            }
            final String _tmpAddressCity;
            if (_cursor.isNull(_cursorIndexOfAddressCity)) {
              _tmpAddressCity = null;
            } else {
              _tmpAddressCity = _cursor.getString(_cursorIndexOfAddressCity);
            }
            final String _tmpAddressPostalCode;
            if (_cursor.isNull(_cursorIndexOfAddressPostalCode)) {
              _tmpAddressPostalCode = null;
            } else {
              _tmpAddressPostalCode = _cursor.getString(_cursorIndexOfAddressPostalCode);
            }
            final String _tmpPhoneNum;
            if (_cursor.isNull(_cursorIndexOfPhoneNum)) {
              _tmpPhoneNum = null;
            } else {
              _tmpPhoneNum = _cursor.getString(_cursorIndexOfPhoneNum);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpAddressState;
            if (_cursor.isNull(_cursorIndexOfAddressState)) {
              _tmpAddressState = null;
            } else {
              _tmpAddressState = _cursor.getString(_cursorIndexOfAddressState);
            }
            final String _tmpProvinceName;
            if (_cursor.isNull(_cursorIndexOfProvinceName)) {
              _tmpProvinceName = null;
            } else {
              _tmpProvinceName = _cursor.getString(_cursorIndexOfProvinceName);
            }
            _result = new CysPayBean(_tmpUserId,_tmpAddressCountry,_tmpForename,_tmpSurname,_tmpAddressLine,_tmpAddressCity,_tmpAddressPostalCode,_tmpPhoneNum,_tmpEmail,_tmpAddressState,_tmpProvinceName);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object query(final Continuation<? super CysPayBean> $completion) {
    final String _sql = "SELECT * FROM CysPayBean";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<CysPayBean>() {
      @Override
      @Nullable
      public CysPayBean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfAddressCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "addressCountry");
          final int _cursorIndexOfForename = CursorUtil.getColumnIndexOrThrow(_cursor, "forename");
          final int _cursorIndexOfSurname = CursorUtil.getColumnIndexOrThrow(_cursor, "surname");
          final int _cursorIndexOfAddressLine = CursorUtil.getColumnIndexOrThrow(_cursor, "addressLine");
          final int _cursorIndexOfAddressCity = CursorUtil.getColumnIndexOrThrow(_cursor, "addressCity");
          final int _cursorIndexOfAddressPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "addressPostalCode");
          final int _cursorIndexOfPhoneNum = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNum");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfAddressState = CursorUtil.getColumnIndexOrThrow(_cursor, "addressState");
          final int _cursorIndexOfProvinceName = CursorUtil.getColumnIndexOrThrow(_cursor, "provinceName");
          final CysPayBean _result;
          if (_cursor.moveToFirst()) {
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final String _tmpAddressCountry;
            if (_cursor.isNull(_cursorIndexOfAddressCountry)) {
              _tmpAddressCountry = null;
            } else {
              _tmpAddressCountry = _cursor.getString(_cursorIndexOfAddressCountry);
            }
            final String _tmpForename;
            if (_cursor.isNull(_cursorIndexOfForename)) {
              _tmpForename = null;
            } else {
              _tmpForename = _cursor.getString(_cursorIndexOfForename);
            }
            final String _tmpSurname;
            if (_cursor.isNull(_cursorIndexOfSurname)) {
              _tmpSurname = null;
            } else {
              _tmpSurname = _cursor.getString(_cursorIndexOfSurname);
            }
            final String _tmpAddressLine;
            if (_cursor.isNull(_cursorIndexOfAddressLine)) {
              _tmpAddressLine = null;
            } else {
              _tmpAddressLine = _cursor.getString(_cursorIndexOfAddressLine);
            }
            final String _tmpAddressCity;
            if (_cursor.isNull(_cursorIndexOfAddressCity)) {
              _tmpAddressCity = null;
            } else {
              _tmpAddressCity = _cursor.getString(_cursorIndexOfAddressCity);
            }
            final String _tmpAddressPostalCode;
            if (_cursor.isNull(_cursorIndexOfAddressPostalCode)) {
              _tmpAddressPostalCode = null;
            } else {
              _tmpAddressPostalCode = _cursor.getString(_cursorIndexOfAddressPostalCode);
            }
            final String _tmpPhoneNum;
            if (_cursor.isNull(_cursorIndexOfPhoneNum)) {
              _tmpPhoneNum = null;
            } else {
              _tmpPhoneNum = _cursor.getString(_cursorIndexOfPhoneNum);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpAddressState;
            if (_cursor.isNull(_cursorIndexOfAddressState)) {
              _tmpAddressState = null;
            } else {
              _tmpAddressState = _cursor.getString(_cursorIndexOfAddressState);
            }
            final String _tmpProvinceName;
            if (_cursor.isNull(_cursorIndexOfProvinceName)) {
              _tmpProvinceName = null;
            } else {
              _tmpProvinceName = _cursor.getString(_cursorIndexOfProvinceName);
            }
            _result = new CysPayBean(_tmpUserId,_tmpAddressCountry,_tmpForename,_tmpSurname,_tmpAddressLine,_tmpAddressCity,_tmpAddressPostalCode,_tmpPhoneNum,_tmpEmail,_tmpAddressState,_tmpProvinceName);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public LiveData<CysPayBean> queryLiveData() {
    final String _sql = "SELECT * FROM CysPayBean";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"CysPayBean"}, false, new Callable<CysPayBean>() {
      @Override
      @Nullable
      public CysPayBean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfAddressCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "addressCountry");
          final int _cursorIndexOfForename = CursorUtil.getColumnIndexOrThrow(_cursor, "forename");
          final int _cursorIndexOfSurname = CursorUtil.getColumnIndexOrThrow(_cursor, "surname");
          final int _cursorIndexOfAddressLine = CursorUtil.getColumnIndexOrThrow(_cursor, "addressLine");
          final int _cursorIndexOfAddressCity = CursorUtil.getColumnIndexOrThrow(_cursor, "addressCity");
          final int _cursorIndexOfAddressPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "addressPostalCode");
          final int _cursorIndexOfPhoneNum = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNum");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfAddressState = CursorUtil.getColumnIndexOrThrow(_cursor, "addressState");
          final int _cursorIndexOfProvinceName = CursorUtil.getColumnIndexOrThrow(_cursor, "provinceName");
          final CysPayBean _result;
          if (_cursor.moveToFirst()) {
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final String _tmpAddressCountry;
            if (_cursor.isNull(_cursorIndexOfAddressCountry)) {
              _tmpAddressCountry = null;
            } else {
              _tmpAddressCountry = _cursor.getString(_cursorIndexOfAddressCountry);
            }
            final String _tmpForename;
            if (_cursor.isNull(_cursorIndexOfForename)) {
              _tmpForename = null;
            } else {
              _tmpForename = _cursor.getString(_cursorIndexOfForename);
            }
            final String _tmpSurname;
            if (_cursor.isNull(_cursorIndexOfSurname)) {
              _tmpSurname = null;
            } else {
              _tmpSurname = _cursor.getString(_cursorIndexOfSurname);
            }
            final String _tmpAddressLine;
            if (_cursor.isNull(_cursorIndexOfAddressLine)) {
              _tmpAddressLine = null;
            } else {
              _tmpAddressLine = _cursor.getString(_cursorIndexOfAddressLine);
            }
            final String _tmpAddressCity;
            if (_cursor.isNull(_cursorIndexOfAddressCity)) {
              _tmpAddressCity = null;
            } else {
              _tmpAddressCity = _cursor.getString(_cursorIndexOfAddressCity);
            }
            final String _tmpAddressPostalCode;
            if (_cursor.isNull(_cursorIndexOfAddressPostalCode)) {
              _tmpAddressPostalCode = null;
            } else {
              _tmpAddressPostalCode = _cursor.getString(_cursorIndexOfAddressPostalCode);
            }
            final String _tmpPhoneNum;
            if (_cursor.isNull(_cursorIndexOfPhoneNum)) {
              _tmpPhoneNum = null;
            } else {
              _tmpPhoneNum = _cursor.getString(_cursorIndexOfPhoneNum);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpAddressState;
            if (_cursor.isNull(_cursorIndexOfAddressState)) {
              _tmpAddressState = null;
            } else {
              _tmpAddressState = _cursor.getString(_cursorIndexOfAddressState);
            }
            final String _tmpProvinceName;
            if (_cursor.isNull(_cursorIndexOfProvinceName)) {
              _tmpProvinceName = null;
            } else {
              _tmpProvinceName = _cursor.getString(_cursorIndexOfProvinceName);
            }
            _result = new CysPayBean(_tmpUserId,_tmpAddressCountry,_tmpForename,_tmpSurname,_tmpAddressLine,_tmpAddressCity,_tmpAddressPostalCode,_tmpPhoneNum,_tmpEmail,_tmpAddressState,_tmpProvinceName);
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

  @Override
  public void updateWithDelete(final CysPayBean bean) {
    __db.beginTransaction();
    try {
      CysPayDao.DefaultImpls.updateWithDelete(CysPayDao_Impl.this, bean);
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
