// Stand-in for com.meizu.cloud.pushsdk.platform.message.SubAliasStatus (Meizu push).
package com.meizu.cloud.pushsdk.platform.message;

public class SubAliasStatus extends BasicPushStatus {
    public SubAliasStatus(String code, String message) {
        super(code, message);
    }
}
