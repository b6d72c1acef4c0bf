/*
 * The user's consent state, which starts at INIT in InitConfig; only GRANT lets the ads SDK start.
 */
package app.ads.init;

public enum UserPermission {
    INIT,
    GRANT,
    DENY
}
