/*
 * Fragment-scoped bindings: the ConfigView2 passed in is returned as is, and BindingBankCardModel
 * is offered as ConfigModel2, one instance each per fragment component.
 */
package app.di.factory

import app.mvp.contract.ConfigModel2
import app.mvp.contract.ConfigView2
import com.jalverex.chat.mvp.model.BindingBankCardModel
import com.jess.arms.di.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class BindingBankCardModule(private val view: ConfigView2) {

    @FragmentScope
    @Provides
    fun provideView(): ConfigView2 {
        return view
    }

    @FragmentScope
    @Provides
    fun provideModel(model: BindingBankCardModel): ConfigModel2 {
        return model
    }
}
