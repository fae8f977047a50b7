package app.sociallinks;

/** Told which social link was tapped, with its number (1 Facebook .. 6 WhatsApp). */
public interface LinkClickListener {
    void onSocialItemSelected(SocialLinkInfo info, Integer index);
}
