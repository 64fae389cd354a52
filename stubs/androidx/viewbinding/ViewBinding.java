// Stand-in for androidx.viewbinding:viewbinding, which no registry reachable here serves: the
// interface that the checked-in view bindings implement, with the one member they override.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
  View getRoot();
}
