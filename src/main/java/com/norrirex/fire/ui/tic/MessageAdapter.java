package com.norrirex.fire.ui.tic;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrirex.fire.R;

import javax.inject.Inject;

/**
 * The class group's chat, one row per message: the sender's name over the text. Own messages are
 * marked in the theme colour.
 */
public class MessageAdapter extends BaseQuickAdapter<MessageAdapter.ChatMessage, BaseViewHolder> {

    @Inject
    public MessageAdapter() {
        super(R.layout.item_tic_message, null);
    }

    /**
     * Appends a message and redraws its row.
     */
    public void addMessage(String name, String text, boolean self) {
        getData().add(new ChatMessage(name, text, self));
        notifyItemInserted(getData().size() - 1);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChatMessage item) {
        helper.setText(R.id.tv_message_name, item.name);
        helper.setText(R.id.tv_message_content, item.text);
        helper.getView(R.id.tv_message_name).setSelected(item.self);
    }

    public static class ChatMessage {
        public final String name;
        public final String text;
        public final boolean self;

        ChatMessage(String name, String text, boolean self) {
            this.name = name;
            this.text = text;
            this.self = self;
        }
    }
}
