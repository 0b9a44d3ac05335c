/*
 * Provides an ActivityScope component with the UserInfoView given at construction and binds
 * ConfirmMakeFriendModel as UserInfoModel, so consumers of either interface get these objects.
 */
package app.di.factory

import app.mvp.contract.UserInfoModel
import app.mvp.contract.UserInfoView
import com.jalverex.chat.mvp.model.ConfirmMakeFriendModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class ConfirmMakeFriendModule(val view: UserInfoView) {
    //构建ConfirmMakeFriendModule时,将View的实现类传进来,这样就可以提供View的实现类
    @ActivityScope
    @Provides
    fun provideView(): UserInfoView {
        return this.view
    }

    //提供UserInfoModel的实现类ConfirmMakeFriendModel
    @ActivityScope
    @Provides
    fun provideModel(model: ConfirmMakeFriendModel): UserInfoModel {
        // Scoped, so all UserInfoModel injections in one component share this instance.
        return model
    }
}
