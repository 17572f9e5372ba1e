/*
 * Collects an in-park company's certification form and submits it as one request. When a
 * CompanyBean arrives under the "extra" key, initView fills every field and the stored image keys
 * from it, so the form can be sent again without new uploads. Taps open an image picker, a park
 * chooser, a map or an industry dialog. Their results return through onActivityResult, the upload
 * event handler and the select callback, which write into the shared fields logo, companyPhoto,
 * licenseImg, garden_id, lng and lat. Submitting checks those values in a fixed order, sends them
 * through HttpCent, and on success posts ApplyEvent and closes.
 */
package com.drametor.gardenfreeapp.ui.activity.me.apply;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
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
import com.drametor.gardenfreeapp.apply.CompanyBean;
import com.drametor.gardenfreeapp.base.BaseActivity;
import com.drametor.gardenfreeapp.entity.config.ConfigBean;
import com.drametor.gardenfreeapp.entity.garden.GardenSelectBean;
import com.drametor.gardenfreeapp.event.ApplyEvent;
import com.drametor.gardenfreeapp.event.UploadEvent;
import com.drametor.gardenfreeapp.manage.AuthManager;
import com.drametor.gardenfreeapp.network.HttpCent;
import com.drametor.gardenfreeapp.ui.activity.MapsActivity;
import com.drametor.gardenfreeapp.ui.activity.me.garden.GardenSelectActvity;
import com.drametor.gardenfreeapp.ui.fragment.dialog.SelectFragment;
import com.drametor.gardenfreeapp.utils.AndroidBug5497Workaround;
import com.drametor.gardenfreeapp.utils.GlideUtils;
import com.drametor.gardenfreeapp.utils.OssUtils;
import com.drametor.gardenfreeapp.utils.UIUtils;
import com.drametor.gardenfreeapp.widget.MyItemTextView;
import com.drametor.gardenfreeapp.widget.MyToast;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 在园企业认证
 **/
public class GardenCompayActivity extends BaseActivity implements SelectFragment.SelectCallBack {


    @BindView(R.id.et_company_name)
    EditText etCompanyName;
    @BindView(R.id.iv_garden_logo)
    ImageView ivGardenLogo;
    @BindView(R.id.tv_garden)
    MyItemTextView tvGarden;
    @BindView(R.id.et_contact_phone)
    EditText etContactPhone;
    @BindView(R.id.et_company_address)
    EditText etCompanyAddress;
    @BindView(R.id.tv_company_location)
    TextView tvCompanyLocation;
    @BindView(R.id.iv_garden_honor)
    ImageView ivGardenHonor;
    @BindView(R.id.tv_company_industry)
    TextView tvCompanyIndustry;
    @BindView(R.id.iv_company_photo)
    ImageView ivCompanyPhoto;
    @BindView(R.id.et_company_link)
    EditText etCompanyLink;
    @BindView(R.id.tv_sure_apply)
    TextView tvSureApply;
    /**
     * Image keys, either from finished uploads or copied from a passed record; the submit checks
     * reject any of them that is empty.
     */
    private String logo;
    private String licenseImg;
    private String companyPhoto;
    /**
     * Zero means no park has been chosen, and submitting stops while it is still zero.
     */
    private int garden_id;
    private GardenSelectBean selectBean;
    /**
     * Set by a map pick or from a passed record; otherwise they stay 0.0 and are sent as they are,
     * since submitting does not check them.
     */
    private double lng;
    private double lat;
    private PoiItem userSelectPoiItem;
    /**
     * Read from AuthManager's config when the activity object is constructed, before initView
     * runs; select later replaces it with the list the dialog returns, so the next dialog opens
     * with that list.
     */
    List<ConfigBean> siteIndustryList = AuthManager.getConfig().getSiteIndustryList();


    /**
     * Fills the form only when a record was passed in; without one every field starts empty and
     * garden_id stays 0.
     */
    @Override
    public void initView() {
        AndroidBug5497Workaround.assistActivity(this);
        setTitle("在园企业认证");
        useEvent();

        // companyBean stays null for a new application; submitting then sends 0 as the id.
        companyBean = getIntent().getParcelableExtra("extra");
        if (companyBean != null) {
            etCompanyName.setText(companyBean.getCompany_name());
            // The logo key goes into the field as well as the image, so the logo check passes
            // without a new upload; the photo and license keys are handled the same way.
            logo = companyBean.getLogo();
            GlideUtils.load(this, ivGardenLogo, companyBean.getLogo());
            garden_id = companyBean.getSite_id();
            tvGarden.setMsg(companyBean.getSite_name());
            etContactPhone.setText(companyBean.getPhone());
            etCompanyAddress.setText(companyBean.getAddress());
            // Filling the location label matters because submitting checks that label, not lat and
            // lng.
            tvCompanyLocation.setText(companyBean.getCom_address());
            lat = companyBean.getLatitude();
            lng = companyBean.getLongitude();
            companyPhoto = companyBean.getCom_photo();
            GlideUtils.load(this, ivCompanyPhoto,companyPhoto);
            licenseImg = companyBean.getLicense_img();
            GlideUtils.load(this, ivGardenHonor, licenseImg);
            tvCompanyIndustry.setText(companyBean.getIndustry_name());
            etCompanyLink.setText(companyBean.getLink_url());

        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_garden_compay;
    }

    @Override
    public void initData() {

    }


    /**
     * Picker request codes decide which image a later upload fills: 1001 is the logo, 1002 the
     * company photo and 1004 the license. 1005 opens the park chooser and 1003 the map.
     */
    @OnClick({R.id.ll_logo, R.id.tv_garden, R.id.tv_company_location, R.id.iv_garden_honor, R.id.tv_company_industry, R.id.iv_company_photo, R.id.tv_sure_apply})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_logo:
                UIUtils.startPicker(this, 1, 1001);
                break;
            case R.id.tv_garden:
                Intent intent = new Intent(this, GardenSelectActvity.class);
                startActivityForResult(intent, 1005);
                break;
            case R.id.tv_company_location:
                Intent intent1 = new Intent(this, MapsActivity.class);
                startActivityForResult(intent1, 1003);
                break;
            case R.id.iv_garden_honor:
                UIUtils.startPicker(this, 1, 1004);
                break;
            case R.id.tv_company_industry:
                // The dialog gets the current industry list under "extra", and the user's choice
                // comes back through select.
                SelectFragment instance = SelectFragment.getInstance(this);
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("extra", (ArrayList<? extends Parcelable>) siteIndustryList);
                instance.setArguments(bundle);
                instance.show(getSupportFragmentManager(), "");
                break;
            case R.id.iv_company_photo:
                UIUtils.startPicker(this, 1, 1002);
                break;
            case R.id.tv_sure_apply:
                // Text is read when the button is tapped, so edits made just before submitting are
                // included.
                String company_name = etCompanyName.getText().toString();
                String phone = etContactPhone.getText().toString();
                String address = etCompanyAddress.getText().toString();
                String industry_name = tvCompanyIndustry.getText().toString();
                String comAddress = tvCompanyLocation.getText().toString();
                String link_url = etCompanyLink.getText().toString();
                // Checks run in this order and stop at the first failure with one toast. For
                // example, an empty name with no logo reports only the name.
                if (TextUtils.isEmpty(company_name)) {
                    MyToast.show("请输入公司名称");
                    return;
                }
                if (TextUtils.isEmpty(logo)) {
                    MyToast.show("请上传企业LOGO");
                    return;
                }
                // garden_id is the unset marker here, because the park label alone is not checked.
                if (garden_id == 0) {
                    MyToast.show("请选择所属园区");
                    return;
                }
                if (TextUtils.isEmpty(phone)) {
                    MyToast.show("请输入联系电话");
                    return;
                }
                if (TextUtils.isEmpty(address)) {
                    MyToast.show("请输入公司地址");
                    return;
                }
                if (TextUtils.isEmpty(comAddress)) {
                    MyToast.show("请选择地址定位");
                    return;
                }
                if (TextUtils.isEmpty(licenseImg)) {
                    MyToast.show("请上传营业执照");
                    return;
                }
                if (TextUtils.isEmpty(industry_name)) {
                    MyToast.show("请选择所属产业");
                    return;
                }
                if (TextUtils.isEmpty(companyPhoto)) {
                    MyToast.show("请上传公司照片");
                    return;
                }
                if (TextUtils.isEmpty(link_url)) {
                    MyToast.show("请输入公司网址");
                    return;
                }
                // The id is 0 when no record was passed, otherwise the record's own id. Tag 1001
                // sends the response to onSucess, apart from the logo picker's 1001, which arrives
                // in onActivityResult.
                callBack(HttpCent.applyCompany(companyBean==null?0:companyBean.getId(),company_name, logo, garden_id, phone, address, lng, lat, comAddress, licenseImg, industry_name, companyPhoto, link_url), 1001);


                break;
        }
    }

    /**
     * Only the submission tag posts ApplyEvent and closes the screen; any other tag goes only to
     * the base handler.
     */
    @Override
    public void onSucess(Object result, int requestCode) {
        super.onSucess(result, requestCode);
        if (requestCode == 1001) {
            //做入驻申请,提交
            EventBus.getDefault().post(new ApplyEvent());
            finish();
        }

    }

    /**
     * Holds the code of the last upload started, so onEvent can tell which image an upload belongs
     * to.
     */
    private int requestCode;

    /**
     * Results other than RESULT_OK, such as a cancelled picker, leave the form unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1001:
                case 1002:
                case 1004:
                    // The three picker codes share one path, and only the first picked item is
                    // uploaded.
                    List<LocalMedia> medias = PictureSelector.obtainMultipleResult(data);
                    // Stored only when an upload starts, so that its result fills this image.
                    this.requestCode = requestCode;
                    OssUtils.upload(this, medias.get(0).getPath());
                    break;
                case 1005:
                    //园区搜索回调
                    selectBean = data.getParcelableExtra("extra");
                    // Replacing garden_id is what lets the park check pass on submit.
                    garden_id = selectBean.getId();
                    tvGarden.setMsg(selectBean.getSite_name());
                    break;
                case 1003:
                    //地图定位
                    userSelectPoiItem = data.getParcelableExtra("extra");
                    // The snippet becomes the label that the location check reads, while lng and
                    // lat are taken from the same point.
                    tvCompanyLocation.setText(userSelectPoiItem.getSnippet());
                    lng = userSelectPoiItem.getLatLonPoint().getLongitude();
                    lat = userSelectPoiItem.getLatLonPoint().getLatitude();
                    break;
            }
        }
    }

    /**
     * Chooses the target image by the code stored when the upload began. For example, after a
     * license pick the field holds 1004, so the key goes to licenseImg and ivGardenHonor. Any
     * other value, such as 0 before any pick, changes nothing.
     */
    @Subscribe
    public void onEvent(UploadEvent event) {

        if (requestCode == 1001) {
            logo = event.getKey();
            GlideUtils.load(this, ivGardenLogo, logo);
        } else if (requestCode == 1002) {
            companyPhoto = event.getKey();
            GlideUtils.load(this, ivCompanyPhoto, companyPhoto);
        } else if (requestCode == 1004) {
            licenseImg = event.getKey();
            GlideUtils.load(this, ivGardenHonor, licenseImg);
        }
    }

    /**
     * Keeps the last industry chosen in the dialog, but submitting sends only the label text.
     */
    ConfigBean configBean;
    /**
     * Set in initView; a null value means this is a new application.
     */
    private CompanyBean companyBean;

    /**
     * The type argument is not read here. Only the chosen item's name reaches the form, through
     * the industry label.
     */
    @Override
    public void select(ConfigBean selectBean, List<ConfigBean> selectList, int type) {
        siteIndustryList = selectList;
        configBean = selectBean;
        tvCompanyIndustry.setText(selectBean.getName());
    }
}
