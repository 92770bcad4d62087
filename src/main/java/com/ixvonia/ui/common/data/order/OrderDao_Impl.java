package com.ixvonia.ui.common.data.order;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;

import com.ixvonia.sdk.client.bss.entity.request.DeliveryInfo;
import com.ixvonia.sdk.client.bss.entity.response.OfferData;
import com.ixvonia.sdk.client.bss.entity.response.OrderItem;
import com.ixvonia.sdk.client.bss.entity.response.PayInfo;
import com.ixvonia.ui.common.data.DeliveryInfoConverters;
import com.ixvonia.ui.common.data.OfferDataConverters;
import com.ixvonia.ui.common.data.OrderItemConverters;
import com.ixvonia.ui.common.data.PayInfoConverters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Read-only DAO over the order table; rows come out in pages through the factory below.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class OrderDao_Impl implements OrderDao {
  private final RoomDatabase __db;

  private final DeliveryInfoConverters __deliveryInfoConverters = new DeliveryInfoConverters();

  private final OfferDataConverters __offerDataConverters = new OfferDataConverters();

  private final OrderItemConverters __orderItemConverters = new OrderItemConverters();

  private final PayInfoConverters __payInfoConverters = new PayInfoConverters();

  public OrderDao_Impl(final RoomDatabase __db) {
    // Each converter is created once with the DAO and serves every page read.
    this.__db = __db;
  }

  @Override
  public DataSource.Factory<Integer, OrderBean> queryAllOrderList() {
    // ORDER is an SQL keyword, so `order` must stay backticked. Rows come newest first, and
    // orderSN breaks ties so rows with equal createTime keep one order across pages, which
    // limit-and-offset paging relies on. SQLite sorts NULL below every value, so orders without a
    // createTime come last.
    final String _sql = "select * from `order` order by createTime DESC, orderSN ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Every data source this factory creates shares the one statement acquired above instead of
    // acquiring its own.
    return new DataSource.Factory<Integer, OrderBean>() {
      @Override
      public LimitOffsetDataSource<OrderBean> create() {
        // false means pages are not read inside a transaction. true registers an observer on the
        // order table at once, so a write to that table invalidates this source and paging builds
        // a new one through create().
        return new LimitOffsetDataSource<OrderBean>(__db, _statement, false, true, "order") {
          @Override
          protected List<OrderBean> convertRows(Cursor cursor) {
            // Column indexes are looked up by name for each page, so a missing column throws here
            // instead of reading the wrong field.
            final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(cursor, "amount");
            final int _cursorIndexOfCancelTime = CursorUtil.getColumnIndexOrThrow(cursor, "cancelTime");
            final int _cursorIndexOfChannelType = CursorUtil.getColumnIndexOrThrow(cursor, "channelType");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(cursor, "createTime");
            final int _cursorIndexOfCurrencyType = CursorUtil.getColumnIndexOrThrow(cursor, "currencyType");
            final int _cursorIndexOfDeliveryInfo = CursorUtil.getColumnIndexOrThrow(cursor, "deliveryInfo");
            final int _cursorIndexOfDiscountAmount = CursorUtil.getColumnIndexOrThrow(cursor, "discountAmount");
            final int _cursorIndexOfGiveAmount = CursorUtil.getColumnIndexOrThrow(cursor, "giveAmount");
            final int _cursorIndexOfInvoiceStatus = CursorUtil.getColumnIndexOrThrow(cursor, "invoiceStatus");
            final int _cursorIndexOfOfferList = CursorUtil.getColumnIndexOrThrow(cursor, "offerList");
            final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(cursor, "orderId");
            final int _cursorIndexOfOrderItems = CursorUtil.getColumnIndexOrThrow(cursor, "orderItems");
            final int _cursorIndexOfOrderSN = CursorUtil.getColumnIndexOrThrow(cursor, "orderSN");
            final int _cursorIndexOfOrderStatus = CursorUtil.getColumnIndexOrThrow(cursor, "orderStatus");
            final int _cursorIndexOfOrderType = CursorUtil.getColumnIndexOrThrow(cursor, "orderType");
            final int _cursorIndexOfOriginalAmount = CursorUtil.getColumnIndexOrThrow(cursor, "originalAmount");
            final int _cursorIndexOfPayInfo = CursorUtil.getColumnIndexOrThrow(cursor, "payInfo");
            final int _cursorIndexOfPayMethod = CursorUtil.getColumnIndexOrThrow(cursor, "payMethod");
            final int _cursorIndexOfPayTime = CursorUtil.getColumnIndexOrThrow(cursor, "payTime");
            final int _cursorIndexOfPromotionCode = CursorUtil.getColumnIndexOrThrow(cursor, "promotionCode");
            final int _cursorIndexOfPromotionName = CursorUtil.getColumnIndexOrThrow(cursor, "promotionName");
            final int _cursorIndexOfRefundTime = CursorUtil.getColumnIndexOrThrow(cursor, "refundTime");
            final int _cursorIndexOfThirdSn = CursorUtil.getColumnIndexOrThrow(cursor, "thirdSn");
            final int _cursorIndexOfTopupAmount = CursorUtil.getColumnIndexOrThrow(cursor, "topupAmount");
            final int _cursorIndexOfLangType = CursorUtil.getColumnIndexOrThrow(cursor, "langType");
            // Holds only the rows of this page, sized from the page cursor's count.
            final List<OrderBean> _result = new ArrayList<OrderBean>(cursor.getCount());
            while(cursor.moveToNext()) {
              final OrderBean _item;
              // amount, discountAmount and originalAmount are read with getInt, so a stored value
              // outside the int range does not come back intact. giveAmount and topupAmount are
              // read as doubles.
              final Integer _tmpAmount;
              // Each column is checked for NULL first because getInt may return 0 for a NULL
              // column, which would then look like a real zero.
              if (cursor.isNull(_cursorIndexOfAmount)) {
                _tmpAmount = null;
              } else {
                _tmpAmount = cursor.getInt(_cursorIndexOfAmount);
              }
              final Long _tmpCancelTime;
              if (cursor.isNull(_cursorIndexOfCancelTime)) {
                _tmpCancelTime = null;
              } else {
                _tmpCancelTime = cursor.getLong(_cursorIndexOfCancelTime);
              }
              final String _tmpChannelType;
              if (cursor.isNull(_cursorIndexOfChannelType)) {
                _tmpChannelType = null;
              } else {
                _tmpChannelType = cursor.getString(_cursorIndexOfChannelType);
              }
              final Long _tmpCreateTime;
              if (cursor.isNull(_cursorIndexOfCreateTime)) {
                _tmpCreateTime = null;
              } else {
                _tmpCreateTime = cursor.getLong(_cursorIndexOfCreateTime);
              }
              final String _tmpCurrencyType;
              if (cursor.isNull(_cursorIndexOfCurrencyType)) {
                _tmpCurrencyType = null;
              } else {
                _tmpCurrencyType = cursor.getString(_cursorIndexOfCurrencyType);
              }
              final DeliveryInfo _tmpDeliveryInfo;
              // deliveryInfo, offerList, orderItems and payInfo are stored as strings and rebuilt
              // by their converters. A NULL column is passed on as null, so the converter decides
              // what it becomes.
              final String _tmp;
              if (cursor.isNull(_cursorIndexOfDeliveryInfo)) {
                _tmp = null;
              } else {
                _tmp = cursor.getString(_cursorIndexOfDeliveryInfo);
              }
              _tmpDeliveryInfo = __deliveryInfoConverters.stringToDeliveryInfo(_tmp);
              final Integer _tmpDiscountAmount;
              if (cursor.isNull(_cursorIndexOfDiscountAmount)) {
                _tmpDiscountAmount = null;
              } else {
                _tmpDiscountAmount = cursor.getInt(_cursorIndexOfDiscountAmount);
              }
              final Double _tmpGiveAmount;
              if (cursor.isNull(_cursorIndexOfGiveAmount)) {
                _tmpGiveAmount = null;
              } else {
                _tmpGiveAmount = cursor.getDouble(_cursorIndexOfGiveAmount);
              }
              final String _tmpInvoiceStatus;
              if (cursor.isNull(_cursorIndexOfInvoiceStatus)) {
                _tmpInvoiceStatus = null;
              } else {
                _tmpInvoiceStatus = cursor.getString(_cursorIndexOfInvoiceStatus);
              }
              final List<OfferData> _tmpOfferList;
              final String _tmp_1;
              if (cursor.isNull(_cursorIndexOfOfferList)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = cursor.getString(_cursorIndexOfOfferList);
              }
              _tmpOfferList = __offerDataConverters.stringToOrder(_tmp_1);
              final String _tmpOrderId;
              if (cursor.isNull(_cursorIndexOfOrderId)) {
                _tmpOrderId = null;
              } else {
                _tmpOrderId = cursor.getString(_cursorIndexOfOrderId);
              }
              final List<OrderItem> _tmpOrderItems;
              final String _tmp_2;
              if (cursor.isNull(_cursorIndexOfOrderItems)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = cursor.getString(_cursorIndexOfOrderItems);
              }
              _tmpOrderItems = __orderItemConverters.stringToOrder(_tmp_2);
              final String _tmpOrderSN;
              if (cursor.isNull(_cursorIndexOfOrderSN)) {
                _tmpOrderSN = null;
              } else {
                _tmpOrderSN = cursor.getString(_cursorIndexOfOrderSN);
              }
              final String _tmpOrderStatus;
              if (cursor.isNull(_cursorIndexOfOrderStatus)) {
                _tmpOrderStatus = null;
              } else {
                _tmpOrderStatus = cursor.getString(_cursorIndexOfOrderStatus);
              }
              final String _tmpOrderType;
              if (cursor.isNull(_cursorIndexOfOrderType)) {
                _tmpOrderType = null;
              } else {
                _tmpOrderType = cursor.getString(_cursorIndexOfOrderType);
              }
              final Integer _tmpOriginalAmount;
              if (cursor.isNull(_cursorIndexOfOriginalAmount)) {
                _tmpOriginalAmount = null;
              } else {
                _tmpOriginalAmount = cursor.getInt(_cursorIndexOfOriginalAmount);
              }
              final PayInfo _tmpPayInfo;
              final String _tmp_3;
              if (cursor.isNull(_cursorIndexOfPayInfo)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = cursor.getString(_cursorIndexOfPayInfo);
              }
              _tmpPayInfo = __payInfoConverters.stringToOrder(_tmp_3);
              final String _tmpPayMethod;
              if (cursor.isNull(_cursorIndexOfPayMethod)) {
                _tmpPayMethod = null;
              } else {
                _tmpPayMethod = cursor.getString(_cursorIndexOfPayMethod);
              }
              final Long _tmpPayTime;
              if (cursor.isNull(_cursorIndexOfPayTime)) {
                _tmpPayTime = null;
              } else {
                _tmpPayTime = cursor.getLong(_cursorIndexOfPayTime);
              }
              final String _tmpPromotionCode;
              if (cursor.isNull(_cursorIndexOfPromotionCode)) {
                _tmpPromotionCode = null;
              } else {
                _tmpPromotionCode = cursor.getString(_cursorIndexOfPromotionCode);
              }
              final String _tmpPromotionName;
              if (cursor.isNull(_cursorIndexOfPromotionName)) {
                _tmpPromotionName = null;
              } else {
                _tmpPromotionName = cursor.getString(_cursorIndexOfPromotionName);
              }
              final Long _tmpRefundTime;
              if (cursor.isNull(_cursorIndexOfRefundTime)) {
                _tmpRefundTime = null;
              } else {
                _tmpRefundTime = cursor.getLong(_cursorIndexOfRefundTime);
              }
              final String _tmpThirdSn;
              if (cursor.isNull(_cursorIndexOfThirdSn)) {
                _tmpThirdSn = null;
              } else {
                _tmpThirdSn = cursor.getString(_cursorIndexOfThirdSn);
              }
              final Double _tmpTopupAmount;
              if (cursor.isNull(_cursorIndexOfTopupAmount)) {
                _tmpTopupAmount = null;
              } else {
                _tmpTopupAmount = cursor.getDouble(_cursorIndexOfTopupAmount);
              }
              final String _tmpLangType;
              if (cursor.isNull(_cursorIndexOfLangType)) {
                _tmpLangType = null;
              } else {
                _tmpLangType = cursor.getString(_cursorIndexOfLangType);
              }
              // Arguments must follow the OrderBean constructor order. Many neighbours share a
              // type (the String fields, or payTime and refundTime as Long), so a swap still
              // compiles and silently fills the wrong field.
              _item = new OrderBean(_tmpAmount,_tmpCancelTime,_tmpChannelType,_tmpCreateTime,_tmpCurrencyType,_tmpDeliveryInfo,_tmpDiscountAmount,_tmpGiveAmount,_tmpInvoiceStatus,_tmpOfferList,_tmpOrderId,_tmpOrderItems,_tmpOrderSN,_tmpOrderStatus,_tmpOrderType,_tmpOriginalAmount,_tmpPayInfo,_tmpPayMethod,_tmpPayTime,_tmpPromotionCode,_tmpPromotionName,_tmpRefundTime,_tmpThirdSn,_tmpTopupAmount,_tmpLangType);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  // Returns empty because no converter has to be supplied from outside the DAO.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
