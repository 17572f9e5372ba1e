/*
 * Shows the account-cancellation entry screen. Tapping the agreement text opens the agreement in
 * H5Activity, and the next button opens VerifyActivity only once the checkbox is ticked.
 * LogOutActivity_ViewBinding fills the view fields and routes both clicks into onViewClicked.
 */
package com.drametor.gardenfreeapp.ui.activity.me.logout;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.drametor.gardenfreeapp.R;
import com.drametor.gardenfreeapp.network.HttpCent;
import com.drametor.gardenfreeapp.base.BaseActivity;
import com.drametor.gardenfreeapp.ui.H5Activity;
import com.drametor.gardenfreeapp.utils.UIUtils;
import com.drametor.gardenfreeapp.widget.MyToast;

public class LogOutActivity extends BaseActivity {
    @BindView(R.id.tv_logout)
    TextView tvLogout;
    @BindView(R.id.cb_check)
    CheckBox cbCheck;
    @BindView(R.id.btn_next)
    Button btnNext;

    @Override
    public void initView() {
        setTitle("申请注销账号");
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_logout;
    }

    @Override
    public void initData() {
    }

    @OnClick({R.id.tv_logout, R.id.btn_next})
    public void onViewClicked(View view) {
        // One handler serves both clickable views, so the branch is chosen by view id; any other
        // id matches no case and does nothing.
        switch (view.getId()) {
            case R.id.tv_logout:
                Bundle bundle = new Bundle();
                bundle.putString("extra", "注销协议");
                // The page title and the address built by HttpCent.getUrl are passed under the
                // keys extra and contact, so the receiving page must read those same key names.
                bundle.putString("contact", HttpCent.getUrl("app/home/user_agreement"));
                UIUtils.jumpToPage(H5Activity.class, bundle);
                break;
            case R.id.btn_next:
                // Returns early so the verification step is never opened while the box is
                // unticked; the toast asks the user to agree first.
                if (!cbCheck.isChecked()) {
                    MyToast.show("请先同意《注销协议》");
                    return;
                }
                UIUtils.jumpToPage(VerifyActivity.class);
                break;
        }
    }
}
