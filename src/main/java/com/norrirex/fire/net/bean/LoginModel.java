/*
 * Holds the logged-in user's session and profile: id and token, names, role, permissions, balance,
 * class and signature. Only username, nickname, defaultNickname, classId and className have
 * setters, so those five are the only fields that code outside the class can change.
 */
package com.norrirex.fire.net.bean;

import java.util.List;

/**
 * The logged-in user (login, /user/v1/info) as SysInfo stores it; userId 0 means none.
 */
public class LoginModel {
    /**
     * A primitive long, so an absent id reads as 0, the value taken to mean no user.
     */
    private long userId;
    private String token;
    private String username;
    private String nickname;
    private String defaultNickname;
    private Integer userRole;
    private List<String> permissionList;
    private String balance;
    /**
     * Boxed, so it can be null. TicMainActivity.classId() turns both null and 0 into an empty
     * string before sending it.
     */
    private Long classId;
    private String className;
    private String userSig;

    public long getUserId() {
        return userId;
    }

    public String getToken() {
        return token;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getDefaultNickname() {
        return defaultNickname;
    }

    public void setDefaultNickname(String defaultNickname) {
        this.defaultNickname = defaultNickname;
    }

    public Integer getUserRole() {
        return userRole;
    }

    public List<String> getPermissionList() {
        return permissionList;
    }

    public String getBalance() {
        return balance;
    }

    public Long getClassId() {
        return classId;
    }

    public void setClassId(Long classId) {
        this.classId = classId;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getUserSig() {
        return userSig;
    }
}
