package com.norrirex.fire.net.bean;

import java.io.Serializable;

/**
 * Payload of a push message; type "1".."7" tells what to open.
 */
public class MyReceiverModel implements Serializable {
    private String type;
    private String lessonItemId;
    private String reportMessageId;

    public String getType() {
        return type;
    }

    public String getLessonItemId() {
        return lessonItemId;
    }

    public String getReportMessageId() {
        return reportMessageId;
    }
}
