/*
 * Lists companies page by page with pull-to-refresh and load-more, optionally filtered by an
 * industry chosen from a dropdown. A click on the industry text builds industryList and calls
 * loadSort, which shows the list under llGarden. Picking an entry sets industryName, resets
 * pageNumber to 1 and fetches again. Every fetch goes through getCompany with the current
 * pageNumber and industryName. onSucess then fills the adapter, and onFinish steps the page back
 * when a load-more ends without success.
 */
package com.drametor.gardenfreeapp.ui.activity.more;

import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.gardenfreeapp.R;
import com.drametor.gardenfreeapp.base.BaseActivity;
import com.drametor.gardenfreeapp.entity.config.ConfigBean;
import com.drametor.gardenfreeapp.entity.home.Company;
import com.drametor.gardenfreeapp.manage.AuthManager;
import com.drametor.gardenfreeapp.network.HttpCent;
import com.drametor.gardenfreeapp.ui.adapter.EnterpriseAdapter;
import com.drametor.gardenfreeapp.utils.RefreshUtils;
import com.drametor.gardenfreeapp.utils.UIUtils;
import com.drametor.gardenfreeapp.widget.drop.PopWinDownUtil;

import java.util.ArrayList;
import java.util.List;

public class MoreCompanyActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_company_search)
    TextView tvCompanySearch;
    @BindView(R.id.ll_garden)
    LinearLayout llGarden;
    @BindView(R.id.lv_company)
    RecyclerView lvCompany;
    @BindView(R.id.swipe_company)
    SwipeRefreshLayout swipeCompany;

    private EnterpriseAdapter adapter;

    private   int pageNumber = 1;
    /**
     * An empty string means no industry filter; the dropdown sets it.
     */
    private String industryName = "";
    /**
     * Rebuilt on each tv_industry click; loadSort reads it and needs it to be non-null.
     */
    private List<ConfigBean> industryList;

    @BindView(R.id.tv_industry)
    TextView tvIndustry;

    @Override
    public void initView() {

        hideTitle();
        UIUtils.initBar(this, llGarden);
        RefreshUtils.initList(lvCompany);
        adapter = new EnterpriseAdapter();
        lvCompany.setAdapter(adapter);
        swipeCompany.setOnRefreshListener(this);
        adapter.setOnLoadMoreListener(this, lvCompany);
    }

    @Override
    public void initData() {
        getCompany();
    }


    private void getCompany() {
        // The reply arrives in onSucess under request code 1001. The third argument is always
        // blank here.
        callBack(HttpCent.getCompay(pageNumber, industryName, ""), 1001);
    }


    @Override
    public void onSucess(Object result, int requestCode) {
        super.onSucess(result, requestCode);
        if (requestCode == 1001) {
            List<Company> list = JSONObject.parseArray(result.toString(), Company.class);
            // Page 1, from the first load, a refresh or a new industry, replaces the rows.
            // Load-more is turned off when those rows do not fill the view.
            if (pageNumber == 1) {
                adapter.setNewData(list);
                adapter.disableLoadMoreIfNotFullPage(lvCompany);
            } else {
                // An empty later page marks the end of paging and returns before loadMoreComplete.
                if (list == null || list.size() == 0) {
                    adapter.loadMoreEnd();
                    return;
                } else {
                    adapter.addData(list);
                }
            }
            adapter.loadMoreComplete();
            RefreshUtils.noEmpty(adapter, lvCompany);
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_company_search,R.id.tv_industry})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_company_search:
                UIUtils.jumpToPage(SearchCompayActivity.class);
                break;
            case R.id.tv_industry:
                // Built fresh each time, with the all-industries entry first and already checked,
                // followed by the configured industries.
                industryList = new ArrayList<>();
                industryList.add(new ConfigBean("全部产业",true));
                industryList.addAll(AuthManager.getConfig().getSiteIndustryList());
                loadSort(llGarden);
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Keeps load-more from firing while page 1 is fetched again.
        adapter.setEnableLoadMore(false);
        pageNumber = 1;
        getCompany();
    }

    @Override
    public void onLoadMoreRequested() {
        swipeCompany.setRefreshing(false);
        // Advanced before the request, and onFinish undoes it if the page does not arrive; for
        // example, a failed page 3 returns pageNumber to 2.
        pageNumber++;
        getCompany();
    }

    @Override
    public void onFinish() {
        super.onFinish();
        swipeCompany.setRefreshing(false);
        // A load-more still pending here did not succeed, so step the page back and let it be retried.
        if (adapter.isLoading()) {
            pageNumber--;
            adapter.loadMoreFail();
        }
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_more_company;
    }

    /**
     * Builds and shows the industry dropdown under anchor; industryList must already be
     * filled by the tv_industry click.
     */
    public void loadSort(View anchor) {

        final View pop = getLayoutInflater().inflate(R.layout.list_sorts, null);
        RecyclerView recyclerView = pop.findViewById(R.id.lv_sort);
        RefreshUtils.initList(recyclerView);
        // Cap the list height at six rows
        if (industryList.size()>6){
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams( LinearLayout.LayoutParams.MATCH_PARENT,  LinearLayout.LayoutParams.MATCH_PARENT);
            // With ten industries, for example, the list is six 45dp rows (270dp) tall at full
            // screen width, and the rest scroll. Six or fewer entries keep the inflated size.
            params.height = SizeUtils.dp2px(45)*6;
            params.width = ScreenUtils.getScreenWidth();
            recyclerView.setLayoutParams(params);
        }


        PopWinDownUtil popupWindow = new PopWinDownUtil(this, pop, anchor);
        recyclerView.setAdapter(new BaseQuickAdapter<ConfigBean, BaseViewHolder>(R.layout.item_sort, industryList) {
            @Override
            protected void convert(BaseViewHolder helper, final ConfigBean item) {
                helper.setText(R.id.tv_position_name, item.getName());
                helper.setTextColor(R.id.tv_position_name, ContextCompat.getColor(mContext, item.isCheck()?R.color.blue:R.color.c_333333));
                // Checks every entry whose name matches the tapped one and unchecks the rest, so
                // the next bind colours the selection blue.
                helper.setOnClickListener(R.id.tv_position_name, v -> {
                    for (int i = 0; i < industryList.size(); i++) {
                        if (industryList.get(i).getName().equals(item.getName())) {
                            industryList.get(i).setCheck(true);
                        } else {
                            industryList.get(i).setCheck(false);
                        }
                    }

                    // The all-industries entry maps to an empty industryName, which also blanks
                    // tvIndustry. Any other entry filters by its own name.
                    if (item.getName().equals("全部产业")){
                        industryName = "";
                    }else {
                        industryName = item.getName();
                    }
                    tvIndustry.setText(industryName);
                    // A filter change restarts at page 1, so onSucess replaces the rows instead of
                    // appending.
                    pageNumber = 1;
                    getCompany();
                    popupWindow.hide();
                });
            }
        });

        popupWindow.show();
        // A dismissal by any other means still goes through popupWindow.hide.
        popupWindow.setOnDismissListener(() -> popupWindow.hide());
    }
}
