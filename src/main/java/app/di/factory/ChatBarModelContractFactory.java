package app.di.factory;

import app.mvp.contract.ReportService;
import com.jalverex.chat.mvp.model.ChatBarModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies ReportService from ChatBarModule.provideModel(model); nothing is cached here.
 */
public final class ChatBarModelContractFactory implements Factory<ReportService> {
  public final ChatBarModule module;

  public final Provider<ChatBarModel> modelProvider;

  public ChatBarModelContractFactory(ChatBarModule module, Provider<ChatBarModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ReportService get() {
    return provideModel(module, modelProvider.get());
  }

  public static ChatBarModelContractFactory create(ChatBarModule module, Provider<ChatBarModel> modelProvider) {
    return new ChatBarModelContractFactory(module, modelProvider);
  }

  public static ReportService provideModel(ChatBarModule instance, ChatBarModel model) {
    return Preconditions.checkNotNull(
        instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
