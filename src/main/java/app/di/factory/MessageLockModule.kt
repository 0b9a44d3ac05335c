/*
 * Provides an ActivityScope component with the SwitchView handed in and binds MessageLockModel as
 * SignOutModel.
 */
package app.di.factory

import app.mvp.contract.SignOutModel
import app.mvp.contract.SwitchView
import com.jalverex.chat.mvp.model.MessageLockModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class MessageLockModule(val view: SwitchView) {
    //构建MessageLockModule时,将View的实现类传进来,这样就可以提供View的实现类
    @ActivityScope
    @Provides
    fun provideView(): SwitchView {
        return this.view
    }

    //提供SignOutModel的实现类MessageLockModel
    @ActivityScope
    @Provides
    fun provideModel(model: MessageLockModel): SignOutModel {
        // The scope makes Dagger reuse this instance for every SignOutModel request in the
        // component.
        return model
    }
}
