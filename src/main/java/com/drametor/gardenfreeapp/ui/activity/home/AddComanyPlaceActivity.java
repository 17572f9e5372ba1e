/*
 * Collects a space demand (site type, rent or sale, city and district, title, description, many
 * optional facility attributes, contact name and phone), checks it and submits it through
 * HttpCent.addNeed. When a DemandBean arrives under the "extra" intent key, show() fills every
 * field from it and its id is sent with the submission; otherwise id stays 0 and the first site
 * type is preselected. Choice rows open a SelectFragment whose select() callback writes the chosen
 * name back, while city, note text and date come from CityActivity, EditActivity and a date
 * picker. Network replies arrive in onSucess keyed by request code: CODE stores the verification
 * code that commit compares locally, and NANG closes the screen with RESULT_OK.
 */
package com.drametor.gardenfreeapp.ui.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.OptionPicker;

import com.blankj.utilcode.util.SizeUtils;
import com.drametor.gardenfreeapp.R;
import com.drametor.gardenfreeapp.base.BaseActivity;
import com.drametor.gardenfreeapp.entity.DemandBean;
import com.drametor.gardenfreeapp.entity.city.Area;
import com.drametor.gardenfreeapp.entity.city.CityBean;
import com.drametor.gardenfreeapp.entity.config.ConfigBean;
import com.drametor.gardenfreeapp.manage.AuthManager;
import com.drametor.gardenfreeapp.manage.LocationManeger;
import com.drametor.gardenfreeapp.network.HttpCent;
import com.drametor.gardenfreeapp.sql.CityUtil;
import com.drametor.gardenfreeapp.ui.activity.attract.CityActivity;
import com.drametor.gardenfreeapp.ui.activity.me.garden.EditActivity;
import com.drametor.gardenfreeapp.ui.adapter.PlaceTypeAdapter;
import com.drametor.gardenfreeapp.ui.fragment.dialog.SelectFragment;
import com.drametor.gardenfreeapp.utils.AndroidBug5497Workaround;
import com.drametor.gardenfreeapp.utils.RefreshUtils;
import com.drametor.gardenfreeapp.utils.UIUtils;
import com.drametor.gardenfreeapp.widget.MyToast;

import java.util.ArrayList;
import java.util.List;

public class AddComanyPlaceActivity extends BaseActivity implements SelectFragment.SelectCallBack {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.tool_bar)
    Toolbar toolbar;
    @BindView(R.id.collapsing)
    CollapsingToolbarLayout collapsing;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.tv_now_city)
    TextView tvNowCity;
    @BindView(R.id.tv_select_area)
    TextView tvSelectArea;
    @BindView(R.id.lv_place_type)
    RecyclerView lvPlaceType;
    @BindView(R.id.et_demand_title)
    EditText etDemandTitle;
    @BindView(R.id.et_demand_content)
    EditText etDemandContent;
    @BindView(R.id.et_demand_area)
    EditText etDemandArea;
    @BindView(R.id.tv_use_time)
    TextView tvUseTime;
    @BindView(R.id.et_tower_high)
    EditText etTowerHigh;
    @BindView(R.id.et_house_weight)
    EditText etHouseWeight;
    @BindView(R.id.tv_compay_register)
    TextView tvCompayRegister;
    @BindView(R.id.tv_two_service)
    TextView tvTwoService;
    @BindView(R.id.tv_garden_score)
    TextView tvGardenScore;
    @BindView(R.id.tv_stay_assort)
    TextView tvStayAssort;
    @BindView(R.id.tv_yield_aptitude)
    TextView tvYieldAptitude;
    @BindView(R.id.tv_business_qualif)
    TextView tvBusinessQualif;
    @BindView(R.id.tv_doctor_qualif)
    TextView tvDoctorQualif;
    @BindView(R.id.tv_food_qualif)
    TextView tvFoodQualif;
    @BindView(R.id.tv_ventilation_pipe)
    TextView tvVentilationPipe;
    @BindView(R.id.tv_decorate_degree)
    TextView tvDecorateDegree;
    @BindView(R.id.tv_water_treatment)
    TextView tvWaterTreatment;
    @BindView(R.id.tv_natural_gas)
    TextView tvNaturalGas;
    @BindView(R.id.tv_steam_pipe)
    TextView tvSteamPipe;
    @BindView(R.id.tv_device_platform)
    TextView tvDevicePlatform;
    @BindView(R.id.tv_distribution_way)
    TextView tvDistributionWay;
    @BindView(R.id.et_protective_distance)
    EditText etProtectiveDistance;
    @BindView(R.id.tv_freight_channel)
    TextView tvFreightChannel;
    @BindView(R.id.et_note_content)
    TextView etNoteContent;
    @BindView(R.id.et_demand_name)
    EditText etDemandName;
    @BindView(R.id.et_demand_phone)
    EditText etDemandPhone;
    @BindView(R.id.et_demand_code)
    EditText etDemandCode;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.ll_show)
    LinearLayout llShow;
    @BindView(R.id.coordinatorlayout)
    CoordinatorLayout coordinatorlayout;

    PlaceTypeAdapter adapter;
    /**
     * Request code used by two flows: launching CityActivity, handled in onActivityResult, and the
     * addNeed call, handled in onSucess. The same value therefore means a picked city or a
     * finished submission depending on which callback receives it.
     */
    public static final int NANG = 1001;
    /**
     * Request code for the verification-code call; its reply is the code string that commit
     * compares against.
     */
    public static final int CODE = 1002;
    /**
     * Request code for the EditActivity launch that edits the note text.
     */
    public static final int CONTENT = 1005;
    @BindView(R.id.rb_rent)
    RadioButton rbRent;
    @BindView(R.id.rb_sale)
    RadioButton rbSale;
    @BindView(R.id.rg_sale_type)
    RadioGroup rgSaleType;
    @BindView(R.id.cb_hide)
    CheckBox cbHide;

    /**
     * Site type options from the AuthManager config, read once when the activity object is built;
     * the check flags set on these beans decide which PlaceTypeAdapter item is highlighted.
     */
    List<ConfigBean> siteTypeList = AuthManager.getConfig().getSiteTypeNeedList();
    /**
     * Name of the selected site type; an empty value blocks commit.
     */
    private String placetype = "";
    /**
     * Code from the last successful CODE reply. It stays null until one arrives, so commit rejects
     * any entered code before a code has been fetched.
     */
    private String msgCode;
    /**
     * 0 for rent and 1 for sale, set by the radio group listener and by show().
     */
    private int needType = 0;
    /**
     * Sent to addNeed: 0 for a new demand, or the id of the DemandBean being edited.
     */
    private int id = 0;
    private String cityName = "";
    /**
     * Area sent on commit. Choosing "不限" in the picker or picking a new city stores an empty
     * string instead, so a new demand whose area is never touched submits this initial text.
     */
    private String areaName = "不限";
    /**
     * Districts of cityName; getArea replaces it whenever cityName changes and showArea lists it.
     */
    private List<Area> listArea = new ArrayList<>();
    private DemandBean demandBean;          //需求Bean

    /**
     * Option lists for the SelectFragment dialogs. select() replaces each one with the list the
     * dialog hands back, so reopening a dialog passes that returned list rather than the one from
     * AuthManager.
     */
    private List<ConfigBean> compayRegister = AuthManager.getSort().getCompay_register();
    private List<ConfigBean> twoService = AuthManager.getSort().getTwo_service();
    private List<ConfigBean> gardenScore = AuthManager.getSort().getGarden_score();
    private List<ConfigBean> stayAssort = AuthManager.getSort().getStay_assort();
    private List<ConfigBean> yieldAptitude = AuthManager.getSort().getYield_aptitude();
    private List<ConfigBean> businessQualif = AuthManager.getSort().getBusiness_qualif();
    private List<ConfigBean> doctorQualif = AuthManager.getSort().getDoctor_qualif();
    private List<ConfigBean> foodQualif = AuthManager.getSort().getFood_qualif();
    private List<ConfigBean> ventilationPipe = AuthManager.getSort().getVentilation_pipe();
    private List<ConfigBean> decorateDegree = AuthManager.getSort().getDecorate_degree();
    private List<ConfigBean> waterTreatment = AuthManager.getSort().getWater_treatment();
    private List<ConfigBean> naturalGas = AuthManager.getSort().getNatural_gas();
    private List<ConfigBean> steamPipe = AuthManager.getSort().getSteam_pipe();
    private List<ConfigBean> devicePlatform = AuthManager.getSort().getDevice_platform();
    private List<ConfigBean> distributionWay = AuthManager.getSort().getDistribution_way();
    private List<ConfigBean> freightChannel = AuthManager.getSort().getFreight_channel();

    @Override
    protected int getLayout() {
        return R.layout.activity_add_company_place;
    }

    @Override
    public void initView() {
        AndroidBug5497Workaround.assistActivity(this);
        hideTitle();
        UIUtils.initBar(this, toolbar);
        RefreshUtils.initGrid(this, lvPlaceType, 3, 15);
        // Null means a new demand; a non-null bean puts the screen into edit mode through show().
        demandBean = getIntent().getParcelableExtra("extra");
        // Any checked id other than rb_rent counts as sale, so needType becomes 1.
        rgSaleType.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_rent:
                    needType = 0;
                    break;
                default:
                    needType = 1;
                    break;
            }

        });
        // Defaults to the location city with no district; show() overrides both when editing.
        tvNowCity.setText(LocationManeger.getCity());
        tvSelectArea.setText(LocationManeger.getCity() + "-不限");
        cityName = LocationManeger.getCity();

        // Loads listArea for the location city so the area picker has entries before any city is
        // chosen.
        getArea();
        // The adapter must exist before show() and getPlaceType() call setNewData on it.
        adapter = new PlaceTypeAdapter();
        lvPlaceType.setAdapter(adapter);
        showSuspend();
        show();
        // Checking cbHide hides llShow; unchecking shows it again.
        cbHide.setOnCheckedChangeListener((buttonView, isChecked) -> llShow.setVisibility(isChecked ? View.GONE : View.VISIBLE));
    }

    /**
     * Copies every field of demandBean into the form and takes its site type, type, city and area
     * into the fields used on commit; returns at once for a new demand.
     */
    private void show() {
        if (demandBean == null) return;
        placetype = demandBean.getSite_type();
        id = demandBean.getId();
        // Checks only the item whose name equals the bean's site type. If none matches, nothing is
        // highlighted but placetype still holds the bean's value and passes the empty check on
        // commit.
        for (int i = 0; i < siteTypeList.size(); i++) {
            if (siteTypeList.get(i).getName().equals(placetype)) {
                siteTypeList.get(i).setCheck(true);
            } else {
                siteTypeList.get(i).setCheck(false);
            }
        }
        adapter.setNewData(siteTypeList);

        needType = demandBean.getType();
        // Setting these buttons triggers the group listener, which sets needType to the same value
        // again.
        rbRent.setChecked(needType == 0);
        rbSale.setChecked(needType == 1);

        cityName = demandBean.getCity();
        areaName = demandBean.getArea();
        tvNowCity.setText(cityName);
        // cityName has just changed, so the district list is reloaded for the edited demand's
        // city.
        getArea();
        // An empty stored area is shown as "不限"; for example city X with area "" reads "X-不限", and
        // with area Y reads "X-Y".
        tvSelectArea.setText(cityName+"-"+ (TextUtils.isEmpty(areaName) ? "不限" : areaName));
        etDemandTitle.setText(demandBean.getNeed_title());
        etDemandContent.setText(demandBean.getNeed_desc());
        etDemandArea.setText(demandBean.getSite_area());
        tvUseTime.setText(demandBean.getNeed_time());
        etTowerHigh.setText(demandBean.getFloor());
        etHouseWeight.setText(demandBean.getWeight());
        tvCompayRegister.setText(demandBean.getCompany_reg());
        tvTwoService.setText(demandBean.getDouble_gen_service());
        tvGardenScore.setText(demandBean.getEvaluation());
        tvStayAssort.setText(demandBean.getAccommodation());
        tvYieldAptitude.setText(demandBean.getQualification());
        tvBusinessQualif.setText(demandBean.getBusiness_qualification());
        tvDoctorQualif.setText(demandBean.getMedical_qualification());
        tvFoodQualif.setText(demandBean.getFood_quality());
        tvVentilationPipe.setText(demandBean.getVentilation_pipe());
        tvDecorateDegree.setText(demandBean.getSite_decorate());
        tvWaterTreatment.setText(demandBean.getSewage_treatment());
        tvNaturalGas.setText(demandBean.getNatural_gas());
        tvSteamPipe.setText(demandBean.getSteam_pipe());
        tvDevicePlatform.setText(demandBean.getDevice_platform());
        tvDistributionWay.setText(demandBean.getDistribution_way());
        etProtectiveDistance.setText(demandBean.getProtective_distance());
        tvFreightChannel.setText(demandBean.getFreight_channel());
        etNoteContent.setText(demandBean.getOther_need());
        etDemandName.setText(demandBean.getUser_name());
        etDemandPhone.setText(demandBean.getPhone());
    }

    /**
     * Preselects the first site type only for a new demand, then installs the click handler that
     * keeps exactly one item checked. For editing, show() has already set the check flags and
     * placetype.
     */
    private void getPlaceType() {
        if (demandBean == null && siteTypeList != null && siteTypeList.size() > 0) {
            // Example: with types A, B and C and no bean, A is checked and placetype becomes A's
            // name.
            siteTypeList.get(0).setCheck(true);
            placetype = siteTypeList.get(0).getName();
        }
        adapter.setNewData(siteTypeList);

        // Tapping position 2 checks item 2, unchecks all others, stores its name in placetype and
        // redraws the grid with the same list.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            for (int i = 0; i < siteTypeList.size(); i++) {
                if (i == position) {
                    siteTypeList.get(i).setCheck(true);
                } else {
                    siteTypeList.get(i).setCheck(false);
                }
            }
            placetype = siteTypeList.get(position).getName();
            adapter.setNewData(siteTypeList);
        });
    }

    @Override
    public void initData() {
        getPlaceType();
    }

    @OnClick({R.id.iv_back, R.id.tv_commit, R.id.tv_get_code, R.id.ll_city, R.id.tv_use_time, R.id.tv_select_area, R
            .id.tv_compay_register, R.id.tv_two_service, R.id.tv_garden_score, R.id.tv_stay_assort, R.id.tv_yield_aptitude,
            R.id.tv_business_qualif, R.id.tv_doctor_qualif, R.id.tv_food_qualif, R.id.tv_ventilation_pipe, R.id.tv_decorate_degree, R.id.tv_water_treatment, R.id.tv_natural_gas, R.id.tv_steam_pipe, R.id.tv_device_platform, R.id.tv_distribution_way, R.id.tv_freight_channel, R.id.et_note_content})
    public void onViewClicked(View view) {
        // Choice rows open SelectFragment with a type number from 1 to 16; select() uses the same
        // number to route the picked value back to its view.
        switch (view.getId()) {
            case R.id.et_note_content://备注描述
                // The note is edited in EditActivity: the current text goes under "extra" and the
                // edited text comes back under CONTENT in onActivityResult.
                Bundle b = new Bundle();
                b.putString("type", "备注描述");
                b.putString("extra", etNoteContent.getText().toString());
                UIUtils.jumpToPage(b, this, EditActivity.class,
                        CONTENT);
                break;
            case R.id.iv_back: //返回
                finish();
                break;
            case R.id.ll_city: //选择城市
                UIUtils.jumpToPage(this, CityActivity.class, NANG);
                break;
            case R.id.tv_compay_register://公司注册
                showDialog(compayRegister, 1);
                break;
            case R.id.tv_two_service://两代服务
                showDialog(twoService, 2);
                break;
            case R.id.tv_garden_score://园区评分
                showDialog(gardenScore, 3);
                break;
            case R.id.tv_stay_assort://住宿种类
                showDialog(stayAssort, 4);
                break;
            case R.id.tv_yield_aptitude://产值资质
                showDialog(yieldAptitude, 5);
                break;
            case R.id.tv_business_qualif://经营资质
                showDialog(businessQualif, 6);
                break;
            case R.id.tv_doctor_qualif://医护资质
                showDialog(doctorQualif, 7);
                break;
            case R.id.tv_food_qualif://食品质量
                showDialog(foodQualif, 8);
                break;
            case R.id.tv_ventilation_pipe://通风管道
                showDialog(ventilationPipe, 9);
                break;
            case R.id.tv_decorate_degree://装修程度
                showDialog(decorateDegree, 10);
                break;
            case R.id.tv_water_treatment://污水处理
                showDialog(waterTreatment, 11);
                break;
            case R.id.tv_natural_gas://天然气
                showDialog(naturalGas, 12);
                break;
            case R.id.tv_steam_pipe://蒸汽管道
                showDialog(steamPipe, 13);
                break;
            case R.id.tv_device_platform://设备平台
                showDialog(devicePlatform, 14);
                break;
            case R.id.tv_distribution_way://外送方式
                showDialog(distributionWay, 15);
                break;
            case R.id.tv_freight_channel://运输通道
                showDialog(freightChannel, 16);
                break;
            case R.id.tv_select_area: //选择区域
                // Area selection requires a known city, since the list comes from cityName.
                if (cityName == null) {
                    MyToast.show("请先选择城市");
                    return;
                }
                showArea(tvSelectArea);
                break;
            case R.id.tv_get_code:  //获取验证码
                // Only checks that a phone is entered; the reply is handled in onSucess under
                // CODE.
                String phone = etDemandPhone.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    MyToast.show("请输入需求方的联系方式");
                    return;
                }
                callBack(HttpCent.basseCode(phone), CODE);
                break;
            case R.id.tv_commit: //提交
                // Every value is read as plain text; optional fields may be empty and are sent
                // that way.
                String title = etDemandTitle.getText().toString();
                String desc = etDemandContent.getText().toString();
                String site_area = etDemandArea.getText().toString();
                String time = tvUseTime.getText().toString();
                String high = etTowerHigh.getText().toString();
                String weight = etHouseWeight.getText().toString();
                String register = tvCompayRegister.getText().toString();
                String twoServer = tvTwoService.getText().toString();
                String evaluation = tvGardenScore.getText().toString();
                String stayAssort = tvStayAssort.getText().toString();
                String qualification = tvYieldAptitude.getText().toString();
                String businessQualification = tvBusinessQualif.getText().toString();
                String docterQualification = tvDoctorQualif.getText().toString();
                String foodQuality = tvFoodQualif.getText().toString();
                String ventilationPipe = tvVentilationPipe.getText().toString();
                String degree = tvDecorateDegree.getText().toString();
                String water = tvWaterTreatment.getText().toString();
                String gas = tvNaturalGas.getText().toString();
                String pipe = tvSteamPipe.getText().toString();
                String devicePlatform = tvDevicePlatform.getText().toString();
                String distributionWay = tvDistributionWay.getText().toString();
                String protectiveDistance = etProtectiveDistance.getText().toString();
                String freightChannel = tvFreightChannel.getText().toString();
                String noteContent = etNoteContent.getText().toString();
                String name = etDemandName.getText().toString();
                String phone1 = etDemandPhone.getText().toString();
                String code = etDemandCode.getText().toString();

                // Checks stop at the first failure, in this order: site type, title, description,
                // area, time, name, phone, code. Emoji are rejected only in title, description,
                // name and code.
                if (TextUtils.isEmpty(placetype)) {
                    MyToast.show("请选择场地类型");
                    return;
                }
                if (TextUtils.isEmpty(title)) {
                    MyToast.show("请输入需求标题");
                    return;
                }
                if (UIUtils.containsEmoji(title)){
                    MyToast.show("内容不能包含Emoji");
                    return;
                }
                if (TextUtils.isEmpty(desc)) {
                    MyToast.show("请输入需求描述");
                    return;
                }
                if (UIUtils.containsEmoji(desc)){
                    MyToast.show("内容不能包含Emoji");
                    return;
                }
                if (TextUtils.isEmpty(site_area)) {
                    MyToast.show("请输入场地面积");
                    return;
                }
                if (TextUtils.isEmpty(time)) {
                    MyToast.show("请选择用房时间");
                    return;
                }

                if (TextUtils.isEmpty(name)) {
                    MyToast.show("请输入需求方的姓名");
                    return;
                }
                if (UIUtils.containsEmoji(name)){
                    MyToast.show("内容不能包含Emoji");
                    return;
                }
                if (TextUtils.isEmpty(phone1)) {
                    MyToast.show("请输入需求方的联系方式");
                    return;
                }

                if (TextUtils.isEmpty(code)) {
                    MyToast.show("请输入验证码");
                    return;
                }
                if (UIUtils.containsEmoji(code)){
                    MyToast.show("内容不能包含Emoji");
                    return;
                }
                // Compared with the string stored in onSucess, so a later code request replaces
                // the code that is accepted.
                if (!code.equals(msgCode)) {
                    MyToast.show("验证码错误");
                    return;
                }
                // Arguments are positional: id decides new or edited demand, the empty string sits
                // before cityName and areaName, and the reply comes back to onSucess as NANG.
                callBack(HttpCent.addNeed(id, name, phone1, placetype, needType, title, desc, site_area, time, high, weight,
                        register, twoServer, evaluation, stayAssort, qualification, businessQualification, docterQualification,
                        foodQuality, ventilationPipe, degree, water, gas, pipe, devicePlatform, distributionWay,
                        protectiveDistance, freightChannel, noteContent, "", cityName, areaName), NANG);
                break;
            case R.id.tv_use_time:          //"选择时间"
                // The picker writes the chosen date straight into tvUseTime, which commit reads
                // and requires to be non-empty.
                UIUtils.onYearMonthDayPicker(this, tvUseTime);
                break;
        }
    }

    /**
     * Builds the SelectFragment arguments: the option list under "extra" and the type under
     * "type". For type 16 it also sets "status" to true and passes the last picked freight-channel
     * bean under "contact", which is null until select() has stored one. The cast requires data to
     * be an ArrayList at runtime.
     */
    private void showDialog(List<ConfigBean> data, int type) {
        SelectFragment selectFragment = SelectFragment.getInstance(this);
        Bundle bundle = new Bundle();
        if(type == 16){
            bundle.putBoolean("status", true);
            bundle.putParcelable("contact", configBean);
        }
        bundle.putInt("type", type);
        bundle.putParcelableArrayList("extra", (ArrayList<? extends Parcelable>) data);
        selectFragment.setArguments(bundle);
        selectFragment.show(getSupportFragmentManager(), "");
    }

    @Override
    public void onSucess(Object data, int requestCode) {
        super.onSucess(data, requestCode);
        switch (requestCode) {
            case NANG:
                // Hands back RESULT_OK with the launching intent so the caller can react to the
                // finished submission.
                setResult(RESULT_OK, getIntent());
                finish();
                break;
            case CODE:
                timeDown(tvGetCode);
                msgCode = (String) data;
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are used; a cancelled city or note screen leaves the form
        // unchanged.
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    case NANG:
                        if (data == null) return;
                        // A new city clears the area, shows "-不限" after the name and reloads the
                        // district list for that city.
                        CityBean cityBean = data.getParcelableExtra("extra");
                        cityName = cityBean.getCity_name();
                        areaName = "";
                        tvNowCity.setText(cityBean.getCity_name());
                        tvSelectArea.setText(cityName + "-不限");
                        getArea();
                        break;
                    case CONTENT:
                        etNoteContent.setText(data.getStringExtra("extra"));
                        break;
                }
                break;
        }
    }

    //区域
    private void getArea() {
        // Looks up the city id by name and passes it as a string to fetch its districts; the
        // result replaces listArea rather than adding to it.
        listArea = CityUtil.getCityArea(this, CityUtil.getIdToName(this, cityName) + "");
    }

    private ConfigBean configBean;

    /**
     * Fades the toolbar background and title in as the app bar collapses, and keeps them fully
     * opaque once the header has scrolled past its fade range.
     */
    private void showSuspend() {
        appBarLayout.addOnOffsetChangedListener((appBarLayout, i) -> {
            // The offset is 0 when expanded and goes negative as the bar collapses; the fade range
            // is llTop's height minus 70dp. Example: llTop 400px and 70dp equal to 210px give
            // 190px, so offset -95 yields fraction 0.5, and from 190px on the else branch applies.
            float offset = 1.0f * i;
            if (Math.abs(offset) < llTop.getHeight() - SizeUtils.dp2px(70)) {
                toolbar.setBackgroundColor(changeAlpha(getResources().getColor(R.color.white), Math.abs(offset) / (llTop.getHeight() - SizeUtils.dp2px(70))));
                tvTitle.setTextColor(changeAlpha(getResources().getColor(R.color.black), Math.abs(offset) / (llTop.getHeight() - SizeUtils.dp2px(70))));
            } else {
                toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
                tvTitle.setTextColor(ContextCompat.getColor(this, R.color.black));
            }
        });
    }

    //    地区选择
    public void showArea(View view) {
        // "不限" is always entry 0, followed by the districts of listArea in their stored order;
        // index 0 is also the initial selection.
        List<String> list = new ArrayList<>();
        list.add("不限");
        for (Area area : listArea) {
            list.add(area.getArea_name());
        }
        OptionPicker picker = new OptionPicker(this, list.toArray(new String[0]));
        picker.setCanceledOnTouchOutside(false);
        picker.setDividerRatio(0.0f);
        picker.setCancelTextColor(ContextCompat.getColor(this, R.color.blue));
        picker.setSubmitTextColor(ContextCompat.getColor(this, R.color.blue));
        picker.setTextColor(ContextCompat.getColor(this, R.color.blue));
        picker.setLineColor(ContextCompat.getColor(this, R.color.blue));
        picker.setShadowColor(ContextCompat.getColor(this, R.color.blue), 40);
        picker.setSelectedIndex(0);
        picker.setCycleDisable(true);
        picker.setTextSize(18);
        picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
            @Override
            public void onOptionPicked(int index, String item) {
                // Picking "不限" stores an empty area, matching what a city change does; any other
                // entry stores its district name.
                if (item.equals("不限")) {
                    areaName = "";
                    tvSelectArea.setText(cityName + "-不限");
                    return;
                }
                areaName = item;
                tvSelectArea.setText(cityName + "-" + item);
            }
        });
        picker.show();
    }

    @Override
    public void select(ConfigBean bean, List<ConfigBean> data, int type) {
        switch (type) {
            //公司注册
            case 1:
                tvCompayRegister.setText(bean.getName());
                compayRegister = data;
                break;
            //两代服务中心
            case 2:
                tvTwoService.setText(bean.getName());
                twoService=data;
                break;
            //园区评分
            case 3:
                tvGardenScore.setText(bean.getName());
                gardenScore=data;
                break;
            //住宿种类
            case 4:
                tvStayAssort.setText(bean.getName());
                stayAssort=data;
                break;
            //产值资质
            case 5:
                tvYieldAptitude.setText(bean.getName());
                yieldAptitude= data;
                break;
            //经营资质
            case 6:
                tvBusinessQualif.setText(bean.getName());
                businessQualif= data;
                break;
            //医护资质
            case 7:
                tvDoctorQualif.setText(bean.getName());
                doctorQualif= data;
                break;
            //食品质量
            case 8:
                tvFoodQualif.setText(bean.getName());
                foodQualif= data;
                break;
            //通风管道
            case 9:
                tvVentilationPipe.setText(bean.getName());
                ventilationPipe= data;
                break;
            //装修程度
            case 10:
                tvDecorateDegree.setText(bean.getName());
                decorateDegree= data;
                break;
            //污水处理
            case 11:
                tvWaterTreatment.setText(bean.getName());
                waterTreatment= data;
                break;
            //天然气
            case 12:
                tvNaturalGas.setText(bean.getName());
                naturalGas= data;
                break;
            //蒸汽管道
            case 13:
                tvSteamPipe.setText(bean.getName());
                steamPipe= data;
                break;
            //设备平台
            case 14:
                tvDevicePlatform.setText(bean.getName());
                devicePlatform= data;
                break;
            //外送方式
            case 15:
                tvDistributionWay.setText(bean.getName());
                distributionWay= data;
                break;
            //运输通道
            case 16:
                // Only the freight channel keeps the picked bean, so showDialog can pass it back
                // under "contact".
                configBean = bean;
                tvFreightChannel.setText(bean.getName());
                freightChannel= data;
                break;
        }
    }
}
