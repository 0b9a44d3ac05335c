/*
 * Supplies a fragment's ShopView3, LiveAttentionModel bound to AuxModel4, and a shared list of
 * fragments.
 */
package app.di.factory

import androidx.fragment.app.Fragment
import app.mvp.contract.AuxModel4
import app.mvp.contract.ShopView3
import com.jalverex.chat.mvp.model.LiveAttentionModel
import com.jess.arms.di.scope.FragmentScope
import dagger.Module
import dagger.Provides
import java.util.ArrayList

@Module
class LiveAttentionModule(private val view: ShopView3) {
    /**
     * The list starts empty, and because it is scoped, every consumer in the component sees and
     * fills the same list.
     */
    @FragmentScope
    @Provides
    fun provideFragments(): ArrayList<Fragment> = ArrayList()

    @FragmentScope
    @Provides
    fun getView(): ShopView3 {
        return view
    }

    @FragmentScope
    @Provides
    fun provideModel(model: LiveAttentionModel): AuxModel4 {
        return model
    }
}
