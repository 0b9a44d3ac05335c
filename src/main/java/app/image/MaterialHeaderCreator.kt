/*
 * Supplies the default pull-to-refresh header that AppModule.attachBaseContext registers with
 * SmartRefreshLayout, a Material spinner.
 */
package app.image

import android.content.Context
import com.jalverex.love.R
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout

object MaterialHeaderCreator : DefaultRefreshHeaderCreator {
    override fun createRefreshHeader(context: Context, layout: RefreshLayout): RefreshHeader {
        val mHeader = MaterialHeader(context)
        // The spinner's colour scheme cycles through cl_A420FF and colorWhite.
        mHeader.setColorSchemeResources(R.color.cl_A420FF, R.color.colorWhite)
        return mHeader
    }
}
