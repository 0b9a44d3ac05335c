/*
 * Hands a MyAttentionActivity its MyAttentionAdapter by a single write to the adapter field, with
 * no check for null.
 */
package app.injection.activity;

import com.jalverex.chat.mvp.ui.activity.MyAttentionActivity;
import com.jalverex.chat.mvp.ui.adapter.MyAttentionAdapter;

public final class MyAttentionActivityInjector {

    public static void injectAdapter(MyAttentionActivity activity, MyAttentionAdapter attentionAdapter) {
        activity.adapter = attentionAdapter;
    }
}
