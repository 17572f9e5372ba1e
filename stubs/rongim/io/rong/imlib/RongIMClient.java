// Stand-in for the RongCloud IM library (io.rong.imlib): the callback types of the chat calls. The chat itself is
// kept on this device by io.rong.imkit.RongIM.
package io.rong.imlib;

public class RongIMClient {

    public enum ErrorCode {
        /** A call that needs a signed-in chat user came before connect or after logout. */
        NOT_CONNECTED
    }

    public static abstract class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode errorCode);
    }

    /** onSuccess gets the signed-in user id; an empty token gets onTokenIncorrect. */
    public static abstract class ConnectCallback extends ResultCallback<String> {
        public abstract void onTokenIncorrect();
    }
}
