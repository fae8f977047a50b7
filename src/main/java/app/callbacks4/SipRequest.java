package app.callbacks4;

/** Injector entry point of the KYC onboarding web view (NewKycWebViewInjector casts the component to it). */
public interface SipRequest {
}
