/*
 * Declares whether a WorkSpec uses a constraint, whether that constraint currently blocks it, and
 * how to track it.
 */
package work.constraints.controllers;

import androidx.work.impl.model.WorkSpec;
import androidx.work.Constraints;

public interface ConstraintController {
    boolean hasConstraint(WorkSpec workSpec);

    boolean isConstrained(WorkSpec workSpec);

    S8.c_2 track(Constraints constraints);
}
