package com.ixvonia.ui.common.data.low_price;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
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
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import javax.annotation.processing.Generated;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class RecommendLowPriceDao_Impl implements RecommendLowPriceDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RecommendLowPriceBean> __insertionAdapterOfRecommendLowPriceBean;

  private final EntityDeletionOrUpdateAdapter<RecommendLowPriceBean> __deletionAdapterOfRecommendLowPriceBean;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public RecommendLowPriceDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecommendLowPriceBean = new EntityInsertionAdapter<RecommendLowPriceBean>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `t_tab_recommend_low_price_group` (`lang`,`groupDicKey`,`groupKeyName`,`lowPrice`,`currencyType`,`groupType`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RecommendLowPriceBean entity) {
        if (entity.getLang() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getLang());
        }
        if (entity.getGroupDicKey() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getGroupDicKey());
        }
        if (entity.getGroupKeyName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getGroupKeyName());
        }
        if (entity.getLowPrice() == null) {
          statement.bindNull(4);
        } else {
          statement.bindDouble(4, entity.getLowPrice());
        }
        if (entity.getCurrencyType() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getCurrencyType());
        }
        if (entity.getGroupType() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getGroupType());
        }
      }
    };
    this.__deletionAdapterOfRecommendLowPriceBean = new EntityDeletionOrUpdateAdapter<RecommendLowPriceBean>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `t_tab_recommend_low_price_group` WHERE `groupDicKey` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RecommendLowPriceBean entity) {
        if (entity.getGroupDicKey() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getGroupDicKey());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM t_tab_recommend_low_price_group";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<RecommendLowPriceBean> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRecommendLowPriceBean.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<RecommendLowPriceBean> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfRecommendLowPriceBean.handleMultiple(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<RecommendLowPriceBean> query(final String lang) {
    final String _sql = "SELECT * FROM t_tab_recommend_low_price_group WHERE lang = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (lang == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lang);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
      final int _cursorIndexOfGroupDicKey = CursorUtil.getColumnIndexOrThrow(_cursor, "groupDicKey");
      final int _cursorIndexOfGroupKeyName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupKeyName");
      final int _cursorIndexOfLowPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "lowPrice");
      final int _cursorIndexOfCurrencyType = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyType");
      final int _cursorIndexOfGroupType = CursorUtil.getColumnIndexOrThrow(_cursor, "groupType");
      final List<RecommendLowPriceBean> _result = new ArrayList<RecommendLowPriceBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RecommendLowPriceBean _item;
        final String _tmpLang;
        if (_cursor.isNull(_cursorIndexOfLang)) {
          _tmpLang = null;
        } else {
          _tmpLang = _cursor.getString(_cursorIndexOfLang);
        }
        final String _tmpGroupDicKey;
        if (_cursor.isNull(_cursorIndexOfGroupDicKey)) {
          _tmpGroupDicKey = null;
        } else {
          _tmpGroupDicKey = _cursor.getString(_cursorIndexOfGroupDicKey);
        }
        final String _tmpGroupKeyName;
        if (_cursor.isNull(_cursorIndexOfGroupKeyName)) {
          _tmpGroupKeyName = null;
        } else {
          _tmpGroupKeyName = _cursor.getString(_cursorIndexOfGroupKeyName);
        }
        final Double _tmpLowPrice;
        if (_cursor.isNull(_cursorIndexOfLowPrice)) {
          _tmpLowPrice = null;
        } else {
          _tmpLowPrice = _cursor.getDouble(_cursorIndexOfLowPrice);
        }
        final String _tmpCurrencyType;
        if (_cursor.isNull(_cursorIndexOfCurrencyType)) {
          _tmpCurrencyType = null;
        } else {
          _tmpCurrencyType = _cursor.getString(_cursorIndexOfCurrencyType);
        }
        final String _tmpGroupType;
        if (_cursor.isNull(_cursorIndexOfGroupType)) {
          _tmpGroupType = null;
        } else {
          _tmpGroupType = _cursor.getString(_cursorIndexOfGroupType);
        }
        _item = new RecommendLowPriceBean(_tmpLang,_tmpGroupDicKey,_tmpGroupKeyName,_tmpLowPrice,_tmpCurrencyType,_tmpGroupType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<RecommendLowPriceBean>> queryLiveData(final String lang) {
    final String _sql = "SELECT * FROM t_tab_recommend_low_price_group WHERE lang = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (lang == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lang);
    }
    return __db.getInvalidationTracker().createLiveData(new String[] {"t_tab_recommend_low_price_group"}, false, new Callable<List<RecommendLowPriceBean>>() {
      @Override
      @Nullable
      public List<RecommendLowPriceBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
          final int _cursorIndexOfGroupDicKey = CursorUtil.getColumnIndexOrThrow(_cursor, "groupDicKey");
          final int _cursorIndexOfGroupKeyName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupKeyName");
          final int _cursorIndexOfLowPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "lowPrice");
          final int _cursorIndexOfCurrencyType = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyType");
          final int _cursorIndexOfGroupType = CursorUtil.getColumnIndexOrThrow(_cursor, "groupType");
          final List<RecommendLowPriceBean> _result = new ArrayList<RecommendLowPriceBean>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RecommendLowPriceBean _item;
            final String _tmpLang;
            if (_cursor.isNull(_cursorIndexOfLang)) {
              _tmpLang = null;
            } else {
              _tmpLang = _cursor.getString(_cursorIndexOfLang);
            }
            final String _tmpGroupDicKey;
            if (_cursor.isNull(_cursorIndexOfGroupDicKey)) {
              _tmpGroupDicKey = null;
            } else {
              _tmpGroupDicKey = _cursor.getString(_cursorIndexOfGroupDicKey);
            }
            final String _tmpGroupKeyName;
            if (_cursor.isNull(_cursorIndexOfGroupKeyName)) {
              _tmpGroupKeyName = null;
            } else {
              _tmpGroupKeyName = _cursor.getString(_cursorIndexOfGroupKeyName);
            }
            final Double _tmpLowPrice;
            if (_cursor.isNull(_cursorIndexOfLowPrice)) {
              _tmpLowPrice = null;
            } else {
              _tmpLowPrice = _cursor.getDouble(_cursorIndexOfLowPrice);
            }
            final String _tmpCurrencyType;
            if (_cursor.isNull(_cursorIndexOfCurrencyType)) {
              _tmpCurrencyType = null;
            } else {
              _tmpCurrencyType = _cursor.getString(_cursorIndexOfCurrencyType);
            }
            final String _tmpGroupType;
            if (_cursor.isNull(_cursorIndexOfGroupType)) {
              _tmpGroupType = null;
            } else {
              _tmpGroupType = _cursor.getString(_cursorIndexOfGroupType);
            }
            _item = new RecommendLowPriceBean(_tmpLang,_tmpGroupDicKey,_tmpGroupKeyName,_tmpLowPrice,_tmpCurrencyType,_tmpGroupType);
            _result.add(_item);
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
  public void update(final List<RecommendLowPriceBean> data, final String lang) {
    RecommendLowPriceDao.DefaultImpls.update(RecommendLowPriceDao_Impl.this, data, lang);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
