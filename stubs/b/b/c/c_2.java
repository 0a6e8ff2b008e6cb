// Stand-in for Firebase's app list (shrunk name b.b.c.c_2): no Firebase app is set up here.
package b.b.c;

import java.util.Collections;
import java.util.List;

public class c_2 {

    public static List<c_2> d() {
        return Collections.emptyList();
    }
}
