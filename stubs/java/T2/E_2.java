// Stand-in for an object that Google Mobile Ads' Dagger graph provides; nothing is called on it.
package T2;

public class E_2 {
}
