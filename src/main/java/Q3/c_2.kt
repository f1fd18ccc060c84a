/*
 * A Runnable that stores a kind number and a target, and whose run method returns without doing
 * anything.
 */
package Q3

/**
 * One-object lambdas merged into one class; kind 5 is the step that TaskRunnable case 14
 * schedules for a b2.k_2. The library code it stood for is not identified and nothing in this
 * build creates one, so it holds its target and does nothing when run.
 */
class c_2(@JvmField val kind: Int, @JvmField val target: b2.k_2) : Runnable {
    override fun run() {
    }
}
