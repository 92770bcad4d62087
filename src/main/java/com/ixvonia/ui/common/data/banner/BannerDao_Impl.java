package com.ixvonia.ui.common.data.banner;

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
import java.lang.Class;
import java.lang.Exception;
import java.lang.Integer;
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
public final class BannerDao_Impl implements BannerDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<BannerBean> __insertionAdapterOfBannerBean;

  private final EntityDeletionOrUpdateAdapter<BannerBean> __deletionAdapterOfBannerBean;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public BannerDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBannerBean = new EntityInsertionAdapter<BannerBean>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `banner` (`id`,`lang`,`title`,`status`,`mvno_code`,`channel_code`,`sequence`,`position_code`,`org_code`,`region_code`,`res_uri`,`link_to`,`act_code`,`section_id`,`mid`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BannerBean entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getLang() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getLang());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getTitle());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getStatus());
        }
        if (entity.getMvno_code() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getMvno_code());
        }
        if (entity.getChannel_code() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getChannel_code());
        }
        if (entity.getSequence() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getSequence());
        }
        if (entity.getPosition_code() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getPosition_code());
        }
        if (entity.getOrg_code() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getOrg_code());
        }
        if (entity.getRegion_code() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getRegion_code());
        }
        if (entity.getRes_uri() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getRes_uri());
        }
        if (entity.getLink_to() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getLink_to());
        }
        if (entity.getAct_code() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getAct_code());
        }
        if (entity.getSection_id() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getSection_id());
        }
        statement.bindLong(15, entity.getMid());
      }
    };
    this.__deletionAdapterOfBannerBean = new EntityDeletionOrUpdateAdapter<BannerBean>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `banner` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BannerBean entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "Delete FROM banner";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<BannerBean> banners) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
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
      __deletionAdapterOfBannerBean.handleMultiple(banners);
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
  public List<BannerBean> query(final String lang, final String positionCode) {
    final String _sql = "SELECT * FROM banner WHERE lang = ? AND position_code = ? order by sequence";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (lang == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lang);
    }
    _argIndex = 2;
    if (positionCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, positionCode);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
      final int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "section_id");
      final int _cursorIndexOfMid = CursorUtil.getColumnIndexOrThrow(_cursor, "mid");
      final List<BannerBean> _result = new ArrayList<BannerBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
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
        _item = new BannerBean(_tmpId,_tmpLang,_tmpTitle,_tmpStatus,_tmpMvno_code,_tmpChannel_code,_tmpSequence,_tmpPosition_code,_tmpOrg_code,_tmpRegion_code,_tmpRes_uri,_tmpLink_to,_tmpAct_code);
        final String _tmpSection_id;
        if (_cursor.isNull(_cursorIndexOfSectionId)) {
          _tmpSection_id = null;
        } else {
          _tmpSection_id = _cursor.getString(_cursorIndexOfSectionId);
        }
        _item.setSection_id(_tmpSection_id);
        final int _tmpMid;
        _tmpMid = _cursor.getInt(_cursorIndexOfMid);
        _item.setMid(_tmpMid);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<BannerBean>> queryLiveData(final String lang, final String positionCode) {
    final String _sql = "SELECT * FROM banner WHERE lang = ? AND position_code = ? order by sequence";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (lang == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lang);
    }
    _argIndex = 2;
    if (positionCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, positionCode);
    }
    return __db.getInvalidationTracker().createLiveData(new String[] {"banner"}, false, new Callable<List<BannerBean>>() {
      @Override
      @Nullable
      public List<BannerBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
          final int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "section_id");
          final int _cursorIndexOfMid = CursorUtil.getColumnIndexOrThrow(_cursor, "mid");
          final List<BannerBean> _result = new ArrayList<BannerBean>(_cursor.getCount());
          while (_cursor.moveToNext()) {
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
            _item = new BannerBean(_tmpId,_tmpLang,_tmpTitle,_tmpStatus,_tmpMvno_code,_tmpChannel_code,_tmpSequence,_tmpPosition_code,_tmpOrg_code,_tmpRegion_code,_tmpRes_uri,_tmpLink_to,_tmpAct_code);
            final String _tmpSection_id;
            if (_cursor.isNull(_cursorIndexOfSectionId)) {
              _tmpSection_id = null;
            } else {
              _tmpSection_id = _cursor.getString(_cursorIndexOfSectionId);
            }
            _item.setSection_id(_tmpSection_id);
            final int _tmpMid;
            _tmpMid = _cursor.getInt(_cursorIndexOfMid);
            _item.setMid(_tmpMid);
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
  public void update(final List<BannerBean> banners, final String lang, final String positionCode) {
    __db.beginTransaction();
    try {
      BannerDao.DefaultImpls.update(BannerDao_Impl.this, banners, lang, positionCode);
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
