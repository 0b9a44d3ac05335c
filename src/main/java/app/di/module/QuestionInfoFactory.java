/*
 * Supplies the QuestionView binding from a QuestionChangeModule, the module that also provides the
 * question service and adapter.
 */
package app.di.module;

import app.chat.mvp.contract.QuestionView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QuestionInfoFactory implements Factory<QuestionView> {
    public final QuestionChangeModule module;

    public QuestionInfoFactory(QuestionChangeModule module) {
        this.module = module;
    }

    public static QuestionInfoFactory create(QuestionChangeModule module) {
        return new QuestionInfoFactory(module);
    }

    /**
     * Asks the module's provideView on each call and throws NullPointerException if it returns
     * null.
     */
    public static QuestionView provideQuestionInfo(QuestionChangeModule module) {
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public QuestionView get() {
        return provideQuestionInfo(module);
    }
}
