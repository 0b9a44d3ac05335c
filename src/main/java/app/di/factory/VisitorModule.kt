/*
 * Gives an ActivityScope component the VisitorView passed in, a VisitorAdapter, and AccessModel
 * bound as VisitorModel.
 */
package app.di.factory

import app.mvp.contract.VisitorModel
import app.mvp.contract.VisitorView
import com.jalverex.chat.mvp.model.AccessModel
import com.jalverex.chat.mvp.ui.adapter.VisitorAdapter
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class VisitorModule(val view: VisitorView) {
    //构建VisitorModule时,将View的实现类传进来,这样就可以提供View的实现类
    @ActivityScope
    @Provides
    fun provideView(): VisitorView {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideVisitorAdapter(): VisitorAdapter {
        // The adapter takes no constructor arguments, so it does not depend on the view being
        // attached; the scope still keeps one shared instance per component.
        return VisitorAdapter()
    }

    //提供VisitorModel的实现类AccessModel
    @ActivityScope
    @Provides
    fun provideModel(model: AccessModel): VisitorModel {
        // Every VisitorModel injection in the component receives this same instance.
        return model
    }
}
