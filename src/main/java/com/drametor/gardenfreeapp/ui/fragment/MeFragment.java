/*
 * Shows the user's profile page: avatar, name, role label, balance and coin, plus menu items that
 * open further screens. initView fills the header from the locally stored Auth. Both onResume
 * (when logged in) and pull-to-refresh request the user again with request code 1001. onSucess
 * parses the reply into Auth, saves it through AuthManager and redraws the header. The role field,
 * copied from Auth's identity, gates the manager-only items in onViewClicked. An app-bar offset
 * listener enables pull-to-refresh only at the top and fades the toolbar in as the header scrolls
 * away.
 */
package com.drametor.gardenfreeapp.ui.fragment;

import android.support.design.widget.AppBarLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.SizeUtils;
import com.drametor.gardenfreeapp.R;
import com.drametor.gardenfreeapp.base.BaseFragment;
import com.drametor.gardenfreeapp.config.RoleConfig;
import com.drametor.gardenfreeapp.entity.user.Auth;
import com.drametor.gardenfreeapp.manage.AuthManager;
import com.drametor.gardenfreeapp.network.HttpCent;
import com.drametor.gardenfreeapp.ui.activity.login.LoginActivity;
import com.drametor.gardenfreeapp.ui.activity.me.CoinActivity;
import com.drametor.gardenfreeapp.ui.activity.me.CollectActivity;
import com.drametor.gardenfreeapp.ui.activity.me.InviteFriendActivity;
import com.drametor.gardenfreeapp.ui.activity.me.NoteActivity;
import com.drametor.gardenfreeapp.ui.activity.me.OrderActivity;
import com.drametor.gardenfreeapp.ui.activity.me.PersionalActivity;
import com.drametor.gardenfreeapp.ui.activity.me.SettingActivity;
import com.drametor.gardenfreeapp.ui.activity.me.SignupActivity;
import com.drametor.gardenfreeapp.ui.activity.me.active.ActiveManageActivity;
import com.drametor.gardenfreeapp.ui.activity.me.apply.ApplyActivity;
import com.drametor.gardenfreeapp.ui.activity.me.blance.BalanceActivity;
import com.drametor.gardenfreeapp.ui.activity.me.demand.DemandActivity;
import com.drametor.gardenfreeapp.ui.activity.me.garden.GardenManageActivity;
import com.drametor.gardenfreeapp.ui.activity.me.news.NewsManageActivity;
import com.drametor.gardenfreeapp.ui.activity.me.place.PlaceManageActivity;
import com.drametor.gardenfreeapp.ui.activity.me.service.ServiceManageActivity;
import com.drametor.gardenfreeapp.utils.GlideUtils;
import com.drametor.gardenfreeapp.utils.UIUtils;
import com.drametor.gardenfreeapp.widget.MyItemTextView;
import com.drametor.gardenfreeapp.widget.MyToast;
import com.drametor.gardenfreeapp.widget.PopupPublish;

import io.rong.imkit.widget.AsyncImageView;

public class MeFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {


    @BindView(R.id.iv_user_head)
    AsyncImageView ivUserHead;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_user_rank)
    TextView tvUserRank;
    @BindView(R.id.iv_edit)
    ImageView ivEdit;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.tv_coin)
    TextView tvCoin;
    @BindView(R.id.tv_me_order)
    MyItemTextView tvMeOrder;
    @BindView(R.id.tv_me_demand)
    MyItemTextView tvMeDemand;

    @BindView(R.id.tv_me_collect)
    MyItemTextView tvMeCollect;
    @BindView(R.id.tv_me_signup)
    MyItemTextView tvMeSignup;
    @BindView(R.id.tv_me_invite)
    MyItemTextView tvMeInvite;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.rl_me_balance)
    RelativeLayout rlMeBalance;
    @BindView(R.id.iv_setting)
    ImageView ivSetting;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.rl_me_coin)
    RelativeLayout rlMeCoin;
    @BindView(R.id.tv_me_apply)
    MyItemTextView tvMeApply;
    @BindView(R.id.tv_me_publish)
    MyItemTextView tvMePublish;
    @BindView(R.id.tv_me_note)
    MyItemTextView tvMeNote;
    @BindView(R.id.tv_news_manage)
    MyItemTextView tvNewsManage;
    @BindView(R.id.tv_service_manage)
    MyItemTextView tvServiceManage;
    @BindView(R.id.tv_active_manage)
    MyItemTextView tvActiveManage;
    @BindView(R.id.tv_area_manage)
    MyItemTextView tvAreaManage;
    @BindView(R.id.tv_garden_manage)
    MyItemTextView tvGardenManage;

    /**
     * Created once in initView and reused for every publish tap; its role is set just before each
     * show.
     */
    private PopupPublish popupPublish;
    /**
     * Identity code copied from auth. It stays 0, the int default, until initView reads a
     * logged-in Auth or a user fetch succeeds, and the access checks in onViewClicked compare
     * against it.
     */
    private int role;

    public static MeFragment newInstance() {
        return new MeFragment();
    }

    /**
     * Current user, replaced wholesale by each successful fetch. roleShow and the publish popup
     * read identity from here, while the access checks read the separate role field.
     */
    Auth auth;


    @Override
    protected int getLayout() {
        return R.layout.fragment_me;
    }


    /**
     * The refresh listener and the app-bar listener are attached before auth is read. The header
     * then shows either a login prompt or the stored user. An id of 0 means no user is stored:
     * balance and coin keep their layout text and role is not set.
     */
    @Override
    protected void initView(View view) {

        UIUtils.initBar(getActivity(), toolbar);
        swipeRefresh.setOnRefreshListener(this);
        popupPublish = new PopupPublish(getActivity());
        showSuspend();
        auth=AuthManager.getAuth();
        // Placeholder prompt to log in; any tap on a bound view then leads to LoginActivity
        // through onViewClicked.
        if (auth.getId() == 0) {
            tvUserName.setText("点击登录");
            GlideUtils.loadCircle(getActivity(), ivUserHead, R.mipmap.icon);
            tvUserRank.setText("");

        } else {
            GlideUtils.loadCircle(getActivity(), ivUserHead, auth.getImg());
            tvUserName.setText(auth.getName());
            // Balance and coin each render as a caption, a newline, then the value; balance passes
            // through UIUtils.getMoneys first, while coin is printed as returned.
            tvBalance.setText(String.format("我的余额\n%s", UIUtils.getMoneys(auth.getMoney())));
            tvCoin.setText(String.format("我的畅币\n%s", auth.getCoin()));
            tvUserRank.setText(RoleConfig.getRole(auth.getIdentity()));
            role=auth.getIdentity();
        }

    }

    @Override
    protected void initData() {

    }


    /**
     * Refetches the user each time the fragment resumes while logged in, so the header shows the
     * server's copy whenever the page returns. Request code 1001 links the reply to onSucess.
     * Logged-out users skip the call and keep the initView header.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (AuthManager.isLogin()) {
            callBack(HttpCent.getUser(), false, false, 1001);
        }
    }

    /**
     * Unlike onResume, this fetch does not check login first; the spinner is cleared in onFinish.
     */
    @Override
    public void onRefresh() {
        super.onRefresh();
        callBack(HttpCent.getUser(), false, false, 1001);
    }

    /**
     * verticalOffset is 0 when the app bar is fully expanded and turns negative as it collapses,
     * so pull-to-refresh is enabled only while the header is fully open.
     */
    private void showSuspend() {
        appBarLayout.addOnOffsetChangedListener((layout, verticalOffset) ->
                {
                    if (verticalOffset >= 0) {
                        swipeRefresh.setEnabled(true);
                    } else {
                        swipeRefresh.setEnabled(false);
                    }
                    // The toolbar's white background uses abs(offset) / dp2px(100) as its alpha
                    // fraction. With 100dp = 300px, an offset of -150 gives 0.5, and from 300px on
                    // the toolbar is solid white.
                    float progress = 1.0f * verticalOffset;
                    if (Math.abs(progress) < SizeUtils.dp2px(100)) {
                        //存在透明度的渐变
                        toolbar.setBackgroundColor(changeAlpha(getResources().getColor(R.color.white), Math.abs(progress) / SizeUtils.dp2px(100)));
                    } else {
                        toolbar.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.white));
                    }
                }


        );
    }

    /**
     * Only request code 1001 is handled. data is parsed as JSON into an Auth, which replaces the
     * field and is persisted through AuthManager.save before the header is redrawn the same way as
     * initView's logged-in branch. role is refreshed too, so the access checks follow the server's
     * identity.
     */
    @Override
    public void onSucess(Object data, int requestCode) {
        super.onSucess(data, requestCode);
        if (requestCode == 1001) {
            auth = JSONObject.parseObject(data.toString(), Auth.class);
            AuthManager.save(auth);
            GlideUtils.loadCircle(getActivity(), ivUserHead, auth.getImg());
            tvUserName.setText(auth.getName());
            tvBalance.setText(String.format("我的余额\n%s", UIUtils.getMoneys(auth.getMoney())));
            tvCoin.setText(String.format("我的畅币\n%s", auth.getCoin()));
            tvUserRank.setText(RoleConfig.getRole(auth.getIdentity()));
            role=auth.getIdentity();
        }
    }

    /**
     * Sets visibility of the news, service and area manage items by identity: SERVICE shows
     * service, WORKER shows area, MANAGER shows news, and the others hide all three. The COMPANY
     * branch sets only news and service, leaving area manage at whatever visibility it already
     * had. It reads auth directly, so auth must be non-null.
     */
    private void roleShow() {
        int role = auth.getIdentity();
        if (role == RoleConfig.SERVICE) {
            tvNewsManage.setVisibility(View.GONE);
            tvServiceManage.setVisibility(View.VISIBLE);
            tvAreaManage.setVisibility(View.GONE);
        } else if (role == RoleConfig.WORKER) {
            tvNewsManage.setVisibility(View.GONE);
            tvServiceManage.setVisibility(View.GONE);
            tvAreaManage.setVisibility(View.VISIBLE);
        } else if (role == RoleConfig.MANAGER) {
            tvNewsManage.setVisibility(View.VISIBLE);
            tvServiceManage.setVisibility(View.GONE);
            tvAreaManage.setVisibility(View.GONE);
        } else if (role == RoleConfig.EMPLOYEE) {
            tvNewsManage.setVisibility(View.GONE);
            tvServiceManage.setVisibility(View.GONE);
            tvAreaManage.setVisibility(View.GONE);
        } else if (role == RoleConfig.COMPANY) {
            tvNewsManage.setVisibility(View.GONE);
            tvServiceManage.setVisibility(View.GONE);
        } else {
            tvNewsManage.setVisibility(View.GONE);
            tvServiceManage.setVisibility(View.GONE);
            tvAreaManage.setVisibility(View.GONE);
        }
    }


    /**
     * Stops the refresh spinner after a request completes; the null check covers a call made while
     * swipeRefresh is not bound.
     */
    @Override
    public void onFinish() {
        super.onFinish();
        if (swipeRefresh != null) swipeRefresh.setRefreshing(false);
    }


    /**
     * Every listed id routes here. Logged-out users go to LoginActivity whatever they tapped, so
     * no case below runs without a login. After that, the id picks the target screen.
     */
    @OnClick({R.id.iv_user_head, R.id.tv_user_rank, R.id.tv_user_name, R.id.rl_me_balance, R.id.rl_me_coin,
            R.id.tv_me_order, R.id.tv_me_collect, R.id.tv_me_demand, R.id.tv_me_signup, R.id.tv_me_invite,
            R.id.tv_me_apply, R.id.tv_me_publish, R.id.tv_me_note, R.id.tv_news_manage,
            R.id.tv_service_manage, R.id.tv_active_manage, R.id.tv_area_manage, R.id.tv_garden_manage, R.id.iv_setting})
    public void onViewClicked(View view) {
        if (!AuthManager.isLogin()) {
            UIUtils.jumpToPage(LoginActivity.class);
            return;
        }
        switch (view.getId()) {
            case R.id.iv_user_head:
            case R.id.tv_user_rank:
            case R.id.tv_user_name:
                UIUtils.jumpToPage(PersionalActivity.class);
                break;
            case R.id.rl_me_balance:
                UIUtils.jumpToPage(BalanceActivity.class);
                break;
            case R.id.rl_me_coin:
                UIUtils.jumpToPage(CoinActivity.class);
                break;
            case R.id.tv_me_order:
                UIUtils.jumpToPage(OrderActivity.class);
                break;
            case R.id.tv_me_collect:
                UIUtils.jumpToPage(CollectActivity.class);
                break;
            case R.id.tv_me_demand:
                UIUtils.jumpToPage(DemandActivity.class);
                break;
            case R.id.tv_me_signup:
                UIUtils.jumpToPage(SignupActivity.class);
                break;
            case R.id.tv_me_invite:
                UIUtils.jumpToPage(InviteFriendActivity.class);
                break;
            case R.id.tv_me_apply:
                UIUtils.jumpToPage(ApplyActivity.class);
                break;
            // Publish opens a popup instead of a screen and passes the current identity from auth,
            // not from the role field.
            case R.id.tv_me_publish:
                popupPublish.setRole(auth.getIdentity());
                popupPublish.showPopupWindow();
                break;
            case R.id.tv_me_note:
                UIUtils.jumpToPage(NoteActivity.class);
                break;
            // Access checks compare the role field and show a toast instead of navigating on a
            // mismatch: news and active manage need MANAGER, and service manage needs SERVICE.
            case R.id.tv_news_manage:
                if (role != RoleConfig.MANAGER) {
                    MyToast.show("只有园区管理员才能使用");
                } else {
                    UIUtils.jumpToPage(NewsManageActivity.class);
                }
                break;
            case R.id.tv_service_manage:
                if (role != RoleConfig.SERVICE) {
                    MyToast.show("只有服务商才能使用");
                } else {
                    UIUtils.jumpToPage(ServiceManageActivity.class);
                }
                break;
            case R.id.tv_active_manage:
                if (role != RoleConfig.MANAGER) {
                    MyToast.show("只有园区管理员才能使用");
                } else {
                    UIUtils.jumpToPage(ActiveManageActivity.class);
                }
                break;
            // Area manage accepts WORKER, MANAGER or EMPLOYEE; any other role, including the
            // default 0, gets the toast.
            case R.id.tv_area_manage:
                if (role != RoleConfig.WORKER&&role != RoleConfig.MANAGER&&role != RoleConfig.EMPLOYEE) {
                    MyToast.show("只有园区工作人员才能使用");
                } else {
                    UIUtils.jumpToPage(PlaceManageActivity.class);
                }

                break;
            // Garden manage and settings have no role check; only login is required.
            case R.id.tv_garden_manage:
                UIUtils.jumpToPage(GardenManageActivity.class);
                break;
            case R.id.iv_setting:
                UIUtils.jumpToPage(SettingActivity.class);
                break;
        }
    }

}
