package com.b.a;

/** Stand-in for the animation library's update listener: told each new value. */
public interface at {
    void a(am animation);
}
