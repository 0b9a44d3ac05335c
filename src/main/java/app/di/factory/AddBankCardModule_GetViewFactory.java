/*
 * Dagger factory that hands out the ChatView from an AddBankCardModule and rejects a null result.
 */
package app.di.factory;

import app.mvp.contract.ChatView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() calls AddBankCardModule.getView() again; nothing is cached here.
 */
public final class AddBankCardModule_GetViewFactory implements Factory<ChatView> {
  /**
   * The module whose getView() supplies every value; it is fixed at construction.
   */
  public final AddBankCardModule module;

  public AddBankCardModule_GetViewFactory(AddBankCardModule module) {
    this.module = module;
  }

  @Override
  public ChatView get() {
    return getView(module);
  }

  public static AddBankCardModule_GetViewFactory create(AddBankCardModule module) {
    return new AddBankCardModule_GetViewFactory(module);
  }

  /**
   * Static path shared by get(); if instance.getView() returns null, checkNotNull throws a
   * NullPointerException with the message below instead of passing null on.
   */
  public static ChatView getView(AddBankCardModule instance) {
    return Preconditions.checkNotNull(
        instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
