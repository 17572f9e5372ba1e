/*
 * Base OkGo callback that shows a loading prompt when a request starts, reads the raw body as one
 * JSON object, and unwraps that object through a BaseResponse envelope before passing its data to
 * subclasses. The path runs convertResponse, then onSuccess, which calls onSucess on success or
 * onError(Object) on failure; an error whose data is "code=999" opens LoginOutDialogActivity
 * instead. Transport failures come through onError(Response) and end in the same onError(Object)
 * hook. onFinish always clears the prompt.
 */
package com.drametor.gardenfreeapp.network;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.JSONReader;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.drametor.gardenfreeapp.base.BaseResponse;
import com.drametor.gardenfreeapp.entity.ErrorReponse;
import com.drametor.gardenfreeapp.ui.activity.login.LoginOutDialogActivity;
import com.drametor.gardenfreeapp.utils.Prompt;
import com.drametor.gardenfreeapp.widget.MyToast;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import okhttp3.ResponseBody;

public abstract class BaseCallBack<T> extends AbsCallback<T> {
    private Activity mActivity;
    /**
     * Controls only the loading prompt in onStart; the other constructors can turn it off.
     */
    private boolean isShow=true;
    private boolean isToast=true;//是否显示toast

    /**
     * Defaults to showing the loading prompt and the server and network toasts.
     */
    public BaseCallBack(Activity activity) {
        this(activity,true);
    }

    public BaseCallBack(Activity activity, boolean isShow) {
        mActivity =activity;
        this.isShow=isShow;
    }
    public BaseCallBack(Activity activity, boolean isShow,boolean isToast) {
        mActivity =activity;
        this.isShow=isShow;
        this.isToast=isToast;
    }

    @Override
    public void onStart(Request<T, ? extends Request> request) {
        if (isShow) {
            Prompt.getInstance().showLoading(mActivity);
        }
    }

    @Override
    public void onSuccess(Response<T> response) {

        // The body here is the object convertResponse built, so it is serialized again so that it
        // can be parsed into the typed envelope and error classes.
        Object json = JSONObject.toJSON(response.body());
        BaseResponse envelope=JSONObject.parseObject(json.toString(),BaseResponse.class);
        if (envelope.isSuccess()) {



            if (isToast)
                MyToast.show(envelope.getMsg());
            onSucess(envelope.getData());
        } else {
            // The same JSON is parsed a second time so that data can be read as a string to look
            // for the forced-logout marker.
            ErrorReponse error=JSONObject.parseObject(json.toString(), ErrorReponse.class);
            if(TextUtils.isEmpty(error.getData())){
                if (isToast)
                    MyToast.show(envelope.getMsg());

                onError(envelope.getData());
            }
            else {

                // Forced logout shows no toast and calls no onError, so subclasses never learn
                // that the request failed.
                if(error.getData().equals("code=999")){
                    //强制登出
                    Intent i=new Intent(mActivity, LoginOutDialogActivity.class);
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mActivity.startActivity(i);

                }else{
                    if (isToast)
                        MyToast.show(envelope.getMsg());
                    onError(envelope.getData());

                }

            }
        }
    }


    @Override
    public void onError(Response<T> response) {
        Throwable exception = response.getException();
        if (exception != null) {
            exception.printStackTrace();
            if(isToast){
                // With toasts on and no connection, this returns early and skips onError(Object)
                // and the log. With toasts off, onError(Object) always gets the exception message.
                if (!NetworkUtils.isConnected()) {
                    MyToast.show("网络连接失败，请重试");
                    return;
                } else {
                    MyToast.show("网络开小差了");
                }
            }

            onError(exception.getMessage());
            LogUtils.e(exception.getMessage());
        }


    }

    @Override
    public void onFinish() {
        // Runs after both success and error, even when isShow was false and no prompt was shown.
        Prompt.getInstance().dismissAllDialog(mActivity);
    }

    @SuppressWarnings("unchecked")
    @Override
    public T convertResponse(okhttp3.Response response) throws Throwable {
        ResponseBody body = response.body();
        if (body == null) {
            return null;
        }
        // readObject returns whatever JSON value the stream holds. The cast to T is unchecked, and
        // onSuccess handles the value only as a generic object.
        JSONReader jsonReader = new JSONReader(body.charStream());


            return (T) jsonReader.readObject();
    }

    public abstract void onSucess(Object data) ;

    /**
     * No-op hook by default. It receives the envelope data for server errors, or the exception
     * message for transport failures.
     */
    public void onError(Object data){

    }

}
