/*
 * Keeps one variable of a linear solver: its value, flags, id and the rows that reference it,
 * which are held in the first rowCount slots of clientRows. addRow and removeRow keep those slots
 * packed and free of duplicates. setFinalValue and updateFromRow pass a change on to each client
 * row and then empty the list. reset returns the object to a blank state so it can be reused.
 */
package solver;

import java.util.Arrays;

public final class SolverVariable
implements Comparable {
    public ArrayRow[] clientRows = new ArrayRow[16];
    public boolean constant = false;
    public int id = -1;
    public boolean inUse;
    public int kind;
    public int pivotIndex = -1;
    public int refCount = 0;
    public int rowCount = 0;
    public final float[] scratch = new float[9];
    public final float[] strengths = new float[9];
    public int type = 0;
    public float value;

    public SolverVariable(int kind) {
        this.kind = kind;
    }

    /**
     * Scans the live slots so that a row is stored only once. When the array is full its capacity
     * doubles, so the 17th distinct row grows it from 16 to 32 slots.
     */
    public final void addRow(ArrayRow arrayRow) {
        int n = this.rowCount;
        for (int i = 0; i < n; ++i) {
            if (this.clientRows[i] != arrayRow) continue;
            return;
        }
        ArrayRow[] arrayRowArray = this.clientRows;
        if (this.rowCount >= arrayRowArray.length) {
            this.clientRows = Arrays.copyOf(arrayRowArray, arrayRowArray.length * 2);
        }
        this.clientRows[this.rowCount] = arrayRow;
        ++this.rowCount;
    }

    /**
     * Removes only the first match and keeps the rest in their order. A row that is not present
     * leaves the list unchanged.
     */
    public final void removeRow(ArrayRow arrayRow) {
        int n = this.rowCount;
        for (int i = 0; i < n; ++i) {
            int n2;
            if (this.clientRows[i] != arrayRow) continue;
            // shift the remaining rows down by one
            for (int j = i; j < n - 1; j = n2) {
                ArrayRow[] arrayRowArray = this.clientRows;
                n2 = j + 1;
                arrayRowArray[j] = arrayRowArray[n2];
            }
            --this.rowCount;
            return;
        }
    }

    /**
     * Kind becomes 5 and scratch is zeroed. The live client slots are nulled before rowCount drops
     * to 0.
     */
    public final void reset() {
        this.kind = 5;
        this.type = 0;
        this.id = -1;
        this.pivotIndex = -1;
        this.value = 0.0f;
        this.constant = false;
        int n = this.rowCount;
        for (int i = 0; i < n; ++i) {
            this.clientRows[i] = null;
        }
        this.rowCount = 0;
        this.refCount = 0;
        this.inUse = false;
        Arrays.fill(this.scratch, 0.0f);
    }

    @Override
    public final int compareTo(Object object) {
        SolverVariable other = (SolverVariable) object;
        // Orders variables by ascending id, so ids 3 and 7 give a negative result.
        return this.id - other.id;
    }

    @Override
    public final String toString() {
        return "" + this.id;
    }

    /**
     * Marks the value as a constant with no pivot, then asks each client row to fold this variable
     * in through updateFromFinalVariable.
     */
    public final void setFinalValue(LinearSystem linearSystem, float value) {
        this.value = value;
        this.constant = true;
        this.pivotIndex = -1;
        int n = this.rowCount;
        for (int i = 0; i < n; ++i) {
            this.clientRows[i].updateFromFinalVariable(linearSystem, this, false);
        }
        // Client rows are forgotten once they are updated. Their old slots are overwritten by
        // later addRow calls.
        this.rowCount = 0;
    }

    /**
     * Lets each client row update itself from the given row, then clears the client list the same
     * way setFinalValue does.
     */
    public final void updateFromRow(LinearSystem linearSystem, ArrayRow arrayRow) {
        int n = this.rowCount;
        for (int i = 0; i < n; ++i) {
            this.clientRows[i].updateFromRow(linearSystem, arrayRow, false);
        }
        this.rowCount = 0;
    }
}
