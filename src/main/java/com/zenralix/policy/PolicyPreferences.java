/*
 * Adds a byte-array getter to the SharedPreferences read interface for one page's settings.
 */
package com.zenralix.policy;

import android.content.SharedPreferences;

/**
 * The settings of one policy page, read like SharedPreferences; byte values (e.g. an ads configuration) too.
 */
public interface PolicyPreferences extends SharedPreferences {

    byte[] getByteArray(String key, byte[] defValue);
}
