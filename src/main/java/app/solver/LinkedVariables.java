/*
 * Keeps one LinearEquation's coefficients in ascending variable-id order, linked by slot indices
 * across the variables, values and next arrays. add sums into a coefficient and unlinks it when
 * the sum reaches zero. put overwrites or inserts. remove unlinks and frees a slot. Changes are
 * mirrored on the SolverVariable through usageCount and addToRow or removeFromRow. Stored ids
 * index the owning LinearSystem's solverVariables array to recover variables. Walks start at head,
 * follow next, and stop at -1 or after size steps.
 */
package app.solver;

import java.util.Arrays;

// Coefficients of a row kept as a linked list inside parallel arrays.
public final class LinkedVariables {
    /**
     * Length of the three arrays; starts at 8 and doubles when no slot can be found.
     */
    public int capacity;
    public final LinearEquation row;
    /**
     * Supplies the solverVariables array that maps stored ids back to SolverVariable objects.
     */
    public final LinearSystem system;
    /**
     * Set once tail reaches the last index. From then on, a new entry takes tail if that slot was
     * freed, or else a scanned -1 slot.
     */
    public boolean full = false;
    /**
     * Slot of the lowest-id entry, or -1 when the list is empty.
     */
    public int head = -1;
    /**
     * Slot of the following entry for each slot, -1 at the list end.
     */
    public int next[];
    /**
     * Number of linked entries; every walk stops after this many steps.
     */
    public int size = 0;
    /**
     * Highest slot handed out while not full; once full, the most recently freed slot.
     */
    public int tail = -1;
    /**
     * Variable id per slot; remove writes -1 here to mark the slot free.
     */
    public int variables[];
    public float values[];

    public LinkedVariables(LinearEquation mTableRow, LinearSystem linearSystem) {
        this.capacity = 8;
        this.variables = new int[this.capacity];
        this.next = new int[this.capacity];
        this.values = new float[this.capacity];
        this.row = mTableRow;
        this.system = linearSystem;
    }

    /**
     * Adds value to the variable's coefficient, and a zero value does nothing. An existing entry
     * is summed in place: 2 plus -2 reaches 0, so the entry is unlinked, usageCount drops, and the
     * variable leaves the row only when updateRow is true. A missing variable is inserted in id
     * order, as in put.
     */
    public final void add(SolverVariable solverVariable, float value, boolean updateRow) {
        if (value == 0.0f) {
            return;
        }
        int head = this.head;
        // An empty list always restarts at slot 0.
        if (head == -1) {
            this.head = 0;
            this.values[this.head] = value;
            this.variables[this.head] = solverVariable.id;
            this.next[this.head] = -1;
            solverVariable.usageCount++;
            solverVariable.addToRow(this.row);
            this.size++;
            if (!this.full) {
                this.tail++;
                if (this.tail >= this.variables.length) {
                    this.full = true;
                    this.tail = this.variables.length - 1;
                }
            }
            return;
        }
        int previous = -1;
        for (int n = 0; head != -1 && n < this.size; ++n) {
            final int id = this.variables[head];
            if (id == solverVariable.id) {
                this.values[head] += value;
                if (this.values[head] == 0.0f) {
                    if (head == this.head) {
                        this.head = this.next[head];
                    } else {
                        this.next[previous] = this.next[head];
                    }
                    if (updateRow) {
                        solverVariable.removeFromRow(this.row);
                    }
                    if (this.full) {
                        this.tail = head;
                    }
                    solverVariable.usageCount--;
                    this.size--;
                }
                return;
            }
            // previous ends at the last visited slot with a smaller id. With ids 2 and 7 and a new
            // id 5, previous is id 2's slot, so 5 is linked between them.
            if (id < solverVariable.id) {
                previous = head;
            }
            head = this.next[head];
        }
        // While not full, the slot after tail is used. When full, tail itself is used if freed;
        // otherwise the index points past the end, forcing the scan or growth below.
        int index = this.tail + 1;
        if (this.full) {
            index = this.variables[this.tail] != -1 ? this.variables.length : this.tail;
        }
        // reuse a free slot before growing the arrays
        if (index >= this.variables.length && this.size < this.variables.length) {
            for (int k = 0; k < this.variables.length; ++k) {
                if (this.variables[k] == -1) {
                    index = k;
                    break;
                }
            }
        }
        // No free slot was found. The entry takes index length and the arrays are copied to double
        // capacity, so a full 8-slot list puts the new entry at slot 8 of 16.
        if (index >= this.variables.length) {
            index = this.variables.length;
            this.capacity *= 2;
            this.full = false;
            this.tail = index - 1;
            this.values = Arrays.copyOf(this.values, this.capacity);
            this.variables = Arrays.copyOf(this.variables, this.capacity);
            this.next = Arrays.copyOf(this.next, this.capacity);
        }
        this.variables[index] = solverVariable.id;
        this.values[index] = value;
        // Link after previous, or become the new head when no linked id is smaller.
        if (previous != -1) {
            this.next[index] = this.next[previous];
            this.next[previous] = index;
        } else {
            this.next[index] = this.head;
            this.head = index;
        }
        solverVariable.usageCount++;
        solverVariable.addToRow(this.row);
        this.size++;
        if (!this.full) {
            ++this.tail;
        }
        // Clamp tail to the last index and mark full once the arrays are used to the end.
        if (this.tail >= this.variables.length) {
            this.full = true;
            this.tail = this.variables.length - 1;
        }
    }

    /**
     * Detaches every linked variable from the row, skipping ids that map to null, then resets
     * head, tail, full and size. The arrays keep their contents and usageCount is left unchanged.
     */
    public final void clear() {
        int head = this.head;
        for (int n = 0; head != -1 && n < this.size; ++n) {
            final SolverVariable solverVariable = ((SolverVariable[]) this.system.solverVariables)[this.variables[head]];
            if (solverVariable != null) {
                solverVariable.removeFromRow(this.row);
            }
            head = this.next[head];
        }
        this.head = -1;
        this.tail = -1;
        this.full = false;
        this.size = 0;
    }

    /**
     * Linear search by id; a variable not in the list reads as 0.
     */
    public final float get(SolverVariable solverVariable) {
        int head = this.head;
        for (int n = 0; head != -1 && n < this.size; ++n) {
            if (this.variables[head] == solverVariable.id) {
                return this.values[head];
            }
            head = this.next[head];
        }
        return 0.0f;
    }

    // Picks the variable with the most negative coefficient among the eligible ones.
    public final SolverVariable pickPivot(final boolean[] array, final SolverVariable solverVariable) {
        int head = this.head;
        SolverVariable candidate = null;
        float lowest = 0.0f;
        for (int i = 0; head != -1 && i < this.size; ++i) {
            final float value = this.values[head];
            if (value < 0.0f) {
                final SolverVariable variable = ((SolverVariable[]) this.system.solverVariables)[this.variables[head]];
                // Eligible means not flagged in array (null flags nothing), not the excluded
                // variable, and of type 3 or 4. Because lowest starts at 0, only negative values
                // compete, and null comes back when none qualify. On ties, the earlier entry,
                // which has the lower id, is kept.
                if ((array == null || !array[variable.id]) && variable != solverVariable) {
                    final int type = variable.type;
                    if ((type == 3 || type == 4) && value < lowest) {
                        lowest = value;
                        candidate = variable;
                    }
                }
            }
            head = this.next[head];
        }
        return candidate;
    }

    /**
     * Returns the variable at list position n, where 0 is the lowest id, rather than at slot n;
     * positions outside 0 to size-1 give null.
     */
    public final SolverVariable getVariable(final int n) {
        int head = this.head;
        for (int n2 = 0; head != -1 && n2 < this.size; ++n2) {
            if (n2 == n) {
                return ((SolverVariable[]) this.system.solverVariables)[this.variables[head]];
            }
            head = this.next[head];
        }
        return null;
    }

    /**
     * Sets the coefficient outright instead of summing, and a zero value removes the variable and
     * updates the row. An existing entry is overwritten with no change to usageCount or the row. A
     * new entry is inserted in id order and registered with the variable.
     */
    public final void put(final SolverVariable solverVariable, final float value) {
        if (value == 0.0f) {
            this.remove(solverVariable, true);
            return;
        }
        int head = this.head;
        if (head == -1) {
            this.head = 0;
            this.values[this.head] = value;
            this.variables[this.head] = solverVariable.id;
            this.next[this.head] = -1;
            ++solverVariable.usageCount;
            solverVariable.addToRow(this.row);
            ++this.size;
            if (!this.full) {
                ++this.tail;
                if (this.tail >= this.variables.length) {
                    this.full = true;
                    this.tail = this.variables.length - 1;
                }
            }
            return;
        }
        int previous = -1;
        for (int i = 0; head != -1 && i < this.size; ++i) {
            final int id = this.variables[head];
            if (id == solverVariable.id) {
                this.values[head] = value;
                return;
            }
            if (id < solverVariable.id) {
                previous = head;
            }
            head = this.next[head];
        }
        int index = this.tail + 1;
        if (this.full) {
            index = this.variables[this.tail] != -1 ? this.variables.length : this.tail;
        }
        // reuse a free slot before growing the arrays
        if (index >= this.variables.length && this.size < this.variables.length) {
            for (int k = 0; k < this.variables.length; ++k) {
                if (this.variables[k] == -1) {
                    index = k;
                    break;
                }
            }
        }
        if (index >= this.variables.length) {
            index = this.variables.length;
            this.capacity *= 2;
            this.full = false;
            this.tail = index - 1;
            this.values = Arrays.copyOf(this.values, this.capacity);
            this.variables = Arrays.copyOf(this.variables, this.capacity);
            this.next = Arrays.copyOf(this.next, this.capacity);
        }
        this.variables[index] = solverVariable.id;
        this.values[index] = value;
        if (previous != -1) {
            this.next[index] = this.next[previous];
            this.next[previous] = index;
        } else {
            this.next[index] = this.head;
            this.head = index;
        }
        ++solverVariable.usageCount;
        solverVariable.addToRow(this.row);
        ++this.size;
        if (!this.full) {
            ++this.tail;
        }
        // Besides the tail check, reaching size equal to the array length also marks the list
        // full.
        if (this.size >= this.variables.length) {
            this.full = true;
        }
        if (this.tail >= this.variables.length) {
            this.full = true;
            this.tail = this.variables.length - 1;
        }
    }

    /**
     * Unlinks the variable's entry and returns its coefficient, or 0 when it is absent or the list
     * is empty. usageCount drops on removal, and removeFromRow runs only when updateRow is true.
     * The slot's id becomes -1 so that add and put can reuse it; when full, tail points at that
     * slot.
     */
    public final float remove(final SolverVariable solverVariable, final boolean updateRow) {
        if (this.head == -1) {
            return 0.0f;
        }
        int i = 0;
        // n trails one slot behind n2, so the predecessor's next can skip the removed slot.
        int n = -1;
        int n2 = this.head;
        while (n2 != -1 && i < this.size) {
            if (this.variables[n2] == solverVariable.id) {
                if (n2 == this.head) {
                    this.head = this.next[n2];
                } else {
                    this.next[n] = this.next[n2];
                }
                if (updateRow) {
                    solverVariable.removeFromRow(this.row);
                }
                --solverVariable.usageCount;
                --this.size;
                this.variables[n2] = -1;
                if (this.full) {
                    this.tail = n2;
                }
                return this.values[n2];
            }
            final int n3 = this.next[n2];
            ++i;
            n = n2;
            n2 = n3;
        }
        return 0.0f;
    }

    @Override
    public final String toString() {
        String s = "";
        int head = this.head;
        // Follows list order, so entries come out by ascending id.
        for (int n = 0; head != -1 && n < this.size; ++n) {
            s = android.support.v4.media.a_2.k(android.support.v4.media.a_2.k(android.support.v4.media.a_2.g(s, " -> "))
                    .append(this.values[head]).append(" : ").toString())
                    .append(((SolverVariable[]) this.system.solverVariables)[this.variables[head]]).toString();
            head = this.next[head];
        }
        return s;
    }
}
