/*
 * Loads the category list on start and again on pull-to-refresh. The response is parsed into
 * TypeBean objects and shown by MenuAdapter in the inherited list lv. The request and its response
 * are matched by the code 1001.
 */
package com.drametor.gardenfreeapp.ui.activity;

import com.alibaba.fastjson.JSONObject;
import com.drametor.gardenfreeapp.base.BaseListActivity;
import com.drametor.gardenfreeapp.entity.type.TypeBean;
import com.drametor.gardenfreeapp.network.HttpCent;
import com.drametor.gardenfreeapp.ui.adapter.MenuAdapter;
import com.drametor.gardenfreeapp.utils.RefreshUtils;

import java.util.List;

/**
 * 更多 (the last tile of the home menu): every service category (app/shop/shop_type) with its
 * sub-categories; a sub-category opens BusinessActivity through MenuAdapter.
 */
public class MoreActivity extends BaseListActivity {

    private MenuAdapter adapter;

    @Override
    public void initView() {
        setTitle("更多");
        RefreshUtils.initList(lv);
        adapter = new MenuAdapter();
        lv.setAdapter(adapter);
    }

    @Override
    public void initData() {
        super.initData();
        getType();
    }

    private void getType() {
        // The code 1001 tags this request so onSucess can recognise its response.
        callBack(HttpCent.shopType(), 1001);
    }

    @Override
    public void onSucess(Object data, int code) {
        super.onSucess(data, code);
        // super.onSucess has already run for every code; only a 1001 response is parsed here.
        if (code == 1001) {
            List<TypeBean> list = JSONObject.parseArray(data.toString(), TypeBean.class);
            // setNewData replaces the whole list, so a refresh shows the latest categories without
            // duplicating the old ones.
            adapter.setNewData(list);
        }
    }

    @Override
    public void onRefresh() {
        getType();
    }
}
