/*
 * Supplies a MovementPictureActivity with three separate adapters, for targets, comments and
 * appendix items. Each is written by its own static method into a distinct field, and the setters
 * share no state.
 */
package app.injection.activity;

import com.jalverex.chat.mvp.ui.activity.MovementPictureActivity;
import com.jalverex.chat.mvp.ui.adapter.MovementCommentAdapter;
import com.jalverex.chat.mvp.ui.adapter.TargetAdapter;
import com.jalverex.chat.mvp.ui.adapter.TrendsAppendixAdapter;

public final class MovementPictureActivityInjector {

    public static void injectTargetAdapter(MovementPictureActivity activity, TargetAdapter targetAdapter) {
        activity.targetAdapter = targetAdapter;
    }

    /**
     * The comment adapter goes into commentAdapter, so call order among the three setters does not
     * matter.
     */
    public static void injectCommentAdapter(MovementPictureActivity activity, MovementCommentAdapter commentAdapter) {
        activity.commentAdapter = commentAdapter;
    }

    /**
     * This writes the adapter field, whose type is TrendsAppendixAdapter.
     */
    public static void injectAppendixAdapter(MovementPictureActivity activity, TrendsAppendixAdapter bannerAdapter) {
        activity.adapter = bannerAdapter;
    }
}
