/*
 * Produces a UserListView by forwarding each get to UserInfoListModule.provideView, with a null
 * guard.
 */
package app.di.factory;

import app.mvp.contract.UserListView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserListViewFactory implements Factory<UserListView> {
  public final UserInfoListModule module;

  public UserListViewFactory(UserInfoListModule module) {
    this.module = module;
  }

  @Override
  public UserListView get() {
    return provideView(module);
  }

  public static UserListViewFactory create(UserInfoListModule module) {
    return new UserListViewFactory(module);
  }

  /**
   * Static so a view can be had from a module alone; a null view throws NullPointerException
   * carrying the message below.
   */
  public static UserListView provideView(UserInfoListModule instance) {
    UserListView view = instance.provideView();
    Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
    return view;
  }
}
