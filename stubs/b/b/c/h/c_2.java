// Stand-in for the Firebase service (shrunk name b.b.c.h.c_2) that MYApp switches on when a
// Firebase app exists.
package b.b.c.h;

public class c_2 {
    private static final c_2 instance = new c_2();
    public boolean enabled;

    public static c_2 a() {
        return instance;
    }

    public void a(boolean enabled) {
        this.enabled = enabled;
    }
}
