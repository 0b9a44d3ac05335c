package app.di.component

import app.di.module.GuideModule
import com.jalverex.chat.mvp.ui.activity.GuideActivity
import com.jess.arms.di.scope.ActivityScope
import dagger.Component
import m.m.a.b.a.a_2

@ActivityScope
@Component(dependencies = [a_2::class], modules = [GuideModule::class])
interface GuideActivityComponent {
    fun inject(activity: GuideActivity)
}
