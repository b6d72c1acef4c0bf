/*
 * Process-wide holder of a list of FeatureType values kept free of duplicates.
 * Companion.getInstance and obtain both return the one holder that instanceLazy creates through
 * HolderFactory. That holder creates its list on first use through ListFactory. addType appends a
 * type only when it is absent, so the list keeps first-insertion order.
 */
package app.complete;

import com.quarolix.server.ctsrapid.module.complete.FeatureType;
import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RecommendTypeHolder {
    public static final Companion Companion = new Companion(null);
    /**
     * LazyKt.lazy with one argument initialises under a lock by default, so concurrent first calls
     * still yield a single holder.
     */
    public static final Lazy<RecommendTypeHolder> instanceLazy = LazyKt.lazy(HolderFactory.INSTANCE);
    public final Lazy typesLazy = LazyKt.lazy(ListFactory.INSTANCE);

    public static final Lazy getInstanceLazy() {
        return instanceLazy;
    }

    public final List<FeatureType> getTypes() {
        // This returns the live list, so callers that add or remove through it bypass the
        // duplicate check in addType.
        return (List) typesLazy.getValue();
    }

    public final void addType(FeatureType type) {
        Intrinsics.checkNotNullParameter(type, "type");
        if (getTypes().contains(type)) {
            return;
        }
        getTypes().add(type);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public final RecommendTypeHolder getInstance() {
            return (RecommendTypeHolder) getInstanceLazy().getValue();
        }

        public final RecommendTypeHolder obtain() {
            return getInstance();
        }
    }
}
