/*
 * A process-wide map that any thread may read and write. Being a ConcurrentHashMap, it rejects
 * null keys and null values.
 */
package identity;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Identity values one part of the process sets for the others to read (e.g. key_distinct_id, key_oaid).
 */
public final class SharedValues {

    public static final Map<String, Object> values = new ConcurrentHashMap<>();

    private SharedValues() {
    }
}
