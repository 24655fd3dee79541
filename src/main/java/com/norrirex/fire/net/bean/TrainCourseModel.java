/*
 * Read-only view of one lesson as listed and detailed: ids, texts, price, start time and schedule,
 * status flags, recording link, room and owner. It is Serializable so a whole instance can travel
 * as an Intent extra, as the start-of-class screen receives it under "courseModel".
 */
package com.norrirex.fire.net.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A lesson of /lesson/v1/lessonList and /lesson/v1/lessonDetail. status 0 not started, 1 live,
 * 2 ended; payStatus 1 means the user is enrolled; price "0" is free; roomId is a decimal int.
 */
public class TrainCourseModel implements Serializable {
    private long lessonId;
    /**
     * lessonItemId identifies the single session that InitiateHaveClassActivity asks the server to
     * start. lessonId goes to the classroom, which fetches members, classes and courseware by it.
     */
    private long lessonItemId;
    private String title;
    private String img;
    private String outline;
    private String orgName;
    private String price;
    private String startTime;
    private List<String> schedules;
    private int status;
    private Integer payStatus;
    private boolean creater;
    private String recordUrl;
    /**
     * Kept as text. StringUtil.toInt turns it into the room number, and a result of 0 or less
     * stops the class from starting.
     */
    private String roomId;
    private long userId;

    public long getLessonId() {
        return lessonId;
    }

    public long getLessonItemId() {
        return lessonItemId;
    }

    public String getTitle() {
        return title;
    }

    public String getImg() {
        return img;
    }

    public String getOutline() {
        return outline;
    }

    public String getOrgName() {
        return orgName;
    }

    public String getPrice() {
        return price;
    }

    public String getStartTime() {
        return startTime;
    }

    public List<String> getSchedules() {
        return schedules;
    }

    public int getStatus() {
        return status;
    }

    public Integer getPayStatus() {
        return payStatus;
    }

    public boolean isCreater() {
        return creater;
    }

    public String getRecordUrl() {
        return recordUrl;
    }

    public String getRoomId() {
        return roomId;
    }

    public long getUserId() {
        return userId;
    }
}
