/*
 * Declares two unit constants, PERCENT and INDEX, in that order.
 */
package app.shape.model;

public enum ValueUnit {
  PERCENT,
  INDEX
}
