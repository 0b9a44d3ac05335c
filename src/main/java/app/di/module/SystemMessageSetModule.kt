/*
 * Returns the NotifyView given to the constructor and exposes SystemMessageSetModel, obtained from
 * the Dagger graph, as NotifyService, each once per ActivityScope component.
 */
package app.di.module

import app.chat.mvp.contract.NotifyService
import app.chat.mvp.contract.NotifyView
import com.jalverex.chat.mvp.model.SystemMessageSetModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class SystemMessageSetModule(@JvmField val view: NotifyView) {

    @ActivityScope
    @Provides
    fun provideView() = view

    @ActivityScope
    @Provides
    fun provideModel(model: SystemMessageSetModel): NotifyService = model
}
