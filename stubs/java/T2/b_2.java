// Stand-in for an object that Google Mobile Ads' Dagger graph provides new each time.
package T2;

public final class b_2 {
}
