/*
 * Settings for the policy manager, assembled through the nested Builder and read back through
 * getters. build copies every builder field into a new InitParameter, so builder calls made after
 * build do not reach an instance already built. A single builder can produce several instances.
 * Fields never set keep Java defaults: a null url, reporter and default policy, false flags, and a
 * zero delay and interval.
 */
package com.zenralix.policy;

import com.zenralix.policy.nano.PolicyProto;

import java.util.HashMap;
import java.util.Map;

/**
 * How the policy manager runs: where it fetches the policy, what it sends along, how often, and the bundled
 * default policy.
 */
public final class InitParameter {
    private final String policyUrl;
    private final Map<String, String> requestExtras;
    private final boolean debug;
    private final long initDelay;
    private final boolean forceUseDefault;
    private final long defaultUpdateIntervalMS;
    private final EventReporter eventReporter;
    private final PolicyProto.PolicyResponse defaultPolicy;

    private InitParameter(Builder builder) {
        policyUrl = builder.policyUrl;
        // The extras map is copied here, so extras added to the builder after build() stay out of
        // this instance.
        requestExtras = new HashMap<>(builder.requestExtras);
        debug = builder.debug;
        initDelay = builder.initDelay;
        forceUseDefault = builder.forceUseDefault;
        defaultUpdateIntervalMS = builder.defaultUpdateIntervalMS;
        eventReporter = builder.eventReporter;
        defaultPolicy = builder.defaultPolicy;
    }

    public String getPolicyUrl() {
        return policyUrl;
    }

    public Map<String, String> getRequestExtras() {
        return requestExtras;
    }

    public boolean isDebug() {
        return debug;
    }

    public long getInitDelay() {
        return initDelay;
    }

    public boolean isForceUseDefault() {
        return forceUseDefault;
    }

    public long getDefaultUpdateIntervalMS() {
        return defaultUpdateIntervalMS;
    }

    public EventReporter getEventReporter() {
        return eventReporter;
    }

    public PolicyProto.PolicyResponse getDefaultPolicy() {
        return defaultPolicy;
    }

    public static final class Builder {
        private String policyUrl;
        /**
         * Filled by addRequestExtra; it lives as long as the builder and keeps accumulating across
         * several build calls.
         */
        private final Map<String, String> requestExtras = new HashMap<>();
        private boolean debug;
        private long initDelay;
        private boolean forceUseDefault;
        private long defaultUpdateIntervalMS;
        private EventReporter eventReporter;
        private PolicyProto.PolicyResponse defaultPolicy;

        public Builder setPolicyUrl(String policyUrl) {
            this.policyUrl = policyUrl;
            return this;
        }

        public Builder addRequestExtra(String key, String value) {
            // A repeated key replaces its earlier value, as with any HashMap put; a null key or
            // value is accepted.
            requestExtras.put(key, value);
            return this;
        }

        public Builder setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder setInitDelay(long initDelay) {
            // Stored as given, with no unit conversion or range check; zero when never called.
            this.initDelay = initDelay;
            return this;
        }

        public Builder setForceUseDefault(boolean forceUseDefault) {
            this.forceUseDefault = forceUseDefault;
            return this;
        }

        public Builder setDefaultUpdateIntervalMS(long defaultUpdateIntervalMS) {
            // Taken as is; nothing here rejects zero or negative intervals.
            this.defaultUpdateIntervalMS = defaultUpdateIntervalMS;
            return this;
        }

        public Builder setEventReporter(EventReporter eventReporter) {
            this.eventReporter = eventReporter;
            return this;
        }

        public Builder setDefaultPolicy(PolicyProto.PolicyResponse defaultPolicy) {
            this.defaultPolicy = defaultPolicy;
            return this;
        }

        public InitParameter build() {
            // Nothing is validated, so a builder with no policy url still builds.
            return new InitParameter(this);
        }
    }
}
