package app.di.component

import app.di.module.TAPermissionModule
import com.jalverex.chat.mvp.ui.activity.TAPermissionActivity
import com.jess.arms.di.scope.ActivityScope
import dagger.Component
import m.m.a.b.a.a_2

@ActivityScope
@Component(dependencies = [a_2::class], modules = [TAPermissionModule::class])
interface TAPermissionActivityComponent {
    fun inject(activity: TAPermissionActivity)
}
