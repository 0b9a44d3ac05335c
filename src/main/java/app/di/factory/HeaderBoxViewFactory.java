/*
 * Exposes the HeadFrameView held by HeaderBoxModule: getView() is read on every get(), and null is
 * rejected.
 */
package app.di.factory;

import app.mvp.contract.HeadFrameView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HeaderBoxViewFactory implements Factory<HeadFrameView> {
    public final HeaderBoxModule module;

    public HeaderBoxViewFactory(HeaderBoxModule headerBoxModule) {
        this.module = headerBoxModule;
    }

    public static HeaderBoxViewFactory create(HeaderBoxModule headerBoxModule) {
        return new HeaderBoxViewFactory(headerBoxModule);
    }

    public static HeadFrameView provideHeaderBoxView(HeaderBoxModule headerBoxModule) {
        // A null view throws NullPointerException with this message, so this never returns null.
        return (HeadFrameView) Preconditions.checkNotNull(headerBoxModule.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override // javax.inject.Provider
    public HeadFrameView get() {
        return provideHeaderBoxView(this.module);
    }
}
