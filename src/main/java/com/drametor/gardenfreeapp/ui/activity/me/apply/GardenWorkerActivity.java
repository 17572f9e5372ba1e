/*
 * Collects and submits a staff or manager application for a garden: name, ID number, garden,
 * current position and four photos. Each photo tap opens the picker with its own request code.
 * onActivityResult uploads the chosen file and records that code in a field, and onEvent later
 * stores the upload's key in the matching photo slot and shows it. The garden comes back from
 * GardenSelectActvity as an id and a name. Submitting checks every field in screen order, sends
 * the application and closes the screen once the server accepts it.
 */
package com.drametor.gardenfreeapp.ui.activity.me.apply;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.drametor.gardenfreeapp.R;
import com.drametor.gardenfreeapp.apply.StaffBean;
import com.drametor.gardenfreeapp.base.BaseActivity;
import com.drametor.gardenfreeapp.entity.garden.GardenSelectBean;
import com.drametor.gardenfreeapp.event.UploadEvent;
import com.drametor.gardenfreeapp.network.HttpCent;
import com.drametor.gardenfreeapp.ui.activity.me.garden.GardenSelectActvity;
import com.drametor.gardenfreeapp.utils.GlideUtils;
import com.drametor.gardenfreeapp.utils.OssUtils;
import com.drametor.gardenfreeapp.utils.UIUtils;
import com.drametor.gardenfreeapp.widget.MyItemTextView;
import com.drametor.gardenfreeapp.widget.MyToast;
import com.luck.picture.lib.PictureSelector;

import org.greenrobot.eventbus.Subscribe;

import io.rong.imkit.widget.AsyncImageView;

/**
 * 园区员工认证 / 园区管理员认证: the extra boolean "type" picks the manager application
 * (HttpCent.applyAdmin) over the staff one (HttpCent.applyWorker); an optional StaffBean "extra"
 * pre-fills an earlier application. Opened from ApplyActivity.
 * Request codes: 1001 head photo, 1002/1003/1004 ID card front, back and in hand (image picks),
 * 1005 garden selection.
 */
public class GardenWorkerActivity extends BaseActivity {

    @BindView(R.id.et_emplpy_name)
    EditText etEmplpyName;
    @BindView(R.id.et_idno)
    EditText etIdno;
    @BindView(R.id.tv_garden)
    MyItemTextView tvGarden;
    @BindView(R.id.et_now_position)
    EditText etNowPosition;
    @BindView(R.id.iv_user_head)
    ImageView ivUserHead;
    @BindView(R.id.iv_idcard_positive)
    AsyncImageView ivIdcardPositive;
    @BindView(R.id.iv_idcard_back)
    AsyncImageView ivIdcardBack;
    @BindView(R.id.iv_idcard_hand)
    AsyncImageView ivIdcardHand;
    @BindView(R.id.tv_sure_apply)
    TextView tvSureApply;

    /**
     * Read once from the intent in initView; it picks both the title and which HttpCent call the
     * submit uses.
     */
    private boolean isAdmin;
    private StaffBean staffBean;
    /**
     * 0 means no garden has been chosen yet, and the submit check treats it as unset.
     */
    private int gardenId;
    /**
     * The four image fields hold either the key from an UploadEvent or the stored value from a
     * pre-filled StaffBean; an empty or null one blocks submission.
     */
    private String headImg;
    private String positiveImg;
    private String backImg;
    private String handImg;
    /**
     * Code of the last upload started in onActivityResult; onEvent routes an upload by it.
     */
    private int requestCode;

    @Override
    protected int getLayout() {
        return R.layout.activity_garden_worker;
    }

    @Override
    public void initView() {
        isAdmin = getIntent().getBooleanExtra("type", false);
        setTitle(isAdmin ? "园区管理员认证" : "园区员工认证");
        useEvent();
        staffBean = getIntent().getParcelableExtra("extra");
        // With a StaffBean, every field and photo starts from the earlier application, and its id
        // is sent with the submit instead of 0.
        if (staffBean != null) {
            etEmplpyName.setText(staffBean.getStaff_name());
            etIdno.setText(staffBean.getId_number());
            gardenId = staffBean.getSite_id();
            tvGarden.setMsg(staffBean.getSite_name());
            etNowPosition.setText(staffBean.getPosition());
            headImg = staffBean.getHead_img();
            GlideUtils.load(this, ivUserHead, headImg);
            positiveImg = staffBean.getPositive_img();
            GlideUtils.load(this, ivIdcardPositive, positiveImg);
            backImg = staffBean.getBack_img();
            GlideUtils.load(this, ivIdcardBack, backImg);
            handImg = staffBean.getHandheld_img();
            GlideUtils.load(this, ivIdcardHand, handImg);
        }
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.tv_garden, R.id.iv_user_head, R.id.iv_idcard_positive, R.id.iv_idcard_back, R.id.iv_idcard_hand, R.id.tv_sure_apply})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_garden:
                // Codes 1005 and 1001 to 1004 all return through onActivityResult; the picker's
                // second argument of 1 limits each photo to a single image.
                startActivityForResult(new Intent(this, GardenSelectActvity.class), 1005);
                break;
            case R.id.iv_user_head:
                UIUtils.startPicker(this, 1, 1001);
                break;
            case R.id.iv_idcard_positive:
                UIUtils.startPicker(this, 1, 1002);
                break;
            case R.id.iv_idcard_back:
                UIUtils.startPicker(this, 1, 1003);
                break;
            case R.id.iv_idcard_hand:
                UIUtils.startPicker(this, 1, 1004);
                break;
            case R.id.tv_sure_apply:
                // The checks run in screen order and stop at the first gap, so the toast always
                // names the topmost missing item; only emptiness is checked, not the ID number's
                // format.
                String name = etEmplpyName.getText().toString();
                String idNo = etIdno.getText().toString();
                String position = etNowPosition.getText().toString();
                if (TextUtils.isEmpty(name)) {
                    MyToast.show("请输入姓名");
                    return;
                }
                if (TextUtils.isEmpty(idNo)) {
                    MyToast.show("请输入身份证号");
                    return;
                }
                if (gardenId == 0) {
                    MyToast.show("请选择所属园区");
                    return;
                }
                if (TextUtils.isEmpty(position)) {
                    MyToast.show("请输入现任职位");
                    return;
                }
                if (TextUtils.isEmpty(headImg)) {
                    MyToast.show("请上传个人照片");
                    return;
                }
                if (TextUtils.isEmpty(positiveImg)) {
                    MyToast.show("请上传身份证人像面");
                    return;
                }
                if (TextUtils.isEmpty(backImg)) {
                    MyToast.show("请上传身份证国徽面");
                    return;
                }
                if (TextUtils.isEmpty(handImg)) {
                    MyToast.show("请上传手持身份证照片");
                    return;
                }
                // 0 stands for a new application; a pre-filled form sends the earlier record's id.
                int id = staffBean == null ? 0 : staffBean.getId();
                if (isAdmin) {
                    // This network code 1001 is separate from the picker's code 1001: this one
                    // comes back through onSucess, the picker's through onActivityResult.
                    callBack(HttpCent.applyAdmin(id, name, idNo, gardenId, position, headImg, positiveImg, backImg, handImg), 1001);
                } else {
                    callBack(HttpCent.applyWorker(id, name, idNo, gardenId, position, headImg, positiveImg, backImg, handImg), 1001);
                }
                break;
        }
    }

    @Override
    public void onSucess(Object result, int requestCode) {
        super.onSucess(result, requestCode);
        // Only the application request uses 1001 here, so any success with it ends the screen.
        if (requestCode == 1001) {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or garden selection returns no data and leaves the form as it was.
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case 1001:
                case 1002:
                case 1003:
                case 1004:
                    // onEvent has no other way to tell which photo an upload belongs to, so it
                    // routes every upload by the code stored last.
                    this.requestCode = requestCode;
                    // Only the first picked item is used, which matches the single-item limit set
                    // when the picker opened.
                    OssUtils.upload(this, PictureSelector.obtainMultipleResult(data).get(0).getPath());
                    break;
                case 1005:
                    // The selection comes back as the Parcelable "extra", and its id replaces any
                    // earlier choice, including one from a pre-filled StaffBean.
                    GardenSelectBean selectBean = data.getParcelableExtra("extra");
                    gardenId = selectBean.getId();
                    tvGarden.setMsg(selectBean.getSite_name());
                    break;
            }
        }
    }

    /**
     * Each UploadEvent fills the photo slot named by the stored request code and shows it through
     * GlideUtils; an event that arrives before any pick leaves everything unchanged, since
     * requestCode starts at 0.
     */
    @Subscribe
    public void onEvent(UploadEvent event) {
        if (requestCode == 1001) {
            headImg = event.getKey();
            GlideUtils.load(this, ivUserHead, headImg);
        } else if (requestCode == 1002) {
            positiveImg = event.getKey();
            GlideUtils.load(this, ivIdcardPositive, positiveImg);
        } else if (requestCode == 1003) {
            backImg = event.getKey();
            GlideUtils.load(this, ivIdcardBack, backImg);
        } else if (requestCode == 1004) {
            handImg = event.getKey();
            GlideUtils.load(this, ivIdcardHand, handImg);
        }
    }
}
