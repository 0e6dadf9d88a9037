/*
 * Creates an empty java.util.PriorityQueue whose head is the least element by the given
 * comparator.
 */
package app.measurement.service;

import java.util.Comparator;
import java.util.PriorityQueue;

public abstract class PriorityQueues {
    public static PriorityQueue create(Comparator comparator) {
        return new java.util.PriorityQueue(comparator);
    }
}
