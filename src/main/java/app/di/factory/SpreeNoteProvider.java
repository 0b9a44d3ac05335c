/*
 * Produces a ShareService from a SpreeNoteModel. get() pulls a model from modelProvider and hands
 * it to the module's provideModel. It then returns that same model object, cast to ShareService.
 */
package app.di.factory;

import app.mvp.contract.ShareService;
import com.jalverex.chat.mvp.model.SpreeNoteModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SpreeNoteProvider implements Factory<ShareService> {

    public final SpreeNoteModule module;
    public final Provider<SpreeNoteModel> modelProvider;

    public SpreeNoteProvider(SpreeNoteModule module, Provider<SpreeNoteModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static SpreeNoteProvider create(SpreeNoteModule module, Provider<SpreeNoteModel> modelProvider) {
        return new SpreeNoteProvider(module, modelProvider);
    }

    public static ShareService provideSpreeNote(SpreeNoteModule instance, SpreeNoteModel model) {
        // The value returned by provideModel is not used; the object handed back is the model
        // argument itself.
        instance.provideModel(model);
        Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
        // If the model does not implement ShareService, this cast throws ClassCastException.
        return (ShareService) model;
    }

    @Override
    public ShareService get() {
        return provideSpreeNote(module, modelProvider.get());
    }
}
