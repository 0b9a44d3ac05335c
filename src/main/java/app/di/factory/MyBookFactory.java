/*
 * Exposes a MyBookModel as NovelRecordModel. get() obtains a model from modelProvider, runs it
 * through MyBookModule.provideModel, then null-checks and casts it. Only the injected model is
 * ever returned.
 */
package app.di.factory;

import app.mvp.contract.NovelRecordModel;
import com.jalverex.chat.mvp.model.MyBookModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MyBookFactory implements Factory<NovelRecordModel> {
  public final MyBookModule module;

  public final Provider<MyBookModel> modelProvider;

  public MyBookFactory(MyBookModule module, Provider<MyBookModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public NovelRecordModel get() {
    return proxyProvideMyBook(module, modelProvider.get());
  }

  public static MyBookFactory create(MyBookModule module, Provider<MyBookModel> modelProvider) {
    return new MyBookFactory(module, modelProvider);
  }

  /**
   * Used by get() and by direct callers. A model class lacking NovelRecordModel throws
   * ClassCastException; a null model throws NullPointerException after provideModel has already
   * received it.
   */
  public static NovelRecordModel proxyProvideMyBook(MyBookModule instance, MyBookModel model) {
    // the model itself is handed out as the contract
    instance.provideModel(model);
    Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    return (NovelRecordModel) model;
  }
}
