/*
 * Lets the user pick a city and returns it to the calling activity as the "extra" result with
 * RESULT_OK. initView shows the located city, requests the city list under code 1001, and wires
 * the list and the letter slider to one adapter backed by cityList. onSucess parses the JSON
 * array, gives each city a first letter from its pinyin, sorts by that letter and appends the
 * result to cityList. Tapping the current city, or confirming a list row in a dialog, sets the
 * result and finishes. A letter chosen on the slider scrolls the list to the first row with that
 * letter.
 */
package com.drametor.gardenfreeapp.ui.activity.attract;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.drametor.gardenfreeapp.R;
import com.drametor.gardenfreeapp.base.BaseActivity;
import com.drametor.gardenfreeapp.entity.city.CityBean;
import com.drametor.gardenfreeapp.manage.LocationManeger;
import com.drametor.gardenfreeapp.network.HttpCent;
import com.drametor.gardenfreeapp.ui.adapter.HotCityAdapter;
import com.drametor.gardenfreeapp.widget.ConfirmDialog;
import com.drametor.gardenfreeapp.widget.MySlider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class CityActivity extends BaseActivity implements MySlider.OnItemSelectListener {

    @BindView(R.id.lv_city)
    ListView lvCity;

    @BindView(R.id.tv_now_city)
    TextView tvNowCity;

    @BindView(R.id.slider)
    MySlider slider;
    private List<CityBean> cityList;
    private PinyinComparator pinyinComparator;
    HotCityAdapter hotCityAdapter;

    @Override
    public void initView() {
        setTitle("选择城市");
        tvNowCity.setText(LocationManeger.getCity());
        callBack(HttpCent.getCity(), 1001);

        tvNowCity.setOnClickListener(view -> {
            // Reuses the launching intent as the result data; the CityBean returned here has only
            // city_name filled in.
            Intent intent = getIntent();
            CityBean cityBean = new CityBean();
            cityBean.setCity_name(LocationManeger.getCity());
            intent.putExtra("extra", cityBean);
            setResult(RESULT_OK, intent);
            finish();
        });
        slider.setOnItemSelectListener(this);
        pinyinComparator = new PinyinComparator();
        cityList = new ArrayList<>();
        hotCityAdapter = new HotCityAdapter(cityList, this);
        lvCity.setAdapter(hotCityAdapter);
        // cityList is the same list object the adapter shows, so index i is the tapped row. The
        // bean is returned only when the right-hand "切换" button is pressed.
        lvCity.setOnItemClickListener((adapterView, view, i, l) -> ConfirmDialog.showDialog(CityActivity.this, "温馨提示", "是否切换到" + cityList.get(i).getCity_name(), "取消", "切换", null, dialog -> {
            Intent intent = getIntent();
            intent.putExtra("extra", cityList.get(i));
            setResult(RESULT_OK, intent);
            finish();
        }));
    }

    @Override
    public void initData() {

    }

    @Override
    public void onSucess(Object t, int code) {
        super.onSucess(t, code);
        if (code == 1001) {
            // Letters have to be set before sorting, because PinyinComparator compares getLetter
            // values only.
            List<CityBean> list = getPingYinCityList(JSONObject.parseArray(t.toString(), CityBean.class));
            Collections.sort(list, pinyinComparator);
            // Appends to the list the adapter holds, then notifies the adapter so the new rows are
            // drawn.
            cityList.addAll(list);
            hotCityAdapter.notifyDataSetChanged();

        }
    }

    public List<CityBean> getPingYinCityList(List<CityBean> list) {
        for (int i = 0; i < list.size(); i++) {
            CityBean cityBean = list.get(i);
            // Only the first pinyin character counts; an empty pinyin string makes substring(0, 1)
            // throw StringIndexOutOfBoundsException.
            String letter = cityBean.getPinyin().substring(0, 1);
            String s = letter.toUpperCase();
            // For example, "beijing" gives "B", while a pinyin starting with a digit or any other
            // non-letter is grouped under "#".
            if (s.matches("[A-Z]")) {
                cityBean.setLetter(s.toUpperCase());
            } else {
                cityBean.setLetter("#");
            }

        }
        return list;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_city;
    }

    @Override
    public void onItemSelect(int index, String letters) {
        moveToPosition(letters);
    }

    /**
     * 移动到头字母所在的位置
     */
    private void moveToPosition(String letters) {
        int position = hotCityAdapter.getLetterFirstPosition(letters);
        // ListView positions count header rows, so the adapter position is shifted by them; with 2
        // headers and a letter starting at row 5, the list selects 7.
        if (lvCity.getHeaderViewsCount() > 0) {
            lvCity.setSelectionFromTop(position + lvCity.getHeaderViewsCount(), 0);
        } else {
            lvCity.setSelectionFromTop(position, 0);
        }
    }

    /**
     * Orders by first letter, "@" first and "#" last; entries of the same letter compare as 0.
     */
    public class PinyinComparator implements Comparator<CityBean> {
        /**
         * Tracing it: "@" vs "A" gives -1, "B" vs "#" gives -1, and "C" vs "A" falls through to
         * compareTo, which gives 2.
         */
        public int compare(CityBean o1, CityBean o2) {
            if (o1.getLetter().equals(o2.getLetter())) {
                return 0;
            } else if (o1.getLetter().equals("@")
                    || o2.getLetter().equals("#")) {
                return -1;
            } else if (o1.getLetter().equals("#")
                    || o2.getLetter().equals("@")) {
                return 1;
            } else {
                return o1.getLetter().compareTo(o2.getLetter());
            }
        }
    }

}
