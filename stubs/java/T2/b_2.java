// Stand-in for an object that Google Mobile Ads' Dagger graph provides new each time, which R8 renamed here.
package T2;

public final class b_2 {
}
