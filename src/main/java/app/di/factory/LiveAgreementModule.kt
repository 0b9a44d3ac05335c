/*
 * Gives an ActivityScope component the BankView2 received at construction and binds
 * LiveAgreementModel as BankModel.
 */
package app.di.factory

import app.mvp.contract.BankModel
import app.mvp.contract.BankView2
import com.jalverex.chat.mvp.model.LiveAgreementModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class LiveAgreementModule(val view: BankView2) {
    //构建LiveAgreementModule时,将View的实现类传进来,这样就可以提供View的实现类
    @ActivityScope
    @Provides
    fun provideView(): BankView2 {
        return this.view
    }

    //提供BankModel的实现类LiveAgreementModel
    @ActivityScope
    @Provides
    fun provideModel(model: LiveAgreementModel): BankModel {
        // Scoped, so each BankModel injected within one component is this same object.
        return model
    }
}
