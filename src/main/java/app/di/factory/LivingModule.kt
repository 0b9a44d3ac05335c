/*
 * Dagger module for an activity-scoped component that returns the LiveEndView given at
 * construction and binds LivingModel to the LiveModel interface, one instance per component.
 */
package app.di.factory

import app.mvp.contract.LiveModel
import app.mvp.contract.LiveEndView
import com.jalverex.chat.mvp.model.LivingModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class LivingModule(val view: LiveEndView) {
    @ActivityScope
    @Provides
    fun provideView(): LiveEndView {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideModel(model: LivingModel): LiveModel {
        return model
    }
}
