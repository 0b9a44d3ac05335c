/*
 * Activity bindings returning the ActivityView3 held since construction and RegisterChoiceModel as
 * RegisterModel, both cached once per activity component.
 */
package app.di.factory

import app.mvp.contract.ActivityView3
import app.mvp.contract.RegisterModel
import com.jalverex.chat.mvp.model.RegisterChoiceModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class RegisterChoiceModule(private val view: ActivityView3) {

    @ActivityScope
    @Provides
    fun provideView(): ActivityView3 {
        return view
    }

    @ActivityScope
    @Provides
    fun provideModel(model: RegisterChoiceModel): RegisterModel {
        return model
    }
}
