/*
 * Shows a paged, filterable list of places for one city and one listing kind, both read from the
 * launching intent. initView maps the kind to a sell type, a price-range list and a category, then
 * requests the area list (flag 1002) and the category list (1003); initData asks for the first
 * page of places (1001), and onSucess routes each reply by its flag. Filter pickers run through
 * HousePresenter, which calls back loadArea, loadPrice, loadType or loadMore; each one stores its
 * filter in fields and refetches from page 1. pageNumber is shared by refresh, load-more and
 * filter changes.
 */
package com.drametor.gardenfreeapp.ui.activity.attract;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drametor.gardenfreeapp.R;
import com.drametor.gardenfreeapp.base.BaseActivity;
import com.drametor.gardenfreeapp.entity.city.Area;
import com.drametor.gardenfreeapp.entity.config.ConfigBean;
import com.drametor.gardenfreeapp.entity.place.Place;
import com.drametor.gardenfreeapp.entity.sort.HouseSortBean;
import com.drametor.gardenfreeapp.entity.sort.MoreEntity;
import com.drametor.gardenfreeapp.manage.AuthManager;
import com.drametor.gardenfreeapp.network.HttpCent;
import com.drametor.gardenfreeapp.ui.activity.attract.contract.HouseContract;
import com.drametor.gardenfreeapp.ui.activity.attract.presenter.HousePresenter;
import com.drametor.gardenfreeapp.ui.adapter.PlaceAdapter;
import com.drametor.gardenfreeapp.utils.RefreshUtils;
import com.drametor.gardenfreeapp.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the swipe-refresh listener, the adapter's load-more listener and the presenter's view,
 * so all three kinds of callback arrive in this one class.
 */
public class AttractActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, HouseContract.View {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_garden_search)
    TextView tvGardenSearch;
    @BindView(R.id.ll_business)
    LinearLayout llBusiness;
    @BindView(R.id.tv_arae_name)
    TextView tvAraeName;
    @BindView(R.id.ll_arae)
    LinearLayout llArae;
    @BindView(R.id.tv_product_name)
    TextView tvProductName;
    @BindView(R.id.ll_product)
    LinearLayout llProduct;
    @BindView(R.id.tv_price_name)
    TextView tvPriceName;
    @BindView(R.id.ll_price)
    LinearLayout llPrice;
    @BindView(R.id.tv_more_name)
    TextView tvMoreName;
    @BindView(R.id.ll_more)
    LinearLayout llMore;
    @BindView(R.id.lv_attract)
    RecyclerView lvAttract;
    @BindView(R.id.swipe_attract)
    SwipeRefreshLayout swipeAttract;
    /**
     * Built in type(), so it exists only after initView has run; onRefresh, onFinish and the 1001
     * reply all dereference it.
     */
    PlaceAdapter adapter;
    private HousePresenter mPresenter;
    private int type;

    /**
     * One-based page of places to request; refresh and every filter change reset it to 1, and
     * load-more increments it.
     */
    private int pageNumber = 1;
    private String sell_type = "租";
    private String city;
    /**
     * Nothing here assigns it, so every place request sends false.
     */
    private boolean land = false;
    /**
     * An empty string here and in the filter fields below is what the callbacks store for no
     * filter, for example when the 不限 entry is picked.
     */
    private String site_type = "";
    private String certificate = "";

    /**
     * Starts empty and is filled by the 1002 reply, so the area picker cannot open before that
     * reply arrives.
     */
    private List<Area> cityBeanList = new ArrayList<>();//地区
    /**
     * These initializers run when the activity object is constructed, before initView; a null from
     * AuthManager.getConfig() or getSort() would throw at that point.
     */
    List<ConfigBean> sortTypeList = AuthManager.getConfig().getSiteTypeList();//类型
    /**
     * type() replaces this with the price ranges for the chosen kind; for a type outside 1 to 6 it
     * stays empty, and the price picker then never opens.
     */
    List<HouseSortBean> sortPriceList = new ArrayList<>();//价格
    private MoreEntity moreEntity = AuthManager.getSort().getMore();//更多
    /**
     * Null until the 1003 reply arrives, so taps on the product filter are ignored until then.
     */
    List<ConfigBean> typeList;

    private String area = "";
    private String minPrice = "";
    private String maxPrice = "";

    private String minArea = "";
    private String maxArea = "";
    private String decoration = "";

    /**
     * Chooses the house area ranges over the general ones, both in the More picker and in
     * loadMore.
     */
    private boolean isHouse = false;
    /**
     * Category number that type() sets to 1 or 2; it is sent with the category request and with
     * every place request.
     */
    private int types = 1;


    @Override
    protected int getLayout() {
        return R.layout.activity_attract;
    }


    @Override
    public void initView() {
        hideTitle();
        mPresenter = new HousePresenter(this, this);
        city = this.getIntent().getStringExtra("city");
        UIUtils.initBar(this, llBusiness);
        type = this.getIntent().getIntExtra("type", 0);
        RefreshUtils.initList(lvAttract);
        swipeAttract.setOnRefreshListener(this);
        // Must run before getAttractType(types) below, so that the category request uses the value
        // type() picked rather than the field default.
        type();
        callBack(HttpCent.getArea(city), 1002);
        callBack(HttpCent.getAttractType(types), 1003);
    }


    /**
     * Maps intent types 1 to 3 to 租 and 4 to 6 to 卖, each with its own price list. Types 3 and 6
     * set only the sell type and price list, so isHouse and types keep their earlier values. Any
     * other type changes none of these. For example, type 5 gives 卖, the buy-factory ranges,
     * isHouse false and types 2.
     */
    private void type() {
        if (type == 1) {
            sell_type = "租";
            sortPriceList = AuthManager.getSort().getRenthouse();//租房
            isHouse = true;
            types = 1;
        } else if (type == 2) {
            sell_type = "租";
            sortPriceList = AuthManager.getSort().getRentfactory();//租厂房
            isHouse = false;
            types = 2;
        } else if (type == 3) {
            sell_type = "租";
            sortPriceList = AuthManager.getSort().getRentsoil();//租土地
        } else if (type == 4) {
            sell_type = "卖";
            sortPriceList = AuthManager.getSort().getBuyhouse();//买房
            types = 1;
            isHouse = true;
        } else if (type == 5) {
            sell_type = "卖";
            sortPriceList = AuthManager.getSort().getBuyfactory();//买厂房
            isHouse = false;
            types = 2;
        } else if (type == 6) {
            sell_type = "卖";
            sortPriceList = AuthManager.getSort().getBuysoil();//买土地
        }
        // Registering load-more against lvAttract makes scrolling to the end of the list call
        // onLoadMoreRequested.
        adapter = new PlaceAdapter();
        lvAttract.setAdapter(adapter);
        adapter.setOnLoadMoreListener(this, lvAttract);
    }

    @Override
    public void initData() {
        getAttract();
    }


    @OnClick({R.id.iv_back, R.id.ll_business, R.id.ll_arae, R.id.ll_product, R.id.ll_price, R.id.ll_more})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_business:
                Bundle bundle = new Bundle();
                bundle.putString("city", city);
                UIUtils.jumpToPage(AttractSearchActivity.class, bundle);
                break;
            case R.id.ll_arae:
                // The area and category lists arrive asynchronously, so these guards make a tap do
                // nothing until those replies have filled them.
                if (null != cityBeanList && cityBeanList.size() != 0) {
                    mPresenter.sortArea(cityBeanList, llArae);
                }
                break;
            case R.id.ll_product:

                if (null != typeList && typeList.size() != 0) {
                    mPresenter.sortType(typeList, llPrice);
                }
                break;
            case R.id.ll_price:
                if (null != sortPriceList && sortPriceList.size() != 0) {
                    mPresenter.sortPrice(sortPriceList, llPrice);
                }
                break;
            case R.id.ll_more:
                mPresenter.sortMore(moreEntity, isHouse, llMore);
                break;
        }
    }

    @Override
    public void onSucess(Object results, int flag) {
        super.onSucess(results, flag);
        switch (flag) {
            case 1002:
                // The parsed list replaces any earlier one, and the 不限 entry goes first; picking
                // it makes loadArea clear the area filter.
                cityBeanList = JSONObject.parseArray(results.toString(), Area.class);
                cityBeanList.add(0, new Area("不限", true));
                break;
            case 1003:
                // As with areas, the 不限 entry goes first, and picking it makes loadType clear
                // site_type.
                typeList = JSONObject.parseArray(results.toString(), ConfigBean.class);
                typeList.add(0, new ConfigBean("不限", true));
                break;
            case 1001:
                List<Place> list = JSONObject.parseArray(results.toString(), Place.class);
                // Page 1 replaces the rows and turns load-more off when they do not fill the
                // screen, and a non-empty later page is appended. An empty or null later page ends
                // load-more and breaks before loadMoreComplete: a reply of [] for page 3 only
                // calls loadMoreEnd.
                if (pageNumber == 1) {
                    adapter.setNewData(list);
                    adapter.disableLoadMoreIfNotFullPage(lvAttract);
                } else if (list != null && list.size() != 0) {
                    adapter.addData(list);
                } else {
                    adapter.loadMoreEnd();
                    break;
                }
                // Reached only for page 1 and for non-empty later pages.
                adapter.loadMoreComplete();
                RefreshUtils.noEmpty(adapter, lvAttract);
                break;
        }
    }


    private void getAttract() {
        // Sends every current filter field; the two empty-string arguments are fixed and no field
        // feeds them.
        callBack(HttpCent.getPlace(pageNumber, site_type, sell_type, city, area, minPrice, maxPrice, minArea, maxArea, decoration, "", "", types, land), 1001);
    }

    @Override
    public void onRefresh() {
        // Load-more is switched off first, so reaching the end of the list cannot request page 2
        // while page 1 is being fetched again.
        adapter.setEnableLoadMore(false);
        pageNumber = 1;
        getAttract();
    }

    @Override
    public void onLoadMoreRequested() {
        // Stops the refresh spinner so it is not shown during a load-more; the page is incremented
        // before the request goes out, and that is the value onFinish may step back.
        swipeAttract.setRefreshing(false);
        pageNumber++;
        getAttract();
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // Stops the spinner no matter which request has finished.
        swipeAttract.setRefreshing(false);
        // A load-more still pending here did not succeed, so step the page back and let it be retried.
        if (adapter.isLoading()) {
            pageNumber--;
            adapter.loadMoreFail();
        }
    }

    @Override
    public void dismiss() {

    }

    @Override
    public void loadArea(Area area, List<Area> cityBeanList) {
        // The label shows the picked name, even 不限, while the filter is cleared for 不限; the
        // presenter's list is kept so that the next area tap passes it back to sortArea.
        tvAraeName.setText(area.getArea_name());
        this.cityBeanList = cityBeanList;
        if (area.getArea_name().equals("不限")) {
            this.area = "";
        } else {
            this.area = area.getArea_name();
        }
        pageNumber = 1;
        getAttract();
    }

    @Override
    public void loadPrice(HouseSortBean entity, List<HouseSortBean> priceList) {
        // Min and max are taken exactly as the picked bean gives them, and the returned list is
        // kept for the next price tap.
        minPrice = entity.getMin();
        maxPrice = entity.getMax();
        sortPriceList = priceList;
        pageNumber = 1;
        getAttract();
    }

    @Override
    public void loadType(ConfigBean configBean, List<ConfigBean> typeList) {
        if (configBean.getName().equals("不限")) {
            site_type = "";
        } else {
            site_type = configBean.getName();
        }
        // The label shows the picked name even when it is 不限 and the filter is cleared.
        tvProductName.setText(configBean.getName());

        sortTypeList = typeList;
        pageNumber = 1;
        getAttract();
    }

    @Override
    public void loadMore(MoreEntity entity, List<ConfigBean> decorations) {
        moreEntity = entity;

        // If several items are checked, the last checked one wins. If none is checked, the
        // decoration is not filtered.
        decoration = "";
        for (ConfigBean bean : decorations) {
            if (bean.isCheck()) {
                decoration = bean.getName();
            }
        }
        // The ranges come from the same house or general list the More picker used. The last
        // checked range wins; with none checked, minArea and maxArea keep their previous values.
        for (HouseSortBean bean : isHouse ? entity.getHousearea() : entity.getArea()) {
            if (bean.isCheck()) {
                minArea = bean.getMin();
                maxArea = bean.getMax();
            }
        }
        pageNumber = 1;
        getAttract();
    }
}
