/*
 * Supplies MessageView2 to injection sites from MessageStatusModule, with get() forwarding to a
 * static helper that rejects a null result.
 */
package app.di.factory;

import app.mvp.contract.MessageView2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() calls MessageStatusModule.getView() again; nothing is cached here.
 */
public final class MessageStatusViewFactory implements Factory<MessageView2> {
  /**
   * Held for the factory's lifetime; every get() reads the same module object.
   */
  public final MessageStatusModule module;

  public MessageStatusViewFactory(MessageStatusModule module) {
    this.module = module;
  }

  @Override
  public MessageView2 get() {
    return getView(module);
  }

  public static MessageStatusViewFactory create(MessageStatusModule module) {
    return new MessageStatusViewFactory(module);
  }

  public static MessageView2 getView(MessageStatusModule instance) {
    // Rejects null with a NullPointerException, so a missing view fails here instead of at its
    // first use.
    return Preconditions.checkNotNull(
        instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
