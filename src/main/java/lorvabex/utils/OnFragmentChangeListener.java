package lorvabex.utils;

/**
 * The activity that hosts the onboarding form fragments (OnBoardingActivity, BrokerActivity). The
 * fragments keep their host under this type when they attach.
 */
public interface OnFragmentChangeListener {
}
