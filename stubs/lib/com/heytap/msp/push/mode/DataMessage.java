// Stand-in for com.heytap.msp.push.mode.DataMessage (OPPO HeyTap pass-through message).
package com.heytap.msp.push.mode;

public class DataMessage {
    private final String messageId;
    private final String title;
    private final String content;

    public DataMessage(String messageId, String title, String content) {
        this.messageId = messageId;
        this.title = title;
        this.content = content;
    }

    public String getMessageID() { return messageId; }
    public String getTitle() { return title; }
    public String getContent() { return content; }

    @Override public String toString() {
        return "DataMessage{messageID='" + messageId + "', title='" + title + "', content='" + content + "'}";
    }
}
