package com.ixvonia.ui.common.data.balance;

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
import java.lang.Double;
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
public final class BalanceDao_Impl implements BalanceDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<BalanceBean> __insertionAdapterOfBalanceBean;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public BalanceDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBalanceBean = new EntityInsertionAdapter<BalanceBean>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `BalanceBean` (`_id`,`balanceName`,`balanceType`,`accountId`,`balance`,`secondBalance`,`thirdBalance`,`currencyType`,`status`,`createTime`,`effectTime`,`expireTime`,`preGrantAmout`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BalanceBean entity) {
        statement.bindLong(1, entity.get_id());
        if (entity.getBalanceName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getBalanceName());
        }
        if (entity.getBalanceType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getBalanceType());
        }
        if (entity.getAccountId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getAccountId());
        }
        if (entity.getBalance() == null) {
          statement.bindNull(5);
        } else {
          statement.bindDouble(5, entity.getBalance());
        }
        if (entity.getSecondBalance() == null) {
          statement.bindNull(6);
        } else {
          statement.bindDouble(6, entity.getSecondBalance());
        }
        if (entity.getThirdBalance() == null) {
          statement.bindNull(7);
        } else {
          statement.bindDouble(7, entity.getThirdBalance());
        }
        if (entity.getCurrencyType() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getCurrencyType());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getStatus());
        }
        if (entity.getCreateTime() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getCreateTime());
        }
        if (entity.getEffectTime() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getEffectTime());
        }
        if (entity.getExpireTime() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getExpireTime());
        }
        if (entity.getPreGrantAmout() == null) {
          statement.bindNull(13);
        } else {
          statement.bindDouble(13, entity.getPreGrantAmout());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM BalanceBean";
        return _query;
      }
    };
  }

  @Override
  public void insert(final BalanceBean data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBalanceBean.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final BalanceBean bean) {
    __db.beginTransaction();
    try {
      BalanceDao.DefaultImpls.update(BalanceDao_Impl.this, bean);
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
  public LiveData<BalanceBean> queryLiveData() {
    final String _sql = "SELECT * FROM BalanceBean";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"BalanceBean"}, false, new Callable<BalanceBean>() {
      @Override
      @Nullable
      public BalanceBean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfBalanceName = CursorUtil.getColumnIndexOrThrow(_cursor, "balanceName");
          final int _cursorIndexOfBalanceType = CursorUtil.getColumnIndexOrThrow(_cursor, "balanceType");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
          final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
          final int _cursorIndexOfSecondBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "secondBalance");
          final int _cursorIndexOfThirdBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "thirdBalance");
          final int _cursorIndexOfCurrencyType = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyType");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfEffectTime = CursorUtil.getColumnIndexOrThrow(_cursor, "effectTime");
          final int _cursorIndexOfExpireTime = CursorUtil.getColumnIndexOrThrow(_cursor, "expireTime");
          final int _cursorIndexOfPreGrantAmout = CursorUtil.getColumnIndexOrThrow(_cursor, "preGrantAmout");
          final BalanceBean _result;
          if (_cursor.moveToFirst()) {
            final long _tmp_id;
            _tmp_id = _cursor.getLong(_cursorIndexOfId);
            final String _tmpBalanceName;
            if (_cursor.isNull(_cursorIndexOfBalanceName)) {
              _tmpBalanceName = null;
            } else {
              _tmpBalanceName = _cursor.getString(_cursorIndexOfBalanceName);
            }
            final String _tmpBalanceType;
            if (_cursor.isNull(_cursorIndexOfBalanceType)) {
              _tmpBalanceType = null;
            } else {
              _tmpBalanceType = _cursor.getString(_cursorIndexOfBalanceType);
            }
            final String _tmpAccountId;
            if (_cursor.isNull(_cursorIndexOfAccountId)) {
              _tmpAccountId = null;
            } else {
              _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
            }
            final Double _tmpBalance;
            if (_cursor.isNull(_cursorIndexOfBalance)) {
              _tmpBalance = null;
            } else {
              _tmpBalance = _cursor.getDouble(_cursorIndexOfBalance);
            }
            final Double _tmpSecondBalance;
            if (_cursor.isNull(_cursorIndexOfSecondBalance)) {
              _tmpSecondBalance = null;
            } else {
              _tmpSecondBalance = _cursor.getDouble(_cursorIndexOfSecondBalance);
            }
            final Double _tmpThirdBalance;
            if (_cursor.isNull(_cursorIndexOfThirdBalance)) {
              _tmpThirdBalance = null;
            } else {
              _tmpThirdBalance = _cursor.getDouble(_cursorIndexOfThirdBalance);
            }
            final String _tmpCurrencyType;
            if (_cursor.isNull(_cursorIndexOfCurrencyType)) {
              _tmpCurrencyType = null;
            } else {
              _tmpCurrencyType = _cursor.getString(_cursorIndexOfCurrencyType);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final Long _tmpCreateTime;
            if (_cursor.isNull(_cursorIndexOfCreateTime)) {
              _tmpCreateTime = null;
            } else {
              _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            }
            final Long _tmpEffectTime;
            if (_cursor.isNull(_cursorIndexOfEffectTime)) {
              _tmpEffectTime = null;
            } else {
              _tmpEffectTime = _cursor.getLong(_cursorIndexOfEffectTime);
            }
            final Long _tmpExpireTime;
            if (_cursor.isNull(_cursorIndexOfExpireTime)) {
              _tmpExpireTime = null;
            } else {
              _tmpExpireTime = _cursor.getLong(_cursorIndexOfExpireTime);
            }
            final Double _tmpPreGrantAmout;
            if (_cursor.isNull(_cursorIndexOfPreGrantAmout)) {
              _tmpPreGrantAmout = null;
            } else {
              _tmpPreGrantAmout = _cursor.getDouble(_cursorIndexOfPreGrantAmout);
            }
            _result = new BalanceBean(_tmp_id,_tmpBalanceName,_tmpBalanceType,_tmpAccountId,_tmpBalance,_tmpSecondBalance,_tmpThirdBalance,_tmpCurrencyType,_tmpStatus,_tmpCreateTime,_tmpEffectTime,_tmpExpireTime,_tmpPreGrantAmout);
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
  public BalanceBean query() {
    final String _sql = "SELECT * FROM BalanceBean";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfBalanceName = CursorUtil.getColumnIndexOrThrow(_cursor, "balanceName");
      final int _cursorIndexOfBalanceType = CursorUtil.getColumnIndexOrThrow(_cursor, "balanceType");
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
      final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
      final int _cursorIndexOfSecondBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "secondBalance");
      final int _cursorIndexOfThirdBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "thirdBalance");
      final int _cursorIndexOfCurrencyType = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyType");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfEffectTime = CursorUtil.getColumnIndexOrThrow(_cursor, "effectTime");
      final int _cursorIndexOfExpireTime = CursorUtil.getColumnIndexOrThrow(_cursor, "expireTime");
      final int _cursorIndexOfPreGrantAmout = CursorUtil.getColumnIndexOrThrow(_cursor, "preGrantAmout");
      final BalanceBean _result;
      if (_cursor.moveToFirst()) {
        final long _tmp_id;
        _tmp_id = _cursor.getLong(_cursorIndexOfId);
        final String _tmpBalanceName;
        if (_cursor.isNull(_cursorIndexOfBalanceName)) {
          _tmpBalanceName = null;
        } else {
          _tmpBalanceName = _cursor.getString(_cursorIndexOfBalanceName);
        }
        final String _tmpBalanceType;
        if (_cursor.isNull(_cursorIndexOfBalanceType)) {
          _tmpBalanceType = null;
        } else {
          _tmpBalanceType = _cursor.getString(_cursorIndexOfBalanceType);
        }
        final String _tmpAccountId;
        if (_cursor.isNull(_cursorIndexOfAccountId)) {
          _tmpAccountId = null;
        } else {
          _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
        }
        final Double _tmpBalance;
        if (_cursor.isNull(_cursorIndexOfBalance)) {
          _tmpBalance = null;
        } else {
          _tmpBalance = _cursor.getDouble(_cursorIndexOfBalance);
        }
        final Double _tmpSecondBalance;
        if (_cursor.isNull(_cursorIndexOfSecondBalance)) {
          _tmpSecondBalance = null;
        } else {
          _tmpSecondBalance = _cursor.getDouble(_cursorIndexOfSecondBalance);
        }
        final Double _tmpThirdBalance;
        if (_cursor.isNull(_cursorIndexOfThirdBalance)) {
          _tmpThirdBalance = null;
        } else {
          _tmpThirdBalance = _cursor.getDouble(_cursorIndexOfThirdBalance);
        }
        final String _tmpCurrencyType;
        if (_cursor.isNull(_cursorIndexOfCurrencyType)) {
          _tmpCurrencyType = null;
        } else {
          _tmpCurrencyType = _cursor.getString(_cursorIndexOfCurrencyType);
        }
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final Long _tmpCreateTime;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreateTime = null;
        } else {
          _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        }
        final Long _tmpEffectTime;
        if (_cursor.isNull(_cursorIndexOfEffectTime)) {
          _tmpEffectTime = null;
        } else {
          _tmpEffectTime = _cursor.getLong(_cursorIndexOfEffectTime);
        }
        final Long _tmpExpireTime;
        if (_cursor.isNull(_cursorIndexOfExpireTime)) {
          _tmpExpireTime = null;
        } else {
          _tmpExpireTime = _cursor.getLong(_cursorIndexOfExpireTime);
        }
        final Double _tmpPreGrantAmout;
        if (_cursor.isNull(_cursorIndexOfPreGrantAmout)) {
          _tmpPreGrantAmout = null;
        } else {
          _tmpPreGrantAmout = _cursor.getDouble(_cursorIndexOfPreGrantAmout);
        }
        _result = new BalanceBean(_tmp_id,_tmpBalanceName,_tmpBalanceType,_tmpAccountId,_tmpBalance,_tmpSecondBalance,_tmpThirdBalance,_tmpCurrencyType,_tmpStatus,_tmpCreateTime,_tmpEffectTime,_tmpExpireTime,_tmpPreGrantAmout);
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
