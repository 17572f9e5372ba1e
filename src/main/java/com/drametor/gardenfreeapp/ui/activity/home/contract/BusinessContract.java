/*
 * Pairs a presenter that opens selection popups for sort and type lists with a view that receives
 * the chosen item, the whole updated list, and dismissal notices.
 */
package com.drametor.gardenfreeapp.ui.activity.home.contract;

import com.drametor.gardenfreeapp.entity.home.SortBean;
import com.drametor.gardenfreeapp.entity.type.TypeBean;

import java.util.List;

public interface BusinessContract {

    interface Presenter {
        void loadSort(List<SortBean> list, android.view.View view);
        void loadSelect(List<TypeBean> list, android.view.View view);
    }

    interface View {
        void dismiss();
        void loadSort(SortBean sortBean, List<SortBean> allSort);
        void loadSelect(TypeBean bean, List<TypeBean> list);
        void getSort(List<SortBean> allSort);
    }

}
