/*
 * Holds one class's id and name, two naming fields, a role code, two task codes and three
 * MemberModel lists. Every field is a reference type, so any of them can be null until set, and
 * getters return the stored values directly with no defaults.
 */
package com.norrirex.fire.net.bean;

import java.util.List;

public class MemberManagerListModel {
    /**
     * classId is a boxed Long, so unboxing it while null throws NullPointerException, e.g. long id
     * = getClassId() on a fresh instance.
     */
    private Long classId;
    private String className;
    private String nickname;
    private String defaultNickName;
    /**
     * userRole, haveMemberTask and haveQuestionTask are boxed Integers, so compare them with
     * equals or unbox after a null check; == between two Integer objects can be false for equal
     * values above 127.
     */
    private Integer userRole;
    private Integer haveMemberTask;
    private Integer haveQuestionTask;
    /**
     * The three lists are kept as the references passed to their setters, so later changes to the
     * caller's list show through the getters.
     */
    private List<MemberModel> teacherList;
    private List<MemberModel> studentList;
    private List<MemberModel> applicantList;

    public Long getClassId() {
        return classId;
    }

    public void setClassId(Long classId) {
        this.classId = classId;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getDefaultNickName() {
        return defaultNickName;
    }

    public void setDefaultNickName(String defaultNickName) {
        this.defaultNickName = defaultNickName;
    }

    public Integer getUserRole() {
        return userRole;
    }

    public void setUserRole(Integer userRole) {
        this.userRole = userRole;
    }

    public Integer getHaveMemberTask() {
        return haveMemberTask;
    }

    public void setHaveMemberTask(Integer haveMemberTask) {
        this.haveMemberTask = haveMemberTask;
    }

    public Integer getHaveQuestionTask() {
        return haveQuestionTask;
    }

    public void setHaveQuestionTask(Integer haveQuestionTask) {
        this.haveQuestionTask = haveQuestionTask;
    }

    public List<MemberModel> getTeacherList() {
        return teacherList;
    }

    public void setTeacherList(List<MemberModel> teacherList) {
        this.teacherList = teacherList;
    }

    public List<MemberModel> getStudentList() {
        return studentList;
    }

    public void setStudentList(List<MemberModel> studentList) {
        this.studentList = studentList;
    }

    public List<MemberModel> getApplicantList() {
        return applicantList;
    }

    public void setApplicantList(List<MemberModel> applicantList) {
        this.applicantList = applicantList;
    }
}
