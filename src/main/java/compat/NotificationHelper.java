/*
 * Wraps the platform Notification.Builder in a chainable builder. Each setter forwards one value
 * to the platform builder and returns the same Builder, so setters can be called in any order
 * before build returns the platform's Notification.
 */
package compat;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

/**
 * Builds notifications on releases before notification channels (API 26).
 */
public final class NotificationHelper {

    /**
     * The class only holds the nested Builder and is never instantiated.
     */
    private NotificationHelper() {
    }

    public static class Builder {
        /**
         * Every setter writes into this one platform builder.
         */
        private final Notification.Builder builder;

        public Builder(Context context) {
            builder = new Notification.Builder(context);
        }

        public Builder setIcon(int icon) {
            builder.setSmallIcon(icon);
            return this;
        }

        public Builder setTitle(CharSequence title) {
            builder.setContentTitle(title);
            return this;
        }

        public Builder setText(CharSequence text) {
            builder.setContentText(text);
            return this;
        }

        public Builder setAutoCancel(boolean autoCancel) {
            builder.setAutoCancel(autoCancel);
            return this;
        }

        public Builder setPriority(int priority) {
            builder.setPriority(priority);
            return this;
        }

        public Builder setContentIntent(PendingIntent intent) {
            builder.setContentIntent(intent);
            return this;
        }

        public Notification build() {
            return builder.build();
        }
    }
}
