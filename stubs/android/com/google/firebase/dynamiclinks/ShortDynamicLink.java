// Stand-in for Firebase Dynamic Links: the answer to a shortening request. With no shortening
// service here, the short link is the long link.
package com.google.firebase.dynamiclinks;

import android.net.Uri;
import java.util.List;

public interface ShortDynamicLink {
    Uri getShortLink();

    Uri getPreviewLink();

    List<? extends Warning> getWarnings();

    interface Warning {
    }
}
