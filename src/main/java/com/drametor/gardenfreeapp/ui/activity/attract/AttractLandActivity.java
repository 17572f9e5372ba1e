/*
 * Shows a paged list of land or park listings for one city, with area, industry, price and "more"
 * filters. Requests go through callBack under mark 1001 for listings and mark 1002 for the city's
 * area list, and onSucess handles both. The intent's "type" picks rent or sale and the price
 * presets. Each filter result coming back from LandPresenter stores its choice in the query
 * fields, resets pageNumber to 1 and fetches again. onFinish stops the refresh spinner and steps
 * back a load-more that is still pending.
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
import com.drametor.gardenfreeapp.entity.place.Land;
import com.drametor.gardenfreeapp.entity.sort.HouseSortBean;
import com.drametor.gardenfreeapp.entity.sort.MoreEntity;
import com.drametor.gardenfreeapp.manage.AuthManager;
import com.drametor.gardenfreeapp.network.HttpCent;
import com.drametor.gardenfreeapp.ui.activity.attract.contract.LandContract;
import com.drametor.gardenfreeapp.ui.activity.attract.presenter.LandPresenter;
import com.drametor.gardenfreeapp.ui.adapter.LandAdapter;
import com.drametor.gardenfreeapp.utils.RefreshUtils;
import com.drametor.gardenfreeapp.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class AttractLandActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, LandContract.View {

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
     * 1-based page sent with every listing request. Filter changes and pull-to-refresh set it to
     * 1, load-more adds one, and onFinish takes one off again when a load-more is still marked as
     * loading.
     */
    private int pageNumber = 1;
    /**
     * type() overwrites this for types 1 to 6; any other type keeps this starting value.
     */
    private String sell_type = "租";
    private int type;
    /**
     * Passed to getPlace unchanged on every request; nothing in this class assigns it again.
     */
    private boolean land = true;
    /**
     * site_type is the industry filter set by loadType, and is empty while the "不限" entry is
     * chosen.
     */
    private String city, site_type = "";
    /**
     * Filled by the mark 1002 response with a "不限" entry added at index 0. It is later replaced by
     * the list that loadArea receives.
     */
    private List<Area> cityBeanList = new ArrayList<>();
    private String certificate = "", ownership = "";
    List<HouseSortBean> sortPriceList = new ArrayList<>();
    LandAdapter landAdapter;
    /**
     * Read from the cached sort config when the activity is constructed, then replaced by whatever
     * loadMore receives.
     */
    private MoreEntity moreEntity = AuthManager.getSort().getMore();
    /**
     * Query filters passed to getPlace. loadArea, loadPrice and loadMore set them, and the "不限"
     * choices map to empty strings.
     */
    private String area = "", minPrice = "", maxPrice = "", minArea = "", maxArea = "", floorArea = "";
    /**
     * Industry options from the cached config; initView inserts a "不限" entry at index 0 of this
     * same list.
     */
    private List<ConfigBean> sortTypeList = AuthManager.getConfig().getSiteIndustryList();
    private LandPresenter mPresenter;

    @Override
    protected int getLayout() {
        return R.layout.activity_attract_land;
    }

    @Override
    public void initView() {
        hideTitle();
        mPresenter = new LandPresenter(this, this);
        // The same city is used for the area request, every listing request and the search screen.
        city = getIntent().getStringExtra("city");
        UIUtils.initBar(this, llBusiness);
        type = getIntent().getIntExtra("type", 0);
        RefreshUtils.initList(lvAttract);
        swipeAttract.setOnRefreshListener(this);
        // type() creates landAdapter, which onSucess, onRefresh and onFinish dereference, so it
        // has to run before any response or refresh arrives.
        type();
        // Mark 1002 routes the parsed area list to the second case of onSucess.
        callBack(HttpCent.getArea(city), 1002);
        sortTypeList.add(0, new ConfigBean("不限", true));
    }

    /**
     * Maps the intent type to a sell type and a price preset list. Types 1 and 2 use the
     * rent-factory presets, 3 uses rent-soil, 4 and 5 use buy-factory, and 6 uses buy-soil. For
     * example, type 6 sends "卖" and uses getBuysoil(). Any other type keeps "租" and an empty price
     * list, so the price button then does nothing.
     */
    private void type() {
        if (type == 1) {
            //园区租
            sell_type = "租";
            sortPriceList = AuthManager.getSort().getRentfactory();
        } else if (type == 2) {
            //园区租
            sell_type = "租";
            sortPriceList = AuthManager.getSort().getRentfactory();
        } else if (type == 3) {
            //土地租
            sell_type = "租";
            sortPriceList = AuthManager.getSort().getRentsoil();
        } else if (type == 4) {
            sell_type = "卖";
            //园区卖
            sortPriceList = AuthManager.getSort().getBuyfactory();
        } else if (type == 5) {
            sell_type = "卖";
            //园区卖
            sortPriceList = AuthManager.getSort().getBuyfactory();
        } else if (type == 6) {
            sell_type = "卖";
            //土地卖
            sortPriceList = AuthManager.getSort().getBuysoil();
        }
        landAdapter = new LandAdapter();
        lvAttract.setAdapter(landAdapter);
        landAdapter.setOnLoadMoreListener(this, lvAttract);
    }

    @Override
    public void initData() {
        getAttract();
    }

    /**
     * Each filter button opens a presenter menu anchored on the tapped layout. The area, industry
     * and price buttons return early while their option lists are empty, so before the 1002
     * response arrives the area button does nothing. The choice comes back through loadArea,
     * loadType, loadPrice or loadMore.
     */
    @OnClick({R.id.iv_back, R.id.ll_business, R.id.ll_arae, R.id.ll_product, R.id.ll_price, R.id.ll_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_business:
                //搜索
                Bundle bundle = new Bundle();
                bundle.putString("city",city);
                UIUtils.jumpToPage(AttractSearchActivity.class, bundle);
                break;
            case R.id.ll_arae:
                //地区
                if (cityBeanList == null || cityBeanList.size() == 0) return;
                mPresenter.sortArea(cityBeanList, llArae);
                break;
            case R.id.ll_product:
                //行业
                if (sortTypeList == null || sortTypeList.size() == 0) return;
                mPresenter.sortType(sortTypeList, llProduct);
                break;
            case R.id.ll_price:
                //价格
                if (sortPriceList == null || sortPriceList.size() == 0) return;
                mPresenter.sortPrice(sortPriceList, llPrice);
                break;
            case R.id.ll_more:
                //更多
                mPresenter.sortMore(moreEntity, llMore);
                break;
        }
    }

    /**
     * Mark 1001 carries a listing page and mark 1002 the area list; both are parsed as JSON arrays
     * from success.toString().
     */
    @Override
    public void onSucess(Object success, int mark) {
        super.onSucess(success, mark);
        switch (mark) {
            case 1001:
                List<Land> garden = JSONObject.parseArray(success.toString(), Land.class);
                // Page 1 replaces the list and turns off load-more when the rows do not fill the
                // screen. A later page is appended, while an empty later page ends load-more and
                // returns before loadMoreComplete.
                if (pageNumber == 1) {
                    landAdapter.setNewData(garden);
                    landAdapter.disableLoadMoreIfNotFullPage(lvAttract);
                } else {
                    if (garden == null || garden.size() == 0) {
                        landAdapter.loadMoreEnd();
                        return;
                    }
                    landAdapter.addData(garden);
                }
                landAdapter.loadMoreComplete();
                RefreshUtils.noEmpty(landAdapter, lvAttract);
                break;
            case 1002:
                cityBeanList = JSONObject.parseArray(success.toString(), Area.class);

                // The leading "不限" entry lets the user clear the area filter, because loadArea
                // turns that name into an empty area.
                cityBeanList.add(0, new Area("不限", true));
                break;
        }

    }

    /**
     * Sends the current page and all filters in one request under mark 1001. The empty string and
     * 0 arguments are the same on every call.
     */
    private void getAttract() {
        callBack(HttpCent.getPlace(pageNumber, site_type, sell_type, city, area, minPrice, maxPrice, minArea, maxArea, "", ownership, certificate, 0, land), 1001);
    }


    /**
     * Load-more is switched off while page 1 reloads, so a scroll cannot request the next page
     * against stale data.
     */
    @Override
    public void onRefresh() {
        landAdapter.setEnableLoadMore(false);
        pageNumber = 1;
        getAttract();
    }

    @Override
    public void onLoadMoreRequested() {
        // Stops the pull-to-refresh spinner so it does not run alongside the load-more footer.
        swipeAttract.setRefreshing(false);
        // The page is moved up before the request and moved back in onFinish if the request fails.
        pageNumber++;
        getAttract();
    }

    @Override
    public void onFinish() {
        // Whichever request ended, the refresh spinner is stopped.
        super.onFinish();
        swipeAttract.setRefreshing(false);
        // A load-more still pending here did not succeed, so step the page back and let it be retried.
        if (landAdapter.isLoading()) {
            // For example, if loading page 3 does not succeed, pageNumber drops back to 2, and the
            // next load-more asks for page 3 again.
            pageNumber--;
            landAdapter.loadMoreFail();
        }
    }

    @Override
    public void dismiss() {

    }

    @Override
    public void loadArea(Area area, List<Area> cityBeanList) {
        // Shows the chosen name and keeps the list from the presenter. A "不限" choice becomes an
        // empty area filter, and then page 1 is reloaded.
        tvAraeName.setText(area.getArea_name());
        this.cityBeanList = cityBeanList;
        if (area.getArea_name().equals("不限")) this.area = "";
        else this.area = area.getArea_name();
        pageNumber = 1;
        getAttract();

    }

    @Override
    public void loadPrice(HouseSortBean sortPrice, List<HouseSortBean> sortPriceList) {
        // The chosen preset's min and max become the price range, and page 1 is reloaded.
        minPrice = sortPrice.getMin();
        maxPrice = sortPrice.getMax();
        this.sortPriceList = sortPriceList;
        pageNumber = 1;
        getAttract();
    }

    @Override
    public void loadType(ConfigBean sortType, List<ConfigBean> site_industryList) {
        // A "不限" choice clears the industry filter; any other name is sent as site_type.
        site_type = sortType.getName().equals("不限") ? "" : sortType.getName();
        tvProductName.setText(sortType.getName());
        this.sortTypeList = site_industryList;
        pageNumber = 1;
        getAttract();
    }

    @Override
    public void loadMore(MoreEntity moreEntities) {
        this.moreEntity = moreEntities;
        // When more than one entry is checked, the last one wins. If none is checked, that field is
        // not filtered.
        certificate = "";
        ownership = "";
        minArea = "";
        maxArea = "";
        for (ConfigBean bean : moreEntities.getCertificate()) {
            if (bean.isCheck()) {
                this.certificate = bean.getName();
            }
        }
        for (ConfigBean bean : moreEntities.getOwnership()) {
            if (bean.isCheck()) {
                this.ownership = bean.getName();
            }
        }
        for (HouseSortBean bean : moreEntities.getMuarea()) {
            if (bean.isCheck()) {
                this.minArea = bean.getMin();
                this.maxArea = bean.getMax();
            }
        }

        // As with every other filter change, the list restarts from page 1.
        pageNumber = 1;
        getAttract();
    }
}
