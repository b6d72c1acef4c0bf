/*
 * Builds a scrollable, selectable text dump of the policy held by the process's policy manager:
 * the version, then every page in sorted order with that page's preference entries sorted by key.
 * The view is created in code rather than from a layout.
 */
package com.zenralix.policy;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

import policy.manager.PolicyManagerImpl;

/**
 * Debug screen, opened from the policy debug notification: lists the policy in force, page by
 * page, with the local overrides applied.
 */
public class AdConfigurationActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        // 16 dp converted with truncation: density 2.625 gives 42 pixels.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        text.setPadding(padding, padding, padding, padding);
        text.setTextIsSelectable(true);
        text.setText(describePolicy());
        ScrollView scrollView = new ScrollView(this);
        scrollView.addView(text);
        setContentView(scrollView);
    }

    private static String describePolicy() {
        // Throws IllegalStateException if PolicyManager.init has not run; the cast holds because
        // init only ever creates a PolicyManagerImpl.
        PolicyManagerImpl manager = (PolicyManagerImpl) PolicyManager.get();
        StringBuilder builder = new StringBuilder();
        builder.append("version: ").append(manager.policyVersion).append('\n');
        for (String page : new TreeSet<>(manager.policies.keySet())) {
            builder.append('\n').append('[').append(page).append(']').append('\n');
            for (Map.Entry<String, ?> entry : new TreeMap<>(manager.getPreference(page).getAll()).entrySet()) {
                Object value = entry.getValue();
                if (value instanceof byte[]) {
                    // Raw bytes are shown only by their length, e.g. bytes[128], because an
                    // array's toString carries no content.
                    value = "bytes[" + ((byte[]) value).length + "]";
                } else if (value instanceof Set) {
                    // Sets are copied into a TreeSet so their members print in a stable, sorted
                    // order.
                    value = new TreeSet<>((Set<?>) value);
                }
                builder.append(entry.getKey()).append(" = ").append(value).append('\n');
            }
        }
        return builder.toString();
    }
}
