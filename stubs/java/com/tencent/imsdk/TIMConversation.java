// Stand-in for Tencent IM SDK (its AAR needs Android-only native code): a conversation that keeps the messages
// sent in it; receive() stands for a message of another member arriving from the cloud.
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;

public class TIMConversation {
    private final TIMConversationType type;
    private final String peer;
    private final List<TIMMessage> messages = new ArrayList<>();

    TIMConversation(TIMConversationType type, String peer) {
        this.type = type;
        this.peer = peer;
    }

    public TIMConversationType getType() {
        return type;
    }

    public String getPeer() {
        return peer;
    }

    public void sendMessage(TIMMessage msg, TIMValueCallBack<TIMMessage> cb) {
        TIMManager im = TIMManager.getInstance();
        if (!im.loggedIn()) {
            cb.onError(TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        if (type == TIMConversationType.Group && !TIMGroupManager.getInstance().isMember(peer, im.getLoginUser())) {
            cb.onError(TIMGroupManager.ERR_NOT_MEMBER, "not a member of group " + peer);
            return;
        }
        msg.sender = im.getLoginUser();
        msg.conversation = this;
        synchronized (messages) {
            messages.add(msg);
        }
        cb.onSuccess(msg);
    }

    /** The messages of this conversation, oldest first. */
    public List<TIMMessage> getMessages() {
        synchronized (messages) {
            return new ArrayList<>(messages);
        }
    }

    /** A message from another user reaches this device: kept and handed to the message listeners. */
    public void receive(String sender, TIMElem elem) {
        TIMMessage msg = new TIMMessage();
        msg.addElement(elem);
        msg.sender = sender;
        msg.conversation = this;
        synchronized (messages) {
            messages.add(msg);
        }
        TIMManager.getInstance().dispatch(msg);
    }
}
