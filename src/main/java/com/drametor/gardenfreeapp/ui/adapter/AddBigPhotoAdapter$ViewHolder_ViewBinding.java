/*
 * Fills AddBigPhotoAdapter.ViewHolder's image and delete views from a row view, and nulls them
 * again in unbind, which throws if called a second time.
 */
package com.drametor.gardenfreeapp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drametor.gardenfreeapp.R;

public class AddBigPhotoAdapter$ViewHolder_ViewBinding implements Unbinder {
    private AddBigPhotoAdapter.ViewHolder target;

    @UiThread
    public AddBigPhotoAdapter$ViewHolder_ViewBinding(AddBigPhotoAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field when the row layout lacks that id.
        target.imgPhoto = Utils.findRequiredViewAsType(source, R.id.img_photo, "field 'imgPhoto'", ImageView.class);
        target.imgDelete = Utils.findRequiredViewAsType(source, R.id.img_delete, "field 'imgDelete'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddBigPhotoAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgPhoto = null;
        target.imgDelete = null;
    }
}
