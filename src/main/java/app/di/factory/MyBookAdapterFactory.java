/*
 * Supplies MyBookAdapter by delegating every get() to MyBookModule.provideAdapter, the same module
 * type MyBookFactory uses for the model.
 */
package app.di.factory;

import com.jalverex.chat.mvp.ui.adapter.MyBookAdapter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyBookAdapterFactory implements Factory<MyBookAdapter> {
  public final MyBookModule module;

  public MyBookAdapterFactory(MyBookModule module) {
    this.module = module;
  }

  @Override
  public MyBookAdapter get() {
    return proxyProvideMyBookAdapter(module);
  }

  public static MyBookAdapterFactory create(MyBookModule module) {
    return new MyBookAdapterFactory(module);
  }

  /**
   * The factory caches nothing, so whether callers share an adapter is decided by the module. Null
   * is rejected with NullPointerException.
   */
  public static MyBookAdapter proxyProvideMyBookAdapter(MyBookModule instance) {
    return Preconditions.checkNotNull(instance.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
