/*
 * Shows a paged, refreshable list of businesses filtered by a service type and ordered by a sort
 * choice, and lets the user change either from drop-downs handled by BusinessPresenter. Filter
 * state lives in type, star and pageNumber, and each change resets pageNumber to 1 and calls
 * getBusiness, whose response comes back to onSucess under request code 1001. The type list comes
 * either from the launching intent or from a second request (code 1002), and it gets a leading
 * entry that clears the type filter. Pull-to-refresh and load-more move pageNumber, and onFinish
 * rolls it back when a load-more is left pending.
 */
package com.drametor.gardenfreeapp.ui.activity.home;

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
import com.drametor.gardenfreeapp.entity.BusinessBean;
import com.drametor.gardenfreeapp.entity.home.SortBean;
import com.drametor.gardenfreeapp.entity.type.TypeBean;
import com.drametor.gardenfreeapp.manage.LocationManeger;
import com.drametor.gardenfreeapp.network.HttpCent;
import com.drametor.gardenfreeapp.ui.activity.home.contract.BusinessContract;
import com.drametor.gardenfreeapp.ui.activity.home.presenter.BusinessPresenter;
import com.drametor.gardenfreeapp.ui.adapter.BusinessAdapter;
import com.drametor.gardenfreeapp.utils.RefreshUtils;
import com.drametor.gardenfreeapp.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class BusinessActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, BusinessContract.View {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_business)
    LinearLayout llBusiness;
    @BindView(R.id.tv_sort_name)
    TextView tvSortName;
    @BindView(R.id.ll_hot_sort)
    LinearLayout llHotSort;
    @BindView(R.id.tv_service_type)
    TextView tvServiceType;
    @BindView(R.id.ll_type_sort)
    LinearLayout llTypeSort;
    @BindView(R.id.lv_business)
    RecyclerView lvBusiness;
    @BindView(R.id.swipe_business)
    SwipeRefreshLayout swipeBusiness;

    /**
     * Type data passed under "extra"; its type list feeds the type drop-down only when the "type"
     * flag is set.
     */
    private TypeBean bean;
    /**
     * Type passed under "contact"; its id is the starting type filter and marks the matching
     * drop-down entry as checked.
     */
    private TypeBean typeBean;
    private BusinessPresenter presenter;
    BusinessAdapter adapter;
    /**
     * 1-based page requested by getBusiness; 1 means the adapter's data is replaced rather than
     * appended.
     */
    private int pageNumber = 1;
    /**
     * Sort value sent with every shop request; loadSort replaces it with the chosen SortBean's
     * order.
     */
    private int star = 2;
    /**
     * An empty string means no type filter.
     */
    private String type = "";
    private String bigType = "";
    @BindView(R.id.tv_garden_search)
    TextView tvGardenSearch;

    List<TypeBean> typeList = new ArrayList<>();
    private List<SortBean> sortEntityList = new ArrayList<>();
    private boolean isType = false;

    @Override
    protected int getLayout() {
        return R.layout.activity_business;
    }

    @Override
    public void initView() {
        hideTitle();
        presenter = new BusinessPresenter(this, this);
        presenter.getSorts();
        bean = getIntent().getParcelableExtra("extra");
        typeBean = getIntent().getParcelableExtra("contact");
        isType = getIntent().getBooleanExtra("type", false);
        // typeBean must be present in the intent, otherwise this dereference throws before the
        // list is set up.
        type = typeBean.getId() + "";
        tvServiceType.setText(typeBean.getType_name());
        UIUtils.initBar(this, llBusiness);
        RefreshUtils.initList(lvBusiness);
        swipeBusiness.setOnRefreshListener(this);
        adapter = new BusinessAdapter();
        lvBusiness.setAdapter(adapter);
        adapter.setOnLoadMoreListener(this, lvBusiness);
        // With the flag set the type list is built locally, so no 1002 request is made.
        if (isType) {
            typeList = bean.getType_list();
            // This leading entry is the one whose name loadSelect maps back to an empty type
            // filter.
            typeList.add(0, new TypeBean(false, "全部分类"));
            for (int i = 0; i < typeList.size(); i++) {
                if (typeList.get(i).getId() == typeBean.getId()) {
                    typeList.get(i).setCheck(true);
                }
            }
        } else {
            callBack(HttpCent.getTwoType(), 1002);
        }
    }

    @Override
    public void initData() {
        getBusiness();
    }

    @OnClick({R.id.iv_back, R.id.tv_garden_search, R.id.ll_hot_sort, R.id.ll_type_sort})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_hot_sort:
                presenter.loadSort(sortEntityList, llHotSort);
                break;
            case R.id.ll_type_sort:
                if (isType) {
                    presenter.loadSelect(bean.getType_list(), llTypeSort);
                } else {
                    // Until the 1002 response fills typeList it is still the empty initial list,
                    // so the tap is ignored.
                    if (typeList == null || typeList.size() == 0) return;
                    presenter.loadSelect(typeList, llTypeSort);
                }
                break;

            case R.id.tv_garden_search:
                UIUtils.jumpToPage(BusinessSearchActivity.class);
                break;
        }
    }

    private void getBusiness() {
        // Location and the current page, type and sort go into every request, and the result
        // arrives in onSucess with code 1001.
        callBack(HttpCent.getShopList(pageNumber, type, bigType, LocationManeger.getLng(), LocationManeger.getLat(), "", star), false, true, 1001);
    }

    @Override
    public void onSucess(Object data, int requestCode) {
        super.onSucess(data, requestCode);
        switch (requestCode) {
            case 1001:
                List<BusinessBean> list = JSONObject.parseArray(data.toString(), BusinessBean.class);
                // Example: after a refresh pageNumber is 1, so the list replaces the old rows and
                // load-more is turned off if they don't fill the screen.
                if (pageNumber == 1) {
                    adapter.setNewData(list);
                    adapter.disableLoadMoreIfNotFullPage(lvBusiness);
                } else {
                    // An empty later page means the end was reached; returning here skips
                    // loadMoreComplete and the empty-view check.
                    if (list == null || list.size() == 0) {
                        adapter.loadMoreEnd();
                        return;
                    }
                    adapter.addData(list);
                }
                adapter.loadMoreComplete();
                RefreshUtils.noEmpty(adapter, lvBusiness);
                break;
            case 1002:
                typeList = JSONObject.parseArray(data.toString(), TypeBean.class);
                for (int i = 0; i < typeList.size(); i++) {
                    if (typeList.get(i).getId() == typeBean.getId()) {
                        typeList.get(i).setCheck(true);
                    }
                }
                // Unlike the intent path, here the checked entry is marked before the leading
                // entry is inserted.
                typeList.add(0, new TypeBean(false, "全部分类"));
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Load-more is switched off so it can't advance pageNumber while page 1 is being
        // refetched.
        adapter.setEnableLoadMore(false);
        pageNumber = 1;
        getBusiness();
    }

    @Override
    public void onLoadMoreRequested() {
        // Stops the refresh spinner so both indicators aren't shown at once.
        swipeBusiness.setRefreshing(false);
        pageNumber++;
        getBusiness();
    }


    @Override
    public void onFinish() {
        super.onFinish();
        swipeBusiness.setRefreshing(false);
        // A load-more still pending here did not succeed, so step the page back and let it be retried.
        if (adapter.isLoading()) {
            // Example: a load-more raised pageNumber from 2 to 3; if it is still loading here the
            // page drops back to 2, so the next attempt requests 3 again.
            pageNumber--;
            adapter.loadMoreFail();
        }
    }

    @Override
    public void loadSort(SortBean bean, List<SortBean> sortEntityList) {
        tvSortName.setText(bean.getName());
        star = bean.getOrder();
        this.sortEntityList = sortEntityList;
        // A new sort restarts paging so the results replace the list instead of being appended.
        pageNumber = 1;
        getBusiness();
    }

    @Override
    public void loadSelect(TypeBean bean, List<TypeBean> typeList) {
        tvServiceType.setText(bean.getType_name());
        this.typeList = typeList;
        // A match on the leading entry's name clears the filter; any other choice filters by that
        // entry's id.
        if (bean.getType_name().equals("全部分类"))
            type = "";
        else
            type = bean.getId() + "";
        pageNumber = 1;
        getBusiness();
    }

    @Override
    public void getSort(List<SortBean> sortEntityList) {
        this.sortEntityList = sortEntityList;
    }

    @Override
    public void dismiss() {

    }
}
