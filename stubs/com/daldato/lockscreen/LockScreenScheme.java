/*
 * Any int is accepted; toString shows it.
 */
package com.daldato.lockscreen;

/** Stand-in for the lock-screen SDK's scheme: the number the config names. */
public class LockScreenScheme {
    private final int value;

    private LockScreenScheme(int value) {
        this.value = value;
    }

    public static LockScreenScheme fromValue(int value) {
        return new LockScreenScheme(value);
    }

    @Override
    public String toString() {
        return "scheme " + value;
    }
}
