/*
 * Form for creating or, when a Land arrives as the "extra" intent parcel, editing a land listing,
 * then submitting it with HttpCent.addLand. Picked photos and the logo are sent to OssUtils, and
 * the upload results come back as UploadEvent bus events; the requestCode field records which
 * picker they belong to. Map, text-editor and option-dialog results fill the form fields through
 * onActivityResult and select(). A cascading province, city and area picker is built from CityUtil
 * data, and its model lists must stay index-aligned with the wheel items. A successful submit
 * returns RESULT_OK and closes the screen.
 */
package com.drametor.gardenfreeapp.ui.activity.me.place;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.services.core.PoiItem;
import com.drametor.gardenfreeapp.R;
import com.drametor.gardenfreeapp.base.BaseActivity;
import com.drametor.gardenfreeapp.entity.city.Area;
import com.drametor.gardenfreeapp.entity.city.CityBean;
import com.drametor.gardenfreeapp.entity.city.Province;
import com.drametor.gardenfreeapp.entity.config.ConfigBean;
import com.drametor.gardenfreeapp.entity.place.Land;
import com.drametor.gardenfreeapp.event.UploadEvent;
import com.drametor.gardenfreeapp.manage.AuthManager;
import com.drametor.gardenfreeapp.network.HttpCent;
import com.drametor.gardenfreeapp.sql.CityUtil;
import com.drametor.gardenfreeapp.ui.activity.MapsActivity;
import com.drametor.gardenfreeapp.ui.activity.me.garden.EditActivity;
import com.drametor.gardenfreeapp.ui.adapter.AddBigPhotoAdapter;
import com.drametor.gardenfreeapp.ui.adapter.OrientationAdapter;
import com.drametor.gardenfreeapp.ui.fragment.dialog.SelectFragment;
import com.drametor.gardenfreeapp.utils.GlideUtils;
import com.drametor.gardenfreeapp.utils.MySubscriber;
import com.drametor.gardenfreeapp.utils.OssUtils;
import com.drametor.gardenfreeapp.utils.RefreshUtils;
import com.drametor.gardenfreeapp.utils.UIUtils;
import com.drametor.gardenfreeapp.widget.LoopView.LoopView;
import com.drametor.gardenfreeapp.widget.LoopView.OnItemSelectedListener;
import com.drametor.gardenfreeapp.widget.MyGridView;
import com.drametor.gardenfreeapp.widget.MyToast;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class AddSoilActivity extends BaseActivity implements AddBigPhotoAdapter.OnClickAddListener, SelectFragment.SelectCallBack {
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.et_soil_name)
    EditText etSoilName;
    @BindView(R.id.et_place_area)
    EditText etPlaceArea;
    @BindView(R.id.rg_unit)
    RadioGroup rgUnit;
    @BindView(R.id.rb_unit)
    RadioButton rbUnit;
    @BindView(R.id.et_soil_price)
    EditText etSoilPrice;
    @BindView(R.id.tv_soil_area)
    TextView tvSoilArea;
    @BindView(R.id.tv_place_location)
    TextView tvPlaceLocation;
    @BindView(R.id.tv_certificate)
    TextView tvCertificate;
    @BindView(R.id.tv_ownership)
    TextView tvOwnership;
    @BindView(R.id.gv_soil_photo)
    MyGridView gvSoilPhoto;
    @BindView(R.id.et_soil_info)
    EditText etSoilInfo;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.rb_default)
    RadioButton rbDefault;
    @BindView(R.id.rb_rent)
    RadioButton rbRent;
    @BindView(R.id.rb_sell)
    RadioButton rbSell;
    @BindView(R.id.rg_deal)
    RadioGroup rgDeal;
    @BindView(R.id.lv_soil_features)
    RecyclerView lvSoilFeatures;
    @BindView(R.id.et_investment_policy)
    TextView etInvestmentPolicy;
    @BindView(R.id.et_soil_content)
    TextView etSoilContent;
    @BindView(R.id.tv_used_industry)
    TextView tvUsedIndustry;
    @BindView(R.id.tv_used_style)
    TextView tvUsedStyle;
    /**
     * Photo grid adapter, built in initView with a limit of 9, which onClickBigAdd uses to size
     * each pick.
     */
    AddBigPhotoAdapter addBigPhotoAdapter;
    OrientationAdapter featuresAdapter;
    /**
     * Listing id sent with the submit; it stays 0 unless initData copies it from an incoming Land.
     */
    private int id = 0;
    private Land land;
    /**
     * These option lists are read from AuthManager when the activity is constructed, before
     * onCreate. select() can later replace the certificate, ownership, industry and land-use lists
     * with the ones a dialog returns.
     */
    private List<ConfigBean> ownership_ = AuthManager.getSort().getMore().getOwnership();
    private List<ConfigBean> certificate_ = AuthManager.getSort().getCertificate();
    private List<ConfigBean> siteLandFeaturesList = AuthManager.getConfig().getSiteLandFeaturesList();
    private List<ConfigBean> usedIndustryList = AuthManager.getConfig().getSiteIndustryList();
    private List<ConfigBean> useLand = AuthManager.getSort().getLand_use();

    /**
     * Logo upload key. It comes from the edited Land or from a logo UploadEvent, and the submit
     * refuses to run while it is empty.
     */
    private String logo;
    /**
     * Region and coordinates actually submitted; they are set by initData, a map pick or the
     * region popup, not parsed from the displayed text.
     */
    private String province;
    private String city;
    private String area;
    private double lat;
    private double lng;
    private PopupWindow popupWindow;
    private LoopView lv_provinces;
    private LoopView lv_city;
    private LoopView lv_area;
    /**
     * Cities of the currently selected province, in the same order as the city wheel's items, so a
     * wheel index can look up its CityBean.
     */
    private List<CityBean> cityModels = new ArrayList<>();
    private List<Area> areaModels;
    private List<Province> provinceModels;
    private PoiItem userSelectPoiItem;

    @Override
    protected int getLayout() {
        return R.layout.activity_add_soil;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        setTitle("新增土地");
        doBack(view -> finish());
        land = getIntent().getParcelableExtra("extra");
        RefreshUtils.initGrid(this, lvSoilFeatures, 4);
        useEvent();
        selectAddress();
        addBigPhotoAdapter = new AddBigPhotoAdapter(this, 9, 0, this);
        gvSoilPhoto.setAdapter(addBigPhotoAdapter);
        featuresAdapter = new OrientationAdapter();
        lvSoilFeatures.setAdapter(featuresAdapter);
        // The price box can be edited only while rb_unit is checked; otherwise the submit sends
        // "0" whatever the box holds.
        rgUnit.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.rb_unit) {
                    etSoilPrice.setEnabled(true);
                } else {
                    etSoilPrice.setEnabled(false);
                }
            }
        });
    }

    @Override
    public void initData() {
        // In edit mode every field is filled from the Land. With no Land the form stays blank and
        // only the feature grid is bound.
        if (land != null) {
            id = land.getId();
            logo = land.getLogo_img();
            province = land.getProvince();
            city = land.getCity();
            area = land.getArea();
            lat = land.getLatitude();
            lng = land.getLongitude();
            GlideUtils.load(this, ivLogo, land.getLogo_img());
            etSoilName.setText(land.getLand_name());
            etSoilPrice.setText(land.getPrice() + "");
            // A stored price of 0 leaves rbUnit unchecked, which matches how the submit encodes an
            // unpriced listing as "0".
            rbUnit.setChecked(land.getPrice() != 0);
            etPlaceArea.setText(land.getAreas() + "");
            tvSoilArea.setText(land.getProvince() + " " + land.getCity() + " " + land.getArea());
            tvPlaceLocation.setText(land.getLoc_address());
            tvCertificate.setText(land.getCertificate());
            tvOwnership.setText(land.getOwnership());
            tvUsedIndustry.setText(land.getIndustry_name());
            tvUsedStyle.setText(land.getLand_use());

            // The stored features are one joined string split back into names. Each config entry
            // whose name equals one of them is marked checked, and the submit later gathers
            // exactly the checked names.
            List<String> listStringSplitValue = UIUtils.getListStringSplitValue(land.getLand_features());
            for (int i = 0; i < siteLandFeaturesList.size(); i++) {
                for (String string : listStringSplitValue) {
                    if (siteLandFeaturesList.get(i).getName().equals(string)) {
                        siteLandFeaturesList.get(i).setCheck(true);
                    }
                }
            }
            getFeatures();
            etSoilContent.setText(land.getLand_survey());
            etInvestmentPolicy.setText(land.getInvestment_policy());
            List<String> imageList = UIUtils.getListStringSplitValue(land.getLand_img());
            addBigPhotoAdapter.addAllData(imageList);
            addBigPhotoAdapter.notifyDataSetChanged();
            // Only an exact "租" selects rent; every other value selects sell, mirroring the
            // "租"/"卖" mapping used on submit.
            if (land.getSell_type().equals("租")) {
                rbRent.setChecked(true);
            } else {
                rbSell.setChecked(true);
            }
        } else {
            getFeatures();
        }
    }

    /**
     * Binds the feature list to the grid. Each tap flips that entry's check flag and rebinds the
     * same list, so the flags stay the source of truth for the submit.
     */
    private void getFeatures() {
        featuresAdapter.setNewData(siteLandFeaturesList);
        featuresAdapter.setOnItemClickListener((adapter, view, position) -> {
            siteLandFeaturesList.get(position).setCheck(!siteLandFeaturesList.get(position).isCheck());
            adapter.setNewData(siteLandFeaturesList);
        });
    }

    @Override
    public void onClickBigAdd(int position, int type) {
        // The picker may add only what the grid still has room for: with 3 photos present it
        // allows 9 - 3 = 6 more, and the result comes back under 1001.
        UIUtils.startPicker(this, 9 - addBigPhotoAdapter.getPhotoCount(), 1001);
    }

    @OnClick({R.id.ll_logo, R.id.tv_place_location, R.id.tv_soil_area, R.id.tv_certificate, R.id.tv_ownership, R.id.tv_commit, R.id.et_soil_content, R.id.et_investment_policy, R.id.tv_used_industry, R.id.tv_used_style})
    public void onViewClicked(View view) {
        Bundle bundle;
        switch (view.getId()) {
            case R.id.ll_logo: //相册
                // A single-image pick returned under 1004; its upload then sets the logo.
                UIUtils.startPicker(this, 1, 1004);
                break;
            case R.id.tv_soil_area:
            case R.id.tv_place_location: //地图
                Intent intent = new Intent(this, MapsActivity.class);
                startActivityForResult(intent, 1003);
                break;
            case R.id.tv_certificate: //土地证
                showDialog(certificate_, 1);
                break;
            case R.id.tv_ownership: //权属证
                showDialog(ownership_, 2);
                break;
            case R.id.tv_commit:  //发布
                String soilName = etSoilName.getText().toString();
                String price = "0";
                // Price is read only when the unit option is selected, so the empty-price check
                // below can fail only in that case.
                if (rgUnit.getCheckedRadioButtonId() == R.id.rb_unit) {
                    price = etSoilPrice.getText().toString();
                }

                String soilAreas = etPlaceArea.getText().toString();
                String soilAreaString = tvSoilArea.getText().toString();
                String placeLocation = tvPlaceLocation.getText().toString();
                String certificate = tvCertificate.getText().toString();
                String ownership = tvOwnership.getText().toString();
                String usedIndustry = tvUsedIndustry.getText().toString();
                String soilContent = etSoilContent.getText().toString();
                String investmentPolicy = etInvestmentPolicy.getText().toString();
                String usedStyle = tvUsedStyle.getText().toString();
                String landImg = UIUtils.getStringSplitValue(addBigPhotoAdapter.getDataList());
                // Checks run in form order. The first empty required value shows a toast and
                // aborts, so at most one message appears per tap. Features, images, survey text
                // and policy text are not required.
                if (TextUtils.isEmpty(logo)) {
                    MyToast.show("请上传土地封面图");
                    return;
                }
                if (TextUtils.isEmpty(soilName)) {
                    MyToast.show("请输入土地名称");
                    return;
                }
                if (TextUtils.isEmpty(price)) {
                    MyToast.show("请输入单价");
                    return;
                }
                if (TextUtils.isEmpty(soilAreas)) {
                    MyToast.show("请输入面积");
                    return;
                }
                if (TextUtils.isEmpty(soilAreaString)) {
                    MyToast.show("请选择所属区域");
                    return;
                }
                if (TextUtils.isEmpty(placeLocation)) {
                    MyToast.show("请选择定位地址");
                    return;
                }
                if (TextUtils.isEmpty(certificate)) {
                    MyToast.show("请选择土地证");
                    return;
                }
                if (TextUtils.isEmpty(ownership)) {
                    MyToast.show("请选择权属");
                    return;
                }
                if (TextUtils.isEmpty(usedIndustry)) {
                    MyToast.show("请选择用于产业");
                    return;
                }
                if (TextUtils.isEmpty(usedStyle)) {
                    MyToast.show("请选择用地性质");
                    return;
                }
                // Collects the names of checked features and joins them into the single string the
                // request takes.
                List<String> stringList = new ArrayList<>();
                for (ConfigBean configBean : siteLandFeaturesList) {
                    if (configBean.isCheck()) {
                        stringList.add(configBean.getName());
                    }
                }

                String stringSplitValue = UIUtils.getStringSplitValue(stringList);
                // Request code 1001 here is a network code handled by onSucess. It does not clash
                // with the photo picker's 1001, which arrives through onActivityResult. Note lng
                // is passed before lat.
                callBack(HttpCent.addLand(id, rbRent.isChecked() ? "租" : "卖", logo, soilName, price, soilAreas, "", province, city, area, placeLocation, lng, lat,
                        "",
                        certificate, ownership, stringSplitValue, soilContent, investmentPolicy, landImg, usedIndustry, usedStyle), 1001);
                break;
            case R.id.et_soil_content:
                bundle = new Bundle();
                bundle.putString("type", "土地概况");
                bundle.putString("extra", etSoilContent.getText().toString());
                // The survey and policy texts are edited on a separate screen, started with the
                // current text. Codes 1006 and 1005 route the edited text back to the matching
                // view.
                UIUtils.jumpToPage(bundle, this, EditActivity.class, 1006);
                break;
            case R.id.et_investment_policy:
                bundle = new Bundle();
                bundle.putString("type", "招商政策");
                bundle.putString("extra", etInvestmentPolicy.getText().toString());
                UIUtils.jumpToPage(bundle, this, EditActivity.class, 1005);
                break;
            case R.id.tv_used_industry:
                showDialog(usedIndustryList, 4);
                break;

            case R.id.tv_used_style:
                showDialog(useLand, 5);
                break;
        }
    }

    @Override
    public void onSucess(Object result, int requestCode) {
        super.onSucess(result, requestCode);
        // Only the submit request ends the screen. The incoming intent goes back as the result, so
        // the caller sees RESULT_OK.
        if (requestCode == 1001) {
            setResult(RESULT_OK, getIntent());
            finish();
        }
    }

    /**
     * This holds the request code of the most recent picker result. onEvent relies on it to tell
     * a photo-grid upload (1001) from a logo upload (1004).
     */
    private int requestCode;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a completed photo or logo pick overwrites this field, and onEvent reads it to
        // route an upload.
        if (resultCode == RESULT_OK && (requestCode == 1001 || requestCode == 1004)) {
            this.requestCode = requestCode;
        }
        // Any other result code, such as a cancelled pick, changes no state.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1001:
                    if (data != null) {
                        // Each picked file's local path is collected, and the whole batch is
                        // handed to OssUtils in one call.
                        List<LocalMedia> localMedias = PictureSelector.obtainMultipleResult(data);
                        List<String> stringList = new ArrayList<>();
                        for (LocalMedia localMedia : localMedias) {
                            stringList.add(localMedia.getPath());
                        }
                        OssUtils.upLoad(this, stringList);
                    }
                    break;
                case 1004:
                    // Only the first picked item is used for the logo, because the logo picker
                    // asks for one image.
                    List<LocalMedia> localMedias = PictureSelector.obtainMultipleResult(data);
                    OssUtils.upload(this, localMedias.get(0).getPath());
                    break;
                case 1003://地图选择点
                    // The map screen returns a PoiItem that sets both the submitted coordinates
                    // and region and the two text views. The region is joined with spaces, while
                    // the location is city, district and snippet concatenated without separators.
                    userSelectPoiItem = data.getParcelableExtra("extra");
                    lng = userSelectPoiItem.getLatLonPoint().getLongitude();
                    lat = userSelectPoiItem.getLatLonPoint().getLatitude();
                    province = userSelectPoiItem.getProvinceName();
                    city = userSelectPoiItem.getCityName();
                    area = userSelectPoiItem.getAdName();
                    tvSoilArea.setText(userSelectPoiItem.getProvinceName() + " " + userSelectPoiItem.getCityName() + " " + userSelectPoiItem.getAdName());
                    tvPlaceLocation.setText(userSelectPoiItem.getCityName() + userSelectPoiItem.getAdName() + userSelectPoiItem.getSnippet());
                    break;
                case 1005:
                    etInvestmentPolicy.setText(data.getStringExtra("extra"));
                    break;
                case 1006:
                    etSoilContent.setText(data.getStringExtra("extra"));
                    break;
            }
        }
    }


    /**
     * The type value travels in the arguments bundle, and select() later switches on the same
     * values 1, 2, 4 and 5. The cast requires the config list to be an ArrayList at runtime.
     */
    private void showDialog(List<ConfigBean> list, int type) {
        SelectFragment selectFragment = SelectFragment.getInstance(this);
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putParcelableArrayList("extra", (ArrayList<? extends Parcelable>) list);
        selectFragment.setArguments(bundle);
        selectFragment.show(getSupportFragmentManager(), "");
    }

    // Upload results are routed by the request code of the last picker
    @Subscribe
    public void onEvent(UploadEvent event) {
        // With requestCode still 0, meaning no photo or logo pick has completed yet, an upload
        // event changes nothing.
        if (requestCode == 1001) {
            // Photo uploads add the event's URLs to the grid, while a logo upload keeps the
            // event's key as the value to submit and to load.
            addBigPhotoAdapter.addAllData(event.getUrl());

            addBigPhotoAdapter.notifyDataSetChanged();
        } else if (requestCode == 1004) {
            logo = event.getKey();
            GlideUtils.load(this, ivLogo, event.getKey());
        }
    }

    @Override
    public void select(ConfigBean selectBean, List<ConfigBean> list, int type) {
        // Each case stores the list the dialog returns, so the next time that dialog opens it
        // receives this list. Only the chosen item's name is shown in the form.
        switch (type) {
            case 1://资证
                certificate_ = list;
                tvCertificate.setText(selectBean.getName());
                break;
            case 2: //权属
                ownership_ = list;
                tvOwnership.setText(selectBean.getName());
                break;
            case 4://用地产业
                usedIndustryList = list;
                tvUsedIndustry.setText(selectBean.getName());
                break;
            case 5://用地性质
                useLand = list;
                tvUsedStyle.setText(selectBean.getName());
                break;
        }
    }


    /**
     * Builds the region popup with non-looping province, city and area wheels. Its cancel and
     * confirm buttons report to this activity's onClick.
     */
    private void selectAddress() {
        View contentView = getLayoutInflater().inflate(R.layout.pop_address_area, null);
        lv_provinces = contentView.findViewById(R.id.lv_provinces);
        lv_city = contentView.findViewById(R.id.lv_city);
        lv_area = contentView.findViewById(R.id.lv_area);
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(this);
        contentView.findViewById(R.id.tv_confirm).setOnClickListener(this);
        lv_provinces.setNotLoop();
        lv_city.setNotLoop();
        lv_area.setNotLoop();
        popupWindow = UIUtils.initPopupWindow(this, contentView);
        provinceModels = CityUtil.getCurrentProvinceNames(this);
        // Province names are collected one by one. When loading completes, the wheel shows them,
        // moves to the first entry and cascades to that province's cities.
        Flowable.fromIterable(provinceModels)
                .compose(UIUtils.applySchedulers())
                .subscribe(new MySubscriber<Province>() {
                    private List<String> list = new ArrayList<>();

                    @Override
                    public void next(Province provinceModel) {
                        list.add(provinceModel.getProvince_name());
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        lv_provinces.setItems(list);
                        lv_provinces.setInitPosition(0);
                        updateProvince(provinceModels.get(0).getId() + "");
                    }
                });
        // Only the province and city wheels react to scrolling, and each reloads the wheel below
        // it. The area wheel is read only when confirm is tapped.
        lv_provinces.setListener(new LvListener(false));
        lv_city.setListener(new LvListener(true));
    }

    /**
     * Reloads the city wheel for province id pId. cityModels is cleared first so that its indices
     * match the new wheel items.
     */
    private void updateProvince(String pId) {
        List<String> list = new ArrayList<>();
        cityModels.clear();
        // The filter passes every item through and serves only to fill both lists as a side
        // effect, which is why next() does nothing.
        Flowable.fromIterable(CityUtil.getCurrentCityNames(this, pId)).filter(city -> {
            list.add(city.getCity_name());
            cityModels.add(city);
            return true;
        }).compose(UIUtils.applySchedulers()).subscribe(new MySubscriber<CityBean>() {
            @Override
            public void next(CityBean cityModel) {

            }

            @Override
            public void onComplete() {
                super.onComplete();
                // After the city list is shown, it cascades to the first city's areas so all three
                // wheels agree again.
                lv_city.setItems(list);
                lv_city.setInitPosition(0);
                updateCity(cityModels.get(0).getId() + "");
            }
        });

    }

    /**
     * areaModels is replaced as a whole, so confirm indexes the list that belongs to the city
     * currently shown.
     */
    private void updateCity(String cityId) {
        areaModels = CityUtil.getCityArea(this, cityId);
        Flowable.fromIterable(areaModels)
                .compose(UIUtils.applySchedulers())
                .subscribe(new MySubscriber<Area>() {
                    List<String> list = new ArrayList<>();

                    @Override
                    public void next(Area area) {
                        list.add(area.getArea_name());
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        lv_area.setItems(list);
                        lv_area.setInitPosition(0);
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Each wheel's selected index is used against its model list. For example, indices 2,
            // 0 and 1 take the third province, first city and second area. They become both the
            // "province city area" text and the values submitted.
            case R.id.tv_confirm:
                popupWindow.dismiss();
                String s = provinceModels.get(lv_provinces.getSelectedItem()).getProvince_name() + " "
                        + cityModels.get(lv_city.getSelectedItem()).getCity_name() + " "
                        + areaModels.get(lv_area.getSelectedItem()).getArea_name();
                province = provinceModels.get(lv_provinces.getSelectedItem()).getProvince_name();

                city = cityModels.get(lv_city.getSelectedItem()).getCity_name();
                area = areaModels.get(lv_area.getSelectedItem()).getArea_name();
                tvSoilArea.setText(s);
                break;
            case R.id.tv_cancel:
                popupWindow.dismiss();
                break;
        }
    }

    /**
     * One listener type serves both upper wheels: with isCity false it reloads cities for the
     * chosen province, and with isCity true it reloads areas for the chosen city.
     */
    private class LvListener implements OnItemSelectedListener {

        private boolean isCity;

        public LvListener(boolean isCity) {
            this.isCity = isCity;
        }

        @Override
        public void onItemSelected(int index) {
            if (!isCity) {
                updateProvince(provinceModels.get(index).getId() + "");
            } else {
                updateCity(cityModels.get(index).getId() + "");
            }
        }
    }
}
