/*
 * Chat screen activity: inflates the conversation layout, binds the top bar views, then shows the
 * title carried by the launching link.
 */
package com.drametor.gardenfreeapp.conversion;

import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drametor.gardenfreeapp.R;
import com.drametor.gardenfreeapp.utils.UIUtils;

/**
 * Chat screen opened by RongIM (startPrivateChat / a conversation row) through the
 * rong://&lt;package&gt;/conversation/&lt;type&gt;?targetId=..&amp;title=.. link: its own title bar
 * with the "title" parameter over RongIM's conversation fragment, which the layout holds.
 */
public class ConversationActivity extends AppCompatActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.top_bar)
    RelativeLayout topBar;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.conversation);
        // Binding must come before initBar and the title lookup, because both use fields that
        // ButterKnife fills.
        ButterKnife.bind(this);
        UIUtils.initBar(this, toolbar);
        Uri uri = getIntent().getData();
        // A launch without data leaves the title unset. A link without a title parameter gives
        // null, which setText shows as empty text.
        if (uri != null) {
            tvTitle.setText(uri.getQueryParameter("title"));
        }
        // The back arrow only finishes this activity, returning to whichever screen opened it.
        ivBack.setOnClickListener(v -> finish());
    }
}
