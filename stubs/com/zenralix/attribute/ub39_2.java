package com.zenralix.attribute;

import org.json.JSONObject;

/**
 * Stands in for the attribution SDK's result types (obfuscated names as the app calls them; see {@link ub22_2}).
 * {@link Attribution} is the same under clear names.
 */
public final class ub39_2 {

    private ub39_2() {
    }

    /** An install's attribution: where it came from and the ad that brought it. */
    public static final class ub1d_2 {
        /** media source */
        public String ହ;
        /** click time */
        public String ଢ;
        /** install time */
        public String ଜ;
        /** ad site id */
        public String ଝ;
        /** ad plan id */
        public String ଠ;
        /** ad campaign id */
        public String ର;
        /** ad creative id */
        public String କ;
        /** extra info, null when the answer has none */
        public JSONObject ଣ;
    }
}
