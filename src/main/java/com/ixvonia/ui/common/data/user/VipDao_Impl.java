package com.ixvonia.ui.common.data.user;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import java.lang.Boolean;
import java.lang.Class;
import java.lang.Double;
import java.lang.Exception;
import java.lang.Integer;
import java.lang.Long;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import javax.annotation.processing.Generated;
import kotlin.coroutines.Continuation;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class VipDao_Impl implements VipDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<VipBean> __insertionAdapterOfVipBean;

  private final VipBenefitConverters __vipBenefitConverters = new VipBenefitConverters();

  private final EntityDeletionOrUpdateAdapter<VipBean> __updateAdapterOfVipBean;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public VipDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVipBean = new EntityInsertionAdapter<VipBean>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `vip_info_list` (`userId`,`vipFlag`,`reNew`,`validTime`,`goodsId`,`goodsCode`,`goodsName`,`currencyType`,`saveUpTo`,`benefitsVoList`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final VipBean entity) {
        if (entity.getUserId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUserId());
        }
        final Integer _tmp = entity.getVipFlag() == null ? null : (entity.getVipFlag() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, _tmp);
        }
        final Integer _tmp_1 = entity.getReNew() == null ? null : (entity.getReNew() ? 1 : 0);
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp_1);
        }
        if (entity.getValidTime() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getValidTime());
        }
        if (entity.getGoodsId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getGoodsId());
        }
        if (entity.getGoodsCode() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getGoodsCode());
        }
        if (entity.getGoodsName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getGoodsName());
        }
        if (entity.getCurrencyType() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getCurrencyType());
        }
        if (entity.getSaveUpTo() == null) {
          statement.bindNull(9);
        } else {
          statement.bindDouble(9, entity.getSaveUpTo());
        }
        final String _tmp_2 = __vipBenefitConverters.benefitToString(entity.getBenefitsVoList());
        if (_tmp_2 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_2);
        }
      }
    };
    this.__updateAdapterOfVipBean = new EntityDeletionOrUpdateAdapter<VipBean>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR REPLACE `vip_info_list` SET `userId` = ?,`vipFlag` = ?,`reNew` = ?,`validTime` = ?,`goodsId` = ?,`goodsCode` = ?,`goodsName` = ?,`currencyType` = ?,`saveUpTo` = ?,`benefitsVoList` = ? WHERE `userId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final VipBean entity) {
        if (entity.getUserId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUserId());
        }
        final Integer _tmp = entity.getVipFlag() == null ? null : (entity.getVipFlag() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, _tmp);
        }
        final Integer _tmp_1 = entity.getReNew() == null ? null : (entity.getReNew() ? 1 : 0);
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp_1);
        }
        if (entity.getValidTime() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getValidTime());
        }
        if (entity.getGoodsId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getGoodsId());
        }
        if (entity.getGoodsCode() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getGoodsCode());
        }
        if (entity.getGoodsName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getGoodsName());
        }
        if (entity.getCurrencyType() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getCurrencyType());
        }
        if (entity.getSaveUpTo() == null) {
          statement.bindNull(9);
        } else {
          statement.bindDouble(9, entity.getSaveUpTo());
        }
        final String _tmp_2 = __vipBenefitConverters.benefitToString(entity.getBenefitsVoList());
        if (_tmp_2 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_2);
        }
        if (entity.getUserId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getUserId());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM vip_info_list";
        return _query;
      }
    };
  }

  @Override
  public void insert(final VipBean bean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfVipBean.insert(bean);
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

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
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
  public Object query(final Continuation<? super VipBean> $completion) {
    final String _sql = "select * from vip_info_list limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<VipBean>() {
      @Override
      @Nullable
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
          if (_cursor.moveToFirst()) {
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
            _tmpVipFlag = _tmp == null ? null : _tmp != 0;
            final Boolean _tmpReNew;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfReNew)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfReNew);
            }
            _tmpReNew = _tmp_1 == null ? null : _tmp_1 != 0;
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
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public LiveData<VipBean> queryLiveData() {
    final String _sql = "select * from vip_info_list limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"vip_info_list"}, false, new Callable<VipBean>() {
      @Override
      @Nullable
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
          if (_cursor.moveToFirst()) {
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
            _tmpVipFlag = _tmp == null ? null : _tmp != 0;
            final Boolean _tmpReNew;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfReNew)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfReNew);
            }
            _tmpReNew = _tmp_1 == null ? null : _tmp_1 != 0;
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
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void updateWithDelete(final VipBean bean) {
    __db.beginTransaction();
    try {
      VipDao.DefaultImpls.updateWithDelete(VipDao_Impl.this, bean);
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
