/*
 * Carries only the recording task id, read through getTaskId.
 */
package com.norrirex.fire.ui.tic.bean;

/**
 * Reply of /record/v1/startRecord.
 */
public class RecordModle {
    private String taskId;

    public String getTaskId() {
        return taskId;
    }
}
