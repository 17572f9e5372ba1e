/*
 * Shows the signed-in user's profile (avatar, name and sex) and saves each change to the server.
 * The values start from AuthManager's stored Auth. A click opens either the permission-gated image
 * picker, the name edit screen or the sex picker. Each change updates the view at once and sends
 * head, nick and sex together through HttpCent.saveUser, so all three fields must hold the latest
 * values. A new avatar first goes through OssUtils.upload and reaches saveUser only when an
 * UploadEvent brings back its key.
 */
package com.drametor.gardenfreeapp.ui.activity.me;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.OptionPicker;

import com.alibaba.fastjson.JSONObject;
import com.drametor.gardenfreeapp.R;
import com.drametor.gardenfreeapp.base.BaseActivity;
import com.drametor.gardenfreeapp.entity.user.Auth;
import com.drametor.gardenfreeapp.event.UploadEvent;
import com.drametor.gardenfreeapp.manage.AuthManager;
import com.drametor.gardenfreeapp.network.HttpCent;
import com.drametor.gardenfreeapp.utils.GlideUtils;
import com.drametor.gardenfreeapp.utils.OssUtils;
import com.drametor.gardenfreeapp.utils.UIUtils;
import com.drametor.gardenfreeapp.widget.MyItemTextView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.RxPermissions;

import io.rong.imkit.widget.AsyncImageView;

import org.greenrobot.eventbus.Subscribe;

public class PersionalActivity extends BaseActivity {

    @BindView(R.id.iv_image)
    AsyncImageView ivImage;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.tv_nickname)
    MyItemTextView tvNickname;
    @BindView(R.id.tv_sex)
    MyItemTextView tvSex;
    /**
     * Used only in initView to seed the fields; onSucess parses a fresh Auth into a local variable
     * of its own.
     */
    private Auth auth;
    /**
     * Image value sent with every save; it starts as the stored image and is replaced by the key
     * an upload returns.
     */
    private String head;

    private String nick = "";
    /**
     * Picker index: 0 shows the first label and 1 the second, and the stored value is read with
     * the same mapping.
     */
    private int sex;

    private String phone;

    @Override
    protected int getLayout() {
        return R.layout.activity_persional;
    }


    @Override
    public void initView() {
        setTitle("个人资料");
        useEvent();
        auth = AuthManager.getAuth();
        head = auth.getImg();
        GlideUtils.loadCircle(this, ivImage, auth.getImg());


        // The sex field starts from the stored value too, so a name or avatar save keeps it.
        sex = auth.getSex();
        nick = auth.getName();
        tvSex.setMsg(auth.getSex() == 0 ? "男" : "女");
        tvNickname.setMsg(auth.getName());
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.rl_head, R.id.tv_nickname, R.id.tv_sex})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_head:
                // requestEach emits one result per entry: the picker opens once, when all are granted.
                new RxPermissions(this).requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA)
                        .all(permission -> permission.granted)
                        .subscribe(granted -> {
                            if (granted) {
                                UIUtils.startPicker(this, 1, 1001);
                            }

                        });


                break;
            case R.id.tv_nickname:

                // The edit screen receives the field label under "extra" and the current name
                // under "poiname"; its result returns on request 1002 in the "extra" extra.
                Bundle bundle1 = new Bundle();
                bundle1.putString("extra", "名字");
                bundle1.putString("poiname", nick);
                UIUtils.jumpToPage(bundle1, this, EditActivity.class, 1002);
                break;
            case R.id.tv_sex:
                showSex(tvSex);

                break;
        }
    }


    public void showSex(View v) {
        final String[] sexItems = new String[]{"男", "女"};

        OptionPicker picker = new OptionPicker(this, sexItems);
        picker.setCanceledOnTouchOutside(false);
        picker.setDividerRatio(0f);
        picker.setCancelTextColor(ContextCompat.getColor(this, R.color.blue));
        picker.setSubmitTextColor(ContextCompat.getColor(this, R.color.blue));
        picker.setTextColor(ContextCompat.getColor(this, R.color.blue));
        picker.setLineColor(ContextCompat.getColor(this, R.color.blue));
        picker.setShadowColor(ContextCompat.getColor(this, R.color.blue), 40);
        // The wheel opens on index 0 every time, whatever the current sex is.
        picker.setSelectedIndex(0);
        picker.setCycleDisable(true);
        picker.setTextSize(18);
        picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
            @Override
            public void onOptionPicked(int i, String s) {
                // i is the position in sexItems, so it is stored directly as the new sex code.
                sex = i;

                tvSex.setMsg(sex == 0 ? "男" : "女");
                // Request code 1001 here tags the save for onSucess; it is separate from the
                // activity request code 1001 that the image picker uses.
                callBack(HttpCent.saveUser(head, nick, sex), 1001);
            }
        });
        picker.show();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1001) {
                // Only the first selected item is used; its local path goes to the upload, and the
                // saved avatar changes only when the upload's event arrives.
                LocalMedia localMedia = PictureSelector.obtainMultipleResult(data).get(0);
                OssUtils.upload(PersionalActivity.this, localMedia.getPath());
            } else if (requestCode == 1002) {
                nick = data.getStringExtra("extra");
                tvNickname.setMsg(nick);
                // Saves with the current head and sex so that a name change keeps them as they
                // are.
                callBack(HttpCent.saveUser(head, nick, sex), 1001);
            } else if (requestCode == 1003) {
                // Request 1002 reloads the user from the server; onSucess stores the result and
                // refreshes the labels.
                callBack(HttpCent.getUser(), false, false, 1002);

            }

        }
    }


    @Subscribe
    public void onEvent(UploadEvent event) {
        // The event's key becomes the new head, so later name or sex saves keep sending the
        // uploaded avatar.
        head = event.getKey();
        GlideUtils.loadCircle(this, ivImage, head);

        callBack(HttpCent.saveUser(head, nick, sex), 1001);

    }

    @Override
    public void onSucess(Object o, int requestCode) {
        super.onSucess(o, requestCode);
        switch (requestCode) {
            case 1001:
                // A save needs no follow-up, because the screen already shows the new values.
                break;
            case 1002:
                Auth auth = JSONObject.parseObject(o.toString(), Auth.class);
                // The fresh Auth replaces the stored one, so later reads through AuthManager get
                // the server's copy.
                AuthManager.save(auth);
                nick = auth.getName();
                tvSex.setMsg(auth.getSex() == 0 ? "男" : "女");
                tvNickname.setMsg(auth.getName());
                break;
        }
    }
}
