package com.ixvonia.ui.common.data.user;

import android.database.Cursor;
import android.os.CancellationSignal;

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

import com.ixvonia.ui.common.data.ListConverters;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings("unchecked")
public final class UserDao_Impl implements UserDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UserBean> __insertionAdapterOfUserBean;

  private final EntityDeletionOrUpdateAdapter<UserBean> __updateAdapterOfUserBean;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  /**
   * A private converter instance owned by this DAO, used for both directions of
   * `custAttrValueList`.
   */
  private final ListConverters __listConverters = new ListConverters();

  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserBean = new EntityInsertionAdapter<UserBean>(__db) {
      @Override
      protected String createQuery() {
        // The column order here fixes the bind indexes 1 to 21 used in `bind` below; adding or
        // reordering a column means shifting every index after it. OR ABORT makes a constraint
        // conflict throw, and `insert()` then rolls back its transaction.
        return "INSERT OR ABORT INTO `user` (`userId`,`accessToken`,`refreshToken`,`firstname`,`lastname`,`userCode`,`changImeiFlag`,`registerCountry`,`enterpriseRemark`,`orgCode`,`orgName`,`orgId`,`mvnoCode`,`mvnoName`,`mvnoId`,`imei`,`payType`,`isBindPhone`,`currencyType`,`accountType`,`custAttrValueList`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, UserBean value) {
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserId());
        }
        if (value.getAccessToken() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAccessToken());
        }
        if (value.getRefreshToken() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRefreshToken());
        }
        if (value.getFirstname() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFirstname());
        }
        if (value.getLastname() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLastname());
        }
        if (value.getUserCode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUserCode());
        }
        final Integer _tmp;
        if (value.getChangImeiFlag() == null) {
          _tmp = null;
        } else {
          // Boolean columns are stored as 1 or 0, and a null Boolean stays SQL NULL. This keeps
          // three states: true, false and unknown.
          _tmp = value.getChangImeiFlag() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp);
        }
        if (value.getRegisterCountry() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getRegisterCountry());
        }
        if (value.getEnterpriseRemark() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getEnterpriseRemark());
        }
        if (value.getOrgCode() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getOrgCode());
        }
        if (value.getOrgName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getOrgName());
        }
        if (value.getOrgId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getOrgId());
        }
        if (value.getMvnoCode() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getMvnoCode());
        }
        if (value.getMvnoName() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getMvnoName());
        }
        if (value.getMvnoId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getMvnoId());
        }
        if (value.getImei() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getImei());
        }
        if (value.getPayType() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getPayType());
        }
        final Integer _tmp_1;
        if (value.isBindPhone() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.isBindPhone() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, _tmp_1);
        }
        if (value.getCurrencyType() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getCurrencyType());
        }
        // `accountType` is a primitive int, so it is always bound and never written as NULL.
        stmt.bindLong(20, value.getAccountType());
        // The list of maps is stored as one string produced by `ListConverters`. A null result
        // from the converter is written as SQL NULL.
        final String _tmp_2 = __listConverters.listToString(value.getCustAttrValueList());
        if (_tmp_2 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_2);
        }
      }
    };
    this.__updateAdapterOfUserBean = new EntityDeletionOrUpdateAdapter<UserBean>(__db) {
      @Override
      protected String createQuery() {
        // The row is located by `userId`, so index 1 sets it and index 22 repeats it for the WHERE
        // clause. If `userId` is null, `userId = NULL` is never true in SQL, so no row is updated
        // and no error is raised.
        return "UPDATE OR ABORT `user` SET `userId` = ?,`accessToken` = ?,`refreshToken` = ?,`firstname` = ?,`lastname` = ?,`userCode` = ?,`changImeiFlag` = ?,`registerCountry` = ?,`enterpriseRemark` = ?,`orgCode` = ?,`orgName` = ?,`orgId` = ?,`mvnoCode` = ?,`mvnoName` = ?,`mvnoId` = ?,`imei` = ?,`payType` = ?,`isBindPhone` = ?,`currencyType` = ?,`accountType` = ?,`custAttrValueList` = ? WHERE `userId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, UserBean value) {
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserId());
        }
        if (value.getAccessToken() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAccessToken());
        }
        if (value.getRefreshToken() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRefreshToken());
        }
        if (value.getFirstname() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFirstname());
        }
        if (value.getLastname() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLastname());
        }
        if (value.getUserCode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUserCode());
        }
        final Integer _tmp;
        if (value.getChangImeiFlag() == null) {
          _tmp = null;
        } else {
          _tmp = value.getChangImeiFlag() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp);
        }
        if (value.getRegisterCountry() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getRegisterCountry());
        }
        if (value.getEnterpriseRemark() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getEnterpriseRemark());
        }
        if (value.getOrgCode() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getOrgCode());
        }
        if (value.getOrgName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getOrgName());
        }
        if (value.getOrgId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getOrgId());
        }
        if (value.getMvnoCode() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getMvnoCode());
        }
        if (value.getMvnoName() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getMvnoName());
        }
        if (value.getMvnoId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getMvnoId());
        }
        if (value.getImei() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getImei());
        }
        if (value.getPayType() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getPayType());
        }
        final Integer _tmp_1;
        if (value.isBindPhone() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.isBindPhone() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, _tmp_1);
        }
        if (value.getCurrencyType() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getCurrencyType());
        }
        stmt.bindLong(20, value.getAccountType());
        final String _tmp_2 = __listConverters.listToString(value.getCustAttrValueList());
        if (_tmp_2 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_2);
        }
        // Binds the WHERE `userId`. It must equal the value bound at index 1, or the update would
        // move the row to a different key.
        if (value.getUserId() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getUserId());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This has no WHERE clause, so it removes every row in `user`.
        final String _query = "DELETE FROM user";
        return _query;
      }
    };
  }

  @Override
  public void insert(final UserBean bean) {
    // This throws if called while a suspending (coroutine) transaction is open on this database,
    // since a blocking write there could deadlock.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserBean.insert(bean);
      // It is marked successful only after the insert returns. If the insert throws,
      // `endTransaction` rolls the insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final UserBean bean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // `handle` runs the UPDATE for this one bean. A bean whose `userId` matches no row changes
      // nothing.
      __updateAdapterOfUserBean.handle(bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateWithDelete(final UserBean bean) {
    // Runs the interface's default `updateWithDelete` inside one transaction, so all of its work
    // commits or rolls back together. Any `insert`, `update` or `delete` it calls opens a nested
    // transaction that joins this one.
    __db.beginTransaction();
    try {
      UserDao.DefaultImpls.updateWithDelete(this, bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired once per call and must be released, so that later calls can
    // reuse it.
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
      // The release is in the outer finally, so the statement is returned even when the
      // transaction or the delete throws.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public LiveData<UserBean> queryLiveData() {
    // LIMIT 1 with no ORDER BY returns one row. If the table ever holds several rows, SQLite does
    // not define which one comes back.
    final String _sql = "SELECT * FROM user LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData re-runs `call()` each time the `user` table is invalidated by a write through
    // this database. `false` means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"user"}, false, new Callable<UserBean>() {
      @Override
      public UserBean call() throws Exception {
        // `false` means the cursor is not copied into memory. The null means no cancellation
        // signal is passed for the LiveData path.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so the order of `SELECT *` does not matter. A column
          // missing from the table throws here, before any row is read.
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfAccessToken = CursorUtil.getColumnIndexOrThrow(_cursor, "accessToken");
          final int _cursorIndexOfRefreshToken = CursorUtil.getColumnIndexOrThrow(_cursor, "refreshToken");
          final int _cursorIndexOfFirstname = CursorUtil.getColumnIndexOrThrow(_cursor, "firstname");
          final int _cursorIndexOfLastname = CursorUtil.getColumnIndexOrThrow(_cursor, "lastname");
          final int _cursorIndexOfUserCode = CursorUtil.getColumnIndexOrThrow(_cursor, "userCode");
          final int _cursorIndexOfChangImeiFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "changImeiFlag");
          final int _cursorIndexOfRegisterCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "registerCountry");
          final int _cursorIndexOfEnterpriseRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "enterpriseRemark");
          final int _cursorIndexOfOrgCode = CursorUtil.getColumnIndexOrThrow(_cursor, "orgCode");
          final int _cursorIndexOfOrgName = CursorUtil.getColumnIndexOrThrow(_cursor, "orgName");
          final int _cursorIndexOfOrgId = CursorUtil.getColumnIndexOrThrow(_cursor, "orgId");
          final int _cursorIndexOfMvnoCode = CursorUtil.getColumnIndexOrThrow(_cursor, "mvnoCode");
          final int _cursorIndexOfMvnoName = CursorUtil.getColumnIndexOrThrow(_cursor, "mvnoName");
          final int _cursorIndexOfMvnoId = CursorUtil.getColumnIndexOrThrow(_cursor, "mvnoId");
          final int _cursorIndexOfImei = CursorUtil.getColumnIndexOrThrow(_cursor, "imei");
          final int _cursorIndexOfPayType = CursorUtil.getColumnIndexOrThrow(_cursor, "payType");
          final int _cursorIndexOfIsBindPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "isBindPhone");
          final int _cursorIndexOfCurrencyType = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyType");
          final int _cursorIndexOfAccountType = CursorUtil.getColumnIndexOrThrow(_cursor, "accountType");
          final int _cursorIndexOfCustAttrValueList = CursorUtil.getColumnIndexOrThrow(_cursor, "custAttrValueList");
          final UserBean _result;
          // An empty table yields null, so callers must handle a missing user. The LiveData emits
          // null in the same case.
          if(_cursor.moveToFirst()) {
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final String _tmpAccessToken;
            if (_cursor.isNull(_cursorIndexOfAccessToken)) {
              _tmpAccessToken = null;
            } else {
              _tmpAccessToken = _cursor.getString(_cursorIndexOfAccessToken);
            }
            final String _tmpRefreshToken;
            if (_cursor.isNull(_cursorIndexOfRefreshToken)) {
              _tmpRefreshToken = null;
            } else {
              _tmpRefreshToken = _cursor.getString(_cursorIndexOfRefreshToken);
            }
            final String _tmpFirstname;
            if (_cursor.isNull(_cursorIndexOfFirstname)) {
              _tmpFirstname = null;
            } else {
              _tmpFirstname = _cursor.getString(_cursorIndexOfFirstname);
            }
            final String _tmpLastname;
            if (_cursor.isNull(_cursorIndexOfLastname)) {
              _tmpLastname = null;
            } else {
              _tmpLastname = _cursor.getString(_cursorIndexOfLastname);
            }
            final String _tmpUserCode;
            if (_cursor.isNull(_cursorIndexOfUserCode)) {
              _tmpUserCode = null;
            } else {
              _tmpUserCode = _cursor.getString(_cursorIndexOfUserCode);
            }
            final Boolean _tmpChangImeiFlag;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfChangImeiFlag)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfChangImeiFlag);
            }
            if (_tmp == null) {
              _tmpChangImeiFlag = null;
            } else {
              // Any non-zero integer reads back as true. For example, a stored 2 yields true, 0
              // yields false and NULL yields null.
              _tmpChangImeiFlag = _tmp != 0;
            }
            final String _tmpRegisterCountry;
            if (_cursor.isNull(_cursorIndexOfRegisterCountry)) {
              _tmpRegisterCountry = null;
            } else {
              _tmpRegisterCountry = _cursor.getString(_cursorIndexOfRegisterCountry);
            }
            final String _tmpEnterpriseRemark;
            if (_cursor.isNull(_cursorIndexOfEnterpriseRemark)) {
              _tmpEnterpriseRemark = null;
            } else {
              _tmpEnterpriseRemark = _cursor.getString(_cursorIndexOfEnterpriseRemark);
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
            final String _tmpImei;
            if (_cursor.isNull(_cursorIndexOfImei)) {
              _tmpImei = null;
            } else {
              _tmpImei = _cursor.getString(_cursorIndexOfImei);
            }
            final String _tmpPayType;
            if (_cursor.isNull(_cursorIndexOfPayType)) {
              _tmpPayType = null;
            } else {
              _tmpPayType = _cursor.getString(_cursorIndexOfPayType);
            }
            final Boolean _tmpIsBindPhone;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsBindPhone)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsBindPhone);
            }
            if (_tmp_1 == null) {
              _tmpIsBindPhone = null;
            } else {
              _tmpIsBindPhone = _tmp_1 != 0;
            }
            final String _tmpCurrencyType;
            if (_cursor.isNull(_cursorIndexOfCurrencyType)) {
              _tmpCurrencyType = null;
            } else {
              _tmpCurrencyType = _cursor.getString(_cursorIndexOfCurrencyType);
            }
            final int _tmpAccountType;
            // There is no null check here because the field is a primitive int.
            _tmpAccountType = _cursor.getInt(_cursorIndexOfAccountType);
            final List<Map<String, String>> _tmpCustAttrValueList;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCustAttrValueList)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfCustAttrValueList);
            }
            // `toList` is called even when the column is NULL, with a null argument, so the
            // converter decides what a missing list becomes.
            _tmpCustAttrValueList = __listConverters.toList(_tmp_2);
            // The arguments are positional and must follow `UserBean`'s constructor order exactly.
            // Many of them are Strings, so a swap would still compile.
            _result = new UserBean(_tmpUserId,_tmpAccessToken,_tmpRefreshToken,_tmpFirstname,_tmpLastname,_tmpUserCode,_tmpChangImeiFlag,_tmpRegisterCountry,_tmpEnterpriseRemark,_tmpOrgCode,_tmpOrgName,_tmpOrgId,_tmpMvnoCode,_tmpMvnoName,_tmpMvnoId,_tmpImei,_tmpPayType,_tmpIsBindPhone,_tmpCurrencyType,_tmpAccountType,_tmpCustAttrValueList);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is shared by every re-run of this query, so it is released only when this
      // callable is finalized, not after each run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object query(final Continuation<? super UserBean> $completion) {
    final String _sql = "SELECT * FROM user LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // This signal lets a cancelled coroutine cancel the running SQLite query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The query runs through Room's coroutine support, not on the calling thread. The `Object`
    // return type and `$completion` parameter form the suspend-function signature.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<UserBean>() {
      @Override
      public UserBean call() throws Exception {
        // The cursor is closed in the finally below on every path, including when a column lookup
        // throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfAccessToken = CursorUtil.getColumnIndexOrThrow(_cursor, "accessToken");
          final int _cursorIndexOfRefreshToken = CursorUtil.getColumnIndexOrThrow(_cursor, "refreshToken");
          final int _cursorIndexOfFirstname = CursorUtil.getColumnIndexOrThrow(_cursor, "firstname");
          final int _cursorIndexOfLastname = CursorUtil.getColumnIndexOrThrow(_cursor, "lastname");
          final int _cursorIndexOfUserCode = CursorUtil.getColumnIndexOrThrow(_cursor, "userCode");
          final int _cursorIndexOfChangImeiFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "changImeiFlag");
          final int _cursorIndexOfRegisterCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "registerCountry");
          final int _cursorIndexOfEnterpriseRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "enterpriseRemark");
          final int _cursorIndexOfOrgCode = CursorUtil.getColumnIndexOrThrow(_cursor, "orgCode");
          final int _cursorIndexOfOrgName = CursorUtil.getColumnIndexOrThrow(_cursor, "orgName");
          final int _cursorIndexOfOrgId = CursorUtil.getColumnIndexOrThrow(_cursor, "orgId");
          final int _cursorIndexOfMvnoCode = CursorUtil.getColumnIndexOrThrow(_cursor, "mvnoCode");
          final int _cursorIndexOfMvnoName = CursorUtil.getColumnIndexOrThrow(_cursor, "mvnoName");
          final int _cursorIndexOfMvnoId = CursorUtil.getColumnIndexOrThrow(_cursor, "mvnoId");
          final int _cursorIndexOfImei = CursorUtil.getColumnIndexOrThrow(_cursor, "imei");
          final int _cursorIndexOfPayType = CursorUtil.getColumnIndexOrThrow(_cursor, "payType");
          final int _cursorIndexOfIsBindPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "isBindPhone");
          final int _cursorIndexOfCurrencyType = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyType");
          final int _cursorIndexOfAccountType = CursorUtil.getColumnIndexOrThrow(_cursor, "accountType");
          final int _cursorIndexOfCustAttrValueList = CursorUtil.getColumnIndexOrThrow(_cursor, "custAttrValueList");
          final UserBean _result;
          // An empty table makes this return null rather than throw.
          if(_cursor.moveToFirst()) {
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final String _tmpAccessToken;
            if (_cursor.isNull(_cursorIndexOfAccessToken)) {
              _tmpAccessToken = null;
            } else {
              _tmpAccessToken = _cursor.getString(_cursorIndexOfAccessToken);
            }
            final String _tmpRefreshToken;
            if (_cursor.isNull(_cursorIndexOfRefreshToken)) {
              _tmpRefreshToken = null;
            } else {
              _tmpRefreshToken = _cursor.getString(_cursorIndexOfRefreshToken);
            }
            final String _tmpFirstname;
            if (_cursor.isNull(_cursorIndexOfFirstname)) {
              _tmpFirstname = null;
            } else {
              _tmpFirstname = _cursor.getString(_cursorIndexOfFirstname);
            }
            final String _tmpLastname;
            if (_cursor.isNull(_cursorIndexOfLastname)) {
              _tmpLastname = null;
            } else {
              _tmpLastname = _cursor.getString(_cursorIndexOfLastname);
            }
            final String _tmpUserCode;
            if (_cursor.isNull(_cursorIndexOfUserCode)) {
              _tmpUserCode = null;
            } else {
              _tmpUserCode = _cursor.getString(_cursorIndexOfUserCode);
            }
            final Boolean _tmpChangImeiFlag;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfChangImeiFlag)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfChangImeiFlag);
            }
            if (_tmp == null) {
              _tmpChangImeiFlag = null;
            } else {
              _tmpChangImeiFlag = _tmp != 0;
            }
            final String _tmpRegisterCountry;
            if (_cursor.isNull(_cursorIndexOfRegisterCountry)) {
              _tmpRegisterCountry = null;
            } else {
              _tmpRegisterCountry = _cursor.getString(_cursorIndexOfRegisterCountry);
            }
            final String _tmpEnterpriseRemark;
            if (_cursor.isNull(_cursorIndexOfEnterpriseRemark)) {
              _tmpEnterpriseRemark = null;
            } else {
              _tmpEnterpriseRemark = _cursor.getString(_cursorIndexOfEnterpriseRemark);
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
            final String _tmpImei;
            if (_cursor.isNull(_cursorIndexOfImei)) {
              _tmpImei = null;
            } else {
              _tmpImei = _cursor.getString(_cursorIndexOfImei);
            }
            final String _tmpPayType;
            if (_cursor.isNull(_cursorIndexOfPayType)) {
              _tmpPayType = null;
            } else {
              _tmpPayType = _cursor.getString(_cursorIndexOfPayType);
            }
            final Boolean _tmpIsBindPhone;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsBindPhone)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsBindPhone);
            }
            if (_tmp_1 == null) {
              _tmpIsBindPhone = null;
            } else {
              _tmpIsBindPhone = _tmp_1 != 0;
            }
            final String _tmpCurrencyType;
            if (_cursor.isNull(_cursorIndexOfCurrencyType)) {
              _tmpCurrencyType = null;
            } else {
              _tmpCurrencyType = _cursor.getString(_cursorIndexOfCurrencyType);
            }
            final int _tmpAccountType;
            _tmpAccountType = _cursor.getInt(_cursorIndexOfAccountType);
            final List<Map<String, String>> _tmpCustAttrValueList;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCustAttrValueList)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfCustAttrValueList);
            }
            _tmpCustAttrValueList = __listConverters.toList(_tmp_2);
            _result = new UserBean(_tmpUserId,_tmpAccessToken,_tmpRefreshToken,_tmpFirstname,_tmpLastname,_tmpUserCode,_tmpChangImeiFlag,_tmpRegisterCountry,_tmpEnterpriseRemark,_tmpOrgCode,_tmpOrgName,_tmpOrgId,_tmpMvnoCode,_tmpMvnoName,_tmpMvnoId,_tmpImei,_tmpPayType,_tmpIsBindPhone,_tmpCurrencyType,_tmpAccountType,_tmpCustAttrValueList);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // This one-shot query releases its statement in the same finally block as the cursor,
          // because it never runs again.
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * This is empty because `ListConverters` is created directly in this class, so the database
   * builder does not have to supply any converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
