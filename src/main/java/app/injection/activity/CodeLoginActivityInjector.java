/*
 * Wires a CodeLoginActivity with the adapter for AreaCodeBean rows, a LinearLayoutManager and an
 * RxErrorHandler, one static setter each. Every setter is a single field write with no validation,
 * so a null argument is stored and the activity sees the exact objects passed in.
 */
package app.injection.activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalverex.chat.mvp.model.entry.AreaCodeBean;
import com.jalverex.chat.mvp.ui.activity.CodeLoginActivity;
import com.jalverex.chat.mvp.ui.adapter.BaseSuperAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CodeLoginActivityInjector {

    public static void injectAdapter(CodeLoginActivity activity, BaseSuperAdapter<AreaCodeBean, BaseViewHolder> adapter) {
        activity.adapter = adapter;
    }

    public static void injectLayoutManager(CodeLoginActivity activity, LinearLayoutManager layoutManager) {
        activity.layoutManager = layoutManager;
    }

    public static void injectErrorHandler(CodeLoginActivity activity, RxErrorHandler errorHandler) {
        activity.rxErrorHandler = errorHandler;
    }
}
