package app.di.factory

import app.mvp.contract.DressUpView
import app.mvp.contract.LoveModel
import com.jalverex.chat.mvp.model.DressUpModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

/**
 * Supplies the DressUpView passed in and binds DressUpModel as LoveModel, one each per activity.
 */
@Module
class DressUpModule(private val view: DressUpView) {

    @ActivityScope
    @Provides
    fun provideView(): DressUpView {
        return view
    }

    @ActivityScope
    @Provides
    fun provideModel(model: DressUpModel): LoveModel {
        return model
    }
}
