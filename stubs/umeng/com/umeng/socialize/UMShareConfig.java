// Stand-in for the Umeng social SDK (com.umeng.socialize): share/sign-in options; only kept, nothing reads them.
package com.umeng.socialize;

public class UMShareConfig {
    private boolean needAuthOnGetUserInfo;

    public UMShareConfig isNeedAuthOnGetUserInfo(boolean need) {
        needAuthOnGetUserInfo = need;
        return this;
    }
}
