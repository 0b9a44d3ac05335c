// Stand-in for com.xiaomi.mipush.sdk.MiPushMessage (Xiaomi MiPush message).
package com.xiaomi.mipush.sdk;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * This stub has none of the SDK message's alias, topic, category or message-type fields.
 */
public class MiPushMessage implements Serializable {
    private String messageId = "";
    private String title = "";
    private String description = "";
    private String content = "";
    private int notifyId;
    private boolean passThrough;
    private final HashMap<String, String> extra = new HashMap<>();

    public String getMessageId() { return messageId; }
    public void setMessageId(String messageId) { this.messageId = messageId; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public int getNotifyId() { return notifyId; }
    public void setNotifyId(int notifyId) { this.notifyId = notifyId; }
    public boolean isPassThrough() { return passThrough; }
    public void setPassThrough(boolean passThrough) { this.passThrough = passThrough; }
    public Map<String, String> getExtra() { return extra; }
    public void setExtra(Map<String, String> extra) { this.extra.clear(); if (extra != null) this.extra.putAll(extra); }

    @Override public String toString() {
        return "messageId={" + messageId + "},passThrough={" + passThrough + "},title={" + title + "},description={"
                + description + "},content={" + content + "},notifyId={" + notifyId + "},extra={" + extra + "}";
    }
}
