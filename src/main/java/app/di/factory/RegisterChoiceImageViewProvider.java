/*
 * Supplies the MediaView2 held by RegisterChoiceImageModule and rejects null; get() and create()
 * both lead to the static provide.
 */
package app.di.factory;

import app.mvp.contract.MediaView2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegisterChoiceImageViewProvider implements Factory<MediaView2> {
    public final RegisterChoiceImageModule module;

    public RegisterChoiceImageViewProvider(RegisterChoiceImageModule module) {
        this.module = module;
    }

    @Override
    public MediaView2 get() {
        return provide(module);
    }

    public static RegisterChoiceImageViewProvider create(RegisterChoiceImageModule module) {
        return new RegisterChoiceImageViewProvider(module);
    }

    public static MediaView2 provide(RegisterChoiceImageModule instance) {
        // Each call asks provideView afresh, so a null returned at any time throws
        // NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
