/*
 * Lets the user pick a place. Every edit of the search box starts an asynchronous POI search,
 * onPoiSearched fills AddresssAdapter with the returned items, and a tap sends the chosen item
 * back to the caller. The adapter is the only state shared by the text watcher, the search
 * callback and the click handler.
 */
package com.drametor.gardenfreeapp.ui.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import butterknife.BindView;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.drametor.gardenfreeapp.R;
import com.drametor.gardenfreeapp.base.BaseActivity;
import com.drametor.gardenfreeapp.manage.LocationManeger;
import com.drametor.gardenfreeapp.ui.adapter.AddresssAdapter;
import com.drametor.gardenfreeapp.utils.RefreshUtils;

import java.util.ArrayList;

/**
 * Place picker: the typed keyword is searched with the AMap POI search in the current city; tapping
 * a result returns it as RESULT_OK with the PoiItem under "extra".
 */
public class MapsActivity extends BaseActivity implements PoiSearch.OnPoiSearchListener {

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.lv_address)
    RecyclerView lvAddress;

    private AddresssAdapter adapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_maps;
    }

    @Override
    public void initView() {
        setTitle("选择地址");
        RefreshUtils.initList(lvAddress);
        adapter = new AddresssAdapter();
        lvAddress.setAdapter(adapter);
        // Returns the same Intent that started the screen, with the chosen item added, so any
        // extras the caller sent come back too.
        adapter.setOnItemClickLisenter(position -> {
            PoiItem item = adapter.getItem(position);
            // A position with no item is ignored and the screen stays open.
            if (item == null) return;
            Intent intent = getIntent();
            intent.putExtra("extra", item);
            setResult(RESULT_OK, intent);
            finish();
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
                // Text made only of whitespace clears the list without searching. Any other change
                // starts a new search with the trimmed text.
                if (TextUtils.isEmpty(s.toString().trim())) {
                    adapter.setList(new ArrayList<>());
                    return;
                }
                search(s.toString().trim());
            }
        });
    }

    @Override
    public void initData() {

    }

    private void search(String keyword) {
        // Passes an empty category, so only the keyword and the city from LocationManeger narrow
        // the search.
        PoiSearch.Query query = new PoiSearch.Query(keyword, "", LocationManeger.getCity());
        // Only the first page of 20 results is ever requested; no further pages are loaded.
        query.setPageSize(20);
        query.setPageNum(1);
        PoiSearch poiSearch = new PoiSearch(this, query);
        poiSearch.setOnPoiSearchListener(this);
        // Results arrive later in onPoiSearched, not as a return value of this call.
        poiSearch.searchPOIAsyn();
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int code) {
        // A failure code or a missing result empties the list, so results from an earlier keyword
        // are not left on screen.
        if (code != AMapException.CODE_AMAP_SUCCESS || poiResult == null || poiResult.getPois() == null) {
            adapter.setList(new ArrayList<>());
            return;
        }
        adapter.setList(poiResult.getPois());
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int code) {

    }
}
