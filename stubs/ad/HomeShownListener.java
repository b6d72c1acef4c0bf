package ad;

/**
 * Stand-in for the ad SDK's hook on the main screen, which is not part of this build: onHomeShown
 * builds the home once it shows. With no splash ad to come back from, the main screen calls it
 * itself when it starts.
 */
public interface HomeShownListener {
    void onHomeShown();
}
