// Stand-in for Tencent IM SDK (its AAR needs Android-only native code): one part of a message.
package com.tencent.imsdk;

public class TIMElem {
}
