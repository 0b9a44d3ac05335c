// Stand-in for com.tencent.android.tpush.XGPushClickedResult (Tencent XG push notification click).
package com.tencent.android.tpush;

import java.io.Serializable;

public class XGPushClickedResult implements Serializable {
    private final String title;
    private final String content;
    private final String customContent;
    private final String activityName;

    public XGPushClickedResult(String title, String content, String customContent, String activityName) {
        this.title = title;
        this.content = content;
        this.customContent = customContent;
        this.activityName = activityName;
    }

    public String getTitle() { return title; }
    public String getContent() { return content; }
    public String getCustomContent() { return customContent; }
    public String getActivityName() { return activityName; }

    @Override public String toString() {
        return "XGPushClickedResult [title=" + title + ", content=" + content + ", customContent=" + customContent
                + ", activityName=" + activityName + "]";
    }
}
