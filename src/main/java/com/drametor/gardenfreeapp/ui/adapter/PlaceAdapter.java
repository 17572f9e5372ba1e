/*
 * RecyclerView adapter for places, where three flags set from outside change how every row
 * behaves. Each bind fills the logo, name, area, price, unit and up to three feature tags. It
 * enables swipe actions when remove is set and closes an open swipe when recover is set. The
 * delete and state buttons post a PlaceEvent on EventBus, the refresh text calls the
 * PlaceCallBack, and a row tap opens AddPlaceActivity or AttractPlaceActivity depending on
 * refresh.
 */
package com.drametor.gardenfreeapp.ui.adapter;

import android.os.Bundle;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.gardenfreeapp.R;
import com.drametor.gardenfreeapp.entity.place.Place;
import com.drametor.gardenfreeapp.event.PlaceEvent;
import com.drametor.gardenfreeapp.ui.activity.attract.AttractPlaceActivity;
import com.drametor.gardenfreeapp.ui.activity.me.place.AddPlaceActivity;
import com.drametor.gardenfreeapp.utils.GlideUtils;
import com.drametor.gardenfreeapp.utils.UIUtils;
import com.drametor.gardenfreeapp.widget.tag.FlowTagLayout;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import io.rong.imkit.widget.AsyncImageView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PlaceAdapter extends BaseQuickAdapter<Place, BaseViewHolder> {
    /**
     * Visibility of the refresh text follows this flag only when a row is rebound. The row-tap
     * target reads it at click time, so it switches at once.
     */
    private boolean refresh;
    private boolean recover=false;
    private boolean remove=false;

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

    public PlaceAdapter() {
        super(R.layout.adapter_place);
    }

    @Override
    protected void convert(BaseViewHolder helper, final Place item) {
        AsyncImageView logoView = helper.getView(R.id.iv_place_logo);
        SwipeMenuLayout swipeLayout = helper.getView(R.id.swipe);
        swipeLayout.setSwipeEnable(isRemove());
        if (recover)
            swipeLayout.smoothClose();
        // A state of 0 selects the first label, and any other value selects the second.
        helper.setText(R.id.btn_down,item.getState()==0?"下架":"上架");
        helper.setOnClickListener(R.id.btn_delete,(v)->{
            // Delete posts code 2 and the state button posts code 1, so the subscriber can tell
            // the two actions apart only by that number.
            EventBus.getDefault().post(new PlaceEvent(2,item));
        });
        helper.setOnClickListener(R.id.btn_down,(v)->{
            EventBus.getDefault().post(new PlaceEvent(1,item));
        });
        GlideUtils.load(mContext, logoView, item.getLogo_img());
        helper.setText(R.id.tv_place_name, "" + item.getPlace_name());
        helper.setText(R.id.tv_place_area, item.getAreas() + "平米");
        helper.setText(R.id.tv_place_price, UIUtils.getDoubleString(item.getUnit_price()));
        helper.setText(R.id.tv_place_unit, item.getUnit());
        FlowTagLayout ftlPlace = helper.getView(R.id.tag_place);
        // For example, a feature string that splits into five labels keeps only the first three.
        // subList returns a view over the split list.
        List<String> labels = UIUtils.getListStringSplitValue(item.getSite_feature());
        if (labels.size() > 3)
            labels = labels.subList(0, 3);
        final TagLableAdapter tagLableAdapter = new TagLableAdapter(labels, mContext);
        ftlPlace.setAdapter(tagLableAdapter);
        tagLableAdapter.notifyDataSetChanged();
        // setGone shows the refresh text only while refresh is true.
        helper.setGone(R.id.tv_place_refresh, refresh);
        helper.setOnClickListener(R.id.tv_place_refresh, v -> {
                callBack.fresh(item);
        });
        helper.setOnClickListener(R.id.ll_place,v -> {
            // With refresh set, the whole Place goes to AddPlaceActivity as "extra". Otherwise
            // only its id goes to AttractPlaceActivity.
            if (refresh) {
                Bundle bundle = new Bundle();
                bundle.putParcelable("extra", item);
                UIUtils.jumpToPage(AddPlaceActivity.class, bundle);
            } else {
                Bundle bundle = new Bundle();
                bundle.putInt("id", item.getId());
                UIUtils.jumpToPage(AttractPlaceActivity.class, bundle);
            }
        });

    }

    public interface PlaceCallBack {
        void fresh(Place item);
    }

    PlaceCallBack callBack;

    public void setCallBack(PlaceCallBack callBack) {
        this.callBack = callBack;
    }
}
