package com.prilano.utils;

/** Implemented by HomeActivity. No screen uses a member of it yet, so it declares none. */
public interface Constant {
}
