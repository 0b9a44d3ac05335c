package app.di.factory

import app.mvp.contract.PlaceholderView
import app.mvp.contract.LoveModel
import com.jalverex.chat.mvp.model.DressUpModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

/**
 * Supplies the PlaceholderView passed in and binds DressUpModel as LoveModel, one each per activity.
 */
@Module
class DressUpModule(private val view: PlaceholderView) {

    @ActivityScope
    @Provides
    fun provideView(): PlaceholderView {
        return view
    }

    @ActivityScope
    @Provides
    fun provideModel(model: DressUpModel): LoveModel {
        return model
    }
}
