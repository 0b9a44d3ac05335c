// Stand-in for com.meizu.cloud.pushsdk.platform.message.UnRegisterStatus (Meizu push).
package com.meizu.cloud.pushsdk.platform.message;

public class UnRegisterStatus extends BasicPushStatus {
    public UnRegisterStatus(String code, String message) {
        super(code, message);
    }
}
