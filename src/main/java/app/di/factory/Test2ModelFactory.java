/*
 * Supplies a SearchModel built by Test2Module.provideModel from a Test2Model taken from
 * modelProvider on each get(). The static provideModel() makes the call and rejects a null result.
 */
package app.di.factory;

import app.mvp.contract.SearchModel;
import com.jalverex.chat.mvp.model.Test2Model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies SearchModel from Test2Module.provideModel(model); nothing is cached here.
 */
public final class Test2ModelFactory implements Factory<SearchModel> {
  public final Test2Module module;

  /**
   * Asked once per get(), before the module is called, so an exception from the provider stops the
   * call before the module runs.
   */
  public final Provider<Test2Model> modelProvider;

  public Test2ModelFactory(Test2Module module, Provider<Test2Model> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SearchModel get() {
    return provideModel(module, modelProvider.get());
  }

  public static Test2ModelFactory create(Test2Module module, Provider<Test2Model> modelProvider) {
    return new Test2ModelFactory(module, modelProvider);
  }

  /**
   * Throws NullPointerException with the quoted message if the module returns null.
   */
  public static SearchModel provideModel(Test2Module instance, Test2Model model) {
    return Preconditions.checkNotNull(
        instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
