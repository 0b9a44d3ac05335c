/*
 * Injects a string-item adapter, an RxErrorHandler and a LinearLayoutManager into a
 * CameraActivity, each through its own static assignment with no checks and no order between them.
 */
package app.injection.activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalverex.chat.mvp.ui.activity.CameraActivity;
import com.jalverex.chat.mvp.ui.adapter.BaseSuperAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CameraActivityInjector {

    public static void injectAdapter(CameraActivity activity, BaseSuperAdapter<String, BaseViewHolder> adapter) {
        activity.adapter = adapter;
    }

    public static void injectErrorHandler(CameraActivity activity, RxErrorHandler errorHandler) {
        activity.mErrorHandler = errorHandler;
    }

    public static void injectLayoutManager(CameraActivity activity, LinearLayoutManager layoutManager) {
        // The layout manager lands in the field spelled manger, so code that reads it must use
        // that name.
        activity.manger = layoutManager;
    }
}
