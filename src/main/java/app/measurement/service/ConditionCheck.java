/*
 * Single yes-or-no test; implementers decide what check() evaluates.
 */
package app.measurement.service;

public interface ConditionCheck {
  boolean check();
}
