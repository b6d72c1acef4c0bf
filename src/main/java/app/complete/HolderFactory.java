/*
 * Zero-argument Kotlin function that builds a new RecommendTypeHolder on each call.
 * RecommendTypeHolder passes INSTANCE to lazy so that its shared holder is built once.
 */
package app.complete;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HolderFactory extends Lambda<RecommendTypeHolder> implements Function0<RecommendTypeHolder> {
    public static final HolderFactory INSTANCE = new HolderFactory();

    public HolderFactory() {
        super(0);
    }

    @Override
    public final RecommendTypeHolder invoke() {
        return new RecommendTypeHolder();
    }
}
