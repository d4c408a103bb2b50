/* Stand-in for Play services' DataPoint (play-services-fitness, not served): one step count. */
package com.google.android.gms.fitness.data;

public final class DataPoint {

    private final Value steps;

    public DataPoint(int steps) {
        this.steps = new Value(steps);
    }

    public Value getValue(Field field) {
        if (field != Field.FIELD_STEPS) {
            throw new IllegalArgumentException(field.getName() + " not in the data point");
        }
        return steps;
    }
}
