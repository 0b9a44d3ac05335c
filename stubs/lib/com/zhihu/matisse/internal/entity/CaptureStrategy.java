// Stand-in for com.zhihu.matisse.internal.entity.CaptureStrategy (Matisse): where a captured photo goes
// (public pictures or the app's own) and the FileProvider authority that shares it with the camera.
package com.zhihu.matisse.internal.entity;

public class CaptureStrategy {
    public final boolean isPublic;
    public final String authority;

    public CaptureStrategy(boolean isPublic, String authority) {
        this.isPublic = isPublic;
        this.authority = authority;
    }
}
