/*
 * Shows a read-only text page whose title and body both arrive in the starting intent, so nothing
 * is fetched and initData is empty.
 */
package com.drametor.gardenfreeapp.ui.activity.home;

import android.widget.TextView;

import butterknife.BindView;

import com.drametor.gardenfreeapp.R;
import com.drametor.gardenfreeapp.base.BaseActivity;

/**
 * Plain text page: the "type" extra is the title and the "extra" extra the body (服务须知, 公告, 畅币攻略).
 */
public class GuideActivity extends BaseActivity {

    @BindView(R.id.tv_content)
    TextView tvContent;

    @Override
    protected int getLayout() {
        return R.layout.activity_guide;
    }

    @Override
    public void initView() {
        setTitle(getIntent().getStringExtra("type"));
        // A missing extra gives null, which TextView shows as empty text.
        tvContent.setText(getIntent().getStringExtra("extra"));
    }

    @Override
    public void initData() {

    }
}
