/*
 * Single-method callback that receives one string result.
 */
package app.richeditor;

public interface EditorCallback {
    void onResult(String str);
}
