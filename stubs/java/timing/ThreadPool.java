// Stand-in for an object that Google's data transport provider makes by kind; nothing reads it here.
package timing;

public final class ThreadPool {
    public final int kind;

    public ThreadPool(int kind) {
        this.kind = kind;
    }
}
