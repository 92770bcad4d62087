package com.ixvonia.ui.common.data.pay.cyspay;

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

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * CysPayDao Impl
 */
public final class CysPayDao_Impl implements CysPayDao {
    private final RoomDatabase __db;

    /**
     * These are built once in the constructor and reused for every write through this DAO.
     */
    private final EntityInsertionAdapter<CysPayBean> __insertionAdapterOfCysPayBean;

    private final EntityDeletionOrUpdateAdapter<CysPayBean> __updateAdapterOfCysPayBean;

    /**
     * This shared statement is compiled once and handed out through acquire/release, so concurrent
     * callers never share the same instance at the same time.
     */
    private final SharedSQLiteStatement __preparedStmtOfDelete;

    public CysPayDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfCysPayBean = new EntityInsertionAdapter<CysPayBean>(__db) {
            @Override
            protected String createQuery() {
                // With ABORT, a constraint violation undoes only this statement and throws out of
                // insert(). The enclosing transaction then ends without being marked successful.
                return "INSERT OR ABORT INTO `CysPayParams` (`userId`,`addressCountry`,`forename`,`surname`,`addressLine`,`addressCity`,`addressPostalCode`,`phoneNum`,`email`,`addressState`,`provinceName`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, CysPayBean value) {
                if (value.getUserId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getUserId());
                }
                if (value.getAddressCountry() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getAddressCountry());
                }
                if (value.getForename() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getForename());
                }
                if (value.getSurname() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getSurname());
                }
                if (value.getAddressLine() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getAddressLine());
                }
                if (value.getAddressCity() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getAddressCity());
                }
                if (value.getAddressPostalCode() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getAddressPostalCode());
                }
                if (value.getPhoneNum() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getPhoneNum());
                }
                if (value.getEmail() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getEmail());
                }
                if (value.getAddressState() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getAddressState());
                }
                if (value.getProvinceName() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getProvinceName());
                }
            }
        };
        this.__updateAdapterOfCysPayBean = new EntityDeletionOrUpdateAdapter<CysPayBean>(__db) {
            @Override
            protected String createQuery() {
                // SET lists all eleven columns, so every field is overwritten, including nulls. An
                // update cannot leave a stored value untouched by passing null.
                return "UPDATE OR ABORT `CysPayParams` SET `userId` = ?,`addressCountry` = ?,`forename` = ?,`surname` = ?,`addressLine` = ?,`addressCity` = ?,`addressPostalCode` = ?,`phoneNum` = ?,`email` = ?,`addressState` = ?,`provinceName` = ? WHERE `userId` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, CysPayBean value) {
                if (value.getUserId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getUserId());
                }
                if (value.getAddressCountry() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getAddressCountry());
                }
                if (value.getForename() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getForename());
                }
                if (value.getSurname() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getSurname());
                }
                if (value.getAddressLine() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getAddressLine());
                }
                if (value.getAddressCity() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getAddressCity());
                }
                if (value.getAddressPostalCode() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getAddressPostalCode());
                }
                if (value.getPhoneNum() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getPhoneNum());
                }
                if (value.getEmail() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getEmail());
                }
                if (value.getAddressState() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getAddressState());
                }
                if (value.getProvinceName() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getProvinceName());
                }
                // The row is matched on userId, so userId is bound twice: once at 1 to set the
                // column and again at 12 for the WHERE clause. A null userId binds NULL here, and
                // `userId = NULL` is never true in SQL, so such an update changes no rows.
                if (value.getUserId() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getUserId());
                }
            }
        };
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // There is no WHERE clause, so every row in CysPayParams is removed.
                final String _query = "DELETE FROM CysPayParams";
                return _query;
            }
        };
    }

    @Override
    public void insert(final CysPayBean cysPayBean) {
        // Throws if called from inside a suspending transaction, because this blocking call would
        // otherwise run on a different thread from that transaction.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // If insert throws, the success flag is never set, so the finally block rolls back.
            __insertionAdapterOfCysPayBean.insert(cysPayBean);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(final CysPayBean cysPayBean) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle() runs the UPDATE for this one bean. A bean whose userId matches no row is
            // not an error; it simply changes nothing.
            __updateAdapterOfCysPayBean.handle(cysPayBean);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void updateWithDelete(final CysPayBean cysPayBean) {
        __db.beginTransaction();
        try {
            // The interface's default body runs inside this one transaction, so all of its reads
            // and writes commit together or roll back together. If it throws,
            // setTransactionSuccessful is skipped and endTransaction rolls everything back. Unlike
            // the other writes, this method does not assert that it is outside a suspending
            // transaction.
            CysPayDao.DefaultImpls.updateWithDelete(CysPayDao_Impl.this, cysPayBean);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete() {
        __db.assertNotSuspendingTransaction();
        // The compiled statement is borrowed from a shared pool. It must be handed back in the
        // outer finally, even if beginTransaction or the delete itself throws, or later calls
        // would have to compile a new statement.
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
    public LiveData<CysPayBean> queryLiveData() {
        // The result is read from the first row only. With an empty table the LiveData emits null.
        // If several rows exist, the query gives no ORDER BY, so SQLite decides which row is
        // returned.
        final String _sql = "SELECT * FROM CysPayParams LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Observers are re-queried whenever CysPayParams changes. The false flag means each
        // re-query does not open a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[]{"CysPayParams"}, false, new Callable<CysPayBean>() {
            @Override
            public CysPayBean call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Each lookup throws IllegalArgumentException if the column is missing from
                    // `SELECT *`. The table must therefore still hold all eleven columns named
                    // here.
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
                    // An empty cursor gives a null result rather than a bean full of nulls.
                    if(_cursor.moveToFirst()) {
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
                        // Arguments must stay in the constructor's parameter order. All are
                        // Strings, so a swap would still compile but would store values in the
                        // wrong fields.
                        _result = new CysPayBean(_tmpUserId,_tmpAddressCountry,_tmpForename,_tmpSurname,_tmpAddressLine,_tmpAddressCity,_tmpAddressPostalCode,_tmpPhoneNum,_tmpEmail,_tmpAddressState,_tmpProvinceName);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // The cursor is closed on every path, including when a column lookup throws.
                    _cursor.close();
                }
            }

            // The statement is released only when this callable is collected, not after each call.
            // The LiveData runs call() again every time CysPayParams is invalidated, so the same
            // bound statement must stay alive for as long as the LiveData does.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Object query(final Continuation<? super CysPayBean> $completion) {
        final String _sql = "SELECT * FROM CysPayParams LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The signal lets the running SQLite query be cancelled when the calling coroutine is
        // cancelled.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // This returns a suspension marker or the bean. The Callable runs off the caller's thread,
        // and the false flag means no transaction is opened for the read.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<CysPayBean>() {
            @Override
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
                    // With no rows the suspend call resumes with null.
                    if(_cursor.moveToFirst()) {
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
                    // This is a one-shot query, so the statement is released right after the
                    // cursor is closed. Running call() a second time would use a statement that
                    // has already been released.
                    _statement.release();
                }
            }
        }, $completion);
    }

    @Override
    public Object queryById(final String userId, final String countryCode, final Continuation<? super CysPayBean> $completion) {
        // Both conditions must hold. A userId stored under a different addressCountry gives null,
        // not a fallback row.
        final String _sql = "SELECT * FROM CysPayParams WHERE userId = ? And addressCountry = ? LIMIT 1";
        // The 2 is the number of `?` placeholders in the SQL. Binding an index above it would
        // fail.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // A null userId binds NULL, and `userId = NULL` never matches. The lookup then returns
        // null, even if a row with a null userId exists.
        if (userId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, userId);
        }
        _argIndex = 2;
        if (countryCode == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, countryCode);
        }
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // Both arguments are bound before the query is dispatched, so the Callable only reads from
        // the cursor.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<CysPayBean>() {
            @Override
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
                    // With no matching row the suspend call resumes with null.
                    if(_cursor.moveToFirst()) {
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

    /**
     * Every column is a plain String, so no type converters are needed and the list is empty.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
