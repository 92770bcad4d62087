package com.ixvonia.ui.common.data.enterprise_config;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Long;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import javax.annotation.processing.Generated;
import kotlin.coroutines.Continuation;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class EnterpriseConfigDao_Impl implements EnterpriseConfigDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<EnterpriseConfigBean> __insertionAdapterOfEnterpriseConfigBean;

  private final EntityDeletionOrUpdateAdapter<EnterpriseConfigBean> __deletionAdapterOfEnterpriseConfigBean;

  public EnterpriseConfigDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEnterpriseConfigBean = new EntityInsertionAdapter<EnterpriseConfigBean>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `enterprise_config_table` (`_id`,`langType`,`iso2`,`countryName`,`firstChar`,`orgId`,`mvnoId`,`mvnoCode`,`orgCode`,`pinyin`,`currencyType`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final EnterpriseConfigBean entity) {
        if (entity.get_id() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.get_id());
        }
        if (entity.getLangType() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getLangType());
        }
        if (entity.getIso2() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getIso2());
        }
        if (entity.getCountryName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getCountryName());
        }
        if (entity.getFirstChar() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getFirstChar());
        }
        if (entity.getOrgId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getOrgId());
        }
        if (entity.getMvnoId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getMvnoId());
        }
        if (entity.getMvnoCode() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getMvnoCode());
        }
        if (entity.getOrgCode() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getOrgCode());
        }
        if (entity.getPinyin() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getPinyin());
        }
        if (entity.getCurrencyType() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getCurrencyType());
        }
      }
    };
    this.__deletionAdapterOfEnterpriseConfigBean = new EntityDeletionOrUpdateAdapter<EnterpriseConfigBean>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `enterprise_config_table` WHERE `_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final EnterpriseConfigBean entity) {
        if (entity.get_id() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.get_id());
        }
      }
    };
  }

  @Override
  public void insert(final List<EnterpriseConfigBean> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfEnterpriseConfigBean.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<EnterpriseConfigBean> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfEnterpriseConfigBean.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<EnterpriseConfigBean> data) {
    __db.beginTransaction();
    try {
      EnterpriseConfigDao.DefaultImpls.update(EnterpriseConfigDao_Impl.this, data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<EnterpriseConfigBean> query() {
    final String _sql = "select * from enterprise_config_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
      final List<EnterpriseConfigBean> _result = new ArrayList<EnterpriseConfigBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final EnterpriseConfigBean _item;
        final Long _tmp_id;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmp_id = null;
        } else {
          _tmp_id = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpLangType;
        if (_cursor.isNull(_cursorIndexOfLangType)) {
          _tmpLangType = null;
        } else {
          _tmpLangType = _cursor.getString(_cursorIndexOfLangType);
        }
        final String _tmpIso2;
        if (_cursor.isNull(_cursorIndexOfIso2)) {
          _tmpIso2 = null;
        } else {
          _tmpIso2 = _cursor.getString(_cursorIndexOfIso2);
        }
        final String _tmpCountryName;
        if (_cursor.isNull(_cursorIndexOfCountryName)) {
          _tmpCountryName = null;
        } else {
          _tmpCountryName = _cursor.getString(_cursorIndexOfCountryName);
        }
        final String _tmpFirstChar;
        if (_cursor.isNull(_cursorIndexOfFirstChar)) {
          _tmpFirstChar = null;
        } else {
          _tmpFirstChar = _cursor.getString(_cursorIndexOfFirstChar);
        }
        final String _tmpOrgId;
        if (_cursor.isNull(_cursorIndexOfOrgId)) {
          _tmpOrgId = null;
        } else {
          _tmpOrgId = _cursor.getString(_cursorIndexOfOrgId);
        }
        final String _tmpMvnoId;
        if (_cursor.isNull(_cursorIndexOfMvnoId)) {
          _tmpMvnoId = null;
        } else {
          _tmpMvnoId = _cursor.getString(_cursorIndexOfMvnoId);
        }
        final String _tmpMvnoCode;
        if (_cursor.isNull(_cursorIndexOfMvnoCode)) {
          _tmpMvnoCode = null;
        } else {
          _tmpMvnoCode = _cursor.getString(_cursorIndexOfMvnoCode);
        }
        final String _tmpOrgCode;
        if (_cursor.isNull(_cursorIndexOfOrgCode)) {
          _tmpOrgCode = null;
        } else {
          _tmpOrgCode = _cursor.getString(_cursorIndexOfOrgCode);
        }
        final String _tmpPinyin;
        if (_cursor.isNull(_cursorIndexOfPinyin)) {
          _tmpPinyin = null;
        } else {
          _tmpPinyin = _cursor.getString(_cursorIndexOfPinyin);
        }
        final String _tmpCurrencyType;
        if (_cursor.isNull(_cursorIndexOfCurrencyType)) {
          _tmpCurrencyType = null;
        } else {
          _tmpCurrencyType = _cursor.getString(_cursorIndexOfCurrencyType);
        }
        _item = new EnterpriseConfigBean(_tmp_id,_tmpLangType,_tmpIso2,_tmpCountryName,_tmpFirstChar,_tmpOrgId,_tmpMvnoId,_tmpMvnoCode,_tmpOrgCode,_tmpPinyin,_tmpCurrencyType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Cursor queryToCursor(final String langType) {
    final String _sql = "select * from enterprise_config_table where langType=?";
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
  public Object queryCountryByIso2Async(final String iso2,
      final Continuation<? super EnterpriseConfigBean> $completion) {
    final String _sql = "select * from enterprise_config_table where iso2 =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (iso2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, iso2);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<EnterpriseConfigBean>() {
      @Override
      @Nullable
      public EnterpriseConfigBean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
          if (_cursor.moveToFirst()) {
            final Long _tmp_id;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmp_id = null;
            } else {
              _tmp_id = _cursor.getLong(_cursorIndexOfId);
            }
            final String _tmpLangType;
            if (_cursor.isNull(_cursorIndexOfLangType)) {
              _tmpLangType = null;
            } else {
              _tmpLangType = _cursor.getString(_cursorIndexOfLangType);
            }
            final String _tmpIso2;
            if (_cursor.isNull(_cursorIndexOfIso2)) {
              _tmpIso2 = null;
            } else {
              _tmpIso2 = _cursor.getString(_cursorIndexOfIso2);
            }
            final String _tmpCountryName;
            if (_cursor.isNull(_cursorIndexOfCountryName)) {
              _tmpCountryName = null;
            } else {
              _tmpCountryName = _cursor.getString(_cursorIndexOfCountryName);
            }
            final String _tmpFirstChar;
            if (_cursor.isNull(_cursorIndexOfFirstChar)) {
              _tmpFirstChar = null;
            } else {
              _tmpFirstChar = _cursor.getString(_cursorIndexOfFirstChar);
            }
            final String _tmpOrgId;
            if (_cursor.isNull(_cursorIndexOfOrgId)) {
              _tmpOrgId = null;
            } else {
              _tmpOrgId = _cursor.getString(_cursorIndexOfOrgId);
            }
            final String _tmpMvnoId;
            if (_cursor.isNull(_cursorIndexOfMvnoId)) {
              _tmpMvnoId = null;
            } else {
              _tmpMvnoId = _cursor.getString(_cursorIndexOfMvnoId);
            }
            final String _tmpMvnoCode;
            if (_cursor.isNull(_cursorIndexOfMvnoCode)) {
              _tmpMvnoCode = null;
            } else {
              _tmpMvnoCode = _cursor.getString(_cursorIndexOfMvnoCode);
            }
            final String _tmpOrgCode;
            if (_cursor.isNull(_cursorIndexOfOrgCode)) {
              _tmpOrgCode = null;
            } else {
              _tmpOrgCode = _cursor.getString(_cursorIndexOfOrgCode);
            }
            final String _tmpPinyin;
            if (_cursor.isNull(_cursorIndexOfPinyin)) {
              _tmpPinyin = null;
            } else {
              _tmpPinyin = _cursor.getString(_cursorIndexOfPinyin);
            }
            final String _tmpCurrencyType;
            if (_cursor.isNull(_cursorIndexOfCurrencyType)) {
              _tmpCurrencyType = null;
            } else {
              _tmpCurrencyType = _cursor.getString(_cursorIndexOfCurrencyType);
            }
            _result = new EnterpriseConfigBean(_tmp_id,_tmpLangType,_tmpIso2,_tmpCountryName,_tmpFirstChar,_tmpOrgId,_tmpMvnoId,_tmpMvnoCode,_tmpOrgCode,_tmpPinyin,_tmpCurrencyType);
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
  public EnterpriseConfigBean queryCountryByIso2(final String iso2) {
    final String _sql = "select * from enterprise_config_table where iso2 =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (iso2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, iso2);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
      if (_cursor.moveToFirst()) {
        final Long _tmp_id;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmp_id = null;
        } else {
          _tmp_id = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpLangType;
        if (_cursor.isNull(_cursorIndexOfLangType)) {
          _tmpLangType = null;
        } else {
          _tmpLangType = _cursor.getString(_cursorIndexOfLangType);
        }
        final String _tmpIso2;
        if (_cursor.isNull(_cursorIndexOfIso2)) {
          _tmpIso2 = null;
        } else {
          _tmpIso2 = _cursor.getString(_cursorIndexOfIso2);
        }
        final String _tmpCountryName;
        if (_cursor.isNull(_cursorIndexOfCountryName)) {
          _tmpCountryName = null;
        } else {
          _tmpCountryName = _cursor.getString(_cursorIndexOfCountryName);
        }
        final String _tmpFirstChar;
        if (_cursor.isNull(_cursorIndexOfFirstChar)) {
          _tmpFirstChar = null;
        } else {
          _tmpFirstChar = _cursor.getString(_cursorIndexOfFirstChar);
        }
        final String _tmpOrgId;
        if (_cursor.isNull(_cursorIndexOfOrgId)) {
          _tmpOrgId = null;
        } else {
          _tmpOrgId = _cursor.getString(_cursorIndexOfOrgId);
        }
        final String _tmpMvnoId;
        if (_cursor.isNull(_cursorIndexOfMvnoId)) {
          _tmpMvnoId = null;
        } else {
          _tmpMvnoId = _cursor.getString(_cursorIndexOfMvnoId);
        }
        final String _tmpMvnoCode;
        if (_cursor.isNull(_cursorIndexOfMvnoCode)) {
          _tmpMvnoCode = null;
        } else {
          _tmpMvnoCode = _cursor.getString(_cursorIndexOfMvnoCode);
        }
        final String _tmpOrgCode;
        if (_cursor.isNull(_cursorIndexOfOrgCode)) {
          _tmpOrgCode = null;
        } else {
          _tmpOrgCode = _cursor.getString(_cursorIndexOfOrgCode);
        }
        final String _tmpPinyin;
        if (_cursor.isNull(_cursorIndexOfPinyin)) {
          _tmpPinyin = null;
        } else {
          _tmpPinyin = _cursor.getString(_cursorIndexOfPinyin);
        }
        final String _tmpCurrencyType;
        if (_cursor.isNull(_cursorIndexOfCurrencyType)) {
          _tmpCurrencyType = null;
        } else {
          _tmpCurrencyType = _cursor.getString(_cursorIndexOfCurrencyType);
        }
        _result = new EnterpriseConfigBean(_tmp_id,_tmpLangType,_tmpIso2,_tmpCountryName,_tmpFirstChar,_tmpOrgId,_tmpMvnoId,_tmpMvnoCode,_tmpOrgCode,_tmpPinyin,_tmpCurrencyType);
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
  public EnterpriseConfigBean queryCountryByIso2WithLangType(final String iso2,
      final String langType) {
    final String _sql = "select * from enterprise_config_table where iso2=? and langType=?";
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
      if (_cursor.moveToFirst()) {
        final Long _tmp_id;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmp_id = null;
        } else {
          _tmp_id = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpLangType;
        if (_cursor.isNull(_cursorIndexOfLangType)) {
          _tmpLangType = null;
        } else {
          _tmpLangType = _cursor.getString(_cursorIndexOfLangType);
        }
        final String _tmpIso2;
        if (_cursor.isNull(_cursorIndexOfIso2)) {
          _tmpIso2 = null;
        } else {
          _tmpIso2 = _cursor.getString(_cursorIndexOfIso2);
        }
        final String _tmpCountryName;
        if (_cursor.isNull(_cursorIndexOfCountryName)) {
          _tmpCountryName = null;
        } else {
          _tmpCountryName = _cursor.getString(_cursorIndexOfCountryName);
        }
        final String _tmpFirstChar;
        if (_cursor.isNull(_cursorIndexOfFirstChar)) {
          _tmpFirstChar = null;
        } else {
          _tmpFirstChar = _cursor.getString(_cursorIndexOfFirstChar);
        }
        final String _tmpOrgId;
        if (_cursor.isNull(_cursorIndexOfOrgId)) {
          _tmpOrgId = null;
        } else {
          _tmpOrgId = _cursor.getString(_cursorIndexOfOrgId);
        }
        final String _tmpMvnoId;
        if (_cursor.isNull(_cursorIndexOfMvnoId)) {
          _tmpMvnoId = null;
        } else {
          _tmpMvnoId = _cursor.getString(_cursorIndexOfMvnoId);
        }
        final String _tmpMvnoCode;
        if (_cursor.isNull(_cursorIndexOfMvnoCode)) {
          _tmpMvnoCode = null;
        } else {
          _tmpMvnoCode = _cursor.getString(_cursorIndexOfMvnoCode);
        }
        final String _tmpOrgCode;
        if (_cursor.isNull(_cursorIndexOfOrgCode)) {
          _tmpOrgCode = null;
        } else {
          _tmpOrgCode = _cursor.getString(_cursorIndexOfOrgCode);
        }
        final String _tmpPinyin;
        if (_cursor.isNull(_cursorIndexOfPinyin)) {
          _tmpPinyin = null;
        } else {
          _tmpPinyin = _cursor.getString(_cursorIndexOfPinyin);
        }
        final String _tmpCurrencyType;
        if (_cursor.isNull(_cursorIndexOfCurrencyType)) {
          _tmpCurrencyType = null;
        } else {
          _tmpCurrencyType = _cursor.getString(_cursorIndexOfCurrencyType);
        }
        _result = new EnterpriseConfigBean(_tmp_id,_tmpLangType,_tmpIso2,_tmpCountryName,_tmpFirstChar,_tmpOrgId,_tmpMvnoId,_tmpMvnoCode,_tmpOrgCode,_tmpPinyin,_tmpCurrencyType);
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
  public Cursor queryByKeyToCursor(final String langType, final String searchKey) {
    final String _sql = "select * from enterprise_config_table where langType=? and (countryName like ? or iso2 like ? or pinyin like ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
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
    _argIndex = 3;
    if (searchKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchKey);
    }
    _argIndex = 4;
    if (searchKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchKey);
    }
    final Cursor _tmpResult = __db.query(_statement);
    return _tmpResult;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
