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
import com.ixvonia.ui.common.data.ListConverters;
import java.lang.Boolean;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import javax.annotation.processing.Generated;
import kotlin.coroutines.Continuation;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDao_Impl implements UserDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UserBean> __insertionAdapterOfUserBean;

  private final ListConverters __listConverters = new ListConverters();

  private final EntityDeletionOrUpdateAdapter<UserBean> __updateAdapterOfUserBean;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public UserDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserBean = new EntityInsertionAdapter<UserBean>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `user_info_list` (`userId`,`accessToken`,`refreshToken`,`firstname`,`lastname`,`userCode`,`changImeiFlag`,`registerCountry`,`enterpriseRemark`,`orgCode`,`orgName`,`orgId`,`mvnoCode`,`mvnoName`,`mvnoId`,`imei`,`payType`,`isBindPhone`,`currencyType`,`accountType`,`custAttrValueList`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UserBean entity) {
        if (entity.getUserId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUserId());
        }
        if (entity.getAccessToken() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getAccessToken());
        }
        if (entity.getRefreshToken() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getRefreshToken());
        }
        if (entity.getFirstname() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getFirstname());
        }
        if (entity.getLastname() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getLastname());
        }
        if (entity.getUserCode() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getUserCode());
        }
        final Integer _tmp = entity.getChangImeiFlag() == null ? null : (entity.getChangImeiFlag() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp);
        }
        if (entity.getRegisterCountry() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getRegisterCountry());
        }
        if (entity.getEnterpriseRemark() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getEnterpriseRemark());
        }
        if (entity.getOrgCode() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getOrgCode());
        }
        if (entity.getOrgName() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getOrgName());
        }
        if (entity.getOrgId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getOrgId());
        }
        if (entity.getMvnoCode() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getMvnoCode());
        }
        if (entity.getMvnoName() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getMvnoName());
        }
        if (entity.getMvnoId() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getMvnoId());
        }
        if (entity.getImei() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getImei());
        }
        if (entity.getPayType() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getPayType());
        }
        final Integer _tmp_1 = entity.isBindPhone() == null ? null : (entity.isBindPhone() ? 1 : 0);
        if (_tmp_1 == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, _tmp_1);
        }
        if (entity.getCurrencyType() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getCurrencyType());
        }
        statement.bindLong(20, entity.getAccountType());
        final String _tmp_2 = __listConverters.listToString(entity.getCustAttrValueList());
        if (_tmp_2 == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, _tmp_2);
        }
      }
    };
    this.__updateAdapterOfUserBean = new EntityDeletionOrUpdateAdapter<UserBean>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR REPLACE `user_info_list` SET `userId` = ?,`accessToken` = ?,`refreshToken` = ?,`firstname` = ?,`lastname` = ?,`userCode` = ?,`changImeiFlag` = ?,`registerCountry` = ?,`enterpriseRemark` = ?,`orgCode` = ?,`orgName` = ?,`orgId` = ?,`mvnoCode` = ?,`mvnoName` = ?,`mvnoId` = ?,`imei` = ?,`payType` = ?,`isBindPhone` = ?,`currencyType` = ?,`accountType` = ?,`custAttrValueList` = ? WHERE `userId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UserBean entity) {
        if (entity.getUserId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUserId());
        }
        if (entity.getAccessToken() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getAccessToken());
        }
        if (entity.getRefreshToken() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getRefreshToken());
        }
        if (entity.getFirstname() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getFirstname());
        }
        if (entity.getLastname() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getLastname());
        }
        if (entity.getUserCode() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getUserCode());
        }
        final Integer _tmp = entity.getChangImeiFlag() == null ? null : (entity.getChangImeiFlag() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp);
        }
        if (entity.getRegisterCountry() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getRegisterCountry());
        }
        if (entity.getEnterpriseRemark() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getEnterpriseRemark());
        }
        if (entity.getOrgCode() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getOrgCode());
        }
        if (entity.getOrgName() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getOrgName());
        }
        if (entity.getOrgId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getOrgId());
        }
        if (entity.getMvnoCode() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getMvnoCode());
        }
        if (entity.getMvnoName() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getMvnoName());
        }
        if (entity.getMvnoId() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getMvnoId());
        }
        if (entity.getImei() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getImei());
        }
        if (entity.getPayType() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getPayType());
        }
        final Integer _tmp_1 = entity.isBindPhone() == null ? null : (entity.isBindPhone() ? 1 : 0);
        if (_tmp_1 == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, _tmp_1);
        }
        if (entity.getCurrencyType() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getCurrencyType());
        }
        statement.bindLong(20, entity.getAccountType());
        final String _tmp_2 = __listConverters.listToString(entity.getCustAttrValueList());
        if (_tmp_2 == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, _tmp_2);
        }
        if (entity.getUserId() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getUserId());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM user_info_list";
        return _query;
      }
    };
  }

  @Override
  public void insert(final UserBean bean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserBean.insert(bean);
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
      __updateAdapterOfUserBean.handle(bean);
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
  public Object query(final Continuation<? super UserBean> $completion) {
    final String _sql = "select * from user_info_list limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<UserBean>() {
      @Override
      @Nullable
      public UserBean call() throws Exception {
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
          if (_cursor.moveToFirst()) {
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
            _tmpChangImeiFlag = _tmp == null ? null : _tmp != 0;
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
            _tmpIsBindPhone = _tmp_1 == null ? null : _tmp_1 != 0;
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
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public LiveData<UserBean> queryLiveData() {
    final String _sql = "select * from user_info_list limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"user_info_list"}, false, new Callable<UserBean>() {
      @Override
      @Nullable
      public UserBean call() throws Exception {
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
          if (_cursor.moveToFirst()) {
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
            _tmpChangImeiFlag = _tmp == null ? null : _tmp != 0;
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
            _tmpIsBindPhone = _tmp_1 == null ? null : _tmp_1 != 0;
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
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void updateWithDelete(final UserBean bean) {
    __db.beginTransaction();
    try {
      UserDao.DefaultImpls.updateWithDelete(UserDao_Impl.this, bean);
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
