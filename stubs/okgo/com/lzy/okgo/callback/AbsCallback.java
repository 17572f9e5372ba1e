// Stand-in for OkGo's AbsCallback (com.lzy.okgo.callback): the request callback. Order of calls:
// onStart (main thread), convertResponse (okhttp worker thread), then onSuccess or onError, then
// onFinish (main thread).
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public abstract class AbsCallback<T> {

    public void onStart(Request<T, ? extends Request> request) {
    }

    public abstract void onSuccess(Response<T> response);

    public void onError(Response<T> response) {
    }

    public void onFinish() {
    }

    public abstract T convertResponse(okhttp3.Response response) throws Throwable;
}
