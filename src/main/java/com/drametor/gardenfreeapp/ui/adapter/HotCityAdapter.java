/*
 * Shows CityBean rows in list order, one city name per row, in a ListView that recycles row views.
 * getView reuses the holder kept in the view's tag and shows the letter heading only on the row
 * where getLetterFirstPosition finds that letter first. The headings come out right only if the
 * list is already grouped by letter, since the search scans from the top.
 */
package com.drametor.gardenfreeapp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drametor.gardenfreeapp.R;
import com.drametor.gardenfreeapp.entity.city.CityBean;

import java.util.List;

/**
 * 城市列表(ListView), 已按首字母排好序; 每组第一行显示字母.
 */
public class HotCityAdapter extends SimpleBaseAdapter<CityBean> {

    public HotCityAdapter(List<CityBean> list, Context context) {
        super(list, context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CityViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.adapter_hot_city, null);
            holder = new CityViewHolder(convertView);
            // The holder travels with the view in its tag, so a recycled row skips the ButterKnife
            // lookup.
            convertView.setTag(holder);
        } else {
            holder = (CityViewHolder) convertView.getTag();
        }
        CityBean bean = mList.get(position);
        // 只在该字母第一次出现的行显示字母
        if (position == getLetterFirstPosition(bean.getLetter())) {
            holder.tvCityLetter.setVisibility(View.VISIBLE);
            holder.tvCityLetter.setText(bean.getLetter());
        } else {
            // Hiding is needed on every non-first row because a recycled view may still have its
            // letter visible from an earlier position.
            holder.tvCityLetter.setVisibility(View.GONE);
        }
        holder.tvCityName.setText(bean.getCity_name());
        return convertView;
    }

    /**
     * 首字母所在组的第一行, 没有该字母时返回 -1
     */
    public int getLetterFirstPosition(String letter) {
        // The scan starts at 0 and returns the first match, so each call costs up to getCount()
        // comparisons.
        for (int i = 0; i < getCount(); i++) {
            if (mList.get(i).getLetter().equals(letter)) {
                return i;
            }
        }
        return -1;
    }

    static class CityViewHolder {
        @BindView(R.id.tv_city_letter)
        TextView tvCityLetter;
        @BindView(R.id.tv_city_name)
        TextView tvCityName;

        public CityViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
