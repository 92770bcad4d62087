/*
 * Binds SalesBean items into rows that show the goods name, a period label and prices, and reports
 * a row tap to one ClickItemListener with that item's goods code. Prices are divided by 100 and
 * formatted with the item's currency type through PriceUtil. When a discount price exists, the
 * full price appears struck through beside the discount; otherwise the full price appears alone as
 * the new price. setData replaces the whole list and rebinds all rows. If no listener is set, taps
 * are only recorded for analytics.
 */
package com.ixvonia.ui.pet_track.ui.main.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.ixvonia.ui.common.R;
import com.ixvonia.ui.common.data.sales.SalesBean;
import com.ixvonia.ui.common.util.PriceUtil;

import java.util.ArrayList;
import java.util.List;

public class ServiceAdapter extends RecyclerView.Adapter<ServiceAdapter.ViewHolder> {

    Context context;
    /**
     * Starts empty so getItemCount returns 0 before setData; setData stores the caller's reference
     * directly.
     */
    private List<SalesBean> services = new ArrayList<>();
    ClickItemListener clickItemListener;

    public ServiceAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<SalesBean> array) {
        this.services = array;
        notifyDataSetChanged();
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.gy_item_service, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Held final so the click handler below reports the goods code of this row's item.
        final SalesBean salesBean = services.get(position);
        holder.tvName.setText(salesBean.getGoodsName());

        String periodUnit = salesBean.getPeriodUnit();
        String period = salesBean.getPeriod();

        // Only the exact unit "MONTH" picks the month suffix; any other unit, null included, gets
        // the day suffix, e.g. period "3" with "MONTH" shows "3" followed by the month string.
        if("MONTH".equals(periodUnit)){
            holder.tvTips.setText(period+context.getString(R.string.gy_month));
        }else{
            holder.tvTips.setText(period+context.getString(R.string.gy_day));
        }

        Double goodsPrice = salesBean.getGoodsPrice();
        Double discountPrice = salesBean.getDiscountPrice();
        // setFlags replaces all paint flags with strike-through alone, which is why anti-aliasing
        // is switched back on next.
        holder.tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        holder.tvOldPrice.getPaint().setAntiAlias(true);
        String currencyType = salesBean.getCurrencyType();
        // When goodsPrice is null, neither price view is written during this bind.
        if (goodsPrice != null) {
            // The stored value is divided by 100 before formatting, e.g. 1999 becomes 19.99.
            String oldPrice = PriceUtil.formatPriceStatic(goodsPrice/100, currencyType,false);
            String newPrice="";
            // No discount: the full price goes to the new-price view and the struck-through view
            // is emptied; with a discount, the full price is struck through and the discount shown
            // as the new price.
            if(null==discountPrice){
                holder.tvNewPrice.setText(oldPrice);
                holder.tvOldPrice.setText("");
            }else{
                newPrice = PriceUtil.formatPriceStatic(discountPrice/100,currencyType,false);
                holder.tvOldPrice.setText(oldPrice);
                holder.tvNewPrice.setText(newPrice);
            }

        }


        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(clickItemListener!=null){
                    // Reports the goods code rather than the row position.
                    clickItemListener.onEnter(salesBean.getGoodsCode());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            }
        });

    }




    @Override
    public int getItemCount() {
        return services.size();
    }

    /**
     * Views are looked up once per inflated row so binding does not repeat findViewById.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public View mView;
        public TextView tvName, tvTips,tvOldPrice,tvNewPrice;


        public ViewHolder(View itemView) {
            super(itemView);
            mView = itemView;
            tvName = itemView.findViewById(R.id.tv_name);
            tvTips = itemView.findViewById(R.id.tv_tips);
            tvOldPrice = itemView.findViewById(R.id.tv_old_price);
            tvNewPrice = itemView.findViewById(R.id.tv_new_price);


        }
    }

    /**
     * Keeps a single listener; a later call replaces the earlier one.
     */
    public void setClickDevListener(ClickItemListener clickItemListener) {
        this.clickItemListener = clickItemListener;
    }

    public interface ClickItemListener {
        void onEnter(String id);
    }

}
