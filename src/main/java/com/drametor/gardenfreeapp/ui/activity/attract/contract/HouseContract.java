/*
 * Declares the two sides of the house filter screen: the presenter opens drop-down pickers
 * anchored at a given view, and the view gets each result back. Area, price and type callbacks
 * carry the chosen item plus its whole list with updated check flags, and dismiss tells the view
 * that a popup closed.
 */
package com.drametor.gardenfreeapp.ui.activity.attract.contract;

import com.drametor.gardenfreeapp.entity.city.Area;
import com.drametor.gardenfreeapp.entity.config.ConfigBean;
import com.drametor.gardenfreeapp.entity.sort.HouseSortBean;
import com.drametor.gardenfreeapp.entity.sort.MoreEntity;

import java.util.List;

public interface HouseContract {
    interface View {

        void dismiss();

        void loadPrice(HouseSortBean bean, List<HouseSortBean> list);

        void loadArea(Area area, List<Area> list);

        void loadType(ConfigBean bean, List<ConfigBean> list);

        /**
         * The decorations list travels separately from the entity because the house presenter
         * keeps decoration checks on config lists rather than on MoreEntity.
         */
        void loadMore(MoreEntity entity, List<ConfigBean> decorations);
    }

    interface Presenter {

        void sortArea(List<Area> list, android.view.View view);

        void sortPrice(List<HouseSortBean> list, android.view.View view);

        void sortType(List<ConfigBean> list, android.view.View view);

        /**
         * isHouse chooses between the house and non-house area and decoration lists.
         */
        void sortMore(MoreEntity entity, boolean isHouse, android.view.View view);

        void sortMores(MoreEntity entity, android.view.View view);

    }
}
