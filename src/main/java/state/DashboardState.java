/*
 * Outcome of a dashboard load. Success holds the element list exactly as it was passed in, with no
 * copy, and Error holds nothing; callers tell them apart by type.
 */
package state;

import com.model.DashboardElement;

import java.util.List;

public abstract class DashboardState {

    public static final class Success extends DashboardState {
        private final List<DashboardElement> elements;

        public Success(List<DashboardElement> elements) {
            this.elements = elements;
        }

        public List<DashboardElement> getElements() {
            return elements;
        }
    }

    public static final class Error extends DashboardState {
    }
}
