package app.di.component

import app.di.module.TransportInfoModule
import com.jalverex.chat.mvp.ui.activity.TransportInfoActivity
import com.jess.arms.di.scope.ActivityScope
import dagger.Component
import m.m.a.b.a.a_2

@ActivityScope
@Component(dependencies = [a_2::class], modules = [TransportInfoModule::class])
interface TransportInfoActivityComponent {
    fun inject(activity: TransportInfoActivity)
}
