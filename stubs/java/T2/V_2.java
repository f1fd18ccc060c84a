// Stand-in for the Provider interface of Google Mobile Ads' Dagger graph.
package T2;

public interface V_2 {
    Object a();
}
