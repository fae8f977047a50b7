/*
 * Works as a Function1 whose behaviour depends on kind. Kind 0 ignores its argument and returns
 * Unit. Any other kind reads a regex MatchResult and returns a Pair of the values of groups 2 and
 * 4.
 */
package app.broker.form;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.MatchGroup;
import kotlin.text.MatchGroupCollection;
import kotlin.text.MatchResult;

/**
 * Either ignores a request error, or maps a regex match to the values of its groups 2 and 4.
 */
public final /* synthetic */ class TextPairMapper
        implements Function1 {
    public final /* synthetic */ int kind;

    public /* synthetic */ TextPairMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0 -> {
                return Unit.INSTANCE;
            }
            default -> {
                MatchResult match = (MatchResult) obj;
                MatchGroupCollection groups = match.getGroups();
                // Group indexes count from 1, with 0 being the whole match, so 2 and 4 are the
                // second and fourth capture groups.
                MatchGroup firstGroup = groups.get(2);
                String second = "";
                String first;
                // A group that took no part in the match comes back null and becomes an empty
                // string. For example, the pattern (a)(b)?(c)(d) on "acd" gives Pair("", "d").
                if (firstGroup == null || (first = firstGroup.getValue()) == null) {
                    first = "";
                }
                MatchGroup secondGroup = groups.get(4);
                if (secondGroup != null) {
                    String value = secondGroup.getValue();
                    if (value != null) {
                        second = value;
                    }
                }
                return new Pair(first, second);
            }
        }
    }
}
