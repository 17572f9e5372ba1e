/*
 * Base screen for activities. It sets a shared frame that holds a title toolbar and a loading
 * overlay, inflates the subclass layout from getLayout() into the frame's content area, binds it
 * with ButterKnife, and then calls initView followed by initData. Title helpers swap the toolbar's
 * back icon, left and right text, and right image. callBack runs an OkGo POST through BaseCallBack
 * and forwards the results to the overridable onSucess, onError and onFinish hooks, tagged with a
 * code the caller chooses, and can also toggle the overlay. The Rx countdown timers and the
 * EventBus registration are released in onDestroy.
 */
package com.drametor.gardenfreeapp.base;

import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.KeyboardUtils;
import com.gyf.barlibrary.ImmersionBar;
import com.drametor.gardenfreeapp.R;
import com.drametor.gardenfreeapp.network.BaseCallBack;
import com.drametor.gardenfreeapp.utils.UIUtils;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {

    private Toolbar toolbar;
    private LinearLayout contentLayout;   //布局内 放置子类的视图
    private LayoutInflater layoutInflater;  //转化器
    private LinearLayout.LayoutParams layoutParams; //布局
    /**
     * Holds Rx subscriptions such as the timeDown countdown. It is cleared in onDestroy, so
     * subclasses can add their own subscriptions here to have them disposed with the screen.
     */
    public CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * title定义
     */
    private TextView tvRight, tvTitle, tvLeft;
    /**
     * title 按钮
     */
    private ImageView ivBack, ivRight;
    private ImmersionBar mImmersionBar;
    private View rootView;
    private EventBus eventBus;
    private FrameLayout loading;
    /**
     * Set by isLoading() and cleared by hideLoading(). While true, callBack shows the overlay at
     * request start and updates it on the outcome. It defaults to false, so requests leave the
     * overlay alone.
     */
    private boolean isLoading = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Locks every subclass to portrait before the base onCreate runs.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        super.onCreate(savedInstanceState);
        // The shared frame must be set before init(), because init() looks up the toolbar, the
        // overlay and the content container in it.
        setContentView(R.layout.activity_base);
        init();

    }

    private void init() {
        eventBus = EventBus.getDefault();
        contentLayout = findViewById(R.id.content_layout);
        initTitleBar();
        // The bar must exist before setTitleBarColor, which calls into it; mImmersionBar.init()
        // then applies the white status bar with dark icons.
        mImmersionBar = ImmersionBar.with(this);
        setTitleBarColor(R.color.white);
        mImmersionBar.init();

        layoutInflater = LayoutInflater.from(this);
        // Inflated without a parent, so the layout's own root params are dropped and the
        // match-parent params below are used instead.
        rootView = layoutInflater.inflate(getLayout(), null);
        layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        contentLayout.addView(rootView, layoutParams);
        // Binds the subclass's @BindView fields against the subclass layout only, so they are set
        // before initView and initData run.
        ButterKnife.bind(this, rootView);

        initView();
        initData();
    }

    /**
     * Takes a color resource id, as init() passes R.color.white, and asks for dark status-bar
     * icons to suit a light color.
     */
    public void setTitleBarColor(int color) {
        mImmersionBar.statusBarColor(color).statusBarDarkFont(true);
    }


    /**
     * 初始化标题栏
     */
    public void initTitleBar() {
        // The back icon and the left text both start out wired to onClick, which closes the
        // screen; showLeftText and doBack replace those listeners.
        toolbar = findViewById(R.id.toolbar);
        UIUtils.initBar(this, toolbar);
        ivBack = findViewById(R.id.iv_back);
        tvRight = findViewById(R.id.tv_right);
        tvTitle = findViewById(R.id.tv_title);
        tvLeft = findViewById(R.id.tv_left);
        ivRight = findViewById(R.id.iv_right);
        loading = findViewById(R.id.fl_loading);
        ivBack.setOnClickListener(this);
        tvLeft.setOnClickListener(this);
    }

    /**
     * Both setTitle overloads call this, so setting a title undoes an earlier hideTitle.
     */
    public void showTitle() {
        if (toolbar.getVisibility() != View.VISIBLE) {
            toolbar.setVisibility(View.VISIBLE);
        }
    }

    public void hideTitle() {
        // Uses GONE rather than INVISIBLE, so the content area takes over the toolbar's height.
        if (toolbar.getVisibility() != View.GONE) {
            toolbar.setVisibility(View.GONE);
        }
    }

    protected abstract int getLayout();

    public abstract void initView();

    public abstract void initData();


    /**
     * 设定title内容
     *
     * @param resid 资源id
     */
    @Override
    public void setTitle(int resid) {
        showTitle();
        this.tvTitle.setText(getString(resid));
    }

    /**
     * 设定title内容
     *
     * @param str 标题文字
     */
    public void setTitle(String str) {
        showTitle();
        this.tvTitle.setText(str);
    }

    public void setRightColor(@ColorRes int color) {
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setTextColor(ContextCompat.getColor(this, color));
    }

    /**
     * Swaps the back icon for text, and the given listener replaces the left text's default finish
     * behaviour.
     */
    public void showLeftText(String str, View.OnClickListener onClickListener) {
        ivBack.setVisibility(View.GONE);
        tvLeft.setVisibility(View.VISIBLE);
        tvLeft.setText(str);
        tvLeft.setOnClickListener(onClickListener);
    }

    /**
     * Restores the back icon and hides the left text; the given listener replaces the icon's
     * default finish behaviour.
     */
    public void doBack(View.OnClickListener onClickListener) {
        ivBack.setVisibility(View.VISIBLE);
        tvLeft.setVisibility(View.GONE);
        ivBack.setOnClickListener(onClickListener);
    }

    /**
     * 显示右侧文字
     */
    public void showRightText(String str, View.OnClickListener onClickListener) {
        ivBack.setVisibility(View.VISIBLE);
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText(str);
        tvRight.setOnClickListener(onClickListener);
    }

    /**
     * Right text and right image are exclusive here: the text is hidden before the image is shown.
     */
    public void showImageRight(@DrawableRes int resId, View.OnClickListener onClickListener) {
        tvRight.setVisibility(View.GONE);
        ivRight.setImageResource(resId);
        ivRight.setVisibility(View.VISIBLE);
        ivRight.setOnClickListener(onClickListener);
    }

    /**
     * 获取title的 右侧view 用来添加点击listener
     */
    public TextView getRightView() {
        // Made visible on every call so the caller can set text and a listener on it.
        tvRight.setVisibility(View.VISIBLE);
        return tvRight;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
            case R.id.tv_left:
                // For either back control, the soft keyboard is hidden before finish().
                KeyboardUtils.hideSoftInput(this);
                finish();
                break;
        }
    }

    /**
     * 请求成功回调，子类按需重写
     */
    public void onSucess(Object data, int code) {
    }

    /**
     * 请求失败回调，子类按需重写
     */
    public void onError(Object data, int code) {
    }

    /**
     * 请求结束回调，子类按需重写
     */
    public void onFinish() {
    }


    /**
     * Shortcut that turns on BaseCallBack's loading and toasts. The code is passed back unchanged
     * to onSucess and onError, so one screen can tell several requests apart.
     */
    public void callBack(PostRequest postRequest, int code) {
        callBack(postRequest, true, true, code);

    }

    public void callBack(PostRequest postRequest, boolean showLoad, boolean showToast, final int code) {
        // The response is typed as BaseResponse<Object>, so data reaches the hooks as Object and
        // the subclass must cast it. The overlay steps below run only while isLoading is true.
        postRequest.execute(new BaseCallBack<BaseResponse<Object>>(this, showLoad, showToast) {
            @Override
            public void onStart(Request<BaseResponse<Object>, ? extends Request> request) {
                super.onStart(request);
                if (BaseActivity.this.isLoading)
                    BaseActivity.this.showLoading();
            }

            @Override
            public void onSucess(Object data) {
                BaseActivity.this.onSucess(data, code);
                if (BaseActivity.this.isLoading)
                    BaseActivity.this.showLoadSuccess();
            }

            @Override
            public void onError(Object data) {
                // BaseCallBack's own error handling runs first, then the screen's hook for this
                // code, then the overlay step.
                super.onError(data);
                BaseActivity.this.onError(data, code);
                if (BaseActivity.this.isLoading)
                    BaseActivity.this.showLoadFailed();
            }

            @Override
            public void onFinish() {
                // Forwards to the screen's onFinish hook; BaseListActivity uses that hook to stop
                // its pull-to-refresh spinner.
                super.onFinish();
                BaseActivity.this.onFinish();
            }
        });

    }

    //定时器
    public void timeDown(TextView textView) {
        // The view stays disabled for the whole countdown and is enabled again on completion.
        textView.setTextColor(ContextCompat.getColor(this, R.color.blue));
        textView.setEnabled(false);
        // intervalRange(0, 60, 0, 1, SECONDS) emits 0 through 59, the first value at once and then
        // one per second, on a computation thread; observeOn moves the text updates to the main
        // thread. For example, aLong 0 shows 验证(60) and aLong 59 shows 验证(1); completion then
        // shows 重发.
        Disposable disposable = Flowable.intervalRange(0, 60, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(aLong -> {

                    textView.setText("验证(" + (60 - aLong) + ")");

                    textView.setTextColor(ContextCompat.getColor(this, R.color.blue));

                })
                .doOnComplete(() -> {
                    textView.setTextColor(ContextCompat.getColor(this, R.color.blue));
                    textView.setEnabled(true);

                    textView.setText("重发");

                })
                .subscribe();
        // Adding the timer here lets onDestroy dispose it, so no tick touches the view after the
        // screen is gone.
        compositeDisposable.add(disposable);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // clear() disposes every tracked subscription but keeps the container usable.
        compositeDisposable.clear();
        // The isRegistered check is needed because registration only happens when a subclass calls
        // useEvent.
        if (eventBus != null && eventBus.isRegistered(this))
            eventBus.unregister(this);
        if (mImmersionBar != null) {
            mImmersionBar.destroy();

        }
    }

    //eventbus
    public void useEvent() {
        // EventBus throws if this class has no @Subscribe methods, so only subclasses that declare
        // them should call this.
        eventBus.register(this);
    }

    /**
     * 显示loading 默认不显示
     */
    public void isLoading() {
        // Only sets the flag; the overlay appears with the onStart of the next callBack request.
        this.isLoading = true;
    }


    public void hideLoading() {
        // Clears the flag for later requests but does not change the overlay's current visibility.
        this.isLoading = false;
    }


    public void showEmpty() {
    }


    // 颜色透明度设置
    public int changeAlpha(int color, float fraction) {
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        // Scales only the alpha channel and truncates toward zero: 0xFF336699 with fraction 0.5
        // gives alpha 127, so the result is 0x7F336699.
        int alpha = (int) (Color.alpha(color) * fraction);
        return Color.argb(alpha, red, green, blue);
    }


    /**
     * 显示加载视图
     */
    public void showLoading() {
        // The null check covers a frame without fl_loading, where findViewById returns null.
        if (loading != null)
            loading.setVisibility(View.VISIBLE);
    }

    /**
     * 展示界面成功
     */
    public void showLoadSuccess() {
        if (loading != null)
            loading.setVisibility(View.GONE);
    }

    /**
     * 展示界面失败
     */
    public void showLoadFailed() {
        if (loading != null)
            loading.setVisibility(View.VISIBLE);
    }
}
