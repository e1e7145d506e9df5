// Stand-in for the Tencent Cloud IM SDK (com.tencent.imsdk.v2, imsdk-plus 7.x), which no registry here serves:
// the text of a text message.
package com.tencent.imsdk.v2;

public class V2TIMTextElem {
    private final String text;

    V2TIMTextElem(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
