/*
 * A Runnable handed to a list submit as its commit callback. run resumes the fragment's postponed
 * enter transition and ignores kind, which is only stored.
 */
package actions;

import androidx.fragment.app.Fragment;

/**
 * Run when a list screen's adapter has committed its first list: the enter transition the screen
 * postponed until its rows exist starts now.
 */
public final class FragmentAction implements Runnable {
    public final int kind;
    public final Fragment fragment;

    public FragmentAction(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.startPostponedEnterTransition();
    }
}
