package com.norrirex.fire.utils;

import android.content.Context;
import android.provider.Settings;

import java.util.UUID;

/**
 * Device id for the DeviceId header: the ANDROID_ID, or a random id when the device has none.
 * The caller stores it, so it stays the same across launches.
 */
public class DeviceUtil {

    private final Context mContext;

    public DeviceUtil(Context context) {
        mContext = context;
    }

    public String getUniqueID() {
        String id = Settings.Secure.getString(mContext.getContentResolver(), Settings.Secure.ANDROID_ID);
        // 9774d56d682e549c is the one id shared by many early devices.
        if (StringUtil.isEmpty(id) || "9774d56d682e549c".equals(id)) {
            id = UUID.randomUUID().toString().replace("-", "");
        }
        return id;
    }
}
