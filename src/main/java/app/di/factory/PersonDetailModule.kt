/*
 * Provides the UserView passed in, PersonDetailModel as UserModel, and a LabelBarrageAdapter built
 * from the view's activity.
 */
package app.di.factory

import app.mvp.contract.UserModel
import app.mvp.contract.UserView
import app.contract.base.LabelBarrageAdapter
import com.jalverex.chat.mvp.model.PersonDetailModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class PersonDetailModule(private val view: UserView) {

    /**
     * Calls view.getActivity() when first resolved, so the view must already be able to return its
     * activity at injection time.
     */
    @ActivityScope
    @Provides
    fun provideHelper(): LabelBarrageAdapter = LabelBarrageAdapter(view.getActivity())

    @ActivityScope
    @Provides
    fun getView(): UserView {
        return view
    }

    @ActivityScope
    @Provides
    fun provideModel(model: PersonDetailModel): UserModel {
        return model
    }
}
