/*
 * Dialog that fills a contact card from its arguments when its view is created, then dials or
 * closes from two buttons. ButterKnife binds the views into the fields below, and the unbinder
 * kept here releases them when the view is destroyed.
 */
package com.drametor.gardenfreeapp.ui.fragment.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.drametor.gardenfreeapp.R;
import com.drametor.gardenfreeapp.entity.user.Auth;
import com.drametor.gardenfreeapp.utils.GlideUtils;
import com.drametor.gardenfreeapp.utils.UIUtils;

/**
 * Shows a contact (the Auth under the "extra" argument: head image, name, phone) with a call
 * button.
 */
public class ContactDialogFragment extends DialogFragment {

    Unbinder unbinder;
    @BindView(R.id.iv_contact_head)
    ImageView ivContactHead;
    @BindView(R.id.tv_contact_name)
    TextView tvContactName;
    @BindView(R.id.tv_contact_phone)
    TextView tvContactPhone;

    /**
     * Set in onCreateView and read again by the call button, so the number dialed is the one
     * displayed.
     */
    private Auth auth;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A fully transparent background replaces the dialog window's default one, so only the
        // inflated layout's own drawing shows.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        View view = inflater.inflate(R.layout.dialog_contact, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Before the dialog is shown, its arguments must hold a Parcelable Auth under the key
        // "extra"; both getArguments() and the result are used without a null check.
        auth = getArguments().getParcelable("extra");
        GlideUtils.load(getActivity(), ivContactHead, auth.getImg());
        tvContactName.setText(auth.getName());
        tvContactPhone.setText(auth.getPhone());
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views; the binding's unbind() throws if it runs a second time.
        unbinder.unbind();
    }

    @OnClick({R.id.tv_call, R.id.tv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_call:
                // The call starts before dismiss(), while getActivity() is still the host.
                UIUtils.call(getActivity(), auth.getPhone());
                dismiss();
                break;
            case R.id.tv_close:
                dismiss();
                break;
        }
    }
}
