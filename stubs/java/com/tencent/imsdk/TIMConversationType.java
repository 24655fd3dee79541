// Stand-in for Tencent IM SDK (its AAR needs Android-only native code): one-to-one or group.
package com.tencent.imsdk;

public enum TIMConversationType {
    C2C, Group
}
