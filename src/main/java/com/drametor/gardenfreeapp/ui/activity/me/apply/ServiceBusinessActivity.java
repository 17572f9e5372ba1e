/*
 * Collects a service-business application (shop name, phone, region, map location, ID card photos
 * and a license photo) and submits it. When editing, initView fills the form from a ShopBean
 * passed under "extra". The radio group switches between private (isCompany 0, ID card section
 * shown) and company (isCompany 1, section hidden). Address taps open MapsActivity under request
 * 1003, whose result fills the region, coordinates and both labels; image taps open a one-item
 * picker under 1001, 1002 or 1004, and onActivityResult uploads the pick while onEvent stores the
 * returned key in the matching slot. Submission validates, sends everything through callBack
 * tagged 1001, and onSucess closes the screen on that tag.
 */
package com.drametor.gardenfreeapp.ui.activity.me.apply;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import com.drametor.gardenfreeapp.utils.GlideUtils;
import com.drametor.gardenfreeapp.utils.OssUtils;
import com.drametor.gardenfreeapp.utils.UIUtils;
import com.drametor.gardenfreeapp.widget.MyToast;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import io.rong.imkit.widget.AsyncImageView;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class ServiceBusinessActivity extends BaseActivity {

    @BindView(R.id.et_door_name)
    EditText etDoorName;
    @BindView(R.id.et_contact_phone)
    EditText etContactPhone;
    @BindView(R.id.tv_door_address)
    TextView tvDoorAddress;
    @BindView(R.id.tv_company_location)
    TextView tvCompanyLocation;
    @BindView(R.id.rb_business_private)
    RadioButton rbBusinessPrivate;
    @BindView(R.id.rb_business_company)
    RadioButton rbBusinessCompany;
    @BindView(R.id.iv_idcard_positive)
    AsyncImageView ivIdcardPositive;
    @BindView(R.id.iv_idcard_reverse)
    AsyncImageView ivIdcardReverse;
    @BindView(R.id.iv_garden_honor)
    ImageView ivGardenHonor;
    @BindView(R.id.tv_sure_apply)
    TextView tvSureApply;
    @BindView(R.id.rg_business)
    RadioGroup rgBusiness;
    @BindView(R.id.ll_idcard)
    LinearLayout llIdCard;

    /**
     * lng and lat stay 0.0 unless set from the ShopBean or a map selection, and they are sent as
     * they are with the application.
     */
    private double lng;
    private double lat;
    private ShopBean shopBean;
    private int id = 0;
    private String provinces;
    private String city;
    private String area;
    private PoiItem userSelectPoiItem;
    /**
     * The three image fields hold an upload key or the ShopBean's value, not a local path.
     * Submission only checks that they are non-empty.
     */
    private String idcardpositiveImg;
    private String idcardReverseImg;
    private String licenseImg;
    /**
     * 1 is company and 0 is private, as the radio-group listener sets. With the default of 1 the
     * ID card images are not required unless the user picks private or the ShopBean's type is 0.
     */
    private int isCompany = 1;
    /**
     * Request code of the last upload started in onActivityResult; onEvent uses it to decide which
     * image an upload result belongs to.
     */
    private int requestCode;

    @Override
    protected int getLayout() {
        return R.layout.activity_service_business;
    }

    @Override
    public void initView() {
        setTitle("服务商家");
        useEvent();
        // A null extra means a new application: id stays 0 and every field starts empty.
        shopBean = getIntent().getParcelableExtra("extra");

        if (shopBean != null) {
            id = shopBean.getId();
            etDoorName.setText(shopBean.getShop_name());
            etContactPhone.setText(shopBean.getPhone());

            lat = shopBean.getLatitude();
            lng = shopBean.getLongitude();
            provinces = shopBean.getProvinces();
            city = shopBean.getCitys();
            area = shopBean.getAreas();
            // The region label joins province, city and area with single spaces; for example "A",
            // "B", "C" gives "A B C". The map result writes the same format.
            tvDoorAddress.setText(shopBean.getProvinces() + " " + shopBean.getCitys() + " " + shopBean.getAreas());
            tvCompanyLocation.setText(shopBean.getLoc_address());

            idcardpositiveImg = shopBean.getPositive_img();
            GlideUtils.load(this, ivIdcardPositive, idcardpositiveImg);

            idcardReverseImg = shopBean.getBack_img();
            GlideUtils.load(this, ivIdcardReverse, idcardReverseImg);

            licenseImg = shopBean.getBusiness_license();
            GlideUtils.load(this, ivGardenHonor, licenseImg);

            isCompany = shopBean.getType();
        }

        // The listener runs on every checked change. Any id other than the private button counts
        // as company, including -1 when the group is cleared.
        rgBusiness.setOnCheckedChangeListener((radioGroup, i) -> {
            if (i == R.id.rb_business_private) {
                llIdCard.setVisibility(View.VISIBLE);
                isCompany = 0;
            } else {
                llIdCard.setVisibility(View.GONE);
                isCompany = 1;
            }
        });
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.tv_door_address, R.id.tv_company_location, R.id.iv_idcard_positive, R.id.iv_idcard_reverse, R.id.iv_garden_honor, R.id.tv_sure_apply})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both address views open the same map screen, and its result updates both labels
            // together.
            case R.id.tv_door_address:
            case R.id.tv_company_location:
                Intent intent = new Intent(this, MapsActivity.class);
                startActivityForResult(intent, 1003);
                break;
            case R.id.iv_idcard_positive:
                // The count of 1 matches onActivityResult, which reads only the first selected
                // item. The request code decides which image slot the upload fills.
                UIUtils.startPicker(this, 1, 1001);
                break;
            case R.id.iv_idcard_reverse:
                UIUtils.startPicker(this, 1, 1002);
                break;
            case R.id.iv_garden_honor:
                UIUtils.startPicker(this, 1, 1004);
                break;
            case R.id.tv_sure_apply:
                // The checks run in order and stop at the first failure with a toast.
                // TextUtils.isEmpty counts only null or "" as empty, so text made only of spaces
                // passes.
                String shopName = etDoorName.getText().toString();
                String phone = etContactPhone.getText().toString();
                String address = tvDoorAddress.getText().toString();
                String detailAddress = tvCompanyLocation.getText().toString();

                if (TextUtils.isEmpty(shopName)) {
                    MyToast.show("请输入门店名称");
                    return;
                }

                if (TextUtils.isEmpty(phone)) {
                    MyToast.show("请输入联系电话");
                    return;
                }

                if (TextUtils.isEmpty(address)) {
                    MyToast.show("请选择门店区域");
                    return;
                }

                if (TextUtils.isEmpty(detailAddress)) {
                    MyToast.show("请选择地址定位");
                    return;
                }
                // ID card photos are required only for a private applicant (isCompany 0); a
                // company needs just the license.
                if (isCompany == 0) {
                    if (TextUtils.isEmpty(idcardpositiveImg)) {
                        MyToast.show("请上传身份证人像面");
                        return;
                    }
                    if (TextUtils.isEmpty(idcardReverseImg)) {
                        MyToast.show("请上传身份证国徽面");
                        return;
                    }
                }

                if (TextUtils.isEmpty(licenseImg)) {
                    MyToast.show("请上传营业执照");
                    return;
                }

                // id is 0 for a new application or the ShopBean's id when editing. Tag 1001 here
                // is the network tag seen by onSucess and is separate from the picker's request
                // code 1001 in onActivityResult.
                callBack(HttpCent.applyBusiness(id, shopName, isCompany, phone, "", idcardpositiveImg, idcardReverseImg, licenseImg, provinces, city, area, lng, lat, detailAddress), 1001);

                break;
        }
    }


    @Override
    public void onSucess(Object data, int requestCode) {
        super.onSucess(data, requestCode);
        // In this class only the submit call uses tag 1001, so a successful submission closes the
        // screen; the base class still handles every tag first.
        if (requestCode == 1001) {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or map selection leaves all state unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1001:
                case 1002:
                case 1004:
                    // The picker was opened for one item, so only index 0 is uploaded.
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // Stored only when an upload starts, so that its result fills this slot.
                    this.requestCode = requestCode;
                    OssUtils.upload(this, selectList.get(0).getPath());
                    break;
                case 1003:
                    // Region names and coordinates come from the chosen PoiItem. The location
                    // label joins city, area and snippet with no separators, so "B", "C", "D"
                    // gives "BCD".
                    userSelectPoiItem = data.getParcelableExtra("extra");
                    lng = userSelectPoiItem.getLatLonPoint().getLongitude();
                    lat = userSelectPoiItem.getLatLonPoint().getLatitude();
                    provinces = userSelectPoiItem.getProvinceName();
                    city = userSelectPoiItem.getCityName();
                    area = userSelectPoiItem.getAdName();
                    tvCompanyLocation.setText(city + area + userSelectPoiItem.getSnippet());
                    tvDoorAddress.setText(provinces + " " + city + " " + area);
                    break;
            }
        }
    }

    @Subscribe
    public void onEvent(UploadEvent event) {
        // The key goes to the slot for the most recent upload started. Any other value, such as
        // the initial 0 before a pick, leaves every slot as it was.
        if (requestCode == 1001) {
            idcardpositiveImg = event.getKey();
            GlideUtils.load(this, ivIdcardPositive, idcardpositiveImg);
        } else if (requestCode == 1002) {
            idcardReverseImg = event.getKey();
            GlideUtils.load(this, ivIdcardReverse, idcardReverseImg);
        } else if (requestCode == 1004) {
            licenseImg = event.getKey();
            GlideUtils.load(this, ivGardenHonor, licenseImg);
        }
    }

}
