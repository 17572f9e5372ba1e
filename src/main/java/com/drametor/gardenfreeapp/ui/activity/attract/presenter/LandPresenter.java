/*
 * Builds drop-down filter popups under an anchor view and reports the user's pick back through
 * LandContract.View. The area, price and type pickers share one pattern. Each inflates a single
 * list, caps its height and binds an adapter that colors checked entries. On a tap it sets the
 * check flags across the passed list in place, calls the matching load method with the item and
 * the list, then hides. The combined panel holds two single-choice grids and reports only when
 * confirmed, and every popup's dismiss listener ends with the view's dismiss callback.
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
import com.drametor.gardenfreeapp.ui.activity.attract.contract.LandContract;
import com.drametor.gardenfreeapp.ui.adapter.CertificateAdapter;
import com.drametor.gardenfreeapp.ui.adapter.OwnershipAdapter;
import com.drametor.gardenfreeapp.utils.RefreshUtils;
import com.drametor.gardenfreeapp.widget.drop.PopWinDownUtil;

import java.util.List;

public class LandPresenter implements LandContract.Presenter {

    /**
     * Receives every selection and dismissal callback; it is set once in the constructor and never
     * replaced.
     */
    private LandContract.View mRootView;
    /**
     * Used to inflate the popup layouts and as the context for the popups and the grid setup.
     */
    private Activity activity;



    public LandPresenter(Activity activity, LandContract.View mRootView) {
        this.mRootView = mRootView;
        this.activity = activity;

    }

    @Override
    public void sortArea(List<Area> list, View anchor) {
        View view = activity.getLayoutInflater().inflate(R.layout.list_sorts, null);
        RecyclerView lvArea = view.findViewById(R.id.lv_sort);
        RefreshUtils.initList(lvArea);
        // With more than six entries the list is fixed at six 45dp rows across the full screen
        // width, so longer lists scroll inside it. For example, at a density of 2 that is 90px
        // times 6 = 540px. With six or fewer entries the list keeps the layout's own size.
        if (list.size() > 6) {
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            lp.height = SizeUtils.dp2px(45) * 6;
            lp.width = ScreenUtils.getScreenWidth();
            lvArea.setLayoutParams(lp);
        }

        // Created before the adapter because each row's click handler hides this same popup
        // instance.
        final PopWinDownUtil popWinDownUtil = new PopWinDownUtil(activity, view, anchor);
        BaseQuickAdapter adapter = new BaseQuickAdapter<Area, BaseViewHolder>(R.layout.item_sort, list) {

            @Override
            protected void convert(BaseViewHolder helper, Area item) {
                helper.setText(R.id.tv_position_name, item.getArea_name());
                // The color follows the check flag, blue for the checked entry and c_333333 for
                // the rest, so it reflects the last tap the next time the list is shown.
                helper.setTextColor(R.id.tv_position_name, ContextCompat.getColor(mContext, item.isCheck() ? R.color.blue : R.color.c_333333)
                );
                helper.setOnClickListener(R.id.tv_position_name, v -> {
                    // Single choice by name: every entry whose name equals the tapped one is
                    // checked and all others cleared, so two areas with the same name would both
                    // end up checked. The list is changed in place, so the caller's objects keep
                    // these flags.
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).getArea_name().equals(item.getArea_name())) {
                            list.get(i).setCheck(true);
                        } else {
                            list.get(i).setCheck(false);
                        }
                    }
                    // Hands back both the picked area and the whole updated list, then closes the
                    // popup.
                    mRootView.loadArea(item, list);

                    popWinDownUtil.hide();
                });
            }
        };
        lvArea.setAdapter(adapter);
        popWinDownUtil.show();
        // On dismissal the popup is hidden and the view is told through dismiss(), the same
        // closing path used by all four pickers.
        popWinDownUtil.setOnDismissListener(() -> {
            popWinDownUtil.hide();
            mRootView.dismiss();
        });

    }

    @Override
    public void sortPrice(List<HouseSortBean> list, View anchor) {
        View view = activity.getLayoutInflater().inflate(R.layout.list_sorts, null);
        RecyclerView lvSort = view.findViewById(R.id.lv_sort);
        RefreshUtils.initList(lvSort);
        // Same six-row cap as the area list.
        if (list.size() > 6) {
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            lp.height = SizeUtils.dp2px(45) * 6;
            lp.width = ScreenUtils.getScreenWidth();
            lvSort.setLayoutParams(lp);
        }
        final PopWinDownUtil popWinDownUtil = new PopWinDownUtil(activity, view, anchor);

        BaseQuickAdapter adapter = new BaseQuickAdapter<HouseSortBean, BaseViewHolder>(R.layout.item_sort, list) {
            @Override
            protected void convert(BaseViewHolder helper, HouseSortBean item) {
                helper.setText(R.id.tv_position_name, item.getName());
                helper.setTextColor(R.id.tv_position_name, ContextCompat.getColor(mContext, item.isCheck() ? R.color.blue : R.color.c_333333));
                helper.setOnClickListener(R.id.tv_position_name, v -> {
                    for (int i = 0; i < list.size(); i++) {
                        // Entries are matched by name, not by position.
                        if (list.get(i).getName().equals(item.getName())) {
                            list.get(i).setCheck(true);
                        } else {
                            list.get(i).setCheck(false);
                        }
                    }
                    mRootView.loadPrice(item, list);
                    popWinDownUtil.hide();
                });
            }
        };
        lvSort.setAdapter(adapter);
        popWinDownUtil.show();
        popWinDownUtil.setOnDismissListener(() -> {
            popWinDownUtil.hide();
            mRootView.dismiss();
        });
    }

    @Override
    public void sortType(List<ConfigBean> list, View anchor) {
        View view = activity.getLayoutInflater().inflate(R.layout.list_sorts, null);
        RecyclerView lvSort = view.findViewById(R.id.lv_sort);
        RefreshUtils.initList(lvSort);
        if (list.size() > 6) {
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            lp.height = SizeUtils.dp2px(45) * 6;
            lp.width = ScreenUtils.getScreenWidth();
            lvSort.setLayoutParams(lp);
        }
        final PopWinDownUtil popWinDownUtil = new PopWinDownUtil(activity, view, anchor);
        BaseQuickAdapter adapter = new BaseQuickAdapter<ConfigBean, BaseViewHolder>(R.layout.item_sort, list) {
            @Override
            protected void convert(BaseViewHolder helper, ConfigBean item) {
                helper.setText(R.id.tv_position_name, item.getName());
                helper.setTextColor(R.id.tv_position_name, ContextCompat.getColor(mContext, item.isCheck() ? R.color.blue : R.color.c_333333));
                helper.setOnClickListener(R.id.tv_position_name, v -> {
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).getName().equals(item.getName())) {
                            list.get(i).setCheck(true);
                        } else {
                            list.get(i).setCheck(false);
                        }
                    }
                    mRootView.loadType(item, list);
                    popWinDownUtil.hide();
                });
            }
        };
        lvSort.setAdapter(adapter);
        popWinDownUtil.show();
        popWinDownUtil.setOnDismissListener(() -> {
            popWinDownUtil.hide();
            mRootView.dismiss();
        });
    }

    @Override
    public void sortMore(MoreEntity moreEntity, View anchor) {
        View view = activity.getLayoutInflater().inflate(R.layout.list_more, null);
        final RecyclerView lvArea = view.findViewById(R.id.lv_area);
        final RecyclerView lvOrientation = view.findViewById(R.id.lv_orientation);
        final RecyclerView lvDecoration = view.findViewById(R.id.lv_decoration);
        final RecyclerView lvElevator = view.findViewById(R.id.lv_elevator);
        final TextView tvDel = view.findViewById(R.id.tv_clear_sort);
        final TextView tvSure = view.findViewById(R.id.tv_sure_sort);
        final TextView tvTitle0 = view.findViewById(R.id.tv_title_0);
        final TextView tvTitle1 = view.findViewById(R.id.tv_title_1);
        final TextView tvTitle2 = view.findViewById(R.id.tv_title_2);
        final TextView tvTitle3  = view.findViewById(R.id.tv_title_3);
        // Each grid is laid out in three columns.
        RefreshUtils.initGrid(activity, lvArea, 3);
        RefreshUtils.initGrid(activity, lvOrientation, 3);
        RefreshUtils.initGrid(activity, lvDecoration, 3);
        RefreshUtils.initGrid(activity, lvElevator, 3);

        tvTitle0.setText("权属");
        tvTitle2.setText("土地证");
        tvTitle3.setText("土地特色");

        OwnershipAdapter ownershipAdapter = new OwnershipAdapter();
        lvArea.setAdapter(ownershipAdapter);
        ownershipAdapter.setNewData(moreEntity.getOwnership());
        // Unlike the list pickers, this matches by position, so only the tapped cell is checked
        // even if names repeat. setNewData is then called with the same list to redraw the colors.
        ownershipAdapter.setOnItemClickListener((adapter, view1, position) -> {
            for (int i = 0; i < moreEntity.getOwnership().size(); i++) {
                if (i == position) {
                    moreEntity.getOwnership().get(i).setCheck(true);
                } else {
                    moreEntity.getOwnership().get(i).setCheck(false);
                }
            }
            ownershipAdapter.setNewData(moreEntity.getOwnership());
        });


        CertificateAdapter certificateAdapter = new CertificateAdapter();
        lvDecoration.setAdapter(certificateAdapter);
        certificateAdapter.setNewData(moreEntity.getCertificate());
        // Same position-based single choice for the certificate grid.
        certificateAdapter.setOnItemClickListener((adapter, view1, position) -> {
            for (int i = 0; i < moreEntity.getCertificate().size(); i++) {
                if (i == position) {
                    moreEntity.getCertificate().get(i).setCheck(true);
                } else {
                    moreEntity.getCertificate().get(i).setCheck(false);
                }
            }
            certificateAdapter.setNewData(moreEntity.getCertificate());
        });

        final PopWinDownUtil popWinDownUtil = new PopWinDownUtil(activity, view, anchor);
        popWinDownUtil.show();
        // Closing the panel without confirming still leaves any flags already changed on
        // moreEntity, since taps edit its lists directly.
        popWinDownUtil.setOnDismissListener(() -> {
            popWinDownUtil.hide();
            mRootView.dismiss();
        });
        // Clearing puts the stored sort data from AuthManager on moreEntity and in the adapters.
        tvDel.setOnClickListener(v -> {//清空
            moreEntity.setOwnership(AuthManager.getSort().getMore().getOwnership());
            moreEntity.setCertificate(AuthManager.getSort().getMore().getCertificate());
            ownershipAdapter.setNewData(moreEntity.getOwnership());
            certificateAdapter.setNewData(moreEntity.getCertificate());
        });
        // Confirm is the only path that calls loadMore; it passes the whole moreEntity with its
        // current flags, then hides the popup and calls dismiss explicitly.
        tvSure.setOnClickListener(v -> {
            mRootView.loadMore(moreEntity);
            popWinDownUtil.hide();
            mRootView.dismiss();
        });
    }


}
