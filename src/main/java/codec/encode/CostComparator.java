/*
 * Orders PathState objects by ascending cost, so cheaper states sort first.
 */
package codec.encode;

import java.util.Comparator;

public final class CostComparator implements Comparator
{
    @Override
    public final int compare(final Object o1, final Object o2)
    {
        final PathState first = (PathState)o1;
        final PathState second = (PathState)o2;
        return first.cost - second.cost;
    }
}
