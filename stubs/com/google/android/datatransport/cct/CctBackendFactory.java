// Stand-in for the datatransport CCT backend factory; only the members the merged library code calls.
package com.google.android.datatransport.cct;

import app.injection.Backend;
import app.injection.BackendContext;

public class CctBackendFactory {
    public Backend create(BackendContext context) {
        return null;
    }
}
