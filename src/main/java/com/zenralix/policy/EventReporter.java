/*
 * Callback that the policy manager hands each named event to, together with its JSON parameters.
 */
package com.zenralix.policy;

import org.json.JSONObject;

/**
 * Receives the policy manager's events (update requests, results) for the app's analytics.
 */
public interface EventReporter {

    void onEvent(String event, JSONObject params);
}
