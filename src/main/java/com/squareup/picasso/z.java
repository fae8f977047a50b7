/*
 * IOException that keeps the int code d. Its message is built by FormTextUtils.concat from d and
 * "HTTP ".
 */
package com.squareup.picasso;

import app.onboarding.FormTextUtils;

import java.io.IOException;

public final class z extends IOException {
  public final int d;

  public z(int d) {
    super(FormTextUtils.concat(d, "HTTP "));
    this.d = d;
  }

}
