/*
 * Immutable trim-path model with a type, start, end and offset values and a hidden flag. It builds
 * a TrimPathContent and prints its three values.
 */
package app.shape.model;

import app.util2.FundPickResponseListener;
import app.render.DoubleParser;
import app.render.MandateRetryPolicy;
import app.shape.content.Content;
import app.shape.content.TrimPathContent;
import app.shape.value.NumberValue;

/**
 * Shape modifier that specifies what part of a shape border should be drawn.
 */
public final class TrimPath implements ContentModel {
  public final boolean hidden;
  public final TrimPathType type;
  public final NumberValue start;
  public final NumberValue end;
  public final NumberValue offset;

  /**
   * The name argument is not stored in any field.
   */
  public TrimPath(String name, TrimPathType type, NumberValue start, NumberValue end,
      NumberValue offset, boolean hidden) {
    this.type = type;
    this.start = start;
    this.end = end;
    this.offset = offset;
    this.hidden = hidden;
  }

  @Override
  public final Content createContent(MandateRetryPolicy MandateRetryPolicy,
      DoubleParser DoubleParser,
      FundPickResponseListener FundPickResponseListener) {
    // Only the third argument and this model go to the content.
    return new TrimPathContent(FundPickResponseListener, this);
  }

  @Override
  public final String toString() {
    // Type and hidden flag are left out, so two paths that differ only there print the same.
    return "Trim Path: {start: " + start + ", end: " + end + ", offset: " + offset + "}";
  }
}
