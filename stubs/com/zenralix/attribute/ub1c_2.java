package com.zenralix.attribute;

import java.util.Map;

/**
 * Stands in for the attribution SDK's callback (obfuscated name as the app calls it; see {@link ub22_2}).
 */
public interface ub1c_2 {

    /** The attribution request failed; the next registration of a later process tries again. */
    void ଜ();

    /** The raw attribution answer, each top-level field by name. */
    void ଝ(Map<String, Object> data);

    /** The attribution result. */
    void ହ(ub39_2.ub1d_2 deviceInfo);

    /** Parameters of an app opened through an attribution link; this stand-in has no links and never calls it. */
    void ଢ(Map<String, String> params);
}
