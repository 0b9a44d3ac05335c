package app.di.factory;

import app.mvp.contract.ShareService;
import com.jalverex.chat.mvp.model.SpreeNoteModel;
import n.b.b_2;
import n.b.d;
import r.a.a_2;

public final class SpreeNoteProvider implements b_2<ShareService> {

    public final SpreeNoteModule module;
    public final a_2<SpreeNoteModel> modelProvider;

    public SpreeNoteProvider(SpreeNoteModule module, a_2<SpreeNoteModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static SpreeNoteProvider create(SpreeNoteModule module, a_2<SpreeNoteModel> modelProvider) {
        return new SpreeNoteProvider(module, modelProvider);
    }

    /**
     * The module call's result is not used. The model passed in is returned, cast to ShareService,
     * so it must implement ShareService or a ClassCastException is thrown.
     */
    public static ShareService provideSpreeNote(SpreeNoteModule instance, SpreeNoteModel model) {
        instance.provideModel(model);
        d.c(model, "Cannot return null from a non-@Nullable @Provides method");
        return (ShareService) model;
    }

    @Override
    public ShareService get() {
        return provideSpreeNote(module, modelProvider.get());
    }
}
