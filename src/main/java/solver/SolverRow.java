/*
 * Holds one solver variable's bookkeeping: its type, a sort key, a pivot index, a resolved
 * constant and the list of equations that reference it. Equations register through addEntry and
 * leave through removeEntry. resolveWith and substitute push the variable's value, or a replacing
 * equation, into each registered equation and then empty the list. reset puts every field except
 * coefficients back to its starting value.
 */
package solver;

import androidx.constraintlayout.core.SolverVariable$Type;

import java.util.Arrays;

public final class SolverRow implements Comparable {
    public int sortKey = -1;
    public int pivotIndex = -1;
    public int refCount = 0;
    public boolean isResolved = false;
    public final float[] coefficients = new float[9];
    public final float[] scratchValues = new float[9];
    public SolverEquation[] entries = new SolverEquation[16];
    public int size = 0;
    public int mutations = 0;
    public boolean flagged;
    public SolverVariable$Type type;
    public float constantValue;

    public SolverRow(SolverVariable$Type type) {
        this.type = type;
    }

    // Adds the equation only once; the array doubles when full.
    public final void addEntry(SolverEquation equation) {
        int i = 0;
        while (i < size) {
            if (entries[i] == equation) {
                return;
            }
            i++;
        }
        // For example, with all 16 starting slots full, the 17th distinct equation grows the array
        // to 32 slots.
        if (size >= entries.length) {
            entries = Arrays.copyOf(entries, entries.length * 2);
        }
        entries[size] = equation;
        size++;
    }

    public final void removeEntry(SolverEquation equation) {
        int count = size;
        int i = 0;
        while (i < count) {
            if (entries[i] == equation) {
                // Shifts every later entry left by one, keeping the list contiguous and in
                // insertion order. An equation that is not present leaves the row unchanged.
                while (i < count - 1) {
                    entries[i] = entries[i + 1];
                    i++;
                }
                size--;
                return;
            }
            i++;
        }
    }

    public final void reset() {
        type = SolverVariable$Type.UNKNOWN;
        refCount = 0;
        sortKey = -1;
        pivotIndex = -1;
        constantValue = 0.0f;
        isResolved = false;
        for (int i = 0; i < size; i++) {
            entries[i] = null;
        }
        size = 0;
        mutations = 0;
        flagged = false;
        Arrays.fill(scratchValues, 0.0f);
    }

    @Override
    public final int compareTo(Object obj) {
        // Orders rows by ascending sortKey. For example, keys 3 and 7 give -4, so the row with key
        // 3 sorts first.
        return sortKey - ((SolverRow) obj).sortKey;
    }

    public final void resolveWith(SolverSystem system, float value) {
        constantValue = value;
        isResolved = true;
        // The loop count is read once from size before it runs, and size is cleared to 0 after it,
        // so each equation present at entry is visited once. pivotIndex is set to -1 before the
        // equations are updated.
        int count = size;
        pivotIndex = -1;
        for (int i = 0; i < count; i++) {
            entries[i].substituteVariable(system, this, false);
        }
        size = 0;
    }

    public final void substitute(SolverSystem system, SolverEquation equation) {
        int count = size;
        for (int i = 0; i < count; i++) {
            entries[i].substituteRow(system, equation, false);
        }
        size = 0;
    }

    @Override
    public final String toString() {
        return sortKey + "";
    }
}
