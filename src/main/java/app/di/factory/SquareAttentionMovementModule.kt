/*
 * Gives an ActivityScope component the QuizView received at construction and binds
 * SquareAttentionMovementModel as TaskService for anything asking for that interface.
 */
package app.di.factory

import app.mvp.contract.QuizView
import app.mvp.contract.TaskService
import com.jalverex.chat.mvp.model.SquareAttentionMovementModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class SquareAttentionMovementModule(val view: QuizView) {
    //构建SquareAttentionMovementModule时,将View的实现类传进来,这样就可以提供View的实现类
    @ActivityScope
    @Provides
    fun provideView(): QuizView {
        return this.view
    }

    //提供TaskService的实现类SquareAttentionMovementModel
    @ActivityScope
    @Provides
    fun provideModel(model: SquareAttentionMovementModel): TaskService {
        // Held once per component, so every TaskService injected there is this same model.
        return model
    }
}
