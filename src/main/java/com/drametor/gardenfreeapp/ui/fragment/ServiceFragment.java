/*
 * Shows the service tab: a banner, a grid of shop categories, a short row of shop types and a
 * paged list of shops that can be filtered by sort order and category. initView wires the views
 * and fires the shop-type request, and initData fires the shop-list, banner and category requests.
 * Every response comes back through onSucess, keyed by a request code: 1001 banner, 1002
 * categories, 1003 shops, 1005 shop types. The presenter shows the sort and category dropdowns and
 * reports each choice through loadSort or loadSelect, which rewrite the filter fields and restart
 * paging at page 1. pageNumber is shared by refresh, load-more and onFinish, which steps it back
 * when a load-more is still pending.
 */
package com.drametor.gardenfreeapp.ui.fragment;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drametor.gardenfreeapp.App;
import com.drametor.gardenfreeapp.R;
import com.drametor.gardenfreeapp.base.BaseFragment;
import com.drametor.gardenfreeapp.entity.BannerEntity;
import com.drametor.gardenfreeapp.entity.BusinessBean;
import com.drametor.gardenfreeapp.entity.garden.Garden;
import com.drametor.gardenfreeapp.entity.home.Know;
import com.drametor.gardenfreeapp.entity.home.SortBean;
import com.drametor.gardenfreeapp.entity.type.TypeBean;
import com.drametor.gardenfreeapp.manage.LocationManeger;
import com.drametor.gardenfreeapp.network.HttpCent;
import com.drametor.gardenfreeapp.ui.H5Activitys;
import com.drametor.gardenfreeapp.ui.activity.attract.AttractPlaceActivity;
import com.drametor.gardenfreeapp.ui.activity.attract.AttractSoilActivity;
import com.drametor.gardenfreeapp.ui.activity.home.BusinessInfoActivity;
import com.drametor.gardenfreeapp.ui.activity.home.BusinessSearchActivity;
import com.drametor.gardenfreeapp.ui.activity.home.OnlineStoreActivity;
import com.drametor.gardenfreeapp.ui.activity.home.SelectAddressActivity;
import com.drametor.gardenfreeapp.ui.activity.home.contract.BusinessContract;
import com.drametor.gardenfreeapp.ui.activity.home.presenter.BusinessPresenter;
import com.drametor.gardenfreeapp.ui.activity.me.active.ActiveInfoActivity;
import com.drametor.gardenfreeapp.ui.adapter.BusinessAdapter;
import com.drametor.gardenfreeapp.ui.adapter.HomeMenuAdapter;
import com.drametor.gardenfreeapp.ui.adapter.ServiceMenuAdapter;
import com.drametor.gardenfreeapp.utils.MyImageLoader;
import com.drametor.gardenfreeapp.utils.RefreshUtils;
import com.drametor.gardenfreeapp.utils.UIUtils;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ServiceFragment extends BaseFragment implements BusinessContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.swipe_service)
    SwipeRefreshLayout swipe;
    @BindView(R.id.tv_garden_now)
    TextView tvGardenNow;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.banner_home)
    Banner bannerHome;
    @BindView(R.id.lv_menu)
    RecyclerView lvMenu;
    @BindView(R.id.lv_menu_type)
    RecyclerView lvMenuType;
    @BindView(R.id.collapsing)
    CollapsingToolbarLayout collapsing;
    @BindView(R.id.tv_sort_name)
    TextView tvSortName;
    @BindView(R.id.ll_hot_sort)
    LinearLayout llHotSort;
    @BindView(R.id.tv_service_type)
    TextView tvServiceType;
    @BindView(R.id.ll_type_sort)
    LinearLayout llTypeSort;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.lv_business)
    RecyclerView lvBusiness;
    @BindView(R.id.coordinatorlayout)
    CoordinatorLayout coordinatorlayout;
    @BindView(R.id.ll_sort)
    LinearLayout llSort;

    /**
     * Null until the first banner response arrives; the banner click handler checks this so taps
     * before then are ignored.
     */
    List<BannerEntity> bannerEntityList;
    /**
     * Source for the category dropdown. After a 1002 response it holds the server list with a
     * "全部分类" entry at index 0, and loadSelect replaces it with the list the presenter hands back.
     */
    List<TypeBean> typeList = new ArrayList<>();
    HomeMenuAdapter menuAdapter;
    /**
     * Sort options for the sort dropdown, filled by getSort after presenter.getSorts and replaced
     * in loadSort.
     */
    private List<SortBean> sortEntityList = new ArrayList<>();
    /**
     * 1-based page of the shop list; page 1 makes the next response replace the list instead of
     * appending to it.
     */
    private int pageNumber = 1;
    private Garden garden;

    private BusinessPresenter presenter;
    private BusinessAdapter businessAdapter;
    /**
     * Sort value sent with every shop-list request; it starts at 2 and is replaced by the order of
     * the chosen sort entry.
     */
    private int star = 2;
    /**
     * Category id sent as a string; an empty string means no category filter.
     */
    private String type = "";
    private TypeBean bean;
    private String bigType = "";//通过大类查询

    public static ServiceFragment newInstance() {
        return new ServiceFragment();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_service;
    }

    @Override
    protected void initView(View view) {
        EventBus.getDefault().register(this);
        UIUtils.initBar(getActivity(), toolbar);
        RefreshUtils.initGrid(getActivity(), lvMenu, 5);
        RefreshUtils.initList(lvMenuType, 10, R.color.white);
        RefreshUtils.initList(lvBusiness);
        presenter = new BusinessPresenter(getActivity(), this);
        // Sort options arrive later through getSort; until then a hot-sort tap passes the empty
        // initial list to the presenter.
        presenter.getSorts();
        swipe.setOnRefreshListener(this);
        showSuspend();
        tvGardenNow.setText(App.gardenName);
        menuAdapter = new HomeMenuAdapter();
        lvMenu.setAdapter(menuAdapter);
        // Sent from initView rather than initData; the 1005 response fills the row of up to four
        // shop types.
        callBack(HttpCent.shopType(), 1005);
        businessAdapter = new BusinessAdapter();
        lvBusiness.setAdapter(businessAdapter);
        businessAdapter.setOnLoadMoreListener(this, lvBusiness);
        // A tap gives an index into bannerEntityList, so the images shown must be in the same
        // order as that list; case 1001 keeps this by building the image list from it.
        bannerHome.setOnBannerListener(position -> {
            if (bannerEntityList == null) {
                return;
            }
            BannerEntity bannerEntity = bannerEntityList.get(position);
            // link_type picks the screen: 0 opens news detail (skipped when biz_id is 0), 1 opens
            // activity detail, 2 opens a shop page, and 3 and 4 open two attract screens; any
            // other value does nothing.
            if (bannerEntity.getLink_type() == 0) {
                if (bannerEntity.getBiz_id() == 0) return;
                Know know = new Know();
                know.setId(bannerEntity.getBiz_id());
                know.setTitle(bannerEntity.getNews_title());
                know.setLabel(bannerEntity.getLable());
                know.setPublish_time(bannerEntity.getNew_time());
                Bundle bundle = new Bundle();
                bundle.putString("extra", "资讯详情");
                bundle.putParcelable("contact", know);
                UIUtils.jumpToPage(H5Activitys.class, bundle);
            } else if (bannerEntity.getLink_type() == 1) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("type", false);
                bundle.putInt("id", bannerEntity.getBiz_id());
                UIUtils.jumpToPage(ActiveInfoActivity.class, bundle);
            } else if (bannerEntity.getLink_type() == 2) {
                // For link_type 2, is_show 0 opens BusinessInfoActivity and any other value opens
                // OnlineStoreActivity, both with biz_id passed as "id".
                if (bannerEntity.getIs_show() == 0) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", bannerEntity.getBiz_id());
                    UIUtils.jumpToPage(BusinessInfoActivity.class, bundle);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", bannerEntity.getBiz_id());
                    UIUtils.jumpToPage(OnlineStoreActivity.class, bundle);
                }

            } else if (bannerEntity.getLink_type() == 3) {
                Bundle bundle = new Bundle();
                bundle.putInt("id", bannerEntity.getBiz_id());
                UIUtils.jumpToPage(AttractPlaceActivity.class, bundle);
            } else if (bannerEntity.getLink_type() == 4) {
                Bundle bundle = new Bundle();
                bundle.putInt("id", bannerEntity.getBiz_id());
                UIUtils.jumpToPage(AttractSoilActivity.class, bundle);
            }
        });
    }

    @Override
    protected void initData() {
        getBusiness();
        callBack(HttpCent.banner(2), 1001);
        callBack(HttpCent.getTwoType(), 1002);
    }

    /**
     * 商家列表
     */
    private void getBusiness() {
        // Asks for page pageNumber with a page size of 100, the current type, bigType, the sort
        // value and the device location. The result comes back to onSucess as request 1003.
        callBack(HttpCent.getShopList(pageNumber, 100, type, bigType,
                LocationManeger.getLng(),
                LocationManeger.getLat(),
                "", star), false, true, 1003);
    }

    @Override
    public void onSucess(Object object, int what) {
        super.onSucess(object, what);
        switch (what) {
            case 1001:
                // A null parse result is replaced by an empty list, so the banner and its click
                // handler both see zero entries.
                bannerEntityList = JSONObject.parseArray(object.toString(), BannerEntity.class);
                if (bannerEntityList == null) {
                    bannerEntityList = new ArrayList<>();
                }
                List<String> list = new ArrayList<>();
                for (BannerEntity bannerEntity : bannerEntityList) {
                    list.add(bannerEntity.getImg());
                }
                bannerHome.update(list);
                bannerHome.setBannerStyle(1);
                bannerHome.setIndicatorGravity(6);
                bannerHome.setDelayTime(2000);
                bannerHome.setImages(list);
                bannerHome.setImageLoader(new MyImageLoader());
                bannerHome.start();
                break;
            case 1002:
                // The category list is parsed twice. typeList gets a leading "全部分类" entry for the
                // dropdown, while menuList stays without it for the grid. For example, 20
                // categories give a 21-entry dropdown and a grid of the first 15.
                typeList = JSONObject.parseArray(object.toString(), TypeBean.class);
                typeList.add(0,new TypeBean(true,"全部分类"));
                List<TypeBean> menuList = JSONObject.parseArray(object.toString(), TypeBean.class);
                List<TypeBean> gridTypeList = new ArrayList<>();
                if (menuList.size() > 15) {
                    gridTypeList = menuList.subList(0, 15);
                } else {
                    gridTypeList = menuList;
                }

                menuAdapter.setNewData(gridTypeList);
                break;
            case 1003:
                List<BusinessBean> businessList = JSONObject.parseArray(object.toString(), BusinessBean.class);

                // Page 1 (first load, refresh or a new filter) replaces the list and turns
                // load-more off if the rows don't fill the screen; later pages are appended.
                if (pageNumber == 1) {
                    businessAdapter.setNewData(businessList);
                    businessAdapter.disableLoadMoreIfNotFullPage( lvBusiness);
                } else {
                    if (businessList == null || businessList.size() == 0) {
                        // An empty later page ends paging. The return skips loadMoreComplete, and
                        // pageNumber stays on the empty page.
                        businessAdapter.loadMoreEnd();
                        return;
                    } else {
                        businessAdapter.addData(businessList);
                    }
                }
                businessAdapter.loadMoreComplete();
                break;
            case 1005:
                List<TypeBean> beanList = JSONObject.parseArray(object.toString(), TypeBean.class);
                List<TypeBean> menuTypes = new ArrayList<>();
                // Only the first four shop types are shown; for example, 6 types show indices 0 to
                // 3.
                if (beanList.size() > 4) {
                    menuTypes = beanList.subList(0, 4);
                } else {
                    menuTypes = beanList;
                }
                // A new adapter is made on each 1005 response.
                ServiceMenuAdapter serviceMenuAdapter = new ServiceMenuAdapter();
                lvMenuType.setAdapter(serviceMenuAdapter);
                serviceMenuAdapter.setNewData(menuTypes);
                break;
        }
    }

    /**
     * Collapses the app bar before a dropdown opens. It asks the AppBarLayout behavior to take an
     * upward pre-scroll as tall as the whole coordinator, so llSort ends at the top with room
     * below it; the consumed amounts written into temp are not read.
     */
    private void scrollPosition() {
        int scrollHeight = coordinatorlayout.getHeight();
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
        AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) layoutParams.getBehavior();
        int[] temp = new int[]{0, 0};
        behavior.onNestedPreScroll(coordinatorlayout, appBarLayout, llSort, 0, scrollHeight, temp, 0);
    }

    @OnClick({R.id.iv_search, R.id.ll_hot_sort, R.id.ll_type_sort, R.id.tv_garden_now})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_search:
                UIUtils.jumpToPage(BusinessSearchActivity.class);
                break;
            case R.id.ll_hot_sort:
                scrollPosition();
                presenter.loadSort(sortEntityList, llHotSort);

                break;
            case R.id.ll_type_sort:
                scrollPosition();
                // Nothing opens until a 1002 response has filled typeList.
                if (typeList == null || typeList.size() == 0) return;
                presenter.loadSelect(typeList, llTypeSort);
                break;
            case R.id.tv_garden_now:
                UIUtils.jumpToPage(SelectAddressActivity.class);
                break;
        }
    }

    @Override
    public void loadSort(SortBean sortBean, List<SortBean> list) {
        tvSortName.setText(sortBean.getName());
        star = sortBean.getOrder();
        sortEntityList = list;
        pageNumber = 1;
        getBusiness();
    }

    @Override
    public void loadSelect(TypeBean typeBean, List<TypeBean> list) {
        // Choosing the "全部分类" entry added in case 1002 clears the category filter; any other entry
        // filters by its id, so id 7 is sent as "7".
        if (typeBean.getType_name().equals("全部分类")) {
            type = "";
        } else {
            type = typeBean.getId() + "";
        }
        tvServiceType.setText(typeBean.getType_name());
        typeList = list;
        bean = typeBean;
        pageNumber = 1;
        getBusiness();
    }

    @Override
    public void getSort(List<SortBean> list) {
        this.sortEntityList = list;
    }

    @Override
    public void dismiss() {

    }

    /**
     * 刷新
     */
    @Override
    public void onRefresh() {
        super.onRefresh();
        // Load-more is turned off so a next-page request cannot run alongside the reload of page
        // 1.
        businessAdapter.setEnableLoadMore(false);
        pageNumber = 1;
        getBusiness();
    }

    /**
     * 加载更多
     */
    @Override
    public void onLoadMoreRequested() {
        super.onLoadMoreRequested();
        // Stops the pull-to-refresh spinner so the two loading indicators don't show at once.
        swipe.setRefreshing(false);
        // The page is advanced before the request. A failed request steps pageNumber back in
        // onFinish.
        pageNumber++;
        getBusiness();
    }

    /**
     * （解决下拉滚动刷新无结束问题）
     */
    @Override
    public void onFinish() {
        super.onFinish();
        // The binding's unbind sets the view fields to null, and a request can finish after that,
        // so the views are null-checked here.
        if (swipe != null) {
            swipe.setRefreshing(false);
        }
        // A load-more still pending here did not succeed, so step the page back and let it be retried.
        if (businessAdapter != null && businessAdapter.isLoading()) {
            pageNumber--;
            businessAdapter.loadMoreFail();
        }

    }

    private void showSuspend() {
        // Pull-to-refresh is enabled only while the app bar is fully expanded. A downward drag on
        // a partly collapsed header therefore expands it instead of starting a refresh.
        appBarLayout.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            //verticalOffset>=0即appbarlayout完全展开
            if (verticalOffset >= 0) {
                swipe.setEnabled(true);
            } else {
                swipe.setEnabled(false);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView; without it EventBus would keep delivering
        // Garden events to this destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(Garden garden) {
        this.garden = garden;
        tvGardenNow.setText(garden.getSite_name());
    }
}
