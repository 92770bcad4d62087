package com.ixvonia.ui.common.data.user;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Room data access for the `lastUser` table. Every read takes at most one row, and `delete` clears
 * the whole table.
 */
public final class LastUserDao_Impl implements LastUserDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LastUserBean> __insertionAdapterOfLastUserBean;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public LastUserDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLastUserBean = new EntityInsertionAdapter<LastUserBean>(__db) {
      @Override
      protected String createQuery() {
        // A conflicting row makes the statement fail and `insert` throw rather than replace or
        // skip. The eight placeholders follow this column order, and `bind` indices 1 to 8 must
        // match it.
        return "INSERT OR ABORT INTO `lastUser` (`id`,`registerCountry`,`orgCode`,`orgName`,`orgId`,`mvnoCode`,`mvnoName`,`mvnoId`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, LastUserBean value) {
        // Null fields are bound as SQL NULL, because the bind calls take only non-null values.
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getId());
        }
        if (value.getRegisterCountry() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getRegisterCountry());
        }
        if (value.getOrgCode() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getOrgCode());
        }
        if (value.getOrgName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getOrgName());
        }
        if (value.getOrgId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getOrgId());
        }
        if (value.getMvnoCode() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getMvnoCode());
        }
        if (value.getMvnoName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getMvnoName());
        }
        if (value.getMvnoId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getMvnoId());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM lastUser";
        return _query;
      }
    };
  }

  @Override
  public void insert(final LastUserBean bean) {
    // Room throws here if this blocking call runs inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLastUserBean.insert(bean);
      // If the insert throws, this is skipped and `endTransaction` rolls the insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken outside the transaction, so the outer `finally` returns it
    // even if the delete or the transaction fails.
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
  public LiveData<LastUserBean> queryLiveData() {
    // `LIMIT 1` with no `ORDER BY` means that with several rows the one returned is whichever
    // SQLite yields first.
    final String _sql = "SELECT * FROM lastUser LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query reruns whenever `lastUser` is invalidated, so observers see inserts and deletes.
    return __db.getInvalidationTracker().createLiveData(new String[]{"lastUser"}, false, new Callable<LastUserBean>() {
      @Override
      public LastUserBean call() throws Exception {
        // The query runs on each invalidation, so it reuses `_statement` and closes only the
        // cursor each time.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Because of `SELECT *`, a missing column throws here instead of reading a wrong index.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRegisterCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "registerCountry");
          final int _cursorIndexOfOrgCode = CursorUtil.getColumnIndexOrThrow(_cursor, "orgCode");
          final int _cursorIndexOfOrgName = CursorUtil.getColumnIndexOrThrow(_cursor, "orgName");
          final int _cursorIndexOfOrgId = CursorUtil.getColumnIndexOrThrow(_cursor, "orgId");
          final int _cursorIndexOfMvnoCode = CursorUtil.getColumnIndexOrThrow(_cursor, "mvnoCode");
          final int _cursorIndexOfMvnoName = CursorUtil.getColumnIndexOrThrow(_cursor, "mvnoName");
          final int _cursorIndexOfMvnoId = CursorUtil.getColumnIndexOrThrow(_cursor, "mvnoId");
          final LastUserBean _result;
          // An empty table gives null rather than an exception.
          if(_cursor.moveToFirst()) {
            final Long _tmpId;
            // The `isNull` checks keep SQL NULL as Java null, where `getLong` would return 0.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final String _tmpRegisterCountry;
            if (_cursor.isNull(_cursorIndexOfRegisterCountry)) {
              _tmpRegisterCountry = null;
            } else {
              _tmpRegisterCountry = _cursor.getString(_cursorIndexOfRegisterCountry);
            }
            final String _tmpOrgCode;
            if (_cursor.isNull(_cursorIndexOfOrgCode)) {
              _tmpOrgCode = null;
            } else {
              _tmpOrgCode = _cursor.getString(_cursorIndexOfOrgCode);
            }
            final String _tmpOrgName;
            if (_cursor.isNull(_cursorIndexOfOrgName)) {
              _tmpOrgName = null;
            } else {
              _tmpOrgName = _cursor.getString(_cursorIndexOfOrgName);
            }
            final String _tmpOrgId;
            if (_cursor.isNull(_cursorIndexOfOrgId)) {
              _tmpOrgId = null;
            } else {
              _tmpOrgId = _cursor.getString(_cursorIndexOfOrgId);
            }
            final String _tmpMvnoCode;
            if (_cursor.isNull(_cursorIndexOfMvnoCode)) {
              _tmpMvnoCode = null;
            } else {
              _tmpMvnoCode = _cursor.getString(_cursorIndexOfMvnoCode);
            }
            final String _tmpMvnoName;
            if (_cursor.isNull(_cursorIndexOfMvnoName)) {
              _tmpMvnoName = null;
            } else {
              _tmpMvnoName = _cursor.getString(_cursorIndexOfMvnoName);
            }
            final String _tmpMvnoId;
            if (_cursor.isNull(_cursorIndexOfMvnoId)) {
              _tmpMvnoId = null;
            } else {
              _tmpMvnoId = _cursor.getString(_cursorIndexOfMvnoId);
            }
            _result = new LastUserBean(_tmpId,_tmpRegisterCountry,_tmpOrgCode,_tmpOrgName,_tmpOrgId,_tmpMvnoCode,_tmpMvnoName,_tmpMvnoId);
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
  public Object query(final Continuation<? super LastUserBean> continuation) {
    final String _sql = "SELECT * FROM lastUser LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal lets a cancelled coroutine abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // `false` means the query needs no transaction, so a read waits behind no write lock of its
    // own.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<LastUserBean>() {
      @Override
      public LastUserBean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRegisterCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "registerCountry");
          final int _cursorIndexOfOrgCode = CursorUtil.getColumnIndexOrThrow(_cursor, "orgCode");
          final int _cursorIndexOfOrgName = CursorUtil.getColumnIndexOrThrow(_cursor, "orgName");
          final int _cursorIndexOfOrgId = CursorUtil.getColumnIndexOrThrow(_cursor, "orgId");
          final int _cursorIndexOfMvnoCode = CursorUtil.getColumnIndexOrThrow(_cursor, "mvnoCode");
          final int _cursorIndexOfMvnoName = CursorUtil.getColumnIndexOrThrow(_cursor, "mvnoName");
          final int _cursorIndexOfMvnoId = CursorUtil.getColumnIndexOrThrow(_cursor, "mvnoId");
          final LastUserBean _result;
          // As in `queryLiveData`, zero rows give null and only the first of several rows is read.
          if(_cursor.moveToFirst()) {
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final String _tmpRegisterCountry;
            if (_cursor.isNull(_cursorIndexOfRegisterCountry)) {
              _tmpRegisterCountry = null;
            } else {
              _tmpRegisterCountry = _cursor.getString(_cursorIndexOfRegisterCountry);
            }
            final String _tmpOrgCode;
            if (_cursor.isNull(_cursorIndexOfOrgCode)) {
              _tmpOrgCode = null;
            } else {
              _tmpOrgCode = _cursor.getString(_cursorIndexOfOrgCode);
            }
            final String _tmpOrgName;
            if (_cursor.isNull(_cursorIndexOfOrgName)) {
              _tmpOrgName = null;
            } else {
              _tmpOrgName = _cursor.getString(_cursorIndexOfOrgName);
            }
            final String _tmpOrgId;
            if (_cursor.isNull(_cursorIndexOfOrgId)) {
              _tmpOrgId = null;
            } else {
              _tmpOrgId = _cursor.getString(_cursorIndexOfOrgId);
            }
            final String _tmpMvnoCode;
            if (_cursor.isNull(_cursorIndexOfMvnoCode)) {
              _tmpMvnoCode = null;
            } else {
              _tmpMvnoCode = _cursor.getString(_cursorIndexOfMvnoCode);
            }
            final String _tmpMvnoName;
            if (_cursor.isNull(_cursorIndexOfMvnoName)) {
              _tmpMvnoName = null;
            } else {
              _tmpMvnoName = _cursor.getString(_cursorIndexOfMvnoName);
            }
            final String _tmpMvnoId;
            if (_cursor.isNull(_cursorIndexOfMvnoId)) {
              _tmpMvnoId = null;
            } else {
              _tmpMvnoId = _cursor.getString(_cursorIndexOfMvnoId);
            }
            _result = new LastUserBean(_tmpId,_tmpRegisterCountry,_tmpOrgCode,_tmpOrgName,_tmpOrgId,_tmpMvnoCode,_tmpMvnoName,_tmpMvnoId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // This callable runs once, so the statement is released with the cursor. A second use of
          // `_statement` after this would be invalid.
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public void update(final LastUserBean bean) {
    // The update logic lives in the interface's default body, and this class only forwards to it.
    LastUserDao.DefaultImpls.update(this, bean);
  }

  /**
   * The mapping here uses no type converters, so the list is always empty.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
