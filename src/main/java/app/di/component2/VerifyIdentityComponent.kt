/*
 * Dagger component at fragment scope that combines AppComponent bindings with VerifyIdentityModule
 * to fill the injectable members of the VerifyIdentidyFragment passed to inject.
 */
package app.di.component2

import app.di.factory.VerifyIdentityModule
import com.jalverex.chat.mvp.ui.fragment.VerifyIdentidyFragment
import com.jess.arms.di.scope.FragmentScope
import dagger.Component
import com.jess.arms.di.component.AppComponent

@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [VerifyIdentityModule::class])
interface VerifyIdentityComponent {
    fun inject(fragment: VerifyIdentidyFragment)
}
