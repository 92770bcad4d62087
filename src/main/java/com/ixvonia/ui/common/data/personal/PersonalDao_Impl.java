package com.ixvonia.ui.common.data.personal;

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

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Room DAO for the personal table. Every write runs in its own transaction, and both reads map the
 * first row's columns into a PersonalBean. The insert and update adapters bind the same 28 columns
 * in the same order, so a field added to one must be added to the other and to both readers.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PersonalDao_Impl implements PersonalDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PersonalBean> __personalBean_insertionAdapter;

  private final EntityDeletionOrUpdateAdapter<PersonalBean> __personalBean_updateAdapter;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // All three statements are tied to the given database and reused for the life of this DAO.
  public PersonalDao_Impl(final RoomDatabase database) {
    this.__db = database;
    this.__personalBean_insertionAdapter = new EntityInsertionAdapter<PersonalBean>(database) {
      @Override
      protected String createQuery() {
        // This column order fixes the bind indexes below, from userCode at 1 through pkgFirstFlag
        // at 28. If columns are reordered here but the binds are not renumbered, the code still
        // compiles and runs but stores values in the wrong columns. OR ABORT makes a constraint
        // violation throw out of insert.
        final String _query = "INSERT OR ABORT INTO `personal` (`userCode`,`phone`,`email`,`nickname`,`firstname`,`lastname`,`countryCode`,`identification`,`identificationType`,`gender`,`countryName`,`province`,`city`,`area`,`street`,`address`,`zipCode`,`company`,`basePayFlag`,`orgCode`,`orgId`,`orgName`,`mvnoCode`,`mvnoId`,`mvnoName`,`enterpriseRemark`,`groupDiscFlag`,`pkgFirstFlag`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        return _query;
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final PersonalBean value) {
        // A null field is bound as SQL NULL; each index from 1 to 28 gets either a value or NULL.
        if (value.getUserCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserCode());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPhone());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEmail());
        }
        if (value.getNickname() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNickname());
        }
        if (value.getFirstname() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFirstname());
        }
        if (value.getLastname() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLastname());
        }
        if (value.getCountryCode() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCountryCode());
        }
        if (value.getIdentification() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getIdentification());
        }
        if (value.getIdentificationType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getIdentificationType());
        }
        if (value.getGender() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getGender());
        }
        if (value.getCountryName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCountryName());
        }
        if (value.getProvince() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getProvince());
        }
        if (value.getCity() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCity());
        }
        if (value.getArea() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getArea());
        }
        if (value.getStreet() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getStreet());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getAddress());
        }
        if (value.getZipCode() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getZipCode());
        }
        if (value.getCompany() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getCompany());
        }
        // The nullable Boolean is stored as an INTEGER: true becomes 1 and false becomes 0. Null
        // stays SQL NULL, so "unset" survives a round trip and does not turn into false.
        final Integer _tmp = value.getBasePayFlag() == null ? null : (value.getBasePayFlag() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, _tmp);
        }
        if (value.getOrgCode() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getOrgCode());
        }
        if (value.getOrgId() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getOrgId());
        }
        if (value.getOrgName() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getOrgName());
        }
        if (value.getMvnoCode() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getMvnoCode());
        }
        if (value.getMvnoId() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getMvnoId());
        }
        if (value.getMvnoName() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getMvnoName());
        }
        if (value.getEnterpriseRemark() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getEnterpriseRemark());
        }
        // Unlike basePayFlag and pkgFirstFlag, groupDiscFlag is a String and is stored as text
        // with no 1/0 conversion.
        if (value.getGroupDiscFlag() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getGroupDiscFlag());
        }
        // Same 1/0/NULL encoding as basePayFlag at index 19.
        final Integer _tmp_1 = value.getPkgFirstFlag() == null ? null : (value.getPkgFirstFlag() ? 1 : 0);
        if (_tmp_1 == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, _tmp_1);
        }
      }
    };
    this.__personalBean_updateAdapter = new EntityDeletionOrUpdateAdapter<PersonalBean>(database) {
      @Override
      protected String createQuery() {
        // Placeholders 1 to 28 follow the SET list in this exact order, and the 29th belongs to
        // the WHERE clause. If no row has the bean's userCode, nothing is written and no error is
        // raised. OR ABORT only acts on a constraint violation.
        final String _query = "UPDATE OR ABORT `personal` SET `userCode` = ?,`phone` = ?,`email` = ?,`nickname` = ?,`firstname` = ?,`lastname` = ?,`countryCode` = ?,`identification` = ?,`identificationType` = ?,`gender` = ?,`countryName` = ?,`province` = ?,`city` = ?,`area` = ?,`street` = ?,`address` = ?,`zipCode` = ?,`company` = ?,`basePayFlag` = ?,`orgCode` = ?,`orgId` = ?,`orgName` = ?,`mvnoCode` = ?,`mvnoId` = ?,`mvnoName` = ?,`enterpriseRemark` = ?,`groupDiscFlag` = ?,`pkgFirstFlag` = ? WHERE `userCode` = ?";
        return _query;
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final PersonalBean value) {
        if (value.getUserCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserCode());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPhone());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEmail());
        }
        if (value.getNickname() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNickname());
        }
        if (value.getFirstname() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFirstname());
        }
        if (value.getLastname() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLastname());
        }
        if (value.getCountryCode() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCountryCode());
        }
        if (value.getIdentification() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getIdentification());
        }
        if (value.getIdentificationType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getIdentificationType());
        }
        if (value.getGender() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getGender());
        }
        if (value.getCountryName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCountryName());
        }
        if (value.getProvince() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getProvince());
        }
        if (value.getCity() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCity());
        }
        if (value.getArea() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getArea());
        }
        if (value.getStreet() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getStreet());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getAddress());
        }
        if (value.getZipCode() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getZipCode());
        }
        if (value.getCompany() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getCompany());
        }
        // Same 1/0/NULL encoding as in the insert adapter. Both adapters must agree, or an update
        // would store a flag differently from an insert.
        final Integer _tmp = value.getBasePayFlag() == null ? null : (value.getBasePayFlag() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, _tmp);
        }
        if (value.getOrgCode() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getOrgCode());
        }
        if (value.getOrgId() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getOrgId());
        }
        if (value.getOrgName() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getOrgName());
        }
        if (value.getMvnoCode() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getMvnoCode());
        }
        if (value.getMvnoId() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getMvnoId());
        }
        if (value.getMvnoName() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getMvnoName());
        }
        if (value.getEnterpriseRemark() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getEnterpriseRemark());
        }
        if (value.getGroupDiscFlag() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getGroupDiscFlag());
        }
        final Integer _tmp_1 = value.getPkgFirstFlag() == null ? null : (value.getPkgFirstFlag() ? 1 : 0);
        if (_tmp_1 == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, _tmp_1);
        }
        // The WHERE clause is the 29th placeholder, so userCode is bound a second time here. The
        // row whose userCode equals the bean's userCode is the one rewritten. Indexes 1 and 29
        // come from the same getter, so this update can never change a row's userCode.
        if (value.getUserCode() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getUserCode());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // Removes every row in personal, not just the current user's row.
        final String _query = "DELETE FROM personal";
        return _query;
      }
    };
  }

  @Override
  public void insert(final PersonalBean bean) {
    // Throws if called inside a suspending transaction, where a blocking call like this one could
    // deadlock waiting for the connection.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If insert throws, setTransactionSuccessful is skipped and endTransaction in the finally
      // rolls the insert back.
      __personalBean_insertionAdapter.insert(bean);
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
      // handle returns the number of rows changed, and that count is dropped here. An update for a
      // userCode that is not stored is therefore silent.
      __personalBean_updateAdapter.handle(bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateWithDelete(final PersonalBean bean) {
    // Everything the interface's default updateWithDelete does runs inside this one transaction.
    // If any step throws, setTransactionSuccessful is skipped and all of its writes roll back
    // together.
    __db.beginTransaction();
    try {
      PersonalDao.DefaultImpls.updateWithDelete(this, bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // The statement comes from a shared pool. The outer finally returns it even when the delete or
    // the transaction throws, and it runs only after endTransaction has closed the transaction.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    try {
      __db.beginTransaction();
      try {
        // The changed-row count is ignored, so deleting from an empty table is not an error.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  // Observable view of the single profile row. Its value is null while the table is empty.
  @Override
  public LiveData<PersonalBean> queryLiveData() {
    // Only one row is read. With no ORDER BY, SQLite decides which row comes back when the table
    // holds several.
    final String _sql = "SELECT * FROM personal LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Observers get a fresh value whenever a write touches the personal table, including writes
    // made through this DAO. The false flag means each refresh runs outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"personal"}, false, new Callable<PersonalBean>() {
      @Override
      public PersonalBean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up by name, so the column order of SELECT * does not matter. A
          // missing column makes this throw IllegalArgumentException rather than return a partly
          // filled bean.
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
          // An empty table yields null, not an exception, so observers must handle a null profile,
          // for example after delete().
          if(_cursor.moveToFirst()) {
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
            // The column is read as a nullable Integer first, so a stored NULL is told apart from
            // 0 before conversion.
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfBasePayFlag)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfBasePayFlag);
            }
            // Any non-zero integer reads back as true, so a stored 2 becomes true and is written
            // back as 1 on the next save. NULL stays null rather than becoming false.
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
            // Arguments are positional and must match the PersonalBean constructor order. Most are
            // Strings, so swapping two of them still compiles but puts a value in the wrong field.
            _result = new PersonalBean(_tmpUserCode,_tmpPhone,_tmpEmail,_tmpNickname,_tmpFirstname,_tmpLastname,_tmpCountryCode,_tmpIdentification,_tmpIdentificationType,_tmpGender,_tmpCountryName,_tmpProvince,_tmpCity,_tmpArea,_tmpStreet,_tmpAddress,_tmpZipCode,_tmpCompany,_tmpBasePayFlag,_tmpOrgCode,_tmpOrgId,_tmpOrgName,_tmpMvnoCode,_tmpMvnoId,_tmpMvnoName,_tmpEnterpriseRemark,_tmpGroupDiscFlag,_tmpPkgFirstFlag);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The LiveData re-runs this callable whenever the table changes, so the statement cannot be
      // released after one run. It goes back to the pool only when this callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // One-shot suspending read of the single profile row. It resumes with null when the table is
  // empty.
  @Override
  public Object query(final Continuation<? super PersonalBean> $completion) {
    final String _sql = "SELECT * FROM personal LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Lets a cancelled coroutine interrupt the running SQLite query instead of waiting for it to
    // finish.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Suspends the caller while the callable runs. The false flag means no transaction is opened
    // for this read.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<PersonalBean>() {
      @Override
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
          if(_cursor.moveToFirst()) {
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
          // Released right after the single run. The LiveData variant cannot do this because it
          // reuses its statement on every refresh.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Empty because the two Boolean columns are converted to and from 1/0 inline, so no type
  // converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
