/*
 * Lists the fences of one device, identified by the "mac" intent extra, and lets the user add,
 * open or delete them. On each resume the presenter is asked for the fences and hands them back
 * through setFencesList, which fills the adapter and shows a placeholder when the list is empty.
 * Deleting a row asks for confirmation first and then calls the presenter with the mac and fence
 * id. Tapping a row or the add button opens EditFenceActivity with the mac; a row tap also passes
 * the chosen fence. Adding is refused once four fences are listed.
 */
package com.ixvonia.ui.pet_track.ui.main.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.ixvonia.ui.common.R;
import com.ixvonia.ui.pet_track.bean.response.QueryFenceResponse;
import com.ixvonia.ui.pet_track.ui.base.activity.AbsBaseActivity;
import com.ixvonia.ui.pet_track.ui.dialog.AppDialog;
import com.ixvonia.ui.pet_track.ui.main.adapter.FenceAdapter;
import com.ixvonia.ui.pet_track.ui.main.contract.ElectronicFenceActivityContract;
import com.ixvonia.ui.pet_track.ui.main.presenter.ElectronicFenceActivityPresenter;
import com.ixvonia.ui.pet_track.utils.ToastUtils;

import java.util.List;

/**
 *类描述：电子围栏
 */

public class ElectronicFenceActivity extends AbsBaseActivity<ElectronicFenceActivityPresenter> implements ElectronicFenceActivityContract.View,View.OnClickListener {
    /**
     * Created in init; setFencesList fills it and the add-limit check reads its item count.
     */
    FenceAdapter fenceAdapter;
    TextView tvTips;
    View lyNotFence;
    RecyclerView recyclerView;
    TextView tvEnsure;



    @Override
    protected int getLayoutId() {
        return R.layout.gy_layout_electronic_fence;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init runs once here; because onCreate precedes onResume, fenceAdapter exists before the
        // first fence list arrives.
        init();
    }

    @Override
    protected boolean isDarkMode() {
        return false;
    }

    @Override
    protected ElectronicFenceActivityPresenter createPresenter() {
        return new ElectronicFenceActivityPresenter(this);
    }

    @Override
    public void init() {
        tvTips = findViewById(R.id.tips);
        // If the text holds no ". ", indexOf gives -1, so the bold span starts at index 1.
        SpannableString text=new SpannableString(getString(R.string.gy_add_electronic_fence_tips));
        // Bold runs from the second sentence (after the first ". ") to the end of the string.
        text.setSpan(new StyleSpan(Typeface.BOLD), getString(R.string.gy_add_electronic_fence_tips).indexOf(". ")+2, getString(R.string.gy_add_electronic_fence_tips).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        tvTips.setText(text);
        lyNotFence = findViewById(R.id.ly_not_fence);
        recyclerView = findViewById(R.id.recycler_view);
        tvEnsure=findViewById(R.id.tv_ensure);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);

        recyclerView.setLayoutManager(layoutManager);

        fenceAdapter = new FenceAdapter(this);
        recyclerView.setAdapter(fenceAdapter);

        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_ensure).setOnClickListener(this);

        // Read once and captured by the delete callback; the other paths read the same extra from
        // the intent again.
        String mac = getIntent().getStringExtra("mac");
        fenceAdapter.setClickDevListener(new FenceAdapter.ClickItemListener() {
            @Override
            public void onDelete(QueryFenceResponse.InfoBean infoBean) {
                // Nothing is deleted until the user confirms in the dialog; the numeric fence id
                // is sent to the presenter as a string.
                AppDialog.delConfirmCenter(ElectronicFenceActivity.this, getString(R.string.gy_del_fence),getString(R.string.gy_del_fence_ensure), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        presenter.delFence(mac,infoBean.getFenceId()+"");
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                }).show();

            }

            @Override
            public void onEnter(QueryFenceResponse.InfoBean infoBean) {
                // A row tap passes both the mac and the selected InfoBean, while the add button
                // passes only the mac.
                Intent intent = new Intent(ElectronicFenceActivity.this, EditFenceActivity.class);
                intent.putExtra("mac",getIntent().getStringExtra("mac"));
                intent.putExtra("fence",infoBean);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here rather than in onCreate means the list is requested again each time the
        // screen returns to the foreground, including after EditFenceActivity closes.
        presenter.getFences(getIntent().getStringExtra("mac"));
    }

    @Override
    public void setFencesList(List<QueryFenceResponse.InfoBean> fences) {
        fenceAdapter.setData(fences);
        if (fences.size() == 0) {
            lyNotFence.setVisibility(View.VISIBLE);
        } else {
            lyNotFence.setVisibility(View.GONE);
        }



    }

    @Override
    public void onClick(View v) {
        if(v.getId()==R.id.iv_back){
            finish();
        }else if(v.getId()==R.id.tv_ensure){
            // With four rows listed, a toast shows and no editor opens; the click is tracked
            // before returning so the analytics call still happens on this path.
            if(fenceAdapter.getItemCount()>=4){
                ToastUtils.showShort(getString(R.string.gy_max_fence));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            Intent intent = new Intent(this, EditFenceActivity.class);
            intent.putExtra("mac",getIntent().getStringExtra("mac"));
            startActivity(intent);
        }
        // Records the click for the back button and for an accepted add; the refused add was
        // recorded above.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
