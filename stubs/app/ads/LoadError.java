// Stand-in for the Mobile Ads LoadAdError (also called app.ads.Event by some callers: use this class).
package app.ads;

public final class LoadError {
    public final int code;
    public final String message;

    public LoadError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "LoadError{code=" + code + ", message=" + message + "}";
    }
}
