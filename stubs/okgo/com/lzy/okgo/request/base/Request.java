// Stand-in for OkGo's base Request (com.lzy.okgo.request.base): keeps url and params, and
// execute(callback) sends the request through OkGo's okhttp client (so through its
// interceptors) and reports to the callback on the Android main thread. HTTP 404 and 5xx count
// as errors; any other status body goes to convertResponse.
package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;

public abstract class Request<T, R extends Request> {

    protected String url;
    protected HttpParams params = new HttpParams();

    public Request(String url) {
        this.url = url;
    }

    @SuppressWarnings("unchecked")
    public R params(HttpParams params) {
        for (String key : params.urlParamsMap.keySet()) {
            this.params.urlParamsMap.put(key, params.urlParamsMap.get(key));
        }
        return (R) this;
    }

    protected abstract okhttp3.Request generateRequest();

    public void execute(final AbsCallback<T> callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        main.post(new Runnable() {
            @Override
            public void run() {
                callback.onStart(Request.this);
                OkGo.getInstance().getOkHttpClient().newCall(generateRequest()).enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        deliver(main, callback, Response.<T>error(e));
                    }

                    @Override
                    public void onResponse(Call call, okhttp3.Response rawResponse) {
                        int code = rawResponse.code();
                        Response<T> response;
                        if (code == 404 || code >= 500) {
                            // HTTP 404 and 5xx end here as an IOException naming the code and url,
                            // whereas OkGo itself reports them as its own HttpException, so a
                            // callback that checks the exception's class sees another type in this
                            // stub.
                            response = Response.error(new IOException("HTTP " + code + " " + url));
                        } else {
                            try {
                                response = Response.success(callback.convertResponse(rawResponse));
                            } catch (Throwable t) {
                                response = Response.error(t);
                            }
                        }
                        rawResponse.close();
                        deliver(main, callback, response);
                    }
                });
            }
        });
    }

    private void deliver(Handler main, final AbsCallback<T> callback, final Response<T> response) {
        main.post(new Runnable() {
            @Override
            public void run() {
                if (response.getException() == null) {
                    callback.onSuccess(response);
                } else {
                    callback.onError(response);
                }
                callback.onFinish();
            }
        });
    }
}
