/*
 * Binds ReportService for Dagger: get takes a ChatBarModel from modelProvider, passes it through
 * ChatBarModule.provideModel and returns that same object as the ReportService.
 */
package app.di.factory;

import com.jalverex.chat.mvp.model.ChatBarModel;

import app.mvp.contract.ReportService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ChatBarModelFactory implements Factory<ReportService> {
  public final ChatBarModule module;

  public final Provider<ChatBarModel> modelProvider;

  public ChatBarModelFactory(ChatBarModule module, Provider<ChatBarModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ReportService get() {
    return provideModel(module, modelProvider.get());
  }

  public static ChatBarModelFactory create(ChatBarModule module,
      Provider<ChatBarModel> modelProvider) {
    return new ChatBarModelFactory(module, modelProvider);
  }

  /**
   * The result of the module call is discarded; only the model argument is null-checked, which
   * raises NullPointerException with the message below, and then it is returned.
   */
  public static ReportService provideModel(ChatBarModule instance, ChatBarModel model) {
    instance.provideModel(model);
    Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    return model;
  }
}
