package app.di.component

import app.di.module.SystemMessageSetModule
import com.jalverex.chat.mvp.ui.activity.SystemMessageSetActivity
import com.jess.arms.di.scope.ActivityScope
import dagger.Component
import m.m.a.b.a.a_2

/**
 * Builder requires a SystemMessageSetModule instance, since its constructor takes the view.
 */
@ActivityScope
@Component(dependencies = [a_2::class], modules = [SystemMessageSetModule::class])
interface SystemMessageSetActivityComponent {
    fun inject(activity: SystemMessageSetActivity)
}
