/*
 * Shows a form that creates a garden record or, when the launching intent carries a Garden under
 * "extra", edits that record with its values pre-filled and its id kept. Four tick grids are
 * backed by ConfigBean lists read from AuthManager, and their check flags are the form's selection
 * state. Photo pickers, the map picker, the date picker, the land-status dialog and the intro
 * editor each write back into fields or views. Submit checks the required inputs, joins the ticked
 * names into strings and sends everything through HttpCent.addGarden. A success reply with request
 * code 1001 returns RESULT_OK and closes the screen.
 */
package com.drametor.gardenfreeapp.ui.activity.me.garden;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.services.core.PoiItem;
import com.drametor.gardenfreeapp.R;
import com.drametor.gardenfreeapp.base.BaseActivity;
import com.drametor.gardenfreeapp.entity.config.ConfigBean;
import com.drametor.gardenfreeapp.entity.garden.Garden;
import com.drametor.gardenfreeapp.event.UploadEvent;
import com.drametor.gardenfreeapp.manage.AuthManager;
import com.drametor.gardenfreeapp.network.HttpCent;
import com.drametor.gardenfreeapp.ui.activity.MapsActivity;
import com.drametor.gardenfreeapp.ui.adapter.AddBigPhotoAdapter;
import com.drametor.gardenfreeapp.ui.adapter.OrientationAdapter;
import com.drametor.gardenfreeapp.ui.fragment.dialog.SelectFragment;
import com.drametor.gardenfreeapp.utils.AndroidBug5497Workaround;
import com.drametor.gardenfreeapp.utils.GlideUtils;
import com.drametor.gardenfreeapp.utils.OssUtils;
import com.drametor.gardenfreeapp.utils.RefreshUtils;
import com.drametor.gardenfreeapp.utils.UIUtils;
import com.drametor.gardenfreeapp.widget.MyGridView;
import com.drametor.gardenfreeapp.widget.MyToast;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class AddGardenActivity extends BaseActivity implements SelectFragment.SelectCallBack, AddBigPhotoAdapter.OnClickAddListener {
    @BindView(R.id.iv_garden_logo)
    ImageView ivGardenLogo;
    @BindView(R.id.ll_logo)
    LinearLayout llLogo;
    @BindView(R.id.ll_garden)
    LinearLayout ll_garden;
    @BindView(R.id.et_garden_name)
    EditText etGardenName;
    @BindView(R.id.tv_garden_address)
    TextView tvGardenAddress;
    @BindView(R.id.tv_garden_location)
    TextView tvGardenLocation;
    @BindView(R.id.lv_orientation)
    RecyclerView lvOrientation;
    @BindView(R.id.et_garden_domain)
    EditText etGardenDomain;
    @BindView(R.id.et_garden_layout)
    EditText etGardenLayout;
    @BindView(R.id.et_garden_policy)
    EditText etGardenPolicy;
    @BindView(R.id.et_archite_area)
    EditText etArchiteArea;
    @BindView(R.id.et_cover_area)
    EditText etCoverArea;
    @BindView(R.id.tv_garden_introduce)
    TextView tvGardenIntrduce;
    @BindView(R.id.gv_garden_honor)
    MyGridView gvGardenHonor;
    @BindView(R.id.gv_garden_banner)
    MyGridView gvGardenBanner;
    @BindView(R.id.cb_garden)
    CheckBox cbGarden;
    @BindView(R.id.et_plot_ratio)
    EditText etPlotRatio;
    @BindView(R.id.tv_soil_nature)
    TextView tvSoilNature;
    @BindView(R.id.et_build_density)
    EditText etBuildDensity;
    @BindView(R.id.et_greening_rate)
    EditText etGreeningRate;
    @BindView(R.id.tv_build_time)
    TextView tvBuildTime;
    @BindView(R.id.et_build_area)
    EditText etBuildArea;
    @BindView(R.id.et_investment_intensity)
    EditText etInvestmentIntensity;
    @BindView(R.id.et_output_conditon)
    EditText etOutputConditon;
    @BindView(R.id.et_revenue_condition)
    EditText etRevenueCondition;
    @BindView(R.id.lv_palce_type)
    RecyclerView lvPlaceType;
    @BindView(R.id.lv_service_delivery)
    RecyclerView lvDelivery;
    @BindView(R.id.et_admittance_criterion)
    EditText etAdmittanceCriterion;
    @BindView(R.id.lv_service_facility)
    RecyclerView lvFacility;
    @BindView(R.id.et_transportation)
    EditText etTransportation;
    @BindView(R.id.et_business_config)
    EditText etBusinessConfig;
    @BindView(R.id.tv_near_school)
    EditText tvNearSchool;
    @BindView(R.id.et_bank_online)
    EditText etBankOnline;
    @BindView(R.id.et_other_config)
    EditText etOtherConfig;
    @BindView(R.id.et_garden_developers)
    EditText etGardenDevelopers;
    @BindView(R.id.et_garden_operator)
    EditText etGardenOperator;
    @BindView(R.id.tv_garden_commit)
    TextView tvGardenCommit;

    @Override
    protected int getLayout() {
        return R.layout.activity_add_garden;
    }

    /**
     * These four adapters share one class but each is given its own ConfigBean list; the submit
     * code reads the check flags from those lists, not from the adapters.
     */
    OrientationAdapter orientationAdapter;//行业方向
    OrientationAdapter placeTypeAdapter;//场地类型
    OrientationAdapter facilityAdapter;//建筑内配套
    OrientationAdapter deliveryAdapter;//配套
    private AddBigPhotoAdapter addBigPhotoAdapter;//园区荣誉
    private AddBigPhotoAdapter addBannerAdapter;//园区图片
    private Garden garden;
    private String area;
    private String city;
    /**
     * Stays 0 for a new garden; show() replaces it with the edited garden's id, and it is passed
     * as the first argument of addGarden.
     */
    private int id = 0;

    /**
     * Field initializers run when the activity object is built, so AuthManager's config and sort
     * data must already be loaded by then.
     */
    List<ConfigBean> siteIndustryList = AuthManager.getConfig().getSiteIndustryList();
    List<ConfigBean> siteTypeList = AuthManager.getConfig().getSiteTypeList();
    List<ConfigBean> siteServiceList = AuthManager.getConfig().getSiteServiceList();
    List<ConfigBean> siteFacilityList = AuthManager.getConfig().getSiteFacilityList();
    /**
     * Replaced by whatever list the land-status dialog hands back in select(), so the next time
     * the dialog opens it receives that list.
     */
    List<ConfigBean> landStatusList = AuthManager.getSort().getLand_status();
    private PoiItem userSelectPoiItem;
    private String provinces;

    @Override
    public void initView() {
        AndroidBug5497Workaround.assistActivity(this);
        setTitle("新增园区");
        // A null here means create mode, and show() then does nothing.
        garden = getIntent().getParcelableExtra("extra");
        useEvent();
        RefreshUtils.initGrid(this, lvOrientation, 4);
        RefreshUtils.initGrid(this, lvPlaceType, 4);
        RefreshUtils.initGrid(this, lvFacility, 4);
        RefreshUtils.initGrid(this, lvDelivery, 4);
        orientationAdapter = new OrientationAdapter();
        lvOrientation.setAdapter(orientationAdapter);
        placeTypeAdapter = new OrientationAdapter();
        lvPlaceType.setAdapter(placeTypeAdapter);
        facilityAdapter = new OrientationAdapter();
        lvFacility.setAdapter(facilityAdapter);
        deliveryAdapter = new OrientationAdapter();
        lvDelivery.setAdapter(deliveryAdapter);
        // onClickBigAdd treats type 1 as this honour grid and type 2 as the banner grid, and both
        // pickers cap the photos at 9, matching the 9 passed here.
        addBigPhotoAdapter = new AddBigPhotoAdapter(this, 9, 1, this);
        gvGardenHonor.setAdapter(addBigPhotoAdapter);
        addBannerAdapter = new AddBigPhotoAdapter(this, 9, 2, this);
        gvGardenBanner.setAdapter(addBannerAdapter);
        show();
        // A ticked box hides the ll_garden section and an unticked one shows it again; only the
        // change listener does this, so the first layout state comes from the XML.
        cbGarden.setOnCheckedChangeListener((buttonView, isChecked) -> ll_garden.setVisibility(isChecked ? View.GONE : View.VISIBLE));
    }


    private void show() {
        if (garden != null) {
            setTitle("编辑园区");
            id = garden.getId();
            // Keeping the existing logo means an edit that never picks a new image still submits
            // the old one.
            logo = garden.getLogo_img();
            GlideUtils.load(this, ivGardenLogo, garden.getLogo_img());
            // Photo lists and facilities are read with the Split helper, while industry, site type
            // and service use the Pause helper. Submit joins facilities with ',' but those three
            // with '、', so each field is read back with its own helper.
            List<String> banners = UIUtils.getListStringSplitValue(garden.getBanner());
            addBannerAdapter.addAllData(banners);
            addBannerAdapter.notifyDataSetChanged();
            etGardenName.setText(garden.getSite_name());
            // Uses the same "province city area" layout with single spaces that a map pick writes
            // at the address line.
            tvGardenAddress.setText(garden.getProvince() + " " + garden.getCity() + " " + garden.getArea());
            tvGardenLocation.setText(garden.getLoc_address());
            // The stored coordinates and region names are what submit sends, so an edit that never
            // reopens the map resends the saved location.
            lat = garden.getLatitude();
            lng = garden.getLongitude();
            provinces = garden.getProvince();
            city = garden.getCity();
            area = garden.getArea();
            List<String> industries = UIUtils.getListStringPauseValue(garden.getIndustry_name());
            // Ticks each config entry whose name equals a saved name exactly. A saved name with no
            // match in the config list is never ticked, so it is left out when the form is
            // submitted again.
            for (int i = 0; i < siteIndustryList.size(); i++) {
                for (String s : industries) {
                    if (siteIndustryList.get(i).getName().equals(s)) {
                        siteIndustryList.get(i).setCheck(true);
                    }
                }
            }
            // Setting the same list object again refreshes the grid with the flags just marked;
            // getOrientation sets this list as well, so the grid shows the flags either way.
            orientationAdapter.setNewData(siteIndustryList);
            etGardenDomain.setText(garden.getSubdivision());
            etGardenLayout.setText(garden.getSpatial_arrangement());
            etGardenPolicy.setText(garden.getGuidance());
            etArchiteArea.setText(garden.getFloor_area());
            etCoverArea.setText(garden.getCover_an_area());
            etGardenDevelopers.setText(garden.getDevelopers());
            etGardenOperator.setText(garden.getOperator());
            tvGardenIntrduce.setText(garden.getIntroduce());
            List<String> honourImgs = UIUtils.getListStringSplitValue(garden.getHonour_img());
            addBigPhotoAdapter.addAllData(honourImgs);
            addBigPhotoAdapter.notifyDataSetChanged();
            etPlotRatio.setText(garden.getPlot_ratio());
            tvSoilNature.setText(garden.getLand_status());
            etBuildDensity.setText(garden.getSite_coverage());
            etGreeningRate.setText(garden.getGreening_rate());
            tvBuildTime.setText(garden.getCompleted_time());
            etBuildArea.setText(garden.getAlong_activate());
            etInvestmentIntensity.setText(garden.getInvestment_intensity());
            etOutputConditon.setText(garden.getNet_output());
            etRevenueCondition.setText(garden.getTax_revenue());
            List<String> siteTypes = UIUtils.getListStringPauseValue(garden.getSite_type());
            for (int i = 0; i < siteTypeList.size(); i++) {
                for (String s : siteTypes) {
                    if (siteTypeList.get(i).getName().equals(s)) {
                        siteTypeList.get(i).setCheck(true);
                    }
                }
            }
            placeTypeAdapter.setNewData(siteTypeList);
            List<String> siteServices = UIUtils.getListStringPauseValue(garden.getSite_service());
            for (int i = 0; i < siteServiceList.size(); i++) {
                for (String s : siteServices) {
                    if (siteServiceList.get(i).getName().equals(s)) {
                        siteServiceList.get(i).setCheck(true);
                    }
                }
            }
            deliveryAdapter.setNewData(siteServiceList);
            etAdmittanceCriterion.setText(garden.getAdmittance_criterion());
            // Matched by name only; the images that went with the facilities are rebuilt from the
            // ticked config entries at submit time, not read from the garden.
            List<String> facilities = UIUtils.getListStringSplitValue(garden.getSite_facility());
            for (int i = 0; i < siteFacilityList.size(); i++) {
                for (String s : facilities) {
                    if (siteFacilityList.get(i).getName().equals(s)) {
                        siteFacilityList.get(i).setCheck(true);
                    }
                }
            }
            facilityAdapter.setNewData(siteFacilityList);
            etTransportation.setText(garden.getTransportation());
            etBusinessConfig.setText(garden.getBusiness());
            tvNearSchool.setText(garden.getPerimeter());
            etBankOnline.setText(garden.getBanking_outlets());
            etOtherConfig.setText(garden.getOther());
        }
    }

    @Override
    public void initData() {
        // Each getter binds its grid to its config list and adds a click listener that flips the
        // tapped entry's flag.
        getOrientation();
        getPlaceType();
        getDelivery();
        getFacility();
    }

    private void getOrientation() {
        orientationAdapter.setNewData(siteIndustryList);
        orientationAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Flips the flag on the list entry itself and resets the data to redraw. Submit later
            // scans this list, so a second tap on the same entry removes it from the request.
            siteIndustryList.get(position).setCheck(!siteIndustryList.get(position).isCheck());
            adapter.setNewData(siteIndustryList);

        });
    }

    private void getPlaceType() {
        placeTypeAdapter.setNewData(siteTypeList);
        placeTypeAdapter.setOnItemClickListener((adapter, view, position) -> {
            siteTypeList.get(position).setCheck(!siteTypeList.get(position).isCheck());
            adapter.setNewData(siteTypeList);
        });
    }

    private void getDelivery() {
        deliveryAdapter.setNewData(siteServiceList);
        deliveryAdapter.setOnItemClickListener((adapter, view, position) -> {
            siteServiceList.get(position).setCheck(!siteServiceList.get(position).isCheck());
            adapter.setNewData(siteServiceList);
        });
    }

    private void getFacility() {
        facilityAdapter.setNewData(siteFacilityList);
        facilityAdapter.setOnItemClickListener((adapter, view, position) -> {
            siteFacilityList.get(position).setCheck(!siteFacilityList.get(position).isCheck());
            adapter.setNewData(siteFacilityList);
        });
    }

    @OnClick({R.id.ll_logo, R.id.tv_garden_address, R.id.tv_garden_location, R.id.tv_build_time, R.id.tv_soil_nature, R.id.tv_garden_introduce, R.id.tv_garden_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_logo:
                // Allows one image; the result comes back through onActivityResult with code 1001
                // and is then uploaded.
                UIUtils.startPicker(this, 1, 1001);
                break;
            case R.id.tv_garden_address:
            case R.id.tv_garden_location:
                // Both the address and the location rows open the same map screen, and its 1003
                // result fills both rows at once.
                startActivityForResult(new Intent(this, MapsActivity.class), 1003);
                break;
            case R.id.tv_build_time:
                // The chosen date is written straight into tvBuildTime, and submit sends that text
                // unchanged as completed_time.
                UIUtils.onYearMonthDayPicker(this, tvBuildTime);
                break;
            case R.id.tv_soil_nature:
                SelectFragment instance1 = SelectFragment.getInstance(this);
                Bundle bundle = new Bundle();
                // The cast assumes the list from AuthManager or from the last select() call is an
                // ArrayList of Parcelable items.
                bundle.putParcelableArrayList("extra", (ArrayList<? extends Parcelable>) landStatusList);
                bundle.putBoolean("status", true);
                // Passes the entry chosen earlier, which is null before the first choice; select()
                // stores the new one.
                bundle.putParcelable("contact", configBean);
                instance1.setArguments(bundle);
                instance1.show(getSupportFragmentManager(), "");
                break;
            case R.id.tv_garden_introduce:
                Bundle bundle1 = new Bundle();
                bundle1.putString("type", "园区介绍");
                bundle1.putString("extra", tvGardenIntrduce.getText().toString());
                // The editor opens with the current intro text, and its 1005 result overwrites
                // tvGardenIntrduce.
                UIUtils.jumpToPage(bundle1, this, EditActivity.class, 1005);
                break;
            case R.id.tv_garden_commit:
                String gardenName = etGardenName.getText().toString();
                String gardenAddress = tvGardenAddress.getText().toString();
                String gardenLocation = tvGardenLocation.getText().toString();
                String gardenDomain = etGardenDomain.getText().toString();
                String gardenLayout = etGardenLayout.getText().toString();
                String gardenPolicy = etGardenPolicy.getText().toString();
                String architeArea = etArchiteArea.getText().toString();
                String coverArea = etCoverArea.getText().toString();

                String introduce = tvGardenIntrduce.getText().toString();
                String honour_img = UIUtils.getStringSplitValue(addBigPhotoAdapter.getDataList());
                String plot_ratio = etPlotRatio.getText().toString();
                String land_status = tvSoilNature.getText().toString();
                String site_coverage = etBuildDensity.getText().toString();
                String greening_rate = etGreeningRate.getText().toString();
                String completed_time = tvBuildTime.getText().toString();
                String floor_area = etBuildArea.getText().toString();

                String investment_intensity = etInvestmentIntensity.getText().toString();
                String net_output = etOutputConditon.getText().toString();
                String tax_revenue = etRevenueCondition.getText().toString();
                String admittance_criterion = etAdmittanceCriterion.getText().toString();
                String transportation = etTransportation.getText().toString();
                String business = etBusinessConfig.getText().toString();
                String perimeter = tvNearSchool.getText().toString();
                String banking_outlets = etBankOnline.getText().toString();
                String other = etOtherConfig.getText().toString();
                String developers = etGardenDevelopers.getText().toString();
                String operator = etGardenOperator.getText().toString();
                String banner = UIUtils.getStringSplitValue(addBannerAdapter.getDataList());


                // Only the name, the address, the location and at least one industry are required,
                // checked in this order and stopping at the first gap with a toast. All the other
                // fields may be sent as empty strings.
                if (TextUtils.isEmpty(gardenName)) {
                    MyToast.show("请输入园区名称");
                    return;
                }
                if (TextUtils.isEmpty(gardenAddress)) {
                    MyToast.show("请选择地址区域");
                    return;
                }
                if (TextUtils.isEmpty(gardenLocation)) {
                    MyToast.show("请选择定位地址");
                    return;
                }
                StringBuffer stringBuffer = new StringBuffer();
                for (ConfigBean beans : siteIndustryList) {
                    if (beans.isCheck()) {
                        // Each ticked name gets a trailing '、'. Ticking A and B gives "A、B、", and
                        // the substring below cuts the last character to give "A、B".
                        stringBuffer.append(beans.getName() + "、");
                    }
                }
                // Stops the submit when nothing is ticked. This check also keeps the substring
                // below from running with an end index of -1, which would throw.
                if (TextUtils.isEmpty(stringBuffer)) {
                    MyToast.show("请选择产业方向");
                    return;
                }
                String industry_name = stringBuffer.substring(0, stringBuffer.length() - 1);
                StringBuffer stringBuffer1 = new StringBuffer();

                for (ConfigBean beans : siteTypeList) {
                    if (beans.isCheck()) {
                        stringBuffer1.append(beans.getName() + "、");
                    }
                }

                // Site type is optional: with nothing ticked it stays "", and the substring guard
                // skips trimming an empty buffer.
                String site_type = "";
                if (!TextUtils.isEmpty(stringBuffer1.toString())) {
                    site_type = stringBuffer1.substring(0, stringBuffer1.length() - 1);
                }
                StringBuffer stringBuffer2 = new StringBuffer();

                for (ConfigBean beans : siteServiceList) {
                    if (beans.isCheck()) {
                        stringBuffer2.append(beans.getName() + "、");
                    }
                }
                String site_service = "";
                if (!TextUtils.isEmpty(stringBuffer2.toString())) {
                    site_service = stringBuffer2.substring(0, stringBuffer2.length() - 1);
                }
                StringBuffer stringBuffer3 = new StringBuffer();
                StringBuffer stringBuffer4 = new StringBuffer();
                // Names and images go into two buffers in the same loop, so the nth name lines up
                // with the nth image. Ticking X with image x.png and Y with y.png gives "X,Y" and
                // "x.png,y.png".
                for (ConfigBean beans : siteFacilityList) {
                    if (beans.isCheck()) {
                        stringBuffer3.append(beans.getName() + ",");
                        stringBuffer4.append(beans.getImg() + ",");
                    }
                }
                String site_facility = "";
                String site_facility_img = "";
                if (!TextUtils.isEmpty(stringBuffer3.toString())) {
                    site_facility = stringBuffer3.substring(0, stringBuffer3.length() - 1);
                }
                if (!TextUtils.isEmpty(stringBuffer4.toString())) {
                    site_facility_img = stringBuffer4.substring(0, stringBuffer4.length() - 1);
                }
                // The same code 1001 also names the picker request, but that one returns through
                // onActivityResult while this one returns through onSucess, so the two do not
                // meet.
                callBack(HttpCent.addGarden(id, logo, gardenName, "", banner, industry_name, gardenDomain, gardenLayout, gardenPolicy, architeArea, coverArea, introduce, honour_img, plot_ratio, land_status, site_coverage, greening_rate, completed_time, floor_area, investment_intensity, net_output, tax_revenue, site_type, site_service, admittance_criterion, site_facility, site_facility_img, transportation, business, perimeter, banking_outlets, other, lat, lng, provinces, city, area, gardenLocation, developers, operator), 1001);
                break;
        }
    }

    @Override
    public void onSucess(Object result, int requestCode) {
        // The base handling runs first, and then only a reply for code 1001 hands the launching
        // intent back with RESULT_OK and closes the form.
        super.onSucess(result, requestCode);
        if (requestCode == 1001) {
            setResult(RESULT_OK, getIntent());
            finish();
        }
    }

    /**
     * Holds the key of the uploaded logo from onEvent, or the edited garden's stored logo, and is
     * sent as-is on submit.
     */
    private String logo;
    private double lng;
    private double lat;
    private ConfigBean configBean;
    /**
     * The parameter of onActivityResult has the same name as this field, which is why it is
     * written through this.requestCode there.
     */
    private int requestCode;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code of a started upload is kept because upload results arrive later through
        // onEvent, which uses it to decide whether the URLs are the logo, honour photos or banner
        // photos.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1001:
                    this.requestCode = requestCode;
                    // Only the first picked item is uploaded, since the logo picker allows a
                    // single image.
                    OssUtils.upload(this, PictureSelector.obtainMultipleResult(data).get(0).getPath());
                    break;
                case 1002:
                case 1004:
                    if (data != null) {
                        this.requestCode = requestCode;
                        // Every picked path goes out in one upload call; onEvent then adds the
                        // returned URLs to the honour grid for 1002 or to the banner grid for
                        // 1004.
                        List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
                        List<String> paths = new ArrayList<>();
                        for (LocalMedia bean : list) {
                            paths.add(bean.getPath());
                        }
                        OssUtils.upLoad(this, paths);
                    }
                    break;
                case 1005:
                    // Replaces the intro with the text the editor returned under "extra".
                    tvGardenIntrduce.setText(data.getStringExtra("extra"));
                    break;
                case 1003:
                    userSelectPoiItem = data.getParcelableExtra("extra");
                    // Overwrites any coordinates loaded by show(), so the latest map pick wins.
                    lng = userSelectPoiItem.getLatLonPoint().getLongitude();
                    lat = userSelectPoiItem.getLatLonPoint().getLatitude();
                    provinces = userSelectPoiItem.getProvinceName();
                    city = userSelectPoiItem.getCityName();
                    area = userSelectPoiItem.getAdName();
                    tvGardenAddress.setText(provinces + " " + city + " " + area);
                    // The location text joins city, area and the POI snippet with no separator;
                    // for city C, area A and snippet S it reads "CAS".
                    tvGardenLocation.setText(city + area + userSelectPoiItem.getSnippet());
                    break;
            }
        }
    }

    @Subscribe
    public void onEvent(UploadEvent event) {
        // Only the last stored request code decides where the upload result goes, so the result is
        // read as belonging to whichever picker finished most recently.
        if (requestCode == 1001) {
            // The logo keeps the event's key, while the photo grids add the event's URL list.
            logo = event.getKey();
            GlideUtils.load(this, ivGardenLogo, logo);
        } else if (requestCode == 1002) {
            addBigPhotoAdapter.addAllData(event.getUrl());
            addBigPhotoAdapter.notifyDataSetChanged();
        } else if (requestCode == 1004) {
            addBannerAdapter.addAllData(event.getUrl());
            addBannerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void select(ConfigBean bean, List<ConfigBean> list, int type) {
        // The type argument is not used; the chosen entry and the returned list are kept for the
        // next time the dialog opens, and the label is updated.
        configBean = bean;
        landStatusList = list;
        tvSoilNature.setText(bean.getName());
    }

    @Override
    public void onClickBigAdd(int currentPosition, int type) {
        //在这里根据不同的类型做不同的事情
        if (type == 1) {
            // Asks only for the slots left under the cap of 9: with 3 honour photos already in
            // place, the picker allows 6 more.
            UIUtils.startPicker(this, 9 - addBigPhotoAdapter.getPhotoCount(), 1002);
        } else if (type == 2) {
            UIUtils.startPicker(this, 9 - addBannerAdapter.getPhotoCount(), 1004);
        }
    }
}
