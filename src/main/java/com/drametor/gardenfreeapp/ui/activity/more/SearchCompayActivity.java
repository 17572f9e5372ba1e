/*
 * Runs a company keyword search with paged results, and keeps a local history of past keywords
 * shown as selectable tags. A new search can start from the Enter key, a tapped history tag or
 * pull-to-refresh. Each of these resets pageNumber to 1 and calls getCompany, while scrolling to
 * the end increments pageNumber instead. Replies come back through onSucess under request code
 * 1001, which replaces or appends the list data and records the keyword in the database and in the
 * tag list. onFinish then stops the refresh spinner, and if a load-more request was not answered
 * by onSucess, it rolls the page back and marks the footer as failed.
 */
package com.drametor.gardenfreeapp.ui.activity.more;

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
import com.drametor.gardenfreeapp.App;
import com.drametor.gardenfreeapp.R;
import com.drametor.gardenfreeapp.base.BaseActivity;
import com.drametor.gardenfreeapp.entity.home.Company;
import com.drametor.gardenfreeapp.network.HttpCent;
import com.drametor.gardenfreeapp.sql.SearchCompanyModel;
import com.drametor.gardenfreeapp.ui.adapter.EnterpriseAdapter;
import com.drametor.gardenfreeapp.ui.adapter.TagCompanyAdapter;
import com.drametor.gardenfreeapp.utils.RefreshUtils;
import com.drametor.gardenfreeapp.utils.UIUtils;
import com.drametor.gardenfreeapp.widget.tag.FlowTagLayout;
import com.litesuits.orm.db.assit.QueryBuilder;
import com.litesuits.orm.db.model.ConflictAlgorithm;

import java.util.ArrayList;
import java.util.List;

/**
 * des:搜索
 */
public class SearchCompayActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener
        , BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_clear_history)
    ImageView ivClearHistory;
    @BindView(R.id.tag_search)
    FlowTagLayout tagSearch;
    @BindView(R.id.lv_search)
    RecyclerView lvSearch;
    @BindView(R.id.swipe_search)
    SwipeRefreshLayout swipeSearch;
    @BindView(R.id.ll_history)
    LinearLayout llHistory;

    private TagCompanyAdapter tagCompanyAdapter;
    private EnterpriseAdapter adapter;
    /**
     * Shared with tagCompanyAdapter, so changes here show in the tag list only after a notify call.
     */
    private List<SearchCompanyModel> histories = new ArrayList<>();
    /**
     * Last submitted keyword; paging and refresh reuse it, so it must be set before getCompany
     * runs.
     */
    private String keyword;
    /**
     * One-based page index sent with each request.
     */
    private int pageNumber = 1;
    /**
     * Set when a load-more request is sent and cleared by onSucess; onFinish reads it to tell an
     * unanswered page fetch from an answered one.
     */
    private boolean loadMorePending;
    @Override
    protected int getLayout() {
        return R.layout.activity_search_company;
    }

    @Override
    public void initView() {
        hideTitle();
        UIUtils.initBar(this, toolbar);
        etContent.setHint("请输入关键字");
        RefreshUtils.initGrid(this, lvSearch, 2);
        RefreshUtils.initList(lvSearch, 0, R.color.white);
        tagCompanyAdapter = new TagCompanyAdapter(histories, this);
        tagSearch.setTagCheckedMode(FlowTagLayout.FLOW_TAG_CHECKED_SINGLE);
        tagSearch.setAdapter(tagCompanyAdapter);
        adapter = new EnterpriseAdapter();
        lvSearch.setAdapter(adapter);
        adapter.setOnLoadMoreListener(this, lvSearch);
        swipeSearch.setOnRefreshListener(this);
        // Enter on key-down with non-empty text starts a new search from page 1 and hides the
        // keyboard; returning false for empty text or other keys leaves the event to default
        // handling.
        etContent.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_ENTER) {
                if (KeyEvent.ACTION_DOWN == event.getAction()) {
                    keyword = etContent.getText().toString();
                    if (TextUtils.isEmpty(keyword)) {
                        return false;
                    }
                    pageNumber = 1;
                    getCompany();
                    KeyboardUtils.hideSoftInput(this);

                    return true;
                }
            }
            return false;
        });

        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The history area is shown only while the field holds text and is hidden once it
                // is emptied.
                if (TextUtils.isEmpty(editable)) {
                    tagSearch.setVisibility(View.GONE);
                    llHistory.setVisibility(View.GONE);
                } else {
                    tagSearch.setVisibility(View.VISIBLE);
                    llHistory.setVisibility(View.VISIBLE);
                }
            }
        });
        // Tapping a history tag searches its keyword from page 1.
        tagSearch.setOnTagSelectListener((parent, position, isChecked) -> {
            keyword = histories.get(position).getKeyword();
            etContent.setText(keyword);
            pageNumber = 1;
            getCompany();
        });
        // Runs last because it notifies tagCompanyAdapter, which is created above.
        getSearchHistoryByWhere();
    }

    @Override
    public void initData() {

    }


    @OnClick({R.id.iv_back, R.id.iv_clear_history})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                KeyboardUtils.hideSoftInput(this);
                break;
            case R.id.iv_clear_history:
                clearSearchHistory();
                break;
        }
    }

    private void getCompany() {
        // Request code 1001 routes the reply to the matching branch in onSucess; the empty second
        // argument is passed as is.
        callBack(HttpCent.getCompay(pageNumber, "", keyword), 1001);
    }

    @Override
    public void onSucess(Object result, int requestCode) {
        super.onSucess(result, requestCode);
        if (requestCode == 1001) {
            // Cleared before anything else so that onFinish does not treat this answered page as
            // failed.
            loadMorePending = false;
            // Every successful page, not only the first, tries to store the keyword;
            // addSearchHistory decides whether a tag is added.
            addSearchHistory(keyword);
            List<Company> companies = JSONObject.parseArray(result.toString(), Company.class);
            // Page 1 replaces the list and turns off load-more when the results do not fill the
            // view; later pages append.
            if (pageNumber == 1) {
                adapter.setNewData(companies);
                adapter.disableLoadMoreIfNotFullPage(lvSearch);
            } else {
                // An empty later page ends paging and returns early, skipping loadMoreComplete and
                // the empty-view update.
                if (companies == null || companies.size() == 0) {
                    adapter.loadMoreEnd();
                    return;
                } else {
                    adapter.addData(companies);
                }
            }
            adapter.loadMoreComplete();
            RefreshUtils.noEmpty(adapter,lvSearch);
        }
    }

    /**
     * 获取数据库，搜索历史记录
     */
    private void getSearchHistoryByWhere() {
        // Updates the list in place rather than replacing it, because tagCompanyAdapter holds this
        // same list object; every stored row is loaded, with no filter.
        histories.clear();
        histories.addAll(App.sDb.query(new QueryBuilder<>(SearchCompanyModel.class)));
        tagCompanyAdapter.notifyDataSetChanged();
    }

    /**
     * 将搜索记录写入数据库
     */
    private void addSearchHistory(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        // The keyword's hashCode is the first constructor argument, so the same keyword always
        // yields the same value; with ConflictAlgorithm.Abort, the tag is added only when insert
        // does not return -1.
        SearchCompanyModel searchKeywordModel = new SearchCompanyModel(keyword.hashCode(), keyword);
        long insert = App.sDb.insert(searchKeywordModel, ConflictAlgorithm.Abort);
        if (insert != -1) {
            tagCompanyAdapter.add(searchKeywordModel);
        }

    }

    /**
     * 清空所有记录
     */
    private void clearSearchHistory() {
        int j = App.sDb.deleteAll(SearchCompanyModel.class);
        // The tag list is cleared only when at least one row was deleted.
        if (j > 0) {
            tagCompanyAdapter.clean();
        }
    }

    @Override
    public void onRefresh() {
        // Hides the load-more footer before reloading from page 1.
        adapter.loadMoreEnd(true);
        pageNumber = 1;
        getCompany();
    }

    @Override
    public void onLoadMoreRequested() {
        // Stops the pull-to-refresh spinner before fetching the next page.
        swipeSearch.setRefreshing(false);
        pageNumber++;
        loadMorePending = true;
        getCompany();
    }

    @Override
    public void onFinish() {
        super.onFinish();
        swipeSearch.setRefreshing(false);
        // Example: from page 1, a load-more sets pageNumber to 2 and sets the flag. If onSucess
        // has not cleared the flag by the time this runs, pageNumber goes back to 1 so the next
        // load-more asks for page 2 again, and the footer shows the failure state. The guard keeps
        // pageNumber from dropping below 1.
        if (loadMorePending) {
            loadMorePending = false;
            if (pageNumber > 1) {
                pageNumber--;
            }
            adapter.loadMoreFail();
        }
    }

}
