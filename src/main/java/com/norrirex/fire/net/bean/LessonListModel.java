/*
 * Groups CourseModel entries into three separate lists, history, live and future, each stored and
 * returned by reference with no merging, ordering or copying.
 */
package com.norrirex.fire.net.bean;

import java.util.List;

public class LessonListModel {
    /**
     * history : []
     * live : []
     * future : []
     */

    private List<CourseModel> history;
    private List<CourseModel> live;
    private List<CourseModel> future;

    /**
     * Returns null if setHistory was never called; the same holds for live and future.
     */
    public List<CourseModel> getHistory() {
        return history;
    }

    public void setHistory(List<CourseModel> history) {
        this.history = history;
    }

    public List<CourseModel> getLive() {
        return live;
    }

    public void setLive(List<CourseModel> live) {
        this.live = live;
    }

    public List<CourseModel> getFuture() {
        return future;
    }

    public void setFuture(List<CourseModel> future) {
        this.future = future;
    }
}
