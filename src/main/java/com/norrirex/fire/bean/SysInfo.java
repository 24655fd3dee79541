package com.norrirex.fire.bean;

import com.norrirex.fire.net.bean.LoginModel;
import com.norrirex.fire.utils.GsonUtil;
import com.norrirex.fire.utils.SPUtils;
import com.norrirex.fire.utils.StringUtil;

import java.util.List;
import java.util.Map;

/**
 * Session and settings of the app. Every value lives in SPUtils (objects as JSON) and is read from
 * there on each call, so a login survives a restart. Methods are synchronized because setters run
 * on HttpAsyncService threads too. clear() drops the login and the user's state; the device id,
 * the accepted protocol, the role switch, the screen width and the dictionary stay.
 */
public class SysInfo {

    private static final String DEVICE = "device";
    private static final String LOGIN_INFO = "loginInfo";
    private static final String PROTOCOL_SHOW = "protocolShow";
    private static final String FIRE_MAN = "fireMan";
    private static final String USER_ROLE = "userRole";
    private static final String PERMISSION_RIGHT = "permissionRight";
    private static final String USER_INFO = "userInfo";
    private static final String SCREEN_WIDTH = "screenWidth";
    private static final String SYS_DICT = "sysDict";
    /**
     * userRole of a user whose company is verified.
     */
    private static final int ROLE_VERIFIED = 1;

    private static final SysInfo instance = new SysInfo();

    private SysInfo() {
    }

    public static SysInfo getInstance() {
        return instance;
    }

    private SPUtils sp() {
        return SPUtils.getInstance();
    }

    /**
     * The id MyApplication stores under "device"; "" until then.
     */
    public synchronized String getDeviceId() {
        return sp().getString(DEVICE);
    }

    public synchronized LoginModel getLoginInfo() {
        String json = sp().getString(LOGIN_INFO);
        return StringUtil.isEmpty(json) ? null : GsonUtil.convertObj(json, LoginModel.class);
    }

    public synchronized void setLoginInfo(LoginModel loginInfo) {
        sp().put(LOGIN_INFO, loginInfo == null ? null : GsonUtil.toJson(loginInfo));
    }

    /**
     * The refreshed name replaces both the nickname and the username of the stored login, since
     * the "my" page shows the username.
     */
    public synchronized void setNickName(String nickName) {
        LoginModel loginInfo = getLoginInfo();
        if (loginInfo != null) {
            loginInfo.setNickname(nickName);
            loginInfo.setUsername(nickName);
            setLoginInfo(loginInfo);
        }
    }

    public synchronized void setDefaultNickName(String defaultNickName) {
        LoginModel loginInfo = getLoginInfo();
        if (loginInfo != null) {
            loginInfo.setDefaultNickname(defaultNickName);
            setLoginInfo(loginInfo);
        }
    }

    /**
     * True when the user id is the logged-in user's.
     */
    public synchronized boolean isUserSelf(long userId) {
        LoginModel loginInfo = getLoginInfo();
        return loginInfo != null && loginInfo.getUserId() == userId;
    }

    public synchronized void setScreenWidth(int screenWidth) {
        sp().put(SCREEN_WIDTH, screenWidth);
    }

    /**
     * False until the user has accepted the protocol dialog.
     */
    public synchronized boolean getProtocolShow() {
        return sp().getBoolean(PROTOCOL_SHOW);
    }

    public synchronized void setProtocolShow(boolean protocolShow) {
        sp().put(PROTOCOL_SHOW, protocolShow);
    }

    /**
     * Switches between the fireman role and the user role.
     */
    public synchronized void setFireMan() {
        sp().put(FIRE_MAN, !isFireMan());
    }

    public synchronized boolean isFireMan() {
        return sp().getBoolean(FIRE_MAN);
    }

    public synchronized void setUserRole(Integer userRole) {
        sp().put(USER_ROLE, userRole == null ? null : String.valueOf(userRole));
    }

    public synchronized boolean isVerifyedUser() {
        return String.valueOf(ROLE_VERIFIED).equals(sp().getString(USER_ROLE));
    }

    public synchronized void setPermissionRight(List<String> permissionRight) {
        sp().put(PERMISSION_RIGHT, permissionRight == null ? null : GsonUtil.toJson(permissionRight));
    }

    public synchronized void setSysDict(Map<String, List<ItemSelect>> sysDict) {
        sp().put(SYS_DICT, sysDict == null ? null : GsonUtil.toJson(sysDict));
    }

    public synchronized UserInfo getUserInfo() {
        String json = sp().getString(USER_INFO);
        return StringUtil.isEmpty(json) ? null : GsonUtil.convertObj(json, UserInfo.class);
    }

    public synchronized void setUserInfo(UserInfo userInfo) {
        sp().put(USER_INFO, userInfo == null ? null : GsonUtil.toJson(userInfo));
    }

    /**
     * Logs out: drops the login, the role, the permissions and the user info.
     */
    public synchronized void clear() {
        sp().remove(LOGIN_INFO);
        sp().remove(USER_ROLE);
        sp().remove(PERMISSION_RIGHT);
        sp().remove(USER_INFO);
    }
}
