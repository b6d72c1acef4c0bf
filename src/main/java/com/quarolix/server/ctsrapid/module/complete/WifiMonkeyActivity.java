/*
 * Declares no members, so it behaves exactly like WifiRecommandActivity.
 */
package com.quarolix.server.ctsrapid.module.complete;

public final class WifiMonkeyActivity extends WifiRecommandActivity {
}
