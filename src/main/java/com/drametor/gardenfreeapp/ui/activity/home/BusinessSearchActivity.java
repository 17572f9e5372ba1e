/*
 * Two modes share one screen. While the box is empty, it shows the history list loaded from
 * App.sDb; after a search, it shows the result list with pull-to-refresh and load-more. keyword
 * and pageNumber are the shared state: search, refresh and load-more set them and then call
 * getBusiness. onSucess uses pageNumber to decide between replacing and appending the results.
 */
package com.drametor.gardenfreeapp.ui.activity.home;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.gardenfreeapp.App;
import com.drametor.gardenfreeapp.R;
import com.drametor.gardenfreeapp.base.BaseActivity;
import com.drametor.gardenfreeapp.entity.BusinessBean;
import com.drametor.gardenfreeapp.manage.LocationManeger;
import com.drametor.gardenfreeapp.network.HttpCent;
import com.drametor.gardenfreeapp.sql.SearchBusinessModel;
import com.drametor.gardenfreeapp.ui.adapter.BusinessAdapter;
import com.drametor.gardenfreeapp.utils.RefreshUtils;
import com.drametor.gardenfreeapp.utils.UIUtils;
import com.litesuits.orm.db.assit.QueryBuilder;
import com.litesuits.orm.db.model.ConflictAlgorithm;

import java.util.ArrayList;
import java.util.List;

/**
 * Shop search: Enter searches app/shop/shop_list by keyword (nearest first); keywords that found
 * shops are kept as history (search_business_list) and a history row searches again.
 */
public class BusinessSearchActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.ll_history)
    LinearLayout llHistory;
    @BindView(R.id.iv_clear_history)
    ImageView ivClearHistory;
    @BindView(R.id.lv_history)
    RecyclerView lvHistory;
    @BindView(R.id.swipe_business)
    SwipeRefreshLayout swipeBusiness;
    @BindView(R.id.lv_business)
    RecyclerView lvBusiness;

    private BusinessAdapter adapter;
    private BaseQuickAdapter<SearchBusinessModel, BaseViewHolder> historyAdapter;
    /**
     * The same list object the history adapter was built with. It is cleared and refilled in
     * place, then handed back to setNewData.
     */
    private List<SearchBusinessModel> histories = new ArrayList<>();
    /**
     * One-based page counter for the shop list; a value of 1 means the next response replaces the
     * results.
     */
    private int pageNumber = 1;
    /**
     * The last submitted keyword, reused by refresh and load-more so later pages match the first.
     */
    private String keyword = "";

    @Override
    protected int getLayout() {
        return R.layout.activity_business_search;
    }

    @Override
    public void initView() {
        hideTitle();
        UIUtils.initBar(this, toolbar);
        RefreshUtils.initList(lvHistory);
        RefreshUtils.initList(lvBusiness);
        swipeBusiness.setOnRefreshListener(this);
        adapter = new BusinessAdapter();
        lvBusiness.setAdapter(adapter);
        // Load-more fires on the result list and calls onLoadMoreRequested.
        adapter.setOnLoadMoreListener(this, lvBusiness);

        historyAdapter = new BaseQuickAdapter<SearchBusinessModel, BaseViewHolder>(R.layout.item_area, histories) {
            @Override
            protected void convert(BaseViewHolder helper, SearchBusinessModel item) {
                helper.setText(R.id.tv_area_name, item.getKeyword());
            }
        };
        lvHistory.setAdapter(historyAdapter);
        historyAdapter.setOnItemClickListener((a, view, position) -> {
            // Choosing a history row fills the box with its keyword and searches at once, without
            // pressing Enter.
            keyword = histories.get(position).getKeyword();
            etContent.setText(keyword);
            search();
        });

        etContent.setOnKeyListener((v, keyCode, event) -> {
            // Only the key-down half of Enter searches, so one press does not start two requests.
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                keyword = etContent.getText().toString();
                // Zero-length text is rejected and the key passes on. Text made of spaces is not
                // trimmed and is searched as is.
                if (TextUtils.isEmpty(keyword))
                    return false;
                search();
                KeyboardUtils.hideSoftInput(BusinessSearchActivity.this);
                // Returning true consumes the Enter key.
                return true;
            }
            return false;
        });
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the box brings the history back. Typing alone never hides it; only a
                // search does.
                if (TextUtils.isEmpty(s))
                    showHistory(true);
            }
        });
    }

    @Override
    public void initData() {
        getSearchHistory();
    }

    private void search() {
        // A new search always starts from page 1, so onSucess replaces the results rather than
        // appending to them.
        pageNumber = 1;
        showHistory(false);
        getBusiness();
    }

    private void getBusiness() {
        callBack(HttpCent.getShopList(pageNumber, "", "", LocationManeger.getLng(), LocationManeger.getLat(), keyword, 2), false, true, 1001);
    }

    private void showHistory(boolean show) {
        llHistory.setVisibility(show ? View.VISIBLE : View.GONE);
        lvHistory.setVisibility(show ? View.VISIBLE : View.GONE);
        swipeBusiness.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    @OnClick({R.id.tv_cancel, R.id.iv_clear_history})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                KeyboardUtils.hideSoftInput(this);
                finish();
                break;
            case R.id.iv_clear_history:
                // The in-memory list is emptied only when rows were actually deleted from the
                // database; an empty table leaves it as it is.
                if (App.sDb.deleteAll(SearchBusinessModel.class) > 0) {
                    histories.clear();
                    historyAdapter.setNewData(histories);
                }
                break;
        }
    }

    @Override
    public void onSucess(Object data, int code) {
        super.onSucess(data, code);
        if (code == 1001) {
            // Missing data is treated as an empty page.
            List<BusinessBean> list = data == null ? null : JSONObject.parseArray(data.toString(), BusinessBean.class);
            if (list == null)
                list = new ArrayList<>();
            // Saving is attempted for every non-empty page, later pages included; addSearchHistory
            // updates the list only when the insert succeeds.
            if (list.size() > 0 && !TextUtils.isEmpty(keyword)) {
                addSearchHistory(keyword);
            }
            if (pageNumber == 1) {
                adapter.setNewData(list);
                // A first page shorter than the screen turns load-more off.
                adapter.disableLoadMoreIfNotFullPage(lvBusiness);
            } else {
                // An empty later page marks the end. loadMoreEnd takes the place of
                // loadMoreComplete, and the empty-view check is skipped.
                if (list.size() == 0) {
                    adapter.loadMoreEnd();
                    return;
                }
                adapter.addData(list);
            }
            adapter.loadMoreComplete();
            RefreshUtils.noEmpty(adapter, lvBusiness);
        }
    }

    private void getSearchHistory() {
        histories.clear();
        // Replaces the in-memory history with every stored row, in the order the query returns
        // them.
        histories.addAll(App.sDb.query(new QueryBuilder<>(SearchBusinessModel.class)));
        historyAdapter.setNewData(histories);
    }

    private void addSearchHistory(String content) {
        // The id is content.hashCode(), so the same keyword always produces the same id.
        SearchBusinessModel history = new SearchBusinessModel(content.hashCode(), content);
        // The row is shown only when insert does not report -1, which keeps the list in step with
        // the table.
        if (App.sDb.insert(history, ConflictAlgorithm.Abort) != -1) {
            histories.add(history);
            historyAdapter.setNewData(histories);
        }
    }

    @Override
    public void onRefresh() {
        // Stops load-more from firing while page 1 is being fetched again.
        adapter.setEnableLoadMore(false);
        pageNumber = 1;
        getBusiness();
    }

    @Override
    public void onLoadMoreRequested() {
        // Ends any refresh spinner so that only the load-more indicator shows.
        swipeBusiness.setRefreshing(false);
        // Advanced before the request so getBusiness asks for the next page; for example, 1
        // becomes 2.
        pageNumber++;
        getBusiness();
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // Stops the refresh indicator whenever onFinish runs.
        swipeBusiness.setRefreshing(false);
        // A load-more still pending here did not succeed, so step the page back and let it be retried.
        if (adapter.isLoading()) {
            // For example, a failed request for page 3 returns pageNumber to 2, so the retry asks
            // for page 3 again.
            pageNumber--;
            adapter.loadMoreFail();
        }
    }
}
