/*
 * Runs one policy update: stores the response if its version differs from the loaded one, reloads
 * this process's policies and preference objects, then notifies the other processes by ordered
 * broadcast.
 */
package policy.manager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zenralix.policy.nano.PolicyProto;

public class PolicyUpdateTask implements Runnable {
    public final PolicyProto.PolicyResponse response;
    public final PolicyManagerImpl impl;

    public PolicyUpdateTask(PolicyManagerImpl impl, PolicyProto.PolicyResponse response) {
        this.impl = impl;
        this.response = response;
    }

    @Override
    public void run() {
        final boolean changed = PolicyManagerImpl.applyResponse(impl, response);
        if (changed) {
            impl.loadPolicies(response);
            PolicyManagerImpl.refreshPreferences(impl);
            Intent intent = new Intent();
            intent.setAction("action_internal_policy_update");
            intent.setPackage(impl.context.getPackageName());
            // The final result receiver runs only after every receiver of the internal update has
            // returned, so action_policy_change is sent once each listening process has reloaded.
            impl.context.sendOrderedBroadcast(intent, null, new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    Intent i = new Intent();
                    i.setAction("action_policy_change");
                    i.setPackage(context.getPackageName());
                    context.sendBroadcast(i);
                }
            }, null, 0, null, null);
        }
    }
}
