/*
 * Supplies the MyAttentionAdapter that MyAttentionModule builds to Dagger; get() goes through the
 * static helper to provideMyAttentionAdapter.
 */
package app.di.factory;

import com.jalverex.chat.mvp.ui.adapter.MyAttentionAdapter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyAttentionAdapterFactory implements Factory<MyAttentionAdapter> {
  public final MyAttentionModule module;

  public MyAttentionAdapterFactory(MyAttentionModule module) {
    this.module = module;
  }

  @Override
  public MyAttentionAdapter get() {
    return provideMyAttentionAdapter(module);
  }

  public static MyAttentionAdapterFactory create(MyAttentionModule module) {
    return new MyAttentionAdapterFactory(module);
  }

  public static MyAttentionAdapter provideMyAttentionAdapter(MyAttentionModule instance) {
    // Each call asks the module again, and a null adapter throws NullPointerException with the
    // message shown.
    return Preconditions.checkNotNull(instance.provideMyAttentionAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
