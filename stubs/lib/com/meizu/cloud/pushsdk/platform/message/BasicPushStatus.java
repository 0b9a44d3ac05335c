// Stand-in for com.meizu.cloud.pushsdk.platform.message.BasicPushStatus (Meizu push result):
// code "200" is success.
package com.meizu.cloud.pushsdk.platform.message;

import java.io.Serializable;

public class BasicPushStatus implements Serializable {
    public static final String SUCCESS_CODE = "200";
    private final String code;
    private final String message;

    public BasicPushStatus(String code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getCode() { return code; }
    public String getMessage() { return message; }

    @Override public String toString() { return getClass().getSimpleName() + "{code='" + code + "', message='" + message + "'}"; }
}
