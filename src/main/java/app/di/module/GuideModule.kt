/*
 * Provides the StubView passed at construction and binds GuideModel, resolved from the Dagger
 * graph, to StubService; each binding is cached per ActivityScope component.
 */
package app.di.module

import app.chat.mvp.contract.StubService
import app.chat.mvp.contract.StubView
import com.jalverex.chat.mvp.model.GuideModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class GuideModule(@JvmField val view: StubView) {

    @ActivityScope
    @Provides
    fun provideView() = view

    @ActivityScope
    @Provides
    fun provideModel(model: GuideModel): StubService = model
}
