/*
 * Fragment-scoped module returning the NearUserView from its constructor and NearByModel as
 * NearUserModel, one instance each per fragment component.
 */
package app.di.factory

import app.mvp.contract.NearUserView
import com.jalverex.chat.mvp.model.NearByModel
import com.jess.arms.di.scope.FragmentScope
import dagger.Module
import dagger.Provides
import app.mvp.contract.NearUserModel

@Module
class NearByModule(private val view: NearUserView) {

    @FragmentScope
    @Provides
    fun provideView(): NearUserView {
        return view
    }

    @FragmentScope
    @Provides
    fun provideModel(model: NearByModel): NearUserModel {
        return model
    }
}
