/*
 * Supplies the RetryView held by AddOrEditAddressModule and rejects null; get() and the static
 * provide share one path.
 */
package app.di.factory;

import app.mvp.contract.RetryView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddOrEditAddressViewProvider implements Factory<RetryView> {
    public final AddOrEditAddressModule module;

    public AddOrEditAddressViewProvider(AddOrEditAddressModule module) {
        this.module = module;
    }

    @Override
    public RetryView get() {
        return provide(module);
    }

    public static AddOrEditAddressViewProvider create(AddOrEditAddressModule module) {
        return new AddOrEditAddressViewProvider(module);
    }

    public static RetryView provide(AddOrEditAddressModule instance) {
        // Each call asks the module for its view again, and a null result throws
        // NullPointerException carrying the given message.
        return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
