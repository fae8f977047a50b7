package work.constraints.controllers;

import c2.u_2;

/**
 * Contract each constraint controller implements against a work spec.
 */
public interface ConstraintController {
    boolean hasConstraint(u_2 workSpec);

    boolean isConstrained(u_2 workSpec);

    S8.c_2 track(T1.h_2 constraints);
}
