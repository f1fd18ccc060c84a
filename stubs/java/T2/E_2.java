// Stand-in for an object that Google Mobile Ads' Dagger graph provides, which R8 renamed here; nothing is called on it.
package T2;

public class E_2 {
}
