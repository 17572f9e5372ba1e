// Stand-in for the RongCloud IM kit (io.rong.imkit): the signed-in user's conversations kept on this device, latest
// first, each with its title, last text (after its sender's name when the text template's ProviderTag says
// showSummaryWithName) and unread count; a tap opens it through RongIM.startConversation.
// setUri picks the conversation types: those named as query parameters (rong://<package>/conversationlist?private=false).
package io.rong.imkit.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.RongIM;
import io.rong.imkit.model.ProviderTag;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Conversation.ConversationType;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;

public class ConversationListFragment extends Fragment {
    private ConversationType[] types = ConversationType.values();
    private final Runnable refresh = this::refresh;
    private ArrayAdapter<Conversation> adapter;

    public void setUri(Uri uri) {
        List<ConversationType> picked = new ArrayList<>();
        for (ConversationType t : ConversationType.values()) {
            if (uri.getQueryParameter(t.getName()) != null) picked.add(t);
        }
        if (!picked.isEmpty()) types = picked.toArray(new ConversationType[0]);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        adapter = new ArrayAdapter<Conversation>(inflater.getContext(), android.R.layout.simple_list_item_2,
                android.R.id.text1) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                Conversation c = getItem(position);
                int unread = c.getUnreadMessageCount();
                ((TextView) view.findViewById(android.R.id.text1))
                        .setText(c.getConversationTitle() + (unread > 0 ? " (" + unread + ")" : ""));
                ProviderTag tag = RongIM.getTextTemplate().getClass().getAnnotation(ProviderTag.class);
                UserInfo sender = RongIM.getInstance().getUserInfo(c.getSenderUserId());
                String name = sender != null ? sender.getName() : c.getSenderUserId();
                ((TextView) view.findViewById(android.R.id.text2)).setText((tag != null && tag.showSummaryWithName()
                        ? name + "：" : "") + ((TextMessage) c.getLatestMessage()).getContent());
                return view;
            }
        };
        ListView listView = new ListView(inflater.getContext());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            Conversation c = adapter.getItem(position);
            RongIM.getInstance().startConversation(getActivity(), c.getConversationType(), c.getTargetId(),
                    c.getConversationTitle());
        });
        return listView;
    }

    @Override
    public void onResume() {
        super.onResume();
        RongIM.getInstance().addChangeListener(refresh);
        refresh();
    }

    @Override
    public void onPause() {
        super.onPause();
        RongIM.getInstance().removeChangeListener(refresh);
    }

    private void refresh() {
        adapter.clear();
        adapter.addAll(RongIM.getInstance().getConversationList(types));
    }
}
