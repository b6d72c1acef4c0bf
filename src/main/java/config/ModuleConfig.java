/*
 * One eager singleton lists the module class names. Each call returns a new fixed-size list, so
 * callers cannot add or remove names.
 */
package config;

import java.util.Arrays;
import java.util.List;

/**
 * The app's modules: the ModuleInit classes that ModuleLoader creates at start-up, in order.
 */
public final class ModuleConfig {
    private static final ModuleConfig INSTANCE = new ModuleConfig();

    public static ModuleConfig getInstance() {
        return INSTANCE;
    }

    public List<String> getModuleInitClassNames() {
        return Arrays.asList("com.quarolix.server.ctsrapid.ModuleAppInit");
    }
}
