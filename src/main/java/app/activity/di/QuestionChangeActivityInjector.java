/*
 * Assigns the given QuestionAdapter to a QuestionChangeActivity's adapter field directly, with no
 * null check or other logic.
 */
package app.activity.di;

import com.jalverex.chat.mvp.ui.activity.QuestionChangeActivity;
import com.jalverex.chat.mvp.ui.adapter.QuestionAdapter;

public final class QuestionChangeActivityInjector {
  public static void injectAdapter(QuestionChangeActivity instance, QuestionAdapter adapter) {
    instance.adapter = adapter;
  }
}
