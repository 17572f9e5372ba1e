/*
 * Loads a shop record from the launching intent into the form, lets the user change it through
 * picture pickers, a map screen and time dialogs, and sends every field to HttpCent.shopEdit on
 * commit. Picked images are uploaded, and their results arrive later as an UploadEvent, which
 * onEvent applies based on the requestCode stored when the upload began. Region and coordinates
 * change only through the map result, while typed fields are read at commit time. The edit request
 * is tagged 1001, which onSucess treats as finished.
 */
package com.drametor.gardenfreeapp.ui.activity.me.service;

import android.app.TimePickerDialog;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.services.core.PoiItem;
import com.drametor.gardenfreeapp.R;
import com.drametor.gardenfreeapp.apply.ShopBean;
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
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 数据管理: edits the shop passed as the Parcelable "extra" (from ServiceManageActivity) — cover,
 * name, phone, region and location (map pick), door address, opening hours, average price, the
 * three service flags ("1"/"0"), inside pictures and service notice — with HttpCent.shopEdit, then
 * returns RESULT_OK. Request codes: 1001 inside pictures, 1002 cover, 1003 map.
 */
public class DataManageActivity extends BaseActivity implements AddBigPhotoAdapter.OnClickAddListener {

    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.et_shop_name)
    EditText etShopName;
    @BindView(R.id.et_shop_phone)
    EditText etShopPhone;
    @BindView(R.id.tv_shop_area)
    TextView tvShopArea;
    @BindView(R.id.tv_shop_location)
    TextView tvShopLocation;
    @BindView(R.id.et_shop_address)
    EditText etShopAddress;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.et_average_price)
    EditText etAveragePrice;
    @BindView(R.id.cb_dinner)
    CheckBox cbDinner;
    @BindView(R.id.cb_business)
    CheckBox cbBusiness;
    @BindView(R.id.cb_takeaway)
    CheckBox cbTakeaway;
    @BindView(R.id.gv_inside_photo)
    MyGridView gvInsidePhoto;
    @BindView(R.id.et_service_notice)
    EditText etServiceNotice;
    @BindView(R.id.tv_commit)
    TextView tvCommit;

    /**
     * Record from the intent; only its id is reused at commit, and every other value sent comes
     * from the form or the fields below.
     */
    private ShopBean shopBean;
    private AddBigPhotoAdapter addBigPhotoAdapter;
    /**
     * Cover reference: initially the record's cover, then replaced by the key from a finished
     * cover upload. It is what commit checks and sends.
     */
    private String logo;
    /**
     * Province, city, area and the coordinates are taken from the record and then overwritten only
     * by the map result, never from the text views.
     */
    private String province;
    private String city;
    private String area;
    private double lng;
    private double lat;
    /**
     * Code of the last upload started in onActivityResult; onEvent routes an upload by it.
     */
    private int requestCode;

    @Override
    protected int getLayout() {
        return R.layout.activity_data_manage;
    }

    @Override
    public void initView() {
        setTitle("数据管理");
        // Registers this activity for events, which is how upload results reach onEvent.
        useEvent();
        // The grid allows at most 9 inside pictures, and the activity listens for the adapter's
        // add taps through onClickBigAdd.
        addBigPhotoAdapter = new AddBigPhotoAdapter(this, 9, 0, this);
        gvInsidePhoto.setAdapter(addBigPhotoAdapter);
        shopBean = getIntent().getParcelableExtra("extra");
        logo = shopBean.getCover_img();
        GlideUtils.load(this, ivLogo, logo);
        etShopName.setText(shopBean.getShop_name());
        etShopPhone.setText(shopBean.getPhone());
        province = shopBean.getProvinces();
        city = shopBean.getCitys();
        area = shopBean.getAreas();
        // The region line is filled only when a province exists, so a record without one shows an
        // empty region and commit rejects it until a map pick.
        if (!TextUtils.isEmpty(province)) {
            tvShopArea.setText(province + " " + city + " " + area);
        }
        tvShopLocation.setText(shopBean.getLoc_address());
        lng = shopBean.getLongitude();
        lat = shopBean.getLatitude();
        etShopAddress.setText(shopBean.getAddress());
        tvStartTime.setText(shopBean.getBusiness_start_time());
        tvEndTime.setText(shopBean.getBusiness_end_time());
        // A price of zero or below is left blank rather than shown as 0; commit sends "0" back for
        // a blank field.
        if (shopBean.getAverage_price() > 0) {
            etAveragePrice.setText(shopBean.getAverage_price() + "");
        }
        // Flags are the strings "1"/"0"; any other value, including null, leaves the box
        // unchecked.
        cbDinner.setChecked("1".equals(shopBean.getIs_dinner_action()));
        cbBusiness.setChecked("1".equals(shopBean.getIs_business()));
        cbTakeaway.setChecked("1".equals(shopBean.getIs_takeaway()));
        // Stored pictures are one joined string that is split into the adapter's list; at commit
        // the list is joined back with getStringSplitValue.
        if (!TextUtils.isEmpty(shopBean.getInside_img())) {
            addBigPhotoAdapter.addAllData(UIUtils.getListStringSplitValue(shopBean.getInside_img()));
            addBigPhotoAdapter.notifyDataSetChanged();
        }
        etServiceNotice.setText(shopBean.getService_notice());
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.ll_logo, R.id.tv_shop_area, R.id.tv_shop_location, R.id.tv_start_time, R.id.tv_end_time, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_logo:
                // Cover pick: one image, request code 1002.
                UIUtils.startPicker(this, 1, 1002);
                break;
            case R.id.tv_shop_area:
            case R.id.tv_shop_location:
                // Both region and location open the same map screen, because one map result sets
                // both.
                startActivityForResult(new Intent(this, MapsActivity.class), 1003);
                break;
            case R.id.tv_start_time:
            case R.id.tv_end_time:
                TextView textView = (TextView) view;
                // The picker opens at 09:00 in 24-hour mode whatever is shown, and writes the
                // result zero-padded into whichever view was tapped, e.g. 8 and 5 become "08:05".
                new TimePickerDialog(this, (timePicker, hour, minute) ->
                        textView.setText(String.format("%02d:%02d", hour, minute)), 9, 0, true).show();
                break;
            case R.id.tv_commit:
                String name = etShopName.getText().toString();
                String phone = etShopPhone.getText().toString();
                String region = tvShopArea.getText().toString();
                String location = tvShopLocation.getText().toString();
                String price = etAveragePrice.getText().toString();
                // Checks run in this order and stop at the first failure, so only one toast is
                // shown per tap. Address, hours, price, flags, photos and notice are not required.
                if (TextUtils.isEmpty(logo)) {
                    MyToast.show("请上传门店封面");
                    return;
                }
                if (TextUtils.isEmpty(name)) {
                    MyToast.show("请输入门店名称");
                    return;
                }
                if (TextUtils.isEmpty(phone)) {
                    MyToast.show("请输入联系电话");
                    return;
                }
                if (TextUtils.isEmpty(region)) {
                    MyToast.show("请选择门店区域");
                    return;
                }
                if (TextUtils.isEmpty(location)) {
                    MyToast.show("请选择地址定位");
                    return;
                }
                // A blank price is sent as "0", and each checkbox as "1" or "0". The request code
                // 1001 is what onSucess waits for before closing.
                callBack(HttpCent.shopEdit(shopBean.getId(), name, phone, etShopAddress.getText().toString(), location, lng, lat,
                        province, city, area, tvStartTime.getText().toString(), tvEndTime.getText().toString(),
                        TextUtils.isEmpty(price) ? "0" : price,
                        cbDinner.isChecked() ? "1" : "0", cbBusiness.isChecked() ? "1" : "0", cbTakeaway.isChecked() ? "1" : "0",
                        logo, UIUtils.getStringSplitValue(addBigPhotoAdapter.getDataList()), etServiceNotice.getText().toString()), 1001);
                break;
        }
    }

    @Override
    public void onClickBigAdd(int position, int type) {
        // Requests only the free slots. For example, with 3 pictures already in the grid the
        // picker allows 6 more.
        UIUtils.startPicker(this, 9 - addBigPhotoAdapter.getPhotoCount(), 1001);
    }

    @Override
    public void onSucess(Object result, int requestCode) {
        super.onSucess(result, requestCode);
        // Only the shopEdit call is tagged 1001 through callBack, so a successful edit returns the
        // original intent with RESULT_OK and closes the screen.
        if (requestCode == 1001) {
            setResult(RESULT_OK, getIntent());
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or empty results are ignored, which leaves the form unchanged.
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case 1001:
                    List<String> files = new ArrayList<>();
                    for (LocalMedia localMedia : PictureSelector.obtainMultipleResult(data)) {
                        files.add(localMedia.getPath());
                    }
                    // The code is stored before the upload starts, because the later UploadEvent
                    // carries no code and onEvent routes on this field.
                    this.requestCode = requestCode;
                    OssUtils.upLoad(this, files);
                    break;
                case 1002:
                    this.requestCode = requestCode;
                    // Only the first selected item is uploaded, since the cover picker was opened
                    // for a single image.
                    OssUtils.upload(this, PictureSelector.obtainMultipleResult(data).get(0).getPath());
                    break;
                case 1003:
                    // The map screen returns its pick as a PoiItem under "extra". Province, city
                    // and area name feed the region line, and the coordinates are kept for commit.
                    PoiItem poiItem = data.getParcelableExtra("extra");
                    lng = poiItem.getLatLonPoint().getLongitude();
                    lat = poiItem.getLatLonPoint().getLatitude();
                    province = poiItem.getProvinceName();
                    city = poiItem.getCityName();
                    area = poiItem.getAdName();
                    tvShopArea.setText(province + " " + city + " " + area);
                    // The location text is city, area and snippet joined with no spaces, unlike
                    // the space-separated region line.
                    tvShopLocation.setText(city + area + poiItem.getSnippet());
                    break;
            }
        }
    }

    @Subscribe
    public void onEvent(UploadEvent event) {
        // Inside-picture uploads append the event's url list to the grid, while a cover upload
        // replaces the cover with the event's key and shows it.
        if (requestCode == 1001) {
            addBigPhotoAdapter.addAllData(event.getUrl());
            addBigPhotoAdapter.notifyDataSetChanged();
        } else if (requestCode == 1002) {
            logo = event.getKey();
            GlideUtils.load(this, ivLogo, logo);
        }
    }
}
