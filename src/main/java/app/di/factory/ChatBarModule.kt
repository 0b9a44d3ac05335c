/*
 * Supplies a FragmentScope component with the TagView handed to the constructor and binds
 * ChatBarModel as ReportService.
 */
package app.di.factory

import app.mvp.contract.ReportService
import app.mvp.contract.TagView
import com.jalverex.chat.mvp.model.ChatBarModel
import com.jess.arms.di.scope.FragmentScope
import dagger.Module
import dagger.Provides

/**
 * The constructor takes the view, so Dagger cannot create this module itself; the caller must pass
 * an instance to the component.
 */
@Module
class ChatBarModule(val view: TagView) {
    //构建ChatBarModule时,将View的实现类传进来,这样就可以提供View的实现类
    @FragmentScope
    @Provides
    fun provideView(): TagView {
        return this.view
    }

    //提供ReportService的实现类ChatBarModel
    @FragmentScope
    @Provides
    fun provideModel(model: ChatBarModel): ReportService {
        return model
    }
}
