/*
 * Shows the parks of one city, filtered by an industry tag, and splits each result page by state:
 * state 1 goes to the grid in lvGarden, state 0 goes to the paged list in lvGardenComplete.
 * initView sets up the views and adapters, and initData builds the tag row and asks for page 1.
 * Every list request passes tag 1001 to callBack and comes back in onSucess, while onFinish stops
 * the spinner and rolls back a page that failed to load. pageNumber, industry and city together
 * decide each request. Any filter change (tag tap, sort choice, city pick, pull to refresh) resets
 * pageNumber to 1 before it asks again.
 */
package com.drametor.gardenfreeapp.ui.activity.garden;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.drametor.gardenfreeapp.entity.city.CityBean;
import com.drametor.gardenfreeapp.entity.config.ConfigBean;
import com.drametor.gardenfreeapp.entity.garden.Garden;
import com.drametor.gardenfreeapp.manage.AuthManager;
import com.drametor.gardenfreeapp.manage.LocationManeger;
import com.drametor.gardenfreeapp.network.HttpCent;
import com.drametor.gardenfreeapp.ui.activity.attract.CityActivity;
import com.drametor.gardenfreeapp.ui.activity.garden.contract.GardenContract;
import com.drametor.gardenfreeapp.ui.activity.garden.presenter.GardenPresenter;
import com.drametor.gardenfreeapp.ui.adapter.GardenAdapter;
import com.drametor.gardenfreeapp.ui.adapter.GardenCompleteAdapter;
import com.drametor.gardenfreeapp.ui.adapter.TagTypeAdapter;
import com.drametor.gardenfreeapp.utils.RefreshUtils;
import com.drametor.gardenfreeapp.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述: 园区
 */

public class GardenActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, GardenContract.View {


    @BindView(R.id.ll_garden)
    LinearLayout llGarden;
    /**
     * Created in initView; only the sort button uses it.
     */
    GardenPresenter presenter;

    @BindView(R.id.tv_garden_search)
    TextView tvGardenSearch;
    @BindView(R.id.tab_type)
    RecyclerView tabtype;
    @BindView(R.id.lv_garden)
    RecyclerView lvGarden;
    @BindView(R.id.lv_garden_complete)
    RecyclerView lvGardenComplete;
    @BindView(R.id.tv_city)
    TextView tvCity;
    GardenAdapter adapter;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    private TagTypeAdapter tagTypeAdapter;

    /**
     * One-based page of the list request; onLoadMoreRequested raises it before asking, and
     * onFinish lowers it again if that load did not succeed.
     */
    private int pageNumber = 1;
    /**
     * Backs the tag row; getType puts a "全部" entry at index 0, and loadSort may replace this
     * reference with the list it is given.
     */
    List<ConfigBean> siteIndustryList = AuthManager.getConfig().getSiteIndustryList();
    /**
     * An empty string means no industry filter; it is set from the chosen tag, where "全部" maps
     * back to empty.
     */
    private String industry = "";
    private String city = LocationManeger.getCity();
    @BindView(R.id.swipe_graden)
    SwipeRefreshLayout swipGarden;
    @BindView(R.id.iv_down)
    ImageView ivDown;
    private GardenCompleteAdapter completeAdapter;


    @Override
    protected int getLayout() {
        return R.layout.activity_garden;
    }

    @Override
    public void initView() {
        hideTitle();
        UIUtils.initBar(this, llGarden);
        RefreshUtils.initGrid(this, lvGarden, 2);
        RefreshUtils.initListH(tabtype);
        // A non-empty "city" extra overrides the location city; a missing or empty extra falls
        // back to LocationManeger.getCity().
        city = getIntent().getStringExtra("city");
        if (TextUtils.isEmpty(city)) {
            city = LocationManeger.getCity();
        }
        tvCity.setText(city);
        RefreshUtils.initList(lvGardenComplete, 0, R.color.white);
        swipGarden.setOnRefreshListener(this);
        adapter = new GardenAdapter();
        adapter.setMore(true);
        lvGarden.setAdapter(adapter);
        presenter = new GardenPresenter(this, this);
        completeAdapter = new GardenCompleteAdapter();
        lvGardenComplete.setAdapter(completeAdapter);
        // Only the completed-parks list drives paging; scrolling to its end triggers
        // onLoadMoreRequested.
        completeAdapter.setOnLoadMoreListener(this, lvGardenComplete);
    }

    @Override
    public void initData() {
        getType();
        getGarden();
    }

    @Override
    public void onSucess(Object result, int tag) {
        super.onSucess(result, tag);
        switch (tag) {
            case 1001:
                //列表
                List<Garden> list = JSONObject.parseArray(result.toString(), Garden.class);
                // Page 1 replaces both adapters' data and later pages append to them. For example,
                // items with states 0, 1, 2 put one item in completeAdapter and one in adapter,
                // and the state-2 item is shown in neither.
                if (pageNumber == 1) {
                    List<Garden> completeItems = new ArrayList<>();
                    List<Garden> constructItems = new ArrayList<>();
                    for (Garden garden : list) {
                        if (garden.getState() == 0) {
                            completeItems.add(garden);
                        } else if (garden.getState() == 1) {
                            constructItems.add(garden);
                        }
                    }
                    adapter.setNewData(constructItems);
                    completeAdapter.setNewData(completeItems);
                } else {
                    // An empty later page means no more data, so paging ends and the method
                    // returns before loadMoreComplete.
                    if (list == null || list.size() == 0) {
                        completeAdapter.loadMoreEnd();
                        return;
                    } else {
                        List<Garden> completeItems = new ArrayList<>();
                        List<Garden> constructItems = new ArrayList<>();
                        for (Garden garden : list) {
                            if (garden.getState() == 0) {
                                completeItems.add(garden);
                            } else if (garden.getState() == 1) {
                                constructItems.add(garden);
                            }
                        }
                        adapter.addData(constructItems);
                        completeAdapter.addData(completeItems);
                    }
                }
                // Marks the current load finished, for page 1 as well, so the list can ask for the
                // next page.
                completeAdapter.loadMoreComplete();
                break;
        }
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // Runs after every request, whether it succeeded or failed, so the pull-to-refresh spinner
        // never stays on.
        swipGarden.setRefreshing(false);
        // A load-more still pending here did not succeed, so step the page back and let it be retried.
        if (completeAdapter.isLoading()) {
            // For example, a pending request for page 3 sets pageNumber back to 2, so the next
            // onLoadMoreRequested asks for page 3 again.
            pageNumber--;
            completeAdapter.loadMoreFail();
        }

    }

    //获取园区类型
    private void getType() {
        // The synthetic "全部" entry comes first and starts checked, so the first load runs with no
        // industry filter.
        ConfigBean bean = new ConfigBean();
        bean.setName("全部");
        bean.setCheck(true);
        siteIndustryList.add(0, bean);

        tagTypeAdapter = new TagTypeAdapter();
        tabtype.setAdapter(tagTypeAdapter);
        tagTypeAdapter.setNewData(siteIndustryList);
        tagTypeAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Keeps exactly one tag checked: the tapped position is set and every other entry is
            // cleared.
            for (int i = 0; i < siteIndustryList.size(); i++) {
                if (i == position) {
                    siteIndustryList.get(i).setCheck(true);
                } else {
                    siteIndustryList.get(i).setCheck(false);
                }
            }
            if (siteIndustryList.get(position).getName().equals("全部")) {
                industry = "";
            } else {
                industry = siteIndustryList.get(position).getName();
            }

            // Setting the same list again redraws the tags with their new check states; pageNumber
            // is then reset because the filter changed.
            tagTypeAdapter.setNewData(siteIndustryList);
            pageNumber = 1;
            getGarden();
        });

    }

    //获取园区列表
    private void getGarden() {
        // Sends the current page, industry and city together with the device's latitude and
        // longitude; the other two text slots are left empty.
        callBack(HttpCent.getGardens(pageNumber, industry, "", city, "", LocationManeger.getLat(), LocationManeger.getLng()), false, true, 1001);
    }

    @OnClick({R.id.iv_down, R.id.tv_city, R.id.tv_garden_search, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_down:
                presenter.loadSort(siteIndustryList, llGarden);
                break;
            case R.id.tv_city:
                // Request code 1001 pairs with the case in onActivityResult. It is separate from
                // the HTTP tag 1001 that onSucess handles.
                startActivityForResult(new Intent(this, CityActivity.class), 1001);
                break;
            case R.id.tv_garden_search:
                UIUtils.jumpToPage(SearchGardenActivity.class);
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Turns off load-more while the pull refresh reloads page 1, so the two requests cannot
        // overlap.
        completeAdapter.setEnableLoadMore(false);
        pageNumber = 1;
        getGarden();
    }

    @Override
    public void onLoadMoreRequested() {
        // Stops the refresh spinner so that only the load-more indicator shows while the next page
        // loads.
        swipGarden.setRefreshing(false);
        pageNumber++;
        getGarden();
    }

    @Override
    public void dismiss() {

    }


    @Override
    public void loadSort(ConfigBean bean, List<ConfigBean> siteIndustryList) {
        // Handles a chosen tag the same way as a tap in the tag row: "全部" clears the industry
        // filter, and any other name becomes the filter. It then shows the given list and requests
        // page 1.
        if (bean.getName().equals("全部")) {
            industry = "";
        } else {
            industry = bean.getName();
        }
        this.siteIndustryList = siteIndustryList;
        tagTypeAdapter.setNewData(siteIndustryList);
        pageNumber = 1;
        callBack(HttpCent.getGardens(pageNumber, industry, "", city, "", LocationManeger.getLat(), LocationManeger.getLng()), 1001);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed pick is handled; a cancelled city picker leaves the city and the list
        // unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1001:
                    // The picked CityBean comes in the "extra" parcelable; its name becomes both
                    // the label and the city filter, and the list reloads from page 1.
                    CityBean cityBean = data.getParcelableExtra("extra");
                    tvCity.setText(cityBean.getCity_name());
                    city = cityBean.getCity_name();
                    pageNumber = 1;
                    getGarden();
                    break;
            }
        }
    }


}
