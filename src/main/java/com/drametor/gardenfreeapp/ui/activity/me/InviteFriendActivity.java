/*
 * Shows the user's invitation stats and lets them share an invitation link. initData requests
 * invite info with code 1001, and onSucess parses the reply into InviteBean to fill the invite
 * count, coin total, code and rules. Tapping the share text opens PopupShare, which calls back
 * into share with the chosen platform. share then builds a web link card and sends it through the
 * Umeng share SDK.
 */
package com.drametor.gardenfreeapp.ui.activity.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.drametor.gardenfreeapp.R;
import com.drametor.gardenfreeapp.base.BaseActivity;
import com.drametor.gardenfreeapp.entity.InviteBean;
import com.drametor.gardenfreeapp.manage.AuthManager;
import com.drametor.gardenfreeapp.network.HttpCent;
import com.drametor.gardenfreeapp.utils.UIUtils;
import com.drametor.gardenfreeapp.widget.PopupShare;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class InviteFriendActivity extends BaseActivity implements PopupShare.MyClickListener  {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_share_title)
    ImageView ivShareTitle;
    @BindView(R.id.tv_user)
    TextView tvUser;
    @BindView(R.id.tv_coin)
    TextView tvCoin;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.tv_rule)
    TextView tvRule;

    private PopupShare popupShare;
    private UMShareConfig config;

    @Override
    public void initView() {
        UIUtils.initBar(this, ivBack);
        hideTitle();
        // setAlpha uses a 0–255 scale, so 92 makes both backgrounds partly transparent.
        tvCode.getBackground().setAlpha(92);
        tvShare.getBackground().setAlpha(92);
        config = new UMShareConfig();
        config.isNeedAuthOnGetUserInfo(true);
        // Created once and reused, with this activity as its listener, so the platform the user
        // picks arrives in share.
        popupShare = new PopupShare(this);
        popupShare.setMyClickListener(this);
    }

    @Override
    public void initData() {
        callBack(HttpCent.getInvite(), 1001);
    }

    @Override
    public void onSucess(Object result, int requestCode) {
        super.onSucess(result, requestCode);
        if (requestCode==1001){
            InviteBean bean = JSONObject.parseObject(result.toString(), InviteBean.class);
            // Values are formatted with %s, so any type prints through its string form; for
            // example, a count of 3 shows as 3 followed by the 人 suffix.
            tvUser.setText(String.format("%s人", bean.getCount()));
            tvCoin.setText(String.format("%s", bean.getCoin()));
            tvCode.setText(bean.getUser());
            // The rules text arrives with literal backslash-n pairs, and turning that
            // two-character sequence into a real newline lets the TextView break lines.
            tvRule.setText(bean.getDistribution_rules().replace("\\n","\n"));
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_invite_friend;
    }


    @OnClick({R.id.iv_back, R.id.tv_share})
    public void onViewClicked(View view) {
        // The back icon and the share text are both routed here and told apart by view id.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_share:
                popupShare.showPopupWindow();
                break;
        }
    }

    @Override
    public void share(SHARE_MEDIA media) {
        // The link target comes from AuthManager.getShare(), and the card uses the app name as its
        // title and the app icon as its thumbnail.
        UMWeb web = new UMWeb(AuthManager.getShare());
        web.setTitle(getString(R.string.app_name));
        web.setThumb(new UMImage(this, R.mipmap.icon));
        web.setDescription("邀请好友得畅币");

        // Shares the card to whichever platform the popup passed in.
        new ShareAction(this).setPlatform(media).withMedia(web)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {

                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {

                    }
                }).share();
    }
}
