package com.ixvonia.ui.common.data.sim;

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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SimPacketDao_Impl implements SimPacketDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SimPacketBean> __insertionAdapterOfSimPacketBean;

  private final EntityDeletionOrUpdateAdapter<SimPacketBean> __deletionAdapterOfSimPacketBean;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllTable;

  public SimPacketDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSimPacketBean = new EntityInsertionAdapter<SimPacketBean>(__db) {
      @Override
      protected String createQuery() {
        // OR ABORT makes a row that breaks a table constraint, such as a repeated key, throw
        // instead of being replaced or skipped. Because insert() then never reaches
        // setTransactionSuccessful, rows already written by the same call are rolled back too.
        return "INSERT OR ABORT INTO `simPacket` (`mid`,`customerId`,`goodsId`,`goodsName`,`status`,`createTime`,`effectiveTime`,`expiryTime`,`iccid`,`relationId`,`simRoute`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, SimPacketBean value) {
        if (value.getMid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getMid());
        }
        if (value.getCustomerId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCustomerId());
        }
        if (value.getGoodsId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGoodsId());
        }
        if (value.getGoodsName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getGoodsName());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStatus());
        }
        if (value.getCreateTime() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getCreateTime());
        }
        if (value.getEffectiveTime() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getEffectiveTime());
        }
        if (value.getExpiryTime() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getExpiryTime());
        }
        if (value.getIccid() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getIccid());
        }
        if (value.getRelationId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getRelationId());
        }
        if (value.getSimRoute() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSimRoute());
        }
      }
    };
    this.__deletionAdapterOfSimPacketBean = new EntityDeletionOrUpdateAdapter<SimPacketBean>(__db) {
      @Override
      protected String createQuery() {
        // Rows are matched on mid alone. A bean whose mid is null binds NULL, and `mid = NULL` is
        // never true in SQL, so no row is deleted for it and no error is raised.
        return "DELETE FROM `simPacket` WHERE `mid` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, SimPacketBean value) {
        if (value.getMid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getMid());
        }
      }
    };
    // One compiled statement with no WHERE clause empties the table. It is shared between callers
    // through acquire and release.
    this.__preparedStmtOfDeleteAllTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM simPacket";
        return _query;
      }
    };
  }

  @Override
  public void insert(final SimPacketBean data) {
    // This throws when called from within a suspending transaction on this database, before any
    // write begins.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSimPacketBean.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<SimPacketBean> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list shares one transaction. An exception on any element skips
      // setTransactionSuccessful, so endTransaction undoes every row of this call. An empty list
      // writes nothing.
      __insertionAdapterOfSimPacketBean.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<SimPacketBean> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element is deleted by its mid in turn. Elements with no matching row change nothing,
      // and the deleted count is not returned.
      __deletionAdapterOfSimPacketBean.handleMultiple(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final SimPacketBean data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfSimPacketBean.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(final List<SimPacketBean> dataList) {
    __db.beginTransaction();
    try {
      // The interface's default body runs inside one transaction here, so every call it makes
      // commits or rolls back together. Unlike the other writes, no suspending-transaction check
      // is made at this level.
      SimPacketDao.DefaultImpls.updateAll(SimPacketDao_Impl.this, dataList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.beginTransaction();
    try {
      // As with updateAll, everything the default body does is committed together, or not at all
      // if it throws.
      SimPacketDao.DefaultImpls.deleteAll(SimPacketDao_Impl.this);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllTable() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in the outer finally.
    // It is therefore returned for reuse even when beginTransaction or the delete throws.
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
  public LiveData<List<SimPacketBean>> queryLiveData() {
    // The statement is kept for as long as the LiveData lives. The callable below reruns on every
    // change to simPacket, so the statement is released only in finalize, not after the first run.
    final String _sql = "SELECT * FROM simPacket";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only simPacket is watched. false means a run does not wrap its query in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"simPacket"}, false, new Callable<List<SimPacketBean>>() {
      @Override
      public List<SimPacketBean> call() throws Exception {
        // Each run opens a fresh cursor and closes it before returning. The statement itself
        // outlives the run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name rather than position, because SELECT * fixes no order. A
          // missing column throws instead of filling a field from the wrong one.
          final int _cursorIndexOfMid = CursorUtil.getColumnIndexOrThrow(_cursor, "mid");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
          final int _cursorIndexOfGoodsId = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsId");
          final int _cursorIndexOfGoodsName = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsName");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfEffectiveTime = CursorUtil.getColumnIndexOrThrow(_cursor, "effectiveTime");
          final int _cursorIndexOfExpiryTime = CursorUtil.getColumnIndexOrThrow(_cursor, "expiryTime");
          final int _cursorIndexOfIccid = CursorUtil.getColumnIndexOrThrow(_cursor, "iccid");
          final int _cursorIndexOfRelationId = CursorUtil.getColumnIndexOrThrow(_cursor, "relationId");
          final int _cursorIndexOfSimRoute = CursorUtil.getColumnIndexOrThrow(_cursor, "simRoute");
          // The list is sized from the row count. An empty table gives an empty list, never null.
          final List<SimPacketBean> _result = new ArrayList<SimPacketBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SimPacketBean _item;
            final Integer _tmpMid;
            // Every column here may be NULL, so each is checked first and kept as null rather than
            // read as 0 or an empty value.
            if (_cursor.isNull(_cursorIndexOfMid)) {
              _tmpMid = null;
            } else {
              _tmpMid = _cursor.getInt(_cursorIndexOfMid);
            }
            final String _tmpCustomerId;
            if (_cursor.isNull(_cursorIndexOfCustomerId)) {
              _tmpCustomerId = null;
            } else {
              _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
            }
            final String _tmpGoodsId;
            if (_cursor.isNull(_cursorIndexOfGoodsId)) {
              _tmpGoodsId = null;
            } else {
              _tmpGoodsId = _cursor.getString(_cursorIndexOfGoodsId);
            }
            final String _tmpGoodsName;
            if (_cursor.isNull(_cursorIndexOfGoodsName)) {
              _tmpGoodsName = null;
            } else {
              _tmpGoodsName = _cursor.getString(_cursorIndexOfGoodsName);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final Long _tmpCreateTime;
            if (_cursor.isNull(_cursorIndexOfCreateTime)) {
              _tmpCreateTime = null;
            } else {
              _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            }
            final Long _tmpEffectiveTime;
            if (_cursor.isNull(_cursorIndexOfEffectiveTime)) {
              _tmpEffectiveTime = null;
            } else {
              _tmpEffectiveTime = _cursor.getLong(_cursorIndexOfEffectiveTime);
            }
            final Long _tmpExpiryTime;
            if (_cursor.isNull(_cursorIndexOfExpiryTime)) {
              _tmpExpiryTime = null;
            } else {
              _tmpExpiryTime = _cursor.getLong(_cursorIndexOfExpiryTime);
            }
            final String _tmpIccid;
            if (_cursor.isNull(_cursorIndexOfIccid)) {
              _tmpIccid = null;
            } else {
              _tmpIccid = _cursor.getString(_cursorIndexOfIccid);
            }
            final String _tmpRelationId;
            if (_cursor.isNull(_cursorIndexOfRelationId)) {
              _tmpRelationId = null;
            } else {
              _tmpRelationId = _cursor.getString(_cursorIndexOfRelationId);
            }
            final String _tmpSimRoute;
            if (_cursor.isNull(_cursorIndexOfSimRoute)) {
              _tmpSimRoute = null;
            } else {
              _tmpSimRoute = _cursor.getString(_cursorIndexOfSimRoute);
            }
            // All eleven arguments are positional, and several neighbours share a type, so a
            // swapped pair would still compile. The order must follow the SimPacketBean
            // constructor.
            _item = new SimPacketBean(_tmpMid,_tmpCustomerId,_tmpGoodsId,_tmpGoodsName,_tmpStatus,_tmpCreateTime,_tmpEffectiveTime,_tmpExpiryTime,_tmpIccid,_tmpRelationId,_tmpSimRoute);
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
  public List<SimPacketBean> queryAll() {
    final String _sql = "SELECT * FROM simPacket";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // This is a blocking read that throws inside a suspending transaction. The cursor and the
    // statement are both freed in finally, even if mapping a row fails.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMid = CursorUtil.getColumnIndexOrThrow(_cursor, "mid");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
      final int _cursorIndexOfGoodsId = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsId");
      final int _cursorIndexOfGoodsName = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsName");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfEffectiveTime = CursorUtil.getColumnIndexOrThrow(_cursor, "effectiveTime");
      final int _cursorIndexOfExpiryTime = CursorUtil.getColumnIndexOrThrow(_cursor, "expiryTime");
      final int _cursorIndexOfIccid = CursorUtil.getColumnIndexOrThrow(_cursor, "iccid");
      final int _cursorIndexOfRelationId = CursorUtil.getColumnIndexOrThrow(_cursor, "relationId");
      final int _cursorIndexOfSimRoute = CursorUtil.getColumnIndexOrThrow(_cursor, "simRoute");
      final List<SimPacketBean> _result = new ArrayList<SimPacketBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SimPacketBean _item;
        final Integer _tmpMid;
        if (_cursor.isNull(_cursorIndexOfMid)) {
          _tmpMid = null;
        } else {
          _tmpMid = _cursor.getInt(_cursorIndexOfMid);
        }
        final String _tmpCustomerId;
        if (_cursor.isNull(_cursorIndexOfCustomerId)) {
          _tmpCustomerId = null;
        } else {
          _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
        }
        final String _tmpGoodsId;
        if (_cursor.isNull(_cursorIndexOfGoodsId)) {
          _tmpGoodsId = null;
        } else {
          _tmpGoodsId = _cursor.getString(_cursorIndexOfGoodsId);
        }
        final String _tmpGoodsName;
        if (_cursor.isNull(_cursorIndexOfGoodsName)) {
          _tmpGoodsName = null;
        } else {
          _tmpGoodsName = _cursor.getString(_cursorIndexOfGoodsName);
        }
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final Long _tmpCreateTime;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreateTime = null;
        } else {
          _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        }
        final Long _tmpEffectiveTime;
        if (_cursor.isNull(_cursorIndexOfEffectiveTime)) {
          _tmpEffectiveTime = null;
        } else {
          _tmpEffectiveTime = _cursor.getLong(_cursorIndexOfEffectiveTime);
        }
        final Long _tmpExpiryTime;
        if (_cursor.isNull(_cursorIndexOfExpiryTime)) {
          _tmpExpiryTime = null;
        } else {
          _tmpExpiryTime = _cursor.getLong(_cursorIndexOfExpiryTime);
        }
        final String _tmpIccid;
        if (_cursor.isNull(_cursorIndexOfIccid)) {
          _tmpIccid = null;
        } else {
          _tmpIccid = _cursor.getString(_cursorIndexOfIccid);
        }
        final String _tmpRelationId;
        if (_cursor.isNull(_cursorIndexOfRelationId)) {
          _tmpRelationId = null;
        } else {
          _tmpRelationId = _cursor.getString(_cursorIndexOfRelationId);
        }
        final String _tmpSimRoute;
        if (_cursor.isNull(_cursorIndexOfSimRoute)) {
          _tmpSimRoute = null;
        } else {
          _tmpSimRoute = _cursor.getString(_cursorIndexOfSimRoute);
        }
        _item = new SimPacketBean(_tmpMid,_tmpCustomerId,_tmpGoodsId,_tmpGoodsName,_tmpStatus,_tmpCreateTime,_tmpEffectiveTime,_tmpExpiryTime,_tmpIccid,_tmpRelationId,_tmpSimRoute);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Every column holds a type SQLite stores directly, so no type converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
