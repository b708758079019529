package com.prilano.services.model;

import java.util.ArrayList;

/** The portal's reply: a result flag and the items found. */
public class Reply<T> {
    private boolean result;
    private ArrayList<T> output;

    public boolean isResult() {
        return result;
    }

    public ArrayList<T> getOutput() {
        return output;
    }
}
