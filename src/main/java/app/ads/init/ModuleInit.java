package app.ads.init;

import android.app.Application;

/**
 * Hook through which a module sets itself up with the Application instance.
 */
public interface ModuleInit {

    /**
     * 模块初始化
     *
     * @param application application
     */

    void onInitModule(Application application);
}
