/*
 * Read-only holder of one userSig string; no code here sets it.
 */
package com.norrirex.fire.bean;

/**
 * Reply of /record/v1/getUserSig.
 */
public class LoginInfo {
    private String userSig;

    public String getUserSig() {
        return userSig;
    }
}
