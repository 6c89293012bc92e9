/*
 * An immutable search state for building an encoding. It holds the op chain so far, the current
 * mode, the length of the open literal run and the bit cost. advance, withBits, withDistance and
 * withCopy each return a new state that extends the chain. isCheaperThan compares two states after
 * counting the mode-switch bits and the difference in literal-header costs.
 */
package codec.encode;

public final class PathState
{
    /**
     * The start state has the NOOP chain, mode 0, no open run and zero cost.
     */
    public static final PathState INITIAL = new PathState(Op.NOOP, 0, 0, 0);

    public final Op op;
    public final int type; // current mode
    public final int index; // bytes in the open literal run
    public final int cost; // bits written so far

    public PathState(final Op op, final int type, final int index, final int cost)
    {
        this.op = op;
        this.type = type;
        this.index = index;
        this.cost = cost;
    }

    /**
     * Adds the byte at pointerCur to the open literal run and charges its header bits in advance.
     * At index 62 the run grows to 63 bytes, so its two 10-bit headers (20 bits) become one 21-bit
     * header, hence the extra 1.
     */
    public final PathState advance(final int pointerCur)
    {
        Op op = this.op;
        int type = this.type;
        int cost = this.cost;
        // from mode 2 or 4, switch to mode 0 before adding a byte
        if (type == 4 || type == 2)
        {
            final int code = ModeTables.switchCodes[type][0];
            // Each switch code keeps its bit count in the high 16 bits and its pattern in the low
            // 16.
            final int bitCount = code >> 16;
            op = new BitsRun(op, code & 0xFFFF, bitCount);
            cost += bitCount;
            type = 0;
        }

        final int index = this.index;
        int newCost = cost + (index == 0 || index == 31
                ? 10 + 8
                : (index == 62 ? 1 + 8 : 8));
        Op newItem = op;

        PathState newState = new PathState(newItem, type, index + 1, newCost);
        // close the run once it reaches its maximum length
        if (newState.index == 2078)
        {
            // withCopy gets pointerCur + 1 so that the closed run ends with the byte just added.
            newState = newState.withCopy(pointerCur + 1);
        }
        return newState;
    }

    public final PathState withCopy(final int pointerCur)
    {
        // With no open run, the state is returned unchanged.
        if (index == 0)
        {
            return this;
        }

        Op op = this.op;
        // The run starts index bytes back: pointerCur 10 with index 3 covers bytes 7 to 9.
        final Op lit = new LiteralRun(op, pointerCur - index, index);
        return new PathState(lit, type, 0, cost);
    }

    public final boolean isCheaperThan(final PathState other)
    {
        // Header costs are 0 for an empty run, 10 up to 31 bytes, 20 up to 62 and 21 beyond. For
        // example, this index 0 against other index 5 adds 10. A tie counts as cheaper.
        int cost = this.cost + (ModeTables.switchCodes[type][other.type] >> 16);
        if (index < other.index)
        {
            int curCost = index > 62 ? (10 + 11) : index > 31 ? 10 + 10 : (index > 0 ? 10 : 0);
            int otherCost = other.index > 62 ? (10 + 11) : other.index > 31 ? 10 + 10 : (other.index > 0 ? 10 : 0);
            cost += (otherCost - curCost);
        }
        else if (index > other.index && other.index > 0)
        {
            cost += 10;
        }
        return cost <= other.cost;
    }

    public final PathState withBits(final int newType, final int value)
    {
        int cost = this.cost;
        Op newItem = op;
        if (newType != type)
        {
            final int code = ModeTables.switchCodes[type][newType];
            final int bitCount = code >> 16;
            newItem = new BitsRun(newItem, code & 0xFFFF, bitCount);
            cost += bitCount;
        }

        // Values take 4 bits in mode 2 and 5 bits otherwise, and the new state's index is set to
        // 0.
        final int valLen = newType == 2 ? 4 : 5;
        newItem = new BitsRun(newItem, value, valLen);
        return new PathState(newItem, newType, 0, cost + valLen);
    }

    public final PathState withDistance(final int distCode, final int distExtra)
    {
        Op newOp = op;
        final int distCodeLen = type == 2 ? 4 : 5;
        // The distance code is looked up for the current mode and followed by a 5-bit extra field,
        // and the mode stays the same.
        final int dVal = ModeTables.shiftCodes[type][distCode];
        newOp = new BitsRun(newOp, dVal, distCodeLen);
        newOp = new BitsRun(newOp, distExtra, 5);
        return new PathState(newOp, type, 0, cost + distCodeLen + 5);
    }

    @Override
    public final String toString()
    {
        return String.format("%s bits=%d bytes=%d", ModeTables.names[type], cost, index);
    }
}
