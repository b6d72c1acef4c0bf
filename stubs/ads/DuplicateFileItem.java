package ads;

/**
 * Stand-in for a marker interface of the ad SDK, which is not part of this build: the splash screen,
 * which hosts the splash ad, implements it. It has no members.
 */
public interface DuplicateFileItem {
}
