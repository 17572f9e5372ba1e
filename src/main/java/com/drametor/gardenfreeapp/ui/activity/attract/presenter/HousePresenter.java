/*
 * Builds drop-down filter popups with PopWinDownUtil, each anchored at the view passed in and
 * filled from a freshly inflated layout. The area, price and type pickers are single-choice lists:
 * a tap checks one entry, unchecks the rest in the caller's list and reports back through the
 * matching load callback. The two "more" panels show grids of area ranges and decorations with
 * clear and confirm buttons. sortMore keeps its current lists in the houseList and decorations
 * fields so its click, clear and confirm handlers share them. Every popup calls
 * mRootView.dismiss() when its dismiss listener fires.
 */
package com.drametor.gardenfreeapp.ui.activity.attract.presenter;

import android.app.Activity;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.gardenfreeapp.R;
import com.drametor.gardenfreeapp.entity.city.Area;
import com.drametor.gardenfreeapp.entity.config.ConfigBean;
import com.drametor.gardenfreeapp.entity.sort.HouseSortBean;
import com.drametor.gardenfreeapp.entity.sort.MoreEntity;
import com.drametor.gardenfreeapp.manage.AuthManager;
import com.drametor.gardenfreeapp.ui.activity.attract.contract.HouseContract;
import com.drametor.gardenfreeapp.ui.adapter.AreaAdapter;
import com.drametor.gardenfreeapp.ui.adapter.DecorationAdapter;
import com.drametor.gardenfreeapp.utils.RefreshUtils;
import com.drametor.gardenfreeapp.widget.drop.PopWinDownUtil;

import java.util.ArrayList;
import java.util.List;

public class HousePresenter implements HouseContract.Presenter {
    /**
     * Used to inflate popup layouts, build grids and host each PopWinDownUtil; mRootView receives
     * every selection and dismissal.
     */
    private Activity activity;
    private HouseContract.View mRootView;

    public HousePresenter(Activity activity, HouseContract.View mRootView) {
        this.mRootView = mRootView;
        this.activity = activity;
    }

    @Override
    public void sortArea(List<Area> list, android.view.View view) {
        // Each call inflates its own content view, so every popup gets a new RecyclerView and
        // adapter bound to the list passed in.
        android.view.View contentView = activity.getLayoutInflater().inflate(R.layout.list_sorts, null);
        RecyclerView recyclerView = contentView.findViewById(R.id.lv_sort);
        RefreshUtils.initList(recyclerView);
        // Limit the popup height to six rows
        if (list.size() > 6) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // The cap is six times 45dp; on a 2.0-density screen that is 90px × 6 = 540px. Lists
            // of six or fewer keep the layout's own height.
            params.height = SizeUtils.dp2px(45) * 6;
            params.width = ScreenUtils.getScreenWidth();
            recyclerView.setLayoutParams(params);
        }
        // The popup is built before the adapter so the row click lambdas can capture it and hide
        // it after a choice.
        PopWinDownUtil popWinDownUtil = new PopWinDownUtil(activity, contentView, view);
        recyclerView.setAdapter(new BaseQuickAdapter<Area, BaseViewHolder>(R.layout.item_sort, list) {
            @Override
            protected void convert(BaseViewHolder holder, Area area) {
                holder.setText(R.id.tv_position_name, area.getArea_name());
                holder.setTextColor(R.id.tv_position_name, ContextCompat.getColor(mContext, area.isCheck() ? R.color.blue : R.color.c_333333));
                holder.setOnClickListener(R.id.tv_position_name, v -> {
                    // Selection matches by area name, not by position, so every entry sharing the
                    // tapped name becomes checked. An entry whose name is null makes equals throw
                    // here.
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).getArea_name().equals(area.getArea_name())) {
                            list.get(i).setCheck(true);
                        } else {
                            list.get(i).setCheck(false);
                        }
                    }
                    // The list is handed back with its flags changed in place, so the caller's own
                    // list already holds the new selection.
                    mRootView.loadArea(area, list);
                    popWinDownUtil.hide();
                });
            }
        });
        popWinDownUtil.show();
        // The listener is attached after show(); from then on, any dismissal also tells the view
        // the popup is gone.
        popWinDownUtil.setOnDismissListener(() -> {
            popWinDownUtil.hide();
            mRootView.dismiss();
        });
    }

    /**
     * Shared by sortMore and its lambdas, and reassigned on each sortMore call and on clear. The
     * other pickers never touch them.
     */
    List<HouseSortBean> houseList;
    List<ConfigBean> decorations;

    @Override
    public void sortPrice(List<HouseSortBean> list, android.view.View view) {
        // Same popup recipe as sortArea, but rows are keyed and matched by getName(), and the
        // result goes to loadPrice.
        android.view.View contentView = activity.getLayoutInflater().inflate(R.layout.list_sorts, null);
        RecyclerView recyclerView = contentView.findViewById(R.id.lv_sort);
        RefreshUtils.initList(recyclerView);
        if (list.size() > 6) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            params.height = SizeUtils.dp2px(45) * 6;
            params.width = ScreenUtils.getScreenWidth();
            recyclerView.setLayoutParams(params);
        }
        PopWinDownUtil popWinDownUtil = new PopWinDownUtil(activity, contentView, view);
        recyclerView.setAdapter(new BaseQuickAdapter<HouseSortBean, BaseViewHolder>(R.layout.item_sort, list) {
            @Override
            protected void convert(BaseViewHolder holder, HouseSortBean bean) {
                holder.setText(R.id.tv_position_name, bean.getName());
                holder.setTextColor(R.id.tv_position_name, ContextCompat.getColor(mContext, bean.isCheck() ? R.color.blue : R.color.c_333333));
                holder.setOnClickListener(R.id.tv_position_name, v -> {
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).getName().equals(bean.getName())) {
                            list.get(i).setCheck(true);
                        } else {
                            list.get(i).setCheck(false);
                        }
                    }
                    mRootView.loadPrice(bean, list);
                    popWinDownUtil.hide();
                });
            }
        });
        popWinDownUtil.show();
        popWinDownUtil.setOnDismissListener(() -> {
            popWinDownUtil.hide();
            mRootView.dismiss();
        });
    }

    @Override
    public void sortType(List<ConfigBean> list, android.view.View view) {
        android.view.View contentView = activity.getLayoutInflater().inflate(R.layout.list_sorts, null);
        RecyclerView recyclerView = contentView.findViewById(R.id.lv_sort);
        RefreshUtils.initList(recyclerView);
        // Same six-row cap as the area picker; the type list uses ConfigBean names for both
        // display and matching.
        if (list.size() > 6) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            params.height = SizeUtils.dp2px(45) * 6;
            params.width = ScreenUtils.getScreenWidth();
            recyclerView.setLayoutParams(params);
        }
        PopWinDownUtil popWinDownUtil = new PopWinDownUtil(activity, contentView, view);
        recyclerView.setAdapter(new BaseQuickAdapter<ConfigBean, BaseViewHolder>(R.layout.item_sort, list) {
            @Override
            protected void convert(BaseViewHolder holder, ConfigBean bean) {
                holder.setText(R.id.tv_position_name, bean.getName());
                holder.setTextColor(R.id.tv_position_name, ContextCompat.getColor(mContext, bean.isCheck() ? R.color.blue : R.color.c_333333));
                holder.setOnClickListener(R.id.tv_position_name, v -> {
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).getName().equals(bean.getName())) {
                            list.get(i).setCheck(true);
                        } else {
                            list.get(i).setCheck(false);
                        }
                    }
                    mRootView.loadType(bean, list);
                    popWinDownUtil.hide();
                });
            }
        });
        popWinDownUtil.show();
        popWinDownUtil.setOnDismissListener(() -> {
            popWinDownUtil.hide();
            mRootView.dismiss();
        });
    }

    @Override
    public void sortMore(MoreEntity entity, boolean isHouse, android.view.View view) {
        // The orientation and elevator grids only get a layout manager here; only the area and
        // decoration grids receive adapters.
        android.view.View contentView = activity.getLayoutInflater().inflate(R.layout.list_more, null);
        RecyclerView area = contentView.findViewById(R.id.lv_area);
        RecyclerView orientation = contentView.findViewById(R.id.lv_orientation);
        RecyclerView decoration = contentView.findViewById(R.id.lv_decoration);
        RecyclerView elevator = contentView.findViewById(R.id.lv_elevator);
        TextView clearSort = contentView.findViewById(R.id.tv_clear_sort);
        TextView sureSort = contentView.findViewById(R.id.tv_sure_sort);
        // Three-column grids for the house panel; sortMores uses four.
        RefreshUtils.initGrid(activity, area, 3);
        RefreshUtils.initGrid(activity, orientation, 3);
        RefreshUtils.initGrid(activity, decoration, 3);
        RefreshUtils.initGrid(activity, elevator, 3);
        AreaAdapter areaAdapter = new AreaAdapter();
        area.setAdapter(areaAdapter);
        // houseList points at the entity's own list, so checks made in the grid are written
        // straight into the entity that confirm passes on.
        if (isHouse)
            houseList = entity.getHousearea();
        else houseList = entity.getArea();
        areaAdapter.setNewData(houseList);
        areaAdapter.setOnItemClickListener((adapter, view1, position) -> {
            // Unlike the single-choice pickers, selection is by position. Setting the same list
            // again redraws the grid with the new check colours.
            for (int i = 0; i < houseList.size(); i++) {
                if (i == position) {
                    houseList.get(i).setCheck(true);
                } else {
                    houseList.get(i).setCheck(false);
                }
            }
            areaAdapter.setNewData(houseList);
        });
        DecorationAdapter decorationAdapter = new DecorationAdapter();
        decoration.setAdapter(decorationAdapter);
        // House panels use decoration list 0 from the config and other panels list 1. Checks below
        // are set on that list, not on the entity.
        if (isHouse)
            decorations = AuthManager.getConfig().getSiteDecorateList0();
        else
            decorations = AuthManager.getConfig().getSiteDecorateList1();
        decorationAdapter.setNewData(decorations);
        decorationAdapter.setOnItemClickListener((adapter, view1, position) -> {

            for (int i = 0; i < decorations.size(); i++) {
                if (i == position)
                    decorations.get(i).setCheck(true);
                else decorations.get(i).setCheck(false);
            }
            decorationAdapter.setNewData(decorations);

        });
        // Created after both adapters; only the dismiss, clear and confirm handlers below need
        // this popup.
        PopWinDownUtil popWinDownUtil = new PopWinDownUtil(activity, contentView, view);
        popWinDownUtil.show();
        popWinDownUtil.setOnDismissListener(() -> {
            popWinDownUtil.hide();
            mRootView.dismiss();
        });
        clearSort.setOnClickListener(v -> {
            // Clear puts fresh lists from AuthManager.getSort() and getConfig() on entity and in
            // decorations, so confirm hands on their default check flags.
            if (isHouse)
                entity.setHousearea(houseList = AuthManager.getSort().getMore().getHousearea());
            else entity.setArea(houseList = AuthManager.getSort().getMore().getArea());
            areaAdapter.setNewData(houseList);
            // Assigning the field, not a local, matters: the decoration click handler and confirm
            // read decorations when they run, so they pick up the fresh list.
            decorations = isHouse
                    ? AuthManager.getConfig().getSiteDecorateList0()
                    : AuthManager.getConfig().getSiteDecorateList1();
            decorationAdapter.setNewData(decorations);
        });
        // Confirm passes entity as it is, with area checks made in place. Decoration choices live
        // on the config list, not on entity, so that list is passed with it.
        sureSort.setOnClickListener(v -> {
            mRootView.loadMore(entity, decorations);
            popWinDownUtil.hide();
            // dismiss() is called directly here as well, so the view is told even if hiding does
            // not fire the dismiss listener.
            mRootView.dismiss();
        });
    }

    @Override
    public void sortMores(MoreEntity entity, android.view.View view) {
        android.view.View contentView = activity.getLayoutInflater().inflate(R.layout.list_more, null);
        RecyclerView area = contentView.findViewById(R.id.lv_area);
        RecyclerView orientation = contentView.findViewById(R.id.lv_orientation);
        RecyclerView decoration = contentView.findViewById(R.id.lv_decoration);
        RecyclerView elevator = contentView.findViewById(R.id.lv_elevator);
        TextView clearSort = contentView.findViewById(R.id.tv_clear_sort);
        TextView sureSort = contentView.findViewById(R.id.tv_sure_sort);
        RefreshUtils.initGrid(activity, area, 4);
        RefreshUtils.initGrid(activity, orientation, 4);
        RefreshUtils.initGrid(activity, decoration, 4);
        RefreshUtils.initGrid(activity, elevator, 4);

        AreaAdapter areaAdapter = new AreaAdapter();
        area.setAdapter(areaAdapter);
        // The area grid shows the entity's list directly, so checks go straight into the entity.
        areaAdapter.setNewData(entity.getArea());
        areaAdapter.setOnItemClickListener((adapter, view1, position) -> {
            for (int i = 0; i < entity.getArea().size(); i++) {
                if (i == position) {
                    entity.getArea().get(i).setCheck(true);
                } else {
                    entity.getArea().get(i).setCheck(false);
                }
            }
            areaAdapter.setNewData(entity.getArea());
        });
        DecorationAdapter decorationAdapter = new DecorationAdapter();
        decoration.setAdapter(decorationAdapter);
        decorationAdapter.setOnItemClickListener((adapter, view1, position) -> {

            for (int i = 0; i < entity.getDecoration().size(); i++) {
                if (i == position)
                    entity.getDecoration().get(i).setCheck(true);
                else entity.getDecoration().get(i).setCheck(false);
            }

        });
        PopWinDownUtil popWinDownUtil = new PopWinDownUtil(activity, contentView, view);
        popWinDownUtil.show();
        popWinDownUtil.setOnDismissListener(() -> {
            popWinDownUtil.hide();
            mRootView.dismiss();
        });
        clearSort.setOnClickListener(v -> {
            // Clear swaps in the area list from AuthManager.getSort().getMore() and leaves
            // decoration flags on the entity as they are.
            entity.setArea(AuthManager.getSort().getMore().getArea());
            areaAdapter.setNewData(entity.getArea());
        });
        sureSort.setOnClickListener(v -> {
            // An empty decorations list is passed, so the view gets no decoration choices from
            // this panel.
            mRootView.loadMore(entity, new ArrayList<>());
            popWinDownUtil.hide();
            mRootView.dismiss();
        });
    }
}
