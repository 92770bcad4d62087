package com.ixvonia.ui.common.data.goods;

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

import com.ixvonia.sdk.client.bss.entity.response.Attr;
import com.ixvonia.sdk.client.bss.entity.response.BillingInfos;
import com.ixvonia.sdk.client.bss.entity.response.Deduction;
import com.ixvonia.sdk.client.bss.entity.response.IconInfos;
import com.ixvonia.ui.common.data.AttrConverters;
import com.ixvonia.ui.common.data.BillingInfosConverters;
import com.ixvonia.ui.common.data.DeductionConverters;
import com.ixvonia.ui.common.data.IconInfosConverters;
import com.ixvonia.ui.common.data.MapConverters;
import com.ixvonia.ui.common.data.StringArrayConverters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ExclusiveGoodsDao_Impl implements ExclusiveGoodsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ExclusiveGoodsBean> __insertionAdapterOfExclusiveGoodsBean;

  private final EntityDeletionOrUpdateAdapter<ExclusiveGoodsBean> __deletionAdapterOfExclusiveGoodsBean;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Each DAO instance creates its own converter objects, so the converters are not shared with
  // other DAOs.
  private final StringArrayConverters __stringArrayConverters = new StringArrayConverters();

  private final AttrConverters __attrConverters = new AttrConverters();

  private final DeductionConverters __deductionConverters = new DeductionConverters();

  private final MapConverters __mapConverters = new MapConverters();

  private final BillingInfosConverters __billingInfosConverters = new BillingInfosConverters();

  private final IconInfosConverters __iconInfosConverters = new IconInfosConverters();

  public ExclusiveGoodsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfExclusiveGoodsBean = new EntityInsertionAdapter<ExclusiveGoodsBean>(__db) {
      @Override
      protected String createQuery() {
        // INSERT OR ABORT makes a row whose key already exists fail with a constraint exception.
        // Because insert() wraps the batch in one transaction, one duplicate rolls back every row
        // in that call, including earlier rows of the same list. The column order here fixes the
        // 1-based bind indexes used below, so any added or reordered column must shift every later
        // index in bind().
        return "INSERT OR ABORT INTO `ExclusiveGoods` (`lang`,`goodsId`,`goodsCode`,`goodsName`,`goodsPrice`,`mccList`,`iso2List`,`mccFlag`,`createTime`,`flowByte`,`period`,`periodUnit`,`goodsType`,`currencyType`,`categoryCode`,`terminalType`,`attrMap`,`promotionFlag`,`promotionActivityCode`,`discountPrice`,`payAgreeFlag`,`deductionInfo`,`cornerMark`,`actTags`,`vipAct`,`billingInfos`,`iconInfos`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ExclusiveGoodsBean value) {
        if (value.getLang() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getLang());
        }
        if (value.getGoodsId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGoodsId());
        }
        if (value.getGoodsCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGoodsCode());
        }
        if (value.getGoodsName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getGoodsName());
        }
        if (value.getGoodsPrice() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindDouble(5, value.getGoodsPrice());
        }
        final String _tmp;
        // Converter output is bound as text. When the converter returns null, the column is set to
        // SQL NULL, and the read path hands that null back to the converter's toList.
        _tmp = __stringArrayConverters.toString(value.getMccList());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __stringArrayConverters.toString(value.getIso2List());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_1);
        }
        if (value.getMccFlag() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMccFlag());
        }
        // createTime is stored as an integer and read back with getLong, so the full long range
        // survives.
        if (value.getCreateTime() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getCreateTime());
        }
        // flowByte is a double column and is read back with getDouble.
        if (value.getFlowByte() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindDouble(10, value.getFlowByte());
        }
        if (value.getPeriod() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPeriod());
        }
        if (value.getPeriodUnit() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPeriodUnit());
        }
        if (value.getGoodsType() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getGoodsType());
        }
        if (value.getCurrencyType() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCurrencyType());
        }
        if (value.getCategoryCode() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCategoryCode());
        }
        if (value.getTerminalType() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getTerminalType());
        }
        // The attribute object is stored as a single text column. Whatever string the converter
        // produces must be accepted by stringToAttr on the way back.
        final String _tmp_2;
        _tmp_2 = __attrConverters.attrToString(value.getAttrMap());
        if (_tmp_2 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_2);
        }
        final Integer _tmp_3;
        // The Boolean is stored as an integer: true is 1, false is 0, and null stays SQL NULL, so
        // three states survive a round trip.
        if (value.getPromotionFlag() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.getPromotionFlag() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, _tmp_3);
        }
        if (value.getPromotionActivityCode() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getPromotionActivityCode());
        }
        if (value.getDiscountPrice() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindDouble(20, value.getDiscountPrice());
        }
        if (value.getPayAgreeFlag() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getPayAgreeFlag());
        }
        final String _tmp_4;
        _tmp_4 = __deductionConverters.deductionToString(value.getDeductionInfo());
        if (_tmp_4 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, _tmp_4);
        }
        // cornerMark and actTags share one map converter, so a change to its text format affects
        // both columns and any rows already stored.
        final String _tmp_5;
        _tmp_5 = __mapConverters.mapToString(value.getCornerMark());
        if (_tmp_5 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, _tmp_5);
        }
        final String _tmp_6;
        _tmp_6 = __mapConverters.mapToString(value.getActTags());
        if (_tmp_6 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, _tmp_6);
        }
        if (value.getVipAct() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getVipAct());
        }
        final String _tmp_7;
        _tmp_7 = __billingInfosConverters.billingInfosToString(value.getBillingInfos());
        if (_tmp_7 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, _tmp_7);
        }
        final String _tmp_8;
        _tmp_8 = __iconInfosConverters.IconInfosToString(value.getIconInfos());
        if (_tmp_8 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, _tmp_8);
        }
      }
    };
    this.__deletionAdapterOfExclusiveGoodsBean = new EntityDeletionOrUpdateAdapter<ExclusiveGoodsBean>(__db) {
      @Override
      protected String createQuery() {
        // Rows are matched on goodsId and lang together, so the same goodsId may exist once per
        // language. A bean with a null goodsId or lang binds NULL, and "= NULL" never matches in
        // SQL, so such a bean deletes nothing.
        return "DELETE FROM `ExclusiveGoods` WHERE `goodsId` = ? AND `lang` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ExclusiveGoodsBean value) {
        if (value.getGoodsId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getGoodsId());
        }
        if (value.getLang() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLang());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ExclusiveGoods";
        return _query;
      }
    };
  }

  @Override
  public void insert(List<ExclusiveGoodsBean> data) {
    // This throws if it is called from inside a suspending transaction, which would deadlock on
    // this blocking begin.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An empty list binds nothing, and the transaction still commits cleanly.
      __insertionAdapterOfExclusiveGoodsBean.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(List<ExclusiveGoodsBean> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each bean is bound and executed in turn. Beans that match no row are skipped without
      // error, and everything commits or rolls back as one unit.
      __deletionAdapterOfExclusiveGoodsBean.handleMultiple(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(List<ExclusiveGoodsBean> data, String lang) {
    // Unlike the other writes, this one does not assert against a suspending transaction. If the
    // default update throws, endTransaction runs without setTransactionSuccessful, so every write
    // it made through this DAO is rolled back together.
    __db.beginTransaction();
    try {
      // runs the interface's default update inside one transaction
      ExclusiveGoodsDao.DefaultImpls.update(this, data, lang);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired outside the transaction. The outer finally returns it even
    // if beginTransaction itself throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        // This removes rows for every language, unlike delete(), which matches goodsId and lang.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public LiveData<List<ExclusiveGoodsBean>> queryLiveData(String lang) {
    final String _sql = "SELECT * FROM ExclusiveGoods WHERE lang=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null lang binds SQL NULL. "lang=?" with NULL matches no row, even rows whose lang is NULL,
    // so a null argument always yields an empty list.
    if (lang == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lang);
    }
    // The callable runs when the LiveData becomes active and again after any committed write to
    // the ExclusiveGoods table, including writes from other DAOs. Adding a second table to this
    // query means adding its name to this array, or changes to that table will not refresh
    // observers. The false flag means the query is not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"ExclusiveGoods"}, false, new Callable<List<ExclusiveGoodsBean>>() {
      @Override
      public List<ExclusiveGoodsBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each index lookup throws if the column is absent from the SELECT * result. A table
          // whose schema lacks any of these 27 columns fails here instead of returning partial
          // beans.
          final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
          final int _cursorIndexOfGoodsId = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsId");
          final int _cursorIndexOfGoodsCode = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsCode");
          final int _cursorIndexOfGoodsName = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsName");
          final int _cursorIndexOfGoodsPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsPrice");
          final int _cursorIndexOfMccList = CursorUtil.getColumnIndexOrThrow(_cursor, "mccList");
          final int _cursorIndexOfIso2List = CursorUtil.getColumnIndexOrThrow(_cursor, "iso2List");
          final int _cursorIndexOfMccFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "mccFlag");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfFlowByte = CursorUtil.getColumnIndexOrThrow(_cursor, "flowByte");
          final int _cursorIndexOfPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "period");
          final int _cursorIndexOfPeriodUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "periodUnit");
          final int _cursorIndexOfGoodsType = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsType");
          final int _cursorIndexOfCurrencyType = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyType");
          final int _cursorIndexOfCategoryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryCode");
          final int _cursorIndexOfTerminalType = CursorUtil.getColumnIndexOrThrow(_cursor, "terminalType");
          final int _cursorIndexOfAttrMap = CursorUtil.getColumnIndexOrThrow(_cursor, "attrMap");
          final int _cursorIndexOfPromotionFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "promotionFlag");
          final int _cursorIndexOfPromotionActivityCode = CursorUtil.getColumnIndexOrThrow(_cursor, "promotionActivityCode");
          final int _cursorIndexOfDiscountPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "discountPrice");
          final int _cursorIndexOfPayAgreeFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "payAgreeFlag");
          final int _cursorIndexOfDeductionInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "deductionInfo");
          final int _cursorIndexOfCornerMark = CursorUtil.getColumnIndexOrThrow(_cursor, "cornerMark");
          final int _cursorIndexOfActTags = CursorUtil.getColumnIndexOrThrow(_cursor, "actTags");
          final int _cursorIndexOfVipAct = CursorUtil.getColumnIndexOrThrow(_cursor, "vipAct");
          final int _cursorIndexOfBillingInfos = CursorUtil.getColumnIndexOrThrow(_cursor, "billingInfos");
          final int _cursorIndexOfIconInfos = CursorUtil.getColumnIndexOrThrow(_cursor, "iconInfos");
          // The list is presized to the row count. An empty result gives an empty list, never
          // null.
          final List<ExclusiveGoodsBean> _result = new ArrayList<ExclusiveGoodsBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ExclusiveGoodsBean _item;
            final String _tmpLang;
            if (_cursor.isNull(_cursorIndexOfLang)) {
              _tmpLang = null;
            } else {
              _tmpLang = _cursor.getString(_cursorIndexOfLang);
            }
            final String _tmpGoodsId;
            if (_cursor.isNull(_cursorIndexOfGoodsId)) {
              _tmpGoodsId = null;
            } else {
              _tmpGoodsId = _cursor.getString(_cursorIndexOfGoodsId);
            }
            final String _tmpGoodsCode;
            if (_cursor.isNull(_cursorIndexOfGoodsCode)) {
              _tmpGoodsCode = null;
            } else {
              _tmpGoodsCode = _cursor.getString(_cursorIndexOfGoodsCode);
            }
            final String _tmpGoodsName;
            if (_cursor.isNull(_cursorIndexOfGoodsName)) {
              _tmpGoodsName = null;
            } else {
              _tmpGoodsName = _cursor.getString(_cursorIndexOfGoodsName);
            }
            final Double _tmpGoodsPrice;
            if (_cursor.isNull(_cursorIndexOfGoodsPrice)) {
              _tmpGoodsPrice = null;
            } else {
              _tmpGoodsPrice = _cursor.getDouble(_cursorIndexOfGoodsPrice);
            }
            final List<String> _tmpMccList;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfMccList)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfMccList);
            }
            // NULL columns reach the converter as null, so toList decides whether a missing list
            // reads back as null or as empty.
            _tmpMccList = __stringArrayConverters.toList(_tmp);
            final List<String> _tmpIso2List;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIso2List)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfIso2List);
            }
            _tmpIso2List = __stringArrayConverters.toList(_tmp_1);
            final String _tmpMccFlag;
            if (_cursor.isNull(_cursorIndexOfMccFlag)) {
              _tmpMccFlag = null;
            } else {
              _tmpMccFlag = _cursor.getString(_cursorIndexOfMccFlag);
            }
            final Long _tmpCreateTime;
            if (_cursor.isNull(_cursorIndexOfCreateTime)) {
              _tmpCreateTime = null;
            } else {
              _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            }
            final Double _tmpFlowByte;
            if (_cursor.isNull(_cursorIndexOfFlowByte)) {
              _tmpFlowByte = null;
            } else {
              _tmpFlowByte = _cursor.getDouble(_cursorIndexOfFlowByte);
            }
            final String _tmpPeriod;
            if (_cursor.isNull(_cursorIndexOfPeriod)) {
              _tmpPeriod = null;
            } else {
              _tmpPeriod = _cursor.getString(_cursorIndexOfPeriod);
            }
            final String _tmpPeriodUnit;
            if (_cursor.isNull(_cursorIndexOfPeriodUnit)) {
              _tmpPeriodUnit = null;
            } else {
              _tmpPeriodUnit = _cursor.getString(_cursorIndexOfPeriodUnit);
            }
            final String _tmpGoodsType;
            if (_cursor.isNull(_cursorIndexOfGoodsType)) {
              _tmpGoodsType = null;
            } else {
              _tmpGoodsType = _cursor.getString(_cursorIndexOfGoodsType);
            }
            final String _tmpCurrencyType;
            if (_cursor.isNull(_cursorIndexOfCurrencyType)) {
              _tmpCurrencyType = null;
            } else {
              _tmpCurrencyType = _cursor.getString(_cursorIndexOfCurrencyType);
            }
            final String _tmpCategoryCode;
            if (_cursor.isNull(_cursorIndexOfCategoryCode)) {
              _tmpCategoryCode = null;
            } else {
              _tmpCategoryCode = _cursor.getString(_cursorIndexOfCategoryCode);
            }
            final String _tmpTerminalType;
            if (_cursor.isNull(_cursorIndexOfTerminalType)) {
              _tmpTerminalType = null;
            } else {
              _tmpTerminalType = _cursor.getString(_cursorIndexOfTerminalType);
            }
            final Attr _tmpAttrMap;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfAttrMap)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfAttrMap);
            }
            // The attribute column is decoded after the null check. The converter receives null
            // for a NULL column.
            _tmpAttrMap = __attrConverters.stringToAttr(_tmp_2);
            final Boolean _tmpPromotionFlag;
            final Integer _tmp_3;
            // A NULL column gives a null Boolean, not false. Any nonzero value reads as true, so a
            // stored 2 comes back as true and is written back as 1.
            if (_cursor.isNull(_cursorIndexOfPromotionFlag)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfPromotionFlag);
            }
            if (_tmp_3 == null) {
              _tmpPromotionFlag = null;
            } else {
              _tmpPromotionFlag = _tmp_3 != 0;
            }
            final String _tmpPromotionActivityCode;
            if (_cursor.isNull(_cursorIndexOfPromotionActivityCode)) {
              _tmpPromotionActivityCode = null;
            } else {
              _tmpPromotionActivityCode = _cursor.getString(_cursorIndexOfPromotionActivityCode);
            }
            final Double _tmpDiscountPrice;
            if (_cursor.isNull(_cursorIndexOfDiscountPrice)) {
              _tmpDiscountPrice = null;
            } else {
              _tmpDiscountPrice = _cursor.getDouble(_cursorIndexOfDiscountPrice);
            }
            final String _tmpPayAgreeFlag;
            if (_cursor.isNull(_cursorIndexOfPayAgreeFlag)) {
              _tmpPayAgreeFlag = null;
            } else {
              _tmpPayAgreeFlag = _cursor.getString(_cursorIndexOfPayAgreeFlag);
            }
            final Deduction _tmpDeductionInfo;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfDeductionInfo)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfDeductionInfo);
            }
            // A NULL deductionInfo column is passed to the converter as null.
            _tmpDeductionInfo = __deductionConverters.stringToDeduction(_tmp_4);
            final Map<String, String> _tmpCornerMark;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfCornerMark)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfCornerMark);
            }
            _tmpCornerMark = __mapConverters.toMap(_tmp_5);
            final Map<String, String> _tmpActTags;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfActTags)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfActTags);
            }
            _tmpActTags = __mapConverters.toMap(_tmp_6);
            final String _tmpVipAct;
            if (_cursor.isNull(_cursorIndexOfVipAct)) {
              _tmpVipAct = null;
            } else {
              _tmpVipAct = _cursor.getString(_cursorIndexOfVipAct);
            }
            final List<BillingInfos> _tmpBillingInfos;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfBillingInfos)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfBillingInfos);
            }
            // A NULL billingInfos column is passed as null, so the converter controls the empty
            // case.
            _tmpBillingInfos = __billingInfosConverters.stringToBillingInfos(_tmp_7);
            final List<IconInfos> _tmpIconInfos;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfIconInfos)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfIconInfos);
            }
            _tmpIconInfos = __iconInfosConverters.stringToIconInfos(_tmp_8);
            // Arguments must follow the ExclusiveGoodsBean constructor's parameter order. Several
            // neighbours share a type, so a swap here compiles silently and puts values into the
            // wrong fields.
            _item = new ExclusiveGoodsBean(_tmpLang,_tmpGoodsId,_tmpGoodsCode,_tmpGoodsName,_tmpGoodsPrice,_tmpMccList,_tmpIso2List,_tmpMccFlag,_tmpCreateTime,_tmpFlowByte,_tmpPeriod,_tmpPeriodUnit,_tmpGoodsType,_tmpCurrencyType,_tmpCategoryCode,_tmpTerminalType,_tmpAttrMap,_tmpPromotionFlag,_tmpPromotionActivityCode,_tmpDiscountPrice,_tmpPayAgreeFlag,_tmpDeductionInfo,_tmpCornerMark,_tmpActTags,_tmpVipAct,_tmpBillingInfos,_tmpIconInfos);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The bound statement is released only when this callable is garbage-collected, not after
      // each run. The query reruns on every invalidation of ExclusiveGoods and reuses the same
      // bound statement, so releasing it earlier would break later refreshes.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<ExclusiveGoodsBean> query(String lang) {
    final String _sql = "SELECT * FROM ExclusiveGoods WHERE lang=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Same null rule as queryLiveData: a null lang returns an empty list rather than rows with a
    // NULL lang.
    if (lang == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lang);
    }
    // This throws if called inside a suspending transaction. The read blocks the calling thread
    // and returns a snapshot that later writes do not update.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The cursor is closed in finally even when a missing column throws here.
      final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
      final int _cursorIndexOfGoodsId = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsId");
      final int _cursorIndexOfGoodsCode = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsCode");
      final int _cursorIndexOfGoodsName = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsName");
      final int _cursorIndexOfGoodsPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsPrice");
      final int _cursorIndexOfMccList = CursorUtil.getColumnIndexOrThrow(_cursor, "mccList");
      final int _cursorIndexOfIso2List = CursorUtil.getColumnIndexOrThrow(_cursor, "iso2List");
      final int _cursorIndexOfMccFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "mccFlag");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfFlowByte = CursorUtil.getColumnIndexOrThrow(_cursor, "flowByte");
      final int _cursorIndexOfPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "period");
      final int _cursorIndexOfPeriodUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "periodUnit");
      final int _cursorIndexOfGoodsType = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsType");
      final int _cursorIndexOfCurrencyType = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyType");
      final int _cursorIndexOfCategoryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryCode");
      final int _cursorIndexOfTerminalType = CursorUtil.getColumnIndexOrThrow(_cursor, "terminalType");
      final int _cursorIndexOfAttrMap = CursorUtil.getColumnIndexOrThrow(_cursor, "attrMap");
      final int _cursorIndexOfPromotionFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "promotionFlag");
      final int _cursorIndexOfPromotionActivityCode = CursorUtil.getColumnIndexOrThrow(_cursor, "promotionActivityCode");
      final int _cursorIndexOfDiscountPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "discountPrice");
      final int _cursorIndexOfPayAgreeFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "payAgreeFlag");
      final int _cursorIndexOfDeductionInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "deductionInfo");
      final int _cursorIndexOfCornerMark = CursorUtil.getColumnIndexOrThrow(_cursor, "cornerMark");
      final int _cursorIndexOfActTags = CursorUtil.getColumnIndexOrThrow(_cursor, "actTags");
      final int _cursorIndexOfVipAct = CursorUtil.getColumnIndexOrThrow(_cursor, "vipAct");
      final int _cursorIndexOfBillingInfos = CursorUtil.getColumnIndexOrThrow(_cursor, "billingInfos");
      final int _cursorIndexOfIconInfos = CursorUtil.getColumnIndexOrThrow(_cursor, "iconInfos");
      final List<ExclusiveGoodsBean> _result = new ArrayList<ExclusiveGoodsBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ExclusiveGoodsBean _item;
        final String _tmpLang;
        if (_cursor.isNull(_cursorIndexOfLang)) {
          _tmpLang = null;
        } else {
          _tmpLang = _cursor.getString(_cursorIndexOfLang);
        }
        final String _tmpGoodsId;
        if (_cursor.isNull(_cursorIndexOfGoodsId)) {
          _tmpGoodsId = null;
        } else {
          _tmpGoodsId = _cursor.getString(_cursorIndexOfGoodsId);
        }
        final String _tmpGoodsCode;
        if (_cursor.isNull(_cursorIndexOfGoodsCode)) {
          _tmpGoodsCode = null;
        } else {
          _tmpGoodsCode = _cursor.getString(_cursorIndexOfGoodsCode);
        }
        final String _tmpGoodsName;
        if (_cursor.isNull(_cursorIndexOfGoodsName)) {
          _tmpGoodsName = null;
        } else {
          _tmpGoodsName = _cursor.getString(_cursorIndexOfGoodsName);
        }
        final Double _tmpGoodsPrice;
        if (_cursor.isNull(_cursorIndexOfGoodsPrice)) {
          _tmpGoodsPrice = null;
        } else {
          _tmpGoodsPrice = _cursor.getDouble(_cursorIndexOfGoodsPrice);
        }
        final List<String> _tmpMccList;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfMccList)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfMccList);
        }
        // A NULL mccList column reaches toList as null, the same as in queryLiveData.
        _tmpMccList = __stringArrayConverters.toList(_tmp);
        final List<String> _tmpIso2List;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIso2List)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfIso2List);
        }
        _tmpIso2List = __stringArrayConverters.toList(_tmp_1);
        final String _tmpMccFlag;
        if (_cursor.isNull(_cursorIndexOfMccFlag)) {
          _tmpMccFlag = null;
        } else {
          _tmpMccFlag = _cursor.getString(_cursorIndexOfMccFlag);
        }
        final Long _tmpCreateTime;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreateTime = null;
        } else {
          _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        }
        final Double _tmpFlowByte;
        if (_cursor.isNull(_cursorIndexOfFlowByte)) {
          _tmpFlowByte = null;
        } else {
          _tmpFlowByte = _cursor.getDouble(_cursorIndexOfFlowByte);
        }
        final String _tmpPeriod;
        if (_cursor.isNull(_cursorIndexOfPeriod)) {
          _tmpPeriod = null;
        } else {
          _tmpPeriod = _cursor.getString(_cursorIndexOfPeriod);
        }
        final String _tmpPeriodUnit;
        if (_cursor.isNull(_cursorIndexOfPeriodUnit)) {
          _tmpPeriodUnit = null;
        } else {
          _tmpPeriodUnit = _cursor.getString(_cursorIndexOfPeriodUnit);
        }
        final String _tmpGoodsType;
        if (_cursor.isNull(_cursorIndexOfGoodsType)) {
          _tmpGoodsType = null;
        } else {
          _tmpGoodsType = _cursor.getString(_cursorIndexOfGoodsType);
        }
        final String _tmpCurrencyType;
        if (_cursor.isNull(_cursorIndexOfCurrencyType)) {
          _tmpCurrencyType = null;
        } else {
          _tmpCurrencyType = _cursor.getString(_cursorIndexOfCurrencyType);
        }
        final String _tmpCategoryCode;
        if (_cursor.isNull(_cursorIndexOfCategoryCode)) {
          _tmpCategoryCode = null;
        } else {
          _tmpCategoryCode = _cursor.getString(_cursorIndexOfCategoryCode);
        }
        final String _tmpTerminalType;
        if (_cursor.isNull(_cursorIndexOfTerminalType)) {
          _tmpTerminalType = null;
        } else {
          _tmpTerminalType = _cursor.getString(_cursorIndexOfTerminalType);
        }
        final Attr _tmpAttrMap;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAttrMap)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfAttrMap);
        }
        _tmpAttrMap = __attrConverters.stringToAttr(_tmp_2);
        final Boolean _tmpPromotionFlag;
        final Integer _tmp_3;
        // Same three-state mapping as in queryLiveData: NULL gives null, 0 gives false, any other
        // integer gives true.
        if (_cursor.isNull(_cursorIndexOfPromotionFlag)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfPromotionFlag);
        }
        if (_tmp_3 == null) {
          _tmpPromotionFlag = null;
        } else {
          _tmpPromotionFlag = _tmp_3 != 0;
        }
        final String _tmpPromotionActivityCode;
        if (_cursor.isNull(_cursorIndexOfPromotionActivityCode)) {
          _tmpPromotionActivityCode = null;
        } else {
          _tmpPromotionActivityCode = _cursor.getString(_cursorIndexOfPromotionActivityCode);
        }
        final Double _tmpDiscountPrice;
        if (_cursor.isNull(_cursorIndexOfDiscountPrice)) {
          _tmpDiscountPrice = null;
        } else {
          _tmpDiscountPrice = _cursor.getDouble(_cursorIndexOfDiscountPrice);
        }
        final String _tmpPayAgreeFlag;
        if (_cursor.isNull(_cursorIndexOfPayAgreeFlag)) {
          _tmpPayAgreeFlag = null;
        } else {
          _tmpPayAgreeFlag = _cursor.getString(_cursorIndexOfPayAgreeFlag);
        }
        final Deduction _tmpDeductionInfo;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfDeductionInfo)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfDeductionInfo);
        }
        _tmpDeductionInfo = __deductionConverters.stringToDeduction(_tmp_4);
        final Map<String, String> _tmpCornerMark;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfCornerMark)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfCornerMark);
        }
        _tmpCornerMark = __mapConverters.toMap(_tmp_5);
        final Map<String, String> _tmpActTags;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfActTags)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfActTags);
        }
        _tmpActTags = __mapConverters.toMap(_tmp_6);
        final String _tmpVipAct;
        if (_cursor.isNull(_cursorIndexOfVipAct)) {
          _tmpVipAct = null;
        } else {
          _tmpVipAct = _cursor.getString(_cursorIndexOfVipAct);
        }
        final List<BillingInfos> _tmpBillingInfos;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfBillingInfos)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfBillingInfos);
        }
        _tmpBillingInfos = __billingInfosConverters.stringToBillingInfos(_tmp_7);
        final List<IconInfos> _tmpIconInfos;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfIconInfos)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfIconInfos);
        }
        _tmpIconInfos = __iconInfosConverters.stringToIconInfos(_tmp_8);
        // The argument order must match the ExclusiveGoodsBean constructor exactly. Adjacent
        // String and Double parameters would accept a swapped value without any compile error.
        _item = new ExclusiveGoodsBean(_tmpLang,_tmpGoodsId,_tmpGoodsCode,_tmpGoodsName,_tmpGoodsPrice,_tmpMccList,_tmpIso2List,_tmpMccFlag,_tmpCreateTime,_tmpFlowByte,_tmpPeriod,_tmpPeriodUnit,_tmpGoodsType,_tmpCurrencyType,_tmpCategoryCode,_tmpTerminalType,_tmpAttrMap,_tmpPromotionFlag,_tmpPromotionActivityCode,_tmpDiscountPrice,_tmpPayAgreeFlag,_tmpDeductionInfo,_tmpCornerMark,_tmpActTags,_tmpVipAct,_tmpBillingInfos,_tmpIconInfos);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The statement is released here because this query is one-shot, unlike the LiveData
      // variant. The cursor is closed first so the statement is not returned to the pool while
      // still in use.
      _cursor.close();
      _statement.release();
    }
  }

  // The list is empty because every converter is constructed directly in this class instead of
  // being supplied by the database builder.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
