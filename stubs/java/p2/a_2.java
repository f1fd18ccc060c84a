// Stand-in for Google Mobile Ads' listener told that an ad click left the app.
package p2;

public interface a_2 {
    void f();
}
