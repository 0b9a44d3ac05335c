/*
 * Supplies the StubView binding by asking a GuideModule's provideView on each get.
 */
package app.di.module;

import app.chat.mvp.contract.StubView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GuideStepFactory implements Factory<StubView> {
    public final GuideModule module;

    public GuideStepFactory(GuideModule module) {
        this.module = module;
    }

    public static GuideStepFactory create(GuideModule module) {
        return new GuideStepFactory(module);
    }

    /**
     * Shares its module with GuideFactory; a null view from provideView throws
     * NullPointerException.
     */
    public static StubView provideGuideStep(GuideModule module) {
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public StubView get() {
        return provideGuideStep(module);
    }
}
