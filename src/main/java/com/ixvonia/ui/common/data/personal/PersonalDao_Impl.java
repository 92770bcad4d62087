package com.ixvonia.ui.common.data.personal;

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
import java.util.concurrent.Callable;
import javax.annotation.processing.Generated;
import kotlin.coroutines.Continuation;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class PersonalDao_Impl implements PersonalDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PersonalBean> __insertionAdapterOfPersonalBean;

  private final EntityDeletionOrUpdateAdapter<PersonalBean> __updateAdapterOfPersonalBean;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public PersonalDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPersonalBean = new EntityInsertionAdapter<PersonalBean>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `personal_info_table` (`userCode`,`phone`,`email`,`nickname`,`firstname`,`lastname`,`countryCode`,`identification`,`identificationType`,`gender`,`countryName`,`province`,`city`,`area`,`street`,`address`,`zipCode`,`company`,`basePayFlag`,`orgCode`,`orgId`,`orgName`,`mvnoCode`,`mvnoId`,`mvnoName`,`enterpriseRemark`,`groupDiscFlag`,`pkgFirstFlag`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PersonalBean entity) {
        if (entity.getUserCode() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUserCode());
        }
        if (entity.getPhone() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getPhone());
        }
        if (entity.getEmail() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getEmail());
        }
        if (entity.getNickname() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getNickname());
        }
        if (entity.getFirstname() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getFirstname());
        }
        if (entity.getLastname() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getLastname());
        }
        if (entity.getCountryCode() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getCountryCode());
        }
        if (entity.getIdentification() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getIdentification());
        }
        if (entity.getIdentificationType() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getIdentificationType());
        }
        if (entity.getGender() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getGender());
        }
        if (entity.getCountryName() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getCountryName());
        }
        if (entity.getProvince() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getProvince());
        }
        if (entity.getCity() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getCity());
        }
        if (entity.getArea() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getArea());
        }
        if (entity.getStreet() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getStreet());
        }
        if (entity.getAddress() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getAddress());
        }
        if (entity.getZipCode() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getZipCode());
        }
        if (entity.getCompany() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getCompany());
        }
        final Integer _tmp = entity.getBasePayFlag() == null ? null : (entity.getBasePayFlag() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, _tmp);
        }
        if (entity.getOrgCode() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getOrgCode());
        }
        if (entity.getOrgId() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getOrgId());
        }
        if (entity.getOrgName() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getOrgName());
        }
        if (entity.getMvnoCode() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getMvnoCode());
        }
        if (entity.getMvnoId() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getMvnoId());
        }
        if (entity.getMvnoName() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, entity.getMvnoName());
        }
        if (entity.getEnterpriseRemark() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, entity.getEnterpriseRemark());
        }
        if (entity.getGroupDiscFlag() == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, entity.getGroupDiscFlag());
        }
        final Integer _tmp_1 = entity.getPkgFirstFlag() == null ? null : (entity.getPkgFirstFlag() ? 1 : 0);
        if (_tmp_1 == null) {
          statement.bindNull(28);
        } else {
          statement.bindLong(28, _tmp_1);
        }
      }
    };
    this.__updateAdapterOfPersonalBean = new EntityDeletionOrUpdateAdapter<PersonalBean>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `personal_info_table` SET `userCode` = ?,`phone` = ?,`email` = ?,`nickname` = ?,`firstname` = ?,`lastname` = ?,`countryCode` = ?,`identification` = ?,`identificationType` = ?,`gender` = ?,`countryName` = ?,`province` = ?,`city` = ?,`area` = ?,`street` = ?,`address` = ?,`zipCode` = ?,`company` = ?,`basePayFlag` = ?,`orgCode` = ?,`orgId` = ?,`orgName` = ?,`mvnoCode` = ?,`mvnoId` = ?,`mvnoName` = ?,`enterpriseRemark` = ?,`groupDiscFlag` = ?,`pkgFirstFlag` = ? WHERE `userCode` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PersonalBean entity) {
        if (entity.getUserCode() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUserCode());
        }
        if (entity.getPhone() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getPhone());
        }
        if (entity.getEmail() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getEmail());
        }
        if (entity.getNickname() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getNickname());
        }
        if (entity.getFirstname() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getFirstname());
        }
        if (entity.getLastname() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getLastname());
        }
        if (entity.getCountryCode() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getCountryCode());
        }
        if (entity.getIdentification() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getIdentification());
        }
        if (entity.getIdentificationType() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getIdentificationType());
        }
        if (entity.getGender() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getGender());
        }
        if (entity.getCountryName() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getCountryName());
        }
        if (entity.getProvince() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getProvince());
        }
        if (entity.getCity() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getCity());
        }
        if (entity.getArea() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getArea());
        }
        if (entity.getStreet() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getStreet());
        }
        if (entity.getAddress() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getAddress());
        }
        if (entity.getZipCode() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getZipCode());
        }
        if (entity.getCompany() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getCompany());
        }
        final Integer _tmp = entity.getBasePayFlag() == null ? null : (entity.getBasePayFlag() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, _tmp);
        }
        if (entity.getOrgCode() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getOrgCode());
        }
        if (entity.getOrgId() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getOrgId());
        }
        if (entity.getOrgName() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getOrgName());
        }
        if (entity.getMvnoCode() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getMvnoCode());
        }
        if (entity.getMvnoId() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getMvnoId());
        }
        if (entity.getMvnoName() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, entity.getMvnoName());
        }
        if (entity.getEnterpriseRemark() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, entity.getEnterpriseRemark());
        }
        if (entity.getGroupDiscFlag() == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, entity.getGroupDiscFlag());
        }
        final Integer _tmp_1 = entity.getPkgFirstFlag() == null ? null : (entity.getPkgFirstFlag() ? 1 : 0);
        if (_tmp_1 == null) {
          statement.bindNull(28);
        } else {
          statement.bindLong(28, _tmp_1);
        }
        if (entity.getUserCode() == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(29, entity.getUserCode());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from personal_info_table";
        return _query;
      }
    };
  }

  @Override
  public void insert(final PersonalBean bean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPersonalBean.insert(bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final PersonalBean bean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfPersonalBean.handle(bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateWithDelete(final PersonalBean bean) {
    __db.beginTransaction();
    try {
      PersonalDao.DefaultImpls.updateWithDelete(PersonalDao_Impl.this, bean);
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
  public LiveData<PersonalBean> queryLiveData() {
    final String _sql = "select * from personal_info_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"personal_info_table"}, false, new Callable<PersonalBean>() {
      @Override
      @Nullable
      public PersonalBean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserCode = CursorUtil.getColumnIndexOrThrow(_cursor, "userCode");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
          final int _cursorIndexOfFirstname = CursorUtil.getColumnIndexOrThrow(_cursor, "firstname");
          final int _cursorIndexOfLastname = CursorUtil.getColumnIndexOrThrow(_cursor, "lastname");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
          final int _cursorIndexOfIdentification = CursorUtil.getColumnIndexOrThrow(_cursor, "identification");
          final int _cursorIndexOfIdentificationType = CursorUtil.getColumnIndexOrThrow(_cursor, "identificationType");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "countryName");
          final int _cursorIndexOfProvince = CursorUtil.getColumnIndexOrThrow(_cursor, "province");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfArea = CursorUtil.getColumnIndexOrThrow(_cursor, "area");
          final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "zipCode");
          final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
          final int _cursorIndexOfBasePayFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "basePayFlag");
          final int _cursorIndexOfOrgCode = CursorUtil.getColumnIndexOrThrow(_cursor, "orgCode");
          final int _cursorIndexOfOrgId = CursorUtil.getColumnIndexOrThrow(_cursor, "orgId");
          final int _cursorIndexOfOrgName = CursorUtil.getColumnIndexOrThrow(_cursor, "orgName");
          final int _cursorIndexOfMvnoCode = CursorUtil.getColumnIndexOrThrow(_cursor, "mvnoCode");
          final int _cursorIndexOfMvnoId = CursorUtil.getColumnIndexOrThrow(_cursor, "mvnoId");
          final int _cursorIndexOfMvnoName = CursorUtil.getColumnIndexOrThrow(_cursor, "mvnoName");
          final int _cursorIndexOfEnterpriseRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "enterpriseRemark");
          final int _cursorIndexOfGroupDiscFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "groupDiscFlag");
          final int _cursorIndexOfPkgFirstFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "pkgFirstFlag");
          final PersonalBean _result;
          if (_cursor.moveToFirst()) {
            final String _tmpUserCode;
            if (_cursor.isNull(_cursorIndexOfUserCode)) {
              _tmpUserCode = null;
            } else {
              _tmpUserCode = _cursor.getString(_cursorIndexOfUserCode);
            }
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpNickname;
            if (_cursor.isNull(_cursorIndexOfNickname)) {
              _tmpNickname = null;
            } else {
              _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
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
            final String _tmpCountryCode;
            if (_cursor.isNull(_cursorIndexOfCountryCode)) {
              _tmpCountryCode = null;
            } else {
              _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
            }
            final String _tmpIdentification;
            if (_cursor.isNull(_cursorIndexOfIdentification)) {
              _tmpIdentification = null;
            } else {
              _tmpIdentification = _cursor.getString(_cursorIndexOfIdentification);
            }
            final String _tmpIdentificationType;
            if (_cursor.isNull(_cursorIndexOfIdentificationType)) {
              _tmpIdentificationType = null;
            } else {
              _tmpIdentificationType = _cursor.getString(_cursorIndexOfIdentificationType);
            }
            final String _tmpGender;
            if (_cursor.isNull(_cursorIndexOfGender)) {
              _tmpGender = null;
            } else {
              _tmpGender = _cursor.getString(_cursorIndexOfGender);
            }
            final String _tmpCountryName;
            if (_cursor.isNull(_cursorIndexOfCountryName)) {
              _tmpCountryName = null;
            } else {
              _tmpCountryName = _cursor.getString(_cursorIndexOfCountryName);
            }
            final String _tmpProvince;
            if (_cursor.isNull(_cursorIndexOfProvince)) {
              _tmpProvince = null;
            } else {
              _tmpProvince = _cursor.getString(_cursorIndexOfProvince);
            }
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            final String _tmpArea;
            if (_cursor.isNull(_cursorIndexOfArea)) {
              _tmpArea = null;
            } else {
              _tmpArea = _cursor.getString(_cursorIndexOfArea);
            }
            final String _tmpStreet;
            if (_cursor.isNull(_cursorIndexOfStreet)) {
              _tmpStreet = null;
            } else {
              _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
            }
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpZipCode;
            if (_cursor.isNull(_cursorIndexOfZipCode)) {
              _tmpZipCode = null;
            } else {
              _tmpZipCode = _cursor.getString(_cursorIndexOfZipCode);
            }
            final String _tmpCompany;
            if (_cursor.isNull(_cursorIndexOfCompany)) {
              _tmpCompany = null;
            } else {
              _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
            }
            final Boolean _tmpBasePayFlag;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfBasePayFlag)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfBasePayFlag);
            }
            _tmpBasePayFlag = _tmp == null ? null : _tmp != 0;
            final String _tmpOrgCode;
            if (_cursor.isNull(_cursorIndexOfOrgCode)) {
              _tmpOrgCode = null;
            } else {
              _tmpOrgCode = _cursor.getString(_cursorIndexOfOrgCode);
            }
            final String _tmpOrgId;
            if (_cursor.isNull(_cursorIndexOfOrgId)) {
              _tmpOrgId = null;
            } else {
              _tmpOrgId = _cursor.getString(_cursorIndexOfOrgId);
            }
            final String _tmpOrgName;
            if (_cursor.isNull(_cursorIndexOfOrgName)) {
              _tmpOrgName = null;
            } else {
              _tmpOrgName = _cursor.getString(_cursorIndexOfOrgName);
            }
            final String _tmpMvnoCode;
            if (_cursor.isNull(_cursorIndexOfMvnoCode)) {
              _tmpMvnoCode = null;
            } else {
              _tmpMvnoCode = _cursor.getString(_cursorIndexOfMvnoCode);
            }
            final String _tmpMvnoId;
            if (_cursor.isNull(_cursorIndexOfMvnoId)) {
              _tmpMvnoId = null;
            } else {
              _tmpMvnoId = _cursor.getString(_cursorIndexOfMvnoId);
            }
            final String _tmpMvnoName;
            if (_cursor.isNull(_cursorIndexOfMvnoName)) {
              _tmpMvnoName = null;
            } else {
              _tmpMvnoName = _cursor.getString(_cursorIndexOfMvnoName);
            }
            final String _tmpEnterpriseRemark;
            if (_cursor.isNull(_cursorIndexOfEnterpriseRemark)) {
              _tmpEnterpriseRemark = null;
            } else {
              _tmpEnterpriseRemark = _cursor.getString(_cursorIndexOfEnterpriseRemark);
            }
            final String _tmpGroupDiscFlag;
            if (_cursor.isNull(_cursorIndexOfGroupDiscFlag)) {
              _tmpGroupDiscFlag = null;
            } else {
              _tmpGroupDiscFlag = _cursor.getString(_cursorIndexOfGroupDiscFlag);
            }
            final Boolean _tmpPkgFirstFlag;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfPkgFirstFlag)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfPkgFirstFlag);
            }
            _tmpPkgFirstFlag = _tmp_1 == null ? null : _tmp_1 != 0;
            _result = new PersonalBean(_tmpUserCode,_tmpPhone,_tmpEmail,_tmpNickname,_tmpFirstname,_tmpLastname,_tmpCountryCode,_tmpIdentification,_tmpIdentificationType,_tmpGender,_tmpCountryName,_tmpProvince,_tmpCity,_tmpArea,_tmpStreet,_tmpAddress,_tmpZipCode,_tmpCompany,_tmpBasePayFlag,_tmpOrgCode,_tmpOrgId,_tmpOrgName,_tmpMvnoCode,_tmpMvnoId,_tmpMvnoName,_tmpEnterpriseRemark,_tmpGroupDiscFlag,_tmpPkgFirstFlag);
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
  public Object query(final Continuation<? super PersonalBean> $completion) {
    final String _sql = "select * from personal_info_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<PersonalBean>() {
      @Override
      @Nullable
      public PersonalBean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserCode = CursorUtil.getColumnIndexOrThrow(_cursor, "userCode");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
          final int _cursorIndexOfFirstname = CursorUtil.getColumnIndexOrThrow(_cursor, "firstname");
          final int _cursorIndexOfLastname = CursorUtil.getColumnIndexOrThrow(_cursor, "lastname");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
          final int _cursorIndexOfIdentification = CursorUtil.getColumnIndexOrThrow(_cursor, "identification");
          final int _cursorIndexOfIdentificationType = CursorUtil.getColumnIndexOrThrow(_cursor, "identificationType");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "countryName");
          final int _cursorIndexOfProvince = CursorUtil.getColumnIndexOrThrow(_cursor, "province");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfArea = CursorUtil.getColumnIndexOrThrow(_cursor, "area");
          final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "zipCode");
          final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
          final int _cursorIndexOfBasePayFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "basePayFlag");
          final int _cursorIndexOfOrgCode = CursorUtil.getColumnIndexOrThrow(_cursor, "orgCode");
          final int _cursorIndexOfOrgId = CursorUtil.getColumnIndexOrThrow(_cursor, "orgId");
          final int _cursorIndexOfOrgName = CursorUtil.getColumnIndexOrThrow(_cursor, "orgName");
          final int _cursorIndexOfMvnoCode = CursorUtil.getColumnIndexOrThrow(_cursor, "mvnoCode");
          final int _cursorIndexOfMvnoId = CursorUtil.getColumnIndexOrThrow(_cursor, "mvnoId");
          final int _cursorIndexOfMvnoName = CursorUtil.getColumnIndexOrThrow(_cursor, "mvnoName");
          final int _cursorIndexOfEnterpriseRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "enterpriseRemark");
          final int _cursorIndexOfGroupDiscFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "groupDiscFlag");
          final int _cursorIndexOfPkgFirstFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "pkgFirstFlag");
          final PersonalBean _result;
          if (_cursor.moveToFirst()) {
            final String _tmpUserCode;
            if (_cursor.isNull(_cursorIndexOfUserCode)) {
              _tmpUserCode = null;
            } else {
              _tmpUserCode = _cursor.getString(_cursorIndexOfUserCode);
            }
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpNickname;
            if (_cursor.isNull(_cursorIndexOfNickname)) {
              _tmpNickname = null;
            } else {
              _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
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
            final String _tmpCountryCode;
            if (_cursor.isNull(_cursorIndexOfCountryCode)) {
              _tmpCountryCode = null;
            } else {
              _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
            }
            final String _tmpIdentification;
            if (_cursor.isNull(_cursorIndexOfIdentification)) {
              _tmpIdentification = null;
            } else {
              _tmpIdentification = _cursor.getString(_cursorIndexOfIdentification);
            }
            final String _tmpIdentificationType;
            if (_cursor.isNull(_cursorIndexOfIdentificationType)) {
              _tmpIdentificationType = null;
            } else {
              _tmpIdentificationType = _cursor.getString(_cursorIndexOfIdentificationType);
            }
            final String _tmpGender;
            if (_cursor.isNull(_cursorIndexOfGender)) {
              _tmpGender = null;
            } else {
              _tmpGender = _cursor.getString(_cursorIndexOfGender);
            }
            final String _tmpCountryName;
            if (_cursor.isNull(_cursorIndexOfCountryName)) {
              _tmpCountryName = null;
            } else {
              _tmpCountryName = _cursor.getString(_cursorIndexOfCountryName);
            }
            final String _tmpProvince;
            if (_cursor.isNull(_cursorIndexOfProvince)) {
              _tmpProvince = null;
            } else {
              _tmpProvince = _cursor.getString(_cursorIndexOfProvince);
            }
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            final String _tmpArea;
            if (_cursor.isNull(_cursorIndexOfArea)) {
              _tmpArea = null;
            } else {
              _tmpArea = _cursor.getString(_cursorIndexOfArea);
            }
            final String _tmpStreet;
            if (_cursor.isNull(_cursorIndexOfStreet)) {
              _tmpStreet = null;
            } else {
              _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
            }
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpZipCode;
            if (_cursor.isNull(_cursorIndexOfZipCode)) {
              _tmpZipCode = null;
            } else {
              _tmpZipCode = _cursor.getString(_cursorIndexOfZipCode);
            }
            final String _tmpCompany;
            if (_cursor.isNull(_cursorIndexOfCompany)) {
              _tmpCompany = null;
            } else {
              _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
            }
            final Boolean _tmpBasePayFlag;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfBasePayFlag)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfBasePayFlag);
            }
            _tmpBasePayFlag = _tmp == null ? null : _tmp != 0;
            final String _tmpOrgCode;
            if (_cursor.isNull(_cursorIndexOfOrgCode)) {
              _tmpOrgCode = null;
            } else {
              _tmpOrgCode = _cursor.getString(_cursorIndexOfOrgCode);
            }
            final String _tmpOrgId;
            if (_cursor.isNull(_cursorIndexOfOrgId)) {
              _tmpOrgId = null;
            } else {
              _tmpOrgId = _cursor.getString(_cursorIndexOfOrgId);
            }
            final String _tmpOrgName;
            if (_cursor.isNull(_cursorIndexOfOrgName)) {
              _tmpOrgName = null;
            } else {
              _tmpOrgName = _cursor.getString(_cursorIndexOfOrgName);
            }
            final String _tmpMvnoCode;
            if (_cursor.isNull(_cursorIndexOfMvnoCode)) {
              _tmpMvnoCode = null;
            } else {
              _tmpMvnoCode = _cursor.getString(_cursorIndexOfMvnoCode);
            }
            final String _tmpMvnoId;
            if (_cursor.isNull(_cursorIndexOfMvnoId)) {
              _tmpMvnoId = null;
            } else {
              _tmpMvnoId = _cursor.getString(_cursorIndexOfMvnoId);
            }
            final String _tmpMvnoName;
            if (_cursor.isNull(_cursorIndexOfMvnoName)) {
              _tmpMvnoName = null;
            } else {
              _tmpMvnoName = _cursor.getString(_cursorIndexOfMvnoName);
            }
            final String _tmpEnterpriseRemark;
            if (_cursor.isNull(_cursorIndexOfEnterpriseRemark)) {
              _tmpEnterpriseRemark = null;
            } else {
              _tmpEnterpriseRemark = _cursor.getString(_cursorIndexOfEnterpriseRemark);
            }
            final String _tmpGroupDiscFlag;
            if (_cursor.isNull(_cursorIndexOfGroupDiscFlag)) {
              _tmpGroupDiscFlag = null;
            } else {
              _tmpGroupDiscFlag = _cursor.getString(_cursorIndexOfGroupDiscFlag);
            }
            final Boolean _tmpPkgFirstFlag;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfPkgFirstFlag)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfPkgFirstFlag);
            }
            _tmpPkgFirstFlag = _tmp_1 == null ? null : _tmp_1 != 0;
            _result = new PersonalBean(_tmpUserCode,_tmpPhone,_tmpEmail,_tmpNickname,_tmpFirstname,_tmpLastname,_tmpCountryCode,_tmpIdentification,_tmpIdentificationType,_tmpGender,_tmpCountryName,_tmpProvince,_tmpCity,_tmpArea,_tmpStreet,_tmpAddress,_tmpZipCode,_tmpCompany,_tmpBasePayFlag,_tmpOrgCode,_tmpOrgId,_tmpOrgName,_tmpMvnoCode,_tmpMvnoId,_tmpMvnoName,_tmpEnterpriseRemark,_tmpGroupDiscFlag,_tmpPkgFirstFlag);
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

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
