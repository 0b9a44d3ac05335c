/*
 * Provides a UserSearchModel that is a UserInfoListModel. get() takes the model from modelProvider
 * and shows it to UserInfoListModule.provideModel. It then returns that same model after
 * Preconditions.checkNotNull confirms it is non-null.
 */
package app.di.factory;

import app.mvp.contract.UserSearchModel;

import com.jalverex.chat.mvp.model.UserInfoListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UserInfoListFactory implements Factory<UserSearchModel> {
  public final UserInfoListModule module;

  /**
   * Looked up once per get(), so reuse of the model depends on this provider.
   */
  public final Provider<UserInfoListModel> modelProvider;

  public UserInfoListFactory(UserInfoListModule module, Provider<UserInfoListModel>  modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public UserSearchModel get() {
    return proxyProvideModel(module, modelProvider.get());
  }

  public static UserInfoListFactory create(UserInfoListModule module,
      Provider<UserInfoListModel> modelProvider) {
    return new UserInfoListFactory(module, modelProvider);
  }

  public static UserSearchModel proxyProvideModel(UserInfoListModule instance,
      UserInfoListModel model) {
    // The module call comes first; a null model fails only afterwards, at the check.
    instance.provideModel(model);
    return Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
  }
}
