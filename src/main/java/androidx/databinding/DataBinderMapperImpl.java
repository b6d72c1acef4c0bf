/*
 * Gives data binding one mapper for the app by adding the app module's mapper to the merged mapper
 * when it is constructed.
 */
package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil loads, as the data-binding compiler generates it: it merges the
 * app module's mapper, which brings its dependencies (collectDependencies) with it.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.android.ctstar.wifimagic.DataBinderMapperImpl());
    }
}
