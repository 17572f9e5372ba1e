/*
 * Binds Garden items into cards sized to half the screen width, then routes taps by garden state.
 * In isMore mode every card gets the same margins; otherwise only the row at layout position 0
 * gets a wider left margin. Tapping a state 0 garden opens AddGardenActivity with the Garden as
 * the "extra" parcelable, but only when the garden is unbound or its admin is the current user.
 * Tapping a state 1 garden opens GardenIntroActivity by id.
 */
package com.drametor.gardenfreeapp.ui.adapter;

import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.gardenfreeapp.R;
import com.drametor.gardenfreeapp.entity.garden.Garden;
import com.drametor.gardenfreeapp.manage.AuthManager;
import com.drametor.gardenfreeapp.ui.activity.garden.GardenIntroActivity;
import com.drametor.gardenfreeapp.ui.activity.me.garden.AddGardenActivity;
import com.drametor.gardenfreeapp.utils.GlideUtils;
import com.drametor.gardenfreeapp.utils.UIUtils;
import com.drametor.gardenfreeapp.widget.MyToast;

public class GardenAdapter extends BaseQuickAdapter<Garden, BaseViewHolder> {
    /**
     * Selects the margin scheme in convert. It is read at bind time, so after setMore the rows
     * already on screen change only once the list is rebound.
     */
    private boolean isMore;

    public boolean isMore() {
        return isMore;
    }

    public void setMore(boolean more) {
        isMore = more;
    }

    public GardenAdapter() {
        super(R.layout.adapter_garden);
    }

    @Override
    protected void convert(BaseViewHolder helper, final Garden item) {
        final CardView cdGarden = helper.getView(R.id.card_garden);
        // A new LayoutParams is built on every bind, so margins from a recycled row's earlier
        // position do not carry over; the MATCH_PARENT values are replaced right after.
        final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // Two columns share the screen width minus 45dp of spacing. Example: on a 1080px screen at
        // 3x density, 45dp is 135px, so width = (1080 - 135) / 2 = 472px with integer division.
        layoutParams.width = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(45)) / 2;
        // Height keeps a 162:165 ratio to width using integer math, e.g. 472 * 162 / 165 = 463.
        layoutParams.height = layoutParams.width * 162 / 165;
        if(isMore){
            layoutParams.setMargins(SizeUtils.dp2px(1), SizeUtils.dp2px(1), SizeUtils.dp2px(13), SizeUtils.dp2px(13));
        }else {
            layoutParams.setMargins(helper.getLayoutPosition() == 0 ? SizeUtils.dp2px(15) : SizeUtils.dp2px(8), 0, SizeUtils.dp2px(2), SizeUtils.dp2px(5));
        }
        cdGarden.setLayoutParams(layoutParams);

        ImageView ivLogo = helper.getView(R.id.iv_garden_logo);
        GlideUtils.load(mContext, ivLogo, item.getLogo_img());

        helper.setText(R.id.tv_garden_name, item.getSite_name());
        helper.setText(R.id.tv_garden_address, item.getLoc_address());


        // The lambda captures the item bound now, and the listener is replaced on every rebind, so
        // a recycled view opens the garden it currently shows.
        helper.itemView.setOnClickListener(v -> {
            // A state other than 0 or 1 matches no branch, so the tap does nothing.
            if(item.getState()==0){
                // A garden with no admin user id is not bound and opens editing; a bound garden
                // opens editing only when its admin user id matches the current user.
                if(item.getAdmin_user_id()<=0){
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("extra",item);
                    UIUtils.jumpToPage(AddGardenActivity.class,bundle);
                }else if(item.getAdmin_user_id()== AuthManager.getAuth().getId()){
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("extra",item);
                    UIUtils.jumpToPage(AddGardenActivity.class,bundle);
                }else {
                    MyToast.show("该园区已绑定管理园，不能编辑");
                }
            }else if(item.getState()==1){
                //跳转园区详情
                Bundle bundle = new Bundle();
                bundle.putInt("id",item.getId());
                UIUtils.jumpToPage(GardenIntroActivity.class,bundle);
            }
        });
    }
}
