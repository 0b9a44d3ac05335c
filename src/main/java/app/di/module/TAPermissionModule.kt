/*
 * Provides the PermissionView passed at construction and binds TAPermissionModel to
 * PermissionService for the activity graph; the scoped bindings are reused within one component
 * instance.
 */
package app.di.module

import app.chat.mvp.contract.PermissionService
import app.chat.mvp.contract.PermissionView
import com.jalverex.chat.mvp.model.TAPermissionModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class TAPermissionModule(@JvmField val view: PermissionView) {

    @ActivityScope
    @Provides
    fun provideView() = view

    @ActivityScope
    @Provides
    fun provideModel(model: TAPermissionModel): PermissionService = model
}
