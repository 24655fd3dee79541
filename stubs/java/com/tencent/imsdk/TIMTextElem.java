// Stand-in for Tencent IM SDK (its AAR needs Android-only native code): a text part.
package com.tencent.imsdk;

public class TIMTextElem extends TIMElem {
    private String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
