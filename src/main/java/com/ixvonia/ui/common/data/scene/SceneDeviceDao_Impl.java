package com.ixvonia.ui.common.data.scene;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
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
import java.lang.Long;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import javax.annotation.processing.Generated;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class SceneDeviceDao_Impl implements SceneDeviceDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SceneDeviceBean> __insertionAdapterOfSceneDeviceBean;

  private final EntityDeletionOrUpdateAdapter<SceneDeviceBean> __deletionAdapterOfSceneDeviceBean;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteDeviceBySceneTypeAndImei;

  public SceneDeviceDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSceneDeviceBean = new EntityInsertionAdapter<SceneDeviceBean>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `scene_device_record` (`age`,`avatar`,`breed`,`create_time`,`device_id`,`pet_id`,`pet_name`,`sex`,`user_id`,`weight`,`primary_key_scene_and_device`,`scene`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SceneDeviceBean entity) {
        if (entity.getAge() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getAge());
        }
        if (entity.getAvatar() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getAvatar());
        }
        if (entity.getBreed() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getBreed());
        }
        if (entity.getCreateTime() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getCreateTime());
        }
        if (entity.getDeviceId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getDeviceId());
        }
        if (entity.getPetId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getPetId());
        }
        if (entity.getPetName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getPetName());
        }
        if (entity.getSex() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getSex());
        }
        if (entity.getUserId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getUserId());
        }
        if (entity.getWeight() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getWeight());
        }
        if (entity.getImei() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getImei());
        }
        if (entity.getScene() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getScene());
        }
      }
    };
    this.__deletionAdapterOfSceneDeviceBean = new EntityDeletionOrUpdateAdapter<SceneDeviceBean>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `scene_device_record` WHERE `primary_key_scene_and_device` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SceneDeviceBean entity) {
        if (entity.getImei() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getImei());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE from scene_device_record";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteDeviceBySceneTypeAndImei = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM scene_device_record WHERE scene=? and primary_key_scene_and_device = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final List<SceneDeviceBean> data,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfSceneDeviceBean.insert(data);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final SceneDeviceBean data, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfSceneDeviceBean.insert(data);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final List<SceneDeviceBean> data,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfSceneDeviceBean.handleMultiple(data);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteDeviceBySceneTypeAndImei(final String sceneType, final String imei,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDeviceBySceneTypeAndImei.acquire();
        int _argIndex = 1;
        if (sceneType == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, sceneType);
        }
        _argIndex = 2;
        if (imei == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, imei);
        }
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteDeviceBySceneTypeAndImei.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object querySceneDevice(final String sceneType, final String imei,
      final Continuation<? super SceneDeviceBean> $completion) {
    final String _sql = "SELECT * FROM scene_device_record WHERE scene=? and primary_key_scene_and_device = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (sceneType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sceneType);
    }
    _argIndex = 2;
    if (imei == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, imei);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SceneDeviceBean>() {
      @Override
      @Nullable
      public SceneDeviceBean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfBreed = CursorUtil.getColumnIndexOrThrow(_cursor, "breed");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
          final int _cursorIndexOfPetId = CursorUtil.getColumnIndexOrThrow(_cursor, "pet_id");
          final int _cursorIndexOfPetName = CursorUtil.getColumnIndexOrThrow(_cursor, "pet_name");
          final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfImei = CursorUtil.getColumnIndexOrThrow(_cursor, "primary_key_scene_and_device");
          final int _cursorIndexOfScene = CursorUtil.getColumnIndexOrThrow(_cursor, "scene");
          final SceneDeviceBean _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmpAge;
            if (_cursor.isNull(_cursorIndexOfAge)) {
              _tmpAge = null;
            } else {
              _tmpAge = _cursor.getInt(_cursorIndexOfAge);
            }
            final String _tmpAvatar;
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _tmpAvatar = null;
            } else {
              _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            }
            final String _tmpBreed;
            if (_cursor.isNull(_cursorIndexOfBreed)) {
              _tmpBreed = null;
            } else {
              _tmpBreed = _cursor.getString(_cursorIndexOfBreed);
            }
            final Long _tmpCreateTime;
            if (_cursor.isNull(_cursorIndexOfCreateTime)) {
              _tmpCreateTime = null;
            } else {
              _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            }
            final Long _tmpDeviceId;
            if (_cursor.isNull(_cursorIndexOfDeviceId)) {
              _tmpDeviceId = null;
            } else {
              _tmpDeviceId = _cursor.getLong(_cursorIndexOfDeviceId);
            }
            final Long _tmpPetId;
            if (_cursor.isNull(_cursorIndexOfPetId)) {
              _tmpPetId = null;
            } else {
              _tmpPetId = _cursor.getLong(_cursorIndexOfPetId);
            }
            final String _tmpPetName;
            if (_cursor.isNull(_cursorIndexOfPetName)) {
              _tmpPetName = null;
            } else {
              _tmpPetName = _cursor.getString(_cursorIndexOfPetName);
            }
            final String _tmpSex;
            if (_cursor.isNull(_cursorIndexOfSex)) {
              _tmpSex = null;
            } else {
              _tmpSex = _cursor.getString(_cursorIndexOfSex);
            }
            final Long _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            }
            final String _tmpWeight;
            if (_cursor.isNull(_cursorIndexOfWeight)) {
              _tmpWeight = null;
            } else {
              _tmpWeight = _cursor.getString(_cursorIndexOfWeight);
            }
            final String _tmpImei;
            if (_cursor.isNull(_cursorIndexOfImei)) {
              _tmpImei = null;
            } else {
              _tmpImei = _cursor.getString(_cursorIndexOfImei);
            }
            final String _tmpScene;
            if (_cursor.isNull(_cursorIndexOfScene)) {
              _tmpScene = null;
            } else {
              _tmpScene = _cursor.getString(_cursorIndexOfScene);
            }
            _result = new SceneDeviceBean(_tmpAge,_tmpAvatar,_tmpBreed,_tmpCreateTime,_tmpDeviceId,_tmpPetId,_tmpPetName,_tmpSex,_tmpUserId,_tmpWeight,_tmpImei,_tmpScene);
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
