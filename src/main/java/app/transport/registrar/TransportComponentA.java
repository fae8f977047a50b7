package app.transport.registrar;

import com.google.firebase.datatransport.TransportRegistrar;

import x4.A_2;
import x4.e_2;

public final class TransportComponentA implements e_2 {

  @Override
  public final Object b(A_2 componentContainer) {
    // Forwards the container unchanged to TransportRegistrar.a and returns its result.
    return TransportRegistrar.a(componentContainer);
  }
}
