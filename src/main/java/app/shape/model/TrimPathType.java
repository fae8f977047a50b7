package app.shape.model;

import app.onboarding.FormTextUtils;

public enum TrimPathType {
  SIMULTANEOUSLY,
  INDIVIDUALLY;

  /**
   * Create a TrimPath type from an integer.
   * Unknown id's will throw an IllegalArgumentException.
   */
  public static TrimPathType forId(int id) {
    // Ids start at 1, so 0 is rejected like any other unlisted value.
    switch (id) {
      case 1:
        return SIMULTANEOUSLY;
      case 2:
        return INDIVIDUALLY;
      default:
        throw new IllegalArgumentException(
            FormTextUtils.concatWithInt(id, "Unknown trim path type "));
    }
  }
}
