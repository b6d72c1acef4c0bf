/*
 * Callback contract that hands a string and an int to its implementer in one call.
 */
package app.callback;

public interface StringIntListener {
  public void onStringInt(String strValue, int intValue);
}
