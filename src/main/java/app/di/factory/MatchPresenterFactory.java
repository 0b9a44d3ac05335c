/*
 * Exposes a MatchModel as a QuizService. get takes a fresh model from modelProvider, hands it to
 * the module through proxyProvideModel, and returns that same object.
 */
package app.di.factory;

import app.mvp.contract.QuizService;
import com.jalverex.chat.mvp.model.MatchModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MatchPresenterFactory implements Factory<QuizService> {
  public final MatchModule module;

  public final Provider<MatchModel> modelProvider;

  public MatchPresenterFactory(MatchModule module, Provider<MatchModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static MatchPresenterFactory create(MatchModule module,
      Provider<MatchModel> modelProvider) {
    return new MatchPresenterFactory(module, modelProvider);
  }

  public static QuizService proxyProvideModel(MatchModule instance, MatchModel model) {
    // The module receives the model before the null check, so a null value reaches provideModel
    // before the NullPointerException.
    instance.provideModel(model);
    Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    // The cast throws ClassCastException if this MatchModel does not implement QuizService.
    return (QuizService) model;
  }

  @Override public QuizService get() {
    return proxyProvideModel(module, modelProvider.get());
  }
}
