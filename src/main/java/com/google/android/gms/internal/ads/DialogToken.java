package com.google.android.gms.internal.ads;

/**
 * Merged lambda token handed to DialogButtonListener; kind 20 carries no work of its own.
 */
public final class DialogToken {
    public DialogToken(int kind) {
    }
}
