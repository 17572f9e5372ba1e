/*
 * Declares the view and presenter sides of the land filter screen, following the house contract's
 * shape. Pickers for area, price, type and a "more" panel report the chosen item with its list.
 * The "more" callback carries only the entity, and sortMore has no house or non-house flag.
 */
package com.drametor.gardenfreeapp.ui.activity.attract.contract;

import com.drametor.gardenfreeapp.entity.city.Area;
import com.drametor.gardenfreeapp.entity.config.ConfigBean;
import com.drametor.gardenfreeapp.entity.sort.HouseSortBean;
import com.drametor.gardenfreeapp.entity.sort.MoreEntity;

import java.util.List;

public interface LandContract {
    interface View {

        void dismiss();

        void loadPrice(HouseSortBean bean, List<HouseSortBean> list);

        void loadArea(Area area,List<Area> list);

        void loadType(ConfigBean bean, List<ConfigBean> list);

        void loadMore(MoreEntity entity);
    }

    interface Presenter {

        void sortArea(List<Area> list, android.view.View view);

        void sortPrice(List<HouseSortBean> list, android.view.View view);

        void sortType(List<ConfigBean> list, android.view.View view);

        void sortMore(MoreEntity entity, android.view.View view);

    }
}
