/*
 * Stores the given TargetAdapter in a MovementTextActivity's adapter field.
 */
package app.injection.activity;

import com.jalverex.chat.mvp.ui.activity.MovementTextActivity;
import com.jalverex.chat.mvp.ui.adapter.TargetAdapter;

public final class MovementTextActivityInjector {

    public static void injectAdapter(MovementTextActivity activity, TargetAdapter adapter) {
        activity.adapter = adapter;
    }
}
