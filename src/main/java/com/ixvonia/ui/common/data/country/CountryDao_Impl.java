package com.ixvonia.ui.common.data.country;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Long;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.StringBuilder;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import javax.annotation.processing.Generated;
import kotlin.coroutines.Continuation;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class CountryDao_Impl implements CountryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CountryBean> __insertionAdapterOfCountryBean;

  private final EntityDeletionOrUpdateAdapter<CountryBean> __deletionAdapterOfCountryBean;

  public CountryDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCountryBean = new EntityInsertionAdapter<CountryBean>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `country` (`_id`,`continent`,`countryName`,`coverFlag`,`iso2`,`iso3`,`sendFlag`,`smsFlag`,`telprex`,`langType`,`firstChar`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CountryBean entity) {
        if (entity.get_id() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.get_id());
        }
        if (entity.getContinent() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getContinent());
        }
        if (entity.getCountryName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCountryName());
        }
        if (entity.getCoverFlag() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getCoverFlag());
        }
        if (entity.getIso2() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getIso2());
        }
        if (entity.getIso3() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getIso3());
        }
        if (entity.getSendFlag() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getSendFlag());
        }
        if (entity.getSmsFlag() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getSmsFlag());
        }
        if (entity.getTelprex() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getTelprex());
        }
        if (entity.getLangType() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getLangType());
        }
        if (entity.getFirstChar() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getFirstChar());
        }
      }
    };
    this.__deletionAdapterOfCountryBean = new EntityDeletionOrUpdateAdapter<CountryBean>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `country` WHERE `_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CountryBean entity) {
        if (entity.get_id() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.get_id());
        }
      }
    };
  }

  @Override
  public void insertList(final List<CountryBean> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCountryBean.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<CountryBean> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCountryBean.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<CountryBean> getAllCountry() {
    final String _sql = "SELECT * FROM country";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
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
      final List<CountryBean> _result = new ArrayList<CountryBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CountryBean _item;
        final Long _tmp_id;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmp_id = null;
        } else {
          _tmp_id = _cursor.getLong(_cursorIndexOfId);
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
        _item = new CountryBean(_tmp_id,_tmpContinent,_tmpCountryName,_tmpCoverFlag,_tmpIso2,_tmpIso3,_tmpSendFlag,_tmpSmsFlag,_tmpTelprex,_tmpLangType,_tmpFirstChar);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CountryBean> queryCountryWithLangTypeToList(final String langType) {
    final String _sql = "SELECT * FROM country  WHERE langType = ? ORDER BY firstChar ASC";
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
      final List<CountryBean> _result = new ArrayList<CountryBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CountryBean _item;
        final Long _tmp_id;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmp_id = null;
        } else {
          _tmp_id = _cursor.getLong(_cursorIndexOfId);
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
        _item = new CountryBean(_tmp_id,_tmpContinent,_tmpCountryName,_tmpCoverFlag,_tmpIso2,_tmpIso3,_tmpSendFlag,_tmpSmsFlag,_tmpTelprex,_tmpLangType,_tmpFirstChar);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Cursor queryCountryWithShowToCursor(final String langType) {
    final String _sql = "SELECT * FROM country WHERE langType = ? AND coverFlag = 'Y' ORDER BY firstChar ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (langType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, langType);
    }
    final Cursor _tmpResult = __db.query(_statement);
    return _tmpResult;
  }

  @Override
  public Cursor queryCountryWithShowByKeyToCursor(final String langType, final String searchKey) {
    final String _sql = "SELECT * FROM country WHERE langType = ? AND coverFlag = 'Y' AND countryName LIKE '%'||?||'%' ORDER BY firstChar ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (langType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, langType);
    }
    _argIndex = 2;
    if (searchKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchKey);
    }
    final Cursor _tmpResult = __db.query(_statement);
    return _tmpResult;
  }

  @Override
  public Cursor queryCountryWithShowByKeyToCursor(final String langType, final String searchKey,
      final String iso) {
    final String _sql = "SELECT * FROM country WHERE langType = ? AND coverFlag = 'Y' AND NOT iso2 = ? AND countryName LIKE '%'||?||'%' ORDER BY firstChar ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (langType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, langType);
    }
    _argIndex = 2;
    if (iso == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, iso);
    }
    _argIndex = 3;
    if (searchKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchKey);
    }
    final Cursor _tmpResult = __db.query(_statement);
    return _tmpResult;
  }

  @Override
  public Cursor queryCountryWithShowToCursorWithoutLocal(final String langType, final String iso) {
    final String _sql = "SELECT * FROM country WHERE langType = ? AND coverFlag = 'Y' AND NOT iso2 = ? ORDER BY _id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (langType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, langType);
    }
    _argIndex = 2;
    if (iso == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, iso);
    }
    final Cursor _tmpResult = __db.query(_statement);
    return _tmpResult;
  }

  @Override
  public Cursor queryCountryWithIsoListByKeyToCursor(final String langType,
      final List<String> iso2List, final String searchKey) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM country WHERE langType = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND iso2 IN (");
    final int _inputSize = iso2List.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND countryName LIKE '%'||");
    _stringBuilder.append("?");
    _stringBuilder.append("||'%' ORDER BY firstChar ASC");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 2 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (langType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, langType);
    }
    _argIndex = 2;
    for (String _item : iso2List) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    _argIndex = 2 + _inputSize;
    if (searchKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchKey);
    }
    final Cursor _tmpResult = __db.query(_statement);
    return _tmpResult;
  }

  @Override
  public Cursor queryCountryWithIsoListToCursor(final String langType,
      final List<String> iso2List) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM country WHERE langType = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND iso2 IN (");
    final int _inputSize = iso2List.size();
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
    for (String _item : iso2List) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _tmpResult = __db.query(_statement);
    return _tmpResult;
  }

  @Override
  public Object queryCountryWithIsoList(final String langType, final List<String> iso2List,
      final Continuation<List<CountryBean>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM country WHERE langType = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND iso2  IN  (");
    final int _inputSize = iso2List.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")  ORDER BY firstChar ASC");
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
    for (String _item : iso2List) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CountryBean>>() {
      @Override
      @NonNull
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
          final List<CountryBean> _result = new ArrayList<CountryBean>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CountryBean _item_1;
            final Long _tmp_id;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmp_id = null;
            } else {
              _tmp_id = _cursor.getLong(_cursorIndexOfId);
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
            _item_1 = new CountryBean(_tmp_id,_tmpContinent,_tmpCountryName,_tmpCoverFlag,_tmpIso2,_tmpIso3,_tmpSendFlag,_tmpSmsFlag,_tmpTelprex,_tmpLangType,_tmpFirstChar);
            _result.add(_item_1);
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
  public Cursor queryCountryHasTelprexToCursor(final String langType) {
    final String _sql = "SELECT * FROM country WHERE langType = ? AND telprex IS NOT NULL ORDER BY firstChar ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (langType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, langType);
    }
    final Cursor _tmpResult = __db.query(_statement);
    return _tmpResult;
  }

  @Override
  public Cursor queryCountryHasTelprexByKeyToCursor(final String langType, final String searchKey) {
    final String _sql = "SELECT * FROM country WHERE langType = ? AND telprex IS NOT NULL AND countryName LIKE '%'||?||'%' ORDER BY firstChar ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (langType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, langType);
    }
    _argIndex = 2;
    if (searchKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchKey);
    }
    final Cursor _tmpResult = __db.query(_statement);
    return _tmpResult;
  }

  @Override
  public CountryBean queryCountryByIso2WithLangType(final String iso2, final String langType) {
    final String _sql = "SELECT * FROM country WHERE iso2 = ? AND langType = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (iso2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, iso2);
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
      final CountryBean _result;
      if (_cursor.moveToFirst()) {
        final Long _tmp_id;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmp_id = null;
        } else {
          _tmp_id = _cursor.getLong(_cursorIndexOfId);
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
        _result = new CountryBean(_tmp_id,_tmpContinent,_tmpCountryName,_tmpCoverFlag,_tmpIso2,_tmpIso3,_tmpSendFlag,_tmpSmsFlag,_tmpTelprex,_tmpLangType,_tmpFirstChar);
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
  public CountryBean queryCountryByNameWithLangType(final String countryName,
      final String langType) {
    final String _sql = "SELECT * FROM country WHERE langType = ? AND countryName = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (langType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, langType);
    }
    _argIndex = 2;
    if (countryName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, countryName);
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
      final CountryBean _result;
      if (_cursor.moveToFirst()) {
        final Long _tmp_id;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmp_id = null;
        } else {
          _tmp_id = _cursor.getLong(_cursorIndexOfId);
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
        _result = new CountryBean(_tmp_id,_tmpContinent,_tmpCountryName,_tmpCoverFlag,_tmpIso2,_tmpIso3,_tmpSendFlag,_tmpSmsFlag,_tmpTelprex,_tmpLangType,_tmpFirstChar);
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
  public List<CountryBean> queryCountryHasTelprexToList(final String langType) {
    final String _sql = "SELECT * FROM country WHERE  langType = ? AND telprex IS NOT NULL ORDER BY firstChar ASC";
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
      final List<CountryBean> _result = new ArrayList<CountryBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CountryBean _item;
        final Long _tmp_id;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmp_id = null;
        } else {
          _tmp_id = _cursor.getLong(_cursorIndexOfId);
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
        _item = new CountryBean(_tmp_id,_tmpContinent,_tmpCountryName,_tmpCoverFlag,_tmpIso2,_tmpIso3,_tmpSendFlag,_tmpSmsFlag,_tmpTelprex,_tmpLangType,_tmpFirstChar);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object searchByKey(final String langType, final String searchKey,
      final Continuation<? super List<CountryBean>> $completion) {
    final String _sql = "SELECT * FROM country WHERE  langType = ? AND countryName LIKE '%'||?||'%' ORDER BY firstChar ASC LIMIT 20";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (langType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, langType);
    }
    _argIndex = 2;
    if (searchKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchKey);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CountryBean>>() {
      @Override
      @NonNull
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
          final List<CountryBean> _result = new ArrayList<CountryBean>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CountryBean _item;
            final Long _tmp_id;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmp_id = null;
            } else {
              _tmp_id = _cursor.getLong(_cursorIndexOfId);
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
            _item = new CountryBean(_tmp_id,_tmpContinent,_tmpCountryName,_tmpCoverFlag,_tmpIso2,_tmpIso3,_tmpSendFlag,_tmpSmsFlag,_tmpTelprex,_tmpLangType,_tmpFirstChar);
            _result.add(_item);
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
  public void update(final List<CountryBean> list, final String langType) {
    __db.beginTransaction();
    try {
      CountryDao.DefaultImpls.update(CountryDao_Impl.this, list, langType);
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
