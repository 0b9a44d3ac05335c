/*
 * Supplies a fragment component with the LiveListView passed in and LiveDynamicModel under the
 * LiveModel2 type, one shared instance of each per component.
 */
package app.di.factory

import app.mvp.contract.LiveListView
import app.mvp.contract.LiveModel2
import com.jalverex.chat.mvp.model.LiveDynamicModel
import com.jess.arms.di.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class LiveDynamicModule(private val view: LiveListView) {

    @FragmentScope
    @Provides
    fun provideView(): LiveListView {
        return view
    }

    @FragmentScope
    @Provides
    fun provideModel(model: LiveDynamicModel): LiveModel2 {
        return model
    }
}
