package app.transport.registrar;

import android.content.Context;

import com.google.android.datatransport.cct.CCTDestination;
import com.google.android.datatransport.runtime.TransportRuntime;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class TransportComponentB implements ComponentFactory {
  @Override
  public final Object create(ComponentContainer componentContainer) {
    // Starts the transport runtime with the registered Context and returns its factory for the
    // legacy CCT destination.
    TransportRuntime.initialize((Context) componentContainer.get(Context.class));
    return TransportRuntime.getInstance().newFactory(CCTDestination.LEGACY_INSTANCE);
  }
}
