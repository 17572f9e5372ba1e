package com.drametor.gardenfreeapp.ui;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.widget.FrameLayout;

import butterknife.BindView;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.BarUtils;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.gyf.barlibrary.ImmersionBar;
import com.drametor.gardenfreeapp.R;
import com.drametor.gardenfreeapp.base.BaseActivity;
import com.drametor.gardenfreeapp.entity.GroupBean;
import com.drametor.gardenfreeapp.entity.TabEntity;
import com.drametor.gardenfreeapp.entity.UserInfoBean;
import com.drametor.gardenfreeapp.entity.VersionBean;
import com.drametor.gardenfreeapp.entity.balance.TaxRate;
import com.drametor.gardenfreeapp.entity.config.ConfigResponse;
import com.drametor.gardenfreeapp.manage.AuthManager;
import com.drametor.gardenfreeapp.network.HttpCent;
import com.drametor.gardenfreeapp.service.LocationService;
import com.drametor.gardenfreeapp.ui.fragment.AttractFragment;
import com.drametor.gardenfreeapp.ui.fragment.GardenFragment;
import com.drametor.gardenfreeapp.ui.fragment.MeFragment;
import com.drametor.gardenfreeapp.ui.fragment.MessageFragment;
import com.drametor.gardenfreeapp.ui.fragment.ServiceFragment;
import com.drametor.gardenfreeapp.utils.DownloadUtil;
import com.drametor.gardenfreeapp.utils.FragmentManagerHelper;
import com.drametor.gardenfreeapp.utils.RongIMUtils;
import com.drametor.gardenfreeapp.widget.ConfirmDialog;
import com.luck.picture.lib.permissions.RxPermissions;

import io.rong.imkit.RongIM;
import io.rong.imkit.manager.IUnReadMessageObserver;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity implements IUnReadMessageObserver, RongIM.UserInfoProvider, RongIM.GroupInfoProvider {

    @BindView(R.id.fragment_contain)
    FrameLayout fragmentContain;
    @BindView(R.id.tab_layout)
    CommonTabLayout tabLayout;

    private GardenFragment gardenFragment;
    private AttractFragment attractFragment;
    private MessageFragment messageFragment;
    private ServiceFragment serviceFragment;
    private MeFragment meFragment;
    FragmentManagerHelper fragmentManagerHelper;

    private String[] mTitles = {"园区", "招商", "消息", "服务", "我的"};
    private double firstTime = 0;
    private int[] mIconSelectIds = {
            R.mipmap.icon_navigation_garden, R.mipmap.icon_navigation_attract,
            R.mipmap.icon_navigation_message, R.mipmap.icon_navigation_service,
            R.mipmap.icon_navigation_me};
    private int[] mIconUnselectIds = {
            R.mipmap.icon_navigation_garden_pre, R.mipmap.icon_navigation_attract_pre,
            R.mipmap.icon_navigation_message_pre, R.mipmap.icon_navigation_service_pre,
            R.mipmap.icon_navigation_me_pre};

    @Override
    public void initView() {
        hideTitle();
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        BarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.transparent));

        initBottomBar();
        requestPermissions();
        callBack(HttpCent.check(), 1001);
        callBack(HttpCent.getConfig(), false, true, 1002);
        callBack(HttpCent.getValue("share_ios"), false, false, 1005);
        initRongIM();
        if (AuthManager.isLogin()) {
            RongIMUtils.connect(this, AuthManager.getAuth().getRong_token());
        }
        RongIM.setUserInfoProvider(this, true);
        RongIM.setGroupInfoProvider(this, true);
    }

    private void requestPermissions() {
        new RxPermissions(this)
                .requestEach(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.INTERNET,
                        Manifest.permission.READ_CALENDAR,
                        Manifest.permission.READ_CALL_LOG,
                        Manifest.permission.CAMERA,
                        Manifest.permission.CALL_PHONE).subscribe(permission -> {
                    if (permission.granted) {
                        // `permission.name` is granted !
                    } else if (permission.shouldShowRequestPermissionRationale) {

                        // Denied permission without ask never again
                    } else {

                        // Denied permission with ask never again
                        // Need to go to the settings
                    }
                });
        startService(new Intent(this, LocationService.class));
    }

    private void initBottomBar() {
        fragmentManagerHelper = new FragmentManagerHelper(getSupportFragmentManager(), R.id.fragment_contain);
        gardenFragment = GardenFragment.newInstance();
        attractFragment = AttractFragment.newInstance();
        messageFragment = MessageFragment.newInstance();
        serviceFragment = ServiceFragment.newInstance();
        meFragment = MeFragment.newInstance();
        fragmentManagerHelper.swithFragment(gardenFragment);

        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }
        tabLayout.setTabData(mTabEntities);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                switch (position) {
                    case 0:
                        fragmentManagerHelper.swithFragment(gardenFragment);
                        break;
                    case 1:
                        fragmentManagerHelper.swithFragment(attractFragment);
                        break;
                    case 2:
                        fragmentManagerHelper.swithFragment(messageFragment);
                        break;
                    case 3:
                        fragmentManagerHelper.swithFragment(serviceFragment);
                        break;
                    case 4:
                        fragmentManagerHelper.swithFragment(meFragment);
                        break;
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    @Override
    public void onSucess(Object o, int requestCode) {
        super.onSucess(o, requestCode);
        switch (requestCode) {
            case 1001:
                int version = 4;
                boolean isUpdate = false;
                List<VersionBean> list = JSONObject.parseArray(o.toString(), VersionBean.class);
                for (VersionBean item : list) {
                    if (item.getCode().equals("android_version")) {
                        version = Integer.valueOf(item.getValue());
                    }
                    if (item.getCode().equals("android_is_update")) {
                        isUpdate = !item.getValue().equals("N");
                    }
                    if (item.getCode().equals("android_down_link")) {
                        url = item.getValue();
                    }
                }
                if (version > 4) {
                    if (isUpdate) {
                        ConfirmDialog.showAlert(this, "检测更新", "当前版本已有最新版本，请更新", "立即更新", dialog -> {
                            if (!TextUtils.isEmpty(url))
                                DownloadUtil.get().installApk(this, url);
                        });
                    } else {
                        ConfirmDialog.showDialog(this, "检测更新", "当前版本已有最新版本，请更新", "暂不", "立即更新", null, dialog -> {
                            if (!TextUtils.isEmpty(url))
                                DownloadUtil.get().installApk(this, url);
                        });
                    }
                }
                break;
            case 1002:
                ConfigResponse response = JSONObject.parseObject(o.toString(), ConfigResponse.class);
                AuthManager.saveConfig(response);
                break;
            case 1003:
                List<UserInfoBean> listInfo = JSONObject.parseArray(o.toString(), UserInfoBean.class);
                for (UserInfoBean bean : listInfo) {
                    if (TextUtils.isEmpty(bean.getShop_name())) {
                        RongIM.getInstance().refreshUserInfoCache(new UserInfo(bean.getId() + "", bean.getName(), Uri.parse(bean.getImg())));
                    } else {
                        RongIM.getInstance().refreshUserInfoCache(new UserInfo(bean.getId() + "", bean.getShop_name(), Uri.parse(bean.getCover_img())));
                    }

                }
                break;
            case 1004:
                List<GroupBean> listGroup = JSONObject.parseArray(o.toString(), GroupBean.class);
                for (GroupBean bean : listGroup) {
                    RongIM.getInstance().refreshGroupInfoCache(new Group(bean.getId() + "", bean.getSite_name(), Uri.parse(bean.getLogo_img())));
                }
                break;
            case 1005:
                TaxRate rate = JSONObject.parseObject(o.toString(), TaxRate.class);
                AuthManager.saveShare(rate.getValue());
                break;
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
//不要执行super
    }

    private void initRongIM() {
        RongIM.getInstance().enableNewComingMessageIcon(true);//显示新消息提醒

        RongIM.getInstance().enableUnreadMessageIcon(true);

        RongIM.getInstance().getUnreadCount(new RongIMClient.ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer integer) {
                if (integer > 0) {
                    tabLayout.showMsg(2, integer);
                } else {
                    tabLayout.hideMsg(2);
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

            }
        }, Conversation.ConversationType.PRIVATE);
        RongIM.getInstance().addUnReadMessageCountChangedObserver(this, Conversation.ConversationType.PRIVATE);
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_main;
    }

    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    @Override
    public void initData() {
    }

    @Override
    public UserInfo getUserInfo(String s) {
        callBack(HttpCent.queryUser(s), false, false, 1003);
        return null;
    }

    @Override
    public void onCountChanged(int i) {
        if (i > 0) {
            tabLayout.showMsg(2, i);
        } else {
            tabLayout.hideMsg(2);
        }
    }

    @Override
    public Group getGroupInfo(String s) {
        callBack(HttpCent.queryGroup(s), false, false, 1004);
        return null;
    }

    private String url = "";

    @Override
    protected void onResume() {
        super.onResume();
        JPushInterface.onResume(this);//极光
        if (!AuthManager.isLogin())
            return;
        JPushInterface.setAlias(this, 0, "park_" + AuthManager.getAuth().getId());
    }

}
