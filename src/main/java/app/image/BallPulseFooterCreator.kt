package app.image

import android.content.Context
import androidx.core.content.ContextCompat
import com.jalverex.love.R
import com.scwang.smartrefresh.layout.footer.BallPulseFooter
import m.u.a.b.a.a_2
import m.u.a.b.a.f
import m.u.a.b.a.j_2

object BallPulseFooterCreator : a_2 {
    override fun a(context: Context, layout: j_2): f {
        val mFooter = BallPulseFooter(context)
        // Unlike the header, the color is resolved to an int with ContextCompat before it is
        // passed on.
        mFooter.j(ContextCompat.getColor(context, R.color.cl_A420FF))
        mFooter.k(0)
        return mFooter
    }
}
