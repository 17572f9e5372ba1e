// Stand-in for the RongCloud IM kit (io.rong.imkit): told the signed-in user's unread count when it changes.
package io.rong.imkit.manager;

public interface IUnReadMessageObserver {
    void onCountChanged(int count);
}
