/*
 * Turns a ConfirmMakeFriendModel into the UserInfoModel that consumers request. get() obtains the
 * model from modelProvider, runs ConfirmMakeFriendModule.provideModel on it, and returns the same
 * object if it is non-null.
 */
package app.di.factory;

import app.mvp.contract.UserInfoModel;

import com.jalverex.chat.mvp.model.ConfirmMakeFriendModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ConfirmMakeFriendFactory implements Factory<UserInfoModel> {
  public final ConfirmMakeFriendModule module;

  /**
   * Called anew on every get(), so sharing of the model depends on this provider.
   */
  public final Provider<ConfirmMakeFriendModel> modelProvider;

  public ConfirmMakeFriendFactory(ConfirmMakeFriendModule module, Provider<ConfirmMakeFriendModel>  modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public UserInfoModel get() {
    return proxyProvideModel(module, modelProvider.get());
  }

  public static ConfirmMakeFriendFactory create(ConfirmMakeFriendModule module, Provider<ConfirmMakeFriendModel> modelProvider) {
    return new ConfirmMakeFriendFactory(module, modelProvider);
  }

  public static UserInfoModel proxyProvideModel(ConfirmMakeFriendModule instance, ConfirmMakeFriendModel model) {
    // Runs before the null check; a null model reaches the module first and then fails with
    // NullPointerException.
    instance.provideModel(model);
    return Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
  }
}
