/*
 * Gives a MoreReplayActivity its MovementCommentAdapter by writing it into the commentAdapter
 * field, which replaces any earlier adapter.
 */
package app.injection.activity;

import com.jalverex.chat.mvp.ui.activity.MoreReplayActivity;
import com.jalverex.chat.mvp.ui.adapter.MovementCommentAdapter;

public final class MoreReplayActivityInjector {

    public static void injectAdapter(MoreReplayActivity activity, MovementCommentAdapter commentAdapter) {
        activity.commentAdapter = commentAdapter;
    }
}
