/*
 * Gives an ImageWallDetailActivity its ImageWallDetailAdapter with one assignment to the
 * activity's adapter field, and no copy is made.
 */
package app.injection.activity;

import com.jalverex.chat.mvp.ui.activity.ImageWallDetailActivity;
import com.jalverex.chat.mvp.ui.adapter.ImageWallDetailAdapter;

public final class ImageWallDetailActivityInjector {

    public static void injectAdapter(ImageWallDetailActivity activity, ImageWallDetailAdapter adapter) {
        activity.adapter = adapter;
    }
}
