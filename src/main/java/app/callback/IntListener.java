/*
 * Callback contract that hands a single int value to its implementer.
 */
package app.callback;

public interface IntListener {
  public void onIntValue(int intValue);
}
