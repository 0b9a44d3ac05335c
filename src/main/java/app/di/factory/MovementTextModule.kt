/*
 * Builds a TargetAdapter styled with a drawable resource and a resolved color, and supplies the
 * MovementSaveView and MovementTextModel as OrderService, all activity-scoped so one component
 * shares each instance.
 */
package app.di.factory

import androidx.core.content.ContextCompat
import app.mvp.contract.MovementSaveView
import app.mvp.contract.OrderService
import com.jalverex.chat.mvp.model.MovementTextModel
import com.jalverex.chat.mvp.ui.adapter.TargetAdapter
import com.jalverex.love.R
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class MovementTextModule(private val view: MovementSaveView) {

    /**
     * Reads the white color from view.getActivity() when first injected, so the activity must be
     * available then.
     */
    @ActivityScope
    @Provides
    fun provideTargetAdapter(): TargetAdapter {
        // The drawable is passed as a resource id, but the color is already resolved to a color
        // int before the adapter receives it.
        return TargetAdapter(
            R.drawable.shape_333333_1dp_stoke_5dp_radius,
            ContextCompat.getColor(view.getActivity(), R.color.colorWhite)
        )
    }

    @ActivityScope
    @Provides
    fun provideView(): MovementSaveView {
        return view
    }

    @ActivityScope
    @Provides
    fun provideModel(model: MovementTextModel): OrderService {
        return model
    }
}
