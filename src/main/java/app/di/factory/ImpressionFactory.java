/*
 * Provides a LabelModel by taking an ImpressionModel from modelProvider and passing it to
 * ImpressionModule.provideModel. The value returned is that ImpressionModel, once it is known to
 * be non-null.
 */
package app.di.factory;

import app.mvp.contract.LabelModel;

import com.jalverex.chat.mvp.model.ImpressionModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ImpressionFactory implements Factory<LabelModel> {
  public final ImpressionModule module;

  public final Provider<ImpressionModel> modelProvider;

  public ImpressionFactory(ImpressionModule module, Provider<ImpressionModel>  modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LabelModel get() {
    // Every call fetches a value from modelProvider before delegating.
    return proxyProvideModel(module, modelProvider.get());
  }

  public static ImpressionFactory create(ImpressionModule module, Provider<ImpressionModel> modelProvider) {
    return new ImpressionFactory(module, modelProvider);
  }

  public static LabelModel proxyProvideModel(ImpressionModule instance, ImpressionModel model) {
    // The module sees the model before the null check runs.
    instance.provideModel(model);
    return Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
  }
}
