// Stand-in for Google Mobile Ads' adapter-initialization listener of the setting manager.
package sdkinit;

public final class InitListener {
    public final SettingManager manager;

    public InitListener(SettingManager manager) {
        this.manager = manager;
    }
}
