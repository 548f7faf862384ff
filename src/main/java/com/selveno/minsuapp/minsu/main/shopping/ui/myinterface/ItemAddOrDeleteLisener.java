/*
 * Declares a single no-argument callback, change, that implementors supply.
 */
package com.selveno.minsuapp.minsu.main.shopping.ui.myinterface;

public interface ItemAddOrDeleteLisener {
  void change();
}
