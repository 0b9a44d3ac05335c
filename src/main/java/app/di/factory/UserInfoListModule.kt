/*
 * Supplies a FragmentScope component with the UserListView given at construction and binds
 * UserInfoListModel as UserSearchModel, so consumers of either interface receive these objects.
 */
package app.di.factory

import app.mvp.contract.UserListView
import app.mvp.contract.UserSearchModel
import com.jalverex.chat.mvp.model.UserInfoListModel
import com.jess.arms.di.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class UserInfoListModule(val view: UserListView) {
    //构建UserInfoListModule时,将View的实现类传进来,这样就可以提供View的实现类
    @FragmentScope
    @Provides
    fun provideView(): UserListView {
        return this.view
    }

    //提供UserSearchModel的实现类UserInfoListModel
    @FragmentScope
    @Provides
    fun provideModel(model: UserInfoListModel): UserSearchModel {
        // Cached by the scope, so each UserSearchModel injection in one component shares this
        // model.
        return model
    }
}
