/*
 * Supplies an ActivityScope component with the NovelListView passed in and binds NovelModel as
 * NovelModel2.
 */
package app.di.factory

import app.mvp.contract.NovelListView
import app.mvp.contract.NovelModel2
import com.jalverex.chat.mvp.model.NovelModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class NovelModule(val view: NovelListView) {
    //构建NovelModule时,将View的实现类传进来,这样就可以提供View的实现类
    @ActivityScope
    @Provides
    fun provideView(): NovelListView {
        return this.view
    }

    //提供NovelModel2的实现类NovelModel
    @ActivityScope
    @Provides
    fun provideModel(model: NovelModel): NovelModel2 {
        // Scoped, so every NovelModel2 injection in the component is this one object.
        return model
    }
}
