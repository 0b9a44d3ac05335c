/*
 * Exposes a StarCoinRecordListModel as a SpareModel3. On each get, a model is taken from
 * modelProvider and passed with the held StarCoinRecordListModule to proxyProvideModel, which
 * returns that same instance.
 */
package app.di.factory;

import app.mvp.contract.SpareModel3;
import com.jalverex.chat.mvp.model.StarCoinRecordListModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class StarCoinRecordPresenterFactory implements Factory<SpareModel3> {
  public final StarCoinRecordListModule module;

  public final Provider<StarCoinRecordListModel> modelProvider;

  public StarCoinRecordPresenterFactory(StarCoinRecordListModule module,
      Provider<StarCoinRecordListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static StarCoinRecordPresenterFactory create(StarCoinRecordListModule module,
      Provider<StarCoinRecordListModel> modelProvider) {
    return new StarCoinRecordPresenterFactory(module, modelProvider);
  }

  public static SpareModel3 proxyProvideModel(StarCoinRecordListModule instance,
      StarCoinRecordListModel model) {
    // Comes before the null check, so a null model is handed to the module first and only then
    // rejected with NullPointerException.
    instance.provideModel(model);
    Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    // Returns the argument itself; the cast throws ClassCastException if StarCoinRecordListModel
    // does not implement SpareModel3.
    return (SpareModel3) model;
  }

  @Override public SpareModel3 get() {
    return proxyProvideModel(module, modelProvider.get());
  }
}
