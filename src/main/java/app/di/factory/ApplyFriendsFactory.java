/*
 * Dagger factory that turns an ApplyFriendsModel, pulled from its provider, into a SignApi through
 * ApplyFriendsModule.provideModel.
 */
package app.di.factory;

import app.mvp.contract.SignApi;
import com.jalverex.chat.mvp.model.ApplyFriendsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies SignApi from ApplyFriendsModule.provideModel(model); nothing is cached here.
 */
public final class ApplyFriendsFactory implements Factory<SignApi> {
  public final ApplyFriendsModule module;

  /**
   * Asked for a model on each get(), before provideModel is called.
   */
  public final Provider<ApplyFriendsModel> modelProvider;

  public ApplyFriendsFactory(ApplyFriendsModule module, Provider<ApplyFriendsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SignApi get() {
    return provideModel(module, modelProvider.get());
  }

  /**
   * Static constructor; it stores the arguments and calls nothing yet.
   */
  public static ApplyFriendsFactory create(ApplyFriendsModule module, Provider<ApplyFriendsModel> modelProvider) {
    return new ApplyFriendsFactory(module, modelProvider);
  }

  /**
   * If provideModel returns null, checkNotNull throws a NullPointerException with this message, so
   * callers never receive null.
   */
  public static SignApi provideModel(ApplyFriendsModule instance, ApplyFriendsModel model) {
    return Preconditions.checkNotNull(
        instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
