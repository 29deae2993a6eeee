package model;

/**
 * One onboarding page: a picture, a title and a text.
 */
public final class OnBoardingPage {
    public final int imageRes;
    public final String title;
    public final String description;

    public OnBoardingPage(int imageRes, String title, String description) {
        this.imageRes = imageRes;
        this.title = title;
        this.description = description;
    }
}
