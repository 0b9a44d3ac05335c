/*
 * Supplies a CommentModel2 by taking a MoreReplayModel from modelProvider, handing it to
 * MoreReplayModule's provideModel, and returning that same object cast to CommentModel2.
 */
package app.di.factory;

import app.mvp.contract.CommentModel2;
import com.jalverex.chat.mvp.model.MoreReplayModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MoreReplayProvider implements Factory<CommentModel2> {
    public final MoreReplayModule module;

    public final Provider<MoreReplayModel> modelProvider;

    public MoreReplayProvider(MoreReplayModule module, Provider<MoreReplayModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public CommentModel2 get() {
        return provide(module, modelProvider.get());
    }

    public static MoreReplayProvider create(MoreReplayModule module,
                                            Provider<MoreReplayModel> modelProvider) {
        return new MoreReplayProvider(module, modelProvider);
    }

    public static CommentModel2 provide(MoreReplayModule instance, MoreReplayModel model) {
        // The result is the model argument itself rather than provideModel's return value; it is
        // null-checked after the module call and then cast, which throws ClassCastException for a
        // model that is not a CommentModel2.
        instance.provideModel(model);
        Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
        return (CommentModel2) model;
    }
}
