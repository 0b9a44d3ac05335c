/*
 * Supplies the RefreshView2 held by HelpAndFeedbackModule and rejects null; the constructor and
 * create() only bind the module.
 */
package app.di.factory;

import app.mvp.contract.RefreshView2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HelpAndFeedbackViewProvider implements Factory<RefreshView2> {
    public final HelpAndFeedbackModule module;

    public HelpAndFeedbackViewProvider(HelpAndFeedbackModule module) {
        this.module = module;
    }

    @Override
    public RefreshView2 get() {
        return provide(module);
    }

    public static HelpAndFeedbackViewProvider create(HelpAndFeedbackModule module) {
        return new HelpAndFeedbackViewProvider(module);
    }

    public static RefreshView2 provide(HelpAndFeedbackModule instance) {
        // Each call goes back to provideView, so a module that returns null at any time throws
        // NullPointerException here.
        return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
