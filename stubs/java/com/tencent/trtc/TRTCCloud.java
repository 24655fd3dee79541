// Stand-in for Tencent's real-time audio/video SDK (TRTC, not served): no media; it keeps the room entered and
// whether the local camera and microphone are on, and answers with the room events.
package com.tencent.trtc;

import android.content.Context;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TRTCCloud {
    public static final int ERR_ROOM_ENTER_FAIL = -3301;

    private static TRTCCloud instance;
    private TRTCCloudListener listener;
    private int roomId;
    private boolean audioOn;
    private TXCloudVideoView previewView;

    public static synchronized TRTCCloud sharedInstance(Context context) {
        if (instance == null) instance = new TRTCCloud();
        return instance;
    }

    public void setListener(TRTCCloudListener listener) {
        this.listener = listener;
    }

    public void enterRoom(TRTCCloudDef.TRTCParams params, int scene) {
        if (params == null || params.roomId == 0 || params.userId == null || params.userSig == null
                || params.userSig.isEmpty()) {
            if (listener != null) listener.onEnterRoom(ERR_ROOM_ENTER_FAIL);
            return;
        }
        roomId = params.roomId;
        if (listener != null) listener.onEnterRoom(1);
    }

    public void exitRoom() {
        stopLocalAudio();
        stopLocalPreview();
        roomId = 0;
        if (listener != null) listener.onExitRoom(0);
    }

    public void startLocalPreview(boolean frontCamera, TXCloudVideoView view) {
        previewView = view;
    }

    public void stopLocalPreview() {
        previewView = null;
    }

    public void startLocalAudio() {
        audioOn = true;
    }

    public void stopLocalAudio() {
        audioOn = false;
    }

    /** The room entered, 0 when none. */
    public int getRoomId() {
        return roomId;
    }

    public boolean isLocalAudioOn() {
        return audioOn;
    }

    /** The view the local camera renders into, null while the camera is off. */
    public TXCloudVideoView getLocalPreviewView() {
        return previewView;
    }
}
