package com.ixvonia.ui.common.data.location;

import android.database.Cursor;
import androidx.annotation.NonNull;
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
import java.lang.Long;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import javax.annotation.processing.Generated;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class DeviceLocationDao_Impl implements DeviceLocationDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DeviceLocationBean> __insertionAdapterOfDeviceLocationBean;

  private final EntityDeletionOrUpdateAdapter<DeviceLocationBean> __deletionAdapterOfDeviceLocationBean;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllTable;

  public DeviceLocationDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDeviceLocationBean = new EntityInsertionAdapter<DeviceLocationBean>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `location` (`mid`,`imei`,`latitude`,`longitude`,`bd09Latitude`,`bd09Longitude`,`gcj02Latitude`,`gcj02Longitude`,`time`,`remoteLatitude`,`remoteLongitude`,`remoteTime`,`addressName`,`addressLanguage`,`signalType`,`avatar`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DeviceLocationBean entity) {
        if (entity.getMid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getMid());
        }
        if (entity.getImei() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getImei());
        }
        if (entity.getLatitude() == null) {
          statement.bindNull(3);
        } else {
          statement.bindDouble(3, entity.getLatitude());
        }
        if (entity.getLongitude() == null) {
          statement.bindNull(4);
        } else {
          statement.bindDouble(4, entity.getLongitude());
        }
        if (entity.getBd09Latitude() == null) {
          statement.bindNull(5);
        } else {
          statement.bindDouble(5, entity.getBd09Latitude());
        }
        if (entity.getBd09Longitude() == null) {
          statement.bindNull(6);
        } else {
          statement.bindDouble(6, entity.getBd09Longitude());
        }
        if (entity.getGcj02Latitude() == null) {
          statement.bindNull(7);
        } else {
          statement.bindDouble(7, entity.getGcj02Latitude());
        }
        if (entity.getGcj02Longitude() == null) {
          statement.bindNull(8);
        } else {
          statement.bindDouble(8, entity.getGcj02Longitude());
        }
        if (entity.getTime() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getTime());
        }
        if (entity.getRemoteLatitude() == null) {
          statement.bindNull(10);
        } else {
          statement.bindDouble(10, entity.getRemoteLatitude());
        }
        if (entity.getRemoteLongitude() == null) {
          statement.bindNull(11);
        } else {
          statement.bindDouble(11, entity.getRemoteLongitude());
        }
        if (entity.getRemoteTime() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getRemoteTime());
        }
        if (entity.getAddressName() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getAddressName());
        }
        if (entity.getAddressLanguage() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getAddressLanguage());
        }
        if (entity.getSignalType() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getSignalType());
        }
        if (entity.getAvatar() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getAvatar());
        }
      }
    };
    this.__deletionAdapterOfDeviceLocationBean = new EntityDeletionOrUpdateAdapter<DeviceLocationBean>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `location` WHERE `mid` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DeviceLocationBean entity) {
        if (entity.getMid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getMid());
        }
      }
    };
    this.__preparedStmtOfDeleteAllTable = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from location";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<DeviceLocationBean> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDeviceLocationBean.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final DeviceLocationBean data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDeviceLocationBean.insert(data);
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
  public void deleteAll(final List<DeviceLocationBean> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfDeviceLocationBean.handleMultiple(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllTable() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllTable.acquire();
    try {
      __db.beginTransaction();
      try {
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
    final String _sql = "Select * From location Where imei =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (imei == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, imei);
    }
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
      final DeviceLocationBean _result;
      if (_cursor.moveToFirst()) {
        final Long _tmpMid;
        if (_cursor.isNull(_cursorIndexOfMid)) {
          _tmpMid = null;
        } else {
          _tmpMid = _cursor.getLong(_cursorIndexOfMid);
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
        _result = new DeviceLocationBean(_tmpMid,_tmpImei,_tmpLatitude,_tmpLongitude,_tmpBd09Latitude,_tmpBd09Longitude,_tmpGcj02Latitude,_tmpGcj02Longitude,_tmpTime,_tmpRemoteLatitude,_tmpRemoteLongitude,_tmpRemoteTime,_tmpAddressName,_tmpAddressLanguage,_tmpSignalType,_tmpAvatar);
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
  public List<DeviceLocationBean> queryAll() {
    final String _sql = "Select * From location";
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
      final List<DeviceLocationBean> _result = new ArrayList<DeviceLocationBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DeviceLocationBean _item;
        final Long _tmpMid;
        if (_cursor.isNull(_cursorIndexOfMid)) {
          _tmpMid = null;
        } else {
          _tmpMid = _cursor.getLong(_cursorIndexOfMid);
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

  @Override
  public void deleteAll() {
    DeviceLocationDao.DefaultImpls.deleteAll(DeviceLocationDao_Impl.this);
  }

  @Override
  public void updateLocation(final DeviceLocationBean data) {
    DeviceLocationDao.DefaultImpls.updateLocation(DeviceLocationDao_Impl.this, data);
  }

  @Override
  public void updateLocationBoth(final String imei, final double latitude, final double longitude,
      final double bd09Latitude, final double bd09Longitude, final double gcj02Latitude,
      final double gcj02Longitude, final long time, final String address) {
    DeviceLocationDao.DefaultImpls.updateLocationBoth(DeviceLocationDao_Impl.this, imei, latitude, longitude, bd09Latitude, bd09Longitude, gcj02Latitude, gcj02Longitude, time, address);
  }

  @Override
  public void updateLocationBoth(final String imei, final double latitude, final double longitude,
      final double bd09Latitude, final double bd09Longitude, final double gcj02Latitude,
      final double gcj02Longitude, final long time, final String address, final String signalType,
      final String avatar) {
    DeviceLocationDao.DefaultImpls.updateLocationBoth(DeviceLocationDao_Impl.this, imei, latitude, longitude, bd09Latitude, bd09Longitude, gcj02Latitude, gcj02Longitude, time, address, signalType, avatar);
  }

  @Override
  public void updateLocationLocal(final String imei, final double latitude, final double longitude,
      final long time) {
    DeviceLocationDao.DefaultImpls.updateLocationLocal(DeviceLocationDao_Impl.this, imei, latitude, longitude, time);
  }

  @Override
  public void updateLocationLocalTime(final String imei, final long time) {
    DeviceLocationDao.DefaultImpls.updateLocationLocalTime(DeviceLocationDao_Impl.this, imei, time);
  }

  @Override
  public void updateLocationAddress(final String imei, final String address,
      final String language) {
    DeviceLocationDao.DefaultImpls.updateLocationAddress(DeviceLocationDao_Impl.this, imei, address, language);
  }

  @Override
  public void updateLocationRemote(final String imei, final double remoteLatitude,
      final double remoteLongitude, final long remoteTime) {
    DeviceLocationDao.DefaultImpls.updateLocationRemote(DeviceLocationDao_Impl.this, imei, remoteLatitude, remoteLongitude, remoteTime);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
