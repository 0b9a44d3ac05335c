/*
 * Declares a fragment-scoped Dagger component that injects a LiveAttentionFragment from
 * LiveAttentionModule and AppComponent. LiveAttentionComponent2 implements it and is obtained
 * through its Builder.
 */
package app.di.component2

import app.di.factory.LiveAttentionModule
import com.jalverex.chat.mvp.ui.fragment.LiveAttentionFragment
import com.jess.arms.di.scope.FragmentScope
import dagger.Component
import com.jess.arms.di.component.AppComponent

@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [LiveAttentionModule::class])
interface LiveAttentionComponent {
    fun inject(fragment: LiveAttentionFragment)
}
