// Stand-in for the datatransport backend discovery service; only the members the merged library code calls.
package com.google.android.datatransport.runtime.backends;

public class TransportBackendDiscovery {
}
