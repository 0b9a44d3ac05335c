package app.di.factory

import com.jess.arms.mvp.IModel
import app.mvp.contract.BaseView
import com.jalverex.chat.mvp.model.AboutModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

/**
 * Supplies the given BaseView and binds AboutModel as IModel, one instance each per
 * ActivityScope component.
 */
@Module
class AboutModule(val view: BaseView) {
    //构建AboutModule时,将View的实现类传进来,这样就可以提供View的实现类
    @ActivityScope
    @Provides
    fun provideView(): BaseView {
        return this.view
    }

    //提供BaseModel2的实现类AboutModel
    @ActivityScope
    @Provides
    fun provideModel(model: AboutModel): IModel {
        return model
    }
}
