/*
 * Supplies a QuestionAdapter taken from a QuestionChangeModule's provideQuestionAdapter, asked
 * again on every get.
 */
package app.di.module;

import com.jalverex.chat.mvp.ui.adapter.QuestionAdapter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QuestionAdapterFactory implements Factory<QuestionAdapter> {
    public final QuestionChangeModule module;

    public QuestionAdapterFactory(QuestionChangeModule module) {
        this.module = module;
    }

    public static QuestionAdapterFactory create(QuestionChangeModule module) {
        return new QuestionAdapterFactory(module);
    }

    public static QuestionAdapter provideQuestionAdapter(QuestionChangeModule module) {
        return Preconditions.checkNotNull(module.provideQuestionAdapter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public QuestionAdapter get() {
        return provideQuestionAdapter(module);
    }
}
