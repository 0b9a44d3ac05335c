package app.injection.activity;

import com.jalverex.chat.mvp.ui.activity.ReportActivity;
import com.jalverex.chat.mvp.ui.adapter.ReportReasonAdapter;

public final class ReportActivityInjector {

    /**
     * This writes the adapter field with the caller's instance.
     */
    public static void injectAdapter(ReportActivity activity, ReportReasonAdapter reasonAdapter) {
        activity.adapter = reasonAdapter;
    }
}
