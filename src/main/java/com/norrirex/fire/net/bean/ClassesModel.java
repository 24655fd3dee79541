package com.norrirex.fire.net.bean;

/**
 * A class of the classroom lists.
 */
public class ClassesModel {
    private long classId;
    private String className;

    public long getClassId() {
        return classId;
    }

    public String getClassName() {
        return className;
    }
}
