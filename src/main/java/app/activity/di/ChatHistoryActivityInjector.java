/*
 * Assigns the given ChatMessageAdapter to a ChatHistoryActivity's adapter field directly, with no
 * null check or other logic.
 */
package app.activity.di;

import com.jalverex.chat.mvp.ui.activity.ChatHistoryActivity;
import com.jalverex.chat.mvp.ui.adapter.ChatMessageAdapter;

public final class ChatHistoryActivityInjector {
  public static void injectAdapter(ChatHistoryActivity instance, ChatMessageAdapter adapter) {
    instance.adapter = adapter;
  }
}
