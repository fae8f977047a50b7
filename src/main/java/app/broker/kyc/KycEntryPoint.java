package app.broker.kyc;

/**
 * Hilt entry point of the KYC clients fragment: the singleton component (AppModule) implements it, and the
 * fragment casts its generated component to it before reading its injected services.
 */
public interface KycEntryPoint {
}
