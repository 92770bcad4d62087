package com.ixvonia.ui.common.data.enterprise_config;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EnterpriseConfigDao_Impl implements EnterpriseConfigDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<EnterpriseConfigBean> insertionAdapter;

  private final EntityDeletionOrUpdateAdapter<EnterpriseConfigBean> deletionAdapter;

  public EnterpriseConfigDao_Impl(RoomDatabase db) {
    this.db = db;
    this.insertionAdapter = new EntityInsertionAdapter<EnterpriseConfigBean>(db) {
      @Override
      protected String createQuery() {
        // INSERT OR ABORT makes a row whose _id already exists fail with an exception instead of
        // replacing the stored row. The placeholder order 1..11 must match this column list, so
        // adding a column means changing both this statement and bind().
        return "INSERT OR ABORT INTO `EnterpriseConfig` (`_id`,`langType`,`iso2`,`countryName`,`firstChar`,`orgId`,`mvnoId`,`mvnoCode`,`orgCode`,`pinyin`,`currencyType`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, EnterpriseConfigBean value) {
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.get_id());
        }
        if (value.getLangType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLangType());
        }
        if (value.getIso2() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getIso2());
        }
        if (value.getCountryName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCountryName());
        }
        if (value.getFirstChar() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFirstChar());
        }
        if (value.getOrgId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getOrgId());
        }
        if (value.getMvnoId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMvnoId());
        }
        if (value.getMvnoCode() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMvnoCode());
        }
        if (value.getOrgCode() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getOrgCode());
        }
        if (value.getPinyin() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPinyin());
        }
        if (value.getCurrencyType() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCurrencyType());
        }
      }
    };
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<EnterpriseConfigBean>(db) {
      @Override
      protected String createQuery() {
        // Rows are matched by _id only, so the other fields of the passed bean are ignored. A bean
        // with a null _id binds NULL, matches no row, and is skipped without an error.
        return "DELETE FROM `EnterpriseConfig` WHERE `_id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, EnterpriseConfigBean value) {
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.get_id());
        }
      }
    };
  }

  @Override
  public void insert(List<EnterpriseConfigBean> enterpriseConfigs) {
    // This blocking call is rejected when the thread is inside a suspending Room transaction,
    // which keeps coroutine transactions and blocking ones apart.
    db.assertNotSuspendingTransaction();
    // The whole list is written in one transaction. If any row fails, setTransactionSuccessful is
    // skipped, and endTransaction rolls back every row inserted before it. An empty list commits
    // nothing.
    db.beginTransaction();
    try {
      insertionAdapter.insert(enterpriseConfigs);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void delete(List<EnterpriseConfigBean> enterpriseConfigs) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      deletionAdapter.handleMultiple(enterpriseConfigs);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void update(List<EnterpriseConfigBean> enterpriseConfigs) {
    // This method has no assertNotSuspendingTransaction check, unlike the others. The interface's
    // default body runs inside this outer transaction, so every statement it issues commits or
    // rolls back as one unit.
    db.beginTransaction();
    try {
      // The default body is called with this instance, so its calls into insert/delete reach the
      // methods above and nest inside the transaction opened here.
      EnterpriseConfigDao.DefaultImpls.update(EnterpriseConfigDao_Impl.this, enterpriseConfigs);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public List<EnterpriseConfigBean> query() {
    // The lowercase name refers to the same table as `EnterpriseConfig` in the insert and delete
    // statements, because SQLite table names are case-insensitive.
    final String _sql = "SELECT * FROM enterpriseconfig";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Columns are found by name, so the column order of SELECT * does not matter. A missing
      // column throws here, before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfLangType = CursorUtil.getColumnIndexOrThrow(_cursor, "langType");
      final int _cursorIndexOfIso2 = CursorUtil.getColumnIndexOrThrow(_cursor, "iso2");
      final int _cursorIndexOfCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "countryName");
      final int _cursorIndexOfFirstChar = CursorUtil.getColumnIndexOrThrow(_cursor, "firstChar");
      final int _cursorIndexOfOrgId = CursorUtil.getColumnIndexOrThrow(_cursor, "orgId");
      final int _cursorIndexOfMvnoId = CursorUtil.getColumnIndexOrThrow(_cursor, "mvnoId");
      final int _cursorIndexOfMvnoCode = CursorUtil.getColumnIndexOrThrow(_cursor, "mvnoCode");
      final int _cursorIndexOfOrgCode = CursorUtil.getColumnIndexOrThrow(_cursor, "orgCode");
      final int _cursorIndexOfPinyin = CursorUtil.getColumnIndexOrThrow(_cursor, "pinyin");
      final int _cursorIndexOfCurrencyType = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyType");
      // The list is sized from the row count. An empty table gives an empty list, never null.
      final List<EnterpriseConfigBean> _result = new ArrayList<EnterpriseConfigBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EnterpriseConfigBean _item;
        final Long _tmp;
        // The isNull check keeps a missing _id as null. Cursor.getLong on a NULL column returns 0,
        // which would look like a real id.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfLangType)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfLangType);
        }
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfIso2)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfIso2);
        }
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfCountryName)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfCountryName);
        }
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfFirstChar)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfFirstChar);
        }
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfOrgId)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfOrgId);
        }
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfMvnoId)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfMvnoId);
        }
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfMvnoCode)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfMvnoCode);
        }
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfOrgCode)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfOrgCode);
        }
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfPinyin)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfPinyin);
        }
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfCurrencyType)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfCurrencyType);
        }
        // The arguments follow the constructor's parameter order: _id, langType, iso2,
        // countryName, firstChar, orgId, mvnoId, mvnoCode, orgCode, pinyin, currencyType. Swapping
        // two String arguments still compiles but puts data in the wrong field.
        _item = new EnterpriseConfigBean(_tmp,_tmp_1,_tmp_2,_tmp_3,_tmp_4,_tmp_5,_tmp_6,_tmp_7,_tmp_8,_tmp_9,_tmp_10);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public EnterpriseConfigBean queryCountryByIso2WithLangType(String sourceIso, String langTypeKey) {
    // A null sourceIso or langTypeKey is bound as NULL, and "= NULL" is never true in SQL, so a
    // null argument always gives a null result rather than an error. LIMIT 1 has no ORDER BY, so
    // if several rows match, which one comes back is not fixed.
    final String _sql = "SELECT * FROM enterpriseconfig WHERE iso2=? AND langType=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (sourceIso == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sourceIso);
    }
    _argIndex = 2;
    if (langTypeKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, langTypeKey);
    }
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfLangType = CursorUtil.getColumnIndexOrThrow(_cursor, "langType");
      final int _cursorIndexOfIso2 = CursorUtil.getColumnIndexOrThrow(_cursor, "iso2");
      final int _cursorIndexOfCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "countryName");
      final int _cursorIndexOfFirstChar = CursorUtil.getColumnIndexOrThrow(_cursor, "firstChar");
      final int _cursorIndexOfOrgId = CursorUtil.getColumnIndexOrThrow(_cursor, "orgId");
      final int _cursorIndexOfMvnoId = CursorUtil.getColumnIndexOrThrow(_cursor, "mvnoId");
      final int _cursorIndexOfMvnoCode = CursorUtil.getColumnIndexOrThrow(_cursor, "mvnoCode");
      final int _cursorIndexOfOrgCode = CursorUtil.getColumnIndexOrThrow(_cursor, "orgCode");
      final int _cursorIndexOfPinyin = CursorUtil.getColumnIndexOrThrow(_cursor, "pinyin");
      final int _cursorIndexOfCurrencyType = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyType");
      final EnterpriseConfigBean _result;
      // Only the first row is read. When no row matches, the method returns null, so callers must
      // handle a missing country.
      if(_cursor.moveToFirst()) {
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfLangType)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfLangType);
        }
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfIso2)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfIso2);
        }
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfCountryName)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfCountryName);
        }
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfFirstChar)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfFirstChar);
        }
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfOrgId)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfOrgId);
        }
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfMvnoId)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfMvnoId);
        }
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfMvnoCode)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfMvnoCode);
        }
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfOrgCode)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfOrgCode);
        }
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfPinyin)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfPinyin);
        }
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfCurrencyType)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfCurrencyType);
        }
        _result = new EnterpriseConfigBean(_tmp,_tmp_1,_tmp_2,_tmp_3,_tmp_4,_tmp_5,_tmp_6,_tmp_7,_tmp_8,_tmp_9,_tmp_10);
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
  public EnterpriseConfigBean queryCountryByIso2(String sourceIso) {
    // This matches on iso2 alone, so when the table holds the same country in several langType
    // values, any one of them may be returned. Use queryCountryByIso2WithLangType when the
    // language matters.
    final String _sql = "SELECT * FROM enterpriseconfig WHERE iso2=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (sourceIso == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sourceIso);
    }
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfLangType = CursorUtil.getColumnIndexOrThrow(_cursor, "langType");
      final int _cursorIndexOfIso2 = CursorUtil.getColumnIndexOrThrow(_cursor, "iso2");
      final int _cursorIndexOfCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "countryName");
      final int _cursorIndexOfFirstChar = CursorUtil.getColumnIndexOrThrow(_cursor, "firstChar");
      final int _cursorIndexOfOrgId = CursorUtil.getColumnIndexOrThrow(_cursor, "orgId");
      final int _cursorIndexOfMvnoId = CursorUtil.getColumnIndexOrThrow(_cursor, "mvnoId");
      final int _cursorIndexOfMvnoCode = CursorUtil.getColumnIndexOrThrow(_cursor, "mvnoCode");
      final int _cursorIndexOfOrgCode = CursorUtil.getColumnIndexOrThrow(_cursor, "orgCode");
      final int _cursorIndexOfPinyin = CursorUtil.getColumnIndexOrThrow(_cursor, "pinyin");
      final int _cursorIndexOfCurrencyType = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyType");
      final EnterpriseConfigBean _result;
      if(_cursor.moveToFirst()) {
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfLangType)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfLangType);
        }
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfIso2)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfIso2);
        }
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfCountryName)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfCountryName);
        }
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfFirstChar)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfFirstChar);
        }
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfOrgId)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfOrgId);
        }
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfMvnoId)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfMvnoId);
        }
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfMvnoCode)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfMvnoCode);
        }
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfOrgCode)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfOrgCode);
        }
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfPinyin)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfPinyin);
        }
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfCurrencyType)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfCurrencyType);
        }
        _result = new EnterpriseConfigBean(_tmp,_tmp_1,_tmp_2,_tmp_3,_tmp_4,_tmp_5,_tmp_6,_tmp_7,_tmp_8,_tmp_9,_tmp_10);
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
  public Object queryCountryByIso2Async(final String sourceIso,
      Continuation<? super EnterpriseConfigBean> $completion) {
    final String _sql = "SELECT * FROM enterpriseconfig WHERE iso2=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (sourceIso == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sourceIso);
    }
    // The signal is handed to CoroutinesRoom.execute along with the query, which runs in the
    // Callable off the caller's thread. Arguments are bound beforehand, so sourceIso is fixed when
    // the call is made.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<EnterpriseConfigBean>() {
      @Override
      public EnterpriseConfigBean call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfLangType = CursorUtil.getColumnIndexOrThrow(_cursor, "langType");
          final int _cursorIndexOfIso2 = CursorUtil.getColumnIndexOrThrow(_cursor, "iso2");
          final int _cursorIndexOfCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "countryName");
          final int _cursorIndexOfFirstChar = CursorUtil.getColumnIndexOrThrow(_cursor, "firstChar");
          final int _cursorIndexOfOrgId = CursorUtil.getColumnIndexOrThrow(_cursor, "orgId");
          final int _cursorIndexOfMvnoId = CursorUtil.getColumnIndexOrThrow(_cursor, "mvnoId");
          final int _cursorIndexOfMvnoCode = CursorUtil.getColumnIndexOrThrow(_cursor, "mvnoCode");
          final int _cursorIndexOfOrgCode = CursorUtil.getColumnIndexOrThrow(_cursor, "orgCode");
          final int _cursorIndexOfPinyin = CursorUtil.getColumnIndexOrThrow(_cursor, "pinyin");
          final int _cursorIndexOfCurrencyType = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyType");
          final EnterpriseConfigBean _result;
          if(_cursor.moveToFirst()) {
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfId);
            }
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfLangType)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfLangType);
            }
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIso2)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfIso2);
            }
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCountryName)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfCountryName);
            }
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfFirstChar)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfFirstChar);
            }
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfOrgId)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfOrgId);
            }
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfMvnoId)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfMvnoId);
            }
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfMvnoCode)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfMvnoCode);
            }
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfOrgCode)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfOrgCode);
            }
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfPinyin)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfPinyin);
            }
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfCurrencyType)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfCurrencyType);
            }
            _result = new EnterpriseConfigBean(_tmp,_tmp_1,_tmp_2,_tmp_3,_tmp_4,_tmp_5,_tmp_6,_tmp_7,_tmp_8,_tmp_9,_tmp_10);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The statement is released inside the Callable, after the query has run, and not in the
          // outer method, which returns before the query executes.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Cursor queryToCursor(String langType) {
    // Rows come back in ascending order of firstChar, and rows with a NULL firstChar sort first. A
    // null langType matches no rows.
    final String _sql = "SELECT * FROM enterpriseconfig WHERE langType = ? ORDER BY firstChar ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (langType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, langType);
    }
    // The cursor is returned open and the caller owns it. The caller must close it, and rows are
    // read only as the caller moves through it.
    return db.query(_statement);
  }

  @Override
  public Cursor queryByKeyToCursor(String langType, String key) {
    // The same key is bound to both LIKE placeholders, so one search term is tried against
    // countryName and pinyin. The key is used as given: without % wildcards it must match the
    // whole value, so a partial search needs a pattern such as "%an%". SQLite LIKE ignores case
    // only for ASCII letters. A null key makes both LIKE tests NULL, so the query returns no rows.
    final String _sql = " SELECT * FROM enterpriseconfig WHERE langType = ? AND (countryName LIKE ? OR pinyin LIKE ?)ORDER BY firstChar ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (langType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, langType);
    }
    _argIndex = 2;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    _argIndex = 3;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    return db.query(_statement);
  }

  // Every column maps to a Long or a String, so no type converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
