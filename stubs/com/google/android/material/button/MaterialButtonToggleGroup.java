// Stand-in for material's MaterialButtonToggleGroup (library internal; only compiles).
package com.google.android.material.button;

public class MaterialButtonToggleGroup {
}
