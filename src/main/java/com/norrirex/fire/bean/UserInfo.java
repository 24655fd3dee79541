package com.norrirex.fire.bean;

/**
 * Reply of GET /user/info; prefills the feedback form.
 */
public class UserInfo {
    private String name;
    private String mobile;

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }
}
