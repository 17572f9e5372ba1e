/*
 * Shows the dialog_news layout as a dialog with a transparent window and closes it when tv_sure is
 * tapped; ButterKnife binds that click in onCreateView, and the binding is released in
 * onDestroyView.
 */
package com.drametor.gardenfreeapp.ui.fragment.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.drametor.gardenfreeapp.R;

/**
 * "发布新闻" from the garden news list: the app has no request that adds news, so this only tells the
 * manager where news are published.
 */
public class NewsDialogFragment extends DialogFragment {

    Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The window background is set to colour 0, which is fully transparent, so only the
        // layout's own drawing shows.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        View view = inflater.inflate(R.layout.dialog_news, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the click binding made in onCreateView; unbinder is assigned there, so this
        // relies on onCreateView having run.
        unbinder.unbind();
    }

    @OnClick(R.id.tv_sure)
    public void onViewClicked() {
        dismiss();
    }
}
