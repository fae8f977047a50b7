package lorvabex.utils;

/**
 * The activity that hosts the onboarding form fragments (OnBoardingActivity, BrokerActivity). The
 * fragments keep their host under this type when they attach. The onboarding activities are one through
 * {@link app.util2.ResultListener}, the onResult(step, bundle) the fragments report to.
 */
public interface OnFragmentChangeListener {
}
