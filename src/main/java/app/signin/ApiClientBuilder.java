package app.signin;

import client.AbstractClientBuilder;

import api.Client;
import api.ConnectionCallbacks;
import api.OnConnectionFailedListener;

import settings.ClientSettings;

import android.content.Context;
import android.os.Looper;

import app.layout.ClientOptionsValidator;

public final class ApiClientBuilder extends AbstractClientBuilder {
    /**
     * The options object goes through ClientOptionsValidator.validate before any client work
     * starts.
     */
    @Override
    public final Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object obj, ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener onConnectionFailedListener) {
        ClientOptionsValidator.validate(obj);
        throw null;
    }
}
