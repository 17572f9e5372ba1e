/*
 * Lists the people signed up for one event, paged and refreshable. The event arrives as the
 * "extra" parcelable, which ActiveInfoActivity supplies in its use mode, and its id plus
 * pageNumber build each request. Refresh, load-more, onSucess and onFinish share pageNumber as in
 * ActiveManageActivity: it is reset to 1, advanced before the request, used to replace or append
 * on success, and stepped back when a load-more is still pending.
 */
package com.drametor.gardenfreeapp.ui.activity.me.active;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drametor.gardenfreeapp.R;
import com.drametor.gardenfreeapp.base.BaseActivity;
import com.drametor.gardenfreeapp.entity.active.BookUser;
import com.drametor.gardenfreeapp.entity.home.Active;
import com.drametor.gardenfreeapp.network.HttpCent;
import com.drametor.gardenfreeapp.ui.adapter.BookerAdapter;
import com.drametor.gardenfreeapp.utils.RefreshUtils;

import java.util.List;

public class BookActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.lv_book)
    RecyclerView lvBook;
    @BindView(R.id.swipe_book)
    SwipeRefreshLayout swipeBook;

    private int pageNumber=1;

    /**
     * Read from the intent in initView; booker() dereferences it, so the list can't load without
     * the "extra" parcel.
     */
    private Active active;
    BookerAdapter adapter;
    @Override
    protected int getLayout() {
        return R.layout.activity_book;
    }

    @Override
    public void initView() {
        setTitle("报名名单");
        active = getIntent().getParcelableExtra("extra");
        RefreshUtils.initList(lvBook);
        swipeBook.setOnRefreshListener(this);
        adapter=new BookerAdapter();
        lvBook.setAdapter(adapter);
        adapter.setOnLoadMoreListener(this,lvBook);
    }

    @Override
    public void initData() {
       booker();
    }

    private void  booker(){
         // Unlike the event list, no page size is passed here, only the event id and page number.
         callBack(HttpCent.getBook(active.getId(),pageNumber),1001);
    }

    @Override
    public void onSucess(Object result, int requestCode) {
        super.onSucess(result, requestCode);
        switch (requestCode){
            case 1001:
                List<BookUser> bookUsers = JSONObject.parseArray(result.toString(), BookUser.class);
                if (pageNumber==1){
                    adapter.setNewData(bookUsers);
                    // The first page replaces the rows, and load-more is disabled if they don't
                    // fill the list.
                    adapter.disableLoadMoreIfNotFullPage(lvBook);
                }else {
                    // An empty later page ends paging and skips loadMoreComplete, leaving
                    // pageNumber on that empty page.
                    if (bookUsers==null||bookUsers.size()==0){
                        adapter.loadMoreEnd();
                        return;
                    }else {
                        adapter.addData(bookUsers);
                    }
                }
                adapter.loadMoreComplete();
                RefreshUtils.noEmpty(adapter,lvBook);
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Stops load-more while the list restarts from page 1.
        adapter.setEnableLoadMore(false);
        pageNumber=1;
        booker();
    }

    @Override
    public void onLoadMoreRequested() {
        swipeBook.setRefreshing(false);
        pageNumber++;
       booker();
    }

    @Override
    public void onFinish() {
        super.onFinish();
        swipeBook.setRefreshing(false);
        // A load-more still pending here did not succeed, so step the page back and let it be retried.
        if (adapter.isLoading()){
            pageNumber--;
            adapter.loadMoreFail();
        }
    }
}
