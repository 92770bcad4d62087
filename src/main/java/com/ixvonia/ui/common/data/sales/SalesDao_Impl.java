package com.ixvonia.ui.common.data.sales;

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
import com.ixvonia.sdk.client.bss.entity.response.ExtendValVos;
import com.ixvonia.sdk.client.bss.entity.response.IconInfos;
import com.ixvonia.ui.common.data.AttrConverters;
import com.ixvonia.ui.common.data.BillingInfosConverters;
import com.ixvonia.ui.common.data.DeductionConverters;
import com.ixvonia.ui.common.data.ExtendValVosConverters;
import com.ixvonia.ui.common.data.IconInfosConverters;
import com.ixvonia.ui.common.data.MapConverters;
import com.ixvonia.ui.common.data.StringArrayConverters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class SalesDao_Impl implements SalesDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SalesBean> __insertionAdapterOfSalesBean;

  private final EntityDeletionOrUpdateAdapter<SalesBean> __deletionAdapterOfSalesBean;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final StringArrayConverters __stringArrayConverters = new StringArrayConverters();

  private final AttrConverters __attrConverters = new AttrConverters();

  private final DeductionConverters __deductionConverters = new DeductionConverters();

  private final MapConverters __mapConverters = new MapConverters();

  private final BillingInfosConverters __billingInfosConverters = new BillingInfosConverters();

  private final IconInfosConverters __iconInfosConverters = new IconInfosConverters();

  private final ExtendValVosConverters __extendValVosConverters = new ExtendValVosConverters();

  public SalesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSalesBean = new EntityInsertionAdapter<SalesBean>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR ABORT INTO `Sales` (`goodsId`,`lang`,`iso`,`goodsCode`,`goodsName`,`goodsPrice`,`mccList`,`iso2List`,`mccFlag`,`createTime`,`flowByte`,`period`,`cancelFlag`,`periodUnit`,`goodsType`,`currencyType`,`categoryCode`,`attrMap`,`promotionFlag`,`promotionActivityCode`,`discountPrice`,`consecutive`,`terminalType`,`payAgreeFlag`,`deductionInfo`,`cornerMark`,`actTags`,`vipAct`,`billingInfos`,`iconInfos`,`extendValVos`,`streamNo`,`section_id`,`sensorsMap`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, SalesBean value) {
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
        if (value.getIso() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getIso());
        }
        if (value.getGoodsCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getGoodsCode());
        }
        if (value.getGoodsName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getGoodsName());
        }
        if (value.getGoodsPrice() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, value.getGoodsPrice());
        }
        final String _tmp;
        _tmp = __stringArrayConverters.toString(value.getMccList());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __stringArrayConverters.toString(value.getIso2List());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_1);
        }
        if (value.getMccFlag() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMccFlag());
        }
        if (value.getCreateTime() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getCreateTime());
        }
        if (value.getFlowByte() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindDouble(11, value.getFlowByte());
        }
        if (value.getPeriod() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPeriod());
        }
        if (value.getCancelFlag() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCancelFlag());
        }
        if (value.getPeriodUnit() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getPeriodUnit());
        }
        if (value.getGoodsType() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getGoodsType());
        }
        if (value.getCurrencyType() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCurrencyType());
        }
        if (value.getCategoryCode() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getCategoryCode());
        }
        final String _tmp_2;
        _tmp_2 = __attrConverters.attrToString(value.getAttrMap());
        if (_tmp_2 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_2);
        }
        final Integer _tmp_3;
        if (value.getPromotionFlag() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.getPromotionFlag() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, _tmp_3);
        }
        if (value.getPromotionActivityCode() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getPromotionActivityCode());
        }
        if (value.getDiscountPrice() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindDouble(21, value.getDiscountPrice());
        }
        if (value.getConsecutive() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getConsecutive());
        }
        if (value.getTerminalType() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getTerminalType());
        }
        if (value.getPayAgreeFlag() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getPayAgreeFlag());
        }
        final String _tmp_4;
        _tmp_4 = __deductionConverters.deductionToString(value.getDeductionInfo());
        if (_tmp_4 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, _tmp_4);
        }
        final String _tmp_5;
        _tmp_5 = __mapConverters.mapToString(value.getCornerMark());
        if (_tmp_5 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, _tmp_5);
        }
        final String _tmp_6;
        _tmp_6 = __mapConverters.mapToString(value.getActTags());
        if (_tmp_6 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, _tmp_6);
        }
        if (value.getVipAct() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getVipAct());
        }
        final String _tmp_7;
        _tmp_7 = __billingInfosConverters.billingInfosToString(value.getBillingInfos());
        if (_tmp_7 == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, _tmp_7);
        }
        final String _tmp_8;
        _tmp_8 = __iconInfosConverters.IconInfosToString(value.getIconInfos());
        if (_tmp_8 == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, _tmp_8);
        }
        final String _tmp_9;
        _tmp_9 = __extendValVosConverters.extendValVosToString(value.getExtendValVos());
        if (_tmp_9 == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, _tmp_9);
        }
        if (value.getStreamNo() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getStreamNo());
        }
        if (value.getSection_id() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getSection_id());
        }
        final String _tmp_10;
        _tmp_10 = __mapConverters.mapToString(value.getSensorsMap());
        if (_tmp_10 == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, _tmp_10);
        }
      }
    };
    this.__deletionAdapterOfSalesBean = new EntityDeletionOrUpdateAdapter<SalesBean>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `Sales` WHERE `goodsId` = ? AND `lang` = ? AND `iso` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, SalesBean value) {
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
        if (value.getIso() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getIso());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM sales";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<SalesBean> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSalesBean.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<SalesBean> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfSalesBean.handleMultiple(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<SalesBean> data, final String lang, final String iso2) {
    __db.beginTransaction();
    try {
      SalesDao.DefaultImpls.update(SalesDao_Impl.this, data, lang, iso2);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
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
  public LiveData<List<SalesBean>> queryLiveData(final String lang) {
    final String _sql = "SELECT * FROM sales WHERE lang=? AND (sales.goodsType=='DISC' OR sales.goodsType=='PKAG')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (lang == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lang);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"sales"}, false, new Callable<List<SalesBean>>() {
      @Override
      public List<SalesBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfGoodsId = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsId");
          final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
          final int _cursorIndexOfIso = CursorUtil.getColumnIndexOrThrow(_cursor, "iso");
          final int _cursorIndexOfGoodsCode = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsCode");
          final int _cursorIndexOfGoodsName = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsName");
          final int _cursorIndexOfGoodsPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsPrice");
          final int _cursorIndexOfMccList = CursorUtil.getColumnIndexOrThrow(_cursor, "mccList");
          final int _cursorIndexOfIso2List = CursorUtil.getColumnIndexOrThrow(_cursor, "iso2List");
          final int _cursorIndexOfMccFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "mccFlag");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfFlowByte = CursorUtil.getColumnIndexOrThrow(_cursor, "flowByte");
          final int _cursorIndexOfPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "period");
          final int _cursorIndexOfCancelFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "cancelFlag");
          final int _cursorIndexOfPeriodUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "periodUnit");
          final int _cursorIndexOfGoodsType = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsType");
          final int _cursorIndexOfCurrencyType = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyType");
          final int _cursorIndexOfCategoryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryCode");
          final int _cursorIndexOfAttrMap = CursorUtil.getColumnIndexOrThrow(_cursor, "attrMap");
          final int _cursorIndexOfPromotionFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "promotionFlag");
          final int _cursorIndexOfPromotionActivityCode = CursorUtil.getColumnIndexOrThrow(_cursor, "promotionActivityCode");
          final int _cursorIndexOfDiscountPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "discountPrice");
          final int _cursorIndexOfConsecutive = CursorUtil.getColumnIndexOrThrow(_cursor, "consecutive");
          final int _cursorIndexOfTerminalType = CursorUtil.getColumnIndexOrThrow(_cursor, "terminalType");
          final int _cursorIndexOfPayAgreeFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "payAgreeFlag");
          final int _cursorIndexOfDeductionInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "deductionInfo");
          final int _cursorIndexOfCornerMark = CursorUtil.getColumnIndexOrThrow(_cursor, "cornerMark");
          final int _cursorIndexOfActTags = CursorUtil.getColumnIndexOrThrow(_cursor, "actTags");
          final int _cursorIndexOfVipAct = CursorUtil.getColumnIndexOrThrow(_cursor, "vipAct");
          final int _cursorIndexOfBillingInfos = CursorUtil.getColumnIndexOrThrow(_cursor, "billingInfos");
          final int _cursorIndexOfIconInfos = CursorUtil.getColumnIndexOrThrow(_cursor, "iconInfos");
          final int _cursorIndexOfExtendValVos = CursorUtil.getColumnIndexOrThrow(_cursor, "extendValVos");
          final int _cursorIndexOfStreamNo = CursorUtil.getColumnIndexOrThrow(_cursor, "streamNo");
          final int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "section_id");
          final int _cursorIndexOfSensorsMap = CursorUtil.getColumnIndexOrThrow(_cursor, "sensorsMap");
          final List<SalesBean> _result = new ArrayList<SalesBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SalesBean _item;
            final String _tmpGoodsId;
            if (_cursor.isNull(_cursorIndexOfGoodsId)) {
              _tmpGoodsId = null;
            } else {
              _tmpGoodsId = _cursor.getString(_cursorIndexOfGoodsId);
            }
            final String _tmpLang;
            if (_cursor.isNull(_cursorIndexOfLang)) {
              _tmpLang = null;
            } else {
              _tmpLang = _cursor.getString(_cursorIndexOfLang);
            }
            final String _tmpIso;
            if (_cursor.isNull(_cursorIndexOfIso)) {
              _tmpIso = null;
            } else {
              _tmpIso = _cursor.getString(_cursorIndexOfIso);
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
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfMccList)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfMccList);
            }
            final List<String> _tmpMccList;
            _tmpMccList = __stringArrayConverters.toList(_tmp);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIso2List)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfIso2List);
            }
            final List<String> _tmpIso2List;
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
            final String _tmpCancelFlag;
            if (_cursor.isNull(_cursorIndexOfCancelFlag)) {
              _tmpCancelFlag = null;
            } else {
              _tmpCancelFlag = _cursor.getString(_cursorIndexOfCancelFlag);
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
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfAttrMap)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfAttrMap);
            }
            final Attr _tmpAttrMap;
            _tmpAttrMap = __attrConverters.stringToAttr(_tmp_2);
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfPromotionFlag)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfPromotionFlag);
            }
            final Boolean _tmpPromotionFlag;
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
            final String _tmpConsecutive;
            if (_cursor.isNull(_cursorIndexOfConsecutive)) {
              _tmpConsecutive = null;
            } else {
              _tmpConsecutive = _cursor.getString(_cursorIndexOfConsecutive);
            }
            final String _tmpTerminalType;
            if (_cursor.isNull(_cursorIndexOfTerminalType)) {
              _tmpTerminalType = null;
            } else {
              _tmpTerminalType = _cursor.getString(_cursorIndexOfTerminalType);
            }
            final String _tmpPayAgreeFlag;
            if (_cursor.isNull(_cursorIndexOfPayAgreeFlag)) {
              _tmpPayAgreeFlag = null;
            } else {
              _tmpPayAgreeFlag = _cursor.getString(_cursorIndexOfPayAgreeFlag);
            }
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfDeductionInfo)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfDeductionInfo);
            }
            final Deduction _tmpDeductionInfo;
            _tmpDeductionInfo = __deductionConverters.stringToDeduction(_tmp_4);
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfCornerMark)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfCornerMark);
            }
            final Map<String, String> _tmpCornerMark;
            _tmpCornerMark = __mapConverters.toMap(_tmp_5);
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfActTags)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfActTags);
            }
            final Map<String, String> _tmpActTags;
            _tmpActTags = __mapConverters.toMap(_tmp_6);
            final String _tmpVipAct;
            if (_cursor.isNull(_cursorIndexOfVipAct)) {
              _tmpVipAct = null;
            } else {
              _tmpVipAct = _cursor.getString(_cursorIndexOfVipAct);
            }
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfBillingInfos)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfBillingInfos);
            }
            final List<BillingInfos> _tmpBillingInfos;
            _tmpBillingInfos = __billingInfosConverters.stringToBillingInfos(_tmp_7);
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfIconInfos)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfIconInfos);
            }
            final List<IconInfos> _tmpIconInfos;
            _tmpIconInfos = __iconInfosConverters.stringToIconInfos(_tmp_8);
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfExtendValVos)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfExtendValVos);
            }
            final List<ExtendValVos> _tmpExtendValVos;
            _tmpExtendValVos = __extendValVosConverters.stringToExtendValVos(_tmp_9);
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
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfSensorsMap)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfSensorsMap);
            }
            final Map<String, String> _tmpSensorsMap;
            _tmpSensorsMap = __mapConverters.toMap(_tmp_10);
            _item = new SalesBean(_tmpGoodsId,_tmpLang,_tmpIso,_tmpGoodsCode,_tmpGoodsName,_tmpGoodsPrice,_tmpMccList,_tmpIso2List,_tmpMccFlag,_tmpCreateTime,_tmpFlowByte,_tmpPeriod,_tmpCancelFlag,_tmpPeriodUnit,_tmpGoodsType,_tmpCurrencyType,_tmpCategoryCode,_tmpAttrMap,_tmpPromotionFlag,_tmpPromotionActivityCode,_tmpDiscountPrice,_tmpConsecutive,_tmpTerminalType,_tmpPayAgreeFlag,_tmpDeductionInfo,_tmpCornerMark,_tmpActTags,_tmpVipAct,_tmpBillingInfos,_tmpIconInfos,_tmpExtendValVos,_tmpStreamNo,_tmpSection_id,_tmpSensorsMap);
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
  public LiveData<List<SalesBean>> queryLiveData(final String lang, final String iso2) {
    final String _sql = "SELECT * FROM sales WHERE lang=? AND iso=? AND (sales.goodsType=='DISC' OR sales.goodsType=='PKAG')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (lang == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lang);
    }
    _argIndex = 2;
    if (iso2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, iso2);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"sales"}, false, new Callable<List<SalesBean>>() {
      @Override
      public List<SalesBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfGoodsId = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsId");
          final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
          final int _cursorIndexOfIso = CursorUtil.getColumnIndexOrThrow(_cursor, "iso");
          final int _cursorIndexOfGoodsCode = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsCode");
          final int _cursorIndexOfGoodsName = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsName");
          final int _cursorIndexOfGoodsPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsPrice");
          final int _cursorIndexOfMccList = CursorUtil.getColumnIndexOrThrow(_cursor, "mccList");
          final int _cursorIndexOfIso2List = CursorUtil.getColumnIndexOrThrow(_cursor, "iso2List");
          final int _cursorIndexOfMccFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "mccFlag");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfFlowByte = CursorUtil.getColumnIndexOrThrow(_cursor, "flowByte");
          final int _cursorIndexOfPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "period");
          final int _cursorIndexOfCancelFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "cancelFlag");
          final int _cursorIndexOfPeriodUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "periodUnit");
          final int _cursorIndexOfGoodsType = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsType");
          final int _cursorIndexOfCurrencyType = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyType");
          final int _cursorIndexOfCategoryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryCode");
          final int _cursorIndexOfAttrMap = CursorUtil.getColumnIndexOrThrow(_cursor, "attrMap");
          final int _cursorIndexOfPromotionFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "promotionFlag");
          final int _cursorIndexOfPromotionActivityCode = CursorUtil.getColumnIndexOrThrow(_cursor, "promotionActivityCode");
          final int _cursorIndexOfDiscountPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "discountPrice");
          final int _cursorIndexOfConsecutive = CursorUtil.getColumnIndexOrThrow(_cursor, "consecutive");
          final int _cursorIndexOfTerminalType = CursorUtil.getColumnIndexOrThrow(_cursor, "terminalType");
          final int _cursorIndexOfPayAgreeFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "payAgreeFlag");
          final int _cursorIndexOfDeductionInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "deductionInfo");
          final int _cursorIndexOfCornerMark = CursorUtil.getColumnIndexOrThrow(_cursor, "cornerMark");
          final int _cursorIndexOfActTags = CursorUtil.getColumnIndexOrThrow(_cursor, "actTags");
          final int _cursorIndexOfVipAct = CursorUtil.getColumnIndexOrThrow(_cursor, "vipAct");
          final int _cursorIndexOfBillingInfos = CursorUtil.getColumnIndexOrThrow(_cursor, "billingInfos");
          final int _cursorIndexOfIconInfos = CursorUtil.getColumnIndexOrThrow(_cursor, "iconInfos");
          final int _cursorIndexOfExtendValVos = CursorUtil.getColumnIndexOrThrow(_cursor, "extendValVos");
          final int _cursorIndexOfStreamNo = CursorUtil.getColumnIndexOrThrow(_cursor, "streamNo");
          final int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "section_id");
          final int _cursorIndexOfSensorsMap = CursorUtil.getColumnIndexOrThrow(_cursor, "sensorsMap");
          final List<SalesBean> _result = new ArrayList<SalesBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SalesBean _item;
            final String _tmpGoodsId;
            if (_cursor.isNull(_cursorIndexOfGoodsId)) {
              _tmpGoodsId = null;
            } else {
              _tmpGoodsId = _cursor.getString(_cursorIndexOfGoodsId);
            }
            final String _tmpLang;
            if (_cursor.isNull(_cursorIndexOfLang)) {
              _tmpLang = null;
            } else {
              _tmpLang = _cursor.getString(_cursorIndexOfLang);
            }
            final String _tmpIso;
            if (_cursor.isNull(_cursorIndexOfIso)) {
              _tmpIso = null;
            } else {
              _tmpIso = _cursor.getString(_cursorIndexOfIso);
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
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfMccList)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfMccList);
            }
            final List<String> _tmpMccList;
            _tmpMccList = __stringArrayConverters.toList(_tmp);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIso2List)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfIso2List);
            }
            final List<String> _tmpIso2List;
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
            final String _tmpCancelFlag;
            if (_cursor.isNull(_cursorIndexOfCancelFlag)) {
              _tmpCancelFlag = null;
            } else {
              _tmpCancelFlag = _cursor.getString(_cursorIndexOfCancelFlag);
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
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfAttrMap)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfAttrMap);
            }
            final Attr _tmpAttrMap;
            _tmpAttrMap = __attrConverters.stringToAttr(_tmp_2);
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfPromotionFlag)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfPromotionFlag);
            }
            final Boolean _tmpPromotionFlag;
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
            final String _tmpConsecutive;
            if (_cursor.isNull(_cursorIndexOfConsecutive)) {
              _tmpConsecutive = null;
            } else {
              _tmpConsecutive = _cursor.getString(_cursorIndexOfConsecutive);
            }
            final String _tmpTerminalType;
            if (_cursor.isNull(_cursorIndexOfTerminalType)) {
              _tmpTerminalType = null;
            } else {
              _tmpTerminalType = _cursor.getString(_cursorIndexOfTerminalType);
            }
            final String _tmpPayAgreeFlag;
            if (_cursor.isNull(_cursorIndexOfPayAgreeFlag)) {
              _tmpPayAgreeFlag = null;
            } else {
              _tmpPayAgreeFlag = _cursor.getString(_cursorIndexOfPayAgreeFlag);
            }
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfDeductionInfo)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfDeductionInfo);
            }
            final Deduction _tmpDeductionInfo;
            _tmpDeductionInfo = __deductionConverters.stringToDeduction(_tmp_4);
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfCornerMark)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfCornerMark);
            }
            final Map<String, String> _tmpCornerMark;
            _tmpCornerMark = __mapConverters.toMap(_tmp_5);
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfActTags)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfActTags);
            }
            final Map<String, String> _tmpActTags;
            _tmpActTags = __mapConverters.toMap(_tmp_6);
            final String _tmpVipAct;
            if (_cursor.isNull(_cursorIndexOfVipAct)) {
              _tmpVipAct = null;
            } else {
              _tmpVipAct = _cursor.getString(_cursorIndexOfVipAct);
            }
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfBillingInfos)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfBillingInfos);
            }
            final List<BillingInfos> _tmpBillingInfos;
            _tmpBillingInfos = __billingInfosConverters.stringToBillingInfos(_tmp_7);
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfIconInfos)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfIconInfos);
            }
            final List<IconInfos> _tmpIconInfos;
            _tmpIconInfos = __iconInfosConverters.stringToIconInfos(_tmp_8);
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfExtendValVos)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfExtendValVos);
            }
            final List<ExtendValVos> _tmpExtendValVos;
            _tmpExtendValVos = __extendValVosConverters.stringToExtendValVos(_tmp_9);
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
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfSensorsMap)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfSensorsMap);
            }
            final Map<String, String> _tmpSensorsMap;
            _tmpSensorsMap = __mapConverters.toMap(_tmp_10);
            _item = new SalesBean(_tmpGoodsId,_tmpLang,_tmpIso,_tmpGoodsCode,_tmpGoodsName,_tmpGoodsPrice,_tmpMccList,_tmpIso2List,_tmpMccFlag,_tmpCreateTime,_tmpFlowByte,_tmpPeriod,_tmpCancelFlag,_tmpPeriodUnit,_tmpGoodsType,_tmpCurrencyType,_tmpCategoryCode,_tmpAttrMap,_tmpPromotionFlag,_tmpPromotionActivityCode,_tmpDiscountPrice,_tmpConsecutive,_tmpTerminalType,_tmpPayAgreeFlag,_tmpDeductionInfo,_tmpCornerMark,_tmpActTags,_tmpVipAct,_tmpBillingInfos,_tmpIconInfos,_tmpExtendValVos,_tmpStreamNo,_tmpSection_id,_tmpSensorsMap);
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
  public List<SalesBean> query(final String lang) {
    final String _sql = "SELECT * FROM sales WHERE lang=? AND (sales.goodsType=='DISC' OR sales.goodsType=='PKAG')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (lang == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lang);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfGoodsId = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsId");
      final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
      final int _cursorIndexOfIso = CursorUtil.getColumnIndexOrThrow(_cursor, "iso");
      final int _cursorIndexOfGoodsCode = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsCode");
      final int _cursorIndexOfGoodsName = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsName");
      final int _cursorIndexOfGoodsPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsPrice");
      final int _cursorIndexOfMccList = CursorUtil.getColumnIndexOrThrow(_cursor, "mccList");
      final int _cursorIndexOfIso2List = CursorUtil.getColumnIndexOrThrow(_cursor, "iso2List");
      final int _cursorIndexOfMccFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "mccFlag");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfFlowByte = CursorUtil.getColumnIndexOrThrow(_cursor, "flowByte");
      final int _cursorIndexOfPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "period");
      final int _cursorIndexOfCancelFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "cancelFlag");
      final int _cursorIndexOfPeriodUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "periodUnit");
      final int _cursorIndexOfGoodsType = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsType");
      final int _cursorIndexOfCurrencyType = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyType");
      final int _cursorIndexOfCategoryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryCode");
      final int _cursorIndexOfAttrMap = CursorUtil.getColumnIndexOrThrow(_cursor, "attrMap");
      final int _cursorIndexOfPromotionFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "promotionFlag");
      final int _cursorIndexOfPromotionActivityCode = CursorUtil.getColumnIndexOrThrow(_cursor, "promotionActivityCode");
      final int _cursorIndexOfDiscountPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "discountPrice");
      final int _cursorIndexOfConsecutive = CursorUtil.getColumnIndexOrThrow(_cursor, "consecutive");
      final int _cursorIndexOfTerminalType = CursorUtil.getColumnIndexOrThrow(_cursor, "terminalType");
      final int _cursorIndexOfPayAgreeFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "payAgreeFlag");
      final int _cursorIndexOfDeductionInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "deductionInfo");
      final int _cursorIndexOfCornerMark = CursorUtil.getColumnIndexOrThrow(_cursor, "cornerMark");
      final int _cursorIndexOfActTags = CursorUtil.getColumnIndexOrThrow(_cursor, "actTags");
      final int _cursorIndexOfVipAct = CursorUtil.getColumnIndexOrThrow(_cursor, "vipAct");
      final int _cursorIndexOfBillingInfos = CursorUtil.getColumnIndexOrThrow(_cursor, "billingInfos");
      final int _cursorIndexOfIconInfos = CursorUtil.getColumnIndexOrThrow(_cursor, "iconInfos");
      final int _cursorIndexOfExtendValVos = CursorUtil.getColumnIndexOrThrow(_cursor, "extendValVos");
      final int _cursorIndexOfStreamNo = CursorUtil.getColumnIndexOrThrow(_cursor, "streamNo");
      final int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "section_id");
      final int _cursorIndexOfSensorsMap = CursorUtil.getColumnIndexOrThrow(_cursor, "sensorsMap");
      final List<SalesBean> _result = new ArrayList<SalesBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SalesBean _item;
        final String _tmpGoodsId;
        if (_cursor.isNull(_cursorIndexOfGoodsId)) {
          _tmpGoodsId = null;
        } else {
          _tmpGoodsId = _cursor.getString(_cursorIndexOfGoodsId);
        }
        final String _tmpLang;
        if (_cursor.isNull(_cursorIndexOfLang)) {
          _tmpLang = null;
        } else {
          _tmpLang = _cursor.getString(_cursorIndexOfLang);
        }
        final String _tmpIso;
        if (_cursor.isNull(_cursorIndexOfIso)) {
          _tmpIso = null;
        } else {
          _tmpIso = _cursor.getString(_cursorIndexOfIso);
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
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfMccList)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfMccList);
        }
        final List<String> _tmpMccList;
        _tmpMccList = __stringArrayConverters.toList(_tmp);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIso2List)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfIso2List);
        }
        final List<String> _tmpIso2List;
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
        final String _tmpCancelFlag;
        if (_cursor.isNull(_cursorIndexOfCancelFlag)) {
          _tmpCancelFlag = null;
        } else {
          _tmpCancelFlag = _cursor.getString(_cursorIndexOfCancelFlag);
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
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAttrMap)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfAttrMap);
        }
        final Attr _tmpAttrMap;
        _tmpAttrMap = __attrConverters.stringToAttr(_tmp_2);
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfPromotionFlag)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfPromotionFlag);
        }
        final Boolean _tmpPromotionFlag;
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
        final String _tmpConsecutive;
        if (_cursor.isNull(_cursorIndexOfConsecutive)) {
          _tmpConsecutive = null;
        } else {
          _tmpConsecutive = _cursor.getString(_cursorIndexOfConsecutive);
        }
        final String _tmpTerminalType;
        if (_cursor.isNull(_cursorIndexOfTerminalType)) {
          _tmpTerminalType = null;
        } else {
          _tmpTerminalType = _cursor.getString(_cursorIndexOfTerminalType);
        }
        final String _tmpPayAgreeFlag;
        if (_cursor.isNull(_cursorIndexOfPayAgreeFlag)) {
          _tmpPayAgreeFlag = null;
        } else {
          _tmpPayAgreeFlag = _cursor.getString(_cursorIndexOfPayAgreeFlag);
        }
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfDeductionInfo)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfDeductionInfo);
        }
        final Deduction _tmpDeductionInfo;
        _tmpDeductionInfo = __deductionConverters.stringToDeduction(_tmp_4);
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfCornerMark)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfCornerMark);
        }
        final Map<String, String> _tmpCornerMark;
        _tmpCornerMark = __mapConverters.toMap(_tmp_5);
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfActTags)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfActTags);
        }
        final Map<String, String> _tmpActTags;
        _tmpActTags = __mapConverters.toMap(_tmp_6);
        final String _tmpVipAct;
        if (_cursor.isNull(_cursorIndexOfVipAct)) {
          _tmpVipAct = null;
        } else {
          _tmpVipAct = _cursor.getString(_cursorIndexOfVipAct);
        }
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfBillingInfos)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfBillingInfos);
        }
        final List<BillingInfos> _tmpBillingInfos;
        _tmpBillingInfos = __billingInfosConverters.stringToBillingInfos(_tmp_7);
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfIconInfos)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfIconInfos);
        }
        final List<IconInfos> _tmpIconInfos;
        _tmpIconInfos = __iconInfosConverters.stringToIconInfos(_tmp_8);
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfExtendValVos)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfExtendValVos);
        }
        final List<ExtendValVos> _tmpExtendValVos;
        _tmpExtendValVos = __extendValVosConverters.stringToExtendValVos(_tmp_9);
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
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfSensorsMap)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfSensorsMap);
        }
        final Map<String, String> _tmpSensorsMap;
        _tmpSensorsMap = __mapConverters.toMap(_tmp_10);
        _item = new SalesBean(_tmpGoodsId,_tmpLang,_tmpIso,_tmpGoodsCode,_tmpGoodsName,_tmpGoodsPrice,_tmpMccList,_tmpIso2List,_tmpMccFlag,_tmpCreateTime,_tmpFlowByte,_tmpPeriod,_tmpCancelFlag,_tmpPeriodUnit,_tmpGoodsType,_tmpCurrencyType,_tmpCategoryCode,_tmpAttrMap,_tmpPromotionFlag,_tmpPromotionActivityCode,_tmpDiscountPrice,_tmpConsecutive,_tmpTerminalType,_tmpPayAgreeFlag,_tmpDeductionInfo,_tmpCornerMark,_tmpActTags,_tmpVipAct,_tmpBillingInfos,_tmpIconInfos,_tmpExtendValVos,_tmpStreamNo,_tmpSection_id,_tmpSensorsMap);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SalesBean> query(final String lang, final String iso2) {
    final String _sql = "SELECT * FROM sales WHERE lang=? AND iso=? AND (sales.goodsType=='DISC' OR sales.goodsType=='PKAG')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (lang == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lang);
    }
    _argIndex = 2;
    if (iso2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, iso2);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfGoodsId = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsId");
      final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
      final int _cursorIndexOfIso = CursorUtil.getColumnIndexOrThrow(_cursor, "iso");
      final int _cursorIndexOfGoodsCode = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsCode");
      final int _cursorIndexOfGoodsName = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsName");
      final int _cursorIndexOfGoodsPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsPrice");
      final int _cursorIndexOfMccList = CursorUtil.getColumnIndexOrThrow(_cursor, "mccList");
      final int _cursorIndexOfIso2List = CursorUtil.getColumnIndexOrThrow(_cursor, "iso2List");
      final int _cursorIndexOfMccFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "mccFlag");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfFlowByte = CursorUtil.getColumnIndexOrThrow(_cursor, "flowByte");
      final int _cursorIndexOfPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "period");
      final int _cursorIndexOfCancelFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "cancelFlag");
      final int _cursorIndexOfPeriodUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "periodUnit");
      final int _cursorIndexOfGoodsType = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsType");
      final int _cursorIndexOfCurrencyType = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyType");
      final int _cursorIndexOfCategoryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryCode");
      final int _cursorIndexOfAttrMap = CursorUtil.getColumnIndexOrThrow(_cursor, "attrMap");
      final int _cursorIndexOfPromotionFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "promotionFlag");
      final int _cursorIndexOfPromotionActivityCode = CursorUtil.getColumnIndexOrThrow(_cursor, "promotionActivityCode");
      final int _cursorIndexOfDiscountPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "discountPrice");
      final int _cursorIndexOfConsecutive = CursorUtil.getColumnIndexOrThrow(_cursor, "consecutive");
      final int _cursorIndexOfTerminalType = CursorUtil.getColumnIndexOrThrow(_cursor, "terminalType");
      final int _cursorIndexOfPayAgreeFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "payAgreeFlag");
      final int _cursorIndexOfDeductionInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "deductionInfo");
      final int _cursorIndexOfCornerMark = CursorUtil.getColumnIndexOrThrow(_cursor, "cornerMark");
      final int _cursorIndexOfActTags = CursorUtil.getColumnIndexOrThrow(_cursor, "actTags");
      final int _cursorIndexOfVipAct = CursorUtil.getColumnIndexOrThrow(_cursor, "vipAct");
      final int _cursorIndexOfBillingInfos = CursorUtil.getColumnIndexOrThrow(_cursor, "billingInfos");
      final int _cursorIndexOfIconInfos = CursorUtil.getColumnIndexOrThrow(_cursor, "iconInfos");
      final int _cursorIndexOfExtendValVos = CursorUtil.getColumnIndexOrThrow(_cursor, "extendValVos");
      final int _cursorIndexOfStreamNo = CursorUtil.getColumnIndexOrThrow(_cursor, "streamNo");
      final int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "section_id");
      final int _cursorIndexOfSensorsMap = CursorUtil.getColumnIndexOrThrow(_cursor, "sensorsMap");
      final List<SalesBean> _result = new ArrayList<SalesBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SalesBean _item;
        final String _tmpGoodsId;
        if (_cursor.isNull(_cursorIndexOfGoodsId)) {
          _tmpGoodsId = null;
        } else {
          _tmpGoodsId = _cursor.getString(_cursorIndexOfGoodsId);
        }
        final String _tmpLang;
        if (_cursor.isNull(_cursorIndexOfLang)) {
          _tmpLang = null;
        } else {
          _tmpLang = _cursor.getString(_cursorIndexOfLang);
        }
        final String _tmpIso;
        if (_cursor.isNull(_cursorIndexOfIso)) {
          _tmpIso = null;
        } else {
          _tmpIso = _cursor.getString(_cursorIndexOfIso);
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
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfMccList)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfMccList);
        }
        final List<String> _tmpMccList;
        _tmpMccList = __stringArrayConverters.toList(_tmp);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIso2List)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfIso2List);
        }
        final List<String> _tmpIso2List;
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
        final String _tmpCancelFlag;
        if (_cursor.isNull(_cursorIndexOfCancelFlag)) {
          _tmpCancelFlag = null;
        } else {
          _tmpCancelFlag = _cursor.getString(_cursorIndexOfCancelFlag);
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
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAttrMap)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfAttrMap);
        }
        final Attr _tmpAttrMap;
        _tmpAttrMap = __attrConverters.stringToAttr(_tmp_2);
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfPromotionFlag)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfPromotionFlag);
        }
        final Boolean _tmpPromotionFlag;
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
        final String _tmpConsecutive;
        if (_cursor.isNull(_cursorIndexOfConsecutive)) {
          _tmpConsecutive = null;
        } else {
          _tmpConsecutive = _cursor.getString(_cursorIndexOfConsecutive);
        }
        final String _tmpTerminalType;
        if (_cursor.isNull(_cursorIndexOfTerminalType)) {
          _tmpTerminalType = null;
        } else {
          _tmpTerminalType = _cursor.getString(_cursorIndexOfTerminalType);
        }
        final String _tmpPayAgreeFlag;
        if (_cursor.isNull(_cursorIndexOfPayAgreeFlag)) {
          _tmpPayAgreeFlag = null;
        } else {
          _tmpPayAgreeFlag = _cursor.getString(_cursorIndexOfPayAgreeFlag);
        }
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfDeductionInfo)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfDeductionInfo);
        }
        final Deduction _tmpDeductionInfo;
        _tmpDeductionInfo = __deductionConverters.stringToDeduction(_tmp_4);
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfCornerMark)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfCornerMark);
        }
        final Map<String, String> _tmpCornerMark;
        _tmpCornerMark = __mapConverters.toMap(_tmp_5);
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfActTags)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfActTags);
        }
        final Map<String, String> _tmpActTags;
        _tmpActTags = __mapConverters.toMap(_tmp_6);
        final String _tmpVipAct;
        if (_cursor.isNull(_cursorIndexOfVipAct)) {
          _tmpVipAct = null;
        } else {
          _tmpVipAct = _cursor.getString(_cursorIndexOfVipAct);
        }
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfBillingInfos)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfBillingInfos);
        }
        final List<BillingInfos> _tmpBillingInfos;
        _tmpBillingInfos = __billingInfosConverters.stringToBillingInfos(_tmp_7);
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfIconInfos)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfIconInfos);
        }
        final List<IconInfos> _tmpIconInfos;
        _tmpIconInfos = __iconInfosConverters.stringToIconInfos(_tmp_8);
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfExtendValVos)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfExtendValVos);
        }
        final List<ExtendValVos> _tmpExtendValVos;
        _tmpExtendValVos = __extendValVosConverters.stringToExtendValVos(_tmp_9);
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
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfSensorsMap)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfSensorsMap);
        }
        final Map<String, String> _tmpSensorsMap;
        _tmpSensorsMap = __mapConverters.toMap(_tmp_10);
        _item = new SalesBean(_tmpGoodsId,_tmpLang,_tmpIso,_tmpGoodsCode,_tmpGoodsName,_tmpGoodsPrice,_tmpMccList,_tmpIso2List,_tmpMccFlag,_tmpCreateTime,_tmpFlowByte,_tmpPeriod,_tmpCancelFlag,_tmpPeriodUnit,_tmpGoodsType,_tmpCurrencyType,_tmpCategoryCode,_tmpAttrMap,_tmpPromotionFlag,_tmpPromotionActivityCode,_tmpDiscountPrice,_tmpConsecutive,_tmpTerminalType,_tmpPayAgreeFlag,_tmpDeductionInfo,_tmpCornerMark,_tmpActTags,_tmpVipAct,_tmpBillingInfos,_tmpIconInfos,_tmpExtendValVos,_tmpStreamNo,_tmpSection_id,_tmpSensorsMap);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SalesBean> queryAll(final String lang, final String iso2) {
    final String _sql = "SELECT * FROM sales WHERE lang=? AND iso=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (lang == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lang);
    }
    _argIndex = 2;
    if (iso2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, iso2);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfGoodsId = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsId");
      final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
      final int _cursorIndexOfIso = CursorUtil.getColumnIndexOrThrow(_cursor, "iso");
      final int _cursorIndexOfGoodsCode = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsCode");
      final int _cursorIndexOfGoodsName = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsName");
      final int _cursorIndexOfGoodsPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsPrice");
      final int _cursorIndexOfMccList = CursorUtil.getColumnIndexOrThrow(_cursor, "mccList");
      final int _cursorIndexOfIso2List = CursorUtil.getColumnIndexOrThrow(_cursor, "iso2List");
      final int _cursorIndexOfMccFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "mccFlag");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfFlowByte = CursorUtil.getColumnIndexOrThrow(_cursor, "flowByte");
      final int _cursorIndexOfPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "period");
      final int _cursorIndexOfCancelFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "cancelFlag");
      final int _cursorIndexOfPeriodUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "periodUnit");
      final int _cursorIndexOfGoodsType = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsType");
      final int _cursorIndexOfCurrencyType = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyType");
      final int _cursorIndexOfCategoryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryCode");
      final int _cursorIndexOfAttrMap = CursorUtil.getColumnIndexOrThrow(_cursor, "attrMap");
      final int _cursorIndexOfPromotionFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "promotionFlag");
      final int _cursorIndexOfPromotionActivityCode = CursorUtil.getColumnIndexOrThrow(_cursor, "promotionActivityCode");
      final int _cursorIndexOfDiscountPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "discountPrice");
      final int _cursorIndexOfConsecutive = CursorUtil.getColumnIndexOrThrow(_cursor, "consecutive");
      final int _cursorIndexOfTerminalType = CursorUtil.getColumnIndexOrThrow(_cursor, "terminalType");
      final int _cursorIndexOfPayAgreeFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "payAgreeFlag");
      final int _cursorIndexOfDeductionInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "deductionInfo");
      final int _cursorIndexOfCornerMark = CursorUtil.getColumnIndexOrThrow(_cursor, "cornerMark");
      final int _cursorIndexOfActTags = CursorUtil.getColumnIndexOrThrow(_cursor, "actTags");
      final int _cursorIndexOfVipAct = CursorUtil.getColumnIndexOrThrow(_cursor, "vipAct");
      final int _cursorIndexOfBillingInfos = CursorUtil.getColumnIndexOrThrow(_cursor, "billingInfos");
      final int _cursorIndexOfIconInfos = CursorUtil.getColumnIndexOrThrow(_cursor, "iconInfos");
      final int _cursorIndexOfExtendValVos = CursorUtil.getColumnIndexOrThrow(_cursor, "extendValVos");
      final int _cursorIndexOfStreamNo = CursorUtil.getColumnIndexOrThrow(_cursor, "streamNo");
      final int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "section_id");
      final int _cursorIndexOfSensorsMap = CursorUtil.getColumnIndexOrThrow(_cursor, "sensorsMap");
      final List<SalesBean> _result = new ArrayList<SalesBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SalesBean _item;
        final String _tmpGoodsId;
        if (_cursor.isNull(_cursorIndexOfGoodsId)) {
          _tmpGoodsId = null;
        } else {
          _tmpGoodsId = _cursor.getString(_cursorIndexOfGoodsId);
        }
        final String _tmpLang;
        if (_cursor.isNull(_cursorIndexOfLang)) {
          _tmpLang = null;
        } else {
          _tmpLang = _cursor.getString(_cursorIndexOfLang);
        }
        final String _tmpIso;
        if (_cursor.isNull(_cursorIndexOfIso)) {
          _tmpIso = null;
        } else {
          _tmpIso = _cursor.getString(_cursorIndexOfIso);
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
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfMccList)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfMccList);
        }
        final List<String> _tmpMccList;
        _tmpMccList = __stringArrayConverters.toList(_tmp);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIso2List)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfIso2List);
        }
        final List<String> _tmpIso2List;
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
        final String _tmpCancelFlag;
        if (_cursor.isNull(_cursorIndexOfCancelFlag)) {
          _tmpCancelFlag = null;
        } else {
          _tmpCancelFlag = _cursor.getString(_cursorIndexOfCancelFlag);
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
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAttrMap)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfAttrMap);
        }
        final Attr _tmpAttrMap;
        _tmpAttrMap = __attrConverters.stringToAttr(_tmp_2);
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfPromotionFlag)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfPromotionFlag);
        }
        final Boolean _tmpPromotionFlag;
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
        final String _tmpConsecutive;
        if (_cursor.isNull(_cursorIndexOfConsecutive)) {
          _tmpConsecutive = null;
        } else {
          _tmpConsecutive = _cursor.getString(_cursorIndexOfConsecutive);
        }
        final String _tmpTerminalType;
        if (_cursor.isNull(_cursorIndexOfTerminalType)) {
          _tmpTerminalType = null;
        } else {
          _tmpTerminalType = _cursor.getString(_cursorIndexOfTerminalType);
        }
        final String _tmpPayAgreeFlag;
        if (_cursor.isNull(_cursorIndexOfPayAgreeFlag)) {
          _tmpPayAgreeFlag = null;
        } else {
          _tmpPayAgreeFlag = _cursor.getString(_cursorIndexOfPayAgreeFlag);
        }
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfDeductionInfo)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfDeductionInfo);
        }
        final Deduction _tmpDeductionInfo;
        _tmpDeductionInfo = __deductionConverters.stringToDeduction(_tmp_4);
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfCornerMark)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfCornerMark);
        }
        final Map<String, String> _tmpCornerMark;
        _tmpCornerMark = __mapConverters.toMap(_tmp_5);
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfActTags)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfActTags);
        }
        final Map<String, String> _tmpActTags;
        _tmpActTags = __mapConverters.toMap(_tmp_6);
        final String _tmpVipAct;
        if (_cursor.isNull(_cursorIndexOfVipAct)) {
          _tmpVipAct = null;
        } else {
          _tmpVipAct = _cursor.getString(_cursorIndexOfVipAct);
        }
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfBillingInfos)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfBillingInfos);
        }
        final List<BillingInfos> _tmpBillingInfos;
        _tmpBillingInfos = __billingInfosConverters.stringToBillingInfos(_tmp_7);
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfIconInfos)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfIconInfos);
        }
        final List<IconInfos> _tmpIconInfos;
        _tmpIconInfos = __iconInfosConverters.stringToIconInfos(_tmp_8);
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfExtendValVos)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfExtendValVos);
        }
        final List<ExtendValVos> _tmpExtendValVos;
        _tmpExtendValVos = __extendValVosConverters.stringToExtendValVos(_tmp_9);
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
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfSensorsMap)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfSensorsMap);
        }
        final Map<String, String> _tmpSensorsMap;
        _tmpSensorsMap = __mapConverters.toMap(_tmp_10);
        _item = new SalesBean(_tmpGoodsId,_tmpLang,_tmpIso,_tmpGoodsCode,_tmpGoodsName,_tmpGoodsPrice,_tmpMccList,_tmpIso2List,_tmpMccFlag,_tmpCreateTime,_tmpFlowByte,_tmpPeriod,_tmpCancelFlag,_tmpPeriodUnit,_tmpGoodsType,_tmpCurrencyType,_tmpCategoryCode,_tmpAttrMap,_tmpPromotionFlag,_tmpPromotionActivityCode,_tmpDiscountPrice,_tmpConsecutive,_tmpTerminalType,_tmpPayAgreeFlag,_tmpDeductionInfo,_tmpCornerMark,_tmpActTags,_tmpVipAct,_tmpBillingInfos,_tmpIconInfos,_tmpExtendValVos,_tmpStreamNo,_tmpSection_id,_tmpSensorsMap);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public SalesBean query2(final String goodsId, final String lang) {
    final String _sql = "SELECT * FROM sales WHERE lang=? AND goodsId=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (lang == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lang);
    }
    _argIndex = 2;
    if (goodsId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, goodsId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfGoodsId = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsId");
      final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
      final int _cursorIndexOfIso = CursorUtil.getColumnIndexOrThrow(_cursor, "iso");
      final int _cursorIndexOfGoodsCode = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsCode");
      final int _cursorIndexOfGoodsName = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsName");
      final int _cursorIndexOfGoodsPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsPrice");
      final int _cursorIndexOfMccList = CursorUtil.getColumnIndexOrThrow(_cursor, "mccList");
      final int _cursorIndexOfIso2List = CursorUtil.getColumnIndexOrThrow(_cursor, "iso2List");
      final int _cursorIndexOfMccFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "mccFlag");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfFlowByte = CursorUtil.getColumnIndexOrThrow(_cursor, "flowByte");
      final int _cursorIndexOfPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "period");
      final int _cursorIndexOfCancelFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "cancelFlag");
      final int _cursorIndexOfPeriodUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "periodUnit");
      final int _cursorIndexOfGoodsType = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsType");
      final int _cursorIndexOfCurrencyType = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyType");
      final int _cursorIndexOfCategoryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryCode");
      final int _cursorIndexOfAttrMap = CursorUtil.getColumnIndexOrThrow(_cursor, "attrMap");
      final int _cursorIndexOfPromotionFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "promotionFlag");
      final int _cursorIndexOfPromotionActivityCode = CursorUtil.getColumnIndexOrThrow(_cursor, "promotionActivityCode");
      final int _cursorIndexOfDiscountPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "discountPrice");
      final int _cursorIndexOfConsecutive = CursorUtil.getColumnIndexOrThrow(_cursor, "consecutive");
      final int _cursorIndexOfTerminalType = CursorUtil.getColumnIndexOrThrow(_cursor, "terminalType");
      final int _cursorIndexOfPayAgreeFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "payAgreeFlag");
      final int _cursorIndexOfDeductionInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "deductionInfo");
      final int _cursorIndexOfCornerMark = CursorUtil.getColumnIndexOrThrow(_cursor, "cornerMark");
      final int _cursorIndexOfActTags = CursorUtil.getColumnIndexOrThrow(_cursor, "actTags");
      final int _cursorIndexOfVipAct = CursorUtil.getColumnIndexOrThrow(_cursor, "vipAct");
      final int _cursorIndexOfBillingInfos = CursorUtil.getColumnIndexOrThrow(_cursor, "billingInfos");
      final int _cursorIndexOfIconInfos = CursorUtil.getColumnIndexOrThrow(_cursor, "iconInfos");
      final int _cursorIndexOfExtendValVos = CursorUtil.getColumnIndexOrThrow(_cursor, "extendValVos");
      final int _cursorIndexOfStreamNo = CursorUtil.getColumnIndexOrThrow(_cursor, "streamNo");
      final int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "section_id");
      final int _cursorIndexOfSensorsMap = CursorUtil.getColumnIndexOrThrow(_cursor, "sensorsMap");
      final SalesBean _result;
      if(_cursor.moveToFirst()) {
        final String _tmpGoodsId;
        if (_cursor.isNull(_cursorIndexOfGoodsId)) {
          _tmpGoodsId = null;
        } else {
          _tmpGoodsId = _cursor.getString(_cursorIndexOfGoodsId);
        }
        final String _tmpLang;
        if (_cursor.isNull(_cursorIndexOfLang)) {
          _tmpLang = null;
        } else {
          _tmpLang = _cursor.getString(_cursorIndexOfLang);
        }
        final String _tmpIso;
        if (_cursor.isNull(_cursorIndexOfIso)) {
          _tmpIso = null;
        } else {
          _tmpIso = _cursor.getString(_cursorIndexOfIso);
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
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfMccList)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfMccList);
        }
        final List<String> _tmpMccList;
        _tmpMccList = __stringArrayConverters.toList(_tmp);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIso2List)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfIso2List);
        }
        final List<String> _tmpIso2List;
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
        final String _tmpCancelFlag;
        if (_cursor.isNull(_cursorIndexOfCancelFlag)) {
          _tmpCancelFlag = null;
        } else {
          _tmpCancelFlag = _cursor.getString(_cursorIndexOfCancelFlag);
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
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAttrMap)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfAttrMap);
        }
        final Attr _tmpAttrMap;
        _tmpAttrMap = __attrConverters.stringToAttr(_tmp_2);
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfPromotionFlag)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfPromotionFlag);
        }
        final Boolean _tmpPromotionFlag;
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
        final String _tmpConsecutive;
        if (_cursor.isNull(_cursorIndexOfConsecutive)) {
          _tmpConsecutive = null;
        } else {
          _tmpConsecutive = _cursor.getString(_cursorIndexOfConsecutive);
        }
        final String _tmpTerminalType;
        if (_cursor.isNull(_cursorIndexOfTerminalType)) {
          _tmpTerminalType = null;
        } else {
          _tmpTerminalType = _cursor.getString(_cursorIndexOfTerminalType);
        }
        final String _tmpPayAgreeFlag;
        if (_cursor.isNull(_cursorIndexOfPayAgreeFlag)) {
          _tmpPayAgreeFlag = null;
        } else {
          _tmpPayAgreeFlag = _cursor.getString(_cursorIndexOfPayAgreeFlag);
        }
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfDeductionInfo)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfDeductionInfo);
        }
        final Deduction _tmpDeductionInfo;
        _tmpDeductionInfo = __deductionConverters.stringToDeduction(_tmp_4);
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfCornerMark)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfCornerMark);
        }
        final Map<String, String> _tmpCornerMark;
        _tmpCornerMark = __mapConverters.toMap(_tmp_5);
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfActTags)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfActTags);
        }
        final Map<String, String> _tmpActTags;
        _tmpActTags = __mapConverters.toMap(_tmp_6);
        final String _tmpVipAct;
        if (_cursor.isNull(_cursorIndexOfVipAct)) {
          _tmpVipAct = null;
        } else {
          _tmpVipAct = _cursor.getString(_cursorIndexOfVipAct);
        }
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfBillingInfos)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfBillingInfos);
        }
        final List<BillingInfos> _tmpBillingInfos;
        _tmpBillingInfos = __billingInfosConverters.stringToBillingInfos(_tmp_7);
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfIconInfos)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfIconInfos);
        }
        final List<IconInfos> _tmpIconInfos;
        _tmpIconInfos = __iconInfosConverters.stringToIconInfos(_tmp_8);
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfExtendValVos)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfExtendValVos);
        }
        final List<ExtendValVos> _tmpExtendValVos;
        _tmpExtendValVos = __extendValVosConverters.stringToExtendValVos(_tmp_9);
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
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfSensorsMap)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfSensorsMap);
        }
        final Map<String, String> _tmpSensorsMap;
        _tmpSensorsMap = __mapConverters.toMap(_tmp_10);
        _result = new SalesBean(_tmpGoodsId,_tmpLang,_tmpIso,_tmpGoodsCode,_tmpGoodsName,_tmpGoodsPrice,_tmpMccList,_tmpIso2List,_tmpMccFlag,_tmpCreateTime,_tmpFlowByte,_tmpPeriod,_tmpCancelFlag,_tmpPeriodUnit,_tmpGoodsType,_tmpCurrencyType,_tmpCategoryCode,_tmpAttrMap,_tmpPromotionFlag,_tmpPromotionActivityCode,_tmpDiscountPrice,_tmpConsecutive,_tmpTerminalType,_tmpPayAgreeFlag,_tmpDeductionInfo,_tmpCornerMark,_tmpActTags,_tmpVipAct,_tmpBillingInfos,_tmpIconInfos,_tmpExtendValVos,_tmpStreamNo,_tmpSection_id,_tmpSensorsMap);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
