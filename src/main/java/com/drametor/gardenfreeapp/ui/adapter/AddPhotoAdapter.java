/*
 * Keeps a photo grid of at most number URIs, with an empty string at the end of mList serving as
 * the "add" cell. isAdd records whether that cell is present. The constructor, getView, delete and
 * addAllData call showAdd, HideAdd or autoHideShowAdd to keep the cell last, calling
 * notifyDataSetChanged after each change. Tapping the add cell reports its position to the
 * listener, and getDataList hands back only the non-empty URIs.
 */
package com.drametor.gardenfreeapp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drametor.gardenfreeapp.R;
import com.drametor.gardenfreeapp.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * des:图片
 */
public class AddPhotoAdapter extends SimpleBaseAdapter<String> {

    /**
     * True while the trailing empty add cell is present; getPhotoCount excludes it from the count.
     */
    private boolean isAdd = true;
    /**
     * Set when delete brings back the add cell; reset when addAllData reaches number entries or
     * autoHideShowAdd drops the cell.
     */
    private boolean isDelete = false;
    private int number;

    private OnClickAddListener onClickAddListener;


    public interface OnClickAddListener {
        void onClickAdd(int position);
    }


    public AddPhotoAdapter(Context context, int number, OnClickAddListener listener) {
        super(new ArrayList<String>(), context);
        this.number = number;
        onClickAddListener = listener;
        showAdd();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_grid_photo, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        String photoUri = mList.get(position);
        // An empty URI while isAdd is set shows the add icon without a delete button; every other
        // entry shows its photo with the delete button visible.
        if (TextUtils.isEmpty(photoUri) && isAdd) {
            holder.imgDelete.setVisibility(View.GONE);
            GlideUtils.load(context, holder.imgPhoto, photoUri, R.mipmap.ic_add_photo);
        } else {
            holder.imgDelete.setVisibility(View.VISIBLE);
            GlideUtils.load(context, holder.imgPhoto, photoUri);
        }
        // Called on each bind, so rendering a row can add or remove the add cell.
        autoHideShowAdd();
        holder.imgDelete.setOnClickListener(view -> delete(position));
        holder.imgPhoto.setOnClickListener(view -> {
            // Only the add cell forwards image taps; a real photo ignores them here.
            if (TextUtils.isEmpty(photoUri)) {
                onClickAddListener.onClickAdd(position);
            }
        });
        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.img_photo)
        ImageView imgPhoto;
        @BindView(R.id.img_delete)
        ImageView imgDelete;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    private void delete(int position) {
        mList.remove(position);
        // Example with number 4: removing one of four photos with no add cell leaves 3 entries,
        // equal to number - 1, so "" is appended and isAdd is set.
        if (mList.size() == number - 1 && !isDelete && !isAdd) {
            // 数量降到上限以下时补回添加位
            isDelete = true;
            mList.add("");
            isAdd = true;
        }
        notifyDataSetChanged();
    }


    /**
     * 获取已添加图片的数量
     */
    public int getPhotoCount() {
        return isAdd ? getCount() - 1 : getCount();
    }

    /**
     * @param addAllPhoto 添加多个参数
     */
    public void addAllData(List<String> addAllPhoto) {
        // Takes the add cell off first so appended URIs come before it, then showAdd re-adds it
        // only below the limit; e.g. number 2, [""] plus ["a","b"] ends as ["a","b"] with no cell.
        if (isAdd) {
            HideAdd();
        }
        mList.addAll(addAllPhoto);
        if (mList.size() == number) {
            isDelete = false;
        }
        showAdd();
        notifyDataSetChanged();
    }

    // 手动 显示添加 Add出现在最后一个
    public void showAdd() {
        if (mList.size() < number) {
            mList.add("");
            isAdd = true;
            notifyDataSetChanged();
        }
    }

    // 隐藏最后的添加位
    public void HideAdd() {
        int position = mList.size() - 1;
        // Drops the last entry only if it is empty; the list must not be empty.
        if (TextUtils.isEmpty(mList.get(position))) {
            mList.remove(position);
            isAdd = false;
            notifyDataSetChanged();
        }
    }

    // 按长度自动隐藏或显示添加位
    public void autoHideShowAdd() {
        int position = mList.size() - 1;
        // position is the last index, so with number 2 the list ["a","b",""] matches and loses its
        // cell; when nothing is trimmed and no cell is present, showAdd adds one if space remains.
        if (position == number && TextUtils.isEmpty(mList.get(position))) {
            mList.remove(position);
            isAdd = false;
            isDelete = false;
            notifyDataSetChanged();
        } else if (!isAdd) {
            showAdd();
        }
    }

    public List<String> getDataList() {
        // Builds a new list that skips every empty string, including the add cell.
        List<String> list = new ArrayList<>();
        for (int i = 0; i < mList.size(); i++) {
            if (!TextUtils.isEmpty(mList.get(i))) {
                list.add(mList.get(i));
            }
        }
        return list;
    }

}
