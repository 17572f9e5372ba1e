/*
 * Pairs a view that receives the picked sort entry with its list, or a dismiss signal, with a
 * presenter that opens the sort picker.
 */
package com.drametor.gardenfreeapp.ui.activity.garden.contract;

import com.drametor.gardenfreeapp.entity.config.ConfigBean;

import java.util.List;

public class GardenContract {

    public interface View {

        void loadSort(ConfigBean sort, List<ConfigBean> list);

        void dismiss();
    }

    public interface Presenter {

        void loadSort(List<ConfigBean> list, android.view.View view);

    }
}
