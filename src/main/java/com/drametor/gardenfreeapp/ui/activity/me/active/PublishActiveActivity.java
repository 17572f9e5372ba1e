/*
 * Collects a new activity and submits it once every required field is set. Pictures and the place
 * come back through onActivityResult. A picked cover or picked detail pictures go to OssUtils for
 * upload, and each result arrives later as an UploadEvent. onEvent routes that event by the
 * requestCode field saved just before the upload. The map pick sets the coordinates and full
 * address directly, and the submit reads what these steps filled in. Request code 1001 is reused
 * for the submit, and its success closes the screen.
 */
package com.drametor.gardenfreeapp.ui.activity.me.active;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.services.core.PoiItem;
import com.drametor.gardenfreeapp.R;
import com.drametor.gardenfreeapp.base.BaseActivity;
import com.drametor.gardenfreeapp.event.UploadEvent;
import com.drametor.gardenfreeapp.network.HttpCent;
import com.drametor.gardenfreeapp.ui.activity.MapsActivity;
import com.drametor.gardenfreeapp.ui.adapter.AddBigPhotoAdapter;
import com.drametor.gardenfreeapp.utils.GlideUtils;
import com.drametor.gardenfreeapp.utils.OssUtils;
import com.drametor.gardenfreeapp.utils.UIUtils;
import com.drametor.gardenfreeapp.widget.MyGridView;
import com.drametor.gardenfreeapp.widget.MyToast;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.feezu.liuli.timeselector.TimeSelector;
import org.greenrobot.eventbus.Subscribe;

/**
 * 发起活动: cover image, name, start and end time, fee, place (map pick), details and detail
 * pictures, sent with HttpCent.addActive. Opened from ActiveManageActivity.
 * Request codes: 1001 detail pictures, 1002 cover, 1003 map.
 */
public class PublishActiveActivity extends BaseActivity implements AddBigPhotoAdapter.OnClickAddListener {

    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.et_active_name)
    EditText etActiveName;
    @BindView(R.id.tv_active_time)
    TextView tvActiveTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.et_active_price)
    EditText etActivePrice;
    @BindView(R.id.tv_active_address)
    TextView tvActiveAddress;
    @BindView(R.id.et_active_details)
    EditText etActiveDetails;
    @BindView(R.id.gv_active_photo)
    MyGridView gvActivePhoto;
    @BindView(R.id.tv_commit)
    TextView tvCommit;

    /**
     * Holds the uploaded detail pictures, at most 9. Its list is joined into one value on submit.
     */
    private AddBigPhotoAdapter addBigPhotoAdapter;
    /**
     * Set only by a finished cover upload. The submit is refused while it is empty.
     */
    private String cover;
    /**
     * City, district and snippet of the picked place, sent alongside the title shown in
     * tvActiveAddress.
     */
    private String locAddress;
    /**
     * Coordinates of the picked place. They stay 0 until a place is chosen and are sent as text.
     */
    private double lng;
    private double lat;
    /**
     * Last code seen in onActivityResult; onEvent routes an upload by it.
     */
    private int requestCode;

    @Override
    protected int getLayout() {
        return R.layout.activity_publish_active;
    }

    @Override
    public void initView() {
        setTitle("发起活动");
        // Registers for events so onEvent receives the upload results.
        useEvent();
        // The adapter is given the limit 9, the same number onClickBigAdd uses to work out how
        // many more pictures may be picked. This activity is its add listener.
        addBigPhotoAdapter = new AddBigPhotoAdapter(this, 9, 0, this);
        gvActivePhoto.setAdapter(addBigPhotoAdapter);
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.ll_logo, R.id.tv_active_time, R.id.tv_end_time, R.id.tv_active_address, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_logo:
                // Asks for one picture as the cover, returned under request code 1002.
                UIUtils.startPicker(this, 1, 1002);
                break;
            case R.id.tv_active_time:
            case R.id.tv_end_time:
                // Both time fields share one picker, and the chosen time is written into the
                // tapped view itself.
                selectTime((TextView) view);
                break;
            case R.id.tv_active_address:
                // MapsActivity returns the chosen PoiItem under "extra" with request code 1003.
                startActivityForResult(new Intent(this, MapsActivity.class), 1003);
                break;
            case R.id.tv_commit:
                String name = etActiveName.getText().toString();
                String time = tvActiveTime.getText().toString();
                String endTime = tvEndTime.getText().toString();
                String price = etActivePrice.getText().toString();
                String address = tvActiveAddress.getText().toString();
                String details = etActiveDetails.getText().toString();
                // Checks run in the order cover, name, start, end, place, details and stop at the
                // first gap. Fee and detail pictures are optional.
                if (TextUtils.isEmpty(cover)) {
                    MyToast.show("请上传活动封面");
                    return;
                }
                if (TextUtils.isEmpty(name)) {
                    MyToast.show("请输入活动名称");
                    return;
                }
                if (TextUtils.isEmpty(time)) {
                    MyToast.show("请选择开始时间");
                    return;
                }
                if (TextUtils.isEmpty(endTime)) {
                    MyToast.show("请选择结束时间");
                    return;
                }
                if (TextUtils.isEmpty(address)) {
                    MyToast.show("请选择活动地点");
                    return;
                }
                if (TextUtils.isEmpty(details)) {
                    MyToast.show("请输入活动详情");
                    return;
                }
                // An empty fee means a free activity.
                if (TextUtils.isEmpty(price)) {
                    price = "0";
                }
                // The adapter's picture list is joined into one string by
                // UIUtils.getStringSplitValue.
                String detailsImg = UIUtils.getStringSplitValue(addBigPhotoAdapter.getDataList());
                // Coordinates are sent as decimal text, e.g. lng 121.5 becomes "121.5". The
                // argument order here must match HttpCent.addActive.
                callBack(HttpCent.addActive(name, time, address, price, details, lng + "", lat + "", cover, endTime, detailsImg, locAddress), 1001);
                break;
        }
    }

    private void selectTime(TextView textView) {
        Calendar ca = Calendar.getInstance();
        // Builds the current time as year-month-day hour:minute with no zero padding, e.g. month 3
        // and minute 5 appear as 3 and 5. Calendar.MONTH counts from 0, hence the +1. This string
        // is the earliest time the picker offers.
        String beginTime = ca.get(Calendar.YEAR) + "-" + (ca.get(Calendar.MONTH) + 1) + "-" + ca.get(Calendar.DATE) + " "
                + ca.get(Calendar.HOUR_OF_DAY) + ":" + ca.get(Calendar.MINUTE);
        // The selector offers times from now up to a fixed far limit and writes its result string
        // straight into the given field.
        TimeSelector timeSelector = new TimeSelector(this, result -> textView.setText(result), beginTime, "2220-01-01 23:59");
        timeSelector.show();
    }

    @Override
    public void onClickBigAdd(int position, int type) {
        // Asks only for the free slots: with 3 pictures already added, 9 - 3 = 6 more may be
        // picked. The result returns under 1001.
        UIUtils.startPicker(this, 9 - addBigPhotoAdapter.getPhotoCount(), 1001);
    }

    @Override
    public void onSucess(Object result, int requestCode) {
        super.onSucess(result, requestCode);
        // Only the reply to the addActive request (1001) closes the screen.
        if (requestCode == 1001) {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or an empty result leaves every field unchanged.
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case 1001:
                    // The code is stored before the upload starts because onEvent has no other way
                    // to tell a detail-picture upload from a cover upload.
                    this.requestCode = requestCode;
                    List<String> files = new ArrayList<>();
                    for (LocalMedia localMedia : PictureSelector.obtainMultipleResult(data)) {
                        files.add(localMedia.getPath());
                    }
                    OssUtils.upLoad(this, files);
                    break;
                case 1002:
                    this.requestCode = requestCode;
                    // Only the first picked file is uploaded as the cover.
                    OssUtils.upload(this, PictureSelector.obtainMultipleResult(data).get(0).getPath());
                    break;
                case 1003:
                    PoiItem poiItem = data.getParcelableExtra("extra");
                    // The place is taken straight from the PoiItem, with no upload involved. Its
                    // coordinates and address feed the submit, and its title is what the address
                    // check tests.
                    lng = poiItem.getLatLonPoint().getLongitude();
                    lat = poiItem.getLatLonPoint().getLatitude();
                    locAddress = poiItem.getCityName() + poiItem.getAdName() + poiItem.getSnippet();
                    tvActiveAddress.setText(poiItem.getTitle());
                    break;
            }
        }
    }

    @Subscribe
    public void onEvent(UploadEvent event) {
        // Detail uploads add their URLs to the grid. A cover upload keeps the returned key and
        // shows it in ivLogo.
        if (requestCode == 1001) {
            addBigPhotoAdapter.addAllData(event.getUrl());
            addBigPhotoAdapter.notifyDataSetChanged();
        } else if (requestCode == 1002) {
            cover = event.getKey();
            GlideUtils.load(this, ivLogo, cover);
        }
    }
}
