package com.ixvonia.ui.common.data.location;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DeviceLocationDao_Impl implements DeviceLocationDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DeviceLocationBean> __insertionAdapterOfDeviceLocationBean;

  private final EntityDeletionOrUpdateAdapter<DeviceLocationBean> __deletionAdapterOfDeviceLocationBean;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllTable;

  public DeviceLocationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDeviceLocationBean = new EntityInsertionAdapter<DeviceLocationBean>(__db) {
      @Override
      protected String createQuery() {
        // With OR ABORT, a constraint conflict such as a duplicate key throws instead of replacing
        // the row. The surrounding transaction then rolls back.
        return "INSERT OR ABORT INTO `deviceLocation` (`mid`,`imei`,`latitude`,`longitude`,`bd09Latitude`,`bd09Longitude`,`gcj02Latitude`,`gcj02Longitude`,`time`,`remoteLatitude`,`remoteLongitude`,`remoteTime`,`addressName`,`addressLanguage`,`signalType`,`avatar`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Bind indexes 1 to 16 must follow the column order in the INSERT text above. Adding,
      // removing or reordering a column means changing both places.
      @Override
      protected void bind(SupportSQLiteStatement stmt, DeviceLocationBean value) {
        // Each getter returns a boxed value. Null is bound as SQL NULL because unboxing it for
        // bindLong or bindDouble would throw a NullPointerException.
        if (value.getMid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getMid());
        }
        if (value.getImei() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getImei());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindDouble(3, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindDouble(4, value.getLongitude());
        }
        if (value.getBd09Latitude() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindDouble(5, value.getBd09Latitude());
        }
        if (value.getBd09Longitude() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, value.getBd09Longitude());
        }
        if (value.getGcj02Latitude() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, value.getGcj02Latitude());
        }
        if (value.getGcj02Longitude() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindDouble(8, value.getGcj02Longitude());
        }
        if (value.getTime() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getTime());
        }
        if (value.getRemoteLatitude() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindDouble(10, value.getRemoteLatitude());
        }
        if (value.getRemoteLongitude() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindDouble(11, value.getRemoteLongitude());
        }
        if (value.getRemoteTime() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getRemoteTime());
        }
        if (value.getAddressName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getAddressName());
        }
        if (value.getAddressLanguage() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getAddressLanguage());
        }
        if (value.getSignalType() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getSignalType());
        }
        if (value.getAvatar() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getAvatar());
        }
      }
    };
    this.__deletionAdapterOfDeviceLocationBean = new EntityDeletionOrUpdateAdapter<DeviceLocationBean>(__db) {
      @Override
      protected String createQuery() {
        // Rows are matched only by `mid`, so the other fields of the passed bean are ignored.
        return "DELETE FROM `deviceLocation` WHERE `mid` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, DeviceLocationBean value) {
        // A null `mid` binds NULL, and `mid = NULL` is never true in SQL, so such a bean deletes
        // nothing and no error is raised.
        if (value.getMid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getMid());
        }
      }
    };
    // Statement shared across calls. It must be acquired before each use and released afterwards
    // so that other callers can reuse it.
    this.__preparedStmtOfDeleteAllTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM deviceLocation";
        return _query;
      }
    };
  }

  @Override
  public void insert(final DeviceLocationBean data) {
    // Throws when the current thread is already inside a transaction opened through Room's
    // suspending API, where a blocking call here could deadlock.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDeviceLocationBean.insert(data);
      // Marks the transaction as successful. If the insert throws, this line is skipped, and
      // endTransaction in the finally block rolls the transaction back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<DeviceLocationBean> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Rows are inserted one by one in a single transaction. If any row conflicts, the rows
      // already inserted by this call are undone as well.
      __insertionAdapterOfDeviceLocationBean.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<DeviceLocationBean> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the single-row DELETE once per bean in the list. An empty list deletes nothing but
      // still opens and commits a transaction.
      __deletionAdapterOfDeviceLocationBean.handleMultiple(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final DeviceLocationBean data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfDeviceLocationBean.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateLocationAddress(String imei, String addressName, String addressLanguage) {
    // These delegating methods skip assertNotSuspendingTransaction, unlike the direct queries.
    // They only open a blocking transaction around the default body.
    __db.beginTransaction();
    try {
      // The default interface body runs inside this transaction. Any DAO writes it makes join this
      // one transaction, and they commit or roll back together. If a nested call ends without
      // being marked successful, the whole outer transaction rolls back, even though this method
      // still marks its own part successful.
      DeviceLocationDao.DefaultImpls.updateLocationAddress(DeviceLocationDao_Impl.this, imei, addressName, addressLanguage);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateLocationBoth(String imei, double latitude, double longitude, double bd09Latitude,
      double bd09Longitude, double gcj02Latitude, double gcj02Longitude, long time,
      String address) {
    __db.beginTransaction();
    try {
      DeviceLocationDao.DefaultImpls.updateLocationBoth(DeviceLocationDao_Impl.this, imei, latitude, longitude, bd09Latitude, bd09Longitude, gcj02Latitude, gcj02Longitude, time, address);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateLocationBoth(String imei, double latitude, double longitude, double bd09Latitude,
      double bd09Longitude, double gcj02Latitude, double gcj02Longitude, long time,
      String address, String signalType, String avatar) {
    __db.beginTransaction();
    try {
      DeviceLocationDao.DefaultImpls.updateLocationBoth(DeviceLocationDao_Impl.this, imei, latitude, longitude, bd09Latitude, bd09Longitude, gcj02Latitude, gcj02Longitude, time, address, signalType, avatar);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateLocationLocal(String imei, double latitude, double longitude, long time) {
    __db.beginTransaction();
    try {
      DeviceLocationDao.DefaultImpls.updateLocationLocal(DeviceLocationDao_Impl.this, imei, latitude, longitude, time);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateLocationLocalTime(String imei, long time) {
    __db.beginTransaction();
    try {
      DeviceLocationDao.DefaultImpls.updateLocationLocalTime(DeviceLocationDao_Impl.this, imei, time);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateLocationRemote(String imei, double latitude, double longitude, long time) {
    __db.beginTransaction();
    try {
      DeviceLocationDao.DefaultImpls.updateLocationRemote(DeviceLocationDao_Impl.this, imei, latitude, longitude, time);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateLocation(DeviceLocationBean deviceLocationBean) {
    __db.beginTransaction();
    try {
      DeviceLocationDao.DefaultImpls.updateLocation(DeviceLocationDao_Impl.this, deviceLocationBean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.beginTransaction();
    try {
      // Unlike deleteAllTable, this delegates to the default interface body rather than running a
      // fixed DELETE.
      DeviceLocationDao.DefaultImpls.deleteAll(DeviceLocationDao_Impl.this);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllTable() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction opens. It is released in the outer finally,
    // so it goes back to the pool even if the delete or the commit throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllTable.acquire();
    try {
      __db.beginTransaction();
      try {
        // Removes every row without any WHERE clause. The number of rows affected is discarded.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllTable.release(_stmt);
    }
  }

  @Override
  public DeviceLocationBean queryLocationInfo(final String imei) {
    // Looks a device up by `imei`. A null imei binds NULL, and `imei = NULL` matches no row, so
    // the call returns null.
    final String _sql = "SELECT * FROM deviceLocation where imei=?";
    // The argument count of 1 must equal the number of `?` placeholders in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (imei == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, imei);
    }
    __db.assertNotSuspendingTransaction();
    // No cancellation signal is passed, and the cursor is not copied. It is read directly and
    // closed in the finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so a schema without one of these columns throws here
      // instead of reading the wrong data.
      final int _cursorIndexOfMid = CursorUtil.getColumnIndexOrThrow(_cursor, "mid");
      final int _cursorIndexOfImei = CursorUtil.getColumnIndexOrThrow(_cursor, "imei");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfBd09Latitude = CursorUtil.getColumnIndexOrThrow(_cursor, "bd09Latitude");
      final int _cursorIndexOfBd09Longitude = CursorUtil.getColumnIndexOrThrow(_cursor, "bd09Longitude");
      final int _cursorIndexOfGcj02Latitude = CursorUtil.getColumnIndexOrThrow(_cursor, "gcj02Latitude");
      final int _cursorIndexOfGcj02Longitude = CursorUtil.getColumnIndexOrThrow(_cursor, "gcj02Longitude");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfRemoteLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteLatitude");
      final int _cursorIndexOfRemoteLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteLongitude");
      final int _cursorIndexOfRemoteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteTime");
      final int _cursorIndexOfAddressName = CursorUtil.getColumnIndexOrThrow(_cursor, "addressName");
      final int _cursorIndexOfAddressLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "addressLanguage");
      final int _cursorIndexOfSignalType = CursorUtil.getColumnIndexOrThrow(_cursor, "signalType");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final DeviceLocationBean _result;
      // Only the first matching row is mapped. When several rows share an imei, which one comes
      // first is not fixed, because the query has no ORDER BY.
      if(_cursor.moveToFirst()) {
        final Integer _tmpMid;
        if (_cursor.isNull(_cursorIndexOfMid)) {
          _tmpMid = null;
        } else {
          // `mid` is read with getInt into an Integer, matching the bean's constructor type,
          // although it is bound with bindLong on write.
          _tmpMid = _cursor.getInt(_cursorIndexOfMid);
        }
        final String _tmpImei;
        if (_cursor.isNull(_cursorIndexOfImei)) {
          _tmpImei = null;
        } else {
          _tmpImei = _cursor.getString(_cursorIndexOfImei);
        }
        final Double _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        }
        final Double _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        }
        final Double _tmpBd09Latitude;
        if (_cursor.isNull(_cursorIndexOfBd09Latitude)) {
          _tmpBd09Latitude = null;
        } else {
          _tmpBd09Latitude = _cursor.getDouble(_cursorIndexOfBd09Latitude);
        }
        final Double _tmpBd09Longitude;
        if (_cursor.isNull(_cursorIndexOfBd09Longitude)) {
          _tmpBd09Longitude = null;
        } else {
          _tmpBd09Longitude = _cursor.getDouble(_cursorIndexOfBd09Longitude);
        }
        final Double _tmpGcj02Latitude;
        if (_cursor.isNull(_cursorIndexOfGcj02Latitude)) {
          _tmpGcj02Latitude = null;
        } else {
          _tmpGcj02Latitude = _cursor.getDouble(_cursorIndexOfGcj02Latitude);
        }
        final Double _tmpGcj02Longitude;
        if (_cursor.isNull(_cursorIndexOfGcj02Longitude)) {
          _tmpGcj02Longitude = null;
        } else {
          _tmpGcj02Longitude = _cursor.getDouble(_cursorIndexOfGcj02Longitude);
        }
        final Long _tmpTime;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        }
        final Double _tmpRemoteLatitude;
        if (_cursor.isNull(_cursorIndexOfRemoteLatitude)) {
          _tmpRemoteLatitude = null;
        } else {
          _tmpRemoteLatitude = _cursor.getDouble(_cursorIndexOfRemoteLatitude);
        }
        final Double _tmpRemoteLongitude;
        if (_cursor.isNull(_cursorIndexOfRemoteLongitude)) {
          _tmpRemoteLongitude = null;
        } else {
          _tmpRemoteLongitude = _cursor.getDouble(_cursorIndexOfRemoteLongitude);
        }
        final Long _tmpRemoteTime;
        if (_cursor.isNull(_cursorIndexOfRemoteTime)) {
          _tmpRemoteTime = null;
        } else {
          _tmpRemoteTime = _cursor.getLong(_cursorIndexOfRemoteTime);
        }
        final String _tmpAddressName;
        if (_cursor.isNull(_cursorIndexOfAddressName)) {
          _tmpAddressName = null;
        } else {
          _tmpAddressName = _cursor.getString(_cursorIndexOfAddressName);
        }
        final String _tmpAddressLanguage;
        if (_cursor.isNull(_cursorIndexOfAddressLanguage)) {
          _tmpAddressLanguage = null;
        } else {
          _tmpAddressLanguage = _cursor.getString(_cursorIndexOfAddressLanguage);
        }
        final String _tmpSignalType;
        if (_cursor.isNull(_cursorIndexOfSignalType)) {
          _tmpSignalType = null;
        } else {
          _tmpSignalType = _cursor.getString(_cursorIndexOfSignalType);
        }
        final String _tmpAvatar;
        if (_cursor.isNull(_cursorIndexOfAvatar)) {
          _tmpAvatar = null;
        } else {
          _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
        }
        // The constructor arguments follow the same 16-column order as the INSERT statement.
        _result = new DeviceLocationBean(_tmpMid,_tmpImei,_tmpLatitude,_tmpLongitude,_tmpBd09Latitude,_tmpBd09Longitude,_tmpGcj02Latitude,_tmpGcj02Longitude,_tmpTime,_tmpRemoteLatitude,_tmpRemoteLongitude,_tmpRemoteTime,_tmpAddressName,_tmpAddressLanguage,_tmpSignalType,_tmpAvatar);
      } else {
        // A null result means that no row matched. Callers must handle it.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed first, and the pooled query object is released afterwards. After
      // release, _statement must not be touched, because it can be reused by another query.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DeviceLocationBean> queryAll() {
    final String _sql = "SELECT * FROM deviceLocation";
    // There are no placeholders, so the argument count is 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMid = CursorUtil.getColumnIndexOrThrow(_cursor, "mid");
      final int _cursorIndexOfImei = CursorUtil.getColumnIndexOrThrow(_cursor, "imei");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfBd09Latitude = CursorUtil.getColumnIndexOrThrow(_cursor, "bd09Latitude");
      final int _cursorIndexOfBd09Longitude = CursorUtil.getColumnIndexOrThrow(_cursor, "bd09Longitude");
      final int _cursorIndexOfGcj02Latitude = CursorUtil.getColumnIndexOrThrow(_cursor, "gcj02Latitude");
      final int _cursorIndexOfGcj02Longitude = CursorUtil.getColumnIndexOrThrow(_cursor, "gcj02Longitude");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfRemoteLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteLatitude");
      final int _cursorIndexOfRemoteLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteLongitude");
      final int _cursorIndexOfRemoteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteTime");
      final int _cursorIndexOfAddressName = CursorUtil.getColumnIndexOrThrow(_cursor, "addressName");
      final int _cursorIndexOfAddressLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "addressLanguage");
      final int _cursorIndexOfSignalType = CursorUtil.getColumnIndexOrThrow(_cursor, "signalType");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      // The list is presized from the row count. An empty table yields an empty list, never null.
      final List<DeviceLocationBean> _result = new ArrayList<DeviceLocationBean>(_cursor.getCount());
      // Rows are returned in whatever order SQLite produces, because no ORDER BY is given.
      while(_cursor.moveToNext()) {
        final DeviceLocationBean _item;
        final Integer _tmpMid;
        if (_cursor.isNull(_cursorIndexOfMid)) {
          _tmpMid = null;
        } else {
          _tmpMid = _cursor.getInt(_cursorIndexOfMid);
        }
        final String _tmpImei;
        if (_cursor.isNull(_cursorIndexOfImei)) {
          _tmpImei = null;
        } else {
          _tmpImei = _cursor.getString(_cursorIndexOfImei);
        }
        final Double _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        }
        final Double _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        }
        final Double _tmpBd09Latitude;
        if (_cursor.isNull(_cursorIndexOfBd09Latitude)) {
          _tmpBd09Latitude = null;
        } else {
          _tmpBd09Latitude = _cursor.getDouble(_cursorIndexOfBd09Latitude);
        }
        final Double _tmpBd09Longitude;
        if (_cursor.isNull(_cursorIndexOfBd09Longitude)) {
          _tmpBd09Longitude = null;
        } else {
          _tmpBd09Longitude = _cursor.getDouble(_cursorIndexOfBd09Longitude);
        }
        final Double _tmpGcj02Latitude;
        if (_cursor.isNull(_cursorIndexOfGcj02Latitude)) {
          _tmpGcj02Latitude = null;
        } else {
          _tmpGcj02Latitude = _cursor.getDouble(_cursorIndexOfGcj02Latitude);
        }
        final Double _tmpGcj02Longitude;
        if (_cursor.isNull(_cursorIndexOfGcj02Longitude)) {
          _tmpGcj02Longitude = null;
        } else {
          _tmpGcj02Longitude = _cursor.getDouble(_cursorIndexOfGcj02Longitude);
        }
        final Long _tmpTime;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        }
        final Double _tmpRemoteLatitude;
        if (_cursor.isNull(_cursorIndexOfRemoteLatitude)) {
          _tmpRemoteLatitude = null;
        } else {
          _tmpRemoteLatitude = _cursor.getDouble(_cursorIndexOfRemoteLatitude);
        }
        final Double _tmpRemoteLongitude;
        if (_cursor.isNull(_cursorIndexOfRemoteLongitude)) {
          _tmpRemoteLongitude = null;
        } else {
          _tmpRemoteLongitude = _cursor.getDouble(_cursorIndexOfRemoteLongitude);
        }
        final Long _tmpRemoteTime;
        if (_cursor.isNull(_cursorIndexOfRemoteTime)) {
          _tmpRemoteTime = null;
        } else {
          _tmpRemoteTime = _cursor.getLong(_cursorIndexOfRemoteTime);
        }
        final String _tmpAddressName;
        if (_cursor.isNull(_cursorIndexOfAddressName)) {
          _tmpAddressName = null;
        } else {
          _tmpAddressName = _cursor.getString(_cursorIndexOfAddressName);
        }
        final String _tmpAddressLanguage;
        if (_cursor.isNull(_cursorIndexOfAddressLanguage)) {
          _tmpAddressLanguage = null;
        } else {
          _tmpAddressLanguage = _cursor.getString(_cursorIndexOfAddressLanguage);
        }
        final String _tmpSignalType;
        if (_cursor.isNull(_cursorIndexOfSignalType)) {
          _tmpSignalType = null;
        } else {
          _tmpSignalType = _cursor.getString(_cursorIndexOfSignalType);
        }
        final String _tmpAvatar;
        if (_cursor.isNull(_cursorIndexOfAvatar)) {
          _tmpAvatar = null;
        } else {
          _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
        }
        _item = new DeviceLocationBean(_tmpMid,_tmpImei,_tmpLatitude,_tmpLongitude,_tmpBd09Latitude,_tmpBd09Longitude,_tmpGcj02Latitude,_tmpGcj02Longitude,_tmpTime,_tmpRemoteLatitude,_tmpRemoteLongitude,_tmpRemoteTime,_tmpAddressName,_tmpAddressLanguage,_tmpSignalType,_tmpAvatar);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because every column maps directly to a string, number or boxed number,
  // so no type converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
