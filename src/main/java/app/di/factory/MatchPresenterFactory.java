package app.di.factory;

import app.mvp.contract.QuizService;
import com.jalverex.chat.mvp.model.MatchModel;
import n.b.b_2;
import n.b.d;
import r.a.a_2;

/**
 * Exposes a MatchModel as a QuizService, handing it to the MatchModule first.
 */
public final class MatchPresenterFactory implements b_2<QuizService> {
  public final MatchModule module;

  public final a_2<MatchModel> modelProvider;

  public MatchPresenterFactory(MatchModule module, a_2<MatchModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static MatchPresenterFactory create(MatchModule module,
      a_2<MatchModel> modelProvider) {
    return new MatchPresenterFactory(module, modelProvider);
  }

  /**
   * The model argument is returned, cast; a model that is not a QuizService throws
   * ClassCastException.
   */
  public static QuizService proxyProvideModel(MatchModule instance, MatchModel model) {
    instance.provideModel(model);
    d.c(model, "Cannot return null from a non-@Nullable @Provides method");
    return (QuizService) model;
  }

  @Override public QuizService get() {
    return proxyProvideModel(module, modelProvider.get());
  }
}
