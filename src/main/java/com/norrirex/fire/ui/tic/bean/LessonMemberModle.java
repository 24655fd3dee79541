/*
 * Holds one classroom member's id, name, class, online state and whether they may speak and write.
 * Every field except the two permissions can only be read. Those two have setters, so they can be
 * changed on the held object.
 */
package com.norrirex.fire.ui.tic.bean;

/**
 * A member in the live class (/lesson/v1/attendLessonMember); onLine 0 is offline.
 */
public class LessonMemberModle {
    private long userId;
    private String username;
    private String className;
    private int onLine;
    private boolean canSpeak;
    private boolean canWrite;

    public long getUserId() {
        return userId;
    }

    public String getUsername() {
        return username;
    }

    public String getClassName() {
        return className;
    }

    public int getOnLine() {
        return onLine;
    }

    public boolean isCanSpeak() {
        return canSpeak;
    }

    public boolean isCanWrite() {
        return canWrite;
    }

    public void setCanSpeak(boolean canSpeak) {
        this.canSpeak = canSpeak;
    }

    public void setCanWrite(boolean canWrite) {
        this.canWrite = canWrite;
    }
}
