package app.onboarding5;

/**
 * Entry point of the fragment component (AppModule) for TransactionTabsFragment: its Hilt base
 * casts the generated component to it and reads the dispatcher provider through AppModule.
 */
public interface ApiService {
}
