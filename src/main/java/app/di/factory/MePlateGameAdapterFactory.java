/*
 * Supplies the MePlateGameAdapter from a MeModule to Dagger, passing each get() on to the module
 * and rejecting null.
 */
package app.di.factory;

import com.jalverex.chat.mvp.ui.adapter.MePlateGameAdapter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MePlateGameAdapterFactory implements Factory<MePlateGameAdapter> {
  public final MeModule module;

  public MePlateGameAdapterFactory(MeModule module) {
    this.module = module;
  }

  @Override
  public MePlateGameAdapter get() {
    return provideMePlateGameAdapter(module);
  }

  public static MePlateGameAdapterFactory create(MeModule module) {
    return new MePlateGameAdapterFactory(module);
  }

  public static MePlateGameAdapter provideMePlateGameAdapter(MeModule instance) {
    // provideMePlateGameAdapter is called once per get(); a null result throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideMePlateGameAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
