// Stand-in for com.meizu.cloud.pushsdk.handler.MzPushMessage (Meizu push notification).
package com.meizu.cloud.pushsdk.handler;

import java.io.Serializable;

public class MzPushMessage implements Serializable {
    private String title = "";
    private String content = "";
    private String selfDefineContentString = "";
    private int notifyId;

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public String getSelfDefineContentString() { return selfDefineContentString; }
    public void setSelfDefineContentString(String s) { this.selfDefineContentString = s; }
    public int getNotifyId() { return notifyId; }
    public void setNotifyId(int notifyId) { this.notifyId = notifyId; }

    @Override public String toString() {
        return "MzPushMessage{title='" + title + "', content='" + content + "', selfDefineContentString='"
                + selfDefineContentString + "', notifyId=" + notifyId + "}";
    }
}
