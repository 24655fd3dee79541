/*
 * Keeps the classroom state in one lazily created shared instance. init stores the application
 * context and registers the IM message listener, login stores the user id and signature, and
 * joinClassroom then enters the group, the whiteboard and the audio/video room, recording classId
 * as the joined classroom. quitClassroom and logout undo this, and throughout, classId 0 means no
 * classroom: it gates quitting, group sends and incoming group messages. Received messages are
 * split by element type and conversation type and passed to every registered TICMessageListener.
 */
package com.norrirex.fire.ui.tic.impl;

import android.content.Context;

import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.teduboard.TEduBoardController;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The live classroom engine: one IM login and at most one classroom at a time. A classroom is the IM
 * group of the same id (chat and commands), its audio/video room and its whiteboard.
 * Callbacks come back on the caller's thread; the board's init events come on the main thread.
 */
public class TICManager {
    public static final String MODULE_IMSDK = "IMSDK";
    public static final String MODULE_TRTC = "TRTC";
    public static final String MODULE_TIC = "TIC";
    /**
     * These error codes cover failures found here rather than in the SDKs, and they are reported
     * with MODULE_TIC.
     */
    public static final int ERR_NOT_INIT = -1;
    public static final int ERR_NO_CLASSROOM = -2;

    private static TICManager instance;
    private Context context;
    private int appId;
    private String userId;
    private String userSig;
    /**
     * Zero means no classroom is joined; enterRoom sets it before the room answers, and
     * quitClassroom clears it before the group is left.
     */
    private int classId;
    private TEduBoardController board;
    private TRTCCloud trtc;
    /**
     * The copy-on-write list lets listeners be added or removed while dispatch is iterating over
     * it.
     */
    private final List<TICMessageListener> messageListeners = new CopyOnWriteArrayList<>();
    private final TIMMessageListener imListener = new TIMMessageListener() {
        @Override
        public boolean onNewMessages(List<TIMMessage> msgs) {
            for (TIMMessage msg : msgs) {
                dispatch(msg);
            }
            return false;
        }
    };

    /**
     * Synchronized so two threads calling at once still share one instance; none of the other
     * methods are synchronized.
     */
    public static synchronized TICManager getInstance() {
        if (instance == null) {
            instance = new TICManager();
        }
        return instance;
    }

    public int init(Context context, int appId) {
        // The application context is kept instead of the one passed, so the caller's context is
        // not held; joinClassroom refuses to run while this is null.
        this.context = context.getApplicationContext();
        this.appId = appId;
        TIMManager.getInstance().addMessageListener(imListener);
        return 0;
    }

    /**
     * Only the listener and the context are dropped; a joined classroom is left as it is.
     */
    public int unInit() {
        TIMManager.getInstance().removeMessageListener(imListener);
        context = null;
        return 0;
    }

    public void login(final String userId, final String userSig, final TICCallback callback) {
        TIMManager.getInstance().login(userId, userSig, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                callback.onError(MODULE_IMSDK, code, desc);
            }

            @Override
            public void onSuccess() {
                // The id and signature are stored only after IM accepts them, and enterRoom later
                // passes them to the board and the room; callback must not be null here.
                TICManager.this.userId = userId;
                TICManager.this.userSig = userSig;
                callback.onSuccess(null);
            }
        });
    }

    /**
     * Logs out of IM, leaving the joined classroom first. callback may be null.
     */
    public void logout(final TICCallback callback) {
        // The classroom is left without waiting for its outcome and without wiping the board, and
        // the IM logout starts straight after.
        if (classId != 0) {
            quitClassroom(false, null);
        }
        TIMManager.getInstance().logout(new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                if (callback != null) callback.onError(MODULE_IMSDK, code, desc);
            }

            @Override
            public void onSuccess() {
                // If logout fails, the stored id and signature are kept.
                userId = null;
                userSig = null;
                if (callback != null) callback.onSuccess(null);
            }
        });
    }

    /**
     * 创建课堂: the IM group whose id is classId. A room that exists already counts as created: it is entered as it is.
     */
    public void createClassroom(final int classId, int scene, final TICCallback callback) {
        // The live scene makes an AVChatRoom group and any other scene makes a Public group; the
        // group id is classId as decimal text, so 1024 becomes "1024".
        String type = scene == TRTCCloudDef.TRTC_APP_SCENE_LIVE ? "AVChatRoom" : "Public";
        TIMGroupManager.getInstance().createGroup(type, String.valueOf(classId), new TIMValueCallBack<String>() {
            @Override
            public void onError(int code, String desc) {
                if (code == TIMGroupManager.ERR_GROUP_ID_USED) {
                    callback.onSuccess(classId);
                } else {
                    callback.onError(MODULE_IMSDK, code, desc);
                }
            }

            @Override
            public void onSuccess(String groupId) {
                callback.onSuccess(classId);
            }
        });
    }

    /**
     * Only the group is deleted; any joined board and room are not touched and classId is kept.
     */
    public void destroyClassroom(final int classId, final TICCallback callback) {
        TIMGroupManager.getInstance().deleteGroup(String.valueOf(classId), new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                if (callback != null) callback.onError(MODULE_IMSDK, code, desc);
            }

            @Override
            public void onSuccess() {
                if (callback != null) callback.onSuccess(classId);
            }
        });
    }

    /**
     * 加入课堂: joins the group, opens the board (its events go to boardCallback) and enters the
     * audio/video room; callback hears the room's result.
     */
    public void joinClassroom(final int classId, final TEduBoardController.TEduBoardCallback boardCallback,
                              final TICCallback callback) {
        // init must run first: without a context the call fails at once with ERR_NOT_INIT and no
        // group is applied to.
        if (context == null) {
            callback.onError(MODULE_TIC, ERR_NOT_INIT, "TICManager not initialised");
            return;
        }
        TIMGroupManager.getInstance().applyJoinGroup(String.valueOf(classId), "", new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                // Already being a member counts as a successful join, so a rejoin still goes on to
                // the board and the room.
                if (code == TIMGroupManager.ERR_ALREADY_MEMBER) {
                    enterRoom(classId, boardCallback, callback);
                } else {
                    callback.onError(MODULE_IMSDK, code, desc);
                }
            }

            @Override
            public void onSuccess() {
                enterRoom(classId, boardCallback, callback);
            }
        });
    }

    private void enterRoom(final int classId, TEduBoardController.TEduBoardCallback boardCallback,
                           final TICCallback callback) {
        // classId is set before the room answers, so group sends and incoming group messages are
        // accepted from here on, even if entering the room fails later.
        this.classId = classId;
        // A new board is made on every entry; its auth uses the id and signature that login
        // stored, and the classroom id also serves as the board's room.
        board = new TEduBoardController(context);
        board.addCallback(boardCallback);
        board.init(new TEduBoardController.TEduBoardAuthParam(appId, userId, userSig), classId,
                new TEduBoardController.TEduBoardInitParam());
        // This listener overrides only onEnterRoom, and it replaces any listener set earlier on
        // the shared instance.
        trtc = TRTCCloud.sharedInstance(context);
        trtc.setListener(new TRTCCloudListener() {
            @Override
            public void onEnterRoom(long result) {
                // A positive result counts as entered; zero or a negative result is reported as a
                // TRTC error, with the result cast to int as its code.
                if (result > 0) {
                    callback.onSuccess(classId);
                } else {
                    callback.onError(MODULE_TRTC, (int) result, "enter room failed");
                }
            }
        });
        TRTCCloudDef.TRTCParams params = new TRTCCloudDef.TRTCParams();
        params.sdkAppId = appId;
        params.userId = userId;
        params.userSig = userSig;
        params.roomId = classId;
        // The room id equals classId, and the room is entered with TRTC_APP_SCENE_VIDEOCALL.
        trtc.enterRoom(params, TRTCCloudDef.TRTC_APP_SCENE_VIDEOCALL);
    }

    /**
     * 退出课堂: closes the board (wiped first if clearBoard), leaves the room and the group. callback
     * may be null.
     */
    public void quitClassroom(boolean clearBoard, final TICCallback callback) {
        // A second call finds classId 0 and only reports ERR_NO_CLASSROOM, to the callback if
        // there is one.
        if (classId == 0) {
            if (callback != null) callback.onError(MODULE_TIC, ERR_NO_CLASSROOM, "no classroom joined");
            return;
        }
        if (board != null) {
            if (clearBoard) board.reset();
            // The reference is dropped after uninit, so getBoardController returns null from here
            // on and the next join builds a new board.
            board.uninit();
            board = null;
        }
        if (trtc != null) {
            // Clearing the listener first detaches the callback that joinClassroom was given; trtc
            // itself is kept, so getTRTCCloud still returns it.
            trtc.setListener(null);
            trtc.exitRoom();
        }
        // The id is copied and classId cleared before the group is left, so the callbacks can
        // still name the quit classroom while new group sends and group messages are already
        // refused.
        final int quitted = classId;
        classId = 0;
        TIMGroupManager.getInstance().quitGroup(String.valueOf(quitted), new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                // A room the teacher already closed is left all the same.
                if (callback == null) return;
                if (code == TIMGroupManager.ERR_GROUP_NOT_FOUND) callback.onSuccess(quitted);
                else callback.onError(MODULE_IMSDK, code, desc);
            }

            @Override
            public void onSuccess() {
                if (callback != null) callback.onSuccess(quitted);
            }
        });
    }

    /** The joined classroom's id, 0 when none. */
    public int getClassId() {
        return classId;
    }

    public TEduBoardController getBoardController() {
        return board;
    }

    public TRTCCloud getTRTCCloud() {
        return trtc;
    }

    public void sendGroupTextMessage(String text, TICCallback callback) {
        TIMTextElem elem = new TIMTextElem();
        elem.setText(text);
        // The group peer is classId as text; with no classroom joined, send reports
        // ERR_NO_CLASSROOM instead.
        send(TIMConversationType.Group, String.valueOf(classId), elem, callback);
    }

    public void sendGroupCustomMessage(byte[] data, TICCallback callback) {
        TIMCustomElem elem = new TIMCustomElem();
        elem.setData(data);
        send(TIMConversationType.Group, String.valueOf(classId), elem, callback);
    }

    public void sendCustomMessage(String userId, byte[] data, TICCallback callback) {
        TIMCustomElem elem = new TIMCustomElem();
        elem.setData(data);
        // Only group sends are gated on classId; a one-to-one custom message goes to userId
        // whether or not a classroom is joined.
        send(TIMConversationType.C2C, userId, elem, callback);
    }

    /**
     * callback must not be null, as every outcome, including the early ERR_NO_CLASSROOM, is
     * reported to it without a check.
     */
    private void send(TIMConversationType type, String peer, TIMElem elem, final TICCallback callback) {
        if (type == TIMConversationType.Group && classId == 0) {
            callback.onError(MODULE_TIC, ERR_NO_CLASSROOM, "no classroom joined");
            return;
        }
        TIMMessage msg = new TIMMessage();
        msg.addElement(elem);
        TIMManager.getInstance().getConversation(type, peer).sendMessage(msg, new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int code, String desc) {
                callback.onError(MODULE_IMSDK, code, desc);
            }

            @Override
            public void onSuccess(TIMMessage timMessage) {
                callback.onSuccess(timMessage);
            }
        });
    }

    public void addIMMessageListener(TICMessageListener listener) {
        // A listener already present is not added again, so it is not called twice for the same
        // element.
        if (!messageListeners.contains(listener)) messageListeners.add(listener);
    }

    public void removeIMMessageListener(TICMessageListener listener) {
        messageListeners.remove(listener);
    }

    /** Hands a message of the joined classroom's group, or one sent to this user, to the listeners. */
    private void dispatch(TIMMessage msg) {
        TIMConversation conversation = msg.getConversation();
        boolean group = conversation.getType() == TIMConversationType.Group;
        // Group messages are dropped when no classroom is joined or when the group id differs from
        // classId as text, as with a message from group "7" while in classroom 8; one-to-one
        // messages always pass.
        if (group && (classId == 0 || !conversation.getPeer().equals(String.valueOf(classId)))) {
            return;
        }
        // Each listener is called once per element, so a message with two custom elements reaches
        // each listener twice; one-to-one text elements match no branch and are skipped.
        for (int i = 0; i < msg.getElementCount(); i++) {
            TIMElem elem = msg.getElement(i);
            for (TICMessageListener l : messageListeners) {
                if (elem instanceof TIMTextElem && group) {
                    l.onTICRecvGroupTextMessage(msg.getSender(), ((TIMTextElem) elem).getText());
                } else if (elem instanceof TIMCustomElem && group) {
                    l.onTICRecvGroupCustomMessage(msg.getSender(), ((TIMCustomElem) elem).getData());
                } else if (elem instanceof TIMCustomElem) {
                    l.onTICRecvCustomMessage(msg.getSender(), ((TIMCustomElem) elem).getData());
                }
            }
        }
    }

    /**
     * onSuccess receives the classroom id from the classroom calls, the sent TIMMessage from
     * sends, and null from login and logout.
     */
    public interface TICCallback {
        void onSuccess(Object data);

        void onError(String module, int errCode, String errMsg);
    }

    public interface TICMessageListener {
        void onTICRecvGroupTextMessage(String fromUserId, String text);

        void onTICRecvGroupCustomMessage(String fromUserId, byte[] data);

        void onTICRecvCustomMessage(String fromUserId, byte[] data);
    }
}
