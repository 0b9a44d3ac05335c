/*
 * Dagger factory that builds a CommentService by passing an AddBankCardModel from a provider into
 * AddBankCardModule.provideModel and refusing a null result.
 */
package app.di.factory;

import app.mvp.contract.CommentService;
import com.jalverex.chat.mvp.model.AddBankCardModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies CommentService from AddBankCardModule.provideModel(model); nothing is cached here.
 */
public final class AddBankCardModule_ProvideModelFactory implements Factory<CommentService> {
  public final AddBankCardModule module;

  /**
   * Source of the model argument; its get() runs on every call to this factory's get(), so whether
   * a model is reused depends on how that provider is scoped.
   */
  public final Provider<AddBankCardModel> modelProvider;

  public AddBankCardModule_ProvideModelFactory(AddBankCardModule module, Provider<AddBankCardModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CommentService get() {
    return provideModel(module, modelProvider.get());
  }

  public static AddBankCardModule_ProvideModelFactory create(AddBankCardModule module, Provider<AddBankCardModel> modelProvider) {
    return new AddBankCardModule_ProvideModelFactory(module, modelProvider);
  }

  /**
   * Throws a NullPointerException with the given message if provideModel returns null.
   */
  public static CommentService provideModel(AddBankCardModule instance, AddBankCardModel model) {
    return Preconditions.checkNotNull(
        instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
