/*
 * Fragment-scoped Dagger component that injects a NearByFragment using NearByModule plus the
 * services exposed by AppComponent.
 */
package app.di.component2

import app.di.factory.NearByModule
import com.jalverex.chat.mvp.ui.fragment.NearByFragment
import com.jess.arms.di.scope.FragmentScope
import dagger.Component
import com.jess.arms.di.component.AppComponent

@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [NearByModule::class])
interface NearByComponent {
    fun inject(fragment: NearByFragment)
}
