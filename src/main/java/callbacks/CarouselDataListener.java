package callbacks;

import java.util.ArrayList;

/**
 * Receives the four carousel rows of the drink recipe paywalls.
 */
public interface CarouselDataListener {
    void populateFirstRecycler(ArrayList list);

    void populateSecondRecycler(ArrayList list);

    void populateThirdRecycler(ArrayList list);

    void populateFourthRecycler(ArrayList list);
}
