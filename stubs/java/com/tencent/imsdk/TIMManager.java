// Stand-in for Tencent IM SDK's entry (the served AAR loads native code built only for Android devices):
// keeps the logged-in user, the conversations and the message listeners in memory; the userSig is checked by the
// checker that the runner installs (stubs/server's check), and refused when none is installed.
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BiPredicate;

public class TIMManager {
    public static final int ERR_NOT_LOGGED_IN = 6014;
    public static final int ERR_USER_SIG_INVALID = 70003;

    private static final TIMManager instance = new TIMManager();
    private static BiPredicate<String, String> userSigCheck;

    private String loginUser;
    private final List<TIMMessageListener> listeners = new CopyOnWriteArrayList<>();
    private final Map<String, TIMConversation> conversations = new HashMap<>();

    public static TIMManager getInstance() {
        return instance;
    }

    /** The check of (userId, userSig) that stands for the IM cloud; the runner sets stubs/server's. */
    public static void setUserSigCheck(BiPredicate<String, String> check) {
        userSigCheck = check;
    }

    public void login(String identifier, String userSig, TIMCallBack cb) {
        BiPredicate<String, String> check = userSigCheck;
        if (identifier == null || identifier.isEmpty() || check == null || !check.test(identifier, userSig)) {
            cb.onError(ERR_USER_SIG_INVALID, "userSig invalid");
            return;
        }
        loginUser = identifier;
        cb.onSuccess();
    }

    public void logout(TIMCallBack cb) {
        loginUser = null;
        if (cb != null) cb.onSuccess();
    }

    /** The logged-in user's id, or "" when nobody is logged in. */
    public String getLoginUser() {
        return loginUser == null ? "" : loginUser;
    }

    public void addMessageListener(TIMMessageListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void removeMessageListener(TIMMessageListener listener) {
        listeners.remove(listener);
    }

    public synchronized TIMConversation getConversation(TIMConversationType type, String peer) {
        String key = type + "/" + peer;
        TIMConversation c = conversations.get(key);
        if (c == null) {
            c = new TIMConversation(type, peer);
            conversations.put(key, c);
        }
        return c;
    }

    void dispatch(TIMMessage msg) {
        List<TIMMessage> msgs = new ArrayList<>();
        msgs.add(msg);
        for (TIMMessageListener l : listeners) {
            if (l.onNewMessages(msgs)) break;
        }
    }

    boolean loggedIn() {
        return loginUser != null;
    }
}
