/*
 * Shows the detail page of a Know item that arrives as a Parcelable under the "contact" extra. Its
 * id is appended to the "app/home/det" path, passed through HttpCent.getUrl and loaded in a
 * WebView. Its title, and its formatted publish time followed by its label, fill the two text
 * views. The back action given to doBack and the hardware back key both step back through the
 * WebView history first.
 */
package com.drametor.gardenfreeapp.ui;

import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drametor.gardenfreeapp.R;
import com.drametor.gardenfreeapp.network.HttpCent;
import com.drametor.gardenfreeapp.base.BaseActivity;
import com.drametor.gardenfreeapp.entity.home.Know;
import com.drametor.gardenfreeapp.utils.TimeUtils;

public class H5Activitys extends BaseActivity {
    @BindView(R.id.web)
    WebView web;
    Know know;
    String url;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;

    @Override
    protected int getLayout() {
        return R.layout.activity_h5s;
    }

    @Override
    public void initView() {
        setTitle(getIntent().getStringExtra("extra"));
        setWebviewSetting(web.getSettings(), getApplicationContext().getCacheDir().getAbsolutePath());
        // The extra must be present, because know is dereferenced on the next line and a missing
        // item throws a NullPointerException.
        know = getIntent().getParcelableExtra("contact");
        // With an id of 42, the path passed to HttpCent.getUrl is "app/home/det?id=42".
        url = HttpCent.getUrl("app/home/det?id=" + know.getId());
        tvTitle.setText(know.getTitle());
        // Shows the time formatted by getYYMMDDHHMM, then three spaces, then the label.
        tvTime.setText(TimeUtils.getYYMMDDHHMM(know.getPublish_time())+"   "+know.getLabel());
        web.loadUrl(url);
        web.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);//使用当前WebView处理跳转
                return true;//true表示此事件在此处被处理
            }
        });
        // The action passed to doBack goes back one page when the WebView has history and closes
        // the activity otherwise.
        doBack(view -> {
            if (web.canGoBack()) {
                web.goBack();//返回上一个页面
            } else
                finish();
        });

    }

    @Override
    public void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding after super.onCreate fills the @BindView fields through H5Activitys_ViewBinding,
        // which searches for the views under the window's decor view.
        ButterKnife.bind(this);
    }
    public void setWebviewSetting(WebSettings settings, String cacheDir) {
        // Text here is rendered at 280 percent of its normal size, compared with 100 in
        // H5Activity.
        settings.setTextZoom(280);
        settings.setJavaScriptEnabled(true); //是否支持javascript脚本执行
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH); // 设置webview在加载的时候的优先级
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE); // 设置webview的缓存模式
        settings.setDomStorageEnabled(true); // dom（文档对象模型）的存储功能是否生效
        settings.setDatabaseEnabled(true); // 数据存储是否有效
        settings.setDatabasePath(cacheDir);// 数据库的路径
        settings.setAppCachePath(cacheDir); // 缓存路径
        settings.setAppCacheEnabled(true); // 是否支持应用缓存
        settings.setAllowFileAccess(false); // 是否需要WebView访问本地文件
        // Zoom is enabled while the zoom buttons stay hidden.
        settings.setBuiltInZoomControls(true); // 设置webview是否支持缩放
        settings.setDisplayZoomControls(false);
        settings.setUseWideViewPort(true);// 支持viewport属性
        settings.setLoadWithOverviewMode(true);// 缩放至屏幕的大小
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {//如果按下的键盘是返回键并且WebView 页面中有上一页的页面
        // Back is consumed only while the WebView has history; otherwise the key goes to the
        // default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && web.canGoBack()) {
            if (web.canGoBack()) {
                web.goBack();//返回上一个页面
                return true;
            } else finish();//其他情况结束当前页面
        }
        return super.onKeyDown(keyCode, event);
    }

}
