/*
 * Adds the logged-in user's token as a "token" header to each outgoing OkHttp request. The header
 * is sent only when AuthManager reports a login and the token is non-null and non-empty. In every
 * other case the request goes on without the header.
 */
package com.drametor.gardenfreeapp.network;

import com.drametor.gardenfreeapp.manage.AuthManager;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class NetWorkInterceptor implements Interceptor {

    public static final String TOKEN_HEADER_NAME = "token";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        if(AuthManager.isLogin()){
            String token=AuthManager.getAuth().getLogin_token();
            if (token == null || "".equals(token)){
                // token为空
            }else {
                if (builder != null) {
                    // addHeader appends, so a request that already carries a token header would
                    // send both values.
                    builder.addHeader(TOKEN_HEADER_NAME, token);
                }
            }
            //根据Request创建新的Response
            return chain.proceed(builder.build());
        }else {
            // Logged-out requests pass through unchanged.
            //根据Request创建新的Response
            return chain.proceed(request.newBuilder().build());
        }

        }

}
