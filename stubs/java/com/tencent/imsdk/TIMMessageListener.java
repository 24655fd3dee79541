// Stand-in for Tencent IM SDK (its AAR needs Android-only native code): receiver of new messages.
package com.tencent.imsdk;

import java.util.List;

public interface TIMMessageListener {
    /** Returns true when the message was consumed and later listeners need not see it. */
    boolean onNewMessages(List<TIMMessage> msgs);
}
