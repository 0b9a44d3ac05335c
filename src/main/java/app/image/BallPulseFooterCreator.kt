/*
 * Supplies the default load-more footer that AppModule.attachBaseContext registers with
 * SmartRefreshLayout: a pulsing-ball animation in the cl_A420FF colour.
 */
package app.image

import android.content.Context
import androidx.core.content.ContextCompat
import com.jalverex.love.R
import com.scwang.smart.refresh.footer.BallPulseFooter
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshLayout

object BallPulseFooterCreator : DefaultRefreshFooterCreator {
    override fun createRefreshFooter(context: Context, layout: RefreshLayout): RefreshFooter {
        val mFooter = BallPulseFooter(context)
        mFooter.setAnimatingColor(ContextCompat.getColor(context, R.color.cl_A420FF))
        // Colour int 0 is fully transparent, so the balls have no resting colour.
        mFooter.setNormalColor(0)
        return mFooter
    }
}
