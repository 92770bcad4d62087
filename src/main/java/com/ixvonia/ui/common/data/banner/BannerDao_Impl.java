package com.ixvonia.ui.common.data.banner;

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

import com.ixvonia.ui.common.data.MapConverters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Room access to the Banner table. Writes run in their own transaction. Reads return fully built
 * BannerBean lists, either once or as LiveData that re-queries on change.
 */
public final class BannerDao_Impl implements BannerDao {
  private final RoomDatabase __db;
  
  /**
   * sensorsMap is stored as a single text column. This converter turns the map into that string on
   * insert and back into a map on read.
   */
  private final MapConverters __mapConverters = new MapConverters();

  private final EntityInsertionAdapter<BannerBean> __insertionAdapterOfBannerBean;

  private final EntityDeletionOrUpdateAdapter<BannerBean> __deletionAdapterOfBannerBean;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public BannerDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBannerBean = new EntityInsertionAdapter<BannerBean>(__db) {
      @Override
      protected String createQuery() {
        // A mid of 0 goes in as NULL through nullif, so 0 means "no key yet" and the database
        // supplies one. Any other mid is inserted as given. With OR ABORT, a row that breaks a
        // constraint makes the statement throw rather than replace or skip the row.
        return "INSERT OR ABORT INTO `Banner` (`id`,`lang`,`title`,`status`,`mvno_code`,`channel_code`,`sequence`,`position_code`,`org_code`,`region_code`,`res_uri`,`link_to`,`act_code`,`streamNo`,`section_id`,`sensorsMap`,`mid`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final BannerBean value) {
        // Bind indices 1 to 17 follow the column order in the INSERT text above. Changing one of
        // them without the other would write values into the wrong columns.
        stmt.bindLong(1, value.getId());
        if (value.getLang() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLang());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getStatus());
        }
        if (value.getMvno_code() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMvno_code());
        }
        if (value.getChannel_code() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getChannel_code());
        }
        if (value.getSequence() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getSequence());
        }
        if (value.getPosition_code() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPosition_code());
        }
        if (value.getOrg_code() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getOrg_code());
        }
        if (value.getRegion_code() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getRegion_code());
        }
        if (value.getRes_uri() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getRes_uri());
        }
        if (value.getLink_to() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLink_to());
        }
        if (value.getAct_code() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getAct_code());
        }
        if (value.getStreamNo() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getStreamNo());
        }
        if (value.getSection_id() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getSection_id());
        }
        // The map is converted first, and only a null result is bound as SQL NULL. Whether an
        // empty or null map gives null depends on MapConverters.
        final String _tmp;
        _tmp = __mapConverters.mapToString(value.getSensorsMap());
        if (_tmp == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp);
        }
        stmt.bindLong(17, value.getMid());
      }
    };
    this.__deletionAdapterOfBannerBean = new EntityDeletionOrUpdateAdapter<BannerBean>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `Banner` WHERE `mid` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final BannerBean value) {
        stmt.bindLong(1, value.getMid());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite table names are case-insensitive, so this clears the same table the insert writes
        // as `Banner`. It removes every row regardless of lang or position.
        final String _query = "DELETE FROM banner";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<BannerBean> banners) {
    // Throws if called inside a suspending Room transaction on this thread, where a blocking
    // transaction here could deadlock.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All beans go in under one transaction. If one row aborts, the exception skips
      // setTransactionSuccessful and the rows already inserted from this list are rolled back. An
      // empty list commits with no change.
      __insertionAdapterOfBannerBean.insert(banners);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<BannerBean> banners) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Rows are matched by mid alone; the other fields of each bean are ignored. A bean whose mid
      // has no row deletes nothing and does not throw. The whole list is removed in one
      // transaction, so a failure part-way leaves no rows deleted.
      __deletionAdapterOfBannerBean.handleMultiple(banners);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<BannerBean> banners, final String lang, final String positionCode) {
    __db.beginTransaction();
    try {
      // Runs the interface's own update body inside one transaction, so all of its steps commit
      // together. If any step throws, setTransactionSuccessful is skipped and endTransaction rolls
      // everything back. Unlike the other writes, this method does not call
      // assertNotSuspendingTransaction first.
      BannerDao.DefaultImpls.update(this, banners, lang, positionCode);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before the transaction and given back in the outer finally.
    // That way it returns to the pool whether the delete succeeds, the commit fails, or
    // beginTransaction itself throws.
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
  public LiveData<List<BannerBean>> queryLiveData(final String lang, final String positionCode) {
    // SQL equality is never true against NULL. A null lang or positionCode is bound as NULL, so
    // the LiveData then always holds an empty list, even for rows whose column is NULL.
    final String _sql = "SELECT * FROM banner WHERE lang=? AND position_code=? ";
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (lang == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, lang);
    }
    _argIndex = 2;
    if (positionCode == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, positionCode);
    }
    // The LiveData watches only the banner table. Any insert, delete or clear on it reruns the
    // query, even for rows with another lang or position. The false flag means the query is not
    // wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"banner"}, false, new Callable<List<BannerBean>>() {
      @Override
      public List<BannerBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfMvnoCode = CursorUtil.getColumnIndexOrThrow(_cursor, "mvno_code");
          final int _cursorIndexOfChannelCode = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_code");
          final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
          final int _cursorIndexOfPositionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "position_code");
          final int _cursorIndexOfOrgCode = CursorUtil.getColumnIndexOrThrow(_cursor, "org_code");
          final int _cursorIndexOfRegionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "region_code");
          final int _cursorIndexOfResUri = CursorUtil.getColumnIndexOrThrow(_cursor, "res_uri");
          final int _cursorIndexOfLinkTo = CursorUtil.getColumnIndexOrThrow(_cursor, "link_to");
          final int _cursorIndexOfActCode = CursorUtil.getColumnIndexOrThrow(_cursor, "act_code");
          final int _cursorIndexOfStreamNo = CursorUtil.getColumnIndexOrThrow(_cursor, "streamNo");
          final int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "section_id");
          final int _cursorIndexOfSensorsMap = CursorUtil.getColumnIndexOrThrow(_cursor, "sensorsMap");
          final int _cursorIndexOfMid = CursorUtil.getColumnIndexOrThrow(_cursor, "mid");
          // The list is sized from the row count up front, so an empty result is an empty list,
          // never null.
          final List<BannerBean> _result = new ArrayList<BannerBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BannerBean _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpLang;
            if (_cursor.isNull(_cursorIndexOfLang)) {
              _tmpLang = null;
            } else {
              _tmpLang = _cursor.getString(_cursorIndexOfLang);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final Integer _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            }
            final String _tmpMvno_code;
            if (_cursor.isNull(_cursorIndexOfMvnoCode)) {
              _tmpMvno_code = null;
            } else {
              _tmpMvno_code = _cursor.getString(_cursorIndexOfMvnoCode);
            }
            final String _tmpChannel_code;
            if (_cursor.isNull(_cursorIndexOfChannelCode)) {
              _tmpChannel_code = null;
            } else {
              _tmpChannel_code = _cursor.getString(_cursorIndexOfChannelCode);
            }
            final Integer _tmpSequence;
            if (_cursor.isNull(_cursorIndexOfSequence)) {
              _tmpSequence = null;
            } else {
              _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            }
            final String _tmpPosition_code;
            if (_cursor.isNull(_cursorIndexOfPositionCode)) {
              _tmpPosition_code = null;
            } else {
              _tmpPosition_code = _cursor.getString(_cursorIndexOfPositionCode);
            }
            final String _tmpOrg_code;
            if (_cursor.isNull(_cursorIndexOfOrgCode)) {
              _tmpOrg_code = null;
            } else {
              _tmpOrg_code = _cursor.getString(_cursorIndexOfOrgCode);
            }
            final String _tmpRegion_code;
            if (_cursor.isNull(_cursorIndexOfRegionCode)) {
              _tmpRegion_code = null;
            } else {
              _tmpRegion_code = _cursor.getString(_cursorIndexOfRegionCode);
            }
            final String _tmpRes_uri;
            if (_cursor.isNull(_cursorIndexOfResUri)) {
              _tmpRes_uri = null;
            } else {
              _tmpRes_uri = _cursor.getString(_cursorIndexOfResUri);
            }
            final String _tmpLink_to;
            if (_cursor.isNull(_cursorIndexOfLinkTo)) {
              _tmpLink_to = null;
            } else {
              _tmpLink_to = _cursor.getString(_cursorIndexOfLinkTo);
            }
            final String _tmpAct_code;
            if (_cursor.isNull(_cursorIndexOfActCode)) {
              _tmpAct_code = null;
            } else {
              _tmpAct_code = _cursor.getString(_cursorIndexOfActCode);
            }
            final String _tmpStreamNo;
            if (_cursor.isNull(_cursorIndexOfStreamNo)) {
              _tmpStreamNo = null;
            } else {
              _tmpStreamNo = _cursor.getString(_cursorIndexOfStreamNo);
            }
            final String _tmpSection_id;
            if (_cursor.isNull(_cursorIndexOfSectionId)) {
              _tmpSection_id = null;
            } else {
              _tmpSection_id = _cursor.getString(_cursorIndexOfSectionId);
            }
            final Map<String, String> _tmpSensorsMap;
            // A NULL column is still passed to toMap as null instead of being skipped. The map in
            // the bean is whatever the converter returns for null.
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfSensorsMap)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfSensorsMap);
            }
            _tmpSensorsMap = __mapConverters.toMap(_tmp);
            final int _tmpMid;
            // mid is read without a NULL check. This matches the insert, where NULL is only bound
            // for a 0 and the database then fills in a value.
            _tmpMid = _cursor.getInt(_cursorIndexOfMid);
            _item = new BannerBean(_tmpId,_tmpLang,_tmpTitle,_tmpStatus,_tmpMvno_code,_tmpChannel_code,_tmpSequence,_tmpPosition_code,_tmpOrg_code,_tmpRegion_code,_tmpRes_uri,_tmpLink_to,_tmpAct_code,_tmpStreamNo,_tmpSection_id,_tmpSensorsMap,_tmpMid);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is released here rather than at the end of call(), because the LiveData
      // reruns call() with the same bound statement each time the banner table changes. Releasing
      // it after the first run would break later refreshes.
      @Override
      protected void finalize() {
        _stmt.release();
      }
    });
  }

  @Override
  public List<BannerBean> query(final String lang, final String positionCode) {
    // Same filter as queryLiveData. A null lang or positionCode matches no rows, because "= NULL"
    // is never true, so the result is an empty list rather than an error.
    final String _sql = "SELECT * FROM banner WHERE lang=? AND position_code=? ";
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (lang == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, lang);
    }
    _argIndex = 2;
    if (positionCode == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, positionCode);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfMvnoCode = CursorUtil.getColumnIndexOrThrow(_cursor, "mvno_code");
      final int _cursorIndexOfChannelCode = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_code");
      final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
      final int _cursorIndexOfPositionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "position_code");
      final int _cursorIndexOfOrgCode = CursorUtil.getColumnIndexOrThrow(_cursor, "org_code");
      final int _cursorIndexOfRegionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "region_code");
      final int _cursorIndexOfResUri = CursorUtil.getColumnIndexOrThrow(_cursor, "res_uri");
      final int _cursorIndexOfLinkTo = CursorUtil.getColumnIndexOrThrow(_cursor, "link_to");
      final int _cursorIndexOfActCode = CursorUtil.getColumnIndexOrThrow(_cursor, "act_code");
      final int _cursorIndexOfStreamNo = CursorUtil.getColumnIndexOrThrow(_cursor, "streamNo");
      final int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "section_id");
      final int _cursorIndexOfSensorsMap = CursorUtil.getColumnIndexOrThrow(_cursor, "sensorsMap");
      final int _cursorIndexOfMid = CursorUtil.getColumnIndexOrThrow(_cursor, "mid");
      final List<BannerBean> _result = new ArrayList<BannerBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BannerBean _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpLang;
        if (_cursor.isNull(_cursorIndexOfLang)) {
          _tmpLang = null;
        } else {
          _tmpLang = _cursor.getString(_cursorIndexOfLang);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final Integer _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        }
        final String _tmpMvno_code;
        if (_cursor.isNull(_cursorIndexOfMvnoCode)) {
          _tmpMvno_code = null;
        } else {
          _tmpMvno_code = _cursor.getString(_cursorIndexOfMvnoCode);
        }
        final String _tmpChannel_code;
        if (_cursor.isNull(_cursorIndexOfChannelCode)) {
          _tmpChannel_code = null;
        } else {
          _tmpChannel_code = _cursor.getString(_cursorIndexOfChannelCode);
        }
        final Integer _tmpSequence;
        if (_cursor.isNull(_cursorIndexOfSequence)) {
          _tmpSequence = null;
        } else {
          _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
        }
        final String _tmpPosition_code;
        if (_cursor.isNull(_cursorIndexOfPositionCode)) {
          _tmpPosition_code = null;
        } else {
          _tmpPosition_code = _cursor.getString(_cursorIndexOfPositionCode);
        }
        final String _tmpOrg_code;
        if (_cursor.isNull(_cursorIndexOfOrgCode)) {
          _tmpOrg_code = null;
        } else {
          _tmpOrg_code = _cursor.getString(_cursorIndexOfOrgCode);
        }
        final String _tmpRegion_code;
        if (_cursor.isNull(_cursorIndexOfRegionCode)) {
          _tmpRegion_code = null;
        } else {
          _tmpRegion_code = _cursor.getString(_cursorIndexOfRegionCode);
        }
        final String _tmpRes_uri;
        if (_cursor.isNull(_cursorIndexOfResUri)) {
          _tmpRes_uri = null;
        } else {
          _tmpRes_uri = _cursor.getString(_cursorIndexOfResUri);
        }
        final String _tmpLink_to;
        if (_cursor.isNull(_cursorIndexOfLinkTo)) {
          _tmpLink_to = null;
        } else {
          _tmpLink_to = _cursor.getString(_cursorIndexOfLinkTo);
        }
        final String _tmpAct_code;
        if (_cursor.isNull(_cursorIndexOfActCode)) {
          _tmpAct_code = null;
        } else {
          _tmpAct_code = _cursor.getString(_cursorIndexOfActCode);
        }
        final String _tmpStreamNo;
        if (_cursor.isNull(_cursorIndexOfStreamNo)) {
          _tmpStreamNo = null;
        } else {
          _tmpStreamNo = _cursor.getString(_cursorIndexOfStreamNo);
        }
        final String _tmpSection_id;
        if (_cursor.isNull(_cursorIndexOfSectionId)) {
          _tmpSection_id = null;
        } else {
          _tmpSection_id = _cursor.getString(_cursorIndexOfSectionId);
        }
        final Map<String, String> _tmpSensorsMap;
        // As in queryLiveData, a NULL sensorsMap column is handed to toMap as null, and the
        // converter decides the resulting map.
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfSensorsMap)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfSensorsMap);
        }
        _tmpSensorsMap = __mapConverters.toMap(_tmp);
        final int _tmpMid;
        _tmpMid = _cursor.getInt(_cursorIndexOfMid);
        _item = new BannerBean(_tmpId,_tmpLang,_tmpTitle,_tmpStatus,_tmpMvno_code,_tmpChannel_code,_tmpSequence,_tmpPosition_code,_tmpOrg_code,_tmpRegion_code,_tmpRes_uri,_tmpLink_to,_tmpAct_code,_tmpStreamNo,_tmpSection_id,_tmpSensorsMap,_tmpMid);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query statement is released. Both happen on every path,
      // including when the row mapping throws.
      _cursor.close();
      _stmt.release();
    }
  }

  /**
   * Empty because MapConverters is created directly in this class rather than supplied from
   * outside when the database is built.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
