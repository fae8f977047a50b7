/*
 * Turns knob steps into one-year changes of an EmiCalcFragment's tenure field, then recalculates;
 * the work is posted to the field so it runs with its views.
 */
package app.broker.amount;

/**
 * Steps the loan tenure of an EmiCalcFragment by a year for each knob step, kept within 1 to 50.
 */
public final class TenureKnobListener implements app.sound.CalcListener {
    public final int kind;
    public final EmiCalcFragment fragment;

    public TenureKnobListener(int kind, EmiCalcFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onStepChanged(int step) {
        EmiCalcFragment emi = fragment;
        emi.tenureInput.post(() -> {
            // The same step number twice is ignored, so a repeated callback cannot move the
            // tenure.
            if (step == emi.tenureTick) {
                return;
            }
            int years = IntTextUtils.parseIntText(emi.tenureInput);
            int next = step > emi.tenureTick ? years + 1 : years - 1;
            emi.tenureTick = step;
            // The lower bound is the fragment's minTenure, not a fixed 1: with minTenure 5 and
            // years 5, a step down stays at 5.
            emi.tenureInput.setText(String.valueOf(Math.min(Math.max(next, emi.minTenure), 50)));
            emi.calcHelper.update(emi.requireContext());
            emi.validateAndCalculate();
        });
    }
}
