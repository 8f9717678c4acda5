/*
 * Counts clicks in a sliding one-second window: click records a System.nanoTime stamp, and count
 * drops stamps older than one second and returns how many remain.
 */
package com.beldero.client;

import java.util.ArrayDeque;
import java.util.Deque;

public final class LocalCpsCounter {
    private static final Deque<Long> CLICKS = new ArrayDeque<>();
    private LocalCpsCounter() {}

    public static synchronized void click() {
        CLICKS.addLast(System.nanoTime());
        trim();
    }

    public static synchronized int count() {
        trim();
        return CLICKS.size();
    }

    /**
     * Callers already hold the class lock. Stamps are appended in order, so removal from the front
     * stops at the first recent one.
     */
    private static void trim() {
        long cutoff = System.nanoTime() - 1_000_000_000L;
        while (!CLICKS.isEmpty() && CLICKS.peekFirst() < cutoff) CLICKS.removeFirst();
    }
}
