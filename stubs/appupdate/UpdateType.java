// Stand-in for Play Core's AppUpdateOptions; create() and defaultOptions() give the same flexible options.
package appupdate;

public final class UpdateType {
    public static final int FLEXIBLE = 0;
    public final int type;

    private UpdateType(int type) {
        this.type = type;
    }

    public static UpdateType create() {
        return new UpdateType(FLEXIBLE);
    }

    public static UpdateType defaultOptions() {
        return create();
    }
}
