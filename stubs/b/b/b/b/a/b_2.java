// Stand-in for the ads library's listener (shrunk name b.b.b.b.a.b_2).
package b.b.b.b.a;

public abstract class b_2 {

    /** The ad was closed. */
    public void a() {
    }

    /** The ad failed to load. */
    public void a(int errorCode) {
    }

    /** The ad has loaded. */
    public void d() {
    }
}
