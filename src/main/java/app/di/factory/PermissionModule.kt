/*
 * Provides an ActivityScope component with the PermissionView given at construction and binds
 * PermissionModel as PermissionModel2, so consumers of either interface receive these objects.
 */
package app.di.factory

import app.mvp.contract.PermissionModel2
import app.mvp.contract.PermissionView
import com.jalverex.chat.mvp.model.PermissionModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class PermissionModule(val view: PermissionView) {
    //构建PermissionModule时,将View的实现类传进来,这样就可以提供View的实现类
    @ActivityScope
    @Provides
    fun provideView(): PermissionView {
        return this.view
    }

    //提供PermissionModel2的实现类PermissionModel
    @ActivityScope
    @Provides
    fun provideModel(model: PermissionModel): PermissionModel2 {
        // The scope caches this model, so all PermissionModel2 injections in one component share
        // it.
        return model
    }
}
