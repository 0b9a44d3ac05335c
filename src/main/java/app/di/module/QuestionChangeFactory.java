/*
 * Supplies the QuestionService binding: get pulls a QuestionChangeModel from its provider and
 * provideQuestionChange returns it as the service.
 */
package app.di.module;

import app.chat.mvp.contract.QuestionService;
import com.jalverex.chat.mvp.model.QuestionChangeModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class QuestionChangeFactory implements Factory<QuestionService> {
    public final QuestionChangeModule module;
    public final Provider<QuestionChangeModel> modelProvider;

    public QuestionChangeFactory(QuestionChangeModule module, Provider<QuestionChangeModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static QuestionChangeFactory create(QuestionChangeModule module, Provider<QuestionChangeModel> modelProvider) {
        return new QuestionChangeFactory(module, modelProvider);
    }

    /**
     * Calls module.provideModel with the model, then returns the model itself after a null check,
     * so QuestionService and QuestionChangeModel are the same object; a null model throws
     * NullPointerException.
     */
    public static QuestionService provideQuestionChange(QuestionChangeModule module, QuestionChangeModel model) {
        module.provideModel(model);
        return Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public QuestionService get() {
        return provideQuestionChange(module, modelProvider.get());
    }
}
