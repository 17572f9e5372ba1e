/*
 * Shows a grid of ConfigBean sort options in a pop-up anchored to a given view and reports the
 * user's choice back to the view. loadSort inflates the list layout, hands it with the anchor to a
 * PopWinDownUtil, and fills the grid through an adapter that highlights checked entries. Tapping
 * an entry rewrites the check flags on the caller's own list, passes the chosen entry and that
 * list to the view, then hides the pop-up. The up arrow and the dismiss callback instead hide the
 * pop-up and call the view's dismiss.
 */
package com.drametor.gardenfreeapp.ui.activity.garden.presenter;

import android.app.Activity;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.gardenfreeapp.R;
import com.drametor.gardenfreeapp.entity.config.ConfigBean;
import com.drametor.gardenfreeapp.ui.activity.garden.contract.GardenContract;
import com.drametor.gardenfreeapp.utils.RefreshUtils;
import com.drametor.gardenfreeapp.widget.drop.PopWinDownUtil;

import java.util.List;

public class GardenPresenter implements GardenContract.Presenter {

    /**
     * Target of every callback from the pop-up; set once in the constructor.
     */
    private GardenContract.View mRootView;

    private Activity activity;

    public GardenPresenter(Activity activity, GardenContract.View mRootView) {
        this.mRootView = mRootView;
        this.activity = activity;
    }


    @Override
    public void loadSort(List<ConfigBean> list, View view) {


        View contentView = activity.getLayoutInflater().inflate(R.layout.list_sort, null);
        RecyclerView lvSort = contentView.findViewById(R.id.lv_type);
        ImageView ivUp = contentView.findViewById(R.id.iv_up);
        RefreshUtils.initGrid(activity,lvSort,4);
        PopWinDownUtil popWinDownUtil = new PopWinDownUtil(activity, contentView, view);
        BaseQuickAdapter<ConfigBean, BaseViewHolder> adapter = new BaseQuickAdapter<ConfigBean, BaseViewHolder>(R.layout.adapter_garden_type, list) {
            @Override
            protected void convert(BaseViewHolder helper, ConfigBean item) {

                helper.setText(R.id.tv_type, item.getName());
                // Text colour and background both follow isCheck, so the checked entry shows white
                // text on the blue shape and every other entry grey text on the white shape.
                helper.setTextColor(R.id.tv_type, ContextCompat.getColor(mContext, item.isCheck()?R.color.white:R.color.c_6b6b6b));
                helper.setBackgroundRes(R.id.tv_type, item.isCheck()?R.drawable.shape_blue_12:R.drawable.shape_white_2);
                helper.setOnClickListener(R.id.tv_type, v -> {

                    // Marks the tapped entry by name, changing the caller's list in place: with
                    // names A, B and C and a tap on B, only B ends up checked. Entries that share
                    // the tapped name would all be checked.
                    for (int i = 0; i <list.size() ; i++) {
                        if(list.get(i).getName().equals(item.getName())){
                            list.get(i).setCheck(true);
                        }else {
                            list.get(i).setCheck(false);
                        }
                    }
                    // The view gets the same list object it passed in, now carrying the updated
                    // flags.
                    mRootView.loadSort(item,list);

                   popWinDownUtil.hide();
                });
            }
        };
        ivUp.setOnClickListener(v -> {
            popWinDownUtil.hide();
            mRootView.dismiss();
        });
        lvSort.setAdapter(adapter);
        popWinDownUtil.show();

        // The dismiss callback does the same as the up arrow: it hides the helper and tells the
        // view to dismiss.
        popWinDownUtil.setOnDismissListener(() -> {
            popWinDownUtil.hide();
            mRootView.dismiss();
        });

    }
}
