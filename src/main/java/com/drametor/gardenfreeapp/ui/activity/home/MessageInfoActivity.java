/*
 * Shows one message passed in through the intent: its title, formatted publish time and content
 * fill three text views under a fixed screen title.
 */
package com.drametor.gardenfreeapp.ui.activity.home;

import android.widget.TextView;

import butterknife.BindView;

import com.drametor.gardenfreeapp.R;
import com.drametor.gardenfreeapp.base.BaseActivity;
import com.drametor.gardenfreeapp.entity.MessageBean;
import com.drametor.gardenfreeapp.utils.TimeUtils;

public class MessageInfoActivity extends BaseActivity {


    @BindView(R.id.tv_msg_title)
    TextView tvMsgTitle;
    @BindView(R.id.tv_msg_time)
    TextView tvMsgTime;
    @BindView(R.id.tv_msg_content)
    TextView tvMsgContent;
MessageBean messageBean;

    @Override
    public void initView() {
        // The message arrives as a Parcelable under the key "extra", and the lines below read it
        // with no null check, so callers must always supply it.
        messageBean=getIntent().getParcelableExtra("extra");
        setTitle("系统消息");
        tvMsgTitle.setText(messageBean.getTitle());
        tvMsgTime.setText(TimeUtils.getYYMMDDHHMM(messageBean.getPublish_time()));
        tvMsgContent.setText(messageBean.getContent());
    }

    @Override
    public void initData() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_message_info;
    }
}
