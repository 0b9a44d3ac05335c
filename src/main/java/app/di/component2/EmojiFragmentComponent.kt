/*
 * Declares a fragment-scoped Dagger component that injects an EmojiFragment from the bindings of
 * EmojiModule and the services AppComponent exposes.
 */
package app.di.component2

import app.di.factory.EmojiModule
import com.jalverex.chat.mvp.ui.fragment.EmojiFragment
import com.jess.arms.di.scope.FragmentScope
import dagger.Component
import com.jess.arms.di.component.AppComponent

@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [EmojiModule::class])
interface EmojiFragmentComponent {
    fun inject(fragment: EmojiFragment)
}
