/*
 * Collects the details of a rental or for-sale site and submits them. The same form is used to
 * edit an existing site when a Place arrives in the intent. Option fields open a SelectFragment
 * list tagged with a numeric type, and select() uses that type to write the choice back. The map,
 * text-editor, logo and photo screens return through onActivityResult. Picked images are uploaded
 * with OssUtils, and the resulting URLs come back as UploadEvents, routed by the requestCode
 * field. Submit checks the required fields, sends everything through HttpCent.addPlace, and closes
 * with RESULT_OK once that call succeeds.
 */
package com.drametor.gardenfreeapp.ui.activity.me.place;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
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
import butterknife.OnClick;

import cn.qqtheme.framework.picker.OptionPicker;

import com.amap.api.services.core.PoiItem;
import com.drametor.gardenfreeapp.R;
import com.drametor.gardenfreeapp.base.BaseActivity;
import com.drametor.gardenfreeapp.entity.city.Area;
import com.drametor.gardenfreeapp.entity.city.CityBean;
import com.drametor.gardenfreeapp.entity.city.Province;
import com.drametor.gardenfreeapp.entity.config.ConfigBean;
import com.drametor.gardenfreeapp.entity.place.Place;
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

/**
 * Acts as the photo grid's add-button listener and as the SelectFragment callback, so both the
 * image flow and every option dialog report back to this activity.
 */
public class AddPlaceActivity extends BaseActivity implements AddBigPhotoAdapter.OnClickAddListener, SelectFragment.SelectCallBack {
    /**
     * Points at whichever decorate list fits the current site type, chosen when the decorate field
     * is tapped. Case 3 of select() replaces it with the list the dialog returns.
     */
    private List<ConfigBean> decorateDegree = new ArrayList<>();

    @BindView(R.id.et_place_name)
    EditText etPlaceName;
    @BindView(R.id.et_place_price)
    EditText etPlacePrice;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.et_place_area)
    TextView etPlaceArea;
    @BindView(R.id.et_place_content)
    TextView etPlaceContent;
    @BindView(R.id.et_place_inclaim)
    TextView etPlaceInclaim;
    @BindView(R.id.tv_place_location)
    TextView tvPlaceLocation;
    @BindView(R.id.tv_place_type)
    TextView tvPlaceType;
    @BindView(R.id.tv_type_level)
    TextView tvTypeLevel;
    @BindView(R.id.et_now_tower)
    EditText etNowTower;
    @BindView(R.id.tv_decorate_degree)
    TextView tvDecorateDegree;
    @BindView(R.id.et_tower_high)
    EditText etTowerHigh;
    @BindView(R.id.et_house_weight)
    EditText etHouseWeight;
    @BindView(R.id.tv_compay_register)
    TextView tvCompayRegister;
    @BindView(R.id.et_rent_time)
    EditText etRentTime;
    @BindView(R.id.tv_garden_score)
    TextView tvGardenScore;
    @BindView(R.id.tv_come_time)
    TextView tvComeTime;
    @BindView(R.id.tv_ventilation_pipe)
    TextView tvVentilationPipe;
    @BindView(R.id.tv_two_service)
    TextView tvTwoService;
    @BindView(R.id.tv_water_treatment)
    TextView tvWaterTreatment;
    @BindView(R.id.tv_natural_gas)
    TextView tvNaturalGas;
    @BindView(R.id.tv_stay_assort)
    TextView tvStayAssort;
    @BindView(R.id.tv_device_platform)
    TextView tvDevicePlatform;
    @BindView(R.id.tv_column_space)
    TextView tvColumnSpace;
    @BindView(R.id.tv_shortest_lease)
    TextView tvShortestLease;
    @BindView(R.id.tv_can_qualification)
    TextView tvCanQualification;
    @BindView(R.id.tv_distribution_way)
    TextView tvDistributionWay;
    @BindView(R.id.et_protective_distance)
    EditText etProtectiveDistance;
    @BindView(R.id.tv_freight_channel)
    TextView tvFreightChannel;
    @BindView(R.id.rg_deal)
    RadioGroup rgDeal;
    @BindView(R.id.gv_place_photo)
    MyGridView gvPlacePhoto;
    @BindView(R.id.lv_place_features)
    RecyclerView lvPlaceFeatures;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.tv_place_area)
    TextView tvPlaceArea;
    @BindView(R.id.rb_rent)
    RadioButton rbRent;
    @BindView(R.id.rb_sell)
    RadioButton rbSell;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;

    /**
     * These option lists are read from AuthManager once, when the activity instance is built.
     * select() later replaces each one with the list the dialog hands back, so reopening a dialog
     * shows that returned list.
     */
    private List<ConfigBean> decorateDegree0 = AuthManager.getConfig().getSiteDecorateList0();
    private List<ConfigBean> decorateDegree1 = AuthManager.getConfig().getSiteDecorateList1();
    private List<ConfigBean> compayRegister = AuthManager.getSort().getCompay_register();
    private List<ConfigBean> gardenScore = AuthManager.getSort().getGarden_score();
    private List<ConfigBean> comeTime = AuthManager.getSort().getCome_time();
    private List<ConfigBean> twoService = AuthManager.getSort().getTwo_service();
    private List<ConfigBean> ventilationPipe = AuthManager.getSort().getVentilation_pipe();
    private List<ConfigBean> waterTreatment = AuthManager.getSort().getWater_treatment();
    private List<ConfigBean> naturalGas = AuthManager.getSort().getNatural_gas();
    private List<ConfigBean> stayAssort = AuthManager.getSort().getStay_assort();
    private List<ConfigBean> devicePlatform = AuthManager.getSort().getDevice_platform();
    private List<ConfigBean> columnSpace = AuthManager.getSort().getColumn_space();
    private List<ConfigBean> shortestLease = AuthManager.getSort().getShortest_lease();
    private List<ConfigBean> canQualification = AuthManager.getSort().getCan_qualification();
    private List<ConfigBean> distributionWay = AuthManager.getSort().getDistribution_way();
    private List<ConfigBean> freightChannel = AuthManager.getSort().getFreight_channel();

    /**
     * The check flag on each of these beans is the only record of which features are selected.
     * initData and grid taps change the flags in place, and submit reads them back.
     */
    private List<ConfigBean> sitePlaceFeaturesList = AuthManager.getConfig().getSitePlaceFeaturesList();

    /**
     * Becomes the list returned by the type dialog after the first pick. levelList is filled from
     * the chosen type's getTwo() children.
     */
    private List<ConfigBean> siteTypeList = AuthManager.getConfig().getSiteTypeList();
    private List<ConfigBean> levelList;

    /**
     * These are sent on submit instead of being parsed from the labels. They are filled from the
     * edited Place, the map result or the wheel confirm. logo holds the uploaded cover key.
     */
    private String city, province, area, logo;

    private ConfigBean siteTypeConfigBean;

    private PopupWindow popupWindow;

    /**
     * The province, city and area wheels inside the address popup built by selectAddress.
     */
    private LoopView lv_provinces;
    private LoopView lv_city;
    private LoopView lv_area;

    /**
     * These lists follow the same order as the wheel items, so a wheel index points straight at
     * its model. cityModels and areaModels are rebuilt each time the parent wheel changes.
     */
    private List<Province> provinceModels;
    private List<CityBean> cityModels = new ArrayList<CityBean>();
    private List<Area> areaModels;
    /**
     * Only the map result or an edited Place sets these. Submit sends lng before lat.
     */
    private double lat, lng;
    private PoiItem userSelectPoiItem;
    AddBigPhotoAdapter addBigPhotoAdapter;
    OrientationAdapter featuresAdapter;

    /**
     * Holds the code of the last completed photo pick (1001) or logo pick (1004). onEvent needs it
     * because UploadEvent itself does not say which picker started the upload.
     */
    private int requestCode;

    private Place place;

    /**
     * Stays 0 for a new site and takes the Place's id when editing. It is passed as the first
     * argument of HttpCent.addPlace.
     */
    private int id = 0;

    /**
     * Remember the previous choices for dialog types 13, 14 and 16. showDialog passes them back
     * under "contact".
     */
    private ConfigBean columnSpaceBean, shortestLeaseBean, distributionWayBean;

    /**
     * Remembers the previous choice for dialog type 6, passed back to the dialog the same way as
     * the beans above.
     */
    private ConfigBean comeTimeBean;

    @Override
    protected int getLayout() {
        return R.layout.activity_add_place;
    }

    /**
     * Builds the adapters that initData fills, so it must run before initData.
     */
    @Override
    public void initView() {
        setTitle("新增场地");
        // Inflates the address popup and starts loading the province, city and area data in the
        // background.
        selectAddress();
        doBack(v -> finish());
        // Shows the site-feature options in a 4-column grid.
        RefreshUtils.initGrid(this, lvPlaceFeatures, 4);
        useEvent();
        // The 9 passed here matches the cap of 9 photos used in onClickBigAdd.
        addBigPhotoAdapter = new AddBigPhotoAdapter(this, 9, 0, this);
        gvPlacePhoto.setAdapter(addBigPhotoAdapter);
        featuresAdapter = new OrientationAdapter();
        lvPlaceFeatures.setAdapter(featuresAdapter);

        // Default unit text. The rent/sell listener set in initData replaces it when the user
        // switches the deal type.
        tvUnit.setText("元/m²•月");
    }

    @Override
    public void initData() {
        // When a Place parcel is present the form is filled for editing. Without one, the form
        // starts empty and id stays 0.
        place = getIntent().getParcelableExtra("extra");
        if (null != place) {
            id = place.getId();
            // These values are kept in fields because submit sends the fields, not the text shown
            // on screen.
            logo = place.getLogo_img();
            province = place.getProvince();
            city = place.getCity();
            area = place.getArea();
            lat = place.getLatitude();
            lng = place.getLongitude();

            GlideUtils.load(this, ivLogo, place.getLogo_img());
            etPlaceName.setText(place.getPlace_name());
            // The numeric price and area are turned into text by concatenating them with an empty
            // string.
            etPlacePrice.setText(place.getUnit_price() + "");
            tvUnit.setText(place.getUnit());
            etPlaceArea.setText(place.getAreas() + "");
            // Joins the three names with single spaces, the same label format the map result and
            // the wheel confirm produce.
            tvPlaceArea.setText(place.getProvince() + " " + place.getCity() + " " + place.getArea());
            tvPlaceLocation.setText(place.getLoc_address());
            tvPlaceType.setText(place.getSite_type());
            tvTypeLevel.setText(place.getSite_type_level());
            etNowTower.setText(place.getFloor());
            tvDecorateDegree.setText(place.getSite_decorate());
            etTowerHigh.setText(place.getFloor_num());
            etHouseWeight.setText(place.getWeight());
            tvCompayRegister.setText(place.getCompany_reg());
            etRentTime.setText(place.getRent_free());
            tvGardenScore.setText(place.getGarden());
            tvComeTime.setText(place.getCan_time());
            tvVentilationPipe.setText(place.getVentilation_pipe());
            tvTwoService.setText(place.getDouble_srv());
            tvWaterTreatment.setText(place.getSewage_treatment());
            tvNaturalGas.setText(place.getNatural_gas());
            tvStayAssort.setText(place.getAccommodation());
            tvDevicePlatform.setText(place.getDevice_platform());
            tvColumnSpace.setText(place.getColumn_space());
            tvShortestLease.setText(place.getShortest_rent());
            tvCanQualification.setText(place.getCan_do_qualification());
            tvDistributionWay.setText(place.getDistribution_way());
            etProtectiveDistance.setText(place.getProtective_distance());
            tvFreightChannel.setText(place.getFreight_channel());
            etPlaceContent.setText(place.getVenue_survey());
            etPlaceInclaim.setText(place.getIn_claim());
            // A sell type of exactly "租" checks the rent button. Any other value checks the sell
            // button.
            if (place.getSell_type().equals("租")) {
                rbRent.setChecked(true);
            } else {
                rbSell.setChecked(true);
            }
            // Splits the stored feature string into names and sets the check flag on every config
            // feature whose name matches one of them. For example, if the string holds two names
            // that both appear in the config list, exactly those two entries start checked.
            List<String> listStringSplitValue = UIUtils.getListStringSplitValue(place.getSite_feature());
            for (int i = 0; i < sitePlaceFeaturesList.size(); i++) {
                for (String s : listStringSplitValue) {
                    if (sitePlaceFeaturesList.get(i).getName().equals(s)) {
                        sitePlaceFeaturesList.get(i).setCheck(true);
                    }
                }
            }
            // Called after the flags are set, so the grid opens with the saved features already
            // marked.
            getFeatures();

            // The stored image string is split into URLs and loaded into the photo grid, so the
            // existing photos are resubmitted unless removed.
            List<String> list = UIUtils.getListStringSplitValue(place.getPlace_img());
            addBigPhotoAdapter.addAllData(list);
            addBigPhotoAdapter.notifyDataSetChanged();

        } else {
            getFeatures();
        }

        // Registered after the edit branch has checked a radio button. Because of this order,
        // loading a Place keeps its saved unit instead of having the listener overwrite it.
        rgDeal.setOnCheckedChangeListener((radioGroup, i) -> {
            if (i == R.id.rb_rent) {
                tvUnit.setText("元/㎡•月");
            } else {
                tvUnit.setText("元/㎡");
            }
        });

    }

    /**
     * Shows the feature list. Each tap flips that entry's check flag and hands the same list back
     * to the adapter so the grid redraws.
     */
    private void getFeatures() {
        featuresAdapter.setNewData(sitePlaceFeaturesList);
        featuresAdapter.setOnItemClickListener((adapter, view1, position) -> {
            sitePlaceFeaturesList.get(position).setCheck(!sitePlaceFeaturesList.get(position).isCheck());
            adapter.setNewData(sitePlaceFeaturesList);
        });
    }


    /**
     * Each option field opens showDialog with its own type code from 1 to 17. select() reads the
     * same codes, so a code must stay matched between the two methods.
     */
    @OnClick({R.id.et_place_content, R.id.et_place_inclaim, R.id.tv_freight_channel, R.id.tv_distribution_way, R.id.tv_can_qualification, R.id.tv_shortest_lease, R.id.tv_column_space, R.id.tv_device_platform, R.id.tv_stay_assort, R.id.tv_natural_gas, R.id.tv_water_treatment, R.id.tv_two_service, R.id.tv_garden_score, R.id.tv_compay_register, R.id.tv_ventilation_pipe, R.id.tv_come_time, R.id.ll_logo, R.id.tv_decorate_degree, R.id.tv_type_level, R.id.tv_place_type, R.id.tv_place_area, R.id.tv_place_location, R.id.tv_commit, R.id.tv_unit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.et_place_content:
                // The overview text is edited on a separate page under request code 1005.
                // onActivityResult writes the returned text back into the label.
                Bundle bundle = new Bundle();
                bundle.putString("type", "场地概况");
                bundle.putString("extra", etPlaceContent.getText().toString());
                UIUtils.jumpToPage(bundle, this, EditActivity.class, 1005);

                break;
            case R.id.et_place_inclaim:
                // Same as above for the entry requirements, using request code 1006.
                Bundle bundle1 = new Bundle();
                bundle1.putString("type", "入驻要求");
                bundle1.putString("extra", etPlaceInclaim.getText().toString());
                UIUtils.jumpToPage(bundle1, this, EditActivity.class, 1006);
                break;
            case R.id.tv_compay_register:
                showDialog(compayRegister, 4);
                break;
            case R.id.ll_logo:
                // Lets the user pick exactly one image for the cover. It is uploaded in
                // onActivityResult under request code 1004.
                UIUtils.startPicker(this, 1, 1004);
                break;
            case R.id.tv_decorate_degree:
                // The decorate options depend on the site type. The two type names tested below
                // use decorateDegree0, and every other type uses decorateDegree1.
                if (siteTypeConfigBean == null) {
                    MyToast.show("请先选择场地类型");
                    return;
                }
                if (siteTypeConfigBean.getName().equals("办公研发") || siteTypeConfigBean.getName().equals("产业配套")) {
                    decorateDegree = decorateDegree0;
                } else {
                    decorateDegree = decorateDegree1;
                }
                showDialog(decorateDegree, 3);
                break;
            case R.id.tv_place_type:
                showDialog(siteTypeList, 1);
                break;
            case R.id.tv_garden_score:
                showDialog(gardenScore, 5);
                break;
            case R.id.tv_come_time:
                showDialog(comeTime, 6);
                break;
            case R.id.tv_ventilation_pipe:
                showDialog(ventilationPipe, 7);
                break;
            case R.id.tv_two_service:
                showDialog(twoService, 8);
                break;
            case R.id.tv_water_treatment:
                showDialog(waterTreatment, 9);
                break;
            case R.id.tv_natural_gas:
                showDialog(naturalGas, 10);
                break;
            case R.id.tv_stay_assort:
                showDialog(stayAssort, 11);
                break;
            case R.id.tv_device_platform:
                showDialog(devicePlatform, 12);
                break;
            case R.id.tv_column_space:
                showDialog(columnSpace, 13);
                break;
            case R.id.tv_shortest_lease:
                showDialog(shortestLease, 14);
                break;
            case R.id.tv_can_qualification:
                showDialog(canQualification, 15);
                break;
            case R.id.tv_distribution_way:
                showDialog(distributionWay, 16);
                break;
            case R.id.tv_freight_channel:
                showDialog(freightChannel, 17);
                break;
            case R.id.tv_place_area:
            case R.id.tv_place_location:
                // Both the region label and the location label open the map. Its result (1003)
                // fills both labels and the coordinates.
                startActivityForResult(new Intent(this, MapsActivity.class), 1003);
                break;
            case R.id.tv_type_level:
                // The level list only exists after a type has been chosen. A chosen type with no
                // getTwo() children leaves levelList null or empty, and the second toast covers
                // that case.
                if (siteTypeList == null) {
                    MyToast.show("请先选择场地类型");
                    return;
                }
                if (levelList == null || levelList.size() == 0) {
                    MyToast.show("暂无该具体类型");
                    return;
                }
                showDialog(levelList, 2);
                break;
            case R.id.tv_commit:
                // These locals shadow the view fields that share their names, which is why the
                // right-hand sides use this.
                String etPlaceName = this.etPlaceName.getText().toString();
                String etPlacePrice = this.etPlacePrice.getText().toString();
                String tvUnit = this.tvUnit.getText().toString();
                String etPlaceArea = this.etPlaceArea.getText().toString();
                String tvPlaceArea = this.tvPlaceArea.getText().toString();
                String tvPlaceLocation = this.tvPlaceLocation.getText().toString();
                String tvPlaceType = this.tvPlaceType.getText().toString();
                String tvTypeLevel = this.tvTypeLevel.getText().toString();
                String etNowTower = this.etNowTower.getText().toString();
                String tvDecorateDegree = this.tvDecorateDegree.getText().toString();
                String etTowerHigh = this.etTowerHigh.getText().toString();
                String etHouseWeight = this.etHouseWeight.getText().toString();
                String tvCompayRegister = this.tvCompayRegister.getText().toString();
                String etRentTime = this.etRentTime.getText().toString();
                String tvGardenScore = this.tvGardenScore.getText().toString();
                String tvComeTime = this.tvComeTime.getText().toString();
                String tvVentilationPipe = this.tvVentilationPipe.getText().toString();
                String tvTwoService = this.tvTwoService.getText().toString();
                String tvWaterTreatment = this.tvWaterTreatment.getText().toString();
                String tvNaturalGas = this.tvNaturalGas.getText().toString();
                String tvStayAssort = this.tvStayAssort.getText().toString();
                String tvDevicePlatform = this.tvDevicePlatform.getText().toString();
                String tvColumnSpace = this.tvColumnSpace.getText().toString();
                String tvShortestLease = this.tvShortestLease.getText().toString();
                String tvCanQualification = this.tvCanQualification.getText().toString();
                String tvDistributionWay = this.tvDistributionWay.getText().toString();
                String etProtectiveDistance = this.etProtectiveDistance.getText().toString();
                String tvFreightChannel = this.tvFreightChannel.getText().toString();
                String etPlaceContent = this.etPlaceContent.getText().toString();
                String etPlaceInclaim = this.etPlaceInclaim.getText().toString();
                // Checks run in this order and the first failure shows its toast and stops. Only
                // the cover, name, price, area, region, location and type are required; every
                // other field may be sent as an empty string.
                if (TextUtils.isEmpty(logo)) {
                    MyToast.show("请选择场地封面图");
                    return;
                }
                if (TextUtils.isEmpty(etPlaceName)) {
                    MyToast.show("请输入场地名称");
                    return;
                }
                if (TextUtils.isEmpty(etPlacePrice)) {
                    MyToast.show("请输入单价");
                    return;
                }
                if (TextUtils.isEmpty(etPlaceArea)) {
                    MyToast.show("请输入面积");
                    return;
                }
                if (TextUtils.isEmpty(tvPlaceArea)) {
                    MyToast.show("请选择地址区域");
                    return;
                }
                if (TextUtils.isEmpty(tvPlaceLocation)) {
                    MyToast.show("请选择定位地址");
                    return;
                }
                if (TextUtils.isEmpty(tvPlaceType)) {
                    MyToast.show("请选择场地类型");
                    return;
                }


                // Collects the names of the checked features in list order and joins them with
                // UIUtils into the single site_feature string.
                List<String> listString = new ArrayList<>();
                for (ConfigBean bean : sitePlaceFeaturesList) {
                    if (bean.isCheck()) {
                        listString.add(bean.getName());
                    }
                }
                String site_feature = UIUtils.getStringSplitValue(listString);
                String place_img = UIUtils.getStringSplitValue(addBigPhotoAdapter.getDataList());
                // Submits the form. The reply goes to onSucess under code 1001. The deal type is
                // sent as "租" when rent is checked and "卖" otherwise.
                callBack(HttpCent.addPlace(
                        id,
                        logo,
                        etPlaceName,
                        etPlacePrice,
                        tvUnit,
                        etPlaceArea,
                        "",
                        province,
                        city,
                        area,
                        etPlaceInclaim,
                        tvPlaceLocation,
                        lng,
                        lat,
                        tvPlaceType,
                        rbRent.isChecked() ? "租" : "卖",
                        tvTypeLevel,
                        etNowTower,
                        tvDecorateDegree,
                        etTowerHigh,
                        etHouseWeight,
                        tvCompayRegister,
                        etRentTime,
                        site_feature,
                        tvGardenScore,
                        tvComeTime,
                        tvVentilationPipe,
                        tvTwoService,
                        tvWaterTreatment,
                        tvNaturalGas,
                        tvStayAssort,
                        tvDevicePlatform,
                        tvColumnSpace,
                        tvShortestLease,
                        tvCanQualification,
                        tvDistributionWay,
                        etProtectiveDistance,
                        tvFreightChannel,
                        etPlaceContent,
                        place_img
                ), 1001);
                break;
        }
    }

    /**
     * Code 1001 here is the addPlace call started from submit. On success the original intent is
     * returned with RESULT_OK and the activity closes.
     */
    @Override
    public void onSucess(Object o, int requestCode) {
        super.onSucess(o, requestCode);
        if (requestCode == 1001) {
            setResult(RESULT_OK, getIntent());
            finish();
        }
    }

    /**
     * Packs the options and the type code for the dialog. For types 6, 13, 14 and 16 it also sets
     * "status" and passes the previous choice under "contact", which may still be null before the
     * first pick.
     */
    private void showDialog(List<ConfigBean> list, int type) {
        // The activity is handed to the dialog as its SelectCallBack, so the user's choice arrives
        // in select().
        SelectFragment instance = SelectFragment.getInstance(this);
        Bundle bundle = new Bundle();
        if (type == 13) {
            bundle.putBoolean("status", true);
            bundle.putParcelable("contact", columnSpaceBean);
        }

        if (type == 14) {
            bundle.putBoolean("status", true);
            bundle.putParcelable("contact", shortestLeaseBean);
        }
        // Type 6 alone also sets "select".
        if (type == 6) {
            bundle.putBoolean("status", true);
            bundle.putParcelable("contact", comeTimeBean);
            bundle.putBoolean("select", true);

        }

        if (type == 16) {
            bundle.putBoolean("status", true);
            bundle.putParcelable("contact", distributionWayBean);
        }
        bundle.putInt("type", type);
        // This cast requires every list passed in to be an ArrayList at runtime, which includes
        // the lists select() stores back.
        bundle.putParcelableArrayList("extra", (ArrayList<? extends Parcelable>) list);
        instance.setArguments(bundle);
        instance.show(getSupportFragmentManager(), "");
    }

    /**
     * Lets the user pick only the photos still allowed. For example, with 3 photos in the grid the
     * picker allows 9 − 3 = 6.
     */
    @Override
    public void onClickBigAdd(int position, int type) {
        UIUtils.startPicker(this, 9 - addBigPhotoAdapter.getPhotoCount(), 1001);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a completed photo or logo pick overwrites this field, and onEvent reads it to
        // route an upload.
        if (resultCode == RESULT_OK && (requestCode == 1001 || requestCode == 1004)) {
            this.requestCode = requestCode;
        }
        // Every branch below runs only for a confirmed result. A cancelled screen changes nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1001:
                    if (data != null) {
                        // Collects the local paths of all picked images and uploads them in one
                        // batch. Their URLs come back through onEvent.
                        List<LocalMedia> localMedias = PictureSelector.obtainMultipleResult(data);
                        List<String> files = new ArrayList<>();
                        for (LocalMedia localMedia : localMedias) {
                            files.add(localMedia.getPath());
                        }
                        OssUtils.upLoad(this, files);
                    }
                    break;
                case 1003:
                    // Reads the chosen point from the map result and sets the coordinates,
                    // province, city and district. The location label is city + district + snippet
                    // with no separators, while the region label keeps spaces, e.g. "P C D" versus
                    // "CDsnippet".
                    userSelectPoiItem = data.getParcelableExtra("extra");
                    lng = userSelectPoiItem.getLatLonPoint().getLongitude();
                    lat = userSelectPoiItem.getLatLonPoint().getLatitude();
                    province = userSelectPoiItem.getProvinceName();
                    city = userSelectPoiItem.getCityName();
                    area = userSelectPoiItem.getAdName();
                    tvPlaceArea.setText(province + " " + city + " " + area);
                    tvPlaceLocation.setText(city + area + userSelectPoiItem.getSnippet());
                    break;
                case 1004:
                    // Only the first picked item is uploaded, since the cover picker was opened
                    // with a limit of 1.
                    List<LocalMedia> localMedias = PictureSelector.obtainMultipleResult(data);
                    OssUtils.upload(this, localMedias.get(0).getPath());
                    break;
                case 1005:
                    etPlaceContent.setText(data.getStringExtra("extra"));
                    break;
                case 1006:
                    etPlaceInclaim.setText(data.getStringExtra("extra"));
                    break;
            }
        }
    }

    // The last request code tells whether the upload belongs to the photo grid or the logo
    @Subscribe
    public void onEvent(UploadEvent event) {
        // Photo uploads (1001) append the returned URLs to the grid. A cover upload (1004) stores
        // the returned key as logo and shows it.
        if (requestCode == 1001) {
            addBigPhotoAdapter.addAllData(event.getUrl());
            addBigPhotoAdapter.notifyDataSetChanged();
        } else if (requestCode == 1004) {
            logo = event.getKey();
            GlideUtils.load(this, ivLogo, event.getKey());
        }
    }

    /**
     * The type codes match those sent by onViewClicked. Each case stores the returned list back
     * into its field and shows the picked name.
     */
    @Override
    public void select(ConfigBean siteTypeConfigBean, List<ConfigBean> siteTypeList, int type) {
        switch (type) {
            case 1:
                // A new site type replaces levelList with its children and clears the level and
                // decorate labels, since both depend on the type.
                this.siteTypeList = siteTypeList;
                levelList = siteTypeConfigBean.getTwo();
                this.siteTypeConfigBean = siteTypeConfigBean;
                tvPlaceType.setText(siteTypeConfigBean.getName());
                tvTypeLevel.setText("");
                tvDecorateDegree.setText("");
                break;
            case 2:
                levelList = siteTypeList;
                tvTypeLevel.setText(siteTypeConfigBean.getName());
                break;
            case 3:
                decorateDegree = siteTypeList;
                tvDecorateDegree.setText(siteTypeConfigBean.getName());
                break;
            case 4:
                compayRegister = siteTypeList;
                tvCompayRegister.setText(siteTypeConfigBean.getName());
                break;
            case 5:
                gardenScore = siteTypeList;
                tvGardenScore.setText(siteTypeConfigBean.getName());
                break;
            case 6:
                comeTimeBean = siteTypeConfigBean;
                comeTime = siteTypeList;
                tvComeTime.setText(siteTypeConfigBean.getName());
                break;
            case 7:
                ventilationPipe = siteTypeList;
                tvVentilationPipe.setText(siteTypeConfigBean.getName());
                break;
            case 8:
                twoService = siteTypeList;
                tvTwoService.setText(siteTypeConfigBean.getName());
                break;
            case 9:
                waterTreatment = siteTypeList;
                tvWaterTreatment.setText(siteTypeConfigBean.getName());
                break;
            case 10:
                naturalGas = siteTypeList;
                tvNaturalGas.setText(siteTypeConfigBean.getName());
                break;
            case 11:
                stayAssort = siteTypeList;
                tvStayAssort.setText(siteTypeConfigBean.getName());
                break;
            case 12:
                devicePlatform = siteTypeList;
                tvDevicePlatform.setText(siteTypeConfigBean.getName());
                break;
            case 13:
                columnSpaceBean = siteTypeConfigBean;
                columnSpace = siteTypeList;
                tvColumnSpace.setText(siteTypeConfigBean.getName());
                break;
            case 14:
                shortestLeaseBean = siteTypeConfigBean;
                shortestLease = siteTypeList;
                tvShortestLease.setText(siteTypeConfigBean.getName());
                break;
            case 15:
                canQualification = siteTypeList;
                tvCanQualification.setText(siteTypeConfigBean.getName());
                break;
            case 16:
                distributionWayBean = siteTypeConfigBean;
                distributionWay = siteTypeList;
                tvDistributionWay.setText(siteTypeConfigBean.getName());
                break;
            case 17:
                freightChannel = siteTypeList;
                tvFreightChannel.setText(siteTypeConfigBean.getName());
                break;
        }
    }


    /**
     * Builds the address popup. Cancel and confirm are handled by this activity's onClick.
     * Provinces load in the background; then the first province's cities load, and then the first
     * city's areas. The cascade needs at least one province and one city.
     */
    private void selectAddress() {
        View view = getLayoutInflater().inflate(R.layout.pop_address_area, null);

        lv_provinces = view.findViewById(R.id.lv_provinces);
        lv_city = view.findViewById(R.id.lv_city);
        lv_area = view.findViewById(R.id.lv_area);

        view.findViewById(R.id.tv_cancel).setOnClickListener(this);
        view.findViewById(R.id.tv_confirm).setOnClickListener(this);

        lv_provinces.setNotLoop();
        lv_city.setNotLoop();
        lv_area.setNotLoop();

        popupWindow = UIUtils.initPopupWindow(this, view);
        provinceModels = CityUtil.getCurrentProvinceNames(this);

        // After the province names have arrived, onComplete fills the wheel, selects index 0 and
        // loads that province's cities.
        Flowable.fromIterable(provinceModels).compose(UIUtils.applySchedulers()).subscribe(new MySubscriber<Province>() {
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
        // Turning the province wheel reloads the cities, and turning the city wheel reloads the
        // areas. The area wheel has no listener because nothing depends on it.
        lv_provinces.setListener(new LvListener(false));
        lv_city.setListener(new LvListener(true));
    }

    /**
     * Receives the selected wheel index and uses it to read provinceModels or cityModels. This
     * works because the wheel items were added in the same order as those lists.
     */
    private class LvListener implements OnItemSelectedListener {
        private boolean isCity;

        public LvListener(boolean isCity) {
            this.isCity = isCity;
        }

        @Override
        public void onItemSelected(int i) {
            if (!isCity) {
                updateProvince(provinceModels.get(i).getId() + "");
            } else {
                updateCity(cityModels.get(i).getId() + "");
            }
        }
    }

    /**
     * Rebuilds cityModels and the city names together. The filter always returns true and is used
     * only to fill both lists as items pass through. onComplete shows the cities, selects the
     * first one and loads its areas.
     */
    private void updateProvince(String proviceId) {
        List<String> cities = new ArrayList<>();
        cityModels.clear();
        Flowable.fromIterable(CityUtil.getCurrentCityNames(this, proviceId))
                .filter(cityModel -> {
                    cities.add(cityModel.getCity_name());
                    cityModels.add(cityModel);
                    return true;
                })
                .compose(UIUtils.applySchedulers()).subscribe(new MySubscriber<CityBean>() {
            @Override
            public void onComplete() {
                super.onComplete();
                lv_city.setItems(cities);
                lv_city.setInitPosition(0);
                updateCity(cityModels.get(0).getId() + "");
            }

            @Override
            public void next(CityBean cityModel) {

            }
        });
    }

    /**
     * Replaces areaModels with the new city's districts and fills the area wheel, starting at
     * index 0.
     */
    private void updateCity(String cityId) {
        areaModels = CityUtil.getCityArea(this, cityId);
        Flowable.fromIterable(areaModels).compose(UIUtils.applySchedulers()).subscribe(new MySubscriber<Area>() {
            List<String> list = new ArrayList<>();

            @Override
            public void next(Area model) {
                list.add(model.getArea_name());
            }

            @Override
            public void onComplete() {
                super.onComplete();
                lv_area.setItems(list);
                lv_area.setInitPosition(0);
            }
        });
    }

    /**
     * Confirm looks up each wheel's selected index in its model list and stores the names in
     * province, city and area. The coordinates are not changed by this path.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                popupWindow.dismiss();
                break;
            case R.id.tv_confirm:
                popupWindow.dismiss();
                String s = provinceModels.get(lv_provinces.getSelectedItem()).getProvince_name()
                        + " " + cityModels.get(lv_city.getSelectedItem()).getCity_name()
                        + " " + areaModels.get(lv_area.getSelectedItem()).getArea_name();
                province = provinceModels.get(lv_provinces.getSelectedItem()).getProvince_name();
                city = cityModels.get(lv_city.getSelectedItem()).getCity_name();
                area = areaModels.get(lv_area.getSelectedItem()).getArea_name();
                tvPlaceArea.setText(s);
                break;
        }
    }

    /**
     * Shows a single-option picker whose only entry is "元/月". The chosen text is written into the
     * unit label.
     */
    public void showUnit() {
        List<String> list = new ArrayList<>();
        list.add("元/月");

        OptionPicker picker = new OptionPicker(this, list.toArray(new String[0]));
        picker.setCanceledOnTouchOutside(false);
        picker.setDividerRatio(0);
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
            public void onOptionPicked(int i, String s) {
                tvUnit.setText(s);
            }
        });
        picker.show();
    }


}
