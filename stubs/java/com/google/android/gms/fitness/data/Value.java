/* Stand-in for Play services' Value (play-services-fitness, not served): an int field value. */
package com.google.android.gms.fitness.data;

public final class Value {

    private final int value;

    Value(int value) {
        this.value = value;
    }

    public int asInt() {
        return value;
    }
}
