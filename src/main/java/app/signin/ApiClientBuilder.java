/*
 * Client builder for a Play services API. buildClient checks its options argument and then runs
 * throw null, which in Java raises NullPointerException, so no Client is returned from it.
 */
package app.signin;

import com.google.android.gms.common.api.Api.AbstractClientBuilder;

import com.google.android.gms.common.api.Api.Client;
import com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks;
import com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener;

import com.google.android.gms.common.internal.ClientSettings;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.internal.Preconditions;

public final class ApiClientBuilder extends AbstractClientBuilder {
    /**
     * The options object goes through Preconditions.checkNotNull before any client work
     * starts.
     */
    @Override
    public final Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object obj, ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener onConnectionFailedListener) {
        Preconditions.checkNotNull(obj);
        // Throwing null makes the JVM raise a NullPointerException in its place.
        throw null;
    }
}
