/*
 * Instantiates, by reflection and in list order, each module-init class named by ModuleConfig, and
 * calls onInitModule with the application; instance is a lazily built, synchronized singleton.
 */
package app.ads.init

import android.app.Application
import config.ModuleConfig

class ModuleLoader {
    companion object {
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ModuleLoader()
        }
    }

    fun initModules(app: Application) {

        val moduleClasses = ModuleConfig.getInstance().getModuleInitClassNames()
        moduleClasses.forEach { clazz ->
            val moduleInit = Class.forName(clazz).newInstance() as ModuleInit
            moduleInit.onInitModule(app)
        }
    }
}
