// Stand-in for Tencent's real-time audio/video SDK (TRTC, not served): the room events.
package com.tencent.trtc;

public abstract class TRTCCloudListener {
    /** result > 0: time taken to enter, in ms; < 0: an error code. */
    public void onEnterRoom(long result) {
    }

    public void onExitRoom(int reason) {
    }
}
