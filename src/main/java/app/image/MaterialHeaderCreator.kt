package app.image

import android.content.Context
import com.jalverex.love.R
import com.scwang.smartrefresh.header.MaterialHeader
import m.u.a.b.a.b_2
import m.u.a.b.a.g
import m.u.a.b.a.j_2

object MaterialHeaderCreator : b_2 {
    /**
     * Called for each SmartRefreshLayout; two color resource ids are passed unresolved.
     */
    override fun a(context: Context, layout: j_2): g {
        val mHeader = MaterialHeader(context)
        mHeader.k(R.color.cl_A420FF, R.color.colorWhite)
        return mHeader
    }
}
