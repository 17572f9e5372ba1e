/*
 * Lets the user search gardens by keyword, pages through the results and keeps past keywords as
 * tappable tags in the local database. A search starts from the Enter key or from a history tag.
 * Either way it sets keyword, resets pageNumber to 1 and sends a request tagged 1001. onSucess
 * splits the returned gardens by state into two lists, replacing them on page 1 and appending on
 * later pages. A keyword is saved to history only when its search returns at least one garden.
 * Pull-to-refresh reloads page 1, and reaching the end of the completed list asks for the next
 * page.
 */
package com.drametor.gardenfreeapp.ui.activity.garden;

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
import com.drametor.gardenfreeapp.entity.garden.Garden;
import com.drametor.gardenfreeapp.manage.LocationManeger;
import com.drametor.gardenfreeapp.network.HttpCent;
import com.drametor.gardenfreeapp.sql.SearchGardenModel;
import com.drametor.gardenfreeapp.ui.adapter.GardenAdapter;
import com.drametor.gardenfreeapp.ui.adapter.GardenCompleteAdapter;
import com.drametor.gardenfreeapp.ui.adapter.TagGardenAdapter;
import com.drametor.gardenfreeapp.utils.RefreshUtils;
import com.drametor.gardenfreeapp.utils.UIUtils;
import com.drametor.gardenfreeapp.widget.tag.FlowTagLayout;
import com.litesuits.orm.db.assit.QueryBuilder;
import com.litesuits.orm.db.model.ConflictAlgorithm;

import java.util.ArrayList;
import java.util.List;

public class SearchGardenActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_clear_history)
    ImageView ivClearHistory;
    @BindView(R.id.ll_history)
    LinearLayout llHistory;
    @BindView(R.id.tag_search)
    FlowTagLayout tagSearch;
    @BindView(R.id.lv_garden)
    RecyclerView lvGarden;
    @BindView(R.id.lv_garden_complete)
    RecyclerView lvGardenComplete;
    @BindView(R.id.swipe_graden)
    SwipeRefreshLayout swipeGraden;
    private GardenAdapter adapter;
    private GardenCompleteAdapter completeAdapter;
    /**
     * The page sent with each request, starting at 1; at 1 the reply replaces both lists, and at
     * any higher value it is appended.
     */
    private int pageNumber = 1;
    /**
     * Keyword of the latest search; every page request sends it, and it is saved to history once
     * results arrive.
     */
    private String keyword;
    /**
     * Handed to the tag adapter in initView; positions from tag selection are looked up in this
     * list.
     */
    private List<SearchGardenModel> histories = new ArrayList<>();
    private TagGardenAdapter tagGardenAdapter;
    /**
     * Read once when the activity object is created, so later requests keep sending this value
     * even if the location manager's city changes.
     */
    private String city = LocationManeger.getCity();

    @Override
    protected int getLayout() {
        return R.layout.activity_search_garden;
    }

    @Override
    public void initView() {
        hideTitle();
        UIUtils.initBar(this, toolbar);
        // lvGarden is a two-column grid and lvGardenComplete a plain list; only the list gets
        // load-more paging.
        RefreshUtils.initGrid(this, lvGarden, 2);
        RefreshUtils.initList(lvGardenComplete, 0, R.color.white);
        swipeGraden.setOnRefreshListener(this);
        adapter = new GardenAdapter();
        adapter.setMore(true);
        lvGarden.setAdapter(adapter);
        completeAdapter = new GardenCompleteAdapter();
        lvGardenComplete.setAdapter(completeAdapter);
        // Paging is wired only to the completed list, so load-more fires when lvGardenComplete
        // reaches its end, even though each page also feeds the grid.
        completeAdapter.setOnLoadMoreListener(this, lvGardenComplete);
        tagGardenAdapter = new TagGardenAdapter(histories, this);
        // single-selection mode
        tagSearch.setTagCheckedMode(FlowTagLayout.FLOW_TAG_CHECKED_SINGLE);
        tagSearch.setAdapter(tagGardenAdapter);
        etContent.setOnKeyListener((v, keyCode, event) -> {
            // Acting only on key-down keeps the key-up of the same press from sending a second
            // request.
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                keyword = etContent.getText().toString();
                // Returning false for empty text leaves the key event unconsumed, and no request
                // is made.
                if (TextUtils.isEmpty(keyword))
                    return false;
                pageNumber = 1;
                getGarden();
                KeyboardUtils.hideSoftInput(SearchGardenActivity.this);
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
                // The history tags and their header are hidden while the box is empty and shown
                // once it has text.
                if (TextUtils.isEmpty(s)) {
                    tagSearch.setVisibility(View.GONE);
                    llHistory.setVisibility(View.GONE);
                } else {
                    tagSearch.setVisibility(View.VISIBLE);
                    llHistory.setVisibility(View.VISIBLE);
                }
            }
        });
        tagSearch.setOnTagSelectListener((parent, position, selectedList) -> {
            // The tag position indexes histories, so histories must stay in step with what the tag
            // adapter shows.
            keyword = histories.get(position).getKeyword();
            // Setting the text also fires the text watcher above, which shows the history area.
            etContent.setText(keyword);
            pageNumber = 1;
            getGarden();
        });
        // Loads saved keywords at startup so the tags are ready before the first search.
        getSearchHistoryByWhere();
    }

    @OnClick({R.id.iv_clear_history, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                SearchGardenActivity.this.finish();
                KeyboardUtils.hideSoftInput(this);
                break;
            case R.id.iv_clear_history:
                clearSearchHistory();
                break;
        }
    }

    private void getGarden() {
        // Empty strings fill the unused filter arguments, the current position goes along with the
        // city, and tag 1001 is how onSucess recognises the reply.
        callBack(HttpCent.searchGarden(pageNumber, "", keyword, city, "", LocationManeger.getLat(), LocationManeger.getLng()), 1001);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onSucess(Object object, int tag) {
        super.onSucess(object, tag);
        if (tag == 1001) {
            // The response is expected to be a JSON array of Garden objects; a null parse result
            // is treated as an empty list.
            List<Garden> items = JSONObject.parseArray(object.toString(), Garden.class);
            if (items == null) {
                items = new ArrayList<>();
            }
            // Saving only searches that found something means a keyword with no results never
            // becomes a tag.
            if (items.size() > 0 && !TextUtils.isEmpty(keyword)) {
                addSearchHistory(keyword);
            }
            // Example for page 1: a reply whose gardens have states 0, 1, 1, 0 and 2 puts two in
            // the completed list and two in the grid, and drops the state-2 one.
            if (pageNumber == 1) {
                List<Garden> completeItems = new ArrayList<>();
                List<Garden> constructItems = new ArrayList<>();
                for (Garden item : items) {
                    if (item.getState() == 0) {
                        completeItems.add(item);
                    } else if (item.getState() == 1) {
                        constructItems.add(item);
                    }
                }
                adapter.setNewData(constructItems);
                completeAdapter.setNewData(completeItems);
                // When the first page does not fill the list, load-more is switched off so the
                // end-of-list trigger does not fire at once.
                completeAdapter.disableLoadMoreIfNotFullPage(lvGardenComplete);
            } else {
                if (items == null || items.size() == 0) {
                    // An empty later page means there are no more results; the early return skips
                    // loadMoreComplete, and pageNumber stays on the empty page.
                    completeAdapter.loadMoreEnd();
                    return;
                }
                List<Garden> completeItems = new ArrayList<>();
                List<Garden> constructItems = new ArrayList<>();
                for (Garden item : items) {
                    if (item.getState() == 0) {
                        completeItems.add(item);
                    } else if (item.getState() == 1) {
                        constructItems.add(item);
                    }
                }
                adapter.addData(constructItems);
                completeAdapter.addData(completeItems);
            }
            // Clears the load-more loading state; onFinish steps pageNumber back only while that
            // state is still set.
            completeAdapter.loadMoreComplete();
        }
    }


    private void getSearchHistoryByWhere() {
        histories.clear();
        // Refills the same list object instead of assigning a new one, because the tag adapter was
        // given this list.
        histories.addAll(App.sDb.query(new QueryBuilder<>(SearchGardenModel.class)));
        tagGardenAdapter.notifyDataSetChanged();
    }

    private void addSearchHistory(String content) {
        // The id is the keyword's hashCode, so a given keyword always yields the same id; the tag
        // is added only when insert, run with ConflictAlgorithm.Abort, does not return -1.
        SearchGardenModel history = new SearchGardenModel(content.hashCode(), content);
        long success = App.sDb.insert(history, ConflictAlgorithm.Abort);
        if (success != -1) {
            tagGardenAdapter.add(history);
        }
    }

    private void clearSearchHistory() {
        // Tags are cleared only when rows were deleted, so clearing an empty history changes
        // nothing on screen.
        long success = App.sDb.deleteAll(SearchGardenModel.class);
        if (success > 0) {
            tagGardenAdapter.clean();
        }
    }

    @Override
    public void onRefresh() {
        // Puts the completed list's load-more into its end state, with true hiding the footer,
        // while page 1 is fetched again.
        completeAdapter.loadMoreEnd(true);
        pageNumber = 1;
        getGarden();
    }

    @Override
    public void onLoadMoreRequested() {
        // Stops the pull spinner so that it is not shown together with the load-more footer;
        // pageNumber is advanced before the request because getGarden reads it.
        swipeGraden.setRefreshing(false);
        pageNumber++;
        getGarden();
    }

    @Override
    public void onFinish() {
        super.onFinish();
        swipeGraden.setRefreshing(false);
        // A load-more still pending here did not succeed, so step the page back and let it be retried.
        if (completeAdapter.isLoading()) {
            // Example: a load-more for page 3 still loading here sets pageNumber back to 2, so the
            // retry asks for page 3 again.
            pageNumber--;
            completeAdapter.loadMoreFail();
        }
    }
}
