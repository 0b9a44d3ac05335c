/*
 * Provides a MyFansAdapter by calling provideAdapter on the held MyFansModule each time get runs.
 */
package app.di.factory;

import com.jalverex.chat.mvp.ui.adapter.MyFansAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyFansAdapterFactory implements Factory<MyFansAdapter> {
  public final MyFansModule module;

  public MyFansAdapterFactory(MyFansModule module) {
    this.module = module;
  }

  @Override
  public MyFansAdapter get() {
    return provideMyFansAdapter(module);
  }

  public static MyFansAdapterFactory create(MyFansModule module) {
    return new MyFansAdapterFactory(module);
  }

  /**
   * A null adapter from the module triggers NullPointerException with the message below; nothing
   * is stored between calls.
   */
  public static MyFansAdapter provideMyFansAdapter(MyFansModule instance) {
    MyFansAdapter adapter = instance.provideAdapter();
    Preconditions.checkNotNull(adapter, "Cannot return null from a non-@Nullable @Provides method");
    return adapter;
  }
}
