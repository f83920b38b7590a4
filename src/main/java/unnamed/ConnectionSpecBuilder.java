/*
 * Mutable builder for TLS settings, starting empty or copied field by field from an existing
 * ConnectionSpec. Cipher suites and TLS versions are stored as arrays of their javaName strings.
 * Both setters throw IllegalStateException unless tls is already true, so tls must be set before
 * calling them.
 */
package unnamed;

import java.io.Serializable;

public final class ConnectionSpecBuilder {
   public boolean tls;
   public Object cipherSuites;
   public Serializable tlsVersions;
   public boolean supportsTlsExtensions;

   public ConnectionSpecBuilder() {
   }

   public ConnectionSpecBuilder(ConnectionSpec spec) {
      this.tls = spec.tls;
      this.cipherSuites = spec.cipherSuites;
      this.tlsVersions = spec.tlsVersions;
      this.supportsTlsExtensions = spec.supportsTlsExtensions;
   }

   public void cipherSuites(CipherSuite... suites) {
      if (this.tls) {
         int i = suites.length;
         String[] names = new String[i];

         for(i = 0; i < suites.length; ++i) {
            names[i] = suites[i].javaName;
         }

         this.cipherSuites = names;
      } else {
         throw new IllegalStateException("no cipher suites for cleartext connections");
      }
   }

   /**
    * Unlike cipherSuites, this rejects an empty argument list; an empty cipher-suite call simply
    * stores an empty array.
    */
   public void tlsVersions(TlsVersion... versions) {
      if (this.tls) {
         if (versions.length != 0) {
            int i = versions.length;
            String[] names = new String[i];

            for(i = 0; i < versions.length; ++i) {
               names[i] = versions[i].javaName;
            }

            this.tlsVersions = names;
         } else {
            throw new IllegalArgumentException("At least one TlsVersion is required");
         }
      } else {
         throw new IllegalStateException("no TLS versions for cleartext connections");
      }
   }
}
