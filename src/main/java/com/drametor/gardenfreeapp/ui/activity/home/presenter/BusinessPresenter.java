/*
 * Builds anchored drop-down popups for choosing a sort order or a type and reports choices to a
 * BusinessContract.View. getSort and getSorts give the view a fixed three-entry sort list; they
 * differ only in which entry starts checked. loadSort and loadSelect each inflate the shared list
 * layout, bind the caller's list, and show a PopWinDownUtil under the anchor view. Tapping a row
 * makes it the checked entry in that same list, passes item and list to the view, and hides the
 * popup, while dismissing the popup calls the view's dismiss().
 */
package com.drametor.gardenfreeapp.ui.activity.home.presenter;

import android.app.Activity;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.gardenfreeapp.R;
import com.drametor.gardenfreeapp.entity.home.SortBean;
import com.drametor.gardenfreeapp.entity.type.TypeBean;
import com.drametor.gardenfreeapp.ui.activity.home.contract.BusinessContract;
import com.drametor.gardenfreeapp.utils.RefreshUtils;
import com.drametor.gardenfreeapp.widget.drop.PopWinDownUtil;

import java.util.ArrayList;
import java.util.List;

public class BusinessPresenter implements BusinessContract.Presenter  {

    /**
     * Receives sort lists, selections and dismissals; it is set once in the constructor and never
     * replaced.
     */
    private BusinessContract.View mRootView;
    /**
     * Supplies the layout inflater and is the host context passed to the popup.
     */
    private Activity activity;
    public BusinessPresenter(Activity activity,BusinessContract.View view) {
        this.mRootView = view;
        this.activity = activity;
    }

    /**
     * Default order: the entry with id 1 is pre-checked, and the ids run 1, 2, 0 in display order.
     */
    public void getSort(){
        List<SortBean> allSort = new ArrayList<>();
        allSort.add(new SortBean(1, "热门排序",true));
        allSort.add(new SortBean(2, "距离排序"));
        allSort.add(new SortBean(0, "评分排序"));
        mRootView.getSort(allSort);
    }

    /**
     * Same entries as getSort, but the entry with id 2 is checked instead.
     */
    public void getSorts(){
        List<SortBean> allSort = new ArrayList<>();
        allSort.add(new SortBean(1, "热门排序"));
        allSort.add(new SortBean(2, "距离排序", true));
        allSort.add(new SortBean(0, "评分排序"));
        mRootView.getSort(allSort);
    }


    @Override
    public void loadSort(List<SortBean> list, View view) {
        View viewDialog = activity.getLayoutInflater().inflate(R.layout.list_sorts, null);
        RecyclerView recy = viewDialog.findViewById(R.id.lv_sort);
        RefreshUtils.initList(recy);

        // Cap the popup at six rows
        if (list.size() > 6) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // Six rows of 45dp each; at a density of 3.0 that is 135 px per row, 810 px in all.
            // Shorter lists keep the layout's own size.
            layoutParams.height = SizeUtils.dp2px(45) * 6;
            layoutParams.width = ScreenUtils.getScreenWidth();
            recy.setLayoutParams(layoutParams);
        }

        PopWinDownUtil downUtil = new PopWinDownUtil(activity, viewDialog, view);
        recy.setAdapter(new BaseQuickAdapter<SortBean, BaseViewHolder>(R.layout.item_sort, list) {
            @Override
            protected void convert(BaseViewHolder helper, SortBean item) {
                helper.setText(R.id.tv_position_name, item.getName());
                // Checked rows are drawn in blue and the others in c_333333, so the current choice
                // shows when the popup reopens.
                helper.setTextColor(R.id.tv_position_name, ContextCompat.getColor(mContext, item.isCheck() ? R.color.blue : R.color.c_333333));

                helper.setOnClickListener(R.id.tv_position_name, v -> {
                    // Rows are matched by name, not position, so every entry sharing the tapped
                    // name becomes checked and all others are cleared; the caller's list is
                    // changed in place.
                    for (int i = 0; i < list.size(); i++) {
                        SortBean detailModel = list.get(i);
                        if (detailModel.getName().equals(item.getName())) {
                            detailModel.setCheck(true);
                        } else {
                            detailModel.setCheck(false);
                        }
                    }
                    mRootView.loadSort(item,list);
                    downUtil.hide();
                });
            }
        });
        downUtil.show();
        // Registered after show(); when the popup is dismissed it is hidden and the view is told
        // through dismiss().
        downUtil.setOnDismissListener(() -> {
            downUtil.hide();
            mRootView.dismiss();
        });
    }

    @Override
    public void loadSelect(List<TypeBean> list, View view) {
        View viewDialog = activity.getLayoutInflater().inflate(R.layout.list_sorts, null);
        RecyclerView recy = viewDialog.findViewById(R.id.lv_sort);
        RefreshUtils.initList(recy);

        // Cap the popup at six rows
        if (list.size() > 6) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            layoutParams.height = SizeUtils.dp2px(45) * 6;
            layoutParams.width = ScreenUtils.getScreenWidth();
            recy.setLayoutParams(layoutParams);
        }

        PopWinDownUtil downUtil = new PopWinDownUtil(activity, viewDialog, view);
        recy.setAdapter(new BaseQuickAdapter<TypeBean, BaseViewHolder>(R.layout.item_sort, list) {
            @Override
            protected void convert(BaseViewHolder helper, TypeBean item) {
                helper.setText(R.id.tv_position_name, item.getType_name());
                helper.setTextColor(R.id.tv_position_name, ContextCompat.getColor(mContext, item.isCheck() ? R.color.blue : R.color.c_333333));

                helper.setOnClickListener(R.id.tv_position_name, v -> {
                    for (int i = 0; i < list.size(); i++) {
                        TypeBean detailModel = list.get(i);
                        // Same single-selection rule as loadSort, keyed on getType_name.
                        if (detailModel.getType_name().equals(item.getType_name())) {
                            detailModel.setCheck(true);
                        } else {
                            detailModel.setCheck(false);
                        }
                    }
                    mRootView.loadSelect(item,list);
                    downUtil.hide();
                });
            }
        });
        downUtil.show();
        downUtil.setOnDismissListener(() -> {
            downUtil.hide();
            mRootView.dismiss();
        });
    }
}
