/*
 * Supplies the StubService binding: get pulls a GuideModel from its provider and provideGuide
 * returns it as the service.
 */
package app.di.module;

import app.chat.mvp.contract.StubService;
import com.jalverex.chat.mvp.model.GuideModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GuideFactory implements Factory<StubService> {
    public final GuideModule module;
    public final Provider<GuideModel> modelProvider;

    public GuideFactory(GuideModule module, Provider<GuideModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static GuideFactory create(GuideModule module, Provider<GuideModel> modelProvider) {
        return new GuideFactory(module, modelProvider);
    }

    /**
     * Calls module.provideModel with the model, then returns that same GuideModel after a null
     * check; a null model throws NullPointerException rather than binding null.
     */
    public static StubService provideGuide(GuideModule module, GuideModel model) {
        module.provideModel(model);
        return Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public StubService get() {
        return provideGuide(module, modelProvider.get());
    }
}
