/*
 * Callback contract that hands two int values to its implementer in one call.
 */
package app.callback;

public interface IntPairListener {
  public void onIntPair(int one, int two);
}
