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

@SuppressWarnings("unchecked")
public final class RecommendGoodsDao_Impl implements RecommendGoodsDao {
  private final RoomDatabase __db;

  /**
   * One converter instance of each type is created per DAO and shared by every insert and read
   * through it.
   */
  private final StringArrayConverters __stringArrayConverters = new StringArrayConverters();

  private final AttrConverters __attrConverters = new AttrConverters();

  private final DeductionConverters __deductionConverters = new DeductionConverters();

  private final MapConverters __mapConverters = new MapConverters();

  private final BillingInfosConverters __billingInfosConverters = new BillingInfosConverters();

  private final IconInfosConverters __iconInfosConverters = new IconInfosConverters();

  private final EntityInsertionAdapter<RecommendGoodsBean> __insertionAdapterOfRecommendGoodsBean;

  private final EntityDeletionOrUpdateAdapter<RecommendGoodsBean> __deletionAdapterOfRecommendGoodsBean;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public RecommendGoodsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecommendGoodsBean = new EntityInsertionAdapter<RecommendGoodsBean>(__db) {
      @Override
      protected String createQuery() {
        // The column order here must match bind indices 1 to 27 below. If a column is added or
        // moved without renumbering every bind call, values land in the wrong columns. With OR
        // ABORT, a constraint clash throws out of insert before setTransactionSuccessful, so every
        // row already inserted in that call is rolled back.
        return "INSERT OR ABORT INTO `RecommendGoods` (`lang`,`goodsId`,`goodsCode`,`goodsName`,`goodsPrice`,`mccList`,`iso2List`,`mccFlag`,`createTime`,`flowByte`,`period`,`periodUnit`,`goodsType`,`currencyType`,`categoryCode`,`terminalType`,`attrMap`,`promotionFlag`,`promotionActivityCode`,`discountPrice`,`payAgreeFlag`,`deductionInfo`,`cornerMark`,`actTags`,`vipAct`,`billingInfos`,`iconInfos`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, RecommendGoodsBean value) {
        // Nulls go through bindNull because binding a null string throws. Every nullable getter
        // below follows the same pattern.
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
        // The price is a boxed Double. Unboxing it without the null check would throw
        // NullPointerException for a missing price.
        if (value.getGoodsPrice() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindDouble(5, value.getGoodsPrice());
        }
        // The converter's output, not the list itself, decides between NULL and text. A null from
        // toString stores NULL.
        final String _tmp = __stringArrayConverters.toString(value.getMccList());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        final String _tmp_1 = __stringArrayConverters.toString(value.getIso2List());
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
        if (value.getCreateTime() == null) {
          stmt.bindNull(9);
        } else {
          // createTime is stored as an integer and read back with getLong, so its full long range
          // is kept.
          stmt.bindLong(9, value.getCreateTime());
        }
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
        // The Attr object is flattened to text by attrToString and must round-trip through
        // stringToAttr on read.
        final String _tmp_2 = __attrConverters.attrToString(value.getAttrMap());
        if (_tmp_2 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_2);
        }
        // A Boolean is stored as an integer: true becomes 1 and false becomes 0. A null flag is
        // kept as NULL rather than turned into false.
        final Integer _tmp_3;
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
        // deductionInfo is stored as text. A null result from deductionToString stores NULL.
        final String _tmp_4 = __deductionConverters.deductionToString(value.getDeductionInfo());
        if (_tmp_4 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, _tmp_4);
        }
        final String _tmp_5 = __mapConverters.mapToString(value.getCornerMark());
        if (_tmp_5 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, _tmp_5);
        }
        final String _tmp_6 = __mapConverters.mapToString(value.getActTags());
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
        final String _tmp_7 = __billingInfosConverters.billingInfosToString(value.getBillingInfos());
        if (_tmp_7 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, _tmp_7);
        }
        // iconInfos is the last placeholder, 27, matching the last column in the INSERT list.
        final String _tmp_8 = __iconInfosConverters.IconInfosToString(value.getIconInfos());
        if (_tmp_8 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, _tmp_8);
        }
      }
    };
    this.__deletionAdapterOfRecommendGoodsBean = new EntityDeletionOrUpdateAdapter<RecommendGoodsBean>(__db) {
      @Override
      protected String createQuery() {
        // A bean matches rows by both goodsId and lang. In SQL, "= NULL" never matches, so a bean
        // with a null goodsId or null lang deletes nothing.
        return "DELETE FROM `RecommendGoods` WHERE `goodsId` = ? AND `lang` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, RecommendGoodsBean value) {
        // Bind order here is goodsId then lang, the reverse of the INSERT column order, to match
        // the two placeholders in the WHERE clause.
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
        // This has no WHERE clause, so every row is removed for all languages.
        final String _query = "DELETE FROM RecommendGoods";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<RecommendGoodsBean> data) {
    // This throws if the calling thread is inside a suspending Room transaction, where a blocking
    // write here could deadlock. All rows of the list are written in one transaction, so the batch
    // is all or nothing.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRecommendGoodsBean.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<RecommendGoodsBean> data) {
    // Each bean in the list runs the DELETE once with its own goodsId and lang. The whole list
    // commits together, and a bean matching no row is skipped silently.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfRecommendGoodsBean.handleMultiple(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(List<RecommendGoodsBean> data, String lang) {
    // The body of update from the interface runs inside this one transaction, so all of its writes
    // commit or roll back together. Unlike the other writes, this method does not call
    // assertNotSuspendingTransaction first. If that body calls insert or delete on this DAO, their
    // transactions nest inside this one. A failure in any of them then fails the whole update.
    __db.beginTransaction();
    try {
      RecommendGoodsDao.DefaultImpls.update(this, data, lang);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // acquire hands out one compiled DELETE statement shared across calls, and it must be released
    // after every use.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        // The count of deleted rows is discarded. An already empty table is not an error.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // The shared statement is released in the outer finally. This way it goes back for reuse
      // even if beginning or running the transaction throws.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public LiveData<List<RecommendGoodsBean>> queryLiveData(final String lang) {
    // A null lang is bound as NULL. "lang=?" then matches no row, so observers of
    // queryLiveData(null) always get an empty list.
    final String _sql = "SELECT * FROM RecommendGoods WHERE lang=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (lang == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lang);
    }
    // The LiveData reruns call() whenever the RecommendGoods table is invalidated. Passing false
    // means each recompute reads outside a transaction. Inserts, deletes and deleteAll on this
    // table all trigger a reload for observers.
    return __db.getInvalidationTracker().createLiveData(new String[]{"RecommendGoods"}, false, new Callable<List<RecommendGoodsBean>>() {
      @Override
      public List<RecommendGoodsBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name once per query rather than per row.
          // getColumnIndexOrThrow throws if the table lacks a column, for example after a schema
          // change without a matching rename here.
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
          // The list is presized to the row count, so an empty result gives an empty list, never
          // null.
          final List<RecommendGoodsBean> _result = new ArrayList<RecommendGoodsBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RecommendGoodsBean _item;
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
            // The converter is called even when the column is NULL. Whether a NULL column reads
            // back as null or as an empty list depends on toList.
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
            // A NULL attrMap column is passed to stringToAttr as null, so the stored text must
            // stay in the format that attrToString writes.
            _tmpAttrMap = __attrConverters.stringToAttr(_tmp_2);
            final Boolean _tmpPromotionFlag;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfPromotionFlag)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfPromotionFlag);
            }
            if (_tmp_3 == null) {
              _tmpPromotionFlag = null;
            } else {
              // Any non-zero stored value reads back as true, so 1 and 2 both give true. Only a
              // NULL column gives a null flag.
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
            // cornerMark and actTags share one converter, so a change to mapToString or toMap
            // affects both columns at once.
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
            // billingInfos is stored as one text column, and the list is rebuilt from that text on
            // every read.
            _tmpBillingInfos = __billingInfosConverters.stringToBillingInfos(_tmp_7);
            final List<IconInfos> _tmpIconInfos;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfIconInfos)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfIconInfos);
            }
            _tmpIconInfos = __iconInfosConverters.stringToIconInfos(_tmp_8);
            // The argument order must match the RecommendGoodsBean constructor exactly. Many
            // neighbouring parameters share a type (String or Double), so a swap would still
            // compile but put values in the wrong fields.
            _item = new RecommendGoodsBean(_tmpLang,_tmpGoodsId,_tmpGoodsCode,_tmpGoodsName,_tmpGoodsPrice,_tmpMccList,_tmpIso2List,_tmpMccFlag,_tmpCreateTime,_tmpFlowByte,_tmpPeriod,_tmpPeriodUnit,_tmpGoodsType,_tmpCurrencyType,_tmpCategoryCode,_tmpTerminalType,_tmpAttrMap,_tmpPromotionFlag,_tmpPromotionActivityCode,_tmpDiscountPrice,_tmpPayAgreeFlag,_tmpDeductionInfo,_tmpCornerMark,_tmpActTags,_tmpVipAct,_tmpBillingInfos,_tmpIconInfos);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per recompute. The statement stays bound for the next
          // invalidation.
          _cursor.close();
        }
      }

      // The same bound statement is reused for every recompute of the LiveData. So it is released
      // only when this callable is collected, never at the end of call().
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<RecommendGoodsBean> query(final String lang) {
    // As with queryLiveData, a null lang binds NULL and returns an empty list, never the rows
    // whose lang is NULL.
    final String _sql = "SELECT * FROM RecommendGoods WHERE lang=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (lang == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lang);
    }
    // The check comes after binding but before the cursor opens. This blocking read must not run
    // inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // Passing false reads without wrapping the query in a transaction, and null means no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indices are resolved by name, so SELECT * column order does not matter, but every listed
      // name must exist in the table.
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
      final List<RecommendGoodsBean> _result = new ArrayList<RecommendGoodsBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RecommendGoodsBean _item;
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
        // The same constructor order applies here. This mapping is repeated from queryLiveData and
        // the two must change together.
        _item = new RecommendGoodsBean(_tmpLang,_tmpGoodsId,_tmpGoodsCode,_tmpGoodsName,_tmpGoodsPrice,_tmpMccList,_tmpIso2List,_tmpMccFlag,_tmpCreateTime,_tmpFlowByte,_tmpPeriod,_tmpPeriodUnit,_tmpGoodsType,_tmpCurrencyType,_tmpCategoryCode,_tmpTerminalType,_tmpAttrMap,_tmpPromotionFlag,_tmpPromotionActivityCode,_tmpDiscountPrice,_tmpPayAgreeFlag,_tmpDeductionInfo,_tmpCornerMark,_tmpActTags,_tmpVipAct,_tmpBillingInfos,_tmpIconInfos);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor is closed before the statement is released. Both happen even when a converter
      // throws partway through the rows.
      _statement.release();
    }
  }

  /**
   * Every converter this DAO uses is created in its own fields, so none needs to be supplied from
   * outside.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
