/*
 * Binds Land listings into swipeable rows and turns row actions into EventBus LandEvent posts or
 * callback calls. Three flags shared by every row steer binding: remove enables the swipe menu,
 * recover closes an open menu on rebind, and refresh shows the refresh view. refresh also switches
 * the row tap from the AttractSoilActivity detail page to AddSoilActivity editing. The flags are
 * read inside convert, so rows already visible change only when they are rebound.
 */
package com.drametor.gardenfreeapp.ui.adapter;

import android.os.Bundle;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.gardenfreeapp.R;
import com.drametor.gardenfreeapp.entity.place.Land;
import com.drametor.gardenfreeapp.event.LandEvent;
import com.drametor.gardenfreeapp.ui.activity.attract.AttractSoilActivity;
import com.drametor.gardenfreeapp.ui.activity.me.place.AddSoilActivity;
import com.drametor.gardenfreeapp.utils.GlideUtils;
import com.drametor.gardenfreeapp.utils.UIUtils;
import com.drametor.gardenfreeapp.widget.tag.FlowTagLayout;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import io.rong.imkit.widget.AsyncImageView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LandAdapter extends BaseQuickAdapter<Land, BaseViewHolder> {

    /**
     * Must be set through setCallBack before the refresh view can be tapped, because the click
     * handler calls fresh on it directly.
     */
    PlaceCallBack callBack;
    private boolean refresh;            //刷新权限
    private boolean recover = false;    //复位
    private boolean remove = false;     //删除权限

    public boolean isRemove() {
        return remove;
    }

    public void setRemove(boolean remove) {
        this.remove = remove;
    }

    public boolean isRecover() {
        return recover;
    }

    public void setRecover(boolean recover) {
        this.recover = recover;
    }

    public boolean isRefresh() {
        return refresh;
    }

    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }

    public LandAdapter() {
        super(R.layout.adapter_place);
    }

    @Override
    protected void convert(BaseViewHolder helper, final Land item) {
        AsyncImageView ivLogo = helper.getView(R.id.iv_place_logo);
        //侧滑删除
        final SwipeMenuLayout swipeLayout = helper.getView(R.id.swipe);
        swipeLayout.setSwipeEnable(isRemove());
        // recover only closes menus. It stays set until setRecover(false), so every later bind
        // closes the row's menu again.
        if (recover) {
            swipeLayout.smoothClose();
        }

        // State 0 picks the first label and any other state the second. Both choices post the same
        // LandEvent code 1 below.
        helper.setText(R.id.btn_down, item.getState() == 0 ? "下架" : "上架");
        // Delete posts LandEvent code 2 and the shelf button posts code 1. Subscribers tell the
        // two actions apart by that first argument, and each event carries the bound Land.
        helper.setOnClickListener(R.id.btn_delete, v -> {
            //删除
            EventBus.getDefault().post(new LandEvent(2, item));
        });
        helper.setOnClickListener(R.id.btn_down, v -> {
            //上架/下架
            EventBus.getDefault().post(new LandEvent(1, item));
        });


        GlideUtils.load(mContext, ivLogo, item.getLogo_img());

        helper.setText(R.id.tv_place_name, item.getLand_name() + "");
        helper.setText(R.id.tv_place_area, item.getAreas() + "亩");
        // A price of 0 is shown as fixed text with an empty unit. Any other price is formatted by
        // UIUtils.getDoubleString and followed by the unit string.
        helper.setText(R.id.tv_place_price, item.getPrice() == 0 ? "面议" : UIUtils.getDoubleString(item.getPrice()));
        if (item.getPrice() == 0) {
            helper.setText(R.id.tv_place_unit, "");
        } else {
            helper.setText(R.id.tv_place_unit, "万元/亩");
        }
        // With false, setGone sets the view to GONE, so tv_place_single is hidden in every row of
        // this adapter.
        helper.setGone(R.id.tv_place_single, false);


        FlowTagLayout ftlPlace = helper.getView(R.id.tag_place);
        // Example: four labels a, b, c, d become a, b, c through subList(0, 3), which is a view of
        // the same list; two labels pass through unchanged.
        List<String> labels = UIUtils.getListStringSplitValue(item.getLand_features());
        // 最多显示3个标签
        List<String> shownLabels = labels.size() > 3 ? labels.subList(0, 3) : labels;
        // A new TagLableAdapter is created on each bind, so tags left over from a recycled row are
        // replaced.
        TagLableAdapter tagLableAdapter = new TagLableAdapter(shownLabels, mContext);
        ftlPlace.setAdapter(tagLableAdapter);
        // 新数据调用, 刷新 View
        tagLableAdapter.notifyDataSetChanged();

        // setGone shows the view when the flag is true and removes it when false, so the refresh
        // view appears only while refresh is set.
        helper.setGone(R.id.tv_place_refresh, refresh);
        helper.setOnClickListener(R.id.tv_place_refresh, v -> callBack.fresh(item));


        //容器点击跳转
        helper.setOnClickListener(R.id.ll_place, v -> {
            if (refresh) {
                //更新土地
                Bundle bundle = new Bundle();
                bundle.putParcelable("extra", item);
                UIUtils.jumpToPage(AddSoilActivity.class, bundle);
            } else {
                //土地详情
                Bundle bundle = new Bundle();
                bundle.putInt("id", item.getId());
                UIUtils.jumpToPage(AttractSoilActivity.class, bundle);
            }
        });
    }


    public void setCallBack(PlaceCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Single-method hook called with the Land whose refresh view was tapped.
     */
    public interface PlaceCallBack {
        void fresh(Land bean);
    }
}
