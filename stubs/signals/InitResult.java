// Stand-in for Google Mobile Ads' webview init result (library internal; only compiles).
package signals;

public class InitResult {
}
