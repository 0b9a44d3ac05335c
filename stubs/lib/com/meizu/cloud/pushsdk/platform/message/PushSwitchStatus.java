// Stand-in for com.meizu.cloud.pushsdk.platform.message.PushSwitchStatus (Meizu push).
package com.meizu.cloud.pushsdk.platform.message;

public class PushSwitchStatus extends BasicPushStatus {
    private final String pushId;
    private final boolean switchNotificationMessage;
    private final boolean switchThroughMessage;

    public PushSwitchStatus(String code, String message, String pushId, boolean notification, boolean through) {
        super(code, message);
        this.pushId = pushId;
        this.switchNotificationMessage = notification;
        this.switchThroughMessage = through;
    }

    public String getPushId() { return pushId; }
    public boolean isSwitchNotificationMessage() { return switchNotificationMessage; }
    public boolean isSwitchThroughMessage() { return switchThroughMessage; }

    @Override public String toString() {
        return super.toString() + "{switchNotificationMessage=" + switchNotificationMessage + ", switchThroughMessage=" + switchThroughMessage + "}";
    }
}
