package app.di.factory;

import com.jalverex.chat.mvp.model.ChatBarModel;

import app.mvp.contract.ReportService;

import n.b.b_2;
import n.b.d;
import r.a.a_2;

/**
 * Exposes ChatBarModel as ReportService. ChatBarModule also backs TagViewFactory.
 */
public final class ChatBarModelFactory implements b_2<ReportService> {
  public final ChatBarModule module;

  public final a_2<ChatBarModel> modelProvider;

  public ChatBarModelFactory(ChatBarModule module, a_2<ChatBarModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ReportService get() {
    return provideModel(module, modelProvider.get());
  }

  public static ChatBarModelFactory create(ChatBarModule module,
      a_2<ChatBarModel> modelProvider) {
    return new ChatBarModelFactory(module, modelProvider);
  }

  public static ReportService provideModel(ChatBarModule instance, ChatBarModel model) {
    // The module call's result is unused. The incoming model is what gets returned.
    instance.provideModel(model);
    d.c(model, "Cannot return null from a non-@Nullable @Provides method");
    return model;
  }
}
