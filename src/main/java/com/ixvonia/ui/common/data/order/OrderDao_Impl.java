package com.ixvonia.ui.common.data.order;

import android.database.Cursor;
import androidx.annotation.NonNull;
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
import java.lang.Class;
import java.lang.Double;
import java.lang.Integer;
import java.lang.Long;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import javax.annotation.processing.Generated;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class OrderDao_Impl implements OrderDao {
  private final RoomDatabase __db;

  private final DeliveryInfoConverters __deliveryInfoConverters = new DeliveryInfoConverters();

  private final OfferDataConverters __offerDataConverters = new OfferDataConverters();

  private final OrderItemConverters __orderItemConverters = new OrderItemConverters();

  private final PayInfoConverters __payInfoConverters = new PayInfoConverters();

  public OrderDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public DataSource.Factory<Integer, OrderBean> queryAllOrderList() {
    final String _sql = "SELECT * FROM order_list ORDER BY createTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, OrderBean>() {
      @Override
      @NonNull
      public LimitOffsetDataSource<OrderBean> create() {
        return new LimitOffsetDataSource<OrderBean>(__db, _statement, false, true, "order_list") {
          @Override
          @NonNull
          protected List<OrderBean> convertRows(@NonNull final Cursor cursor) {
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
            final List<OrderBean> _res = new ArrayList<OrderBean>(cursor.getCount());
            while (cursor.moveToNext()) {
              final OrderBean _item;
              final Integer _tmpAmount;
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
              _item = new OrderBean(_tmpAmount,_tmpCancelTime,_tmpChannelType,_tmpCreateTime,_tmpCurrencyType,_tmpDeliveryInfo,_tmpDiscountAmount,_tmpGiveAmount,_tmpInvoiceStatus,_tmpOfferList,_tmpOrderId,_tmpOrderItems,_tmpOrderSN,_tmpOrderStatus,_tmpOrderType,_tmpOriginalAmount,_tmpPayInfo,_tmpPayMethod,_tmpPayTime,_tmpPromotionCode,_tmpPromotionName,_tmpRefundTime,_tmpThirdSn,_tmpTopupAmount,_tmpLangType);
              _res.add(_item);
            }
            return _res;
          }
        };
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
