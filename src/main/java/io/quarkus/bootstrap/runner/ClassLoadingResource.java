/*
 * Lets a class loader fetch a resource's bytes or URL, its manifest info and a protection domain.
 */
package io.quarkus.bootstrap.runner;

import java.net.URL;
import java.security.ProtectionDomain;

public interface ClassLoadingResource {

    byte[] getResourceData(String resource);

    URL getResourceURL(String name);

    ManifestInfo getManifestInfo();

    ProtectionDomain getProtectionDomain(final ClassLoader classLoader);

}
