/*
 * Lets the user fill in a business item's name, price, description and cover image, then submits
 * it with `HttpCent.addGoods`. When the launching intent carries a `Business` under "extra", the
 * form is prefilled from it. Its id is sent instead of 0. Tapping the image opens a picker. The
 * picked file is uploaded with `OssUtils`, and the `UploadEvent` that follows sets the cover key.
 * A successful submit returns `RESULT_OK` to the caller and closes the screen.
 */
package com.drametor.gardenfreeapp.ui.activity.me.service;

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
import com.drametor.gardenfreeapp.base.BaseActivity;
import com.drametor.gardenfreeapp.entity.business.Business;
import com.drametor.gardenfreeapp.event.UploadEvent;
import com.drametor.gardenfreeapp.manage.AuthManager;
import com.drametor.gardenfreeapp.network.HttpCent;
import com.drametor.gardenfreeapp.ui.adapter.AddPhotoAdapter;
import com.drametor.gardenfreeapp.utils.GlideUtils;
import com.drametor.gardenfreeapp.utils.OssUtils;
import com.drametor.gardenfreeapp.utils.UIUtils;
import com.drametor.gardenfreeapp.widget.MyToast;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.greenrobot.eventbus.Subscribe;

import java.util.List;

public class AddBusinessActivity extends BaseActivity implements AddPhotoAdapter.OnClickAddListener {

    @BindView(R.id.et_business_name)
    EditText etBusinessName;
    @BindView(R.id.et_business_price)
    EditText etBusinessPrice;
    @BindView(R.id.iv_business_store)
    ImageView ivBusinessStore;
    @BindView(R.id.et_business_content)
    EditText etBusinessContent;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    /**
     * Stays 0 unless `initData` finds a `Business` extra, in which case that item's id is sent
     * with `addGoods`.
     */
    private int id = 0;
    /**
     * Read once when the activity object is constructed, so `AuthManager` must already hold an
     * auth with a shop id by then.
     */
    private String shopId = AuthManager.getAuth().getShop_id();
    /**
     * Cover image value that must be non-empty before submit. It comes from the extra's `getImg()`
     * or from the key of a finished upload.
     */
    private String businessHome;
    private Business business;
    /**
     * Last request code seen by `onActivityResult`. `onEvent` checks it before accepting an upload
     * key.
     */
    private int requestCode;

    @Override
    public void initView() {
        setTitle("新增业务");
        useEvent();
    }

    @Override
    public void initData() {
        business = getIntent().getParcelableExtra("extra");
        if (business != null) {
            this.id = business.getId();
            etBusinessName.setText(business.getGoods_name());
            // Appending "" turns the price into text for the field, whatever its numeric type.
            etBusinessPrice.setText(business.getPrice() + "");
            etBusinessContent.setText(business.getDescribe());
            businessHome = business.getImg();
            GlideUtils.load(this, ivBusinessStore, business.getImg());

        }
    }

    @Override
    public void onClickAdd(int position) {
        UIUtils.startPicker(this, 1, 1001);
    }

    @OnClick({R.id.iv_business_store, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_business_store:
                UIUtils.startPicker(this, 1, 1001);
                break;
            case R.id.tv_commit:
                String businessName = etBusinessName.getText().toString();
                String price = etBusinessPrice.getText().toString();
                String content = etBusinessContent.getText().toString();
                // Checks run in form order and stop at the first empty value, so only one toast is
                // shown per tap.
                if (TextUtils.isEmpty(businessName)) {
                    MyToast.show("请输入业务名称");
                } else if (TextUtils.isEmpty(price)) {
                    MyToast.show("请输入业务报价");
                } else if (TextUtils.isEmpty(content)) {
                    MyToast.show("请输入业务描述");
                } else if (TextUtils.isEmpty(businessHome)) {
                    MyToast.show("请上传首图");
                } else {
                    // Code 1001 here routes the reply to `onSucess`. The same number used for the
                    // picker is handled separately in `onActivityResult`.
                    callBack(HttpCent.addGoods(id, businessName, price, shopId, businessHome, content), 1001);
                }
                break;
        }
    }

    @Override
    public void onSucess(Object o, int requestCode) {
        super.onSucess(o, requestCode);
        if (requestCode == 1001) {
            // The list screen starts this page with code 1001 and reloads page 1 when it gets
            // `RESULT_OK`, so a saved item appears there.
            setResult(RESULT_OK, getIntent());
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Saved before the result check, so a cancelled pick still records 1001.
        this.requestCode = requestCode;
        if (resultCode == RESULT_OK && requestCode == 1001) {
            List<LocalMedia> media = PictureSelector.obtainMultipleResult(data);
            // Only the first picked item is used. The cover updates later, when the upload's event
            // reaches `onEvent`.
            OssUtils.upload(this, media.get(0).getPath());
        }
    }

    // Upload finished: the returned key becomes the cover image.
    @Subscribe
    public void onEvent(UploadEvent uploadEvent) {
        // Uses the code saved in `onActivityResult`, so upload events arriving before any picker
        // result are ignored.
        if (requestCode == 1001) {
            businessHome = uploadEvent.getKey();
            GlideUtils.load(this, ivBusinessStore, businessHome);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_add_business;
    }

}
