/*
 * Rotates between two popups according to a bit mask stored in the "page_default" policy
 * preferences. The constructor loads the mask and registers for preference changes. When a change
 * alters the mask, the list of enabled popups is rebuilt, and the next popup is shown if none is
 * current. showNext picks popups round-robin by a growing index and fires the matching
 * PopupTrigger call, at most once every three seconds.
 */
package app.news;

import android.content.Context;
import android.content.SharedPreferences;

import com.zenralix.policy.PolicyManager;

import java.util.ArrayList;
import java.util.List;

import app.popup.PrimaryPopup;
import app.popup.SecondaryPopup;
import app.trigger.PopupTrigger;
import app.netusage.BaseFragment;
import app.ui.CleanEvent;

import kotlin.jvm.internal.Intrinsics;

public final class PopupScheduler implements CleanEvent, SharedPreferences.OnSharedPreferenceChangeListener {
    public int index;
    public Class<? extends BaseFragment> currentClass;
    public long lastShownTime;
    public int popupMask;
    public List<Class<? extends BaseFragment>> popupClasses;

    static {
        new Companion();
    }
    
    public PopupScheduler(Context context) {
        popupClasses = new ArrayList<>();
        reloadPopups();
        PolicyManager.get().getPreference("page_default").registerOnSharedPreferenceChangeListener(this);
    }
    
    @Override
    public void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        // Any preference change rereads the mask, but only a different mask rebuilds the list.
        if (PolicyManager.get().getPreference("page_default").getInt("key_hybrid_popup_mask", 0) != popupMask) {
            reloadPopups();
        }
    }
    
    // Bit 1 of the mask enables the primary popup, bit 2 the secondary one.
    public final void reloadPopups() {
        popupMask = PolicyManager.get().getPreference("page_default").getInt("key_hybrid_popup_mask", 0);
        popupClasses.clear();
        if ((popupMask & 1) != 0) {
            popupClasses.add(PrimaryPopup.class);
        }
        if ((popupMask & 2) != 0) {
            popupClasses.add(SecondaryPopup.class);
        }
        // A zero mask clears the current popup, so enabling one again later shows it right away.
        if (popupMask == 0) {
            currentClass = null;
        }
        if (currentClass == null && !popupClasses.isEmpty()) {
            showNext();
        }
    }
    
    // Rotates through the enabled popups, at most once every 3 seconds.
    public void showNext() {
        if (popupClasses.isEmpty()) {
            return;
        }
        // abs also stops showing when the clock has moved backwards by less than 3 seconds. A
        // throttled call leaves currentClass and index unchanged.
        if (Math.abs(System.currentTimeMillis() - lastShownTime) < 3000L) {
            return;
        }
        lastShownTime = System.currentTimeMillis();
        // With mask 3 the list is [primary, secondary], so index 0, 1, 2 shows primary, secondary,
        // primary. If the list shrinks, the same index is taken modulo the new size.
        int i = index % popupClasses.size();
        Class<? extends BaseFragment> popupClass = popupClasses.get(i);
        currentClass = popupClass;
        if (Intrinsics.areEqual(popupClass, PrimaryPopup.class)) {
            PopupTrigger.showPrimary();
        } else if (Intrinsics.areEqual(popupClass, SecondaryPopup.class)) {
            PopupTrigger.showSecondary();
        }
        index++;
    }
    
    public static final class Companion {
        
        public Companion() {
        }
    }
}
