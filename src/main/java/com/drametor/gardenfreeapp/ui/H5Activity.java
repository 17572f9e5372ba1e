/*
 * Shows a web page in a WebView. The screen title comes from the "extra" intent string and the
 * address from "contact". Links clicked in the page load in the same WebView, and the back key
 * steps through its history before the activity itself handles it.
 */
package com.drametor.gardenfreeapp.ui;

import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.drametor.gardenfreeapp.R;
import com.drametor.gardenfreeapp.base.BaseActivity;

public class H5Activity extends BaseActivity {
    @BindView(R.id.web)
    WebView web;
  String url;


    @Override
    protected int getLayout() {
        return R.layout.activity_h5;
    }

    @Override
    public void initView() {
        setTitle(getIntent().getStringExtra("extra"));
        setWebviewSetting(web.getSettings(), getApplicationContext().getCacheDir().getAbsolutePath());

        url = getIntent().getStringExtra("contact");
        web.loadUrl(url);
        // Loading each requested URL in this view and returning true keeps link navigation inside
        // this WebView.
        web.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);//使用当前WebView处理跳转
                return true;//true表示此事件在此处被处理
            }
        });
    }

    @Override
    public void initData() {

    }


    public void setWebviewSetting(WebSettings settings, String cacheDir) {
        // A value of 100 shows text at its normal size; H5Activitys uses 280.
        settings.setTextZoom(100);
        settings.setJavaScriptEnabled(true); //是否支持javascript脚本执行
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH); // 设置webview在加载的时候的优先级
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE); // 设置webview的缓存模式
        settings.setDomStorageEnabled(true); // dom（文档对象模型）的存储功能是否生效
        settings.setDatabaseEnabled(true); // 数据存储是否有效
        settings.setDatabasePath(cacheDir);// 数据库的路径
        settings.setAppCachePath(cacheDir); // 缓存路径
        settings.setAppCacheEnabled(true); // 是否支持应用缓存
        settings.setAllowFileAccess(false); // 是否需要WebView访问本地文件
        // Zooming is enabled. The on-screen zoom buttons are hidden below.
        settings.setBuiltInZoomControls(true); // 设置webview是否支持缩放
        settings.setDisplayZoomControls(false);
        settings.setUseWideViewPort(true);// 支持viewport属性
        settings.setLoadWithOverviewMode(true);// 缩放至屏幕的大小
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {//如果按下的键盘是返回键并且WebView 页面中有上一页的页面
        // Back is consumed only while the WebView has a previous page; any other key, or back with
        // no history, goes to the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && web.canGoBack()) {
            if (web.canGoBack()) {
                web.goBack();//返回上一个页面
                return true;
            } else {
                finish();
            }//其他情况结束当前页面
        }

        return super.onKeyDown(keyCode, event);
    }

}
