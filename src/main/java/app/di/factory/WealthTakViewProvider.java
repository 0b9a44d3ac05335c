/*
 * Supplies the SettingsView2 held by WealthTakModule, the module that WealthTakModelProvider also
 * uses, and rejects null.
 */
package app.di.factory;

import app.mvp.contract.SettingsView2;
import com.jalverex.chat.di.module.WealthTakModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WealthTakViewProvider implements Factory<SettingsView2> {
    public final WealthTakModule module;

    public WealthTakViewProvider(WealthTakModule module) {
        this.module = module;
    }

    @Override
    public SettingsView2 get() {
        return provide(module);
    }

    public static WealthTakViewProvider create(WealthTakModule module) {
        return new WealthTakViewProvider(module);
    }

    public static SettingsView2 provide(WealthTakModule instance) {
        // provideView is called on every request, so a null view at any time throws
        // NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
