/*
 * Binds a list of fence InfoBeans into rows that show each fence's name and address. Taps on the
 * delete icon and on the row itself are forwarded to one ClickItemListener as onDelete and onEnter
 * with that row's bean. setData replaces the whole list and rebinds all rows. If no listener is
 * set, taps are only recorded for analytics.
 */
package com.ixvonia.ui.pet_track.ui.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.ixvonia.ui.common.R;
import com.ixvonia.ui.pet_track.bean.response.QueryFenceResponse;

import java.util.ArrayList;
import java.util.List;

public class FenceAdapter extends RecyclerView.Adapter<FenceAdapter.ViewHolder> {

    Context context;
    /**
     * Starts empty so getItemCount returns 0 before setData; setData stores the caller's list
     * reference, so a null argument would make getItemCount throw.
     */
    private List<QueryFenceResponse.InfoBean> fences = new ArrayList<>();
    ClickItemListener clickItemListener;

    public FenceAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<QueryFenceResponse.InfoBean> array) {
        this.fences = array;
        // Without item-level change events, every visible row is rebound after a list swap.
        notifyDataSetChanged();
    }
    @NonNull
    @Override
    public FenceAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.gy_item_fence, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull FenceAdapter.ViewHolder holder, final int position) {
        holder.tvName.setText(fences.get(position).getFenceName());
        holder.tvAddress.setText(fences.get(position).getAddress());

        holder.ivDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickItemListener != null) {
                    clickItemListener.onDelete(fences.get(position));
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickItemListener != null) {
                    clickItemListener.onEnter(fences.get(position));
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            }
        });

    }




    @Override
    public int getItemCount() {
        return fences.size();
    }

    /**
     * Views are looked up once per inflated row so binding does not repeat findViewById.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public View mView;
        public TextView tvName, tvAddress;
        public ImageView ivDel;


        public ViewHolder(View itemView) {
            super(itemView);
            mView = itemView;
            tvName = itemView.findViewById(R.id.tv_name);
            tvAddress = itemView.findViewById(R.id.tv_address);
            ivDel = itemView.findViewById(R.id.iv_del);


        }
    }

    /**
     * Keeps a single listener; a later call replaces the earlier one.
     */
    public void setClickDevListener(FenceAdapter.ClickItemListener clickItemListener) {
        this.clickItemListener = clickItemListener;
    }

    /**
     * onDelete is fired from the delete icon, onEnter from a tap anywhere else on the row.
     */
    public interface ClickItemListener {
        void onDelete(QueryFenceResponse.InfoBean info);

        void onEnter(QueryFenceResponse.InfoBean info);
    }

}
