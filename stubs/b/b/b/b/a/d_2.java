// Stand-in for the ads library's request and its builder (shrunk names b.b.b.b.a.d_2, d_2.a_2);
// nothing is sent anywhere.
package b.b.b.b.a;

import java.util.ArrayList;
import java.util.List;

public class d_2 {
    public final Params a;

    d_2(Params a) {
        this.a = a;
    }

    public static class a_2 {
        public final Params a = new Params();

        public d_2 a() {
            return new d_2(a);
        }
    }

    public static class Params {
        /** Request agent. */
        public String n;
        public final List<String> testDevices = new ArrayList<>();

        public void a(String testDevice) {
            testDevices.add(testDevice);
        }
    }
}
