// Stand-in for Tencent IM SDK (its AAR needs Android-only native code): result of a call with a value.
package com.tencent.imsdk;

public interface TIMValueCallBack<T> {
    void onError(int code, String desc);

    void onSuccess(T t);
}
