/*
 * Gathers both strings in one place so every sender and receiver uses the same ones; the private
 * constructor leaves only the static getters.
 */
package app.permission;

/**
 * The broadcast that tells the app the user granted the privacy permission, and the permission that guards
 * it (declared in the manifest, signature level).
 */
public final class PermissionBroadcast {

    private PermissionBroadcast() {
    }

    public static String getAction() {
        return "com.quarolix.server.ctsrapid.action.USER_PERMISSION_GRANTED";
    }

    public static String getPermission() {
        return "com.quarolix.server.ctsrapid.permission.USER_PERMISSION";
    }
}
