/*
 * Supplies the count, item and id parts of BaseAdapter for a list that subclasses render in
 * getView. add and clean change the list and refresh at once, while replace swaps the content and
 * leaves the refresh to the caller.
 */
package com.drametor.gardenfreeapp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * Base of the ListView / GridView / FlowTagLayout adapters: keeps the list it is given (the same
 * instance, so a caller that changes its list and calls notifyDataSetChanged sees the change),
 * an inflater and the context. Subclasses only write getView.
 */
public abstract class SimpleBaseAdapter<T> extends BaseAdapter {

    protected List<T> mList;
    protected LayoutInflater mInflater;
    protected Context context;

    public SimpleBaseAdapter(List<T> list, Context context) {
        this.mList = list;
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A type without children comes with a null list.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public T getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so an item's id changes when rows before it are added or
        // removed.
        return position;
    }

    /**
     * 追加一条并刷新
     */
    public void add(T item) {
        // Adds to the shared list, so the caller's copy gains the item as well.
        mList.add(item);
        notifyDataSetChanged();
    }

    /**
     * 清空并刷新
     */
    public void clean() {
        // Clears the shared list too, leaving the caller's list empty.
        mList.clear();
        notifyDataSetChanged();
    }

    /**
     * 用新数据替换内容(不刷新, 由调用方 notifyDataSetChanged)
     */
    public void replace(List<T> list) {
        mList.clear();
        // A null argument leaves the adapter empty.
        if (list != null) {
            mList.addAll(list);
        }
    }
}
