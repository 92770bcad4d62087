package com.ixvonia.ui.common.data.country;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Room access object for the country table. Reads map every column back into a CountryBean, and
 * writes and multi-row changes run in a transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CountryDao_Impl implements CountryDao {
  // Every query, insert and delete below runs through this database.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CountryBean> __insertionAdapterOfCountryBean;

  private final EntityDeletionOrUpdateAdapter<CountryBean> __deletionAdapterOfCountryBean;

  public CountryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Used only by insertList. It binds all twelve columns of each bean per row.
    this.__insertionAdapterOfCountryBean = new EntityInsertionAdapter<CountryBean>(__db) {
      @Override
      protected String createQuery() {
        // Column order here fixes the bind indexes 1 to 12 used below. Adding or reordering a
        // column means changing both together.
        return "INSERT OR ABORT INTO `country` (`_id`,`continent`,`countryName`,`coverFlag`,`iso2`,`iso3`,`sendFlag`,`smsFlag`,`telprex`,`langType`,`firstChar`,`pinyin`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, CountryBean value) {
        // A null _id is bound as NULL, leaving the key for SQLite to assign on insert.
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.get_id());
        }
        if (value.getContinent() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getContinent());
        }
        if (value.getCountryName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCountryName());
        }
        if (value.getCoverFlag() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCoverFlag());
        }
        if (value.getIso2() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getIso2());
        }
        if (value.getIso3() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getIso3());
        }
        if (value.getSendFlag() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSendFlag());
        }
        if (value.getSmsFlag() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSmsFlag());
        }
        if (value.getTelprex() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTelprex());
        }
        if (value.getLangType() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLangType());
        }
        if (value.getFirstChar() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getFirstChar());
        }
        if (value.getPinyin() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPinyin());
        }
      }
    };
    // The delete key is _id alone. The other fields of the bean are ignored when choosing the row
    // to remove.
    this.__deletionAdapterOfCountryBean = new EntityDeletionOrUpdateAdapter<CountryBean>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `country` WHERE `_id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, CountryBean value) {
        // "_id = NULL" is never true in SQL, so a bean with a null _id removes no row.
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.get_id());
        }
      }
    };
  }

  @Override
  public void insertList(final List<CountryBean> t) {
    // A blocking DAO call made from inside a suspending transaction throws here, instead of
    // touching the database from the wrong context.
    __db.assertNotSuspendingTransaction();
    // All rows of the list are written in one transaction, so the insert is all-or-nothing and the
    // database is not committed once per row.
    __db.beginTransaction();
    try {
      // INSERT OR ABORT means an _id already in the table throws. The throw skips
      // setTransactionSuccessful, so the rows of this list already written are rolled back too.
      __insertionAdapterOfCountryBean.insert(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<CountryBean> t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each bean is matched only by _id. A bean whose _id is null or missing from the table
      // deletes nothing and raises no error.
      __deletionAdapterOfCountryBean.handleMultiple(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(List<CountryBean> beans, String langType) {
    // No rollback is requested explicitly. If the default update throws, setTransactionSuccessful
    // is skipped and endTransaction discards its changes.
    __db.beginTransaction();
    try {
      // The interface's default update runs inside one transaction. Everything it writes commits
      // together, or nothing does if it throws.
      CountryDao.DefaultImpls.update(this, beans, langType);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<CountryBean> getAllCountry() {
    final String _sql = "SELECT * FROM country";
    // The statement comes from a shared pool and must be released in the finally block once the
    // cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor is not copied into memory, and no cancellation signal is passed, so this blocks
    // until the query finishes.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the loop. A missing column throws here,
      // before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfContinent = CursorUtil.getColumnIndexOrThrow(_cursor, "continent");
      final int _cursorIndexOfCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "countryName");
      final int _cursorIndexOfCoverFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "coverFlag");
      final int _cursorIndexOfIso2 = CursorUtil.getColumnIndexOrThrow(_cursor, "iso2");
      final int _cursorIndexOfIso3 = CursorUtil.getColumnIndexOrThrow(_cursor, "iso3");
      final int _cursorIndexOfSendFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "sendFlag");
      final int _cursorIndexOfSmsFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "smsFlag");
      final int _cursorIndexOfTelprex = CursorUtil.getColumnIndexOrThrow(_cursor, "telprex");
      final int _cursorIndexOfLangType = CursorUtil.getColumnIndexOrThrow(_cursor, "langType");
      final int _cursorIndexOfFirstChar = CursorUtil.getColumnIndexOrThrow(_cursor, "firstChar");
      final int _cursorIndexOfPinyin = CursorUtil.getColumnIndexOrThrow(_cursor, "pinyin");
      // getCount is only a capacity hint. The list still grows if the count is off.
      final List<CountryBean> _result = new ArrayList<CountryBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CountryBean _item;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpContinent;
        if (_cursor.isNull(_cursorIndexOfContinent)) {
          _tmpContinent = null;
        } else {
          _tmpContinent = _cursor.getString(_cursorIndexOfContinent);
        }
        final String _tmpCountryName;
        if (_cursor.isNull(_cursorIndexOfCountryName)) {
          _tmpCountryName = null;
        } else {
          _tmpCountryName = _cursor.getString(_cursorIndexOfCountryName);
        }
        final String _tmpCoverFlag;
        if (_cursor.isNull(_cursorIndexOfCoverFlag)) {
          _tmpCoverFlag = null;
        } else {
          _tmpCoverFlag = _cursor.getString(_cursorIndexOfCoverFlag);
        }
        final String _tmpIso2;
        if (_cursor.isNull(_cursorIndexOfIso2)) {
          _tmpIso2 = null;
        } else {
          _tmpIso2 = _cursor.getString(_cursorIndexOfIso2);
        }
        final String _tmpIso3;
        if (_cursor.isNull(_cursorIndexOfIso3)) {
          _tmpIso3 = null;
        } else {
          _tmpIso3 = _cursor.getString(_cursorIndexOfIso3);
        }
        final String _tmpSendFlag;
        if (_cursor.isNull(_cursorIndexOfSendFlag)) {
          _tmpSendFlag = null;
        } else {
          _tmpSendFlag = _cursor.getString(_cursorIndexOfSendFlag);
        }
        final String _tmpSmsFlag;
        if (_cursor.isNull(_cursorIndexOfSmsFlag)) {
          _tmpSmsFlag = null;
        } else {
          _tmpSmsFlag = _cursor.getString(_cursorIndexOfSmsFlag);
        }
        final String _tmpTelprex;
        if (_cursor.isNull(_cursorIndexOfTelprex)) {
          _tmpTelprex = null;
        } else {
          _tmpTelprex = _cursor.getString(_cursorIndexOfTelprex);
        }
        final String _tmpLangType;
        if (_cursor.isNull(_cursorIndexOfLangType)) {
          _tmpLangType = null;
        } else {
          _tmpLangType = _cursor.getString(_cursorIndexOfLangType);
        }
        final String _tmpFirstChar;
        if (_cursor.isNull(_cursorIndexOfFirstChar)) {
          _tmpFirstChar = null;
        } else {
          _tmpFirstChar = _cursor.getString(_cursorIndexOfFirstChar);
        }
        final String _tmpPinyin;
        if (_cursor.isNull(_cursorIndexOfPinyin)) {
          _tmpPinyin = null;
        } else {
          _tmpPinyin = _cursor.getString(_cursorIndexOfPinyin);
        }
        // The constructor takes all twelve values by position, in table column order. A reordered
        // parameter list would silently swap fields.
        _item = new CountryBean(_tmp,_tmpContinent,_tmpCountryName,_tmpCoverFlag,_tmpIso2,_tmpIso3,_tmpSendFlag,_tmpSmsFlag,_tmpTelprex,_tmpLangType,_tmpFirstChar,_tmpPinyin);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released. Both happen even when reading a row
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public CountryBean queryCountryByIso2WithLangType(String iso, String langType) {
    // LIMIT 1 returns at most one row even if several share iso2 and langType. A null iso or
    // langType matches nothing, so the result is null.
    final String _sql = "SELECT * FROM country WHERE iso2=? AND langType=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Bind indexes are 1-based and follow the order of the placeholders in the SQL.
    int _argIndex = 1;
    if (iso == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, iso);
    }
    _argIndex = 2;
    if (langType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, langType);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfContinent = CursorUtil.getColumnIndexOrThrow(_cursor, "continent");
      final int _cursorIndexOfCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "countryName");
      final int _cursorIndexOfCoverFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "coverFlag");
      final int _cursorIndexOfIso2 = CursorUtil.getColumnIndexOrThrow(_cursor, "iso2");
      final int _cursorIndexOfIso3 = CursorUtil.getColumnIndexOrThrow(_cursor, "iso3");
      final int _cursorIndexOfSendFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "sendFlag");
      final int _cursorIndexOfSmsFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "smsFlag");
      final int _cursorIndexOfTelprex = CursorUtil.getColumnIndexOrThrow(_cursor, "telprex");
      final int _cursorIndexOfLangType = CursorUtil.getColumnIndexOrThrow(_cursor, "langType");
      final int _cursorIndexOfFirstChar = CursorUtil.getColumnIndexOrThrow(_cursor, "firstChar");
      final int _cursorIndexOfPinyin = CursorUtil.getColumnIndexOrThrow(_cursor, "pinyin");
      final CountryBean _result;
      // No matching row gives null rather than an exception. Callers must handle the null.
      if(_cursor.moveToFirst()) {
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpContinent;
        if (_cursor.isNull(_cursorIndexOfContinent)) {
          _tmpContinent = null;
        } else {
          _tmpContinent = _cursor.getString(_cursorIndexOfContinent);
        }
        final String _tmpCountryName;
        if (_cursor.isNull(_cursorIndexOfCountryName)) {
          _tmpCountryName = null;
        } else {
          _tmpCountryName = _cursor.getString(_cursorIndexOfCountryName);
        }
        final String _tmpCoverFlag;
        if (_cursor.isNull(_cursorIndexOfCoverFlag)) {
          _tmpCoverFlag = null;
        } else {
          _tmpCoverFlag = _cursor.getString(_cursorIndexOfCoverFlag);
        }
        final String _tmpIso2;
        if (_cursor.isNull(_cursorIndexOfIso2)) {
          _tmpIso2 = null;
        } else {
          _tmpIso2 = _cursor.getString(_cursorIndexOfIso2);
        }
        final String _tmpIso3;
        if (_cursor.isNull(_cursorIndexOfIso3)) {
          _tmpIso3 = null;
        } else {
          _tmpIso3 = _cursor.getString(_cursorIndexOfIso3);
        }
        final String _tmpSendFlag;
        if (_cursor.isNull(_cursorIndexOfSendFlag)) {
          _tmpSendFlag = null;
        } else {
          _tmpSendFlag = _cursor.getString(_cursorIndexOfSendFlag);
        }
        final String _tmpSmsFlag;
        if (_cursor.isNull(_cursorIndexOfSmsFlag)) {
          _tmpSmsFlag = null;
        } else {
          _tmpSmsFlag = _cursor.getString(_cursorIndexOfSmsFlag);
        }
        final String _tmpTelprex;
        if (_cursor.isNull(_cursorIndexOfTelprex)) {
          _tmpTelprex = null;
        } else {
          _tmpTelprex = _cursor.getString(_cursorIndexOfTelprex);
        }
        final String _tmpLangType;
        if (_cursor.isNull(_cursorIndexOfLangType)) {
          _tmpLangType = null;
        } else {
          _tmpLangType = _cursor.getString(_cursorIndexOfLangType);
        }
        final String _tmpFirstChar;
        if (_cursor.isNull(_cursorIndexOfFirstChar)) {
          _tmpFirstChar = null;
        } else {
          _tmpFirstChar = _cursor.getString(_cursorIndexOfFirstChar);
        }
        final String _tmpPinyin;
        if (_cursor.isNull(_cursorIndexOfPinyin)) {
          _tmpPinyin = null;
        } else {
          _tmpPinyin = _cursor.getString(_cursorIndexOfPinyin);
        }
        _result = new CountryBean(_tmp,_tmpContinent,_tmpCountryName,_tmpCoverFlag,_tmpIso2,_tmpIso3,_tmpSendFlag,_tmpSmsFlag,_tmpTelprex,_tmpLangType,_tmpFirstChar,_tmpPinyin);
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
  public CountryBean queryCountryByNameWithLangType(String name, String langType) {
    // Only rows flagged 'SHOW' and not the 'ALL' entry are considered. A hidden country with the
    // given name therefore yields null.
    final String _sql = "SELECT * FROM country WHERE countryName=? AND coverFlag='SHOW' AND langType=? AND iso2!='ALL' LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    _argIndex = 2;
    if (langType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, langType);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfContinent = CursorUtil.getColumnIndexOrThrow(_cursor, "continent");
      final int _cursorIndexOfCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "countryName");
      final int _cursorIndexOfCoverFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "coverFlag");
      final int _cursorIndexOfIso2 = CursorUtil.getColumnIndexOrThrow(_cursor, "iso2");
      final int _cursorIndexOfIso3 = CursorUtil.getColumnIndexOrThrow(_cursor, "iso3");
      final int _cursorIndexOfSendFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "sendFlag");
      final int _cursorIndexOfSmsFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "smsFlag");
      final int _cursorIndexOfTelprex = CursorUtil.getColumnIndexOrThrow(_cursor, "telprex");
      final int _cursorIndexOfLangType = CursorUtil.getColumnIndexOrThrow(_cursor, "langType");
      final int _cursorIndexOfFirstChar = CursorUtil.getColumnIndexOrThrow(_cursor, "firstChar");
      final int _cursorIndexOfPinyin = CursorUtil.getColumnIndexOrThrow(_cursor, "pinyin");
      final CountryBean _result;
      // Returns null when no visible row has this name in this language.
      if(_cursor.moveToFirst()) {
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpContinent;
        if (_cursor.isNull(_cursorIndexOfContinent)) {
          _tmpContinent = null;
        } else {
          _tmpContinent = _cursor.getString(_cursorIndexOfContinent);
        }
        final String _tmpCountryName;
        if (_cursor.isNull(_cursorIndexOfCountryName)) {
          _tmpCountryName = null;
        } else {
          _tmpCountryName = _cursor.getString(_cursorIndexOfCountryName);
        }
        final String _tmpCoverFlag;
        if (_cursor.isNull(_cursorIndexOfCoverFlag)) {
          _tmpCoverFlag = null;
        } else {
          _tmpCoverFlag = _cursor.getString(_cursorIndexOfCoverFlag);
        }
        final String _tmpIso2;
        if (_cursor.isNull(_cursorIndexOfIso2)) {
          _tmpIso2 = null;
        } else {
          _tmpIso2 = _cursor.getString(_cursorIndexOfIso2);
        }
        final String _tmpIso3;
        if (_cursor.isNull(_cursorIndexOfIso3)) {
          _tmpIso3 = null;
        } else {
          _tmpIso3 = _cursor.getString(_cursorIndexOfIso3);
        }
        final String _tmpSendFlag;
        if (_cursor.isNull(_cursorIndexOfSendFlag)) {
          _tmpSendFlag = null;
        } else {
          _tmpSendFlag = _cursor.getString(_cursorIndexOfSendFlag);
        }
        final String _tmpSmsFlag;
        if (_cursor.isNull(_cursorIndexOfSmsFlag)) {
          _tmpSmsFlag = null;
        } else {
          _tmpSmsFlag = _cursor.getString(_cursorIndexOfSmsFlag);
        }
        final String _tmpTelprex;
        if (_cursor.isNull(_cursorIndexOfTelprex)) {
          _tmpTelprex = null;
        } else {
          _tmpTelprex = _cursor.getString(_cursorIndexOfTelprex);
        }
        final String _tmpLangType;
        if (_cursor.isNull(_cursorIndexOfLangType)) {
          _tmpLangType = null;
        } else {
          _tmpLangType = _cursor.getString(_cursorIndexOfLangType);
        }
        final String _tmpFirstChar;
        if (_cursor.isNull(_cursorIndexOfFirstChar)) {
          _tmpFirstChar = null;
        } else {
          _tmpFirstChar = _cursor.getString(_cursorIndexOfFirstChar);
        }
        final String _tmpPinyin;
        if (_cursor.isNull(_cursorIndexOfPinyin)) {
          _tmpPinyin = null;
        } else {
          _tmpPinyin = _cursor.getString(_cursorIndexOfPinyin);
        }
        _result = new CountryBean(_tmp,_tmpContinent,_tmpCountryName,_tmpCoverFlag,_tmpIso2,_tmpIso3,_tmpSendFlag,_tmpSmsFlag,_tmpTelprex,_tmpLangType,_tmpFirstChar,_tmpPinyin);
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
  public List<CountryBean> queryCountryWithLangTypeToList(String langType) {
    // A null langType binds NULL, and "langType = NULL" matches nothing, so the list is empty.
    final String _sql = "SELECT * FROM country WHERE langType = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Bind index 1 is the only placeholder.
    int _argIndex = 1;
    if (langType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, langType);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfContinent = CursorUtil.getColumnIndexOrThrow(_cursor, "continent");
      final int _cursorIndexOfCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "countryName");
      final int _cursorIndexOfCoverFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "coverFlag");
      final int _cursorIndexOfIso2 = CursorUtil.getColumnIndexOrThrow(_cursor, "iso2");
      final int _cursorIndexOfIso3 = CursorUtil.getColumnIndexOrThrow(_cursor, "iso3");
      final int _cursorIndexOfSendFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "sendFlag");
      final int _cursorIndexOfSmsFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "smsFlag");
      final int _cursorIndexOfTelprex = CursorUtil.getColumnIndexOrThrow(_cursor, "telprex");
      final int _cursorIndexOfLangType = CursorUtil.getColumnIndexOrThrow(_cursor, "langType");
      final int _cursorIndexOfFirstChar = CursorUtil.getColumnIndexOrThrow(_cursor, "firstChar");
      final int _cursorIndexOfPinyin = CursorUtil.getColumnIndexOrThrow(_cursor, "pinyin");
      final List<CountryBean> _result = new ArrayList<CountryBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CountryBean _item;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpContinent;
        if (_cursor.isNull(_cursorIndexOfContinent)) {
          _tmpContinent = null;
        } else {
          _tmpContinent = _cursor.getString(_cursorIndexOfContinent);
        }
        final String _tmpCountryName;
        if (_cursor.isNull(_cursorIndexOfCountryName)) {
          _tmpCountryName = null;
        } else {
          _tmpCountryName = _cursor.getString(_cursorIndexOfCountryName);
        }
        final String _tmpCoverFlag;
        if (_cursor.isNull(_cursorIndexOfCoverFlag)) {
          _tmpCoverFlag = null;
        } else {
          _tmpCoverFlag = _cursor.getString(_cursorIndexOfCoverFlag);
        }
        final String _tmpIso2;
        if (_cursor.isNull(_cursorIndexOfIso2)) {
          _tmpIso2 = null;
        } else {
          _tmpIso2 = _cursor.getString(_cursorIndexOfIso2);
        }
        final String _tmpIso3;
        if (_cursor.isNull(_cursorIndexOfIso3)) {
          _tmpIso3 = null;
        } else {
          _tmpIso3 = _cursor.getString(_cursorIndexOfIso3);
        }
        final String _tmpSendFlag;
        if (_cursor.isNull(_cursorIndexOfSendFlag)) {
          _tmpSendFlag = null;
        } else {
          _tmpSendFlag = _cursor.getString(_cursorIndexOfSendFlag);
        }
        final String _tmpSmsFlag;
        if (_cursor.isNull(_cursorIndexOfSmsFlag)) {
          _tmpSmsFlag = null;
        } else {
          _tmpSmsFlag = _cursor.getString(_cursorIndexOfSmsFlag);
        }
        final String _tmpTelprex;
        if (_cursor.isNull(_cursorIndexOfTelprex)) {
          _tmpTelprex = null;
        } else {
          _tmpTelprex = _cursor.getString(_cursorIndexOfTelprex);
        }
        final String _tmpLangType;
        if (_cursor.isNull(_cursorIndexOfLangType)) {
          _tmpLangType = null;
        } else {
          _tmpLangType = _cursor.getString(_cursorIndexOfLangType);
        }
        final String _tmpFirstChar;
        if (_cursor.isNull(_cursorIndexOfFirstChar)) {
          _tmpFirstChar = null;
        } else {
          _tmpFirstChar = _cursor.getString(_cursorIndexOfFirstChar);
        }
        final String _tmpPinyin;
        if (_cursor.isNull(_cursorIndexOfPinyin)) {
          _tmpPinyin = null;
        } else {
          _tmpPinyin = _cursor.getString(_cursorIndexOfPinyin);
        }
        _item = new CountryBean(_tmp,_tmpContinent,_tmpCountryName,_tmpCoverFlag,_tmpIso2,_tmpIso3,_tmpSendFlag,_tmpSmsFlag,_tmpTelprex,_tmpLangType,_tmpFirstChar,_tmpPinyin);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Cursor queryCountryWithShowToCursor(String langType) {
    // The caller owns the returned cursor and must close it. Rows are limited to one language,
    // exclude the 'ALL' entry, keep only 'SHOW' rows, and come back sorted by firstChar.
    final String _sql = "SELECT * FROM country WHERE langType = ? AND  iso2!='ALL' AND coverFlag='SHOW' ORDER BY firstChar  ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (langType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, langType);
    }
    // The cursor is returned unread. Rows are fetched as the caller moves through it.
    return __db.query(_statement);
  }

  @Override
  public Cursor queryCountryWithShowToCursorWithoutLocal(String langType, String localFer) {
    // A null localFer makes "iso2 != ?" evaluate to NULL, so every row is excluded, not just one.
    // Rows whose iso2 is NULL also never pass the "iso2!='ALL'" test.
    final String _sql = "SELECT * FROM country WHERE langType = ? AND  iso2!='ALL' AND  iso2!=? AND coverFlag='SHOW' ORDER BY firstChar  ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (langType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, langType);
    }
    _argIndex = 2;
    if (localFer == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, localFer);
    }
    // The caller owns the returned cursor and must close it.
    return __db.query(_statement);
  }

  @Override
  public Cursor queryCountryWithShowByKeyToCursor(String langType, String key) {
    // Unlike searchByKey, the key is used as a LIKE pattern exactly as given. Without '%' in it,
    // only whole-value matches are returned. A null key matches nothing.
    final String _sql = " SELECT * FROM country WHERE langType = ? AND  iso2!='ALL' AND coverFlag='SHOW' AND (countryName LIKE ? OR pinyin LIKE ?)ORDER BY firstChar ASC";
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
    // The caller owns the returned cursor and must close it.
    return __db.query(_statement);
  }

  @Override
  public Cursor queryCountryWithShowByKeyToCursor(String langType, String key, String localFer) {
    // localFer is bound into slot 2, ahead of the two key slots, because placeholders are numbered
    // by position in the SQL. A null localFer makes "iso2 != ?" NULL, so no row is returned.
    final String _sql = " SELECT * FROM country WHERE langType = ? AND  iso2!='ALL' AND iso2 !=? AND coverFlag='SHOW' AND (countryName LIKE ? OR pinyin LIKE ?)ORDER BY firstChar ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (langType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, langType);
    }
    _argIndex = 2;
    if (localFer == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, localFer);
    }
    _argIndex = 3;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    _argIndex = 4;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    return __db.query(_statement);
  }

  @Override
  public Object queryCountryWithIsoList(final String langType, final List<String> isoList,
      Continuation<? super List<CountryBean>> continuation) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM country WHERE langType = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND iso2 IN (");
    // The list may not be null, since size() is called on it. An empty list produces "IN ()",
    // which SQLite evaluates as false, so the result is an empty list.
    final int _inputSize = isoList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One slot for langType plus one per iso code. For example, two codes give 1 + 2 = 3
    // placeholders, bound at indexes 1, 2 and 3.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (langType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, langType);
    }
    // Iso codes are bound from index 2 in list order, one per placeholder. A null entry binds
    // NULL, and NULL can never equal iso2, so that entry matches nothing.
    _argIndex = 2;
    for (String _item : isoList) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The signal lets cancelling the calling coroutine interrupt the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // inTransaction is false, so the read runs off the caller's thread without opening a
    // transaction. The result is delivered through the continuation.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CountryBean>>() {
      @Override
      public List<CountryBean> call() throws Exception {
        // The statement was bound before execute, so the callable only runs and reads it. It
        // releases the statement in its own finally block.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfContinent = CursorUtil.getColumnIndexOrThrow(_cursor, "continent");
          final int _cursorIndexOfCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "countryName");
          final int _cursorIndexOfCoverFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "coverFlag");
          final int _cursorIndexOfIso2 = CursorUtil.getColumnIndexOrThrow(_cursor, "iso2");
          final int _cursorIndexOfIso3 = CursorUtil.getColumnIndexOrThrow(_cursor, "iso3");
          final int _cursorIndexOfSendFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "sendFlag");
          final int _cursorIndexOfSmsFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "smsFlag");
          final int _cursorIndexOfTelprex = CursorUtil.getColumnIndexOrThrow(_cursor, "telprex");
          final int _cursorIndexOfLangType = CursorUtil.getColumnIndexOrThrow(_cursor, "langType");
          final int _cursorIndexOfFirstChar = CursorUtil.getColumnIndexOrThrow(_cursor, "firstChar");
          final int _cursorIndexOfPinyin = CursorUtil.getColumnIndexOrThrow(_cursor, "pinyin");
          final List<CountryBean> _result = new ArrayList<CountryBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CountryBean _item_1;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfId);
            }
            final String _tmpContinent;
            if (_cursor.isNull(_cursorIndexOfContinent)) {
              _tmpContinent = null;
            } else {
              _tmpContinent = _cursor.getString(_cursorIndexOfContinent);
            }
            final String _tmpCountryName;
            if (_cursor.isNull(_cursorIndexOfCountryName)) {
              _tmpCountryName = null;
            } else {
              _tmpCountryName = _cursor.getString(_cursorIndexOfCountryName);
            }
            final String _tmpCoverFlag;
            if (_cursor.isNull(_cursorIndexOfCoverFlag)) {
              _tmpCoverFlag = null;
            } else {
              _tmpCoverFlag = _cursor.getString(_cursorIndexOfCoverFlag);
            }
            final String _tmpIso2;
            if (_cursor.isNull(_cursorIndexOfIso2)) {
              _tmpIso2 = null;
            } else {
              _tmpIso2 = _cursor.getString(_cursorIndexOfIso2);
            }
            final String _tmpIso3;
            if (_cursor.isNull(_cursorIndexOfIso3)) {
              _tmpIso3 = null;
            } else {
              _tmpIso3 = _cursor.getString(_cursorIndexOfIso3);
            }
            final String _tmpSendFlag;
            if (_cursor.isNull(_cursorIndexOfSendFlag)) {
              _tmpSendFlag = null;
            } else {
              _tmpSendFlag = _cursor.getString(_cursorIndexOfSendFlag);
            }
            final String _tmpSmsFlag;
            if (_cursor.isNull(_cursorIndexOfSmsFlag)) {
              _tmpSmsFlag = null;
            } else {
              _tmpSmsFlag = _cursor.getString(_cursorIndexOfSmsFlag);
            }
            final String _tmpTelprex;
            if (_cursor.isNull(_cursorIndexOfTelprex)) {
              _tmpTelprex = null;
            } else {
              _tmpTelprex = _cursor.getString(_cursorIndexOfTelprex);
            }
            final String _tmpLangType;
            if (_cursor.isNull(_cursorIndexOfLangType)) {
              _tmpLangType = null;
            } else {
              _tmpLangType = _cursor.getString(_cursorIndexOfLangType);
            }
            final String _tmpFirstChar;
            if (_cursor.isNull(_cursorIndexOfFirstChar)) {
              _tmpFirstChar = null;
            } else {
              _tmpFirstChar = _cursor.getString(_cursorIndexOfFirstChar);
            }
            final String _tmpPinyin;
            if (_cursor.isNull(_cursorIndexOfPinyin)) {
              _tmpPinyin = null;
            } else {
              _tmpPinyin = _cursor.getString(_cursorIndexOfPinyin);
            }
            _item_1 = new CountryBean(_tmp,_tmpContinent,_tmpCountryName,_tmpCoverFlag,_tmpIso2,_tmpIso3,_tmpSendFlag,_tmpSmsFlag,_tmpTelprex,_tmpLangType,_tmpFirstChar,_tmpPinyin);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          // Closing and releasing happen inside the callable, on the thread that ran the query.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object searchByKey(final String langType, final String key,
      Continuation<? super List<CountryBean>> continuation) {
    // The key is wrapped in '%' here, so callers pass a bare substring. A null key makes the
    // pattern NULL, which matches nothing. GROUP BY countryName keeps one row per name, and SQLite
    // does not specify which duplicate row supplies the other columns.
    final String _sql = "\n"
            + "        SELECT *\n"
            + "        FROM country\n"
            + "        WHERE langType = ?\n"
            + "          AND ( iso2 LIKE '%'||?||'%' OR telprex LIKE '%'||?||'%' OR countryName LIKE '%'||?||'%' )\n"
            + "        GROUP BY countryName\n"
            + "        ORDER BY firstChar ASC;\n"
            + "        ";
    // The same key fills slots 2, 3 and 4, one for each LIKE. Slot 1 is langType.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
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
    _argIndex = 4;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CountryBean>>() {
      @Override
      public List<CountryBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfContinent = CursorUtil.getColumnIndexOrThrow(_cursor, "continent");
          final int _cursorIndexOfCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "countryName");
          final int _cursorIndexOfCoverFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "coverFlag");
          final int _cursorIndexOfIso2 = CursorUtil.getColumnIndexOrThrow(_cursor, "iso2");
          final int _cursorIndexOfIso3 = CursorUtil.getColumnIndexOrThrow(_cursor, "iso3");
          final int _cursorIndexOfSendFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "sendFlag");
          final int _cursorIndexOfSmsFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "smsFlag");
          final int _cursorIndexOfTelprex = CursorUtil.getColumnIndexOrThrow(_cursor, "telprex");
          final int _cursorIndexOfLangType = CursorUtil.getColumnIndexOrThrow(_cursor, "langType");
          final int _cursorIndexOfFirstChar = CursorUtil.getColumnIndexOrThrow(_cursor, "firstChar");
          final int _cursorIndexOfPinyin = CursorUtil.getColumnIndexOrThrow(_cursor, "pinyin");
          final List<CountryBean> _result = new ArrayList<CountryBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CountryBean _item;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfId);
            }
            final String _tmpContinent;
            if (_cursor.isNull(_cursorIndexOfContinent)) {
              _tmpContinent = null;
            } else {
              _tmpContinent = _cursor.getString(_cursorIndexOfContinent);
            }
            final String _tmpCountryName;
            if (_cursor.isNull(_cursorIndexOfCountryName)) {
              _tmpCountryName = null;
            } else {
              _tmpCountryName = _cursor.getString(_cursorIndexOfCountryName);
            }
            final String _tmpCoverFlag;
            if (_cursor.isNull(_cursorIndexOfCoverFlag)) {
              _tmpCoverFlag = null;
            } else {
              _tmpCoverFlag = _cursor.getString(_cursorIndexOfCoverFlag);
            }
            final String _tmpIso2;
            if (_cursor.isNull(_cursorIndexOfIso2)) {
              _tmpIso2 = null;
            } else {
              _tmpIso2 = _cursor.getString(_cursorIndexOfIso2);
            }
            final String _tmpIso3;
            if (_cursor.isNull(_cursorIndexOfIso3)) {
              _tmpIso3 = null;
            } else {
              _tmpIso3 = _cursor.getString(_cursorIndexOfIso3);
            }
            final String _tmpSendFlag;
            if (_cursor.isNull(_cursorIndexOfSendFlag)) {
              _tmpSendFlag = null;
            } else {
              _tmpSendFlag = _cursor.getString(_cursorIndexOfSendFlag);
            }
            final String _tmpSmsFlag;
            if (_cursor.isNull(_cursorIndexOfSmsFlag)) {
              _tmpSmsFlag = null;
            } else {
              _tmpSmsFlag = _cursor.getString(_cursorIndexOfSmsFlag);
            }
            final String _tmpTelprex;
            if (_cursor.isNull(_cursorIndexOfTelprex)) {
              _tmpTelprex = null;
            } else {
              _tmpTelprex = _cursor.getString(_cursorIndexOfTelprex);
            }
            final String _tmpLangType;
            if (_cursor.isNull(_cursorIndexOfLangType)) {
              _tmpLangType = null;
            } else {
              _tmpLangType = _cursor.getString(_cursorIndexOfLangType);
            }
            final String _tmpFirstChar;
            if (_cursor.isNull(_cursorIndexOfFirstChar)) {
              _tmpFirstChar = null;
            } else {
              _tmpFirstChar = _cursor.getString(_cursorIndexOfFirstChar);
            }
            final String _tmpPinyin;
            if (_cursor.isNull(_cursorIndexOfPinyin)) {
              _tmpPinyin = null;
            } else {
              _tmpPinyin = _cursor.getString(_cursorIndexOfPinyin);
            }
            _item = new CountryBean(_tmp,_tmpContinent,_tmpCountryName,_tmpCoverFlag,_tmpIso2,_tmpIso3,_tmpSendFlag,_tmpSmsFlag,_tmpTelprex,_tmpLangType,_tmpFirstChar,_tmpPinyin);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Cursor queryCountryHasTelprexToCursor(String langType) {
    // This SQL must stay identical to queryCountryHasTelprexToList, so the cursor and list forms
    // return the same rows. Rows with a NULL telprex are dropped.
    final String _sql = "SELECT * FROM country WHERE langType = ? AND telprex is not null AND iso2!='ALL' ORDER BY firstChar ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (langType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, langType);
    }
    return __db.query(_statement);
  }

  @Override
  public List<CountryBean> queryCountryHasTelprexToList(String langType) {
    // This SQL must stay identical to queryCountryHasTelprexToCursor, so both forms return the
    // same rows in the same firstChar order.
    final String _sql = "SELECT * FROM country WHERE langType = ? AND telprex is not null AND iso2!='ALL' ORDER BY firstChar ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (langType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, langType);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfContinent = CursorUtil.getColumnIndexOrThrow(_cursor, "continent");
      final int _cursorIndexOfCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "countryName");
      final int _cursorIndexOfCoverFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "coverFlag");
      final int _cursorIndexOfIso2 = CursorUtil.getColumnIndexOrThrow(_cursor, "iso2");
      final int _cursorIndexOfIso3 = CursorUtil.getColumnIndexOrThrow(_cursor, "iso3");
      final int _cursorIndexOfSendFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "sendFlag");
      final int _cursorIndexOfSmsFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "smsFlag");
      final int _cursorIndexOfTelprex = CursorUtil.getColumnIndexOrThrow(_cursor, "telprex");
      final int _cursorIndexOfLangType = CursorUtil.getColumnIndexOrThrow(_cursor, "langType");
      final int _cursorIndexOfFirstChar = CursorUtil.getColumnIndexOrThrow(_cursor, "firstChar");
      final int _cursorIndexOfPinyin = CursorUtil.getColumnIndexOrThrow(_cursor, "pinyin");
      final List<CountryBean> _result = new ArrayList<CountryBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CountryBean _item;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpContinent;
        if (_cursor.isNull(_cursorIndexOfContinent)) {
          _tmpContinent = null;
        } else {
          _tmpContinent = _cursor.getString(_cursorIndexOfContinent);
        }
        final String _tmpCountryName;
        if (_cursor.isNull(_cursorIndexOfCountryName)) {
          _tmpCountryName = null;
        } else {
          _tmpCountryName = _cursor.getString(_cursorIndexOfCountryName);
        }
        final String _tmpCoverFlag;
        if (_cursor.isNull(_cursorIndexOfCoverFlag)) {
          _tmpCoverFlag = null;
        } else {
          _tmpCoverFlag = _cursor.getString(_cursorIndexOfCoverFlag);
        }
        final String _tmpIso2;
        if (_cursor.isNull(_cursorIndexOfIso2)) {
          _tmpIso2 = null;
        } else {
          _tmpIso2 = _cursor.getString(_cursorIndexOfIso2);
        }
        final String _tmpIso3;
        if (_cursor.isNull(_cursorIndexOfIso3)) {
          _tmpIso3 = null;
        } else {
          _tmpIso3 = _cursor.getString(_cursorIndexOfIso3);
        }
        final String _tmpSendFlag;
        if (_cursor.isNull(_cursorIndexOfSendFlag)) {
          _tmpSendFlag = null;
        } else {
          _tmpSendFlag = _cursor.getString(_cursorIndexOfSendFlag);
        }
        final String _tmpSmsFlag;
        if (_cursor.isNull(_cursorIndexOfSmsFlag)) {
          _tmpSmsFlag = null;
        } else {
          _tmpSmsFlag = _cursor.getString(_cursorIndexOfSmsFlag);
        }
        final String _tmpTelprex;
        if (_cursor.isNull(_cursorIndexOfTelprex)) {
          _tmpTelprex = null;
        } else {
          _tmpTelprex = _cursor.getString(_cursorIndexOfTelprex);
        }
        final String _tmpLangType;
        if (_cursor.isNull(_cursorIndexOfLangType)) {
          _tmpLangType = null;
        } else {
          _tmpLangType = _cursor.getString(_cursorIndexOfLangType);
        }
        final String _tmpFirstChar;
        if (_cursor.isNull(_cursorIndexOfFirstChar)) {
          _tmpFirstChar = null;
        } else {
          _tmpFirstChar = _cursor.getString(_cursorIndexOfFirstChar);
        }
        final String _tmpPinyin;
        if (_cursor.isNull(_cursorIndexOfPinyin)) {
          _tmpPinyin = null;
        } else {
          _tmpPinyin = _cursor.getString(_cursorIndexOfPinyin);
        }
        _item = new CountryBean(_tmp,_tmpContinent,_tmpCountryName,_tmpCoverFlag,_tmpIso2,_tmpIso3,_tmpSendFlag,_tmpSmsFlag,_tmpTelprex,_tmpLangType,_tmpFirstChar,_tmpPinyin);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Cursor queryCountryHasTelprexByKeyToCursor(String langType, String key) {
    // The key is used as a raw LIKE pattern against three columns, so it is bound three times, in
    // slots 2 to 4. Callers add their own wildcards.
    final String _sql = " SELECT * FROM country WHERE langType = ? AND telprex is not null AND  iso2!='ALL' AND (countryName LIKE ? OR pinyin LIKE ? OR telprex LIKE?)ORDER BY firstChar ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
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
    _argIndex = 4;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    // The caller owns the returned cursor and must close it.
    return __db.query(_statement);
  }

  @Override
  public Cursor queryCountryWithIsoListToCursor(String langType, List<String> isoList) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM country WHERE langType = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND iso2 IN (");
    // The list may not be null. An empty list yields "IN ()", which matches no row.
    final int _inputSize = isoList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY firstChar ASC");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (langType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, langType);
    }
    _argIndex = 2;
    for (String _item : isoList) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The caller owns the returned cursor and must close it. Rows are ordered by firstChar, unlike
    // queryCountryWithIsoList.
    return __db.query(_statement);
  }

  @Override
  public Cursor queryCountryWithIsoListByKeyToCursor(String langType, List<String> isoList,
      String key) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append(" SELECT * FROM country WHERE langType = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND iso2 IN (");
    // The list may not be null, since size() is called on it. An empty list writes "IN ()", which
    // SQLite accepts and which matches no row, so the cursor is empty.
    final int _inputSize = isoList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // The key placeholders come after the IN list, so their indexes shift with the list size.
    _stringBuilder.append(") AND (countryName LIKE ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR pinyin LIKE ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR telprex LIKE");
    _stringBuilder.append("?");
    _stringBuilder.append(")ORDER BY firstChar ASC");
    final String _sql = _stringBuilder.toString();
    // One slot for langType, one per iso code, and three for key. With three iso codes that is 4 +
    // 3 = 7, which must equal the placeholder count in the built SQL.
    final int _argCount = 4 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (langType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, langType);
    }
    _argIndex = 2;
    // Each iso code takes the next slot from 2 upward. A null entry binds NULL and matches no row.
    for (String _item : isoList) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Binding resumes after the IN list. With three iso codes they take slots 2 to 4, and key goes
    // into slots 5, 6 and 7.
    _argIndex = 2 + _inputSize;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    _argIndex = 3 + _inputSize;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    _argIndex = 4 + _inputSize;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    return __db.query(_statement);
  }

  // No type converters are needed, because every column maps to a Long or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
