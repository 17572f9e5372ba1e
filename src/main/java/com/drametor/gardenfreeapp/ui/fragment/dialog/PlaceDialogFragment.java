/*
 * Shows a dialog on a transparent window background with two entries that each start an add page
 * (AddPlaceActivity or AddSoilActivity) and then close the dialog, plus a cancel label and a top
 * view that only close it. Views are bound in onCreateView and released in onDestroyView, so the
 * bound fields can be used only between those two calls.
 */
package com.drametor.gardenfreeapp.ui.fragment.dialog;

import android.app.DialogFragment;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.drametor.gardenfreeapp.R;
import com.drametor.gardenfreeapp.ui.activity.me.place.AddPlaceActivity;
import com.drametor.gardenfreeapp.ui.activity.me.place.AddSoilActivity;
import com.drametor.gardenfreeapp.utils.UIUtils;

public class PlaceDialogFragment extends DialogFragment {

    Unbinder unbinder;
    @BindView(R.id.view_top)
    View viewTop;
    @BindView(R.id.tv_publish_site)
    TextView tvPublishSite;
    @BindView(R.id.tv_publish_soil)
    TextView tvPublishSoil;
    @BindView(R.id.tv_cancle)
    TextView tvCancle;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // A ColorDrawable of 0 is fully transparent, so only the inflated layout's own background
        // is drawn.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // Inflated with no parent, so the root's layout params from XML are not resolved against a
        // container.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_place, null);
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The MATCH_PARENT values passed here are overwritten by the next two lines: the cancel
        // label gets the full screen width and a fixed 56dp height.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        params.width = ScreenUtils.getScreenWidth();
        params.height = SizeUtils.dp2px(56);
        tvCancle.setLayoutParams(params);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * All four bound views route here; any other id falls to the default branch and does nothing.
     * Each publish entry starts its page first and then dismisses the dialog.
     */
    @OnClick({R.id.view_top, R.id.tv_publish_site, R.id.tv_publish_soil, R.id.tv_cancle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            default:
                break;
            case R.id.view_top:
            case R.id.tv_cancle:
                dismiss();
                break;
            case R.id.tv_publish_site:
                UIUtils.jumpToPage(AddPlaceActivity.class);
                dismiss();
                break;
            case R.id.tv_publish_soil:
                UIUtils.jumpToPage(AddSoilActivity.class);
                dismiss();
                break;
        }
    }
}
