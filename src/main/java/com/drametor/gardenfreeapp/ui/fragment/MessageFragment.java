/*
 * Shows the messages tab: a toolbar set up through UIUtils, a RongIM ConversationListFragment
 * nested in R.id.fl_conversation, and a row that opens MessageActivity.
 */
package com.drametor.gardenfreeapp.ui.fragment;

import android.net.Uri;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.drametor.gardenfreeapp.R;
import com.drametor.gardenfreeapp.base.BaseFragment;
import com.drametor.gardenfreeapp.ui.activity.home.MessageActivity;
import com.drametor.gardenfreeapp.utils.UIUtils;

import io.rong.imkit.fragment.ConversationListFragment;
import io.rong.imlib.model.Conversation;

/**
 * 消息 tab: a 系统消息 row that opens MessageActivity, and below it the user's private chats
 * (RongIM conversation list; its unread count is the badge MainActivity shows on this tab).
 */
public class MessageFragment extends BaseFragment {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Takes no arguments; the fragment carries no per-instance state to restore.
     */
    public static MessageFragment newInstance() {
        return new MessageFragment();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_message;
    }

    @Override
    protected void initView(View view) {
        UIUtils.initBar(getActivity(), toolbar);
        // initView runs on every onCreateView; the list fragment is added only once.
        if (getChildFragmentManager().findFragmentById(R.id.fl_conversation) == null) {
            ConversationListFragment fragment = new ConversationListFragment();
            // The URI is rooted at this app's package name and carries the PRIVATE conversation
            // type name as its single query parameter, with the value "false".
            Uri uri = Uri.parse("rong://" + getActivity().getPackageName()).buildUpon()
                    .appendPath("conversationlist")
                    .appendQueryParameter(Conversation.ConversationType.PRIVATE.getName(), "false")
                    .build();
            // setUri is called before the add transaction, so the list already has its URI when it
            // is attached.
            fragment.setUri(uri);
            // commit() is asynchronous: the child fragment is attached on a later main-thread
            // pass, not by the time initView returns.
            getChildFragmentManager().beginTransaction().add(R.id.fl_conversation, fragment).commit();
        }
    }

    @Override
    protected void initData() {

    }

    /**
     * R.id.ll_system_msg is wired in MessageFragment_ViewBinding, which calls this method with no
     * View argument.
     */
    @OnClick(R.id.ll_system_msg)
    public void onViewClicked() {
        UIUtils.jumpToPage(MessageActivity.class);
    }
}
