// Stand-in for Google Mobile Ads' QueryInfoGenerationCallback (library internal; only compiles).
package app.adload;

public interface BannerLoadListener {
}
