/*
 * Provides the HeadFrameView handed in at construction and supplies HeaderBoxModel wherever a
 * HeadFrameService is requested. Both are cached for the life of the fragment component.
 */
package app.di.factory

import app.mvp.contract.HeadFrameService
import app.mvp.contract.HeadFrameView
import com.jalverex.chat.mvp.model.HeaderBoxModel
import com.jess.arms.di.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class HeaderBoxModule(private val view: HeadFrameView) {
    @FragmentScope
    @Provides
    fun getView(): HeadFrameView {
        return view
    }

    @FragmentScope
    @Provides
    fun provideModel(model: HeaderBoxModel): HeadFrameService {
        return model
    }
}
