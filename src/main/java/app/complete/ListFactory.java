/*
 * Zero-argument Kotlin function that returns a new, empty, mutable ArrayList. RecommendTypeHolder
 * hands it to lazy, so each holder builds its list on the first getTypes call.
 */
package app.complete;

import com.quarolix.server.ctsrapid.module.complete.FeatureType;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ListFactory extends Lambda<List<FeatureType>> implements Function0<List<FeatureType>> {
    public static final ListFactory INSTANCE = new ListFactory();

    public ListFactory() {
        super(0);
    }

    @Override
    public final List<FeatureType> invoke() {
        return new ArrayList();
    }
}
