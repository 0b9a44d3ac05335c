package app.mvp.contract

import com.jalverex.chat.mvp.model.entry.ConfigurationBean
import m.m.a.e.d
import java.util.ArrayList

interface ConfigView : d {

    /**
     * This takes the same ArrayList type that getConfigurations returns, so the result passes
     * straight through.
     */
    fun showConfigs(configs: ArrayList<ConfigurationBean>)
}
