/*
 * Lets the user pick an industrial park (a Garden) and hands it back by posting it on EventBus.
 * The screen shows up to four nearby parks as tags, runs paged keyword searches into a list, and
 * keeps search keywords in the app database as history tags. Choosing a nearby tag or a search
 * result posts that Garden and finishes the activity. Request code 1001 marks keyword searches and
 * 1002 nearby-park loads; both go through callBack into onSucess, and the onFinish override then
 * resets refresh and load-more state. The fields key, industry, lat, lng and pageNumber are shared
 * by every request, so changing any of them changes the next search and the next nearby load.
 */
package com.drametor.gardenfreeapp.ui.activity.home;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.gardenfreeapp.App;
import com.drametor.gardenfreeapp.R;
import com.drametor.gardenfreeapp.base.BaseActivity;
import com.drametor.gardenfreeapp.entity.config.ConfigBean;
import com.drametor.gardenfreeapp.entity.garden.Garden;
import com.drametor.gardenfreeapp.manage.AuthManager;
import com.drametor.gardenfreeapp.manage.LocationManeger;
import com.drametor.gardenfreeapp.network.HttpCent;
import com.drametor.gardenfreeapp.service.LocationService;
import com.drametor.gardenfreeapp.sql.SearchGardenModel;
import com.drametor.gardenfreeapp.ui.activity.me.garden.AddGardenActivity;
import com.drametor.gardenfreeapp.ui.adapter.GardenSearchAdapter;
import com.drametor.gardenfreeapp.ui.adapter.TagGardenAdapter;
import com.drametor.gardenfreeapp.ui.adapter.TagNearGardenAdapter;
import com.drametor.gardenfreeapp.utils.RefreshUtils;
import com.drametor.gardenfreeapp.utils.UIUtils;
import com.drametor.gardenfreeapp.widget.drop.PopWinDownUtil;
import com.drametor.gardenfreeapp.widget.tag.FlowTagLayout;
import com.litesuits.orm.db.assit.QueryBuilder;
import com.litesuits.orm.db.model.ConflictAlgorithm;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SelectAddressActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_lable)
    TextView tvLable;
    @BindView(R.id.rl_address_top)
    RelativeLayout rlAddressTop;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tag_garden_near)
    FlowTagLayout tagGardenNear;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.tag_history_near)
    FlowTagLayout tagHistoryNear;
    @BindView(R.id.iv_clear_history)
    ImageView ivClearHistory;
    /**
     * 1-based page of the keyword search: reset to 1 for a fresh search, incremented on load-more,
     * and stepped back in onFinish when that load is still pending.
     */
    private int pageNumber = 1;
    /**
     * Industry filter sent with every request; empty until an industry is chosen, and set back to
     * empty when the "全部产业" entry is picked.
     */
    private String industry = "";
    /**
     * Last keyword searched; it is also passed to the nearby-park requests, so a search changes
     * what later nearby loads send.
     */
    private String key = "";
    /**
     * Taken from LocationManeger when the activity is constructed, then overwritten as strings by
     * each location received in onEvent.
     */
    private String lat = LocationManeger.getLat();
    private String lng = LocationManeger.getLng();
    @BindView(R.id.tv_garden_near)
    TextView tvGardenNear;
    @BindView(R.id.swipe_garden)
    SwipeRefreshLayout swipe;
    /**
     * Starts on the empty list field and is given nearGardens through replace once a 1002 response
     * arrives.
     */
    TagNearGardenAdapter tagNearGardenAdapter;
    @BindView(R.id.ll_history)
    LinearLayout llHistory;
    @BindView(R.id.tv_industry)
    TextView tvIndustry;
    private TagGardenAdapter tagGardenAdapter;
    @BindView(R.id.ll_industry)
    LinearLayout ll_industry;
    @BindView(R.id.tv_add_garden)
    TextView tvAddGarden;
    @BindView(R.id.lv_garden)
    RecyclerView lvGarden;
    private GardenSearchAdapter adapter;

    /**
     * Backing list shared with tagGardenAdapter; getSearchHistoryByWhere refills this same list in
     * place so the adapter sees the change.
     */
    private List<SearchGardenModel> histories = new ArrayList<>();

    /**
     * Empty; used only as the nearby adapter's first data. The local variable in onSucess shadows
     * it.
     */
    private List<Garden> list = new ArrayList<>();
    /**
     * Null until the first 1002 response; replaced whole by each later one.
     */
    private List<Garden> nearGardens; // 附近产业园
    /**
     * Rebuilt on each tap of the industry label; the popup's click handler changes the check flags
     * of its entries.
     */
    private List<ConfigBean> industryList;

    @Override
    protected int getLayout() {
        return R.layout.activity_address_select;
    }

    @Override
    public void initView() {
        hideTitle();
        useEvent();
        UIUtils.initBar(this, rlAddressTop);

        // 定位获取地址
        tvLocation.setText(LocationManeger.getPoiName());

        //设置透明度
        tvGardenNear.getBackground().setAlpha(23);

        // Pull-to-refresh reruns the keyword search from page 1 through onRefresh.
        swipe.setOnRefreshListener(this);

        // 搜索历史关键字
        tagGardenAdapter = new TagGardenAdapter(histories,this);
        // Single-checked mode so a tap selects one tag at a time.
        tagHistoryNear.setTagCheckedMode(FlowTagLayout.FLOW_TAG_CHECKED_SINGLE);
        tagHistoryNear.setAdapter(tagGardenAdapter);

        // 附近产业园
        tagNearGardenAdapter = new TagNearGardenAdapter(list, this);
        tagGardenNear.setTagCheckedMode(FlowTagLayout.FLOW_TAG_CHECKED_SINGLE);
        tagGardenNear.setAdapter(tagNearGardenAdapter);
        // The position indexes nearGardens; the tapped park's site name is also saved as a history
        // keyword before the activity closes.
        tagGardenNear.setOnTagSelectListener((parent, position, selectedList) -> {
            // Reads from nearGardens rather than list because the 1002 response replaces
            // nearGardens and the adapter together.
            EventBus.getDefault().post(nearGardens.get(position));
            addSearchHistory(nearGardens.get(position).getSite_name());
            finish();
        });

        // 产业园搜索结果
        RefreshUtils.initList(lvGarden);
        adapter = new GardenSearchAdapter();
        lvGarden.setAdapter(adapter);
        // Scrolling to the end of lvGarden calls onLoadMoreRequested for the next page.
        adapter.setOnLoadMoreListener(this, lvGarden);
        // A result tap posts the Garden and closes; unlike the nearby tags it saves no history
        // entry.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            Garden item = (Garden) adapter.getItem(position);
            EventBus.getDefault().post(item);
            finish();
        });

        //开启定位服务
        startService(new Intent(this, LocationService.class));

        // 获取附近产业园
        callBack(HttpCent.getGardenNear(pageNumber, 4, industry, key, "", "", lat, lng), 1002);

        // 获取历史搜索记录关键字
        getSearchHistoryByWhere();

        // On Enter key-down the box text becomes the keyword and page 1 is searched; returning
        // true consumes the key so it is not handled again.
        etSearch.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                key = etSearch.getText().toString();

                // An empty box still sets key to "" before returning false, so later nearby loads
                // send an empty keyword and no search is made.
                if (TextUtils.isEmpty(key)) {
                    return false;
                }

                pageNumber = 1;
                getGarden();
                //隐藏软键盘
                KeyboardUtils.hideSoftInput(SelectAddressActivity.this);

                return true;
            }
            return false;
        });

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The history row is visible only while the box holds text and is hidden again
                // when it is cleared.
                if (!TextUtils.isEmpty(s)) {
                    tagHistoryNear.setVisibility(View.VISIBLE);
                    llHistory.setVisibility(View.VISIBLE);
                } else {

                    tagHistoryNear.setVisibility(View.GONE);
                    llHistory.setVisibility(View.GONE);
                }
            }
        });

        // 搜索历史关键字点击
        tagHistoryNear.setOnTagSelectListener((parent, position, selectedList) -> {
            // Copies the tapped keyword into the box and searches from page 1; setText also fires
            // afterTextChanged, which shows the history row.
            key = histories.get(position).getKeyword();
            etSearch.setText(key);
            pageNumber = 1;
            getGarden();
        });
    }

    @Override
    public void initData() {
    }

    // 关键字搜索产业园
    private void getGarden() {
        // Requests the page at pageNumber with the current keyword, industry and location; the
        // answer arrives in onSucess under 1001.
        callBack(HttpCent.getGarden(pageNumber, industry, key, "", "", lat, lng), 1001);
    }

    @Override
    public void onSucess(Object data, int requestCode) {
        super.onSucess(data, requestCode);
        switch (requestCode) {
            case 1001:
                // This local list shadows the field of the same name.
                List<Garden> list = JSONObject.parseArray(data.toString(), Garden.class);

                // 如果关键字不为空并且搜索到了结果,将此关键字添加到数据库
                if (!TextUtils.isEmpty(key) && list != null && list.size() > 0) {
                    addSearchHistory(key);
                }
                // Page 1 replaces the data and turns load-more off when the results don't fill the
                // screen; later pages append, and an empty later page ends load-more and returns
                // before loadMoreComplete.
                if (pageNumber == 1) {
                    adapter.setNewData(list);
                    adapter.disableLoadMoreIfNotFullPage(lvGarden);
                } else {
                    if (list == null || list.size() == 0) {
                        adapter.loadMoreEnd();
                        return;
                    }
                    adapter.addData(list);
                }

                adapter.loadMoreComplete();
                break;
            case 1002:
                // Both nearGardens and the adapter get the new list, which keeps tag positions and
                // nearGardens indexes in step.
                nearGardens = JSONObject.parseArray(data.toString(), Garden.class);
                tagNearGardenAdapter.replace(nearGardens);
                tagNearGardenAdapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * One handler for six clickable views, told apart by id.
     */
    @OnClick({R.id.tv_add_garden, R.id.iv_back, R.id.tv_industry, R.id.tv_garden_near, R.id.tv_location, R.id.iv_clear_history})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                //隐藏软键盘
                KeyboardUtils.hideSoftInput(SelectAddressActivity.this);
                break;
            case R.id.iv_clear_history:
                clearSearchHistory();
                break;
            case R.id.tv_add_garden: // 添加产业园
                UIUtils.jumpToPage(AddGardenActivity.class);
                break;
            case R.id.tv_garden_near:
                // Restarts LocationService; nearby parks reload only when onEvent receives a
                // location.
                startService(new Intent(SelectAddressActivity.this, LocationService.class));
                break;
            case R.id.tv_industry: // 行业选择
                // Each tap builds a fresh list with a checked "全部产业" entry first, followed by the
                // configured industries, and shows it as a dropdown under ll_industry.
                industryList = new ArrayList<>();
                industryList.add(new ConfigBean("全部产业", true));
                industryList.addAll(AuthManager.getConfig().getSiteIndustryList());
                loadSort(ll_industry);
                break;

        }
    }

    // 获取位置
    @Subscribe
    public void onEvent(AMapLocation aMapLocation) {
        // The location's description replaces the label, and its coordinates become strings
        // through concatenation with "".
        tvLocation.setText(aMapLocation.getDescription());

        lat = aMapLocation.getLatitude() + "";
        lng = aMapLocation.getLongitude() + "";

        //获取附近产业园
        callBack(HttpCent.getGardenNear(1, 4, industry, key, "", "", lat, lng), 1002);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops onEvent from receiving locations once the activity is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onRefresh() {
        // Load-more is switched off while a pull-to-refresh runs so both don't request at once.
        adapter.setEnableLoadMore(false);
        pageNumber = 1;
        getGarden();
    }


    @Override
    public void onLoadMoreRequested() {
        // The refresh spinner is stopped and the page advanced before the request; onFinish steps
        // it back if this load is still pending.
        swipe.setRefreshing(false);
        pageNumber ++;
        getGarden();
    }


    @Override
    public void onFinish() {
        super.onFinish();
        // Example: load-more moves pageNumber from 2 to 3; if that request finishes with the
        // adapter still loading, the page goes back to 2 and the retry footer is shown.
        swipe.setRefreshing(false);
        // A load-more still pending here did not succeed, so step the page back and let it be retried.
        if (adapter.isLoading()) {
            pageNumber--;
            adapter.loadMoreFail();
        }
    }

    /**
     * 从数据库读取搜索历史,最多显示4条
     */
    private void getSearchHistoryByWhere() {
        histories.clear();
        ArrayList<SearchGardenModel> data = App.sDb.query(new QueryBuilder<>(SearchGardenModel.class));
        // Only the first four rows in query order are shown; with seven stored, subList(0,4) keeps
        // indexes 0 to 3.
        if (data.size() > 4) {
            histories.addAll(data.subList(0,4));
        } else {
            histories.addAll(data);
        }
        tagGardenAdapter.notifyDataSetChanged();
    }

    /**
     * 插入一条记录
     *
     * @param keyword key
     */
    private void addSearchHistory(String keyword) {
        // The keyword's hashCode is the id, so equal keywords always get equal ids, and two
        // different keywords with the same hash do too.
        SearchGardenModel history = new SearchGardenModel(keyword.hashCode(), keyword);
        long insert = App.sDb.insert(history, ConflictAlgorithm.Abort);
        // A result of -1 means the insert failed and no tag is added; successful adds are appended
        // to the shown tags, which can then number more than four.
        if (insert != -1) {
            tagGardenAdapter.add(history);
        }
    }

    private void clearSearchHistory() {
        // The tags are cleared only when at least one row was deleted.
        if (App.sDb.deleteAll(SearchGardenModel.class) > 0) {
            tagGardenAdapter.clean();
        }
    }

    /**
     * Shows the industry list as a dropdown anchored to the given view; picking an entry sets the
     * filter and reloads nearby parks.
     */
    public void loadSort(View view) {
        View inflate = getLayoutInflater().inflate(R.layout.list_sorts, null);
        RecyclerView recyclerView = inflate.findViewById(R.id.lv_sort);
        RefreshUtils.initList(recyclerView);

        // With more than six entries the list is capped at six 45dp rows and full screen width,
        // e.g. eight industries give a 270dp-high scrolling list; six or fewer keep the layout's
        // own size.
        if (industryList.size() > 6) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            layoutParams.height = SizeUtils.dp2px(45) * 6;
            layoutParams.width = ScreenUtils.getScreenWidth();
            recyclerView.setLayoutParams(layoutParams);
        }

        PopWinDownUtil popWinDownUtil = new PopWinDownUtil(this, inflate, view);

        BaseQuickAdapter<ConfigBean, BaseViewHolder> quickAdapter = new BaseQuickAdapter<ConfigBean, BaseViewHolder>(R.layout.item_sort, industryList) {
            @Override
            protected void convert(BaseViewHolder helper, ConfigBean item) {
                helper.setText(R.id.tv_position_name, item.getName());
                helper.setTextColor(R.id.tv_position_name, ContextCompat.getColor(mContext, item.isCheck() ? R.color.blue : R.color.c_333333));
                helper.setOnClickListener(R.id.tv_position_name, v -> {
                    // Every entry whose name matches the tapped one is checked and the rest are
                    // cleared, so selection is single and matched by name.
                    for (int i = 0; i < industryList.size(); i++) {
                        if (industryList.get(i).getName().equals(item.getName())) {
                            industryList.get(i).setCheck(true);
                        } else {
                            industryList.get(i).setCheck(false);
                        }
                    }

                    // "全部产業" is not what is compared; only the exact "全部产业" entry maps to an empty
                    // industry, and any other entry sends its name.
                    if (item.getName().equals("全部产业")) {
                        industry = "";
                    } else {
                        industry = item.getName();
                    }

                    tvIndustry.setText(item.getName());
                    // Only the nearby parks reload with the new industry; the keyword results keep
                    // their earlier filter until the next search.
                    callBack(HttpCent.getGardenNear(1, 4, industry, key,"", "",lat, lng), 1002);
                    popWinDownUtil.hide();
                });
            }
        };

        recyclerView.setAdapter(quickAdapter);

        popWinDownUtil.show();
        // Dismissing the popup by other means still runs hide.
        popWinDownUtil.setOnDismissListener(() -> popWinDownUtil.hide());
    }
}
