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

import com.ixvonia.sdk.client.bss.entity.response.personal_info.VipInfo;
import com.ixvonia.ui.common.data.VipBenefitConverters;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class VipDao_Impl implements VipDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<VipBean> __insertionAdapterOfVipBean;

  private final EntityDeletionOrUpdateAdapter<VipBean> __updateAdapterOfVipBean;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // One converter instance is shared by insert, update and both reads, so the same string format
  // is used in both directions.
  private final VipBenefitConverters __vipBenefitConverters = new VipBenefitConverters();

  public VipDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVipBean = new EntityInsertionAdapter<VipBean>(__db) {
      @Override
      protected String createQuery() {
        // The placeholder order here must match the bind indexes 1 to 10 below. Under OR ABORT a
        // constraint failure throws, and the surrounding transaction in insert() is then rolled
        // back.
        return "INSERT OR ABORT INTO `vipInfo` (`userId`,`vipFlag`,`reNew`,`validTime`,`goodsId`,`goodsCode`,`goodsName`,`currencyType`,`saveUpTo`,`benefitsVoList`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, VipBean value) {
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserId());
        }

        final Integer _tmp;
        if (value.getVipFlag() == null) {
          _tmp = null;
        } else {
          // Nullable Booleans are stored as three states: null becomes SQL NULL, true becomes 1
          // and false becomes 0.
          _tmp = value.getVipFlag() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }

        final Integer _tmp_1;
        if (value.getReNew() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getReNew() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp_1);
        }

        if (value.getValidTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getValidTime());
        }

        if (value.getGoodsId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getGoodsId());
        }

        if (value.getGoodsCode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getGoodsCode());
        }

        if (value.getGoodsName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getGoodsName());
        }

        if (value.getCurrencyType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCurrencyType());
        }

        if (value.getSaveUpTo() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindDouble(9, value.getSaveUpTo());
        }

        final String _tmp_2;
        // The benefit list is stored as one string column. Whatever the converter returns for a
        // null or empty list is stored as is, with a null result becoming SQL NULL.
        _tmp_2 = __vipBenefitConverters.benefitToString(value.getBenefitsVoList());
        if (_tmp_2 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_2);
        }
      }
    };
    this.__updateAdapterOfVipBean = new EntityDeletionOrUpdateAdapter<VipBean>(__db) {
      @Override
      protected String createQuery() {
        // Room matches the row to update by userId, the last placeholder. All ten columns are
        // rewritten, including userId itself, so a bean with null fields overwrites stored values
        // with NULL rather than leaving them as they were.
        return "UPDATE OR ABORT `vipInfo` SET `userId` = ?,`vipFlag` = ?,`reNew` = ?,`validTime` = ?,`goodsId` = ?,`goodsCode` = ?,`goodsName` = ?,`currencyType` = ?,`saveUpTo` = ?,`benefitsVoList` = ? WHERE `userId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, VipBean value) {
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserId());
        }

        final Integer _tmp;
        if (value.getVipFlag() == null) {
          _tmp = null;
        } else {
          _tmp = value.getVipFlag() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }

        final Integer _tmp_1;
        if (value.getReNew() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getReNew() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp_1);
        }

        if (value.getValidTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getValidTime());
        }

        if (value.getGoodsId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getGoodsId());
        }

        if (value.getGoodsCode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getGoodsCode());
        }

        if (value.getGoodsName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getGoodsName());
        }

        if (value.getCurrencyType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCurrencyType());
        }

        if (value.getSaveUpTo() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindDouble(9, value.getSaveUpTo());
        }

        final String _tmp_2;
        _tmp_2 = __vipBenefitConverters.benefitToString(value.getBenefitsVoList());
        if (_tmp_2 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_2);
        }

        // Parameter 11 is the WHERE key. If userId is null this binds NULL, and `userId = NULL` is
        // never true in SQLite, so the update changes no row and raises no error.
        if (value.getUserId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUserId());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every cached VIP row is removed, not only the current
        // user's.
        final String _query = "DELETE FROM vipInfo";
        return _query;
      }
    };
  }

  @Override
  public void insert(final VipBean bean) {
    // Blocking DAO methods must not run inside a suspending transaction. This check throws instead
    // of letting the call run outside it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfVipBean.insert(bean);
      // Without this mark, endTransaction in the finally block rolls the insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final VipBean bean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfVipBean.handle(bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the interface's default implementation inside a single transaction.
  @Override
  public void updateWithDelete(final VipBean bean) {
    // Calls to this DAO that the default implementation makes join this transaction. If any of
    // them throws, setTransactionSuccessful is skipped and all their changes roll back together.
    __db.beginTransaction();
    try {
      VipDao.DefaultImpls.updateWithDelete(this, bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is reused across calls. The outer finally releases it even when
    // beginning or running the transaction throws, so later delete() calls can acquire it again.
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
  public LiveData<VipBean> queryLiveData() {
    // LIMIT 1 has no ORDER BY. The table is treated as holding at most one row, and if several
    // exist, which one is returned is not fixed.
    final String _sql = "SELECT * FROM vipInfo LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData reruns this query whenever the vipInfo table is invalidated, for example after
    // insert, update or delete. The query runs outside a transaction (false).
    return __db.getInvalidationTracker().createLiveData(new String[]{"vipInfo"}, false, new Callable<VipBean>() {
      @Override
      public VipBean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // SELECT * must still yield every one of these columns. A missing column throws here
          // instead of reading a wrong index.
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfVipFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "vipFlag");
          final int _cursorIndexOfReNew = CursorUtil.getColumnIndexOrThrow(_cursor, "reNew");
          final int _cursorIndexOfValidTime = CursorUtil.getColumnIndexOrThrow(_cursor, "validTime");
          final int _cursorIndexOfGoodsId = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsId");
          final int _cursorIndexOfGoodsCode = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsCode");
          final int _cursorIndexOfGoodsName = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsName");
          final int _cursorIndexOfCurrencyType = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyType");
          final int _cursorIndexOfSaveUpTo = CursorUtil.getColumnIndexOrThrow(_cursor, "saveUpTo");
          final int _cursorIndexOfBenefitsVoList = CursorUtil.getColumnIndexOrThrow(_cursor, "benefitsVoList");
          final VipBean _result;
          // An empty table yields null, so observers must accept a null value as "no VIP data".
          if(_cursor.moveToFirst()) {
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final Boolean _tmpVipFlag;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfVipFlag)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfVipFlag);
            }
            if (_tmp == null) {
              _tmpVipFlag = null;
            } else {
              // Any nonzero value reads back as true, so a stored 2 or -1 becomes true, not only
              // 1. NULL stays null rather than false.
              _tmpVipFlag = _tmp != 0;
            }
            final Boolean _tmpReNew;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfReNew)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfReNew);
            }
            if (_tmp_1 == null) {
              _tmpReNew = null;
            } else {
              _tmpReNew = _tmp_1 != 0;
            }
            final Long _tmpValidTime;
            if (_cursor.isNull(_cursorIndexOfValidTime)) {
              _tmpValidTime = null;
            } else {
              _tmpValidTime = _cursor.getLong(_cursorIndexOfValidTime);
            }
            final String _tmpGoodsId;
            if (_cursor.isNull(_cursorIndexOfGoodsId)) {
              _tmpGoodsId = null;
            } else {
              _tmpGoodsId = _cursor.getString(_cursorIndexOfGoodsId);
            }
            final String _tmpGoodsCode;
            if (_cursor.isNull(_cursorIndexOfGoodsCode)) {
              _tmpGoodsCode = null;
            } else {
              _tmpGoodsCode = _cursor.getString(_cursorIndexOfGoodsCode);
            }
            final String _tmpGoodsName;
            if (_cursor.isNull(_cursorIndexOfGoodsName)) {
              _tmpGoodsName = null;
            } else {
              _tmpGoodsName = _cursor.getString(_cursorIndexOfGoodsName);
            }
            final String _tmpCurrencyType;
            if (_cursor.isNull(_cursorIndexOfCurrencyType)) {
              _tmpCurrencyType = null;
            } else {
              _tmpCurrencyType = _cursor.getString(_cursorIndexOfCurrencyType);
            }
            final Double _tmpSaveUpTo;
            if (_cursor.isNull(_cursorIndexOfSaveUpTo)) {
              _tmpSaveUpTo = null;
            } else {
              _tmpSaveUpTo = _cursor.getDouble(_cursorIndexOfSaveUpTo);
            }
            final List<VipInfo.Companion.BenefitVo> _tmpBenefitsVoList;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfBenefitsVoList)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfBenefitsVoList);
            }
            // The converter is called even when the column is NULL, so it alone decides whether a
            // missing list becomes null or an empty list.
            _tmpBenefitsVoList = __vipBenefitConverters.stringToBenefit(_tmp_2);
            _result = new VipBean(_tmpUserId,_tmpVipFlag,_tmpReNew,_tmpValidTime,_tmpGoodsId,_tmpGoodsCode,_tmpGoodsName,_tmpCurrencyType,_tmpSaveUpTo,_tmpBenefitsVoList);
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
        // The statement is reused for every rerun of the LiveData query, so it is released only
        // when the callable is collected, not after each call.
        _statement.release();
      }
    });
  }

  @Override
  public Object query(Continuation<? super VipBean> $completion) {
    final String _sql = "SELECT * FROM vipInfo LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal lets cancelling the calling coroutine abort the running SQLite query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Following the Kotlin suspend convention, this returns either the bean (or null) or the
    // suspension marker, hence the Object type.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<VipBean>() {
      @Override
      public VipBean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfVipFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "vipFlag");
          final int _cursorIndexOfReNew = CursorUtil.getColumnIndexOrThrow(_cursor, "reNew");
          final int _cursorIndexOfValidTime = CursorUtil.getColumnIndexOrThrow(_cursor, "validTime");
          final int _cursorIndexOfGoodsId = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsId");
          final int _cursorIndexOfGoodsCode = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsCode");
          final int _cursorIndexOfGoodsName = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsName");
          final int _cursorIndexOfCurrencyType = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyType");
          final int _cursorIndexOfSaveUpTo = CursorUtil.getColumnIndexOrThrow(_cursor, "saveUpTo");
          final int _cursorIndexOfBenefitsVoList = CursorUtil.getColumnIndexOrThrow(_cursor, "benefitsVoList");
          final VipBean _result;
          if(_cursor.moveToFirst()) {
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final Boolean _tmpVipFlag;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfVipFlag)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfVipFlag);
            }
            if (_tmp == null) {
              _tmpVipFlag = null;
            } else {
              _tmpVipFlag = _tmp != 0;
            }
            final Boolean _tmpReNew;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfReNew)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfReNew);
            }
            if (_tmp_1 == null) {
              _tmpReNew = null;
            } else {
              _tmpReNew = _tmp_1 != 0;
            }
            final Long _tmpValidTime;
            if (_cursor.isNull(_cursorIndexOfValidTime)) {
              _tmpValidTime = null;
            } else {
              _tmpValidTime = _cursor.getLong(_cursorIndexOfValidTime);
            }
            final String _tmpGoodsId;
            if (_cursor.isNull(_cursorIndexOfGoodsId)) {
              _tmpGoodsId = null;
            } else {
              _tmpGoodsId = _cursor.getString(_cursorIndexOfGoodsId);
            }
            final String _tmpGoodsCode;
            if (_cursor.isNull(_cursorIndexOfGoodsCode)) {
              _tmpGoodsCode = null;
            } else {
              _tmpGoodsCode = _cursor.getString(_cursorIndexOfGoodsCode);
            }
            final String _tmpGoodsName;
            if (_cursor.isNull(_cursorIndexOfGoodsName)) {
              _tmpGoodsName = null;
            } else {
              _tmpGoodsName = _cursor.getString(_cursorIndexOfGoodsName);
            }
            final String _tmpCurrencyType;
            if (_cursor.isNull(_cursorIndexOfCurrencyType)) {
              _tmpCurrencyType = null;
            } else {
              _tmpCurrencyType = _cursor.getString(_cursorIndexOfCurrencyType);
            }
            final Double _tmpSaveUpTo;
            if (_cursor.isNull(_cursorIndexOfSaveUpTo)) {
              _tmpSaveUpTo = null;
            } else {
              _tmpSaveUpTo = _cursor.getDouble(_cursorIndexOfSaveUpTo);
            }
            final List<VipInfo.Companion.BenefitVo> _tmpBenefitsVoList;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfBenefitsVoList)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfBenefitsVoList);
            }
            _tmpBenefitsVoList = __vipBenefitConverters.stringToBenefit(_tmp_2);
            _result = new VipBean(_tmpUserId,_tmpVipFlag,_tmpReNew,_tmpValidTime,_tmpGoodsId,_tmpGoodsCode,_tmpGoodsName,_tmpCurrencyType,_tmpSaveUpTo,_tmpBenefitsVoList);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // This callable runs once, so the statement is released together with the cursor.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Room is asked to provide no converters, because this DAO builds its own VipBenefitConverters
  // instance.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
