/*
 * Holds one linear row: a subject variable, a constant, and variable coefficients kept in a
 * LinkedVariables that this row owns. The createRow methods fill the coefficients and the constant
 * for three variables and a margin. setSymbol makes a chosen variable the subject and rescales the
 * rest. toString renders the row. Each insertion or removal in the coefficients is reported back
 * to the SolverVariable through addToRow and removeFromRow, with the row as the argument.
 */
package app.solver;

public class LinearEquation {
    public boolean changed;
    /**
     * Divided by the same factor as the coefficients in setSymbol.
     */
    public float constant;
    public final LinkedVariables linkedVariables;
    /**
     * Variable the row is solved for, or null when none is chosen; setSymbol puts a previous
     * subject back among the coefficients with -1.
     */
    public SolverVariable subject;

    public LinearEquation(LinearSystem linearSystem) {
        this.constant = 0.0f;
        this.changed = false;
        this.subject = null;
        this.linkedVariables = new LinkedVariables(this, linearSystem);
    }

    public final void addError(SolverRow mTableRow, int i) {
        this.linkedVariables.put(mTableRow.variableAt(i), 1.0f);
        this.linkedVariables.put(mTableRow.variableAt(i), -1.0f);
    }

    /**
     * With margin i >= 0 the coefficients are -1, +1, +1 for the three variables, and a positive i
     * becomes the constant. With i < 0 every sign flips and the constant becomes -i, so the
     * constant is never negative: i = -5 gives constant 5 with +1, -1, -1. An i of 0 leaves the
     * constant as it was.
     */
    public final void createRowGreaterThan(SolverVariable solverVariable, SolverVariable solverVariable2, SolverVariable solverVariable3, int i) {
        if (i != 0) {
            if (i < 0) {
                this.constant = i * -1;
                this.linkedVariables.put(solverVariable, 1.0f);
                this.linkedVariables.put(solverVariable2, -1.0f);
                this.linkedVariables.put(solverVariable3, -1.0f);
                return;
            }
            this.constant = i;
        }
        this.linkedVariables.put(solverVariable, -1.0f);
        this.linkedVariables.put(solverVariable2, 1.0f);
        this.linkedVariables.put(solverVariable3, 1.0f);
    }

    /**
     * Same shape as createRowGreaterThan, except that the third variable takes the first one's
     * sign. i >= 0 gives -1, +1, -1, and i < 0 gives +1, -1, +1 with constant -i. For example, i =
     * 4 gives constant 4.
     */
    public final void createRowLowerThan(SolverVariable solverVariable, SolverVariable solverVariable2, SolverVariable solverVariable3, int i) {
        if (i != 0) {
            if (i < 0) {
                this.constant = i * -1;
                this.linkedVariables.put(solverVariable, 1.0f);
                this.linkedVariables.put(solverVariable2, -1.0f);
                this.linkedVariables.put(solverVariable3, 1.0f);
                return;
            }
            this.constant = i;
        }
        this.linkedVariables.put(solverVariable, -1.0f);
        this.linkedVariables.put(solverVariable2, 1.0f);
        this.linkedVariables.put(solverVariable3, -1.0f);
    }

    /**
     * Removes the variable's coefficient c and divides the constant and every remaining
     * coefficient by n = -c. For example, c = -2 with constant 6 and another coefficient 4 gives n
     * = 2, constant 3 and coefficient 2. When n is exactly 1, nothing is divided.
     */
    public final void setSymbol(SolverVariable solverVariable) {
        // The old subject re-enters with -1 before the new variable's coefficient is taken out, so
        // it is treated like any other remaining term.
        if (this.subject != null) {
            this.linkedVariables.put(this.subject, -1.0f);
            this.subject = null;
        }
        final float n = this.linkedVariables.remove(solverVariable, true) * -1.0f;
        this.subject = solverVariable;
        if (n == 1.0f) {
            return;
        }
        this.constant /= n;
        LinkedVariables variables = this.linkedVariables;
        int head = variables.head;
        // Walks from head through next, bounded by size, dividing each stored coefficient in
        // place.
        for (int k = 0; head != -1 && k < variables.size; ++k) {
            variables.values[head] /= n;
            head = variables.next[head];
        }
    }

    @Override
    public String toString() {
        String s = android.support.v4.media.a_2.g(this.subject == null ? "0"
                : android.support.v4.media.a_2.k("").append(this.subject).toString(), " = ");
        boolean hasTerms = false;
        if (this.constant != 0.0f) {
            s = android.support.v4.media.a_2.k(s).append(this.constant).toString();
            hasTerms = true;
        }
        int n = this.linkedVariables.size;
        for (int i = 0; i < n; ++i) {
            if (this.linkedVariables.getVariable(i) != null) {
                LinkedVariables variables = this.linkedVariables;
                int head = variables.head;
                int k = 0;
                float value;
                // coefficient at position i of the list
                while (true) {
                    // The walk restarts from head for each i, so rendering n terms takes steps
                    // quadratic in n.
                    if (head == -1 || k >= variables.size) {
                        value = 0.0f;
                        break;
                    }
                    if (k == i) {
                        value = variables.values[head];
                        break;
                    }
                    head = variables.next[head];
                    k++;
                }
                if (value != 0.0f) {
                    // The first term gets the "- " text only when it is negative. Later terms
                    // always get " + " or " - ". After a minus is chosen, value is negated, so
                    // only the sign text carries the sign.
                    if (!hasTerms) {
                        if (value < 0.0f) {
                            s = android.support.v4.media.a_2.g(s, "- ");
                            value *= -1.0f;
                        }
                    } else if (value > 0.0f) {
                        s = android.support.v4.media.a_2.g(s, " + ");
                    } else {
                        s = android.support.v4.media.a_2.g(s, " - ");
                        value *= -1.0f;
                    }
                    // A magnitude of exactly 1 omits the number, so -1 on y is shown as the sign
                    // text followed by y alone.
                    if (value == 1.0f) {
                        s = android.support.v4.media.a_2.g(s, String.valueOf(this.linkedVariables.getVariable(i)));
                    } else {
                        // Other magnitudes are joined as value, a space, then the variable, as in
                        // 3.0 z.
                        s = s + value + " " + this.linkedVariables.getVariable(i);
                    }
                    hasTerms = true;
                }
            }
        }
        return !hasTerms ? android.support.v4.media.a_2.g(s, "0.0") : s;
    }
}
