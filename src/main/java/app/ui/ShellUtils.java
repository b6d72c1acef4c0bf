/*
 * Runs commands through Runtime.exec and returns the started Process, or null if starting fails;
 * clearAppData prefixes its argument with "pm clear ".
 */
package app.ui;

import java.io.IOException;

public class ShellUtils {
    public static Process clearAppData(String clearCmd) {
        return execCommand("pm clear " + clearCmd);
    }

    public static Process execCommand(String cmd) {
        Process process = null;
        try {
            process = Runtime.getRuntime().exec(cmd);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return process;
    }
}
