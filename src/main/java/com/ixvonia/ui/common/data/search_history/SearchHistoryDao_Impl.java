package com.ixvonia.ui.common.data.search_history;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class SearchHistoryDao_Impl implements SearchHistoryDao {
    private final EntityDeletionOrUpdateAdapter<SearchHistoryBean> __deletionAdapterOfSearchHistoryBean;
    private final EntityInsertionAdapter<SearchHistoryBean> __insertionAdapterOfSearchHistoryBean;
    private final RoomDatabase __db;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    /**
     * An empty list means this DAO needs no type converters; every field maps to a plain SQLite
     * type.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    public SearchHistoryDao_Impl(final RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfSearchHistoryBean = new EntityInsertionAdapter<SearchHistoryBean>(database) {

            @Override // androidx.room.SharedSQLiteStatement
            protected String createQuery() {
                // OR ABORT makes a row whose key already exists throw a constraint error. nullif
                // turns a mid of 0 into NULL, so 0 is never stored and the table's key rule
                // decides the value instead.
                return "INSERT OR ABORT INTO `SearchHistory` (`iso2`,`isRegion`,`mid`,`searchKey`,`searchKeyType`,`searchValue`) VALUES (?,?,nullif(?, 0),?,?,?)";
            }

            // Bind indexes 1 to 6 must follow the column order in the INSERT text. Null strings
            // are bound as SQL NULL.
            @Override
            protected void bind(SupportSQLiteStatement statement, SearchHistoryBean value) {
                if (value.getIso2() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getIso2());
                }
                // The boolean is stored as 1 or 0, and reading it back treats any non-zero value
                // as true.
                statement.bindLong(2, value.isRegion() ? 1 : 0);
                statement.bindLong(3, (long) value.getMid());
                if (value.getSearchKey() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getSearchKey());
                }
                if (value.getSearchKeyType() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getSearchKeyType());
                }
                if (value.getSearchValue() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getSearchValue());
                }
            }
        };
        this.__deletionAdapterOfSearchHistoryBean = new EntityDeletionOrUpdateAdapter<SearchHistoryBean>(database) {

            @Override // androidx.room.SharedSQLiteStatement
            protected String createQuery() {
                // Rows are matched by mid alone. The other fields of the passed beans are ignored,
                // and a bean whose mid matches no row deletes nothing.
                return "DELETE FROM `SearchHistory` WHERE `mid` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, SearchHistoryBean value) {
                statement.bindLong(1, (long) value.getMid());
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(database) {

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "DELETE FROM SearchHistory";
            }
        };
    }

    @Override // com.ixvonia.ui.common.data.search_history.SearchHistoryDao
    public void insert(List<SearchHistoryBean> mList) {
        // Calling this blocking method from inside a suspending Room transaction throws here,
        // before any work starts.
        this.__db.assertNotSuspendingTransaction();
        // The whole list goes in one transaction. If one row aborts, setTransactionSuccessful is
        // skipped and every row from this call is rolled back.
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfSearchHistoryBean.insert(mList);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // com.ixvonia.ui.common.data.search_history.SearchHistoryDao
    public void delete(List<SearchHistoryBean> mList) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Each bean runs the shared DELETE by mid, and all deletes commit together or not at
            // all.
            this.__deletionAdapterOfSearchHistoryBean.handleMultiple(mList);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // com.ixvonia.ui.common.data.search_history.SearchHistoryDao
    public void update(String iso2, boolean isRegion, String searchKey, String searchKeyType, String searchValue) {
        // This runs the interface's default update body inside one transaction, so its steps
        // commit together or roll back together. Unlike the other writes, it has no
        // suspending-transaction assertion.
        this.__db.beginTransaction();
        try {
            SearchHistoryDao.DefaultImpls.update(this, iso2, isRegion, searchKey, searchKeyType, searchValue);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // com.ixvonia.ui.common.data.search_history.SearchHistoryDao
    public void deleteAll() {
        this.__db.assertNotSuspendingTransaction();
        // The shared statement is borrowed here. The outer finally returns it even if the
        // transaction throws.
        SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAll.acquire();
        try {
            this.__db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                this.__db.setTransactionSuccessful();
            } finally {
                this.__db.endTransaction();
            }
        } finally {
            this.__preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override // com.ixvonia.ui.common.data.search_history.SearchHistoryDao
    public LiveData<List<SearchHistoryBean>> queryLiveData() {
        // Rows come back ordered by mid, highest first.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM SearchHistory ORDER BY mid DESC", 0);
        // The query reruns whenever the SearchHistory table is invalidated, so observers get a
        // fresh full list after any write to it. The false flag means the query does not run
        // inside a transaction.
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"SearchHistory"}, false, new Callable<List<SearchHistoryBean>>() {

            @Override // java.util.concurrent.Callable
            public List<SearchHistoryBean> call() throws Exception {
                // call can run many times over the LiveData's life, so the same statement is
                // reused and the cursor is closed after every run.
                Cursor _cursor = DBUtil.query(SearchHistoryDao_Impl.this.__db, _statement, false, null);
                try {
                    // Each lookup throws if its column is missing from the result, so a renamed
                    // column fails here instead of reading the wrong data.
                    int _cursorIndexOfIso2 = CursorUtil.getColumnIndexOrThrow(_cursor, "iso2");
                    int _cursorIndexOfIsRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "isRegion");
                    int _cursorIndexOfMid = CursorUtil.getColumnIndexOrThrow(_cursor, "mid");
                    int _cursorIndexOfSearchKey = CursorUtil.getColumnIndexOrThrow(_cursor, "searchKey");
                    int _cursorIndexOfSearchKeyType = CursorUtil.getColumnIndexOrThrow(_cursor, "searchKeyType");
                    int _cursorIndexOfSearchValue = CursorUtil.getColumnIndexOrThrow(_cursor, "searchValue");
                    // The list is sized to the row count. An empty table yields an empty list,
                    // never null.
                    List<SearchHistoryBean> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        _result.add(new SearchHistoryBean(_cursor.isNull(_cursorIndexOfIso2) ? null : _cursor.getString(_cursorIndexOfIso2), _cursor.getInt(_cursorIndexOfIsRegion) != 0, _cursor.getInt(_cursorIndexOfMid), _cursor.isNull(_cursorIndexOfSearchKey) ? null : _cursor.getString(_cursorIndexOfSearchKey), _cursor.isNull(_cursorIndexOfSearchKeyType) ? null : _cursor.getString(_cursorIndexOfSearchKeyType), _cursor.isNull(_cursorIndexOfSearchValue) ? null : _cursor.getString(_cursorIndexOfSearchValue)));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The statement is released only when this callable is collected, because every rerun
            // needs it still bound.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override // com.ixvonia.ui.common.data.search_history.SearchHistoryDao
    public LiveData<List<SearchHistoryBean>> queryCountryLiveData(final String searchKeyType) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM SearchHistory WHERE searchKeyType=?  ORDER BY mid DESC", 1);
        // The parameter is bound once, when the LiveData is created, so later reruns keep this
        // value. A null value compares as searchKeyType = NULL, which matches no row and gives an
        // empty list.
        if (searchKeyType == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, searchKeyType);
        }
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"SearchHistory"}, false, new Callable<List<SearchHistoryBean>>() {

            @Override // java.util.concurrent.Callable
            public List<SearchHistoryBean> call() throws Exception {
                Cursor _cursor = DBUtil.query(SearchHistoryDao_Impl.this.__db, _statement, false, null);
                try {
                    int _cursorIndexOfIso2 = CursorUtil.getColumnIndexOrThrow(_cursor, "iso2");
                    int _cursorIndexOfIsRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "isRegion");
                    int _cursorIndexOfMid = CursorUtil.getColumnIndexOrThrow(_cursor, "mid");
                    int _cursorIndexOfSearchKey = CursorUtil.getColumnIndexOrThrow(_cursor, "searchKey");
                    int _cursorIndexOfSearchKeyType = CursorUtil.getColumnIndexOrThrow(_cursor, "searchKeyType");
                    int _cursorIndexOfSearchValue = CursorUtil.getColumnIndexOrThrow(_cursor, "searchValue");
                    List<SearchHistoryBean> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        _result.add(new SearchHistoryBean(_cursor.isNull(_cursorIndexOfIso2) ? null : _cursor.getString(_cursorIndexOfIso2), _cursor.getInt(_cursorIndexOfIsRegion) != 0, _cursor.getInt(_cursorIndexOfMid), _cursor.isNull(_cursorIndexOfSearchKey) ? null : _cursor.getString(_cursorIndexOfSearchKey), _cursor.isNull(_cursorIndexOfSearchKeyType) ? null : _cursor.getString(_cursorIndexOfSearchKeyType), _cursor.isNull(_cursorIndexOfSearchValue) ? null : _cursor.getString(_cursorIndexOfSearchValue)));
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

    @Override // com.ixvonia.ui.common.data.search_history.SearchHistoryDao
    public List<SearchHistoryBean> query() {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM SearchHistory ORDER BY mid DESC", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            int _cursorIndexOfIso2 = CursorUtil.getColumnIndexOrThrow(_cursor, "iso2");
            int _cursorIndexOfIsRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "isRegion");
            int _cursorIndexOfMid = CursorUtil.getColumnIndexOrThrow(_cursor, "mid");
            int _cursorIndexOfSearchKey = CursorUtil.getColumnIndexOrThrow(_cursor, "searchKey");
            int _cursorIndexOfSearchKeyType = CursorUtil.getColumnIndexOrThrow(_cursor, "searchKeyType");
            int _cursorIndexOfSearchValue = CursorUtil.getColumnIndexOrThrow(_cursor, "searchValue");
            List<SearchHistoryBean> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                _result.add(new SearchHistoryBean(_cursor.isNull(_cursorIndexOfIso2) ? null : _cursor.getString(_cursorIndexOfIso2), _cursor.getInt(_cursorIndexOfIsRegion) != 0, _cursor.getInt(_cursorIndexOfMid), _cursor.isNull(_cursorIndexOfSearchKey) ? null : _cursor.getString(_cursorIndexOfSearchKey), _cursor.isNull(_cursorIndexOfSearchKeyType) ? null : _cursor.getString(_cursorIndexOfSearchKeyType), _cursor.isNull(_cursorIndexOfSearchValue) ? null : _cursor.getString(_cursorIndexOfSearchValue)));
            }
            return _result;
        } finally {
            // The cursor is closed before the statement is released, and both happen even when a
            // column lookup throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override // com.ixvonia.ui.common.data.search_history.SearchHistoryDao
    public SearchHistoryBean queryRecentCountry(String searchKeyType) {
        // LIMIT 1 combined with mid DESC picks the single row with the highest mid for this type.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM SearchHistory WHERE searchKeyType=? ORDER BY mid DESC LIMIT 1", 1);
        // A null type matches no row, so the method returns null.
        if (searchKeyType == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, searchKeyType);
        }
        this.__db.assertNotSuspendingTransaction();
        SearchHistoryBean _result = null;
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            int _cursorIndexOfIso2 = CursorUtil.getColumnIndexOrThrow(_cursor, "iso2");
            int _cursorIndexOfIsRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "isRegion");
            int _cursorIndexOfMid = CursorUtil.getColumnIndexOrThrow(_cursor, "mid");
            int _cursorIndexOfSearchKey = CursorUtil.getColumnIndexOrThrow(_cursor, "searchKey");
            int _cursorIndexOfSearchKeyType = CursorUtil.getColumnIndexOrThrow(_cursor, "searchKeyType");
            int _cursorIndexOfSearchValue = CursorUtil.getColumnIndexOrThrow(_cursor, "searchValue");
            // With no matching row, _result stays null and null is returned.
            if (_cursor.moveToFirst()) {
                _result = new SearchHistoryBean(_cursor.isNull(_cursorIndexOfIso2) ? null : _cursor.getString(_cursorIndexOfIso2), _cursor.getInt(_cursorIndexOfIsRegion) != 0, _cursor.getInt(_cursorIndexOfMid), _cursor.isNull(_cursorIndexOfSearchKey) ? null : _cursor.getString(_cursorIndexOfSearchKey), _cursor.isNull(_cursorIndexOfSearchKeyType) ? null : _cursor.getString(_cursorIndexOfSearchKeyType), _cursor.isNull(_cursorIndexOfSearchValue) ? null : _cursor.getString(_cursorIndexOfSearchValue));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
