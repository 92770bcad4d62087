package com.ixvonia.ui.common.data.device;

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
import com.ixvonia.ui.common.data.DeviceLocationConverters;
import com.ixvonia.ui.common.data.StringArrayConverters;
import java.lang.Boolean;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Integer;
import java.lang.Long;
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
public final class DeviceDao_Impl implements DeviceDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DeviceBean> __insertionAdapterOfDeviceBean;

  private final DeviceLocationConverters __deviceLocationConverters = new DeviceLocationConverters();

  private final StringArrayConverters __stringArrayConverters = new StringArrayConverters();

  private final EntityDeletionOrUpdateAdapter<DeviceBean> __deletionAdapterOfDeviceBean;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllTable;

  public DeviceDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDeviceBean = new EntityInsertionAdapter<DeviceBean>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `DeviceBean` (`mid`,`id`,`imei`,`nickname`,`online`,`iso2`,`mcc`,`createTime`,`type`,`realNameFlag`,`targetMarket`,`terminalType`,`displayType`,`deviceSelect`,`mallSelect`,`powerSaveSwitchState`,`location`,`curMap`,`sceneList`,`deviceSource`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DeviceBean entity) {
        if (entity.getMid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getMid());
        }
        if (entity.getId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getId());
        }
        if (entity.getImei() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getImei());
        }
        if (entity.getNickname() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getNickname());
        }
        final Integer _tmp = entity.getOnline() == null ? null : (entity.getOnline() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp);
        }
        if (entity.getIso2() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getIso2());
        }
        if (entity.getMcc() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getMcc());
        }
        if (entity.getCreateTime() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getCreateTime());
        }
        if (entity.getType() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getType());
        }
        if (entity.getRealNameFlag() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getRealNameFlag());
        }
        if (entity.getTargetMarket() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getTargetMarket());
        }
        if (entity.getTerminalType() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getTerminalType());
        }
        if (entity.getDisplayType() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getDisplayType());
        }
        final Integer _tmp_1 = entity.getDeviceSelect() == null ? null : (entity.getDeviceSelect() ? 1 : 0);
        if (_tmp_1 == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, _tmp_1);
        }
        final Integer _tmp_2 = entity.getMallSelect() == null ? null : (entity.getMallSelect() ? 1 : 0);
        if (_tmp_2 == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, _tmp_2);
        }
        final Integer _tmp_3 = entity.getPowerSaveSwitchState() == null ? null : (entity.getPowerSaveSwitchState() ? 1 : 0);
        if (_tmp_3 == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, _tmp_3);
        }
        final String _tmp_4 = __deviceLocationConverters.deviceLocationToString(entity.getLocation());
        if (_tmp_4 == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, _tmp_4);
        }
        statement.bindLong(18, entity.getCurMap());
        final String _tmp_5 = __stringArrayConverters.toString(entity.getSceneList());
        if (_tmp_5 == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, _tmp_5);
        }
        if (entity.getDeviceSource() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getDeviceSource());
        }
      }
    };
    this.__deletionAdapterOfDeviceBean = new EntityDeletionOrUpdateAdapter<DeviceBean>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `DeviceBean` WHERE `mid` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DeviceBean entity) {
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
        final String _query = "delete from DeviceBean";
        return _query;
      }
    };
  }

  @Override
  public void insert(final DeviceBean data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDeviceBean.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<DeviceBean> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDeviceBean.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final DeviceBean data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfDeviceBean.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<DeviceBean> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfDeviceBean.handleMultiple(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.beginTransaction();
    try {
      DeviceDao.DefaultImpls.deleteAll(DeviceDao_Impl.this);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(final List<DeviceBean> dataList) {
    __db.beginTransaction();
    try {
      DeviceDao.DefaultImpls.updateAll(DeviceDao_Impl.this, dataList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateCurDeviceLocation(final DeviceLocation location) {
    __db.beginTransaction();
    try {
      DeviceDao.DefaultImpls.updateCurDeviceLocation(DeviceDao_Impl.this, location);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateCurDeviceMap(final int curMap) {
    __db.beginTransaction();
    try {
      DeviceDao.DefaultImpls.updateCurDeviceMap(DeviceDao_Impl.this, curMap);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateCurDevicePowerSaveSwitch(final boolean open) {
    __db.beginTransaction();
    try {
      DeviceDao.DefaultImpls.updateCurDevicePowerSaveSwitch(DeviceDao_Impl.this, open);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSelect(final DeviceBean data) {
    __db.beginTransaction();
    try {
      DeviceDao.DefaultImpls.updateSelect(DeviceDao_Impl.this, data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSelectByImei(final String imei) {
    __db.beginTransaction();
    try {
      DeviceDao.DefaultImpls.updateSelectByImei(DeviceDao_Impl.this, imei);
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
  public LiveData<List<DeviceBean>> queryAllLiveData() {
    final String _sql = "select * from DeviceBean";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"DeviceBean"}, false, new Callable<List<DeviceBean>>() {
      @Override
      @Nullable
      public List<DeviceBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMid = CursorUtil.getColumnIndexOrThrow(_cursor, "mid");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfImei = CursorUtil.getColumnIndexOrThrow(_cursor, "imei");
          final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
          final int _cursorIndexOfOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "online");
          final int _cursorIndexOfIso2 = CursorUtil.getColumnIndexOrThrow(_cursor, "iso2");
          final int _cursorIndexOfMcc = CursorUtil.getColumnIndexOrThrow(_cursor, "mcc");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfRealNameFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "realNameFlag");
          final int _cursorIndexOfTargetMarket = CursorUtil.getColumnIndexOrThrow(_cursor, "targetMarket");
          final int _cursorIndexOfTerminalType = CursorUtil.getColumnIndexOrThrow(_cursor, "terminalType");
          final int _cursorIndexOfDisplayType = CursorUtil.getColumnIndexOrThrow(_cursor, "displayType");
          final int _cursorIndexOfDeviceSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceSelect");
          final int _cursorIndexOfMallSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "mallSelect");
          final int _cursorIndexOfPowerSaveSwitchState = CursorUtil.getColumnIndexOrThrow(_cursor, "powerSaveSwitchState");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOfCurMap = CursorUtil.getColumnIndexOrThrow(_cursor, "curMap");
          final int _cursorIndexOfSceneList = CursorUtil.getColumnIndexOrThrow(_cursor, "sceneList");
          final int _cursorIndexOfDeviceSource = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceSource");
          final List<DeviceBean> _result = new ArrayList<DeviceBean>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DeviceBean _item;
            final Integer _tmpMid;
            if (_cursor.isNull(_cursorIndexOfMid)) {
              _tmpMid = null;
            } else {
              _tmpMid = _cursor.getInt(_cursorIndexOfMid);
            }
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpImei;
            if (_cursor.isNull(_cursorIndexOfImei)) {
              _tmpImei = null;
            } else {
              _tmpImei = _cursor.getString(_cursorIndexOfImei);
            }
            final String _tmpNickname;
            if (_cursor.isNull(_cursorIndexOfNickname)) {
              _tmpNickname = null;
            } else {
              _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
            }
            final Boolean _tmpOnline;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfOnline)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfOnline);
            }
            _tmpOnline = _tmp == null ? null : _tmp != 0;
            final String _tmpIso2;
            if (_cursor.isNull(_cursorIndexOfIso2)) {
              _tmpIso2 = null;
            } else {
              _tmpIso2 = _cursor.getString(_cursorIndexOfIso2);
            }
            final String _tmpMcc;
            if (_cursor.isNull(_cursorIndexOfMcc)) {
              _tmpMcc = null;
            } else {
              _tmpMcc = _cursor.getString(_cursorIndexOfMcc);
            }
            final Long _tmpCreateTime;
            if (_cursor.isNull(_cursorIndexOfCreateTime)) {
              _tmpCreateTime = null;
            } else {
              _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpRealNameFlag;
            if (_cursor.isNull(_cursorIndexOfRealNameFlag)) {
              _tmpRealNameFlag = null;
            } else {
              _tmpRealNameFlag = _cursor.getString(_cursorIndexOfRealNameFlag);
            }
            final String _tmpTargetMarket;
            if (_cursor.isNull(_cursorIndexOfTargetMarket)) {
              _tmpTargetMarket = null;
            } else {
              _tmpTargetMarket = _cursor.getString(_cursorIndexOfTargetMarket);
            }
            final String _tmpTerminalType;
            if (_cursor.isNull(_cursorIndexOfTerminalType)) {
              _tmpTerminalType = null;
            } else {
              _tmpTerminalType = _cursor.getString(_cursorIndexOfTerminalType);
            }
            final String _tmpDisplayType;
            if (_cursor.isNull(_cursorIndexOfDisplayType)) {
              _tmpDisplayType = null;
            } else {
              _tmpDisplayType = _cursor.getString(_cursorIndexOfDisplayType);
            }
            final Boolean _tmpDeviceSelect;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDeviceSelect)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfDeviceSelect);
            }
            _tmpDeviceSelect = _tmp_1 == null ? null : _tmp_1 != 0;
            final Boolean _tmpMallSelect;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfMallSelect)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfMallSelect);
            }
            _tmpMallSelect = _tmp_2 == null ? null : _tmp_2 != 0;
            final Boolean _tmpPowerSaveSwitchState;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfPowerSaveSwitchState)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfPowerSaveSwitchState);
            }
            _tmpPowerSaveSwitchState = _tmp_3 == null ? null : _tmp_3 != 0;
            final DeviceLocation _tmpLocation;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfLocation)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfLocation);
            }
            _tmpLocation = __deviceLocationConverters.stringToDeviceLocation(_tmp_4);
            final int _tmpCurMap;
            _tmpCurMap = _cursor.getInt(_cursorIndexOfCurMap);
            final List<String> _tmpSceneList;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfSceneList)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfSceneList);
            }
            _tmpSceneList = __stringArrayConverters.toList(_tmp_5);
            final String _tmpDeviceSource;
            if (_cursor.isNull(_cursorIndexOfDeviceSource)) {
              _tmpDeviceSource = null;
            } else {
              _tmpDeviceSource = _cursor.getString(_cursorIndexOfDeviceSource);
            }
            _item = new DeviceBean(_tmpMid,_tmpId,_tmpImei,_tmpNickname,_tmpOnline,_tmpIso2,_tmpMcc,_tmpCreateTime,_tmpType,_tmpRealNameFlag,_tmpTargetMarket,_tmpTerminalType,_tmpDisplayType,_tmpDeviceSelect,_tmpMallSelect,_tmpPowerSaveSwitchState,_tmpLocation,_tmpCurMap,_tmpSceneList,_tmpDeviceSource);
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
  public LiveData<List<DeviceBean>> queryLiveData() {
    final String _sql = "select * from DeviceBean";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"DeviceBean"}, false, new Callable<List<DeviceBean>>() {
      @Override
      @Nullable
      public List<DeviceBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMid = CursorUtil.getColumnIndexOrThrow(_cursor, "mid");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfImei = CursorUtil.getColumnIndexOrThrow(_cursor, "imei");
          final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
          final int _cursorIndexOfOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "online");
          final int _cursorIndexOfIso2 = CursorUtil.getColumnIndexOrThrow(_cursor, "iso2");
          final int _cursorIndexOfMcc = CursorUtil.getColumnIndexOrThrow(_cursor, "mcc");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfRealNameFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "realNameFlag");
          final int _cursorIndexOfTargetMarket = CursorUtil.getColumnIndexOrThrow(_cursor, "targetMarket");
          final int _cursorIndexOfTerminalType = CursorUtil.getColumnIndexOrThrow(_cursor, "terminalType");
          final int _cursorIndexOfDisplayType = CursorUtil.getColumnIndexOrThrow(_cursor, "displayType");
          final int _cursorIndexOfDeviceSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceSelect");
          final int _cursorIndexOfMallSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "mallSelect");
          final int _cursorIndexOfPowerSaveSwitchState = CursorUtil.getColumnIndexOrThrow(_cursor, "powerSaveSwitchState");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOfCurMap = CursorUtil.getColumnIndexOrThrow(_cursor, "curMap");
          final int _cursorIndexOfSceneList = CursorUtil.getColumnIndexOrThrow(_cursor, "sceneList");
          final int _cursorIndexOfDeviceSource = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceSource");
          final List<DeviceBean> _result = new ArrayList<DeviceBean>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DeviceBean _item;
            final Integer _tmpMid;
            if (_cursor.isNull(_cursorIndexOfMid)) {
              _tmpMid = null;
            } else {
              _tmpMid = _cursor.getInt(_cursorIndexOfMid);
            }
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpImei;
            if (_cursor.isNull(_cursorIndexOfImei)) {
              _tmpImei = null;
            } else {
              _tmpImei = _cursor.getString(_cursorIndexOfImei);
            }
            final String _tmpNickname;
            if (_cursor.isNull(_cursorIndexOfNickname)) {
              _tmpNickname = null;
            } else {
              _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
            }
            final Boolean _tmpOnline;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfOnline)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfOnline);
            }
            _tmpOnline = _tmp == null ? null : _tmp != 0;
            final String _tmpIso2;
            if (_cursor.isNull(_cursorIndexOfIso2)) {
              _tmpIso2 = null;
            } else {
              _tmpIso2 = _cursor.getString(_cursorIndexOfIso2);
            }
            final String _tmpMcc;
            if (_cursor.isNull(_cursorIndexOfMcc)) {
              _tmpMcc = null;
            } else {
              _tmpMcc = _cursor.getString(_cursorIndexOfMcc);
            }
            final Long _tmpCreateTime;
            if (_cursor.isNull(_cursorIndexOfCreateTime)) {
              _tmpCreateTime = null;
            } else {
              _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpRealNameFlag;
            if (_cursor.isNull(_cursorIndexOfRealNameFlag)) {
              _tmpRealNameFlag = null;
            } else {
              _tmpRealNameFlag = _cursor.getString(_cursorIndexOfRealNameFlag);
            }
            final String _tmpTargetMarket;
            if (_cursor.isNull(_cursorIndexOfTargetMarket)) {
              _tmpTargetMarket = null;
            } else {
              _tmpTargetMarket = _cursor.getString(_cursorIndexOfTargetMarket);
            }
            final String _tmpTerminalType;
            if (_cursor.isNull(_cursorIndexOfTerminalType)) {
              _tmpTerminalType = null;
            } else {
              _tmpTerminalType = _cursor.getString(_cursorIndexOfTerminalType);
            }
            final String _tmpDisplayType;
            if (_cursor.isNull(_cursorIndexOfDisplayType)) {
              _tmpDisplayType = null;
            } else {
              _tmpDisplayType = _cursor.getString(_cursorIndexOfDisplayType);
            }
            final Boolean _tmpDeviceSelect;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDeviceSelect)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfDeviceSelect);
            }
            _tmpDeviceSelect = _tmp_1 == null ? null : _tmp_1 != 0;
            final Boolean _tmpMallSelect;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfMallSelect)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfMallSelect);
            }
            _tmpMallSelect = _tmp_2 == null ? null : _tmp_2 != 0;
            final Boolean _tmpPowerSaveSwitchState;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfPowerSaveSwitchState)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfPowerSaveSwitchState);
            }
            _tmpPowerSaveSwitchState = _tmp_3 == null ? null : _tmp_3 != 0;
            final DeviceLocation _tmpLocation;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfLocation)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfLocation);
            }
            _tmpLocation = __deviceLocationConverters.stringToDeviceLocation(_tmp_4);
            final int _tmpCurMap;
            _tmpCurMap = _cursor.getInt(_cursorIndexOfCurMap);
            final List<String> _tmpSceneList;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfSceneList)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfSceneList);
            }
            _tmpSceneList = __stringArrayConverters.toList(_tmp_5);
            final String _tmpDeviceSource;
            if (_cursor.isNull(_cursorIndexOfDeviceSource)) {
              _tmpDeviceSource = null;
            } else {
              _tmpDeviceSource = _cursor.getString(_cursorIndexOfDeviceSource);
            }
            _item = new DeviceBean(_tmpMid,_tmpId,_tmpImei,_tmpNickname,_tmpOnline,_tmpIso2,_tmpMcc,_tmpCreateTime,_tmpType,_tmpRealNameFlag,_tmpTargetMarket,_tmpTerminalType,_tmpDisplayType,_tmpDeviceSelect,_tmpMallSelect,_tmpPowerSaveSwitchState,_tmpLocation,_tmpCurMap,_tmpSceneList,_tmpDeviceSource);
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
  public LiveData<DeviceBean> queryLiveData(final String imei) {
    final String _sql = "select * from DeviceBean where imei = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (imei == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, imei);
    }
    return __db.getInvalidationTracker().createLiveData(new String[] {"DeviceBean"}, false, new Callable<DeviceBean>() {
      @Override
      @Nullable
      public DeviceBean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMid = CursorUtil.getColumnIndexOrThrow(_cursor, "mid");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfImei = CursorUtil.getColumnIndexOrThrow(_cursor, "imei");
          final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
          final int _cursorIndexOfOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "online");
          final int _cursorIndexOfIso2 = CursorUtil.getColumnIndexOrThrow(_cursor, "iso2");
          final int _cursorIndexOfMcc = CursorUtil.getColumnIndexOrThrow(_cursor, "mcc");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfRealNameFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "realNameFlag");
          final int _cursorIndexOfTargetMarket = CursorUtil.getColumnIndexOrThrow(_cursor, "targetMarket");
          final int _cursorIndexOfTerminalType = CursorUtil.getColumnIndexOrThrow(_cursor, "terminalType");
          final int _cursorIndexOfDisplayType = CursorUtil.getColumnIndexOrThrow(_cursor, "displayType");
          final int _cursorIndexOfDeviceSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceSelect");
          final int _cursorIndexOfMallSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "mallSelect");
          final int _cursorIndexOfPowerSaveSwitchState = CursorUtil.getColumnIndexOrThrow(_cursor, "powerSaveSwitchState");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOfCurMap = CursorUtil.getColumnIndexOrThrow(_cursor, "curMap");
          final int _cursorIndexOfSceneList = CursorUtil.getColumnIndexOrThrow(_cursor, "sceneList");
          final int _cursorIndexOfDeviceSource = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceSource");
          final DeviceBean _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmpMid;
            if (_cursor.isNull(_cursorIndexOfMid)) {
              _tmpMid = null;
            } else {
              _tmpMid = _cursor.getInt(_cursorIndexOfMid);
            }
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpImei;
            if (_cursor.isNull(_cursorIndexOfImei)) {
              _tmpImei = null;
            } else {
              _tmpImei = _cursor.getString(_cursorIndexOfImei);
            }
            final String _tmpNickname;
            if (_cursor.isNull(_cursorIndexOfNickname)) {
              _tmpNickname = null;
            } else {
              _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
            }
            final Boolean _tmpOnline;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfOnline)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfOnline);
            }
            _tmpOnline = _tmp == null ? null : _tmp != 0;
            final String _tmpIso2;
            if (_cursor.isNull(_cursorIndexOfIso2)) {
              _tmpIso2 = null;
            } else {
              _tmpIso2 = _cursor.getString(_cursorIndexOfIso2);
            }
            final String _tmpMcc;
            if (_cursor.isNull(_cursorIndexOfMcc)) {
              _tmpMcc = null;
            } else {
              _tmpMcc = _cursor.getString(_cursorIndexOfMcc);
            }
            final Long _tmpCreateTime;
            if (_cursor.isNull(_cursorIndexOfCreateTime)) {
              _tmpCreateTime = null;
            } else {
              _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpRealNameFlag;
            if (_cursor.isNull(_cursorIndexOfRealNameFlag)) {
              _tmpRealNameFlag = null;
            } else {
              _tmpRealNameFlag = _cursor.getString(_cursorIndexOfRealNameFlag);
            }
            final String _tmpTargetMarket;
            if (_cursor.isNull(_cursorIndexOfTargetMarket)) {
              _tmpTargetMarket = null;
            } else {
              _tmpTargetMarket = _cursor.getString(_cursorIndexOfTargetMarket);
            }
            final String _tmpTerminalType;
            if (_cursor.isNull(_cursorIndexOfTerminalType)) {
              _tmpTerminalType = null;
            } else {
              _tmpTerminalType = _cursor.getString(_cursorIndexOfTerminalType);
            }
            final String _tmpDisplayType;
            if (_cursor.isNull(_cursorIndexOfDisplayType)) {
              _tmpDisplayType = null;
            } else {
              _tmpDisplayType = _cursor.getString(_cursorIndexOfDisplayType);
            }
            final Boolean _tmpDeviceSelect;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDeviceSelect)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfDeviceSelect);
            }
            _tmpDeviceSelect = _tmp_1 == null ? null : _tmp_1 != 0;
            final Boolean _tmpMallSelect;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfMallSelect)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfMallSelect);
            }
            _tmpMallSelect = _tmp_2 == null ? null : _tmp_2 != 0;
            final Boolean _tmpPowerSaveSwitchState;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfPowerSaveSwitchState)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfPowerSaveSwitchState);
            }
            _tmpPowerSaveSwitchState = _tmp_3 == null ? null : _tmp_3 != 0;
            final DeviceLocation _tmpLocation;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfLocation)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfLocation);
            }
            _tmpLocation = __deviceLocationConverters.stringToDeviceLocation(_tmp_4);
            final int _tmpCurMap;
            _tmpCurMap = _cursor.getInt(_cursorIndexOfCurMap);
            final List<String> _tmpSceneList;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfSceneList)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfSceneList);
            }
            _tmpSceneList = __stringArrayConverters.toList(_tmp_5);
            final String _tmpDeviceSource;
            if (_cursor.isNull(_cursorIndexOfDeviceSource)) {
              _tmpDeviceSource = null;
            } else {
              _tmpDeviceSource = _cursor.getString(_cursorIndexOfDeviceSource);
            }
            _result = new DeviceBean(_tmpMid,_tmpId,_tmpImei,_tmpNickname,_tmpOnline,_tmpIso2,_tmpMcc,_tmpCreateTime,_tmpType,_tmpRealNameFlag,_tmpTargetMarket,_tmpTerminalType,_tmpDisplayType,_tmpDeviceSelect,_tmpMallSelect,_tmpPowerSaveSwitchState,_tmpLocation,_tmpCurMap,_tmpSceneList,_tmpDeviceSource);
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
  public List<DeviceBean> queryAll() {
    final String _sql = "select * from DeviceBean";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMid = CursorUtil.getColumnIndexOrThrow(_cursor, "mid");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfImei = CursorUtil.getColumnIndexOrThrow(_cursor, "imei");
      final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
      final int _cursorIndexOfOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "online");
      final int _cursorIndexOfIso2 = CursorUtil.getColumnIndexOrThrow(_cursor, "iso2");
      final int _cursorIndexOfMcc = CursorUtil.getColumnIndexOrThrow(_cursor, "mcc");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfRealNameFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "realNameFlag");
      final int _cursorIndexOfTargetMarket = CursorUtil.getColumnIndexOrThrow(_cursor, "targetMarket");
      final int _cursorIndexOfTerminalType = CursorUtil.getColumnIndexOrThrow(_cursor, "terminalType");
      final int _cursorIndexOfDisplayType = CursorUtil.getColumnIndexOrThrow(_cursor, "displayType");
      final int _cursorIndexOfDeviceSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceSelect");
      final int _cursorIndexOfMallSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "mallSelect");
      final int _cursorIndexOfPowerSaveSwitchState = CursorUtil.getColumnIndexOrThrow(_cursor, "powerSaveSwitchState");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfCurMap = CursorUtil.getColumnIndexOrThrow(_cursor, "curMap");
      final int _cursorIndexOfSceneList = CursorUtil.getColumnIndexOrThrow(_cursor, "sceneList");
      final int _cursorIndexOfDeviceSource = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceSource");
      final List<DeviceBean> _result = new ArrayList<DeviceBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DeviceBean _item;
        final Integer _tmpMid;
        if (_cursor.isNull(_cursorIndexOfMid)) {
          _tmpMid = null;
        } else {
          _tmpMid = _cursor.getInt(_cursorIndexOfMid);
        }
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpImei;
        if (_cursor.isNull(_cursorIndexOfImei)) {
          _tmpImei = null;
        } else {
          _tmpImei = _cursor.getString(_cursorIndexOfImei);
        }
        final String _tmpNickname;
        if (_cursor.isNull(_cursorIndexOfNickname)) {
          _tmpNickname = null;
        } else {
          _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
        }
        final Boolean _tmpOnline;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfOnline)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfOnline);
        }
        _tmpOnline = _tmp == null ? null : _tmp != 0;
        final String _tmpIso2;
        if (_cursor.isNull(_cursorIndexOfIso2)) {
          _tmpIso2 = null;
        } else {
          _tmpIso2 = _cursor.getString(_cursorIndexOfIso2);
        }
        final String _tmpMcc;
        if (_cursor.isNull(_cursorIndexOfMcc)) {
          _tmpMcc = null;
        } else {
          _tmpMcc = _cursor.getString(_cursorIndexOfMcc);
        }
        final Long _tmpCreateTime;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreateTime = null;
        } else {
          _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpRealNameFlag;
        if (_cursor.isNull(_cursorIndexOfRealNameFlag)) {
          _tmpRealNameFlag = null;
        } else {
          _tmpRealNameFlag = _cursor.getString(_cursorIndexOfRealNameFlag);
        }
        final String _tmpTargetMarket;
        if (_cursor.isNull(_cursorIndexOfTargetMarket)) {
          _tmpTargetMarket = null;
        } else {
          _tmpTargetMarket = _cursor.getString(_cursorIndexOfTargetMarket);
        }
        final String _tmpTerminalType;
        if (_cursor.isNull(_cursorIndexOfTerminalType)) {
          _tmpTerminalType = null;
        } else {
          _tmpTerminalType = _cursor.getString(_cursorIndexOfTerminalType);
        }
        final String _tmpDisplayType;
        if (_cursor.isNull(_cursorIndexOfDisplayType)) {
          _tmpDisplayType = null;
        } else {
          _tmpDisplayType = _cursor.getString(_cursorIndexOfDisplayType);
        }
        final Boolean _tmpDeviceSelect;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDeviceSelect)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfDeviceSelect);
        }
        _tmpDeviceSelect = _tmp_1 == null ? null : _tmp_1 != 0;
        final Boolean _tmpMallSelect;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfMallSelect)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfMallSelect);
        }
        _tmpMallSelect = _tmp_2 == null ? null : _tmp_2 != 0;
        final Boolean _tmpPowerSaveSwitchState;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfPowerSaveSwitchState)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfPowerSaveSwitchState);
        }
        _tmpPowerSaveSwitchState = _tmp_3 == null ? null : _tmp_3 != 0;
        final DeviceLocation _tmpLocation;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfLocation)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfLocation);
        }
        _tmpLocation = __deviceLocationConverters.stringToDeviceLocation(_tmp_4);
        final int _tmpCurMap;
        _tmpCurMap = _cursor.getInt(_cursorIndexOfCurMap);
        final List<String> _tmpSceneList;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfSceneList)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfSceneList);
        }
        _tmpSceneList = __stringArrayConverters.toList(_tmp_5);
        final String _tmpDeviceSource;
        if (_cursor.isNull(_cursorIndexOfDeviceSource)) {
          _tmpDeviceSource = null;
        } else {
          _tmpDeviceSource = _cursor.getString(_cursorIndexOfDeviceSource);
        }
        _item = new DeviceBean(_tmpMid,_tmpId,_tmpImei,_tmpNickname,_tmpOnline,_tmpIso2,_tmpMcc,_tmpCreateTime,_tmpType,_tmpRealNameFlag,_tmpTargetMarket,_tmpTerminalType,_tmpDisplayType,_tmpDeviceSelect,_tmpMallSelect,_tmpPowerSaveSwitchState,_tmpLocation,_tmpCurMap,_tmpSceneList,_tmpDeviceSource);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int queryDeviceCount() {
    final String _sql = "select count(*) from DeviceBean";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public DeviceBean query() {
    final String _sql = "select * from DeviceBean order by createTime desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMid = CursorUtil.getColumnIndexOrThrow(_cursor, "mid");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfImei = CursorUtil.getColumnIndexOrThrow(_cursor, "imei");
      final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
      final int _cursorIndexOfOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "online");
      final int _cursorIndexOfIso2 = CursorUtil.getColumnIndexOrThrow(_cursor, "iso2");
      final int _cursorIndexOfMcc = CursorUtil.getColumnIndexOrThrow(_cursor, "mcc");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfRealNameFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "realNameFlag");
      final int _cursorIndexOfTargetMarket = CursorUtil.getColumnIndexOrThrow(_cursor, "targetMarket");
      final int _cursorIndexOfTerminalType = CursorUtil.getColumnIndexOrThrow(_cursor, "terminalType");
      final int _cursorIndexOfDisplayType = CursorUtil.getColumnIndexOrThrow(_cursor, "displayType");
      final int _cursorIndexOfDeviceSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceSelect");
      final int _cursorIndexOfMallSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "mallSelect");
      final int _cursorIndexOfPowerSaveSwitchState = CursorUtil.getColumnIndexOrThrow(_cursor, "powerSaveSwitchState");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfCurMap = CursorUtil.getColumnIndexOrThrow(_cursor, "curMap");
      final int _cursorIndexOfSceneList = CursorUtil.getColumnIndexOrThrow(_cursor, "sceneList");
      final int _cursorIndexOfDeviceSource = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceSource");
      final DeviceBean _result;
      if (_cursor.moveToFirst()) {
        final Integer _tmpMid;
        if (_cursor.isNull(_cursorIndexOfMid)) {
          _tmpMid = null;
        } else {
          _tmpMid = _cursor.getInt(_cursorIndexOfMid);
        }
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpImei;
        if (_cursor.isNull(_cursorIndexOfImei)) {
          _tmpImei = null;
        } else {
          _tmpImei = _cursor.getString(_cursorIndexOfImei);
        }
        final String _tmpNickname;
        if (_cursor.isNull(_cursorIndexOfNickname)) {
          _tmpNickname = null;
        } else {
          _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
        }
        final Boolean _tmpOnline;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfOnline)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfOnline);
        }
        _tmpOnline = _tmp == null ? null : _tmp != 0;
        final String _tmpIso2;
        if (_cursor.isNull(_cursorIndexOfIso2)) {
          _tmpIso2 = null;
        } else {
          _tmpIso2 = _cursor.getString(_cursorIndexOfIso2);
        }
        final String _tmpMcc;
        if (_cursor.isNull(_cursorIndexOfMcc)) {
          _tmpMcc = null;
        } else {
          _tmpMcc = _cursor.getString(_cursorIndexOfMcc);
        }
        final Long _tmpCreateTime;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreateTime = null;
        } else {
          _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpRealNameFlag;
        if (_cursor.isNull(_cursorIndexOfRealNameFlag)) {
          _tmpRealNameFlag = null;
        } else {
          _tmpRealNameFlag = _cursor.getString(_cursorIndexOfRealNameFlag);
        }
        final String _tmpTargetMarket;
        if (_cursor.isNull(_cursorIndexOfTargetMarket)) {
          _tmpTargetMarket = null;
        } else {
          _tmpTargetMarket = _cursor.getString(_cursorIndexOfTargetMarket);
        }
        final String _tmpTerminalType;
        if (_cursor.isNull(_cursorIndexOfTerminalType)) {
          _tmpTerminalType = null;
        } else {
          _tmpTerminalType = _cursor.getString(_cursorIndexOfTerminalType);
        }
        final String _tmpDisplayType;
        if (_cursor.isNull(_cursorIndexOfDisplayType)) {
          _tmpDisplayType = null;
        } else {
          _tmpDisplayType = _cursor.getString(_cursorIndexOfDisplayType);
        }
        final Boolean _tmpDeviceSelect;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDeviceSelect)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfDeviceSelect);
        }
        _tmpDeviceSelect = _tmp_1 == null ? null : _tmp_1 != 0;
        final Boolean _tmpMallSelect;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfMallSelect)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfMallSelect);
        }
        _tmpMallSelect = _tmp_2 == null ? null : _tmp_2 != 0;
        final Boolean _tmpPowerSaveSwitchState;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfPowerSaveSwitchState)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfPowerSaveSwitchState);
        }
        _tmpPowerSaveSwitchState = _tmp_3 == null ? null : _tmp_3 != 0;
        final DeviceLocation _tmpLocation;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfLocation)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfLocation);
        }
        _tmpLocation = __deviceLocationConverters.stringToDeviceLocation(_tmp_4);
        final int _tmpCurMap;
        _tmpCurMap = _cursor.getInt(_cursorIndexOfCurMap);
        final List<String> _tmpSceneList;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfSceneList)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfSceneList);
        }
        _tmpSceneList = __stringArrayConverters.toList(_tmp_5);
        final String _tmpDeviceSource;
        if (_cursor.isNull(_cursorIndexOfDeviceSource)) {
          _tmpDeviceSource = null;
        } else {
          _tmpDeviceSource = _cursor.getString(_cursorIndexOfDeviceSource);
        }
        _result = new DeviceBean(_tmpMid,_tmpId,_tmpImei,_tmpNickname,_tmpOnline,_tmpIso2,_tmpMcc,_tmpCreateTime,_tmpType,_tmpRealNameFlag,_tmpTargetMarket,_tmpTerminalType,_tmpDisplayType,_tmpDeviceSelect,_tmpMallSelect,_tmpPowerSaveSwitchState,_tmpLocation,_tmpCurMap,_tmpSceneList,_tmpDeviceSource);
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
  public LiveData<DeviceBean> queryCurrentDeviceLiveData() {
    final String _sql = "select * from DeviceBean where deviceSelect = 1 limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"DeviceBean"}, false, new Callable<DeviceBean>() {
      @Override
      @Nullable
      public DeviceBean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMid = CursorUtil.getColumnIndexOrThrow(_cursor, "mid");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfImei = CursorUtil.getColumnIndexOrThrow(_cursor, "imei");
          final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
          final int _cursorIndexOfOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "online");
          final int _cursorIndexOfIso2 = CursorUtil.getColumnIndexOrThrow(_cursor, "iso2");
          final int _cursorIndexOfMcc = CursorUtil.getColumnIndexOrThrow(_cursor, "mcc");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfRealNameFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "realNameFlag");
          final int _cursorIndexOfTargetMarket = CursorUtil.getColumnIndexOrThrow(_cursor, "targetMarket");
          final int _cursorIndexOfTerminalType = CursorUtil.getColumnIndexOrThrow(_cursor, "terminalType");
          final int _cursorIndexOfDisplayType = CursorUtil.getColumnIndexOrThrow(_cursor, "displayType");
          final int _cursorIndexOfDeviceSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceSelect");
          final int _cursorIndexOfMallSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "mallSelect");
          final int _cursorIndexOfPowerSaveSwitchState = CursorUtil.getColumnIndexOrThrow(_cursor, "powerSaveSwitchState");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOfCurMap = CursorUtil.getColumnIndexOrThrow(_cursor, "curMap");
          final int _cursorIndexOfSceneList = CursorUtil.getColumnIndexOrThrow(_cursor, "sceneList");
          final int _cursorIndexOfDeviceSource = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceSource");
          final DeviceBean _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmpMid;
            if (_cursor.isNull(_cursorIndexOfMid)) {
              _tmpMid = null;
            } else {
              _tmpMid = _cursor.getInt(_cursorIndexOfMid);
            }
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpImei;
            if (_cursor.isNull(_cursorIndexOfImei)) {
              _tmpImei = null;
            } else {
              _tmpImei = _cursor.getString(_cursorIndexOfImei);
            }
            final String _tmpNickname;
            if (_cursor.isNull(_cursorIndexOfNickname)) {
              _tmpNickname = null;
            } else {
              _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
            }
            final Boolean _tmpOnline;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfOnline)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfOnline);
            }
            _tmpOnline = _tmp == null ? null : _tmp != 0;
            final String _tmpIso2;
            if (_cursor.isNull(_cursorIndexOfIso2)) {
              _tmpIso2 = null;
            } else {
              _tmpIso2 = _cursor.getString(_cursorIndexOfIso2);
            }
            final String _tmpMcc;
            if (_cursor.isNull(_cursorIndexOfMcc)) {
              _tmpMcc = null;
            } else {
              _tmpMcc = _cursor.getString(_cursorIndexOfMcc);
            }
            final Long _tmpCreateTime;
            if (_cursor.isNull(_cursorIndexOfCreateTime)) {
              _tmpCreateTime = null;
            } else {
              _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpRealNameFlag;
            if (_cursor.isNull(_cursorIndexOfRealNameFlag)) {
              _tmpRealNameFlag = null;
            } else {
              _tmpRealNameFlag = _cursor.getString(_cursorIndexOfRealNameFlag);
            }
            final String _tmpTargetMarket;
            if (_cursor.isNull(_cursorIndexOfTargetMarket)) {
              _tmpTargetMarket = null;
            } else {
              _tmpTargetMarket = _cursor.getString(_cursorIndexOfTargetMarket);
            }
            final String _tmpTerminalType;
            if (_cursor.isNull(_cursorIndexOfTerminalType)) {
              _tmpTerminalType = null;
            } else {
              _tmpTerminalType = _cursor.getString(_cursorIndexOfTerminalType);
            }
            final String _tmpDisplayType;
            if (_cursor.isNull(_cursorIndexOfDisplayType)) {
              _tmpDisplayType = null;
            } else {
              _tmpDisplayType = _cursor.getString(_cursorIndexOfDisplayType);
            }
            final Boolean _tmpDeviceSelect;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDeviceSelect)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfDeviceSelect);
            }
            _tmpDeviceSelect = _tmp_1 == null ? null : _tmp_1 != 0;
            final Boolean _tmpMallSelect;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfMallSelect)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfMallSelect);
            }
            _tmpMallSelect = _tmp_2 == null ? null : _tmp_2 != 0;
            final Boolean _tmpPowerSaveSwitchState;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfPowerSaveSwitchState)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfPowerSaveSwitchState);
            }
            _tmpPowerSaveSwitchState = _tmp_3 == null ? null : _tmp_3 != 0;
            final DeviceLocation _tmpLocation;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfLocation)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfLocation);
            }
            _tmpLocation = __deviceLocationConverters.stringToDeviceLocation(_tmp_4);
            final int _tmpCurMap;
            _tmpCurMap = _cursor.getInt(_cursorIndexOfCurMap);
            final List<String> _tmpSceneList;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfSceneList)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfSceneList);
            }
            _tmpSceneList = __stringArrayConverters.toList(_tmp_5);
            final String _tmpDeviceSource;
            if (_cursor.isNull(_cursorIndexOfDeviceSource)) {
              _tmpDeviceSource = null;
            } else {
              _tmpDeviceSource = _cursor.getString(_cursorIndexOfDeviceSource);
            }
            _result = new DeviceBean(_tmpMid,_tmpId,_tmpImei,_tmpNickname,_tmpOnline,_tmpIso2,_tmpMcc,_tmpCreateTime,_tmpType,_tmpRealNameFlag,_tmpTargetMarket,_tmpTerminalType,_tmpDisplayType,_tmpDeviceSelect,_tmpMallSelect,_tmpPowerSaveSwitchState,_tmpLocation,_tmpCurMap,_tmpSceneList,_tmpDeviceSource);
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
  public DeviceBean queryCurrentDevice() {
    final String _sql = "select * from DeviceBean where deviceSelect = 1 limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfMid = CursorUtil.getColumnIndexOrThrow(_cursor, "mid");
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfImei = CursorUtil.getColumnIndexOrThrow(_cursor, "imei");
        final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
        final int _cursorIndexOfOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "online");
        final int _cursorIndexOfIso2 = CursorUtil.getColumnIndexOrThrow(_cursor, "iso2");
        final int _cursorIndexOfMcc = CursorUtil.getColumnIndexOrThrow(_cursor, "mcc");
        final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfRealNameFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "realNameFlag");
        final int _cursorIndexOfTargetMarket = CursorUtil.getColumnIndexOrThrow(_cursor, "targetMarket");
        final int _cursorIndexOfTerminalType = CursorUtil.getColumnIndexOrThrow(_cursor, "terminalType");
        final int _cursorIndexOfDisplayType = CursorUtil.getColumnIndexOrThrow(_cursor, "displayType");
        final int _cursorIndexOfDeviceSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceSelect");
        final int _cursorIndexOfMallSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "mallSelect");
        final int _cursorIndexOfPowerSaveSwitchState = CursorUtil.getColumnIndexOrThrow(_cursor, "powerSaveSwitchState");
        final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
        final int _cursorIndexOfCurMap = CursorUtil.getColumnIndexOrThrow(_cursor, "curMap");
        final int _cursorIndexOfSceneList = CursorUtil.getColumnIndexOrThrow(_cursor, "sceneList");
        final int _cursorIndexOfDeviceSource = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceSource");
        final DeviceBean _result;
        if (_cursor.moveToFirst()) {
          final Integer _tmpMid;
          if (_cursor.isNull(_cursorIndexOfMid)) {
            _tmpMid = null;
          } else {
            _tmpMid = _cursor.getInt(_cursorIndexOfMid);
          }
          final String _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(_cursorIndexOfId);
          }
          final String _tmpImei;
          if (_cursor.isNull(_cursorIndexOfImei)) {
            _tmpImei = null;
          } else {
            _tmpImei = _cursor.getString(_cursorIndexOfImei);
          }
          final String _tmpNickname;
          if (_cursor.isNull(_cursorIndexOfNickname)) {
            _tmpNickname = null;
          } else {
            _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
          }
          final Boolean _tmpOnline;
          final Integer _tmp;
          if (_cursor.isNull(_cursorIndexOfOnline)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getInt(_cursorIndexOfOnline);
          }
          _tmpOnline = _tmp == null ? null : _tmp != 0;
          final String _tmpIso2;
          if (_cursor.isNull(_cursorIndexOfIso2)) {
            _tmpIso2 = null;
          } else {
            _tmpIso2 = _cursor.getString(_cursorIndexOfIso2);
          }
          final String _tmpMcc;
          if (_cursor.isNull(_cursorIndexOfMcc)) {
            _tmpMcc = null;
          } else {
            _tmpMcc = _cursor.getString(_cursorIndexOfMcc);
          }
          final Long _tmpCreateTime;
          if (_cursor.isNull(_cursorIndexOfCreateTime)) {
            _tmpCreateTime = null;
          } else {
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
          }
          final String _tmpType;
          if (_cursor.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _cursor.getString(_cursorIndexOfType);
          }
          final String _tmpRealNameFlag;
          if (_cursor.isNull(_cursorIndexOfRealNameFlag)) {
            _tmpRealNameFlag = null;
          } else {
            _tmpRealNameFlag = _cursor.getString(_cursorIndexOfRealNameFlag);
          }
          final String _tmpTargetMarket;
          if (_cursor.isNull(_cursorIndexOfTargetMarket)) {
            _tmpTargetMarket = null;
          } else {
            _tmpTargetMarket = _cursor.getString(_cursorIndexOfTargetMarket);
          }
          final String _tmpTerminalType;
          if (_cursor.isNull(_cursorIndexOfTerminalType)) {
            _tmpTerminalType = null;
          } else {
            _tmpTerminalType = _cursor.getString(_cursorIndexOfTerminalType);
          }
          final String _tmpDisplayType;
          if (_cursor.isNull(_cursorIndexOfDisplayType)) {
            _tmpDisplayType = null;
          } else {
            _tmpDisplayType = _cursor.getString(_cursorIndexOfDisplayType);
          }
          final Boolean _tmpDeviceSelect;
          final Integer _tmp_1;
          if (_cursor.isNull(_cursorIndexOfDeviceSelect)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getInt(_cursorIndexOfDeviceSelect);
          }
          _tmpDeviceSelect = _tmp_1 == null ? null : _tmp_1 != 0;
          final Boolean _tmpMallSelect;
          final Integer _tmp_2;
          if (_cursor.isNull(_cursorIndexOfMallSelect)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getInt(_cursorIndexOfMallSelect);
          }
          _tmpMallSelect = _tmp_2 == null ? null : _tmp_2 != 0;
          final Boolean _tmpPowerSaveSwitchState;
          final Integer _tmp_3;
          if (_cursor.isNull(_cursorIndexOfPowerSaveSwitchState)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getInt(_cursorIndexOfPowerSaveSwitchState);
          }
          _tmpPowerSaveSwitchState = _tmp_3 == null ? null : _tmp_3 != 0;
          final DeviceLocation _tmpLocation;
          final String _tmp_4;
          if (_cursor.isNull(_cursorIndexOfLocation)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getString(_cursorIndexOfLocation);
          }
          _tmpLocation = __deviceLocationConverters.stringToDeviceLocation(_tmp_4);
          final int _tmpCurMap;
          _tmpCurMap = _cursor.getInt(_cursorIndexOfCurMap);
          final List<String> _tmpSceneList;
          final String _tmp_5;
          if (_cursor.isNull(_cursorIndexOfSceneList)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getString(_cursorIndexOfSceneList);
          }
          _tmpSceneList = __stringArrayConverters.toList(_tmp_5);
          final String _tmpDeviceSource;
          if (_cursor.isNull(_cursorIndexOfDeviceSource)) {
            _tmpDeviceSource = null;
          } else {
            _tmpDeviceSource = _cursor.getString(_cursorIndexOfDeviceSource);
          }
          _result = new DeviceBean(_tmpMid,_tmpId,_tmpImei,_tmpNickname,_tmpOnline,_tmpIso2,_tmpMcc,_tmpCreateTime,_tmpType,_tmpRealNameFlag,_tmpTargetMarket,_tmpTerminalType,_tmpDisplayType,_tmpDeviceSelect,_tmpMallSelect,_tmpPowerSaveSwitchState,_tmpLocation,_tmpCurMap,_tmpSceneList,_tmpDeviceSource);
        } else {
          _result = null;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public DeviceBean queryCurrentMallDevice() {
    final String _sql = "select * from DeviceBean where mallSelect = 1 limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfMid = CursorUtil.getColumnIndexOrThrow(_cursor, "mid");
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfImei = CursorUtil.getColumnIndexOrThrow(_cursor, "imei");
        final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
        final int _cursorIndexOfOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "online");
        final int _cursorIndexOfIso2 = CursorUtil.getColumnIndexOrThrow(_cursor, "iso2");
        final int _cursorIndexOfMcc = CursorUtil.getColumnIndexOrThrow(_cursor, "mcc");
        final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfRealNameFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "realNameFlag");
        final int _cursorIndexOfTargetMarket = CursorUtil.getColumnIndexOrThrow(_cursor, "targetMarket");
        final int _cursorIndexOfTerminalType = CursorUtil.getColumnIndexOrThrow(_cursor, "terminalType");
        final int _cursorIndexOfDisplayType = CursorUtil.getColumnIndexOrThrow(_cursor, "displayType");
        final int _cursorIndexOfDeviceSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceSelect");
        final int _cursorIndexOfMallSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "mallSelect");
        final int _cursorIndexOfPowerSaveSwitchState = CursorUtil.getColumnIndexOrThrow(_cursor, "powerSaveSwitchState");
        final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
        final int _cursorIndexOfCurMap = CursorUtil.getColumnIndexOrThrow(_cursor, "curMap");
        final int _cursorIndexOfSceneList = CursorUtil.getColumnIndexOrThrow(_cursor, "sceneList");
        final int _cursorIndexOfDeviceSource = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceSource");
        final DeviceBean _result;
        if (_cursor.moveToFirst()) {
          final Integer _tmpMid;
          if (_cursor.isNull(_cursorIndexOfMid)) {
            _tmpMid = null;
          } else {
            _tmpMid = _cursor.getInt(_cursorIndexOfMid);
          }
          final String _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(_cursorIndexOfId);
          }
          final String _tmpImei;
          if (_cursor.isNull(_cursorIndexOfImei)) {
            _tmpImei = null;
          } else {
            _tmpImei = _cursor.getString(_cursorIndexOfImei);
          }
          final String _tmpNickname;
          if (_cursor.isNull(_cursorIndexOfNickname)) {
            _tmpNickname = null;
          } else {
            _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
          }
          final Boolean _tmpOnline;
          final Integer _tmp;
          if (_cursor.isNull(_cursorIndexOfOnline)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getInt(_cursorIndexOfOnline);
          }
          _tmpOnline = _tmp == null ? null : _tmp != 0;
          final String _tmpIso2;
          if (_cursor.isNull(_cursorIndexOfIso2)) {
            _tmpIso2 = null;
          } else {
            _tmpIso2 = _cursor.getString(_cursorIndexOfIso2);
          }
          final String _tmpMcc;
          if (_cursor.isNull(_cursorIndexOfMcc)) {
            _tmpMcc = null;
          } else {
            _tmpMcc = _cursor.getString(_cursorIndexOfMcc);
          }
          final Long _tmpCreateTime;
          if (_cursor.isNull(_cursorIndexOfCreateTime)) {
            _tmpCreateTime = null;
          } else {
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
          }
          final String _tmpType;
          if (_cursor.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _cursor.getString(_cursorIndexOfType);
          }
          final String _tmpRealNameFlag;
          if (_cursor.isNull(_cursorIndexOfRealNameFlag)) {
            _tmpRealNameFlag = null;
          } else {
            _tmpRealNameFlag = _cursor.getString(_cursorIndexOfRealNameFlag);
          }
          final String _tmpTargetMarket;
          if (_cursor.isNull(_cursorIndexOfTargetMarket)) {
            _tmpTargetMarket = null;
          } else {
            _tmpTargetMarket = _cursor.getString(_cursorIndexOfTargetMarket);
          }
          final String _tmpTerminalType;
          if (_cursor.isNull(_cursorIndexOfTerminalType)) {
            _tmpTerminalType = null;
          } else {
            _tmpTerminalType = _cursor.getString(_cursorIndexOfTerminalType);
          }
          final String _tmpDisplayType;
          if (_cursor.isNull(_cursorIndexOfDisplayType)) {
            _tmpDisplayType = null;
          } else {
            _tmpDisplayType = _cursor.getString(_cursorIndexOfDisplayType);
          }
          final Boolean _tmpDeviceSelect;
          final Integer _tmp_1;
          if (_cursor.isNull(_cursorIndexOfDeviceSelect)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getInt(_cursorIndexOfDeviceSelect);
          }
          _tmpDeviceSelect = _tmp_1 == null ? null : _tmp_1 != 0;
          final Boolean _tmpMallSelect;
          final Integer _tmp_2;
          if (_cursor.isNull(_cursorIndexOfMallSelect)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getInt(_cursorIndexOfMallSelect);
          }
          _tmpMallSelect = _tmp_2 == null ? null : _tmp_2 != 0;
          final Boolean _tmpPowerSaveSwitchState;
          final Integer _tmp_3;
          if (_cursor.isNull(_cursorIndexOfPowerSaveSwitchState)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getInt(_cursorIndexOfPowerSaveSwitchState);
          }
          _tmpPowerSaveSwitchState = _tmp_3 == null ? null : _tmp_3 != 0;
          final DeviceLocation _tmpLocation;
          final String _tmp_4;
          if (_cursor.isNull(_cursorIndexOfLocation)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getString(_cursorIndexOfLocation);
          }
          _tmpLocation = __deviceLocationConverters.stringToDeviceLocation(_tmp_4);
          final int _tmpCurMap;
          _tmpCurMap = _cursor.getInt(_cursorIndexOfCurMap);
          final List<String> _tmpSceneList;
          final String _tmp_5;
          if (_cursor.isNull(_cursorIndexOfSceneList)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getString(_cursorIndexOfSceneList);
          }
          _tmpSceneList = __stringArrayConverters.toList(_tmp_5);
          final String _tmpDeviceSource;
          if (_cursor.isNull(_cursorIndexOfDeviceSource)) {
            _tmpDeviceSource = null;
          } else {
            _tmpDeviceSource = _cursor.getString(_cursorIndexOfDeviceSource);
          }
          _result = new DeviceBean(_tmpMid,_tmpId,_tmpImei,_tmpNickname,_tmpOnline,_tmpIso2,_tmpMcc,_tmpCreateTime,_tmpType,_tmpRealNameFlag,_tmpTargetMarket,_tmpTerminalType,_tmpDisplayType,_tmpDeviceSelect,_tmpMallSelect,_tmpPowerSaveSwitchState,_tmpLocation,_tmpCurMap,_tmpSceneList,_tmpDeviceSource);
        } else {
          _result = null;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<DeviceBean> queryDeviceLive() {
    final String _sql = "select * from DeviceBean where deviceSelect = 1 limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"DeviceBean"}, true, new Callable<DeviceBean>() {
      @Override
      @Nullable
      public DeviceBean call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfMid = CursorUtil.getColumnIndexOrThrow(_cursor, "mid");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfImei = CursorUtil.getColumnIndexOrThrow(_cursor, "imei");
            final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
            final int _cursorIndexOfOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "online");
            final int _cursorIndexOfIso2 = CursorUtil.getColumnIndexOrThrow(_cursor, "iso2");
            final int _cursorIndexOfMcc = CursorUtil.getColumnIndexOrThrow(_cursor, "mcc");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfRealNameFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "realNameFlag");
            final int _cursorIndexOfTargetMarket = CursorUtil.getColumnIndexOrThrow(_cursor, "targetMarket");
            final int _cursorIndexOfTerminalType = CursorUtil.getColumnIndexOrThrow(_cursor, "terminalType");
            final int _cursorIndexOfDisplayType = CursorUtil.getColumnIndexOrThrow(_cursor, "displayType");
            final int _cursorIndexOfDeviceSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceSelect");
            final int _cursorIndexOfMallSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "mallSelect");
            final int _cursorIndexOfPowerSaveSwitchState = CursorUtil.getColumnIndexOrThrow(_cursor, "powerSaveSwitchState");
            final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
            final int _cursorIndexOfCurMap = CursorUtil.getColumnIndexOrThrow(_cursor, "curMap");
            final int _cursorIndexOfSceneList = CursorUtil.getColumnIndexOrThrow(_cursor, "sceneList");
            final int _cursorIndexOfDeviceSource = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceSource");
            final DeviceBean _result;
            if (_cursor.moveToFirst()) {
              final Integer _tmpMid;
              if (_cursor.isNull(_cursorIndexOfMid)) {
                _tmpMid = null;
              } else {
                _tmpMid = _cursor.getInt(_cursorIndexOfMid);
              }
              final String _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getString(_cursorIndexOfId);
              }
              final String _tmpImei;
              if (_cursor.isNull(_cursorIndexOfImei)) {
                _tmpImei = null;
              } else {
                _tmpImei = _cursor.getString(_cursorIndexOfImei);
              }
              final String _tmpNickname;
              if (_cursor.isNull(_cursorIndexOfNickname)) {
                _tmpNickname = null;
              } else {
                _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
              }
              final Boolean _tmpOnline;
              final Integer _tmp;
              if (_cursor.isNull(_cursorIndexOfOnline)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfOnline);
              }
              _tmpOnline = _tmp == null ? null : _tmp != 0;
              final String _tmpIso2;
              if (_cursor.isNull(_cursorIndexOfIso2)) {
                _tmpIso2 = null;
              } else {
                _tmpIso2 = _cursor.getString(_cursorIndexOfIso2);
              }
              final String _tmpMcc;
              if (_cursor.isNull(_cursorIndexOfMcc)) {
                _tmpMcc = null;
              } else {
                _tmpMcc = _cursor.getString(_cursorIndexOfMcc);
              }
              final Long _tmpCreateTime;
              if (_cursor.isNull(_cursorIndexOfCreateTime)) {
                _tmpCreateTime = null;
              } else {
                _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
              }
              final String _tmpType;
              if (_cursor.isNull(_cursorIndexOfType)) {
                _tmpType = null;
              } else {
                _tmpType = _cursor.getString(_cursorIndexOfType);
              }
              final String _tmpRealNameFlag;
              if (_cursor.isNull(_cursorIndexOfRealNameFlag)) {
                _tmpRealNameFlag = null;
              } else {
                _tmpRealNameFlag = _cursor.getString(_cursorIndexOfRealNameFlag);
              }
              final String _tmpTargetMarket;
              if (_cursor.isNull(_cursorIndexOfTargetMarket)) {
                _tmpTargetMarket = null;
              } else {
                _tmpTargetMarket = _cursor.getString(_cursorIndexOfTargetMarket);
              }
              final String _tmpTerminalType;
              if (_cursor.isNull(_cursorIndexOfTerminalType)) {
                _tmpTerminalType = null;
              } else {
                _tmpTerminalType = _cursor.getString(_cursorIndexOfTerminalType);
              }
              final String _tmpDisplayType;
              if (_cursor.isNull(_cursorIndexOfDisplayType)) {
                _tmpDisplayType = null;
              } else {
                _tmpDisplayType = _cursor.getString(_cursorIndexOfDisplayType);
              }
              final Boolean _tmpDeviceSelect;
              final Integer _tmp_1;
              if (_cursor.isNull(_cursorIndexOfDeviceSelect)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfDeviceSelect);
              }
              _tmpDeviceSelect = _tmp_1 == null ? null : _tmp_1 != 0;
              final Boolean _tmpMallSelect;
              final Integer _tmp_2;
              if (_cursor.isNull(_cursorIndexOfMallSelect)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getInt(_cursorIndexOfMallSelect);
              }
              _tmpMallSelect = _tmp_2 == null ? null : _tmp_2 != 0;
              final Boolean _tmpPowerSaveSwitchState;
              final Integer _tmp_3;
              if (_cursor.isNull(_cursorIndexOfPowerSaveSwitchState)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getInt(_cursorIndexOfPowerSaveSwitchState);
              }
              _tmpPowerSaveSwitchState = _tmp_3 == null ? null : _tmp_3 != 0;
              final DeviceLocation _tmpLocation;
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfLocation)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfLocation);
              }
              _tmpLocation = __deviceLocationConverters.stringToDeviceLocation(_tmp_4);
              final int _tmpCurMap;
              _tmpCurMap = _cursor.getInt(_cursorIndexOfCurMap);
              final List<String> _tmpSceneList;
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfSceneList)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfSceneList);
              }
              _tmpSceneList = __stringArrayConverters.toList(_tmp_5);
              final String _tmpDeviceSource;
              if (_cursor.isNull(_cursorIndexOfDeviceSource)) {
                _tmpDeviceSource = null;
              } else {
                _tmpDeviceSource = _cursor.getString(_cursorIndexOfDeviceSource);
              }
              _result = new DeviceBean(_tmpMid,_tmpId,_tmpImei,_tmpNickname,_tmpOnline,_tmpIso2,_tmpMcc,_tmpCreateTime,_tmpType,_tmpRealNameFlag,_tmpTargetMarket,_tmpTerminalType,_tmpDisplayType,_tmpDeviceSelect,_tmpMallSelect,_tmpPowerSaveSwitchState,_tmpLocation,_tmpCurMap,_tmpSceneList,_tmpDeviceSource);
            } else {
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public DeviceBean queryMallSelect(final boolean mallSelect) {
    final String _sql = "select * from DeviceBean where mallSelect = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp = mallSelect ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfMid = CursorUtil.getColumnIndexOrThrow(_cursor, "mid");
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfImei = CursorUtil.getColumnIndexOrThrow(_cursor, "imei");
        final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
        final int _cursorIndexOfOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "online");
        final int _cursorIndexOfIso2 = CursorUtil.getColumnIndexOrThrow(_cursor, "iso2");
        final int _cursorIndexOfMcc = CursorUtil.getColumnIndexOrThrow(_cursor, "mcc");
        final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfRealNameFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "realNameFlag");
        final int _cursorIndexOfTargetMarket = CursorUtil.getColumnIndexOrThrow(_cursor, "targetMarket");
        final int _cursorIndexOfTerminalType = CursorUtil.getColumnIndexOrThrow(_cursor, "terminalType");
        final int _cursorIndexOfDisplayType = CursorUtil.getColumnIndexOrThrow(_cursor, "displayType");
        final int _cursorIndexOfDeviceSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceSelect");
        final int _cursorIndexOfMallSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "mallSelect");
        final int _cursorIndexOfPowerSaveSwitchState = CursorUtil.getColumnIndexOrThrow(_cursor, "powerSaveSwitchState");
        final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
        final int _cursorIndexOfCurMap = CursorUtil.getColumnIndexOrThrow(_cursor, "curMap");
        final int _cursorIndexOfSceneList = CursorUtil.getColumnIndexOrThrow(_cursor, "sceneList");
        final int _cursorIndexOfDeviceSource = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceSource");
        final DeviceBean _result;
        if (_cursor.moveToFirst()) {
          final Integer _tmpMid;
          if (_cursor.isNull(_cursorIndexOfMid)) {
            _tmpMid = null;
          } else {
            _tmpMid = _cursor.getInt(_cursorIndexOfMid);
          }
          final String _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(_cursorIndexOfId);
          }
          final String _tmpImei;
          if (_cursor.isNull(_cursorIndexOfImei)) {
            _tmpImei = null;
          } else {
            _tmpImei = _cursor.getString(_cursorIndexOfImei);
          }
          final String _tmpNickname;
          if (_cursor.isNull(_cursorIndexOfNickname)) {
            _tmpNickname = null;
          } else {
            _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
          }
          final Boolean _tmpOnline;
          final Integer _tmp_1;
          if (_cursor.isNull(_cursorIndexOfOnline)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getInt(_cursorIndexOfOnline);
          }
          _tmpOnline = _tmp_1 == null ? null : _tmp_1 != 0;
          final String _tmpIso2;
          if (_cursor.isNull(_cursorIndexOfIso2)) {
            _tmpIso2 = null;
          } else {
            _tmpIso2 = _cursor.getString(_cursorIndexOfIso2);
          }
          final String _tmpMcc;
          if (_cursor.isNull(_cursorIndexOfMcc)) {
            _tmpMcc = null;
          } else {
            _tmpMcc = _cursor.getString(_cursorIndexOfMcc);
          }
          final Long _tmpCreateTime;
          if (_cursor.isNull(_cursorIndexOfCreateTime)) {
            _tmpCreateTime = null;
          } else {
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
          }
          final String _tmpType;
          if (_cursor.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _cursor.getString(_cursorIndexOfType);
          }
          final String _tmpRealNameFlag;
          if (_cursor.isNull(_cursorIndexOfRealNameFlag)) {
            _tmpRealNameFlag = null;
          } else {
            _tmpRealNameFlag = _cursor.getString(_cursorIndexOfRealNameFlag);
          }
          final String _tmpTargetMarket;
          if (_cursor.isNull(_cursorIndexOfTargetMarket)) {
            _tmpTargetMarket = null;
          } else {
            _tmpTargetMarket = _cursor.getString(_cursorIndexOfTargetMarket);
          }
          final String _tmpTerminalType;
          if (_cursor.isNull(_cursorIndexOfTerminalType)) {
            _tmpTerminalType = null;
          } else {
            _tmpTerminalType = _cursor.getString(_cursorIndexOfTerminalType);
          }
          final String _tmpDisplayType;
          if (_cursor.isNull(_cursorIndexOfDisplayType)) {
            _tmpDisplayType = null;
          } else {
            _tmpDisplayType = _cursor.getString(_cursorIndexOfDisplayType);
          }
          final Boolean _tmpDeviceSelect;
          final Integer _tmp_2;
          if (_cursor.isNull(_cursorIndexOfDeviceSelect)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getInt(_cursorIndexOfDeviceSelect);
          }
          _tmpDeviceSelect = _tmp_2 == null ? null : _tmp_2 != 0;
          final Boolean _tmpMallSelect;
          final Integer _tmp_3;
          if (_cursor.isNull(_cursorIndexOfMallSelect)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getInt(_cursorIndexOfMallSelect);
          }
          _tmpMallSelect = _tmp_3 == null ? null : _tmp_3 != 0;
          final Boolean _tmpPowerSaveSwitchState;
          final Integer _tmp_4;
          if (_cursor.isNull(_cursorIndexOfPowerSaveSwitchState)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getInt(_cursorIndexOfPowerSaveSwitchState);
          }
          _tmpPowerSaveSwitchState = _tmp_4 == null ? null : _tmp_4 != 0;
          final DeviceLocation _tmpLocation;
          final String _tmp_5;
          if (_cursor.isNull(_cursorIndexOfLocation)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getString(_cursorIndexOfLocation);
          }
          _tmpLocation = __deviceLocationConverters.stringToDeviceLocation(_tmp_5);
          final int _tmpCurMap;
          _tmpCurMap = _cursor.getInt(_cursorIndexOfCurMap);
          final List<String> _tmpSceneList;
          final String _tmp_6;
          if (_cursor.isNull(_cursorIndexOfSceneList)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getString(_cursorIndexOfSceneList);
          }
          _tmpSceneList = __stringArrayConverters.toList(_tmp_6);
          final String _tmpDeviceSource;
          if (_cursor.isNull(_cursorIndexOfDeviceSource)) {
            _tmpDeviceSource = null;
          } else {
            _tmpDeviceSource = _cursor.getString(_cursorIndexOfDeviceSource);
          }
          _result = new DeviceBean(_tmpMid,_tmpId,_tmpImei,_tmpNickname,_tmpOnline,_tmpIso2,_tmpMcc,_tmpCreateTime,_tmpType,_tmpRealNameFlag,_tmpTargetMarket,_tmpTerminalType,_tmpDisplayType,_tmpDeviceSelect,_tmpMallSelect,_tmpPowerSaveSwitchState,_tmpLocation,_tmpCurMap,_tmpSceneList,_tmpDeviceSource);
        } else {
          _result = null;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public DeviceBean queryLocalDevice() {
    final String _sql = "select * from DeviceBean where deviceSource = 'LOCAL' order by createTime desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfMid = CursorUtil.getColumnIndexOrThrow(_cursor, "mid");
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfImei = CursorUtil.getColumnIndexOrThrow(_cursor, "imei");
        final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
        final int _cursorIndexOfOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "online");
        final int _cursorIndexOfIso2 = CursorUtil.getColumnIndexOrThrow(_cursor, "iso2");
        final int _cursorIndexOfMcc = CursorUtil.getColumnIndexOrThrow(_cursor, "mcc");
        final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfRealNameFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "realNameFlag");
        final int _cursorIndexOfTargetMarket = CursorUtil.getColumnIndexOrThrow(_cursor, "targetMarket");
        final int _cursorIndexOfTerminalType = CursorUtil.getColumnIndexOrThrow(_cursor, "terminalType");
        final int _cursorIndexOfDisplayType = CursorUtil.getColumnIndexOrThrow(_cursor, "displayType");
        final int _cursorIndexOfDeviceSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceSelect");
        final int _cursorIndexOfMallSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "mallSelect");
        final int _cursorIndexOfPowerSaveSwitchState = CursorUtil.getColumnIndexOrThrow(_cursor, "powerSaveSwitchState");
        final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
        final int _cursorIndexOfCurMap = CursorUtil.getColumnIndexOrThrow(_cursor, "curMap");
        final int _cursorIndexOfSceneList = CursorUtil.getColumnIndexOrThrow(_cursor, "sceneList");
        final int _cursorIndexOfDeviceSource = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceSource");
        final DeviceBean _result;
        if (_cursor.moveToFirst()) {
          final Integer _tmpMid;
          if (_cursor.isNull(_cursorIndexOfMid)) {
            _tmpMid = null;
          } else {
            _tmpMid = _cursor.getInt(_cursorIndexOfMid);
          }
          final String _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(_cursorIndexOfId);
          }
          final String _tmpImei;
          if (_cursor.isNull(_cursorIndexOfImei)) {
            _tmpImei = null;
          } else {
            _tmpImei = _cursor.getString(_cursorIndexOfImei);
          }
          final String _tmpNickname;
          if (_cursor.isNull(_cursorIndexOfNickname)) {
            _tmpNickname = null;
          } else {
            _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
          }
          final Boolean _tmpOnline;
          final Integer _tmp;
          if (_cursor.isNull(_cursorIndexOfOnline)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getInt(_cursorIndexOfOnline);
          }
          _tmpOnline = _tmp == null ? null : _tmp != 0;
          final String _tmpIso2;
          if (_cursor.isNull(_cursorIndexOfIso2)) {
            _tmpIso2 = null;
          } else {
            _tmpIso2 = _cursor.getString(_cursorIndexOfIso2);
          }
          final String _tmpMcc;
          if (_cursor.isNull(_cursorIndexOfMcc)) {
            _tmpMcc = null;
          } else {
            _tmpMcc = _cursor.getString(_cursorIndexOfMcc);
          }
          final Long _tmpCreateTime;
          if (_cursor.isNull(_cursorIndexOfCreateTime)) {
            _tmpCreateTime = null;
          } else {
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
          }
          final String _tmpType;
          if (_cursor.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _cursor.getString(_cursorIndexOfType);
          }
          final String _tmpRealNameFlag;
          if (_cursor.isNull(_cursorIndexOfRealNameFlag)) {
            _tmpRealNameFlag = null;
          } else {
            _tmpRealNameFlag = _cursor.getString(_cursorIndexOfRealNameFlag);
          }
          final String _tmpTargetMarket;
          if (_cursor.isNull(_cursorIndexOfTargetMarket)) {
            _tmpTargetMarket = null;
          } else {
            _tmpTargetMarket = _cursor.getString(_cursorIndexOfTargetMarket);
          }
          final String _tmpTerminalType;
          if (_cursor.isNull(_cursorIndexOfTerminalType)) {
            _tmpTerminalType = null;
          } else {
            _tmpTerminalType = _cursor.getString(_cursorIndexOfTerminalType);
          }
          final String _tmpDisplayType;
          if (_cursor.isNull(_cursorIndexOfDisplayType)) {
            _tmpDisplayType = null;
          } else {
            _tmpDisplayType = _cursor.getString(_cursorIndexOfDisplayType);
          }
          final Boolean _tmpDeviceSelect;
          final Integer _tmp_1;
          if (_cursor.isNull(_cursorIndexOfDeviceSelect)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getInt(_cursorIndexOfDeviceSelect);
          }
          _tmpDeviceSelect = _tmp_1 == null ? null : _tmp_1 != 0;
          final Boolean _tmpMallSelect;
          final Integer _tmp_2;
          if (_cursor.isNull(_cursorIndexOfMallSelect)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getInt(_cursorIndexOfMallSelect);
          }
          _tmpMallSelect = _tmp_2 == null ? null : _tmp_2 != 0;
          final Boolean _tmpPowerSaveSwitchState;
          final Integer _tmp_3;
          if (_cursor.isNull(_cursorIndexOfPowerSaveSwitchState)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getInt(_cursorIndexOfPowerSaveSwitchState);
          }
          _tmpPowerSaveSwitchState = _tmp_3 == null ? null : _tmp_3 != 0;
          final DeviceLocation _tmpLocation;
          final String _tmp_4;
          if (_cursor.isNull(_cursorIndexOfLocation)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getString(_cursorIndexOfLocation);
          }
          _tmpLocation = __deviceLocationConverters.stringToDeviceLocation(_tmp_4);
          final int _tmpCurMap;
          _tmpCurMap = _cursor.getInt(_cursorIndexOfCurMap);
          final List<String> _tmpSceneList;
          final String _tmp_5;
          if (_cursor.isNull(_cursorIndexOfSceneList)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getString(_cursorIndexOfSceneList);
          }
          _tmpSceneList = __stringArrayConverters.toList(_tmp_5);
          final String _tmpDeviceSource;
          if (_cursor.isNull(_cursorIndexOfDeviceSource)) {
            _tmpDeviceSource = null;
          } else {
            _tmpDeviceSource = _cursor.getString(_cursorIndexOfDeviceSource);
          }
          _result = new DeviceBean(_tmpMid,_tmpId,_tmpImei,_tmpNickname,_tmpOnline,_tmpIso2,_tmpMcc,_tmpCreateTime,_tmpType,_tmpRealNameFlag,_tmpTargetMarket,_tmpTerminalType,_tmpDisplayType,_tmpDeviceSelect,_tmpMallSelect,_tmpPowerSaveSwitchState,_tmpLocation,_tmpCurMap,_tmpSceneList,_tmpDeviceSource);
        } else {
          _result = null;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<DeviceBean> queryLocalList() {
    final String _sql = "select * from DeviceBean where deviceSource = 'LOCAL' order by createTime desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMid = CursorUtil.getColumnIndexOrThrow(_cursor, "mid");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfImei = CursorUtil.getColumnIndexOrThrow(_cursor, "imei");
      final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
      final int _cursorIndexOfOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "online");
      final int _cursorIndexOfIso2 = CursorUtil.getColumnIndexOrThrow(_cursor, "iso2");
      final int _cursorIndexOfMcc = CursorUtil.getColumnIndexOrThrow(_cursor, "mcc");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfRealNameFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "realNameFlag");
      final int _cursorIndexOfTargetMarket = CursorUtil.getColumnIndexOrThrow(_cursor, "targetMarket");
      final int _cursorIndexOfTerminalType = CursorUtil.getColumnIndexOrThrow(_cursor, "terminalType");
      final int _cursorIndexOfDisplayType = CursorUtil.getColumnIndexOrThrow(_cursor, "displayType");
      final int _cursorIndexOfDeviceSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceSelect");
      final int _cursorIndexOfMallSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "mallSelect");
      final int _cursorIndexOfPowerSaveSwitchState = CursorUtil.getColumnIndexOrThrow(_cursor, "powerSaveSwitchState");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfCurMap = CursorUtil.getColumnIndexOrThrow(_cursor, "curMap");
      final int _cursorIndexOfSceneList = CursorUtil.getColumnIndexOrThrow(_cursor, "sceneList");
      final int _cursorIndexOfDeviceSource = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceSource");
      final List<DeviceBean> _result = new ArrayList<DeviceBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DeviceBean _item;
        final Integer _tmpMid;
        if (_cursor.isNull(_cursorIndexOfMid)) {
          _tmpMid = null;
        } else {
          _tmpMid = _cursor.getInt(_cursorIndexOfMid);
        }
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpImei;
        if (_cursor.isNull(_cursorIndexOfImei)) {
          _tmpImei = null;
        } else {
          _tmpImei = _cursor.getString(_cursorIndexOfImei);
        }
        final String _tmpNickname;
        if (_cursor.isNull(_cursorIndexOfNickname)) {
          _tmpNickname = null;
        } else {
          _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
        }
        final Boolean _tmpOnline;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfOnline)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfOnline);
        }
        _tmpOnline = _tmp == null ? null : _tmp != 0;
        final String _tmpIso2;
        if (_cursor.isNull(_cursorIndexOfIso2)) {
          _tmpIso2 = null;
        } else {
          _tmpIso2 = _cursor.getString(_cursorIndexOfIso2);
        }
        final String _tmpMcc;
        if (_cursor.isNull(_cursorIndexOfMcc)) {
          _tmpMcc = null;
        } else {
          _tmpMcc = _cursor.getString(_cursorIndexOfMcc);
        }
        final Long _tmpCreateTime;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreateTime = null;
        } else {
          _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpRealNameFlag;
        if (_cursor.isNull(_cursorIndexOfRealNameFlag)) {
          _tmpRealNameFlag = null;
        } else {
          _tmpRealNameFlag = _cursor.getString(_cursorIndexOfRealNameFlag);
        }
        final String _tmpTargetMarket;
        if (_cursor.isNull(_cursorIndexOfTargetMarket)) {
          _tmpTargetMarket = null;
        } else {
          _tmpTargetMarket = _cursor.getString(_cursorIndexOfTargetMarket);
        }
        final String _tmpTerminalType;
        if (_cursor.isNull(_cursorIndexOfTerminalType)) {
          _tmpTerminalType = null;
        } else {
          _tmpTerminalType = _cursor.getString(_cursorIndexOfTerminalType);
        }
        final String _tmpDisplayType;
        if (_cursor.isNull(_cursorIndexOfDisplayType)) {
          _tmpDisplayType = null;
        } else {
          _tmpDisplayType = _cursor.getString(_cursorIndexOfDisplayType);
        }
        final Boolean _tmpDeviceSelect;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDeviceSelect)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfDeviceSelect);
        }
        _tmpDeviceSelect = _tmp_1 == null ? null : _tmp_1 != 0;
        final Boolean _tmpMallSelect;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfMallSelect)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfMallSelect);
        }
        _tmpMallSelect = _tmp_2 == null ? null : _tmp_2 != 0;
        final Boolean _tmpPowerSaveSwitchState;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfPowerSaveSwitchState)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfPowerSaveSwitchState);
        }
        _tmpPowerSaveSwitchState = _tmp_3 == null ? null : _tmp_3 != 0;
        final DeviceLocation _tmpLocation;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfLocation)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfLocation);
        }
        _tmpLocation = __deviceLocationConverters.stringToDeviceLocation(_tmp_4);
        final int _tmpCurMap;
        _tmpCurMap = _cursor.getInt(_cursorIndexOfCurMap);
        final List<String> _tmpSceneList;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfSceneList)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfSceneList);
        }
        _tmpSceneList = __stringArrayConverters.toList(_tmp_5);
        final String _tmpDeviceSource;
        if (_cursor.isNull(_cursorIndexOfDeviceSource)) {
          _tmpDeviceSource = null;
        } else {
          _tmpDeviceSource = _cursor.getString(_cursorIndexOfDeviceSource);
        }
        _item = new DeviceBean(_tmpMid,_tmpId,_tmpImei,_tmpNickname,_tmpOnline,_tmpIso2,_tmpMcc,_tmpCreateTime,_tmpType,_tmpRealNameFlag,_tmpTargetMarket,_tmpTerminalType,_tmpDisplayType,_tmpDeviceSelect,_tmpMallSelect,_tmpPowerSaveSwitchState,_tmpLocation,_tmpCurMap,_tmpSceneList,_tmpDeviceSource);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public DeviceBean queryLocalDeviceWithImei(final String imei) {
    final String _sql = "select * from DeviceBean where deviceSource = 'LOCAL' and imei = ? limit 1";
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
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfImei = CursorUtil.getColumnIndexOrThrow(_cursor, "imei");
      final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
      final int _cursorIndexOfOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "online");
      final int _cursorIndexOfIso2 = CursorUtil.getColumnIndexOrThrow(_cursor, "iso2");
      final int _cursorIndexOfMcc = CursorUtil.getColumnIndexOrThrow(_cursor, "mcc");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfRealNameFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "realNameFlag");
      final int _cursorIndexOfTargetMarket = CursorUtil.getColumnIndexOrThrow(_cursor, "targetMarket");
      final int _cursorIndexOfTerminalType = CursorUtil.getColumnIndexOrThrow(_cursor, "terminalType");
      final int _cursorIndexOfDisplayType = CursorUtil.getColumnIndexOrThrow(_cursor, "displayType");
      final int _cursorIndexOfDeviceSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceSelect");
      final int _cursorIndexOfMallSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "mallSelect");
      final int _cursorIndexOfPowerSaveSwitchState = CursorUtil.getColumnIndexOrThrow(_cursor, "powerSaveSwitchState");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfCurMap = CursorUtil.getColumnIndexOrThrow(_cursor, "curMap");
      final int _cursorIndexOfSceneList = CursorUtil.getColumnIndexOrThrow(_cursor, "sceneList");
      final int _cursorIndexOfDeviceSource = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceSource");
      final DeviceBean _result;
      if (_cursor.moveToFirst()) {
        final Integer _tmpMid;
        if (_cursor.isNull(_cursorIndexOfMid)) {
          _tmpMid = null;
        } else {
          _tmpMid = _cursor.getInt(_cursorIndexOfMid);
        }
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpImei;
        if (_cursor.isNull(_cursorIndexOfImei)) {
          _tmpImei = null;
        } else {
          _tmpImei = _cursor.getString(_cursorIndexOfImei);
        }
        final String _tmpNickname;
        if (_cursor.isNull(_cursorIndexOfNickname)) {
          _tmpNickname = null;
        } else {
          _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
        }
        final Boolean _tmpOnline;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfOnline)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfOnline);
        }
        _tmpOnline = _tmp == null ? null : _tmp != 0;
        final String _tmpIso2;
        if (_cursor.isNull(_cursorIndexOfIso2)) {
          _tmpIso2 = null;
        } else {
          _tmpIso2 = _cursor.getString(_cursorIndexOfIso2);
        }
        final String _tmpMcc;
        if (_cursor.isNull(_cursorIndexOfMcc)) {
          _tmpMcc = null;
        } else {
          _tmpMcc = _cursor.getString(_cursorIndexOfMcc);
        }
        final Long _tmpCreateTime;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreateTime = null;
        } else {
          _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpRealNameFlag;
        if (_cursor.isNull(_cursorIndexOfRealNameFlag)) {
          _tmpRealNameFlag = null;
        } else {
          _tmpRealNameFlag = _cursor.getString(_cursorIndexOfRealNameFlag);
        }
        final String _tmpTargetMarket;
        if (_cursor.isNull(_cursorIndexOfTargetMarket)) {
          _tmpTargetMarket = null;
        } else {
          _tmpTargetMarket = _cursor.getString(_cursorIndexOfTargetMarket);
        }
        final String _tmpTerminalType;
        if (_cursor.isNull(_cursorIndexOfTerminalType)) {
          _tmpTerminalType = null;
        } else {
          _tmpTerminalType = _cursor.getString(_cursorIndexOfTerminalType);
        }
        final String _tmpDisplayType;
        if (_cursor.isNull(_cursorIndexOfDisplayType)) {
          _tmpDisplayType = null;
        } else {
          _tmpDisplayType = _cursor.getString(_cursorIndexOfDisplayType);
        }
        final Boolean _tmpDeviceSelect;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDeviceSelect)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfDeviceSelect);
        }
        _tmpDeviceSelect = _tmp_1 == null ? null : _tmp_1 != 0;
        final Boolean _tmpMallSelect;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfMallSelect)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfMallSelect);
        }
        _tmpMallSelect = _tmp_2 == null ? null : _tmp_2 != 0;
        final Boolean _tmpPowerSaveSwitchState;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfPowerSaveSwitchState)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfPowerSaveSwitchState);
        }
        _tmpPowerSaveSwitchState = _tmp_3 == null ? null : _tmp_3 != 0;
        final DeviceLocation _tmpLocation;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfLocation)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfLocation);
        }
        _tmpLocation = __deviceLocationConverters.stringToDeviceLocation(_tmp_4);
        final int _tmpCurMap;
        _tmpCurMap = _cursor.getInt(_cursorIndexOfCurMap);
        final List<String> _tmpSceneList;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfSceneList)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfSceneList);
        }
        _tmpSceneList = __stringArrayConverters.toList(_tmp_5);
        final String _tmpDeviceSource;
        if (_cursor.isNull(_cursorIndexOfDeviceSource)) {
          _tmpDeviceSource = null;
        } else {
          _tmpDeviceSource = _cursor.getString(_cursorIndexOfDeviceSource);
        }
        _result = new DeviceBean(_tmpMid,_tmpId,_tmpImei,_tmpNickname,_tmpOnline,_tmpIso2,_tmpMcc,_tmpCreateTime,_tmpType,_tmpRealNameFlag,_tmpTargetMarket,_tmpTerminalType,_tmpDisplayType,_tmpDeviceSelect,_tmpMallSelect,_tmpPowerSaveSwitchState,_tmpLocation,_tmpCurMap,_tmpSceneList,_tmpDeviceSource);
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
  public LiveData<List<DeviceBean>> queryAllDeviceLiveData() {
    return DeviceDao.DefaultImpls.queryAllDeviceLiveData(DeviceDao_Impl.this);
  }

  @Override
  public LiveData<List<DeviceBean>> queryDeviceLiveData() {
    return DeviceDao.DefaultImpls.queryDeviceLiveData(DeviceDao_Impl.this);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
