package app.callbacks4;

import lorvabex.activity.DomainActivity;

/**
 * What PicassoLogoCallback needs once the chosen broker's logo has loaded: the domain screen and
 * the domain code the user typed.
 */
public final class LogoTarget {
    public final DomainActivity activity;
    public final String domainCode;

    public LogoTarget(DomainActivity activity, String domainCode) {
        this.activity = activity;
        this.domainCode = domainCode;
    }
}
