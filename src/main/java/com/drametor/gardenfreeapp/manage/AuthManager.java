/*
 * Persists the user profile, a global config and a share string as entries in the default SPUtils
 * store, converting objects to and from JSON with fastjson. Login state depends only on whether
 * the "auth" entry is non-empty. save must run before isLogin reports true, and clear ends it.
 */
package com.drametor.gardenfreeapp.manage;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.SPUtils;
import com.drametor.gardenfreeapp.config.LocalConfig;
import com.drametor.gardenfreeapp.entity.config.ConfigResponse;
import com.drametor.gardenfreeapp.entity.user.Auth;
import com.drametor.gardenfreeapp.utils.UIUtils;

public class AuthManager {

    /**
     * 保存个人信息
     */
    public static void save(Auth user){
        SPUtils.getInstance().put("auth",JSONObject.toJSONString(user));
    }

    /**
     * 清楚个人信息
     */
    public static void clear(){
        // Stores an empty string instead of removing the key; isLogin and getAuth both treat empty
        // as absent.
        SPUtils.getInstance().put("auth","");
    }


    /**
     * 是否已登录
     */
    public static boolean isLogin(){
        return !TextUtils.isEmpty(SPUtils.getInstance().getString("auth"));
    }


    /**
     * 获取用户信息
     */
    public static Auth getAuth() {
        String s = SPUtils.getInstance().getString("auth");
        if (TextUtils.isEmpty(s)) {
            // Returns a blank Auth rather than null, so callers can read fields without a null
            // check; its ids are 0 and its strings null.
            return new Auth();
        }
        return JSONObject.parseObject(s, Auth.class);
    }


    /**
     * 获取全局配置
     */
    public static ConfigResponse getConfig(){
        String s = SPUtils.getInstance().getString("config");
        if (TextUtils.isEmpty(s)){
            return new ConfigResponse();
        }else {
            return JSONObject.parseObject(s,ConfigResponse.class);

        }
    }

    /**
     * 保存全局配置
     */
    public static void saveConfig(ConfigResponse config){
        SPUtils.getInstance().put("config",JSONObject.toJSONString(config));
    }


    public static void saveShare(String share){
        SPUtils.getInstance().put("share",share);
    }

    public static String getShare(){
        return SPUtils.getInstance().getString("share");
    }


    public static LocalConfig getSort(){
        return JSONObject.parseObject(UIUtils.getJson("sort.json"),LocalConfig.class);
    }



}
