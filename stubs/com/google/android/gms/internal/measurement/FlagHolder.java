// Stand-in for a Firebase measurement internal flag holder (library internal; only compiles).
package com.google.android.gms.internal.measurement;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

public final class FlagHolder {
    public static final FlagHolder INSTANCE = new FlagHolder();
    public final Supplier supplier = Suppliers.ofInstance(null);
}
