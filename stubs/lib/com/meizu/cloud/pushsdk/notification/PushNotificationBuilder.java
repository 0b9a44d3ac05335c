// Stand-in for com.meizu.cloud.pushsdk.notification.PushNotificationBuilder (Meizu push).
package com.meizu.cloud.pushsdk.notification;

public class PushNotificationBuilder {
}
