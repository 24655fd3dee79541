/*
 * Splits TrainCourseModel entries into livingList and otherList, each returned exactly as set and
 * null until its setter runs; no code here moves items between them.
 */
package com.norrirex.fire.net.bean;

import java.util.List;

public class TrainCourseListModel {
    private List<TrainCourseModel> livingList;
    private List<TrainCourseModel> otherList;

    public List<TrainCourseModel> getLivingList() {
        return livingList;
    }

    public void setLivingList(List<TrainCourseModel> livingList) {
        this.livingList = livingList;
    }

    public List<TrainCourseModel> getOtherList() {
        return otherList;
    }

    public void setOtherList(List<TrainCourseModel> otherList) {
        this.otherList = otherList;
    }
}
