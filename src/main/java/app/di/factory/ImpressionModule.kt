/*
 * Supplies an ActivityScope component with the LabelView passed to the constructor and binds
 * ImpressionModel as LabelModel.
 */
package app.di.factory

import app.mvp.contract.LabelModel
import app.mvp.contract.LabelView
import com.jalverex.chat.mvp.model.ImpressionModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class ImpressionModule(val view: LabelView) {
    //构建ImpressionModule时,将View的实现类传进来,这样就可以提供View的实现类
    @ActivityScope
    @Provides
    fun provideView(): LabelView {
        return this.view
    }

    //提供LabelModel的实现类ImpressionModel
    @ActivityScope
    @Provides
    fun provideModel(model: ImpressionModel): LabelModel {
        // Cached per component by the scope, so every LabelModel injection shares this instance.
        return model
    }
}
