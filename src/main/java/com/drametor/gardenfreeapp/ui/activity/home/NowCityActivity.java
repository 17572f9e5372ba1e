/*
 * Lets the user pick a city and returns it to the calling screen as a result. Cities from CityUtil
 * fill a RecyclerView list. Tapping a row, or the current-city text, puts a CityBean under "extra"
 * on the original intent, sets RESULT_OK and closes the screen.
 */
package com.drametor.gardenfreeapp.ui.activity.home;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.gardenfreeapp.R;
import com.drametor.gardenfreeapp.base.BaseActivity;
import com.drametor.gardenfreeapp.entity.city.CityBean;
import com.drametor.gardenfreeapp.manage.LocationManeger;
import com.drametor.gardenfreeapp.sql.CityUtil;
import com.drametor.gardenfreeapp.utils.RefreshUtils;

import java.util.List;

public class NowCityActivity extends BaseActivity {


    @BindView(R.id.lv_city)
    RecyclerView lvCity;
    @BindView(R.id.tv_now_city)
    TextView tvNowCity;

    @Override
    public void initView() {
        setTitle("选择城市");
        RefreshUtils.initList(lvCity);

        // The same list backs the adapter and the click handler, so the clicked position indexes
        // straight into it: position 2 returns the third city read here.
        List<CityBean> currentCityNames = CityUtil.getCurrentCityNames(this);
        BaseQuickAdapter<CityBean, BaseViewHolder> baseQuickAdapter = new BaseQuickAdapter<CityBean, BaseViewHolder>(R.layout.item_area, currentCityNames) {
            @Override
            protected void convert(BaseViewHolder helper, CityBean item) {
                helper.setText(R.id.tv_area_name,item.getCity_name());
            }
        };
        lvCity.setAdapter(baseQuickAdapter);
        baseQuickAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = getIntent();
            intent.putExtra("extra",currentCityNames.get(position));
            setResult(RESULT_OK,intent);
            finish();
        });

        tvNowCity.setOnClickListener(v -> {
            // Only the city name is set on this bean, taken from LocationManeger, so the caller
            // gets no other CityBean data for this choice.
            CityBean cityBean=new CityBean();
            cityBean.setCity_name(LocationManeger.getCity());
            Intent intent = getIntent();
            intent.putExtra("extra",cityBean);
            setResult(RESULT_OK,intent);
            finish();
        });
    }

    @Override
    public void initData() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_now_city;
    }
}
