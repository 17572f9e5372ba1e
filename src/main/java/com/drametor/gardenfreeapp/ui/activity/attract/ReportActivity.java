/*
 * Collects a user report made of reasons from a fixed checklist, free text and up to nine photos,
 * then sends it with the type and id read from the launching intent. Photos are chosen through
 * PictureSelector and handed to OssUtils.upLoad. The upload results come back as an UploadEvent,
 * whose URLs onEvent adds to the photo grid. Submitting joins the checked reason names and the
 * photo URLs with UIUtils.getStringSplitValue and sends HttpCent.report under code 1001; a success
 * response with that code closes the screen. initView calls useEvent before anything else, and
 * onEvent is annotated to receive events on the event bus.
 */
package com.drametor.gardenfreeapp.ui.activity.attract;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.drametor.gardenfreeapp.R;
import com.drametor.gardenfreeapp.base.BaseActivity;
import com.drametor.gardenfreeapp.entity.Report;
import com.drametor.gardenfreeapp.event.UploadEvent;
import com.drametor.gardenfreeapp.network.HttpCent;
import com.drametor.gardenfreeapp.ui.adapter.AddPhotoAdapter;
import com.drametor.gardenfreeapp.ui.adapter.ReportAdapter;
import com.drametor.gardenfreeapp.utils.OssUtils;
import com.drametor.gardenfreeapp.utils.RefreshUtils;
import com.drametor.gardenfreeapp.utils.UIUtils;
import com.drametor.gardenfreeapp.widget.ConfirmDialog;
import com.drametor.gardenfreeapp.widget.MyGridView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class ReportActivity extends BaseActivity implements AddPhotoAdapter.OnClickAddListener {
    @BindView(R.id.lv_report)
    RecyclerView lvReport;
    @BindView(R.id.gv_pic)
    MyGridView gvPic;
    @BindView(R.id.tv_commit)
    TextView tvCommit;

    @BindView(R.id.et_report_content)
    TextView etReportContent;
    private AddPhotoAdapter addPhotoAdapter;
    List<Report> list = new ArrayList<>();
    /**
     * type defaults to 1 and id to 0 when the intent does not carry them.
     */
    private int type;
    private int id;

    @Override
    public void initView() {
        useEvent();
        type = getIntent().getIntExtra("type", 1);
        id = getIntent().getIntExtra("id", 0);
        // 9 is the photo limit, and onClickAdd also uses it to work out how many more photos may
        // be picked.
        addPhotoAdapter = new AddPhotoAdapter(this, 9, this);
        gvPic.setAdapter(addPhotoAdapter);
        setTitle("用户举报");
        showRightText("投诉热线", view -> ConfirmDialog.showDialog(this, "投诉热线", "000-00000000", "取消", "拨号", null, new ConfirmDialog.OnRightListener() {
            @Override
            public void onClick(ConfirmDialog dialog) {
                UIUtils.call(ReportActivity.this, "000-00000000");
            }
        }));
        list.add(new Report("虚构信息"));
        list.add(new Report("已成交"));
        list.add(new Report("电话号码造假"));
        list.add(new Report("其它原因"));
        RefreshUtils.initList(lvReport);
        final ReportAdapter reportAdapter = new ReportAdapter();
        lvReport.setAdapter(reportAdapter);
        reportAdapter.setNewData(list);
        reportAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Flips the tapped reason's checked state, then passes the same list to setNewData
            // again so the rows redraw.
            list.get(position).setCheck(!list.get(position).isCheck());
            reportAdapter.setNewData(list);
        });

        tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                List<String> strings = new ArrayList<>();
                // Reasons are sent in checklist order; if none is checked, an empty list is passed
                // to getStringSplitValue.
                for (Report report : list) {
                    if (report.isCheck())
                        strings.add(report.getName());
                }
                String s = UIUtils.getStringSplitValue(strings);
                String content = etReportContent.getText().toString();
                String s1 = UIUtils.getStringSplitValue(addPhotoAdapter.getDataList());
                // Nothing is required before sending, so a report may go out with no reason, no
                // text or no photos.
                callBack(HttpCent.report(type, id, s, content, s1), 1001);
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void onSucess(Object t, int code) {
        super.onSucess(t, code);
        if (code == 1001) {
            finish();
        }
    }

    @Override
    public void onClickAdd(int position) {
        // The picker may add only the remaining slots; with 3 photos already, it allows 6. Here
        // 1001 is an activity request code, separate from the network code 1001.
        UIUtils.startPicker(this, 9 - addPhotoAdapter.getPhotoCount(), 1001);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_report;
    }

    /**
     * Holds the last request code seen by onActivityResult; onEvent checks it so upload results
     * are added only after a photo pick.
     */
    private int requestCode;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Saved before resultCode is checked, so a cancelled pick also updates it.
        this.requestCode = requestCode;
        if (resultCode == RESULT_OK) {//接收返回来的照片数据
            if (requestCode == 1001) {
                if (data != null) {
                    List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
                    List<String> list1 = new ArrayList<>();
                    for (LocalMedia media : images) {
                        list1.add(media.getPath());
                    }
                    // Upload results come back later through onEvent, not as a return value here.
                    OssUtils.upLoad(this, list1);
                }

            }
        }

    }

    @Subscribe
    public void onEvent(UploadEvent event) {
        if (requestCode == 1001) {
            // addAllData adds to the photos already in the grid instead of replacing them, and
            // notifyDataSetChanged redraws the grid.
            addPhotoAdapter.addAllData(event.getUrl());
            addPhotoAdapter.notifyDataSetChanged();
        }
    }

}
