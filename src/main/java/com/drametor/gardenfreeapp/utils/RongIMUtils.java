/*
 * Connects the RongIM chat client with a token and only logs which of the three outcomes occurred;
 * callers receive no result.
 */
package com.drametor.gardenfreeapp.utils;

import android.content.Context;

import com.blankj.utilcode.util.LogUtils;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

/**
 * Signs the logged-in user in to chat with the token from the login answer; the result is logged.
 */
public class RongIMUtils {

    public static void connect(Context context, String token) {
        // Asynchronous: the call returns at once and one of the callbacks below reports the
        // outcome, with an incorrect token reported separately from other errors.
        RongIM.connect(token, new RongIMClient.ConnectCallback() {
            @Override
            public void onTokenIncorrect() {
                LogUtils.e("RongIM token incorrect");
            }

            @Override
            public void onSuccess(String userId) {
                LogUtils.e("RongIM connected: " + userId);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                LogUtils.e("RongIM connect error: " + errorCode);
            }
        });
    }
}
