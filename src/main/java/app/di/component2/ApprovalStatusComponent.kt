/*
 * Fragment-scoped Dagger component that fills an ApprovalStatusFragment's injected members from
 * ApprovalStatusModule and the AppComponent it depends on.
 */
package app.di.component2

import app.di.factory.ApprovalStatusModule
import com.jalverex.chat.mvp.ui.fragment.ApprovalStatusFragment
import com.jess.arms.di.scope.FragmentScope
import dagger.Component
import com.jess.arms.di.component.AppComponent

@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [ApprovalStatusModule::class])
interface ApprovalStatusComponent {
    fun inject(fragment: ApprovalStatusFragment)
}
