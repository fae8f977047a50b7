/*
 * Implements ToggleCallback with an empty handler, so item toggles do nothing.
 */
package app.animation;

import app.clientlist.ToggleCallback;

public final class NoOpListener
    implements ToggleCallback {

  @Override
  public void onItemToggled(int index) {}
}
