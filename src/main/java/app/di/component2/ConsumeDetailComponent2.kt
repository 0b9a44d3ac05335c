/*
 * Fragment-scoped Dagger component that fills a ConsumeDetailFragment's injected members from
 * ConsumeDetailModule plus the AppComponent dependency.
 */
package app.di.component2

import app.di.factory.ConsumeDetailModule
import com.jalverex.chat.mvp.ui.fragment.ConsumeDetailFragment
import com.jess.arms.di.scope.FragmentScope
import dagger.Component
import com.jess.arms.di.component.AppComponent

@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [ConsumeDetailModule::class])
interface ConsumeDetailComponent2 {
    fun inject(fragment: ConsumeDetailFragment)
}
