package app.callbacks4;

/** Injector entry point of the MFU cart web view (MfuCartWebViewInjector casts the component to it). */
public interface MfuCartWebViewComponent {
}
