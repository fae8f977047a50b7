/*
 * Immutable shape-group model holding its name, start and end values, item list, fill, stroke,
 * mode, width, hidden flag and a delayedExpandRunnable. It turns itself into a ShapeGroupContent
 * when asked for content.
 */
package app.shape.model;

import app.util2.FundPickResponseListener;
import app.render.DoubleParser;
import app.render.MandateRetryPolicy;
import app.shape.content.Content;
import app.shape.content.ShapeGroupContent;
import app.shape.value.FillValue;
import app.shape.value.NumberValue;
import app.shape.value.StrokeValue;

import java.util.ArrayList;
import app.factories.SipForm;

public final class ShapeGroup implements ContentModel {
  public final String name;
  public final delayedExpandRunnable alpha;
  public final NumberValue start;
  public final ArrayList items;
  public final FillValue fill;
  public final StrokeValue stroke;
  public final NumberValue end;
  public final boolean hidden;
  public final SipForm mode;
  public final float width;

  public ShapeGroup(String name, NumberValue start, ArrayList items,
      FillValue fill, StrokeValue stroke,
      NumberValue end, delayedExpandRunnable transform,
      SipForm mode, float width, boolean hidden) {
    this.name = name;
    this.start = start;
    this.items = items;
    this.fill = fill;
    this.stroke = stroke;
    this.end = end;
    // The constructor's transform argument is kept in the field named alpha.
    this.alpha = transform;
    this.mode = mode;
    this.width = width;
    this.hidden = hidden;
  }

  @Override
  public final Content createContent(MandateRetryPolicy MandateRetryPolicy,
      DoubleParser DoubleParser,
      FundPickResponseListener FundPickResponseListener) {
    // Passes on only the first and third arguments plus this model; the DoubleParser is not used.
    return new ShapeGroupContent(MandateRetryPolicy,
        FundPickResponseListener, this);
  }
}
