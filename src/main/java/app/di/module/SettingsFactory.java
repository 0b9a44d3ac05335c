/*
 * Supplies the MarkerView binding by asking a TransportInfoModule's provideView on every get.
 */
package app.di.module;

import app.chat.mvp.contract.MarkerView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingsFactory implements Factory<MarkerView> {
    public final TransportInfoModule module;

    public SettingsFactory(TransportInfoModule module) {
        this.module = module;
    }

    public static SettingsFactory create(TransportInfoModule module) {
        return new SettingsFactory(module);
    }

    /**
     * Shares its module with TransportInfoFactory; a null view throws NullPointerException rather
     * than being injected.
     */
    public static MarkerView provideSettings(TransportInfoModule module) {
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public MarkerView get() {
        return provideSettings(module);
    }
}
