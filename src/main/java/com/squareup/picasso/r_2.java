/*
 * Holds one Picasso request's parameters together with an optional weak reference to its target
 * ImageView. The a() method returns that view, or null when none was given or it has been
 * collected.
 */
package com.squareup.picasso;

import android.widget.ImageView;

import java.lang.ref.Reference;

public final class r_2 {
  public boolean i;
  public boolean j;
  public final Picasso a;
  public final Request b;
  public final Action.RequestWeakReference c;
  public final int d;
  public final int e;
  public final int f;
  public final String g;
  public final Object h;
  public Callback k;

  public r_2(Picasso a, ImageView imageView, Request b, int d, int e, int f, String g, Callback k) {
    this.a = a;
    this.b = b;
    // No reference is made without a view, so a() can return null for view-less requests.
    this.c = imageView == null ? null : new Action.RequestWeakReference(this, imageView, a.i);
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    // h refers back to this same object.
    this.h = this;
    this.k = k;
  }

  public final Object a() {
    Reference target = this.c;
    // Returns null when no view was passed or the weakly held view was cleared.
    return target == null ? null : target.get();
  }
}
