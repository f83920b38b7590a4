// Stand-in for com.google.android.datatransport.cct.CctBackendFactory (Google datatransport's
// Clearcut backend, shipped with Firebase), which can't be had here: the backend it makes is bound
// to the creation context it is given and sends nothing, as no Clearcut endpoint is reached from
// here. The types are the ones this build's datatransport copy names (unnamed.CreationContext,
// unnamed.TransportBackend).
package com.google.android.datatransport.cct;

import unnamed.CreationContext;
import unnamed.TransportBackend;

public class CctBackendFactory {
    public TransportBackend create(CreationContext creationContext) {
        return new CctTransportBackend(creationContext);
    }

    static final class CctTransportBackend implements TransportBackend {
        final CreationContext creationContext;

        CctTransportBackend(CreationContext creationContext) {
            this.creationContext = creationContext;
        }
    }
}
