/*
 * Assigns the given AnswerAdapter to a MatchSetActivity's answerAdapter field directly, with no
 * null check or other logic.
 */
package app.activity.di;

import com.jalverex.chat.mvp.ui.activity.MatchSetActivity;
import com.jalverex.chat.mvp.ui.adapter.AnswerAdapter;

public final class MatchSetActivityInjector {
  public static void injectAdapter(MatchSetActivity instance, AnswerAdapter answerAdapter) {
    instance.answerAdapter = answerAdapter;
  }
}
