// Stand-in for Tencent IM SDK (its AAR needs Android-only native code): the groups of the IM cloud, in memory,
// with their owner and members.
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class TIMGroupManager {
    public static final int ERR_NOT_MEMBER = 10007;
    public static final int ERR_GROUP_NOT_FOUND = 10010;
    public static final int ERR_ALREADY_MEMBER = 10013;
    public static final int ERR_GROUP_ID_USED = 10025;

    private static final TIMGroupManager instance = new TIMGroupManager();
    private final Map<String, String> owners = new HashMap<>();
    private final Map<String, Set<String>> members = new HashMap<>();

    public static TIMGroupManager getInstance() {
        return instance;
    }

    /**
     * groupType is ignored in this stub, so every group acts alike; the real SDK sets a group's
     * rules from its type.
     */
    public synchronized void createGroup(String groupType, String groupId, TIMValueCallBack<String> cb) {
        String user = TIMManager.getInstance().getLoginUser();
        if (user.isEmpty()) {
            cb.onError(TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
        } else if (owners.containsKey(groupId)) {
            cb.onError(ERR_GROUP_ID_USED, "group id has been used");
        } else {
            owners.put(groupId, user);
            Set<String> set = new LinkedHashSet<>();
            set.add(user);
            members.put(groupId, set);
            cb.onSuccess(groupId);
        }
    }

    /**
     * Joins at once and ignores reason; the real SDK follows the group's join option, which may
     * need an admin's approval.
     */
    public synchronized void applyJoinGroup(String groupId, String reason, TIMCallBack cb) {
        String user = TIMManager.getInstance().getLoginUser();
        if (user.isEmpty()) {
            cb.onError(TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
        } else if (!members.containsKey(groupId)) {
            cb.onError(ERR_GROUP_NOT_FOUND, "group not found");
        } else if (!members.get(groupId).add(user)) {
            cb.onError(ERR_ALREADY_MEMBER, "already a group member");
        } else {
            cb.onSuccess();
        }
    }

    public synchronized void quitGroup(String groupId, TIMCallBack cb) {
        String user = TIMManager.getInstance().getLoginUser();
        if (!members.containsKey(groupId)) {
            cb.onError(ERR_GROUP_NOT_FOUND, "group not found");
        } else if (!members.get(groupId).remove(user)) {
            cb.onError(ERR_NOT_MEMBER, "not a group member");
        } else {
            cb.onSuccess();
        }
    }

    public synchronized void deleteGroup(String groupId, TIMCallBack cb) {
        String user = TIMManager.getInstance().getLoginUser();
        if (!owners.containsKey(groupId)) {
            cb.onError(ERR_GROUP_NOT_FOUND, "group not found");
        } else if (!owners.get(groupId).equals(user)) {
            cb.onError(ERR_NOT_MEMBER, "only the owner may delete the group");
        } else {
            owners.remove(groupId);
            members.remove(groupId);
            cb.onSuccess();
        }
    }

    /** A group the cloud has already (made from another device by ownerId): the runner's way to seed rooms. */
    public synchronized void addGroup(String groupId, String ownerId) {
        if (owners.containsKey(groupId)) return;
        owners.put(groupId, ownerId);
        Set<String> set = new LinkedHashSet<>();
        set.add(ownerId);
        members.put(groupId, set);
    }

    /** The ids of the group's members, or an empty list when there is no such group. */
    public synchronized List<String> getGroupMembers(String groupId) {
        Set<String> set = members.get(groupId);
        return set == null ? new ArrayList<String>() : new ArrayList<>(set);
    }

    synchronized boolean isMember(String groupId, String user) {
        Set<String> set = members.get(groupId);
        return set != null && set.contains(user);
    }
}
