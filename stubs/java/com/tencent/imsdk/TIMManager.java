// Stand-in for Tencent IM SDK's entry (the served AAR loads native code built only for Android devices):
// keeps the logged-in user, the conversations and the message listeners in memory; the userSig is checked by
// stubs/server (the fire.server setting), as the IM cloud would, and refused when it can't be checked.
package com.tencent.imsdk;

import android.os.Handler;
import android.os.Looper;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.Scanner;

public class TIMManager {
    public static final int ERR_NOT_LOGGED_IN = 6014;
    public static final int ERR_USER_SIG_INVALID = 70003;

    private static final TIMManager instance = new TIMManager();

    private String loginUser;
    private final List<TIMMessageListener> listeners = new CopyOnWriteArrayList<>();
    private final Map<String, TIMConversation> conversations = new HashMap<>();

    public static TIMManager getInstance() {
        return instance;
    }

    public void login(final String identifier, final String userSig, final TIMCallBack cb) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                final boolean valid = identifier != null && !identifier.isEmpty() && checkUserSig(identifier, userSig);
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (!valid) {
                            cb.onError(ERR_USER_SIG_INVALID, "userSig invalid");
                            return;
                        }
                        loginUser = identifier;
                        cb.onSuccess();
                    }
                });
            }
        }).start();
    }

    /** Asks stubs/server, which issued the userSig, whether it belongs to this user. */
    private static boolean checkUserSig(String userId, String userSig) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("fire.server", "")
                    + "/stub/im/checkUserSig").openConnection();
            c.setDoOutput(true);
            c.getOutputStream().write(("userId=" + URLEncoder.encode(userId, "UTF-8") + "&userSig="
                    + URLEncoder.encode(String.valueOf(userSig), "UTF-8")).getBytes("UTF-8"));
            Scanner in = new Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A");
            return in.hasNext() && in.next().matches("(?s).*\"code\"\\s*:\\s*200\\b.*");
        } catch (Exception e) {
            return false;
        }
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
