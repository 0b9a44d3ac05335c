// Stand-in for com.meizu.cloud.pushsdk.platform.message.SubTagsStatus (Meizu push).
package com.meizu.cloud.pushsdk.platform.message;

public class SubTagsStatus extends BasicPushStatus {
    public SubTagsStatus(String code, String message) {
        super(code, message);
    }
}
