package com.ixvonia.ui.common.data.device;

import android.database.Cursor;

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
import com.ixvonia.ui.common.data.SceneListConverters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for the `device` table. Each row maps to one DeviceBean with 19 columns. The Boolean
 * fields are stored as 0/1 integers, and a null stays NULL. location and sceneList are stored as
 * strings through the two converters. curMap is a non-null integer. Every write runs inside a
 * database transaction. The blocking reads first assert that they are not inside a suspending
 * transaction. The LiveData reads re-run whenever the `device` table is invalidated.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DeviceDao_Impl implements DeviceDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DeviceBean> __insertionAdapterOfDeviceBean;

  // One converter instance serves every write and every query in this DAO, including the LiveData
  // queries that run on background threads.
  private final DeviceLocationConverters __deviceLocationConverters = new DeviceLocationConverters();

  // Shared in the same way as the location converter.
  private final SceneListConverters __sceneListConverters = new SceneListConverters();

  // Keyed only by mid; see the DELETE statement below.
  private final EntityDeletionOrUpdateAdapter<DeviceBean> __deletionAdapterOfDeviceBean;

  // Compiled once and reused by every deleteAllTable call through acquire and release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllTable;

  public DeviceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDeviceBean = new EntityInsertionAdapter<DeviceBean>(__db) {
      @Override
      protected String createQuery() {
        // INSERT OR ABORT means a constraint violation fails the statement instead of replacing
        // the existing row. A typical case is a mid that is already stored. The exception skips
        // setTransactionSuccessful in the caller, so nothing from that call is kept. The order of
        // the column list fixes the bind indexes used in bind(): index 1 is mid and index 19 is
        // sceneList. Adding or moving a column means renumbering every later index.
        return "INSERT OR ABORT INTO `device` (`mid`,`id`,`imei`,`nickname`,`online`,`iso2`,`mcc`,`createTime`,`type`,`realNameFlag`,`targetMarket`,`terminalType`,`displayType`,`deviceSelect`,`mallSelect`,`powerSaveSwitchState`,`location`,`curMap`,`sceneList`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, DeviceBean value) {
        // A null mid is bound as NULL, so the row's key is whatever the table assigns for a NULL
        // mid.
        if (value.getMid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getMid());
        }
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        if (value.getImei() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getImei());
        }
        if (value.getNickname() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNickname());
        }
        // The nullable Boolean keeps three states: null binds NULL, true binds 1, false binds 0.
        // The read side turns NULL back into null and any non-zero value into true.
        final Integer _tmp;
        if (value.getOnline() == null) {
          _tmp = null;
        } else {
          _tmp = value.getOnline() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        if (value.getIso2() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getIso2());
        }
        if (value.getMcc() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMcc());
        }
        if (value.getCreateTime() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getCreateTime());
        }
        if (value.getType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getType());
        }
        if (value.getRealNameFlag() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getRealNameFlag());
        }
        if (value.getTargetMarket() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTargetMarket());
        }
        if (value.getTerminalType() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTerminalType());
        }
        if (value.getDisplayType() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDisplayType());
        }
        // Same three-state encoding as online: null gives NULL, true gives 1, false gives 0. The
        // current-device queries match only a stored 1.
        final Integer _tmp_1;
        if (value.getDeviceSelect() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getDeviceSelect() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_1);
        }
        // Same three-state encoding. The mall queries match only a stored 1 or, in
        // queryMallSelect, an exact 0 or 1.
        final Integer _tmp_2;
        if (value.getMallSelect() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getMallSelect() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp_2);
        }
        // Same three-state encoding for the power-save switch.
        final Integer _tmp_3;
        if (value.getPowerSaveSwitchState() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.getPowerSaveSwitchState() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, _tmp_3);
        }
        // The converter result is stored as is. When it returns null, the column becomes NULL.
        final String _tmp_4 = __deviceLocationConverters.deviceLocationToString(value.getLocation());
        if (_tmp_4 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_4);
        }
        // curMap is a primitive int, so it is always bound and never NULL. For example, a curMap
        // of 3 binds 3.
        stmt.bindLong(18, value.getCurMap());
        // A null result from the scene list converter is stored as NULL, as for location.
        final String _tmp_5 = __sceneListConverters.sceneListToString(value.getSceneList());
        if (_tmp_5 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_5);
        }
      }
    };
    this.__deletionAdapterOfDeviceBean = new EntityDeletionOrUpdateAdapter<DeviceBean>(__db) {
      @Override
      protected String createQuery() {
        // Only mid identifies the row to delete; every other field of the passed bean is ignored.
        // A bean whose other fields are out of date still removes the stored row with the same
        // mid.
        return "DELETE FROM `device` WHERE `mid` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, DeviceBean value) {
        // A null mid binds NULL, and `mid = NULL` is never true in SQL. Deleting a bean that has
        // no mid therefore removes nothing and raises no error.
        if (value.getMid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getMid());
        }
      }
    };
    this.__preparedStmtOfDeleteAllTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes all rows, including the row whose imei is 'all' that most reads filter out.
        final String _query = "DELETE FROM device";
        return _query;
      }
    };
  }

  @Override
  public void insert(final DeviceBean data) {
    // Room throws here if a blocking call is made from inside a suspending transaction. That call
    // would otherwise need a second connection and could deadlock.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
      // insert back.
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
      // All rows go in one transaction. If any row violates a constraint, the rows already
      // inserted by this call are rolled back too. An empty list commits an empty transaction.
      __insertionAdapterOfDeviceBean.insert(data);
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
      // One DELETE per bean, all inside this transaction. Beans whose mid matches no row, or whose
      // mid is null, are skipped without error. An empty list deletes nothing.
      __deletionAdapterOfDeviceBean.handleMultiple(data);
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
      // Deletes the single row whose mid equals data's mid. A missing row is not an error.
      __deletionAdapterOfDeviceBean.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateCurDeviceLocation(final DeviceLocation location) {
    __db.beginTransaction();
    try {
      // Runs the interface's default body inside one transaction, so every read and write it makes
      // through this DAO commits together or not at all. The DAO's own insert and delete methods
      // open nested transactions that join this one. A failure in any of them rolls back the whole
      // update.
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
      // Same single-transaction wrapper as updateCurDeviceLocation, here around the default body
      // that changes the current map. curMap is stored as a plain integer.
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
      // Same single-transaction wrapper, here around the default body that sets the power-save
      // switch. powerSaveSwitchState is stored as 0 or 1.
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
      // Same single-transaction wrapper. Clearing other rows' selection and marking data selected
      // happen together, so readers never see a half-applied change.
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
      // Same single-transaction wrapper as updateSelect, with the row chosen by imei.
      DeviceDao.DefaultImpls.updateSelectByImei(DeviceDao_Impl.this, imei);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(final List<DeviceBean> dataList) {
    __db.beginTransaction();
    try {
      // The whole list is applied in one transaction. A failure part way leaves the table as it
      // was before the call.
      DeviceDao.DefaultImpls.updateAll(DeviceDao_Impl.this, dataList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.beginTransaction();
    try {
      // The default body runs inside this transaction, so its deletes are all kept or all rolled
      // back.
      DeviceDao.DefaultImpls.deleteAll(DeviceDao_Impl.this);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllTable() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction starts and is released in the outer
    // finally. It goes back to the pool even if beginning or ending the transaction throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllTable.acquire();
    try {
      __db.beginTransaction();
      try {
        // Deletes every row in one statement. The affected row count it returns is not used.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Releasing lets the next deleteAllTable call reuse the same compiled statement instead of
      // preparing a new one.
      __preparedStmtOfDeleteAllTable.release(_stmt);
    }
  }

  @Override
  public LiveData<DeviceBean> queryLiveData(final String imei) {
    // An imei of null binds NULL, and `imei = NULL` never matches. The LiveData then always emits
    // null, as it does for an unknown imei.
    final String _sql = "SELECT * FROM device WHERE imei=? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null imei is bound as SQL NULL rather than rejected; see the note on the query above.
    if (imei == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, imei);
    }
    // The LiveData observes only the `device` table. Any insert, delete or update on it makes Room
    // re-run the callable and emit a fresh result. inTransaction is false, so each re-run reads
    // without wrapping itself in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"device"}, false, new Callable<DeviceBean>() {
      @Override
      public DeviceBean call() throws Exception {
        // maybeCopy is false and no cancellation signal is passed, so the query reads straight
        // from the live cursor and cannot be cancelled mid-run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Looks up every column by name rather than by position. A missing column throws at once
          // instead of returning a misaligned bean.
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
          final DeviceBean _result;
          // No matching row emits null, so observers must handle a null DeviceBean.
          if(_cursor.moveToFirst()) {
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
            if (_tmp == null) {
              _tmpOnline = null;
            } else {
              // Any non-zero stored value reads as true. For example, 1 and 2 both give true, 0
              // gives false, and NULL gives null.
              _tmpOnline = _tmp != 0;
            }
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
            if (_tmp_1 == null) {
              _tmpDeviceSelect = null;
            } else {
              _tmpDeviceSelect = _tmp_1 != 0;
            }
            final Boolean _tmpMallSelect;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfMallSelect)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfMallSelect);
            }
            if (_tmp_2 == null) {
              _tmpMallSelect = null;
            } else {
              _tmpMallSelect = _tmp_2 != 0;
            }
            final Boolean _tmpPowerSaveSwitchState;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfPowerSaveSwitchState)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfPowerSaveSwitchState);
            }
            if (_tmp_3 == null) {
              _tmpPowerSaveSwitchState = null;
            } else {
              _tmpPowerSaveSwitchState = _tmp_3 != 0;
            }
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfLocation)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfLocation);
            }
            final DeviceLocation _tmpLocation;
            // The converter is called even when the column is NULL and then receives null. What a
            // NULL location becomes is decided there.
            _tmpLocation = __deviceLocationConverters.stringToDeviceLocation(_tmp_4);
            final int _tmpCurMap;
            // curMap is a primitive int in the bean and is read with no NULL check, unlike every
            // other column.
            _tmpCurMap = _cursor.getInt(_cursorIndexOfCurMap);
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfSceneList)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfSceneList);
            }
            final List<String> _tmpSceneList;
            // The scene list converter likewise receives null for a NULL column.
            _tmpSceneList = __sceneListConverters.stringToSceneList(_tmp_5);
            // Arguments follow the DeviceBean constructor order, which is also the column order of
            // the insert. Reordering either side silently swaps fields of the same type.
            _result = new DeviceBean(_tmpMid,_tmpId,_tmpImei,_tmpNickname,_tmpOnline,_tmpIso2,_tmpMcc,_tmpCreateTime,_tmpType,_tmpRealNameFlag,_tmpTargetMarket,_tmpTerminalType,_tmpDisplayType,_tmpDeviceSelect,_tmpMallSelect,_tmpPowerSaveSwitchState,_tmpLocation,_tmpCurMap,_tmpSceneList);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed after every run, while the statement stays bound for the next
          // run.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The same bound statement is reused by every re-run of the callable, so it cannot be
        // released in call(). It is only returned to the pool when this callable is
        // garbage-collected along with its LiveData.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<DeviceBean>> queryLiveData() {
    // Excludes the row whose imei is 'all', and also rows whose imei is NULL, since `NULL !=
    // 'all'` evaluates to NULL rather than true. Newest createTime comes first. Rows with a NULL
    // createTime sort last, because SQLite orders NULL below every value.
    final String _sql = "SELECT * FROM device WHERE imei!='all' order by createTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"device"}, false, new Callable<List<DeviceBean>>() {
      @Override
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
          // Sized to the row count up front, so adding the rows never has to grow the list.
          final List<DeviceBean> _result = new ArrayList<DeviceBean>(_cursor.getCount());
          // An empty result yields an empty list, never null.
          while(_cursor.moveToNext()) {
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
            if (_tmp == null) {
              _tmpOnline = null;
            } else {
              _tmpOnline = _tmp != 0;
            }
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
            if (_tmp_1 == null) {
              _tmpDeviceSelect = null;
            } else {
              _tmpDeviceSelect = _tmp_1 != 0;
            }
            final Boolean _tmpMallSelect;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfMallSelect)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfMallSelect);
            }
            if (_tmp_2 == null) {
              _tmpMallSelect = null;
            } else {
              _tmpMallSelect = _tmp_2 != 0;
            }
            final Boolean _tmpPowerSaveSwitchState;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfPowerSaveSwitchState)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfPowerSaveSwitchState);
            }
            if (_tmp_3 == null) {
              _tmpPowerSaveSwitchState = null;
            } else {
              _tmpPowerSaveSwitchState = _tmp_3 != 0;
            }
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfLocation)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfLocation);
            }
            final DeviceLocation _tmpLocation;
            _tmpLocation = __deviceLocationConverters.stringToDeviceLocation(_tmp_4);
            final int _tmpCurMap;
            _tmpCurMap = _cursor.getInt(_cursorIndexOfCurMap);
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfSceneList)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfSceneList);
            }
            final List<String> _tmpSceneList;
            _tmpSceneList = __sceneListConverters.stringToSceneList(_tmp_5);
            _item = new DeviceBean(_tmpMid,_tmpId,_tmpImei,_tmpNickname,_tmpOnline,_tmpIso2,_tmpMcc,_tmpCreateTime,_tmpType,_tmpRealNameFlag,_tmpTargetMarket,_tmpTerminalType,_tmpDisplayType,_tmpDeviceSelect,_tmpMallSelect,_tmpPowerSaveSwitchState,_tmpLocation,_tmpCurMap,_tmpSceneList);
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
  public LiveData<List<DeviceBean>> queryAllLiveData() {
    // Unlike queryLiveData(), this includes the row whose imei is 'all'. NULL createTime values
    // still sort last.
    final String _sql = "SELECT * FROM device order by createTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"device"}, false, new Callable<List<DeviceBean>>() {
      @Override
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
          final List<DeviceBean> _result = new ArrayList<DeviceBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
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
            if (_tmp == null) {
              _tmpOnline = null;
            } else {
              _tmpOnline = _tmp != 0;
            }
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
            if (_tmp_1 == null) {
              _tmpDeviceSelect = null;
            } else {
              _tmpDeviceSelect = _tmp_1 != 0;
            }
            final Boolean _tmpMallSelect;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfMallSelect)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfMallSelect);
            }
            if (_tmp_2 == null) {
              _tmpMallSelect = null;
            } else {
              _tmpMallSelect = _tmp_2 != 0;
            }
            final Boolean _tmpPowerSaveSwitchState;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfPowerSaveSwitchState)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfPowerSaveSwitchState);
            }
            if (_tmp_3 == null) {
              _tmpPowerSaveSwitchState = null;
            } else {
              _tmpPowerSaveSwitchState = _tmp_3 != 0;
            }
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfLocation)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfLocation);
            }
            final DeviceLocation _tmpLocation;
            _tmpLocation = __deviceLocationConverters.stringToDeviceLocation(_tmp_4);
            final int _tmpCurMap;
            _tmpCurMap = _cursor.getInt(_cursorIndexOfCurMap);
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfSceneList)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfSceneList);
            }
            final List<String> _tmpSceneList;
            _tmpSceneList = __sceneListConverters.stringToSceneList(_tmp_5);
            _item = new DeviceBean(_tmpMid,_tmpId,_tmpImei,_tmpNickname,_tmpOnline,_tmpIso2,_tmpMcc,_tmpCreateTime,_tmpType,_tmpRealNameFlag,_tmpTargetMarket,_tmpTerminalType,_tmpDisplayType,_tmpDeviceSelect,_tmpMallSelect,_tmpPowerSaveSwitchState,_tmpLocation,_tmpCurMap,_tmpSceneList);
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
  public DeviceBean query() {
    // The query has no ORDER BY, so when several rows pass the filter, which one comes back is not
    // fixed by the query. Callers that need the newest row use queryLocalDevice instead. Rows
    // whose imei is NULL are excluded as well, because `NULL != 'all'` is not true.
    final String _sql = "SELECT * FROM device WHERE imei!='all' limit 1";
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
      final DeviceBean _result;
      // Returns null when no row other than 'all' exists.
      if(_cursor.moveToFirst()) {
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
        if (_tmp == null) {
          _tmpOnline = null;
        } else {
          _tmpOnline = _tmp != 0;
        }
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
        if (_tmp_1 == null) {
          _tmpDeviceSelect = null;
        } else {
          _tmpDeviceSelect = _tmp_1 != 0;
        }
        final Boolean _tmpMallSelect;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfMallSelect)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfMallSelect);
        }
        if (_tmp_2 == null) {
          _tmpMallSelect = null;
        } else {
          _tmpMallSelect = _tmp_2 != 0;
        }
        final Boolean _tmpPowerSaveSwitchState;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfPowerSaveSwitchState)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfPowerSaveSwitchState);
        }
        if (_tmp_3 == null) {
          _tmpPowerSaveSwitchState = null;
        } else {
          _tmpPowerSaveSwitchState = _tmp_3 != 0;
        }
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfLocation)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfLocation);
        }
        final DeviceLocation _tmpLocation;
        _tmpLocation = __deviceLocationConverters.stringToDeviceLocation(_tmp_4);
        final int _tmpCurMap;
        _tmpCurMap = _cursor.getInt(_cursorIndexOfCurMap);
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfSceneList)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfSceneList);
        }
        final List<String> _tmpSceneList;
        _tmpSceneList = __sceneListConverters.stringToSceneList(_tmp_5);
        _result = new DeviceBean(_tmpMid,_tmpId,_tmpImei,_tmpNickname,_tmpOnline,_tmpIso2,_tmpMcc,_tmpCreateTime,_tmpType,_tmpRealNameFlag,_tmpTargetMarket,_tmpTerminalType,_tmpDisplayType,_tmpDeviceSelect,_tmpMallSelect,_tmpPowerSaveSwitchState,_tmpLocation,_tmpCurMap,_tmpSceneList);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released, in the finally, so both happen even
      // when reading a column throws.
      _cursor.close();
      // Returning the statement to the pool here is safe because this query runs only once, unlike
      // the LiveData versions.
      _statement.release();
    }
  }

  @Override
  public DeviceBean queryCurrentDevice() {
    // SQLite accepts `==` as equality. Only rows holding exactly 1 match, so NULL and 0 are both
    // "not selected". If more than one row holds 1, only one is returned, and which one is not
    // fixed by the query.
    final String _sql = "SELECT * FROM device WHERE deviceSelect== 1 limit 1";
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
      final DeviceBean _result;
      // No row with deviceSelect 1 returns null, so callers must handle the absence of a current
      // device.
      if(_cursor.moveToFirst()) {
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
        if (_tmp == null) {
          _tmpOnline = null;
        } else {
          _tmpOnline = _tmp != 0;
        }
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
        if (_tmp_1 == null) {
          _tmpDeviceSelect = null;
        } else {
          _tmpDeviceSelect = _tmp_1 != 0;
        }
        final Boolean _tmpMallSelect;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfMallSelect)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfMallSelect);
        }
        if (_tmp_2 == null) {
          _tmpMallSelect = null;
        } else {
          _tmpMallSelect = _tmp_2 != 0;
        }
        final Boolean _tmpPowerSaveSwitchState;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfPowerSaveSwitchState)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfPowerSaveSwitchState);
        }
        if (_tmp_3 == null) {
          _tmpPowerSaveSwitchState = null;
        } else {
          _tmpPowerSaveSwitchState = _tmp_3 != 0;
        }
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfLocation)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfLocation);
        }
        final DeviceLocation _tmpLocation;
        _tmpLocation = __deviceLocationConverters.stringToDeviceLocation(_tmp_4);
        final int _tmpCurMap;
        _tmpCurMap = _cursor.getInt(_cursorIndexOfCurMap);
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfSceneList)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfSceneList);
        }
        final List<String> _tmpSceneList;
        _tmpSceneList = __sceneListConverters.stringToSceneList(_tmp_5);
        _result = new DeviceBean(_tmpMid,_tmpId,_tmpImei,_tmpNickname,_tmpOnline,_tmpIso2,_tmpMcc,_tmpCreateTime,_tmpType,_tmpRealNameFlag,_tmpTargetMarket,_tmpTerminalType,_tmpDisplayType,_tmpDeviceSelect,_tmpMallSelect,_tmpPowerSaveSwitchState,_tmpLocation,_tmpCurMap,_tmpSceneList);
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
  public DeviceBean queryCurrentMallDevice() {
    // Same rule as the current-device lookup, but for mallSelect. Only a stored 1 matches. With
    // several matching rows, any one of them may be returned.
    final String _sql = "SELECT * FROM device WHERE mallSelect== 1 limit 1";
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
      final DeviceBean _result;
      // No mall-selected row returns null.
      if(_cursor.moveToFirst()) {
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
        if (_tmp == null) {
          _tmpOnline = null;
        } else {
          _tmpOnline = _tmp != 0;
        }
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
        if (_tmp_1 == null) {
          _tmpDeviceSelect = null;
        } else {
          _tmpDeviceSelect = _tmp_1 != 0;
        }
        final Boolean _tmpMallSelect;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfMallSelect)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfMallSelect);
        }
        if (_tmp_2 == null) {
          _tmpMallSelect = null;
        } else {
          _tmpMallSelect = _tmp_2 != 0;
        }
        final Boolean _tmpPowerSaveSwitchState;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfPowerSaveSwitchState)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfPowerSaveSwitchState);
        }
        if (_tmp_3 == null) {
          _tmpPowerSaveSwitchState = null;
        } else {
          _tmpPowerSaveSwitchState = _tmp_3 != 0;
        }
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfLocation)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfLocation);
        }
        final DeviceLocation _tmpLocation;
        _tmpLocation = __deviceLocationConverters.stringToDeviceLocation(_tmp_4);
        final int _tmpCurMap;
        _tmpCurMap = _cursor.getInt(_cursorIndexOfCurMap);
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfSceneList)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfSceneList);
        }
        final List<String> _tmpSceneList;
        _tmpSceneList = __sceneListConverters.stringToSceneList(_tmp_5);
        _result = new DeviceBean(_tmpMid,_tmpId,_tmpImei,_tmpNickname,_tmpOnline,_tmpIso2,_tmpMcc,_tmpCreateTime,_tmpType,_tmpRealNameFlag,_tmpTargetMarket,_tmpTerminalType,_tmpDisplayType,_tmpDeviceSelect,_tmpMallSelect,_tmpPowerSaveSwitchState,_tmpLocation,_tmpCurMap,_tmpSceneList);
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
    // LiveData form of queryCurrentDevice. It emits null whenever no row holds deviceSelect 1, and
    // re-emits on every change to the table.
    final String _sql = "SELECT * FROM device WHERE deviceSelect== 1 limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"device"}, false, new Callable<DeviceBean>() {
      @Override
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
          final DeviceBean _result;
          if(_cursor.moveToFirst()) {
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
            if (_tmp == null) {
              _tmpOnline = null;
            } else {
              _tmpOnline = _tmp != 0;
            }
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
            if (_tmp_1 == null) {
              _tmpDeviceSelect = null;
            } else {
              _tmpDeviceSelect = _tmp_1 != 0;
            }
            final Boolean _tmpMallSelect;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfMallSelect)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfMallSelect);
            }
            if (_tmp_2 == null) {
              _tmpMallSelect = null;
            } else {
              _tmpMallSelect = _tmp_2 != 0;
            }
            final Boolean _tmpPowerSaveSwitchState;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfPowerSaveSwitchState)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfPowerSaveSwitchState);
            }
            if (_tmp_3 == null) {
              _tmpPowerSaveSwitchState = null;
            } else {
              _tmpPowerSaveSwitchState = _tmp_3 != 0;
            }
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfLocation)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfLocation);
            }
            final DeviceLocation _tmpLocation;
            _tmpLocation = __deviceLocationConverters.stringToDeviceLocation(_tmp_4);
            final int _tmpCurMap;
            _tmpCurMap = _cursor.getInt(_cursorIndexOfCurMap);
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfSceneList)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfSceneList);
            }
            final List<String> _tmpSceneList;
            _tmpSceneList = __sceneListConverters.stringToSceneList(_tmp_5);
            _result = new DeviceBean(_tmpMid,_tmpId,_tmpImei,_tmpNickname,_tmpOnline,_tmpIso2,_tmpMcc,_tmpCreateTime,_tmpType,_tmpRealNameFlag,_tmpTargetMarket,_tmpTerminalType,_tmpDisplayType,_tmpDeviceSelect,_tmpMallSelect,_tmpPowerSaveSwitchState,_tmpLocation,_tmpCurMap,_tmpSceneList);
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
  public LiveData<DeviceBean> queryDeviceLive() {
    // LiveData form of query(). Without an ORDER BY, a change to the table may make it emit a
    // different row even if the previous one still exists.
    final String _sql = "SELECT * FROM device WHERE imei!='all' limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"device"}, false, new Callable<DeviceBean>() {
      @Override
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
          final DeviceBean _result;
          if(_cursor.moveToFirst()) {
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
            if (_tmp == null) {
              _tmpOnline = null;
            } else {
              _tmpOnline = _tmp != 0;
            }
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
            if (_tmp_1 == null) {
              _tmpDeviceSelect = null;
            } else {
              _tmpDeviceSelect = _tmp_1 != 0;
            }
            final Boolean _tmpMallSelect;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfMallSelect)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfMallSelect);
            }
            if (_tmp_2 == null) {
              _tmpMallSelect = null;
            } else {
              _tmpMallSelect = _tmp_2 != 0;
            }
            final Boolean _tmpPowerSaveSwitchState;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfPowerSaveSwitchState)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfPowerSaveSwitchState);
            }
            if (_tmp_3 == null) {
              _tmpPowerSaveSwitchState = null;
            } else {
              _tmpPowerSaveSwitchState = _tmp_3 != 0;
            }
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfLocation)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfLocation);
            }
            final DeviceLocation _tmpLocation;
            _tmpLocation = __deviceLocationConverters.stringToDeviceLocation(_tmp_4);
            final int _tmpCurMap;
            _tmpCurMap = _cursor.getInt(_cursorIndexOfCurMap);
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfSceneList)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfSceneList);
            }
            final List<String> _tmpSceneList;
            _tmpSceneList = __sceneListConverters.stringToSceneList(_tmp_5);
            _result = new DeviceBean(_tmpMid,_tmpId,_tmpImei,_tmpNickname,_tmpOnline,_tmpIso2,_tmpMcc,_tmpCreateTime,_tmpType,_tmpRealNameFlag,_tmpTargetMarket,_tmpTerminalType,_tmpDisplayType,_tmpDeviceSelect,_tmpMallSelect,_tmpPowerSaveSwitchState,_tmpLocation,_tmpCurMap,_tmpSceneList);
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
  public List<DeviceBean> queryLocalList() {
    // Same filter and order as the list LiveData, but read once on the calling thread. Returns an
    // empty list when nothing matches.
    final String _sql = "SELECT * FROM device WHERE imei!='all' order by createTime DESC";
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
      final List<DeviceBean> _result = new ArrayList<DeviceBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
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
        if (_tmp == null) {
          _tmpOnline = null;
        } else {
          _tmpOnline = _tmp != 0;
        }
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
        if (_tmp_1 == null) {
          _tmpDeviceSelect = null;
        } else {
          _tmpDeviceSelect = _tmp_1 != 0;
        }
        final Boolean _tmpMallSelect;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfMallSelect)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfMallSelect);
        }
        if (_tmp_2 == null) {
          _tmpMallSelect = null;
        } else {
          _tmpMallSelect = _tmp_2 != 0;
        }
        final Boolean _tmpPowerSaveSwitchState;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfPowerSaveSwitchState)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfPowerSaveSwitchState);
        }
        if (_tmp_3 == null) {
          _tmpPowerSaveSwitchState = null;
        } else {
          _tmpPowerSaveSwitchState = _tmp_3 != 0;
        }
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfLocation)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfLocation);
        }
        final DeviceLocation _tmpLocation;
        _tmpLocation = __deviceLocationConverters.stringToDeviceLocation(_tmp_4);
        final int _tmpCurMap;
        _tmpCurMap = _cursor.getInt(_cursorIndexOfCurMap);
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfSceneList)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfSceneList);
        }
        final List<String> _tmpSceneList;
        _tmpSceneList = __sceneListConverters.stringToSceneList(_tmp_5);
        _item = new DeviceBean(_tmpMid,_tmpId,_tmpImei,_tmpNickname,_tmpOnline,_tmpIso2,_tmpMcc,_tmpCreateTime,_tmpType,_tmpRealNameFlag,_tmpTargetMarket,_tmpTerminalType,_tmpDisplayType,_tmpDeviceSelect,_tmpMallSelect,_tmpPowerSaveSwitchState,_tmpLocation,_tmpCurMap,_tmpSceneList);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DeviceBean> queryAll() {
    // Returns every row, including the 'all' row, with no ORDER BY. The order of the list is not
    // fixed by the query.
    final String _sql = "SELECT * FROM device";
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
      final List<DeviceBean> _result = new ArrayList<DeviceBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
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
        if (_tmp == null) {
          _tmpOnline = null;
        } else {
          _tmpOnline = _tmp != 0;
        }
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
        if (_tmp_1 == null) {
          _tmpDeviceSelect = null;
        } else {
          _tmpDeviceSelect = _tmp_1 != 0;
        }
        final Boolean _tmpMallSelect;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfMallSelect)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfMallSelect);
        }
        if (_tmp_2 == null) {
          _tmpMallSelect = null;
        } else {
          _tmpMallSelect = _tmp_2 != 0;
        }
        final Boolean _tmpPowerSaveSwitchState;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfPowerSaveSwitchState)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfPowerSaveSwitchState);
        }
        if (_tmp_3 == null) {
          _tmpPowerSaveSwitchState = null;
        } else {
          _tmpPowerSaveSwitchState = _tmp_3 != 0;
        }
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfLocation)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfLocation);
        }
        final DeviceLocation _tmpLocation;
        _tmpLocation = __deviceLocationConverters.stringToDeviceLocation(_tmp_4);
        final int _tmpCurMap;
        _tmpCurMap = _cursor.getInt(_cursorIndexOfCurMap);
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfSceneList)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfSceneList);
        }
        final List<String> _tmpSceneList;
        _tmpSceneList = __sceneListConverters.stringToSceneList(_tmp_5);
        _item = new DeviceBean(_tmpMid,_tmpId,_tmpImei,_tmpNickname,_tmpOnline,_tmpIso2,_tmpMcc,_tmpCreateTime,_tmpType,_tmpRealNameFlag,_tmpTargetMarket,_tmpTerminalType,_tmpDisplayType,_tmpDeviceSelect,_tmpMallSelect,_tmpPowerSaveSwitchState,_tmpLocation,_tmpCurMap,_tmpSceneList);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public DeviceBean queryLocalDevice() {
    // The row with the largest createTime among the non-'all' rows. A row with a NULL createTime
    // is picked only when no other candidate exists.
    final String _sql = "SELECT * FROM device WHERE imei!='all' order by createTime DESC limit 1";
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
      final DeviceBean _result;
      // An empty table, or one holding only the 'all' row, returns null.
      if(_cursor.moveToFirst()) {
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
        if (_tmp == null) {
          _tmpOnline = null;
        } else {
          _tmpOnline = _tmp != 0;
        }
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
        if (_tmp_1 == null) {
          _tmpDeviceSelect = null;
        } else {
          _tmpDeviceSelect = _tmp_1 != 0;
        }
        final Boolean _tmpMallSelect;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfMallSelect)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfMallSelect);
        }
        if (_tmp_2 == null) {
          _tmpMallSelect = null;
        } else {
          _tmpMallSelect = _tmp_2 != 0;
        }
        final Boolean _tmpPowerSaveSwitchState;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfPowerSaveSwitchState)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfPowerSaveSwitchState);
        }
        if (_tmp_3 == null) {
          _tmpPowerSaveSwitchState = null;
        } else {
          _tmpPowerSaveSwitchState = _tmp_3 != 0;
        }
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfLocation)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfLocation);
        }
        final DeviceLocation _tmpLocation;
        _tmpLocation = __deviceLocationConverters.stringToDeviceLocation(_tmp_4);
        final int _tmpCurMap;
        _tmpCurMap = _cursor.getInt(_cursorIndexOfCurMap);
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfSceneList)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfSceneList);
        }
        final List<String> _tmpSceneList;
        _tmpSceneList = __sceneListConverters.stringToSceneList(_tmp_5);
        _result = new DeviceBean(_tmpMid,_tmpId,_tmpImei,_tmpNickname,_tmpOnline,_tmpIso2,_tmpMcc,_tmpCreateTime,_tmpType,_tmpRealNameFlag,_tmpTargetMarket,_tmpTerminalType,_tmpDisplayType,_tmpDeviceSelect,_tmpMallSelect,_tmpPowerSaveSwitchState,_tmpLocation,_tmpCurMap,_tmpSceneList);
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
  public DeviceBean queryLocalDeviceWithImei(final String imei) {
    // A null imei binds NULL and always returns null, as an unknown imei does.
    final String _sql = "SELECT * FROM device WHERE imei=? limit 1";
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
      final DeviceBean _result;
      // No row with this imei returns null.
      if(_cursor.moveToFirst()) {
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
        if (_tmp == null) {
          _tmpOnline = null;
        } else {
          _tmpOnline = _tmp != 0;
        }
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
        if (_tmp_1 == null) {
          _tmpDeviceSelect = null;
        } else {
          _tmpDeviceSelect = _tmp_1 != 0;
        }
        final Boolean _tmpMallSelect;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfMallSelect)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfMallSelect);
        }
        if (_tmp_2 == null) {
          _tmpMallSelect = null;
        } else {
          _tmpMallSelect = _tmp_2 != 0;
        }
        final Boolean _tmpPowerSaveSwitchState;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfPowerSaveSwitchState)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfPowerSaveSwitchState);
        }
        if (_tmp_3 == null) {
          _tmpPowerSaveSwitchState = null;
        } else {
          _tmpPowerSaveSwitchState = _tmp_3 != 0;
        }
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfLocation)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfLocation);
        }
        final DeviceLocation _tmpLocation;
        _tmpLocation = __deviceLocationConverters.stringToDeviceLocation(_tmp_4);
        final int _tmpCurMap;
        _tmpCurMap = _cursor.getInt(_cursorIndexOfCurMap);
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfSceneList)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfSceneList);
        }
        final List<String> _tmpSceneList;
        _tmpSceneList = __sceneListConverters.stringToSceneList(_tmp_5);
        _result = new DeviceBean(_tmpMid,_tmpId,_tmpImei,_tmpNickname,_tmpOnline,_tmpIso2,_tmpMcc,_tmpCreateTime,_tmpType,_tmpRealNameFlag,_tmpTargetMarket,_tmpTerminalType,_tmpDisplayType,_tmpDeviceSelect,_tmpMallSelect,_tmpPowerSaveSwitchState,_tmpLocation,_tmpCurMap,_tmpSceneList);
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
  public int queryDeviceCount() {
    // count(imei) counts only non-NULL imei values, and the WHERE clause drops NULLs and the 'all'
    // row anyway. Example: rows with imei "a", "b", "all" and NULL give 2.
    final String _sql = "SELECT count(imei) FROM device WHERE imei!='all'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        // An aggregate query always yields exactly one row, so this branch reads the count from
        // column 0. An empty table gives 0 here, not a missing row.
        _result = _cursor.getInt(0);
      } else {
        // Fallback for a cursor with no rows; with an aggregate query this is not expected to be
        // reached.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public DeviceBean queryMallSelect(final boolean mallSelect) {
    // Matches on the stored 0/1 value only. Passing false finds rows holding 0, but never rows
    // where mallSelect is NULL, because NULL compares unequal to everything.
    final String _sql = "SELECT * FROM device WHERE mallSelect=? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // true binds 1 and false binds 0, the same encoding the insert adapter uses for this column.
    _statement.bindLong(_argIndex, mallSelect ? 1 : 0);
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
      final DeviceBean _result;
      // No row with the requested value returns null.
      if(_cursor.moveToFirst()) {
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
        if (_tmp == null) {
          _tmpOnline = null;
        } else {
          _tmpOnline = _tmp != 0;
        }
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
        if (_tmp_1 == null) {
          _tmpDeviceSelect = null;
        } else {
          _tmpDeviceSelect = _tmp_1 != 0;
        }
        final Boolean _tmpMallSelect;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfMallSelect)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfMallSelect);
        }
        if (_tmp_2 == null) {
          _tmpMallSelect = null;
        } else {
          _tmpMallSelect = _tmp_2 != 0;
        }
        final Boolean _tmpPowerSaveSwitchState;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfPowerSaveSwitchState)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfPowerSaveSwitchState);
        }
        if (_tmp_3 == null) {
          _tmpPowerSaveSwitchState = null;
        } else {
          _tmpPowerSaveSwitchState = _tmp_3 != 0;
        }
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfLocation)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfLocation);
        }
        final DeviceLocation _tmpLocation;
        _tmpLocation = __deviceLocationConverters.stringToDeviceLocation(_tmp_4);
        final int _tmpCurMap;
        _tmpCurMap = _cursor.getInt(_cursorIndexOfCurMap);
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfSceneList)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfSceneList);
        }
        final List<String> _tmpSceneList;
        _tmpSceneList = __sceneListConverters.stringToSceneList(_tmp_5);
        _result = new DeviceBean(_tmpMid,_tmpId,_tmpImei,_tmpNickname,_tmpOnline,_tmpIso2,_tmpMcc,_tmpCreateTime,_tmpType,_tmpRealNameFlag,_tmpTargetMarket,_tmpTerminalType,_tmpDisplayType,_tmpDeviceSelect,_tmpMallSelect,_tmpPowerSaveSwitchState,_tmpLocation,_tmpCurMap,_tmpSceneList);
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
    // Delegates to the interface's default body with no transaction around it. The LiveData it
    // returns runs its own queries.
    return DeviceDao.DefaultImpls.queryAllDeviceLiveData(DeviceDao_Impl.this);
  }

  @Override
  public LiveData<List<DeviceBean>> queryDeviceLiveData() {
    // Delegates to the interface's default body, like queryAllDeviceLiveData.
    return DeviceDao.DefaultImpls.queryDeviceLiveData(DeviceDao_Impl.this);
  }

  public static List<Class<?>> getRequiredConverters() {
    // Empty because no converter instance has to be supplied from the database builder. Both
    // converters are created as fields of this DAO.
    return Collections.emptyList();
  }
}
