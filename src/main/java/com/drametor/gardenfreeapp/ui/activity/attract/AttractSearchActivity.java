/*
 * Searches listings by keyword and shows them in a paged list, with a keyword history kept in a
 * local database. A search starts from the Enter key, a history tap, a pull-to-refresh or a
 * load-more request. Each of these calls getSearch with the shared pageNumber, keyword, city, type
 * and land fields, and the reply arrives in onSucess under request code 1001. The land flag
 * selects the live adapter: more() installs a fresh LandAdapter or PlaceAdapter, and every later
 * callback reads land to decide which one to fill. Keywords whose search returns rows are saved to
 * the database and appended to the history list.
 */
package com.drametor.gardenfreeapp.ui.activity.attract;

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
import com.drametor.gardenfreeapp.entity.place.Land;
import com.drametor.gardenfreeapp.entity.place.Place;
import com.drametor.gardenfreeapp.manage.LocationManeger;
import com.drametor.gardenfreeapp.network.HttpCent;
import com.drametor.gardenfreeapp.sql.SearchAttractModel;
import com.drametor.gardenfreeapp.ui.adapter.LandAdapter;
import com.drametor.gardenfreeapp.ui.adapter.PlaceAdapter;
import com.drametor.gardenfreeapp.ui.adapter.SearchAdapter;
import com.drametor.gardenfreeapp.utils.RefreshUtils;
import com.drametor.gardenfreeapp.utils.UIUtils;
import com.drametor.gardenfreeapp.widget.PopupHouse;
import com.litesuits.orm.db.assit.QueryBuilder;
import com.litesuits.orm.db.model.ConflictAlgorithm;

import java.util.ArrayList;
import java.util.List;

public class AttractSearchActivity extends BaseActivity implements PopupHouse.MyClickListener, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.tv_search_type)
    TextView tvSearchType;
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
    @BindView(R.id.lv_history)
    RecyclerView lvHistory;
    @BindView(R.id.lv_search)
    RecyclerView lvSearch;
    @BindView(R.id.swipe_search)
    SwipeRefreshLayout swipeSearch;
    //是否为土地
    private boolean land = false;
    /**
     * 1-based page sent with each request. It is reset to 1 for every new search, raised by
     * load-more, and lowered again in onFinish when a load-more is still pending.
     */
    private int pageNumber = 1;
    //关键字
    private String keyword = "";

    private String city = LocationManeger.getCity();
    //搜索
    PlaceAdapter adapter;
    /**
     * Null until more() is first called with position 3. Only that call sets land to true, so the
     * land branches always see an adapter.
     */
    LandAdapter landAdapter;
    PopupHouse popupHouse;
    private SearchAdapter searchAdapter;
    /**
     * Backing list handed to searchAdapter; getSearchHistoryByWhere refills this same instance
     * from the database.
     */
    private List<SearchAttractModel> histories = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.activity_search_attract;
    }


    @Override
    public void initView() {
        hideTitle();
        // Replaces the located city with the caller's "city" extra; getStringExtra returns null
        // when the caller did not set it.
        city = getIntent().getStringExtra("city");
        UIUtils.initBar(this, toolbar);
        swipeSearch.setOnRefreshListener(this);
        RefreshUtils.initList(lvSearch);
        RefreshUtils.initList(lvHistory);
        adapter = new PlaceAdapter();
        lvSearch.setAdapter(adapter);
        // Load-more is attached to this first PlaceAdapter here and to each adapter that more()
        // creates later.
        adapter.setOnLoadMoreListener(this, lvSearch);

        popupHouse = new PopupHouse(this);
        popupHouse.setMyClickListener(this);

        searchAdapter = new SearchAdapter();
        lvHistory.setAdapter(searchAdapter);
        // Fills the history list from the database before any search runs.
        getSearchHistoryByWhere();
        // Enter on key-down runs a new page-1 search with the field's text and consumes the key.
        // With an empty field it returns false, so nothing is searched and the key is not
        // consumed. Key-up and all other keys also fall through with false.
        etContent.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                keyword = etContent.getText().toString();
                if (TextUtils.isEmpty(keyword))
                    return false;
                pageNumber = 1;
                //执行搜索
                getSearch();
                KeyboardUtils.hideSoftInput(this);
                return true;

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

            // The history rows and their header are visible only while the field holds text, so
            // clearing the field hides them.
            @Override
            public void afterTextChanged(Editable editable) {
                if (TextUtils.isEmpty(editable)) {
                    lvHistory.setVisibility(View.GONE);
                    llHistory.setVisibility(View.GONE);
                } else {
                    lvHistory.setVisibility(View.VISIBLE);
                    llHistory.setVisibility(View.VISIBLE);
                }
            }
        });

        // A history tap reruns that stored keyword from page 1; the text in the field is left
        // unchanged.
        searchAdapter.setOnItemClickListener((adapter, view, position) -> {
            pageNumber = 1;
            keyword = searchAdapter.getItem(position).getKeyword();
            getSearch();

        });
    }


    @Override
    public void initData() {
    }

    @OnClick({R.id.iv_back, R.id.iv_clear_history, R.id.tv_search_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_clear_history:
                clearSearchHistory();
                break;
            case R.id.tv_search_type:
                popupHouse.showPopupWindow();
                break;
        }
    }

    @Override
    public void more(int position) {
        if (position == 1) {
            tvSearchType.setText("写字楼");
            type = 1;
        } else if (position == 2) {
            tvSearchType.setText("厂房");
            type = 2;
        } else if (position == 3) {
            tvSearchType.setText("土地");
            type = 0;
        }
        pageNumber = 1;
        land = position == 3;
        if (land) {
            landAdapter = new LandAdapter();
            lvSearch.setAdapter(landAdapter);
            landAdapter.setOnLoadMoreListener(this, lvSearch);
        } else {
            adapter = new PlaceAdapter();
            lvSearch.setAdapter(adapter);
            adapter.setOnLoadMoreListener(this, lvSearch);
        }
    }

    //搜索类型
    private int type = 1;

    private void getSearch() {
        // Empty strings fill the filter arguments this screen does not use; only page, keyword,
        // city, type and the land flag vary.
        callBack(HttpCent.getPlace(pageNumber, "", "", keyword, city, "", "", "", type, false, land), 1001);
    }

    @Override
    public void onSucess(Object t, int requestCode) {
        super.onSucess(t, requestCode);
        if (requestCode == 1001) {
            // The body is parsed as a JSON array of Land or Place, whichever matches the live
            // adapter.
            if (land) {
                List<Land> landlist = JSONObject.parseArray(t.toString(), Land.class);
                // A keyword is stored only when its search returned at least one row.
                if (landlist != null && landlist.size() > 0) {
                    //存储搜索记录
                    if (!TextUtils.isEmpty(keyword))
                        addSearchHistory(keyword);
                }
                // Page 1 replaces the list, so an empty result clears it, and load-more is turned
                // off when the rows do not fill the screen. Later pages are appended; an empty
                // later page marks the end and returns before loadMoreComplete.
                if (pageNumber == 1) {
                    landAdapter.setNewData(landlist);
                    landAdapter.disableLoadMoreIfNotFullPage(lvSearch);
                } else {
                    if (landlist == null || landlist.size() == 0) {
                        landAdapter.loadMoreEnd();
                        return;
                    }
                    landAdapter.addData(landlist);
                }
                landAdapter.loadMoreComplete();
                RefreshUtils.noEmpty(landAdapter, lvSearch);
            } else {
                // Mirrors the land branch above, using Place rows and the PlaceAdapter.
                List<Place> placelist = JSONObject.parseArray(t.toString(), Place.class);
                if (placelist != null && placelist.size() > 0) {
                    //存储搜索记录
                    if (!TextUtils.isEmpty(keyword))
                        addSearchHistory(keyword);
                }
                if (pageNumber == 1) {
                    adapter.setNewData(placelist);
                    adapter.disableLoadMoreIfNotFullPage(lvSearch);
                } else {
                    if (placelist == null || placelist.size() == 0) {
                        adapter.loadMoreEnd();
                        return;
                    }
                    adapter.addData(placelist);
                }
                adapter.loadMoreComplete();
                RefreshUtils.noEmpty(adapter, lvSearch);
            }
        }
    }

    @Override
    public void onRefresh() {
        // Load-more is switched off on the live adapter while page 1 is fetched again, so reaching
        // the end of the list cannot start a second request during the refresh.
        if (land) {
            landAdapter.setEnableLoadMore(false);
        } else {
            adapter.setEnableLoadMore(false);
        }
        pageNumber = 1;
        getSearch();
    }

    @Override
    public void onLoadMoreRequested() {
        // Stops any refresh spinner before the next page is requested; for example, pageNumber 2
        // becomes 3 and page 3 is fetched.
        swipeSearch.setRefreshing(false);
        pageNumber++;
        getSearch();
    }

    @Override
    public void onFinish() {
        super.onFinish();
        swipeSearch.setRefreshing(false);
        // A load-more still pending here did not succeed, so step the page back and let it be retried.
        BaseQuickAdapter current = land ? landAdapter : adapter;
        // Example: if a request for page 3 fails, the adapter is left loading, so pageNumber drops
        // back to 2 and the next load-more asks for page 3 again.
        if (current.isLoading()) {
            pageNumber--;
            current.loadMoreFail();
        }
    }

    /**
     * 获取搜索历史
     */
    private void getSearchHistoryByWhere() {
        // Clears the same list instance and refills it with every stored row, since the
        // QueryBuilder has no condition.
        histories.clear();
        List<SearchAttractModel> query = App.sDb.query(new QueryBuilder(SearchAttractModel.class));
        histories.addAll(query);
        searchAdapter.setNewData(histories);
    }

    // 添加数据
    private void addSearchHistory(String content) {
        // The first constructor argument is the keyword's hashCode, so the same keyword always
        // produces the same value.
        SearchAttractModel searchHistoryModel = new SearchAttractModel(content.hashCode(), content);
        // 添加一条数据，并返回添加成功后的Id
        long ret = App.sDb.insert(searchHistoryModel, ConflictAlgorithm.Abort);

        // A result of -1 means the insert failed, for example aborted on a conflict under
        // ConflictAlgorithm.Abort; in that case the displayed history stays as it was.
        if (ret != -1) {
            searchAdapter.addData(searchHistoryModel);
        }
    }

    // 清空搜索历史
    private void clearSearchHistory() {
        long delete = App.sDb.deleteAll(SearchAttractModel.class);
        // The displayed history is emptied only when at least one row was actually deleted.
        if (delete > 0) {
            searchAdapter.setNewData(new ArrayList<>());
        }
    }
}
