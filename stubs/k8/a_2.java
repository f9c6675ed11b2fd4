// Stand-in for Dagger's shrunk preconditions helper: hands on to dagger.internal.Preconditions.
package k8;

import dagger.internal.Preconditions;

public final class a_2 {
    public static <T> void a(T requirement, Class<T> type) {
        Preconditions.checkBuilderRequirement(requirement, type);
    }

    public static <T> T b(T reference) {
        return Preconditions.checkNotNull(reference);
    }
}
